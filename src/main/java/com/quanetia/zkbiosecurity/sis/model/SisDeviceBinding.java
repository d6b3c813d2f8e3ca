/*
 * Records a link between two devices inside one authorized area as a row of table
 * SIS_DEVICE_BINDING. Each device side keeps its own copies of id, name and SN, and the area keeps
 * its id and name, so reading a binding needs no join. Nothing in this class updates those copies
 * when a device or area is renamed. An Integer type column classifies the binding.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 设备关系
 */
@Entity
@Table(name = "SIS_DEVICE_BINDING")
public class SisDeviceBinding extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each length = 100 sizes the generated column only; setters do not check length, so longer
     * strings reach the database unchanged.
     */
    @Column(name = "AUTH_AREA_ID", length = 100)
    private String authAreaId;
    @Column(name = "AUTH_AREA_NAME", length = 100)
    private String authAreaName;
    /**
     * The two device slots are kept in separate columns in a fixed order. A pair stored as (A, B)
     * is a different row from (B, A), and nothing here prevents either duplicates or a device
     * bound to itself.
     */
    @Column(name = "DEVICE1_ID", length = 100)
    private String device1Id;
    @Column(name = "DEVICE1_NAME", length = 100)
    private String device1Name;
    @Column(name = "DEVICE1_SN", length = 100)
    private String device1Sn;
    @Column(name = "DEVICE2_ID", length = 100)
    private String device2Id;
    @Column(name = "DEVICE2_NAME", length = 100)
    private String device2Name;
    @Column(name = "DEVICE2_SN", length = 100)
    private String device2Sn;
    /**
     * Type has no length and may be null; its meaning as a number is not defined in this class.
     */
    @Column(name = "TYPE")
    private Integer type;

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getDevice1Id() {
        return device1Id;
    }

    public String getDevice1Name() {
        return device1Name;
    }

    public String getDevice1Sn() {
        return device1Sn;
    }

    public String getDevice2Id() {
        return device2Id;
    }

    public String getDevice2Name() {
        return device2Name;
    }

    public String getDevice2Sn() {
        return device2Sn;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Setters store values as given and return this, so a binding can be built with chained calls.
     */
    public SisDeviceBinding setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public SisDeviceBinding setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public SisDeviceBinding setDevice1Id(String device1Id) {
        this.device1Id = device1Id;
        return this;
    }

    public SisDeviceBinding setDevice1Name(String device1Name) {
        this.device1Name = device1Name;
        return this;
    }

    public SisDeviceBinding setDevice1Sn(String device1Sn) {
        this.device1Sn = device1Sn;
        return this;
    }

    public SisDeviceBinding setDevice2Id(String device2Id) {
        this.device2Id = device2Id;
        return this;
    }

    public SisDeviceBinding setDevice2Name(String device2Name) {
        this.device2Name = device2Name;
        return this;
    }

    public SisDeviceBinding setDevice2Sn(String device2Sn) {
        this.device2Sn = device2Sn;
        return this;
    }

    public SisDeviceBinding setType(Integer type) {
        this.type = type;
        return this;
    }
}
