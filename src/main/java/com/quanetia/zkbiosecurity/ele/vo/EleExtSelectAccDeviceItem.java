/*
 * Describes one row of a device picker grid in which the checkbox id, device name, model and
 * serial number are shown and the area name column is hidden. No @From, @Column or @Condition is
 * declared, so every value, including the area id, type, selected id, excluded ids and area id
 * list kept without a grid column, arrives through the setters. Those setters return this for
 * chaining, and toString prints all ten fields.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate false with an empty operates array gives the grid no row operations, and the window is
 * set to 820 by 620.
 */
@GridConfig(operate = false, idField = "id",
        winHeight = 620, winWidth = 820,
        operates = {})
public class EleExtSelectAccDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // columnType ch together with checkbox true makes the id the selection column of the picker.
    @GridColumn(columnType = "ch", checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "common_dev_name", sortNo = 1, width = "120")
    private String deviceAlias;

    @GridColumn(label = "common_dev_deviceModel", sortNo = 1, width = "90")
    private String deviceName;

    private String authAreaId;

    // show false keeps the area name column out of the visible grid while still declaring its
    // label and width.
    @GridColumn(label = "base_area_name", width = "90", show = false)
    private String authAreaName;

    @GridColumn(label = "common_dev_sn", sortNo = 2, width = "*")
    private String deviceSn;

    // type, selectId, notInId and authAreaIdIn, like authAreaId, have no @GridColumn, so they do
    // not appear as grid columns and are read and written through their getters and setters.
    private String type;

    private String selectId;

    private String notInId;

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

    public String getNotInId() {
        return notInId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public EleExtSelectAccDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleExtSelectAccDeviceItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EleExtSelectAccDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EleExtSelectAccDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public EleExtSelectAccDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public EleExtSelectAccDeviceItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public EleExtSelectAccDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public EleExtSelectAccDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public EleExtSelectAccDeviceItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EleExtSelectAccDeviceItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through the getters in declaration order; any unset field prints as
        // null.
        return "EleExtSelectAccDeviceItem(id=" + this.getId() + ", deviceAlias=" + this.getDeviceAlias() + ", deviceName=" + this.getDeviceName() + ", authAreaId=" + this.getAuthAreaId() + ", authAreaName=" + this.getAuthAreaName() + ", deviceSn=" + this.getDeviceSn() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", notInId=" + this.getNotInId() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ")";
    }
}
