/*
 * Links one person, identified by a plain string ID rather than an entity reference, to one
 * cabinet device in LOCKER_DEVICE_PERSON. This side owns the required DEV_ID foreign key, so
 * setting device here is what persists the link. The device's person list only mirrors it, and
 * deleting the device deletes these rows.
 */
package com.quanetia.zkbiosecurity.locker.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * <p>智能柜设备和授权人员的关联关系</p>
 */
@Entity
@Table(name = "LOCKER_DEVICE_PERSON")
public class LockerDevicePerson extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 人员ID
     */
    @Column(name = "PERS_PERSON_ID", nullable = false)
    private String persPersonId;

    /**
     * 设备
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID", nullable = false)
    private LockerDevice device;

    /**
     * Nullable free-form string; this entity defines no allowed values for it.
     */
    @Column(name = "PERS_TYPE")
    private String persType;

    public LockerDevicePerson() {

    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public LockerDevice getDevice() {
        return device;
    }

    public String getPersType() {
        return persType;
    }

    public LockerDevicePerson setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public LockerDevicePerson setDevice(LockerDevice device) {
        this.device = device;
        return this;
    }

    public LockerDevicePerson setPersType(String persType) {
        this.persType = persType;
        return this;
    }
}
