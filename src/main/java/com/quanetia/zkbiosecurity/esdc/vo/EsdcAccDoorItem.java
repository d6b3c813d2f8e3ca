/*
 * Carries one door's name and number together with its device's alias, serial and id, plus a type
 * and several id strings, as a plain bean. Unlike the other items in this package it has no @From
 * or @Column annotations, so its values come only through the setters, each of which returns this
 * for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class EsdcAccDoorItem extends BaseItem implements Serializable {
	
	/**
	 * Fixed at 1L so serialized instances keep matching this class across rebuilds; it needs
	 * changing only when a field change breaks that form.
	 */
	private static final long serialVersionUID = 1L;
	
	private String id;
	private String doorName;
	/**
	 * Boxed Short, so an unset door number is null rather than 0, and unboxing it into a short
	 * throws NullPointerException.
	 */
	private Short doorNo;
	private String deviceAlias;
	private String deviceSn;
	private String deviceId;
	private String type;
	private String selectId;
	private String areaId;
	private String inId;
	private String notInId;

 	public String getId() {
		return id;
	}

	public String getDoorName() {
		return doorName;
	}

	public Short getDoorNo() {
		return doorNo;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public EsdcAccDoorItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcAccDoorItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}

	public EsdcAccDoorItem setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
		return this;
	}

	public EsdcAccDoorItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public EsdcAccDoorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public EsdcAccDoorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EsdcAccDoorItem setType(String type) {
		this.type = type;
		return this;
	}

	public EsdcAccDoorItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public EsdcAccDoorItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public EsdcAccDoorItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public EsdcAccDoorItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
}
