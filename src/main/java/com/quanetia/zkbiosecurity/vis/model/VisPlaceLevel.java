/*
 * Entity linking one VisPlace to one VisLevel through a VIS_PLACE_LEVEL row; it owns the
 * VIS_PLACE_ID side that VisPlace.visPlaceLevels maps by, so saving this row is what attaches a
 * level to a place.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 地方访问级用于级联地方和级别
 */
@Entity
@Table(name = "VIS_PLACE_LEVEL")
public class VisPlaceLevel extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * No-argument constructor the persistence provider uses to build instances when loading rows.
     */
    public VisPlaceLevel() {
    }

    /**
     * Sets both required joins at once; neither column accepts NULL, so a null argument makes the
     * insert fail at flush.
     */
    public VisPlaceLevel(VisPlace visPlace, VisLevel visLevel) {
        this.visPlace = visPlace;
        this.visLevel = visLevel;
    }

    @ManyToOne
    @JoinColumn(name = "VIS_PLACE_ID", nullable = false)
    private VisPlace visPlace;

    @ManyToOne
    @JoinColumn(name = "VIS_LEVEL_ID", nullable = false)
    private VisLevel visLevel;


    public VisPlace getVisPlace() {
        return visPlace;
    }

    public void setVisPlace(VisPlace visPlace) {
        this.visPlace = visPlace;
    }

    public VisLevel getVisLevel() {
        return visLevel;
    }

    public void setVisLevel(VisLevel visLevel) {
        this.visLevel = visLevel;
    }

}
