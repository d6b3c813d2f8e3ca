/*
 * Maps rows of ACC_PERSON (alias t) for a grid, sorted newest first, whose edit and delete row
 * operations each need their own permission. Fields with @Column read or filter table columns, and
 * @Condition fields hold values for time-based SQL fragments. personPin, personName,
 * personDeptName and accCombOpenName are grid columns with no @Column, so this mapping does not
 * fill them; personCardNo and personPassword have neither annotation.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The edit URL carries a (personId) token with the same name as the personId field, while the
 * delete URL has no row token.
 */
@From(after = "ACC_PERSON t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "edit", permission = "acc:person:edit", url = "/accPerson.do?edit&personId=(personId)", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "acc:person:del", url = "/accPerson.do?del", label = "common_op_del")})
public class AccPersonItem extends BaseItem {

    // Checkbox column placed first (sortNo 0) and named by idField, so it is the row key.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Declared with width "0" and the highest sortNo (5), so it comes last among the sorted
    // columns while its value is still in each row.
    @Column(name = "t.PERS_PERSON_ID")
    @GridColumn(width = "0", sortNo = 5)
    private String personId;

    // sortNo values set the column order: pin 1, name 2, department 3, group 4, then personId 5;
    // each of these has sort = "na".
    @GridColumn(label = "pers_person_pin", width = "100", sortNo = 1, sort = "na")
    private String personPin;

    private String personCardNo;

    private String personPassword;

    @Column(name = "t.IS_SET_VALID_TIME")
    private Boolean isSetValidTime;

    // With equalTag ">=" here and "<=" on endTime, setting both keeps rows whose validity window
    // lies inside the given range.
    @Column(name = "t.START_TIME", equalTag = ">=")
    private Date startTime;

    @Column(name = "t.END_TIME", equalTag = "<=")
    private Date endTime;

    // The value fills %s and must match the pattern year-month-day hour(24):minute:second; this
    // fragment ends after the first bound of the between.
    @Condition(value = "t.END_TIME between to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')")
    private String endTimeBetween;

    // Only a to_timestamp expression with the same pattern as endTimeBetween, holding a second
    // time value.
    @Condition(value = "to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')")
    private String andEndTime;

    @Column(name = "t.DISABLED")
    private Boolean disabled;

    @Column(name = "t.SUPER_AUTH")
    private Short superAuth;

    @Column(name = "t.PRIVILEGE")
    private Short privilege;

    @Column(name = "t.DELAY_PASSAGE")
    private Boolean delayPassage;

    // One String holding the list of person ids for an "in" test on t.PERS_PERSON_ID.
    @Column(name = "t.PERS_PERSON_ID", equalTag = "in")
    private String inPersonId;

    @Column(name = "t.INACTIVITY_TIME")
    private Integer inactivityTime;

    @GridColumn(label = "acc_leftMenu_personGroup", width = "120", sortNo = 4, sort = "na")
    private String accCombOpenName;

    @GridColumn(label = "pers_person_name", width = "120", sortNo = 2, sort = "na")
    private String personName;

    @GridColumn(label = "pers_dept_entity", width = "120", sortNo = 3, sort = "na")
    private String personDeptName;

    public AccPersonItem() {
    }

    // Passes the flag to the BaseItem constructor that takes it; no field of this class is set.
    public AccPersonItem(Boolean equals) {
        super(equals);
    }

    // Calls super(true) before storing the id, so an item built from one id gets the same BaseItem
    // flag as new AccPersonItem(true).
    public AccPersonItem(String id) {
        super(true);
        this.id = id;
    }

    // Calls no BaseItem constructor explicitly, so the no-argument one runs. personId, inPersonId,
    // the time-filter strings and the display-only fields stay null.
    public AccPersonItem(String id, Boolean isSetValidTime, Date startTime, Date endTime, Boolean disabled,
                         Short superAuth, Short privilege, Boolean delayPassage) {
        this.id = id;
        this.isSetValidTime = isSetValidTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.disabled = disabled;
        this.superAuth = superAuth;
        this.privilege = privilege;
        this.delayPassage = delayPassage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public String getPersonCardNo() {
        return personCardNo;
    }

    public void setPersonCardNo(String personCardNo) {
        this.personCardNo = personCardNo;
    }

    public Boolean getIsSetValidTime() {
        return isSetValidTime;
    }

    public void setIsSetValidTime(Boolean isSetValidTime) {
        this.isSetValidTime = isSetValidTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public Short getSuperAuth() {
        return superAuth;
    }

    public void setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
    }

    public Short getPrivilege() {
        return privilege;
    }

    public void setPrivilege(Short privilege) {
        this.privilege = privilege;
    }

    public Boolean getDelayPassage() {
        return delayPassage;
    }

    public void setDelayPassage(Boolean delayPassage) {
        this.delayPassage = delayPassage;
    }

    public String getInPersonId() {
        return inPersonId;
    }

    public void setInPersonId(String inPersonId) {
        this.inPersonId = inPersonId;
    }

    public String getPersonPassword() {
        return personPassword;
    }

    public void setPersonPassword(String personPassword) {
        this.personPassword = personPassword;
    }

    public String getAccCombOpenName() {
        return accCombOpenName;
    }

    public void setAccCombOpenName(String accCombOpenName) {
        this.accCombOpenName = accCombOpenName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonDeptName() {
        return personDeptName;
    }

    public void setPersonDeptName(String personDeptName) {
        this.personDeptName = personDeptName;
    }

    public String getEndTimeBetween() {
        return endTimeBetween;
    }

    public void setEndTimeBetween(String endTimeBetween) {
        this.endTimeBetween = endTimeBetween;
    }

    public String getAndEndTime() {
        return andEndTime;
    }

    public void setAndEndTime(String andEndTime) {
        this.andEndTime = andEndTime;
    }

    public Integer getInactivityTime() {
        return inactivityTime;
    }

    public void setInactivityTime(Integer inactivityTime) {
        this.inactivityTime = inactivityTime;
    }
}
