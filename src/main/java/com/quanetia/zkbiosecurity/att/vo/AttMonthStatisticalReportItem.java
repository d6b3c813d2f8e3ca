/*
 * Describes one row of a monthly attendance statistics grid and also carries the filters used to
 * fetch those rows. Class-level annotations hold SQL fragments that read ATT_RECORD as t, group by
 * t.PERS_PERSON_PIN and order by that pin in descending order, so each row aggregates one person's
 * records. Fields with @Condition hold the filter values: a department, a department list, a pin
 * list and an inclusive date range on t.ATT_DATE. @GridColumn on the display fields gives each
 * column's label, its second header row, its order and its width. Every instance gets a random
 * UUID id when built, and every setter returns this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The grouping and the ordering both use the same pin column, so a person's records for the date
 * range fold into a single row. Changing one fragment without the other changes the row identity
 * or the row order.
 */
@From(after = "ATT_RECORD t ")
@GroupBy(after = "t.PERS_PERSON_PIN")
@OrderBy(after = "t.PERS_PERSON_PIN DESC")
@GridConfig
public class AttMonthStatisticalReportItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * Hidden from the grid. It is filled with a fresh UUID in the constructor, so every instance
     * has an id even though no column maps it.
     */
    @GridColumn(show = false)
    private String id;

    /**
     * The pin is the one display field bound to the grouped column t.PERS_PERSON_PIN. Its
     * encryptMode comes from a property placeholder and is paired with a permission string.
     */
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_common_person", secHeader = "att_common_pin", sortNo=1, width = "90", encryptMode = "${pers.pin.encryptMode}",permission = "att:pin:encryptProp")
    private String pin;

    /**
     * Columns labelled #cspan follow a labelled column and carry only a secHeader. In this grid
     * that places name and last name beside the pin column under the att_common_person group.
     */
    @GridColumn(label="#cspan", secHeader="att_person_name", sortNo=2, width = "90", encryptMode = "${pers.name.encryptMode}",permission = "att:name:encryptProp")
    private String name;

    /**
     * showExpression hides this column when #language equals zh_CN and shows it for every other
     * language.
     */
    @GridColumn(label="#cspan", secHeader="att_person_lastName", showExpression = "#language!='zh_CN'", sortNo=3, width = "90", encryptMode = "${pers.lastName.encryptMode}",permission = "att:name:encryptProp")
    private String lastName;

    /**
     * Hidden in the grid but used as a filter: a value here is matched against t.AUTH_DEPT_ID.
     */
    @GridColumn(show = false, sortNo = 4)
    @Condition("t.AUTH_DEPT_ID")
    private String deptId;

    @GridColumn(label = "pers_dept_deptNo", width = "90", sortNo = 5, show = false)
    private String deptCode;

    @GridColumn(label = "pers_dept_deptName", sortNo = 6, width = "130")
    private String deptName;

    /**
     * att_rule_arrive heads three sub-columns, should, actual and valid, ordered by sortNo 7 to 9.
     * The values are strings, so any formatting into hours happens before the setters are called.
     */
    @GridColumn(label = "att_rule_arrive", secHeader = "att_statistical_should", sortNo = 7)
    private String shouldHour;

    @GridColumn(label = "#cspan", secHeader = "att_statistical_actual", sortNo = 8)
    private String actualHour;

    @GridColumn(label = "#cspan", secHeader = "att_statistical_valid", sortNo = 9)
    private String validHour;

    /**
     * The late group has two sub-columns: duration here and count in lateCountTotal. The early
     * group at sortNo 12 and 13 follows the same layout.
     */
    @GridColumn(label = "att_common_late", secHeader = "att_common_timeLongs", sortNo = 10)
    private String lateMinute;


    /**
     * Sums the late counts over the grouped records. COALESCE turns an all-null sum into 0: counts
     * of 1, null and 2 give 3, while only nulls give 0.
     */
    @Column(name = "(COALESCE(SUM(t.LATE_COUNT_TOTAL),0))")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_numberOfTimes", sortNo = 11)
    private String lateCountTotal;

    @GridColumn(label = "att_common_early", secHeader = "att_common_timeLongs", sortNo = 12)
    private String earlyMinute;

    /**
     * Same aggregation as lateCountTotal, applied to t.EARLY_COUNT_TOTAL.
     */
    @Column(name = "(COALESCE(SUM(t.EARLY_COUNT_TOTAL),0))")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_numberOfTimes", sortNo = 13)
    private String earlyCount;

    @GridColumn(label = "att_leftMenu_overtime", secHeader = "att_statistical_usually", sortNo = 14)
    private String overtimeUsualHour;

    @GridColumn(label = "#cspan", secHeader = "att_statistical_rest", sortNo = 15)
    private String overtimeRestHour;

    @GridColumn(label = "#cspan", secHeader = "att_statistical_holiday", sortNo = 16)
    private String overtimeHolidayHour;

    @GridColumn(label = "#cspan", secHeader = "att_statistical_total", sortNo = 17)
    private String overtimeHour;

    /**
     * Three overtime-level columns headed OT1, OT2 and OT3 follow the overtime totals at sortNo 18
     * to 20.
     */
    @GridColumn(label = "att_param_overTimeLevel", secHeader = "OT1", sortNo = 18)
    private String overTimeOT1;
    @GridColumn(label = "#cspan", secHeader = "OT2", sortNo = 19)
    private String overTimeOT2;

    @GridColumn(label = "#cspan", secHeader = "OT3", sortNo = 20)
    private String overTimeOT3;

    /**
     * sortNo 60 and 61 place absence and the leave columns after the overtime-level columns
     * (sortNo up to 20).
     */
    @GridColumn(label = "att_common_absent", width = "130", sortNo = 60)
    private String absentHour;

    /**
     * The column set for this map comes from attLeaveTypeDynamicColumn, not from fixed fields. The
     * field starts as an empty HashMap, so the getter returns a usable map unless a caller passes
     * null to the setter.
     */
    @GridColumn(dynamicColumn = "attLeaveTypeDynamicColumn", sortNo = 61, label = "att_statistical_leaveDetail")
    private Map<String, Object> attMonthDetailReportLeaveHourMap = new HashMap<>();

    @Deprecated
    private String searchMonth;

    /**
     * Both bounds compare against t.ATT_DATE with >= and <=, so records dated exactly on either
     * bound are included. For a 1st to 30th range, records on the 1st and the 30th both count.
     */
    @Condition(value = "t.ATT_DATE", equalTag = ">=")
    private Date monthStart;

    @Condition(value = "t.ATT_DATE", equalTag = "<=")
    private Date monthEnd;

    /**
     * Matched with an in-comparison against t.AUTH_DEPT_ID, unlike deptId, which uses the default
     * equality tag.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    private String likeName;

    /**
     * Limits the rows by person pin with an in-comparison against t.PERS_PERSON_PIN.
     */
    @Condition(value = "t.PERS_PERSON_PIN", equalTag = "in")
    private String inPersonPin;

    private String leaveMinuteTotal;

    private String should;

    private String actual;

    private String valid;

    private String late;

    private String early;

    private String absent;

    private String overtimeUsual;

    private String overtimeRest;

    private String overtimeHoliday;

    private String overtime;

    private String leave;

    private String trip;

    private String out;

    /**
     * Assigns a new random UUID on every construction, so two items never share an id unless setId
     * overwrites one.
     */
    public AttMonthStatisticalReportItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Replaces the id generated in the constructor.
     */
    public AttMonthStatisticalReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttMonthStatisticalReportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AttMonthStatisticalReportItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttMonthStatisticalReportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AttMonthStatisticalReportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttMonthStatisticalReportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttMonthStatisticalReportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttMonthStatisticalReportItem setShouldHour(String shouldHour) {
        this.shouldHour = shouldHour;
        return this;
    }

    public AttMonthStatisticalReportItem setActualHour(String actualHour) {
        this.actualHour = actualHour;
        return this;
    }

    public AttMonthStatisticalReportItem setValidHour(String validHour) {
        this.validHour = validHour;
        return this;
    }

    public AttMonthStatisticalReportItem setLateMinute(String lateMinute) {
        this.lateMinute = lateMinute;
        return this;
    }

    public AttMonthStatisticalReportItem setLateCountTotal(String lateCountTotal) {
        this.lateCountTotal = lateCountTotal;
        return this;
    }

    public AttMonthStatisticalReportItem setEarlyMinute(String earlyMinute) {
        this.earlyMinute = earlyMinute;
        return this;
    }

    public AttMonthStatisticalReportItem setEarlyCount(String earlyCount) {
        this.earlyCount = earlyCount;
        return this;
    }

    public AttMonthStatisticalReportItem setOvertimeUsualHour(String overtimeUsualHour) {
        this.overtimeUsualHour = overtimeUsualHour;
        return this;
    }

    public AttMonthStatisticalReportItem setOvertimeRestHour(String overtimeRestHour) {
        this.overtimeRestHour = overtimeRestHour;
        return this;
    }

    public AttMonthStatisticalReportItem setOvertimeHolidayHour(String overtimeHolidayHour) {
        this.overtimeHolidayHour = overtimeHolidayHour;
        return this;
    }

    public AttMonthStatisticalReportItem setOvertimeHour(String overtimeHour) {
        this.overtimeHour = overtimeHour;
        return this;
    }

    public AttMonthStatisticalReportItem setOverTimeOT1(String overTimeOT1) {
        this.overTimeOT1 = overTimeOT1;
        return this;
    }

    public AttMonthStatisticalReportItem setOverTimeOT2(String overTimeOT2) {
        this.overTimeOT2 = overTimeOT2;
        return this;
    }

    public AttMonthStatisticalReportItem setOverTimeOT3(String overTimeOT3) {
        this.overTimeOT3 = overTimeOT3;
        return this;
    }

    public AttMonthStatisticalReportItem setAbsentHour(String absentHour) {
        this.absentHour = absentHour;
        return this;
    }

    /**
     * Replaces the whole map rather than merging into it. Passing null leaves the getter returning
     * null.
     */
    public AttMonthStatisticalReportItem setAttMonthDetailReportLeaveHourMap(Map<String, Object> attMonthDetailReportLeaveHourMap) {
        this.attMonthDetailReportLeaveHourMap = attMonthDetailReportLeaveHourMap;
        return this;
    }

    @Deprecated
    public AttMonthStatisticalReportItem setSearchMonth(String searchMonth) {
        this.searchMonth = searchMonth;
        return this;
    }

    public AttMonthStatisticalReportItem setMonthStart(Date monthStart) {
        this.monthStart = monthStart;
        return this;
    }

    public AttMonthStatisticalReportItem setMonthEnd(Date monthEnd) {
        this.monthEnd = monthEnd;
        return this;
    }

    public AttMonthStatisticalReportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttMonthStatisticalReportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AttMonthStatisticalReportItem setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
        return this;
    }

    public AttMonthStatisticalReportItem setLeaveMinuteTotal(String leaveMinuteTotal) {
        this.leaveMinuteTotal = leaveMinuteTotal;
        return this;
    }

    public AttMonthStatisticalReportItem setShould(String should) {
        this.should = should;
        return this;
    }

    public AttMonthStatisticalReportItem setActual(String actual) {
        this.actual = actual;
        return this;
    }

    public AttMonthStatisticalReportItem setValid(String valid) {
        this.valid = valid;
        return this;
    }

    public AttMonthStatisticalReportItem setLate(String late) {
        this.late = late;
        return this;
    }

    public AttMonthStatisticalReportItem setEarly(String early) {
        this.early = early;
        return this;
    }

    public AttMonthStatisticalReportItem setAbsent(String absent) {
        this.absent = absent;
        return this;
    }

    public AttMonthStatisticalReportItem setOvertimeUsual(String overtimeUsual) {
        this.overtimeUsual = overtimeUsual;
        return this;
    }

    public AttMonthStatisticalReportItem setOvertimeRest(String overtimeRest) {
        this.overtimeRest = overtimeRest;
        return this;
    }

    public AttMonthStatisticalReportItem setOvertimeHoliday(String overtimeHoliday) {
        this.overtimeHoliday = overtimeHoliday;
        return this;
    }

    public AttMonthStatisticalReportItem setOvertime(String overtime) {
        this.overtime = overtime;
        return this;
    }

    public AttMonthStatisticalReportItem setLeave(String leave) {
        this.leave = leave;
        return this;
    }

    public AttMonthStatisticalReportItem setTrip(String trip) {
        this.trip = trip;
        return this;
    }

    public AttMonthStatisticalReportItem setOut(String out) {
        this.out = out;
        return this;
    }

    /**
     * Getters return fields as stored. String-typed totals such as lateCountTotal stay null until
     * set.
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
     * Returns the same map instance the item holds, not a copy, so changes made through it show up
     * in this item.
     */
    public Map<String, Object> getAttMonthDetailReportLeaveHourMap() {
        return attMonthDetailReportLeaveHourMap;
    }

    @Deprecated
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

    public String getInPersonPin() {
        return inPersonPin;
    }

    public String getLeaveMinuteTotal() {
        return leaveMinuteTotal;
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

}
