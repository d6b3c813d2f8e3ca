/*
 * Holds one row of the room list: a room from HOTEL_ROOM, its floor, building and room type, and
 * its lock's state, all brought in by LEFT JOINs. Because the joins are LEFT, a room with no
 * matching floor, building, type or lock row still appears, and the joined fields are then null.
 * Rows come back ordered by building code, then floor code, then room code. Fields marked @Column
 * take values from the query, and fields marked @Condition carry filter values. Fields with
 * neither annotation are set and read only through the accessors. Every setter returns this, so
 * calls can be chained, for example new HotelRoomItem().setStatus(s).setRemark(r).
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;

/*
* 客户端列表显示项，继承BaseItem
*/
@From(after = "HOTEL_ROOM t "
        + "LEFT JOIN HOTEL_FLOOR f ON f.ID = t.FLOOR_ID "
        + "LEFT JOIN HOTEL_BUILDING b ON b.ID = f.BUILDING_ID "
        + "LEFT JOIN HOTEL_ROOM_TYPE roomType ON roomType.ID = t.ROOM_TYPE_ID "
        + "LEFT JOIN HOTEL_LOCK l ON t.ID = l.ROOM_ID ")
@OrderBy(after = " b.CODE ASC , f.CODE ASC , t.CODE ASC ")
@GridConfig(
    winHeight = 360
    , winWidth = 380
    , idField = "id"
    , operate = true
    , operates = {
        @GridOperate(
            type = "del"
            , permission = "hotel:room:del"
            , url = "/hotelRoom.do?del"
            , label = "common_op_del"
        )
    }
)
public class HotelRoomItem extends BaseItem{

    /**
     * 房间id
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    // Filter value, not a result column: it is compared against t.ID with an "in" test, so it
    // narrows the query to a set of room ids, unlike id, which holds one room's key.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    // Read from t.UPDATE_TIME. Unlike name, it has no @GridColumn annotation.
    @Column(name = "t.UPDATE_TIME")
    private Date updateTime;

    // Has no @Column, so the query never fills it. It starts as true and stays true unless
    // setChangeRoomTypeFlag(false) is called.
    private boolean changeRoomTypeFlag = true;

    /**
     * 房间名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "hotel_room_roomName", width = "280", columnType = "edit",
            editPermission = "hotel:room:edit", editUrl = "/hotelRoom.do?edit")
    private String name;

    // 锁id
    @Column(name = "l.ID")
    private String lockId;

    // 锁状态
    @Column(name = "l.LOCK_STATUS")
    private Short lockStatus;

    // 电源状态
    @Column(name = "l.LOCK_POWER_STATUS")
    private Short lockPowerStatus;
    
    // 内锁状态
    @Column(name = "l.LOCK_INSIDE_STATUS")
    private Short lockInsideStatus;
    
    // 关锁状态
    @Column(name = "l.LOCK_CLOSED_STATUS")
    private Short lockClosedStatus;
    
    // 开关门状态
    @Column(name = "l.LOCK_OPEN_CLOSE_STATUS")
    private Short lockOpenCloseStatus;

    /**
     * 楼栋 id
     */
    @Column(name = "b.ID")
    private String buildingId;

    /**
     * 楼栋编号
     */
    @Column(name = "b.CODE")
    private Integer buildingCode;

    /**
     * 楼栋名称 as 楼栋名称
     */
    @Column(name = "b.NAME")
    @GridColumn(label = "hotel_room_buildName", width = "150")
    private String buildingName;

    /**
    * 楼层 id
    */
    @Column(name = "f.ID")
    private String floorId;

    /**
     * 楼层编号
     */
    @Column(name = "f.CODE")
    private Integer floorCode;

    /**
     * 楼层名称as 所属楼层
     */
    @Column(name = "f.NAME")
    @GridColumn(label = "hotel_room_floorName", width = "150")
    private String floorName;

    /**
     * 房间编号
     */
    @Column(name = "t.CODE")
    private Integer code;

    /**
    * 房号 t.ROOM_NUMBER
    */
    @Column(name = "t.ROOM_NUMBER")
    private Integer roomNumber;

    /**
     * 房间类型 id
     */
    @Column(name = "t.ROOM_TYPE_ID")
    private String roomTypeId;

    /**
     * 房间类型名称
     */
    @Column(name = "roomType.NAME")
    @GridColumn(label = "hotel_room_roomType", width = "150")
    private String roomTypeName;

    /**
     * 房间类型类型
     */
    @Column(name = "roomType.TYPE")
    private Short roomTypeType;

    /**
     * 房间类型类型 床位个数
     */
    @Column(name = "roomType.BED_COUNT")
    @GridColumn(label = "hotel_room_bedNum", width = "150")
    private Integer bedCount;

    /**
     * 最大入住人数
     */
    @Column(name = "roomType.MAX_GUEST_COUNT")
    private Integer maxGuestCount;

