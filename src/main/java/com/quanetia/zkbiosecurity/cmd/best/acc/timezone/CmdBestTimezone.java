/*
 * A serializable value object for one time slot in a time zone command: the slot ID, the day or
 * holiday type code, and the start and end times as strings.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.timezone;

import java.io.Serializable;

/**
 * 时间段
 */
public class CmdBestTimezone implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 时间段ID
     */
    private Long tzNum;
    /**
     * 班次: 0～6:周日～周六，7: 假期类型1，8: 假期类型2，9: 假期类型3
     */
    private Integer timeType;
    /**
     * 开始时间
     */
    private String timeStart;
    /**
     * 结束时间
     */
    private String timeEnd;

    public CmdBestTimezone() {}

    public Long getTzNum() {
        return tzNum;
    }
    public void setTzNum(Long tzNum) {
        this.tzNum = tzNum;
    }
    public Integer getTimeType() {
        return timeType;
    }
    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }
    public String getTimeStart() {
        return timeStart;
    }
    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }
    public String getTimeEnd() {
        return timeEnd;
    }
    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }
    /**
     * Stores the four values exactly as given, with no checks. CmdBestTimezoneList calls this
     * thirty times, three slots for each of the type codes 0 to 9.
     */
    public CmdBestTimezone(Long tzNum, Integer timeType, String timeStart, String timeEnd) {
        this.tzNum = tzNum;
        this.timeType = timeType;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }
}
