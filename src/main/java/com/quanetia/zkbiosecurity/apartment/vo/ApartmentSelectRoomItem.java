/*
 * Describes one row of a room picker grid and the filters that narrow it. The class annotations
 * give a query over APARTMENT_ROOM joined to its floor, building and room type. Each @Column field
 * maps one selected column, the @GridColumn ones become visible grid columns, and the @Condition
 * fields add WHERE fragments. Setters return the instance for chaining.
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
 * LEFT JOINs keep a room in the result even when its floor, building or room type row is absent,
 * and the joined fields are then null. The building is reached only through the floor, so a room
 * with no floor also has no building. Rooms with equal creation time are then ordered by room
 * number.
 */
@From(after = "APARTMENT_ROOM t LEFT JOIN APARTMENT_FLOOR f ON f.ID = t.FLOOR_ID LEFT JOIN APARTMENT_BUILDING b ON b.ID = f.BUILDING_ID LEFT JOIN APARTMENT_ROOM_TYPE roomType ON roomType.ID = t.ROOM_TYPE_ID ")
@GridConfig(operate = false, idField = "id")
@OrderBy(after = "t.CREATE_TIME ASC ,t.ROOM_NUMBER ASC")
public class ApartmentSelectRoomItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Also the grid's idField, and shown as a 40-wide checkbox column so rows can be picked.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;// 房间主键

    /**
     * Uses equalTag "in", so the filter takes a set of statuses rather than one value.
     */
    @Column(name = "t.STATUS", equalTag = "in")
    private String inStatus;// 房间状态

    @Column(name = "t.NAME")
    @GridColumn(label = "apartment_room_roomName", width = "*")
    private String roomName;// 房间名称

    /**
     * Selected but given no grid column; floorId and roomTypeId are likewise kept out of the grid.
     */
    @Column(name = "b.ID")
    private String buildingId;//楼栋的id

    @Column(name = "b.NAME")
    @GridColumn(label = "apartment_room_buildName", width = "*")
    private String buildingName;// 楼栋名称

    @Column(name = "f.ID")
    private String floorId;  //楼层id

    @Column(name = "f.NAME")
    @GridColumn(label = "apartment_room_floorName", width = "*")
    private String floorName;// 楼层名称

    @Column(name = "t.ROOM_TYPE_ID")
    private String roomTypeId;  //房间类型

    @Column(name = "roomType.NAME")
    @GridColumn(label = "apartment_room_roomType", width = "*")
    private String roomTypeName;// 房间类型

    /**
     * Keeps only rooms linked to the given area in APARTMENT_AREA_ROOM; the %s placeholder sits
     * inside quotes, so the value goes in as a string literal.
     */
    @Condition("t.ID IN (SELECT areaRoom.ROOM_ID FROM APARTMENT_AREA_ROOM areaRoom WHERE areaRoom.AREA_ID = '%s')")
    private String areaId;

    /**
     * The fragment has no placeholder, so the field's text is not used in it; when applied it
     * keeps only rooms that belong to no area at all.
     */
    @Condition("t.ID NOT IN ( select aar.room_id from apartment_area_room aar ) ")
    private String notInRoomId;

    /**
     * Excludes rooms whose ID is in the given value using NOT IN; inId below does the opposite and
     * keeps only the listed IDs.
     */
    @Condition(value = "t.ID", equalTag = "NOT IN")
    private String idNotIn;

    @Condition(value = "t.ID", equalTag = "IN")
    private String inId;

    /**
     * type and selectId carry no column or condition annotation, so they take no part in the query
     * built from the annotations.
     */
    private String type;

    private String selectId;

    public String getId() {
        return id;
    }

    public String getInStatus() {
        return inStatus;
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

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getNotInRoomId() {
        return notInRoomId;
    }

    public String getIdNotIn() {
        return idNotIn;
    }

    public String getInId() {
        return inId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public ApartmentSelectRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentSelectRoomItem setInStatus(String inStatus) {
        this.inStatus = inStatus;
        return this;
    }

    public ApartmentSelectRoomItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public ApartmentSelectRoomItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public ApartmentSelectRoomItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public ApartmentSelectRoomItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public ApartmentSelectRoomItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public ApartmentSelectRoomItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public ApartmentSelectRoomItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public ApartmentSelectRoomItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public ApartmentSelectRoomItem setNotInRoomId(String notInRoomId) {
        this.notInRoomId = notInRoomId;
        return this;
    }

    public ApartmentSelectRoomItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public ApartmentSelectRoomItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public ApartmentSelectRoomItem setType(String type) {
        this.type = type;
        return this;
    }

    public ApartmentSelectRoomItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
