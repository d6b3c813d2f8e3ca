/*
 * Describes one attendance exception: its type, name and date, a start and an end given both as
 * text and as Date, a duration string, a sign time, and a task id and status. Values pass in and
 * out unchanged, and no field is derived from another. The class is Serializable, and toString
 * lists all eleven fields.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
 * removing a field changes that value, and instances serialized earlier then fail to read back.
 */
public class AttExceptionBO
implements Serializable {
    private String exceptionType;
    private String exceptionName;
    private String exceptionDate;
    /**
     * startTime and startDateTime are separate fields set by separate calls. Setting one leaves
     * the other as it was, so callers have to keep the two consistent themselves.
     */
    private String startTime;
    private Date startDateTime;
    private String endTime;
    private Date endDateTime;
    /**
     * timeLong is kept as text, so any arithmetic on the duration needs the caller to parse it
     * first.
     */
    private String timeLong;
    private String signTime;
    private String taskId;
    private String taskStatus;

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setExceptionName(String exceptionName) {
        this.exceptionName = exceptionName;
    }

    public void setExceptionDate(String exceptionDate) {
        this.exceptionDate = exceptionDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * The Date passed in is stored as the same object, not a copy, and the same holds for
     * endDateTime.
     */
    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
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

    public String getExceptionType() {
        return this.exceptionType;
    }

    public String getExceptionName() {
        return this.exceptionName;
    }

    public String getExceptionDate() {
        return this.exceptionDate;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public Date getStartDateTime() {
        return this.startDateTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public Date getEndDateTime() {
        return this.endDateTime;
    }

    public String getTimeLong() {
        return this.timeLong;
    }

    public String getSignTime() {
        return this.signTime;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getTaskStatus() {
        return this.taskStatus;
    }

    /**
     * Fields that were never set print as null.
     */
    public String toString() {
        return "AttExceptionBO(exceptionType="
                + this.getExceptionType()
                + ", exceptionName="
                + this.getExceptionName()
                + ", exceptionDate="
                + this.getExceptionDate()
                + ", startTime="
                + this.getStartTime()
                + ", startDateTime="
                + this.getStartDateTime()
                + ", endTime="
                + this.getEndTime()
                + ", endDateTime="
                + this.getEndDateTime()
                + ", timeLong="
                + this.getTimeLong()
                + ", signTime="
                + this.getSignTime()
                + ", taskId="
                + this.getTaskId()
                + ", taskStatus="
                + this.getTaskStatus()
                + ")";
    }
}
