/*
 * Maps ACC_OCCUPANCY, a named rule bound to an AccZone, with optional upper and lower counts held
 * in MAX_NUM and MIN_NUM. Only name is non-nullable, and it is limited to 50 characters; the zone,
 * max and min may all be null.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 实时人数控制
 */
@Entity
@Table(name = "ACC_OCCUPANCY")
public class AccOccupancy extends BaseModel implements Serializable {

    /**
     * 规则名称
     */
    @Column(name = "NAME", length = 50, nullable = false)
    private String name;

    /**
     * 区域id
     */
    @ManyToOne
    @JoinColumn(name = "ZONE_ID")
    private AccZone accZone;

    /**
     * 最大人数
     */
    @Column(name = "MAX_NUM")
    private Integer max;

    /**
     * 最小人数
     */
    @Column(name = "MIN_NUM")
    private Integer min;

    public String getName() {
        return name;
    }

    public AccZone getAccZone() {
        return accZone;
    }

    public Integer getMax() {
        return max;
    }

    public Integer getMin() {
        return min;
    }

    public AccOccupancy setName(String name) {
        this.name = name;
        return this;
    }

    public AccOccupancy setAccZone(AccZone accZone) {
        this.accZone = accZone;
        return this;
    }

    /**
     * Stores the bound as given, with no range check and no comparison against min; passing null
     * leaves MAX_NUM empty.
     */
    public AccOccupancy setMax(Integer max) {
        this.max = max;
        return this;
    }

    /**
     * Like setMax, stores the value unchecked and without comparing it to max; passing null leaves
     * MIN_NUM empty.
     */
    public AccOccupancy setMin(Integer min) {
        this.min = min;
        return this;
    }
}
