package com.quanetia.zkbiosecurity.acc.app.vo;

import java.io.Serializable;

/**
 * Serializable door row for the app. Setters return this so calls can be chained.
 */
public class AccAppDoorItem implements Serializable {

    private String id;
    private String doorName;
    //门-设备
    private String devName;
    /**
     * A nullable Integer. A door with no status set gives null, not 0.
     */
    private Integer doorAlarmStatus;
    //门-区域
    private String areaName;

    public String getId() {
        return id;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getDevName() {
        return devName;
    }

    public Integer getDoorAlarmStatus() {
        return doorAlarmStatus;
    }

    public String getAreaName() {
        return areaName;
    }

    public AccAppDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAppDoorItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public AccAppDoorItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public AccAppDoorItem setDoorAlarmStatus(Integer doorAlarmStatus) {
        this.doorAlarmStatus = doorAlarmStatus;
        return this;
    }

    public AccAppDoorItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }
}
