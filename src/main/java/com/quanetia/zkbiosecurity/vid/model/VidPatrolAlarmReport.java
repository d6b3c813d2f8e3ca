/*
 * Stores one patrol alarm report row: plan, shift and group as id or name strings, an alarm level,
 * an optional user name, device serial, photo path and description, and the report date. Plan and
 * shift are held as copied ids and names rather than relations, so the row keeps the values it was
 * written with even if the plan or shift changes later. The setters return the entity for
 * chaining.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity  
@Table(name = "VID_PATROLALARM_REPORT")  
public class VidPatrolAlarmReport  extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Seven columns are declared NOT NULL: planId, planName, groupName, shiftId, shiftName,
     * alarmLevel and reportDate. userName, deviceSn, photoPath and description may be left null.
     */
    @Column(name = "PLAN_ID",length = 50,nullable = false)
    private String planId;

    @Column(name = "PLAN_NAME",length = 30,nullable = false)
    private String planName;

    @Column(name = "USER_NAME",length = 30)
    private String userName;

    @Column(name = "GROUP_NAME",length = 30,nullable = false)
    private String groupName;

    @Column(name = "SHIFT_ID",length = 50,nullable = false)
    private String shiftId;

    @Column(name = "SHIFT_NAME",length = 30,nullable = false)
    private String shiftName;

    /**
     * The column is a single character wide, so the level must be written as a one-character code.
     */
    @Column(name = "ALARM_LEVEL",length = 1,nullable = false)
    private String alarmLevel;

    @Column(name = "DEVICE_SN",length = 70)
    private String deviceSn;

    @Column(name = "PHOTO_PATH",length = 200)
    private String photoPath;

    /**
     * updatable = false keeps this column out of every UPDATE, so calling setReportDate on a
     * persisted report changes only the object, not the stored date. The 15-character width also
     * limits the date format that fits.
     */
    @Column(name = "REPORT_DATE",length = 15,nullable = false,updatable = false)
    private String reportDate;

    /**
     * No length is given, so the provider's default string width applies.
     */
    @Column(name = "DESCRIPTION")
    private String description;

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getUserName() {
        return userName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getDescription() {
        return description;
    }

    public VidPatrolAlarmReport setPlanId(String planId) {
        this.planId = planId;
        return this;
    }

    public VidPatrolAlarmReport setPlanName(String planName) {
        this.planName = planName;
        return this;
    }

    public VidPatrolAlarmReport setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public VidPatrolAlarmReport setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public VidPatrolAlarmReport setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public VidPatrolAlarmReport setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public VidPatrolAlarmReport setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public VidPatrolAlarmReport setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public VidPatrolAlarmReport setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VidPatrolAlarmReport setReportDate(String reportDate) {
        this.reportDate = reportDate;
        return this;
    }

    public VidPatrolAlarmReport setDescription(String description) {
        this.description = description;
        return this;
    }
}
