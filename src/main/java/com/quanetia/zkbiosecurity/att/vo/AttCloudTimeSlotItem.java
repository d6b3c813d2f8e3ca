/*
 * Describes one time slot of a shift as a serializable value object. It holds the work start and
 * end times, whether signing in and out is required, late and early allowances, an optional
 * rest-deduction window, the attendance mode and flexible-work margins. It only stores values:
 * every field starts null, including the Boolean flags. Unlike the other items in this package,
 * its setters return void and cannot be chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;

public class AttCloudTimeSlotItem implements Serializable {

    /**
     * Fixed so that serialized slots stay readable after compatible field changes; changing it
     * makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1467989017368956935L;
    /**
     * 时间段类型
     */
    private Short periodType;
    /**
     * 上班时间
     */
    private String toWorkTime;
    /**
     * 是否必须签到
     */
    private Boolean isMustSignIn;
    /**
     * 下班时间
     */
    private String offWorkTime;
    /**
     * 是否必须签退
     */
    private Boolean isMustSignOff;
    /**
     * 允许迟到（分钟）
     */
    private Short allowLateMinutes;
    /**
     * 允许早退 （分钟）
     */
    private Short allowEarlyMinutes;
    /**
     * 是否时间段内扣减休息时长
     */
    private Boolean isSegmentDeduction;
    /**
     * 时间段内扣减休息时长--开始时间
     */
    private String startSegmentTime;
    /**
     * 时间段内扣减休息时长--结束时间
     */
    private String endSegmentTime;

    /**
     * 上班考勤方式
     */
    private Short attendanceMode;

    /**
     * 启用弹性工作时间(参数(0是 1否))
     */
    private String enableFlexibleWork;
    /**
     * 可提前上班（分钟）
     */
    private Integer advanceWorkMinutes;
    /**
     * 可延后下班（分钟） 《-- 以上字段都需要，没填就不计算
     */
    private Integer delayedWorkMinutes;

    public Short getPeriodType() {
        return periodType;
    }

    public String getToWorkTime() {
        return toWorkTime;
    }

    /**
     * Null until set, so if (slot.getIsMustSignIn()) throws NullPointerException on an unset slot;
     * Boolean.TRUE.equals(slot.getIsMustSignIn()) avoids that.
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
     * Null until set, and unboxing an unset value to short throws NullPointerException; the Short
     * type also caps the value at 32767 minutes.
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

    /**
     * Start and end of the deduction window are stored independently as text; nothing here checks
     * that both are present when isSegmentDeduction is true, or that start comes before end.
     */
    public String getStartSegmentTime() {
        return startSegmentTime;
    }

    public String getEndSegmentTime() {
        return endSegmentTime;
    }

    public Short getAttendanceMode() {
        return attendanceMode;
    }

    /**
     * Stored as text, not Boolean; under the documented coding "0" means enabled and "1" disabled,
     * the reverse of a common 0/1 reading, so compare the string rather than mapping it to a
     * boolean.
     */
    public String getEnableFlexibleWork() {
        return enableFlexibleWork;
    }

    public Integer getAdvanceWorkMinutes() {
        return advanceWorkMinutes;
    }

    public Integer getDelayedWorkMinutes() {
        return delayedWorkMinutes;
    }

    /**
     * Void setter: set each field in its own statement, since calls cannot be chained as they can
     * on the other items.
     */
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
