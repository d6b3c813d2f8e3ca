/*
 * Describes an access door for the mobile client by its id, area name, device alias, door name and
 * device type name, all strings. Values are filled through plain setters, and toString lists every
 * field.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

public class IspMobileAccDoorVo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a String and starts as null until its setter runs.
	 */
	private String id;
    private String areaName;
    private String devAlias;
    private String doorName;
    private String deviceTypeName;

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    /**
     * All five fields are printed in declaration order, with null shown for any unset value.
     */
    public String toString() {
        return "IspMobileAccDoorVo(id=" + this.getId() + ", areaName=" + this.getAreaName() + ", devAlias=" + this.getDevAlias() + ", doorName=" + this.getDoorName() + ", deviceTypeName=" + this.getDeviceTypeName() + ")";
    }
    
}
