/*
 * Lists hotel rooms that belong to no area, each with its floor, building and room-type details,
 * left-joined to their status rows so booking filters can test S columns. The From clause builds a
 * derived table W. Fields with Column read W columns, fields with Condition carry SQL fragments
 * over W and S, and the GridColumn fields make up the grid. Rooms with no status row stay in the
 * result with every S column null, so the IS NULL fragments below also match rooms that have never
 * had a status row. Rows are ordered by creation time, and rooms created at the same moment by
 * room number.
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
 * The inner select aliases the type's STATUS as TYPE_STATUS and the floor, building and type NAME
 * columns as their own names, so W.STATUS and W.NAME still mean the room's columns from R.*. B.ID
 * is exposed as BUILDING_ID because the join reaches the building only through the floor. The NOT
 * IN subquery drops every room listed in HOTEL_AREA_ROOM, whichever area it is in.
 */
@From(after = " (SELECT R.*,F.NAME AS FLOOR_NAME,B.NAME AS BUILDING_NAME,B.ID as BUILDING_ID,T.NAME AS TYPE_NAME,T.BED_COUNT ,T.DAY_PRICE ,T.DEPOSIT ,T.MAX_CARD_COUNT ,T.MAX_GUEST_COUNT ,T.OVER_TIME_FEE ,T.OVER_TIME_FEE_ALL ,T.OVER_TIME_FEE_HALF ,T.PART_TIME_PRICE ,T.ROOM_SIZE ,T.STATUS AS TYPE_STATUS FROM HOTEL_ROOM R,HOTEL_FLOOR F,HOTEL_BUILDING B,HOTEL_ROOM_TYPE T WHERE R.FLOOR_ID = F.ID AND F.BUILDING_ID = B.ID AND R.ROOM_TYPE_ID = T.ID AND R.ID NOT IN (SELECT DISTINCT(A.ROOM_ID) FROM HOTEL_AREA_ROOM A)) W LEFT JOIN HOTEL_ROOM_STATUS S ON W.ID = S.ROOM_ID ")

