/*
 * Holds one person's trip entry for a team view: name, pin, avatar, duration, start and end
 * date-times, application time and a task id. All of these are strings, each with a getter and a
 * setter that returns the instance for chaining.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AppAttCloudTeamTripPersonItem implements Serializable {

    /**
     * 实名称
     */
    private String personName;
    /**
     * 个人唯一编号
     */
    private String personPin;
    /**
     * 头像
     */
    private String avatarUrl;
    /**
     * 时长
     */
    private String timeLong;
    /**
     * 开始时间
     */
    private String startDatetime;
    /**
     * 结束时间
     */
    private String endDatetime;
    /**
     * 申请时间
     */
    private String applyTime;

    /**
     * The task id is held as text and stays null until setTaskId is called.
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

    /**
     * The duration is text, so nothing here ties it to the start and end date-times or checks that
     * they agree.
     */
    public String getTimeLong() {
        return timeLong;
    }

    /**
     * Start and end date-times are plain strings. Nothing here parses them, so their order and
     * format are not enforced.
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

    public String getTaskId() {
        return taskId;
    }

    /**
     * Setters return this, so an entry can be built as new
     * AppAttCloudTeamTripPersonItem().setPersonPin(p).setStartDatetime(s).setEndDatetime(e).
     */
    public AppAttCloudTeamTripPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AppAttCloudTeamTripPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AppAttCloudTeamTripPersonItem setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public AppAttCloudTeamTripPersonItem setTimeLong(String timeLong) {
        this.timeLong = timeLong;
        return this;
    }

    public AppAttCloudTeamTripPersonItem setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AppAttCloudTeamTripPersonItem setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AppAttCloudTeamTripPersonItem setApplyTime(String applyTime) {
        this.applyTime = applyTime;
        return this;
    }

    public AppAttCloudTeamTripPersonItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
}
