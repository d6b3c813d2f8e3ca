/*
 * Assigns one person, identified by a string ID, to one lock compartment in LOCKER_LOCK_PERSON;
 * the required LOCK_ID reference is owned here. The lock's list cascades every operation, so
 * saving or removing a lock also saves or removes the assignments in that list.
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
@Table(name = "LOCKER_LOCK_PERSON")
public class LockerLockPerson extends BaseModel implements Serializable {

    @ManyToOne
    @JoinColumn(name = "LOCK_ID", nullable = false)
    private LockerLock lockerLock;

    @Column(name = "PERS_PERSON_ID")
    private String persPersonId;

    public LockerLockPerson() {

    }

    /**
     * Sets the owning lock but does not add this object to the lock's list, which is the
     * collection the cascade walks.
     */
    public LockerLockPerson(LockerLock lockerLock, String persPersonId) {
        this.lockerLock = lockerLock;
        this.persPersonId = persPersonId;
    }

    public LockerLock getLockerLock() {
        return lockerLock;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public LockerLockPerson setLockerLock(LockerLock lockerLock) {
        this.lockerLock = lockerLock;
        return this;
    }

    public LockerLockPerson setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }
}
