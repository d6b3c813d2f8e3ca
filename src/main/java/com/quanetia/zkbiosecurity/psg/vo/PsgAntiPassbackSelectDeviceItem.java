/*
 * Describes the device picker for adding an anti-passback rule, with rows taken from PSG_DEVICE
 * alone and the newest CREATE_TIME first. Each filter field adds its own clause. selectDeviceIdsIn
 * keeps only some ids and selectDeviceIdsNotIn drops some. authAreaId matches one area, while
 * authAreaIdIn matches a quoted list of areas. The selectId condition has no %s, so its value
 * never enters the SQL. Setting selectId only adds the subquery that leaves out every device
 * already used by a PSG_ANTIPASSBACK row, so one device cannot receive a second rule. Setters
 * return this so filters can be chained.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 反潜回-添加反潜回规则-设备选择
 */
@From(after = "PSG_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id")
public class PsgAntiPassbackSelectDeviceItem extends BaseItem{
    /**
     * The row key is shown first (sortNo 0) with columnType "ra" instead of the checkbox used by
     * the rule list, and idField ties grid rows to this value.
     */
    @Column(name = "t.ID")
    @GridColumn( columnType = "ra", width = "40", sortNo = 0)
    private String id;

    /**
     * The user-facing alias is shown under the device-name label, while the real DEVICE_NAME below
     * is shown under the device-model label. Both columns share sortNo 1.
     */
    @Column(name = "t.DEVICE_ALIAS")
    @GridColumn( label = "common_dev_name", sortNo = 1,width = "120")
    private String deviceAlias;

    /**
     * Shares sortNo 1 with deviceAlias, so their relative order depends on how equal sortNo values
     * are resolved.
     */
    @Column(name = "t.DEVICE_NAME")
    @GridColumn( label = "common_dev_deviceModel", sortNo = 1,width = "90")
    private String deviceName;

    //区域id
    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;

    //区域名称
    @GridColumn(label = "base_area_name", width = "90", sortNo = 3 )
    private String authAreaName;

    /**
     * The serial number has sortNo 2 and width "*" instead of a fixed pixel width like the other
     * columns.
     */
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 2,width = "*")
    private String deviceSn;

    /**
     * Carries neither a column, a grid nor a condition annotation, so it takes no part in the
     * query and is only held on the object.
     */
    private String type;

    //排除已设置反潜回规则的设备
    @Condition("t.ID NOT IN (SELECT a.DEV_ID FROM PSG_ANTIPASSBACK a )")
    private String selectId;

    /**
     * Matches t.ID with equalTag "in" to keep only the listed devices.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectDeviceIdsIn;

    /**
     * Works on the same column with "not in" to drop devices. It can be set together with
     * selectDeviceIdsIn to narrow the list twice.
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String selectDeviceIdsNotIn;

    //区域id
    @Condition(value = "t.AUTH_AREA_ID IN (%s)",formatType = "quote")
    private String authAreaIdIn;

    public String getId() {
        return id;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectDeviceIdsIn() {
        return selectDeviceIdsIn;
    }

    public String getSelectDeviceIdsNotIn() {
        return selectDeviceIdsNotIn;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public PsgAntiPassbackSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgAntiPassbackSelectDeviceItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public PsgAntiPassbackSelectDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PsgAntiPassbackSelectDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PsgAntiPassbackSelectDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public PsgAntiPassbackSelectDeviceItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PsgAntiPassbackSelectDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public PsgAntiPassbackSelectDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public PsgAntiPassbackSelectDeviceItem setSelectDeviceIdsIn(String selectDeviceIdsIn) {
        this.selectDeviceIdsIn = selectDeviceIdsIn;
        return this;
    }

    public PsgAntiPassbackSelectDeviceItem setSelectDeviceIdsNotIn(String selectDeviceIdsNotIn) {
        this.selectDeviceIdsNotIn = selectDeviceIdsNotIn;
        return this;
    }

    public PsgAntiPassbackSelectDeviceItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field, the filter fields included, through its getter.
        return "PsgAntiPassbackSelectDeviceItem(id=" + this.getId() + ", deviceAlias=" + this.getDeviceAlias() + ", deviceName=" + this.getDeviceName() + ", authAreaId=" + this.getAuthAreaId() + ", authAreaName=" + this.getAuthAreaName() + ", deviceSn=" + this.getDeviceSn() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", selectDeviceIdsIn=" + this.getSelectDeviceIdsIn() + ", selectDeviceIdsNotIn=" + this.getSelectDeviceIdsNotIn() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ")";
    }
}
