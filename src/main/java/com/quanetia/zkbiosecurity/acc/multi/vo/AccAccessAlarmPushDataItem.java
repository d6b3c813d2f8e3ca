/*
 * Holds one access-control alarm record for pushing, extending BasePushDataItem with sixteen
 * fields covering the event, its device and area, its alarm level and its confirmation. Each
 * setter stores its argument and returns this, so a caller can fill an item in one chain and read
 * each value back through the matching getter. No field is checked or defaulted, so an unset value
 * stays null.
 */
package com.quanetia.zkbiosecurity.acc.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

import java.util.Date;

/**
 * <p>
 * 门禁实时监控
 * </p>
 */
public class AccAccessAlarmPushDataItem extends BasePushDataItem {

    /**
     * id
     */
    private String id;

    /**
     * 事件ID
     */
    private String AccTransactionId;

    /**
     * 事件发生时间
     */
    private Date eventTime;

    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 设备别名
     */
    private String devAlias;

    /**
     * 事件号
     */
    private Short eventNo;

    /**
     * 警情级别ID
     */
    private String alarmLevel;

    /**
     * 上报时间
     */
    private String alarmTime;

    /**
     * 事件描述
     */
    private String introductionReport;

    /**
     * 认证标志
     */
    private Boolean verifyFlag;

    /**
     * 事件点名称
     */
    private String eventPointName;

    /**
     * 事件点ID
     */
    private String eventPointId;

    /**
     * 事件名称
     */
    private String eventName;

    /**
     * 是否设备事件
     */
    private Boolean isDeviceEvent;

    /**
     * 确认人姓名
     */
    private String reportOperator;

    /**
     * 确认时间
     */
    private Date processingTime;

    public String getId() {
        return id;
    }

    /**
     * Reads the field spelled AccTransactionId. setAccTransactionId writes it without a this
     * prefix, because the lowercase parameter name does not shadow the field.
     */
    public String getAccTransactionId() {
        return AccTransactionId;
    }

    /**
     * Returns the same Date object that was passed to setEventTime, not a copy, so changing that
     * Date later also changes what this item reports.
     */
    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    /**
     * Short is boxed, so an event number that was never set comes back as null. Unboxing it into a
     * short would then throw NullPointerException.
     */
    public Short getEventNo() {
        return eventNo;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    /**
     * Unlike eventTime and processingTime, the report time is kept as a String, so any formatting
     * is up to whoever calls setAlarmTime.
     */
    public String getAlarmTime() {
        return alarmTime;
    }

    public String getIntroductionReport() {
        return introductionReport;
    }

    /**
     * Boolean flags here are boxed and have three states: true, false, and null when never set. A
     * direct check such as if (getVerifyFlag()) throws NullPointerException on null.
     */
    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getEventPointId() {
        return eventPointId;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Pairs with setIsDeviceEvent, which assigns the field without a this prefix because its
     * parameter, deviceEvent, does not shadow it.
     */
    public Boolean getIsDeviceEvent() {
        return isDeviceEvent;
    }

    public String getReportOperator() {
        return reportOperator;
    }

    /**
     * Like eventTime, the confirmation time is the caller's own Date object; null means no
     * confirmation time was set.
     */
    public Date getProcessingTime() {
        return processingTime;
    }

    /**
     * Setters return this so calls chain. For example, new
     * AccAccessAlarmPushDataItem().setId(id).setEventNo((short) 5) leaves a single item with both
     * fields set.
     */
    public AccAccessAlarmPushDataItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAccessAlarmPushDataItem setAccTransactionId(String accTransactionId) {
        AccTransactionId = accTransactionId;
        return this;
    }

    public AccAccessAlarmPushDataItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public AccAccessAlarmPushDataItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AccAccessAlarmPushDataItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public AccAccessAlarmPushDataItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public AccAccessAlarmPushDataItem setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public AccAccessAlarmPushDataItem setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public AccAccessAlarmPushDataItem setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
        return this;
    }

    public AccAccessAlarmPushDataItem setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    public AccAccessAlarmPushDataItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public AccAccessAlarmPushDataItem setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public AccAccessAlarmPushDataItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AccAccessAlarmPushDataItem setIsDeviceEvent(Boolean deviceEvent) {
        isDeviceEvent = deviceEvent;
        return this;
    }

    public AccAccessAlarmPushDataItem setReportOperator(String reportOperator) {
        this.reportOperator = reportOperator;
        return this;
    }

    public AccAccessAlarmPushDataItem setProcessingTime(Date processingTime) {
        this.processingTime = processingTime;
        return this;
    }
}
