/*
 * JPA entity for the Ele_TIMEZONE table, one typed interval whose start and end times are kept as
 * text. It belongs to an EleTimeSeg through the ELE_TIMESEG foreign key. equals and hashCode cover
 * the inherited BaseModel state plus businessId, type and both times, and leave the parent segment
 * out.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @Description 梯控时间区间信息表
 */
@Entity
@Table(name = "Ele_TIMEZONE")
public class EleTimeZone extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "BUSINESS_ID")
    private Long businessId;

    @Column(name = "TYPE", length = 10)
    private String type;

    /**
     * The time is stored as free text of up to 50 characters. EleTimeSeg compares these values
     * with String.equals, so the same time written in two different ways counts as different.
     */
    @Column(name = "START_TIME", length = 50)
    private String startTime;

    @Column(name = "END_TIME", length = 50)
    private String endTime;

    /**
     * This is the owning side of the segment link, and the ELE_TIMESEG column is written from this
     * field.
     */
    @ManyToOne
    @JoinColumn(name = "ELE_TIMESEG")
    private EleTimeSeg eleTimezoneList;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This requires exactly the same runtime class, which is stricter than the instanceof test
        // in EleTimeSeg.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // BaseModel's equals is consulted first, so two zones that differ there are unequal even
        // when their type and times match.
        if (!super.equals(o)) {
            return false;
        }
        EleTimeZone that = (EleTimeZone) o;
        return Objects.equals(businessId, that.businessId) && Objects.equals(type, that.type) && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same fields equals checks, so equal zones get equal hashes.
        // Changing any of these fields while the zone sits in a HashSet, such as a segment's
        // timeList, leaves it stored under its old hash.
        return Objects.hash(super.hashCode(), businessId, type, startTime, endTime);
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public EleTimeSeg getEleTimezoneList() {
        return eleTimezoneList;
    }

    public EleTimeZone setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public EleTimeZone setType(String type) {
        this.type = type;
        return this;
    }

    public EleTimeZone setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public EleTimeZone setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public EleTimeZone setEleTimezoneList(EleTimeSeg eleTimezoneList) {
        this.eleTimezoneList = eleTimezoneList;
        return this;
    }
}
