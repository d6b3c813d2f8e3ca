/*
 * Stores one liquid-inspection result per row in SIS_FLUID_TRANSACTION, with the device's name,
 * serial number, model and IP copied onto the row as text. Each field has a plain getter and a
 * void setter, and any of them can be null.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A liquid inspection record, the table that SisFluidTransactionItem reads.
 */
@Entity
@Table(name = "SIS_FLUID_TRANSACTION")
public class SisFluidTransaction extends BaseModel implements Serializable {

    /**
     * A fixed serial version keeps serialized copies compatible while the fields stay the same.
     */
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
     * A plain string, not a relation, so it stays set even if the device row it names is removed.
     */
    @Column(name = "DEV_ID")
    private String devId;

    @Column(name = "AREA_ID")
    private String areaId;

    /**
     * The outcome is free text; the class imposes no format or set of allowed values.
     */
    @Column(name = "RESULTS")
    private String results;

    /**
     * A java.util.Date; both setter and getter pass the same mutable instance through without
     * copying it.
     */
    @Column(name = "EVENT_TIME")
    private Date eventTime;

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * These setters return void, so unlike the chained setters elsewhere in this package, calls
     * cannot be strung together.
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

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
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

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }
}
