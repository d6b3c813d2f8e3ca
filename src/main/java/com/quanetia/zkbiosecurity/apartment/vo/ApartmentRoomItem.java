/*
 * Describes one room row for grids and queries: the room joined with its floor, building, room
 * type and lock, plus filter fields and values that calling code fills in. Column annotations tie
 * fields to aliased SQL columns of the FROM clause, and Condition or an equalTag turns a field
 * into an IN or NOT IN filter. GridColumn fields become grid columns with labels, widths and
 * formats. Fields without Column are not read from the query. Every setter returns this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Each table is LEFT JOINed, so a room with no floor, room type or lock still appears, with those
 * columns null; a room matched by several lock rows appears once per lock. Aliases t, f, b,
 * roomType and l prefix every Column name below. Rows sort by building name, then floor name, then
 * creation time, then room number, all ascending, and the grid's only row action is delete,
 * guarded by apartment:room:del.
 */
@From(after = "APARTMENT_ROOM t LEFT JOIN APARTMENT_FLOOR f ON f.ID = t.FLOOR_ID LEFT JOIN APARTMENT_BUILDING b ON b.ID = f.BUILDING_ID LEFT JOIN APARTMENT_ROOM_TYPE roomType ON roomType.ID = t.ROOM_TYPE_ID LEFT JOIN APARTMENT_LOCK l ON t.ID = l.ROOM_ID ")
@OrderBy(after = " b.NAME ASC , f.NAME ASC , t.CREATE_TIME ASC , t.ROOM_NUMBER ASC")
@GridConfig(operate = true, idField = "id",winHeight = 360,winWidth = 380, operates = {
        @GridOperate(type = "del", permission = "apartment:room:del", url = "/apartmentRoom.do?del", label = "common_op_del")
})
public class ApartmentRoomItem extends BaseItem {

    public ApartmentRoomItem() {
    }

    // Hands the flag to BaseItem unchanged; its effect is decided there.
    public ApartmentRoomItem(Boolean equals) {
        super(equals);
    }

    // Builds an item with only the id filled in and the BaseItem flag set to true.
    public ApartmentRoomItem(String id) {
        super(true);
        this.id = id;
    }

