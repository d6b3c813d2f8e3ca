/*
 * JPA entity storing a device id with its alias in ESDC_SCENE_CONFIG. Schema generation sizes the
 * two columns to 50 and 100 characters.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

/**
 * The scene settings of a device (ESDC_SCENE_CONFIG, read by EsdcSceneConfigItem).
 */
@Entity
@Table(name = "ESDC_SCENE_CONFIG")
public class EsdcSceneConfig extends BaseModel {

    @Column(name = "DEV_ALIAS", length = 100)
    private String devAlias;

    /**
     * EsdcSceneConfigDao.findByDeviceId expects at most one row per device, but this mapping
     * declares no unique constraint to enforce it.
     */
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;

    public String getDevAlias() {
        return devAlias;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
