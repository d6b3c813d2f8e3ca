/*
 * Holds one row of ATT_POINT, aliased t, as a value object, listed newest CREATE_TIME first. Four
 * fields carry @GridColumn widths and labels for a grid. Two of these, areaName and deviceName,
 * have no @Column, so only setters fill them. The three in-prefixed fields are @Condition filters
 * with equalTag "in" on AREA_ID, DEVICE_ID and DEVICE_SN. All setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ATT_POINT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class DefenceGetAttPointItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, sort = "na", width = "40")
	private String id;						 //ID
	@Column(name="t.POINT_NAME")
	@GridColumn(label = "att_attPoint_name", sort = "na", width = "150")
	private String pointName;					 //考勤点名称
	@GridColumn(label = "base_area_name", sort = "na", width = "160")
	private String areaName;			 //区域名称
	/**
	 * deviceName is also unmapped, although deviceId and deviceSn below are read from t.
	 */
	@GridColumn(label = "common_dev_name", sort = "na", width = "150")
	private String deviceName;					 //设备名称
	@Column(name="t.DEVICE_MODULE")
	@GridColumn(label = "att_attPoint_deviceModule", sort = "na", width = "120")
	private String deviceModule;					 //所属模块
	/**
	 * deviceId and deviceSn are both read from the row, so either one can identify the owning
	 * device.
	 */
	@Column(name="t.DEVICE_ID")
	private String deviceId;			 //所属设备
	@Column(name="t.DEVICE_SN")
	private String deviceSn;					 //设备序列号
	/**
	 * doorNo and status are Short values here, while the device item holds status as a Boolean.
	 */
	@Column(name="t.DOOR_NO")
	private Short doorNo;					 //门号
	@Column(name="t.IP_ADDRESS")
	private String ipAddress;							 //IP地址
	@Column(name="t.STATUS")
	private Short status;				 //状态
	@Column(name="t.AREA_ID")
	private String areaId;				 //区域ID
	
	/**
	 * Each of these three fields makes an "in" membership test on its column rather than carrying
	 * row data, so setting inDeviceSn does not change deviceSn.
	 */
	@Condition(value = "t.AREA_ID", equalTag = "in")
	private String inAreaId;
	@Condition(value = "t.DEVICE_ID", equalTag = "in")
	private String inDeviceId;
	@Condition(value = "t.DEVICE_SN", equalTag = "in")
	private String inDeviceSn;

	//-----------------------------------------------------------------------------
	/**   setter   */
	public DefenceGetAttPointItem setId(String id) {
		this.id = id;
		return this;
	}
	/**
	 * Stores the argument unchanged, with no null or length check, and returns this, as every
	 * setter in this class does.
	 */
	public DefenceGetAttPointItem setPointName(String pointName) {
		this.pointName = pointName;
		return this;
	}
	public DefenceGetAttPointItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}
	public DefenceGetAttPointItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	public DefenceGetAttPointItem setDeviceModule(String deviceModule) {
		 this.deviceModule = deviceModule;
		 return this;
	}
	public DefenceGetAttPointItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	public DefenceGetAttPointItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	public DefenceGetAttPointItem setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
		return this;
	}
	public DefenceGetAttPointItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}
	public DefenceGetAttPointItem setStatus(Short status) {
		this.status = status;
		return this;
	}
	public DefenceGetAttPointItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
	/**
	 * Filter setters store the raw String; nothing here splits or checks it before use.
	 */
	public DefenceGetAttPointItem setInAreaId(String inAreaId) {
		this.inAreaId = inAreaId;
		return this;
	}
	public DefenceGetAttPointItem setInDeviceId(String inDeviceId) {
		this.inDeviceId = inDeviceId;
		return this;
	}
	public DefenceGetAttPointItem setInDeviceSn(String inDeviceSn) {
		this.inDeviceSn = inDeviceSn;
		return this;
	}
	
	//-----------------------------------------------------------------------------
	public String getId() {
		return id;
	}
	
	/**
	 * Getters return fields as stored, so unmapped grid fields return null unless they were set.
	 */
	public String getPointName() {
		return pointName;
	}
	
	public String getAreaName() {
		return areaName;
	}
	
	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceModule() {
		return deviceModule;
	}
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public String getDeviceSn() {
		return deviceSn;
	}
	
	public Short getDoorNo() {
		return doorNo;
	}
	
	public String getIpAddress() {
		return ipAddress;
	}
	
	public Short getStatus() {
		return status;
	}
	
	public String getAreaId() {
		return areaId;
	}
	
	public String getInAreaId() {
		return inAreaId;
	}
	
	public String getInDeviceId() {
		return inDeviceId;
	}
	
	public String getInDeviceSn() {
		return inDeviceSn;
	}
	
}
