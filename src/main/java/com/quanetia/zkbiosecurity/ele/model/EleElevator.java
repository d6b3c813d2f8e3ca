package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Elevator record. The group is held as a plain ID string rather than a mapped relation, so
 * nothing here keeps it pointing at an existing group.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "ELE_ELEVATOR")
public class EleElevator extends BaseModel implements Serializable {
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 4618429688579199196L;

    /**
     * Elevator group ID
     */
    @Column(name = "GROUP_ID")
    private String groupId;

    /**
     * Elevator number
     */
    @Column(name = "ELEVATOR_NO")
    private String elevatorNo;

    /**
     * Elevator name
     */
    @Column(name = "ELEVATOR_NAME")
    private String elevatorName;

    /**
     * Elevator physical device, one-to-one
     */
    @OneToOne(mappedBy = "eleElevator")
    private EleDevice eleDevice;

    /**
     * Get elevator group ID
     *
     * @return elevator group ID
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * Get elevator number
     *
     * @return elevator number
     */
    public String getElevatorNo() {
        return elevatorNo;
    }

    /**
     * Get elevator name
     *
     * @return elevator name
     */
    public String getElevatorName() {
        return elevatorName;
    }

    /**
     * Get elevator physical device
     *
     * @return elevator physical device
     */
    public EleDevice getEleDevice() {
        // May be null when no EleDevice row points at this elevator.
        return eleDevice;
    }


    /**
     * Set elevator group ID
     *
     * @param groupId elevator group ID
     * @return An EleElevator object with elevator group ID set
     */
    public EleElevator setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Set elevator number
     *
     * @param elevatorNo elevator number
     * @return An EleElevator object with elevator number set
     */
    public EleElevator setElevatorNo(String elevatorNo) {
        this.elevatorNo = elevatorNo;
        return this;
    }

    /**
     * Set elevator name
     *
     * @param elevatorName elevator name
     * @return An EleElevator object with elevator name set
     */
    public EleElevator setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
        return this;
    }

    /**
     * Set elevator physical device
     *
     * @param eleDevice elevator physical device
     * @return An EleElevator object with elevator physical device set
     */
    public EleElevator setEleDevice(EleDevice eleDevice) {
        // This is the inverse side of the one-to-one (mappedBy "eleElevator"), so the link is
        // written only from EleDevice's eleElevator field. Setting just this reference is not
        // persisted, so set both sides to keep them in step within a session.
        this.eleDevice = eleDevice;
        return this;
    }
}
