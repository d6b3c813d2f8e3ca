/*
 * Holds one room row from HOTEL_ROOM (t) together with its floor, that floor's building, its room
 * type and its lock, sorted by creation time and then room number, both ascending. A field with a
 * @Column stands for the aliased column named there. roomName, checkInDate, checkOutDate and
 * persons have no column and are filled through their setters. The grid config declares a single
 * delete operation, keyed by the room id and guarded by hotel:room:del. Setters return this so
 * calls can be chained.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * The building is reached through the floor, not the room: t.FLOOR_ID leads to f, then
 * f.BUILDING_ID leads to b, so a room with no floor row also gets null building fields. The lock
 * join matches l.ROOM_ID = t.ID, so a room with two lock rows yields two result rows, and a room
 * with none yields one row with lockId null.
 */
@From(after = "HOTEL_ROOM t "
        + "LEFT JOIN HOTEL_FLOOR f ON f.ID = t.FLOOR_ID "
        + "LEFT JOIN HOTEL_BUILDING b ON b.ID = f.BUILDING_ID "
        + "LEFT JOIN HOTEL_ROOMTYPE roomType ON roomType.ID = t.ROOM_TYPE_ID "
        + "LEFT JOIN HOTEL_LOCK l ON t.ID = l.ROOM_ID ")
@OrderBy(after = "t.CREATE_TIME ASC ,t.ROOM_NUMBER ASC")
@GridConfig(operate = true, idField = "id", winHeight = 360, winWidth = 380,
        operates = {
                @GridOperate(type = "del", permission = "hotel:room:del", url="/hotelRoom.do?del", label = "common_op_del")
        })
public class HotelThirdRoomItem extends BaseItem {

    // Room key and the grid's idField, so the delete operation is keyed by this room id.
    @Column(name="t.ID")
    private String id;

    // Name from the room table. roomName below is a separate field with no column.
    @Column(name="t.NAME")
    private String name;

    /*房间名称*/
    private String roomName;

    // Null when no lock row points at this room. With several locks, each result row carries a
    // different lockId.
    @Column(name="l.ID")
    private String lockId;

    // 楼栋
    @Column(name="b.ID")
    private String buildingId;

    @Column(name="b.NAME")
    private String buildingName;

    @Column(name="b.CODE")
    private Integer buildingCode;

    // 楼层
    @Column(name="f.ID")
    private String floorId;

    @Column(name="f.NAME")
    private String floorName;

    @Column(name="f.CODE")
    private Integer floorCode;

    // Room code. buildingCode and floorCode hold the codes of its building and floor.
    @Column(name="t.CODE")
    private Integer code;

    // Second sort key after t.CREATE_TIME, so rooms created at the same time are listed by number.
    @Column(name="t.ROOM_NUMBER")
    private Integer roomNumber;

    // 房间类型
    @Column(name="t.ROOM_TYPE_ID")
    private String roomTypeId;
    // Room-type fields are null when ROOM_TYPE_ID matches no HOTEL_ROOMTYPE row.
    @Column(name="roomType.NAME")
    private String roomTypeName;
    @Column(name="roomType.BED_COUNT")
    private Integer bedCount;
    @Column(name="roomType.MAX_GUEST_COUNT")
    private Integer maxGuestCount;

    // Room status code, the same column that HotelSubOrderItem reads as r.STATUS.
    @Column(name="t.STATUS")
    private Short status;

    @Column(name="t.DISTURB_STATUS")
    private Short disturbStatus;

    @Column(name="t.REMARK")
    private String remark;

    /*入住时间*/
    private String checkInDate;

    /*退房时间*/
    private String checkOutDate;
    // Guests for the room, with no column mapping. setPersons stores the given list reference, so
    // later changes to that list show through getPersons.
    private List<HotelPersonItem> persons;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getLockId() {
        return lockId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Integer getBuildingCode() {
        return buildingCode;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public Integer getFloorCode() {
        return floorCode;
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

    public Short getStatus() {
        return status;
    }

    public Short getDisturbStatus() {
        return disturbStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public List<HotelPersonItem> getPersons() {
        return persons;
    }

    // Each setter assigns one field and returns this for chaining.
    public HotelThirdRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelThirdRoomItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelThirdRoomItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public HotelThirdRoomItem setLockId(String lockId) {
        this.lockId = lockId;
        return this;
    }

    public HotelThirdRoomItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelThirdRoomItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public HotelThirdRoomItem setBuildingCode(Integer buildingCode) {
        this.buildingCode = buildingCode;
        return this;
    }

    public HotelThirdRoomItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public HotelThirdRoomItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public HotelThirdRoomItem setFloorCode(Integer floorCode) {
        this.floorCode = floorCode;
        return this;
    }

    public HotelThirdRoomItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public HotelThirdRoomItem setRoomNumber(Integer roomNumber) {
        this.roomNumber = roomNumber;
        return this;
    }

    public HotelThirdRoomItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public HotelThirdRoomItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public HotelThirdRoomItem setBedCount(Integer bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public HotelThirdRoomItem setMaxGuestCount(Integer maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public HotelThirdRoomItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelThirdRoomItem setDisturbStatus(Short disturbStatus) {
        this.disturbStatus = disturbStatus;
        return this;
    }

    public HotelThirdRoomItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    // Check-in and check-out dates are plain Strings with no column. They hold whatever text the
    // caller passes.
    public HotelThirdRoomItem setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
        return this;
    }

    public HotelThirdRoomItem setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
        return this;
    }

    public HotelThirdRoomItem setPersons(List<HotelPersonItem> persons) {
        this.persons = persons;
        return this;
    }
}