@GridConfig(operate = false)
@OrderBy(after = "W.CREATE_TIME ASC ,W.ROOM_NUMBER ASC")
public class HotelCommonSelectRoomBakItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * Room id from W.ID, the same column that the in and not in conditions below test.
     */
    @Column(name = "W.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    /**
     * Matches status rows with no sub-order and, through the LEFT JOIN, rooms with no status row
     * at all. The fragment has no placeholder for this field's value.
     */
    @Condition("(S.SUB_ORDER_ID IS NULL)")
    private String subOrderIdNotNull;

    /**
     * Restricts W.ID with the in operator. inId1 and notInId1 further down target the same column.
     */
    @Condition(equalTag = "in", value = "W.ID")
    private String inId;

    @Condition(equalTag = "not in", value = "W.ID")
    private String notInId;

    /**
     * Both status fields come from the room's own columns through R.*. roomStatus is the room
     * row's STATUS, not the S.ROOM_STATUS that roomStatusNotIn tests.
     */
    @Column(name = "W.EDITING_STATUS")
    private Short editingStatus;

    @Column(name = "W.STATUS")
    private Short roomStatus;

    /**
     * Guest count, bed count and the three prices come from the room's type, not the room, so
     * every room of one type shows the same figures.
     */
    @Column(name = "W.MAX_GUEST_COUNT")
    @GridColumn(label = "hotel_room_residentNum", width = "*")
    private Short maxGuestCount;

    @Column(name = "W.BED_COUNT")
    @GridColumn(label = "hotel_room_bedNum", width = "*")
    private Short bedCount;

    @Column(name = "W.DAY_PRICE")//日租价格
    @GridColumn(label = "hotel_roomType_dailyRate", width = "*")
    private Double dayPrice;

    @Column(name = "W.PART_TIME_PRICE")//时租价格
    @GridColumn(label = "hotel_roomType_hourlyRate", width = "*")
    private Double parttimePrice;

    @Column(name = "W.DEPOSIT")//押金
    @GridColumn(label = "hotel_roomType_depositAmount", width = "*")
    private Double deposit;
    
    /**
     * The fields ending in 1 read the same W columns as buildingId through roomName further down,
     * and only floorName1 declares a grid column, which is hidden. Keep each pair on the same column so both copies
     * hold the same value.
     */
    @Column(name = "W.BUILDING_ID")
    private String buildingId1;
    
    @Column(name = "W.BUILDING_NAME")
    private String buildingName1;
    
    @Column(name = "W.FLOOR_ID")
    private String floorId1;
    
    @Column(name = "W.FLOOR_NAME")
    @GridColumn(label = "hotel_room_floorName", width = "*", show = false)
    private String floorName1;
    
    @Column(name = "W.ROOM_TYPE_ID")
    private String roomTypeId1;
    
    @Column(name = "W.TYPE_NAME")
    private String roomTypeName1;
    
    @Column(name = "W.NAME")
    private String roomName1;

    /**
     * bookId, startTime and endTime carry no Column or Condition annotation, unlike startTimeGtEq
     * and endTimeLtEq, so they hold only what their setters put in.
     */
    private String bookId;
    private Date startTime;
    /**
     * Opens a parenthesis that only endTimeLtEq's fragment closes, so the pair reads (S.START_TIME
     * >= a OR S.END_TIME <= b), and both must be set or neither. Example: with startTimeGtEq at
     * 12:00 and endTimeLtEq at 09:00, a status row starting at 13:00 passes the first test, one
     * ending at 08:00 passes the second, and one spanning 10:00 to 11:00 passes neither.
     */
    @Condition(equalTag = ">=", value = "( S.START_TIME")
    private Date startTimeGtEq;

    private Date endTime;
    /**
     * Joined with or, so a status row passes the bracketed test when either bound holds. {0} is
     * where this field's date goes.
     */
    @Condition(linkTag = "or", value = "S.END_TIME <= {0})")
    private Date endTimeLtEq;

    /**
     * Also joined with or, but outside the bracketed pair. It matches status rows without a
     * booking id and, through the LEFT JOIN, rooms with no status row.
     */
    @Condition(linkTag = "or", value = "(S.BOOK_ID IS NULL)")
    private String bookIdNotNull;

    /**
     * The IS NULL branch is needed because NOT IN against a null S.ROOM_STATUS yields unknown,
     * which would drop rooms that have no status row. Example: status 4 passes, status 5 does not,
     * and a missing status row passes.
     */
    @Condition("(S.ROOM_STATUS NOT IN (0,1,2,3,5,6,7,8) OR S.ROOM_STATUS IS NULL)")
    private String roomStatusNotIn;
    
    /**
     * A second in and not in pair on W.ID, separate from inId and notInId, so two separate id
     * lists can restrict the same column.
     */
    @Condition(equalTag = "in", value = "W.ID")
    private String inId1;

    @Condition(equalTag = "not in", value = "W.ID")
    private String notInId1;

    /**
     * In this group, buildingName, floorName, roomTypeName and roomName declare visible grid
     * columns, while the three id fields declare none.
     */
    @Column(name = "W.BUILDING_ID")
    private String buildingId;

    @Column(name = "W.BUILDING_NAME")
    @GridColumn(label = "hotel_room_buildName", width = "*")
    private String buildingName;

    @Column(name = "W.FLOOR_ID")
    private String floorId;

    @Column(name = "W.FLOOR_NAME")
    @GridColumn(label = "hotel_room_floorName", width = "*")
    private String floorName;

    @Column(name = "W.ROOM_TYPE_ID")
    private String roomTypeId;
    
    @Column(name = "W.TYPE_NAME")
    @GridColumn(label = "hotel_room_roomType", width = "*")
    private String roomTypeName;

    @Column(name = "W.NAME")
    @GridColumn(label = "hotel_room_roomName", width = "*")
    private String roomName;

    public String getId() {
        return id;
    }

    public String getSubOrderIdNotNull() {
        return subOrderIdNotNull;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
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

    public Double getDayPrice() {
        return dayPrice;
    }

    public Double getParttimePrice() {
        return parttimePrice;
    }

    public Double getDeposit() {
        return deposit;
    }

    public String getBuildingId1() {
        return buildingId1;
    }

    public String getBuildingName1() {
        return buildingName1;
    }

    public String getFloorId1() {
        return floorId1;
    }

    public String getFloorName1() {
        return floorName1;
    }

    public String getRoomTypeId1() {
        return roomTypeId1;
    }

    public String getRoomTypeName1() {
        return roomTypeName1;
    }

    public String getRoomName1() {
        return roomName1;
    }

    public String getBookId() {
        return bookId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getStartTimeGtEq() {
        return startTimeGtEq;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getEndTimeLtEq() {
        return endTimeLtEq;
    }

    public String getBookIdNotNull() {
        return bookIdNotNull;
    }

    public String getRoomStatusNotIn() {
        return roomStatusNotIn;
    }

    public String getInId1() {
        return inId1;
    }

    public String getNotInId1() {
        return notInId1;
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

    /**
     * Every setter assigns its field and returns this, so calls chain, as in new
     * HotelCommonSelectRoomBakItem().setInId(ids).setRoomStatusNotIn(flag).
     */
    public HotelCommonSelectRoomBakItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelCommonSelectRoomBakItem setSubOrderIdNotNull(String subOrderIdNotNull) {
        this.subOrderIdNotNull = subOrderIdNotNull;
        return this;
    }

    public HotelCommonSelectRoomBakItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public HotelCommonSelectRoomBakItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public HotelCommonSelectRoomBakItem setEditingStatus(Short editingStatus) {
        this.editingStatus = editingStatus;
        return this;
    }

    public HotelCommonSelectRoomBakItem setRoomStatus(Short roomStatus) {
        this.roomStatus = roomStatus;
        return this;
    }

    public HotelCommonSelectRoomBakItem setMaxGuestCount(Short maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public HotelCommonSelectRoomBakItem setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public HotelCommonSelectRoomBakItem setDayPrice(Double dayPrice) {
        this.dayPrice = dayPrice;
        return this;
    }

    public HotelCommonSelectRoomBakItem setParttimePrice(Double parttimePrice) {
        this.parttimePrice = parttimePrice;
        return this;
    }

    public HotelCommonSelectRoomBakItem setDeposit(Double deposit) {
        this.deposit = deposit;
        return this;
    }

    public HotelCommonSelectRoomBakItem setBuildingId1(String buildingId1) {
        this.buildingId1 = buildingId1;
        return this;
    }

    public HotelCommonSelectRoomBakItem setBuildingName1(String buildingName1) {
        this.buildingName1 = buildingName1;
        return this;
    }

    public HotelCommonSelectRoomBakItem setFloorId1(String floorId1) {
        this.floorId1 = floorId1;
        return this;
    }

    public HotelCommonSelectRoomBakItem setFloorName1(String floorName1) {
        this.floorName1 = floorName1;
        return this;
    }

    public HotelCommonSelectRoomBakItem setRoomTypeId1(String roomTypeId1) {
        this.roomTypeId1 = roomTypeId1;
        return this;
    }

    public HotelCommonSelectRoomBakItem setRoomTypeName1(String roomTypeName1) {
        this.roomTypeName1 = roomTypeName1;
        return this;
    }

    public HotelCommonSelectRoomBakItem setRoomName1(String roomName1) {
        this.roomName1 = roomName1;
        return this;
    }

    public HotelCommonSelectRoomBakItem setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public HotelCommonSelectRoomBakItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public HotelCommonSelectRoomBakItem setStartTimeGtEq(Date startTimeGtEq) {
        this.startTimeGtEq = startTimeGtEq;
        return this;
    }

    public HotelCommonSelectRoomBakItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public HotelCommonSelectRoomBakItem setEndTimeLtEq(Date endTimeLtEq) {
        this.endTimeLtEq = endTimeLtEq;
        return this;
    }

    public HotelCommonSelectRoomBakItem setBookIdNotNull(String bookIdNotNull) {
        this.bookIdNotNull = bookIdNotNull;
        return this;
    }

    public HotelCommonSelectRoomBakItem setRoomStatusNotIn(String roomStatusNotIn) {
        this.roomStatusNotIn = roomStatusNotIn;
        return this;
    }

    public HotelCommonSelectRoomBakItem setInId1(String inId1) {
        this.inId1 = inId1;
        return this;
    }

    public HotelCommonSelectRoomBakItem setNotInId1(String notInId1) {
        this.notInId1 = notInId1;
        return this;
    }

    /**
     * Sets only buildingId. buildingId1 reads the same column but is a separate field, so code
     * that fills one by hand must fill the other to keep the pair equal.
     */
    public HotelCommonSelectRoomBakItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelCommonSelectRoomBakItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public HotelCommonSelectRoomBakItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public HotelCommonSelectRoomBakItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public HotelCommonSelectRoomBakItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public HotelCommonSelectRoomBakItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public HotelCommonSelectRoomBakItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

}
