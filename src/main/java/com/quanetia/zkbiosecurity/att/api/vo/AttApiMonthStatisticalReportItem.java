/*
 * Describes a per-person monthly attendance summary entirely through annotated fields. The
 * class-level fragments read ATT_RECORD under the alias t, group by person pin and sort pins in
 * descending order. Each @Column field names the SQL expression that holds its value, and each
 * @Condition field names a filter on the same rows. The one class therefore carries both the
 * filter inputs, set through the chainable setters, and the aggregate totals, which are held as
 * strings.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.UUID;

/**
 * Grouping only by PERS_PERSON_PIN folds every matching record of a person into one row, so every
 * other selected column is wrapped in an aggregate. For example, a person with 22 records in the
 * range yields a single row.
 */
@From(after="ATT_RECORD t ")
@GroupBy(after="t.PERS_PERSON_PIN")
@OrderBy(after="t.PERS_PERSON_PIN DESC")
public class AttApiMonthStatisticalReportItem extends BaseItem{
	private static final long serialVersionUID = 1L;

	/**
	 * Each new instance draws a fresh random UUID, so separately created items get different ids
	 * unless setId overwrites them; the id maps to no column.
	 */
	private String id = UUID.randomUUID().toString();
	
	@Column(name="t.PERS_PERSON_PIN")
	private String pin;
	
	/**
	 * MAX picks one value per pin group for a column that is not in the GROUP BY. When all of a
	 * person's records hold the same name, that value is simply the name.
	 */
	@Column(name="MAX(t.PERS_PERSON_NAME)")
	private String name;
	
	@Column(name="MAX(t.PERS_PERSON_LAST_NAME)")
	private String lastName;

	/**
	 * The department columns each take their own MAX. If a person's records in the range carry two
	 * departments, the id, the code and the name are each the largest of their own column.
	 */
	@Column(name="MAX(t.AUTH_DEPT_ID)")
	private String deptId;

	@Column(name="MAX(t.AUTH_DEPT_CODE)")
	private String deptCode;

	@Column(name="MAX(t.AUTH_DEPT_NAME)")
	private String deptName;
	
	
	//应出勤小时
	@Column(name="(COALESCE(SUM(t.SHOULD_MINUTE),0))")
	private String shouldHour;
	
	//实际出勤小时
	@Column(name="(COALESCE(SUM(t.ACTUAL_MINUTE),0))")
	private String actualHour;

	//按出勤小时 不小于
	@Condition(value="(COALESCE(SUM(t.ACTUAL_MINUTE),0))", equalTag=">=", coditionType="having")
	private Integer actualMinuteGe;
	
	//有效出勤小时
	@Column(name="(COALESCE(SUM(t.VALID_MINUTE),0))")
	private String validHour;
	
	//应出勤天
	@Column(name="(COALESCE(SUM(t.SHOULD_DAYS),0))")
	private String shouldDay;
	
	//实际出勤天
	@Column(name="(COALESCE(SUM(t.ACTUAL_DAYS),0))")
	private String actualDay;
	
	//有效出勤天
	@Column(name="(COALESCE(SUM(t.VALID_DAYS),0))")
	private String validDay;
	//迟到时长
	@Column(name="(COALESCE(SUM(t.LATE_MINUTE_TOTAL),0))")
	private String lateMinute;

	//迟到次数
	@Column(name="(COALESCE(SUM(t.LATE_COUNT_TOTAL),0))")
	private String lateCountTotal;
	
	//早退时长
	@Column(name="(COALESCE(SUM(t.EARLY_MINUTE_TOTAL),0))")
	private String earlyMinute;

	//早退次数
	@Column(name="(COALESCE(SUM(t.EARLY_COUNT_TOTAL),0))")
	private String earlyCount;
	
	//平时加班时长
	@Column(name="(COALESCE(SUM(t.OVERTIME_USUAL_MINUTE),0))")
	private String overtimeUsualHour;

	//休息加班时长
	@Column(name="(COALESCE(SUM(t.OVERTIME_REST_MINUTE),0))")
	private String overtimeRestHour;
	
	//节假加班时长
	@Column(name="(COALESCE(SUM(t.OVERTIME_HOLIDAY_MINUTE),0))")
	private String overtimeHolidayHour;

