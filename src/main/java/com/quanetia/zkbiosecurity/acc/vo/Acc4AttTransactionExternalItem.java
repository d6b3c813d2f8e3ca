/*
 * Mutable record of one access event shaped for attendance use. It holds who (pin and names),
 * where (area, device id and serial, door number) and when, plus state and verify strings. Setters
 * return this so values can be chained. The time is held three ways, as a Date and as separate
 * date and time strings. No code here derives one of these from another, so whoever fills the item
 * must keep them in step.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

public class Acc4AttTransactionExternalItem {
    /**
     * Person key; first and last name sit in separate fields and are never combined by this class.
     */
    private String personPin;
    private String personName;
    private String personLastName;
    private String areaId;
    private String deviceId;
    private String deviceSn;
    /**
     * Boxed Short, so a missing door number stays null instead of becoming zero.
     */
    private Short doorNo;

    /**
     * 刷卡时间
     */
    private Date attDatetime;

    /**
     * 刷卡日期
     */
    private String attDate;

    /**
     * 刷卡时间
     */
    private String attTime;

    /**
     * 在区域状态
     */
    private String attState;

    /**
     * 验证方式
     */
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

    /**
     * Returns this so calls chain, for example new
     * Acc4AttTransactionExternalItem().setPersonPin(pin).setDoorNo(doorNo).
     */
    public Acc4AttTransactionExternalItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Acc4AttTransactionExternalItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public Acc4AttTransactionExternalItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public Acc4AttTransactionExternalItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Acc4AttTransactionExternalItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Acc4AttTransactionExternalItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public Acc4AttTransactionExternalItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    /**
     * Stores the given Date reference as is, so later changes to that Date object show up here;
     * attDate and attTime are not updated from it.
     */
    public Acc4AttTransactionExternalItem setAttDatetime(Date attDatetime) {
        this.attDatetime = attDatetime;
        return this;
    }

    public Acc4AttTransactionExternalItem setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public Acc4AttTransactionExternalItem setAttTime(String attTime) {
        this.attTime = attTime;
        return this;
    }

    public Acc4AttTransactionExternalItem setAttState(String attState) {
        this.attState = attState;
        return this;
    }

    public Acc4AttTransactionExternalItem setAttVerify(String attVerify) {
        this.attVerify = attVerify;
        return this;
    }
}
