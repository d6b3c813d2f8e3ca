/*
 * Maps one row of ATT_RECORD as a JPA entity. Each row is one person's attendance result for a
 * date and holds snapshot copies of department and person fields, shift details, punch and
 * late/early detail as strings, minute amounts as Integer and day amounts as BigDecimal. Every
 * setter stores its argument and returns the same instance, so a record can be filled in one
 * chained expression before it is persisted. The class only holds values and never derives, checks
 * or keeps any of them in step, so whoever fills it must make the totals agree with their detail
 * strings.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 考勤记录实体类
 */
@Entity
@Table(name = "ATT_RECORD", indexes = {
        @Index(name = "ATT_RECORD_DEPT_ID_IDX", columnList = "AUTH_DEPT_ID"),
        @Index(name = "ATT_RECORD_PERS_PIN_IDX", columnList = "PERS_PERSON_PIN"),
        @Index(name = "ATT_RECORD_ATT_DATE_IDX", columnList = "ATT_DATE")
})
public class AttRecord extends BaseModel implements Serializable {

    // Fixed at 1 so Java serialization treats stored instances as compatible after fields are
    // added or removed. Fields missing from an old stream come back as null or zero.
    private static final long serialVersionUID = 1L;

    //人员所在部门ID
    @Column(name = "AUTH_DEPT_ID", length = 50)
    private String deptId;

    //人员所在部门号
    @Column(name = "AUTH_DEPT_CODE", length = 50)
    private String deptCode;

    //人员所在部门名
    @Column(name = "AUTH_DEPT_NAME", length = 100)
    private String deptName;

    //人员工号
    @Column(name = "PERS_PERSON_PIN", length = 50)
    private String personPin;

    //人员名
    @Column(name = "PERS_PERSON_NAME", length = 50)
    private String personName;

    //人员姓
    @Column(name = "PERS_PERSON_LAST_NAME", length = 50)
    private String personLastName;

    //考勤记录日期
    @Column(name = "ATT_DATE")
    private Date attDate;
    
    //星期
    @Column(name = "WEEK")
    private String week;

    //班次编号
    @Column(name = "SHIFT_NO")
    private String shiftNo;

    //班次名称
    @Column(name = "SHIFT_NAME")
    private String shiftName;

    //班次时间数据
    @Column(name = "SHIFT_TIME_DATA")
    private String shiftTimeData;

    //有效刷卡数据
    @Column(name = "CARD_VALID_DATA")
    private String cardValidData;

    //有效刷卡次数
    @Column(name = "CARD_VALID_COUNT")
    private Integer cardValidCount;

    //本班次应该工作时长，以分钟为单位
    @Column(name = "SHOULD_MINUTE")
    private Integer shouldMinute;

    //本班次实际工作时长,以分钟为单位
    @Column(name = "ACTUAL_MINUTE")
    private Integer actualMinute;

    //本班次有效工作时长,以分钟为单位
    @Column(name = "VALID_MINUTE")
    private Integer validMinute;

    //迟到次数数据
    @Column(name = "LATE_COUNT_DATA")
    private String lateCountData;

    //本班次迟到时长，迟到时长用分钟表示
    @Column(name = "LATE_MINUTE_DATA")
    private String lateMinuteData;

    //迟到总次数
    @Column(name = "LATE_COUNT_TOTAL")
    private Integer lateCountTotal;

    //迟到总时长，以分钟为单位
    @Column(name = "LATE_MINUTE_TOTAL")
    private Integer lateMinuteTotal;

    //早退次数数据
    @Column(name = "EARLY_COUNT_DATA")
    private String earlyCountData;

    //本班次早退时长，早退时长用分钟表示
    @Column(name = "EARLY_MINUTE_DATA")
    private String earlyMinuteData;

    //早退总次数
    @Column(name = "EARLY_COUNT_TOTAL")
    private Integer earlyCountTotal;

    //早退总时长，以分钟为单位
    @Column(name = "EARLY_MINUTE_TOTAL")
    private Integer earlyMinuteTotal;

    //旷工时长，以分钟为单位
    @Column(name = "ABSENT_MINUTE")
    private Integer absentMinute;

    //平时加班时长，以分钟为单位
    @Column(name = "OVERTIME_USUAL_MINUTE")
    private Integer overtimeUsualMinute;

    //休息日加班时长，以分钟为单位
    @Column(name = "OVERTIME_REST_MINUTE")
    private Integer overtimeRestMinute;

    //节假日加班时长，以分钟为单位
    @Column(name = "OVERTIME_HOLIDAY_MINUTE")
    private Integer overtimeHolidayMinute;

    //总加班时长，以分钟为单位
    @Column(name = "OVERTIME_MINUTE")
    private Integer overtimeMinute;

