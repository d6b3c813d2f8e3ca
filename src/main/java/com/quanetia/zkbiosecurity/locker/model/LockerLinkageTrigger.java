/*
 * Records one trigger condition, stored as a required short code, for a specific device link
 * within a linkage, in LOCKER_LINKAGE_TRIGGER. It owns two required foreign keys, LINKAGE_ID and
 * LINKAGE_DEVICE_ID. It is therefore removed when either its linkage or its device link is
 * deleted.
 */
package com.quanetia.zkbiosecurity.locker.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LOCKER_LINKAGE_TRIGGER")
public class LockerLinkageTrigger extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "TRIGGER_COND", nullable = false)
    private Short triggerCond;

    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID", nullable = false)
    private LockerLinkage lockerLinkage;

    /**
     * Set independently of lockerLinkage. The code does not check that this device link belongs to
     * the same linkage, so callers must keep the two references consistent.
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_DEVICE_ID", nullable = false)
    private LockerLinkageDevice lockerLinkageDevice;

    public LockerLinkageTrigger() {

    }

    /**
     * The argument order is condition, then linkage, then device link; nothing is validated here,
     * and neither parent's trigger set is updated.
     */
    public LockerLinkageTrigger(Short triggerCond, LockerLinkage lockerLinkage, LockerLinkageDevice lockerLinkageDevice) {
        this.triggerCond = triggerCond;
        this.lockerLinkage = lockerLinkage;
        this.lockerLinkageDevice = lockerLinkageDevice;
    }

    public Short getTriggerCond() {
        return triggerCond;
    }

    public LockerLinkage getLockerLinkage() {
        return lockerLinkage;
    }

    public LockerLinkageDevice getLockerLinkageDevice() {
        return lockerLinkageDevice;
    }

    public LockerLinkageTrigger setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public LockerLinkageTrigger setLockerLinkage(LockerLinkage lockerLinkage) {
        this.lockerLinkage = lockerLinkage;
        return this;
    }

    public LockerLinkageTrigger setLockerLinkageDevice(LockerLinkageDevice lockerLinkageDevice) {
        this.lockerLinkageDevice = lockerLinkageDevice;
        return this;
    }

}
