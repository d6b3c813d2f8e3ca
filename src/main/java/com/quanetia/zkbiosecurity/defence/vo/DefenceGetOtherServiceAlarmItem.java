/*
 * Holds one alert record as a plain bean. Each field is private and reached only through a
 * matching getter and void setter. There are no column or grid annotations, so nothing in this
 * class ties it to a table or a grid, and its values are only what callers pass to the setters.
 * The fields describe when and where the alert fired, the person or vehicle involved, references
 * to photos and video, and the target groups linked to it.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that value, and instances serialized earlier
 * then fail to deserialize.
 */
public class DefenceGetOtherServiceAlarmItem extends BaseItem implements Serializable {
    private String id;
    private String targetAlertName;
    /**
     * The only field that is not a String. getAlertTime hands back this same Date object, so a
     * caller that changes it also changes this item.
     */
    private Date alertTime;
    private String alertLevel;
    private String personName;
    /**
     * photo, alarmPhoto and capturePhoto are three separate Strings; setting one leaves the other
     * two as they were.
     */
    private String photo;
    private String personType;
    private String personPin;
    private String alertAreaName;
    /**
     * Stored beside alertAreaName as a separate field. Nothing here keeps the id and the name
     * consistent, so callers must set both; eventPointId and eventPointName work the same way.
     */
    private String alertAreaId;
    private String triggerType;
    private String personDeptName;
    private String carPlate;
    private String carType;
    private String eventCode;
    private String alarmVideo;
    private String alarmPhoto;
    private String capturePhoto;
    private String targetAlertId;
    private String targetAlertModule;
    private String eventPointName;
    private String eventPointId;
    private String alertDeviceIp;
    private String deviceId;
    /**
     * A String here, whereas status in DefenceGetInsDeviceItem is a Boolean, so values cannot be
     * copied between the two without conversion.
     */
    private String status;
    /**
     * targetGroupNames and targetGroupIds are single Strings that are set independently. Nothing
     * in this class checks that they describe the same groups.
     */
    private String targetGroupNames;
    private String parkAreaName;
    private String targetGroupIds;

    public String getId() {
        return this.id;
    }

    public String getTargetAlertName() {
        return this.targetAlertName;
    }

    public Date getAlertTime() {
        return this.alertTime;
    }

    public String getAlertLevel() {
        return this.alertLevel;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPersonType() {
        return this.personType;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getAlertAreaName() {
        return this.alertAreaName;
    }

    public String getAlertAreaId() {
        return this.alertAreaId;
    }

    public String getTriggerType() {
        return this.triggerType;
    }

    public String getPersonDeptName() {
        return this.personDeptName;
    }

    public String getCarPlate() {
        return this.carPlate;
    }

    public String getCarType() {
        return this.carType;
    }

    public String getEventCode() {
        return this.eventCode;
    }

    public String getAlarmVideo() {
        return this.alarmVideo;
    }

    public String getAlarmPhoto() {
        return this.alarmPhoto;
    }

    public String getCapturePhoto() {
        return this.capturePhoto;
    }

    public String getTargetAlertId() {
        return this.targetAlertId;
    }

    public String getTargetAlertModule() {
        return this.targetAlertModule;
    }

    public String getEventPointName() {
        return this.eventPointName;
    }

    public String getEventPointId() {
        return this.eventPointId;
    }

    public String getAlertDeviceIp() {
        return this.alertDeviceIp;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTargetGroupNames() {
        return this.targetGroupNames;
    }

    public String getParkAreaName() {
        return this.parkAreaName;
    }

    public String getTargetGroupIds() {
        return this.targetGroupIds;
    }

    /**
     * Setters return void and accept null, so any field can be left unset or reset to null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTargetAlertName(String targetAlertName) {
        this.targetAlertName = targetAlertName;
    }

    /**
     * Stores the passed Date reference as it is, so later changes the caller makes to that Date
     * show up in this item.
     */
    public void setAlertTime(Date alertTime) {
        this.alertTime = alertTime;
    }

    public void setAlertLevel(String alertLevel) {
        this.alertLevel = alertLevel;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setAlertAreaName(String alertAreaName) {
        this.alertAreaName = alertAreaName;
    }

    public void setAlertAreaId(String alertAreaId) {
        this.alertAreaId = alertAreaId;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public void setPersonDeptName(String personDeptName) {
        this.personDeptName = personDeptName;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setAlarmVideo(String alarmVideo) {
        this.alarmVideo = alarmVideo;
    }

    public void setAlarmPhoto(String alarmPhoto) {
        this.alarmPhoto = alarmPhoto;
    }

    public void setCapturePhoto(String capturePhoto) {
        this.capturePhoto = capturePhoto;
    }

    public void setTargetAlertId(String targetAlertId) {
        this.targetAlertId = targetAlertId;
    }

    public void setTargetAlertModule(String targetAlertModule) {
        this.targetAlertModule = targetAlertModule;
    }

    public void setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
    }

    public void setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
    }

    public void setAlertDeviceIp(String alertDeviceIp) {
        this.alertDeviceIp = alertDeviceIp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetGroupNames(String targetGroupNames) {
        this.targetGroupNames = targetGroupNames;
    }

    public void setParkAreaName(String parkAreaName) {
        this.parkAreaName = parkAreaName;
    }

    public void setTargetGroupIds(String targetGroupIds) {
        this.targetGroupIds = targetGroupIds;
    }
}
