/*
 * Describes one row of a device-picking grid and the filter for its query. The FROM clause reads
 * ELE_DEVICE alone and sorts the newest device first by CREATE_TIME. Annotated fields map selected
 * columns or add WHERE conditions, and only the alias and SN appear as labeled columns beside the
 * selection box.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * With no join, each ELE_DEVICE row that passes the conditions gives exactly one grid row.
 */
@From(after = "ELE_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class EleCardBusinessSelectDeviceItem extends BaseItem {

    /**
     * The selection column uses a checkbox with columnType "ra", and its value is the device ID
     * named as idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, columnType = "ra", width = "40")
    private String id;

    /**
     * 设备名称
     */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "120")
    private String deviceAlias;

    /**
     * 设备SN
     */
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "*")
    private String deviceSn;

    /**
     * Has no annotation, so it maps no column and adds no filter; selectId below is the same.
     */
    private String type;

    private String selectId;

    /**
     * Set, it keeps only devices with t.ID in the value; notInId drops those IDs instead.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    @Column(name = "t.DEVICE_MODE")
    private Short deviceMode;

    /**
     * Scope here goes by area, not department: only devices whose AUTH_AREA_ID is linked to the
     * user in AUTH_USER_AREA remain, and a device with a null area never matches.
     */
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getId() {
        return id;
    }

    public String getDeviceAlias() {
        return deviceAlias;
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

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public Short getDeviceMode() {
        return deviceMode;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter stores its argument and returns this for chaining.
     */
    public EleCardBusinessSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleCardBusinessSelectDeviceItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EleCardBusinessSelectDeviceItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public EleCardBusinessSelectDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public EleCardBusinessSelectDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public EleCardBusinessSelectDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EleCardBusinessSelectDeviceItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EleCardBusinessSelectDeviceItem setDeviceMode(Short deviceMode) {
        this.deviceMode = deviceMode;
        return this;
    }

    public EleCardBusinessSelectDeviceItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
