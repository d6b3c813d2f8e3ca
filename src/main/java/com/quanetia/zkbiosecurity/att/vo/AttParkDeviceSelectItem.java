/*
 * Holds one row of a device picker grid: the device id, name and IP address, plus the channel it
 * belongs to and that channel's state. No @Column or @From appears here, so the class does not
 * bind fields to SQL itself. Values arrive only through the constructors and chained setters. The
 * type, selectId and entranceAreaId fields have no grid annotation and only carry values between
 * callers.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false)
public class AttParkDeviceSelectItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id and channelId columns share the "ra" column type and a 40 width. Only id, name and
	 * ipAddress set sortNo (0 to 2).
	 */
	@GridColumn(columnType="ra", width = "40",sortNo=0)
	private String id;
	
	@GridColumn(label = "park_device_name", width = "120",sortNo=1)
	private String name;

	@GridColumn(label = "common_ipAddress", width = "120",sortNo=2)
	private String ipAddress;
	
	@GridColumn(columnType="ra", width = "40")
	private String channelId;

	@GridColumn(label = "park_channel_name", width = "120")
	private String channelName;
	
	/**
	 * The same parkChannelState dictionary key as AttParkChannelItem.state, so a status code here
	 * renders the same label as a channel's state there.
	 */
	@GridColumn(label = "park_channel_state", columnType = "dic",key="parkChannelState")
	private Short status;
	
	/**
	 * This field, selectId and entranceAreaId carry no annotation; they hold values for callers
	 * and add no grid columns.
	 */
	private String type;
	
	private String selectId;
	
	private String entranceAreaId;

	public AttParkDeviceSelectItem() {
		super();
	}

	public AttParkDeviceSelectItem(Boolean edit) {
		super(edit);
	}

	/**
	 * Passes true as BaseItem's edit flag and presets the id, whereas the no-arg constructor
	 * passes nothing.
	 */
	public AttParkDeviceSelectItem(String id) {
		super(true);
		this.id = id;
	}

	public AttParkDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttParkDeviceSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	public AttParkDeviceSelectItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public AttParkDeviceSelectItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public AttParkDeviceSelectItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public AttParkDeviceSelectItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public AttParkDeviceSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public AttParkDeviceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public AttParkDeviceSelectItem setEntranceAreaId(String entranceAreaId) {
		this.entranceAreaId = entranceAreaId;
		return this;
	}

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

	public Short getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getEntranceAreaId() {
		return entranceAreaId;
	}

}
