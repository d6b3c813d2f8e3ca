/*
 * Defines one time slot of a shift: the period type, start and end times with must-punch flags,
 * allowed late and early minutes, and a deduction window. It also covers the attendance mode, the
 * flexible-work setting, and minutes allowed before start and after end. Setters return void, and
 * values are stored as given, with no range or ordering checks. The numeric fields are wrappers,
 * so each may be null.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttCloudTimeSlotItem implements Serializable {

    /**
     * Explicit fixed ID keeps serialized slots compatible while fields are only added.
     */
    private static final long serialVersionUID = -1467989017368956935L;

    /**
     * 时段类型
     */
    private Short periodType;

    /**
     * 上班时间
     */
    private String toWorkTime;

    /**
     * 上班打卡是否必签
     */
    private Boolean isMustSignIn;

    /**
     * 下班时间
     */
    private String offWorkTime;

    /**
     * 下班打卡是否必签
     */
    private Boolean isMustSignOff;

    /**
     * 允许迟到分钟
     */
    private Short allowLateMinutes;

    /**
     * 允许早退分钟
     */
    private Short allowEarlyMinutes;

    /**
     * 时段内是否扣除
     */
    private Boolean isSegmentDeduction;

    /**
     * 时间段开始时间
     */
    private String startSegmentTime;

    /**
     * 时间段结束时间
     */
    private String endSegmentTime;

    /**
     * 考勤方式：0-中间无打卡，1-中间有打卡，3-自由制
     */
    private Short attendanceMode;

    /**
     * 是否启用弹性工时（0-不启用，1-不限工时，2-限制工时）
     */
    private String enableFlexibleWork;

    /**
     * 提前上班分钟
     */
    private Integer advanceWorkMinutes;

    /**
     * 延后下班分钟
     */
    private Integer delayedWorkMinutes;

    public Short getPeriodType() {
        return periodType;
    }

    public String getToWorkTime() {
        return toWorkTime;
    }

    /**
     * Boolean wrapper, null until set; by JavaBeans naming, getIsMustSignIn maps to a property
     * called isMustSignIn, not mustSignIn.
     */
    public Boolean getIsMustSignIn() {
        return isMustSignIn;
    }

    public String getOffWorkTime() {
        return offWorkTime;
    }

    public Boolean getIsMustSignOff() {
        return isMustSignOff;
    }

    /**
     * A Short caps the value at 32767 minutes; compare two Short values with equals, because ==
     * checks identity and works reliably only in the cached range -128 to 127.
     */
    public Short getAllowLateMinutes() {
        return allowLateMinutes;
    }

    public Short getAllowEarlyMinutes() {
        return allowEarlyMinutes;
    }

    public Boolean getIsSegmentDeduction() {
        return isSegmentDeduction;
    }

    public String getStartSegmentTime() {
        return startSegmentTime;
    }

    public String getEndSegmentTime() {
        return endSegmentTime;
    }

    /**
     * Compare with equals or after unboxing; the listed codes 0, 1 and 3 fall in the Short cache,
     * so == may happen to work and hide the mistake.
     */
    public Short getAttendanceMode() {
        return attendanceMode;
    }

    /**
     * The code is a String, so "1".equals(value) matches but a numeric comparison against 1 never
     * does.
     */
    public String getEnableFlexibleWork() {
        return enableFlexibleWork;
    }

    /**
     * An Integer, while the late and early allowances are Short; mixing them in arithmetic unboxes
     * both to int and throws if either is null.
     */
    public Integer getAdvanceWorkMinutes() {
        return advanceWorkMinutes;
    }

    public Integer getDelayedWorkMinutes() {
        return delayedWorkMinutes;
    }

    public void setPeriodType(Short periodType) {
        this.periodType = periodType;
    }

    public void setToWorkTime(String toWorkTime) {
        this.toWorkTime = toWorkTime;
    }

    public void setIsMustSignIn(Boolean isMustSignIn) {
        this.isMustSignIn = isMustSignIn;
    }

    public void setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
    }

    public void setIsMustSignOff(Boolean isMustSignOff) {
        this.isMustSignOff = isMustSignOff;
    }

    public void setAllowLateMinutes(Short allowLateMinutes) {
        this.allowLateMinutes = allowLateMinutes;
    }

    public void setAllowEarlyMinutes(Short allowEarlyMinutes) {
        this.allowEarlyMinutes = allowEarlyMinutes;
    }

    public void setIsSegmentDeduction(Boolean isSegmentDeduction) {
        this.isSegmentDeduction = isSegmentDeduction;
    }

    /**
     * Start and end of the deduction window are independent strings; nothing here requires the
     * start to come before the end.
     */
    public void setStartSegmentTime(String startSegmentTime) {
        this.startSegmentTime = startSegmentTime;
    }

    public void setEndSegmentTime(String endSegmentTime) {
        this.endSegmentTime = endSegmentTime;
    }

    public void setAttendanceMode(Short attendanceMode) {
        this.attendanceMode = attendanceMode;
    }

    public void setEnableFlexibleWork(String enableFlexibleWork) {
        this.enableFlexibleWork = enableFlexibleWork;
    }

    public void setAdvanceWorkMinutes(Integer advanceWorkMinutes) {
        this.advanceWorkMinutes = advanceWorkMinutes;
    }

    public void setDelayedWorkMinutes(Integer delayedWorkMinutes) {
        this.delayedWorkMinutes = delayedWorkMinutes;
    }
}
