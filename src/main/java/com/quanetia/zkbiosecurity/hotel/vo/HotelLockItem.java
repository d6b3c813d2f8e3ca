/*
 * Describes one lock row for a grid and for queries. The annotations give the FROM text, which is
 * HOTEL_LOCK left-joined to HOTEL_GATEWAY and HOTEL_ROOM, and the ORDER BY text, which is lock
 * name descending, so "B" sorts before "A". They also give the column expression each field maps
 * to. Fields mapped to hg.* or hr.* come from the joined gateway and room, so by LEFT JOIN rules
 * they are null for a lock with no matching gateway or room. Some fields carry filter conditions
 * instead of columns, and a few carry no mapping at all.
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

import java.sql.Timestamp;
import java.util.Date;

/**
 * Filename: HotelLockItem
 *
 * @description:功能表定义
 */
@From(after = "HOTEL_LOCK t "
        + "LEFT JOIN HOTEL_GATEWAY hg "
        + "   ON hg.ID = t.GATEWAY_ID "
        + "LEFT JOIN HOTEL_ROOM hr "
        + "      ON hr.ID = t.ROOM_ID")
@OrderBy(after = "t.LOCK_NAME DESC")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 240,
        winWidth = 400,
        operates = {
                @GridOperate(type = "edit", permission = "hotel:lock:edit", url = "/hotelLock.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "hotel:lock:del", url = "/hotelLock.do?del&names=(lockName)", label = "common_op_del"),
                @GridOperate(type = "custom",permission = "hotel:lock:clearRoom", click = "clearRoom",label = "common_op_reset")})
public class HotelLockItem extends BaseItem {

    // Primary key t.ID. The grid shows it as a 40-wide checkbox column, and GridConfig's idField
    // names it as the row id.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // This is not a column but a condition on t.ID with the tag "in", for restricting a query to a
    // set of lock ids. Within this class only setInId writes it.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    // It has no column or condition annotation, so it is tied to no SQL text here. In this class
    // it is only stored and returned.
    private Boolean sendFlag;

    // Lock name column, shown first (sortNo 1) as an edit-type cell. The cell uses the same
    // permission and URL as the row's edit operation. The delete URL's "(lockName)" refers to this
    // field.
    @Column(name = "t.LOCK_NAME")  //锁名称
    @GridColumn(label = "hotel_lock_name", width = "100", sortNo = 1,columnType = "edit",editPermission = "hotel:lock:edit",editUrl = "/hotelLock.do?edit")
    private String lockName;
    @Column(name = "t.CREATE_TIME")    //创建时间
    private Date createTime;
    @Column(name = "t.LOCK_MAC_ADDRESS")   //锁Mac地址
    @GridColumn(label = "hotel_lock_macAddress", width = "100", sortNo = 2,sort = "na")
    private String lockMacAddress;
    // Comes from the joined HOTEL_ROOM row, so it is null when the lock has no matching room. The
    // grid renders it through the custom converter hotelAddRoom under the edit permission.
    @Column(name = "hr.NAME")    //房间名称
    @GridColumn(label = "hotel_lock_roomName", width = "250", sortNo = 3,columnType = "custom", convert = "hotelAddRoom", editPermission = "hotel:lock:edit")
    private String roomName;
    // Read from hr.id rather than t.ROOM_ID. Both hold the same value when a room matches, but
    // this one is null if ROOM_ID points at no existing room.
    @Column(name = "hr.id")
    private String roomId;
    // Shown in the grid at sortNo 4 but has no @Column, so no query column fills it. Within this
    // class only setRoomArea writes it, and roomAreaTitle below is likewise unmapped.
    @GridColumn(label = "hotel_lock_roomArea", width = "100", sortNo = 4,align = "center")
    private String roomArea;
    private String roomAreaTitle;
    @Column(name = "hg.MAC_ADDRESS")   //网关Mac地址
    private String gatewayMacAddress;
    @Column(name = "hg.GATEWAY_NAME")   //网关名称
    @GridColumn( label = "hotel_gateway_name", width = "150", sortNo = 5,sort = "na")
    private String gatewayName;
    @Column(name = "t.LOCK_POWER_STATUS")       //锁电量状态
    private Short lockPowerStatus;
    @Column(name = "t.LOCK_INSIDE_STATUS")       //锁内部状态
    private Short lockInsideStatus;
    // Unlike the other lock status columns, this one declares equalTag "=", which asks for exact
    // matching on this column.
    @Column(name = "t.LOCK_CLOSED_STATUS", equalTag = "=")
    private Short lockClosedStatus;
    @Column(name = "t.LOCK_OPEN_CLOSE_STATUS")
    private Short lockOpenCloseStatus;

