/*
 * Mutable holder of eight String values (sn, door, sensor, relay, connect, alarm, code, devAlias),
 * held in the mapGetAccTerminalItem field of MapElementItem and MapGetEntityItem. Every value is
 * kept as text, so any numeric or flag reading has to be parsed by the caller. Setters return void
 * and do no checking.
 */
package com.quanetia.zkbiosecurity.map.center.vo;

public class MapGetAccTerminalItem {

    private String sn;

    private String door;

    private String sensor;

    private String relay;

    private String connect;

    private String alarm;

    private String code;

    private String devAlias;

    public String getSn() {
        return sn;
    }

    public String getDoor() {
        return door;
    }

    public String getSensor() {
        return sensor;
    }

    public String getRelay() {
        return relay;
    }

    public String getConnect() {
        return connect;
    }

    public String getAlarm() {
        return alarm;
    }

    public String getCode() {
        return code;
    }

    public String getDevAlias() {
        return devAlias;
    }

    /**
     * No trimming or null check is made; an empty string is stored as given.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public void setSensor(String sensor) {
        this.sensor = sensor;
    }

    public void setRelay(String relay) {
        this.relay = relay;
    }

    public void setConnect(String connect) {
        this.connect = connect;
    }

    public void setAlarm(String alarm) {
        this.alarm = alarm;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }


}
