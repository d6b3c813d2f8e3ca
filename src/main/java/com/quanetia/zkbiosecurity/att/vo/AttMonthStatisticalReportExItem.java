/*
 * Holds one person's attendance totals for a single date as minute counts: planned, actual, valid,
 * absent, leave, late, early and overtime, the overtime split into usual, rest and holiday parts
 * plus an overall figure. Values go in through chained setters and come out through plain getters,
 * with no checks or derived values between them. The only column mapping is on the leave-detail
 * text, which names t.LEAVE_DETAILS. The class implements Serializable with a fixed
 * serialVersionUID, so its instances can be serialized as they stand.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;

import java.io.Serializable;
import java.util.Date;

public class AttMonthStatisticalReportExItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Person pin and date together name the person-day whose totals the remaining fields hold.
     */
    private String personPin;

    private Date attDate;

    private Integer shouldMinute;

    private Integer shouldMinuteEx;

    private Integer actualMinute;

    private Integer validMinute;

    private Integer absentMinute;

    @Column(name = "t.LEAVE_DETAILS")
    private String leaveDetails;

    private Integer leaveMinute;

    private Integer lateMinuteTotal;

    private Integer earlyMinuteTotal;

    private Integer overtimeUsualMinute;

    private Integer overtimeRestMinute;

    private Integer overtimeHolidayMinute;

    /**
     * Nothing in this class ties this overall value to the usual, rest and holiday parts. A caller
     * that changes one part must also set this total itself, or the two will disagree.
     */
    private Integer overtimeMinute;

    /**
     * Each setter stores its argument unchecked, null included, and returns this so calls chain,
     * as in new
     * AttMonthStatisticalReportExItem().setPersonPin(p).setAttDate(d).setShouldMinute(480).
     */
    public AttMonthStatisticalReportExItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttMonthStatisticalReportExItem setAttDate(Date attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttMonthStatisticalReportExItem setShouldMinute(Integer shouldMinute) {
        this.shouldMinute = shouldMinute;
        return this;
    }

    public AttMonthStatisticalReportExItem setShouldMinuteEx(Integer shouldMinuteEx) {
        this.shouldMinuteEx = shouldMinuteEx;
        return this;
    }

    public AttMonthStatisticalReportExItem setActualMinute(Integer actualMinute) {
        this.actualMinute = actualMinute;
        return this;
    }

    public AttMonthStatisticalReportExItem setValidMinute(Integer validMinute) {
        this.validMinute = validMinute;
        return this;
    }

    public AttMonthStatisticalReportExItem setAbsentMinute(Integer absentMinute) {
        this.absentMinute = absentMinute;
        return this;
    }

    public AttMonthStatisticalReportExItem setLeaveDetails(String leaveDetails) {
        this.leaveDetails = leaveDetails;
        return this;
    }

    public AttMonthStatisticalReportExItem setLeaveMinute(Integer leaveMinute) {
        this.leaveMinute = leaveMinute;
        return this;
    }

    public AttMonthStatisticalReportExItem setLateMinuteTotal(Integer lateMinuteTotal) {
        this.lateMinuteTotal = lateMinuteTotal;
        return this;
    }

    public AttMonthStatisticalReportExItem setEarlyMinuteTotal(Integer earlyMinuteTotal) {
        this.earlyMinuteTotal = earlyMinuteTotal;
        return this;
    }

    public AttMonthStatisticalReportExItem setOvertimeUsualMinute(Integer overtimeUsualMinute) {
        this.overtimeUsualMinute = overtimeUsualMinute;
        return this;
    }

    public AttMonthStatisticalReportExItem setOvertimeRestMinute(Integer overtimeRestMinute) {
        this.overtimeRestMinute = overtimeRestMinute;
        return this;
    }

    public AttMonthStatisticalReportExItem setOvertimeHolidayMinute(Integer overtimeHolidayMinute) {
        this.overtimeHolidayMinute = overtimeHolidayMinute;
        return this;
    }

    public AttMonthStatisticalReportExItem setOvertimeMinute(Integer overtimeMinute) {
        this.overtimeMinute = overtimeMinute;
        return this;
    }

    /**
     * Getters return the stored objects. Any field never set stays null, so unboxing an Integer
     * getter into an int throws NullPointerException.
     */
    public String getPersonPin() {
        return personPin;
    }

    public Date getAttDate() {
        return attDate;
    }

    public Integer getShouldMinute() {
        return shouldMinute;
    }

    public Integer getShouldMinuteEx() {
        return shouldMinuteEx;
    }

    public Integer getActualMinute() {
        return actualMinute;
    }

    public Integer getValidMinute() {
        return validMinute;
    }

    public Integer getAbsentMinute() {
        return absentMinute;
    }

    public String getLeaveDetails() {
        return leaveDetails;
    }

    public Integer getLeaveMinute() {
        return leaveMinute;
    }

    public Integer getLateMinuteTotal() {
        return lateMinuteTotal;
    }

    public Integer getEarlyMinuteTotal() {
        return earlyMinuteTotal;
    }

    public Integer getOvertimeUsualMinute() {
        return overtimeUsualMinute;
    }

    public Integer getOvertimeRestMinute() {
        return overtimeRestMinute;
    }

    public Integer getOvertimeHolidayMinute() {
        return overtimeHolidayMinute;
    }

    public Integer getOvertimeMinute() {
        return overtimeMinute;
    }

}
