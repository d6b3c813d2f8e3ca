/*
 * Describes a device row from ACC_DEVICE aliased t, newest first by CREATE_TIME, for a selection
 * grid whose first column is of type ra and keyed by id. Most fields pair a database column with a
 * grid column, while notInId, inId and authAreaIdIn only hold filter values on t.ID and
 * t.AUTH_AREA_ID. authAreaName, type, selectId and bioType carry no @Column, so their values are
 * set by callers rather than mapped here. Setters return this, so a query item can be built in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 门禁设备.
 */
@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate= false,idField = "id")
public class AccDeviceSelectItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(columnType = "ra", width = "40", sortNo = 0)
    private String id;

    /**
     * The like equalTag makes this a partial match on the alias rather than an exact one.
     */
    @Column(name = "t.DEV_ALIAS", equalTag = "like")
    @GridColumn(label = "common_dev_name", sortNo = 1, width = "120")
    private String deviceAlias;

    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", sortNo = 1, width = "90")
    private String deviceName;


    /**
     * Has no grid column: the grid shows authAreaName instead, while this id serves the exact =
     * match on t.AUTH_AREA_ID.
     */
    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;

    @GridColumn(label = "base_area_name", width = "90", sortNo = 3)
    private String authAreaName;

    /**
     * By sortNo it comes after deviceAlias and deviceName, which share sortNo 1, and before
     * authAreaName at 3.
     */
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 2, width = "*")
    private String deviceSn;

    private String type;

    private String selectId;

    /**
     * notInId and inId both compare t.ID, one excluding and one keeping the listed ids. For
     * example, with notInId holding the ids of devices already picked, those rows drop out.
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    @Column( name = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Unlike the column-based filters, its value fills the %s of the IN clause, with formatType
     * quote asking for the values to be quoted.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    @GridColumn(label = "pers_template_type", sortNo = 99, width = "*")
    private Integer bioType;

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

    public String getNotInId() {
        return notInId;
    }

    public String getInId() {
        return inId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public Integer getBioType() {
        return bioType;
    }

    public AccDeviceSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDeviceSelectItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public AccDeviceSelectItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccDeviceSelectItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccDeviceSelectItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AccDeviceSelectItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AccDeviceSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccDeviceSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccDeviceSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AccDeviceSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccDeviceSelectItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public AccDeviceSelectItem setBioType(Integer bioType) {
        this.bioType = bioType;
        return this;
    }
}
