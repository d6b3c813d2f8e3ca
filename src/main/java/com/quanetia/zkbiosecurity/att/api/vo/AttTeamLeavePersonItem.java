/*
 * Gives one person's leave entry in a team view: name, PIN, avatar URL, leave type name, duration
 * text, start and end times, apply time, and both a to-do task ID and an application ID. Every
 * setter returns the same item for chaining. Each value is a string kept exactly as given, so the
 * duration is not computed from the start and end times.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttTeamLeavePersonItem implements Serializable {

    /**
     * Fixed ID, so serialized copies stay readable when fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 人员姓名
     */
    private String personName;

    /**
     * 人员编号
     */
    private String personPin;

    /**
     * 头像URL
     */
    private String avatarUrl;

    /**
     * 假类名称
     */
    private String leaveTypeName;

    /**
     * 请假时长
     */
    private String leaveLong;

    /**
     * 请假开始时间
     */
    private String startDatetime;

    /**
     * 请假结束时间
     */
    private String endDatetime;

    /**
     * 申请时间
     */
    private String applyTime;

    /**
     * 待办任务ID
     */
    private String taskId;

    /**
     * 申请流程ID
     */
    private String applyId;

    public String getPersonName() {
        return personName;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    /**
     * Duration is display text, set apart from the start and end times, so changing one does not
     * update the other.
     */
    public String getLeaveLong() {
        return leaveLong;
    }

    /**
     * The start and end are separate strings, and nothing checks that the end comes after the
     * start.
     */
    public String getStartDatetime() {
        return startDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    /**
     * taskId and applyId are separate identifiers, and each may be null without affecting the
     * other.
     */
    public String getTaskId() {
        return taskId;
    }

    public String getApplyId() {
        return applyId;
    }

    public AttTeamLeavePersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttTeamLeavePersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttTeamLeavePersonItem setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public AttTeamLeavePersonItem setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
        return this;
    }

    public AttTeamLeavePersonItem setLeaveLong(String leaveLong) {
        this.leaveLong = leaveLong;
        return this;
    }

    public AttTeamLeavePersonItem setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AttTeamLeavePersonItem setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AttTeamLeavePersonItem setApplyTime(String applyTime) {
        this.applyTime = applyTime;
        return this;
    }

    /**
     * Returns this, so it can close a chain that began with setPersonName.
     */
    public AttTeamLeavePersonItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AttTeamLeavePersonItem setApplyId(String applyId) {
        this.applyId = applyId;
        return this;
    }
}
