/*
 * Holds one row of a per-person, per-day attendance report read from ATT_RECORD under alias t,
 * along with the filter values used to select those rows. The @From and @OrderBy fragments name
 * the source table and sort rows by person pin, then by date. Each @Column name and @Condition
 * expression points at that same alias. Many figures come in pairs: a raw Integer minute count has
 * its own column mapping, while a String companion carries only a grid column, so display text is
 * kept apart from the stored number. String-keyed values go in an ordered map behind one dynamic
 * grid column, and every setter returns this so calls can chain.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 日明细报表自定义请假类型报表
 * @type vo
 */
@From(after = "ATT_RECORD t ")
@OrderBy(after = "t.PERS_PERSON_PIN ASC, t.ATT_DATE ASC")
@GridConfig
public class AttDayDetailCustomReportItem extends BaseItem {
    private static final long   serialVersionUID        = 1L;



    /**
     * Row key mapped from t.ID with an exact "=" match, and its grid column is hidden by
     * show=false, so it can be filtered on and carried along without being a visible column.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(show=false)
    private String              id;


    /**
     * The pin and both name columns take their encryptMode from a ${...} placeholder and are each
     * tied to a permission string. The pin has its own permission, while first and last name share
     * att:name:encryptProp.
     */
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_person_pin", sortNo = 1, width = "90", encryptMode="${pers.pin.encryptMode}", permission="att:pin:encryptProp")
    private String              personPin;

    @Column(name = "t.PERS_PERSON_NAME")
    @GridColumn(label = "att_person_name", sortNo = 2, width = "90" , encryptMode="${pers.name.encryptMode}", permission="att:name:encryptProp")
    private String              personName;

    /**
     * showExpression makes this column depend on the #language value, so it holds for any language
     * except zh_CN. For example, en_US includes the last name and zh_CN leaves it out.
     */
    @Column(name = "t.PERS_PERSON_LAST_NAME")
    @GridColumn(label = "att_person_lastName", showExpression="#language!='zh_CN'", sortNo = 3, width = "90" ,encryptMode="${pers.lastName.encryptMode}", permission="att:name:encryptProp")
    private String              personLastName;

    /**
     * Marked with columnType "dic" and key persEmploymentType, so the grid value is tied to that
     * dictionary key rather than to a bare code. Filtering on it is an exact "=" match.
     */
    @Column(name = "t.EMPLOYMENT_TYPE", equalTag = "=")
    @GridColumn(label = "pers_employment_type", width = "100", columnType = "dic", key = "persEmploymentType", sortNo = 4)
    private String              employmentType;

    // ------------AUTH_DEPT-------------

    @Column(name = "t.AUTH_DEPT_ID")
    private String              deptId;

    /**
     * Department code has a grid column with show=false, and deptId above has a column mapping but
     * no grid column at all. That leaves deptName as the only visible department column.
     */
    @Column(name = "t.AUTH_DEPT_CODE")
    @GridColumn(label = "auth_dept_deptNo", sortNo = 4, show = false, width = "90")
    private String              deptCode;

    /**
     * sort="na" sets the department name apart from the other grid columns, none of which set
     * sort.
     */
    @Column(name = "t.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", sort = "na", sortNo = 5, width = "130")
    private String              deptName;

    // ------------时间&计划----------------

    @Column(name = "t.ATT_DATE")
    @DateType(type = "date")
    @GridColumn(label = "att_statistical_attDate", width = "110", sortNo = 6)
    private Date                attDate;

    /**
     * No annotations tie this text to a database column, so it is filled only through
     * setAttDateStr, separately from the Date held in attDate.
     */
    private String              attDateStr;

    /**
     * The format string maps the stored value to a day key starting at Sunday: "0" gives
     * common_abb_sunday, "3" gives common_abb_wednesday and "6" gives common_abb_saturday. WEEK is
     * therefore expected to hold 0 through 6.
     */
    @Column(name = "t.WEEK")
    @GridColumn(label = "att_statistical_week", format = "0=common_abb_sunday,1=common_abb_monday,2=common_abb_tuesday,3=common_abb_wednesday,4=common_abb_thursday,5=common_abb_friday,6=common_abb_saturday", width = "90", sortNo = 7)
    private String              week;

    @Column(name = "t.SHIFT_NO")
    private String              shiftNo;

