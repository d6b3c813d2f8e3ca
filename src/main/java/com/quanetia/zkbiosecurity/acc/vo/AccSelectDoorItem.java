/*
 * Describes a door query and its result rows for a door-selection grid. The query reads ACC_DOOR
 * aliased t with a LEFT JOIN to ACC_DEVICE d on d.ID = t.DEV_ID, so each door row carries its
 * owning device's alias, serial number, id and area. A door without a matching device still
 * appears, with those device values null. Results are ordered by door creation time, newest first,
 * and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>出入控选门VO</p>
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccSelectDoorItem extends BaseItem{

    /**
     * id maps to t.ID and is also the checkbox column that idField names as the row identity.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_door_name", sortNo = 1, width = "120")
    private String doorName;

    /**
     * doorNo maps to t.DOOR_NO but has no grid column.
     */
    @Column(name = "t.DOOR_NO")
    private Short doorNo;

    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;

    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;

    @Column(name = "d.ID")
    private String deviceId;

    /**
     * areaId comes from the device's AUTH_AREA_ID, not from the door table, so it is null when the
     * join finds no device.
     */
    @Column(name = "d.AUTH_AREA_ID")
    private String areaId;

    /**
     * inId/notInId and selectDoorIdsIn/selectDoorIdsNotIn are two pairs bound to the same t.ID
     * column, each pair using equalTag "in" and "not in".
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    private String type;

    private String selectId;

    @Column(name = "t.ID", equalTag = "in")
    private String selectDoorIdsIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectDoorIdsNotIn;

    /**
     * enabled maps to t.ENABLED as a Boolean wrapper, and it stays null until setEnabled is
     * called.
     */
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    public AccSelectDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccSelectDoorItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public AccSelectDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public AccSelectDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public AccSelectDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AccSelectDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccSelectDoorItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public AccSelectDoorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccSelectDoorItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AccSelectDoorItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccSelectDoorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccSelectDoorItem setSelectDoorIdsIn(String selectDoorIdsIn) {
        this.selectDoorIdsIn = selectDoorIdsIn;
        return this;
    }

    public AccSelectDoorItem setSelectDoorIdsNotIn(String selectDoorIdsNotIn) {
        this.selectDoorIdsNotIn = selectDoorIdsNotIn;
        return this;
    }

    /**
     * 是否只显示启用的门
     */
    public AccSelectDoorItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDoorName() {
        return doorName;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectDoorIdsIn() {
        return selectDoorIdsIn;
    }

    public String getSelectDoorIdsNotIn() {
        return selectDoorIdsNotIn;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
