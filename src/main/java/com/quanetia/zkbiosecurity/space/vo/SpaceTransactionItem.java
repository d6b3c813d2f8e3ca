/*
 * Maps the columns of SPACE_TRANSACTION, aliased t, to fields for reading and filtering event
 * records, with the newest EVENT_TIME first. There is no @GridConfig, and apart from the hidden id
 * there is no @GridColumn, so the class defines no grid labels. Only the two reservation times
 * carry a comparison other than the default, which makes them the two bounds of a range.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * <p>
 * 预定事件
 * </p>
 */
@From(after = "SPACE_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
public class SpaceTransactionItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(width = "0", show = false)
    private String id;

    @Column(name = "t.LOG_ID")
    private String logId;

    @Column(name = "t.SPACE_ID")
    private String spaceId;

    @Column(name = "t.SPACE_NAME")
    private String spaceName;

    @Column(name = "t.MEET_CODE")
    private String meetCode;

    @Column(name = "t.SUBJECT")
    private String subject;

    /**
     * equalTag ">=" makes this field a lower bound on RESERVATION_START_TIME, and the next field
     * an upper bound on RESERVATION_END_TIME. With 09:00 and 17:00 set, a 10:00 to 11:00
     * reservation fits, while an 08:30 to 10:00 one fails the start test. Both comparisons are
     * inclusive, so a reservation ending exactly at 17:00 still fits. Unlike the overlap test on
     * SpaceUsageTransactionItem's search times, this keeps only reservations that lie wholly
     * inside the range.
     */
    @Column(name = "t.RESERVATION_START_TIME", equalTag = ">=")
    private Date reservationStartTime;

    @Column(name = "t.RESERVATION_END_TIME", equalTag = "<=")
    private Date reservationEndTime;

    @Column(name = "t.APPLY_PERSON_NAME")
    private String applyPersonName;

    @Column(name = "t.APPLY_PERSON_DEPT_NAME")
    private String applyPersonDeptName;

    @Column(name = "t.PERSON_PIN")
    private String personPin;

    @Column(name = "t.PERSON_NAME")
    private String personName;

    @Column(name = "t.PERSON_LAST_NAME")
    private String personLastName;

    /**
     * Both the department code and its name are mapped here. The sign-in and usage items filter on
     * AUTH_DEPT_CODE and AUTH_AREA_NAME through their user-id conditions, and these fields expose
     * the same columns on this item.
     */
    @Column(name = "t.AUTH_DEPT_CODE")
    private String authDeptCode;

    @Column(name = "t.AUTH_DEPT_NAME")
    private String authDeptName;

    @Column(name = "t.AUTH_AREA_NAME")
    private String authAreaName;

    @Column(name = "t.DEVICE_SN")
    private String deviceSn;

    @Column(name = "t.DEVICE_NAME")
    private String deviceName;

    @Column(name = "t.EVENT_TIME")
    private Date eventTime;

    /**
     * verifyModeNo and verifyModeName are separate columns. Nothing here derives one from the
     * other or keeps them in step.
     */
    @Column(name = "t.VERIFY_MODE_NO")
    private Integer verifyModeNo;

    @Column(name = "t.VERIFY_MODE_NAME")
    private String verifyModeName;

    /**
     * status, category and the record type are Short codes; this class does not interpret their
     * values.
     */
    @Column(name = "t.STATUS")
    private Short status;

    @Column(name = "t.CATEGORY")
    private Short category;

    /**
     * The field is spelled recodeType while the column is RECORD_TYPE. The getter and setter
     * follow the field's spelling, so callers use setRecodeType and getRecodeType.
     */
    @Column(name = "t.RECORD_TYPE")
    private Short recodeType;

    /**
     * Setters come before getters. Each setter returns this, so a filter can be built as new
     * SpaceTransactionItem().setSpaceId(id).setReservationStartTime(from).
     */
    public SpaceTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceTransactionItem setLogId(String logId) {
        this.logId = logId;
        return this;
    }

    public SpaceTransactionItem setSpaceId(String spaceId) {
        this.spaceId = spaceId;
        return this;
    }

    public SpaceTransactionItem setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        return this;
    }

    public SpaceTransactionItem setMeetCode(String meetCode) {
        this.meetCode = meetCode;
        return this;
    }

    public SpaceTransactionItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SpaceTransactionItem setReservationStartTime(Date reservationStartTime) {
        this.reservationStartTime = reservationStartTime;
        return this;
    }

    public SpaceTransactionItem setReservationEndTime(Date reservationEndTime) {
        this.reservationEndTime = reservationEndTime;
        return this;
    }

    public SpaceTransactionItem setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
        return this;
    }

    public SpaceTransactionItem setApplyPersonDeptName(String applyPersonDeptName) {
        this.applyPersonDeptName = applyPersonDeptName;
        return this;
    }

    public SpaceTransactionItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public SpaceTransactionItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public SpaceTransactionItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public SpaceTransactionItem setAuthDeptCode(String authDeptCode) {
        this.authDeptCode = authDeptCode;
        return this;
    }

    public SpaceTransactionItem setAuthDeptName(String authDeptName) {
        this.authDeptName = authDeptName;
        return this;
    }

    public SpaceTransactionItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public SpaceTransactionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public SpaceTransactionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public SpaceTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SpaceTransactionItem setVerifyModeNo(Integer verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public SpaceTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public SpaceTransactionItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public SpaceTransactionItem setCategory(Short category) {
        this.category = category;
        return this;
    }

    public SpaceTransactionItem setRecodeType(Short recodeType) {
        this.recodeType = recodeType;
        return this;
    }

    /**
     * Getters return the stored reference as is. The Date getters hand back the same object, so
     * changing a returned Date changes this item.
     */
    public String getId() {
        return id;
    }

    public String getLogId() {
        return logId;
    }

    public String getSpaceId() {
        return spaceId;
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

    public Date getReservationStartTime() {
        return reservationStartTime;
    }

    public Date getReservationEndTime() {
        return reservationEndTime;
    }

    public String getApplyPersonName() {
        return applyPersonName;
    }

    public String getApplyPersonDeptName() {
        return applyPersonDeptName;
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

    public String getAuthDeptCode() {
        return authDeptCode;
    }

    public String getAuthDeptName() {
        return authDeptName;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public Integer getVerifyModeNo() {
        return verifyModeNo;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public Short getStatus() {
        return status;
    }

    public Short getCategory() {
        return category;
    }

    public Short getRecodeType() {
        return recodeType;
    }

}
