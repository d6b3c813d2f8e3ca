/*
 * Records in ELE_INTEGRATION_DEVICE a device identifier together with a short module code, as a
 * plain JPA entity whose setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 设备集成
 */
@Entity
@Table(name = "ELE_INTEGRATION_DEVICE")
public class EleIntegrationDevice extends BaseModel implements Serializable {
    private static final long serialVersionUID = 4618429688579199196L;

    /**
     * Held as a plain string rather than a mapped relation, so no foreign key to a device table is
     * declared here and loading a row fetches nothing else.
     */
    @Column(name = "DEVICE_ID")
    private String deviceId;

    @Column(name = "DEVICE_MODULE")
    private Short deviceModule;

    public String getDeviceId() {
        return deviceId;
    }

    public Short getDeviceModule() {
        return deviceModule;
    }

    public EleIntegrationDevice setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EleIntegrationDevice setDeviceModule(Short deviceModule) {
        this.deviceModule = deviceModule;
        return this;
    }
}
