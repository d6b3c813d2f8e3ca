/*
 * Mutable record of one partition on a device, holding its code, name, device id and address,
 * manufacturer, status, alarm status and area. It extends BaseItem and adds only its own fields
 * and chained setters, each of which stores its value and returns this. No setter checks its
 * input.
 */
package com.quanetia.zkbiosecurity.ias.cacheVo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IasCachePartitionItem extends BaseItem {

	private String id;
	private Integer code;
	private String name;
	private String deviceId;
	private String deviceIp;
	private Short manufacturer;
	/**
	 * Status is a String while alarm status is a Short, so the two hold different kinds of values
	 * and cannot be compared directly.
	 */
	private String status;
	private Short  alarmStatus;
	
	/**
	 * Area id and area name are set separately, and nothing keeps them matched; updating one
	 * leaves the other unchanged.
	 */
	private String areaId;
	private String areaName;
	
	public String getId() {
		return id;
	}
	public Integer getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getDeviceIp() {
		return deviceIp;
	}
	public Short getManufacturer() {
		return manufacturer;
	}
	public String getStatus() {
		return status;
	}
	public Short getAlarmStatus() {
		return alarmStatus;
	}
	
	public String getAreaId() {
		return areaId;
	}
	public String getAreaName() {
		return areaName;
	}
	
	/**
	 * Each setter returns this, so a partition can be built with chained calls.
	 */
	public IasCachePartitionItem setId(String id) {
		this.id = id;
		return this;
	}
	public IasCachePartitionItem setCode(Integer code) {
		this.code = code;
		return this;
	}
	public IasCachePartitionItem setName(String name) {
		this.name = name;
		return this;
	}
	public IasCachePartitionItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	public IasCachePartitionItem setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
		return this;
	}
	public IasCachePartitionItem setManufacturer(Short manufacturer) {
		this.manufacturer = manufacturer;
		return this;
	}
	public IasCachePartitionItem setStatus(String status) {
		this.status = status;
		return this;
	}
	public IasCachePartitionItem setAlarmStatus(Short alarmStatus) {
		this.alarmStatus = alarmStatus;
		return this;
	}
	
	public IasCachePartitionItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
	public IasCachePartitionItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}
	
	

}
