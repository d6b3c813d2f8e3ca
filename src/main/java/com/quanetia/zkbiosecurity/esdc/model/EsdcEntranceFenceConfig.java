/*
 * Persists one entrance-fence configuration per device in ESDC_ENTRANCE_FENCE_CONFIG, holding the
 * device's IP address, a time segment id and an enabled flag. The mapping declares DEVICE_ID
 * unique, so each device id may have at most one row.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_ENTRANCE_FENCE_CONFIG")
public class EsdcEntranceFenceConfig extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 对应设备表主键
     */
    @Column(name = "DEVICE_ID", unique = true)
    private String deviceId;

    /**
     * 网络 IP地址
     */
    @Column(name = "IP_ADDRESS", length = 50)
    private String ipAddress;

    /**
     * Time segment id stored as a string of up to 50 characters.
     */
    @Column(name = "TIME_SEG_ID", length = 50)
    private String timeSegId;

    /**
     * 是否启用
     */
    @Column(name = "ENABLED", length = 50)
    private Boolean enabled;

    public EsdcEntranceFenceConfig() {
        super();
    }

    /**
     * Sets only the inherited id; the other fields stay null until set.
     */
    public EsdcEntranceFenceConfig(String id) {
        this.id = id;
    }

    /**
     * Setters return this so all four fields can be set in one chain.
     */
    public EsdcEntranceFenceConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcEntranceFenceConfig setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcEntranceFenceConfig setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public EsdcEntranceFenceConfig setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
