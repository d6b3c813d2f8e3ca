/*
 * Holds the values of one transaction record as a mutable bean. Each private field is read back
 * unchanged by its getter and written by a setter that returns the same object, so a record can be
 * filled in one chained expression after the no-argument constructor. No value is checked,
 * converted or copied on the way in or out, and any field that is never set reads as null. The
 * Date, List and Object values are kept by reference, so this object shares state with whoever
 * passed them in or later reads them out.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * All fields use wrapper or reference types, so a new instance starts with every field null; the
 * class has no primitive defaults.
 */
public class AccTransactionInfo {
    private Integer logId;
    private String pin;
    /**
     * The Date is stored as the very instance passed to the setter, so a later setTime on the
     * caller's Date also changes the value this record reports.
     */
    private Date eventTime;
    private Short readerState;
    private String cardNo;
    private String eventPointId;
    /**
     * A boxed Short, so code that unboxes it, for example comparing it with an int, throws
     * NullPointerException while the field is unset.
     */
    private Short eventNo;
    private String eventName;//eventName

    private String description;

    private Short triggerCond;
    private String vidLinkageHandle;
    private String uniqueKey;
    private String audioFilePath;

    private Short eventPointType;
    private String eventPointName;
    private String devAlias;
    private String name;
    private String readerName;
    private String verifyModeName;
    private String areaName;
    private String devId;
    /**
     * An Integer rather than an int, so "not set" (null) can be told apart from 0.
     */
    private Integer captureTime;
    /**
     * Each list element is a map from String keys to arbitrary values; the setter keeps the
     * caller's list itself, so adding to or removing from it afterwards shows up here.
     */
    private List<Map<String, Object>> vidDevices;

    private String devSn;

    private String deptName;
    /**
     * The three Object-typed fields accept any value, so whoever reads them must know the runtime
     * type and cast; a wrong cast fails with ClassCastException at the reader, not here.
     */
    private Object vidLinkageData;

    private Object vidLinkageFilePathData;
    private Object vidLinkageVideoChannelId;

    private String lastName;

    private String maskFlag;

    private String temperature;

    private String deptId;

    private String persPersonId;

    private String zoneId;

    private String accZone;


    private String readerId;

    /**
     * Getters return the stored field with no default, so callers must handle null for anything
     * not set.
     */
    public Integer getLogId() {
        return logId;
    }

    public String getPin() {
        return pin;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public Short getReaderState() {
        return readerState;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getEventPointId() {
        return eventPointId;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getEventName() {
        return eventName;
    }

    public String getDescription() {
        return description;
    }

    public Short getTriggerCond() {
        return triggerCond;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public Short getEventPointType() {
        return eventPointType;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getName() {
        return name;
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

    public String getDevId() {
        return devId;
    }

    public Integer getCaptureTime() {
        return captureTime;
    }

    /**
     * Returns the same list instance that was set, so a change made through the returned list
     * changes this record as well.
     */
    public List<Map<String, Object>> getVidDevices() {
        return vidDevices;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDeptName() {
        return deptName;
    }

    public Object getVidLinkageData() {
        return vidLinkageData;
    }

    public Object getVidLinkageFilePathData() {
        return vidLinkageFilePathData;
    }

    public Object getVidLinkageVideoChannelId() {
        return vidLinkageVideoChannelId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMaskFlag() {
        return maskFlag;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getAccZone() {
        return accZone;
    }

    public String getReaderId() {
        return readerId;
    }

    /**
     * Leaves every field null; the chained setters below are the only way the class fills them.
     */
    public AccTransactionInfo() {
    }

    /**
     * Each setter assigns its argument and returns this, so calls chain: new
     * AccTransactionInfo().setLogId(5).setEventNo((short) 3) gives one object with logId 5,
     * eventNo 3 and every other field still null.
     */
    public AccTransactionInfo setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }

    public AccTransactionInfo setPin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * Stores the reference, not a copy of the Date.
     */
    public AccTransactionInfo setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public AccTransactionInfo setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public AccTransactionInfo setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AccTransactionInfo setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    /**
     * Passing null clears the value; nothing rejects it.
     */
    public AccTransactionInfo setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public AccTransactionInfo setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AccTransactionInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public AccTransactionInfo setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public AccTransactionInfo setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }

    public AccTransactionInfo setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public AccTransactionInfo setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
        return this;
    }

    public AccTransactionInfo setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public AccTransactionInfo setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public AccTransactionInfo setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public AccTransactionInfo setName(String name) {
        this.name = name;
        return this;
    }

    public AccTransactionInfo setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public AccTransactionInfo setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public AccTransactionInfo setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AccTransactionInfo setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public AccTransactionInfo setCaptureTime(Integer captureTime) {
        this.captureTime = captureTime;
        return this;
    }

    /**
     * Keeps the given list, including null, without copying it.
     */
    public AccTransactionInfo setVidDevices(List<Map<String, Object>> vidDevices) {
        this.vidDevices = vidDevices;
        return this;
    }

    public AccTransactionInfo setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public AccTransactionInfo setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * Accepts a value of any type, null included, with no check.
     */
    public AccTransactionInfo setVidLinkageData(Object vidLinkageData) {
        this.vidLinkageData = vidLinkageData;
        return this;
    }

    public AccTransactionInfo setVidLinkageFilePathData(Object vidLinkageFilePathData) {
        this.vidLinkageFilePathData = vidLinkageFilePathData;
        return this;
    }

    public AccTransactionInfo setVidLinkageVideoChannelId(Object vidLinkageVideoChannelId) {
        this.vidLinkageVideoChannelId = vidLinkageVideoChannelId;
        return this;
    }

    public AccTransactionInfo setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AccTransactionInfo setMaskFlag(String maskFlag) {
        this.maskFlag = maskFlag;
        return this;
    }

    /**
     * The value is kept as the String it was given; it is not parsed into a number.
     */
    public AccTransactionInfo setTemperature(String temperature) {
        this.temperature = temperature;
        return this;
    }

    public AccTransactionInfo setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AccTransactionInfo setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public AccTransactionInfo setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public AccTransactionInfo setAccZone(String accZone) {
        this.accZone = accZone;
        return this;
    }

    /**
     * Follows the same assign-then-return-this pattern as every other setter, so it can end a
     * chain or sit anywhere in one.
     */
    public AccTransactionInfo setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }
}
