/*
 * Maps one row of the ACC_ACCESS_ALARM table to a JPA entity that records an alarm raised by an
 * access event. It holds when and where the event happened, which event it was and its level, and
 * the later handling: report text, verification, operator, processing time and photo path. The
 * fields are plain mapped columns with no relations to other entities, and the rest of the row's
 * state comes from BaseModel. Each setter returns the same object, so a record can be filled in
 * one chain before it is saved, for example new
 * AccAccessAlarm().setEventTime(now).setEventNo((short) 5).setAreaName(area).
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ACC_ACCESS_ALARM")
public class AccAccessAlarm extends BaseModel implements Serializable {

    /**
     * Fixed at 1, so Java serialization treats copies of this class as compatible across
     * recompiles; the value must change when the fields change in a way old serialized copies
     * cannot follow.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Links the alarm to its access transaction by an id string of at most 100 characters, not by
     * an entity relation, so the mapping never checks that the transaction exists.
     */
    @Column(name = "ACC_TRANSACTION_ID", length = 100)
    private String AccTransactionId;

    /**
     * Stored with both date and time, and declared not-null, so it must be set before the alarm is
     * saved.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EVENT_TIME", nullable = false)
    private Date eventTime;

    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    @Column(name = "DEV_ALIAS", length = 100)
    private String devAlias;

    /**
     * Boxed Short, but the column is declared not-null, so unlike most boxed fields here it must
     * not be left null when the row is written.
     */
    @Column(name = "EVENT_NO", nullable = false)
    private Short eventNo;

    @Column(name = "ALARM_LEVEL")
    private String alarmLevel;

    /**
     * Kept as a string, unlike eventTime and processingTime, so no date conversion happens on load
     * or save and its format is whatever the caller writes.
     */
    @Column(name = "ALARM_TIME")
    private String alarmTime;

    /**
     * Mapped as a large object, so the report text is not bound by the length limits set on the
     * other string columns.
     */
    @Column(name = "INTRODUCTION_REPORT")
    @Lob
    private String introductionReport;

    /**
     * Boxed Boolean, so an unset value (null) stays distinct from false; code that unboxes it must
     * check for null first.
     */
    @Column(name = "VERIFY_FLAG")
    private Boolean verifyFlag;

    @Column(name = "EVENT_POINT_NAME")
    private String eventPointName;

    @Column(name = "EVENT_POINT_ID")
    private String eventPointId;

    @Column(name = "EVENT_NAME")
    private String eventName;

    /**
     * Same null rule as verifyFlag: null, true and false are three distinct states.
     */
    @Column(name = "IS_DEVICE_EVENT")
    private Boolean isDeviceEvent;

    @Column(name = "REPORT_OPERATOR")
    private String reportOperator;

    @Column(name = "PROCESSING_TIME")
    private Date processingTime;

    @Column(name = "SOP_PHOTO_PATH")
    private String sopPhotoPath;

    public String getAccTransactionId() {
        return AccTransactionId;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getIntroductionReport() {
        return introductionReport;
    }

    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getEventPointId() {
        return eventPointId;
    }

    public String getEventName() {
        return eventName;
    }

    public Boolean getIsDeviceEvent() {
        return isDeviceEvent;
    }

    public String getReportOperator() {
        return reportOperator;
    }

    public Date getProcessingTime() {
        return processingTime;
    }

    public String getSopPhotoPath() {
        return sopPhotoPath;
    }

    /**
     * Writes the capitalised field that getAccTransactionId returns; like every setter in this
     * class it returns this for chaining.
     */
    public AccAccessAlarm setAccTransactionId(String accTransactionId) {
        AccTransactionId = accTransactionId;
        return this;
    }

    public AccAccessAlarm setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public AccAccessAlarm setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AccAccessAlarm setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public AccAccessAlarm setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public AccAccessAlarm setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public AccAccessAlarm setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public AccAccessAlarm setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
        return this;
    }

    public AccAccessAlarm setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    public AccAccessAlarm setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public AccAccessAlarm setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public AccAccessAlarm setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AccAccessAlarm setIsDeviceEvent(Boolean isDeviceEvent) {
        this.isDeviceEvent = isDeviceEvent;
        return this;
    }

    public AccAccessAlarm setReportOperator(String reportOperator) {
        this.reportOperator = reportOperator;
        return this;
    }

    public AccAccessAlarm setProcessingTime(Date processingTime) {
        this.processingTime = processingTime;
        return this;
    }

    public AccAccessAlarm setSopPhotoPath(String sopPhotoPath) {
        this.sopPhotoPath = sopPhotoPath;
        return this;
    }


}
