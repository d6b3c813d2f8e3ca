/*
 * Stores one link between a door and an AccVerifyModeRule as a row of ACC_DOOR_VERIFYMODERULE,
 * owning both foreign keys.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * relation between door and verifyModeRule
 */
@Entity
@Table(name = "ACC_DOOR_VERIFYMODERULE")
public class AccDoorVerifyModeRule extends BaseModel implements Serializable
{

    /**
     * Both columns reject null, so both fields must be set before persisting; AccDoor's inverse
     * list cascades REMOVE, so deleting the door through the EntityManager deletes these rows too.
     */
    @ManyToOne
    @JoinColumn(name = "ACC_DOOR_ID", nullable = false)
    private AccDoor accDoor;

    @ManyToOne
    @JoinColumn(name = "ACC_VERIFYMODERULE_ID", nullable = false)
    private AccVerifyModeRule accVerifyModeRule;

    public AccDoor getAccDoor()
    {
        return accDoor;
    }

    public AccVerifyModeRule getAccVerifyModeRule()
    {
        return accVerifyModeRule;
    }

    public AccDoorVerifyModeRule setAccDoor(AccDoor accDoor)
    {
        this.accDoor = accDoor;
        return this;
    }

    public AccDoorVerifyModeRule setAccVerifyModeRule(AccVerifyModeRule accVerifyModeRule)
    {
        this.accVerifyModeRule = accVerifyModeRule;
        return this;
    }

}
