/*
 * Combines one in/out record with the person and area it belongs to: person pin and names, area
 * id, number and name, device id, serial and name, door number and attendance time. The class
 * extends no class and implements no interface, so passing it to Java serialization throws
 * NotSerializableException. Setters still return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.util.Date;

/**
 * @Description 进出记录对应的人员信息与区域信息
 **/
public class Att4LineTransactionItem {

    private String personPin;
    /**
     * personName and personLastName are separate fields, and nothing here joins them, so display
     * code must combine them itself.
     */
    private String personName;
    private String personLastName;
    private String areaId;
    /**
     * areaId, areaNo and areaName are set one by one, and nothing keeps them consistent, so a row
     * can carry an id from one area and a name from another.
     */
    private String areaNo;
    private String areaName;
    private String deviceId;
    private String deviceSn;
    /**
     * A boxed Short, as in Att4AccDoorSelect, so it may be null; unboxing a null throws
     * NullPointerException.
     */
    private Short doorNo;
    /**
     * A mutable Date shared by reference through the getter and setter.
     */
    private Date attDatetime;
    private String devName;


    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public Date getAttDatetime() {
        return attDatetime;
    }

    public String getDevName() {
        return devName;
    }

    public Att4LineTransactionItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Att4LineTransactionItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public Att4LineTransactionItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public Att4LineTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Att4LineTransactionItem setAreaNo(String areaNo) {
        this.areaNo = areaNo;
        return this;
    }

    public Att4LineTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public Att4LineTransactionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Att4LineTransactionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public Att4LineTransactionItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public Att4LineTransactionItem setAttDatetime(Date attDatetime) {
        this.attDatetime = attDatetime;
        return this;
    }

    public Att4LineTransactionItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }
}
