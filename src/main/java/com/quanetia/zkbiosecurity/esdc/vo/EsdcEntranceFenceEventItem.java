/*
 * Holds one row of entrance fence event data for a paged grid. The class annotations name the
 * source table under alias t, sort rows by t.CREATE_TIME descending, make id the grid's id field
 * and declare edit and delete operations with their permission strings and URLs. The field
 * annotations tie most fields to a t column and set grid labels, widths and visibility. Every
 * setter returns this, so a row can be filled in one chained expression. Every field is a String,
 * Integer or Date, which keeps the Serializable declaration workable.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "ESDC_ENTRANCE_FENCE_EVENT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", operates = {
        @GridOperate(type = "edit", permission = "esdc:entrancefenceevent:edit", url = "esdcEntranceFenceEvent.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "esdc:entrancefenceevent:del", url = "esdcEntranceFenceEvent.do?del", label = "common_op_del") })
public class EsdcEntranceFenceEventItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    // This is the grid's checkbox column, hidden with show false and with sort set to na;
    // GridConfig's idField points at this field.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;// 事件ID

    @Column(name = "t.EVENT_CODE")
    @GridColumn(label = "esdc_transaction_event_code", width = "120")
    private String eventCode;

    // Has a grid label but no @Column, so it is tied to no t column; operate is declared the same
    // way.
    @GridColumn(label = "esdc_transaction_event_type", width = "100")
    private String parentEventName;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "esdc_entrance_fence_event_event_time", width = "140")
    private Date eventTime;// 事件时间

    // Tied to t.EVENT_TYPE but given no @GridColumn, so it has no grid column of its own.
    @Column(name = "t.EVENT_TYPE")
    private String eventType;// 事件类型

    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "esdc_event_name", width = "100")
    private String eventName;// 事件名称

    // Kept as an Integer; the column is declared custom, with convert naming convertEventLevel.
    @Column(name = "t.EVENT_LEVEL")
    @GridColumn(label = "esdc_transaction_event_level",width = "80", columnType = "custom", convert = "convertEventLevel")
    private Integer eventLevel;//事件级别

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "esdc_transaction_event_area_name", width = "120")
    private String areaName;//区域名称

    // Declared with show false, as are the IP address and area ID columns below.
    @Column(name = "t.DEVICE_ID")
    @GridColumn(label = "esdc_entrance_fence_event_device_id", width = "100", show = false)
    private String deviceId;// 设备id

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "esdc_entrance_fence_event_ip_address", width = "120", show = false)
    private String ipAddress;// IP地址

    @Column(name = "t.DEVICE_ALIAS")
    @GridColumn(label = "esdc_transaction_event_device", width = "150")
    private String deviceAlias;// 设备名称

    @Column(name = "t.AREA_ID")
    @GridColumn(label = "esdc_entrance_fence_event_area_id", width = "100", show = false)
    private String areaId;// 区域ID

    // The only column here that is given center alignment.
    @Column(name = "t.CAPTURE_IMAGE")
    @GridColumn(label = "esdc_entrance_fence_event_capture_image", width = "140", align = "center")
    private String captureImage;// 抓拍图片

    @GridColumn(label = "esdc_common_operate", width = "120" )
    private String operate;

    // Has neither @Column nor @GridColumn, so it maps to no t column and no grid column; only its
    // setter and getter reach it.
    private String lineCoordinate;

    public EsdcEntranceFenceEventItem() {
	super();
    }

    // Sets only id after the BaseItem constructor, leaving every other field null.
    public EsdcEntranceFenceEventItem(String id) {
	super();
	this.id = id;
    }

    // Each setter stores its argument as given, null included, and returns this, so calls chain,
    // for example new EsdcEntranceFenceEventItem(id).setEventCode(code).setEventTime(time).
    public EsdcEntranceFenceEventItem setId(String id) {
	this.id = id;
	return this;
    }

    public EsdcEntranceFenceEventItem setEventCode(String eventCode) {
	this.eventCode = eventCode;
	return this;
    }

    public EsdcEntranceFenceEventItem setParentEventName(String parentEventName) {
        this.parentEventName = parentEventName;
        return this;
    }

    public EsdcEntranceFenceEventItem setEventTime(Date eventTime) {
	this.eventTime = eventTime;
	return this;
    }

    public EsdcEntranceFenceEventItem setEventType(String eventType) {
	this.eventType = eventType;
	return this;
    }
    
    public EsdcEntranceFenceEventItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EsdcEntranceFenceEventItem setEventLevel(Integer eventLevel) {
        this.eventLevel = eventLevel;
        return this;
    }

    public EsdcEntranceFenceEventItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcEntranceFenceEventItem setDeviceId(String deviceId) {
	this.deviceId = deviceId;
	return this;
    }

    public EsdcEntranceFenceEventItem setIpAddress(String ipAddress) {
	this.ipAddress = ipAddress;
	return this;
    }

    public EsdcEntranceFenceEventItem setDeviceAlias(String deviceAlias) {
	this.deviceAlias = deviceAlias;
	return this;
    }

    public EsdcEntranceFenceEventItem setAreaId(String areaId) {
	this.areaId = areaId;
	return this;
    }

    public EsdcEntranceFenceEventItem setCaptureImage(String captureImage) {
	this.captureImage = captureImage;
	return this;
    }

    public EsdcEntranceFenceEventItem setOperate(String operate) {
        this.operate = operate;
        return this;
    }

    public EsdcEntranceFenceEventItem setLineCoordinate(String lineCoordinate) {
        this.lineCoordinate = lineCoordinate;
        return this;
    }

    // Getters return the stored references unchanged; the Date from getEventTime is the very
    // object that was set, so mutating it alters this row.
    public String getId() {
	return id;
    }

    public String getEventCode() {
	return eventCode;
    }

    public String getParentEventName() {
	return parentEventName;
    }

    public Date getEventTime() {
	return eventTime;
    }

    public String getEventType() {
	return eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public Integer getEventLevel() {
        return eventLevel;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeviceId() {
	return deviceId;
    }

    public String getIpAddress() {
	return ipAddress;
    }

    public String getDeviceAlias() {
	return deviceAlias;
    }

    public String getAreaId() {
	return areaId;
    }

    public String getCaptureImage() {
	return captureImage;
    }

    public String getOperate() {
        return operate;
    }

    // Reads the field that only setLineCoordinate writes.
    public String getLineCoordinate() { return lineCoordinate; }

}