    // Room primary key; also the grid's checkbox column and the row identifier named by idField.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    // With equalTag in, this filters t.ID against several ids at once; unlike id, it carries a
    // Condition rather than a Column annotation.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Column(name = "t.UPDATE_TIME")
    private Date updateTime;
    //默认修改房型
    private  boolean changeRoomTypeFlag = true;
    // Editable in place in the grid: an edit posts to /apartmentRoom.do?edit and needs
    // apartment:room:edit.
    @Column(name = "t.NAME")
    @GridColumn(label = "apartment_room_roomName",width = "180" ,columnType = "edit",editPermission = "apartment:room:edit",editUrl = "/apartmentRoom.do?edit")
    private String name;
    // Lock columns come from the LEFT JOIN, so all four lock fields are null for a room without a
    // lock.
    @Column(name = "l.ID")
    private String lockId;
    @Column(name = "l.LOCK_MAC_ADDRESS")
    private String lockMacAddress;
    @Column(name = "l.LOCK_STATUS")
    private Short lockStatus;
    @Column(name = "l.LOCK_POWER_STATUS")
    private Short lockPowerStatus;
    // Building and floor id, code and name come through the joins; building is reached through
    // floor, so a room with no floor has all six null.
    @Column(name = "b.ID")
    private String buildingId;
    @Column(name = "b.CODE")
    private Integer buildingCode;
    @Column(name = "b.NAME")
    @GridColumn(label = "apartment_room_buildName",width = "150")
    private String buildingName;
    @Column(name = "f.ID")
    private String floorId;
    @Column(name = "f.CODE")
    private Integer floorCode;
    @Column(name = "f.NAME")
    @GridColumn(label = "apartment_room_floorName",width = "150")
    private String floorName;
    @Column(name = "t.CODE")
    private Integer code;
    @Column(name = "t.ROOM_NUMBER")
    private Integer roomNumber;
    @Column(name = "t.ROOM_TYPE_ID")
    private String roomTypeId;
    @Column(name = "roomType.NAME")
    @GridColumn(label = "apartment_room_roomType",width = "150")
    private String roomTypeName;
    // Type of the joined room type; ApartmentRoomTypeItem's grid labels 0 as a room and 1 as a
    // bed.
    @Column(name = "roomType.TYPE")
    private Short roomTypeType;
    // Read from the room type, not the room, so every room of one type shows the same bed count;
    // it is Integer here while ApartmentRoomTypeItem holds it as Short.
    @Column(name = "roomType.BED_COUNT")
    @GridColumn(label = "apartment_room_bedNum",width = "150")
    private Integer bedCount;
    @Column(name = "roomType.MAX_GUEST_COUNT")
    private Integer maxGuestCount;
    // The grid's format maps stored codes to labels: 0 and 1 both show apartment_room_alreadyLive,
    // 2 and 3 both show apartment_room_delayed, and 5 to 8 each have their own label; 4 has no
    // entry in the map.
    @Column(name = "t.STATUS")
    @GridColumn(label = "apartment_reception_roomStatus",width = "150",format = "0=apartment_room_alreadyLive,1=apartment_room_alreadyLive,2=apartment_room_delayed,3=apartment_room_delayed,5=apartment_room_setVacancy,6=apartment_room_setDirty,7=apartment_room_setMaintain,8=apartment_reception_stopUsing")
    private Short status;
    // A separate column from STATUS; nothing in this class copies one into the other.
    @Column(name = "t.STATUS_BACKUP")
    private Short statusBackUp;
    // This field and notInStatus both map to t.STATUS, with equalTag in and not in, so one filter
    // can include or exclude several status codes; they are Strings because they carry a set of
    // codes rather than one Short.
    @Column(name = "t.STATUS", equalTag = "in")
    private String inStatus;
    @Column(name = "t.STATUS", equalTag = "not in")
    private String notInStatus;
    // serviceStatus, disturbStatus and editingStatus are further room columns kept as Short codes;
    // no labels for them are defined here.
    @Column(name = "t.SERVICE_STATUS")
    private Short serviceStatus;
    @Column(name = "t.DISTURB_STATUS")
    private Short disturbStatus;
    @Column(name = "t.EDITING_STATUS")
    private Short editingStatus;
    // manualInputBuilding, manualInputFloor and startIndex have no Column annotation, so queries
    // leave them null and only calling code sets them.
    private String manualInputBuilding;
    private String manualInputFloor;
    private Integer startIndex;
    // Unlike startIndex, this is a mapped room column, START_INDEX_ADD_ZEROS, held as text.
    @Column(name = "t.START_INDEX_ADD_ZEROS")
    private String startIndexAddZero;

    // count starts at 0 and guestName and guestPhone start as empty strings, so a fresh item
    // returns values for them rather than null; repeatRoomName has no default and starts null.
    private Integer count = 0;
    private String guestName = "";
    private String repeatRoomName;
    private String guestPhone = "";
    @Column(name="t.REMARK")
    private String remark;

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    // The field is a primitive boolean that defaults to true, so this getter takes the is prefix
    // and never returns null.
    public boolean isChangeRoomTypeFlag() {
        return changeRoomTypeFlag;
    }

    public String getName() {
        return name;
    }

    public String getLockId() {
        return lockId;
    }

    public String getLockMacAddress() {
        return lockMacAddress;
    }

    public Short getLockStatus() {
        return lockStatus;
    }

