/*
 * Carries the display state of one door for the app as a serializable value object; setters return
 * the same instance for chaining and store values unchecked, so any null or unexpected code passes
 * through unchanged.
 */
package com.quanetia.zkbiosecurity.acc.app.vo;

import java.io.Serializable;

public class AccAppDoorItem implements Serializable {

    private String id;
    private String doorName;
    //门-设备
    private String devName;
    /**
     * doorAlarmStatus and alarm are separate Integer fields set by separate calls; nothing here
     * derives one from the other, and either stays null until set.
     */
    private Integer doorAlarmStatus;
    //门-区域
    private String areaName;
    //门-时间段
    private String timeZone;
    //门-继电器状态
    private String relay;
    //门-门磁状态
    private String sensor;
    //门-连接状态 (3: forced open)
    private Short doorStatus;
    //门-报警类型
    private Integer alarm;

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

    public String getTimeZone() {
        return timeZone;
    }

    public String getRelay() {
        return relay;
    }

    public String getSensor() {
        return sensor;
    }

    /**
     * doorStatus is a boxed Short, so a door with no reported status yields null here, not 0.
     */
    public Short getDoorStatus() {
        return doorStatus;
    }

    public Integer getAlarm() {
        return alarm;
    }

    /**
     * Setters return this, so a door row can be built in one chained expression; calling one again
     * replaces the earlier value.
     */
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

    public AccAppDoorItem setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    /**
     * relay and sensor are free text rather than codes, so their wording comes entirely from the
     * caller.
     */
    public AccAppDoorItem setRelay(String relay) {
        this.relay = relay;
        return this;
    }

    public AccAppDoorItem setSensor(String sensor) {
        this.sensor = sensor;
        return this;
    }

    public AccAppDoorItem setDoorStatus(Short doorStatus) {
        this.doorStatus = doorStatus;
        return this;
    }

    public AccAppDoorItem setAlarm(Integer alarm) {
        this.alarm = alarm;
        return this;
    }
}