	//总加班时长
	@Column(name="(COALESCE(SUM(t.OVERTIME_MINUTE),0))")
	private String overtimeHour;

	//缺勤时长
	@Column(name="(COALESCE(SUM(t.ABSENT_MINUTE),0))")
	private String absentHour;
	
	//请假时长
	@Column(name="(COALESCE(SUM(t.LEAVE_MINUTE),0))")
	private String leaveHour;

	//出差时长
	@Column(name="(COALESCE(SUM(t.TRIP_MINUTE),0))")
	private String tripHour;

	//公出时长
	@Column(name="(COALESCE(SUM(t.OUT_MINUTE),0))")
	private String outHour;
	
	//缺勤天数
	@Column(name="(COALESCE(SUM(t.ABSENT_DAYS),0))")
	private String absentDay;

	//请假天数
	@Column(name="(COALESCE(SUM(t.LEAVE_DAYS),0))")
	private String leaveDay;
	
	//出差天数
	@Column(name="(COALESCE(SUM(t.TRIP_DAYS),0))")
	private String tripDay;

	//公出天数
	@Column(name="(COALESCE(SUM(t.OUT_DAYS),0))")
	private String outDay;
	
	//请假总时长
	@Column(name="(COALESCE(SUM(t.LEAVE_MINUTE),0))")
	private String leaveMinuteTotal;
	
	//查询月份
	private String searchMonth;
	
	//月起始日
	@Condition(value="t.ATT_DATE", equalTag=">=")
	private Date monthStart;

	//月结束日
	@Condition(value="t.ATT_DATE", equalTag="<=")
	private Date monthEnd;

	//用户的授权部门ID
	@Condition(value="t.AUTH_DEPT_ID",equalTag = "in")
	private String inDeptId;

	//人员姓名筛选
	@Condition(value = "(lower(t.PERS_PERSON_NAME) LIKE lower(''%{0}%'') OR lower(t.PERS_PERSON_LAST_NAME) LIKE lower(''%{0}%''))")
	private String likeName;

	/**
	 * Replaces the random default id.
	 */
	public AttApiMonthStatisticalReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttApiMonthStatisticalReportItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public AttApiMonthStatisticalReportItem setName(String name) {
		this.name = name;
		return this;
	}

	public AttApiMonthStatisticalReportItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AttApiMonthStatisticalReportItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttApiMonthStatisticalReportItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttApiMonthStatisticalReportItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	/**
	 * The expressions behind the *Hour fields sum the *_MINUTE columns, and those behind the *Day
	 * fields sum the *_DAYS columns. COALESCE turns a sum over only null values into 0, so no
	 * total reads null. For example, records holding 480, 480 and null sum to 960.
	 */
	public AttApiMonthStatisticalReportItem setShouldHour(String shouldHour) {
		this.shouldHour = shouldHour;
		return this;
	}

	public AttApiMonthStatisticalReportItem setActualHour(String actualHour) {
		this.actualHour = actualHour;
		return this;
	}

	/**
	 * Keeps only pins whose summed ACTUAL_MINUTE is at least this value. The condition is marked
	 * having because an aggregate can only be tested after grouping. For example, 9600 keeps a pin
	 * with 9720 minutes and drops one with 9000.
	 */
	public AttApiMonthStatisticalReportItem setActualMinuteGe(Integer actualMinuteGe) {
		this.actualMinuteGe = actualMinuteGe;
		return this;
	}

	public AttApiMonthStatisticalReportItem setValidHour(String validHour) {
		this.validHour = validHour;
		return this;
	}

	public AttApiMonthStatisticalReportItem setShouldDay(String shouldDay) {
		this.shouldDay = shouldDay;
		return this;
	}

	public AttApiMonthStatisticalReportItem setActualDay(String actualDay) {
		this.actualDay = actualDay;
		return this;
	}

	public AttApiMonthStatisticalReportItem setValidDay(String validDay) {
		this.validDay = validDay;
		return this;
	}

	public AttApiMonthStatisticalReportItem setLateMinute(String lateMinute) {
		this.lateMinute = lateMinute;
		return this;
	}

	public AttApiMonthStatisticalReportItem setLateCountTotal(String lateCountTotal) {
		this.lateCountTotal = lateCountTotal;
		return this;
	}

	public AttApiMonthStatisticalReportItem setEarlyMinute(String earlyMinute) {
		this.earlyMinute = earlyMinute;
		return this;
	}

