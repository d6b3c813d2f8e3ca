/*
 * Carries the full detail of one attendance application task as a serializable bean. It holds the
 * applicant's identity, business type, duration, audit status and note, and the requested period.
 * It also holds the monthly sign-card count, shift and sign-card validity, and the apply and sign
 * times. Three nested lists hold work times, approvers and notifiers. Every setter stores its
 * argument and returns the same instance, so a caller can fill the whole object in one chained
 * expression. No field is validated or defaulted, so anything never set reads back as null.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The class is Serializable, so serializing it also serializes the objects in its lists. The
 * approver and notifier element types implement Serializable through AppAttNotifierPersonItem.
 */
public class AppAttApplyTaskDetailItem implements Serializable {
    private String taskId;
    private String pin;
    private String name;
    private String avatarUrl;
    private String businessType;
    /**
     * The duration is kept as text, so no unit or numeric form is enforced here. The writer and
     * the reader must agree on its format.
     */
    private String timeLong;
    private String auditStatus;
    /**
     * Start, end, apply and sign times are all plain strings. Nothing here parses or orders them,
     * so an end earlier than the start is stored as given.
     */
    private String startTime;
    private String endTime;
    private String remark;
    /**
     * This is a boxed Integer, so an unset count reads as null rather than 0. Writing int n =
     * item.getMonthSignCount() throws NullPointerException when the count was never set.
     */
    private Integer monthSignCount;
    private String auditNote;
    private String shiftName;
    /**
     * Both validity fields are free strings, not booleans, so their allowed values are fixed by
     * whoever sets them.
     */
    private String shiftCardValid;
    private String signCardValid;
    /**
     * Lists are stored by reference. The setter keeps the caller's list, not a copy, and the
     * getter returns that same list, so later changes to it show through this item.
     */
    private List<AppAttWorkTimeItem> appAttWorkTimeItems;
    private String applyTime;
    private String signTime;
    /**
     * Approver entries use AppAttApprovePersonItem, which extends the notifier entry with an audit
     * result, remark and audit time. An approver therefore also carries a name, avatar and sort
     * number.
     */
    private List<AppAttApprovePersonItem> approvePersons;
    private List<AppAttNotifierPersonItem> notifierPersons;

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


    public List<AppAttWorkTimeItem> getAppAttWorkTimeItems() {
        return appAttWorkTimeItems;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public List<AppAttApprovePersonItem> getApprovePersons() {
        return approvePersons;
    }

    public List<AppAttNotifierPersonItem> getNotifierPersons() {
        return notifierPersons;
    }


    /**
     * Each setter returns this, so the item can be built as new
     * AppAttApplyTaskDetailItem().setTaskId(id).setPin(pin).setName(n).
     */
    public AppAttApplyTaskDetailItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AppAttApplyTaskDetailItem setPin(String pin) {
        this.pin = pin;
        return this;
    }


    public AppAttApplyTaskDetailItem setName(String name) {
        this.name = name;
        return this;
    }

    public AppAttApplyTaskDetailItem setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }


    public AppAttApplyTaskDetailItem setBusinessType(String businessType) {
        this.businessType = businessType;
        return this;
    }


    public AppAttApplyTaskDetailItem setTimeLong(String timeLong) {
        this.timeLong = timeLong;
        return this;

    }

    public AppAttApplyTaskDetailItem setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }


    public AppAttApplyTaskDetailItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }


    public AppAttApplyTaskDetailItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;

    }

    public AppAttApplyTaskDetailItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }


    public AppAttApplyTaskDetailItem setMonthSignCount(Integer monthSignCount) {
        this.monthSignCount = monthSignCount;
        return this;
    }


    public AppAttApplyTaskDetailItem setAuditNote(String auditNote) {
        this.auditNote = auditNote;
        return this;
    }


    public AppAttApplyTaskDetailItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;

    }


    public AppAttApplyTaskDetailItem setShiftCardValid(String shiftCardValid) {
        this.shiftCardValid = shiftCardValid;
        return this;
    }

    public AppAttApplyTaskDetailItem setSignCardValid(String signCardValid) {
        this.signCardValid = signCardValid;
        return this;
    }


    public AppAttApplyTaskDetailItem setAppAttWorkTimeItems(List<AppAttWorkTimeItem> appAttWorkTimeItems) {
        this.appAttWorkTimeItems = appAttWorkTimeItems;
        return this;
    }


    public AppAttApplyTaskDetailItem setApplyTime(String applyTime) {
        this.applyTime = applyTime;
        return this;
    }


    public AppAttApplyTaskDetailItem setSignTime(String signTime) {
        this.signTime = signTime;
        return this;
    }


    public AppAttApplyTaskDetailItem setApprovePersons(List<AppAttApprovePersonItem> approvePersons) {
        this.approvePersons = approvePersons;
        return this;
    }


    public AppAttApplyTaskDetailItem setNotifierPersons(List<AppAttNotifierPersonItem> notifierPersons) {
        this.notifierPersons = notifierPersons;
        return this;
    }

}