    @Column(name = "t.SHIFT_NAME")
    private String              shiftName;

    /**
     * sortNo values set the relative column order: the timeslot name at 9 sits after the week at 7
     * and before the shift time data at 10.
     */
    @Column(name = "t.TIMESLOT_NAME")
    @GridColumn(label = "att_personSch_timeSoltName", width = "120", sortNo = 9)
    private String              timeSlotName;

    /**
     * The shift time and valid card texts are kept as read from the row; nothing in this class
     * parses them.
     */
    @Column(name = "t.SHIFT_TIME_DATA")
    @GridColumn(label = "att_statistical_shiftTimeData", width = "120", sortNo = 10)
    private String              shiftTimeData;

    @Column(name = "t.CARD_VALID_DATA")
    @GridColumn(label = "att_statistical_cardValidData", width = "120", sortNo = 11)
    private String              cardValidData;

    /**
     * Card status, like deptId, tripMinute, outMinute and leaveDetails, is read from ATT_RECORD
     * with no grid column.
     */
    @Column(name = "t.CARD_STATUS")
    private String              cardStatus;

    /**
     * Count of valid card entries held as an Integer, so an unset or NULL value stays null rather
     * than becoming 0.
     */
    @Column(name = "t.CARD_VALID_COUNT")
    @GridColumn(label = "att_statistical_cardValidCount", width = "120", sortNo = 12)
    private Integer             cardValidCount;

    // ------------考勤记录-----------------

    @Column(name = "t.SHOULD_MINUTE")
    private Integer             shouldMinute;

    /**
     * Second expected-minutes value, read from t.SHOULD_MINUTE_Ex. Unlike shouldMinute it has no
     * String companion, and neither of the two has its own grid column.
     */
    @Column(name = "t.SHOULD_MINUTE_Ex")
    private Integer             shouldMinuteEx;

    @GridColumn(label = "att_statistical_should", width = "120", sortNo = 13)
    private String              shouldConvert;

    /**
     * Actual minutes; this is also the column the actualMinuteGe condition compares against.
     */
    @Column(name = "t.ACTUAL_MINUTE")
    private Integer             actualMinute;

    /**
     * Like shouldConvert, this String and validConvert below have grid columns but no column
     * mapping. Their text comes only from their setters, while actualMinute and validMinute keep
     * the numbers.
     */
    @GridColumn(label = "att_statistical_actual", width = "120", sortNo = 14)
    private String              actualConvert;

    @Column(name = "t.VALID_MINUTE")
    private Integer             validMinute;

    @GridColumn(label = "att_statistical_valid", width = "120", sortNo = 15)
    private String              validConvert;

    // 迟到
    @Column(name = "t.LATE_COUNT_DATA")
    private String              lateCountData;

    /**
     * Late count has both a column mapping and a grid column, so unlike the minute totals it is
     * listed straight from t.LATE_COUNT_TOTAL with no String companion. lateCountData above has no
     * grid column.
     */
    @Column(name = "t.LATE_COUNT_TOTAL")
    @GridColumn(label = "att_statistical_lateCount", width = "120", sortNo = 17)
    private Integer             lateCountTotal;

    /**
     * Per-entry late minutes are kept as one String exactly as stored in t.LATE_MINUTE_DATA; the
     * Integer total lives in lateMinuteTotal.
     */
    @Column(name = "t.LATE_MINUTE_DATA")
    @GridColumn(label = "att_statistical_lateTimes", width = "120", sortNo = 18)
    private String              lateMinuteData;

    @Column(name = "t.LATE_MINUTE_TOTAL")
    private Integer             lateMinuteTotal;

    /**
     * Display text for the late total. It has no column mapping, so it stays null unless
     * setLateMinuteTotalConvert is called.
     */
    @GridColumn(label = "att_statistical_lateTotal", width = "120", sortNo = 19)
    private String              lateMinuteTotalConvert;

    // 早退
    @Column(name = "t.EARLY_COUNT_DATA")
    private String              earlyCountData;

    /**
     * The early-leave fields mirror the late ones: the count has a grid column straight from
     * t.EARLY_COUNT_TOTAL and the per-entry text is listed as stored. The total pairs an Integer
     * column with a String set only by its setter.
     */
    @Column(name = "t.EARLY_COUNT_TOTAL")
    @GridColumn(label = "att_statistical_earlyCount", width = "120", sortNo = 21)
    private Integer             earlyCountTotal;

