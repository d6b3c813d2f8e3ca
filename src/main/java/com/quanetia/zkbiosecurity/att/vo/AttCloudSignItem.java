/*
 * Carries one sign record for a person as a serializable value object. It holds who signed (pin,
 * names, department), the sign date and date-time text, a remark, the pins to notify, two record
 * strings described as before and after paging, and a sign time. It has no logic: setters return
 * this so a record can be built in one chained expression, and any field not set stays null.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; any added, removed or
 * retyped member changes it and breaks reading instances serialized before.
 */
public class AttCloudSignItem implements Serializable {

    /**
     * 员工pin
     */
    private String personPin;
    /**
     * 名字
     */
    private String personName;
    /**
     * 部门编号
     */
    private String deptCode;
    /**
     * 部门名字
     */
    private String deptName;
    /**
     * 签卡日期 yyyy—MM—dd
     */
    private String signDate;
    /**
     * 签卡时间 yyyy—MM—dd hh：mm
     */
    private String signDatetime;
    /**
     * 签卡描述
     */
    private String remark;

    /**
     * 用户姓氏
     */
    private String personLastName;

    /**
     * 抄送人的pin，“；”号分割
     */
    private String notifierPins;

    /**
     * 分页前的异常记录
     */
    private  String beforeSignRecord;

    /**
     *分页之后的记录
     */
    private String afterSignRecord;

    /**
     * Undocumented field kept apart from signDatetime; neither setter touches the other, so a
     * record may carry one without the other.
     */
    private String signTime;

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

    /**
     * Returns the joined text exactly as stored; nothing in this class splits it into individual
     * pins.
     */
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

    /**
     * Like every setter here, stores the value with no format check, so signDate and signDatetime
     * are not validated against their documented patterns.
     */
    public AttCloudSignItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttCloudSignItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttCloudSignItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttCloudSignItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttCloudSignItem setSignDate(String signDate) {
        this.signDate = signDate;
        return this;
    }

    public AttCloudSignItem setSignDatetime(String signDatetime) {
        this.signDatetime = signDatetime;
        return this;
    }

    public AttCloudSignItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AttCloudSignItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttCloudSignItem setNotifierPins(String notifierPins) {
        this.notifierPins = notifierPins;
        return this;
    }

    public AttCloudSignItem setBeforeSignRecord(String beforeSignRecord) {
        this.beforeSignRecord = beforeSignRecord;
        return this;
    }

    public AttCloudSignItem setAfterSignRecord(String afterSignRecord) {
        this.afterSignRecord = afterSignRecord;
        return this;
    }

    public AttCloudSignItem setSignTime(String signTime) {
        this.signTime = signTime;
        return this;
    }
}
