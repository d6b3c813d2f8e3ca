/*
 * Maps PSG_OCCUPANCY rows: a required name of at most 100 characters, an area id and a maximum
 * count kept as text, with setters that chain.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The occupancy limit of an area: how many persons may be inside it at once (none: no limit).
 */
@Entity
@Table(name = "PSG_OCCUPANCY")
public class PsgOccupancy extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    /**
     * The area is a plain id string in AUTH_AREA_ID, not a JPA relation.
     */
    @Column(name = "AUTH_AREA_ID")
    private String areaId;

    /**
     * The limit is text of at most 10 characters, so whoever reads it must parse it before
     * comparing counts.
     */
    @Column(name = "MAX_NUM", length = 10)
    private String maxNum;

    public String getName() {
        return name;
    }

    public PsgOccupancy setName(String name) {
        this.name = name;
        return this;
    }

    public String getAreaId() {
        return areaId;
    }

    public PsgOccupancy setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public PsgOccupancy setMaxNum(String maxNum) {
        this.maxNum = maxNum;
        return this;
    }
}
