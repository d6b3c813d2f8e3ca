/*
 * Holds one platform record's id, group, code, name and description as a plain bean whose void
 * setters, unlike the chained ones of the device item, each need a separate statement.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

public class IspIntegrationPlatform4DataCenterItem {
	private String id;	//主键id
	private String platformGroup;
	private String platformCode;
	private String name;
	private String platformDescription;
	
	public String getId() {
		return id;
	}
	public String getPlatformGroup() {
		return platformGroup;
	}
	public String getPlatformCode() {
		return platformCode;
	}
	public String getName() {
		return name;
	}
	public String getPlatformDescription() {
		return platformDescription;
	}
	/**
	 * Stores the value unchanged, including null or empty strings.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public void setPlatformGroup(String platformGroup) {
		this.platformGroup = platformGroup;
	}
	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPlatformDescription(String platformDescription) {
		this.platformDescription = platformDescription;
	}	
	
	
}