    /**
     * 房间状态
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "hotel_reception_roomStatus", width = "150",
            format = "0=hotel_room_alreadyLive," +
                     "1=hotel_room_alreadyLive," +
                     "2=hotel_room_delayed," +
                     "3=hotel_room_delayed," +
                     "5=hotel_room_setVacancy," +
                     "6=hotel_room_setDirty," +
                     "7=hotel_room_setMaintain," +
                     "8=hotel_reception_stopUsing")
    private Short status;

    // 房间状态备份
    @Column(name = "t.STATUS_BACKUP")
    private Short statusBackUp;

    // Filter on t.STATUS with an "in" test. The codes are the ones the status grid format maps:
    // for example, 0 and 1 both display as hotel_room_alreadyLive, 2 and 3 both as
    // hotel_room_delayed, and 4 has no label in that map.
    @Condition(value = "t.STATUS", equalTag = "in")
    private String inStatus;

    // Also filters t.STATUS, with a "not in" test. If it is set together with inStatus, both
    // conditions target the same column.
    @Condition(value = "t.STATUS", equalTag = "not in")
    private String notInStatus;

    // Read from t.SERVICE_STATUS. Neither a grid column nor a condition uses it, so it is only
    // passed along through the accessors.
    @Column(name = "t.SERVICE_STATUS")
    private Short serviceStatus;

    // Read from t.DISTURB_STATUS. As with serviceStatus, it is not shown as a grid column.
    @Column(name = "t.DISTURB_STATUS")
    private Short disturbStatus;

    // Read from t.EDITING_STATUS. It is a nullable Short, so a row with no value gives null, not
    // 0.
    @Column(name = "t.EDITING_STATUS")
    private Short editingStatus;

    // 手动输入的楼栋名称
    private String manualInputBuilding;

    // 手动输入的楼层名称
    private String manualInputFloor;
    // 手动输入的房间开始编号
    private Integer startIndex;
    // 前面是否用0补齐
    @Column(name = "t.START_INDEX_ADD_ZEROS")
    private String startIndexAddZero;
    // 手动输入的房间数量
    private Integer count = 0;
    // Starts as an empty string instead of null and is not tied to any column. A caller that never
    // sets it reads "" back.
    private String guestName = "";
    // Like guestName, it defaults to "" and is never filled by the query.
    private String guestPhone = "";
    // Not annotated, so it stays null until setBookId is called.
    private String bookId;
    // Kept apart from bookId. Neither field has an annotation, so the query fills neither, and
    // each is set only through its own setter.
    private String queryBookId;
    // A String, not a numeric code. It is filled only by setBookType.
    private String bookType;

    // Read from t.REMARK. Setting it here changes only this object.
    @Column(name = "t.REMARK")
    private String remark;

    // Has no default, so it is null until setLeavingFlag is called.
    private String leavingFlag;

    // Has no default either, so it is null until setStayingFlag is called.
    private String stayingFlag;

    // 房间与旅客关联对应的子订单id
    private String subOrderId;

    // 房间对应的所有证件
    private List<HotelGuestCardItem> guestCards;

    // Leaves every field at its declared default: changeRoomTypeFlag true, count 0, guestName and
    // guestPhone "", and all others null.
    public HotelRoomItem() {
    }

    // Passes the flag unchanged to the BaseItem constructor and sets no field of its own.
    public HotelRoomItem(Boolean equals) {
        super(equals);
    }

    // Has the same effect as new HotelRoomItem(true).setId(id): BaseItem gets true, then the room
    // id is stored.
    public HotelRoomItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    // Returns the primitive flag, so it is never null. It is true unless it was set otherwise.
    public boolean isChangeRoomTypeFlag() {
        return changeRoomTypeFlag;
    }

    public String getName() {
        return name;
    }

    public String getLockId() {
        return lockId;
    }

    // The lock comes from a LEFT JOIN, so this is null when the room has no HOTEL_LOCK row.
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

    // A building code, read as an Integer from b.CODE. It is the first key of the row order.
    public Integer getBuildingCode() {
        return buildingCode;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloorId() {
        return floorId;
    }

    // The floor code is the second sort key, after the building code and before the room code.
    public Integer getFloorCode() {
        return floorCode;
    }

    public String getFloorName() {
        return floorName;
    }

    // Room code from t.CODE. It is the last sort key, so it orders rooms within one floor.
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

    public Short getRoomTypeType() {
        return roomTypeType;
    }

    public Integer getBedCount() {
        return bedCount;
    }

    public Integer getMaxGuestCount() {
        return maxGuestCount;
    }

    // Returns the raw t.STATUS code. The text label is applied only by the grid format on the
    // field.
    public Short getStatus() {
        return status;
    }

    // Read from t.STATUS_BACKUP and returned as it is. Nothing in this class copies it from status
    // or back.
    public Short getStatusBackUp() {
        return statusBackUp;
    }

    public String getInStatus() {
        return inStatus;
    }

    public String getNotInStatus() {
        return notInStatus;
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

    public String getManualInputBuilding() {
        return manualInputBuilding;
    }

    public String getManualInputFloor() {
        return manualInputFloor;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public String getStartIndexAddZero() {
        return startIndexAddZero;
    }

    // Returns 0 when nothing has been set, because the field starts at 0. It returns null only
    // after setCount(null).
    public Integer getCount() {
        return count;
    }

    // Returns "" by default, or whatever was last passed to setGuestName, including null.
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

    public String getLeavingFlag() {
        return leavingFlag;
    }

    public String getStayingFlag() {
        return stayingFlag;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    // Returns the stored list itself, not a copy, so changes made through the result affect this
    // item. It is null until setGuestCards is called.
    public List<HotelGuestCardItem> getGuestCards() {
        return guestCards;
    }

    // Overwrites the room id that the query or the id constructor put there, and returns this for
    // chaining.
    public HotelRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelRoomItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public HotelRoomItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    // Takes a primitive boolean, so the flag can never hold null.
    public HotelRoomItem setChangeRoomTypeFlag(boolean changeRoomTypeFlag) {
        this.changeRoomTypeFlag = changeRoomTypeFlag;
        return this;
    }

    public HotelRoomItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelRoomItem setLockId(String lockId) {
        this.lockId = lockId;
        return this;
    }

    public HotelRoomItem setLockStatus(Short lockStatus) {
        this.lockStatus = lockStatus;
        return this;
    }

    public HotelRoomItem setLockPowerStatus(Short lockPowerStatus) {
        this.lockPowerStatus = lockPowerStatus;
        return this;
    }

    public HotelRoomItem setLockInsideStatus(Short lockInsideStatus) {
        this.lockInsideStatus = lockInsideStatus;
        return this;
    }

    public HotelRoomItem setLockClosedStatus(Short lockClosedStatus) {
        this.lockClosedStatus = lockClosedStatus;
        return this;
    }

    public HotelRoomItem setLockOpenCloseStatus(Short lockOpenCloseStatus) {
        this.lockOpenCloseStatus = lockOpenCloseStatus;
        return this;
    }

    public HotelRoomItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelRoomItem setBuildingCode(Integer buildingCode) {
        this.buildingCode = buildingCode;
        return this;
    }

    public HotelRoomItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public HotelRoomItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public HotelRoomItem setFloorCode(Integer floorCode) {
        this.floorCode = floorCode;
        return this;
    }

    public HotelRoomItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public HotelRoomItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public HotelRoomItem setRoomNumber(Integer roomNumber) {
        this.roomNumber = roomNumber;
        return this;
    }

    public HotelRoomItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public HotelRoomItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public HotelRoomItem setRoomTypeType(Short roomTypeType) {
        this.roomTypeType = roomTypeType;
        return this;
    }

    public HotelRoomItem setBedCount(Integer bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public HotelRoomItem setMaxGuestCount(Integer maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    // Stores any Short without checking it. Codes outside the grid format's list still display,
    // but with no mapped label.
    public HotelRoomItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelRoomItem setStatusBackUp(Short statusBackUp) {
        this.statusBackUp = statusBackUp;
        return this;
    }

    public HotelRoomItem setInStatus(String inStatus) {
        this.inStatus = inStatus;
        return this;
    }

    public HotelRoomItem setNotInStatus(String notInStatus) {
        this.notInStatus = notInStatus;
        return this;
    }

    public HotelRoomItem setServiceStatus(Short serviceStatus) {
        this.serviceStatus = serviceStatus;
        return this;
    }

    public HotelRoomItem setDisturbStatus(Short disturbStatus) {
        this.disturbStatus = disturbStatus;
        return this;
    }

    public HotelRoomItem setEditingStatus(Short editingStatus) {
        this.editingStatus = editingStatus;
        return this;
    }

    public HotelRoomItem setManualInputBuilding(String manualInputBuilding) {
        this.manualInputBuilding = manualInputBuilding;
        return this;
    }

    public HotelRoomItem setManualInputFloor(String manualInputFloor) {
        this.manualInputFloor = manualInputFloor;
        return this;
    }

    public HotelRoomItem setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    // A String bound to t.START_INDEX_ADD_ZEROS. The value is stored as given and not converted
    // here.
    public HotelRoomItem setStartIndexAddZero(String startIndexAddZero) {
        this.startIndexAddZero = startIndexAddZero;
        return this;
    }

    // Accepts null, which replaces the default 0, so getCount() will then return null.
    public HotelRoomItem setCount(Integer count) {
        this.count = count;
        return this;
    }

    public HotelRoomItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public HotelRoomItem setGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
        return this;
    }

    public HotelRoomItem setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public HotelRoomItem setQueryBookId(String queryBookId) {
        this.queryBookId = queryBookId;
        return this;
    }

    public HotelRoomItem setBookType(String bookType) {
        this.bookType = bookType;
        return this;
    }

    public HotelRoomItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public HotelRoomItem setLeavingFlag(String leavingFlag) {
        this.leavingFlag = leavingFlag;
        return this;
    }

    public HotelRoomItem setStayingFlag(String stayingFlag) {
        this.stayingFlag = stayingFlag;
        return this;
    }

    public HotelRoomItem setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    // Stores the caller's list reference as it is. Later changes to that list show through
    // getGuestCards.
    public HotelRoomItem setGuestCards(List<HotelGuestCardItem> guestCards) {
        this.guestCards = guestCards;
        return this;
    }
}
