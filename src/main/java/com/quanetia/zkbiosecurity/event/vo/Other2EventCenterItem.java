/*
 * Collects everything that describes one event as it is passed to an event center. This covers the
 * object and device involved, the event name and type code, level, time, area and department,
 * image addresses and image strings, source identifiers, the video channel, a business id and an
 * optional nested OtherEventStructuredItem with attribute results. A producer fills each field
 * through a fluent setter that returns the same instance, usually in one chained expression. The
 * only logic is toString, which lists every field and expands the nested structured item through
 * that item's own toString.
 */
package com.quanetia.zkbiosecurity.event.vo;

import java.util.Date;

/**
 * @ClassName Other2EventCenterItem
 */
public class Other2EventCenterItem {
    /**
     * 对象名称
     */
    private String objName;
    /**
     * 对象类型
     */
    private String objType;
    /**
     * 对象标识key
     */
    private String objKey;
    /**
     * 设备名
     */
    private String deviceName;
    /**
     * 事件名称
     */
    private String eventName;
    /**
     * 事件名称key
     */
    private String eventNameKey;
    /**
     * 出入状态
     */
    private Short inOutStatus;
    /**
     * 事件时间
     */
    private Date eventTime;
    /**
     * 区域id
     */
    private String areaId;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 部门Id
     */
    private String deptId;
    /**
     * 部门名称
     */
    private String deptName;
    /**
     * 抓拍图片地址
     */
    private String captureImgURL;
    /**
     * 全景图片地址
     */
    private String panoramaImgURL;
    /**
     * 匹配图片地址
     */
    private String matchedImgURL;
    /**
     * 事件来源key
     */
    private String sourceKey;
    /**
     * 事件来源名称
     */
    private String sourceName;
    /**
     * 事件来源模块
     */
    private String sourceModule;
    /**
     * 事件类型编号
     */
    private String eventTypeCode;
    /**
     * 事件等级
     */
    private String eventLevelVal;
    /**
     * 局部图
     */
    private String snapshot;
    /**
     * 全景图
     */
    private String panorama;
    /**
     * 人脸比例
     */
    private String faceRate;
    /**
     * 目标类型
     */
    private String targetType;
    /**
     * 视频通道id
     */
    private String videoChannelId;
    /**
     * 业务id
     */
    private String businessId;
    /**
     * 结构化数据信息
     */
    private OtherEventStructuredItem structuredItem;


    public String getObjName() {
        return objName;
    }

    public String getObjType() {
        return objType;
    }

