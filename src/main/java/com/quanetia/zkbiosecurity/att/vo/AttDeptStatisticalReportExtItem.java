/*
 * Holds one department's attendance totals for one attendance date, with every duration stored as
 * a count of minutes, for use in a department statistical report. It has no table or grid
 * annotations and no logic: values go in through setters that return this and come out through
 * getters, and the item is serializable. Every field starts null, so a reader has to treat an
 * unset total as missing rather than as zero.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;
import java.util.Date;

public class AttDeptStatisticalReportExtItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * deptId and attDate together say which department and day the totals below belong to; nothing
     * here checks that both are set.
     */
    private String deptId;
    private Date   attDate;
    // 应出勤
    private Integer shouldMinute;
    /**
     * shouldMinuteEx is a second expected-minutes figure kept beside shouldMinute, and the class
     * never relates the two.
     */
    private Integer shouldMinuteEx;
    // 实出勤
    private Integer actualMinute;
    // 有效
    private Integer validMinute;
    // 旷工
    private Integer absentMinute;
    // 请假明细
    private String  leaveDetails;
    /**
     * leaveMinute is the leave total in minutes, while leaveDetails above holds the breakdown as
     * free text with no format enforced here.
     */
    private Integer leaveMinute;
    // 迟到
    private Integer lateMinuteTotal;
    // 早退
    private Integer earlyMinuteTotal;
    // 平时加班
    private Integer overtimeUsualMinute;
    // 休息日加班
    private Integer overtimeRestMinute;
    // 节假日
    private Integer overtimeHolidayMinute;
    // 加班合计
    private Integer overtimeMinute;

    /**
     * Leaves every field null; no constructor takes values, so items are built with the setter
     * chain.
     */
    public AttDeptStatisticalReportExtItem() {
        super();
    }

    public AttDeptStatisticalReportExtItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttDeptStatisticalReportExtItem setAttDate(Date attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttDeptStatisticalReportExtItem setShouldMinute(Integer shouldMinute) {
        this.shouldMinute = shouldMinute;
        return this;
    }

    public AttDeptStatisticalReportExtItem setShouldMinuteEx(Integer shouldMinuteEx) {
        this.shouldMinuteEx = shouldMinuteEx;
        return this;
    }

    public AttDeptStatisticalReportExtItem setActualMinute(Integer actualMinute) {
        this.actualMinute = actualMinute;
        return this;
    }

    public AttDeptStatisticalReportExtItem setValidMinute(Integer validMinute) {
        this.validMinute = validMinute;
        return this;
    }

    public AttDeptStatisticalReportExtItem setAbsentMinute(Integer absentMinute) {
        this.absentMinute = absentMinute;
        return this;
    }

    public AttDeptStatisticalReportExtItem setLeaveDetails(String leaveDetails) {
        this.leaveDetails = leaveDetails;
        return this;
    }

    public AttDeptStatisticalReportExtItem setLeaveMinute(Integer leaveMinute) {
        this.leaveMinute = leaveMinute;
        return this;
    }

    public AttDeptStatisticalReportExtItem setLateMinuteTotal(Integer lateMinuteTotal) {
        this.lateMinuteTotal = lateMinuteTotal;
        return this;
    }

    public AttDeptStatisticalReportExtItem setEarlyMinuteTotal(Integer earlyMinuteTotal) {
        this.earlyMinuteTotal = earlyMinuteTotal;
        return this;
    }

    public AttDeptStatisticalReportExtItem setOvertimeUsualMinute(Integer overtimeUsualMinute) {
        this.overtimeUsualMinute = overtimeUsualMinute;
        return this;
    }

    public AttDeptStatisticalReportExtItem setOvertimeRestMinute(Integer overtimeRestMinute) {
        this.overtimeRestMinute = overtimeRestMinute;
        return this;
    }

    public AttDeptStatisticalReportExtItem setOvertimeHolidayMinute(Integer overtimeHolidayMinute) {
        this.overtimeHolidayMinute = overtimeHolidayMinute;
        return this;
    }

    /**
     * overtimeMinute is stored exactly as given and is not derived from the usual, rest and
     * holiday overtime fields, so a caller that sets the parts must also set this total; for
     * example, parts of 60, 30 and 0 call for a total of 90.
     */
    public AttDeptStatisticalReportExtItem setOvertimeMinute(Integer overtimeMinute) {
        this.overtimeMinute = overtimeMinute;
        return this;
    }

    public String getDeptId() {
        return deptId;
    }

    /**
     * Returns the stored Date reference itself, so changing that Date afterwards also changes this
     * item's date.
     */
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
