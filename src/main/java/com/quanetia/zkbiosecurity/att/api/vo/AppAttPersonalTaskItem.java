/*
 * Holds one entry of an attendance approval task list. It carries applicant identity, business
 * type, duration, audit status and note, requested period, remark, monthly sign-card count, shift
 * and sign-card validity, and apply, sign and audit times. It repeats the flat fields of
 * AppAttApplyTaskDetailItem and adds auditTime, but has none of that class's work-time, approver
 * or notifier lists. Setters store values unchecked and return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * @Description: 考勤审批任务 列表
 */
public class AppAttPersonalTaskItem implements Serializable {
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 人员唯一pin
     */
    private String pin;
    /**
     * 申请人名称
     */
    private String name;
    /**
     * 头像
     */
    private String avatarUrl;
    /**
     * 业务类型
     */
    private String businessType;
    /**
     * 时长
     */
    private String timeLong;
    /**
     * 审核状态
     */
    private String auditStatus;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 备注
     */
    private String remark;
    /**
     * 当月签卡次数
     */
    private Integer monthSignCount;
    /**
     * 审核意见
     */
    private String auditNote;
    /**
     * 班次名称
     */
    private String shiftName;
    /**
     * 班次有效状态
     */
    private String shiftCardValid;
    /**
     * 补签有效状态
     */
    private String signCardValid;
    /**
     * 申请时间
     */
    private String applyTime;
    /**
     * 签卡时间
     */
    private String signTime;
    /**
     * 审核时间
     */
    private String auditTime;

    public String getTaskId() {
        return taskId;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * The duration is text, with no unit or number format enforced here.
     */
    public String getTimeLong() {
        return timeLong;
    }

    /**
     * The audit status is free text, so any value is accepted and nothing here limits it to a
     * fixed set.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * A boxed count that reads as null when unset. Unboxing it into an int then throws
     * NullPointerException, so check for null first.
     */
    public Integer getMonthSignCount() {
        return monthSignCount;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public String getShiftName() {
        return shiftName;
    }

    /**
     * Shift and sign-card validity are strings, not booleans, and their allowed values come from
     * whoever sets them.
     */
    public String getShiftCardValid() {
        return shiftCardValid;
    }

    public String getSignCardValid() {
        return signCardValid;
    }

    /**
     * Apply, sign and audit times are plain strings that are never parsed here, so their format is
     * fixed only by the producer.
     */
    public String getApplyTime() {
        return applyTime;
    }

    public String getSignTime() {
        return signTime;
    }

    /**
     * The audit time is the one field this entry has that the detail item lacks. Copying an entry
     * field by field into AppAttApplyTaskDetailItem drops it.
     */
    public String getAuditTime() {
        return auditTime;
    }

    /**
     * Setters return this, so an entry can be built as new
     * AppAttPersonalTaskItem().setTaskId(id).setAuditStatus(s).setAuditTime(t).
     */
    public AppAttPersonalTaskItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AppAttPersonalTaskItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AppAttPersonalTaskItem setName(String name) {
        this.name = name;
        return this;
    }

    public AppAttPersonalTaskItem setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public AppAttPersonalTaskItem setBusinessType(String businessType) {
        this.businessType = businessType;
        return this;
    }

    public AppAttPersonalTaskItem setTimeLong(String timeLong) {
        this.timeLong = timeLong;
        return this;
    }

    public AppAttPersonalTaskItem setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    public AppAttPersonalTaskItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public AppAttPersonalTaskItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public AppAttPersonalTaskItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Passing null is accepted and leaves the count unset rather than zero.
     */
    public AppAttPersonalTaskItem setMonthSignCount(Integer monthSignCount) {
        this.monthSignCount = monthSignCount;
        return this;
    }

    public AppAttPersonalTaskItem setAuditNote(String auditNote) {
        this.auditNote = auditNote;
        return this;
    }

    public AppAttPersonalTaskItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public AppAttPersonalTaskItem setShiftCardValid(String shiftCardValid) {
        this.shiftCardValid = shiftCardValid;
        return this;
    }

    public AppAttPersonalTaskItem setSignCardValid(String signCardValid) {
        this.signCardValid = signCardValid;
        return this;
    }

    public AppAttPersonalTaskItem setApplyTime(String applyTime) {
        this.applyTime = applyTime;
        return this;
    }

    public AppAttPersonalTaskItem setSignTime(String signTime) {
        this.signTime = signTime;
        return this;
    }

    public AppAttPersonalTaskItem setAuditTime(String auditTime) {
        this.auditTime = auditTime;
        return this;
    }
}
