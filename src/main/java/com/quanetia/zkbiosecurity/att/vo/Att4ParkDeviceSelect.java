/*
 * Carries one parking device row together with the channel it belongs to, for use in device
 * selection. It is filled through chained setters and read through plain getters, with no logic
 * beyond storing values. It extends BaseItem and is Serializable, so its field values travel with
 * it when an instance is serialized.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class Att4ParkDeviceSelect extends BaseItem implements Serializable {
	
	/**
	 * Java serialization compares this value on read, so changing it makes instances serialized
	 * under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 设备id. */
	private String id;
	
	/** 设备名称. */
	private String name;
	
	/** 设备IP地址. */
	private String ipAddress;
	
	/** 所属通道id. */
	private String channelId;
	
	/** 所属通道. */
	private String channelName;
	
	/** 通道状态. */
	private Short channelState;
	
	/** 入口区域id. */
	private String entranceAreaId;
	
	/** 设备类型. */
	private String type;
	
	/** 设备id+通道id. */
	private String selectId;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	/**
	 * Returns null when no state was set, so unboxing to short without a check throws
	 * NullPointerException.
	 */
	public Short getChannelState() {
		return channelState;
	}

	public String getEntranceAreaId() {
		return entranceAreaId;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public Att4ParkDeviceSelect setId(String id) {
		this.id = id;
		return this;
	}

	public Att4ParkDeviceSelect setName(String name) {
		this.name = name;
		return this;
	}

	public Att4ParkDeviceSelect setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public Att4ParkDeviceSelect setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public Att4ParkDeviceSelect setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public Att4ParkDeviceSelect setChannelState(Short channelState) {
		this.channelState = channelState;
		return this;
	}

	public Att4ParkDeviceSelect setEntranceAreaId(String entranceAreaId) {
		this.entranceAreaId = entranceAreaId;
		return this;
	}

	public Att4ParkDeviceSelect setType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * Stores the value as given; nothing here combines id and channelId, so callers build this key
	 * themselves and must keep it consistent with both fields.
	 */
	public Att4ParkDeviceSelect setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}
}
