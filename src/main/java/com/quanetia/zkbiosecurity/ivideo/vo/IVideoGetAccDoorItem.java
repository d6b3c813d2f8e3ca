/*
 * Holds one AccDoor record of the kind IVideoGetAccDoorService returns, with an id, a name, a
 * doorNo and device alias, sn and name values. Setters return this so they chain, and none of them
 * validates its input.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IVideoGetAccDoorItem extends BaseItem {
    private String id;
    private String name;
    /**
     * A boxed Short that stays null until setDoorNo is called, so callers must check for null
     * before unboxing it.
     */
    private Short doorNo;
    private String deviceAlias;
    private String deviceSn;
    /**
     * This is the only field with no counterpart in IVideoGetAccDoorSelectItem, so a query cannot
     * filter on it through that class.
     */
    private String deviceName;
    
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
    public String getDeviceName() {
			return deviceName;
	}
	/**
	 * Returns this, so a call such as setId(a).setDoorNo(n).setDeviceSn(s) fills the item in one
	 * expression.
	 */
	public IVideoGetAccDoorItem setId(String id) {
        this.id = id;
        return this;
    }
    public IVideoGetAccDoorItem setName(String name) {
        this.name = name;
        return this;
    }
    public IVideoGetAccDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }
    public IVideoGetAccDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }
    public IVideoGetAccDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }
	public IVideoGetAccDoorItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
    
    
}
