/*
 * Describes one row of the annual leave report and the filters for its query. Each ATT_PERSON row
 * is left-joined to PERS_PERSON by PIN and then to its department, with the latest t.CREATE_TIME
 * first. @Column fields map selected columns, @GridColumn fields set what the grid shows and in
 * which order, and likeName adds a WHERE fragment. Two shown fields, annualRemaining and
 * annualValidDateStr, have no column, so they stay null unless a caller sets them. annualValidDate
 * is read from the query but never shown.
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
 * The person join matches on PIN rather than on an id. An ATT_PERSON row whose PIN matches no
 * person keeps its row, with the name, hire date and department columns null.
 */
@From(after = "ATT_PERSON t LEFT JOIN PERS_PERSON p ON t.PERS_PERSON_PIN = p.PIN LEFT JOIN AUTH_DEPARTMENT d ON p.AUTH_DEPT_ID = d.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class AttAnnualLeaveReportItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * The PIN is read from t, not from p, so it is filled even when the person join finds nothing.
     */
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_common_pin", sortNo = 1, width = "110", encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
    private String persPin;

    @Column(name = "p.NAME")
    @GridColumn(label = "att_person_name", sortNo = 2, width = "110", encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
    private String persName;

    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "110", encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
    private String personLastName;

    /**
     * deptId and inDeptId both name p.AUTH_DEPT_ID. Only inDeptId adds equalTag "in", which makes
     * it a membership filter.
     */
    @Column(name = "p.AUTH_DEPT_ID")
    private String deptId;

    /**
     * show is false, so the department code column is declared but hidden.
     */
    @Column(name = "d.CODE")
    @GridColumn(label = "att_common_dept", sortNo = 4, show = false, width = "110")
    private String deptCode;

    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_deptName", sort = "na", sortNo = 5, width = "110")
    private String deptName;

    @Column(name = "p.HIRE_DATE")
    @DateType(type = "date")
    @GridColumn(label = "pers_cardTemplate_entryDate", sortNo = 6, width = "110")
    private Date hireDate;

    /**
     * The working length is held as a String, not a number, so it cannot be compared numerically
     * without parsing.
     */
    @Column(name = "t.WORK_LONG")
    @GridColumn(label = "att_annualLeave_years", sortNo = 7, width = "110")
    private String workLong;

    /**
     * sortNo jumps from 7 to 9, so no column takes position 8. Both day counts are Integers and
     * can be null.
     */
    @Column(name = "t.ANNUAL_LEAVE_DAYS")
    @GridColumn(label = "att_annualLeave_calculateDay", sortNo = 9, width = "110")
    private Integer annualLeaveDays;

    @Column(name = "t.ANNUAL_ADJUST_DAYS")
    @GridColumn(label = "att_annualLeave_adjustDay", sortNo = 10, width = "110")
    private Integer annualAdjustDays;

    @GridColumn(label = "att_annualLeave_remainingDays", sortNo = 11, width = "110", columnType = "custom", convert = "attAnnualLeaveViewDetail")
    private Float annualRemaining;

    /**
     * "有效期"
     */
    @Column(name = "t.ANNUAL_VALID_DATE")
    @DateType(type = "date")
    private Date annualValidDate;

    /**
     * This string, not annualValidDate, is the displayed validity column, so a caller must fill it
     * from the date.
     */
    @GridColumn(label = "att_annualLeave_validDate", sortNo = 12, minWidth = "200")
    private String annualValidDateStr;

    /**
     * 部门ids
     */
    @Column(name = "p.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Case-insensitive substring match on first or last name. The doubled quotes wrap {0} in a
     * quoted %…% pattern.
     */
    @Condition(value = "(lower(p.NAME) LIKE lower(''%{0}%'') OR lower(p.LAST_NAME) LIKE lower(''%{0}%''))")
    private String likeName;

    public AttAnnualLeaveReportItem() {
    }

    /**
     * Calls super(true) before setting id.
     */
    public AttAnnualLeaveReportItem(String id) {
        super(true);
        this.id = id;
    }


    /**
     * Setters assign and return this, so filters can be set in one chained expression.
     */
    public AttAnnualLeaveReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttAnnualLeaveReportItem setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public AttAnnualLeaveReportItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public AttAnnualLeaveReportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttAnnualLeaveReportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttAnnualLeaveReportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttAnnualLeaveReportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttAnnualLeaveReportItem setHireDate(Date hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    public AttAnnualLeaveReportItem setWorkLong(String workLong) {
        this.workLong = workLong;
        return this;
    }

    public AttAnnualLeaveReportItem setAnnualLeaveDays(Integer annualLeaveDays) {
        this.annualLeaveDays = annualLeaveDays;
        return this;
    }

    public AttAnnualLeaveReportItem setAnnualAdjustDays(Integer annualAdjustDays) {
        this.annualAdjustDays = annualAdjustDays;
        return this;
    }

    /**
     * This setter is the only way this value gets set, because no column maps it.
     */
    public AttAnnualLeaveReportItem setAnnualRemaining(Float annualRemaining) {
        this.annualRemaining = annualRemaining;
        return this;
    }

    public AttAnnualLeaveReportItem setAnnualValidDate(Date annualValidDate) {
        this.annualValidDate = annualValidDate;
        return this;
    }

    /**
     * Holds the text the grid shows for the validity date, kept separate from the Date field.
     */
    public AttAnnualLeaveReportItem setAnnualValidDateStr(String annualValidDateStr) {
        this.annualValidDateStr = annualValidDateStr;
        return this;
    }

    public AttAnnualLeaveReportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttAnnualLeaveReportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }


    public String getId() {
        return id;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getPersName() {
        return persName;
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

    public Date getHireDate() {
        return hireDate;
    }

    public String getWorkLong() {
        return workLong;
    }

    public Integer getAnnualLeaveDays() {
        return annualLeaveDays;
    }

    public Integer getAnnualAdjustDays() {
        return annualAdjustDays;
    }

    /**
     * Returns null unless setAnnualRemaining was called.
     */
    public Float getAnnualRemaining() {
        return annualRemaining;
    }

    public Date getAnnualValidDate() {
        return annualValidDate;
    }

    /**
     * Returns null unless a caller filled the string.
     */
    public String getAnnualValidDateStr() {
        return annualValidDateStr;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getLikeName() {
        return likeName;
    }

}
