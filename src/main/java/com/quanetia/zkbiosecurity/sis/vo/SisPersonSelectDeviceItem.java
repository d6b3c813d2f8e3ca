/*
 * Describes one device row for a device-picking grid: a checkbox id column, then serial number,
 * name, IP and area name, in the order fixed by sortNo 0 to 4. Unlike the other items here, it has
 * no From, Column or OrderBy annotation, and its GridConfig turns operate off. type, likeName,
 * selectId, linkId and modelType have no grid annotation and are not displayed. Setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate is false here, while both other items set it true.
 */
@GridConfig(operate = false, idField = "id")
public class SisPersonSelectDeviceItem extends BaseItem {

    /**
     * sortNo 0 places the checkbox first, ahead of the labelled columns numbered 1 to 4.
     */
    @GridColumn(width = "40", checkbox = true, sortNo = 0)
    private String id;

    @GridColumn(sortNo = 1, label = "common_dev_sn", width = "90")
    private String sn;

    @GridColumn(sortNo = 2, label = "common_dev_name", width = "90")
    private String name;

    @GridColumn(sortNo = 3, label = "common_ipAddress", width = "90")
    private String ip;

    /**
     * The only column here without a numeric width; the others are fixed at 90.
     */
    @GridColumn(sortNo = 4, label = "base_area_name", width = "*")
    private String authAreaName;

    /**
     * From here down, no field has a grid annotation, so none of them becomes a column.
     */
    private String type;

    private String likeName;

    private String selectId;

    private String linkId;

    private String modelType;

    /**
     * Each setter returns this, so a row can be filled in one chained expression.
     */
    public SisPersonSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisPersonSelectDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisPersonSelectDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisPersonSelectDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public SisPersonSelectDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public SisPersonSelectDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public SisPersonSelectDeviceItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public SisPersonSelectDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public SisPersonSelectDeviceItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public SisPersonSelectDeviceItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getType() {
        return type;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getModelType() {
        return modelType;
    }
}
