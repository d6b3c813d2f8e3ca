/*
 * Carries one door row for a device-selection list: door name and number together with the owning
 * device's alias, serial, id and area, plus type, selectId, inId and notInId. Every setter stores
 * its argument and returns the same instance, so a row can be filled in one chained expression.
 * Getters hand fields back unchanged, and nothing is checked or defaulted, so any unset field
 * reads as null.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @Description 用于设备选择的门信息
 **/
public class Att4AccDoorSelect extends BaseItem implements Serializable {
    /**
     * Fixed at 1 so that adding fields keeps earlier serialized rows readable; changing the number
     * makes streams written before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String doorName;
    /**
     * Held as a boxed Short, so an unset door number is null and unboxing it into a short throws
     * NullPointerException; values above 32767 do not fit.
     */
    private Short doorNo;
    private String deviceAlias;
    private String deviceSn;
    private String deviceId;
    private String type;
    private String selectId;
    private String areaId;
    /**
     * Both inId and notInId are single String values; the class neither splits nor validates them,
     * so any format callers agree on passes through untouched.
     */
    private String inId;
    private String notInId;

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

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public Att4AccDoorSelect setId(String id) {
        this.id = id;
        return this;
    }

    public Att4AccDoorSelect setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public Att4AccDoorSelect setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public Att4AccDoorSelect setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public Att4AccDoorSelect setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public Att4AccDoorSelect setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Att4AccDoorSelect setType(String type) {
        this.type = type;
        return this;
    }

    public Att4AccDoorSelect setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public Att4AccDoorSelect setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Att4AccDoorSelect setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public Att4AccDoorSelect setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
