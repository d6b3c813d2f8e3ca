/*
 * Describes one row of a per-person attendance abnormality report read from ATT_RECORD (alias t),
 * ordered by person pin and then attendance date. Fields with @Column bind to table columns, and
 * @GridColumn sets their grid label, width and visibility. Fields with @Condition add filters: an
 * inclusive date range, a department list, a case-insensitive name search, and a minutes threshold
 * that keeps only late, early or absent rows. The lateTime, earlyTime and absentTime strings have
 * no column binding and are set only through their setters. Every setter returns this, so calls
 * can be chained.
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

/**
 * 人员考勤异常报表
 */
@From(after = "ATT_RECORD t ")
@OrderBy(after = "t.PERS_PERSON_PIN,t.ATT_DATE ASC")
@GridConfig
public class AttWorkAbnormalReportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Bound with equalTag "=", so a filter on id matches exactly; it is hidden from the grid.
     */
    @Column(name = "t.ID",equalTag = "=")
    @GridColumn(show = false)
    private String id;

    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "110")
    private String personPin; // 人员编号

    @Column(name = "t.PERS_PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "110")
    private String personName; // 名字

    /**
     * The showExpression shows the last-name column only when the current language is not zh_CN.
     */
    @Column(name = "t.PERS_PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "110")
    private String personLastName; // 姓

    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId; // 人员部门ID

    @Column(name = "t.AUTH_DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo", width = "110",show = false)
    private String deptCode; // 人员部门编号

    @Column(name = "t.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "110")
    private String deptName; // 人员部门名称

    /**
     * The date type "date" marks ATT_DATE as a calendar date; the range conditions below filter on
     * this same column.
     */
    @Column(name = "t.ATT_DATE")
    @DateType(type = "date")
    @GridColumn(label = "att_statistical_attDate", width = "110")
    private Date attDate; // 考勤日期

    /**
     * The format maps stored codes to day labels starting from Sunday at 0, so a stored "3" shows
     * the Wednesday label and "6" the Saturday label.
     */
    @Column(name = "t.WEEK")
    @GridColumn(label = "att_statistical_week", format = "0=common_abb_sunday,1=common_abb_monday,2=common_abb_tuesday,3=common_abb_wednesday,4=common_abb_thursday,5=common_abb_friday,6=common_abb_saturday", width = "110",show = false)
    private String week; //星期

    /**
     * The raw late minutes are hidden; the grid shows the lateTime string in their place.
     */
    @Column(name = "t.LATE_MINUTE_TOTAL")
    @GridColumn(label = "att_statistical_lateMinute", width = "110",show = false)
    private Integer lateMinuteTotal; // 迟到时长

    @GridColumn(label = "att_workAbnormalReport_lateTime", width = "110")
    private String lateTime; // 迟到

    @Column(name = "t.EARLY_MINUTE_TOTAL")
    @GridColumn(label = "att_statistical_earlyMinute", width = "110",show = false)
    private Integer earlyMinuteTotal; // 早退时长

    @GridColumn(label = "att_workAbnormalReport_earlyTime", width = "110")
    private String earlyTime; // 早退

    /**
     * Has neither a grid column nor a visible label; its column is one of the three minute totals
     * tested by the abnormality condition.
     */
    @Column(name = "t.ABSENT_MINUTE")
    private Integer absentMinute; // 缺勤时长

    @GridColumn(label = "att_workAbnormalReport_absentTime", width = "110")
    private String absentTime;//缺勤

    // 自定义查询条件(请勿删除该列)
    @Condition(value = "t.ATT_DATE",equalTag = ">=")
    private Date startDatetimeBegin;
    // 自定义查询条件(请勿删除该列)
    @Condition(value = "t.ATT_DATE",equalTag = "<=")
    private Date startDatetimeEnd;
    // 查询部门条件(请勿删除该列)
    @Condition(value = "t.AUTH_DEPT_ID",equalTag = "in")
    private String inDeptId;

    // 模糊查询人员(请勿删除该列)
    @Condition(value = "(lower(t.PERS_PERSON_NAME) LIKE lower(''%{0}%'') OR lower(t.PERS_PERSON_LAST_NAME) LIKE lower(''%{0}%''))")
    private String likeName;

    // 异常标识
    @Condition(value = "(t.LATE_MINUTE_TOTAL > {0} OR T.EARLY_MINUTE_TOTAL > {0} OR t.ABSENT_MINUTE > {0})")
    private Integer abnormalMoreThanZero = 0;

    /**
     * Returns this, so a caller can write new
     * AttWorkAbnormalReportItem().setPersonPin(pin).setAttDate(day) in one expression.
     */
    public AttWorkAbnormalReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttWorkAbnormalReportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttWorkAbnormalReportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttWorkAbnormalReportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttWorkAbnormalReportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttWorkAbnormalReportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttWorkAbnormalReportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttWorkAbnormalReportItem setAttDate(Date attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttWorkAbnormalReportItem setWeek(String week) {
        this.week = week;
        return this;
    }

    public AttWorkAbnormalReportItem setLateMinuteTotal(Integer lateMinuteTotal) {
        this.lateMinuteTotal = lateMinuteTotal;
        return this;
    }

    public AttWorkAbnormalReportItem setLateTime(String lateTime) {
        this.lateTime = lateTime;
        return this;
    }

    public AttWorkAbnormalReportItem setEarlyMinuteTotal(Integer earlyMinuteTotal) {
        this.earlyMinuteTotal = earlyMinuteTotal;
        return this;
    }

    public AttWorkAbnormalReportItem setEarlyTime(String earlyTime) {
        this.earlyTime = earlyTime;
        return this;
    }

    public AttWorkAbnormalReportItem setAbsentMinute(Integer absentMinute) {
        this.absentMinute = absentMinute;
        return this;
    }

    public AttWorkAbnormalReportItem setAbsentTime(String absentTime) {
        this.absentTime = absentTime;
        return this;
    }

    /**
     * Together with setStartDatetimeEnd this bounds ATT_DATE inclusively, with >= for the begin
     * and <= for the end, so both end days are included.
     */
    public AttWorkAbnormalReportItem setStartDatetimeBegin(Date startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public AttWorkAbnormalReportItem setStartDatetimeEnd(Date startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    /**
     * Feeds an "in" condition on AUTH_DEPT_ID, so results are limited to the listed departments.
     */
    public AttWorkAbnormalReportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    /**
     * The value replaces {0} in both LIKE patterns, and both sides are lowercased, so "an" matches
     * a first name or a last name such as "Anna".
     */
    public AttWorkAbnormalReportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * Defaults to 0, which keeps a row only when at least one of late, early or absent minutes is
     * above 0; setting 30 keeps rows where any of the three exceeds 30.
     */
    public AttWorkAbnormalReportItem setAbnormalMoreThanZero(Integer abnormalMoreThanZero) {
        this.abnormalMoreThanZero = abnormalMoreThanZero;
        return this;
    }

    /**
     * The getters return the stored fields unchanged.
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

    public Integer getLateMinuteTotal() {
        return lateMinuteTotal;
    }

    public String getLateTime() {
        return lateTime;
    }

    public Integer getEarlyMinuteTotal() {
        return earlyMinuteTotal;
    }

    public String getEarlyTime() {
        return earlyTime;
    }

    public Integer getAbsentMinute() {
        return absentMinute;
    }

    public String getAbsentTime() {
        return absentTime;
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

    /**
     * Returns the threshold used by the abnormality condition, which is 0 unless it was changed
     * through the setter.
     */
    public Integer getAbnormalMoreThanZero() {
        return abnormalMoreThanZero;
    }
}
