/*
 * Describes the room list of a selection grid. Rows come from OFFLINE_HOTEL_ROOM t, left-joined to
 * floor f, building b and room type, and are ordered by creation time and then room number.
 * Because the joins are left joins, a room without a floor, building or type still appears, and
 * those names are null. @Column fields give row values or filter on those columns. @Condition
 * fields narrow the rooms to those linked through OFFLINE_HOTEL_AREA_ROOM, or to those inside or
 * outside an id list.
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
 * @description:权限管理-选择区域-房间信息
 */
@From(after = "OFFLINE_HOTEL_ROOM t LEFT JOIN OFFLINE_HOTEL_FLOOR f ON f.ID = t.FLOOR_ID " +
        "LEFT JOIN OFFLINE_HOTEL_BUILDING b ON b.ID = f.BUILDING_ID " +
        "LEFT JOIN OFFLINE_HOTEL_ROOM_TYPE roomType ON roomType.ID = t.ROOM_TYPE_ID ")
@GridConfig
@OrderBy(after = "t.CREATE_TIME ASC ,t.ROOM_NUMBER ASC")
public class OfflineHotelSelectRoomCardSetItem extends BaseItem {

    /**
     * Fixes the serial form's version so recompiling does not change it while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.STATUS", equalTag = "in")
    private String inStatus;

    /**
     * The room name is shown under the label key offlineHotel_common_room in a 220-wide column.
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "offlineHotel_common_room", width = "220")
    private String roomName;

    /**
     * Building and floor ids travel without grid columns, next to the names that are shown.
     */
    @Column(name = "b.ID")
    private String buildingId;

    @Column(name = "b.NAME")
    @GridColumn(label = "offlineHotel_room_buildName", width = "120")
    private String buildingName;

    @Column(name = "f.ID")
    private String floorId;

    @Column(name = "f.NAME")
    @GridColumn(label = "offlineHotel_room_floorName", width = "120")
    private String floorName;

    @Column(name = "t.ROOM_TYPE_ID")
    private String roomTypeId;

    /**
     * Width * is passed to the grid as given; the value is null when no room type row matches.
     */
    @Column(name = "roomType.NAME")
    @GridColumn(label = "offlineHotel_room_roomType", width = "*")
    private String roomTypeName;

    /**
     * The value fills %s and is compared with facilityRoom.facility_id, so only rooms whose
     * OFFLINE_HOTEL_AREA_ROOM row has that facility_id remain; e.g. F1 gives WHERE
     * facilityRoom.facility_id = 'F1' inside the subquery.
     */
    @Condition("t.ID IN (SELECT facilityRoom.ROOM_ID FROM OFFLINE_HOTEL_AREA_ROOM facilityRoom WHERE facilityRoom.facility_id = '%s')")
    private String areaId;

    /**
     * Compared with t.ID through NOT IN, this drops the listed ids; idIn below keeps only the
     * listed ids.
     */
    @Condition(value = "t.ID", equalTag = "NOT IN")
    private String idNotIn;

    @Condition(value = "t.ID", equalTag = "IN")
    private String idIn;

    /**
     * type and selectId carry no column or condition annotation, so nothing here ties them to the
     * query.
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

    /**
     * Setters return this so filters can be chained, e.g. setAreaId(a).setIdIn(ids).
     */
    public OfflineHotelSelectRoomCardSetItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setInStatus(String inStatus) {
        this.inStatus = inStatus;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    /**
     * Setting this adds the facility subquery above.
     */
    public OfflineHotelSelectRoomCardSetItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setType(String type) {
        this.type = type;
        return this;
    }

    public OfflineHotelSelectRoomCardSetItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
