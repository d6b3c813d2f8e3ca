/*
 * Persists one event record attached to a leave-post report in ESDC_LEAVE_POST_REPORT_LINK. Each
 * row copies the event's time, area, device, capture image, event name, level and person name into
 * its own columns. Unlike the other entities here, it does not extend BaseModel. It declares its
 * own string ID, filled by Hibernate's uuid generator, and has no explicit constructor, so only
 * the implicit no-argument one exists.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "ESDC_LEAVE_POST_REPORT_LINK")
public class EsdcLeavePostReportLink implements Serializable {

    /**
     * Hibernate's "uuid" strategy assigns a hexadecimal string id when a new entity is saved; the
     * column allows 50 characters and must not be null.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "ID", length = 50, nullable = false)
    private String id;

    /**
     * 对应离岗报表主键
     */
    @Column(name = "ESDC_LEAVE_POST_REPORT_ID", length = 50)
    private String reportId;

    @Column(name = "EVENT_RECORD_ID", length = 50)
    private String eventRecordId;

    @Column(name = "EVENT_TIME", length = 50)
    private Date eventTime;

    @Column(name = "AREA_NAME", length = 50)
    private String areaName;

    @Column(name = "DEVICE_NAME", length = 50)
    private String deviceName;

    @Column(name = "CAPTURE_IMAGE", length = 100)
    private String captureImage;

    @Column(name = "EVENT_NAME", length = 50)
    private String eventName;

    /**
     * Nullable Integer; check for null before unboxing to int.
     */
    @Column(name = "EVENT_LEVEL", length = 50)
    private Integer eventLevel;

    @Column(name = "PERSON_NAME", length = 50)
    private String personName;

    /**
     * For a new row leave the id null so the generator assigns one on save; setting it makes the
     * object refer to that key.
     */
    public EsdcLeavePostReportLink setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Holds the key of the leave-post report this event belongs to; no JPA association is
     * declared, so the report must be looked up separately by this id.
     */
    public EsdcLeavePostReportLink setReportId(String reportId) {
        this.reportId = reportId;
        return this;
    }

    public EsdcLeavePostReportLink setEventRecordId(String eventRecordId) {
        this.eventRecordId = eventRecordId;
        return this;
    }

    public EsdcLeavePostReportLink setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EsdcLeavePostReportLink setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcLeavePostReportLink setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EsdcLeavePostReportLink setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
        return this;
    }

    public EsdcLeavePostReportLink setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EsdcLeavePostReportLink setEventLevel(Integer eventLevel) {
        this.eventLevel = eventLevel;
        return this;
    }

    public EsdcLeavePostReportLink setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getReportId() {
        return reportId;
    }

    public String getEventRecordId() {
        return eventRecordId;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getCaptureImage() {
        return captureImage;
    }

    public String getEventName() {
        return eventName;
    }

    public Integer getEventLevel() {
        return eventLevel;
    }

    public String getPersonName() {
        return personName;
    }
}
