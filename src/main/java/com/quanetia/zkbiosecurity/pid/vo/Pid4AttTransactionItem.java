/*
 * Carries one attendance transaction record, the argument type of the deprecated
 * pushPidTransactions in Pid4AttTransactionService. It holds person, area, device and door
 * identifiers plus the punch time in two forms, a Date and separate date and time strings. Each
 * setter returns the same instance, so a caller can fill a record in one chained expression. No
 * field is validated or defaulted, so any field left unset reads back as null.
 */
package com.quanetia.zkbiosecurity.pid.vo;

import java.util.Date;

/**
 * 推送Reader交易数据
 */
public class Pid4AttTransactionItem {

    /** 人员PIN */
    private String personPin;

    /** 人员firstName */
    private String personName;

    /** 人员lastName */
    private String personLastName;

    /** 权限区域id */
    private String areaId;

    /** 设备id */
    private String deviceId;

    /** 设备sn */
    private String deviceSn;

    /** 门号 */
    private Short doorNo;

    /** 考勤日期和时间 */
    private Date attDatetime;

    /** 考勤日期 */
    private String attDate;

    /** 考勤时间 */
    private String attTime;

    /** 考勤状态 */
    private String attState;

    /** 验证方式 */
    private String attVerify;

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    /**
     * Boxed Short, so an unset door number comes back as null rather than 0, and unboxing it into
     * a short throws NullPointerException.
     */
    public Short getDoorNo() {
        return doorNo;
    }

    public Date getAttDatetime() {
        return attDatetime;
    }

    public String getAttDate() {
        return attDate;
    }

    public String getAttTime() {
        return attTime;
    }

    public String getAttState() {
        return attState;
    }

    public String getAttVerify() {
        return attVerify;
    }

    public Pid4AttTransactionItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Pid4AttTransactionItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public Pid4AttTransactionItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public Pid4AttTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Pid4AttTransactionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Pid4AttTransactionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public Pid4AttTransactionItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    /**
     * Stores only attDatetime and leaves the separate attDate and attTime fields untouched, so a
     * caller that wants all three filled must set each one.
     */
    public Pid4AttTransactionItem setAttDatetime(Date attDatetime) {
        this.attDatetime = attDatetime;
        return this;
    }

    /**
     * Takes a plain string that is neither parsed nor checked, so whatever date form the producer
     * uses reaches the consumer unchanged.
     */
    public Pid4AttTransactionItem setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public Pid4AttTransactionItem setAttTime(String attTime) {
        this.attTime = attTime;
        return this;
    }

    public Pid4AttTransactionItem setAttState(String attState) {
        this.attState = attState;
        return this;
    }

    public Pid4AttTransactionItem setAttVerify(String attVerify) {
        this.attVerify = attVerify;
        return this;
    }
}
