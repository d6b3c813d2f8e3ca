/*
 * A JPA entity mapped to table DEFENCE_TARGET_ALERT_ALARM, holding the details recorded for one
 * target alert alarm. Lombok generates the getters and setters, and Accessors(chain = true) makes
 * each setter return this. Some field names differ from their columns: photo maps to PERSON_PHOTO,
 * deviceId to ALERT_DEVICE_ID and parkAreaName to ALERT_PARK_AREA_NAME. Native SQL must use the
 * column names, and JPQL must use the field names.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 目标预警记录 (table and columns from DefenceTargetAlertAlarmItem)
 */
@Entity
@Table(name = "DEFENCE_TARGET_ALERT_ALARM")
@Getter
@Setter
@Accessors(chain = true)
public class DefenceTargetAlertAlarm extends BaseModel {

    @Column(name = "TARGET_ALERT_NAME")
    private String targetAlertName;

    @Column(name = "TARGET_ALERT_MODULE")
    private String targetAlertModule;

    @Column(name = "ALERT_TIME")
    private Date alertTime;

    @Column(name = "ALERT_LEVEL")
    private String alertLevel;

    /**
     * An Integer rather than an int, so a row can hold null here as well as a status code. The
     * codes themselves are not defined in this class.
     */
    @Column(name = "CONFIRM_STATUS")
    private Integer confirmStatus;

    @Column(name = "PERSON_NAME")
    private String personName;

    @Column(name = "PERSON_PHOTO")
    private String photo;

    @Column(name = "PERSON_TYPE")
    private String personType;

    @Column(name = "PERSON_PIN")
    private String personPin;

    @Column(name = "ALERT_AREA_NAME")
    private String alertAreaName;

    @Column(name = "ALERT_AREA_ID")
    private String alertAreaId;

    @Column(name = "ALERT_PARK_AREA_NAME")
    private String parkAreaName;

    @Column(name = "TRIGGER_TYPE")
    private String triggerType;

    @Column(name = "PERSON_DEPT_NAME")
    private String personDeptName;

    @Column(name = "CAR_PLATE")
    private String carPlate;

    @Column(name = "CAR_TYPE")
    private String carType;

    @Column(name = "EVENT_CODE")
    private String eventCode;

    @Column(name = "ALARM_PHOTO")
    private String alarmPhoto;

    @Column(name = "ALARM_VIDEO")
    private String alarmVideo;

    @Column(name = "CAPTURE_PHOTO")
    private String capturePhoto;

    @Column(name = "TARGET_ALERT_ID")
    private String targetAlertId;

    /**
     * Kept in a single string column despite the plural name. This class does no splitting or
     * joining of the value.
     */
    @Column(name = "TARGET_GROUP_IDS")
    private String targetGroupIds;

    @Column(name = "EVENT_POINT_NAME")
    private String eventPointName;

    @Column(name = "EVENT_POINT_ID")
    private String eventPointId;

    @Column(name = "ALERT_DEVICE_IP")
    private String alertDeviceIp;

    @Column(name = "ALERT_DEVICE_ID")
    private String deviceId;

    /**
     * Confirmation user, time and report are separate columns from confirmStatus. Nothing in this
     * class keeps the four consistent with one another.
     */
    @Column(name = "CONFIRM_USER")
    private String confirmUser;

    @Column(name = "CONFIRM_TIME")
    private Date confirmTime;

    @Column(name = "CONFIRM_REPORT")
    private String confirmReport;
}
