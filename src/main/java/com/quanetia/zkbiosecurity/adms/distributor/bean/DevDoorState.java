/*
 * Carries door state values for a device, each a String stored exactly as set with no parsing or
 * checking. Every field stays null until its setter runs. With no equals override, two instances
 * holding the same values still compare unequal.
 */
package com.quanetia.zkbiosecurity.adms.distributor.bean;

import java.io.Serializable;

/**
 * 设备状态对象
 *
 */
public class DevDoorState implements Serializable {
    private String sn;
    private String door;
    private String sensor;
    private String relay;
    private String connect;
    private String alarm;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public String getSensor() {
        return sensor;
    }

    public void setSensor(String sensor) {
        this.sensor = sensor;
    }

    public String getRelay() {
        return relay;
    }

    public void setRelay(String relay) {
        this.relay = relay;
    }

    public String getConnect() {
        return connect;
    }

    public void setConnect(String connect) {
        this.connect = connect;
    }

    public String getAlarm() {
        return alarm;
    }

    public void setAlarm(String alarm) {
        this.alarm = alarm;
    }
}
