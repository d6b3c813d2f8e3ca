/*
 * Describes rows of the ATT_APPLY table under alias t, ordered by t.CREATE_TIME ascending, as a
 * grid item, and also serves as a filter object. @Column values are column names under alias t.
 * @GridColumn values give a label key, a width and sort or show flags. @Condition values pair a
 * column with a comparison tag (>=, <= or in). Several fields share one column, and some grid
 * fields have no column at all, so their values come only from the setters. Setters return this
 * for chaining, and getters return the stored fields.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "ATT_APPLY t ")
@OrderBy(after = "t.CREATE_TIME ASC")
public class AttApplyItem extends BaseItem implements Serializable {

    /**
     * Fixed at 1L, so the serialized form keeps the same version id when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id is the only field whose grid column is a checkbox; it is 40 wide and has sort set to na.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_person_pin", width = "100")
    private String personPin;
    @GridColumn(label = "att_person_name", width = "100", sort = "na")
    private String personName;
    @GridColumn(label = "att_common_deptNo", width = "100", sort = "na")
    private String deptCode;
    @GridColumn(label = "att_common_deptName", width = "100", sort = "na")
    private String deptName;
    /**
     * signDatetime, applyStartDate and startDatetime all name t.APPLY_START_DATE, yet they are
     * three separate fields: setting one leaves the others unchanged, and only signDatetime and
     * startDatetime are grid columns.
     */
    @GridColumn(label = "att_sign_signTime", width = "130")
    @Column(name = "t.APPLY_START_DATE")
    private Date signDatetime;
    @Column(name = "t.APPLY_START_DATE")
    private Date applyStartDate;
    /**
     * applyEndDate and endDatetime both name t.APPLY_END_DATE and are just as independent; only
     * endDatetime is a grid column.
     */
    @Column(name = "t.APPLY_END_DATE")
    private Date applyEndDate;
    @GridColumn(label = "common_startTime", width = "130")
    @Column(name = "t.APPLY_START_DATE")
    private Date startDatetime;
    @GridColumn(label = "common_endTime", width = "130")
    @Column(name = "t.APPLY_END_DATE")
    private Date endDatetime;
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "100")
    private String remark;
    @Column(name = "t.LAT_LONGITUDE")
    private String latLongitude;
    @Column(name = "t.ATT_PLACE")
    private String attPlace;
    /**
     * Boxed, so an item without a duration holds null rather than 0.
     */
    @Column(name = "t.LEAVE_DURATION")
    private Integer leaveDuration;
    @Column(name = "t.APPLY_STATUS")
    private String applyStatus;
    @Column(name = "t.APPLY_TYPE")
    private String applyType;
    /**
     * Reads t.CREATE_TIME, the same column used by the class sort order and by the startTime and
     * endTime conditions.
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "att_common_operateTime", width = "130")
    private Date operateDatetime;
    @GridColumn(label = "att_sign_personLastName",show = false)
    private String personLastName;
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;
    @Column(name = "t.PERS_PERSON_ID")
    private String personId;
    @Column(name = "t.APP_ID",equalTag = "=")
    private String appId;

    /**
     * startTime and endTime bound t.CREATE_TIME with >= and <=, so both ends are inclusive: with
     * startTime 09:00 and endTime 18:00, a row created exactly at 09:00 or at 18:00 falls inside
     * the range.
     */
    @Condition(value = "t.CREATE_TIME",equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * Each in-condition takes one String rather than a collection, so any list of department ids,
     * person ids, pins, statuses or types must be packed into that one value.
     */
    @Condition(value = "t.AUTH_DEPT_ID",equalTag = "in")
    private String inDeptId;
    @Condition(value = "t.PERS_PERSON_ID",equalTag = "in")
    private String inPersonId;

    @Condition(value = "t.PERS_PERSON_PIN",equalTag = "in")
    private String inPersonPin;

    /**
     * applyStatusIn and applyTypeIn filter the same columns as applyStatus and applyType but are
     * separate fields; setting applyStatus does not fill applyStatusIn.
     */
    @Condition(value = "t.APPLY_STATUS",equalTag = "in")
    private String applyStatusIn;
    @Condition(value = "t.APPLY_TYPE",equalTag = "in")
    private String applyTypeIn;
    /**
     * Leaves every field of this class null.
     */
    public AttApplyItem() {
    }

    /**
     * Passes the flag straight to BaseItem; this class never reads it.
     */
    public AttApplyItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem and then sets id, so new AttApplyItem("x") holds the same field
     * values as new AttApplyItem(true).setId("x").
     */
    public AttApplyItem(String id){
        super(true);
        this.id = id;
    }

    public AttApplyItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttApplyItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttApplyItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttApplyItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttApplyItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * Setters store the given reference as is; a Date passed in is not copied, so changing that
     * Date later also changes this item.
     */
    public AttApplyItem setSignDatetime(Date signDatetime) {
        this.signDatetime = signDatetime;
        return this;
    }

    public AttApplyItem setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
        return this;
    }

    public AttApplyItem setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
        return this;
    }

    public AttApplyItem setStartDatetime(Date startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AttApplyItem setEndDatetime(Date endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AttApplyItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AttApplyItem setLatLongitude(String latLongitude) {
        this.latLongitude = latLongitude;
        return this;
    }

    public AttApplyItem setAttPlace(String attPlace) {
        this.attPlace = attPlace;
        return this;
    }

    public AttApplyItem setLeaveDuration(Integer leaveDuration) {
        this.leaveDuration = leaveDuration;
        return this;
    }

    public AttApplyItem setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
        return this;
    }

    public AttApplyItem setApplyType(String applyType) {
        this.applyType = applyType;
        return this;
    }

    public AttApplyItem setOperateDatetime(Date operateDatetime) {
        this.operateDatetime = operateDatetime;
        return this;
    }

    public AttApplyItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttApplyItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttApplyItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttApplyItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AttApplyItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public AttApplyItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public AttApplyItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttApplyItem setInPersonId(String inPersonId) {
        this.inPersonId = inPersonId;
        return this;
    }

    public AttApplyItem setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
        return this;
    }

    public AttApplyItem setApplyStatusIn(String applyStatusIn) {
        this.applyStatusIn = applyStatusIn;
        return this;
    }

    public AttApplyItem setApplyTypeIn(String applyTypeIn) {
        this.applyTypeIn = applyTypeIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public Date getSignDatetime() {
        return signDatetime;
    }

    public Date getApplyStartDate() {
        return applyStartDate;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }

    public Date getStartDatetime() {
        return startDatetime;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }

    public String getRemark() {
        return remark;
    }

    public String getLatLongitude() {
        return latLongitude;
    }

    public String getAttPlace() {
        return attPlace;
    }

    public Integer getLeaveDuration() {
        return leaveDuration;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getApplyType() {
        return applyType;
    }

    public Date getOperateDatetime() {
        return operateDatetime;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getAppId() {
        return appId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getInPersonId() {
        return inPersonId;
    }

    public String getInPersonPin() {
        return inPersonPin;
    }

    public String getApplyStatusIn() {
        return applyStatusIn;
    }

    public String getApplyTypeIn() {
        return applyTypeIn;
    }
}
