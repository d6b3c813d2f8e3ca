/*
 * Holds one row of a per-department attendance statistics grid, along with the date and department
 * filters used to build it. The class annotations name ATT_RECORD with alias t as the source and
 * group by t.AUTH_DEPT_ID. The Column strings read as select expressions and the Condition strings
 * read as filters on that same alias. The two count totals are SUMs wrapped in COALESCE. For
 * example, records with LATE_COUNT_TOTAL values 2, NULL and 1 give 3, and a department whose
 * values are all NULL gives 0 instead of NULL. Every setter returns the same instance, so calls
 * can be chained.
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
 * The group key is the department, so one grid row stands for one department across the filtered
 * dates. The grid config turns operate off, names id as the key field and declares a 400 by 600
 * window.
 */
@From(after = "ATT_RECORD t ")
@GroupBy(after = "t.AUTH_DEPT_ID")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class AttDeptStatisticalCustomReportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Hidden row key that GridConfig names through idField. It starts as a random UUID from the
     * constructor, so separate items get distinct ids unless setId assigns the same value.
     */
    @GridColumn(show = false)
    private String id;

    /**
     * Hidden column whose expression is exactly the GroupBy key t.AUTH_DEPT_ID. Because it matches
     * the grouping, it can stand in the select next to the summed counts.
     */
    @GridColumn(show = false,  sortNo = 1)
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    /**
     * Among the visible columns, only lateCountTotal and earlyCount carry a Column expression.
     * This field and the other hour and minute fields hold whatever string their setters are
     * given.
     */
    @GridColumn(label = "auth_dept_deptNo", width = "90", sortNo = 2)
    private String deptCode;

    @GridColumn(label = "auth_dept_deptName", width = "120",  sortNo = 3)
    private String deptName;

    /**
     * Hours are kept as String, so this class does no rounding or unit conversion. Any formatting
     * is already inside the value passed to the setter.
     */
    @GridColumn(label = "space_transaction_should", width = "120", sortNo = 4)
    private String shouldHour;

    @GridColumn(label = "att_statistical_actual", width = "120", sortNo = 5)
    private String actualHour;

    @GridColumn(label = "att_statistical_valid", width = "120", sortNo = 6)
    private String validHour;

    @GridColumn(label = "att_statistical_lateTimes", width = "120", sortNo = 7)
    private String lateMinute;

    // 总迟到次数
    @Column(name = "(COALESCE(SUM(t.LATE_COUNT_TOTAL),0))")
    @GridColumn(label = "att_statistical_lateCount", width = "120", sortNo = 8)
    private String lateCountTotal;

    @GridColumn(label = "att_statistical_earlyTimes", width = "120", sortNo = 9)
    private String earlyMinute;

    // 总早退次数
    @Column(name = "(COALESCE(SUM(t.EARLY_COUNT_TOTAL),0))")
    @GridColumn(label = "att_statistical_earlyCount", width = "120", sortNo = 10)
    private String earlyCount;

    @GridColumn(label = "att_overtime_normal", width = "120", sortNo = 11)
    private String overtimeUsualHour;

    @GridColumn(label = "att_overtime_rest", width = "120", sortNo = 12)
    private String overtimeRestHour;

    @GridColumn(label = "att_shift_holidayOt", width = "120", sortNo = 13)
    private String overtimeHolidayHour;

    /**
     * The total is its own field. Nothing here adds it up from the three overtime kinds or from
     * OT1 to OT3.
     */
    @GridColumn(label = "att_statistical_overtimeTotal", width = "120", sortNo = 14)
    private String overtimeHour;

    @GridColumn(label = "OT1", width = "120", sortNo = 15)
    private String overTimeOT1;

    @GridColumn(label = "OT2", width = "120", sortNo = 16)
    private String overTimeOT2;

    @GridColumn(label = "OT3", width = "120", sortNo = 17)
    private String overTimeOT3;

    /**
     * sortNo jumps from 17 to 60 here and to 63 for the leave map. Ordering by sortNo therefore
     * still puts absence and leave detail after every fixed column, with the numbers in between
     * left unused.
     */
    @GridColumn(label = "att_common_absent", sortNo = 60, width = "120")
    private String absentHour;

    //动态数据
    @GridColumn(dynamicColumn = "attLeaveTypeDynamicCustomColumn", sortNo = 63, label = "att_statistical_leaveDetail")
    private Map<String, Object> attMonthDetailReportLeaveHourMap = new HashMap<String, Object>();

    /**
     * Has no Condition annotation, unlike monthStart and monthEnd, so it carries no filter
     * expression of its own.
     */
    private String searchMonth;

    /**
     * 开始日期
     */
    @Condition(value = "t.ATT_DATE", equalTag = ">=")
    private Date monthStart;

    /**
     * 结束日期
     */
    @Condition(value = "t.ATT_DATE", equalTag = "<=")
    private Date monthEnd;

    /**
     * Restricts t.AUTH_DEPT_ID with in, with the value supplied as one String. The date filters
     * sit alongside it as t.ATT_DATE >= monthStart and t.ATT_DATE <= monthEnd. Both bounds are
     * inclusive, so a range from the 1st to the 31st keeps records dated on either end day.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;


    /**
     * Assigns a fresh random UUID string, so each new item has an id before any setter runs.
     */
    public AttDeptStatisticalCustomReportItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Overwrites the random id set by the constructor. Like every setter here it returns this, so
     * setId(a).setDeptName(b) works on one object.
     */
    public AttDeptStatisticalCustomReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setShouldHour(String shouldHour) {
        this.shouldHour = shouldHour;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setActualHour(String actualHour) {
        this.actualHour = actualHour;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setValidHour(String validHour) {
        this.validHour = validHour;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setLateMinute(String lateMinute) {
        this.lateMinute = lateMinute;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setLateCountTotal(String lateCountTotal) {
        this.lateCountTotal = lateCountTotal;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setEarlyMinute(String earlyMinute) {
        this.earlyMinute = earlyMinute;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setEarlyCount(String earlyCount) {
        this.earlyCount = earlyCount;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setOvertimeUsualHour(String overtimeUsualHour) {
        this.overtimeUsualHour = overtimeUsualHour;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setOvertimeRestHour(String overtimeRestHour) {
        this.overtimeRestHour = overtimeRestHour;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setOvertimeHolidayHour(String overtimeHolidayHour) {
        this.overtimeHolidayHour = overtimeHolidayHour;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setOvertimeHour(String overtimeHour) {
        this.overtimeHour = overtimeHour;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setOverTimeOT1(String overTimeOT1) {
        this.overTimeOT1 = overTimeOT1;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setOverTimeOT2(String overTimeOT2) {
        this.overTimeOT2 = overTimeOT2;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setOverTimeOT3(String overTimeOT3) {
        this.overTimeOT3 = overTimeOT3;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setAbsentHour(String absentHour) {
        this.absentHour = absentHour;
        return this;
    }

    /**
     * Stores the caller's map reference, not a copy, so later changes by the caller show through
     * this item. Passing null replaces the initial empty HashMap, and the getter then returns
     * null.
     */
    public AttDeptStatisticalCustomReportItem setAttMonthDetailReportLeaveHourMap(Map<String, Object> attMonthDetailReportLeaveHourMap) {
        this.attMonthDetailReportLeaveHourMap = attMonthDetailReportLeaveHourMap;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setSearchMonth(String searchMonth) {
        this.searchMonth = searchMonth;
        return this;
    }

    /**
     * Start and end are not checked against each other. If the start is later than the end, no
     * date can satisfy both inclusive conditions.
     */
    public AttDeptStatisticalCustomReportItem setMonthStart(Date monthStart) {
        this.monthStart = monthStart;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setMonthEnd(Date monthEnd) {
        this.monthEnd = monthEnd;
        return this;
    }

    public AttDeptStatisticalCustomReportItem setInDeptId(String inDeptId) {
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

    /**
     * Returns the live map rather than a copy, so entries added through it change this item's
     * dynamic-column data.
     */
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

    /**
     * Returns the raw String held for the in condition, unparsed.
     */
    public String getInDeptId() {
        return inDeptId;
    }

}
