/*
 * Carries one selectable device as a grid row. The annotations give columns to id and four other
 * fields, ordered by sortNo. authAreaId, inId and notInId have no column and are only stored and
 * read back. Unlike the other rows in this package, it does not extend BaseItem and declares no
 * constructor, so a new instance has every field null.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

/**
 * The devices to choose from, as their grid shows them. Every field is a nullable String, and the
 * setters return void, so they cannot be chained.
 */
@GridConfig(operate = false, idField = "id")
public class EleSelectDeviceItem {
    /**
     * The id column is fixed at 40 wide and sorts first. Its columnType "ra" sets it apart from
     * the checkbox id column of EleSelectPersonItem.
     */
    @GridColumn(columnType = "ra", width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "common_dev_name", sortNo = 1, width = "120")
    private String deviceAlias;
    @GridColumn(label = "common_dev_deviceModel", sortNo = 1, width = "90")
    private String deviceName;
    private String authAreaId;
    @GridColumn(label = "base_area_name", width = "90", sortNo = 3)
    private String authAreaName;
    /**
     * deviceSn sorts at 2, ahead of authAreaName at 3, and takes width "*" rather than a fixed
     * number.
     */
    @GridColumn(label = "common_dev_sn", sortNo = 2, width = "*")
    private String deviceSn;
    /**
     * inId and notInId have no grid column; like authAreaId, they are plain values reached only
     * through the getters and setters.
     */
    private String inId;
    private String notInId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }
}
