/*
 * Describes a room-selection query for a grid. The @From text builds a derived table W of rooms
 * joined to their floor, building, room type and lock, drops any room listed in HOTEL_AREA_ROOM,
 * and left-joins HOTEL_ROOM_STATUS as S. @Column fields map W columns into result values,
 * @Condition fields hold filter fragments over W and S, and @GridColumn fields label the displayed
 * columns. Several W columns are mapped by more than one field; W.STATUS, for example, is read by
 * roomStatus, status1 and status. The class holds no logic of its own: every method is a plain
 * getter, or a setter that returns this.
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
 * HOTEL_LOCK L is an inner join, so a room with no lock row is left out of W and a room with two
 * lock rows appears twice. The LEFT JOIN keeps rooms that have no status row and gives them null S
 * columns, while a room with several status rows yields one result row per status row. The type's
 * STATUS is renamed TYPE_STATUS, so W.STATUS stays the room's own value from R.*.
 */
@From(after =" (SELECT R.*,F.NAME AS FLOOR_NAME,B.NAME AS BUILDING_NAME,B.ID as BUILDING_ID,T.NAME AS TYPE_NAME,T.BED_COUNT ,T.DAY_PRICE ," +
        "T.DEPOSIT ,T.MAX_CARD_COUNT ,T.MAX_GUEST_COUNT ,T.OVER_TIME_FEE ,T.OVER_TIME_FEE_ALL " +
        ",T.OVER_TIME_FEE_HALF ,T.PART_TIME_PRICE ,T.ROOM_SIZE ,T.STATUS AS TYPE_STATUS " +
        "FROM HOTEL_ROOM R,HOTEL_FLOOR F,HOTEL_BUILDING B,HOTEL_ROOM_TYPE T ,HOTEL_LOCK L " +
        "WHERE R.FLOOR_ID = F.ID AND F.BUILDING_ID = B.ID AND R.ROOM_TYPE_ID = T.ID AND L.ROOM_ID = R.ID " +
        "AND R.ID NOT IN (SELECT DISTINCT(A.ROOM_ID) FROM HOTEL_AREA_ROOM A)) W LEFT JOIN HOTEL_ROOM_STATUS S ON W.ID = S.ROOM_ID ")
