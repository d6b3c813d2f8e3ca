/*
 * Plain mutable holder for one map-center event record that also serves as its own query object.
 * Besides the event's descriptive fields (object, name, time, area, source, type, level, snapshot,
 * images), it carries paging, sort and time-window inputs plus two "In" filter strings. Each
 * getter returns its field as stored, and each setter overwrites it with no checks. Nothing ties
 * related fields together, so a caller must set pairs such as eventTime and eventTimeStr, or
 * eventLevelVal and eventLevelValIn, separately.
 */
package com.quanetia.zkbiosecurity.map.center.query;

import java.util.Date;

/**
 * @description: 事件列表
 */
public class MapCenterEventItem {

    private static final long serialVersionUID = 1L;

    private String id;

    private String objType;

    private String objKey;

    private String objName;

    private String eventName;

    private String eventNameKey;

    /**
     * Kept as a Date alongside the separate text form in eventTimeStr. Neither setter derives the
     * other, so the two can disagree if only one is set.
     */
    private Date eventTime;

    private String eventTimeStr;

    private String areaId;

    private String areaName;

    private String sourceKey;

    private String sourceCode;

    private String sourceName;

    private String sourceModule;

    private String eventTypeCode;

    /**
     * The level of this one event, kept apart from eventLevelValIn below, which is the query-side
     * input. Setting one leaves the other unchanged.
     */
    private String eventLevelVal;

    private String snapshot;

    private String eventRemark;

    /**
     * Package-private, unlike most fields, so classes in the same package can read or write it
     * without the accessor. As an int it defaults to 0 when never set.
     */
    int pageNo;

    /**
     * Also an int defaulting to 0, so a caller that never sets it hands a page size of zero to
     * whatever reads it.
     */
    int pageSize;

    /**
     * Package-private like the paging fields, and null until set.
     */
    String sortField;

    /**
     * The time-window bounds are Strings, not Dates, so their format is whatever the caller
     * supplies. Nothing in this class parses, validates or compares them.
     */
    private String startTime;

    private String endTime;
    // 事件抓拍图片路径
    private String captureImgURL;
    // 事件全景图片路径
    private String panoramaImgURL;
    // 事件级别入参
    private String eventLevelValIn;
    // 事件模块入参
    private String sourceModuleIn;
    // 事件源id
    private String elementEntityId;

    private String path;

    // 事件类型ID
    private String eventTypeId;
    // 事件类型级别名称
    private String typeLevelName;

    public String getId() {
        return id;
    }

    public String getObjType() {
        return objType;
    }

    public String getObjKey() {
        return objKey;
    }

    public String getObjName() {
        return objName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventNameKey() {
        return eventNameKey;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates the returned object
     * changes this item's event time too.
     */
    public Date getEventTime() {
        return eventTime;
    }

    public String getEventTimeStr() {
        return eventTimeStr;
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

    public String getSourceCode() {
        return sourceCode;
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

    public String getEventRemark() {
        return eventRemark;
    }

    /**
     * Returns 0 if setPageNo was never called.
     */
    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSortField() {
        return sortField;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCaptureImgURL() {
        return captureImgURL;
    }

    public String getPanoramaImgURL() {
        return panoramaImgURL;
    }

    public String getEventLevelValIn() {
        return eventLevelValIn;
    }

    public String getSourceModuleIn() {
        return sourceModuleIn;
    }

    public String getElementEntityId() {
        return elementEntityId;
    }

    public String getPath() {
        return path;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public String getTypeLevelName() {
        return typeLevelName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public void setObjKey(String objKey) {
        this.objKey = objKey;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventNameKey(String eventNameKey) {
        this.eventNameKey = eventNameKey;
    }

    /**
     * Stores the reference passed in, so later changes to that Date object show through
     * getEventTime.
     */
    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventTimeStr(String eventTimeStr) {
        this.eventTimeStr = eventTimeStr;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
    }

    public void setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
    }

    public void setEventLevelVal(String eventLevelVal) {
        this.eventLevelVal = eventLevelVal;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setEventRemark(String eventRemark) {
        this.eventRemark = eventRemark;
    }

    /**
     * Accepts any int, including zero or negative values; no range check is made here.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCaptureImgURL(String captureImgURL) {
        this.captureImgURL = captureImgURL;
    }

    public void setPanoramaImgURL(String panoramaImgURL) {
        this.panoramaImgURL = panoramaImgURL;
    }

    public void setEventLevelValIn(String eventLevelValIn) {
        this.eventLevelValIn = eventLevelValIn;
    }

    public void setSourceModuleIn(String sourceModuleIn) {
        this.sourceModuleIn = sourceModuleIn;
    }

    public void setElementEntityId(String elementEntityId) {
        this.elementEntityId = elementEntityId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public void setTypeLevelName(String typeLevelName) {
        this.typeLevelName = typeLevelName;
    }
}
