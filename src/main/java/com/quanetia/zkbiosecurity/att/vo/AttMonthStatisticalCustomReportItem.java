/*
 * Holds one row of a per-person attendance statistics grid, along with the filters and extra
 * totals kept beside it. The class annotations read from ATT_RECORD aliased t, group by
 * t.PERS_PERSON_PIN and order by that pin descending, so each row holds one person's figures over
 * the filtered dates. Only pin and the two count totals carry Column expressions. The counts are
 * SUM wrapped in COALESCE: a person whose records show LATE_COUNT_TOTAL 1, NULL and 2 gets 3, and
 * one with only NULLs gets 0. The later totals carry no annotations and are not grid columns.
 * Every setter returns this for chaining.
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
 * Grouping and ordering share the pin key, so with pins 1002 and 1001 the row for 1002 comes
 * first. GridConfig is given no arguments here, unlike the department report.
 */
@From(after = "ATT_RECORD t ")
@GroupBy(after = "t.PERS_PERSON_PIN")
@OrderBy(after = "t.PERS_PERSON_PIN DESC")
@GridConfig
public class AttMonthStatisticalCustomReportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Hidden id, set to a random UUID by the constructor and replaceable through setId.
     */
    @GridColumn(show = false)
    private String id;

    /**
     * The select expression equals the GroupBy key, which lets it sit beside the summed counts.
     * Its grid column takes its encrypt mode from the ${pers.pin.encryptMode} placeholder and
     * names the permission att:pin:encryptProp.
     */
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_person_pin", sortNo = 1, width = "90",
            encryptMode = "${pers.pin.encryptMode}",
            permission = "att:pin:encryptProp")
    private String pin;

    /**
     * name and lastName share the permission string att:name:encryptProp, while each has its own
     * encryptMode placeholder.
     */
    @GridColumn(label = "att_person_name", sortNo = 2, width = "90",
            encryptMode = "${pers.name.encryptMode}",
            permission = "att:name:encryptProp")
    private String name;

    /**
     * The showExpression compares #language with zh_CN, so the column is tied to that expression
     * being true, which means any language other than zh_CN.
     */
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "90",
            encryptMode = "${pers.lastName.encryptMode}",
            permission = "att:name:encryptProp")
    private String lastName;

    /**
     * Dictionary column keyed by persEmploymentType. It uses sortNo 4, the same number as the
     * hidden deptId below.
     */
    @GridColumn(label = "pers_employment_type", width = "100", columnType = "dic", key = "persEmploymentType", sortNo = 4)
    private String employmentType;

    /**
     * Hidden, with a Condition on t.AUTH_DEPT_ID that gives no equalTag. inDeptId filters the same
     * column with in, so both can narrow the department at once.
     */
    @GridColumn(show = false,  sortNo = 4)
    @Condition("t.AUTH_DEPT_ID")
    private String deptId;

    /**
     * The department number is hidden in this report, while deptName below stays visible.
     */
    @GridColumn(label = "pers_dept_deptNo",
            width = "90", sortNo = 5, show = false)
    private String deptCode;

    @GridColumn(label = "pers_dept_deptName", width = "120", sortNo = 6)
    private String deptName;

    /**
     * From here on, the hour and minute figures are Strings with no Column expression. Each holds
     * exactly what its setter receives.
     */
    @GridColumn(label = "att_statistical_should", width = "120", sortNo = 7)
    private String shouldHour;


    @GridColumn(label = "att_statistical_actual", width = "120", sortNo = 8)
    private String actualHour;

    @GridColumn(label = "att_statistical_valid", width = "120", sortNo = 9)
    private String validHour;

    /**
     * 迟到时间
     */
    @GridColumn(label = "att_statistical_lateTimes", width = "120", sortNo = 10)
    private String lateMinute;

    // 总迟到次数
    @Column(name = "(COALESCE(SUM(t.LATE_COUNT_TOTAL),0))")
    @GridColumn(label = "att_statistical_lateTotal", width = "120", sortNo = 11)
    private String lateCountTotal;

    /**
     * 早退时间
     */
    @GridColumn(label = "att_statistical_earlyTimes", width = "120", sortNo = 12)
    private String earlyMinute;

    // 总早退次数
    @Column(name = "(COALESCE(SUM(t.EARLY_COUNT_TOTAL),0))")
    @GridColumn(label = "att_statistical_earlyTotal", width = "120", sortNo = 13)
    private String earlyCount;

    /**
     * The three overtime kinds, the total and OT1 to OT3 are all separate fields. Nothing in this
     * class derives one from another.
     */
    @GridColumn(label = "att_overtime_normal", width = "120", sortNo = 14)
    private String overtimeUsualHour;

    @GridColumn(label = "att_overtime_rest", width = "120", sortNo = 15)
    private String overtimeRestHour;

    @GridColumn(label = "att_shift_holidayOt", width = "120", sortNo = 16)
    private String overtimeHolidayHour;

    @GridColumn(label = "att_statistical_overtimeTotal", width = "120", sortNo = 17)
    private String overtimeHour;

    @GridColumn(label = "OT1", width = "120", sortNo = 18)
    private String overTimeOT1;

    @GridColumn(label = "OT2", width = "120", sortNo = 19)
    private String overTimeOT2;

    @GridColumn(label = "OT3", width = "120", sortNo = 20)
    private String overTimeOT3;

    /**
     * sortNo values 60 and 61 sit well after the fixed columns' 1 to 20, so absence and the leave
     * map come last when columns are ordered by sortNo.
     */
    @GridColumn(label = "att_common_absent", width = "120", sortNo = 60)
    private String absentHour;

    //动态数据
    @GridColumn(dynamicColumn = "attLeaveTypeDynamicCustomColumn", sortNo = 61, label = "att_statistical_leaveDetail")
    private Map<String, Object> attMonthDetailReportLeaveHourMap = new HashMap<String, Object>();

    /***************************************搜索********************************************/

    @Deprecated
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
     * Department in filter, given as one String. It applies together with deptId and the inclusive
     * t.ATT_DATE bounds. For example, monthStart on the 1st and monthEnd on the 30th keep records
     * dated on either of those days.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Has no Condition annotation, so unlike inPersonPin it carries no filter expression. It holds
     * only what setLikeName stores.
     */
    private String likeName;

    /**
     * Restricts t.PERS_PERSON_PIN with in. Since that column is also the group key, this filter
     * decides which person rows can appear at all.
     */
    @Condition(value = "t.PERS_PERSON_PIN", equalTag = "in")
    private String inPersonPin;

    /**
     * The fields from here through out have neither GridColumn nor Column. Their meanings overlap
     * the hour fields above, but they are stored separately and this class never copies values
     * between the two sets.
     */
    private String leaveMinuteTotal; // 总请假时长

    private String should; // 应出勤时长

    private String actual; // 实际出勤时长

    private String valid; // 有效出勤时长

    private String late; // 总迟到时长

    private String early; // 总早退时长

    private String absent; // 缺勤时长

    private String overtimeUsual; // 平时加班

    private String overtimeRest; // 休息加班

    private String overtimeHoliday; // 节假日加班

    private String overtime; // 加班时长

    private String leave; // 请假时长

    private String trip; // 出差时长

    private String out; // 外出时长

    /**
     * Gives each new item a random UUID id before any setter runs.
     */
    public AttMonthStatisticalCustomReportItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Each setter stores its argument and returns this, so setPin(p).setDeptName(d) builds one
     * object in a single chain.
     */
    public AttMonthStatisticalCustomReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setShouldHour(String shouldHour) {
        this.shouldHour = shouldHour;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setActualHour(String actualHour) {
        this.actualHour = actualHour;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setValidHour(String validHour) {
        this.validHour = validHour;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setLateMinute(String lateMinute) {
        this.lateMinute = lateMinute;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setLateCountTotal(String lateCountTotal) {
        this.lateCountTotal = lateCountTotal;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setEarlyMinute(String earlyMinute) {
        this.earlyMinute = earlyMinute;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setEarlyCount(String earlyCount) {
        this.earlyCount = earlyCount;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOvertimeUsualHour(String overtimeUsualHour) {
        this.overtimeUsualHour = overtimeUsualHour;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOvertimeRestHour(String overtimeRestHour) {
        this.overtimeRestHour = overtimeRestHour;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOvertimeHolidayHour(String overtimeHolidayHour) {
        this.overtimeHolidayHour = overtimeHolidayHour;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOvertimeHour(String overtimeHour) {
        this.overtimeHour = overtimeHour;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOverTimeOT1(String overTimeOT1) {
        this.overTimeOT1 = overTimeOT1;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOverTimeOT2(String overTimeOT2) {
        this.overTimeOT2 = overTimeOT2;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOverTimeOT3(String overTimeOT3) {
        this.overTimeOT3 = overTimeOT3;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setAbsentHour(String absentHour) {
        this.absentHour = absentHour;
        return this;
    }

    /**
     * Keeps the caller's map reference, not a copy. Passing null replaces the initial empty
     * HashMap, after which the getter returns null.
     */
    public AttMonthStatisticalCustomReportItem setAttMonthDetailReportLeaveHourMap(Map<String, Object> attMonthDetailReportLeaveHourMap) {
        this.attMonthDetailReportLeaveHourMap = attMonthDetailReportLeaveHourMap;
        return this;
    }

    /**
     * searchMonth has no Condition annotation. The date filter annotations sit on monthStart and
     * monthEnd instead.
     */
    @Deprecated
    public AttMonthStatisticalCustomReportItem setSearchMonth(String searchMonth) {
        this.searchMonth = searchMonth;
        return this;
    }

    /**
     * No check ties start to end. If the start is later than the end, the two inclusive conditions
     * cannot both hold for any date.
     */
    public AttMonthStatisticalCustomReportItem setMonthStart(Date monthStart) {
        this.monthStart = monthStart;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setMonthEnd(Date monthEnd) {
        this.monthEnd = monthEnd;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * Stores the raw String for the pin in condition, without splitting or validating it.
     */
    public AttMonthStatisticalCustomReportItem setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
        return this;
    }

    /**
     * Setters for the unannotated totals. Each one replaces the stored String, and null is
     * accepted.
     */
    public AttMonthStatisticalCustomReportItem setLeaveMinuteTotal(String leaveMinuteTotal) {
        this.leaveMinuteTotal = leaveMinuteTotal;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setShould(String should) {
        this.should = should;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setActual(String actual) {
        this.actual = actual;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setValid(String valid) {
        this.valid = valid;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setLate(String late) {
        this.late = late;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setEarly(String early) {
        this.early = early;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setAbsent(String absent) {
        this.absent = absent;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOvertimeUsual(String overtimeUsual) {
        this.overtimeUsual = overtimeUsual;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOvertimeRest(String overtimeRest) {
        this.overtimeRest = overtimeRest;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOvertimeHoliday(String overtimeHoliday) {
        this.overtimeHoliday = overtimeHoliday;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOvertime(String overtime) {
        this.overtime = overtime;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setLeave(String leave) {
        this.leave = leave;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setTrip(String trip) {
        this.trip = trip;
        return this;
    }

    public AttMonthStatisticalCustomReportItem setOut(String out) {
        this.out = out;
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

    public String getEmploymentType() {
        return employmentType;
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
     * Returns the live map, so changes made through it affect this item.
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

    /**
     * Returns the unparsed String used for the pin in condition.
     */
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

    /**
     * Like the other unannotated totals, out stays null until setOut is called, because it has no
     * initializer.
     */
    public String getOut() {
        return out;
    }
}
