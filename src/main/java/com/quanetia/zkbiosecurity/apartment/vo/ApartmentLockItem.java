/*
 * Maps one smart-lock row, together with its gateway and room, both for the lock grid and for
 * query filters. Display fields come from @Column mappings on the lock table and the two joined
 * tables. Fields marked @Condition, or given an equalTag, turn setter values into IN or = filters,
 * and a few fields with no mapping only carry values that callers set. Setters return this so
 * filters can be chained. initDefaultTime fills in an all-day keep-on window when none is stored.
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

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * The lock table t is LEFT JOINed to gateway hg on t.GATEWAY_ID and to room hr on t.ROOM_ID. A
 * lock with no gateway or room is still listed, with its hg and hr columns null. Rows are ordered
 * by lock name, descending. In the row operations, edit and del are URL endpoints, and the del URL
 * carries a (lockName) placeholder that names the lockName field. The two custom operations call
 * client functions by name. Each operation is gated by its own permission string.
 */
@From(after = "APARTMENT_LOCK t LEFT JOIN APARTMENT_GATEWAY hg ON hg.ID = t.GATEWAY_ID LEFT JOIN APARTMENT_ROOM hr ON hr.ID = t.ROOM_ID")
@OrderBy(after = "t.LOCK_NAME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 240 ,winWidth = 550 ,operates = {
        @GridOperate(type = "edit", permission = "apartment:lock:edit", url = "/apartmentLock.do?edit",label = "common_op_edit"),
        @GridOperate(type = "del", permission = "apartment:lock:del", url = "/apartmentLock.do?del&names=(lockName)",label = "common_op_del"),
        @GridOperate(type = "custom", permission = "apartment:lock:otaUpgradeVersionInit", click = "singleLockOtaUpgradeVersionInit",label = "comm_upgradeFirmware"),
        @GridOperate(type = "custom", permission = "apartment:zigbee:otaUpgradeInit", click = "singleZigbeeOtaUpgradeVersionInit",label = "ias_updateDevice")
})
public class ApartmentLockItem extends BaseItem {
    // The id backs the row checkbox that the grid's idField points at.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    // Used only as a filter: it matches locks whose t.ID is in the held string of ids, and it has
    // no grid column.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    // Has no column or condition mapping. The Boolean constructor passes its argument to BaseItem
    // and does not set this field, so the two values change independently.
    private Boolean all;

    // The name cell is itself an edit link, gated by the same permission and URL as the edit
    // operation.
    @Column(name = "t.LOCK_NAME")
    @GridColumn(label = "apartment_lock_name", width = "100",sortNo = 1, columnType = "edit", editPermission = "apartment:lock:edit", editUrl = "/apartmentLock.do?edit")
    private String lockName;

    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    @Column(name = "t.LOCK_MAC_ADDRESS")
    @GridColumn(label = "apartment_lock_macAddress", width = "150",sortNo = 2)
    private String lockMacAddress;

    // The room name cell is drawn by the client converter apartmentAddRoom. roomId is read from
    // hr.id in the same join, so the row holds the room key next to its name.
    @Column(name = "hr.NAME")
    @GridColumn(label = "apartment_lock_roomName", width = "120",sortNo = 3,columnType = "custom",convert = "apartmentAddRoom",editPermission = "apartment:lock:edit")
    private String roomName;

    @Column(name = "hr.id")
    private String roomId;

    // Carries no @Column; it is filled only through setRoomArea.
    private String roomArea;

    @Column(name = "hg.MAC_ADDRESS")
    private String gatewayMacAddress;

    @Column(name = "hg.GATEWAY_NAME")
    @GridColumn(label = "apartment_gateway_name", width = "150",sortNo = 4)
    private String gatewayName;

    // The inside and closed status codes are loaded from the lock row but are not grid columns.
    // They reach callers only through the getters.
    @Column(name = "t.LOCK_INSIDE_STATUS")
    private Short lockInsideStatus;

    @Column(name = "t.LOCK_CLOSED_STATUS")
    private Short lockClosedStatus;

    // The raw Short status code is handed to the convertState converter, which renders the cell.
    @Column(name = "t.LOCK_STATUS")
    @GridColumn(label = "apartment_lock_lockStatus", width = "100",sortNo = 5,columnType = "custom",convert = "convertState")
    private Short lockStatus;

    @Column(name = "t.ENABLE_STATUS")
    private Short enableStatus;

    @Column(name = "t.LOCK_POWER_STATUS")
    @GridColumn(label = "apartment_lock_power_status", width = "150",sortNo = 6,columnType = "custom",convert = "convertLockPowerStatus")
    private Short lockPowerStatus;

