/*
 * Holds scheduled work for payroll: a pins string, scheduled days as a Float, scheduled minutes
 * and a period number. It has chained setters and plain getters, and it neither extends BaseItem
 * nor implements Serializable.
 */
package com.quanetia.zkbiosecurity.payroll.vo;

/**
 * @ClassName Payroll4AttShiftItem.java
 * @Description 排班日历
 */
public class Payroll4AttShiftItem {

    // 人员排班PIN
    private String personPins;
    // 排班天数
    private Float workDays;
    // 排班分钟数
    private Integer workMinutes;
    // 周期编号
    private Integer periodNumber;

    public Payroll4AttShiftItem setPersonPins(String personPins) {
        this.personPins = personPins;
        return this;
    }

    /**
     * A Float holds halves such as 0.5 exactly but not values like 0.1. A null stays null and only
     * fails when it is unboxed.
     */
    public Payroll4AttShiftItem setWorkDays(Float workDays) {
        this.workDays = workDays;
        return this;
    }

    public Payroll4AttShiftItem setWorkMinutes(Integer workMinutes) {
        this.workMinutes = workMinutes;
        return this;
    }

    public Payroll4AttShiftItem setPeriodNumber(Integer periodNumber) {
        this.periodNumber = periodNumber;
        return this;
    }

    public String getPersonPins() {
        return personPins;
    }

    public Float getWorkDays() {
        return workDays;
    }

    public Integer getWorkMinutes() {
        return workMinutes;
    }

    public Integer getPeriodNumber() {
        return periodNumber;
    }
}
