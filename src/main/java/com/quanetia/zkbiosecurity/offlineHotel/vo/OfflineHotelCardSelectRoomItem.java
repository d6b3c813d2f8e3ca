/*
 * Holds one room row for a selection grid. Rows come from OFFLINE_HOTEL_ROOM aliased t,
 * left-joined to its floor f, that floor's building b and its room type roomType, and are ordered
 * by creation time and then room number. Each join supplies id, code and name columns, so a row
 * carries room, floor and building identity plus the room type name and its maximum guest count.
 * Grid-only fields such as id and buildingAndFloorName have no column and must be set through
 * setters, and notInStatus is a @Condition on room status. No constructor is declared, so items
 * start from the implicit no-argument one.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * LEFT JOINs keep a room whose floor, building or room type has no match, and the matching f, b or
 * roomType fields are then null. The building join goes through f, so a room with no matching
 * floor also gets no building values.
 */
@From(after = "OFFLINE_HOTEL_ROOM t LEFT JOIN OFFLINE_HOTEL_FLOOR f ON f.ID = t.FLOOR_ID " +
        "LEFT JOIN OFFLINE_HOTEL_BUILDING b ON b.ID = f.BUILDING_ID " +
        "LEFT JOIN OFFLINE_HOTEL_ROOM_TYPE roomType ON roomType.ID = t.ROOM_TYPE_ID ")
@OrderBy(after = "t.CREATE_TIME ASC ,t.ROOM_NUMBER ASC")
@GridConfig
public class OfflineHotelCardSelectRoomItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.ID")
    private String roomId;

    @Column(name = "t.CODE")
    private String roomCode;

    @Column(name = "t.NAME")
    @GridColumn(label = "offlineHotel_room_roomName", width = "100")
    private String roomName;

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

    /**
     * Shown in the grid but bound to no column. Nothing here joins buildingName and floorName, so
     * it stays null unless setBuildingAndFloorName is called.
     */
    @GridColumn(label = "offlineHotel_room_buildAndFloor", width = "160")
    private String buildingAndFloorName;

    @Column(name = "t.ROOM_TYPE_ID")
    private String roomTypeId;

    @Column(name = "roomType.NAME")
    @GridColumn(label = "offlineHotel_room_roomType", width = "120")
    private String roomTypeName;

    /**
     * Comes from the joined room type, so it is null for a room with no matching type.
     */
    @Column(name = "roomType.MAX_GUEST_COUNT")
    private Short maxGuestCount;

    @Column(name = "t.STATUS")
    @GridColumn(label = "offlineHotel_reception_roomStatus", width = "80")
    private Short status;

    @Condition(value = "t.STATUS", equalTag = "not in")
    private String notInStatus;

    /**
     * Has no annotation, so it is neither mapped to a column nor shown in the grid; it is carried
     * only through getMobile and setMobile.
     */
    private String mobile;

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
     * Setters return this, so grid-only fields can be filled in one chain after a row is read,
     * e.g. item.setId(item.getRoomId()).
     */
    public OfflineHotelCardSelectRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setRoomCode(String roomCode) {
        this.roomCode = roomCode;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setFloorCode(String floorCode) {
        this.floorCode = floorCode;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setBuildingAndFloorName(String buildingAndFloorName) {
        this.buildingAndFloorName = buildingAndFloorName;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setMaxGuestCount(Short maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setNotInStatus(String notInStatus) {
        this.notInStatus = notInStatus;
        return this;
    }

    public OfflineHotelCardSelectRoomItem setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }
}
