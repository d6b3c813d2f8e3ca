/*
 * Describes one punch record for the cloud attendance API: person, unit, date and time, remark,
 * people to notify, the last punch before and after a re-sign, and an attendance state string. It
 * has twelve field names in common with AttCloudAppSignItem but no task fields, and unlike that
 * class its setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding a
 * field such as attState changes it.
 */
public class AttCloudSignItem implements Serializable {

    /**
     * 人员唯一标识
     */
    private String personPin;

    /**
     * 人员姓名
     */
    private String personName;

    /**
     * 二级单位编码
     */
    private String deptCode;

    /**
     * 二级单位名称
     */
    private String deptName;

    /**
     * 考勤日期
     */
    private String signDate;

    /**
     * 打卡时间
     */
    private String signDatetime;


    /**
     * 备注信息
     */
    private String remark;

    /**
     * 人员姓氏
     */
    private String personLastName;

    /**
     * 指定考勤人员个人编号，以英文逗号分隔
     */
    private String notifierPins;

    /**
     * 补签前的最后打卡时间
     */
    private String beforeSignRecord;

    /**
     * 补签后的最后打卡时间
     */
    private String afterSignRecord;

    /**
     * 考勤时间
     */
    private String signTime;

    /**
     * Unlike every other field here, this one has no description; the class only stores and
     * returns it unchanged.
     */
    private String attState;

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

    public String getAttState() {
        return attState;
    }

    /**
     * Because these setters return the item instead of void, java.beans.Introspector does not
     * report them as write methods, so tools relying on it alone see read-only properties.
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

    /**
     * Kept as a single comma-separated string; no splitting, trimming or duplicate removal happens
     * here.
     */
    public AttCloudSignItem setNotifierPins(String notifierPins) {
        this.notifierPins = notifierPins;
        return this;
    }

    /**
     * The before and after values are stored separately, and nothing checks their order.
     */
    public AttCloudSignItem setBeforeSignRecord(String beforeSignRecord) {
        this.beforeSignRecord = beforeSignRecord;
        return this;
    }

    public AttCloudSignItem setAfterSignRecord(String afterSignRecord) {
        this.afterSignRecord = afterSignRecord;
        return this;
    }

    /**
     * A separate string from signDate and signDatetime; none of the three is filled from another.
     */
    public AttCloudSignItem setSignTime(String signTime) {
        this.signTime = signTime;
        return this;
    }

    public AttCloudSignItem setAttState(String attState) {
        this.attState = attState;
        return this;
    }
}
