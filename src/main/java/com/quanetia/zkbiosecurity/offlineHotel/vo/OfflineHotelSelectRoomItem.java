/*
 * Describes one row of a room picker grid and the filters that shape its query. The @From fragment
 * joins each room to its floor, that floor's building and its room type. Each @Column name maps a
 * field to a column of that join, and the fields marked @GridColumn become the visible grid
 * columns. The filter fields (inStatus, areaId, idNotIn, idIn) are set before a query, and the
 * display fields are filled from its rows. Every setter returns this, so calls can be chained.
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
 * All three joins are LEFT JOINs, so a room with no floor, building or room type still appears,
 * with null names in those columns. The building is reached only through the floor, so a room
 * without a floor also has no building. Rows sort by creation time, and rooms created at the same
 * moment sort by room number.
 */
@From(after = "OFFLINE_HOTEL_ROOM t "
        + "LEFT JOIN OFFLINE_HOTEL_FLOOR f ON f.ID = t.FLOOR_ID "
        + "LEFT JOIN OFFLINE_HOTEL_BUILDING b ON b.ID = f.BUILDING_ID "
        + "LEFT JOIN OFFLINE_HOTEL_ROOM_TYPE roomType ON roomType.ID = t.ROOM_TYPE_ID ")
@GridConfig
@OrderBy(after = "t.CREATE_TIME ASC ,t.ROOM_NUMBER ASC")
public class OfflineHotelSelectRoomItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * Row key. checkbox=true makes it the grid's narrow selection column rather than a labelled
     * value.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40", checkbox = true)
    private String             id;

    /**
     * Filter on the room status column with equalTag "in", so the value is matched as a set rather
     * than by plain equality. It has no grid column.
     */
    @Column(name = "t.STATUS", equalTag = "in")
    private String             inStatus;

    @Column(name = "t.NAME")
    @GridColumn(label = "offlineHotel_room_public", width = "*")
    private String             roomName;

    /**
     * buildingId and floorId come from the joined building and floor rows, not from the room row
     * itself. They are null when the join finds no match.
     */
    @Column(name = "b.ID")
    private String             buildingId;

    @Column(name = "b.NAME")
    @GridColumn(label = "offlineHotel_room_buildName", width = "*")
    private String             buildingName;

    @Column(name = "f.ID")
    private String             floorId;

    @Column(name = "f.NAME")
    @GridColumn(label = "offlineHotel_room_floorName", width = "*")
    private String             floorName;

    @Column(name = "t.ROOM_TYPE_ID")
    private String             roomTypeId;

    @Column(name = "roomType.NAME")
    @GridColumn(label = "offlineHotel_room_roomType", width = "*")
    private String             roomTypeName;

    /**
     * Keeps only rooms linked to the given facility in OFFLINE_HOTEL_AREA_ROOM. The '%s' slot sits
     * inside single quotes, so it takes one id, not a list.
     */
    @Condition(value = "t.ID IN (SELECT facilityRoom.ROOM_ID FROM OFFLINE_HOTEL_AREA_ROOM facilityRoom WHERE facilityRoom.facility_id = '%s')")
    private String             areaId;  //对应的基础设施
    
    /**
     * NOT IN filter on the room id. The value is a single String, not a collection.
     */
    @Condition(value = "t.ID", equalTag = "NOT IN" )
    private String idNotIn;
    
    /**
     * The opposite of idNotIn: it keeps only rooms whose id is in this value.
     */
    @Condition(value = "t.ID", equalTag = "IN" )
    private String idIn;

    private String             type;
    
    private String             selectId;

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
    
    public String getIdNotIn() {
        return idNotIn;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public OfflineHotelSelectRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelSelectRoomItem setInStatus(String inStatus) {
        this.inStatus = inStatus;
        return this;
    }

    public OfflineHotelSelectRoomItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public OfflineHotelSelectRoomItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public OfflineHotelSelectRoomItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public OfflineHotelSelectRoomItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public OfflineHotelSelectRoomItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public OfflineHotelSelectRoomItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public OfflineHotelSelectRoomItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public OfflineHotelSelectRoomItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public OfflineHotelSelectRoomItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public OfflineHotelSelectRoomItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public OfflineHotelSelectRoomItem setType(String type) {
        this.type = type;
        return this;
    }

    public OfflineHotelSelectRoomItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
    
    
}
