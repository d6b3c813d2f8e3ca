/*
 * Holds one elevator event record as a mutable bean that is filled through chained setters, each
 * of which returns this. Several display strings sit beside numeric codes: verifyModeName beside
 * verifyModeNo, eventName beside eventNo, and eventPointName and eventPointId beside
 * eventPointType. Nothing here keeps a name consistent with its code, so whoever fills the item
 * must set both. Every field starts null, and values are neither checked nor copied.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

/**
 * <p>Title: com.quanetia.zkbiosecurity.acc.vo</p>
 * <p>Description: 电梯交易记录model</p>
 *
 */
public class Acc4EleTransactionItem {
    private String devSn;        //控制器序列号
    private String readerName;
    private String pin;          //交易人员工号
    private String cardNo;       //交易卡号
    /**
     * The Date is kept by reference in both directions, so calling setTime on the passed or
     * returned object changes this record.
     */
    private Date eventTime;        //交易时间
    private String areaName;     //区域名称
    private String devId;
    private String devAlias;     //控制器名称
    private String name;         //交易人姓名
    private String lastName;
    private String verifyModeName;//比对方式
    private String eventPointName; //交易门名称
    private String eventName;    //交易事件
    private String deptCode;
    private String deptName;     //部门名称
    /**
     * verifyModeNo, eventNo, eventPointType and readerState are boxed Shorts and may be null.
     * Unboxing a null throws NullPointerException, so check for null or compare with equals.
     */
    private Short verifyModeNo;  //比对方式id
    private Short eventNo;      //事件id
    private Short eventPointType;
    private String eventPointId;
    private Short readerState;
    /**
     * readerId and readerName are set separately; this class does not check that they describe the
     * same reader.
     */
    private String readerId;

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

    public String getReaderId() {
        return readerId;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public Acc4EleTransactionItem() {
    }


    /**
     * Returns this instead of void for chaining. The standard java.beans.Introspector therefore
     * does not list it as a write method.
     */
    public Acc4EleTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public Acc4EleTransactionItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public Acc4EleTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Acc4EleTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * Stores the caller's Date itself, not a copy.
     */
    public Acc4EleTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public Acc4EleTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public Acc4EleTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public Acc4EleTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public Acc4EleTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public Acc4EleTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public Acc4EleTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public Acc4EleTransactionItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public Acc4EleTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public Acc4EleTransactionItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public Acc4EleTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * Changes only the code; verifyModeName keeps its old value, so set both to keep a matching
     * pair, for example code 1 with its name.
     */
    public Acc4EleTransactionItem setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    /**
     * Like setVerifyModeNo, this changes only the number and leaves eventName untouched.
     */
    public Acc4EleTransactionItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public Acc4EleTransactionItem setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public Acc4EleTransactionItem setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public Acc4EleTransactionItem setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    /**
     * Accepts null and overwrites any earlier value, as every setter here does.
     */
    public Acc4EleTransactionItem setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }
}