    public Short getLockPowerStatus() {
        return lockPowerStatus;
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

    public Short getRoomTypeType() {
        return roomTypeType;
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

    public Integer getCount() {
        return count;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getRepeatRoomName() {
        return repeatRoomName;
    }

    public String getGuestPhone() {
        return guestPhone;
    }

    public String getRemark() {
        return remark;
    }

    // No setter checks its argument, so null can be stored in any wrapper field, replacing
    // defaults such as count 0.
    public ApartmentRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentRoomItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public ApartmentRoomItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public ApartmentRoomItem setChangeRoomTypeFlag(boolean changeRoomTypeFlag) {
        this.changeRoomTypeFlag = changeRoomTypeFlag;
        return this;
    }

    public ApartmentRoomItem setName(String name) {
        this.name = name;
        return this;
    }

    public ApartmentRoomItem setLockId(String lockId) {
        this.lockId = lockId;
        return this;
    }

    public ApartmentRoomItem setLockMacAddress(String lockMacAddress) {
        this.lockMacAddress = lockMacAddress;
        return this;
    }

    public ApartmentRoomItem setLockStatus(Short lockStatus) {
        this.lockStatus = lockStatus;
        return this;
    }

    public ApartmentRoomItem setLockPowerStatus(Short lockPowerStatus) {
        this.lockPowerStatus = lockPowerStatus;
        return this;
    }

    public ApartmentRoomItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public ApartmentRoomItem setBuildingCode(Integer buildingCode) {
        this.buildingCode = buildingCode;
        return this;
    }

    public ApartmentRoomItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public ApartmentRoomItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public ApartmentRoomItem setFloorCode(Integer floorCode) {
        this.floorCode = floorCode;
        return this;
    }

    public ApartmentRoomItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public ApartmentRoomItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public ApartmentRoomItem setRoomNumber(Integer roomNumber) {
        this.roomNumber = roomNumber;
        return this;
    }

    public ApartmentRoomItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public ApartmentRoomItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public ApartmentRoomItem setRoomTypeType(Short roomTypeType) {
        this.roomTypeType = roomTypeType;
        return this;
    }

    public ApartmentRoomItem setBedCount(Integer bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public ApartmentRoomItem setMaxGuestCount(Integer maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public ApartmentRoomItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ApartmentRoomItem setStatusBackUp(Short statusBackUp) {
        this.statusBackUp = statusBackUp;
        return this;
    }

    public ApartmentRoomItem setInStatus(String inStatus) {
        this.inStatus = inStatus;
        return this;
    }

    public ApartmentRoomItem setNotInStatus(String notInStatus) {
        this.notInStatus = notInStatus;
        return this;
    }

    public ApartmentRoomItem setServiceStatus(Short serviceStatus) {
        this.serviceStatus = serviceStatus;
        return this;
    }

    public ApartmentRoomItem setDisturbStatus(Short disturbStatus) {
        this.disturbStatus = disturbStatus;
        return this;
    }

    public ApartmentRoomItem setEditingStatus(Short editingStatus) {
        this.editingStatus = editingStatus;
        return this;
    }

    public ApartmentRoomItem setManualInputBuilding(String manualInputBuilding) {
        this.manualInputBuilding = manualInputBuilding;
        return this;
    }

    public ApartmentRoomItem setManualInputFloor(String manualInputFloor) {
        this.manualInputFloor = manualInputFloor;
        return this;
    }

    public ApartmentRoomItem setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    public ApartmentRoomItem setStartIndexAddZero(String startIndexAddZero) {
        this.startIndexAddZero = startIndexAddZero;
        return this;
    }

    // Passing null replaces the default 0, after which getCount returns null and unboxing the
    // result would throw.
    public ApartmentRoomItem setCount(Integer count) {
        this.count = count;
        return this;
    }

    public ApartmentRoomItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public ApartmentRoomItem setRepeatRoomName(String repeatRoomName) {
        this.repeatRoomName = repeatRoomName;
        return this;
    }

    public ApartmentRoomItem setGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
        return this;
    }

    public ApartmentRoomItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
