/*
 * JPA entity for an area: a required name, an integer code, a remark, a start and an end time kept
 * as text, and the set of room ids the area covers. Room ids live in the collection table
 * APARTMENT_AREA_ROOM, one row per AREA_ID and ROOM_ID pair, with no relation to ApartmentRoom
 * entities. Each setter returns the area so calls can be chained.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Table;

@Entity
@Table(name = "APARTMENT_AREA")
public class ApartmentArea extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The mapping declares the name non-null and at most 50 characters long, the same length limit
     * as the remark.
     */
    @Column(name = "NAME", length = 50, nullable = false)
    private String name;
    @Column(name = "CODE")
    private Integer code;
    @Column(name = "REMARK", length = 50)
    private String remark;
    /**
     * Start and end are plain strings, so the database neither checks their format nor compares
     * them as times.
     */
    @Column(name = "START_TIME")
    private String startTime;
    @Column(name = "END_TIME")
    private String endTime;
    @ElementCollection
    @CollectionTable(name = "APARTMENT_AREA_ROOM", joinColumns = @JoinColumn(name = "AREA_ID"))
    @Column(name = "ROOM_ID")
    private Set<String> roomIds = new HashSet<>();

    /**
     * Returns the live set, not a copy, and there is no setter; callers add or remove ids here,
     * and those changes reach the collection table when the managed area is flushed.
     */
    public Set<String> getRoomIds() {
        return roomIds;
    }

    public String getName() {
        return name;
    }

    public ApartmentArea setName(String name) {
        this.name = name;
        return this;
    }

    public Integer getCode() {
        return code;
    }

    public ApartmentArea setCode(Integer code) {
        this.code = code;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public ApartmentArea setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public ApartmentArea setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public ApartmentArea setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }
}
