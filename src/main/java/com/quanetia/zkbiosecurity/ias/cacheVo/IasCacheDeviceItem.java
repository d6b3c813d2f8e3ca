/*
 * Mutable holder for one device's cached connection and placement details: address, port,
 * password, manufacturer, model and area. Every setter stores its argument as given and returns
 * the same instance, so a full record can be built in one chained expression. Nothing checks
 * values or keeps fields consistent with each other, so any field may be null.
 */
package com.quanetia.zkbiosecurity.ias.cacheVo;

public class IasCacheDeviceItem {

	private String id;
	private String sn;
	private String ip;
	private String name;
    /**
     * Port is a boxed Integer, so it stays null until set, and unboxing it to an int would then
     * throw.
     */
    private Integer port;  
    /**
     * Kept exactly as supplied; the getter returns the same string with no transformation.
     */
    private String password; 
	private Short manufacturer; // 厂商
	private String model; // 型号
	private String areaId; // 区域ID
	private String areaName; // 区域名称
	private String remark; // 备注
	
	public String getId() {
		return id;
	}
	public String getSn() {
		return sn;
	}
	public String getIp() {
		return ip;
	}
	public String getName() {
		return name;
	}
	public Integer getPort() {
		return port;
	}
	public String getPassword() {
		return password;
	}
	public Short getManufacturer() {
		return manufacturer;
	}
	public String getModel() {
		return model;
	}
	public String getAreaId() {
		return areaId;
	}
	public String getAreaName() {
		return areaName;
	}
	public String getRemark() {
		return remark;
	}
	
	/**
	 * Each setter returns this, so calls such as setId(a).setIp(b).setPort(c) act on one object.
	 */
	public IasCacheDeviceItem setId(String id) {
		this.id = id;
		return this;
	}
	public IasCacheDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}
	public IasCacheDeviceItem setIp(String ip) {
		this.ip = ip;
		return this;
	}
	public IasCacheDeviceItem setName(String name) {
		this.name = name;
		return this;
	}
	public IasCacheDeviceItem setPort(Integer port) {
		this.port = port;
		return this;
	}
	public IasCacheDeviceItem setPassword(String password) {
		this.password = password;
		return this;
	}
	public IasCacheDeviceItem setManufacturer(Short manufacturer) {
		this.manufacturer = manufacturer;
		return this;
	}
	public IasCacheDeviceItem setModel(String model) {
		this.model = model;
		return this;
	}
	public IasCacheDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
	public IasCacheDeviceItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}
	public IasCacheDeviceItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}


}
