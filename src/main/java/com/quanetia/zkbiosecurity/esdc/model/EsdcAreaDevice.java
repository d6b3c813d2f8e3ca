/*
 * JPA link table ESDC_AREA_DEVICE pairing a crossline area id with a device id, one row per pair.
 * Unlike the other entities here it does not extend BaseModel and declares its own generated id.
 * The two indexes let lookups by device or by area each use an index of their own.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * @Description 区域设备关联表
 */
@Entity
@Table(name = "ESDC_AREA_DEVICE",
        indexes = {
                @Index(name = "ESDC_AREA_DEVICE_ID_IDX", columnList = "DEVICE_ID"),
                @Index(name = "ESDC_AREA_DEVICE_AREAID_IDX", columnList = "ESDC_CROSSLINE_AREA_ID")
        })
public class EsdcAreaDevice implements Serializable{
    // Hibernate's uuid generator fills the id on persist with a 32-character hex string, which
    // fits the 50-character column.
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "ID", length = 50, nullable = false)
    private String id;

    // Plain string column rather than a mapped relationship, so loading a link row never loads the
    // area itself.
    @Column(name = "ESDC_CROSSLINE_AREA_ID", length = 50)
    private String esdcCrosslineAreaId;

    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;

    public EsdcAreaDevice setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcAreaDevice setEsdcCrosslineAreaId(String esdcCrosslineAreaId) {
        this.esdcCrosslineAreaId = esdcCrosslineAreaId;
        return this;
    }

    public EsdcAreaDevice setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getEsdcCrosslineAreaId() {
        return esdcCrosslineAreaId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
