/*
 * Gives one person's line in a team overtime view, grouped by overtime type: name, PIN, avatar
 * URL, type name, duration text, number of overtime entries and the request task ID. Every setter
 * returns the same item for chaining. The duration is text and the count is an Integer, and this
 * class neither sums nor formats either one.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttCloudTeamOverTimeByTypePersonItem implements Serializable {

    /**
     * Fixed ID, so serialized copies stay readable when fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 人员姓名
     */
    private String personName;

    /**
     * 人员PIN
     */
    private String personPin;

    /**
     * 头像URL
     */
    private String avatarUrl;

    /**
     * 加班类型名称
     */
    private String overTimeTypeName;

    /**
     * 加班时长
     */
    private String overTimeLong;

    /**
     * 加班次数
     */
    private Integer overTimeCount;

    /**
     * 申请单TaskId
     */
    private String taskId;

    public String getPersonName() {
        return personName;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getOverTimeTypeName() {
        return overTimeTypeName;
    }

    /**
     * Duration is kept as display text, so totals must be computed before it is set, not from it.
     */
    public String getOverTimeLong() {
        return overTimeLong;
    }

    /**
     * An Integer that stays null until set, so a caller must treat null apart from zero before
     * doing arithmetic.
     */
    public Integer getOverTimeCount() {
        return overTimeCount;
    }

    public String getTaskId() {
        return taskId;
    }

    public AttCloudTeamOverTimeByTypePersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttCloudTeamOverTimeByTypePersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttCloudTeamOverTimeByTypePersonItem setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public AttCloudTeamOverTimeByTypePersonItem setOverTimeTypeName(String overTimeTypeName) {
        this.overTimeTypeName = overTimeTypeName;
        return this;
    }

    public AttCloudTeamOverTimeByTypePersonItem setOverTimeLong(String overTimeLong) {
        this.overTimeLong = overTimeLong;
        return this;
    }

    public AttCloudTeamOverTimeByTypePersonItem setOverTimeCount(Integer overTimeCount) {
        this.overTimeCount = overTimeCount;
        return this;
    }

    /**
     * The task ID is stored as given; no lookup or check of it happens here.
     */
    public AttCloudTeamOverTimeByTypePersonItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
}
