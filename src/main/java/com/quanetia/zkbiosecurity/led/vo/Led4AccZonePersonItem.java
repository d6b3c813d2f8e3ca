/*
 * Serializable value object carrying one person's zone data: the zone moved from and to, the last
 * access reader, pin, name, last name and department. Every setter returns this, so an item can be
 * built in one chained expression, e.g. new
 * Led4AccZonePersonItem().setZoneId(z).setPin(p).setDeptId(d). No field has a default, so any
 * field that is never set reads back as null.
 */
package com.quanetia.zkbiosecurity.led.vo;

import java.io.Serializable;

public class Led4AccZonePersonItem implements Serializable {

    /**
     * Kept fixed so that instances serialized earlier can still be read; changing the fields
     * without revisiting it may break deserialization.
     */
    private static final long serialVersionUID = 1L;

    private String fromZoneId;
    private String zoneId;
    private String lastAccessReader;
    private String pin;
    private String personName;
    private String lastName;
    private String deptId;
    private String deptName;

    /**
     * Returns this rather than void so that calls can chain.
     */
    public Led4AccZonePersonItem setFromZoneId(String fromZoneId) {
        this.fromZoneId = fromZoneId;
        return this;
    }

    public Led4AccZonePersonItem setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public Led4AccZonePersonItem setLastAccessReader(String lastAccessReader) {
        this.lastAccessReader = lastAccessReader;
        return this;
    }

    public Led4AccZonePersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Led4AccZonePersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public Led4AccZonePersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public Led4AccZonePersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public Led4AccZonePersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getFromZoneId() {
        return fromZoneId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getLastAccessReader() {
        return lastAccessReader;
    }

    public String getPin() {
        return pin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }
}
