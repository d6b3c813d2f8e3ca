package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Elevator group inside a building. The building is referenced only by its ID string, with no
 * mapped relation or cascade.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "ELE_ELEVATOR_GROUP")
public class EleElevatorGroup extends BaseModel implements Serializable {
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 4618429688579199196L;

    /**
     * Encoding of the group
     */
    @Column(name = "GROUP_NO")
    private String groupNo;

    /**
     * Name of the group
     */
    @Column(name = "GROUP_NAME")
    private String groupName;

    /**
     * Building ID related to the group
     */
    @Column(name = "BUILDING_ID")
    private String buildingId;

    /**
     * Get group's encoding
     *
     * @return group's encoding
     */
    public String getGroupNo() {
        // The group number is a String, so it compares and sorts as text: "10" comes before "9".
        return groupNo;
    }

    /**
     * Get group's name
     *
     * @return group's name
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Get building ID related to the group
     *
     * @return building ID related to the group
     */
    public String getBuildingId() {
        return buildingId;
    }

    /**
     * Set group encoding
     *
     * @param groupNo group encoding
     * @return An EleElevatorGroup object with group encoding set
     */
    public EleElevatorGroup setGroupNo(String groupNo) {
        this.groupNo = groupNo;
        return this;
    }

    /**
     * Set group name
     *
     * @param groupName group name
     * @return An EleElevatorGroup object with group name set
     */
    public EleElevatorGroup setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    /**
     * Set building ID related to the group
     *
     * @param buildingId building ID related to the group
     * @return An EleElevatorGroup object with building ID related to the group
     */
    public EleElevatorGroup setBuildingId(String buildingId) {
        // Nothing here checks that the building exists or that the group still belongs to it after
        // a change.
        this.buildingId = buildingId;
        return this;
    }

}
