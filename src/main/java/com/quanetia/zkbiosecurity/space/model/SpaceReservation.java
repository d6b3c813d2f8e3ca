/*
 * Maps one booking of a space: its subject and text, the space id, start and end times, the
 * applicant's id and details, an operator id, a status, a reminder, two meeting reference strings
 * and a business id. The applicant's details sit in their own text columns next to the applicant's
 * id. Participants and visitors are kept as sets of ids in two side tables,
 * SPACE_RESERVATION_PERSON and SPACE_RESERVATION_VISITOR, both keyed by RESERVATION_ID. Those sets
 * are reached only through their getters.
 */
package com.quanetia.zkbiosecurity.space.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Table;

/**
 * The table SPACE_RESERVATION, with the columns that the space items read from it.
 */
@Entity
@Table(name = "SPACE_RESERVATION")
public class SpaceReservation extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "SUBJECT", length = 4000)
    private String subject;

    @Column(name = "CONTENT", length = 4000)
    private String content;

    /**
     * The space is held by id only, not as a JPA relation. Reading a reservation does not load the
     * space, and nothing here checks that the id exists.
     */
    @Column(name = "SPACE_ID", length = 4000)
    private String spaceId;

    /**
     * Start and end are separate columns, and nothing in this class keeps start before end, so any
     * such check has to happen before saving.
     */
    @Column(name = "START_TIME")
    private Date startTime;

    @Column(name = "END_TIME")
    private Date endTime;

    /**
     * A Short, so it may be null and cannot hold values above 32767.
     */
    @Column(name = "START_SIGN_IN_TIME")
    private Short startSignInTime;

    @Column(name = "APPLY_PERSON_ID", length = 4000)
    private String applyPersonId;

    /**
     * The applicant's pin, name, last name, department and email are separate columns from
     * applyPersonId. They keep whatever was written and do not follow later changes to the person
     * record.
     */
    @Column(name = "APPLY_PERSON_PIN", length = 4000)
    private String applyPersonPin;

    @Column(name = "APPLY_PERSON_NAME", length = 4000)
    private String applyPersonName;

    @Column(name = "APPLY_PERSON_LASTNAME", length = 4000)
    private String applyPersonLastName;

    @Column(name = "APPLY_PERSON_DEPT_NAME", length = 4000)
    private String applyPersonDeptName;

    @Column(name = "APPLY_PERSON_EMAIL", length = 4000)
    private String applyPersonEmail;

    @Column(name = "OPERATOR_ID", length = 4000)
    private String operatorId;

    /**
     * The status is a Short code whose values are defined outside this class; the wrapper type
     * allows null.
     */
    @Column(name = "RESERVATION_STATUS")
    private Short reservationStatus;

    /**
     * Stored as text, not as a number or a time.
     */
    @Column(name = "REMIND_TIME", length = 4000)
    private String remindTime;

    /**
     * The two meeting references are free text stored as given, and either may be null.
     */
    @Column(name = "ZOOM_MEETING_ID", length = 4000)
    private String zoomMeetingId;

    @Column(name = "MICROSOFT365_WEB_LINK", length = 4000)
    private String microsoft365WebLink;

    @Column(name = "BUSINESS_ID", length = 4000)
    private String businessId;

    /** The ids of the persons taking part. */
    @ElementCollection
    @CollectionTable(name = "SPACE_RESERVATION_PERSON", joinColumns = @JoinColumn(name = "RESERVATION_ID"))
    @Column(name = "PERSON_ID", length = 50)
    private Set<String> participantIdSet = new LinkedHashSet<>();

    /** The ids of the visitors taking part. */
    @ElementCollection
    @CollectionTable(name = "SPACE_RESERVATION_VISITOR", joinColumns = @JoinColumn(name = "RESERVATION_ID"))
    @Column(name = "VIS_VISITOR_ID", length = 50)
    private Set<String> visParticipantIdSet = new LinkedHashSet<>();

    /**
     * Returns the live set, and there is no setter, so callers change participants by adding or
     * removing ids on it. JPA writes those changes to SPACE_RESERVATION_PERSON when the entity is
     * flushed. A new instance starts with an empty LinkedHashSet, so duplicates collapse: adding
     * id p1 twice keeps one entry. Each id must fit the 50-character column.
     */
    public Set<String> getParticipantIdSet() {
        return participantIdSet;
    }

    /**
     * Same rules as the participant set, for visitor ids in SPACE_RESERVATION_VISITOR under the
     * VIS_VISITOR_ID column, also limited to 50 characters.
     */
    public Set<String> getVisParticipantIdSet() {
        return visParticipantIdSet;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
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

    public Short getStartSignInTime() {
        return startSignInTime;
    }

    public void setStartSignInTime(Short startSignInTime) {
        this.startSignInTime = startSignInTime;
    }

    public String getApplyPersonId() {
        return applyPersonId;
    }

    public void setApplyPersonId(String applyPersonId) {
        this.applyPersonId = applyPersonId;
    }

    public String getApplyPersonPin() {
        return applyPersonPin;
    }

    public void setApplyPersonPin(String applyPersonPin) {
        this.applyPersonPin = applyPersonPin;
    }

    public String getApplyPersonName() {
        return applyPersonName;
    }

    public void setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
    }

    public String getApplyPersonLastName() {
        return applyPersonLastName;
    }

    public void setApplyPersonLastName(String applyPersonLastName) {
        this.applyPersonLastName = applyPersonLastName;
    }

    public String getApplyPersonDeptName() {
        return applyPersonDeptName;
    }

    public void setApplyPersonDeptName(String applyPersonDeptName) {
        this.applyPersonDeptName = applyPersonDeptName;
    }

    public String getApplyPersonEmail() {
        return applyPersonEmail;
    }

    public void setApplyPersonEmail(String applyPersonEmail) {
        this.applyPersonEmail = applyPersonEmail;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public Short getReservationStatus() {
        return reservationStatus;
    }

    public void setReservationStatus(Short reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public String getZoomMeetingId() {
        return zoomMeetingId;
    }

    public void setZoomMeetingId(String zoomMeetingId) {
        this.zoomMeetingId = zoomMeetingId;
    }

    public String getMicrosoft365WebLink() {
        return microsoft365WebLink;
    }

    public void setMicrosoft365WebLink(String microsoft365WebLink) {
        this.microsoft365WebLink = microsoft365WebLink;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
