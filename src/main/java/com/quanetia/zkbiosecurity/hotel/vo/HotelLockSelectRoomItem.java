/*
 * Describes a room for a selection grid. HOTEL_ROOM is left-joined to its floor, that floor's
 * building and its room type. Rows sort by CREATE_TIME and then ROOM_NUMBER, both ascending, so
 * two rooms created at the same moment fall back to room-number order, with 102 before 201. The
 * grid has no row operations and shows the room, building and floor names in flexible-width
 * columns. Three condition fields filter by room id, and two fields carry no mapping.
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
 * Filename: HotelLockSelectRoomItem
 *
 * @description:功能表定义
 */
@From(after = "HOTEL_ROOM t "
        + "LEFT JOIN HOTEL_FLOOR f "
        + "ON f.ID = t.FLOOR_ID "
        + "LEFT JOIN HOTEL_BUILDING b "
        + "ON b.ID = f.BUILDING_ID "
        + "LEFT JOIN HOTEL_ROOM_TYPE roomType "
        + "ON roomType.ID = t.ROOM_TYPE_ID ")
@OrderBy(after = "t.CREATE_TIME ASC ,t.ROOM_NUMBER ASC")
@GridConfig(operate = false , idField = "id")
public class HotelLockSelectRoomItem extends BaseItem {

    /**
     * Room primary key, shown as a 40-wide checkbox column and used as the grid's idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn( label = "hotel_room_roomName", width = "*")
    private String roomName;

    /**
     * Building and floor ids are read but not shown. Under LEFT JOIN they are null for a room
     * whose floor, or whose floor's building, is missing.
     */
    @Column(name = "b.ID")
    private String buildingId;

    @Column(name = "b.NAME")
    @GridColumn(label = "hotel_room_buildName", width = "*")
    private String buildingName;


    @Column(name = "f.ID")
    private String floorId;

    @Column(name = "f.NAME")
    @GridColumn(label = "hotel_room_floorName", width = "*")
    private String floorName;

    /**
     * Condition with the tag "in" on t.ID, for keeping only the listed rooms.
     */
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;

    /**
     * Excludes rooms by t.ID. idNotIn below carries the same exclusion with an upper-case tag, and
     * each field is its own condition input.
     */
    @Condition(value = "t.ID",equalTag = "not in")
    private String notInId;

    @Condition(value = "t.ID", equalTag = "NOT IN")
    private String idNotIn;


    /**
     * type and selectId have no column or condition annotation, so they carry no SQL here. Within
     * this class they are only stored and returned.
     */
    private String type;
    private String selectId;

    public HotelLockSelectRoomItem() {
    }

    /**
     * Passes filterEnable to BaseItem unchanged.
     */
    public HotelLockSelectRoomItem(Boolean filterEnable) {
        super(filterEnable);
    }

    /**
     * Equivalent to new HotelLockSelectRoomItem(true) followed by setId(id).
     */
    public HotelLockSelectRoomItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Setters return this for chaining and store values without checks.
     */
    public HotelLockSelectRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelLockSelectRoomItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public HotelLockSelectRoomItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelLockSelectRoomItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public HotelLockSelectRoomItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public HotelLockSelectRoomItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public HotelLockSelectRoomItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public HotelLockSelectRoomItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public HotelLockSelectRoomItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public HotelLockSelectRoomItem setType(String type) {
        this.type = type;
        return this;
    }

    public HotelLockSelectRoomItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getIdNotIn() {
        return idNotIn;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }
}
