/*
 * Persists per-device leave-post parameters in ESDC_LEAVE_POST_PARAM_CONFIG: a time segment id, a
 * separate schedule segment id, the device address and an enabled flag. DEVICE_ID is mapped
 * unique, so each device id has at most one such row. Instances start empty or with an id and are
 * filled through setters that return the same object.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_LEAVE_POST_PARAM_CONFIG")
public class EsdcLeavePostParamConfig extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The time segment and schedule segment ids sit in two distinct columns; setting one never
     * changes the other.
     */
    @Column(name = "TIME_SEG_ID", length = 50)
    private String timeSegId;

    @Column(name = "DEVICE_ID", unique = true)
    private String deviceId;

    @Column(name = "DEVICE_ADDRESS", length = 50)
    private String deviceAddress;

    @Column(name = "ENABLED", length = 50)
    private Boolean enabled;

    @Column(name = "SCHEDULE_SEG_ID", length = 50)
    private String scheduleSegId;

    public EsdcLeavePostParamConfig() {
        super();
    }

    /**
     * Sets only the inherited id, for referring to an existing parameter row by key.
     */
    public EsdcLeavePostParamConfig(String id) {
        this.id = id;
    }

    /**
     * Each setter assigns one field and returns this for chaining.
     */
    public EsdcLeavePostParamConfig setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public EsdcLeavePostParamConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcLeavePostParamConfig setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
        return this;
    }

    public EsdcLeavePostParamConfig setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public EsdcLeavePostParamConfig setScheduleSegId(String scheduleSegId) {
        this.scheduleSegId = scheduleSegId;
        return this;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getScheduleSegId() {
        return scheduleSegId;
    }
}
