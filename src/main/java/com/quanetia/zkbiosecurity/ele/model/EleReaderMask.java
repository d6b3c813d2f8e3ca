/*
 * Persists one reader mask row in ELE_READER_MASK. Each link to the service configuration,
 * elevator group, floor and reader is held as a plain string id rather than a JPA relation, so the
 * mapping never joins, cascades or checks them, and any of them may be null. The four door
 * columns, the status and the reader type are likewise stored as given, with no range or value
 * checks in this class.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A mask of a lift maker's reader: which doors of a floor a reader (or, with no reader, every reader of the
 * elevator group: the global mask) offers, online or offline (status), for the internal or external readers.
 */
@Entity
@Table(name = "ELE_READER_MASK")
public class EleReaderMask extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Not unique: several masks may share one service configuration, group or floor, because no
     * constraint is declared.
     */
    @Column(name = "SERVICE_CONFIG_ID")
    private String serviceConfigId;

    @Column(name = "ELEVATOR_GROUP_ID")
    private String elevatorGroupId;

    @Column(name = "FLOOR_ID")
    private String floorId;

    @Column(name = "READER_ID")
    private String readerId;

    /**
     * Integer rather than int, so a row can hold null, which any reading code sees as different
     * from 0.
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
     * With no length set, JPA's default string column length of 255 applies to this column and to
     * the reader type when the schema is generated.
     */
    @Column(name = "STATUS")
    private String status;

    @Column(name = "READER_TYPE")
    private String readerType;

    public String getServiceConfigId() {
        return serviceConfigId;
    }

    /**
     * Setters here return void, so unlike the chained setters of EleHoliday or EleServiceConfig
     * they cannot be strung together.
     */
    public void setServiceConfigId(String serviceConfigId) {
        this.serviceConfigId = serviceConfigId;
    }

    public String getElevatorGroupId() {
        return elevatorGroupId;
    }

    public void setElevatorGroupId(String elevatorGroupId) {
        this.elevatorGroupId = elevatorGroupId;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getReaderId() {
        return readerId;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public Integer getDepartureFrontDoor() {
        return departureFrontDoor;
    }

    public void setDepartureFrontDoor(Integer departureFrontDoor) {
        this.departureFrontDoor = departureFrontDoor;
    }

    public Integer getDepartureBackDoor() {
        return departureBackDoor;
    }

    public void setDepartureBackDoor(Integer departureBackDoor) {
        this.departureBackDoor = departureBackDoor;
    }

    public Integer getDestinationFrontDoor() {
        return destinationFrontDoor;
    }

    public void setDestinationFrontDoor(Integer destinationFrontDoor) {
        this.destinationFrontDoor = destinationFrontDoor;
    }

    public Integer getDestinationBackDoor() {
        return destinationBackDoor;
    }

    public void setDestinationBackDoor(Integer destinationBackDoor) {
        this.destinationBackDoor = destinationBackDoor;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReaderType() {
        return readerType;
    }

    public void setReaderType(String readerType) {
        this.readerType = readerType;
    }
}
