/*
 * Stores one result from a liquid inspection device as a row of table SIS_LIQUID_TRANSACTION. Like
 * the gate event, it copies the device's name, SN, model, IP and id together with the area id, but
 * it does not store the area name. It adds a results string, a metal type string and the event
 * timestamp. Every field is nullable and set through setters that return the same instance.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 液体事件
 */
@Entity
@Table(name = "SIS_LIQUID_TRANSACTION")
public class SisLiquidTransaction extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "DEVICE_NAME")
    private String deviceName;
    @Column(name = "DEVICE_SN")
    private String deviceSn;
    @Column(name = "DEVICE_MODEL")
    private String deviceModel;
    @Column(name = "DEVICE_IP")
    private String deviceIp;
    /**
     * The device id and the copied device fields are not kept in step with the device row; they
     * hold the values given when the event was created.
     */
    @Column(name = "DEV_ID")
    private String devId;
    @Column(name = "AREA_ID")
    private String areaId;
    /**
     * Results and metalType are free text; this class neither parses nor restricts them.
     */
    @Column(name = "RESULTS")
    private String results;
    @Column(name = "METAL_TYPE")
    private String metalType;
    /**
     * Only the event time is typed here; a query for a time range can filter this column directly.
     */
    @Column(name = "EVENT_TIME")
    private Timestamp eventTime;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDevId() {
        return devId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getResults() {
        return results;
    }

    public String getMetalType() {
        return metalType;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public SisLiquidTransaction setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public SisLiquidTransaction setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public SisLiquidTransaction setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public SisLiquidTransaction setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public SisLiquidTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisLiquidTransaction setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public SisLiquidTransaction setResults(String results) {
        this.results = results;
        return this;
    }

    public SisLiquidTransaction setMetalType(String metalType) {
        this.metalType = metalType;
        return this;
    }

    /**
     * The Timestamp reference is stored without copying, and Timestamp is mutable, so calling
     * setTime on the passed object later also changes this event's time.
     */
    public SisLiquidTransaction setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }
}
