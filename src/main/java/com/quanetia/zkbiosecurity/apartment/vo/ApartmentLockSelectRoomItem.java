/*
 * Lists rooms, each with the name of its floor and building, for a selectable grid with no row
 * operations. The room is joined to floor, then floor to building, and the room type is joined as
 * well. Only the room, floor and building names and the id checkbox are grid columns, each using
 * width "*". The building and floor ids are selected but not shown. IN and NOT IN conditions on
 * t.ID let a caller restrict or exclude rooms, and two unmapped fields travel with the query
 * object.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The joins run room t to floor f by t.FLOOR_ID, then f to building b by f.BUILDING_ID. LEFT JOINs
 * keep rooms with a missing floor or building, whose names come back null. roomType is joined, but
 * no field here selects its columns. Rows sort by creation time, and rooms created at the same
 * moment are ordered by ROOM_NUMBER.
 */
@From(after = "APARTMENT_ROOM t LEFT JOIN APARTMENT_FLOOR f ON f.ID = t.FLOOR_ID" +
        " LEFT JOIN APARTMENT_BUILDING b ON b.ID = f.BUILDING_ID LEFT JOIN APARTMENT_ROOM_TYPE roomType ON roomType.ID = t.ROOM_TYPE_ID ")
@OrderBy(after = "t.CREATE_TIME ASC ,t.ROOM_NUMBER ASC")
@GridConfig(operate = false, idField = "id")
public class ApartmentLockSelectRoomItem  extends BaseItem {

    /**
     * The id backs the row checkbox that the grid's idField points at.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width ="40")
    private String id;

    /**
     *  房间名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "apartment_room_roomName" ,width = "*")
    private String roomName;


    /**
     * 楼栋id
     */
    @Column(name = "b.ID")
    private String buildingId;

    /**
     * 楼栋名称
     */
    @Column(name = "b.NAME")
    @GridColumn(label = "apartment_room_buildName",width = "*")
    private String buildingName;

    /**
     * 楼层id
     */
    @Column(name = "f.ID")
    private String floorId;

    /**
     * 楼层名称
     */
    @Column(name = "f.NAME")
    @GridColumn(label = "apartment_room_floorName",width = "*")
    private String floorName;

    /**
     * Keeps only rooms whose t.ID is in the held list.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Excludes rooms whose t.ID is in the held list. idNotIn below does the same, with the
     * condition keyword written in upper case; each is set through its own setter.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    @Condition(value = "t.ID", equalTag = "NOT IN")
    private String idNotIn;

    /**
     * type and selectId carry no mapping annotation, so they are not part of the SQL and only
     * travel with the object.
     */
    private String type;

    public ApartmentLockSelectRoomItem() {

    }

    private String selectId;


    /**
     * The flag goes straight to BaseItem; no field in this class stores it.
     */
    public ApartmentLockSelectRoomItem(Boolean all) {
        super(all);
    }

    /**
     * Builds a single-room lookup by passing true to BaseItem and setting the id.
     */
    public ApartmentLockSelectRoomItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Setters return this, so conditions such as setInId and setNotInId can be chained in one
     * expression.
     */
    public ApartmentLockSelectRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentLockSelectRoomItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public ApartmentLockSelectRoomItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public ApartmentLockSelectRoomItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public ApartmentLockSelectRoomItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public ApartmentLockSelectRoomItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }


    public ApartmentLockSelectRoomItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public ApartmentLockSelectRoomItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public ApartmentLockSelectRoomItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public ApartmentLockSelectRoomItem setType(String type) {
        this.type = type;
        return this;
    }

    public ApartmentLockSelectRoomItem setSelectId(String selectId) {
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