    //请假时长，以分钟为单位
    @Column(name = "LEAVE_MINUTE")
    private Integer leaveMinute;

    //出差时长，以分钟为单位
    @Column(name = "TRIP_MINUTE")
    private Integer tripMinute;

    //外出时长，以分钟为单位
    @Column(name = "OUT_MINUTE")
    private Integer outMinute;

    //应上班天数
    @Column(name = "SHOULD_DAYS")
    private BigDecimal shouldDays;

    //实际上班天数
    @Column(name = "ACTUAL_DAYS")
    private BigDecimal actualDays;

    //有效上班天数
    @Column(name = "VALID_DAYS")
    private BigDecimal validDays;

    //旷工天数
    @Column(name = "ABSENT_DAYS")
    private BigDecimal absentDays;

    //请假天数
    @Column(name = "LEAVE_DAYS")
    private BigDecimal leaveDays;

    //出差天数
    @Column(name = "TRIP_DAYS")
    private BigDecimal tripDays;

    //外出天数
    @Column(name = "OUT_DAYS")
    private BigDecimal outDays;

    //异常排班记录类型
    @Column(name = "EXCEPTION_SCH_TYPE")
    private Integer exceptionSchType;

    //备注
    @Column(name = "REMARK")
    private String remark;

    // This minute value is separate from shouldMinute, and nothing in this class relates the two.
    @Column(name = "SHOULD_MINUTE_EX")
    private Integer shouldMinuteEx;

    // An explicit length of 255 equals the JPA default, so this column is sized like the String
    // columns above that give no length, such as SHIFT_NAME.
    @Column(name = "TIMESLOT_NAME", length = 255)
    private String timeSlotName;

    @Column(name = "ATTENDANCE_STATUS", length = 255)
    private String attendanceStatus;

    // At 2000 characters this is the widest sized column here. The setter does not check length,
    // so an over-long value is only caught, if at all, when the row is written.
    @Column(name = "LEAVE_DETAILS", length = 2000)
    private String leaveDetails;

    @Column(name = "CARD_STATUS", length = 255)
    private String cardStatus;

    // Stored as text of at most 10 characters rather than as a Boolean, so its meaning rests on
    // the values callers write, and nothing here restricts them.
    @Column(name = "CROSS_DAY", length = 10)
    private String crossDay;

    // JPA needs this public no-argument constructor to create the entity when it loads rows. Every
    // field starts as null.
    public AttRecord() {
    }

    // Fluent setter: it stores the value and returns this record so calls can chain, as in new
    // AttRecord().setPersonPin(p).setAttDate(d). Every setter in this class follows the same
    // pattern and accepts null.
    public AttRecord setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttRecord setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttRecord setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttRecord setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttRecord setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttRecord setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    // Keeps the caller's Date object itself, not a copy, so later changes to that object also
    // change this record's date.
    public AttRecord setAttDate(Date attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttRecord setWeek(String week) {
        this.week = week;
        return this;
    }

    public AttRecord setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
        return this;
    }

    public AttRecord setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public AttRecord setShiftTimeData(String shiftTimeData) {
        this.shiftTimeData = shiftTimeData;
        return this;
    }

    public AttRecord setCardValidData(String cardValidData) {
        this.cardValidData = cardValidData;
        return this;
    }

    // Nothing ties this count to the punches listed in cardValidData, so set both together.
    public AttRecord setCardValidCount(Integer cardValidCount) {
        this.cardValidCount = cardValidCount;
        return this;
    }

    public AttRecord setShouldMinute(Integer shouldMinute) {
        this.shouldMinute = shouldMinute;
        return this;
    }

    public AttRecord setActualMinute(Integer actualMinute) {
        this.actualMinute = actualMinute;
        return this;
    }

    public AttRecord setValidMinute(Integer validMinute) {
        this.validMinute = validMinute;
        return this;
    }

    public AttRecord setLateCountData(String lateCountData) {
        this.lateCountData = lateCountData;
        return this;
    }

    public AttRecord setLateMinuteData(String lateMinuteData) {
        this.lateMinuteData = lateMinuteData;
        return this;
    }

    // The totals are stored apart from lateCountData and lateMinuteData, so updating one without
    // the others leaves them disagreeing.
    public AttRecord setLateCountTotal(Integer lateCountTotal) {
        this.lateCountTotal = lateCountTotal;
        return this;
    }

    public AttRecord setLateMinuteTotal(Integer lateMinuteTotal) {
        this.lateMinuteTotal = lateMinuteTotal;
        return this;
    }

    public AttRecord setEarlyCountData(String earlyCountData) {
        this.earlyCountData = earlyCountData;
        return this;
    }

    public AttRecord setEarlyMinuteData(String earlyMinuteData) {
        this.earlyMinuteData = earlyMinuteData;
        return this;
    }

