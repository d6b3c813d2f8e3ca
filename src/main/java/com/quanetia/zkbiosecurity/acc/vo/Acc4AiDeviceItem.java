/*
 * Mutable holder for a device's area, name, alias, serial number, address, comm and machine type,
 * status flags and reader id. Every setter returns the same instance, so values can be chained in
 * one expression such as new Acc4AiDeviceItem().setDevSn(sn).setEnabled(true). All fields start as
 * null, including the Boolean and Short ones, so callers must check before unboxing them.
 */
package com.quanetia.zkbiosecurity.acc.vo;

/**
 * 高级模块需要设备信息
 */
public class Acc4AiDeviceItem {

	//授权区域
	private String authAreaId;

	//设备标识
	private String deviceName;

	//通信类型
	private Short commType;

	//IP地址
	private String ipAddress;

	//设备名称
	private String devAlias;

	//设备SN
	private String devSn;

	//通信状态
	private Boolean devStatus;

	//机器类型
	private Short machineType;

	//启用状态
	private Boolean enabled;

	//读头Id
	private String accReaderId;

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * Boxed Short: null means unset, and unboxing a null to short throws NullPointerException.
	 */
	public Short getCommType() {
		return commType;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getDevSn() {
		return devSn;
	}

	/**
	 * Boolean wrapper, so it holds one of three values: true, false, or null when never set.
	 */
	public Boolean getDevStatus() {
		return devStatus;
	}

	public Short getMachineType() {
		return machineType;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getAccReaderId() {
		return accReaderId;
	}

	/**
	 * Returns this rather than void; changing that would break chained calls.
	 */
	public Acc4AiDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public Acc4AiDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public Acc4AiDeviceItem setCommType(Short commType) {
		this.commType = commType;
		return this;
	}

	public Acc4AiDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public Acc4AiDeviceItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public Acc4AiDeviceItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public Acc4AiDeviceItem setDevStatus(Boolean devStatus) {
		this.devStatus = devStatus;
		return this;
	}

	public Acc4AiDeviceItem setMachineType(Short machineType) {
		this.machineType = machineType;
		return this;
	}

	public Acc4AiDeviceItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Acc4AiDeviceItem setAccReaderId(String accReaderId) {
		this.accReaderId = accReaderId;
		return this;
	}
}
