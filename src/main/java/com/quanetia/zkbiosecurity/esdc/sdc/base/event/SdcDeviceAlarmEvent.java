/*
 * Describes one alarm reported by a device: login id, IP, alarm level and type, time, action code,
 * alarm id, alarm and clear descriptions, a base64 capture image, an object capture image, and
 * flags for an intact body and an IVS event. It redeclares alarmLevel and alarmType, which hides
 * the base fields, and overrides their accessors. Because Java dispatches these methods virtually,
 * a call through an SdcBaseEvent reference still reads and writes the copies declared here.
 */
package com.quanetia.zkbiosecurity.esdc.sdc.base.event;

import java.util.Date;

/**
 * 设备报警事件.
 */
public class SdcDeviceAlarmEvent extends SdcBaseEvent {


    /**
     * Defaults to 0 until setLoginId is called.
     */
    private long loginId;

    /**
     * 设备ip.
     */
    private String deviceIpAddress;

    /**
     * 报警等级.
     */
    private int alarmLevel;

    /**
     * 报警类型.
     */
    private int alarmType;

    /**
     * 是否完整人体.
     */
    private boolean intact;

    /**
     * 报警时间.
     */
    private Date alarmTime;

    /**
     * 告警动作.
     */
    private int enAction;

    /**
     * 告警ID.
     */
    private long alarmId;

    /**
     * 告警描述.
     */
    private String alarmDesc;

    /**
     * 告警清除描述.
     */
    private String alarmCleanDesc;

    /**
     * 抓拍图片base64.
     */
    private String captureImage;

    /**
     * 侦测到的备案图片
     */
    private String objCaptureImg;

    /**
     * IVS事件标志
     */
    private boolean ivsEvent;

    public long getLoginId() {
        return loginId;
    }

    public String getDeviceIpAddress() {
        return deviceIpAddress;
    }

    /**
     * Returns the field declared in this class, not the hidden base field.
     */
    @Override
    public int getAlarmLevel() {
        return alarmLevel;
    }

    @Override
    public int getAlarmType() {
        return alarmType;
    }

    public boolean isIntact() {
        return intact;
    }

    public Date getAlarmTime() {
        return alarmTime;
    }

    /**
     * enAction is an int here, while SdcLeavePostEvent keeps a boolean of the same name; no
     * conversion between the two happens in these classes.
     */
    public int getEnAction() {
        return enAction;
    }

    public long getAlarmId() {
        return alarmId;
    }

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public String getAlarmCleanDesc() {
        return alarmCleanDesc;
    }

    /**
     * Returns the base64 text as stored; this class does no decoding or size check.
     */
    public String getCaptureImage() {
        return captureImage;
    }

    public String getObjCaptureImg() {
        return objCaptureImg;
    }

    public boolean isIvsEvent() {
        return ivsEvent;
    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }

    public void setDeviceIpAddress(String deviceIpAddress) {
        this.deviceIpAddress = deviceIpAddress;
    }

    @Override
    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    @Override
    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setIntact(boolean intact) {
        this.intact = intact;
    }

    public void setAlarmTime(Date alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setEnAction(int enAction) {
        this.enAction = enAction;
    }

    public void setAlarmId(long alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
    }

    public void setAlarmCleanDesc(String alarmCleanDesc) {
        this.alarmCleanDesc = alarmCleanDesc;
    }

    public void setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
    }

    public void setObjCaptureImg(String objCaptureImg) {
        this.objCaptureImg = objCaptureImg;
    }

    public void setIvsEvent(boolean ivsEvent) {
        this.ivsEvent = ivsEvent;
    }
}
