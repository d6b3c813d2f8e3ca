/*
 * Holds one live record reported by a device: device id and serial, attendance time, verify mode,
 * person pin, card number, photo value and creation time. Setters return this for chaining, and
 * getters return fields as stored, with no checks.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description 设备实时记录
 **/
public class Att4InsTransaction implements Serializable {
    private String deviceId;
    private String deviceSn;
    /**
     * attDatetime and createTime are mutable java.util.Date objects shared by reference through
     * getter and setter, so changing a returned Date alters this record.
     */
    private Date attDatetime;
    private String verifyMode;
    private String personPin;
    /**
     * cardNo is a String, so leading zeros in a card number are kept exactly as given rather than
     * lost to numeric conversion.
     */
    private String cardNo;
    private String transactionPhoto;
    private Date createTime;

    public Att4InsTransaction setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Att4InsTransaction setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public Att4InsTransaction setAttDatetime(Date attDatetime) {
        this.attDatetime = attDatetime;
        return this;
    }

    public Att4InsTransaction setVerifyMode(String verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public Att4InsTransaction setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Att4InsTransaction setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public Att4InsTransaction setTransactionPhoto(String transactionPhoto) {
        this.transactionPhoto = transactionPhoto;
        return this;
    }

    public Att4InsTransaction setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Date getAttDatetime() {
        return attDatetime;
    }

    public String getVerifyMode() {
        return verifyMode;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getTransactionPhoto() {
        return transactionPhoto;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
