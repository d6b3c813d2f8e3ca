/*
 * Holds one leave or overtime duration in three units: minutes, hours and days. Each unit is set
 * on its own, and no method here converts between them, so the caller must keep the three values
 * consistent.
 */
package com.quanetia.zkbiosecurity.att.bean;

/**
 * @Title AttCalculationLeaveLong
 * @Descriptinon 用于存放 计算时日常出勤细节 中分钟 小时 天 三者之间的转换
 */

public class AttCalculationLeaveLong {
    /**
     * Each field starts at zero, not null, so a new instance reads as an empty duration. A setter
     * can still store null over that default.
     */
    private Integer leaveMinutes = 0;           // 请假，加班等时间分钟数
    private Float   hour = 0f;                  // 请假，加班等时间小时数
    private Float   days = 0f;                  // 请假，加班等时间天数

    public Integer getLeaveMinutes() {
        return leaveMinutes;
    }

    public Float getHour() {
        return hour;
    }

    public Float getDays() {
        return days;
    }

    public void setLeaveMinutes(Integer leaveMinutes) {
        this.leaveMinutes = leaveMinutes;
    }

    public void setHour(Float hour) {
        this.hour = hour;
    }

    public void setDays(Float days) {
        this.days = days;
    }
}
