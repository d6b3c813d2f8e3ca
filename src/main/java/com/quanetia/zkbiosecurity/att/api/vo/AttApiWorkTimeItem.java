/*
 * Holds the start and end of one working day for app punching: the scheduled time, the actual
 * punch time, a status and a separate status display name for each end. Every setter returns the
 * same item, so a caller can fill it in one chained expression. No value is computed from another,
 * so the status code and its name stay consistent only if the caller sets both.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * 考勤API
 * APP打卡：每天上下班时间
 */
public class AttApiWorkTimeItem implements Serializable {

    /**
     * Fixed at 1, which keeps serialized copies readable after fields are added; retyping a field
     * would break them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 上班-应打卡时间
     */
    private String shouldStartWorkTime;

    /**
     * 上班-实际打卡时间
     */
    private String startWorkTime;

    /**
     * 上班-打卡状态
     */
    private String startWorkStatus;

    /**
     * 上班-打卡状态名称（正常/迟到/地点异常/缺卡）
     */
    private String workTimeStatusName;

    /**
     * 下班-应打卡时间
     */
    private String shouldEndWorkTime;

    /**
     * 下班-实际打卡时间
     */
    private String endWorkTime;

    /**
     * 下班-打卡状态
     */
    private String endWorkStatus;

    /**
     * 下班-打卡状态名称（正常/早退/地点异常/缺卡）
     */
    private String offTimeStatusName;

    public String getShouldStartWorkTime() {
        return shouldStartWorkTime;
    }

    public String getStartWorkTime() {
        return startWorkTime;
    }

    public String getStartWorkStatus() {
        return startWorkStatus;
    }

    /**
     * This display name is stored apart from startWorkStatus, so updating one without the other
     * leaves them out of step.
     */
    public String getWorkTimeStatusName() {
        return workTimeStatusName;
    }

    public String getShouldEndWorkTime() {
        return shouldEndWorkTime;
    }

    public String getEndWorkTime() {
        return endWorkTime;
    }

    public String getEndWorkStatus() {
        return endWorkStatus;
    }

    /**
     * This display name is stored apart from endWorkStatus, and the same pairing rule applies as
     * for the start-of-work pair.
     */
    public String getOffTimeStatusName() {
        return offTimeStatusName;
    }

    /**
     * Returns this, for example new
     * AttApiWorkTimeItem().setShouldStartWorkTime(a).setStartWorkTime(b) sets both fields on the
     * same object.
     */
    public AttApiWorkTimeItem setShouldStartWorkTime(String shouldStartWorkTime) {
        this.shouldStartWorkTime = shouldStartWorkTime;
        return this;
    }

    public AttApiWorkTimeItem setStartWorkTime(String startWorkTime) {
        this.startWorkTime = startWorkTime;
        return this;
    }

    public AttApiWorkTimeItem setStartWorkStatus(String startWorkStatus) {
        this.startWorkStatus = startWorkStatus;
        return this;
    }

    public AttApiWorkTimeItem setWorkTimeStatusName(String workTimeStatusName) {
        this.workTimeStatusName = workTimeStatusName;
        return this;
    }

    public AttApiWorkTimeItem setShouldEndWorkTime(String shouldEndWorkTime) {
        this.shouldEndWorkTime = shouldEndWorkTime;
        return this;
    }

    public AttApiWorkTimeItem setEndWorkTime(String endWorkTime) {
        this.endWorkTime = endWorkTime;
        return this;
    }

    public AttApiWorkTimeItem setEndWorkStatus(String endWorkStatus) {
        this.endWorkStatus = endWorkStatus;
        return this;
    }

    public AttApiWorkTimeItem setOffTimeStatusName(String offTimeStatusName) {
        this.offTimeStatusName = offTimeStatusName;
        return this;
    }
}
