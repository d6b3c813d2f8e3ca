/*
 * Stores one event reported by a gate device as a row of table SIS_GATE_TRANSACTION. The row
 * copies the device's name, SN, model, IP and id and the area's id and name, so an event still
 * reads correctly after the device changes. It adds person and alarm counts, alarm details,
 * channel and zone numbers, the event timestamp and a type string. One extra flag, isHistory,
 * lives only in memory and is never written to the table. Setters return the same instance so an
 * event can be built in one chain.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 闸机事件
 */
@Entity
@Table(name = "SIS_GATE_TRANSACTION")
public class SisGateTransaction extends BaseModel implements Serializable {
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
     * The device id is kept alongside copied name, SN, model and IP. Nothing links these copies to
     * the device row, so they keep the values they had when the event was recorded.
     */
    @Column(name = "DEV_ID")
    private String devId;
    @Column(name = "AREA_ID")
    private String areaId;
    @Column(name = "AREA_NAME")
    private String areaName;
    /**
     * The counts are Integer wrappers: null means not reported, as distinct from zero, and
     * unboxing one without a check throws. No rule here ties alarmRealCount to alarmCount.
     */
    @Column(name = "PERSON_NUM")
    private Integer personNum;
    @Column(name = "ALARM_COUNT")
    private Integer alarmCount;
    @Column(name = "ALARM_REAL_COUNT")
    private Integer alarmRealCount;
    /**
     * The alarm time is stored as free text, apart from the typed eventTime below, so it is
     * neither parsed nor checked against eventTime.
     */
    @Column(name = "ALARM_TIME")
    private String alarmTime;
    @Column(name = "ALARM_ZONE")
    private String alarmZone;
    /**
     * The channel and zone numbers are stored as given, with no range check.
     */
    @Column(name = "WORK_CHANNEL")
    private Integer workChannel;
    @Column(name = "SYSTEM_ZONE")
    private Integer systemZone;
    /**
     * A java.sql.Timestamp keeps sub-second precision up to what the database column supports.
     */
    @Column(name = "EVENT_TIME")
    private Timestamp eventTime;
    @Column(name = "TYPE")
    private String type;
    @Transient
    private boolean isHistory;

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

    public String getAreaName() {
        return areaName;
    }

    public Integer getPersonNum() {
        return personNum;
    }

    public Integer getAlarmCount() {
        return alarmCount;
    }

    public Integer getAlarmRealCount() {
        return alarmRealCount;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmZone() {
        return alarmZone;
    }

    public Integer getWorkChannel() {
        return workChannel;
    }

    public Integer getSystemZone() {
        return systemZone;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public String getType() {
        return type;
    }

    /**
     * The accessor pair isHistory/setHistory makes the bean property name "history", not
     * "isHistory".
     */
    public boolean isHistory() {
        return isHistory;
    }

    public SisGateTransaction setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public SisGateTransaction setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public SisGateTransaction setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public SisGateTransaction setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public SisGateTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisGateTransaction setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public SisGateTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisGateTransaction setPersonNum(Integer personNum) {
        this.personNum = personNum;
        return this;
    }

    public SisGateTransaction setAlarmCount(Integer alarmCount) {
        this.alarmCount = alarmCount;
        return this;
    }

    public SisGateTransaction setAlarmRealCount(Integer alarmRealCount) {
        this.alarmRealCount = alarmRealCount;
        return this;
    }

    public SisGateTransaction setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public SisGateTransaction setAlarmZone(String alarmZone) {
        this.alarmZone = alarmZone;
        return this;
    }

    public SisGateTransaction setWorkChannel(Integer workChannel) {
        this.workChannel = workChannel;
        return this;
    }

    public SisGateTransaction setSystemZone(Integer systemZone) {
        this.systemZone = systemZone;
        return this;
    }

    public SisGateTransaction setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisGateTransaction setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Setting the flag changes only this in-memory instance; saving the entity does not store it.
     */
    public SisGateTransaction setHistory(boolean history) {
        isHistory = history;
        return this;
    }
}