@GridConfig(operate = false)
@OrderBy(after = "W.CREATE_TIME ASC ,W.ROOM_NUMBER ASC")
public class HotelExchangeSelectRoomBakItem  extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * Row key for the grid's checkbox column, which is hidden (show = false) at a width of 40.
     */
    @Column(name = "W.ID")
    @GridColumn(checkbox = true,width = "40",show = false)
    private String id;

    /**
     * The condition text tests S.SUB_ORDER_ID IS NULL. That matches status rows without a sub
     * order and also rooms with no status row at all from the left join. The text has no {0}
     * placeholder.
     */
    @Condition(value = "(S.SUB_ORDER_ID IS NULL)")
    private String subOrderIdNotNull;

    /**
     * inId and notInId restrict W.ID with in and not in. inId1 and notInId1 below carry the same
     * two tests, so id lists can be given in two independent pairs.
     */
    @Condition(value = "W.ID",equalTag = "in")
    private String inId;

    @Condition(value = "W.ID",equalTag = "not in")
    private String notInId;

    /**
     * roomStatus, status1 and status all read W.STATUS, the room's own status, not S.ROOM_STATUS
     * or TYPE_STATUS.
     */
    @Column(name = "W.STATUS")
    private Short roomStatus;

    /**
     * The capacity and price columns come from HOTEL_ROOM_TYPE through W's aliases, so every room
     * of one type shows the same values.
     */
    @Column(name = "W.MAX_GUEST_COUNT")
    @GridColumn(label = "hotel_room_residentNum",width = "*")
    private Short maxGuestCount;

    @Column(name = "W.BED_COUNT")
    @GridColumn(label = "hotel_room_bedNum",width = "*")
    private Short bedCount;

    @Column(name = "W.DAY_PRICE")
    @GridColumn(label = "hotel_roomType_dailyRate",width = "*")
    private Double dayPrice;

    @Column(name = "W.PART_TIME_PRICE")
    @GridColumn(label = "hotel_roomType_hourlyRate",width = "*")
    private Double parttimePrice;

    @Column(name = "W.DEPOSIT")
    @GridColumn(label = "hotel_roomType_depositAmount",width = "*")
    private Double deposit;

    /**
     * editingStatus1 through roomName1 map the same W columns as the unsuffixed fields further
     * down. Of these, only floorName1 is a grid column, and it uses the same label as floorName.
     */
    @Column(name = "W.EDITING_STATUS")
    private Short editingStatus1;

    @Column(name = "W.STATUS")
    private Short status1;

    @Column(name = "W.BUILDING_ID")
    private String buildingId1;

    @Column(name = "W.BUILDING_NAME")
    private String buildingName1;

    @Column(name = "W.FLOOR_ID")
    private String floorId1;

    @Column(name = "W.FLOOR_NAME")
    @GridColumn(label = "hotel_room_floorName",width = "*")
    private String floorName1;

    @Column(name = "W.ROOM_TYPE_ID")
    private String roomTypeId1;

    @Column(name = "W.TYPE_NAME")
    private String roomTypeName1;

    @Column(name = "W.NAME")
    private String roomName1;

    /**
     * bookId, startTime and endTime have no query annotation of their own, unlike startTimeGtEq
     * and endTimeLtEq, which hold the time filters.
     */
    private String bookId;

    private Date startTime;

    /**
     * The parenthesis opened here is closed only at the end of the endTimeLtEq text, so the two
     * fields form one bracketed group. If the fragments join as their linkTag reads, the group is
     * S.START_TIME >= start OR S.END_TIME <= end. With start 14:00 and end 12:00, a status from
     * 08:00 to 11:00 matches on its end and one from 15:00 to 18:00 matches on its start, while
     * one from 11:00 to 15:00 matches neither.
     */
    @Condition(value = "( S.START_TIME",equalTag = ">=")
    private Date startTimeGtEq;

    private Date endTime;


    /**
     * {0} marks where the end time goes, and the trailing parenthesis closes the group opened by
     * startTimeGtEq.
     */
    @Condition(value = "S.END_TIME <= {0})",linkTag ="or")
    private Date endTimeLtEq;

    /**
     * statusCheckIn and bookIdNotNull are fixed fragments with linkTag or. One matches S.STATUS =
     * 2 and the other a null S.BOOK_ID, which also holds for rooms with no status row.
     */
    @Condition(value = "(S.STATUS = 2)",linkTag ="or")
    private String statusCheckIn;

    @Condition(value = "(S.BOOK_ID IS NULL)",linkTag ="or")
    private String bookIdNotNull;

    /**
     * Keeps rows whose S.ROOM_STATUS lies outside the listed codes or is null. The IS NULL branch
     * is needed because NOT IN is never true for a null value, and without it every room lacking a
     * status row would drop out.
     */
    @Condition(value = "(S.ROOM_STATUS NOT IN (0,1,2,3,5,6,7,8) OR S.ROOM_STATUS IS NULL)")
    private String roomStatusNotIn;

    @Condition(value = "W.ID",equalTag = "in")
    private String inId1;

    @Condition(value = "W.ID",equalTag = "not in")
    private String notInId1;

    /**
     * These unsuffixed fields map the same W columns as the suffixed ones above. buildingName,
     * floorName, roomTypeName and roomName are shown in the grid, and the id fields are not.
     */
    @Column(name = "W.BUILDING_ID")
    private String buildingId;

    @Column(name = "W.BUILDING_NAME")
    @GridColumn(label = "hotel_room_buildName",width = "*")
    private String buildingName;

    @Column(name = "W.FLOOR_ID")
    private String floorId;

    @Column(name = "W.FLOOR_NAME")
    @GridColumn(label = "hotel_room_floorName",width = "*")
    private String floorName;

    @Column(name = "W.ROOM_TYPE_ID")
    private String roomTypeId;

    @Column(name = "W.TYPE_NAME")
    @GridColumn(label = "hotel_room_roomType",width = "*")
    private String roomTypeName;

    @Column(name = "W.NAME")
    @GridColumn(label = "hotel_room_roomName",width = "*")
    private String roomName;

    @Column(name = "W.EDITING_STATUS")
    private Short editingStatus;

    @Column(name = "W.STATUS")
    private Short status;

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

    public Short getEditingStatus1() {
        return editingStatus1;
    }

    public Short getStatus1() {
        return status1;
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

    public String getStatusCheckIn() {
        return statusCheckIn;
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

    public Short getEditingStatus() {
        return editingStatus;
    }

    public Short getStatus() {
        return status;
    }

    /**
     * Each setter returns this, so filters can be chained on one new item.
     */
    public HotelExchangeSelectRoomBakItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setSubOrderIdNotNull(String subOrderIdNotNull) {
        this.subOrderIdNotNull = subOrderIdNotNull;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setRoomStatus(Short roomStatus) {
        this.roomStatus = roomStatus;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setMaxGuestCount(Short maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setDayPrice(Double dayPrice) {
        this.dayPrice = dayPrice;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setParttimePrice(Double parttimePrice) {
        this.parttimePrice = parttimePrice;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setDeposit(Double deposit) {
        this.deposit = deposit;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setEditingStatus1(Short editingStatus1) {
        this.editingStatus1 = editingStatus1;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setStatus1(Short status1) {
        this.status1 = status1;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setBuildingId1(String buildingId1) {
        this.buildingId1 = buildingId1;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setBuildingName1(String buildingName1) {
        this.buildingName1 = buildingName1;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setFloorId1(String floorId1) {
        this.floorId1 = floorId1;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setFloorName1(String floorName1) {
        this.floorName1 = floorName1;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setRoomTypeId1(String roomTypeId1) {
        this.roomTypeId1 = roomTypeId1;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setRoomTypeName1(String roomTypeName1) {
        this.roomTypeName1 = roomTypeName1;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setRoomName1(String roomName1) {
        this.roomName1 = roomName1;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Set this together with setEndTimeLtEq, since each holds one half of a single parenthesized
     * condition.
     */
    public HotelExchangeSelectRoomBakItem setStartTimeGtEq(Date startTimeGtEq) {
        this.startTimeGtEq = startTimeGtEq;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setEndTimeLtEq(Date endTimeLtEq) {
        this.endTimeLtEq = endTimeLtEq;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setStatusCheckIn(String statusCheckIn) {
        this.statusCheckIn = statusCheckIn;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setBookIdNotNull(String bookIdNotNull) {
        this.bookIdNotNull = bookIdNotNull;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setRoomStatusNotIn(String roomStatusNotIn) {
        this.roomStatusNotIn = roomStatusNotIn;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setInId1(String inId1) {
        this.inId1 = inId1;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setNotInId1(String notInId1) {
        this.notInId1 = notInId1;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setEditingStatus(Short editingStatus) {
        this.editingStatus = editingStatus;
        return this;
    }

    public HotelExchangeSelectRoomBakItem setStatus(Short status) {
        this.status = status;
        return this;
    }
}
