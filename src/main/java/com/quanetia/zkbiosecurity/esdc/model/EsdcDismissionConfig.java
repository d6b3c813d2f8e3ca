/*
 * Persists per-device settings in ESDC_DISMISSION_CONFIG: a master enabled flag, a device address,
 * a time segment id, and three separate flags for stranger, black and white cases. DEVICE_ID is
 * mapped unique, so at most one configuration row is allowed per device id. Objects are made empty
 * or by id and filled through chained setters that return the same instance.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_DISMISSION_CONFIG")
public class EsdcDismissionConfig extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 使能
     */
    @Column(name = "ENABLED", length = 1)
    private Boolean enabled;

    /**
     * 设备ID
     */
    @Column(name = "DEVICE_ID", unique = true)
    private String deviceId;

    /**
     * 设备地址
     */
    @Column(name = "DEVICE_ADDRESS", length = 50)
    private String deviceAddress;

    /**
     * 时间段ID
     */
    private String timeSegId;

    /**
     * The three case flags are Boolean wrappers, so each may be null as well as true or false;
     * unboxing a null one into a boolean throws NullPointerException, so check for null first.
     */
    @Column(name = "STRANGER_ENABLED", length = 1)
    private Boolean strangerEnabled;

    @Column(name = "BLACK_ENABLED", length = 1)
    private Boolean blackEnabled;

    @Column(name = "WHITE_ENABLED", length = 1)
    private Boolean whiteEnabled;

    public EsdcDismissionConfig() {
        super();
    }

    /**
     * Sets only the inherited id, for referring to an existing configuration row by key.
     */
    public EsdcDismissionConfig(String id) {
        this.id = id;
    }

    /**
     * Each setter assigns one field and returns this, so several settings can be applied in one
     * chain.
     */
    public EsdcDismissionConfig setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public EsdcDismissionConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcDismissionConfig setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
        return this;
    }

    public EsdcDismissionConfig setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public EsdcDismissionConfig setStrangerEnabled(Boolean strangerEnabled) {
        this.strangerEnabled = strangerEnabled;
        return this;
    }

    public EsdcDismissionConfig setBlackEnabled(Boolean blackEnabled) {
        this.blackEnabled = blackEnabled;
        return this;
    }

    public EsdcDismissionConfig setWhiteEnabled(Boolean whiteEnabled) {
        this.whiteEnabled = whiteEnabled;
        return this;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public Boolean getStrangerEnabled() {
        return strangerEnabled;
    }

    public Boolean getBlackEnabled() {
        return blackEnabled;
    }

    public Boolean getWhiteEnabled() {
        return whiteEnabled;
    }
}
