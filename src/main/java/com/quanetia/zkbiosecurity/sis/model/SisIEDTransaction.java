/*
 * Stores one narcotics and explosives inspection reading per row in SIS_IED_TRANSACTION. The
 * device, area, channel, state, error code and detected matter are all plain nullable strings,
 * written through void setters and read back unchanged.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A narcotics and explosives inspection record, the table that SisIEDTransactionItem reads.
 */
@Entity
@Table(name = "SIS_IED_TRANSACTION")
public class SisIEDTransaction extends BaseModel implements Serializable {

    /**
     * A fixed serial version keeps serialized copies compatible while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "DEVICE_NAME")
    private String deviceName;

    @Column(name = "DEVICE_SN")
    private String deviceSn;

    @Column(name = "DEVICE_IP")
    private String deviceIp;

    /**
     * A plain string; no mapping ties it to a device entity.
     */
    @Column(name = "DEV_ID")
    private String devId;

    @Column(name = "AREA_NAME")
    private String areaName;

    /**
     * Kept separately from areaName; nothing here makes sure the two name the same area.
     */
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "MODEL")
    private String model;

    @Column(name = "CHANNEL")
    private String channel;

    /**
     * State, error code and matter are free strings with no enum or length limit beyond JPA's
     * default of 255.
     */
    @Column(name = "STATE")
    private String state;

    @Column(name = "ERRORCODE")
    private String errorCode;

    @Column(name = "MATTER")
    private String matter;

    /**
     * A java.util.Date that is stored and returned as the same mutable instance.
     */
    @Column(name = "EVENT_TIME")
    private Date eventTime;

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Every setter returns void and only assigns the field; no validation is done here.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMatter() {
        return matter;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public Date getEventTime() {
        return eventTime;
    }

    /**
     * Accepts null, leaving the event time empty.
     */
    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }
}
