/*
 * Joins one linkage to one cabinet device as a row of LOCKER_LINKAGE_DEVICE and owns both the
 * LINKAGE_ID and DEV_ID columns, which are nullable here. It sits in the middle of a cascade
 * chain: removing either the linkage or the device deletes this row, and deleting this row deletes
 * the triggers in its set.
 */
package com.quanetia.zkbiosecurity.locker.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "LOCKER_LINKAGE_DEVICE")
public class LockerLinkageDevice extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private LockerLinkage lockerLinkage;

    @ManyToOne
    @JoinColumn(name = "DEV_ID")
    private LockerDevice lockerDevice;

    @OneToMany(mappedBy = "lockerLinkageDevice", cascade = CascadeType.REMOVE)
    private Set<LockerLinkageTrigger> lockerLinkageTriggerSet = new HashSet<>();

    public LockerLinkageDevice() {

    }

    /**
     * Sets both owning references in one step. The trigger set starts empty, and neither parent's
     * set is updated, so LockerLinkage and LockerDevice do not list this object in memory unless
     * the caller adds it.
     */
    public LockerLinkageDevice(LockerLinkage lockerLinkage, LockerDevice lockerDevice) {
        this.lockerLinkage = lockerLinkage;
        this.lockerDevice = lockerDevice;
    }

    public LockerLinkage getLockerLinkage() {
        return lockerLinkage;
    }

    public LockerDevice getLockerDevice() {
        return lockerDevice;
    }

    public Set<LockerLinkageTrigger> getLockerLinkageTriggerSet() {
        return lockerLinkageTriggerSet;
    }

    public LockerLinkageDevice setLockerLinkage(LockerLinkage lockerLinkage) {
        this.lockerLinkage = lockerLinkage;
        return this;
    }

    public LockerLinkageDevice setLockerDevice(LockerDevice lockerDevice) {
        this.lockerDevice = lockerDevice;
        return this;
    }

    public LockerLinkageDevice setLockerLinkageTriggerSet(Set<LockerLinkageTrigger> lockerLinkageTriggerSet) {
        this.lockerLinkageTriggerSet = lockerLinkageTriggerSet;
        return this;
    }
}
