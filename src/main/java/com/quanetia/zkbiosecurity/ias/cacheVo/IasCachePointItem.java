/*
 * Mutable record of one point (zone) on a device: code, name, device id and address, manufacturer,
 * status, bypass and alarm states, the partitions it belongs to, and its area. It extends
 * BaseItem, and every setter stores its value and returns this for chaining, with no validation.
 */
package com.quanetia.zkbiosecurity.ias.cacheVo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IasCachePointItem extends BaseItem {

	private String id;
	private Integer code;
	private String name;
	private String deviceId;
	private String deviceIp;
	/**
	 * Manufacturer is a String here, while the device, output and partition records hold it as a
	 * Short, so values copied between them must be converted.
	 */
	private String manufacturer;
	private String status;
	/**
	 * Bypass and alarm states are separate boxed Shorts; either may be null, and setting one does
	 * not change the other.
	 */
	private Short  bypassStatus;
	private Short  alarmStatus;
	/**
	 * Partition codes are kept in a single String, and no format or separator is checked here.
	 */
	private String partitionCodes;
	
	/**
	 * Area id and name are independent fields, so keeping them in step is up to the caller.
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
	public String getManufacturer() {
		return manufacturer;
	}
	public String getStatus() {
		return status;
	}
	public Short getBypassStatus() {
		return bypassStatus;
	}
	public Short getAlarmStatus() {
		return alarmStatus;
	}
	public String getPartitionCodes() {
		return partitionCodes;
	}
	
	public String getAreaId() {
		return areaId;
	}
	public String getAreaName() {
		return areaName;
	}
	
	/**
	 * Setters return this, so the twelve fields can be filled in one chained expression.
	 */
	public IasCachePointItem setId(String id) {
		this.id = id;
		return this;
	}
	public IasCachePointItem setCode(Integer code) {
		this.code = code;
		return this;
	}
	public IasCachePointItem setName(String name) {
		this.name = name;
		return this;
	}
	public IasCachePointItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	public IasCachePointItem setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
		return this;
	}
	public IasCachePointItem setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
		return this;
	}
	public IasCachePointItem setStatus(String status) {
		this.status = status;
		return this;
	}
	public IasCachePointItem setBypassStatus(Short bypassStatus) {
		this.bypassStatus = bypassStatus;
		return this;
	}
	public IasCachePointItem setAlarmStatus(Short alarmStatus) {
		this.alarmStatus = alarmStatus;
		return this;
	}
	public IasCachePointItem setPartitionCodes(String partitionCodes) {
		this.partitionCodes = partitionCodes;
		return this;
	}
	
	public IasCachePointItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
	public IasCachePointItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}
	
}
