/*
 * Describes a device row from PSG_DEVICE t offered when picking a device for a linkage, newest
 * first, with no row operations in the grid. Alias, model name, serial and area name are grid
 * columns. authAreaId, the id lists and authAreaIdIn narrow the rows, while type and selectId
 * carry values only. Setters return this for chaining.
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
 * psgLinkageSelectDeviceItem
 * @desc 通道联动配置 选择设备 查询条件
 */
@From(after="PSG_DEVICE t")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false, idField="id")
public class PsgLinkageSelectDeviceItem extends BaseItem {
    /**
     * columnType "ra" at sortNo 0 on the id, which is the grid's idField; PsgLevelSelectGateItem
     * puts a checkbox here instead.
     */
    @Column(name="t.ID")
    @GridColumn(columnType = "ra",width="40", sortNo = 0)
    private String id;
    /**
     * deviceAlias and deviceName both have sortNo 1; the serial follows at 2 and the area name at
     * 3.
     */
    @Column(name="t.DEVICE_ALIAS")
    @GridColumn(label = "common_dev_name", sortNo=1,width="120")
    private String deviceAlias;

    @Column(name="t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", sortNo=1,width="90")
    private String deviceName;

    /**
     * Matches one area with equalTag =, while authAreaIdIn below matches a list.
     */
    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;

    @GridColumn(label="base_area_name", width = "90", sortNo = 3)
    private String authAreaName;

    /**
     * The device's serial number, shown at sortNo 2 with width "*".
     */
    @Column(name="t.SN")
    @GridColumn(label = "common_dev_sn", sortNo=2,width="*")
    private String deviceSn;

    /**
     * type and selectId carry no annotation, so they add no column or filter.
     */
    private String type;

    private String selectId;

    /**
     * Both target t.ID, with in and not in, so picked devices can be shown or left out.
     */
    @Column(name = "t.ID" , equalTag = "in")
    private String selectDeviceIdsIn;

    @Column(name = "t.ID" , equalTag = "not in")
    private String selectDeviceIdsNotIn;

    /**
     * Area list for the %s slot of IN (...), with formatType quote.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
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

    /**
     * Each setter assigns and returns this for chaining.
     */
    public PsgLinkageSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgLinkageSelectDeviceItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public PsgLinkageSelectDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PsgLinkageSelectDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PsgLinkageSelectDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public PsgLinkageSelectDeviceItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PsgLinkageSelectDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public PsgLinkageSelectDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public PsgLinkageSelectDeviceItem setSelectDeviceIdsIn(String selectDeviceIdsIn) {
        this.selectDeviceIdsIn = selectDeviceIdsIn;
        return this;
    }

    public PsgLinkageSelectDeviceItem setSelectDeviceIdsNotIn(String selectDeviceIdsNotIn) {
        this.selectDeviceIdsNotIn = selectDeviceIdsNotIn;
        return this;
    }

    public PsgLinkageSelectDeviceItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }
}
