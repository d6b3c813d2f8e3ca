/*
 * One attendance transaction with a PIN, verify time, device id, status, verify type, work code,
 * serial and log id, all as Strings. The three field-filling constructors set progressively longer
 * leading runs of those fields. Any field a constructor does not take stays null until its setter
 * runs.
 */
package com.quanetia.zkbiosecurity.att.bean;

public class AttUsbTransactionBean {
    private String pin;
    /**
     * The time is kept as text. Comparing or sorting it as a time needs parsing in a format agreed
     * by writer and reader.
     */
    private String verifyTime;
    private String devId;
    private String status;
    private String verifyType;
    private String workCodeNum;
    private String sn;
    private String gAttLogID;
    public AttUsbTransactionBean() {
    }
    /**
     * Fills the first six fields. sn and gAttLogID stay null.
     */
    public AttUsbTransactionBean(String pin, String verifyTime, String devId, String status, String verifyType, String workCodeNum) {
        this.pin = pin;
        this.verifyTime = verifyTime;
        this.devId = devId;
        this.status = status;
        this.verifyType = verifyType;
        this.workCodeNum = workCodeNum;
    }
    /**
     * Adds sn to the six-argument form. gAttLogID stays null.
     */
    public AttUsbTransactionBean(String pin, String verifyTime, String devId, String status, String verifyType, String workCodeNum, String sn) {
        this.pin = pin;
        this.verifyTime = verifyTime;
        this.devId = devId;
        this.status = status;
        this.verifyType = verifyType;
        this.workCodeNum = workCodeNum;
        this.sn = sn;
    }
    /**
     * The only constructor that fills all eight fields, including gAttLogID.
     */
    public AttUsbTransactionBean(String pin, String verifyTime, String devId, String status, String verifyType, String workCodeNum, String sn, String gAttLogID) {
        this.pin = pin;
        this.verifyTime = verifyTime;
        this.devId = devId;
        this.status = status;
        this.verifyType = verifyType;
        this.workCodeNum = workCodeNum;
        this.sn = sn;
        this.gAttLogID = gAttLogID;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public String getWorkCodeNum() {
        return workCodeNum;
    }

    public void setWorkCodeNum(String workCodeNum) {
        this.workCodeNum = workCodeNum;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Because the name after "get" already starts with a lowercase g, bean introspection reports
     * the property as gAttLogID, the same as the field name.
     */
    public String getgAttLogID() {
        return gAttLogID;
    }

    public void setgAttLogID(String gAttLogID) {
        this.gAttLogID = gAttLogID;
    }
}