	public AttApiMonthStatisticalReportItem setEarlyCount(String earlyCount) {
		this.earlyCount = earlyCount;
		return this;
	}

	public AttApiMonthStatisticalReportItem setOvertimeUsualHour(String overtimeUsualHour) {
		this.overtimeUsualHour = overtimeUsualHour;
		return this;
	}

	public AttApiMonthStatisticalReportItem setOvertimeRestHour(String overtimeRestHour) {
		this.overtimeRestHour = overtimeRestHour;
		return this;
	}

	public AttApiMonthStatisticalReportItem setOvertimeHolidayHour(String overtimeHolidayHour) {
		this.overtimeHolidayHour = overtimeHolidayHour;
		return this;
	}

	/**
	 * overtimeHour sums the OVERTIME_MINUTE column itself, not the usual, rest and holiday parts,
	 * so it equals their total only if the stored records do.
	 */
	public AttApiMonthStatisticalReportItem setOvertimeHour(String overtimeHour) {
		this.overtimeHour = overtimeHour;
		return this;
	}

	public AttApiMonthStatisticalReportItem setAbsentHour(String absentHour) {
		this.absentHour = absentHour;
		return this;
	}

	public AttApiMonthStatisticalReportItem setLeaveHour(String leaveHour) {
		this.leaveHour = leaveHour;
		return this;
	}

	public AttApiMonthStatisticalReportItem setTripHour(String tripHour) {
		this.tripHour = tripHour;
		return this;
	}

	public AttApiMonthStatisticalReportItem setOutHour(String outHour) {
		this.outHour = outHour;
		return this;
	}

	public AttApiMonthStatisticalReportItem setAbsentDay(String absentDay) {
		this.absentDay = absentDay;
		return this;
	}

	public AttApiMonthStatisticalReportItem setLeaveDay(String leaveDay) {
		this.leaveDay = leaveDay;
		return this;
	}

	public AttApiMonthStatisticalReportItem setTripDay(String tripDay) {
		this.tripDay = tripDay;
		return this;
	}

	public AttApiMonthStatisticalReportItem setOutDay(String outDay) {
		this.outDay = outDay;
		return this;
	}

	/**
	 * This uses the same SUM of LEAVE_MINUTE as leaveHour, so both fields receive the same number.
	 */
	public AttApiMonthStatisticalReportItem setLeaveMinuteTotal(String leaveMinuteTotal) {
		this.leaveMinuteTotal = leaveMinuteTotal;
		return this;
	}

	/**
	 * searchMonth has no annotation, so it adds no column or condition; only monthStart and
	 * monthEnd bound the dates.
	 */
	public AttApiMonthStatisticalReportItem setSearchMonth(String searchMonth) {
		this.searchMonth = searchMonth;
		return this;
	}

	/**
	 * monthStart and monthEnd test ATT_DATE with >= and <=, so both ends are inclusive. A full
	 * month needs its first and last day, for example the 1st and the 30th.
	 */
	public AttApiMonthStatisticalReportItem setMonthStart(Date monthStart) {
		this.monthStart = monthStart;
		return this;
	}

	public AttApiMonthStatisticalReportItem setMonthEnd(Date monthEnd) {
		this.monthEnd = monthEnd;
		return this;
	}

	/**
	 * Tests AUTH_DEPT_ID with "in". The whole set of department ids travels in this one String.
	 */
	public AttApiMonthStatisticalReportItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	/**
	 * The text fills both {0} slots, and each side is lower-cased. For example, "li" matches any
	 * first or last name that contains "Li" or "LI".
	 */
	public AttApiMonthStatisticalReportItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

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

	/**
	 * Unlike the string totals, this is an Integer and stays null until it is set.
	 */
	public Integer getActualMinuteGe() {
		return actualMinuteGe;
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

	public String getLeaveMinuteTotal() {
		return leaveMinuteTotal;
	}

	/**
	 * Returns the stored text as given; nothing here derives it from monthStart or monthEnd, or
	 * checks it against them.
	 */
	public String getSearchMonth() {
		return searchMonth;
	}

	public Date getMonthStart() {
		return monthStart;
	}

	public Date getMonthEnd() {
		return monthEnd;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	public String getLikeName() {
		return likeName;
	}
}
