/*
 * Gathers one person's attendance for a single day as a flat bean: identity and department, date
 * and shift, then many measures kept side by side as Integer minutes and counts and as separate
 * strings. Each setter assigns only its own field and returns this, so values can be filled in any
 * order and nothing keeps related fields in step. No method here converts, totals or validates
 * anything; consumers simply read the getters.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping any field changes that value, and older serialized instances then no longer
 * load.
 */
public class AttApiDayDetailReportItem implements Serializable {
    /**
     * The name and last name are held separately; nothing here joins them into one display name.
     */
    private String personPin;
    private String personName;
    private String personLastName;
    /**
     * The department's id, code and name are independent strings, so a caller that changes one
     * must set the others to match.
     */
    private String deptId;
    private String deptCode;
    private String deptName;
    /**
     * The date and the weekday are both free strings; setting attDate does not recompute week.
     */
    private String attDate;
    private String week;
    private String shiftNo;
    private String shiftName;
    /**
     * Shift time and card validity details arrive as preformatted strings, and the class does not
     * split or parse them.
     */
    private String shiftTimeData;
    private String cardValidData;
    /**
     * These are Integer rather than int, so each numeric field is null until set and a reader can
     * tell unset from zero. Unboxing a null one into an int throws NullPointerException.
     */
    private Integer cardValidCount;
    private Integer shouldMinute;
    /**
     * Actual and valid minutes are separate values; nothing here caps one by the other or by
     * shouldMinute.
     */
    private Integer actualMinute;
    private Integer validMinute;
    private Integer overtimeUsualMinute;
    private Integer overtimeRestMinute;
    private Integer overtimeHolidayMinute;
    /**
     * This total is not summed from the three overtime parts above. For example, setting
     * overtimeUsualMinute to 30 and overtimeRestMinute to 45 leaves this field at null or its last
     * set value, not 75.
     */
    private Integer overtimeMinute;
    /**
     * Each late and early measure has a string detail and an Integer total that are set
     * separately, so a total of 2 can sit beside detail text that shows another number.
     */
    private String lateCountData;
    private Integer lateCountTotal;
    private String lateMinuteData;
    private Integer lateMinuteTotal;
    private String earlyCountData;
    private Integer earlyCountTotal;
    private String earlyMinuteData;
    private Integer earlyMinuteTotal;
    /**
     * The absence, leave, trip and out minutes have text and hour counterparts further down that
     * are stored apart and never derived from these.
     */
    private Integer absentMinute;
    private Integer leaveMinute;
    private Integer tripMinute;
    private Integer outMinute;

    // 应出勤小时
    private String shouldHour;
    // 实出勤小时
    private String actualHour;
    // 旷工小时
    private String absentHour;
    // 忘刷卡次数
    private Integer lackCardCount;
    // 刷卡记录
    private String cardRecord;
    // 应出勤
    private String should;
    // 实出勤
    private String actual;
    // 有效时长
    private String valid;
    // 迟到
    private String late;
    // 早退
    private String early;
    // 旷工
    private String absent;
    // 平常加班
    private String overtimeUsual;
    // 休息加班
    private String overtimeRest;
    // 假日加班
    private String overtimeHoliday;
    // 加班合计
    private String overtime;
    // 请假
    private String leave;
    // 公出
    private String trip;
    // 外出
    private String out;

    /**
     * This count stands alone and is not computed from cardRecord or any other field.
     */
    private Integer signCount;

    /**
     * The getters hand back stored values directly, including null for anything never set.
     */
    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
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

