/*
 * Plain holder outside the annotated BaseItem family. It groups a linkage's id and name, one
 * device's id and serial number, and the linkage's trigger rows. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import java.util.ArrayList;
import java.util.List;

public class LockerQueryLinkageItem {

    private String id;

    private String deviceId;

    private String deviceSn;

    private String name;

    /**
     * Starts as an empty ArrayList, so the getter returns a list that callers can add to at once.
     * The setter swaps in the given list as is, so passing null makes the getter return null.
     */
    private List<LockerLinkageTriggerItem> lockerLinkageTriggerList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list, not a copy, so adding triggers through it changes this object.
     */
    public List<LockerLinkageTriggerItem> getLockerLinkageTriggerList() {
        return lockerLinkageTriggerList;
    }

    public LockerQueryLinkageItem setId(String id) {
        this.id = id;
        return this;
    }

    public LockerQueryLinkageItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public LockerQueryLinkageItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public LockerQueryLinkageItem setName(String name) {
        this.name = name;
        return this;
    }

    public LockerQueryLinkageItem setLockerLinkageTriggerList(List<LockerLinkageTriggerItem> lockerLinkageTriggerList) {
        this.lockerLinkageTriggerList = lockerLinkageTriggerList;
        return this;
    }
}
