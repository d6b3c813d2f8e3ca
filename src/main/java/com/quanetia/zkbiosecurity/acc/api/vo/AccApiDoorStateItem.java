/*
 * Adds a door's connection, door sensor, alarm and relay states, all held as strings, to the door
 * fields it inherits. Its own setters return AccApiDoorStateItem and chain with each other. Once
 * an inherited setter is called, the chain's type narrows to AccApiDoorItem.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import java.io.Serializable;

/**
 * 门禁设备门状态参数对象
 */
public class AccApiDoorStateItem extends AccApiDoorItem implements Serializable {
    /**
     * 连接状态
     */
    private String connect;

    /**
     * 门磁状态
     */
    private String sensor;

    /**
     * 报警状态
     */
    private String alarm;

    /**
     * 继电器状态
     */
    private String relay;

    public String getConnect() {
        return connect;
    }

    public String getSensor() {
        return sensor;
    }

    public String getAlarm() {
        return alarm;
    }

    public String getRelay() {
        return relay;
    }

    /**
     * The value is stored as given; this class checks no set of allowed state strings.
     */
    public AccApiDoorStateItem setConnect(String connect) {
        this.connect = connect;
        return this;
    }

    public AccApiDoorStateItem setSensor(String sensor) {
        this.sensor = sensor;
        return this;
    }

    public AccApiDoorStateItem setAlarm(String alarm) {
        this.alarm = alarm;
        return this;
    }

    public AccApiDoorStateItem setRelay(String relay) {
        this.relay = relay;
        return this;
    }
}