    public String getObjKey() {
        return objKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventNameKey() {
        return eventNameKey;
    }

    /**
     * The field is a Short wrapper, so it stays null until set, and unboxing it needs a null check
     * first. Two equal Short values outside the cached range -128 to 127 are not guaranteed to be
     * the same object, so compare them with equals rather than ==.
     */
    public Short getInOutStatus() {
        return inOutStatus;
    }

    /**
     * Returns the stored Date reference itself, not a copy. A caller that modifies the returned
     * Date also changes this item's event time.
     */
    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCaptureImgURL() {
        return captureImgURL;
    }

    public String getPanoramaImgURL() {
        return panoramaImgURL;
    }

    public String getMatchedImgURL() {
        return matchedImgURL;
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

    public String getEventLevelVal() {
        return eventLevelVal;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getFaceRate() {
        return faceRate;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getVideoChannelId() {
        return videoChannelId;
    }

    public String getBusinessId() {
        return businessId;
    }

    /**
     * Returns null when no structured data was attached, so callers must check for null before
     * reading its attribute fields.
     */
    public OtherEventStructuredItem getStructuredItem() {
        return structuredItem;
    }

    /**
     * Setters return this, so calls chain on one shared instance. Nothing freezes the object, and
     * any setter can still change it after the item has been passed on.
     */
    public Other2EventCenterItem setObjName(String objName) {
        this.objName = objName;
        return this;
    }

    public Other2EventCenterItem setObjType(String objType) {
        this.objType = objType;
        return this;
    }

    public Other2EventCenterItem setObjKey(String objKey) {
        this.objKey = objKey;
        return this;
    }

    public Other2EventCenterItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public Other2EventCenterItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public Other2EventCenterItem setEventNameKey(String eventNameKey) {
        this.eventNameKey = eventNameKey;
        return this;
    }

    public Other2EventCenterItem setInOutStatus(Short inOutStatus) {
        this.inOutStatus = inOutStatus;
        return this;
    }

    /**
     * Stores the caller's Date object directly, so changing that Date after the call also changes
     * eventTime here. A null argument is accepted and kept.
     */
    public Other2EventCenterItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public Other2EventCenterItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Other2EventCenterItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public Other2EventCenterItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public Other2EventCenterItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public Other2EventCenterItem setCaptureImgURL(String captureImgURL) {
        this.captureImgURL = captureImgURL;
        return this;
    }

    public Other2EventCenterItem setPanoramaImgURL(String panoramaImgURL) {
        this.panoramaImgURL = panoramaImgURL;
        return this;
    }

    public Other2EventCenterItem setMatchedImgURL(String matchedImgURL) {
        this.matchedImgURL = matchedImgURL;
        return this;
    }

    public Other2EventCenterItem setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
        return this;
    }

    public Other2EventCenterItem setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    public Other2EventCenterItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public Other2EventCenterItem setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
        return this;
    }

    public Other2EventCenterItem setEventLevelVal(String eventLevelVal) {
        this.eventLevelVal = eventLevelVal;
        return this;
    }

    public Other2EventCenterItem setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public Other2EventCenterItem setPanorama(String panorama) {
        this.panorama = panorama;
        return this;
    }

    public Other2EventCenterItem setFaceRate(String faceRate) {
        this.faceRate = faceRate;
        return this;
    }

    public Other2EventCenterItem setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    public Other2EventCenterItem setVideoChannelId(String videoChannelId) {
        this.videoChannelId = videoChannelId;
        return this;
    }

    public Other2EventCenterItem setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    /**
     * Links the given structured item rather than copying it. Later setter calls on that object
     * show through this item and in its toString output.
     */
    public Other2EventCenterItem setStructuredItem(OtherEventStructuredItem structuredItem) {
        this.structuredItem = structuredItem;
        return this;
    }

    /**
     * Reads each field through its getter in declaration order, and unset fields print as the word
     * null. The structuredItem field prints through OtherEventStructuredItem.toString, giving
     * nested text such as structuredItem=OtherEventStructuredItem(id=..., ...).
     */
    @Override
    public String toString() {
        // The image addresses and the snapshot and panorama strings are printed in full, so long
        // image strings make the result just as long.
        return "Other2EventCenterItem(objName=" + this.getObjName() + ", objType=" + this.getObjType() + ", objKey=" + this.getObjKey() + ", deviceName=" + this.getDeviceName() + ", eventName=" + this.getEventName() + ", eventNameKey=" + this.getEventNameKey() + ", inOutStatus=" + this.getInOutStatus() + ", eventTime=" + this.getEventTime() + ", areaId=" + this.getAreaId() + ", areaName=" + this.getAreaName() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", captureImgURL=" + this.getCaptureImgURL() + ", panoramaImgURL=" + this.getPanoramaImgURL() + ", matchedImgURL=" + this.getMatchedImgURL() + ", sourceKey=" + this.getSourceKey() + ", sourceName=" + this.getSourceName() + ", sourceModule=" + this.getSourceModule() + ", eventTypeCode=" + this.getEventTypeCode() + ", eventLevelVal=" + this.getEventLevelVal() + ", snapshot=" + this.getSnapshot() + ", panorama=" + this.getPanorama() + ", faceRate=" + this.getFaceRate() + ", targetType=" + this.getTargetType() + ", videoChannelId=" + this.getVideoChannelId() + ", businessId=" + this.getBusinessId() + ", structuredItem=" + this.getStructuredItem() + ")";
    }
}
