/*
 * Represents a room row for a selection grid. It reads HOTEL_ROOM left-joined to its floor, the
 * floor's building and its room type, so a room with no matching floor still yields a row, with
 * null floor and building values. Column names use the aliases t, f, b and roomType declared in
 * @From. id and buildingAndFloorName are grid columns without a column mapping and hold only what
 * a caller sets. notInStatus is declared as a @Condition on status rather than a @Column value.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The building is reached only through f.BUILDING_ID, so a room whose FLOOR_ID matches no floor
 * gets null building values too. Rows sort by creation time, then by room number.
 */
@From(after = "HOTEL_ROOM t LEFT JOIN HOTEL_FLOOR f ON f.ID = t.FLOOR_ID LEFT JOIN HOTEL_BUILDING b ON b.ID = f.BUILDING_ID LEFT JOIN HOTEL_ROOM_TYPE roomType ON roomType.ID = t.ROOM_TYPE_ID ")
@OrderBy(after = "t.CREATE_TIME ASC ,t.ROOM_NUMBER ASC")
@GridConfig(operate = false, idField = "id")
public class HotelCardSelectRoomItem extends BaseItem {

    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.ID")
    private String roomId;

    @Column(name = "t.CODE")
    private String roomCode;

    @Column(name = "t.NAME")
    @GridColumn(label = "hotel_room_roomName", width = "100")
    private String roomName;

    /**
     * Building fields come from alias b and floor fields from alias f, and both are null when the
     * left join finds no match.
     */
    @Column(name = "b.ID")
    private String buildingId;

    @Column(name = "b.CODE")
    private String buildingCode;

    @Column(name = "b.NAME")
    private String buildingName;

    @Column(name = "f.ID")
    private String floorId;

    @Column(name = "f.CODE")
    private String floorCode;

    @Column(name = "f.NAME")
    private String floorName;

    @GridColumn(label = "hotel_room_buildAndFloor", width = "160")
    private String buildingAndFloorName;

    @Column(name = "t.ROOM_TYPE_ID")
    private String roomTypeId;

    @Column(name = "roomType.NAME")
    @GridColumn(label = "hotel_room_roomType", width = "120")
    private String roomTypeName;

    /**
     * Comes from the room type join, so it is null for a room whose ROOM_TYPE_ID matches no type.
     */
    @Column(name = "roomType.MAX_GUEST_COUNT")
    private Short maxGuestCount;

    @Column(name = "t.STATUS")
    @GridColumn(label = "hotel_reception_roomStatus", width = "80")
    private Short status;

    @Condition(value = "t.STATUS", equalTag = "not in")
    private String notInStatus;

    /**
     * No mapping and no grid column; it holds only what a caller sets.
     */
    private String mobile;

    /**
     * No constructor is declared, so the implicit one calls BaseItem's no-argument constructor and
     * never passes true as the other items do.
     */
    public String getId() {
        return id;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorCode() {
        return floorCode;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getBuildingAndFloorName() {
        return buildingAndFloorName;
    }

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public Short getMaxGuestCount() {
        return maxGuestCount;
    }

    public Short getStatus() {
        return status;
    }

    public String getNotInStatus() {
        return notInStatus;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Setters return this so values can be chained onto one item.
     */
    public HotelCardSelectRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelCardSelectRoomItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public HotelCardSelectRoomItem setRoomCode(String roomCode) {
        this.roomCode = roomCode;
        return this;
    }

    public HotelCardSelectRoomItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public HotelCardSelectRoomItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelCardSelectRoomItem setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
        return this;
    }

    public HotelCardSelectRoomItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public HotelCardSelectRoomItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public HotelCardSelectRoomItem setFloorCode(String floorCode) {
        this.floorCode = floorCode;
        return this;
    }

    public HotelCardSelectRoomItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public HotelCardSelectRoomItem setBuildingAndFloorName(String buildingAndFloorName) {
        this.buildingAndFloorName = buildingAndFloorName;
        return this;
    }

    public HotelCardSelectRoomItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public HotelCardSelectRoomItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public HotelCardSelectRoomItem setMaxGuestCount(Short maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public HotelCardSelectRoomItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelCardSelectRoomItem setNotInStatus(String notInStatus) {
        this.notInStatus = notInStatus;
        return this;
    }

    public HotelCardSelectRoomItem setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }
}
