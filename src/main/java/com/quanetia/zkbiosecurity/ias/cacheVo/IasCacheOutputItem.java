/*
 * Mutable record of one output on a device: its id, numeric code, name, owning device id and
 * address, status and manufacturer. Every setter stores its value and returns this, and no field
 * is validated.
 */
package com.quanetia.zkbiosecurity.ias.cacheVo;

public class IasCacheOutputItem {

	private String id;
	/**
	 * A boxed Integer, so an unset code is null rather than zero.
	 */
	private Integer code;
	private String name;
	private String deviceId;
	private String deviceIp;
	/**
	 * Status and manufacturer are boxed Shorts and may be null; nothing here defines which numbers
	 * are allowed.
	 */
	private Short status;
	private Short manufacturer;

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

	public Short getStatus() {
		return status;
	}

	public Short getManufacturer() {
		return manufacturer;
	}

	/**
	 * Returning this lets all seven fields be set in one chained call.
	 */
	public IasCacheOutputItem setId(String id) {
		this.id = id;
		return this;
	}

	public IasCacheOutputItem setCode(Integer code) {
		this.code = code;
		return this;
	}

	public IasCacheOutputItem setName(String name) {
		this.name = name;
		return this;
	}

	public IasCacheOutputItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public IasCacheOutputItem setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
		return this;
	}

	public IasCacheOutputItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public IasCacheOutputItem setManufacturer(Short manufacturer) {
		this.manufacturer = manufacturer;
		return this;
	}


}
