/*
 * JPA entity mapped to ELE_DIRECT_SELECTION that ties a person, identified by pin and optionally
 * by id, to one EleDevice and one EleTimeSeg. It also holds a single direct floor number and a
 * text list of selectable floors. The device and the time segment are many-to-one references
 * stored through the DEV_ID and TIMESEG_ID join columns, so many rows can share one device or
 * segment. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 直接选层
 *
 */
@Entity
@Table(name = "ELE_DIRECT_SELECTION")
public class EleDirectSelection extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The pin is required, but the person id column may be null, so lookups by person id can miss
     * rows that carry only a pin.
     */
    @Column(name = "PERS_PERSON_PIN", nullable = false)
    private String personPin;

    @Column(name = "PERS_PERSON_ID")
    private String personId;

    /**
     * Many-to-one with a non-nullable DEV_ID, so a device must be set before persisting; by JPA
     * default it is fetched eagerly with the selection.
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID", nullable = false)
    private EleDevice eleDevice;

    @Column(name = "DIRECT_FLOOR_NO")
    private Short directFloorNo;

    /**
     * All selectable floors are packed into one string of at most 420 characters; this class
     * neither splits nor validates it.
     */
    @Column(name = "SELECTION_FLOOR_NOS", length = 420)
    private String selectionFloorNos;

    /**
     * The time segment is mandatory in the same way as the device, because TIMESEG_ID cannot be
     * null.
     */
    @ManyToOne
    @JoinColumn(name = "TIMESEG_ID", nullable = false)
    private EleTimeSeg eleTimeSeg;

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonId() {
        return personId;
    }

    public EleDevice getEleDevice() {
        return eleDevice;
    }

    public Short getDirectFloorNo() {
        return directFloorNo;
    }

    public String getSelectionFloorNos() {
        return selectionFloorNos;
    }

    public EleTimeSeg getEleTimeSeg() {
        return eleTimeSeg;
    }

    public EleDirectSelection setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public EleDirectSelection setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    /**
     * Only the reference is stored; the DEV_ID value written comes from the id of the device
     * passed here.
     */
    public EleDirectSelection setEleDevice(EleDevice eleDevice) {
        this.eleDevice = eleDevice;
        return this;
    }

    public EleDirectSelection setDirectFloorNo(Short directFloorNo) {
        this.directFloorNo = directFloorNo;
        return this;
    }

    public EleDirectSelection setSelectionFloorNos(String selectionFloorNos) {
        this.selectionFloorNos = selectionFloorNos;
        return this;
    }

    public EleDirectSelection setEleTimeSeg(EleTimeSeg eleTimeSeg) {
        this.eleTimeSeg = eleTimeSeg;
        return this;
    }
}
