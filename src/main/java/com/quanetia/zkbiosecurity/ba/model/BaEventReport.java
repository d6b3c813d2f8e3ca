/*
 * JPA entity mapped to BA_EVENT_REPORT holding one real-time event record: what happened, when, at
 * which level, what triggered it, where, on which device, and how it was handled. No field is
 * declared non-null, and the setters do no checking, so callers fill in whatever they have. Two
 * fields are large-object columns, the trigger description and a captured photo kept as a base64
 * string. The handling note and the area and terminal names are each capped at 300 characters.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 实时事件
 */
@Entity
@Table(name="BA_EVENT_REPORT")
public class BaEventReport extends BaseModel{
    /**
     * 事件名称
     */
    @Column(name="EVENT_NAME")
    private String eventName;
    /**
     * 事件代码
     */
    @Column(name="EVENT_CODE")
    private String eventCode;
    /**
     * 事件时间
     */
    @Column(name="EVENT_TIME")
    private Date eventTime;
    /**
     * 事件级别
     */
    @Column(name="EVENT_LEVEL",length=20)
    private String eventLevel;
    /**
     * 触发器类型
     */
    @Column(name="TRIGGER_TYPE")
    private String triggerType;
    /**
     * 触发器说明
     */
    @Column(name="TRIGGER_DESCRIPTION")
    @Lob
    private String triggerDescription;
    /**
     * 存储抓拍照片base64字符串
     */
    @Column(name="CAPTURE_PHOTO_DATA")
    @Lob
    private String capturePhotoData;
    /**
     * 区域名称
     */
    @Column(name="AREA_NAME",length=300)
    private String areaName;
    /**
     * 设备名称
     */
    @Column(name="TERMINAL_NAME",length=300)
    private String terminalName;
    /**
     * 处理
     */
    @Column(name="REPORT",length=300)
    private String report;
    public String getEventName() {
        return eventName;
    }

    public String getEventCode() {
        return eventCode;
    }

    public Date getEventTime() {
        return eventTime;
    }

    /**
     * The mapping caps the level at 20 characters. eventName, eventCode and triggerType give no
     * length, so the JPA default of 255 applies to them.
     */
    public String getEventLevel() {
        return eventLevel;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public String getTriggerDescription() {
        return triggerDescription;
    }

    public String getCapturePhotoData() {
        return capturePhotoData;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getReport() {
        return report;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public void setTriggerDescription(String triggerDescription) {
        this.triggerDescription = triggerDescription;
    }

    public void setCapturePhotoData(String capturePhotoData) {
        this.capturePhotoData = capturePhotoData;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setReport(String report) {
        this.report = report;
    }

   
}
