/*
 * Stores one membership of a door in a door group as its own row of ACC_DOOR_GROUP_DOOR and owns
 * both foreign keys, so links are created by persisting instances of this class.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Relation between accDoor and accDoorGroup
 */
@Entity
@Table(name = "ACC_DOOR_GROUP_DOOR")
public class AccDoorGroupDoor extends BaseModel implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The group link is required, but the door link below is not declared non-null, so a row may
     * name a group with no door.
     */
    @ManyToOne
    @JoinColumn(name = "DOORGROUP_ID", nullable = false)
    private AccDoorGroup accDoorGroup;
    @ManyToOne
    @JoinColumn(name = "DOOR_ID")
    private AccDoor accDoor;
    /**
     * Held as a plain string id of up to 50 characters in PASSAGE_ID rather than an entity link,
     * so nothing checks that it refers to an existing row.
     */
    @Column(name = "PASSAGE_ID", length = 50)
    private String passModeTimeSegId;

    /**
     * No-argument constructor that JPA uses to build instances when rows are loaded.
     */
    public AccDoorGroupDoor()
    {

    }

    /**
     * Sets both sides but adds this link to neither parent's list, so an already loaded parent
     * collection does not show it until reloaded.
     */
    public AccDoorGroupDoor(AccDoorGroup accDoorGroup, AccDoor accDoor)
    {
        this.accDoorGroup = accDoorGroup;
        this.accDoor = accDoor;
    }

    public AccDoorGroup getAccDoorGroup()
    {
        return accDoorGroup;
    }

    public AccDoor getAccDoor()
    {
        return accDoor;
    }

    public String getPassModeTimeSegId()
    {
        return passModeTimeSegId;
    }

    public AccDoorGroupDoor setAccDoorGroup(AccDoorGroup accDoorGroup)
    {
        this.accDoorGroup = accDoorGroup;
        return this;
    }

    public AccDoorGroupDoor setAccDoor(AccDoor accDoor)
    {
        this.accDoor = accDoor;
        return this;
    }

    public AccDoorGroupDoor setPassModeTimeSegId(String passModeTimeSegId)
    {
        this.passModeTimeSegId = passModeTimeSegId;
        return this;
    }

}
