package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class TaskTime {
    private Integer day;
    private String endTime;
    private String startTime;

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