    public String getAttDate() {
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

    public Integer getShouldMinute() {
        return shouldMinute;
    }

    public Integer getActualMinute() {
        return actualMinute;
    }

    public Integer getValidMinute() {
        return validMinute;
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

    public String getLateCountData() {
        return lateCountData;
    }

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

    public Integer getLeaveMinute() {
        return leaveMinute;
    }

    public Integer getTripMinute() {
        return tripMinute;
    }

    public Integer getOutMinute() {
        return outMinute;
    }

    public String getShouldHour() {
        return shouldHour;
    }

    public String getActualHour() {
        return actualHour;
    }

    public String getAbsentHour() {
        return absentHour;
    }

    public Integer getLackCardCount() {
        return lackCardCount;
    }

    public String getCardRecord() {
        return cardRecord;
    }

    public String getShould() {
        return should;
    }

    public String getActual() {
        return actual;
    }

    public String getValid() {
        return valid;
    }

    public String getLate() {
        return late;
    }

    public String getEarly() {
        return early;
    }

    public String getAbsent() {
        return absent;
    }

    public String getOvertimeUsual() {
        return overtimeUsual;
    }

    public String getOvertimeRest() {
        return overtimeRest;
    }

    public String getOvertimeHoliday() {
        return overtimeHoliday;
    }

    public String getOvertime() {
        return overtime;
    }

    public String getLeave() {
        return leave;
    }

    public String getTrip() {
        return trip;
    }

    public String getOut() {
        return out;
    }

    public Integer getSignCount() {
        return signCount;
    }

    /**
     * Each setter overwrites just its own field and returns this for chaining. The order of calls
     * does not matter, because no setter reads another field.
     */
    public AttApiDayDetailReportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttApiDayDetailReportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttApiDayDetailReportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttApiDayDetailReportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttApiDayDetailReportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttApiDayDetailReportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttApiDayDetailReportItem setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttApiDayDetailReportItem setWeek(String week) {
        this.week = week;
        return this;
    }

    public AttApiDayDetailReportItem setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
        return this;
    }

    public AttApiDayDetailReportItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public AttApiDayDetailReportItem setShiftTimeData(String shiftTimeData) {
        this.shiftTimeData = shiftTimeData;
        return this;
    }

    public AttApiDayDetailReportItem setCardValidData(String cardValidData) {
        this.cardValidData = cardValidData;
        return this;
    }

    public AttApiDayDetailReportItem setCardValidCount(Integer cardValidCount) {
        this.cardValidCount = cardValidCount;
        return this;
    }

    /**
     * Updates only the minute count; should and shouldHour keep whatever they held, so setting 480
     * here changes neither string.
     */
    public AttApiDayDetailReportItem setShouldMinute(Integer shouldMinute) {
        this.shouldMinute = shouldMinute;
        return this;
    }

    public AttApiDayDetailReportItem setActualMinute(Integer actualMinute) {
        this.actualMinute = actualMinute;
        return this;
    }

    public AttApiDayDetailReportItem setValidMinute(Integer validMinute) {
        this.validMinute = validMinute;
        return this;
    }

    public AttApiDayDetailReportItem setOvertimeUsualMinute(Integer overtimeUsualMinute) {
        this.overtimeUsualMinute = overtimeUsualMinute;
        return this;
    }

    public AttApiDayDetailReportItem setOvertimeRestMinute(Integer overtimeRestMinute) {
        this.overtimeRestMinute = overtimeRestMinute;
        return this;
    }

    public AttApiDayDetailReportItem setOvertimeHolidayMinute(Integer overtimeHolidayMinute) {
        this.overtimeHolidayMinute = overtimeHolidayMinute;
        return this;
    }

    /**
     * Stores the given total as is, so callers that also set the usual, rest and holiday parts
     * must keep the sum consistent themselves.
     */
    public AttApiDayDetailReportItem setOvertimeMinute(Integer overtimeMinute) {
        this.overtimeMinute = overtimeMinute;
        return this;
    }

    public AttApiDayDetailReportItem setLateCountData(String lateCountData) {
        this.lateCountData = lateCountData;
        return this;
    }

    /**
     * This Integer total and the string detail set by setLateCountData are kept apart, and neither
     * setter touches the other.
     */
    public AttApiDayDetailReportItem setLateCountTotal(Integer lateCountTotal) {
        this.lateCountTotal = lateCountTotal;
        return this;
    }

    public AttApiDayDetailReportItem setLateMinuteData(String lateMinuteData) {
        this.lateMinuteData = lateMinuteData;
        return this;
    }

    public AttApiDayDetailReportItem setLateMinuteTotal(Integer lateMinuteTotal) {
        this.lateMinuteTotal = lateMinuteTotal;
        return this;
    }

    public AttApiDayDetailReportItem setEarlyCountData(String earlyCountData) {
        this.earlyCountData = earlyCountData;
        return this;
    }

    public AttApiDayDetailReportItem setEarlyCountTotal(Integer earlyCountTotal) {
        this.earlyCountTotal = earlyCountTotal;
        return this;
    }

    public AttApiDayDetailReportItem setEarlyMinuteData(String earlyMinuteData) {
        this.earlyMinuteData = earlyMinuteData;
        return this;
    }

    public AttApiDayDetailReportItem setEarlyMinuteTotal(Integer earlyMinuteTotal) {
        this.earlyMinuteTotal = earlyMinuteTotal;
        return this;
    }

    /**
     * Sets only the minute value; absent and absentHour must be set on their own.
     */
    public AttApiDayDetailReportItem setAbsentMinute(Integer absentMinute) {
        this.absentMinute = absentMinute;
        return this;
    }

    public AttApiDayDetailReportItem setLeaveMinute(Integer leaveMinute) {
        this.leaveMinute = leaveMinute;
        return this;
    }

    public AttApiDayDetailReportItem setTripMinute(Integer tripMinute) {
        this.tripMinute = tripMinute;
        return this;
    }

    public AttApiDayDetailReportItem setOutMinute(Integer outMinute) {
        this.outMinute = outMinute;
        return this;
    }

    /**
     * Hour values are strings, and nothing converts shouldMinute into them, so 480 minutes yields
     * no hour figure unless the caller sets one.
     */
    public AttApiDayDetailReportItem setShouldHour(String shouldHour) {
        this.shouldHour = shouldHour;
        return this;
    }

    public AttApiDayDetailReportItem setActualHour(String actualHour) {
        this.actualHour = actualHour;
        return this;
    }

    public AttApiDayDetailReportItem setAbsentHour(String absentHour) {
        this.absentHour = absentHour;
        return this;
    }

    /**
     * Null is accepted and leaves the count unset.
     */
    public AttApiDayDetailReportItem setLackCardCount(Integer lackCardCount) {
        this.lackCardCount = lackCardCount;
        return this;
    }

    /**
     * Holds the card records as one string. The class neither counts the entries nor updates
     * signCount or cardValidCount from it.
     */
    public AttApiDayDetailReportItem setCardRecord(String cardRecord) {
        this.cardRecord = cardRecord;
        return this;
    }

    /**
     * From here on, the string measures are independent of the matching minute fields; for
     * example, setLeave does not change leaveMinute.
     */
    public AttApiDayDetailReportItem setShould(String should) {
        this.should = should;
        return this;
    }

    public AttApiDayDetailReportItem setActual(String actual) {
        this.actual = actual;
        return this;
    }

    public AttApiDayDetailReportItem setValid(String valid) {
        this.valid = valid;
        return this;
    }

    public AttApiDayDetailReportItem setLate(String late) {
        this.late = late;
        return this;
    }

    public AttApiDayDetailReportItem setEarly(String early) {
        this.early = early;
        return this;
    }

    public AttApiDayDetailReportItem setAbsent(String absent) {
        this.absent = absent;
        return this;
    }

    /**
     * The overtime strings follow the same rule: setOvertime does not add up overtimeUsual,
     * overtimeRest and overtimeHoliday.
     */
    public AttApiDayDetailReportItem setOvertimeUsual(String overtimeUsual) {
        this.overtimeUsual = overtimeUsual;
        return this;
    }

    public AttApiDayDetailReportItem setOvertimeRest(String overtimeRest) {
        this.overtimeRest = overtimeRest;
        return this;
    }

    public AttApiDayDetailReportItem setOvertimeHoliday(String overtimeHoliday) {
        this.overtimeHoliday = overtimeHoliday;
        return this;
    }

    public AttApiDayDetailReportItem setOvertime(String overtime) {
        this.overtime = overtime;
        return this;
    }

    public AttApiDayDetailReportItem setLeave(String leave) {
        this.leave = leave;
        return this;
    }

    public AttApiDayDetailReportItem setTrip(String trip) {
        this.trip = trip;
        return this;
    }

    public AttApiDayDetailReportItem setOut(String out) {
        this.out = out;
        return this;
    }

    /**
     * Like every other setter, this one accepts null and returns this.
     */
    public AttApiDayDetailReportItem setSignCount(Integer signCount) {
        this.signCount = signCount;
        return this;
    }
}
