/*
 * Describes one face alert alarm row both as a query condition and as a grid line. The class
 * annotations read rows from VID_VCM_FACE_ALERTS_ALARM under the alias t and sort them by
 * t.ALARM_TIME descending, so the newest alarm comes first. Each @Column binds a field to a t.*
 * column, and @GridColumn gives a visible column its message-key label and width. Setters return
 * this, so a row can be built in one chain.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A face alert alarm (AccFaceAlertsAlarm) and the condition of its grid.
 */
@From(after = "VID_VCM_FACE_ALERTS_ALARM t ")
@OrderBy(after = "t.ALARM_TIME DESC")
public class AccFaceAlertsAlarmItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The row key, shown as a 40-wide checkbox column rather than as text.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.ALARM_TIME")
    @GridColumn(label = "common_time", width = "140")
    private String alarmTime;

    /**
     * The only column here given equalTag "="; the other columns keep the annotation's default
     * tag.
     */
    @Column(name = "t.ALARM_LEVEL", equalTag = "=")
    @GridColumn(label = "acc_rtMonitor_alarmLevel", width = "100")
    private String alarmLevel;

    @Column(name = "t.CAMERA_NAME")
    @GridColumn(label = "common_name", width = "140")
    private String cameraName;

    @Column(name = "t.ALGORITHM_NAME")
    @GridColumn(label = "common_eventDescription", width = "140")
    private String algorithmName;

    @Column(name = "t.INTRODUCTION_REPORT")
    private String introductionReport;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    @Column(name = "t.VERIFY_FLAG")
    private Boolean verifyFlag;

    public String getId() {
        return id;
    }

    public AccFaceAlertsAlarmItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public AccFaceAlertsAlarmItem setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public AccFaceAlertsAlarmItem setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public String getCameraName() {
        return cameraName;
    }

    public AccFaceAlertsAlarmItem setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    public AccFaceAlertsAlarmItem setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
        return this;
    }

    public String getIntroductionReport() {
        return introductionReport;
    }

    public AccFaceAlertsAlarmItem setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
        return this;
    }

    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    public AccFaceAlertsAlarmItem setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }
}
