/*
 * Holds one attendance apply task as a serializable bean, with chaining setters and plain getters,
 * in which every value except the monthly sign count is a string.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiApplyTaskItem implements Serializable {
    /**
     * Fixed at 1 so serialized forms keep matching after compatible edits; changing it makes older
     * serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All fields start as null, and nothing here checks, converts or parses them, so times and
     * status codes reach the caller exactly as they were set.
     */
    private String taskId;
    private String pin;
    private String name;
    private String photoPath;
    private String businessType;
    private String flowType;
    private String timeLong;
    private String auditStatus;
    private String startTime;
    private String endTime;
    private String remark;
    /**
     * The only numeric field. As an Integer it stays null until set, and unboxing it into an int
     * while it is null throws NullPointerException.
     */
    private Integer monthSignCount;
    private String auditNote;
    private String shiftName;
    private String shiftCardValid;
    private String signCardValid;
    private String applyTime;
    private String signTime;
    private String auditTime;
    /**
     * AttApiApplyTaskDetailItem overrides this field's getter and setter, so on a detail item this
     * field stays null.
     */
    private String photoUrlList;

    public String getTaskId() {
        return taskId;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getTimeLong() {
        return timeLong;
    }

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

    public Integer getMonthSignCount() {
        return monthSignCount;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getShiftCardValid() {
        return shiftCardValid;
    }

    public String getSignCardValid() {
        return signCardValid;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getPhotoUrlList() {
        return photoUrlList;
    }

    /**
     * Each setter assigns its field and returns this, so calls can chain. The static return type
     * is this class, so a chain that starts here cannot reach setters that only a subclass
     * declares without a cast.
     */
    public AttApiApplyTaskItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AttApiApplyTaskItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AttApiApplyTaskItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttApiApplyTaskItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public AttApiApplyTaskItem setBusinessType(String businessType) {
        this.businessType = businessType;
        return this;
    }

    public AttApiApplyTaskItem setFlowType(String flowType) {
        this.flowType = flowType;
        return this;
    }

    /**
     * Takes the duration as text as given; it is not computed from startTime and endTime, so the
     * three values can disagree.
     */
    public AttApiApplyTaskItem setTimeLong(String timeLong) {
        this.timeLong = timeLong;
        return this;
    }

    /**
     * Stored as passed; no set of allowed status values is enforced here.
     */
    public AttApiApplyTaskItem setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    public AttApiApplyTaskItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public AttApiApplyTaskItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public AttApiApplyTaskItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Accepts null, which puts the count back into its unset state.
     */
    public AttApiApplyTaskItem setMonthSignCount(Integer monthSignCount) {
        this.monthSignCount = monthSignCount;
        return this;
    }

    public AttApiApplyTaskItem setAuditNote(String auditNote) {
        this.auditNote = auditNote;
        return this;
    }

    public AttApiApplyTaskItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public AttApiApplyTaskItem setShiftCardValid(String shiftCardValid) {
        this.shiftCardValid = shiftCardValid;
        return this;
    }

    public AttApiApplyTaskItem setSignCardValid(String signCardValid) {
        this.signCardValid = signCardValid;
        return this;
    }

    public AttApiApplyTaskItem setApplyTime(String applyTime) {
        this.applyTime = applyTime;
        return this;
    }

    public AttApiApplyTaskItem setSignTime(String signTime) {
        this.signTime = signTime;
        return this;
    }

    public AttApiApplyTaskItem setAuditTime(String auditTime) {
        this.auditTime = auditTime;
        return this;
    }

    public AttApiApplyTaskItem setPhotoUrlList(String photoUrlList) {
        this.photoUrlList = photoUrlList;
        return this;
    }
}
