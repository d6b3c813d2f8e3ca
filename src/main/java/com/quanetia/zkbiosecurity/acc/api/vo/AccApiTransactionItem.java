/*
 * Holds one access-control transaction record as a serializable value object, with plain getters
 * and setters that each return the same instance so a record can be filled in one chained
 * expression. No setter validates or converts its input, so whatever text or number the caller
 * supplies, null included, is stored and returned as is. Jackson's @JsonIgnore on the
 * vidLinkageHandle field and its setter keeps that property out of JSON, while Java callers can
 * still read it.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public class AccApiTransactionItem implements Serializable {

    private String id;
    /**
     * Kept as text rather than a date type, so the time format is whatever the producer wrote;
     * nothing here parses or checks it.
     */
    private String eventTime;
    //人员编号
    private String pin;
    //人员姓名(中间名)
    private String name;
    //人员姓氏
    private String lastName;
    //所属部门
    private String deptName;
    private String areaName;
    //卡号
    private String cardNo;
    //设备SN
    private String devSn;
    //认证方式代码
    private Short verifyModeNo;
    //认证方式：号码或名称
    private String verifyModeName;
    /**
     * eventName and eventNo are set by separate calls, and nothing here keeps them consistent with
     * each other.
     */
    private String eventName;
    /**
     * eventNo and verifyModeNo are boxed Short, so an unset code stays null rather than defaulting
     * to 0; unboxing a null one into a short throws NullPointerException.
     */
    private Short eventNo;
    //事件点
    private String eventPointName;
    //读卡器
    private String readerName;
    //区域
    private String accZone;
    private String devName;
    /**
     * Boxed Integer, so a record without a log id holds null rather than 0.
     */
    private Integer logId;
    @JsonIgnore
    private String vidLinkageHandle;
    private String eventPhoto;
    private String maskFlag;
    //温度
    private String temperature;

    public String getId() {
        return id;
    }

    public String getEventTime() {
        return eventTime;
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

    public String getDeptName() {
        return deptName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDevSn() {
        return devSn;
    }

    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getEventName() {
        return eventName;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getAccZone() {
        return accZone;
    }

    public String getDevName() {
        return devName;
    }

    public Integer getLogId() {
        return logId;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    public String getEventPhoto() { return eventPhoto;
    }

    public String getMaskFlag() {
        return maskFlag;
    }

    public String getTemperature() {
        return temperature;
    }

    /**
     * Each setter overwrites its field and returns this, so the order of chained calls only
     * matters when the same field is set twice, where the last call wins.
     */
    public AccApiTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiTransactionItem setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public AccApiTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccApiTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccApiTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AccApiTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AccApiTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AccApiTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AccApiTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public AccApiTransactionItem setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public AccApiTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public AccApiTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AccApiTransactionItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public AccApiTransactionItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public AccApiTransactionItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public AccApiTransactionItem setAccZone(String accZone) {
        this.accZone = accZone;
        return this;
    }

    public AccApiTransactionItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public AccApiTransactionItem setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }

    @JsonIgnore
    public AccApiTransactionItem setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }
    public AccApiTransactionItem setEventPhoto(String eventPhoto) {
        this.eventPhoto = eventPhoto;
        return this;
    }

    public AccApiTransactionItem setMaskFlag(String maskFlag) {
        this.maskFlag = maskFlag;
        return this;
    }

    public AccApiTransactionItem setTemperature(String temperature) {
        this.temperature = temperature;
        return this;
    }
}
