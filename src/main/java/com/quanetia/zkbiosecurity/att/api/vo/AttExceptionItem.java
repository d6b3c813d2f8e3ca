/*
 * Holds one exception entry: a type, a name, start and end times and a duration, all as strings.
 * Unlike the other items here, its setters return void, so calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttExceptionItem implements Serializable {

    private String exceptionType;
    private String exceptionName;
    private String startTime;
    private String endTime;
    /**
     * timeLong is stored as given; nothing here derives it from startTime and endTime, so the
     * three values can disagree.
     */
    private String timeLong;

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
}
