/*
 * Holds the state of one partition for an app-side view in serializable form. It keeps the
 * partition's id, name and numeric code, the names of its area and device, and two status strings.
 * Setters return this, so values can be set in a single chain, and fields left unset read back as
 * null.
 */
package com.quanetia.zkbiosecurity.ias.app.vo;

import java.io.Serializable;

public class IasAppPartitionItem implements Serializable {
    private String id;
    private String name;
    /**
     * Boxed code, so an unset partition reports null here rather than zero.
     */
    private Integer code;
    private String areaName;
    private String deviceName;
    /**
     * Status and alarmStatus are separate free-text fields. Neither value is checked, so any
     * string a caller passes is kept as is.
     */
    private String status;
    private String alarmStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getStatus() {
        return status;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public IasAppPartitionItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasAppPartitionItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasAppPartitionItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public IasAppPartitionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IasAppPartitionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasAppPartitionItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IasAppPartitionItem setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
        return this;
    }
}
