/*
 * A serializable holder for a device's network settings (IP, MAC, subnet mask, gateway), its
 * serial number, type, server URL, name and authorization flag. It has no mapping annotations, so
 * no table query fills it; callers set the fields through chainable setters.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import java.io.Serializable;

public class HotelSearchDeviceItem implements Serializable{
	/**
	 * Fixed so that serialized instances stay readable as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 8864792805538609286L;
	private String ip;  // 设备ip地址
	private String sn;  // 设备序列号
	private String macAddress;  // 设备mac地址
	private String subnetMask;  // 设备子网掩码
	private String gateway;  // 设备网关
	private String deviceType;  // 设备类型
	private String serverUrl; // 服务器地址
	private String deviceName; // 设备名称
	/**
	 * A Boolean, so it can be null as well as true or false.
	 */
	private Boolean authFlag;  // 是否授权

	public String getIp() {
		return ip;
	}
	public String getSn() {
		return sn;
	}
	public String getMacAddress() {
		return macAddress;
	}
	public String getSubnetMask() {
		return subnetMask;
	}
	public String getGateway() {
		return gateway;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public String getServerUrl() {
		return serverUrl;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public Boolean getAuthFlag() {
		return authFlag;
	}
	/**
	 * Each setter returns this, so a device can be filled in one chained expression.
	 */
	public HotelSearchDeviceItem setIp(String ip) {
		this.ip = ip;
		return this;
	}
	public HotelSearchDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}
	public HotelSearchDeviceItem setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}
	public HotelSearchDeviceItem setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}
	public HotelSearchDeviceItem setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}
	public HotelSearchDeviceItem setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}
	public HotelSearchDeviceItem setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
		return this;
	}
	public HotelSearchDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	public HotelSearchDeviceItem setAuthFlag(Boolean authFlag) {
		this.authFlag = authFlag;
		return this;
	}
	
	
	
}
