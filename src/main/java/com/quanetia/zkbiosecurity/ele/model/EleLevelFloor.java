/*
 * Joins one access level to one EleFloor in ELE_LEVEL_FLOOR. Both foreign keys are NOT NULL, so
 * use the two-argument constructor or both setters before saving. The eleLevel field owns the
 * relation that EleLevel's floor list reads back through mappedBy.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ELE_LEVEL_FLOOR")
public class EleLevelFloor extends BaseModel implements Serializable {

    @ManyToOne
    @JoinColumn(name = "LEVEL_ID", nullable = false)
    private EleLevel eleLevel;

    @ManyToOne
    @JoinColumn(name = "FLOOR_ID", nullable = false)
    private EleFloor eleFloor;

    /**
     * No-argument constructor that JPA uses to build the rows it loads.
     */
    public EleLevelFloor() {
    }

    public EleLevelFloor(EleLevel eleLevel, EleFloor eleFloor) {
        this.eleLevel = eleLevel;
        this.eleFloor = eleFloor;
    }

    public EleLevel getEleLevel() {
        return this.eleLevel;
    }

    public EleFloor getEleFloor() {
        return this.eleFloor;
    }

    public EleLevelFloor setEleLevel(EleLevel eleLevel) {
        this.eleLevel = eleLevel;
        return this;
    }

    public EleLevelFloor setEleFloor(EleFloor eleFloor) {
        this.eleFloor = eleFloor;
        return this;
    }
}