    @Column(name = "t.EARLY_MINUTE_DATA")
    @GridColumn(label = "att_statistical_earlyTimes", width = "120", sortNo = 22)
    private String              earlyMinuteData;

    @Column(name = "t.EARLY_MINUTE_TOTAL")
    private Integer             earlyMinuteTotal;

    /**
     * Grid text for earlyMinuteTotal, filled only through setEarlyMinuteTotalConvert, in the same
     * way as lateMinuteTotalConvert.
     */
    @GridColumn(label = "att_statistical_earlyTotal", width = "120", sortNo = 23)
    private String              earlyMinuteTotalConvert;

    // 加班
    @Column(name = "t.OVERTIME_USUAL_MINUTE")
    private Integer             overtimeUsualMinute;

    /**
     * Each overtime bucket pairs an Integer column with a String grid column: usual at sortNo 24,
     * rest at 25, holiday at 26 and the total at 27.
     */
    @GridColumn(label = "att_overtime_normal", width = "120", sortNo = 24)
    private String              overtimeUsualConvert;

    @Column(name = "t.OVERTIME_REST_MINUTE")
    private Integer             overtimeRestMinute;

    @GridColumn(label = "att_overtime_rest", width = "120", sortNo = 25)
    private String              overtimeRestConvert;

    @Column(name = "t.OVERTIME_HOLIDAY_MINUTE")
    private Integer             overtimeHolidayMinute;

    @GridColumn(label = "att_shift_holidayOt", width = "120", sortNo = 26)
    private String              overtimeHolidayConvert;

    /**
     * Overall overtime is read from its own column, t.OVERTIME_MINUTE. This class does not add up
     * the three buckets above, so whether they agree depends on the stored data.
     */
    @Column(name = "t.OVERTIME_MINUTE")
    private Integer             overtimeMinute;

    @GridColumn(label = "att_statistical_overtimeTotal", width = "120", sortNo = 27)
    private String              overtimeMinuteConvert;

    /**
     * OT1 to OT3 use the literal labels OT1, OT2 and OT3 rather than message keys like the other
     * columns. They have no column mapping, so their text comes only from their setters.
     */
    @GridColumn(label = "OT1", width = "120", sortNo = 28)
    private String              overTimeOT1;
    @GridColumn(label = "OT2", width = "120", sortNo = 29)
    private String              overTimeOT2;
    @GridColumn(label = "OT3", width = "120", sortNo = 30)
    private String              overTimeOT3;

    // 旷工
    @Column(name = "t.ABSENT_MINUTE")
    private Integer             absentMinute;

    /**
     * sortNo 50 places absence after the OT columns at 28 to 30 and before the dynamic column at
     * 2000.
     */
    @GridColumn(label = "att_common_absent", width = "120", sortNo = 50)
    private String              absentConvert;

    // -----请假-------
    @Column(name = "t.LEAVE_MINUTE")
    private Integer             leaveMinute;

    /**
     * Leave text with neither a column mapping nor a grid column, so it is only read and written
     * through its accessors.
     */
    private String              leaveMinuteConvert;

    @Column(name = "t.TRIP_MINUTE")
    private Integer             tripMinute;

    @Column(name = "t.OUT_MINUTE")
    private Integer             outMinute;

    /**
     * Read as one String from t.LEAVE_DETAILS with no grid column; nothing in this class splits it
     * into the map below.
     */
    @Column(name = "t.LEAVE_DETAILS")
    private String              leaveDetails;

    /**
     * A LinkedHashMap keeps keys in the order they were put, so anything iterating it sees entries
     * in that order. It starts empty, so the getter returns an empty map rather than null until a
     * setter call replaces it. sortNo 2000 places this dynamic column after every other grid
     * column.
     */
    @GridColumn(dynamicColumn = "attLeaveTypeDynamicCustomColumn", sortNo = 2000, label = "att_statistical_leaveDetail")
    private Map<String, Object> attDayDetailReportLeaveMinuteMap        = new LinkedHashMap<String, Object>();

    // ---------------Search Condition---------------
    @Condition(value = "t.ACTUAL_MINUTE", equalTag = ">=")
    private Integer             actualMinuteGe;

