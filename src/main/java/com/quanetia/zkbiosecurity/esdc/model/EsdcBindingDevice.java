/*
 * JPA entity in ESDC_BINDING_DEVICE binding one device to a passback configuration, recording the
 * device id, the module it comes from and its device type. Each row references its
 * EsdcPassbackConfig through the PASSBACK_CONFIG_ID foreign key. The table's unique constraint
 * forbids two rows with the same device id under the same config. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * @Description 反潜配置-绑定设备
 */
@Entity
@Table(name = "ESDC_BINDING_DEVICE", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"DEVICE_ID", "PASSBACK_CONFIG_ID"})

})
public class EsdcBindingDevice extends BaseModel implements Serializable{

    // Within one passback config, a device id may appear only once; one module may bind several
    // devices to it.
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;

    @Column(name = "SOURCE_MODULE")
    private String sourceModule;

    @Column(name = "DEVICE_TYPE")
    private String deviceType;

    // Many binding rows may point at one config; JPA loads a @ManyToOne eagerly by default, so
    // reading a binding also fetches its config.
    @ManyToOne
    @JoinColumn(name = "PASSBACK_CONFIG_ID")
    private EsdcPassbackConfig esdcPassbackConfig;

    public EsdcBindingDevice() {
    }

    public EsdcBindingDevice(String id) {
        this.id = id;
    }

    public EsdcBindingDevice setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcBindingDevice setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public EsdcBindingDevice setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    // The config set here decides the PASSBACK_CONFIG_ID written on flush; saving a second binding
    // with the same device id and config then fails on the unique constraint.
    public EsdcBindingDevice setEsdcPassbackConfig(EsdcPassbackConfig esdcPassbackConfig) {
        this.esdcPassbackConfig = esdcPassbackConfig;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public EsdcPassbackConfig getEsdcPassbackConfig() {
        return esdcPassbackConfig;
    }
}
