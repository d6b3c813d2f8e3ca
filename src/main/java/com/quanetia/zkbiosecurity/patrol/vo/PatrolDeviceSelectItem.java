/*
 * Grid row for a device picker: it has no table or column mappings, only grid columns, so its
 * values come from whatever code fills it through the chained setters. Four columns show name,
 * model, area and serial number after the checkbox, ordered by sortNo, while deviceId, authAreaId
 * and the selection fields stay hidden.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = false, idField = "id")
public class PatrolDeviceSelectItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * Kept apart from id, which is the checkbox value, so a row id and the device it points to can
     * differ.
     */
    private  String deviceId;

    @GridColumn(label = "common_dev_name",sortNo = 1 , width = "120")
    private String deviceAlias;

    @GridColumn(label = "common_dev_deviceModel", sortNo = 2, width = "90")
    private String deviceName;

    /**
     * Not shown in the grid; only authAreaName, its display form, has a column.
     */
    private String authAreaId;
    @GridColumn(label = "base_area_name", width = "90", sortNo = 3, sort = "na")
    private String authAreaName;

    /**
     * The last column by sortNo, and the only one without a fixed pixel width.
     */
    @GridColumn(label = "common_dev_sn", sortNo = 4,width = "*")
    private String deviceSn;

    private String  type;//1----已选择  2------未选择

    private String selectId;

    private String selectDeviceIdsIn;

    private String selectDeviceIdsNotIn;

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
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

    /**
     * Setters return this for chaining; none of them copies or checks its argument.
     */
    public PatrolDeviceSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public PatrolDeviceSelectItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PatrolDeviceSelectItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public PatrolDeviceSelectItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PatrolDeviceSelectItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PatrolDeviceSelectItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public PatrolDeviceSelectItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PatrolDeviceSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public PatrolDeviceSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public PatrolDeviceSelectItem setSelectDeviceIdsIn(String selectDeviceIdsIn) {
        this.selectDeviceIdsIn = selectDeviceIdsIn;
        return this;
    }

    public PatrolDeviceSelectItem setSelectDeviceIdsNotIn(String selectDeviceIdsNotIn) {
        this.selectDeviceIdsNotIn = selectDeviceIdsNotIn;
        return this;
    }

    /**
     * Prints all eleven fields, which shows in logs which ids and selection filters a picker
     * request carried.
     */
    @Override
    public String toString() {
        return "PatrolDeviceSelectItem(id=" + this.getId() + ", deviceId=" + this.getDeviceId()
            + ", deviceAlias=" + this.getDeviceAlias() + ", deviceName=" + this.getDeviceName()
            + ", authAreaId=" + this.getAuthAreaId() + ", authAreaName=" + this.getAuthAreaName()
            + ", deviceSn=" + this.getDeviceSn() + ", type=" + this.getType() + ", selectId="
            + this.getSelectId() + ", selectDeviceIdsIn=" + this.getSelectDeviceIdsIn()
            + ", selectDeviceIdsNotIn=" + this.getSelectDeviceIdsNotIn() + ")";
    }
}
