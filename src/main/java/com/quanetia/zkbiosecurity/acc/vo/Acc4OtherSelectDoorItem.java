/*
 * Carries a door's id and name, its device as id, alias and serial number, and two id filters,
 * inId and notInId. It matches the auxiliary output item field for field except that the label is
 * name instead of auxName. Every setter returns this, so a query can be written as new
 * Acc4OtherSelectDoorItem().setDeviceSn(sn).setInId(ids). Nothing is checked, and unset fields
 * stay null.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A door as the access module offers it to the other modules, and the condition of their selection
 * (name, device, the ids in or not in it).
 */
public class Acc4OtherSelectDoorItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String deviceId;
    private String deviceAlias;
    private String deviceSn;
    /**
     * As with the auxiliary output item, both id filters are single Strings that can hold more
     * than one id only if those ids are packed into the one value.
     */
    private String inId;
    private String notInId;

    public String getId() {
        return id;
    }

    public Acc4OtherSelectDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Acc4OtherSelectDoorItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Acc4OtherSelectDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public Acc4OtherSelectDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Acc4OtherSelectDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public String getInId() {
        return inId;
    }

    public Acc4OtherSelectDoorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public String getNotInId() {
        return notInId;
    }

    public Acc4OtherSelectDoorItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
