/*
 * Carries one access transaction as plain fields: who was identified (pin, card, names,
 * department), where (device, reader, area, event point), when (eventTime), and how it was
 * classified (verify mode, event, level). It extends no base class and has no mapping annotations,
 * so every value must be set through its setters. Each setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import java.util.Date;

public class IVideoGetAccTransactionItem {
	private String devSn;
    private String readerName;
    private String pin;
    private String cardNo;
    /**
     * Held as a mutable java.util.Date; the getter and setter pass the same object in and out, so
     * changing it outside changes this item's value too.
     */
    private Date eventTime;
    private String areaName;
    private String devId;
    private String devAlias;
    private String name;
    private String lastName;
    private String verifyModeName;
    private String eventPointName;
    private String eventName;
    private String deptCode;
    private String deptName;
    /**
     * The Short codes verifyModeNo and eventNo sit beside the verifyModeName and eventName
     * strings; nothing here checks that a code and its name agree.
     */
    private Short verifyModeNo;
    private Short eventNo;
    /**
     * eventPointType is a numeric code, while the matching eventPointId is a String.
     */
    private Short eventPointType;
    private String eventPointId;
    private Short readerState;
    /**
     * The maskFlag and temperature values are kept as strings, with no parsing or range checks in
     * this class.
     */
    private String maskFlag;
    private String temperature;
    private String photoPath;
    private String description;
    private Integer eventLevel;
    /**
     * Stored as given; this class does not build or check uniqueKey.
     */
    private String uniqueKey;
    
    public String getDevSn() {
		return devSn;
	}
	public String getReaderName() {
		return readerName;
	}
	public String getPin() {
		return pin;
	}
	public String getCardNo() {
		return cardNo;
	}
	/**
	 * Returns the stored Date itself, not a copy.
	 */
	public Date getEventTime() {
		return eventTime;
	}
	public String getAreaName() {
		return areaName;
	}
	public String getDevId() {
		return devId;
	}
	public String getDevAlias() {
		return devAlias;
	}
	public String getName() {
		return name;
	}
	public String getLastName() {
		return lastName;
	}
	public String getVerifyModeName() {
		return verifyModeName;
	}
	public String getEventPointName() {
		return eventPointName;
	}
	public String getEventName() {
		return eventName;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public String getDeptName() {
		return deptName;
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
	public String getMaskFlag() {
		return maskFlag;
	}
	public String getTemperature() {
		return temperature;
	}
	public String getPhotoPath() {
		return photoPath;
	}
	public String getDescription() {
		return description;
	}
	public Integer getEventLevel() {
		return eventLevel;
	}
	public String getUniqueKey() {
		return uniqueKey;
	}
	/**
	 * Each setter stores its argument as is, null included, and returns this, e.g. new
	 * IVideoGetAccTransactionItem().setDevSn(sn).setPin(pin).
	 */
	public IVideoGetAccTransactionItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}
	public IVideoGetAccTransactionItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}
	public IVideoGetAccTransactionItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	public IVideoGetAccTransactionItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}
	/**
	 * Keeps a reference to the caller's Date rather than copying it.
	 */
	public IVideoGetAccTransactionItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}
	public IVideoGetAccTransactionItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}
	public IVideoGetAccTransactionItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}
	public IVideoGetAccTransactionItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}
	public IVideoGetAccTransactionItem setName(String name) {
		this.name = name;
		return this;
	}
	public IVideoGetAccTransactionItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	public IVideoGetAccTransactionItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}
	public IVideoGetAccTransactionItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}
	public IVideoGetAccTransactionItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}
	public IVideoGetAccTransactionItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	public IVideoGetAccTransactionItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	public IVideoGetAccTransactionItem setVerifyModeNo(Short verifyModeNo) {
		this.verifyModeNo = verifyModeNo;
		return this;
	}
	public IVideoGetAccTransactionItem setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}
	public IVideoGetAccTransactionItem setEventPointType(Short eventPointType) {
		this.eventPointType = eventPointType;
		return this;
	}
	public IVideoGetAccTransactionItem setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
		return this;
	}
	public IVideoGetAccTransactionItem setReaderState(Short readerState) {
		this.readerState = readerState;
		return this;
	}
	public IVideoGetAccTransactionItem setMaskFlag(String maskFlag) {
		this.maskFlag = maskFlag;
		return this;
	}
	public IVideoGetAccTransactionItem setTemperature(String temperature) {
		this.temperature = temperature;
		return this;
	}
	public IVideoGetAccTransactionItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}
	public IVideoGetAccTransactionItem setDescription(String description) {
		this.description = description;
		return this;
	}
	/**
	 * eventLevel is the only Integer field; the other numeric codes use Short.
	 */
	public IVideoGetAccTransactionItem setEventLevel(Integer eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}
	public IVideoGetAccTransactionItem setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
		return this;
	}
    
}
