/*
 * Maps one wing gate configuration to a row of PSG_WING_GATE. The row holds a required name, the
 * owning device, an optional gate pass rule and an authorization area id. It also holds settings
 * for gate speeds, timings, intrusion, trailing entry, the anti-pinch area, counter reset, volume
 * and memory opening. Device and pass rule are many-to-one entity references through the DEV_ID
 * and GATE_PASS_RULE_ID foreign key columns, while the area is kept only as an id string. Setters
 * assign and return the same instance for chained configuration, and the class checks or converts
 * no value.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PSG_WING_GATE")
public class PsgWingGate extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * NOT NULL with no length given, so JPA's default column length of 255 applies.
     */
    @Column(name = "NAME", nullable = false)
    private String name;

    /**
     * Many gates may share one device. JPA loads a many-to-one eagerly by default, so reading a
     * gate also loads its PsgDevice. No cascade is set, so the device must already be persistent
     * when a gate that refers to it is saved.
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID")
    private PsgDevice psgDevice;

    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;

    /**
     * This uses the same mapping as the device link; a null rule leaves GATE_PASS_RULE_ID empty.
     */
    @ManyToOne
    @JoinColumn(name = "GATE_PASS_RULE_ID")
    private PsgGatePassRule psgGatePassRule;

    @Column(name = "OPEN_GATE_SPEED")
    private Short openGateSpeed;

    @Column(name = "CLOSE_GATE_SPEED")
    private Short closeGateSpeed;

    /**
     * Timing, counter and volume settings are stored as strings, and this class neither parses nor
     * range-checks them.
     */
    @Column(name = "DELAY_CLOSEGATE_TIME")
    private String delayCloseGateTime;

    /**
     * The column name is spelled differently from the field, and the mapping follows the
     * annotation, so renaming the field alone keeps the existing column.
     */
    @Column(name = "UNMANED_TIME")
    private String unmannedTime;

    /**
     * A Boolean wrapper, so null (unset) is stored and read back as distinct from false, as with
     * memoryOpening.
     */
    @Column(name = "IN_CHANNEL_VERIFICATION")
    private Boolean inChannelVerification;

    @Column(name = "DIRECT_INTRUSION")
    private Short directIntrusion;

    @Column(name = "TRAILING_ENTRY")
    private Short trailingEntry;

    @Column(name = "INFRARED_ANTIPINCH_AREA")
    private Short infraredAntiPinchArea;

    @Column(name = "RESET_COUNTER")
    private String resetCounter;

    @Column(name = "VOLUME")
    private String volume;

    @Column(name = "MEMORY_OPENING")
    private Boolean memoryOpening;


    public String getName() {
        return name;
    }

    public PsgDevice getPsgDevice() {
        return psgDevice;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public PsgGatePassRule getPsgGatePassRule() {
        return psgGatePassRule;
    }

    public Short getOpenGateSpeed() {
        return openGateSpeed;
    }

    public Short getCloseGateSpeed() {
        return closeGateSpeed;
    }

    public String getDelayCloseGateTime() {
        return delayCloseGateTime;
    }

    public String getUnmannedTime() {
        return unmannedTime;
    }

    public Boolean getInChannelVerification() {
        return inChannelVerification;
    }

    public Short getDirectIntrusion() {
        return directIntrusion;
    }

    public Short getTrailingEntry() {
        return trailingEntry;
    }

    public Short getInfraredAntiPinchArea() {
        return infraredAntiPinchArea;
    }

    public String getResetCounter() {
        return resetCounter;
    }

    public String getVolume() {
        return volume;
    }

    public Boolean getMemoryOpening() {
        return memoryOpening;
    }

    public PsgWingGate setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Only the reference is stored here; DEV_ID is written from the device's id when the gate is
     * saved.
     */
    public PsgWingGate setPsgDevice(PsgDevice psgDevice) {
        this.psgDevice = psgDevice;
        return this;
    }

    public PsgWingGate setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PsgWingGate setPsgGatePassRule(PsgGatePassRule psgGatePassRule) {
        this.psgGatePassRule = psgGatePassRule;
        return this;
    }

    public PsgWingGate setOpenGateSpeed(Short openGateSpeed) {
        this.openGateSpeed = openGateSpeed;
        return this;
    }

    public PsgWingGate setCloseGateSpeed(Short closeGateSpeed) {
        this.closeGateSpeed = closeGateSpeed;
        return this;
    }

    public PsgWingGate setDelayCloseGateTime(String delayCloseGateTime) {
        this.delayCloseGateTime = delayCloseGateTime;
        return this;
    }

    public PsgWingGate setUnmannedTime(String unmannedTime) {
        this.unmannedTime = unmannedTime;
        return this;
    }

    public PsgWingGate setInChannelVerification(Boolean inChannelVerification) {
        this.inChannelVerification = inChannelVerification;
        return this;
    }

    public PsgWingGate setDirectIntrusion(Short directIntrusion) {
        this.directIntrusion = directIntrusion;
        return this;
    }

    public PsgWingGate setTrailingEntry(Short trailingEntry) {
        this.trailingEntry = trailingEntry;
        return this;
    }

    public PsgWingGate setInfraredAntiPinchArea(Short infraredAntiPinchArea) {
        this.infraredAntiPinchArea = infraredAntiPinchArea;
        return this;
    }

    public PsgWingGate setResetCounter(String resetCounter) {
        this.resetCounter = resetCounter;
        return this;
    }

    public PsgWingGate setVolume(String volume) {
        this.volume = volume;
        return this;
    }

    public PsgWingGate setMemoryOpening(Boolean memoryOpening) {
        this.memoryOpening = memoryOpening;
        return this;
    }
}
