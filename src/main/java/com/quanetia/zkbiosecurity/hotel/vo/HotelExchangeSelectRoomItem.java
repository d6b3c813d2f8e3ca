/*
 * Describes a room-selection query for a grid over a derived table W: rooms joined to their floor,
 * building, room type and lock, minus any room listed in HOTEL_AREA_ROOM. @Column fields map W
 * columns into result values, inId and notInId filter on W.ID, and @GridColumn fields give each
 * shown column a label key, width and sortNo. Unlike the Bak variant there is no join to
 * HOTEL_ROOM_STATUS, so no field here filters on booking or stay state. Every method is a plain
 * getter, or a setter returning this for chaining.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The inner join on HOTEL_LOCK L leaves out rooms without a lock row and repeats a room once for
 * each lock row it has. The type's STATUS arrives as TYPE_STATUS, so it does not clash with the
 * room's STATUS from R.*.
 */
@From(after =" (SELECT R.*,F.NAME AS FLOOR_NAME,B.NAME AS BUILDING_NAME,B.ID as BUILDING_ID,T.NAME AS TYPE_NAME,T.BED_COUNT ," +
        "T.DAY_PRICE ,T.DEPOSIT ,T.MAX_CARD_COUNT ,T.MAX_GUEST_COUNT ,T.OVER_TIME_FEE ," +
        "T.OVER_TIME_FEE_ALL ,T.OVER_TIME_FEE_HALF ,T.PART_TIME_PRICE ,T.ROOM_SIZE ,T.STATUS AS TYPE_STATUS" +
        " FROM HOTEL_ROOM R,HOTEL_FLOOR F,HOTEL_BUILDING B,HOTEL_ROOM_TYPE T ,HOTEL_LOCK L " +
        "WHERE R.FLOOR_ID = F.ID AND F.BUILDING_ID = B.ID AND R.ROOM_TYPE_ID = T.ID AND L.ROOM_ID = R.ID " +
        "AND R.ID NOT IN (SELECT DISTINCT(A.ROOM_ID) FROM HOTEL_AREA_ROOM A)) W")
@GridConfig(operate = false)
@OrderBy(after = "W.CREATE_TIME ASC ,W.ROOM_NUMBER ASC")
public class HotelExchangeSelectRoomItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * Row key for the checkbox column, kept out of view by show = false at width 40.
     */
    @Column(name = "W.ID")
    @GridColumn(checkbox = true,width = "40",show = false)
    private String id;

    /**
     * inId and notInId both test W.ID, one with in and one with not in, so one query can include
     * one id list and exclude another.
     */
    @Condition(value = "W.ID",equalTag = "in")
    private String inId;

    @Condition(value = "W.ID",equalTag = "not in")
    private String notInId;

    /**
     * roomStatus and status both read W.STATUS, the room's own status rather than TYPE_STATUS.
     */
    @Column(name = "W.STATUS")
    private Short roomStatus;

    /**
     * sortNo runs from 1 on roomName to 9 here, numbering the columns as name, type, floor,
     * building, deposit, hourly rate, daily rate, bed count and guest count.
     */
    @Column(name = "W.MAX_GUEST_COUNT")
    @GridColumn(label = "offlineHotel_room_residentNum",width = "*",sortNo = 9)
    private Short maxGuestCount;

    @Column(name = "W.BED_COUNT")
    @GridColumn(label = "offlineHotel_room_bedNum",width = "*",sortNo = 8)
    private Short bedCount;

    /**
     * The price and capacity values come from HOTEL_ROOM_TYPE, so rooms of the same type share
     * them.
     */
    @Column(name = "W.DAY_PRICE")
    @GridColumn(label = "offlineHotel_roomType_dailyRate",width = "*",sortNo = 7)
    private Double dayPrice;

    @Column(name = "W.PART_TIME_PRICE")
    @GridColumn(label = "offlineHotel_roomType_hourlyRate",width = "*",sortNo = 6)
    private Double parttimePrice;

    @Column(name = "W.DEPOSIT")
    @GridColumn(label = "offlineHotel_roomType_depositAmount",width = "*",sortNo = 5)
    private Double deposit;

    private String bookId;

    private Date startTime;

    private Date endTime;

    @Column(name = "W.BUILDING_ID")
    private String buildingId;

    /**
     * The text columns use fixed widths (120, and 250 for roomName), while the numeric columns
     * above use width *.
     */
    @Column(name = "W.BUILDING_NAME")
    @GridColumn(label = "offlineHotel_room_buildName",width = "120",sortNo = 4)
    private String buildingName;

    @Column(name = "W.FLOOR_ID")
    private String floorId;

    @Column(name = "W.FLOOR_NAME")
    @GridColumn(label = "offlineHotel_room_floorName",width = "120",sortNo = 3)
    private String floorName;

    @Column(name = "W.ROOM_TYPE_ID")
    private String roomTypeId;

    @Column(name = "W.TYPE_NAME")
    @GridColumn(label = "offlineHotel_room_roomType",width = "120",sortNo = 2)
    private String roomTypeName;

    @Column(name = "W.NAME")
    @GridColumn(label = "offlineHotel_room_roomName",width = "250",sortNo = 1)
    private String roomName;

    /**
     * editingStatus maps W.EDITING_STATUS but has no grid column.
     */
    @Column(name = "W.EDITING_STATUS")
    private Short editingStatus;

    @Column(name = "W.STATUS")
    private Short status;

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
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

    public String getRoomName() {
        return roomName;
    }

    public Short getEditingStatus() {
        return editingStatus;
    }

    public Short getStatus() {
        return status;
    }

    /**
     * Each setter returns this, so calls such as setInId and setNotInId can be chained on a new
     * item.
     */
    public HotelExchangeSelectRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelExchangeSelectRoomItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public HotelExchangeSelectRoomItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public HotelExchangeSelectRoomItem setRoomStatus(Short roomStatus) {
        this.roomStatus = roomStatus;
        return this;
    }

    public HotelExchangeSelectRoomItem setMaxGuestCount(Short maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public HotelExchangeSelectRoomItem setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public HotelExchangeSelectRoomItem setDayPrice(Double dayPrice) {
        this.dayPrice = dayPrice;
        return this;
    }

    public HotelExchangeSelectRoomItem setParttimePrice(Double parttimePrice) {
        this.parttimePrice = parttimePrice;
        return this;
    }

    public HotelExchangeSelectRoomItem setDeposit(Double deposit) {
        this.deposit = deposit;
        return this;
    }

    public HotelExchangeSelectRoomItem setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public HotelExchangeSelectRoomItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public HotelExchangeSelectRoomItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public HotelExchangeSelectRoomItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelExchangeSelectRoomItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public HotelExchangeSelectRoomItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public HotelExchangeSelectRoomItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public HotelExchangeSelectRoomItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public HotelExchangeSelectRoomItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public HotelExchangeSelectRoomItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public HotelExchangeSelectRoomItem setEditingStatus(Short editingStatus) {
        this.editingStatus = editingStatus;
        return this;
    }

    public HotelExchangeSelectRoomItem setStatus(Short status) {
        this.status = status;
        return this;
    }
}
