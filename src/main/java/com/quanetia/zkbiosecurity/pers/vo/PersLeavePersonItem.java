/*
 * Describes one row of the PERS_LEAVEPERSON table, which records a person who has left, for a grid
 * listed newest CREATE_TIME first. Fields marked with Column carry row values read from that
 * table. Fields marked only with Condition carry filter values that narrow the query. Both kinds
 * sit on the same object, so one instance can serve as a result row and as a search filter. Every
 * setter returns this, so a caller can build a filter in one chained expression.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The rows come from the leave table alone, with no join, so the department fields below are the
 * copies stored on the leave record. The grid opens its edit window at 500 by 270. Each row offers
 * two operations, each gated by its own permission string: edit, through persLeavePerson.do?edit,
 * and a custom reinstate action that calls persReinstated.
 */
@From(after = "PERS_LEAVEPERSON t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 270, winWidth = 500, operates = {
        @GridOperate(type = "edit", permission = "pers:leavePerson:edit", url = "persLeavePerson.do?edit", label = "common_op_edit"),
        @GridOperate(type = "custom", permission = "pers:leavePerson:reinstated", click = "persReinstated", label = "pers_leavePerson_reinstated")
})
public class PersLeavePersonItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    // The ID is matched with "=" rather than the default comparison, and it is shown as the grid's
    // checkbox column.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    // The display encryption mode is read from a configuration placeholder, and the column is tied
    // to the permission pers:pin:encryptProp. The name and last-name columns below follow the same
    // pattern, and both use pers:name:encryptProp.
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "pers:pin:encryptProp")
    private String pin;
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "pers:name:encryptProp")
    private String name;
    // The showExpression hides this column when the language is zh_CN.
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "pers:name:encryptProp")
    private String lastName;
    // The name comes from AUTH_DEPT_NAME on the leave row itself. It is therefore the department
    // name as stored on the leave record, not a value looked up elsewhere.
    @Column(name = "t.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "150", sort = "na")
    private String deptName;

    // Matched with "=", so a filter on deptId selects one exact department.
    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;

    @Column(name = "t.AUTH_DEPT_CODE")
    private String deptCode;

    // DateType "date" marks the value as a calendar date. The leave date below is marked the same
    // way.
    @Column(name = "t.HIRE_DATE")
    @DateType(type = "date")
    @GridColumn(label = "pers_cardTemplate_entryDate", width = "110")
    private Date hireDate;

    @Column(name = "t.LEAVE_DATE")
    @DateType(type = "date")
    @GridColumn(label = "pers_dimission_date", width = "130")
    private Date leaveDate;

    // Maps the same LEAVETYPE_ID column as leaveTypeString. This field holds it as an Integer for
    // code.
    @Column(name = "t.LEAVETYPE_ID")
    private Integer leaveType;

    // Maps the same column as leaveType, held as text. The grid shows it as a "dic" column keyed
    // by PersLeaveType, which turns the stored id into a display label.
    @Column(name = "t.LEAVETYPE_ID")
    @GridColumn(label = "pers_dimission_type", width = "160", key = "PersLeaveType", columnType = "dic")
    private String leaveTypeString;

    @Column(name = "t.LEAVE_REASON")
    @GridColumn(label = "pers_dimission_reason", width = "180")
    private String leaveReason;

    @Column(name = "t.IS_ATTENDANCE")
    private Boolean isAttendance;

    @Column(name = "t.GROUP_ID")
    private String attGroupId;

    // A string bound for LEAVE_DATE. With toDate set it is compared as a date, using ">=" here and
    // "<=" in opTimeEnd, so the range includes both ends. With a begin value only, every leave on
    // or after that day matches.
    @Condition(value = "t.LEAVE_DATE", equalTag = ">=", toDate = true)
    private String opTimeBegin;
    @Condition(value = "t.LEAVE_DATE", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    // The value is compared to AUTH_DEPT_ID with IN. PIN and ID use IN in the two filters that
    // follow.
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;
    @Condition(value = "t.PIN", equalTag = "in")
    private String inPersonPins;
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    // A Date-typed counterpart of opTimeBegin and opTimeEnd. It needs no toDate conversion, and it
    // keeps the same inclusive bounds.
    @Condition(value = "t.LEAVE_DATE", equalTag = ">=")
    private Date beginDate;
    @Condition(value = "t.LEAVE_DATE", equalTag = "<=")
    private Date endDate;

    // {0} stands for the field's value. Both sides are lowered, so the match ignores case and hits
    // either name part. For example, "an" matches a name "Ann" or a last name "Jordan".
    @Condition("(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    // Carries no Column or Condition annotation, so it is not tied to any column or filter here.
    private String forbidden;

    // Keeps only leave rows whose department is linked to the given user in AUTH_USER_DEPT.
    @Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public PersLeavePersonItem() {
    }

    // Hands the flag straight to BaseItem.
    public PersLeavePersonItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, the same flag the Boolean constructor forwards, and sets only the
    // ID.
    public PersLeavePersonItem(String id) {
        super(true);
        this.id = id;
    }

    // Fills the row fields only. It leaves leaveTypeString and every filter field null, and it
    // relies on BaseItem's no-argument constructor.
    public PersLeavePersonItem(String id, String deptName, String deptId, String deptCode, String pin, String name, String lastName, Date leaveDate, String leaveReason, Integer leaveType, Date hireDate, Boolean isAttendance, String attGroupId) {
        this.id = id;
        this.deptName = deptName;
        this.deptId = deptId;
        this.deptCode = deptCode;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.leaveDate = leaveDate;
        this.leaveReason = leaveReason;
        this.leaveType = leaveType;
        this.hireDate = hireDate;
        this.isAttendance = isAttendance;
        this.attGroupId = attGroupId;
    }

    public String getId() {
        return this.id;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeptCode() {
        return this.deptCode;
    }

    public Date getHireDate() {
        return this.hireDate;
    }

    public Date getLeaveDate() {
        return this.leaveDate;
    }

    public Integer getLeaveType() {
        return this.leaveType;
    }

    public String getLeaveTypeString() {
        return this.leaveTypeString;
    }

    public String getLeaveReason() {
        return this.leaveReason;
    }

    public Boolean getIsAttendance() {
        return this.isAttendance;
    }

    public String getAttGroupId() {
        return this.attGroupId;
    }

    public String getOpTimeBegin() {
        return this.opTimeBegin;
    }

    public String getOpTimeEnd() {
        return this.opTimeEnd;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getInPersonPins() {
        return this.inPersonPins;
    }

    public Date getBeginDate() {
        return this.beginDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getForbidden() {
        return this.forbidden;
    }

    public String getUserId() {
        return this.userId;
    }

    // Each setter returns this so calls can be chained.
    public PersLeavePersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersLeavePersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersLeavePersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersLeavePersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersLeavePersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersLeavePersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersLeavePersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersLeavePersonItem setHireDate(Date hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    public PersLeavePersonItem setLeaveDate(Date leaveDate) {
        this.leaveDate = leaveDate;
        return this;
    }

    public PersLeavePersonItem setLeaveType(Integer leaveType) {
        this.leaveType = leaveType;
        return this;
    }

    public PersLeavePersonItem setLeaveTypeString(String leaveTypeString) {
        this.leaveTypeString = leaveTypeString;
        return this;
    }

    public PersLeavePersonItem setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
        return this;
    }

    public PersLeavePersonItem setIsAttendance(Boolean isAttendance) {
        this.isAttendance = isAttendance;
        return this;
    }

    public PersLeavePersonItem setAttGroupId(String attGroupId) {
        this.attGroupId = attGroupId;
        return this;
    }

    public PersLeavePersonItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PersLeavePersonItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PersLeavePersonItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PersLeavePersonItem setInPersonPins(String inPersonPins) {
        this.inPersonPins = inPersonPins;
        return this;
    }

    public PersLeavePersonItem setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
        return this;
    }

    public PersLeavePersonItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public PersLeavePersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PersLeavePersonItem setForbidden(String forbidden) {
        this.forbidden = forbidden;
        return this;
    }

    public PersLeavePersonItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    // The text is built through the getters, so it shows the current value of each listed field.
    public String toString() {
        return "PersLeavePersonItem(id=" + this.getId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", deptName=" + this.getDeptName() + ", deptId=" + this.getDeptId() + ", deptCode=" + this.getDeptCode() + ", hireDate=" + this.getHireDate() + ", leaveDate=" + this.getLeaveDate() + ", leaveType=" + this.getLeaveType() + ", leaveTypeString=" + this.getLeaveTypeString() + ", leaveReason=" + this.getLeaveReason() + ", isAttendance=" + this.getIsAttendance() + ", attGroupId=" + this.getAttGroupId() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", inPersonPins=" + this.getInPersonPins() + ", beginDate=" + this.getBeginDate() + ", endDate=" + this.getEndDate() + ", likeName=" + this.getLikeName() + ", forbidden=" + this.getForbidden() + ", userId=" + this.getUserId() + ")";
    }

    public String getInId() {
        return inId;
    }

    // Returns this, like the other setters.
    public PersLeavePersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
}
