/*
 * Plain serializable holder for one sign application: who signed, their department, the sign date
 * and time, a remark, the notifier PINs and the records before and after the sign. Every field is
 * a String, so parsing dates and times is left to the code that fills or reads them. Setters
 * return void, so calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;

public class AttAppSignItem implements Serializable {
    private String personPin;
    private String personName;
    private String deptCode;
    private String deptName;
    /**
     * signDate, signDatetime and signTime are set independently, and nothing here keeps them
     * consistent with each other.
     */
    private String signDate;
    private String signDatetime;
    private String remark;
    private String personLastName;
    /**
     * This is a single String, so several notifier PINs must be combined into it by whoever sets
     * it.
     */
    private String notifierPins;
    /**
     * Stored as given; this class neither builds nor checks the before and after records.
     */
    private String beforeSignRecord;
    private String afterSignRecord;
    private String signTime;

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setSignDatetime(String signDatetime) {
        this.signDatetime = signDatetime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
    }

    public void setNotifierPins(String notifierPins) {
        this.notifierPins = notifierPins;
    }

    public void setBeforeSignRecord(String beforeSignRecord) {
        this.beforeSignRecord = beforeSignRecord;
    }

    public void setAfterSignRecord(String afterSignRecord) {
        this.afterSignRecord = afterSignRecord;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getSignDatetime() {
        return signDatetime;
    }

    public String getRemark() {
        return remark;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getNotifierPins() {
        return notifierPins;
    }

    public String getBeforeSignRecord() {
        return beforeSignRecord;
    }

    public String getAfterSignRecord() {
        return afterSignRecord;
    }

    public String getSignTime() {
        return signTime;
    }
}
