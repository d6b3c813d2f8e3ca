/*
 * Describes one attendance exception as eight string fields: its type and name, start and end
 * time, duration, sign time, and a linked task id and task status. Unlike most items here, its
 * setters return void, so values must be set in separate statements rather than in a chain. No
 * field is parsed, so times and durations keep whatever text format the producer used.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * 异常项
 */
public class AppAttExceptionItem implements Serializable {

    /**
     * Every field is a string, including timeLong and taskStatus, so arithmetic or status
     * comparisons must parse them first; each stays null until set.
     */
    private String exceptionType;
    private String exceptionName;
    private String startTime;
    private String endTime;
    private String timeLong;
    private String signTime;
    private String taskId;
    private String taskStatus;

    public String getExceptionType() {
        return exceptionType;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTimeLong() {
        return timeLong;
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

    /**
     * Returns void, so a chain such as item.setExceptionType(a).setExceptionName(b) does not
     * compile for this class.
     */
    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setExceptionName(String exceptionName) {
        this.exceptionName = exceptionName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
