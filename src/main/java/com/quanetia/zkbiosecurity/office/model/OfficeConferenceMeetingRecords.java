/*
 * Maps one history entry for a conference meeting to OFFICE_CONFERENCE_MEETING_RECORDS. It holds
 * the theme, name, applicant, operator, scheduled times, operation time and record text. Getters
 * come first, then setters that return the entity so a record can be built in one chain. Field and
 * column names differ: conferenceTheme maps to THEME and conferenceName to NAME.
 */
package com.quanetia.zkbiosecurity.office.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 会议管理-会议历史记录表
 */
@Entity
@Table(name = "OFFICE_CONFERENCE_MEETING_RECORDS")
public class OfficeConferenceMeetingRecords extends BaseModel implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible when fields are added.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Theme and name are required columns. JPQL queries use the field names, while native SQL must
     * use THEME and NAME.
     */
    @Column(name = "THEME",nullable = false)
    private String conferenceTheme;

    @Column(name = "NAME" ,nullable = false)
    private String conferenceName;

    @Column(name = "APPLICATION_NAME")
    private String applicationName;

    @Column(name = "OPERATOR")
    private String operator;

    @Column(name = "TIME_START", nullable = false)
    private Date timeStart;

    @Column(name = "TIME_END", nullable = false)
    private Date timeEnd;

    /**
     * The operation time is nullable, unlike the scheduled start and end, so a record can be saved
     * before it is set.
     */
    @Column(name = "OPERATION_TIME")
    private Date operationTime;

    /**
     * The record text is required and, with no length given, limited to the default 255
     * characters.
     */
    @Column(name = "MEETING_RECORDS",nullable = false)
    private String meetingRecords;

    public String getConferenceTheme() {
        return conferenceTheme;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getOperator() {
        return operator;
    }

    public Date getTimeStart() {
        return timeStart;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public Date getOperationTime() {
        return operationTime;
    }

    public String getMeetingRecords() {
        return meetingRecords;
    }

    public OfficeConferenceMeetingRecords setConferenceTheme(String conferenceTheme) {
        this.conferenceTheme = conferenceTheme;
        return this;
    }

    public OfficeConferenceMeetingRecords setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
        return this;
    }

    public OfficeConferenceMeetingRecords setApplicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

    public OfficeConferenceMeetingRecords setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public OfficeConferenceMeetingRecords setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
        return this;
    }

    public OfficeConferenceMeetingRecords setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
        return this;
    }

    public OfficeConferenceMeetingRecords setOperationTime(Date operationTime) {
        this.operationTime = operationTime;
        return this;
    }

    public OfficeConferenceMeetingRecords setMeetingRecords(String meetingRecords) {
        this.meetingRecords = meetingRecords;
        return this;
    }
}
