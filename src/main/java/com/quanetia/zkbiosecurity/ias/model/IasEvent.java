/*
 * JPA entity that persists one device event as a row of IAS_EVENT. It holds the reporting device's
 * id, name and IP, the event's type, content, time and a stored integer hash, plus area, partition
 * and point identifiers and names. Every setter returns the same instance, so a record is built
 * with one chained expression and then saved; getters hand back the fields unchanged. The table
 * carries an index on EVENT_HASH_CODE, so queries that filter on that column can use the index
 * instead of scanning the table.
 */
package com.quanetia.zkbiosecurity.ias.model;

import java.util.Date;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 设备事件实体
 */
@Entity
@Table(name = "IAS_EVENT", indexes = {
    @Index(name = "IAS_EVENT_HASH_CODE_IDX", columnList = "EVENT_HASH_CODE")
})
public class IasEvent extends BaseModel {

    // The three device columns are defined with a length of 50, unlike the other text columns
    // here, which keep the JPA default of 255.
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;
    @Column(name = "DEVICE_NAME", length = 50)
    private String deviceName;
    @Column(name = "DEVICE_IP", length = 50)
    private String deviceIp;
    // Boxed Short, so an unset type stays null in the column; a value must fit the range -32768 to
    // 32767.
    @Column(name = "EVENT_TYPE")
    private Short eventType;
    @Column(name = "EVENT_CONTENT")
    private String eventContent;
    // Nothing in this class computes this value from the other fields; it holds only what
    // setEventHashCode was given, and may be null.
    @Column(name = "EVENT_HASH_CODE")
    private Integer eventHashCode;
    @Column(name = "AREA_ID")
    private String areaId;
    @Column(name = "AREA_NAME")
    private String areaName;


    @Column(name = "EVENT_CID")
    private String eventCid;

    @Column(name = "EVENT_NAME")
    private String eventName;

    @Column(name = "EVENT_POINT_TYPE")
    private String eventPointType;

    // The getter and setter pass the same Date object in and out, so changing that object
    // afterwards also changes this entity's value.
    @Column(name = "EVENT_TIME")
    private Date eventTime;

    // The partition code is numeric while the point code below is text, so a point code such as
    // "007" keeps its leading zeros, whereas a partition code of 07 is stored as 7.
    @Column(name = "PARTITION_CODE")
    private Integer partitionCode;

    @Column(name = "PARTITION_NAME")
    private String partitionName;

    @Column(name = "POINT_CODE")
    private String pointCode;

    @Column(name = "POINT_NAME")
    private String pointName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getEventContent() {
        return eventContent;
    }

    public Integer getEventHashCode() {
        return eventHashCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    // Returns this so calls chain: new
    // IasEvent().setDeviceId("d1").setDeviceName("gate").setEventType((short) 1) fills three
    // columns in one expression.
    public IasEvent setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasEvent setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasEvent setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasEvent setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public IasEvent setEventContent(String eventContent) {
        this.eventContent = eventContent;
        return this;
    }

    public IasEvent setEventHashCode(Integer eventHashCode) {
        this.eventHashCode = eventHashCode;
        return this;
    }

    public IasEvent setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IasEvent setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }
    public String getEventCid() {
        return eventCid;
    }

    public IasEvent setEventCid(String eventCid) {
        this.eventCid = eventCid;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public IasEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public String getEventPointType() {
        return eventPointType;
    }

    public IasEvent setEventPointType(String eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public IasEvent setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public Integer getPartitionCode() {
        return partitionCode;
    }

    public IasEvent setPartitionCode(Integer partitionCode) {
        this.partitionCode = partitionCode;
        return this;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public IasEvent setPartitionName(String partitionName) {
        this.partitionName = partitionName;
        return this;
    }

    public String getPointCode() {
        return pointCode;
    }

    public IasEvent setPointCode(String pointCode) {
        this.pointCode = pointCode;
        return this;
    }

    public String getPointName() {
        return pointName;
    }

    public IasEvent setPointName(String pointName) {
        this.pointName = pointName;
        return this;
    }
}
