/*
 * Holds one row of the reader mask query: the mask record's own columns plus names pulled in from
 * its service config, elevator group and floor. The class-level @From joins ELE_READER_MASK to
 * those three tables with LEFT JOINs, so a mask whose linked config, group or floor row is missing
 * still comes back, with the joined fields left null. Rows are ordered by the mask's CREATE_TIME
 * ascending. Each @Column field names the table alias it reads, t for the mask itself and c, eg, f
 * for the joined tables, and every setter returns this so values can be chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 读头屏蔽表
 */
@From(after = "ELE_READER_MASK t " +
        "LEFT JOIN ELE_SERVICE_CONFIG c ON c.ID = t.SERVICE_CONFIG_ID " +
        "LEFT JOIN ELE_ELEVATOR_GROUP eg ON eg.ID = t.ELEVATOR_GROUP_ID " +
        "LEFT JOIN ELE_FLOOR f ON f.ID = t.FLOOR_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
public class EleReaderMaskItem extends BaseItem {

    /**
     * Primary key of the mask row; the three foreign keys below (SERVICE_CONFIG_ID,
     * ELEVATOR_GROUP_ID, FLOOR_ID) are read from the same t row, while their display names come
     * from the joins.
     */
    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.SERVICE_CONFIG_ID")
    private String serviceConfigId;

    /**
     * Read from the joined config alias c, so it is null when SERVICE_CONFIG_ID matches no config
     * row even though serviceConfigId is set.
     */
    @Column(name = "c.NAME")
    private String serviceConfigName;

    @Column(name = "t.ELEVATOR_GROUP_ID")
    private String  elevatorGroupId;

    @Column(name = "eg.GROUP_NAME")
    private String elevatorGroupName;

    @Column(name = "t.FLOOR_ID")
    private String floorId;

    @Column(name = "f.NAME")
    private String floorName;

    /**
     * Floor number from the joined floor row, held as a Short; like floorName it is null when the
     * floor join finds no match.
     */
    @Column(name = "f.FLOOR_NO")
    private Short floorNo;

    @Column(name = "t.READER_ID")
    private String readerId;

    /**
     * The four door columns are Integer rather than int, so an unset column stays null instead of
     * becoming 0.
     */
    @Column(name = "t.DEPARTURE_FRONT_DOOR")
    private Integer departureFrontDoor;

    @Column(name = "t.DEPARTURE_BACK_DOOR")
    private Integer departureBackDoor;

    @Column(name = "t.DESTINATION_FRONT_DOOR")
    private Integer destinationFrontDoor;

    @Column(name = "t.DESTINATION_BACK_DOOR")
    private Integer destinationBackDoor;

    @Column(name = "t.STATUS")
    private String status;

    @Column(name = "t.READER_TYPE")
    private String readerType;

    /**
     * The floor's own ENABLED flag from alias f, not a column of the mask table; it is a Boolean,
     * so a missing floor leaves it null rather than false.
     */
    @Column(name = "f.ENABLED")
    private Boolean floorEnabled;

    public String getId() {
        return id;
    }

    public String getServiceConfigId() {
        return serviceConfigId;
    }

    public String getServiceConfigName() {
        return serviceConfigName;
    }

    public String getElevatorGroupId() {
        return elevatorGroupId;
    }

    public String getElevatorGroupName() {
        return elevatorGroupName;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public Short getFloorNo() {
        return floorNo;
    }

    public String getReaderId() {
        return readerId;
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

    public String getStatus() {
        return status;
    }

    public String getReaderType() {
        return readerType;
    }

    public Boolean getFloorEnabled() {
        return floorEnabled;
    }

    /**
     * Setters return this so a caller can chain them, e.g. new
     * EleReaderMaskItem().setId(a).setFloorId(b).
     */
    public EleReaderMaskItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleReaderMaskItem setServiceConfigId(String serviceConfigId) {
        this.serviceConfigId = serviceConfigId;
        return this;
    }

    public EleReaderMaskItem setServiceConfigName(String serviceConfigName) {
        this.serviceConfigName = serviceConfigName;
        return this;
    }

    public EleReaderMaskItem setElevatorGroupId(String elevatorGroupId) {
        this.elevatorGroupId = elevatorGroupId;
        return this;
    }

    public EleReaderMaskItem setElevatorGroupName(String elevatorGroupName) {
        this.elevatorGroupName = elevatorGroupName;
        return this;
    }

    public EleReaderMaskItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public EleReaderMaskItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public EleReaderMaskItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleReaderMaskItem setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }

    public EleReaderMaskItem setDepartureFrontDoor(Integer departureFrontDoor) {
        this.departureFrontDoor = departureFrontDoor;
        return this;
    }

    public EleReaderMaskItem setDepartureBackDoor(Integer departureBackDoor) {
        this.departureBackDoor = departureBackDoor;
        return this;
    }

    public EleReaderMaskItem setDestinationFrontDoor(Integer destinationFrontDoor) {
        this.destinationFrontDoor = destinationFrontDoor;
        return this;
    }

    public EleReaderMaskItem setDestinationBackDoor(Integer destinationBackDoor) {
        this.destinationBackDoor = destinationBackDoor;
        return this;
    }

    public EleReaderMaskItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public EleReaderMaskItem setReaderType(String readerType) {
        this.readerType = readerType;
        return this;
    }

    public EleReaderMaskItem setFloorEnabled(Boolean floorEnabled) {
        this.floorEnabled = floorEnabled;
        return this;
    }
}
