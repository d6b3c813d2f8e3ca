/*
 * Holds one video action of a linkage in LOCKER_LINKAGE_VID. Each action has a required integer
 * action time and a required short action type, and is tied to its linkage by the owning
 * LINKAGE_ID reference. Deleting the linkage deletes these rows.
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
@Table(name = "LOCKER_LINKAGE_VID")
public class LockerLinkageVid extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID", nullable = false)
    private LockerLinkage lockerLinkage;

    /**
     * The entity does not fix the unit of this value and stores it as given. Being an Integer, it
     * can be null in memory even though the column is declared non-null.
     */
    @Column(name = "ACTION_TIME", nullable = false)
    private Integer actionTime;

    @Column(name = "ACTION_TYPE", nullable = false)
    private Short actionType;

    public LockerLinkageVid() {

    }

    /**
     * Like the other linkage children, construction sets only this side, and the linkage's vid set
     * is left unchanged.
     */
    public LockerLinkageVid(LockerLinkage lockerLinkage, Integer actionTime, Short actionType) {
        this.lockerLinkage = lockerLinkage;
        this.actionTime = actionTime;
        this.actionType = actionType;
    }

    public LockerLinkage getLockerLinkage() {
        return lockerLinkage;
    }

    public Integer getActionTime() {
        return actionTime;
    }

    public Short getActionType() {
        return actionType;
    }

    public LockerLinkageVid setLockerLinkage(LockerLinkage lockerLinkage) {
        this.lockerLinkage = lockerLinkage;
        return this;
    }

    public LockerLinkageVid setActionTime(Integer actionTime) {
        this.actionTime = actionTime;
        return this;
    }

    public LockerLinkageVid setActionType(Short actionType) {
        this.actionType = actionType;
        return this;
    }

}
