/*
 * Maps device events for a grid, reading ELE_DEVICE_EVENT left-joined to its owning ELE_DEVICE by
 * DEV_ID. Rows sort by the device's creation time and then by event number, so each device's
 * events stay together in number order. Device id, alias and serial number come from the joined
 * device, and areaIdIn limits results to devices in the given areas.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 
 *  设备事件
 * 
 */
@From(after = "ELE_DEVICE_EVENT t LEFT JOIN ELE_DEVICE ed ON ed.ID = t.DEV_ID")
@OrderBy(after = "ed.CREATE_TIME ASC, t.EVENT_NO ASC")
@GridConfig
public class EleDeviceEventItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(show = false)
	private String id;
	
	/**
	 * Because equalTag is in, this field can filter by several names as well as hold a single
	 * name.
	 */
	@Column(name = "t.NAME", equalTag = "in")
	@GridColumn(label = "common_event_name", width = "270", i18n = true)
	private String name;
	
	@Column(name = "t.EVENT_NO")
	@GridColumn(label = "common_event_number", width = "150")
	private Short eventNo;
	
	@Column(name = "t.SYS_EVENT_NO")
	@GridColumn(label = "system_sysEvent_sysEventNo", width = "120")
	private String sysEventNo;
	
	/**
	 * Rendered through convertToWordWithColor rather than shown as the raw number.
	 */
	@Column(name = "t.EVENT_LEVEL")
	@GridColumn(label = "common_event_level", columnType = "custom", convert = "convertToWordWithColor", width = "150")
	private Short eventLevel;
	
	/**
	 * Taken from the device side of the join, so it is null when DEV_ID matches no device.
	 * t.DEV_ID itself is not mapped in this class.
	 */
	@Column(name = "ed.ID")
	private String deviceId;
	
	@Column(name = "ed.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", width = "150")
	private String deviceAlias;
	
	@Column(name = "ed.SN")
	@GridColumn(label = "common_dev_sn", width = "*")
	private String deviceSn;
	
	/**
	 * Filters on the device's area, not the event's. With the left join, an event whose device is
	 * missing has a null area and fails the IN test.
	 */
	@Condition(value = "ed.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	
	public EleDeviceEventItem() {
		super();
	}

	public EleDeviceEventItem(Boolean equals) {
		super(equals);
	}
	
	/**
	 * Passes true to the base constructor, unlike the four-argument constructor, which uses the
	 * no-argument base form.
	 */
	public EleDeviceEventItem(String id) {
		super(true);
		this.id = id;
	}
	
	/**
	 * The parameter order is id, eventNo, name, eventLevel, so the name comes after the number.
	 */
	public EleDeviceEventItem(String id, Short eventNo, String name, Short eventLevel) {
		super();
		this.id = id;
		this.eventNo = eventNo;
		this.name = name;
		this.eventLevel = eventLevel;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Short getEventNo() {
		return eventNo;
	}

	public String getSysEventNo() {
		return sysEventNo;
	}

	public Short getEventLevel() {
		return eventLevel;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDeviceSn() {
		return deviceSn;
	}
	
	public String getAreaIdIn() {
		return areaIdIn;
	}

	public EleDeviceEventItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleDeviceEventItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleDeviceEventItem setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}

	public EleDeviceEventItem setSysEventNo(String sysEventNo) {
		this.sysEventNo = sysEventNo;
		return this;
	}

	public EleDeviceEventItem setEventLevel(Short eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}

	public EleDeviceEventItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EleDeviceEventItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public EleDeviceEventItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public EleDeviceEventItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}	
}
