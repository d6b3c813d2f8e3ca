/*
 * Describes one row of a room list that combines each room with its status record, reservation,
 * floor, building, room type and door lock. The class-level @From and @Where strings name those
 * seven tables, link them by equality, and sort rows by creation time and then room number.
 * Because the tables are linked only through these equalities, a room appears only when it has a
 * matching row in every table, including a status row that points at a reservation and a lock row.
 * Fields with @Column or @Condition map to columns of those aliases, and some act as filters on
 * the same column as a displayed field. Fields with no annotation hold data that callers attach
 * after the query. Every setter returns the item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;

/**
 * 描述:房间查询 列表vo
 */
@From(after = " HOTEL_ROOM R, HOTEL_ROOM_STATUS RS, HOTEL_RESERVATION RV, " +
        "HOTEL_FLOOR F, HOTEL_BUILDING B, HOTEL_ROOM_TYPE RT, HOTEL_LOCK L")
@Where(after = " AND R.ID = RS.ROOM_ID AND RS.BOOK_ID = RV.ID " +
        "AND R.FLOOR_ID = F.ID  AND F.BUILDING_ID = B.ID  " +
        "AND R.ROOM_TYPE_ID = RT.ID  AND R.ID = L.ROOM_ID")
@OrderBy(after = "R.CREATE_TIME ASC ,R.ROOM_NUMBER ASC")
@GridConfig(operate = false)
public class HotelRoomReservationItem extends BaseItem{
    //------------------房间信息--------------------//
    /**
     * 房间ID
     */
    @Column(name = "R.ID")
    @GridColumn(checkbox=true,width = "40")
    private String id;

    /**
     * Filter for a set of room IDs, tagged 'in' against R.ID. It shares its column with id but is
     * a separate value, so setting one does not affect the other.
     */
    @Condition(value = "R.ID", equalTag = "in")
    private String inId;
    /**
     * 开始时间
     */
    @Column(name = "RV.CHECKIN_TIME", equalTag = ">")
    private Date checkInTimeBegin;
    /**
     * 结束时间
     */
    @Column(name = "RV.CHECKIN_TIME", equalTag = "<")
    private Date checkInTimeEnd;
    /**
     * 房间预定状态
     */
    @Column(name = "RV.STATUS")
    private Short reservationStatus;


    /**
     * 是否允许交换房间的标志
     */
    private boolean changeRoomTypeFlag=true;
    /**
     * 房间名
     */
    @Column(name = "R.NAME")
    @GridColumn(label = "hotel_room_roomName", width = "180")
    private String name;

    //------------------房间楼层信息--------------------//
    /**
     * 门锁ID
     */
    @Column(name = "L.ID")
    private String lockId;
    /**
     * Raw lock status code from the lock row joined through L.ROOM_ID = R.ID. It is stored as
     * read, with no translation here.
     */
    @Column(name = "L.LOCK_STATUS")
    private Short lockStatus;
    @Column(name = "L.LOCK_POWER_STATUS")
    private Short lockPowerStatus;
    @Column(name = "L.LOCK_INSIDE_STATUS")
    private Short lockInsideStatus;
    @Column(name = "L.LOCK_CLOSED_STATUS")
    private Short lockClosedStatus;
    /**
     * Each of the five lock values comes from its own column. They can disagree, and none is
     * derived from another in this class.
     */
    @Column(name = "L.LOCK_OPEN_CLOSE_STATUS")
    private Short lockOpenCloseStatus;
    /**
     * 楼栋ID
     */
    @Column(name = "B.ID")
    private String buildingId;
    /**
     * 楼栋编号
     */
    @Column(name = "B.CODE")
    private Integer buildingCode;
    /**
     * 楼栋名称
     */
    @Column(name = "B.NAME")
    @GridColumn(label = "hotel_room_buildName", width = "150")
    private String buildingName;
    /**
     * 楼层ID
     */
    @Column(name = "F.ID")
    private String floorId;
    /**
     * 楼层编号
     */
    @Column(name = "F.CODE")
    private Integer floorCode;
    /**
     * 楼层名称
     */
    @Column(name = "F.NAME")
    @GridColumn(label = "hotel_room_floorName", width = "150")
    private String floorName;
    /**
     * Room code from R.CODE, distinct from roomNumber in R.ROOM_NUMBER. The list order uses
     * ROOM_NUMBER, not this code.
     */
    @Column(name = "R.CODE")
    private Integer code;
    /**
     * 房间号
     */
    @Column(name = "R.ROOM_NUMBER")
    private Integer roomNumber;
    /**
     * 房间类型ID
     */
    @Column(name = "R.ROOM_TYPE_ID")
    private String roomTypeId;
    /**
     * 房间类型名称
     */
    @Column(name = "RT.NAME")
    @GridColumn(label = "hotel_room_roomType", width = "150")
    private String roomTypeName;
    /**
     * 床位数量
     */
    @Column(name = "RT.BED_COUNT")
    @GridColumn(label = "hotel_room_bedNum", width = "150")
    private Integer bedCount;
    /**
     * 住宿人数
     */
    @Column(name = "RT.MAX_GUEST_COUNT")
    private Integer maxGuestCount;
    /**
     * 房间状态
     */
    @Column(name = "R.STATUS")
    @GridColumn(label = "hotel_reception_roomStatus", width = "150"
            , format = "0=hotel_room_alreadyLive,1=hotel_room_alreadyLive,2=hotel_room_delayed,3=hotel_room_delayed,5=hotel_room_setVacancy,6=hotel_room_setDirty,7=hotel_room_setMaintain,8=hotel_reception_stopUsing")
    private Short  status;
    /**
     * 房间状态备份
     */
    @Column(name = "R.STATUS_BACKUP")
    private Short  statusBackUp;
    /**
     * Second mapping of R.STATUS, tagged 'in', for filtering by several statuses at once. The
     * value read back stays in status.
     */
    @Column(name = "R.STATUS", equalTag = "in")
    private String inStatus;
    /**
     * 房间服务状态
     */
    @Column(name = "R.SERVICE_STATUS")
    private Short serviceStatus;
    /**
     * 请勿打扰标志
     */
    @Column(name = "R.DISTURB_STATUS")
    private Short disturbStatus;
    /**
     * 编辑房间状态标志
     */
    @Column(name = "R.EDITING_STATUS")
    private Short editingStatus;
    //------------------入住顾客信息--------------------//
    /**
     * 入住顾客名
     */
    private String guestName = "";
    /**
     * 入住顾客手机号
     */
    private String guestPhone = "";
    /**
     * 主账单单号
     */
    @Column(name = "RV.ID")
    private String bookId;

