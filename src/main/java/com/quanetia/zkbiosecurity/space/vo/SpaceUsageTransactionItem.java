/*
 * Describes one row of the space usage grid over SPACE_TRANSACTION, aliased t, with the newest
 * EVENT_TIME first. Mapped fields give each reservation's space, subject, times and applicant.
 * should, real, late and rate have grid columns but no @Column, so their values come only through
 * the setters. The @Condition fields narrow rows by the departments and areas tied to a user id,
 * and by a search window that a reservation must overlap.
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

@From(after = "SPACE_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class SpaceUsageTransactionItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(width = "0", show = false)
    private String id;

    @Column(name = "t.SPACE_ID")
    private String spaceId;

    @Column(name = "t.SPACE_NAME")
    @GridColumn(label = "space_name", width = "120")
    private String spaceName;

    @Column(name = "t.SUBJECT")
    @GridColumn(label = "base_media_subject", width = "120")
    private String subject;

    @Column(name = "t.RESERVATION_START_TIME")
    @GridColumn(label = "common_startTime", width = "145")
    private Date reservationStartTime;

    @Column(name = "t.RESERVATION_END_TIME")
    @GridColumn(label = "common_endTime", width = "145")
    private Date reservationEndTime;

    /**
     * should, real and late are Integer fields and rate is a String. None of them names a column,
     * so they stay null until set, and each carries sort "na". Any formatting of rate is left to
     * whoever sets it.
     */
    @GridColumn(label = "space_transaction_should", width = "80", sort = "na")
    private Integer should;

    @GridColumn(label = "space_transaction_real", width = "80", sort = "na")
    private Integer real;

    @GridColumn(label = "space_transaction_late", width = "80", sort = "na")
    private Integer late;

    @GridColumn(label = "space_transaction_rate", width = "80", sort = "na")
    private String rate;

    @Column(name = "t.APPLY_PERSON_NAME")
    @GridColumn(label = "space_reservation_applyPersonName", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "space:name:encryptProp")
    private String applyPersonName;

    /**
     * The department name is mapped and shown, but unlike the other mapped columns it carries sort
     * "na", the same setting as the unmapped figures above.
     */
    @Column(name = "t.APPLY_PERSON_DEPT_NAME")
    @GridColumn(label = "space_transaction_applyPersonDeptName", width = "100", sort = "na")
    private String applyPersonDeptName;

    /**
     * 查询用户可管理的部门
     */
    @Condition("(t.AUTH_DEPT_CODE IN (select ud.code from auth_department ud where ud.id in(select aud.auth_dept_id from auth_user_dept aud where aud.auth_user_id = ''{0}'')) or t.AUTH_DEPT_CODE is null or t.AUTH_DEPT_CODE = '''')")
    private String deptCodeInByUserId;

    /**
     * Keeps rows whose AUTH_AREA_NAME belongs to an area linked to the user id through
     * auth_user_area. Unlike the department filter, there is no null branch, so a row with no area
     * name never passes. In the template the user id sits between doubled single quotes.
     */
    @Condition("t.AUTH_AREA_NAME IN (select aa.name from auth_area aa where aa.id in(select aua.auth_area_id from auth_user_area aua" + " where aua.auth_user_id = ''{0}''))")
    private String areaNameByUserId;

    /**
     * searchStartTime and searchEndTime select reservations that overlap the window rather than
     * lie inside it: the reservation ends at or after the window start and starts at or before the
     * window end. For a 10:00 to 12:00 window, 09:00 to 10:30 and 11:30 to 13:00 both pass. 12:30
     * to 13:00 fails, because 12:30 is after 12:00.
     */
    @Condition(value = "t.RESERVATION_END_TIME", equalTag = ">=")
    private Date searchStartTime;

    @Condition(value = "t.RESERVATION_START_TIME", equalTag = "<=")
    private Date searchEndTime;

    public SpaceUsageTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceUsageTransactionItem setSpaceId(String spaceId) {
        this.spaceId = spaceId;
        return this;
    }

    public SpaceUsageTransactionItem setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        return this;
    }

    public SpaceUsageTransactionItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SpaceUsageTransactionItem setReservationStartTime(Date reservationStartTime) {
        this.reservationStartTime = reservationStartTime;
        return this;
    }

    public SpaceUsageTransactionItem setReservationEndTime(Date reservationEndTime) {
        this.reservationEndTime = reservationEndTime;
        return this;
    }

    public SpaceUsageTransactionItem setShould(Integer should) {
        this.should = should;
        return this;
    }

    public SpaceUsageTransactionItem setReal(Integer real) {
        this.real = real;
        return this;
    }

    public SpaceUsageTransactionItem setLate(Integer late) {
        this.late = late;
        return this;
    }

    public SpaceUsageTransactionItem setRate(String rate) {
        this.rate = rate;
        return this;
    }

    public SpaceUsageTransactionItem setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
        return this;
    }

    public SpaceUsageTransactionItem setApplyPersonDeptName(String applyPersonDeptName) {
        this.applyPersonDeptName = applyPersonDeptName;
        return this;
    }

    public SpaceUsageTransactionItem setDeptCodeInByUserId(String deptCodeInByUserId) {
        this.deptCodeInByUserId = deptCodeInByUserId;
        return this;
    }

    public SpaceUsageTransactionItem setAreaNameByUserId(String areaNameByUserId) {
        this.areaNameByUserId = areaNameByUserId;
        return this;
    }

    /**
     * If the window start is later than its end, a reservation can still match when it spans both
     * points. For example, with a window of 12:00 to 10:00, a 09:00 to 13:00 reservation passes:
     * 13:00 >= 12:00 and 09:00 <= 10:00.
     */
    public SpaceUsageTransactionItem setSearchStartTime(Date searchStartTime) {
        this.searchStartTime = searchStartTime;
        return this;
    }

    public SpaceUsageTransactionItem setSearchEndTime(Date searchEndTime) {
        this.searchEndTime = searchEndTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getSubject() {
        return subject;
    }

    public Date getReservationStartTime() {
        return reservationStartTime;
    }

    public Date getReservationEndTime() {
        return reservationEndTime;
    }

    public Integer getShould() {
        return should;
    }

    public Integer getReal() {
        return real;
    }

    public Integer getLate() {
        return late;
    }

    public String getRate() {
        return rate;
    }

    public String getApplyPersonName() {
        return applyPersonName;
    }

    public String getApplyPersonDeptName() {
        return applyPersonDeptName;
    }

    public String getDeptCodeInByUserId() {
        return deptCodeInByUserId;
    }

    public String getAreaNameByUserId() { return areaNameByUserId; }

    public Date getSearchStartTime() {
        return searchStartTime;
    }

    public Date getSearchEndTime() {
        return searchEndTime;
    }
}
