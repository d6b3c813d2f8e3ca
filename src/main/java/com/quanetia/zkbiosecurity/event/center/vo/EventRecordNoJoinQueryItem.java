/*
 * Holds the filter values and result columns for queries that read only the EVENT_RECORD table,
 * under alias t, with rows ordered by EVENT_TIME from newest to oldest. Fields marked with Column
 * pair a field with one column of t. Fields marked with Condition carry an SQL fragment whose %s
 * or {0} slot is filled from that field's string. Callers build a query by chaining the setters,
 * which return the same instance, and then read values back through the getters. No method checks,
 * trims or normalises a value.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The source names EVENT_RECORD with no JOIN, so every column and condition below refers to alias
 * t. The only other table, AUTH_USER_AREA, is reached through the subquery in areaIdInByUserId.
 */
@From(after = "EVENT_RECORD t ")
@OrderBy(after = "t.EVENT_TIME DESC")
public class EventRecordNoJoinQueryItem extends BaseItem{
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.OBJ_NAME")
    private String objName;
    /**
     * objType and objKey set equalTag to "=" explicitly. Fields such as eventName or sourceName
     * keep the annotation's default tag instead.
     */
    @Column(name = "t.OBJ_TYPE",equalTag = "=")
    private String objType;
    @Column(name = "t.OBJ_KEY",equalTag = "=")
    private String objKey;
    @Column(name = "t.EVENT_NAME")
    private String eventName;
    /**
     * EVENT_TIME is mapped three times: eventTime with the default tag, startTime with ">=" and
     * endTime with "<=". Setting both bounds therefore gives an inclusive range. For example, a
     * start of 08:00 and an end of 09:00 both match an event stamped exactly 09:00.
     */
    @Column(name = "t.EVENT_TIME")
    private Date eventTime;
    @Column(name  = "t.EVENT_TIME",equalTag = ">=")
    private Date startTime;
    @Column(name  = "t.EVENT_TIME",equalTag = "<=")
    private Date endTime;
    @Column(name = "t.SOURCE_KEY")
    private String sourceKey;
    @Column(name = "t.SOURCE_NAME")
    private String sourceName;
    @Column(name = "t.AREA_ID")
    private String areaId;
    @Column(name = "t.AREA_NAME")
    private String areaName;
    @Column(name = "t.SOURCE_MODULE")
    private String sourceModule;
    @Column(name = "t.CAPTURE_IMG_URL")
    private String captureImgURL;
    @Column(name = "t.PANORAMA_IMG_URL")
    private String panoramaImgURL;
    @Column(name = "t.EVENT_TYPE_ID")
    private String eventTypeId;
    @Column(name = "t.PROCESS_STATE")
    private String processState;
    @Column(name = "t.EVENT_REMARK")
    private String eventRemark;
    /**
     * Each IN condition takes its whole list as one String that fills the %s slot, with formatType
     * "quote". The setter stores the string unchanged, so splitting and quoting depend on whatever
     * reads the annotation.
     */
    @Condition(value = "t.SOURCE_MODULE IN (%s)",formatType = "quote")
    private String sourceModuleIn;
    /**
     * eventIds filters t.ID by a list, while id maps the same column to a single value.
     */
    @Condition(value = "t.ID IN (%s)",formatType = "quote")
    private String eventIds;
    @Condition(value = "t.SOURCE_KEY IN (%s)",formatType = "quote")
    private String sourceKeyIn;
    @Column(name = "t.FACE_ID")
    private String faceId;
    /**
     * faceIds is the list form of the single-valued faceId on the same t.FACE_ID column.
     */
    @Condition(value = "t.FACE_ID IN (%s)",formatType = "quote")
    private String faceIds;
    @Column(name = "t.FACE_RATE")
    private String faceRate;
    /**
     * Unlike the other conditions, this one uses a {0} placeholder between doubled single quotes
     * rather than %s. It keeps events whose AREA_ID appears among the AUTH_AREA_ID rows linked to
     * the given AUTH_USER_ID.
     */
    @Condition(value = "t.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String areaIdInByUserId;
    /**
     * LEVEL_VAL can only be used as a list filter. No Column field in this class reads it back
     * into a result.
     */
    @Condition(value = "t.LEVEL_VAL IN (%s)",formatType = "quote")
    private String eventLevelValIn; // 级别
    /**
     * groupBy carries no annotation, so it is tied to no column or condition here. It is only
     * stored, returned by its getter and printed by toString.
     */
    private String groupBy ;

    public EventRecordNoJoinQueryItem() {
    }

    /**
     * Only id is set; every other filter stays null.
     */
    public EventRecordNoJoinQueryItem(String id) {
        this.id = id;
    }

    /**
     * Each setter returns this, so filters can be chained in one expression, for example
     * setSourceModuleIn followed by setStartTime and setEndTime.
     */
    public EventRecordNoJoinQueryItem setId(String id) {
        this.id = id;
        return this;
    }

    public EventRecordNoJoinQueryItem setObjName(String objName) {
        this.objName = objName;
        return this;
    }

    public EventRecordNoJoinQueryItem setObjType(String objType) {
        this.objType = objType;
        return this;
    }

    public EventRecordNoJoinQueryItem setObjKey(String objKey) {
        this.objKey = objKey;
        return this;
    }

    public EventRecordNoJoinQueryItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EventRecordNoJoinQueryItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    /**
     * startTime and endTime are set independently and never compared. A start later than the end
     * is stored as given.
     */
    public EventRecordNoJoinQueryItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EventRecordNoJoinQueryItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public EventRecordNoJoinQueryItem setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
        return this;
    }