    /** 开始时间区间(开始) */
    @Condition(value = "t.ATT_DATE", equalTag = ">=")
    private Date                startDatetimeBegin;

    /** 开始时间区间(结束) */
    @Condition(value = "t.ATT_DATE", equalTag = "<=")
    private Date                startDatetimeEnd;

    /** 所属部门in */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String              inDeptId;

    /**
     * Matches the value against first or last name without regard to case, since both sides go
     * through LOWER and the value is wrapped in % on each side. For example, "li" matches a name
     * of "Lin" as well as "Oliver".
     */
    @Condition("(LOWER (t.PERS_PERSON_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.PERS_PERSON_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String              likeName;

    /**
     * Every setter assigns its field and returns this, so calls chain, e.g. new
     * AttDayDetailCustomReportItem().setPersonPin(pin).setAttDate(date). None of them checks or
     * converts its argument.
     */
    public AttDayDetailCustomReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttDayDetailCustomReportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttDayDetailCustomReportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttDayDetailCustomReportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttDayDetailCustomReportItem setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
        return this;
    }

    public AttDayDetailCustomReportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttDayDetailCustomReportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttDayDetailCustomReportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * Setting attDate leaves attDateStr untouched; the two are kept in step only by callers
     * setting both.
     */
    public AttDayDetailCustomReportItem setAttDate(Date attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttDayDetailCustomReportItem setAttDateStr(String attDateStr) {
        this.attDateStr = attDateStr;
        return this;
    }

    public AttDayDetailCustomReportItem setWeek(String week) {
        this.week = week;
        return this;
    }

    public AttDayDetailCustomReportItem setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
        return this;
    }

    public AttDayDetailCustomReportItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public AttDayDetailCustomReportItem setTimeSlotName(String timeSlotName) {
        this.timeSlotName = timeSlotName;
        return this;
    }

    public AttDayDetailCustomReportItem setShiftTimeData(String shiftTimeData) {
        this.shiftTimeData = shiftTimeData;
        return this;
    }

    public AttDayDetailCustomReportItem setCardValidData(String cardValidData) {
        this.cardValidData = cardValidData;
        return this;
    }

