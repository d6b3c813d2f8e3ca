/*
 * Defines a named linkage that ties cabinet devices to trigger conditions, video actions and media
 * entries, stored in LOCKER_LINKAGE. Each of its four sets is the inverse side of a lockerLinkage
 * reference in the child entity, and that child holds the LINKAGE_ID column. Deleting a linkage
 * removes every associated device link, trigger, video action and media row. Triggers are also
 * reached a second way, through each device link's own trigger set. Setters return the linkage for
 * chaining.
 */
package com.quanetia.zkbiosecurity.locker.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "LOCKER_LINKAGE")
public class LockerLinkage extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The name is required, at most 100 characters and declared unique, so saving a second linkage
     * with an existing name fails wherever the schema carries that constraint.
     */
    @Column(name = "NAME", length = 100, nullable = false, unique = true)
    private String name;

    @OneToMany(mappedBy = "lockerLinkage", cascade = CascadeType.REMOVE)
    private Set<LockerLinkageDevice> lockerLinkageDeviceSet = new HashSet<>();

    /**
     * Each trigger also belongs to a LockerLinkageDevice, so it can be reached, and deleted, from
     * this set or from that device link's set.
     */
    @OneToMany(mappedBy = "lockerLinkage", cascade = CascadeType.REMOVE)
    private Set<LockerLinkageTrigger> lockerLinkageTriggerSet = new HashSet<>();


    @OneToMany(mappedBy = "lockerLinkage", cascade = CascadeType.REMOVE)
    private Set<LockerLinkageVid> lockerLinkageVidSet = new HashSet<>();


    @OneToMany(mappedBy = "lockerLinkage", cascade = CascadeType.REMOVE)
    private Set<LockerLinkageMedia> lockerLinkageMediaSet = new HashSet<>();


    public String getName() {
        return name;
    }


    public Set<LockerLinkageDevice> getLockerLinkageDeviceSet() {
        return lockerLinkageDeviceSet;
    }

    public Set<LockerLinkageTrigger> getLockerLinkageTriggerSet() {
        return lockerLinkageTriggerSet;
    }

    public Set<LockerLinkageVid> getLockerLinkageVidSet() {
        return lockerLinkageVidSet;
    }

    public Set<LockerLinkageMedia> getLockerLinkageMediaSet() {
        return lockerLinkageMediaSet;
    }


    public LockerLinkage setName(String name) {
        this.name = name;
        return this;
    }

    public LockerLinkage setLockerLinkageDeviceSet(Set<LockerLinkageDevice> lockerLinkageDeviceSet) {
        this.lockerLinkageDeviceSet = lockerLinkageDeviceSet;
        return this;
    }

    public LockerLinkage setLockerLinkageTriggerSet(Set<LockerLinkageTrigger> lockerLinkageTriggerSet) {
        this.lockerLinkageTriggerSet = lockerLinkageTriggerSet;
        return this;
    }

    public LockerLinkage setLockerLinkageVidSet(Set<LockerLinkageVid> lockerLinkageVidSet) {
        this.lockerLinkageVidSet = lockerLinkageVidSet;
        return this;
    }

    public LockerLinkage setLockerLinkageMediaSet(Set<LockerLinkageMedia> lockerLinkageMediaSet) {
        this.lockerLinkageMediaSet = lockerLinkageMediaSet;
        return this;
    }

}
