/*
 * Holds the full detail of one alarm for the mobile client. This covers where and when it happened
 * (device, area, server, task group, control task), the person involved (pin and name), preview
 * and blk URLs, and the remaining typed values. All are populated through setters and printed by
 * toString. Apart from the Integer scr, every field is a String, so times, levels and types arrive
 * already rendered as text.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

public class IspMobileAlarmDetailVo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String id;
    /**
     * The time is text here, and no parsing or format check happens in this class.
     */
    private String alarmTime;
    private String deviceName;
    /**
     * The alarm level is a String in this object, while IspMobileAccDoorStateReturnData holds its
     * alarm level as a Short.
     */
    private String alarmLevel;
    private String hitType;
    private String type;
    private String controlTaskName;
    private String areaName;
    private String serverName;
    private String taskGroup;
    private String persPin;
    private String persName;
    /**
     * Both URL fields are stored exactly as set, with no validation or encoding.
     */
    private String localPreviewUrl;
    private String localBlkUrl;
    /**
     * This is the only numeric field; it is a boxed Integer and stays null until setScr is called.
     */
    private Integer scr;
    private String pnr;
    private String eventTypeName;
    private String alertArarmType;

    /**
     * The class is built with this no-argument form and then filled by setters. Adding any other
     * constructor removes the implicit one, so this explicit one keeps that path working.
     */
    public IspMobileAlarmDetailVo() {
    }

	public String getId() {
        return id;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getHitType() {
        return hitType;
    }

    public String getType() {
        return type;
    }

    public String getControlTaskName() {
        return controlTaskName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getServerName() {
        return serverName;
    }

    public String getTaskGroup() {
        return taskGroup;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getPersName() {
        return persName;
    }

    public String getLocalPreviewUrl() {
        return localPreviewUrl;
    }

    public String getLocalBlkUrl() {
        return localBlkUrl;
    }

    public Integer getScr() {
        return scr;
    }

    public String getPnr() {
        return pnr;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    /**
     * JavaBeans naming derives the property name alertArarmType from this getter and its setter.
     * Renaming either one changes the property name that bean-based tools see.
     */
    public String getAlertArarmType() {
        return alertArarmType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setHitType(String hitType) {
        this.hitType = hitType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setControlTaskName(String controlTaskName) {
        this.controlTaskName = controlTaskName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }

    public void setPersPin(String persPin) {
        this.persPin = persPin;
    }

    public void setPersName(String persName) {
        this.persName = persName;
    }

    public void setLocalPreviewUrl(String localPreviewUrl) {
        this.localPreviewUrl = localPreviewUrl;
    }

    public void setLocalBlkUrl(String localBlkUrl) {
        this.localBlkUrl = localBlkUrl;
    }

    public void setScr(Integer scr) {
        this.scr = scr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public void setAlertArarmType(String alertArarmType) {
        this.alertArarmType = alertArarmType;
    }

    /**
     * All eighteen fields are printed, including the person's pin and name, so logging this object
     * writes those values out.
     */
    public String toString() {
        return "IspMobileAlarmDetailVo(id=" + this.getId() + ", alarmTime=" + this.getAlarmTime() + ", deviceName=" + this.getDeviceName() + ", alarmLevel=" + this.getAlarmLevel() + ", hitType=" + this.getHitType() + ", type=" + this.getType() + ", controlTaskName=" + this.getControlTaskName() + ", areaName=" + this.getAreaName() + ", serverName=" + this.getServerName() + ", taskGroup=" + this.getTaskGroup() + ", persPin=" + this.getPersPin() + ", persName=" + this.getPersName() + ", localPreviewUrl=" + this.getLocalPreviewUrl() + ", localBlkUrl=" + this.getLocalBlkUrl() + ", scr=" + this.getScr() + ", pnr=" + this.getPnr() + ", eventTypeName=" + this.getEventTypeName() + ", alertArarmType=" + this.getAlertArarmType() + ")";
    }
}
