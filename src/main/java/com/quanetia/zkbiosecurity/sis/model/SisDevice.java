/*
 * Maps one registered device to a row of table SIS_DEVICE. The row holds its area reference,
 * identity (SN, model, name, type), network settings (IP, mask, gateway, port), two separate
 * status columns, firmware strings and a free-form parameter text. Every field is a nullable
 * wrapper or string with a plain getter and a setter that returns the same instance. No field is
 * derived from another, so callers must keep related values such as IP, mask and gateway
 * consistent themselves.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * 设备
 */
@Entity
@Table(name = "SIS_DEVICE", indexes = {@Index(name = "SIS_DEVICE_SN_IDX", columnList = "SN")})
public class SisDevice extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // Only the area id string is stored, not a mapped relation, so JPA neither enforces that the
    // area exists nor loads it; lookups by area have to be written as queries.
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;
    // The table declares index SIS_DEVICE_SN_IDX on this column, so lookups by serial number are
    // indexed, but nothing here makes SN unique, and two rows may share one.
    @Column(name = "SN")
    private String sn;
    @Column(name = "MODEL")
    private String model;
    @Column(name = "NAME")
    private String name;
    @Column(name = "IP")
    private String ip;
    // This is a Boolean column kept apart from the Integer deviceState below. Both are wrappers,
    // so null means unset, and unboxing either one without a null check throws.
    @Column(name = "STATE")
    private Boolean state;
    @Column(name = "MASK")
    private String mask;
    @Column(name = "GATE")
    private String gate;
    // The port is stored as given, with no range check, and null means no port was recorded.
    @Column(name = "PORT")
    private Integer port;
    @Column(name = "DEVICE_STATE")
    private Integer deviceState;
    // The NVR serial number is a plain string, not a link to another entity, so a wrong or stale
    // SN is not detected here.
    @Column(name = "NVR_SN")
    private String nvrSn;
    @Column(name = "VERSION_SOFT")
    private String versionSoft;
    @Column(name = "VERSION_PUSH")
    private String versionPush;
    @Column(name = "TYPE")
    private String type;
    // Params is mapped as a large text column and marked for lazy loading so that listing devices
    // need not read it. Lazy loading of a basic field is only a hint to the JPA provider, so the
    // text may still load with the rest of the row.
    @Basic(fetch = FetchType.LAZY)
    @Type(type = "text")
    @Lob
    @Column(name = "PARAMS")
    private String params;

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getSn() {
        return sn;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public Boolean getState() {
        return state;
    }

    public String getMask() {
        return mask;
    }

    public String getGate() {
        return gate;
    }

    public Integer getPort() {
        return port;
    }

    public Integer getDeviceState() {
        return deviceState;
    }

    public String getNvrSn() {
        return nvrSn;
    }

    public String getVersionSoft() {
        return versionSoft;
    }

    public String getVersionPush() {
        return versionPush;
    }

    public String getType() {
        return type;
    }

    public String getParams() {
        return params;
    }

    public SisDevice setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public SisDevice setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisDevice setModel(String model) {
        this.model = model;
        return this;
    }

    public SisDevice setName(String name) {
        this.name = name;
        return this;
    }

    public SisDevice setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public SisDevice setState(Boolean state) {
        this.state = state;
        return this;
    }

    public SisDevice setMask(String mask) {
        this.mask = mask;
        return this;
    }

    public SisDevice setGate(String gate) {
        this.gate = gate;
        return this;
    }

    public SisDevice setPort(Integer port) {
        this.port = port;
        return this;
    }

    public SisDevice setDeviceState(Integer deviceState) {
        this.deviceState = deviceState;
        return this;
    }

    public SisDevice setNvrSn(String nvrSn) {
        this.nvrSn = nvrSn;
        return this;
    }

    public SisDevice setVersionSoft(String versionSoft) {
        this.versionSoft = versionSoft;
        return this;
    }

    public SisDevice setVersionPush(String versionPush) {
        this.versionPush = versionPush;
        return this;
    }

    public SisDevice setType(String type) {
        this.type = type;
        return this;
    }

    // The whole parameter text is replaced with the given string. A caller that changes one
    // setting must merge it into the existing text before calling this.
    public SisDevice setParams(String params) {
        this.params = params;
        return this;
    }
}
