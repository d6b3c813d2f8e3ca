/*
 * Describes one app punch or re-sign record: who punched, the person's unit, the date and time, a
 * remark, the people to notify, and the last punch time before and after the re-sign. It also
 * carries the task ID and status of the related to-do. Every field is a plain string behind void
 * setters and getters, and none is derived from another. No serialVersionUID is declared, so Java
 * computes one from the class structure, and any added or removed member changes the serialized
 * identity.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * 考勤云API
 * APP打卡日志项
 */
public class AttCloudAppSignItem implements Serializable {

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
     * Setters return void, so java.beans tools recognise them as property writers, unlike the
     * chaining setters in AttCloudSignItem.
     */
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

    /**
     * signDate, signDatetime and signTime are three separate strings; setting one does not fill or
     * check the others.
     */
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

    /**
     * Stored as one comma-separated string; this class never splits or validates it, so null or an
     * empty value passes through unchanged.
     */
    public void setNotifierPins(String notifierPins) {
        this.notifierPins = notifierPins;
    }

    /**
     * The before and after values are independent fields; nothing here checks that the after time
     * is later.
     */
    public void setBeforeSignRecord(String beforeSignRecord) {
        this.beforeSignRecord = beforeSignRecord;
    }

    public void setAfterSignRecord(String afterSignRecord) {
        this.afterSignRecord = afterSignRecord;
    }

    /**
     * Assigns a field declared below the setters; Java field order does not affect this.
     */
    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * The status is a String, so it must be compared as text, for example "1".equals(taskStatus),
     * not against a number.
     */
    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * 考勤时间
     */
    private String signTime;

    /**
     * 待办任务ID
     */
    private String taskId;

    /**
     * 补签状态 待办0 已办1 暂存2
     */
    private String taskStatus;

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

    public String getTaskId() {
        return taskId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }
}
