/*
 * Carries one transaction record as a mutable bean with no behaviour beyond getters and setters.
 * Its fields cover the event, the device, the person and department, the reader and area, and
 * extra attached data. Every field starts null, and each setter stores its argument as given, so
 * nothing here checks, trims or defaults a value. The class is Serializable, and every field type
 * (Integer, Short, String, Date) is itself serializable, so a populated instance can be serialized
 * whole.
 */
package com.quanetia.zkbiosecurity.hep.vo;

import java.io.Serializable;
import java.util.Date;

public class Hep4OtherTransactionItem implements Serializable {
	//event_point
	private Integer logId;
	/**
	 * Held by reference: neither the setter nor the getter copies the Date, so a caller that
	 * mutates it changes this record too.
	 */
	private Date eventTime;
	/**
	 * devAlias, devSn and devId are independent strings; nothing here keeps them consistent with
	 * one another.
	 */
	private String devAlias;
	private String devSn;
	private String eventPointName;
	private String eventName;
	private String vidLinkageHandle;

	//person && department
	private String pin;
	private String name;
	private String lastName;
	private String cardNo;
	/**
	 * deptId, deptCode and deptName are set separately, so a record may carry any combination of
	 * them, including none.
	 */
	private String deptId;
	private String deptCode;
	private String deptName;

	//other
	private String readerName;
	private String verifyModeName;
	private String areaName;
	private String description;
	private String devId;
	/**
	 * The numeric codes are boxed Short and may be null; unboxing one to short without a check
	 * throws NullPointerException.
	 */
	private Short verifyModeNo;
	private Short eventNo;
	private Short eventPointType;
	/**
	 * eventPointId is a String while eventPointType is a Short; the two are stored side by side
	 * without any link being enforced.
	 */
	private String eventPointId;
	private Short readerState;
	private String areaCode;
	private Short eventAddr;

	/**
	 * maskFlag is free text; no set of allowed values is checked here.
	 */
	private String maskFlag;
	/**
	 * Stored as a String, so no numeric format, range or unit is enforced; parsing is left to the
	 * reader of the value.
	 */
	private String temperature;

	//visitor
	private String isFrom;
	//夹带数据
	private String photoName;
	/**
	 * Set independently of areaCode and areaName, so the three area fields may disagree or be
	 * partly null.
	 */
	private String areaId;
	

	/**
	 * Each getter returns the stored value directly and yields null if the matching setter was
	 * never called.
	 */
	public Integer getLogId() {
		return logId;
	}

	/**
	 * Returns the same Date instance that was stored, not a copy.
	 */
	public Date getEventTime() {
		return eventTime;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getEventPointName() {
		return eventPointName;
	}

	public String getEventName() {
		return eventName;
	}

	public String getVidLinkageHandle() {
		return vidLinkageHandle;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getReaderName() {
		return readerName;
	}

	public String getVerifyModeName() {
		return verifyModeName;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getDescription() {
		return description;
	}

	public String getDevId() {
		return devId;
	}

	public Short getVerifyModeNo() {
		return verifyModeNo;
	}

	public Short getEventNo() {
		return eventNo;
	}

	public Short getEventPointType() {
		return eventPointType;
	}

	public String getEventPointId() {
		return eventPointId;
	}

	public Short getReaderState() {
		return readerState;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public Short getEventAddr() {
		return eventAddr;
	}

	public String getMaskFlag() {
		return maskFlag;
	}

	public String getTemperature() {
		return temperature;
	}

	public String getIsFrom() {
		return isFrom;
	}

	public String getPhotoName() {
		return photoName;
	}

	public String getAreaId() {
		return areaId;
	}

	
	
	/**
	 * Each setter assigns without validation, so passing null clears the field.
	 */
	public void setLogId(Integer logId) {
		this.logId = logId;
	}

	/**
	 * Keeps the caller's Date object itself, so later changes the caller makes to it show up here.
	 */
	public void setEventTime(Date eventTime) {
		this.eventTime = eventTime;
	}

	public void setDevAlias(String devAlias) {
		this.devAlias = devAlias;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	public void setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setVidLinkageHandle(String vidLinkageHandle) {
		this.vidLinkageHandle = vidLinkageHandle;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setReaderName(String readerName) {
		this.readerName = readerName;
	}

	public void setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public void setVerifyModeNo(Short verifyModeNo) {
		this.verifyModeNo = verifyModeNo;
	}

	public void setEventNo(Short eventNo) {
		this.eventNo = eventNo;
	}

	public void setEventPointType(Short eventPointType) {
		this.eventPointType = eventPointType;
	}

	public void setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
	}

	public void setReaderState(Short readerState) {
		this.readerState = readerState;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setEventAddr(Short eventAddr) {
		this.eventAddr = eventAddr;
	}

	public void setMaskFlag(String maskFlag) {
		this.maskFlag = maskFlag;
	}

	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}

	public void setIsFrom(String isFrom) {
		this.isFrom = isFrom;
	}

	public void setPhotoName(String photoName) {
		this.photoName = photoName;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	
}
