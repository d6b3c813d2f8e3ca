/*
 * Attendance punch handed to the park side: who (pin, first and last name), where (area, device id
 * and serial, door number) and when, with state and verify mode. The time is held both as a Date
 * and as separate date and time strings; the class derives neither form from the other, so a
 * builder must set both. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.util.Date;

/**
 * Plain holder with no validation; any field may be null until set.
 */
public class Park4AttTransactionItem {

    /** 人员编号 */
    private String personPin;

    /** 人员名 */
    private String personName;

    /** 人员姓 */
    private String personLastName;

    /** 区域 */
    private String areaId;

    /** 考勤设备 */
    private String deviceId;

    /** 设备序列号 */
    private String deviceSn;

    /** 对应门 */
    private Short doorNo;

    /** 考勤时间 */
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
     * doorNo is a Short wrapper, so it can be null; unboxing it to short while unset throws
     * NullPointerException.
     */
    public Short getDoorNo() {
        return doorNo;
    }

    /**
     * Returns the stored Date itself; changes made through it alter this item.
     */
    public Date getAttDatetime() {
        return attDatetime;
    }

    /**
     * attDate and attTime are plain strings; their format is whatever the setter was given.
     */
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

    public Park4AttTransactionItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Park4AttTransactionItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public Park4AttTransactionItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public Park4AttTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Park4AttTransactionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Park4AttTransactionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    /**
     * Takes a Short, so an int literal needs a cast, for example setDoorNo((short) 1).
     */
    public Park4AttTransactionItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    /**
     * Stores the given Date without copying, so later changes by the caller show through.
     */
    public Park4AttTransactionItem setAttDatetime(Date attDatetime) {
        this.attDatetime = attDatetime;
        return this;
    }

    public Park4AttTransactionItem setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public Park4AttTransactionItem setAttTime(String attTime) {
        this.attTime = attTime;
        return this;
    }

    public Park4AttTransactionItem setAttState(String attState) {
        this.attState = attState;
        return this;
    }

    public Park4AttTransactionItem setAttVerify(String attVerify) {
        this.attVerify = attVerify;
        return this;
    }
}