    @Column(name = "t.DEVICE_MODEL")
    @GridColumn(label = "apartment_device_model", width = "100",sortNo = 7)
    private String deviceModel;

    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "apartment_lock_fwVersion", width = "100",sortNo = 8)
    private String fwVersion;

    @Column(name = "t.LAST_SYNC_TIME")
    @GridColumn(label = "apartment_lastSyncTime", width = "200",sortNo = 9)
    private Timestamp lastSyncTime;

    // Has a grid column but no @Column mapping, so it is a display-only value that a caller sets
    // through setFailedCmdNum before rendering. Its cell goes through convertLockFailedCmdNum, and
    // its sort is set to na, unlike the other grid columns.
    @GridColumn(label = "apartment_failed_cmd_num", width = "150",sort = "na",columnType = "custom",convert = "convertLockFailedCmdNum")
    private Long failedCmdNum;

    // Read from the joined gateway's ID, so it is null when the lock has no matching gateway row.
    @Column(name = "hg.ID")
    private String gatewayId;

    // The keep-on window bounds are stored as strings, for example "08:00". initDefaultTime
    // replaces blank values with defaults.
    @Column(name = "t.KEEP_ON_START_TIME")
    private String keepOnStartTime;

    @Column(name = "t.KEEP_ON_END_TIME")
    private String keepOnEndTime;

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public Boolean getAll() {
        return all;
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

    public String getGatewayMacAddress() {
        return gatewayMacAddress;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public Short getLockInsideStatus() {
        return lockInsideStatus;
    }

    public Short getLockClosedStatus() {
        return lockClosedStatus;
    }

    public Short getLockStatus() {
        return lockStatus;
    }

    public Short getEnableStatus() {
        return enableStatus;
    }

    public Short getLockPowerStatus() {
        return lockPowerStatus;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public Timestamp getLastSyncTime() {
        return lastSyncTime;
    }

    public Long getFailedCmdNum() {
        return failedCmdNum;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getKeepOnStartTime() {
        return keepOnStartTime;
    }

    public String getKeepOnEndTime() {
        return keepOnEndTime;
    }

    public ApartmentLockItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentLockItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public ApartmentLockItem setAll(Boolean all) {
        this.all = all;
        return this;
    }

    public ApartmentLockItem setLockName(String lockName) {
        this.lockName = lockName;
        return this;
    }

    public ApartmentLockItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public ApartmentLockItem setLockMacAddress(String lockMacAddress) {
        this.lockMacAddress = lockMacAddress;
        return this;
    }

    public ApartmentLockItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public ApartmentLockItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public ApartmentLockItem setRoomArea(String roomArea) {
        this.roomArea = roomArea;
        return this;
    }

    public ApartmentLockItem setGatewayMacAddress(String gatewayMacAddress) {
        this.gatewayMacAddress = gatewayMacAddress;
        return this;
    }

    public ApartmentLockItem setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public ApartmentLockItem setLockInsideStatus(Short lockInsideStatus) {
        this.lockInsideStatus = lockInsideStatus;
        return this;
    }

    public ApartmentLockItem setLockClosedStatus(Short lockClosedStatus) {
        this.lockClosedStatus = lockClosedStatus;
        return this;
    }

    public ApartmentLockItem setLockStatus(Short lockStatus) {
        this.lockStatus = lockStatus;
        return this;
    }

    public ApartmentLockItem setEnableStatus(Short enableStatus) {
        this.enableStatus = enableStatus;
        return this;
    }

    public ApartmentLockItem setLockPowerStatus(Short lockPowerStatus) {
        this.lockPowerStatus = lockPowerStatus;
        return this;
    }

    public ApartmentLockItem setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public ApartmentLockItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public ApartmentLockItem setLastSyncTime(Timestamp lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public ApartmentLockItem setFailedCmdNum(Long failedCmdNum) {
        this.failedCmdNum = failedCmdNum;
        return this;
    }


    /**
     * 未设置常开时间时填充默认值 00:00 ~ 23:59
     */
    public ApartmentLockItem initDefaultTime() {
        // isNotBlank treats null, empty and whitespace-only values as unset. For example, a null
        // start with end "18:30" becomes "00:00" to "18:30". Values already present are kept
        // exactly as they are.
        keepOnStartTime = StringUtils.isNotBlank(keepOnStartTime) ? keepOnStartTime : "00:00";
        keepOnEndTime = StringUtils.isNotBlank(keepOnEndTime) ? keepOnEndTime : "23:59";
        // Returns this, so it can be chained after a load or a setter.
        return this;
    }

    public ApartmentLockItem setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
        return this;
    }

    public ApartmentLockItem setKeepOnStartTime(String keepOnStartTime) {
        this.keepOnStartTime = keepOnStartTime;
        return this;
    }

    public ApartmentLockItem setKeepOnEndTime(String keepOnEndTime) {
        this.keepOnEndTime = keepOnEndTime;
        return this;
    }

    public ApartmentLockItem() {
    }

    // The flag goes to BaseItem only; this class's own all field stays null.
    public ApartmentLockItem(Boolean all) {
        super(all);
    }

    // Builds a single-lock lookup by setting the id and passing true to the BaseItem constructor.
    public ApartmentLockItem(String id) {
        super(true);
        this.id = id;
    }

    // type, together with structParentId below, has no mapping annotation. Both only carry values
    // for callers.
    private String type;

    private String structParentId;

    // Restricts locks to those whose joined room id is in the held list. Because hr is LEFT
    // JOINed, a lock with no room has a null hr.id and never matches this IN filter.
    @Condition(value = "hr.id", equalTag = "in")
    private String roomIdIn;

    public ApartmentLockItem setType(String type) {
        this.type = type;
        return this;
    }

    public ApartmentLockItem setStructParentId(String structParentId) {
        this.structParentId = structParentId;
        return this;
    }

    public ApartmentLockItem setRoomIdIn(String roomIdIn) {
        this.roomIdIn = roomIdIn;
        return this;
    }

    public String getType() {
        return type;
    }

    public String getStructParentId() {
        return structParentId;
    }

    public String getRoomIdIn() {
        return roomIdIn;
    }

    /**
     * @name 按网关筛选
     */
    @Column(name = "t.GATEWAY_ID", equalTag = "=")
    private String selectId;


    // selectId compares with = against t.GATEWAY_ID, the lock's own gateway key, rather than
    // against hg.ID, which is where gatewayId is read from.
    public String getSelectId() {
        return selectId;
    }

    public ApartmentLockItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
