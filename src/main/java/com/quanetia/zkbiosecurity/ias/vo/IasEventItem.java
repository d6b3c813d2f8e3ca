/*
 * Describes one intrusion alarm event from IAS_EVENT for the event log grid, sorted newest first
 * by CREATE_TIME. startTime and endTime bound EVENT_TIME inclusively. userId keeps only events
 * whose area is linked to that user in AUTH_USER_AREA. filters matches a case-insensitive
 * substring of the area or partition name. The templates for userId and filters put the value
 * inside quoted SQL strings, so their setters double any apostrophes first. Unlike the device
 * items, the setters here return void.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 入侵报警事件
 */
@From(after = "IAS_EVENT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig()
public class IasEventItem extends BaseItem {
    /**
     * 事件ID
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", show = false)
    private String id;

    /**
     * 设备ID
     */
    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    /**
     * 设备名称
     */
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_name", width = "150")
    private String deviceName;

    /**
     * 设备IP
     */
    @Column(name = "t.DEVICE_IP")
    @GridColumn(label = "common_ipAddress", width = "150")
    private String deviceIp;

    /**
     * 事件类型
     */
    @Column(name = "t.EVENT_TYPE", equalTag = "=")
    @GridColumn(label = "ias_alarm_eventType", format = "0=ias_eventType_normal,1=ias_eventType_alarm,2=ias_eventType_arm,"
            + "3=ias_eventType_disarm,4=ias_eventType_bypass,5=ias_eventType_unBypass,6=ias_eventType_alarmRecover,"
            + "7=ias_eventType_fault,8=ias_eventType_faultRecover,9=ias_eventType_maint,10=ias_eventType_unKnow", width = "100")
    private Short eventType;


    /**
     * 事件时间
     */
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_event_time", width = "150")
    private Date eventTime;

    /**
     * 事件名称
     */
    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "common_event_name", width = "150")
    private String eventName;

    /**
     * 区域名称
     */
    @Column(name = "t.AREA_NAME")
    private String areaName;

    /**
     * 分区名称
     */
    @Column(name = "t.PARTITION_NAME")
    @GridColumn(label = "ias_partition_name", width = "100")
    private String partitionName;

    /**
     * 防区名称
     */
    @Column(name = "t.POINT_NAME")
    @GridColumn(label = "ias_point_name", width = "100")
    private String pointName;

    /**
     * 事件描述
     */
    @Column(name = "t.EVENT_CONTENT")
    @GridColumn(label = "common_eventDescription", width = "250")
    private String eventContent;

    /**
     * 分区号
     */
    @Column(name = "t.PARTITION_CODE")
    private Integer partitionCode;

    /**
     * 防区号
     */
    @Column(name = "t.POINT_CODE")
    private String pointCode;

    /**
     * 区域ID
     */
    @Column(name = "t.AREA_ID")
    private String areaId;

    /**
     * 事件防区类型
     */
    @Column(name = "t.EVENT_POINT_TYPE")
    private String eventPointType;

    /**
     * 区域ID列表
     */
    @Column(name = "t.AREA_ID", equalTag = "in")
    private String areaIdIn;

    /**
     * EVENT_CID
     */
    @Column(name = "t.EVENT_CID")
    private String eventCid;

    /**
     * 开始时间
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    /**
     * 结束时间
     */
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * The subquery keeps only events whose AREA_ID appears among the AUTH_AREA_ID values recorded
     * for this user id.
     */
    @Condition(value = "t.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * 界面参数
     */
    @Condition(value = "(LOWER(t.AREA_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PARTITION_NAME) LIKE LOWER(''%{0}%''))")
    private String filters;

    private String eventTypeName;

    /**
     * Leaves every field and filter null.
     */
    public IasEventItem() {
    }

    /**
     * Hands the flag to BaseItem unchanged.
     */
    public IasEventItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem and sets id, which maps to t.ID.
     */
    public IasEventItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    /**
     * The grid renders codes 0 to 10 through the format table on the field; for example, 3 shows
     * the key ias_eventType_disarm. No other code has an entry. Filtering compares the value with
     * "=".
     */
    public Short getEventType() {
        return eventType;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getEventName() {
        return eventName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public String getPointName() {
        return pointName;
    }

    public String getEventContent() {
        return eventContent;
    }

    public Integer getPartitionCode() {
        return partitionCode;
    }

    /**
     * pointCode is a String, while partitionCode is an Integer.
     */
    public String getPointCode() {
        return pointCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getEventPointType() {
        return eventPointType;
    }

    /**
     * Maps the same t.AREA_ID column as areaId, but compares it with "in" against this string.
     */
    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getEventCid() {
        return eventCid;
    }

    /**
     * Lower bound, compared as t.EVENT_TIME >= startTime.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Upper bound, compared as t.EVENT_TIME <= endTime; an event exactly at endTime is included.
     */
    public Date getEndTime() {
        return endTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getFilters() {
        return filters;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setEventType(Short eventType) {
        this.eventType = eventType;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setEventContent(String eventContent) {
        this.eventContent = eventContent;
    }

    public void setPartitionCode(Integer partitionCode) {
        this.partitionCode = partitionCode;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setEventPointType(String eventPointType) {
        this.eventPointType = eventPointType;
    }

    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }

    public void setEventCid(String eventCid) {
        this.eventCid = eventCid;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the id with each apostrophe doubled, because the condition template quotes it as a
     * SQL string literal.
     */
    public void setUserId(String userId) {
        this.userId = quoteLiteral(userId);
    }

    /**
     * The value is used twice inside quoted LIKE patterns. For example, O'Neil is stored as
     * O''Neil, and a null input stays null.
     */
    public void setFilters(String filters) {
        this.filters = quoteLiteral(filters);
    }

    /**
     * Replaces every single quote with two and leaves all other characters, including % and _, as
     * they are. A null input returns null instead of throwing.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }
}
