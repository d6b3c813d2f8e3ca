/*
 * Holds one person's attendance result for a single attendance date, for the payroll module to
 * read: department, shift and punch data, plus minute and day totals. It does no arithmetic or
 * validation. Each setter stores its argument and returns this item so a filler can chain calls,
 * and each getter hands back the stored field. Every total is set independently of the detail
 * fields beside it, so whoever builds the item must keep them consistent.
 */
package com.quanetia.zkbiosecurity.payroll.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @ClassName Payroll4AttRecordItem.java
 * @Description 考勤汇总记录，用于薪资模块
 */
public class Payroll4AttRecordItem extends BaseItem {
    /**
     * If instances are serialized, changing this value makes items written before the change
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    // 主键ID
    private String id;

    // 部门ID
    private String deptId;
    // 部门编码
    private String deptCode;
    // 部门名称
    private String deptName;

    // 人员PIN
    private String personPin;
    // 用户名
    private String personName;
    // 姓
    private String personLastName;

    // 考勤日期
    private Date attDate;
    // 星期
    private String week;

    // 班次编号
    private String shiftNo;
    // 班次名称
    private String shiftName;
    // 班次时间点集合
    private String shiftTimeData;

    // 打卡时间点集合
    private String cardValidData;
    // 打卡次数
    private Integer cardValidCount;

    // 时长应出勤
    private Integer shouldMinute;
    // 时长实际出勤
    private Integer actualMinute;
    // 时长有效出勤
    private Integer validMinute;

    // 迟到
    private String lateCountData;
    /**
     * The totals sit beside the Data strings but are not derived from them here. setLateCountData
     * never updates lateCountTotal, so a filler must set both, and a reader should not assume one
     * matches the other.
     */
    private Integer lateCountTotal;
    private String lateMinuteData;
    private Integer lateMinuteTotal;

    // 早退
    private String earlyCountData;
    /**
     * The early fields pair up the same way as the late fields. The count and minute totals are
     * plain Integers set on their own, and they stay null until a setter is called.
     */
    private Integer earlyCountTotal;
    private String earlyMinuteData;
    private Integer earlyMinuteTotal;

    // 旷工
    private Integer absentMinute;

    // 加班
    private Integer overtimeUsualMinute;
    private Integer overtimeRestMinute;
    private Integer overtimeHolidayMinute;
    /**
     * This total is stored on its own, not summed from the usual, rest and holiday overtime
     * fields. If a filler sets usual 60, rest 30 and holiday 0 but never calls setOvertimeMinute,
     * this stays null rather than 90.
     */
    private Integer overtimeMinute;

    // 假勤
    private Integer leaveMinute;

    // 出差
    private Integer tripMinute;

    // 公出
    private Integer outMinute;

    // 天数应出勤
    private BigDecimal shouldDays;
    // 天数实际出勤
    private BigDecimal actualDays;
    // 天数有效出勤
    private BigDecimal validDays;

    // 天数计算
    private BigDecimal absentDays;
    /**
     * The day totals are BigDecimal, whose equals also compares scale: 1.0 and 1.00 are unequal
     * under equals but equal under compareTo. Compare day values with compareTo.
     */
    private BigDecimal leaveDays;
    private BigDecimal tripDays;
    private BigDecimal outDays;

    // 例外排班类型
    private Integer exceptionSchType;

    // 备注
    private String remark;

    /**
     * Returns this item rather than void, so calls chain, e.g. new
     * Payroll4AttRecordItem().setPersonPin(pin).setAttDate(date).
     */
    public Payroll4AttRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public Payroll4AttRecordItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public Payroll4AttRecordItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public Payroll4AttRecordItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * The PIN is stored exactly as passed, with no trimming or format check.
     */
    public Payroll4AttRecordItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Payroll4AttRecordItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public Payroll4AttRecordItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    /**
     * Keeps the caller's Date object itself, not a copy, so later changes the caller makes to that
     * Date show up in this item.
     */
    public Payroll4AttRecordItem setAttDate(Date attDate) {
        this.attDate = attDate;
        return this;
    }

    public Payroll4AttRecordItem setWeek(String week) {
        this.week = week;
        return this;
    }

