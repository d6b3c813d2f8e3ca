/*
 * Describes one selectable door row for a linkage picker. Each door in ACC_DOOR is left-joined to
 * its ACC_DEVICE row, and rows are sorted by device serial number, then door number, so the doors
 * of one controller sit together. Fields with column annotations name the table column each value
 * comes from, and those with grid annotations also get a grid column with width, order and label
 * key. selectId and filterId carry conditions instead of columns, so setting them narrows the
 * query rather than filling a result value. Every setter returns the same object, so a caller can
 * chain them.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 描述：联动设置-选择门
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID = t.DEV_ID")
@OrderBy(after = "d.SN, t.DOOR_NO")
@GridConfig
public class IasLinkageSelectAccDoorItem  extends BaseItem {

    /**
     * Row key, marked for exact matching; its grid column is the 40-wide checkbox at sortNo 0.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(width = "40",sortNo = 0,checkbox = true)
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(width = "120",sortNo = 1,label = "acc_door_name")
    private String name;
    @Column(name = "t.DOOR_NO")
    private Short doorNo;
    /**
     * Comes from the left-joined device, so a door whose DEV_ID matches no device row still
     * appears with a null alias and serial.
     */
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(width = "120",sortNo = 2,label = "common_ownedDev")
    private String deviceAlias;
    @Column(name = "d.SN")
    @GridColumn(width = "*",sortNo = 3,label = "common_dev_sn")
    private String deviceSn;
    @Column(name = "d.ID")
    private String deviceId;
    private String type;
    /**
     * This field and filterId attach the same "not in" test to t.ID, so either one can keep
     * already chosen doors out of the list.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String filterId;

    public IasLinkageSelectAccDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageSelectAccDoorItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasLinkageSelectAccDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public IasLinkageSelectAccDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public IasLinkageSelectAccDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IasLinkageSelectAccDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasLinkageSelectAccDoorItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasLinkageSelectAccDoorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IasLinkageSelectAccDoorItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getFilterId() {
        return filterId;
    }
}