    public AttDayDetailCustomReportItem setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
        return this;
    }

    public AttDayDetailCustomReportItem setCardValidCount(Integer cardValidCount) {
        this.cardValidCount = cardValidCount;
        return this;
    }

    public AttDayDetailCustomReportItem setShouldMinute(Integer shouldMinute) {
        this.shouldMinute = shouldMinute;
        return this;
    }

    public AttDayDetailCustomReportItem setShouldMinuteEx(Integer shouldMinuteEx) {
        this.shouldMinuteEx = shouldMinuteEx;
        return this;
    }

    public AttDayDetailCustomReportItem setShouldConvert(String shouldConvert) {
        this.shouldConvert = shouldConvert;
        return this;
    }

    public AttDayDetailCustomReportItem setActualMinute(Integer actualMinute) {
        this.actualMinute = actualMinute;
        return this;
    }

    public AttDayDetailCustomReportItem setActualConvert(String actualConvert) {
        this.actualConvert = actualConvert;
        return this;
    }

    public AttDayDetailCustomReportItem setValidMinute(Integer validMinute) {
        this.validMinute = validMinute;
        return this;
    }

    public AttDayDetailCustomReportItem setValidConvert(String validConvert) {
        this.validConvert = validConvert;
        return this;
    }

    public AttDayDetailCustomReportItem setLateCountData(String lateCountData) {
        this.lateCountData = lateCountData;
        return this;
    }

    public AttDayDetailCustomReportItem setLateCountTotal(Integer lateCountTotal) {
        this.lateCountTotal = lateCountTotal;
        return this;
    }

    public AttDayDetailCustomReportItem setLateMinuteData(String lateMinuteData) {
        this.lateMinuteData = lateMinuteData;
        return this;
    }

    public AttDayDetailCustomReportItem setLateMinuteTotal(Integer lateMinuteTotal) {
        this.lateMinuteTotal = lateMinuteTotal;
        return this;
    }

    public AttDayDetailCustomReportItem setLateMinuteTotalConvert(String lateMinuteTotalConvert) {
        this.lateMinuteTotalConvert = lateMinuteTotalConvert;
        return this;
    }

    public AttDayDetailCustomReportItem setEarlyCountData(String earlyCountData) {
        this.earlyCountData = earlyCountData;
        return this;
    }

    public AttDayDetailCustomReportItem setEarlyCountTotal(Integer earlyCountTotal) {
        this.earlyCountTotal = earlyCountTotal;
        return this;
    }

    public AttDayDetailCustomReportItem setEarlyMinuteData(String earlyMinuteData) {
        this.earlyMinuteData = earlyMinuteData;
        return this;
    }

    public AttDayDetailCustomReportItem setEarlyMinuteTotal(Integer earlyMinuteTotal) {
        this.earlyMinuteTotal = earlyMinuteTotal;
        return this;
    }

    public AttDayDetailCustomReportItem setEarlyMinuteTotalConvert(String earlyMinuteTotalConvert) {
        this.earlyMinuteTotalConvert = earlyMinuteTotalConvert;
        return this;
    }

    public AttDayDetailCustomReportItem setOvertimeUsualMinute(Integer overtimeUsualMinute) {
        this.overtimeUsualMinute = overtimeUsualMinute;
        return this;
    }

    public AttDayDetailCustomReportItem setOvertimeUsualConvert(String overtimeUsualConvert) {
        this.overtimeUsualConvert = overtimeUsualConvert;
        return this;
    }

    public AttDayDetailCustomReportItem setOvertimeRestMinute(Integer overtimeRestMinute) {
        this.overtimeRestMinute = overtimeRestMinute;
        return this;
    }

    public AttDayDetailCustomReportItem setOvertimeRestConvert(String overtimeRestConvert) {
        this.overtimeRestConvert = overtimeRestConvert;
        return this;
    }

    public AttDayDetailCustomReportItem setOvertimeHolidayMinute(Integer overtimeHolidayMinute) {
        this.overtimeHolidayMinute = overtimeHolidayMinute;
        return this;
    }

    public AttDayDetailCustomReportItem setOvertimeHolidayConvert(String overtimeHolidayConvert) {
        this.overtimeHolidayConvert = overtimeHolidayConvert;
        return this;
    }

    public AttDayDetailCustomReportItem setOvertimeMinute(Integer overtimeMinute) {
        this.overtimeMinute = overtimeMinute;
        return this;
    }

    public AttDayDetailCustomReportItem setOvertimeMinuteConvert(String overtimeMinuteConvert) {
        this.overtimeMinuteConvert = overtimeMinuteConvert;
        return this;
    }

    public AttDayDetailCustomReportItem setOverTimeOT1(String overTimeOT1) {
        this.overTimeOT1 = overTimeOT1;
        return this;
    }

    public AttDayDetailCustomReportItem setOverTimeOT2(String overTimeOT2) {
        this.overTimeOT2 = overTimeOT2;
        return this;
    }

    public AttDayDetailCustomReportItem setOverTimeOT3(String overTimeOT3) {
        this.overTimeOT3 = overTimeOT3;
        return this;
    }

    public AttDayDetailCustomReportItem setAbsentMinute(Integer absentMinute) {
        this.absentMinute = absentMinute;
        return this;
    }

    public AttDayDetailCustomReportItem setAbsentConvert(String absentConvert) {
        this.absentConvert = absentConvert;
        return this;
    }

    public AttDayDetailCustomReportItem setLeaveMinute(Integer leaveMinute) {
        this.leaveMinute = leaveMinute;
        return this;
    }

    public AttDayDetailCustomReportItem setLeaveMinuteConvert(String leaveMinuteConvert) {
        this.leaveMinuteConvert = leaveMinuteConvert;
        return this;
    }

    public AttDayDetailCustomReportItem setTripMinute(Integer tripMinute) {
        this.tripMinute = tripMinute;
        return this;
    }

    public AttDayDetailCustomReportItem setOutMinute(Integer outMinute) {
        this.outMinute = outMinute;
        return this;
    }

    public AttDayDetailCustomReportItem setLeaveDetails(String leaveDetails) {
        this.leaveDetails = leaveDetails;
        return this;
    }

    /**
     * Stores the given map itself, not a copy, so later changes made by the caller show up here.
     * Passing null replaces the empty default, and the getter then returns null.
     */
    public AttDayDetailCustomReportItem setAttDayDetailReportLeaveMinuteMap(Map<String, Object> attDayDetailReportLeaveMinuteMap) {
        this.attDayDetailReportLeaveMinuteMap = attDayDetailReportLeaveMinuteMap;
        return this;
    }

    /**
     * Sets the lower bound for t.ACTUAL_MINUTE; for example, 1 keeps only rows with at least one
     * actual minute.
     */
    public AttDayDetailCustomReportItem setActualMinuteGe(Integer actualMinuteGe) {
        this.actualMinuteGe = actualMinuteGe;
        return this;
    }

    /**
     * Begin and end both compare t.ATT_DATE, one with >= and one with <=, so the range includes
     * both of its ends.
     */
    public AttDayDetailCustomReportItem setStartDatetimeBegin(Date startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public AttDayDetailCustomReportItem setStartDatetimeEnd(Date startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    /**
     * A single String is fed to an "in" condition on t.AUTH_DEPT_ID.
     */
    public AttDayDetailCustomReportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    /**
     * The value is placed into the name pattern at each {0} of the likeName condition.
     */
    public AttDayDetailCustomReportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * Getters return the stored field as is, with no default, so any Integer or String never
     * loaded or set comes back null; only the leave map starts non-null.
     */
    public String getId() {
        return id;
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

    public Date getAttDate() {
        return attDate;
    }

    public String getAttDateStr() {
        return attDateStr;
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

    public String getTimeSlotName() {
        return timeSlotName;
    }

    public String getShiftTimeData() {
        return shiftTimeData;
    }

    public String getCardValidData() {
        return cardValidData;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public Integer getCardValidCount() {
        return cardValidCount;
    }

    public Integer getShouldMinute() {
        return shouldMinute;
    }

    /**
     * shouldMinute and shouldMinuteEx come back as separate values; no getter combines them.
     */
    public Integer getShouldMinuteEx() {
        return shouldMinuteEx;
    }

    public String getShouldConvert() {
        return shouldConvert;
    }

    public Integer getActualMinute() {
        return actualMinute;
    }

    public String getActualConvert() {
        return actualConvert;
    }

    public Integer getValidMinute() {
        return validMinute;
    }

    public String getValidConvert() {
        return validConvert;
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

    public String getLateMinuteTotalConvert() {
        return lateMinuteTotalConvert;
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

    public String getEarlyMinuteTotalConvert() {
        return earlyMinuteTotalConvert;
    }

    public Integer getOvertimeUsualMinute() {
        return overtimeUsualMinute;
    }

    public String getOvertimeUsualConvert() {
        return overtimeUsualConvert;
    }

    public Integer getOvertimeRestMinute() {
        return overtimeRestMinute;
    }

    public String getOvertimeRestConvert() {
        return overtimeRestConvert;
    }

    public Integer getOvertimeHolidayMinute() {
        return overtimeHolidayMinute;
    }

    public String getOvertimeHolidayConvert() {
        return overtimeHolidayConvert;
    }

    public Integer getOvertimeMinute() {
        return overtimeMinute;
    }

    public String getOvertimeMinuteConvert() {
        return overtimeMinuteConvert;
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

    public Integer getAbsentMinute() {
        return absentMinute;
    }

    public String getAbsentConvert() {
        return absentConvert;
    }

    public Integer getLeaveMinute() {
        return leaveMinute;
    }

    public String getLeaveMinuteConvert() {
        return leaveMinuteConvert;
    }

    public Integer getTripMinute() {
        return tripMinute;
    }

    public Integer getOutMinute() {
        return outMinute;
    }

    public String getLeaveDetails() {
        return leaveDetails;
    }

    /**
     * Returns the live map, so callers can add entries directly instead of building a new map and
     * calling the setter.
     */
    public Map<String, Object> getAttDayDetailReportLeaveMinuteMap() {
        return attDayDetailReportLeaveMinuteMap;
    }

    public Integer getActualMinuteGe() {
        return actualMinuteGe;
    }

    public Date getStartDatetimeBegin() {
        return startDatetimeBegin;
    }

    public Date getStartDatetimeEnd() {
        return startDatetimeEnd;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    /**
     * Returns the raw search text as set, not the lowered, %-wrapped form used inside the
     * condition.
     */
    public String getLikeName() {
        return likeName;
    }
}
