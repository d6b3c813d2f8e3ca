/*
 * Defines the department statistical report. Rows come from ATT_RECORD, aliased t, grouped by
 * AUTH_DEPT_ID, and the grid shows one line per department under two-row headers. Only the
 * department id and the late and early counts are bound to SQL through @Column; the hour and
 * minute columns, the department code and name, and the leave map have no column and are filled
 * through setters after the query. The @Condition fields limit records to a date range and a set
 * of departments, and every setter returns this so that a row can be completed in one chain.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Grouping by AUTH_DEPT_ID makes each result row a department, so every selected column has to be
 * that column or an aggregate, which is why the counts are wrapped in SUM.
 */
@From(after = "ATT_RECORD t ")
@GroupBy(after = "t.AUTH_DEPT_ID")
@GridConfig(  operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class AttDeptStatisticalReportItem  extends BaseItem {

	private static final long serialVersionUID = 1L;

	@GridColumn(show=false)
	private String id;

	/**
	 * deptId selects AUTH_DEPT_ID, the grouping column, and stays hidden; sortNo 1 places it
	 * before the visible code and name.
	 */
	@GridColumn(show=false,sortNo=1)
	@Column(name="t.AUTH_DEPT_ID")
	private String deptId;

	/**
	 * A column labelled '#cspan' follows a labelled column and differs from it only in secHeader,
	 * so att_common_dept heads both the number and name sub-columns here; the same pattern groups
	 * the attendance, late, early, overtime and overtime-level columns.
	 */
	@GridColumn(label = "att_common_dept",secHeader = "common_number",sortNo=2,width="90")
	private String deptCode;

	@GridColumn(label = "#cspan",secHeader = "common_name",sortNo=3,width="130")
	private String deptName;


	/**
	 * BEGIN 考勤小时统计
     */
	//应出勤
	@GridColumn(label = "att_rule_arrive",secHeader = "att_statistical_should",sortNo=4)
	private String shouldHour;

	//实出勤
	@GridColumn(label = "#cspan",secHeader = "att_statistical_actual",sortNo=5)
	private String actualHour;

	//有效
	@GridColumn(label = "#cspan",secHeader = "att_statistical_valid",sortNo=6)
	private String validHour;

	//小时统计(迟到)
	@GridColumn(label = "att_common_late",secHeader = "att_common_timeLongs",sortNo=7)
	private String lateMinute;
	/**
	 * SUM adds LATE_COUNT_TOTAL over the department's records in range and skips nulls, and
	 * COALESCE turns an all-null result into 0; for example, records with 2, null and 1 give 3.
	 */
	@Column(name="(COALESCE(SUM(t.LATE_COUNT_TOTAL),0))")
	@GridColumn(label = "#cspan",secHeader = "att_statistical_numberOfTimes",sortNo=8)
	private String lateCountTotal;

	//小时统计(早退)
	@GridColumn(label = "att_common_early",secHeader = "att_common_timeLongs",sortNo=9)
	private String earlyMinute;
	/**
	 * Uses the same aggregate as lateCountTotal, applied here to EARLY_COUNT_TOTAL.
	 */
	@Column(name="(COALESCE(SUM(t.EARLY_COUNT_TOTAL),0))")
	@GridColumn(label = "#cspan",secHeader = "att_statistical_numberOfTimes",sortNo=10)
	private String earlyCount;

	//小时统计(加班)
	@GridColumn(label = "att_common_overtime",secHeader = "att_statistical_usually",sortNo=11)
	private String overtimeUsualHour;
	/**
	 * The overtime parts and the total at sortNo 14 are separate strings, and nothing here derives
	 * the total from the usual, rest and holiday hours.
	 */
	@GridColumn(label = "#cspan",secHeader = "att_statistical_rest",sortNo=12)
	private String overtimeRestHour;
	@GridColumn(label = "#cspan",secHeader = "att_statistical_holiday",sortNo=13)
	private String overtimeHolidayHour;
	@GridColumn(label = "#cspan",secHeader = "att_statistical_total",sortNo=14)
	private String overtimeHour;
	
	//加班级别与小时对应
	@GridColumn(label = "att_param_overTimeLevel",secHeader = "OT1",sortNo=15)
	private String overTimeOT1;
	/**
	 * OT1 to OT3 are fixed sub-columns under att_param_overTimeLevel, so a fourth level would need
	 * another field and another sortNo.
	 */
	@GridColumn(label = "#cspan",secHeader = "OT2",sortNo=16)
	private String overTimeOT2;
	@GridColumn(label = "#cspan",secHeader = "OT3",sortNo=17)
	private String overTimeOT3;

	//小时统计(旷工)
	@GridColumn(label = "att_common_absent",sortNo=60,width="130")
	private String absentHour;

	//小时统计(请假) 动态列
	@GridColumn(dynamicColumn ="attLeaveTypeDynamicColumn" ,sortNo=63,label="att_statistical_leaveDetail")
	private Map<String,Object> attMonthDetailReportLeaveHourMap=new HashMap<String,Object>();


	//查询月份
	private String searchMonth;

	/**
	 * monthStart and monthEnd compare ATT_DATE using >= and <=, so both ends are inclusive: a
	 * range from the 1st to the 31st keeps records dated on both of those days.
	 */
	@Condition(value = "t.ATT_DATE" , equalTag=">=")
	private Date monthStart;

	@Condition(value = "t.ATT_DATE" , equalTag="<=")
	private Date monthEnd;

	/**
	 * inDeptId feeds an 'in' condition on AUTH_DEPT_ID from a single String, so several department
	 * ids are passed in one value.
	 */
	@Condition(value = "t.AUTH_DEPT_ID" , equalTag="in")
	private String inDeptId;

	/**
	 * Grouped rows have no record id of their own, so each item gets a fresh random UUID as the
	 * grid's idField unless setId replaces it.
	 */
	public AttDeptStatisticalReportItem() {
		super();
		id = UUID.randomUUID().toString();
	}

	public AttDeptStatisticalReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttDeptStatisticalReportItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttDeptStatisticalReportItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttDeptStatisticalReportItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttDeptStatisticalReportItem setShouldHour(String shouldHour) {
		this.shouldHour = shouldHour;
		return this;
	}

	public AttDeptStatisticalReportItem setActualHour(String actualHour) {
		this.actualHour = actualHour;
		return this;
	}

	public AttDeptStatisticalReportItem setValidHour(String validHour) {
		this.validHour = validHour;
		return this;
	}

	public AttDeptStatisticalReportItem setLateMinute(String lateMinute) {
		this.lateMinute = lateMinute;
		return this;
	}

	public AttDeptStatisticalReportItem setLateCountTotal(String lateCountTotal) {
		this.lateCountTotal = lateCountTotal;
		return this;
	}

	public AttDeptStatisticalReportItem setEarlyMinute(String earlyMinute) {
		this.earlyMinute = earlyMinute;
		return this;
	}

	public AttDeptStatisticalReportItem setEarlyCount(String earlyCount) {
		this.earlyCount = earlyCount;
		return this;
	}

	public AttDeptStatisticalReportItem setOvertimeUsualHour(String overtimeUsualHour) {
		this.overtimeUsualHour = overtimeUsualHour;
		return this;
	}

	public AttDeptStatisticalReportItem setOvertimeRestHour(String overtimeRestHour) {
		this.overtimeRestHour = overtimeRestHour;
		return this;
	}

	public AttDeptStatisticalReportItem setOvertimeHolidayHour(String overtimeHolidayHour) {
		this.overtimeHolidayHour = overtimeHolidayHour;
		return this;
	}

	public AttDeptStatisticalReportItem setOvertimeHour(String overtimeHour) {
		this.overtimeHour = overtimeHour;
		return this;
	}

	public AttDeptStatisticalReportItem setOverTimeOT1(String overTimeOT1) {
		this.overTimeOT1 = overTimeOT1;
		return this;
	}

	public AttDeptStatisticalReportItem setOverTimeOT2(String overTimeOT2) {
		this.overTimeOT2 = overTimeOT2;
		return this;
	}

	public AttDeptStatisticalReportItem setOverTimeOT3(String overTimeOT3) {
		this.overTimeOT3 = overTimeOT3;
		return this;
	}

	public AttDeptStatisticalReportItem setAbsentHour(String absentHour) {
		this.absentHour = absentHour;
		return this;
	}

	/**
	 * Replaces the initial empty HashMap, whose entries feed the dynamic leave columns from
	 * attLeaveTypeDynamicColumn at sortNo 63; passing null makes the getter return null.
	 */
	public AttDeptStatisticalReportItem setAttMonthDetailReportLeaveHourMap(Map<String, Object> attMonthDetailReportLeaveHourMap) {
		this.attMonthDetailReportLeaveHourMap = attMonthDetailReportLeaveHourMap;
		return this;
	}

	public AttDeptStatisticalReportItem setSearchMonth(String searchMonth) {
		this.searchMonth = searchMonth;
		return this;
	}

	public AttDeptStatisticalReportItem setMonthStart(Date monthStart) {
		this.monthStart = monthStart;
		return this;
	}

	public AttDeptStatisticalReportItem setMonthEnd(Date monthEnd) {
		this.monthEnd = monthEnd;
		return this;
	}

	public AttDeptStatisticalReportItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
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

	public String getShouldHour() {
		return shouldHour;
	}

	public String getActualHour() {
		return actualHour;
	}

	public String getValidHour() {
		return validHour;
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

	public String getOverTimeOT1() {
		return overTimeOT1;
	}

	public String getOverTimeOT2() {
		return overTimeOT2;
	}

	public String getOverTimeOT3() {
		return overTimeOT3;
	}

	public String getAbsentHour() {
		return absentHour;
	}

	public Map<String, Object> getAttMonthDetailReportLeaveHourMap() {
		return attMonthDetailReportLeaveHourMap;
	}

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
}
