/*
 * Serializable value holder for a device, keyed by deviceId, with a serial number, an
 * authorisation area given as id and name, an alias and a name. It can be built either empty or
 * with only the id, and its setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import java.io.Serializable;

public class PatrolGetAccDeviceItem implements Serializable {

	private static final long serialVersionUID = 1L;
	private String deviceId;
	private String deviceSn;
	private String authAreaId;
	private String authAreaName;
	private String deviceAlias;
	private String deviceName;
	
	/**
	 * Sets only deviceId and leaves every other field null, e.g. new PatrolGetAccDeviceItem("d1")
	 * has a null deviceSn.
	 */
	public PatrolGetAccDeviceItem(String deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * Declaring the one-argument constructor removes Java's implicit default constructor, so
	 * without this one, code calling new PatrolGetAccDeviceItem() would not compile.
	 */
	public PatrolGetAccDeviceItem() {
	}

	public String getDeviceId() {
		return deviceId;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public String getAuthAreaId() {
		return authAreaId;
	}
	public String getAuthAreaName() {
		return authAreaName;
	}
	public String getDeviceAlias() {
		return deviceAlias;
	}
	public String getDeviceName() {
		return deviceName;
	}
	/**
	 * Can overwrite the id given to the constructor, so the id is not fixed after creation.
	 */
	public PatrolGetAccDeviceItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	public PatrolGetAccDeviceItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	public PatrolGetAccDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	public PatrolGetAccDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}
	public PatrolGetAccDeviceItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}
	public PatrolGetAccDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

}
