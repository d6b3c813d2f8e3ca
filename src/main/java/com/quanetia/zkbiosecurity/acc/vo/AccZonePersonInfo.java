/*
 * Holds one person-and-zone record as a mutable bean: getters return each field unchanged, and
 * setters assign and return the same object so calls can be chained after the no-argument
 * constructor. No value is validated or copied, so unset fields read as null and the Timestamp is
 * shared with the caller.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.sql.Timestamp;

public class AccZonePersonInfo {
    private String accPersonId;//人员表Id
    private String pin;//人员编号
    private String personName;//人员名称firstname
    private String lastName ;
    private String deptId;//部门 Id
    private String deptName;//部门名称
    private String cardNo;//卡号
    private String zoneId;//区域ID
    private String zoneName;//区域名称
    /**
     * A java.sql.Timestamp, which is a mutable Date subclass; it is kept by reference, so changing
     * the caller's instance changes this record too.
     */
    private Timestamp lastAccessTime;
    private String lastAccessReader;
    private String inPersonId;
    private String deptIdIn;

    public String getAccPersonId() {
        return accPersonId;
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

    public String getCardNo() {
        return cardNo;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public Timestamp getLastAccessTime() {
        return lastAccessTime;
    }

    public String getLastAccessReader() {
        return lastAccessReader;
    }

    public String getInPersonId() {
        return inPersonId;
    }

    public String getDeptIdIn() {
        return deptIdIn;
    }

    /**
     * Every field starts null until a setter fills it.
     */
    public AccZonePersonInfo() {
    }

    /**
     * Setters return this, so new AccZonePersonInfo().setPin("7").setZoneId("2") yields one object
     * with pin "7", zoneId "2" and all other fields null.
     */
    public AccZonePersonInfo setAccPersonId(String accPersonId) {
        this.accPersonId = accPersonId;
        return this;
    }

    public AccZonePersonInfo setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccZonePersonInfo setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AccZonePersonInfo setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AccZonePersonInfo setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AccZonePersonInfo setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AccZonePersonInfo setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AccZonePersonInfo setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public AccZonePersonInfo setZoneName(String zoneName) {
        this.zoneName = zoneName;
        return this;
    }

    /**
     * Stores the Timestamp instance itself, not a copy.
     */
    public AccZonePersonInfo setLastAccessTime(Timestamp lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
        return this;
    }

    public AccZonePersonInfo setLastAccessReader(String lastAccessReader) {
        this.lastAccessReader = lastAccessReader;
        return this;
    }

    public AccZonePersonInfo setInPersonId(String inPersonId) {
        this.inPersonId = inPersonId;
        return this;
    }

    /**
     * Last setter; like the rest, passing null clears the field and nothing rejects it.
     */
    public AccZonePersonInfo setDeptIdIn(String deptIdIn) {
        this.deptIdIn = deptIdIn;
        return this;
    }
}
