/*
 * Selectable door row extending BaseItem, shaped like VmsSelectAuxOutItem but with door name and
 * door number. VmsGetAccDoorService returns it from getItemsById and getNotSupportLockdownDoors
 * and takes it as the condition for getItemByAuthFilter, its paged, session-filtered query.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class VmsSelectDoorItem extends BaseItem implements Serializable {

    private String id;
    private String doorName;
    /**
     * doorNo is a boxed Short, so it can be null and cannot exceed 32767.
     */
    private Short doorNo;
    private String deviceAlias;
    private String deviceSn;
    private String deviceId;
    /**
     * inId, notInId, selectId, authAreaIdIn and filterIds are each one String, stored here without
     * splitting or checking, so any list format is decided by the caller.
     */
    private String inId;
    private String notInId;
    /**
     * type is free text here; no value set is enforced by this class.
     */
    private String type;
    private String selectId;
    private String authAreaIdIn;
    private String filterIds;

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

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getFilterIds() {
        return filterIds;
    }

    /**
     * Each setter returns this, so a query condition can set only the fields it needs in one
     * chained expression, leaving the rest null.
     */
    public VmsSelectDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsSelectDoorItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public VmsSelectDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public VmsSelectDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public VmsSelectDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public VmsSelectDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VmsSelectDoorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VmsSelectDoorItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public VmsSelectDoorItem setType(String type) {
        this.type = type;
        return this;
    }

    public VmsSelectDoorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VmsSelectDoorItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public VmsSelectDoorItem setFilterIds(String filterIds) {
        this.filterIds = filterIds;
        return this;
    }
}
