package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Filter object passed to IVideoGetAccDoorService.getItemByAuthFilter. It mirrors
 * IVideoGetAccDoorItem without deviceName and adds inId and notId. Unset fields stay null.
 */
public class IVideoGetAccDoorSelectItem extends BaseItem {
    private String id;
    private String name;
    /**
     * A boxed Short, so a filter can leave it null, and unboxing it without a null check throws
     * NullPointerException.
     */
    private Short doorNo;
    private String deviceAlias;
    private String deviceSn;
    private String inId;
    /**
     * Named notId here, unlike notInId in the AccAuxIn and AccAuxOut select items, so code shared
     * across these filters must call getNotId for doors.
     */
    private String notId;
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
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
    public String getInId() {
        return inId;
    }

    public String getNotId() {
        return notId;
    }
    /**
     * Each setter returns this so that a filter can be built in one chained expression, such as
     * setDeviceSn(s).setInId(ids).
     */
    public IVideoGetAccDoorSelectItem setId(String id) {
        this.id = id;
        return this;
    }
    public IVideoGetAccDoorSelectItem setName(String name) {
        this.name = name;
        return this;
    }
    public IVideoGetAccDoorSelectItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }
    public IVideoGetAccDoorSelectItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }
    public IVideoGetAccDoorSelectItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }
    public IVideoGetAccDoorSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
    public IVideoGetAccDoorSelectItem setNotId(String notId) {
        this.notId = notId;
        return this;
    }
    
    
}