    /**
     * Maps the same RV.ID column as bookId. With two fields on one column, a query value and the
     * value read back can be held apart.
     */
    @Column(name = "RV.ID")
    private String queryBookId;

    /**
     * 预定类型
     */
    @Column(name = "RV.RESERVATION_TYPE")
    private String  bookType;

    @Column(name = "R.REMARK")
    private String   remark;
    /**
     * 房间离店状态
     */
    private String leavingFlag;
    /**
     * 房间在住状态
     */
    private String stayingFlag;

    /**
     * Not bound to any column, so it stays null unless a caller sets it after the query.
     */
    private String subOrderId;

    /**
     * Guest cards for the room, also unmapped, so the list is null until setGuestCards is called.
     */
    private List<HotelGuestCardItem> guestCards;

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public Date getCheckInTimeBegin() {
        return checkInTimeBegin;
    }

    public Date getCheckInTimeEnd() {
        return checkInTimeEnd;
    }

    public Short getReservationStatus() {
        return reservationStatus;
    }

    /**
     * Defaults to true and has no column. Every item therefore reports true unless a caller sets
     * it to false.
     */
    public boolean isChangeRoomTypeFlag() {
        return changeRoomTypeFlag;
    }

    public String getName() {
        return name;
    }

    public String getLockId() {
        return lockId;
    }

    public Short getLockStatus() {
        return lockStatus;
    }

    public Short getLockPowerStatus() {
        return lockPowerStatus;
    }

    public Short getLockInsideStatus() {
        return lockInsideStatus;
    }

    public Short getLockClosedStatus() {
        return lockClosedStatus;
    }

