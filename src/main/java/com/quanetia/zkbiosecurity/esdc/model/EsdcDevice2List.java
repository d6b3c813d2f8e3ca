/*
 * Persists one row in ESDC_DEVICE2LIST that links a device record to a personnel list record. Each
 * row also holds the id that the list carries on the device itself, plus a device type. Instances
 * are built empty, by id only, or with the three link ids, and are then completed through chained
 * setters that each return the same object.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 设备告警库关联表
 */
@Entity
@Table(name = "ESDC_DEVICE2LIST")
public class EsdcDevice2List extends BaseModel implements Serializable {

    /**
     * Fixed serialization version for this entity; it must change if a field change is meant to
     * make older serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * aclDevice表主键id
     */
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;

    /**
     * esdcPersonnelList表主键id
     */
    @Column(name = "PERSONNEL_LIST_ID", length = 50)
    private String personnelListId;

    /**
     * 设备中告警库的id
     */
    @Column(name = "DEV_PERSONNEL_LIST_ID", length = 50)
    private String devPersonnelListId;

    /**
     * 设备类型
     */
    @Column(name = "DEVICE_TYPE", length = 50)
    private String deviceType;

    public EsdcDevice2List() {
        super();
    }

    /**
     * Sets only the inherited id, so the object can stand for an existing row by its key while
     * every other field stays null; Java still runs the superclass no-argument constructor
     * implicitly.
     */
    public EsdcDevice2List(String id) {
        this.id = id;
    }

    /**
     * Fills the three link ids but leaves deviceType null; call setDeviceType afterward when the
     * type is known.
     */
    public EsdcDevice2List(String deviceId, String personnelListId, String devPersonnelListId) {
        super();
        this.deviceId = deviceId;
        this.personnelListId = personnelListId;
        this.devPersonnelListId = devPersonnelListId;
    }

    /**
     * Setters return this so calls can be chained, e.g. new
     * EsdcDevice2List().setDeviceId(d).setDeviceType(t).
     */
    public EsdcDevice2List setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcDevice2List setPersonnelListId(String personnelListId) {
        this.personnelListId = personnelListId;
        return this;
    }

    public EsdcDevice2List setDevPersonnelListId(String devPersonnelListId) {
        this.devPersonnelListId = devPersonnelListId;
        return this;
    }

    public EsdcDevice2List setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPersonnelListId() {
        return personnelListId;
    }

    public String getDevPersonnelListId() {
        return devPersonnelListId;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
