/*
 * Describes one floor, with its number, name, device alias and two time segment ids, and also
 * holds lookup values: a device id and serial, an area, and strings of ids to include or exclude.
 * Every field is a String or Short that starts null, and each setter returns this so a lookup can
 * be assembled in one chain.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Does not itself name Serializable, unlike the other items in this package; whether it can be
 * serialized depends on BaseItem.
 */
public class EleFloor4OtherItem extends BaseItem {

    private String id;
    /**
     * A Short wrapper, so a floor with no number set reads as null, not 0.
     */
    private Short floorNo;
    private String name;
    private String deviceAlias;
    private String activeTimeSegId;
    private String passModeTimeSegId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * Floor授权区域ID
     * 用于查询Floor时使用
     */
    private String areaIdIn;

    /**
     * 用于InCondition，多个ID
     */
    private String inId;

    /**
     * 需排除的ID，多个ID
     */
    private String notInId;

    /**
     * 设备序列号
     */
    private String deviceSn;

    /**
     * 用于InCondition，多个设备ID
     */
    private String devIdIn;

    public String getId() {
        return id;
    }

    public Short getFloorNo() {
        return floorNo;
    }

    public String getName() {
        return name;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getActiveTimeSegId() {
        return activeTimeSegId;
    }

    public String getPassModeTimeSegId() {
        return passModeTimeSegId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDevIdIn() {
        return devIdIn;
    }

    public EleFloor4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleFloor4OtherItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleFloor4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleFloor4OtherItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EleFloor4OtherItem setActiveTimeSegId(String activeTimeSegId) {
        this.activeTimeSegId = activeTimeSegId;
        return this;
    }

    public EleFloor4OtherItem setPassModeTimeSegId(String passModeTimeSegId) {
        this.passModeTimeSegId = passModeTimeSegId;
        return this;
    }

    public EleFloor4OtherItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * The multi-id values areaIdIn, inId, notInId and devIdIn are each one String; this class does
     * not split or check them, so their format is fixed by whatever builds the query.
     */
    public EleFloor4OtherItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EleFloor4OtherItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EleFloor4OtherItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EleFloor4OtherItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    /**
     * Like every setter here it overwrites any earlier value rather than appending ids to it.
     */
    public EleFloor4OtherItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }
}
