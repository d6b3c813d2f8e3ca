/*
 * Maps the PATROL_DEVICE table, where each row records a device's module, identifier, alias,
 * serial number, name and authorised area as plain strings. The entity also exposes the patrol
 * points attached to it. That link is held by the PATROL_DEVICE_ID column on PatrolPoint, and this
 * side only reads it, so the point set is filled from those rows when the device is loaded.
 */
package com.quanetia.zkbiosecurity.patrol.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 巡更设备数据表
 */
@Entity
@Table(name = "PATROL_DEVICE")
public class PatrolDevice extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "MODULE", length = 30)
    private String module; //巡更模块ID

    /**
     * DEVICE_ID and AUTH_AREA_ID set no length, so JPA schema generation gives them its default of
     * 255 characters, unlike the capped columns around them.
     */
    @Column(name = "DEVICE_ID")
    private String deviceId;//设备ID
    @Column(name = "DEVICE_ALIAS", length = 100)
    private String deviceAlias;//设备别名

    @Column(name = "DEVICE_SN", length = 30)
    private String deviceSn;  //设备序列号

    @Column(name = "DEVICE_NAME", length = 30)
    private String deviceName;  //设备名称

    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;  //授权区域Id

    /**
     * Inverse side of PatrolPoint.patrolDevice: adding or removing a point here alone changes
     * nothing in the database, so set the point's patrolDevice as well. A new instance starts with
     * an empty set, so callers see null only if setPatrolPointSet is given one.
     */
    @OneToMany(mappedBy = "patrolDevice")
    private Set<PatrolPoint> patrolPointSet = new HashSet<>();

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public Set<PatrolPoint> getPatrolPointSet() {
        return patrolPointSet;
    }

    public void setPatrolPointSet(Set<PatrolPoint> patrolPointSet) {
        this.patrolPointSet = patrolPointSet;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
