/*
 * Describes one alarm schedule entry: a cycle type, a period number, and a start date, start time
 * and end time kept as strings. Nothing parses the strings or checks that the end comes after the
 * start.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class BehaviorAlarmPlanItemRespond {
    /**
     * cycleType and period are primitive ints and read 0 when unset.
     */
    private int cycleType;
    private String endTime;
    private int period;
    private String startDate;
    private String startTime;

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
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
