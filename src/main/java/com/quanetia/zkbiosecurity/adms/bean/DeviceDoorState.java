/*
 * Holds one door's reported state as strings and decides when two such snapshots count as equal.
 * Six core fields (sn, door, sensor, relay, connect, alarm) are always compared. Five extra
 * readings (reader, exBoard, auxIn, doorRexButton, doorAlarmInfo) are compared only when connect
 * is set. hashCode covers only the core six, so equal objects hash alike. Fields are filled
 * through plain setters, and no setter checks any other field.
 */
package com.quanetia.zkbiosecurity.adms.bean;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class DeviceDoorState implements Serializable {

    private String sn;
    // 出入口名称
    private String door;
    // 门感应状态(door_status)
    private String sensor;
    // 门锁开关
    private String relay;
    // 连接状态
    private String connect;
    // 门磁报警
    private String alarm;
    // 读卡器
    private String reader = "";
    // 扩展板
    private String exBoard = "";
    // 外部输入
    private String auxIn = "";
    // 门放按钮
    private String doorRexButton = "";
    // 门报警信息
    private String doorAlarmInfo = "";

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

    public String getReader() {
        return reader;
    }

    public void setReader(String reader) {
        this.reader = reader;
    }

    public String getExBoard() {
        return exBoard;
    }

    public void setExBoard(String exBoard) {
        this.exBoard = exBoard;
    }

    public String getAuxIn() {
        return auxIn;
    }

    public void setAuxIn(String auxIn) {
        this.auxIn = auxIn;
    }

    public String getDoorRexButton() {
        return doorRexButton;
    }

    public void setDoorRexButton(String doorRexButton) {
        this.doorRexButton = doorRexButton;
    }

    public String getDoorAlarmInfo() {
        return doorAlarmInfo;
    }

    public void setDoorAlarmInfo(String doorAlarmInfo) {
        this.doorAlarmInfo = doorAlarmInfo;
    }

    /**
     * Casts obj straight to DeviceDoorState and checks the fields in a fixed order, returning
     * false at the first mismatch. Two nulls match, a null and a non-null do not, and two non-null
     * strings match when compareTo returns 0.
     */
    @Override
    public boolean equals(Object obj) {
        DeviceDoorState doorState = (DeviceDoorState) obj;
        if ((this.sn != null && doorState.sn == null) || (this.sn == null && doorState.sn != null) || (this.sn != null && doorState.sn != null && this.sn.compareTo(doorState.sn) != 0)) {
            return false;
        }
        if ((this.alarm != null && doorState.alarm == null) || (this.alarm == null && doorState.alarm != null)
                || (this.alarm != null && doorState.alarm != null && this.alarm.compareTo(doorState.alarm) != 0)) {
            return false;
        }
        if ((this.connect != null && doorState.connect == null) || (this.connect == null && doorState.connect != null)
                || (this.connect != null && doorState.connect != null && this.connect.compareTo(doorState.connect) != 0)) {
            return false;
        }
        if ((this.door != null && doorState.door == null) || (this.door == null && doorState.door != null)
                || (this.door != null && doorState.door != null && this.door.compareTo(doorState.door) != 0)) {
            return false;
        }
        if ((this.relay != null && doorState.relay == null) || (this.relay == null && doorState.relay != null)
                || (this.relay != null && doorState.relay != null && this.relay.compareTo(doorState.relay) != 0)) {
            return false;
        }
        if ((this.sensor != null && doorState.sensor == null) || (this.sensor == null && doorState.sensor != null)
                || (this.sensor != null && doorState.sensor != null && this.sensor.compareTo(doorState.sensor) != 0)) {
            return false;
        }
        // connect has already matched by this point, so a non-null doorState.connect means both
        // sides have it. For example, two snapshots alike in the six core fields but with reader
        // "1" and "" are unequal when connect is "1" on both, and equal when both connect values
        // are null.
        if (doorState.connect != null && !StringUtils.equals(this.reader, doorState.reader)) {
            return false;
        }
        if (doorState.connect != null && !StringUtils.equals(this.exBoard, doorState.exBoard)) {
            return false;
        }
        if (doorState.connect != null && !StringUtils.equals(this.auxIn, doorState.auxIn)) {
            return false;
        }
        if (doorState.connect != null && !StringUtils.equals(this.doorRexButton, doorState.doorRexButton)) {
            return false;
        }
        if (doorState.connect != null && !StringUtils.equals(this.doorAlarmInfo, doorState.doorAlarmInfo)) {
            return false;
        }
        // Reached only when every core field matches and, if connect is set, every extra reading
        // matches too.
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the six core fields, because equals checks the other five only when connect
        // is set.
        return Objects.hash(sn, door, sensor, relay, connect, alarm);
    }
}
