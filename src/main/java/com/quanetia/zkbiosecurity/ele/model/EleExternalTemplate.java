package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Door settings for an external reader at a floor of a building. Building, floor and reader are
 * referenced by ID strings only, and no relation mapping enforces that they exist.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "ELE_EXTERNAL_TEMPLATE")
public class EleExternalTemplate extends BaseModel implements Serializable {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = -1085481201941392448L;

    /**
     * Reference value for building key
     */
    @Column(name = "BUILDING_ID")
    private String buildingId;

    /**
     * Floor ID
     */
    @Column(name = "FLOOR_ID")
    private String floorId;

    /**
     * External reader ID
     */
    @Column(name = "EXTERNAL_READER_ID")
    private String externalReaderId;

    /**
     * Departure front door
     */
    @Column(name = "DEPARTURE_FRONT_DOOR")
    private Integer departureFrontDoor;

    /**
     * Departure back door
     */
    @Column(name = "DEPARTURE_BACK_DOOR")
    private Integer departureBackDoor;

    /**
     * Destination front door
     */
    @Column(name = "DESTINATION_FRONT_DOOR")
    private Integer destinationFrontDoor;

    /**
     * Destination back door
     */
    @Column(name = "DESTINATION_BACK_DOOR")
    private Integer destinationBackDoor;

    /**
     * Online status
     */
    @Column(name = "ONLINE_STATUS")
    private String onlineStatus;

    /**
     * Get building key
     *
     * @return building key
     */
    public String getBuildingId() {
        // Nothing here checks that this building matches the building of floorId.
        return buildingId;
    }

    /**
     * Get floor ID
     *
     * @return floor ID
     */
    public String getFloorId() {
        return floorId;
    }

    /**
     * Get external reader ID
     *
     * @return external reader ID
     */
    public String getExternalReaderId() {
        return externalReaderId;
    }

    /**
     * Get departure front door
     *
     * @return departure front door
     */
    public Integer getDepartureFrontDoor() {
        // The four door fields are boxed Integers and each may be null. Unboxing an unset one
        // throws NullPointerException.
        return departureFrontDoor;
    }

    /**
     * Get departure back door
     *
     * @return departure back door
     */
    public Integer getDepartureBackDoor() {
        return departureBackDoor;
    }

    /**
     * Get destination front door
     *
     * @return destination front door
     */
    public Integer getDestinationFrontDoor() {
        return destinationFrontDoor;
    }

    /**
     * Get destination back door
     *
     * @return destination back door
     */
    public Integer getDestinationBackDoor() {
        return destinationBackDoor;
    }

    /**
     * Get the online status
     *
     * @return online status
     */
    public String getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * Set building key
     *
     * @param buildingId building key
     * @return An EleExternalTemplate object with building key
     */
    public EleExternalTemplate setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    /**
     * Set floor ID
     *
     * @param floorId floor ID
     * @return An EleExternalTemplate object with floor ID
     */
    public EleExternalTemplate setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    /**
     * Set external reader ID
     *
     * @param externalReaderId external reader ID
     * @return An EleExternalTemplate object with external reader ID
     */
    public EleExternalTemplate setExternalReaderId(String externalReaderId) {
        this.externalReaderId = externalReaderId;
        return this;
    }

    /**
     * Set departure front door
     *
     * @param departureFrontDoor departure front door
     * @return An EleExternalTemplate object with departure front door
     */
    public EleExternalTemplate setDepartureFrontDoor(Integer departureFrontDoor) {
        // No range is checked here, and any Integer is stored as given.
        this.departureFrontDoor = departureFrontDoor;
        return this;
    }

    /**
     * Set departure back door
     *
     * @param departureBackDoor departure back door
     * @return An EleExternalTemplate object with departure back door
     */
    public EleExternalTemplate setDepartureBackDoor(Integer departureBackDoor) {
        this.departureBackDoor = departureBackDoor;
        return this;
    }

    /**
     * Set destination front door
     *
     * @param destinationFrontDoor destination front door
     * @return An EleExternalTemplate object with destination front door
     */
    public EleExternalTemplate setDestinationFrontDoor(Integer destinationFrontDoor) {
        this.destinationFrontDoor = destinationFrontDoor;
        return this;
    }

    /**
     * Set destination back door
     *
     * @param destinationBackDoor destination back door
     * @return An EleExternalTemplate object with destination back door
     */
    public EleExternalTemplate setDestinationBackDoor(Integer destinationBackDoor) {
        this.destinationBackDoor = destinationBackDoor;
        return this;
    }

    /**
     * Set online status
     *
     * @param onlineStatus online status
     * @return An EleExternalTemplate object with online status
     */
    public EleExternalTemplate setOnlineStatus(String onlineStatus) {
        // Online status is held as a string, and this class enforces no set of values.
        this.onlineStatus = onlineStatus;
        return this;
    }
}
