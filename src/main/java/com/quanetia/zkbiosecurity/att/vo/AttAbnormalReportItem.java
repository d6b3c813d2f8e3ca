/*
 * Holds one row of a per-person, per-day attendance report read from ATT_RECORD (alias t),
 * together with the filters that narrow that query. A @Column field carries a column of t, a
 * @GridColumn field sets the grid label key, width and sortNo, and a @Condition field holds a
 * filter value with its comparison. Several figures come in pairs: an Integer read from a column
 * but given no grid column, and a String given the grid column but no column. The class has no
 * logic beyond chained setters and plain getters.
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
import java.util.HashMap;
import java.util.Map;

/**
 * ASC applies only to ATT_DATE, and the pin falls back to SQL's default ascending order, so each
 * person's days come out together, oldest first. operate is false and no operates are listed,
 * unlike AttLeaveReportItem.
 */
@From(after = "ATT_RECORD t ")
@OrderBy(after = "t.PERS_PERSON_PIN,t.ATT_DATE ASC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class AttAbnormalReportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(show = false)
    private String id;

    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_common_person", secHeader = "att_common_pin", sortNo = 1, width = "90")
    private String personPin;

    @Column(name = "t.PERS_PERSON_NAME")
    @GridColumn(label = "#cspan", secHeader = "att_person_name", sortNo = 2, width = "90")
    private String personName;

    /**
     * The column is shown only when #language is not zh_CN, so a zh_CN grid has no last-name
     * column while other languages show it next to personName.
     */
    @Column(name = "t.PERS_PERSON_LAST_NAME")
    @GridColumn(label = "#cspan", secHeader = "att_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "90")
    private String personLastName;

    /**
     * Read but given no grid column; department filtering goes through inDeptId, which compares
     * the same t.AUTH_DEPT_ID column.
     */
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    @Column(name = "t.AUTH_DEPT_CODE")
    @GridColumn(label = "att_common_dept", secHeader = "common_number", sortNo = 4, show = false, width = "90")
    private String deptCode;

    @Column(name = "t.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", sort = "na", sortNo = 5, width = "90")
    private String deptName;

    /**
     * ATT_DATE is also the column that startDatetimeBegin and startDatetimeEnd bound below.
     */
    @Column(name = "t.ATT_DATE")
    @DateType(type = "date")
    @GridColumn(label = "att_statistical_attDate", width = "90", sortNo = 6)
    private Date attDate;

    /**
     * The format maps stored values to label keys: 0 shows common_abb_sunday, 1 shows
     * common_abb_monday, and so on up to 6 for common_abb_saturday, and a value outside 0–6 has no
     * entry.
     */
    @Column(name = "t.WEEK")
    @GridColumn(label = "att_statistical_week", format = "0=common_abb_sunday,1=common_abb_monday,2=common_abb_tuesday,3=common_abb_wednesday,4=common_abb_thursday,5=common_abb_friday,6=common_abb_saturday", width = "30", sortNo = 7, show = false)
    private String week;

    @Column(name = "t.SHIFT_NO")
    private String shiftNo;

    @Column(name = "t.SHIFT_NAME")
    private String shiftName;

    @Column(name = "t.TIMESLOT_NAME")
    @GridColumn(label = "att_shift_timeSlotDetail", secHeader = "common_name", width = "90", sortNo = 9)
    private String timeSlotName;

    @Column(name = "t.SHIFT_TIME_DATA")
    @GridColumn(label = "#cspan", secHeader = "att_statistical_shiftTimeData", width = "90",sortNo = 10)
    private String shiftTimeData;

    @Column(name = "t.SHOULD_MINUTE")
    private Integer shouldMinute;

    @Column(name = "t.LATE_MINUTE_TOTAL")
    private Integer lateMinuteTotal;

    @GridColumn(label = "att_common_late", sortNo = 19)
    private String lateMinuteTotalConvert;

    @Column(name = "t.EARLY_MINUTE_TOTAL")
    private Integer earlyMinuteTotal;

    @GridColumn(label = "att_common_early", sortNo = 23)
    private String earlyMinuteTotalConvert;

    @Column(name = "t.ABSENT_MINUTE")
    private Integer absentMinute;

    @GridColumn(label = "att_common_absent", sortNo = 28)
    private String absentConvert;

    @Column(name = "t.LEAVE_DETAILS")
    private String leaveDetails;

    /**
     * Starts as an empty HashMap, so getAttAbnormalReportLeaveMap returns a non-null map until
     * setAttAbnormalReportLeaveMap replaces it; passing null there makes the getter return null.
     * Its columns come from the dynamicColumn name at sortNo 29, just after absent at 28.
     */
    @GridColumn(dynamicColumn = "attLeaveTypeDynamicColumn", sortNo = 29)
    private Map<String,Object> attAbnormalReportLeaveMap = new HashMap<>();

    /**
     * Keeps rows whose t.ACTUAL_MINUTE is at least this value: with 1, a row at 0 is dropped and
     * one at 30 is kept, and under SQL rules a NULL ACTUAL_MINUTE fails the comparison.
     * ACTUAL_MINUTE is only filtered on and is read into no field.
     */
    @Condition(value = "t.ACTUAL_MINUTE",equalTag = ">=")
    private Integer actualMinuteGe;

    /**
     * Both bounds are inclusive (>= here, <= below), so a begin and an end on the same day keep
     * that day's rows.
     */
    @Condition(value = "t.ATT_DATE",equalTag = ">=")
    private Date startDatetimeBegin;

    @Condition(value = "t.ATT_DATE",equalTag = "<=")
    private Date startDatetimeEnd;

    /**
     * One String carries the whole value set for the in comparison on t.AUTH_DEPT_ID.
     */
    @Condition(value = "t.AUTH_DEPT_ID",equalTag = "in")
    private String inDeptId;

    /**
     * {0} appears twice, so one value is tested against both the first and the last name. lower()
     * on both sides makes the match ignore case, and the surrounding % lets it match anywhere:
     * "an" matches "Daniel" and "ANNA". The single quotes are written doubled inside the pattern.
     */
    @Condition(value = "(lower(t.PERS_PERSON_NAME) LIKE lower(''%{0}%'') OR lower(t.PERS_PERSON_LAST_NAME) LIKE lower(''%{0}%''))")
    private String likeName;

    /**
     * Every setter stores its argument and returns this, so a query item can be built in one
     * chain, e.g. new
     * AttAbnormalReportItem().setStartDatetimeBegin(from).setStartDatetimeEnd(to).setInDeptId(ids).
     */
    public AttAbnormalReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttAbnormalReportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttAbnormalReportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttAbnormalReportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttAbnormalReportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttAbnormalReportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttAbnormalReportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttAbnormalReportItem setAttDate(Date attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttAbnormalReportItem setWeek(String week) {
        this.week = week;
        return this;
    }

    public AttAbnormalReportItem setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
        return this;
    }

    public AttAbnormalReportItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public AttAbnormalReportItem setTimeSlotName(String timeSlotName) {
        this.timeSlotName = timeSlotName;
        return this;
    }

    public AttAbnormalReportItem setShiftTimeData(String shiftTimeData) {
        this.shiftTimeData = shiftTimeData;
        return this;
    }

    public AttAbnormalReportItem setShouldMinute(Integer shouldMinute) {
        this.shouldMinute = shouldMinute;
        return this;
    }

    public AttAbnormalReportItem setLateMinuteTotal(Integer lateMinuteTotal) {
        this.lateMinuteTotal = lateMinuteTotal;
        return this;
    }

    public AttAbnormalReportItem setLateMinuteTotalConvert(String lateMinuteTotalConvert) {
        this.lateMinuteTotalConvert = lateMinuteTotalConvert;
        return this;
    }

    public AttAbnormalReportItem setEarlyMinuteTotal(Integer earlyMinuteTotal) {
        this.earlyMinuteTotal = earlyMinuteTotal;
        return this;
    }

    public AttAbnormalReportItem setEarlyMinuteTotalConvert(String earlyMinuteTotalConvert) {
        this.earlyMinuteTotalConvert = earlyMinuteTotalConvert;
        return this;
    }

    public AttAbnormalReportItem setAbsentMinute(Integer absentMinute) {
        this.absentMinute = absentMinute;
        return this;
    }

    public AttAbnormalReportItem setAbsentConvert(String absentConvert) {
        this.absentConvert = absentConvert;
        return this;
    }

    public AttAbnormalReportItem setLeaveDetails(String leaveDetails) {
        this.leaveDetails = leaveDetails;
        return this;
    }

    public AttAbnormalReportItem setAttAbnormalReportLeaveMap(Map<String, Object> attAbnormalReportLeaveMap) {
        this.attAbnormalReportLeaveMap = attAbnormalReportLeaveMap;
        return this;
    }

    public AttAbnormalReportItem setActualMinuteGe(Integer actualMinuteGe) {
        this.actualMinuteGe = actualMinuteGe;
        return this;
    }

    public AttAbnormalReportItem setStartDatetimeBegin(Date startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public AttAbnormalReportItem setStartDatetimeEnd(Date startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    public AttAbnormalReportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttAbnormalReportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * Getters return the fields as stored, so anything unset reads as null except
     * attAbnormalReportLeaveMap, the only instance field with an initial value.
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

    public Integer getShouldMinute() {
        return shouldMinute;
    }

    public Integer getLateMinuteTotal() {
        return lateMinuteTotal;
    }

    public String getLateMinuteTotalConvert() {
        return lateMinuteTotalConvert;
    }

    public Integer getEarlyMinuteTotal() {
        return earlyMinuteTotal;
    }

    public String getEarlyMinuteTotalConvert() {
        return earlyMinuteTotalConvert;
    }

    public Integer getAbsentMinute() {
        return absentMinute;
    }

    public String getAbsentConvert() {
        return absentConvert;
    }

    public String getLeaveDetails() {
        return leaveDetails;
    }

    public Map<String, Object> getAttAbnormalReportLeaveMap() {
        return attAbnormalReportLeaveMap;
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

    public String getLikeName() {
        return likeName;
    }
}