    public EventRecordNoJoinQueryItem setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    public EventRecordNoJoinQueryItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EventRecordNoJoinQueryItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EventRecordNoJoinQueryItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public EventRecordNoJoinQueryItem setCaptureImgURL(String captureImgURL) {
        this.captureImgURL = captureImgURL;
        return this;
    }

    public EventRecordNoJoinQueryItem setPanoramaImgURL(String panoramaImgURL) {
        this.panoramaImgURL = panoramaImgURL;
        return this;
    }

    public EventRecordNoJoinQueryItem setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
        return this;
    }

    public EventRecordNoJoinQueryItem setProcessState(String processState) {
        this.processState = processState;
        return this;
    }

    public EventRecordNoJoinQueryItem setEventRemark(String eventRemark) {
        this.eventRemark = eventRemark;
        return this;
    }

    public EventRecordNoJoinQueryItem setSourceModuleIn(String sourceModuleIn) {
        this.sourceModuleIn = sourceModuleIn;
        return this;
    }

    public EventRecordNoJoinQueryItem setEventIds(String eventIds) {
        this.eventIds = eventIds;
        return this;
    }

    public EventRecordNoJoinQueryItem setSourceKeyIn(String sourceKeyIn) {
        this.sourceKeyIn = sourceKeyIn;
        return this;
    }

    public EventRecordNoJoinQueryItem setFaceId(String faceId) {
        this.faceId = faceId;
        return this;
    }

    public EventRecordNoJoinQueryItem setFaceIds(String faceIds) {
        this.faceIds = faceIds;
        return this;
    }

    public EventRecordNoJoinQueryItem setFaceRate(String faceRate) {
        this.faceRate = faceRate;
        return this;
    }

    public EventRecordNoJoinQueryItem setAreaIdInByUserId(String areaIdInByUserId) {
        this.areaIdInByUserId = areaIdInByUserId;
        return this;
    }

    public EventRecordNoJoinQueryItem setEventLevelValIn(String eventLevelValIn) {
        this.eventLevelValIn = eventLevelValIn;
        return this;
    }

    public EventRecordNoJoinQueryItem setGroupBy(String groupBy) {
        this.groupBy = groupBy;
        return this;
    }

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

    /**
     * The Date getters return the stored Date object itself, so mutating the returned value also
     * changes this filter.
     */
    public Date getEventTime() {
        return eventTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    public String getCaptureImgURL() {
        return captureImgURL;
    }

    public String getPanoramaImgURL() {
        return panoramaImgURL;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public String getProcessState() {
        return processState;
    }

    public String getEventRemark() {
        return eventRemark;
    }

    public String getSourceModuleIn() {
        return sourceModuleIn;
    }

    public String getEventIds() {
        return eventIds;
    }

    public String getSourceKeyIn() {
        return sourceKeyIn;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getFaceIds() {
        return faceIds;
    }

    public String getFaceRate() {
        return faceRate;
    }

    public String getAreaIdInByUserId() {
        return areaIdInByUserId;
    }

    public String getEventLevelValIn() {
        return eventLevelValIn;
    }

    public String getGroupBy() {
        return groupBy;
    }

    /**
     * Concatenates every field through its getter. A null field prints as the text "null", so
     * unset filters stay visible in the output.
     */
    public String toString() {
        String id = this.getId();
        return "EventRecordNoJoinQueryItem(id=" + id + ", objName=" + this.getObjName() + ", objType=" + this.getObjType() + ", objKey=" + this.getObjKey() + ", eventName=" + this.getEventName() + ", eventTime=" + this.getEventTime() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", sourceKey=" + this.getSourceKey() + ", sourceName=" + this.getSourceName() + ", areaId=" + this.getAreaId() + ", areaName=" + this.getAreaName() + ", sourceModule=" + this.getSourceModule() + ", captureImgURL=" + this.getCaptureImgURL() + ", panoramaImgURL=" + this.getPanoramaImgURL() + ", eventTypeId=" + this.getEventTypeId() + ", processState=" + this.getProcessState() + ", eventRemark=" + this.getEventRemark() + ", sourceModuleIn=" + this.getSourceModuleIn() + ", eventIds=" + this.getEventIds() + ", sourceKeyIn=" + this.getSourceKeyIn() + ", faceId=" + this.getFaceId() + ", faceIds=" + this.getFaceIds() + ", faceRate=" + this.getFaceRate() + ", areaIdInByUserId=" + this.getAreaIdInByUserId() + ", eventLevelValIn=" + this.getEventLevelValIn() + ", groupBy=" + this.getGroupBy() + ")";
    }
}
