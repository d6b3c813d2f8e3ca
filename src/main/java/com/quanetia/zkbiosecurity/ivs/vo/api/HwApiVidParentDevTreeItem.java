/*
 * Holds one parent device entry and the list of IvsDeviceItem children under it, with fluent
 * setters that return this and getters that return the fields unchanged. Connection details such
 * as port, isHttps and jsServerPort are all text and are never parsed here. isOnline is a boxed
 * Boolean that stays null until set. The class does not implement Serializable, unlike the channel
 * and device items.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;

import java.util.List;

public class HwApiVidParentDevTreeItem {
	private String name;
	private String port;
	private String userName;
	private String remark;
	private String address;
	/**
	 * Stored and returned with no transformation; getPassWord hands back exactly what setPassWord
	 * received.
	 */
	private String passWord;
	private String status;
	private String type;
	private String domainCode;
	private String isHttps;
	private Boolean isOnline;
	private String jsServerPort;
	private String jsSessionId;//海康设备jsSessionId
	private String deviceType;//海康设备type
	/**
	 * Has no access modifier, so classes in the same package can read or replace the list directly
	 * without the setter; its elements are IvsDeviceItem objects.
	 */
	List<IvsDeviceItem> hwApiVidExtDeviceItems;

	public HwApiVidParentDevTreeItem setName(String name){
		this.name=name;
		return this;
	}

	public HwApiVidParentDevTreeItem setPort(String port){
		this.port=port;
		return this;
	}

	public HwApiVidParentDevTreeItem setUserName(String userName){
		this.userName=userName;
		return this;
	}

	public HwApiVidParentDevTreeItem setRemark(String remark){
		this.remark=remark;
		return this;
	}

	public HwApiVidParentDevTreeItem setAddress(String address){
		this.address=address;
		return this;
	}

	public HwApiVidParentDevTreeItem setPassWord(String passWord){
		this.passWord=passWord;
		return this;
	}

	public HwApiVidParentDevTreeItem setStatus(String status){
		this.status=status;
		return this;
	}

	public HwApiVidParentDevTreeItem setType(String type){
		this.type=type;
		return this;
	}

	public HwApiVidParentDevTreeItem setDomainCode(String domainCode){
		this.domainCode=domainCode;
		return this;
	}

	public HwApiVidParentDevTreeItem setIsHttps(String isHttps){
		this.isHttps=isHttps;
		return this;
	}

	public HwApiVidParentDevTreeItem setIsOnline(Boolean isOnline){
		this.isOnline=isOnline;
		return this;
	}

	public HwApiVidParentDevTreeItem setJsServerPort(String jsServerPort){
		this.jsServerPort=jsServerPort;
		return this;
	}

	public HwApiVidParentDevTreeItem setJsSessionId(String jsSessionId){
		this.jsSessionId=jsSessionId;
		return this;
	}

	public HwApiVidParentDevTreeItem setDeviceType(String deviceType){
		this.deviceType=deviceType;
		return this;
	}

	/**
	 * Stores the given list reference rather than a copy, so the caller and this item share one
	 * list.
	 */
	public HwApiVidParentDevTreeItem setHwApiVidExtDeviceItems(List<IvsDeviceItem> hwApiVidExtDeviceItems){
		this.hwApiVidExtDeviceItems=hwApiVidExtDeviceItems;
		return this;
	}

	public String getName(){
		return name;
	}

	public String getPort(){
		return port;
	}

	public String getUserName(){
		return userName;
	}

	public String getRemark(){
		return remark;
	}

	public String getAddress(){
		return address;
	}

	public String getPassWord(){
		return passWord;
	}

	public String getStatus(){
		return status;
	}

	public String getType(){
		return type;
	}

	public String getDomainCode(){
		return domainCode;
	}

	public String getIsHttps(){
		return isHttps;
	}

	/**
	 * Returns null when the online state was never set, so a caller writing if
	 * (item.getIsOnline()) would then throw NullPointerException.
	 */
	public Boolean getIsOnline(){
		return isOnline;
	}

	public String getJsServerPort(){
		return jsServerPort;
	}

	public String getJsSessionId(){
		return jsSessionId;
	}

	public String getDeviceType(){
		return deviceType;
	}

	public List<IvsDeviceItem> getHwApiVidExtDeviceItems(){
		return hwApiVidExtDeviceItems;
	}
}
