/*
 * Holds the identity and network settings a device reports. These are its type, name, maker,
 * serial number, several version strings, MAC and IP address, subnet mask, gateway, two DNS
 * servers, DHCP state and whether it supports a face capacity library. All fields are plain values
 * written by setters and read by getters with no parsing or checks, so address and version strings
 * are kept exactly as received.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

public class DeviceInfoRespond {
   /**
    * 设备类型  1-IPC 2-NVR
    * */
   private int type;
   /**
    * 设备名称
    * */
   private String deviceName;
   /**
    * 设备版本号
    * */
   private String deviceVersion;
   /**
    * firstDns 地址
    * */
   private String firstDNSAddress;
   /**
    * 预留字段
    * */
   private String reserved;
   /**
    *   设备厂商
    * */
   private String deviceFac;
   /**
    *设备序列号
    * */
   private String deviceSn;
   /**
    *设备内核版本号
    * */
   private String kernelVersion;
   /**
    * 非必须字段
    * */
   private Integer port;
   /**
    * U-Boot 版本号
    * */
   private String uBootVersion;
   /**
    * MAC 地址
    * */
   private String macAddress;
   /**
    * 硬件版本号
    * */
   private String hardwareVersion;
   /**
    * secondDns 地址
    * */
   private String secondDNSAddress;
   /**
    * 软件版本号
    * */
   private String softwareVersion;
   /**
    *设备型号
    **/
   private String deviceType;
   /**
    *设备网关
    **/
   private String deviceGateway;
   /**
    *BOM 物料清单  标识设备配置
    * */
   private String bom;
   /**
    *子网掩码
    * */
   private String subnetMask;
   /**
    *是否开启 dhcp（使用 DHCP 自动获取地址）
    * */
   private Boolean dhcpEnable;
   /**
    *设备 IP 地址
    */
   private String ipAddress;
   /**
    *是否支持人脸容量库
    **/
   private Boolean faceCapacity;
/**
 * type is a primitive int, so an unset response reads 0, which matches neither 1 (IPC) nor 2
 * (NVR).
 */
public int getType() {
	return type;
}
public String getDeviceName() {
	return deviceName;
}
public String getDeviceVersion() {
	return deviceVersion;
}
public String getFirstDNSAddress() {
	return firstDNSAddress;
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
/**
 * port is a boxed Integer, so it stays null when the device leaves it out. Unboxing it into an int
 * without a null check throws NullPointerException.
 */
public Integer getPort() {
	return port;
}
/**
 * JavaBeans introspection keeps a name whose first two letters are capitals, so this getter and
 * setUBootVersion form the property UBootVersion, not the field name uBootVersion.
 */
public String getUBootVersion() {
	return uBootVersion;
}
public String getMacAddress() {
	return macAddress;
}
public String getHardwareVersion() {
	return hardwareVersion;
}
public String getSecondDNSAddress() {
	return secondDNSAddress;
}
public String getSoftwareVersion() {
	return softwareVersion;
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
public String getSubnetMask() {
	return subnetMask;
}
/**
 * dhcpEnable and faceCapacity are boxed Booleans, so each can be true, false, or null when unset.
 */
public Boolean getDhcpEnable() {
	return dhcpEnable;
}
/**
 * The address fields are strings, so nothing here checks that ipAddress, subnetMask and
 * deviceGateway form a valid or consistent network.
 */
public String getIpAddress() {
	return ipAddress;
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
public void setFirstDNSAddress(String firstDNSAddress) {
	this.firstDNSAddress = firstDNSAddress;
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
public void setUBootVersion(String uBootVersion) {
	this.uBootVersion = uBootVersion;
}
public void setMacAddress(String macAddress) {
	this.macAddress = macAddress;
}
public void setHardwareVersion(String hardwareVersion) {
	this.hardwareVersion = hardwareVersion;
}
public void setSecondDNSAddress(String secondDNSAddress) {
	this.secondDNSAddress = secondDNSAddress;
}
public void setSoftwareVersion(String softwareVersion) {
	this.softwareVersion = softwareVersion;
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
public void setSubnetMask(String subnetMask) {
	this.subnetMask = subnetMask;
}
public void setDhcpEnable(Boolean dhcpEnable) {
	this.dhcpEnable = dhcpEnable;
}
public void setIpAddress(String ipAddress) {
	this.ipAddress = ipAddress;
}
public void setFaceCapacity(Boolean faceCapacity) {
	this.faceCapacity = faceCapacity;
}
   
}
