/*
 * Describes one row of the sign-in event grid, read from SPACE_TRANSACTION aliased t, with the
 * newest EVENT_TIME first. Each @Column field names the t column it maps to. Each @GridColumn adds
 * a display column with a label key and a width. The @Condition fields hold no row data: they
 * carry SQL templates whose {0} takes the field's value, narrowing rows by a name search or by the
 * departments and areas tied to a user id. Setters return this, so a query item can be built in
 * one chained expression.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "SPACE_TRANSACTION t")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class SpaceSignInTransactionItem extends BaseItem {

    /**
     * The row id is mapped but hidden: width 0 with show false keeps it off screen while it stays
     * with each row.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", show = false)
    private String id;

    @Column(name = "t.SPACE_NAME")
    @GridColumn(label = "space_name", width = "120")
    private String spaceName;

    @Column(name = "t.MEET_CODE")
    private String meetCode;

    @Column(name = "t.SUBJECT")
    @GridColumn(label = "base_media_subject", width = "120")
    private String subject;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "space_transaction_signInTime", width = "160")
    private Date eventTime;

    @Column(name = "t.RESERVATION_START_TIME")
    @GridColumn(label = "common_startTime", width = "160")
    private Date reservationStartTime;

    @Column(name = "t.RESERVATION_END_TIME")
    @GridColumn(label = "common_endTime", width = "160")
    private Date reservationEndTime;

    /**
     * The PIN column takes its encryptMode from the pers.pin.encryptMode property and names the
     * permission space:pin:encryptProp; the first and last name columns both use
     * space:name:encryptProp.
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "space:pin:encryptProp")
    private String personPin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "space:name:encryptProp")
    private String personName;

    /**
     * showExpression limits this column to languages other than zh_CN.
     */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "space:name:encryptProp")
    private String personLastName;

    @Column(name = "t.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "100")
    private String authDeptName;

    @Column(name = "t.STATUS")
    private Short status;

    /**
     * Case-insensitive substring search over first or last name. With "an", the template yields
     * LOWER (t.PERSON_NAME) LIKE LOWER ('%an%'), so "Anna" matches through its lowercased form.
     * The doubled quotes in the template become single quotes around the value.
     */
    @Condition("(LOWER (t.PERSON_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.PERSON_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * 查询用户可管理的部门
     */
    @Condition("(t.AUTH_DEPT_CODE IN (select ud.code from auth_department ud where ud.id in(select aud.auth_dept_id" + " from auth_user_dept aud where aud.auth_user_id = ''{0}'')) or t.AUTH_DEPT_CODE is null or t.AUTH_DEPT_CODE = '''')")
    private String deptCodeInByUserId;

    /**
     * Keeps rows whose AUTH_AREA_NAME is the name of an area linked to the given user through
     * auth_user_area. The department filter above has a different rule: if the user is linked to a
     * department whose code is "D1", rows with "D1" pass, rows with "D2" fail, and rows with a
     * null or empty code pass. This area filter has no such null branch, so a row with a null area
     * name fails the IN test. Because the match is by name, any area sharing a linked area's name
     * also lets its rows through.
     */
    @Condition("t.AUTH_AREA_NAME IN (select aa.name from auth_area aa where aa.id in(select aua.auth_area_id from auth_user_area aua" + " where aua.auth_user_id = ''{0}''))")
    private String areaNameByUserId;

    public String getId() {
        return id;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getMeetCode() {
        return meetCode;
    }

    public String getSubject() {
        return subject;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public Date getReservationStartTime() {
        return reservationStartTime;
    }

    public Date getReservationEndTime() {
        return reservationEndTime;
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

    public String getAuthDeptName() {
        return authDeptName;
    }

    public Short getStatus() {
        return status;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getDeptCodeInByUserId() {
        return deptCodeInByUserId;
    }

    public String getAreaNameByUserId() { return areaNameByUserId; }

    public SpaceSignInTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceSignInTransactionItem setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        return this;
    }

    public SpaceSignInTransactionItem setMeetCode(String meetCode) {
        this.meetCode = meetCode;
        return this;
    }

    public SpaceSignInTransactionItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SpaceSignInTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SpaceSignInTransactionItem setReservationStartTime(Date reservationStartTime) {
        this.reservationStartTime = reservationStartTime;
        return this;
    }

    public SpaceSignInTransactionItem setReservationEndTime(Date reservationEndTime) {
        this.reservationEndTime = reservationEndTime;
        return this;
    }

    public SpaceSignInTransactionItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public SpaceSignInTransactionItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public SpaceSignInTransactionItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public SpaceSignInTransactionItem setAuthDeptName(String authDeptName) {
        this.authDeptName = authDeptName;
        return this;
    }

    public SpaceSignInTransactionItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public SpaceSignInTransactionItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public SpaceSignInTransactionItem setDeptCodeInByUserId(String deptCodeInByUserId) {
        this.deptCodeInByUserId = deptCodeInByUserId;
        return this;
    }

    public SpaceSignInTransactionItem setAreaNameByUserId(String areaNameByUserId) {
        this.areaNameByUserId = areaNameByUserId;
        return this;
    }

}