    public Payroll4AttRecordItem setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
        return this;
    }

    public Payroll4AttRecordItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public Payroll4AttRecordItem setShiftTimeData(String shiftTimeData) {
        this.shiftTimeData = shiftTimeData;
        return this;
    }

    public Payroll4AttRecordItem setCardValidData(String cardValidData) {
        this.cardValidData = cardValidData;
        return this;
    }

    /**
     * Not tied to setCardValidData: storing a new punch string leaves this count as it was.
     */
    public Payroll4AttRecordItem setCardValidCount(Integer cardValidCount) {
        this.cardValidCount = cardValidCount;
        return this;
    }

    /**
     * No range or sign check is made, so any Integer, including null or a negative, is stored as
     * given.
     */
    public Payroll4AttRecordItem setShouldMinute(Integer shouldMinute) {
        this.shouldMinute = shouldMinute;
        return this;
    }

    public Payroll4AttRecordItem setActualMinute(Integer actualMinute) {
        this.actualMinute = actualMinute;
        return this;
    }

    /**
     * Stored apart from shouldMinute and actualMinute and not capped at either, so a validMinute
     * larger than shouldMinute is kept as is.
     */
    public Payroll4AttRecordItem setValidMinute(Integer validMinute) {
        this.validMinute = validMinute;
        return this;
    }

    public Payroll4AttRecordItem setLateCountData(String lateCountData) {
        this.lateCountData = lateCountData;
        return this;
    }

    public Payroll4AttRecordItem setLateCountTotal(Integer lateCountTotal) {
        this.lateCountTotal = lateCountTotal;
        return this;
    }

    public Payroll4AttRecordItem setLateMinuteData(String lateMinuteData) {
        this.lateMinuteData = lateMinuteData;
        return this;
    }

    public Payroll4AttRecordItem setLateMinuteTotal(Integer lateMinuteTotal) {
        this.lateMinuteTotal = lateMinuteTotal;
        return this;
    }

    public Payroll4AttRecordItem setEarlyCountData(String earlyCountData) {
        this.earlyCountData = earlyCountData;
        return this;
    }

    public Payroll4AttRecordItem setEarlyCountTotal(Integer earlyCountTotal) {
        this.earlyCountTotal = earlyCountTotal;
        return this;
    }

    public Payroll4AttRecordItem setEarlyMinuteData(String earlyMinuteData) {
        this.earlyMinuteData = earlyMinuteData;
        return this;
    }

    public Payroll4AttRecordItem setEarlyMinuteTotal(Integer earlyMinuteTotal) {
        this.earlyMinuteTotal = earlyMinuteTotal;
        return this;
    }

    public Payroll4AttRecordItem setAbsentMinute(Integer absentMinute) {
        this.absentMinute = absentMinute;
        return this;
    }

    public Payroll4AttRecordItem setOvertimeUsualMinute(Integer overtimeUsualMinute) {
        this.overtimeUsualMinute = overtimeUsualMinute;
        return this;
    }

    public Payroll4AttRecordItem setOvertimeRestMinute(Integer overtimeRestMinute) {
        this.overtimeRestMinute = overtimeRestMinute;
        return this;
    }

    public Payroll4AttRecordItem setOvertimeHolidayMinute(Integer overtimeHolidayMinute) {
        this.overtimeHolidayMinute = overtimeHolidayMinute;
        return this;
    }

    /**
     * Leaves the three overtime breakdown fields untouched. A caller that changes a breakdown
     * value and wants this total to follow must set it here as well.
     */
    public Payroll4AttRecordItem setOvertimeMinute(Integer overtimeMinute) {
        this.overtimeMinute = overtimeMinute;
        return this;
    }

    public Payroll4AttRecordItem setLeaveMinute(Integer leaveMinute) {
        this.leaveMinute = leaveMinute;
        return this;
    }

    public Payroll4AttRecordItem setTripMinute(Integer tripMinute) {
        this.tripMinute = tripMinute;
        return this;
    }

    public Payroll4AttRecordItem setOutMinute(Integer outMinute) {
        this.outMinute = outMinute;
        return this;
    }

    /**
     * Stores the BigDecimal as given, scale included, so a value of 2.50 keeps two decimal places
     * when read back.
     */
    public Payroll4AttRecordItem setShouldDays(BigDecimal shouldDays) {
        this.shouldDays = shouldDays;
        return this;
    }

    public Payroll4AttRecordItem setActualDays(BigDecimal actualDays) {
        this.actualDays = actualDays;
        return this;
    }

    public Payroll4AttRecordItem setValidDays(BigDecimal validDays) {
        this.validDays = validDays;
        return this;
    }

    public Payroll4AttRecordItem setAbsentDays(BigDecimal absentDays) {
        this.absentDays = absentDays;
        return this;
    }

    public Payroll4AttRecordItem setLeaveDays(BigDecimal leaveDays) {
        this.leaveDays = leaveDays;
        return this;
    }

    public Payroll4AttRecordItem setTripDays(BigDecimal tripDays) {
        this.tripDays = tripDays;
        return this;
    }

    public Payroll4AttRecordItem setOutDays(BigDecimal outDays) {
        this.outDays = outDays;
        return this;
    }

    /**
     * The Integer is stored unchecked and an unset value stays null, so a switch on the unboxed
     * result throws NullPointerException for an unset item.
     */
    public Payroll4AttRecordItem setExceptionSchType(Integer exceptionSchType) {
        this.exceptionSchType = exceptionSchType;
        return this;
    }

    public Payroll4AttRecordItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    /**
     * Hands out the stored Date itself, so calling setTime on the result also changes this item's
     * attendance date.
     */
    public Date getAttDate() {
        return attDate;
    }

    public String getWeek() {
        return week;
    }

    public String getShiftNo() {
        return shiftNo;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getShiftTimeData() {
        return shiftTimeData;
    }

    public String getCardValidData() {
        return cardValidData;
    }

    public Integer getCardValidCount() {
        return cardValidCount;
    }

    /**
     * Null until setShouldMinute runs. Unboxing an unset value, as in getShouldMinute() -
     * getActualMinute(), throws NullPointerException, so check for null or default to 0 first.
     */
    public Integer getShouldMinute() {
        return shouldMinute;
    }

    public Integer getActualMinute() {
        return actualMinute;
    }

    public Integer getValidMinute() {
        return validMinute;
    }

    public String getLateCountData() {
        return lateCountData;
    }

    /**
     * Returns whatever was last set, not a count parsed from getLateCountData().
     */
    public Integer getLateCountTotal() {
        return lateCountTotal;
    }

    public String getLateMinuteData() {
        return lateMinuteData;
    }

    public Integer getLateMinuteTotal() {
        return lateMinuteTotal;
    }

    public String getEarlyCountData() {
        return earlyCountData;
    }

    public Integer getEarlyCountTotal() {
        return earlyCountTotal;
    }

    public String getEarlyMinuteData() {
        return earlyMinuteData;
    }

    public Integer getEarlyMinuteTotal() {
        return earlyMinuteTotal;
    }

    public Integer getAbsentMinute() {
        return absentMinute;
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

    public Integer getLeaveMinute() {
        return leaveMinute;
    }

    public Integer getTripMinute() {
        return tripMinute;
    }

    public Integer getOutMinute() {
        return outMinute;
    }

    /**
     * May be null. Summing days across items with BigDecimal.add needs a null check first, because
     * add(null) throws NullPointerException.
     */
    public BigDecimal getShouldDays() {
        return shouldDays;
    }

    public BigDecimal getActualDays() {
        return actualDays;
    }

    public BigDecimal getValidDays() {
        return validDays;
    }

    public BigDecimal getAbsentDays() {
        return absentDays;
    }

    public BigDecimal getLeaveDays() {
        return leaveDays;
    }

    public BigDecimal getTripDays() {
        return tripDays;
    }

    public BigDecimal getOutDays() {
        return outDays;
    }

    public Integer getExceptionSchType() {
        return exceptionSchType;
    }

    /**
     * Returns null for an item where setRemark was never called, so a caller that prints it must
     * handle that case.
     */
    public String getRemark() {
        return remark;
    }
}