    public Short getLockOpenCloseStatus() {
        return lockOpenCloseStatus;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public Integer getBuildingCode() {
        return buildingCode;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloorId() {
        return floorId;
    }

    public Integer getFloorCode() {
        return floorCode;
    }

    public String getFloorName() {
        return floorName;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getRoomNumber() {
        return roomNumber;
    }

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public Integer getBedCount() {
        return bedCount;
    }

    public Integer getMaxGuestCount() {
        return maxGuestCount;
    }

    /**
     * Raw R.STATUS code. The grid label format maps 0 and 1 to one label, 2 and 3 to another, and
     * 5 through 8 to their own labels, with no entry for 4.
     */
    public Short getStatus() {
        return status;
    }

    /**
     * Status backup from R.STATUS_BACKUP, read independently of status.
     */
    public Short getStatusBackUp() {
        return statusBackUp;
    }

    public String getInStatus() {
        return inStatus;
    }

    public Short getServiceStatus() {
        return serviceStatus;
    }

    public Short getDisturbStatus() {
        return disturbStatus;
    }

    public Short getEditingStatus() {
        return editingStatus;
    }

    /**
     * Starts as an empty string rather than null and has no column, so it stays empty until set
     * after the query. guestPhone behaves the same way.
     */
    public String getGuestName() {
        return guestName;
    }

    public String getGuestPhone() {
        return guestPhone;
    }

    public String getBookId() {
        return bookId;
    }

    public String getQueryBookId() {
        return queryBookId;
    }

    public String getBookType() {
        return bookType;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The leaving and staying flags are plain strings not read from any column. Their values come
     * only from the setters.
     */
    public String getLeavingFlag() {
        return leavingFlag;
    }

    public String getStayingFlag() {
        return stayingFlag;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public List<HotelGuestCardItem> getGuestCards() {
        return guestCards;
    }

    /**
     * Each setter assigns its field and returns this. For example,
     * item.setFloorId(f).setStatus((short) 5) sets both fields and yields the same item.
     */
    public HotelRoomReservationItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelRoomReservationItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    /**
     * The check-in range filters on RV.CHECKIN_TIME, with begin tagged '>' and end tagged '<'.
     * Both bounds are strict, so a begin of 10:00 excludes a check-in at exactly 10:00.
     */
    public HotelRoomReservationItem setCheckInTimeBegin(Date checkInTimeBegin) {
        this.checkInTimeBegin = checkInTimeBegin;
        return this;
    }

    public HotelRoomReservationItem setCheckInTimeEnd(Date checkInTimeEnd) {
        this.checkInTimeEnd = checkInTimeEnd;
        return this;
    }

    /**
     * Matched against RV.STATUS of the reservation that the room's status row points to through
     * RS.BOOK_ID.
     */
    public HotelRoomReservationItem setReservationStatus(Short reservationStatus) {
        this.reservationStatus = reservationStatus;
        return this;
    }

    public HotelRoomReservationItem setChangeRoomTypeFlag(boolean changeRoomTypeFlag) {
        this.changeRoomTypeFlag = changeRoomTypeFlag;
        return this;
    }

    public HotelRoomReservationItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelRoomReservationItem setLockId(String lockId) {
        this.lockId = lockId;
        return this;
    }

    public HotelRoomReservationItem setLockStatus(Short lockStatus) {
        this.lockStatus = lockStatus;
        return this;
    }

    public HotelRoomReservationItem setLockPowerStatus(Short lockPowerStatus) {
        this.lockPowerStatus = lockPowerStatus;
        return this;
    }

    public HotelRoomReservationItem setLockInsideStatus(Short lockInsideStatus) {
        this.lockInsideStatus = lockInsideStatus;
        return this;
    }

    public HotelRoomReservationItem setLockClosedStatus(Short lockClosedStatus) {
        this.lockClosedStatus = lockClosedStatus;
        return this;
    }

    public HotelRoomReservationItem setLockOpenCloseStatus(Short lockOpenCloseStatus) {
        this.lockOpenCloseStatus = lockOpenCloseStatus;
        return this;
    }

    public HotelRoomReservationItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelRoomReservationItem setBuildingCode(Integer buildingCode) {
        this.buildingCode = buildingCode;
        return this;
    }

    public HotelRoomReservationItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public HotelRoomReservationItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public HotelRoomReservationItem setFloorCode(Integer floorCode) {
        this.floorCode = floorCode;
        return this;
    }

    public HotelRoomReservationItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public HotelRoomReservationItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public HotelRoomReservationItem setRoomNumber(Integer roomNumber) {
        this.roomNumber = roomNumber;
        return this;
    }

    public HotelRoomReservationItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public HotelRoomReservationItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public HotelRoomReservationItem setBedCount(Integer bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public HotelRoomReservationItem setMaxGuestCount(Integer maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public HotelRoomReservationItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelRoomReservationItem setStatusBackUp(Short statusBackUp) {
        this.statusBackUp = statusBackUp;
        return this;
    }

    public HotelRoomReservationItem setInStatus(String inStatus) {
        this.inStatus = inStatus;
        return this;
    }

    public HotelRoomReservationItem setServiceStatus(Short serviceStatus) {
        this.serviceStatus = serviceStatus;
        return this;
    }

    public HotelRoomReservationItem setDisturbStatus(Short disturbStatus) {
        this.disturbStatus = disturbStatus;
        return this;
    }

    public HotelRoomReservationItem setEditingStatus(Short editingStatus) {
        this.editingStatus = editingStatus;
        return this;
    }

    /**
     * Passing null replaces the empty-string default with null.
     */
    public HotelRoomReservationItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public HotelRoomReservationItem setGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
        return this;
    }

    public HotelRoomReservationItem setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public HotelRoomReservationItem setQueryBookId(String queryBookId) {
        this.queryBookId = queryBookId;
        return this;
    }

    public HotelRoomReservationItem setBookType(String bookType) {
        this.bookType = bookType;
        return this;
    }

    public HotelRoomReservationItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public HotelRoomReservationItem setLeavingFlag(String leavingFlag) {
        this.leavingFlag = leavingFlag;
        return this;
    }

    public HotelRoomReservationItem setStayingFlag(String stayingFlag) {
        this.stayingFlag = stayingFlag;
        return this;
    }

    public HotelRoomReservationItem setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up through getGuestCards.
     */
    public HotelRoomReservationItem setGuestCards(List<HotelGuestCardItem> guestCards) {
        this.guestCards = guestCards;
        return this;
    }
}
