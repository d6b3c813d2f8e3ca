/*
 * Serializable record of one device's identity, network setup, firmware and hardware versions,
 * session handles and login credentials, passed around as a single object, for example inside
 * DeviceRequest. Each getter and setter maps one to one onto a field, with no copying, validation
 * or defaults. Only type is a primitive, so it starts at 0; every other field starts as null.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

import java.io.Serializable;

public class DeviceBaseInfo implements Serializable  {

	/**
	 * The ID is pinned, so adding or removing fields does not by itself change the class identity
	 * that Java serialization checks.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * type is the only primitive field, so it reads 0 when never set, while all the others read
	 * null.
	 */
	private int type;
	private String deviceName;
	private String deviceVersion;
	/**
	 * enabled, dhcpEnable and faceCapacity are boxed Booleans, so they have three states: true,
	 * false, or null when unset.
	 */
	private Boolean enabled;
	private String firstDNSAddress;
	/**
	 * realHandle and loginId are boxed Longs, so callers can tell an unset value (null) apart from
	 * any numeric handle or ID.
	 */
	private Long realHandle;
	private String reserved;
	private String deviceFac;
	private String deviceSn;
	private String kernelVersion;
	/**
	 * The port is a boxed Integer; assigning getPort() to an int throws NullPointerException when
	 * the port was never set.
	 */
	private Integer port;
	private String userName;
	/**
	 * The accessors are getUBootVersion and setUBootVersion, and JavaBeans introspection keeps
	 * names whose first two letters are capitals, so bean tools see the property as UBootVersion,
	 * not uBootVersion.
	 */
	private String uBootVersion;
	private String macAddress;
	private String hardwareVersion;
	private Long loginId;
	private String secondDNSAddress;
	private String softwareVersion;
	private String state;
	private String deviceType;
	private String deviceGateway;
	private String bom;
	/**
	 * The password is an ordinary field, not transient, so it is written out with everything else
	 * whenever the object is serialized.
	 */
	private String password;
	private String subnetMask;
	private Boolean dhcpEnable;
	private String ipAddress;
	private String platformDeviceId;
	private Boolean faceCapacity;

	public int getType() {
		return type;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceVersion() {
		return deviceVersion;
	}

	/**
	 * The flag may be null, so test it with Boolean.TRUE.equals(getEnabled()) rather than by
	 * unboxing it.
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	public String getFirstDNSAddress() {
		return firstDNSAddress;
	}

	public Long getRealHandle() {
		return realHandle;
	}

	public String getReserved() {
		return reserved;
	}

	public String getDeviceFac() {
		return deviceFac;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getKernelVersion() {
		return kernelVersion;
	}

	public Integer getPort() {
		return port;
	}

	public String getUserName() {
		return userName;
	}

	public String getUBootVersion() {
		return uBootVersion;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getHardwareVersion() {
		return hardwareVersion;
	}

	public Long getLoginId() {
		return loginId;
	}

	public String getSecondDNSAddress() {
		return secondDNSAddress;
	}

	public String getSoftwareVersion() {
		return softwareVersion;
	}

	public String getState() {
		return state;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getDeviceGateway() {
		return deviceGateway;
	}

	public String getBom() {
		return bom;
	}

	public String getPassword() {
		return password;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public Boolean getDhcpEnable() {
		return dhcpEnable;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getPlatformDeviceId() {
		return platformDeviceId;
	}

	public Boolean getFaceCapacity() {
		return faceCapacity;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setDeviceVersion(String deviceVersion) {
		this.deviceVersion = deviceVersion;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setFirstDNSAddress(String firstDNSAddress) {
		this.firstDNSAddress = firstDNSAddress;
	}

	public void setRealHandle(Long realHandle) {
		this.realHandle = realHandle;
	}

	public void setReserved(String reserved) {
		this.reserved = reserved;
	}

	public void setDeviceFac(String deviceFac) {
		this.deviceFac = deviceFac;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public void setKernelVersion(String kernelVersion) {
		this.kernelVersion = kernelVersion;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUBootVersion(String uBootVersion) {
		this.uBootVersion = uBootVersion;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	public void setLoginId(Long loginId) {
		this.loginId = loginId;
	}

	public void setSecondDNSAddress(String secondDNSAddress) {
		this.secondDNSAddress = secondDNSAddress;
	}

	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setDeviceGateway(String deviceGateway) {
		this.deviceGateway = deviceGateway;
	}

	public void setBom(String bom) {
		this.bom = bom;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

	public void setDhcpEnable(Boolean dhcpEnable) {
		this.dhcpEnable = dhcpEnable;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setPlatformDeviceId(String platformDeviceId) {
		this.platformDeviceId = platformDeviceId;
	}

	public void setFaceCapacity(Boolean faceCapacity) {
		this.faceCapacity = faceCapacity;
	}
}