    // Raw status code. The grid turns it into display text with the convertState converter, and
    // enableStatus below uses convertEnableState the same way.
    @Column(name = "t.LOCK_STATUS")        //锁状态
    @GridColumn( label = "hotel_lock_lockStatus", width = "100",sortNo = 7,columnType = "custom",convert = "convertState")
    private Short lockStatus;
    @Column(name = "t.ENABLE_STATUS")    //锁启用状态
    @GridColumn( label = "hotel_lock_enableStatus", width = "100", sortNo = 8,columnType = "custom",convert = "convertEnableState")
    private Short enableStatus;
    @Column(name = "t.FW_VERSION")      //固件版本
    @GridColumn(label = "hotel_lock_fwVersion", width = "100", sortNo = 9 ,sort = "na" )
    private String fwVersion;
    @Column(name = "t.DEVICE_MODEL")     //锁型号
    private String deviceModel;
    // Uses java.sql.Timestamp, where createTime uses Date. The grid shows it last, at sortNo 10,
    // in a 200-wide column.
    @Column(name = "t.LAST_SYNC_TIME")        //上次同步时间
    @GridColumn( label = "hotel_lock_lastSyncTime", width = "200", sortNo = 10)
    private Timestamp lastSyncTime;

    // Gateway id taken from the joined HOTEL_GATEWAY row, so it is null when no gateway matches.
    // Compare selectId, which reads the lock's own GATEWAY_ID.
    @Column(name = "hg.ID")
    private String gatewayId;
    private String type;
    // Condition with the tag "in" on the joined room id hr.id, to limit a query to locks in a
    // given set of rooms. It has no @Column, so it is a filter input rather than a value read
    // back.
    @Condition(value = "hr.id",equalTag = "in")
    private String roomIdIn;


    // Unmapped, like type and sendFlag. Within this class it is only stored and returned.
    private String structParentId;

    // Maps t.GATEWAY_ID with equalTag "=", so it reads or matches the lock's gateway key directly.
    // For example, a lock with GATEWAY_ID g1 but no gateway row g1 gives selectId g1 and gatewayId
    // null.
    @Column(name = "t.GATEWAY_ID",equalTag = "=")
    private String selectId;

    // Runs BaseItem's no-argument constructor and leaves every field null.
    public HotelLockItem() {
    }

    // Hands filterEnable to BaseItem unchanged; this class never reads it.
    public HotelLockItem(Boolean filterEnable) {
        super(filterEnable);
    }

    // Same BaseItem flag as new HotelLockItem(true), plus the primary key, for an item aimed at
    // one lock.
    public HotelLockItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public Boolean getSendFlag() {
        return sendFlag;
    }

    public String getLockName() {
        return lockName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getLockMacAddress() {
        return lockMacAddress;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public String getRoomAreaTitle() {
        return roomAreaTitle;
    }

    public String getGatewayMacAddress() {
        return gatewayMacAddress;
    }

    public String getGatewayName() {
        return gatewayName;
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

    public Short getLockStatus() {
        return lockStatus;
    }

    public Short getEnableStatus() {
        return enableStatus;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public Timestamp getLastSyncTime() {
        return lastSyncTime;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getType() {
        return type;
    }

    public String getRoomIdIn() {
        return roomIdIn;
    }

    public String getStructParentId() {
        return structParentId;
    }

    public String getSelectId() {
        return selectId;
    }

    // Setters return this so calls chain, as in new
    // HotelLockItem().setLockName("A").setRoomId("r1"). They store values without checks, so
    // passing null clears a field.
    public HotelLockItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelLockItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public HotelLockItem setSendFlag(Boolean sendFlag) {
        this.sendFlag = sendFlag;
        return this;
    }

    public HotelLockItem setLockName(String lockName) {
        this.lockName = lockName;
        return this;
    }

    public HotelLockItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public HotelLockItem setLockMacAddress(String lockMacAddress) {
        this.lockMacAddress = lockMacAddress;
        return this;
    }

    public HotelLockItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public HotelLockItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public HotelLockItem setRoomArea(String roomArea) {
        this.roomArea = roomArea;
        return this;
    }

    public HotelLockItem setRoomAreaTitle(String roomAreaTitle) {
        this.roomAreaTitle = roomAreaTitle;
        return this;
    }

    public HotelLockItem setGatewayMacAddress(String gatewayMacAddress) {
        this.gatewayMacAddress = gatewayMacAddress;
        return this;
    }

    public HotelLockItem setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public HotelLockItem setLockPowerStatus(Short lockPowerStatus) {
        this.lockPowerStatus = lockPowerStatus;
        return this;
    }

    public HotelLockItem setLockInsideStatus(Short lockInsideStatus) {
        this.lockInsideStatus = lockInsideStatus;
        return this;
    }

    public HotelLockItem setLockClosedStatus(Short lockClosedStatus) {
        this.lockClosedStatus = lockClosedStatus;
        return this;
    }

    public HotelLockItem setLockOpenCloseStatus(Short lockOpenCloseStatus) {
        this.lockOpenCloseStatus = lockOpenCloseStatus;
        return this;
    }

    public HotelLockItem setLockStatus(Short lockStatus) {
        this.lockStatus = lockStatus;
        return this;
    }

    public HotelLockItem setEnableStatus(Short enableStatus) {
        this.enableStatus = enableStatus;
        return this;
    }

    public HotelLockItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public HotelLockItem setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public HotelLockItem setLastSyncTime(Timestamp lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public HotelLockItem setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
        return this;
    }

    public HotelLockItem setType(String type) {
        this.type = type;
        return this;
    }

    public HotelLockItem setRoomIdIn(String roomIdIn) {
        this.roomIdIn = roomIdIn;
        return this;
    }

    public HotelLockItem setStructParentId(String structParentId) {
        this.structParentId = structParentId;
        return this;
    }

    public HotelLockItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
