/*
 * Holds one schedule entry: cycleType, period, and start and end date and time strings. They are
 * set and read through getters and setters that do no parsing, so nothing here checks that the
 * start precedes the end or that the strings share a format.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class Nvr800AlarmPlanItem {
    /**
     * cycleType is int and reads 0 until set, while period is Integer and reads null. Only period
     * can show that it was never supplied.
     */
    private int cycleType;
    private String endDate;
    private String endTime;
    private Integer period;
    private String startDate;
    private String startTime;

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
