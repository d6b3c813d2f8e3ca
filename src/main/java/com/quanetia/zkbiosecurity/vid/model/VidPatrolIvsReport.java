/*
 * Stores one patrol check result for a device within a plan and shift: the device id, serial and
 * name, the isOnline, colckIn and isPlay flags, an optional photo path and the report date. All
 * references are plain strings with no relation mappings, so the device name and serial are copies
 * taken when the row is written. The setters return the entity for chaining.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity  
@Table(name = "VID_PATROLIVS_REPORT")  
public class VidPatrolIvsReport  extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "PLAN_ID",length = 50,nullable = false)
    private String planId;

    @Column(name = "SHIFT_ID",length = 50,nullable = false)
    private String shiftId;

    /**
     * planId, shiftId, deviceId, deviceSn, deviceName, colckIn, isPlay and reportDate are declared
     * NOT NULL; isOnline and photoPath may be null.
     */
    @Column(name = "DEVICE_ID",length = 50,nullable = false)
    private String deviceId;

    @Column(name = "DEVICE_SN",length = 70,nullable = false)
    private String deviceSn;

    @Column(name = "DEVICE_NAME",length = 100,nullable = false)
    private String deviceName;

    /**
     * Unlike colckIn and isPlay, this flag has no length or NOT NULL constraint, so it may be
     * wider than one character or missing.
     */
    @Column(name = "IS_ONLINE")
    private String isOnline;

    /**
     * One character wide, as is isPlay, so each flag is written as a single-character string
     * rather than a boolean.
     */
    @Column(name = "COLCK_IN",length = 1,nullable = false)
    private String colckIn;

    @Column(name = "IS_PLAY",length = 1,nullable = false)
    private String isPlay;

    @Column(name = "PHOTO_PATH",length = 200)
    private String photoPath;

    /**
     * updatable = false leaves this column out of every UPDATE, so changing it on a persisted
     * report does not change the stored row.
     */
    @Column(name = "REPORT_DATE",length = 15,nullable = false,updatable = false)
    private String reportDate;

    public String getPlanId() {
        return planId;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * The getter name makes the bean property "isOnline", the same name as the field, for
     * bean-based tools.
     */
    public String getIsOnline() {
        return isOnline;
    }

    public String getColckIn() {
        return colckIn;
    }

    public String getIsPlay() {
        return isPlay;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getReportDate() {
        return reportDate;
    }

    public VidPatrolIvsReport setPlanId(String planId) {
        this.planId = planId;
        return this;
    }

    public VidPatrolIvsReport setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public VidPatrolIvsReport setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VidPatrolIvsReport setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public VidPatrolIvsReport setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public VidPatrolIvsReport setIsOnline(String isOnline) {
        this.isOnline = isOnline;
        return this;
    }

    public VidPatrolIvsReport setColckIn(String colckIn) {
        this.colckIn = colckIn;
        return this;
    }

    public VidPatrolIvsReport setIsPlay(String isPlay) {
        this.isPlay = isPlay;
        return this;
    }

    public VidPatrolIvsReport setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VidPatrolIvsReport setReportDate(String reportDate) {
        this.reportDate = reportDate;
        return this;
    }
}