    public AttRecord setEarlyCountTotal(Integer earlyCountTotal) {
        this.earlyCountTotal = earlyCountTotal;
        return this;
    }

    public AttRecord setEarlyMinuteTotal(Integer earlyMinuteTotal) {
        this.earlyMinuteTotal = earlyMinuteTotal;
        return this;
    }

    public AttRecord setAbsentMinute(Integer absentMinute) {
        this.absentMinute = absentMinute;
        return this;
    }

    public AttRecord setOvertimeUsualMinute(Integer overtimeUsualMinute) {
        this.overtimeUsualMinute = overtimeUsualMinute;
        return this;
    }

    public AttRecord setOvertimeRestMinute(Integer overtimeRestMinute) {
        this.overtimeRestMinute = overtimeRestMinute;
        return this;
    }

    public AttRecord setOvertimeHolidayMinute(Integer overtimeHolidayMinute) {
        this.overtimeHolidayMinute = overtimeHolidayMinute;
        return this;
    }

    // Stored independently of the usual, rest-day and holiday overtime minutes. For example,
    // setting those to 60, 30 and 0 leaves this value unchanged until the caller sets 90 itself.
    public AttRecord setOvertimeMinute(Integer overtimeMinute) {
        this.overtimeMinute = overtimeMinute;
        return this;
    }

    public AttRecord setLeaveMinute(Integer leaveMinute) {
        this.leaveMinute = leaveMinute;
        return this;
    }

    public AttRecord setTripMinute(Integer tripMinute) {
        this.tripMinute = tripMinute;
        return this;
    }

    public AttRecord setOutMinute(Integer outMinute) {
        this.outMinute = outMinute;
        return this;
    }

    // Day amounts use BigDecimal so fractional days such as 0.5 keep an exact value. The scale is
    // whatever the caller passes in.
    public AttRecord setShouldDays(BigDecimal shouldDays) {
        this.shouldDays = shouldDays;
        return this;
    }

    public AttRecord setActualDays(BigDecimal actualDays) {
        this.actualDays = actualDays;
        return this;
    }

    public AttRecord setValidDays(BigDecimal validDays) {
        this.validDays = validDays;
        return this;
    }

    public AttRecord setAbsentDays(BigDecimal absentDays) {
        this.absentDays = absentDays;
        return this;
    }

    public AttRecord setLeaveDays(BigDecimal leaveDays) {
        this.leaveDays = leaveDays;
        return this;
    }

    public AttRecord setTripDays(BigDecimal tripDays) {
        this.tripDays = tripDays;
        return this;
    }

    public AttRecord setOutDays(BigDecimal outDays) {
        this.outDays = outDays;
        return this;
    }

    // Integer code for the exceptional schedule type. Any value, including null, is accepted.
    public AttRecord setExceptionSchType(Integer exceptionSchType) {
        this.exceptionSchType = exceptionSchType;
        return this;
    }

    public AttRecord setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    // Getters return the stored field directly, and Integer and BigDecimal getters return null for
    // unset fields.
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

    // Returns the stored Date itself, so a caller that modifies it changes this record.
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

    // Returns null when never set. For example, getShouldMinute() - getActualMinute() throws
    // NullPointerException on unboxing if either value is unset.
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

    public String getLateMinuteData() {
        return lateMinuteData;
    }

    public Integer getLateCountTotal() {
        return lateCountTotal;
    }

    public Integer getLateMinuteTotal() {
        return lateMinuteTotal;
    }

    public String getEarlyCountData() {
        return earlyCountData;
    }

    public String getEarlyMinuteData() {
        return earlyMinuteData;
    }

    public Integer getEarlyCountTotal() {
        return earlyCountTotal;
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

    public String getRemark() {
        return remark;
    }

    public String getTimeSlotName() {
        return timeSlotName;
    }

    public AttRecord setTimeSlotName(String timeSlotName) {
        this.timeSlotName = timeSlotName;
        return this;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public AttRecord setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
        return this;
    }

    public String getLeaveDetails() {
        return leaveDetails;
    }

    public AttRecord setLeaveDetails(String leaveDetails) {
        this.leaveDetails = leaveDetails;
        return this;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public AttRecord setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
        return this;
    }

    public String getCrossDay() {
        return crossDay;
    }

    public AttRecord setCrossDay(String crossDay) {
        this.crossDay = crossDay;
        return this;
    }

    // Returns null unless setShouldMinuteEx was called or the loaded row had a value.
    public Integer getShouldMinuteEx() {
        return shouldMinuteEx;
    }

    public AttRecord setShouldMinuteEx(Integer shouldMinuteEx) {
        this.shouldMinuteEx = shouldMinuteEx;
        return this;
    }
}
