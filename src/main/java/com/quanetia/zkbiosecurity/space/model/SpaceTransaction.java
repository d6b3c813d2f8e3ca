/*
 * Maps one event row of SPACE_TRANSACTION with a log id, the space and reservation it concerns,
 * and a person with their department. It also holds an area name, a device, the event time, a
 * verify mode number and name, and three Short codes. Every value, including names that live in
 * other tables, is copied into its own column rather than joined. A row thus keeps the values as
 * they were when written, and reading it needs no joins. Nothing in this class ties the fields to
 * each other, so callers fill them together.
 */
package com.quanetia.zkbiosecurity.space.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The table SPACE_TRANSACTION, with the columns that the space items read from it.
 */
@Entity
@Table(name = "SPACE_TRANSACTION")
public class SpaceTransaction extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * The mapping puts no unique constraint on this column, so keeping log ids distinct is up to
     * the caller.
     */
    @Column(name = "LOG_ID", length = 4000)
    private String logId;

    /**
     * Both the space id and its name are stored; the name is a copy and does not follow later
     * renames of the space.
     */
    @Column(name = "SPACE_ID", length = 4000)
    private String spaceId;

    @Column(name = "SPACE_NAME", length = 4000)
    private String spaceName;

    @Column(name = "MEET_CODE", length = 4000)
    private String meetCode;

    @Column(name = "SUBJECT", length = 4000)
    private String subject;

    /**
     * A copy of the reservation's window, kept apart from eventTime. The three dates are
     * independent columns, and nothing here orders them.
     */
    @Column(name = "RESERVATION_START_TIME")
    private Date reservationStartTime;

    @Column(name = "RESERVATION_END_TIME")
    private Date reservationEndTime;

    @Column(name = "APPLY_PERSON_NAME", length = 4000)
    private String applyPersonName;

    @Column(name = "APPLY_PERSON_DEPT_NAME", length = 4000)
    private String applyPersonDeptName;

    /**
     * Pin, name and last name are text copies of the person; the row holds no person id, so the
     * pin is the only person identifier kept.
     */
    @Column(name = "PERSON_PIN", length = 4000)
    private String personPin;

    @Column(name = "PERSON_NAME", length = 4000)
    private String personName;

    @Column(name = "PERSON_LAST_NAME", length = 4000)
    private String personLastName;

    /**
     * Department code and name are stored side by side; nothing keeps the pair consistent, so
     * callers must write both.
     */
    @Column(name = "AUTH_DEPT_CODE", length = 4000)
    private String authDeptCode;

    @Column(name = "AUTH_DEPT_NAME", length = 4000)
    private String authDeptName;

    @Column(name = "AUTH_AREA_NAME", length = 4000)
    private String authAreaName;

    /**
     * Device serial number and name are stored as copies; the row holds no device id.
     */
    @Column(name = "DEVICE_SN", length = 4000)
    private String deviceSn;

    @Column(name = "DEVICE_NAME", length = 4000)
    private String deviceName;

    @Column(name = "EVENT_TIME")
    private Date eventTime;

    /**
     * The verify mode is stored both as an Integer number and as text; nothing derives one from
     * the other, so both must be set.
     */
    @Column(name = "VERIFY_MODE_NO")
    private Integer verifyModeNo;

    @Column(name = "VERIFY_MODE_NAME", length = 4000)
    private String verifyModeName;

    /**
     * Status, category and record type are Short codes whose values are defined outside this
     * class, and each may be null.
     */
    @Column(name = "STATUS")
    private Short status;

    @Column(name = "CATEGORY")
    private Short category;

    /**
     * The Java property recodeType maps to the RECORD_TYPE column, so JPQL queries use recodeType
     * while SQL uses RECORD_TYPE.
     */
    @Column(name = "RECORD_TYPE")
    private Short recodeType;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getMeetCode() {
        return meetCode;
    }

    public void setMeetCode(String meetCode) {
        this.meetCode = meetCode;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Date getReservationStartTime() {
        return reservationStartTime;
    }

    public void setReservationStartTime(Date reservationStartTime) {
        this.reservationStartTime = reservationStartTime;
    }

    public Date getReservationEndTime() {
        return reservationEndTime;
    }

    public void setReservationEndTime(Date reservationEndTime) {
        this.reservationEndTime = reservationEndTime;
    }

    public String getApplyPersonName() {
        return applyPersonName;
    }

    public void setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
    }

    public String getApplyPersonDeptName() {
        return applyPersonDeptName;
    }

    public void setApplyPersonDeptName(String applyPersonDeptName) {
        this.applyPersonDeptName = applyPersonDeptName;
    }

    public String getPersonPin() {
        return personPin;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public void setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
    }

    public String getAuthDeptCode() {
        return authDeptCode;
    }

    public void setAuthDeptCode(String authDeptCode) {
        this.authDeptCode = authDeptCode;
    }

    public String getAuthDeptName() {
        return authDeptName;
    }

    public void setAuthDeptName(String authDeptName) {
        this.authDeptName = authDeptName;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public Integer getVerifyModeNo() {
        return verifyModeNo;
    }

    public void setVerifyModeNo(Integer verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public void setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public Short getCategory() {
        return category;
    }

    public void setCategory(Short category) {
        this.category = category;
    }

    public Short getRecodeType() {
        return recodeType;
    }

    public void setRecodeType(Short recodeType) {
        this.recodeType = recodeType;
    }
}
