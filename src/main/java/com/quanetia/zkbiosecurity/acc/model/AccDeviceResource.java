/*
 * Records that a device uses some resource by storing both ids as plain strings in
 * ACC_DEVICE_RESOURCE. There is no JPA relationship, so the mapping itself checks nothing about
 * either id.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 设备关联的其他资源
 */
@Entity
@Table(name = "ACC_DEVICE_RESOURCE")
public class AccDeviceResource extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    //关联的设备ID
    @Column(name = "DEVICE_ID")
    private String deviceId;

    //使用的资源ID
    @Column(name = "RESOURCE_ID")
    private String resourceId;

    /**
     * Both setters return this for chaining. Both columns are nullable, and duplicate
     * device/resource pairs are not prevented by the mapping.
     */
    public AccDeviceResource setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccDeviceResource setResourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getResourceId() {
        return resourceId;
    }
}
