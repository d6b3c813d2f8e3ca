/*
 * Maps one row of table SIS_DEV_API, holding a device id, type, serial number, URL and a state
 * value, all as nullable strings with no checks. Callers fill a record through setters that return
 * the same instance, so one chained expression builds it before it is saved.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 设备API
 */
@Entity
@Table(name = "SIS_DEV_API")
public class SisDevApi extends BaseModel implements Serializable {
    /**
     * The serialization version is fixed at 1, so instances serialized before a compatible field
     * change still deserialize, with any new fields left null.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "DEV_ID")
    private String devId;
    @Column(name = "DEV_TYPE")
    private String devType;
    @Column(name = "DEV_SN")
    private String devSn;
    @Column(name = "DEV_URl")
    private String devUrl;
    @Column(name = "STATE")
    private String state;

    public String getDevId() {
        return devId;
    }

    public String getDevType() {
        return devType;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevUrl() {
        return devUrl;
    }

    public String getState() {
        return state;
    }

    /**
     * Each setter stores the value exactly as given, with no trimming, validation or null check,
     * and returns this so that calls can chain.
     */
    public SisDevApi setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisDevApi setDevType(String devType) {
        this.devType = devType;
        return this;
    }

    public SisDevApi setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public SisDevApi setDevUrl(String devUrl) {
        this.devUrl = devUrl;
        return this;
    }

    public SisDevApi setState(String state) {
        this.state = state;
        return this;
    }
}
