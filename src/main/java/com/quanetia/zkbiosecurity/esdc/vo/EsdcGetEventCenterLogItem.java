/*
 * Carries one event-center log record in twenty fields: object, event, area, source, image URL,
 * level, remark, camera and device details. No annotations tie any field to a table column or grid
 * column. Setters return this for chaining and getters return stored values unchanged. toString
 * reads every field through its getter and prints them in declaration order.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class's
 * shape. Adding, removing or retyping members changes that identifier.
 */
public class EsdcGetEventCenterLogItem implements Serializable {

    /**
     * With no constructor declared, Java's default no-arg one leaves all twenty fields null.
     */
    private String id;

    private String objName;

    private String objType;

    private String objKey;

    private String eventName;

    /**
     * The only non-String field. setEventTime stores the Date reference it is given and
     * getEventTime returns that same reference, so a caller that mutates that Date also changes
     * this record.
     */
    private Date eventTime;

    private String areaId;

    private String areaName;

    private String sourceKey;

    private String sourceName;

    private String sourceModule;

    private String eventTypeCode;

    /**
     * Both image URLs are plain Strings, and no format or reachability check happens here.
     */
    private String captureImgURL;

    private String panoramaImgURL;

    /**
     * A String, unlike the Integer eventLevel in the face-match item, so comparisons are textual.
     * For example, "10" sorts before "9".
     */
    private String eventLevelVal;

    private String eventRemark;

    private String cameraType;

    private String devCode;

    private String ipAddress;

    private String deviceSn;

    /**
     * Getters return fields as stored, null when never set.
     */
    public String getId() {
        return id;
    }

    public String getObjName() {
        return objName;
    }

    public String getObjType() {
        return objType;
    }

    public String getObjKey() {
        return objKey;
    }

    public String getEventName() {
        return eventName;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    public String getEventTypeCode() {
        return eventTypeCode;
    }

    public String getCaptureImgURL() {
        return captureImgURL;
    }

    public String getPanoramaImgURL() {
        return panoramaImgURL;
    }

    public String getEventLevelVal() {
        return eventLevelVal;
    }

    public String getEventRemark() {
        return eventRemark;
    }

    public String getCameraType() {
        return cameraType;
    }

    public String getDevCode() {
        return devCode;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    /**
     * Each setter assigns one field and returns this, so a record can be built in one chained
     * expression.
     */
    public EsdcGetEventCenterLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcGetEventCenterLogItem setObjName(String objName) {
        this.objName = objName;
        return this;
    }

    public EsdcGetEventCenterLogItem setObjType(String objType) {
        this.objType = objType;
        return this;
    }

    public EsdcGetEventCenterLogItem setObjKey(String objKey) {
        this.objKey = objKey;
        return this;
    }

    public EsdcGetEventCenterLogItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EsdcGetEventCenterLogItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EsdcGetEventCenterLogItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcGetEventCenterLogItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcGetEventCenterLogItem setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
        return this;
    }

    public EsdcGetEventCenterLogItem setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    public EsdcGetEventCenterLogItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public EsdcGetEventCenterLogItem setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
        return this;
    }

    public EsdcGetEventCenterLogItem setCaptureImgURL(String captureImgURL) {
        this.captureImgURL = captureImgURL;
        return this;
    }

    public EsdcGetEventCenterLogItem setPanoramaImgURL(String panoramaImgURL) {
        this.panoramaImgURL = panoramaImgURL;
        return this;
    }

    public EsdcGetEventCenterLogItem setEventLevelVal(String eventLevelVal) {
        this.eventLevelVal = eventLevelVal;
        return this;
    }

    public EsdcGetEventCenterLogItem setEventRemark(String eventRemark) {
        this.eventRemark = eventRemark;
        return this;
    }

    public EsdcGetEventCenterLogItem setCameraType(String cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    public EsdcGetEventCenterLogItem setDevCode(String devCode) {
        this.devCode = devCode;
        return this;
    }

    public EsdcGetEventCenterLogItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcGetEventCenterLogItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    /**
     * Reads values through the getters rather than the fields, so a subclass overriding a getter
     * changes what is printed.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null", and eventTime prints through
        // Date.toString in the JVM's default time zone. With only id "a1" set, the output begins
        // "EsdcGetEventCenterLogItem(id=a1, objName=null, objType=null". A new field must be added
        // to this list by hand.
        return "EsdcGetEventCenterLogItem(" +
                "id=" + getId() +
                ", objName=" + getObjName() +
                ", objType=" + getObjType() +
                ", objKey=" + getObjKey() +
                ", eventName=" + getEventName() +
                ", eventTime=" + getEventTime() +
                ", areaId=" + getAreaId() +
                ", areaName=" + getAreaName() +
                ", sourceKey=" + getSourceKey() +
                ", sourceName=" + getSourceName() +
                ", sourceModule=" + getSourceModule() +
                ", eventTypeCode=" + getEventTypeCode() +
                ", captureImgURL=" + getCaptureImgURL() +
                ", panoramaImgURL=" + getPanoramaImgURL() +
                ", eventLevelVal=" + getEventLevelVal() +
                ", eventRemark=" + getEventRemark() +
                ", cameraType=" + getCameraType() +
                ", devCode=" + getDevCode() +
                ", ipAddress=" + getIpAddress() +
                ", deviceSn=" + getDeviceSn() +
                ")";
    }
}
