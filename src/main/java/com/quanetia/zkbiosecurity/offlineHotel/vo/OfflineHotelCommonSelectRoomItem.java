/*
 * Describes one row of a room-picking grid, read from a derived table W that joins each room with
 * its floor, building and room type. The subquery keeps only rooms whose ROOM_NUMBER_SETTED is
 * true and whose id appears in no OFFLINE_HOTEL_AREA_ROOM row, and results are ordered by creation
 * time, then room number. Fields with @Column map to columns of W, fields with @Condition add
 * filters on W rather than being read, and @GridColumn fields become grid columns, some hidden.
 * Setters return the item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The type's NAME and STATUS are aliased to TYPE_NAME and TYPE_STATUS, and the floor and building
 * names to FLOOR_NAME and BUILDING_NAME, so W.NAME and W.STATUS stay the room's own columns from
 * R.*. A room listed in OFFLINE_HOTEL_AREA_ROOM is dropped even when its number is set.
 */
@From(after=" (SELECT R.*,F.NAME AS FLOOR_NAME,B.NAME AS BUILDING_NAME,B.ID as BUILDING_ID,T.NAME AS TYPE_NAME,T.TYPE AS ROOM_TYPE_TYPE,T.BED_COUNT ,T.DAY_PRICE ,T.DEPOSIT ,T.MAX_CARD_COUNT ,T.MAX_GUEST_COUNT ,T.OVER_TIME_FEE ,T.OVER_TIME_FEE_ALL ,T.OVER_TIME_FEE_HALF ,T.PART_TIME_PRICE ,T.ROOM_SIZE ,T.STATUS AS TYPE_STATUS FROM OFFLINE_HOTEL_ROOM R,OFFLINE_HOTEL_FLOOR F,OFFLINE_HOTEL_BUILDING B,OFFLINE_HOTEL_ROOM_TYPE T WHERE R.FLOOR_ID = F.ID AND F.BUILDING_ID = B.ID AND R.ROOM_TYPE_ID = T.ID AND R.ROOM_NUMBER_SETTED = true AND R.ID NOT IN (SELECT DISTINCT(A.ROOM_ID) FROM OFFLINE_HOTEL_AREA_ROOM A)) W ")
@GridConfig
@OrderBy(after = "W.CREATE_TIME ASC ,W.ROOM_NUMBER ASC")
public class OfflineHotelCommonSelectRoomItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    //房间简单信息
    @Column(name = "W.ID")
    @GridColumn(checkbox = true, width = "40",show = false)
    private String id;
    /**
     * inId is a filter only: it restricts W.ID with the in operator instead of being read back.
     * The id column above is a checkbox column with show = false.
     */
    @Condition(value = "W.ID", equalTag="in")
    private String inId;
    /**
     * notInId removes the ids it holds from the result with not in on W.ID.
     */
    @Condition(value = "W.ID", equalTag="not in")
    private String notInId;
    /**
     * buildingId is read from W but has no grid column; it sits beside the shown BUILDING_NAME.
     */
    @Column(name = "W.BUILDING_ID")
    private String buildingId;
    @Column(name = "W.BUILDING_NAME")
    @GridColumn(label = "offlineHotel_room_buildName", width = "120")
    private String buildingName;
    @Column(name = "W.FLOOR_ID")
    private String floorId;
    @Column(name = "W.FLOOR_NAME")
    @GridColumn(label = "offlineHotel_room_floorName", width = "120")
    private String floorName;
    @Column(name = "W.ROOM_TYPE_ID")
    private String roomTypeId;
    /**
     * W.NAME is the room's name, because the type's name comes through the TYPE_NAME alias
     * instead.
     */
    @Column(name = "W.NAME")
    @GridColumn(label = "offlineHotel_room_roomName", width = "250")
    private String roomName;
    @Column(name = "W.TYPE_NAME")
    @GridColumn(label = "offlineHotel_room_roomType", width = "*")
    private String roomTypeName;
    /**
     * roomTypeType reads T.TYPE through the ROOM_TYPE_TYPE alias. The format maps 0 and 1 to the
     * room and bed label keys, so any other value has no label entry.
     */
    @Column(name = "W.ROOM_TYPE_TYPE")
    @GridColumn(label = "offlineHotel_roomType_type", width = "*",format = "0=hotel_roomType_type_room,1=hotel_roomType_type_bed")
    private Short roomTypeType;
    @Column(name = "W.EDITING_STATUS")
    private Short editingStatus;
    /**
     * roomStatus and the later status field both read W.STATUS, so a row fills both with the same
     * value. setRoomStatus writes this field and setStatus writes the other.
     */
    @Column(name = "W.STATUS")
    private Short roomStatus;
    /**
     * Capacity and price columns from here on come from the joined room type T, so every room of
     * one type shows the same values.
     */
    @Column(name = "W.MAX_GUEST_COUNT")
    @GridColumn(label = "offlineHotel_room_residentNum", width = "*")
    private Short maxGuestCount;
    @Column(name = "W.BED_COUNT")
    @GridColumn(label = "offlineHotel_room_bedNum", width = "*")
    private Short bedCount;
    /**
     * availableBedCount is tied to no column of W. bedCount, by contrast, is the room type's
     * BED_COUNT.
     */
    private Short availableBedCount;
    @Column(name = "W.DAY_PRICE")
    @GridColumn(label = "offlineHotel_roomType_dailyRate", width = "*")
    private Double dayPrice;
    @Column(name = "W.PART_TIME_PRICE")
    @GridColumn(label = "offlineHotel_roomType_hourlyRate", width = "*")
    private Double parttimePrice;
    @Column(name = "W.DEPOSIT")
    @GridColumn(label = "offlineHotel_roomType_depositAmount", width = "*")
    private Double deposit;
    /**
     * bookId, startTime and endTime likewise have neither a column mapping nor a grid column. They
     * hold values set on the item apart from the query.
     */
    private String bookId;
    private Date startTime;
    private Date endTime;


    @Column(name = "W.STATUS")
    private Short status;
    /**
     * statusNotIn builds a raw condition whose {0} is where this value goes, e.g. 2 yields
     * W.STATUS not in (2). Being a single Short, it excludes one status at a time.
     */
    @Condition("W.STATUS not in ({0})")
    private Short statusNotIn;


    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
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

    public String getRoomName() {
        return roomName;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public Short getRoomTypeType() {
        return roomTypeType;
    }

    public Short getEditingStatus() {
        return editingStatus;
    }

    public Short getRoomStatus() {
        return roomStatus;
    }

    public Short getMaxGuestCount() {
        return maxGuestCount;
    }

    public Short getBedCount() {
        return bedCount;
    }

    public Short getAvailableBedCount() {
        return availableBedCount;
    }

    public Double getDayPrice() {
        return dayPrice;
    }

    public Double getParttimePrice() {
        return parttimePrice;
    }

    public Double getDeposit() {
        return deposit;
    }

    public String getBookId() {
        return bookId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Short getStatus() {
        return status;
    }

    public Short getStatusNotIn() {
        return statusNotIn;
    }

    /**
     * Each setter returns this, so a filter item can be built in one chain, e.g. new
     * OfflineHotelCommonSelectRoomItem().setBuildingId(b).setNotInId(ids).
     */
    public OfflineHotelCommonSelectRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setRoomTypeType(Short roomTypeType) {
        this.roomTypeType = roomTypeType;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setEditingStatus(Short editingStatus) {
        this.editingStatus = editingStatus;
        return this;
    }
    /**
     * Despite its parameter name, this writes roomStatus and not the status field.
     */
    public OfflineHotelCommonSelectRoomItem setRoomStatus(Short status) {
        this.roomStatus = status;
        return this;
    }
    public OfflineHotelCommonSelectRoomItem setMaxGuestCount(Short maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setAvailableBedCount(Short availableBedCount) {
        this.availableBedCount = availableBedCount;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setDayPrice(Double dayPrice) {
        this.dayPrice = dayPrice;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setParttimePrice(Double parttimePrice) {
        this.parttimePrice = parttimePrice;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setDeposit(Double deposit) {
        this.deposit = deposit;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public OfflineHotelCommonSelectRoomItem setStatusNotIn(Short statusNotIn) {
        this.statusNotIn = statusNotIn;
        return this;
    }
}
