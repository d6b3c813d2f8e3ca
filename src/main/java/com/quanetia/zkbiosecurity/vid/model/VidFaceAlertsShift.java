package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * vsp 捕获布控时间段对象
 */
@Entity
@Table(name = "VID_VCM_FACE_ALERTS_SHIFT")
public class VidFaceAlertsShift extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields

    /**
     * 捕获布控ID
     */
    @ManyToOne
    @JoinColumn(name = "FACE_ALERTS_ID", nullable = false)
    private VidFaceAlerts vidFaceAlerts;

    /**
     * 星期
     */
    @Column(name = "WEEK", length = 15, nullable = false)
    private String week;

    /**
     * 开始时间
     */
    @Column(name = "START_TIME", length = 10, nullable = false)
    private String startTime;

    /**
     * 结束时间
     */
    @Column(name = "END_TIME", length = 10, nullable = false)
    private String endTime;

    /**
     * @return the vidFaceAlerts
     */
    public VidFaceAlerts getVidFaceAlerts() {
        // @ManyToOne defaults to eager fetching, so loading a shift also loads its VidFaceAlerts.
        return this.vidFaceAlerts;
    }

    /**
     * @return the week
     */
    public String getWeek() {
        return this.week;
    }

    /**
     * @return the startTime
     */
    public String getStartTime() {
        return this.startTime;
    }

    /**
     * @return the endTime
     */
    public String getEndTime() {
        return this.endTime;
    }

    /**
     * @param vidFaceAlerts the vidFaceAlerts to set
     */
    public VidFaceAlertsShift setVidFaceAlerts(VidFaceAlerts vidFaceAlerts) {
        // FACE_ALERTS_ID is declared not null, so the reference must be set before the shift is
        // persisted. This setter changes nothing on the VidFaceAlerts side.
        this.vidFaceAlerts = vidFaceAlerts;

        return this;
    }

    /**
     * @param week the week to set
     */
    public VidFaceAlertsShift setWeek(String week) {
        this.week = week;

        return this;
    }

    /**
     * @param startTime the startTime to set
     */
    public VidFaceAlertsShift setStartTime(String startTime) {
        // Start and end are stored as non-null text of up to 10 characters, and week as text of up
        // to 15. Nothing here parses them or checks that start precedes end.
        this.startTime = startTime;

        return this;
    }

    /**
     * @param endTime the endTime to set
     */
    public VidFaceAlertsShift setEndTime(String endTime) {
        this.endTime = endTime;

        return this;
    }

}
