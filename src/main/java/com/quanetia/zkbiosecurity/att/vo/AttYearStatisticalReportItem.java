/*
 * Defines a yearly attendance summary per person, read from ATT_RECORD aliased t. Rows are grouped
 * by department id, code and name plus person pin, first name and last name, so each result row
 * totals one person's records within one department. Results are ordered by pin, descending. Every
 * measure field is a SUM wrapped in COALESCE(...,0), so a group whose values are all NULL yields
 * 0, and each total is held as a String. The @Condition fields at the end map to no result column;
 * they narrow which records are summed by date range, department list and name substring.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.UUID;

@From(after = "ATT_RECORD t ")
@GroupBy(after = "t.AUTH_DEPT_ID,t.AUTH_DEPT_CODE, t.AUTH_DEPT_NAME, t.PERS_PERSON_PIN, t.PERS_PERSON_NAME, t.PERS_PERSON_LAST_NAME")
@OrderBy(after = "t.PERS_PERSON_PIN DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class AttYearStatisticalReportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Each instance gets a fresh random UUID because a grouped row has no single t.ID to select.
     * This value is the grid's idField and is hidden.
     */
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    /**
     * The pin, first name, last name, department code and department name are each tagged with a
     * desensitization type. Department code uses the DEPTNAME type, the same as department name.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_common_person", secHeader = "att_common_pin")
    private String pin;

    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @Column(name = "t.PERS_PERSON_NAME")
    @GridColumn(label = "#cspan", secHeader = "att_person_name")
    private String name;

    /**
     * The showExpression shows this column only when the language is not zh_CN, so that locale
     * gets a single name column.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "t.PERS_PERSON_LAST_NAME")
    @GridColumn(label = "#cspan", secHeader = "att_person_lastName", showExpression = "#language!='zh_CN'")
    private String lastName;

    /**
     * Selected and grouped on but hidden. Because it is in the GROUP BY, two departments with the
     * same code and name still produce separate rows.
     */
    @GridColumn(show = false)
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.AUTH_DEPT_CODE")
    @GridColumn(label = "att_common_dept", secHeader = "common_number")
    private String deptCode;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.AUTH_DEPT_NAME")
    @GridColumn(label = "#cspan", secHeader = "common_name")
    private String deptName;

    //考勤时长
    @Column(name = "(COALESCE(SUM(t.SHOULD_MINUTE),0))")
    @GridColumn(label = "att_statistical_attendance_hour", secHeader = "att_statistical_should")
    private String shouldHour;
    /**
     * The hour group sums minute columns (SHOULD_MINUTE, ACTUAL_MINUTE, VALID_MINUTE), and this
     * class does no unit conversion. For example, a person with records of 480 and 240 actual
     * minutes gets an actualHour of 720.
     */
    @Column(name = "(COALESCE(SUM(t.ACTUAL_MINUTE),0))")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_actual")
    private String actualHour;
    @Column(name = "(COALESCE(SUM(t.VALID_MINUTE),0))")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_valid")
    private String validHour;
    //考勤天数时长
    @Column(name = "(COALESCE(SUM(t.SHOULD_DAYS),0))")
    @GridColumn(label = "att_statistical_attendance_day", secHeader = "att_statistical_should")
    private String shouldDay;
    /**
     * The day totals sum SHOULD_DAYS, ACTUAL_DAYS and VALID_DAYS in the same way and reuse the
     * should, actual and valid header keys of the hour group.
     */
    @Column(name = "(COALESCE(SUM(t.ACTUAL_DAYS),0))")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_actual")
    private String actualDay;
    @Column(name = "(COALESCE(SUM(t.VALID_DAYS),0))")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_valid")
    private String validDay;
    //迟到
    @Column(name = "(COALESCE(SUM(t.LATE_MINUTE_TOTAL),0))")
    @GridColumn(label = "att_common_late", secHeader = "att_statistical_late_minute", width = "120")
    private String lateMinute;
    /**
     * Late and early each pair a minute total with a count total. Thanks to COALESCE, a person
     * whose late counts are all NULL shows 0 rather than an empty value.
     */
    @Column(name = "(COALESCE(SUM(t.LATE_COUNT_TOTAL),0))")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_numberOfTimes")
    private String lateCountTotal;
    //早退
    @Column(name = "(COALESCE(SUM(t.EARLY_MINUTE_TOTAL),0))")
    @GridColumn(label = "att_common_early", secHeader = "att_statistical_early_minute", width = "120")
    private String earlyMinute;
    @Column(name = "(COALESCE(SUM(t.EARLY_COUNT_TOTAL),0))")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_numberOfTimes")
    private String earlyCount;
    //加班时长
    @Column(name = "(COALESCE(SUM(t.OVERTIME_USUAL_MINUTE),0))")
    @GridColumn(label = "att_statistical_overtime_hour", secHeader = "att_statistical_usually", width = "86")
    private String overtimeUsualHour;
    /**
     * Overtime is split into usual, rest and holiday minutes. overtimeHour sums the separate
     * OVERTIME_MINUTE column, not these three fields.
     */
    @Column(name = "(COALESCE(SUM(t.OVERTIME_REST_MINUTE),0))")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_rest", width = "92")
    private String overtimeRestHour;
    @Column(name = "(COALESCE(SUM(t.OVERTIME_HOLIDAY_MINUTE),0))")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_holiday", width = "76")
    private String overtimeHolidayHour;
    @Column(name = "(COALESCE(SUM(t.OVERTIME_MINUTE),0))")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_total")
    private String overtimeHour;
    //异常时长
    @Column(name = "(COALESCE(SUM(t.ABSENT_MINUTE),0))")
    @GridColumn(label = "att_statistical_unusual_hour", secHeader = "att_common_absent")
    private String absentHour;
    /**
     * The unusual-hour group sums absent, leave, trip and out minutes, each from its own column,
     * and the group that follows does the same for day counts.
     */
    @Column(name = "(COALESCE(SUM(t.LEAVE_MINUTE),0))")
    @GridColumn(label = "#cspan", secHeader = "att_common_leave")
    private String leaveHour;
    @Column(name = "(COALESCE(SUM(t.TRIP_MINUTE),0))")
    @GridColumn(label = "#cspan", secHeader = "att_common_trip", width = "100")
    private String tripHour;
    @Column(name = "(COALESCE(SUM(t.OUT_MINUTE),0))")
    @GridColumn(label = "#cspan", secHeader = "att_common_out")
    private String outHour;
    //异常天数
    @Column(name = "(COALESCE(SUM(t.ABSENT_DAYS),0))")
    @GridColumn(label = "att_statistical_unusual_day", secHeader = "att_common_absent")
    private String absentDay;
    /**
     * Leave, trip and out days mirror their minute counterparts above and use the same header
     * keys.
     */
    @Column(name = "(COALESCE(SUM(t.LEAVE_DAYS),0))")
    @GridColumn(label = "#cspan", secHeader = "att_common_leave")
    private String leaveDay;
    @Column(name = "(COALESCE(SUM(t.TRIP_DAYS),0))")
    @GridColumn(label = "#cspan", secHeader = "att_common_trip", width = "100")
    private String tripDay;
    @Column(name = "(COALESCE(SUM(t.OUT_DAYS),0))")
    @GridColumn(label = "#cspan", secHeader = "att_common_out")
    private String outDay;

    //以下非查询字段, 用于年度考勤统计查询条件
    private String searchYear;
    
    /**
     * yearStart and yearEnd both compare against t.ATT_DATE with inclusive bounds (>= and <=), so
     * a record dated exactly on either bound is summed.
     */
    @Condition(value = "t.ATT_DATE", equalTag = ">=")
    private Date yearStart;
    
    @Condition(value = "t.ATT_DATE", equalTag = "<=")
    private Date yearEnd;
    
    /**
     * Matched against AUTH_DEPT_ID with the 'in' comparison, unlike the equality and range tags
     * used elsewhere.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Case-insensitive substring match: both the stored first name and the value are lowercased,
     * and the value sits between % wildcards, so 'an' matches 'Anna'.
     */
    @Condition("LOWER(t.PERS_PERSON_NAME) LIKE LOWER(''%{0}%'')")
    private String likeName;
    
    /**
     * The same case-insensitive substring match, applied to the last-name column.
     */
    @Condition("LOWER(t.PERS_PERSON_LAST_NAME) LIKE LOWER(''%{0}%'')")
    private String likeLastName;

    /**
     * Replaces the random UUID assigned when the instance was created.
     */
    public AttYearStatisticalReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttYearStatisticalReportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AttYearStatisticalReportItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttYearStatisticalReportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AttYearStatisticalReportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttYearStatisticalReportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttYearStatisticalReportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttYearStatisticalReportItem setShouldHour(String shouldHour) {
        this.shouldHour = shouldHour;
        return this;
    }

    public AttYearStatisticalReportItem setActualHour(String actualHour) {
        this.actualHour = actualHour;
        return this;
    }

    public AttYearStatisticalReportItem setValidHour(String validHour) {
        this.validHour = validHour;
        return this;
    }

    public AttYearStatisticalReportItem setShouldDay(String shouldDay) {
        this.shouldDay = shouldDay;
        return this;
    }

    public AttYearStatisticalReportItem setActualDay(String actualDay) {
        this.actualDay = actualDay;
        return this;
    }

    public AttYearStatisticalReportItem setValidDay(String validDay) {
        this.validDay = validDay;
        return this;
    }

    public AttYearStatisticalReportItem setLateMinute(String lateMinute) {
        this.lateMinute = lateMinute;
        return this;
    }

    public AttYearStatisticalReportItem setLateCountTotal(String lateCountTotal) {
        this.lateCountTotal = lateCountTotal;
        return this;
    }

    public AttYearStatisticalReportItem setEarlyMinute(String earlyMinute) {
        this.earlyMinute = earlyMinute;
        return this;
    }

    public AttYearStatisticalReportItem setEarlyCount(String earlyCount) {
        this.earlyCount = earlyCount;
        return this;
    }

    public AttYearStatisticalReportItem setOvertimeUsualHour(String overtimeUsualHour) {
        this.overtimeUsualHour = overtimeUsualHour;
        return this;
    }

    public AttYearStatisticalReportItem setOvertimeRestHour(String overtimeRestHour) {
        this.overtimeRestHour = overtimeRestHour;
        return this;
    }

    public AttYearStatisticalReportItem setOvertimeHolidayHour(String overtimeHolidayHour) {
        this.overtimeHolidayHour = overtimeHolidayHour;
        return this;
    }

    public AttYearStatisticalReportItem setOvertimeHour(String overtimeHour) {
        this.overtimeHour = overtimeHour;
        return this;
    }

    public AttYearStatisticalReportItem setAbsentHour(String absentHour) {
        this.absentHour = absentHour;
        return this;
    }

    public AttYearStatisticalReportItem setLeaveHour(String leaveHour) {
        this.leaveHour = leaveHour;
        return this;
    }

    public AttYearStatisticalReportItem setTripHour(String tripHour) {
        this.tripHour = tripHour;
        return this;
    }

    public AttYearStatisticalReportItem setOutHour(String outHour) {
        this.outHour = outHour;
        return this;
    }

    public AttYearStatisticalReportItem setAbsentDay(String absentDay) {
        this.absentDay = absentDay;
        return this;
    }

    public AttYearStatisticalReportItem setLeaveDay(String leaveDay) {
        this.leaveDay = leaveDay;
        return this;
    }

    public AttYearStatisticalReportItem setTripDay(String tripDay) {
        this.tripDay = tripDay;
        return this;
    }

    public AttYearStatisticalReportItem setOutDay(String outDay) {
        this.outDay = outDay;
        return this;
    }

    public AttYearStatisticalReportItem setSearchYear(String searchYear) {
        this.searchYear = searchYear;
        return this;
    }

    public AttYearStatisticalReportItem setYearStart(Date yearStart) {
        this.yearStart = yearStart;
        return this;
    }

    public AttYearStatisticalReportItem setYearEnd(Date yearEnd) {
        this.yearEnd = yearEnd;
        return this;
    }

    public AttYearStatisticalReportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttYearStatisticalReportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AttYearStatisticalReportItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }

    /**
     * Returns the random UUID unless setId has replaced it.
     */
    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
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

    public String getShouldHour() {
        return shouldHour;
    }

    public String getActualHour() {
        return actualHour;
    }

    public String getValidHour() {
        return validHour;
    }

    public String getShouldDay() {
        return shouldDay;
    }

    public String getActualDay() {
        return actualDay;
    }

    public String getValidDay() {
        return validDay;
    }

    public String getLateMinute() {
        return lateMinute;
    }

    public String getLateCountTotal() {
        return lateCountTotal;
    }

    public String getEarlyMinute() {
        return earlyMinute;
    }

    public String getEarlyCount() {
        return earlyCount;
    }

    public String getOvertimeUsualHour() {
        return overtimeUsualHour;
    }

    public String getOvertimeRestHour() {
        return overtimeRestHour;
    }

    public String getOvertimeHolidayHour() {
        return overtimeHolidayHour;
    }

    public String getOvertimeHour() {
        return overtimeHour;
    }

    public String getAbsentHour() {
        return absentHour;
    }

    public String getLeaveHour() {
        return leaveHour;
    }

    public String getTripHour() {
        return tripHour;
    }

    public String getOutHour() {
        return outHour;
    }

    public String getAbsentDay() {
        return absentDay;
    }

    public String getLeaveDay() {
        return leaveDay;
    }

    public String getTripDay() {
        return tripDay;
    }

    public String getOutDay() {
        return outDay;
    }

    public String getSearchYear() {
        return searchYear;
    }

    /**
     * Returns the inclusive lower bound on ATT_DATE, or null when no lower bound is set.
     */
    public Date getYearStart() {
        return yearStart;
    }

    public Date getYearEnd() {
        return yearEnd;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getLikeName() {
        return likeName;
    }


    /**
     * Returns the last-name fragment used by the LIKE condition, or null when that filter is off.
     */
    public String getLikeLastName() {
        return likeLastName;
    }
}
