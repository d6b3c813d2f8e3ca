/*
 * JPA entity for a crossline area in ESDC_CROSSLINE_AREA: its own area id, name, remark, device
 * name, capacity, clear-time type and person-count check value. Besides the inherited id it keeps
 * a separate areaId column, and the column name ESDC_CROSSLINE_AREA_ID also appears in
 * EsdcAreaDevice. The empty indexes array declares no index. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_CROSSLINE_AREA", indexes = {})
public class EsdcCrosslineArea extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    // areaId is a column separate from the inherited id, so the two can hold different values and
    // a lookup has to use the one it means.
    @Column(name = "ESDC_CROSSLINE_AREA_ID", length = 50)
    private String areaId;

    @Column(name = "ESDC_CROSSLINE_AREA_NAME", length = 50)
    private String name;

    @Column(name = "ESDC_CROSSLINE_AREA_REMARK", length = 200)
    private String remark;

    @Column(name = "ESDC_DEVICE_NAME", length = 50)
    private String deviceName;

    // capacity, clearTimeType and checkPersonCount are Integer wrappers, so rows lacking them read
    // back as null; unboxing such a value to int throws NullPointerException.
    @Column(name = "CAPACITY", length = 4)
    private Integer capacity;

    @Column(name = "CLEAR_TIME_TYPE", length = 4)
    private Integer clearTimeType;

    @Column(name = "CHECK_PERSON_COUNT")
    private Integer checkPersonCount;

    public EsdcCrosslineArea() {
    }

    public EsdcCrosslineArea(String id) {
        this.id = id;
    }

    public EsdcCrosslineArea setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcCrosslineArea setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcCrosslineArea setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public EsdcCrosslineArea setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EsdcCrosslineArea setCapacity(Integer capacity) {
        this.capacity = capacity;
        return this;
    }

    public EsdcCrosslineArea setClearTimeType(Integer clearTimeType) {
        this.clearTimeType = clearTimeType;
        return this;
    }

    public EsdcCrosslineArea setCheckPersonCount(Integer checkPersonCount) {
        this.checkPersonCount = checkPersonCount;
        return this;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public Integer getClearTimeType() {
        return clearTimeType;
    }

    public Integer getCheckPersonCount() {
        return checkPersonCount;
    }
}
