/*
 * Maps a template row in ELE_INTERNAL_TEMPLATE that ties a building id, a floor id and an internal
 * reader id to four integer door values and an online status string. The door values are split
 * into departure and destination, each with a front and a back value. The three references are
 * plain string ids rather than JPA relations, so callers resolve them themselves, and deleting a
 * referenced row leaves these values in place. Every setter returns the same instance for
 * chaining.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 模板
 */
@Entity
@Table(name = "ELE_INTERNAL_TEMPLATE")
public class EleInternalTemplate extends BaseModel implements Serializable {

    private static final long serialVersionUID = 2380833450701218159L;

    @Column(name = "BUILDING_ID")
    private String buildingId;

    @Column(name = "FLOOR_ID")
    private String floorId;

    /**
     * Stores the reader id as a string; no relation to EleInternalReader is declared, so loading a
     * template never loads the reader.
     */
    @Column(name = "INTERNAL_READER_ID")
    private String internalReaderId;

    /**
     * The four door columns are Integer, not int, so an unset door reads back as null and callers
     * must check before unboxing.
     */
    @Column(name = "DEPARTURE_FRONT_DOOR")
    private Integer departureFrontDoor;

    @Column(name = "DEPARTURE_BACK_DOOR")
    private Integer departureBackDoor;

    @Column(name = "DESTINATION_FRONT_DOOR")
    private Integer destinationFrontDoor;

    @Column(name = "DESTINATION_BACK_DOOR")
    private Integer destinationBackDoor;

    /**
     * Kept as free text rather than a boolean or enum, so any string the caller supplies is stored
     * as is.
     */
    @Column(name = "ONLINE_STATUS")
    private String onlineStatus;

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getInternalReaderId() {
        return internalReaderId;
    }

    public Integer getDepartureFrontDoor() {
        return departureFrontDoor;
    }

    public Integer getDepartureBackDoor() {
        return departureBackDoor;
    }

    public Integer getDestinationFrontDoor() {
        return destinationFrontDoor;
    }

    public Integer getDestinationBackDoor() {
        return destinationBackDoor;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public EleInternalTemplate setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public EleInternalTemplate setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public EleInternalTemplate setInternalReaderId(String internalReaderId) {
        this.internalReaderId = internalReaderId;
        return this;
    }

    public EleInternalTemplate setDepartureFrontDoor(Integer departureFrontDoor) {
        this.departureFrontDoor = departureFrontDoor;
        return this;
    }

    public EleInternalTemplate setDepartureBackDoor(Integer departureBackDoor) {
        this.departureBackDoor = departureBackDoor;
        return this;
    }

    public EleInternalTemplate setDestinationFrontDoor(Integer destinationFrontDoor) {
        this.destinationFrontDoor = destinationFrontDoor;
        return this;
    }

    public EleInternalTemplate setDestinationBackDoor(Integer destinationBackDoor) {
        this.destinationBackDoor = destinationBackDoor;
        return this;
    }

    public EleInternalTemplate setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }
}
