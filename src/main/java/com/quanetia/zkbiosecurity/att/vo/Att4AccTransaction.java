/*
 * Holds one event record taken from a device: device id and serial, event time, verify mode
 * number, pin, door number, event point id, photo value and creation time. All setters return this
 * for chaining, and no field is validated or defaulted.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;
import java.util.Date;

public class Att4AccTransaction implements Serializable {
    private static final long serialVersionUID = 1L;

    private String devId;
    private String devSn;
    /**
     * java.util.Date is mutable, and the getter and setter pass the same reference. A caller that
     * changes the returned Date therefore changes this record too, and the same holds for
     * createTime.
     */
    private Date eventTime;
    private String verifyModeNo;
    private String pin;
    /**
     * doorNo is a String here, while Att4AccDoorSelect keeps it as a Short, so moving a value
     * between the two needs an explicit conversion that can fail on non-numeric text.
     */
    private String doorNo;
    private String eventPointId;
    private String transactionPhoto;
    private Date createTime;

    public String getDevId() {
        return devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getVerifyModeNo() {
        return verifyModeNo;
    }

    public String getPin() {
        return pin;
    }

    public String getDoorNo() {
        return doorNo;
    }

    public String getEventPointId() {
        return eventPointId;
    }

    public String getTransactionPhoto() {
        return transactionPhoto;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Att4AccTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public Att4AccTransaction setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public Att4AccTransaction setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public Att4AccTransaction setVerifyModeNo(String verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public Att4AccTransaction setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Att4AccTransaction setDoorNo(String doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public Att4AccTransaction setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public Att4AccTransaction setTransactionPhoto(String transactionPhoto) {
        this.transactionPhoto = transactionPhoto;
        return this;
    }

    public Att4AccTransaction setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }
}
