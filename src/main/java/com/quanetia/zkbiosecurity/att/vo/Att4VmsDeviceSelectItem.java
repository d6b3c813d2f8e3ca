/*
 * Describes one video channel of a device for selection lists. It holds the channel's own id,
 * number and name, plus the device's id, serial number, name, address, type and authorised area.
 * It extends BaseItem, is Serializable and holds no logic; setters return this so entries are
 * filled by chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class Att4VmsDeviceSelectItem extends BaseItem implements Serializable {
	/**
	 * Kept fixed so earlier serialized instances still deserialize; changing it breaks that.
	 */
	private static final long serialVersionUID = 1L;

	/** 通道id. */
	private String id;

	/** 设备id. */
	private String deviceId;

	/** 设备SN. */
	private String deviceSn;

	/** 设备名称. */
	private String deviceName;

	/** 通道编号. */
	private Short channelNo;

	/** 通道名称. */
	private String channelName;

	/** 设备IP地址. */
	private String ipAddress;

	/** 设备类型. */
	private String type;

	/** 设备授权区域id. */
	private String authAreaId;

	/** 下拉选择用id. */
	private String selectId;

	/**
	 * id is the channel's id, and the device's id goes through setDeviceId, so the two must not be
	 * swapped.
	 */
	public Att4VmsDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public Att4VmsDeviceSelectItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public Att4VmsDeviceSelectItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public Att4VmsDeviceSelectItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public Att4VmsDeviceSelectItem setChannelNo(Short channelNo) {
		this.channelNo = channelNo;
		return this;
	}

	public Att4VmsDeviceSelectItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public Att4VmsDeviceSelectItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public Att4VmsDeviceSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public Att4VmsDeviceSelectItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	/**
	 * Stored as passed; nothing here builds it from id or deviceId.
	 */
	public Att4VmsDeviceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * Returns null when unset, so unboxing to short without a check throws NullPointerException.
	 */
	public Short getChannelNo() {
		return channelNo;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getType() {
		return type;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getSelectId() {
		return selectId;
	}
}
