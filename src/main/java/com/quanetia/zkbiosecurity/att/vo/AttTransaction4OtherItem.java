/*
 * Carries one attendance punch for exchange with another system as a mutable bean. Fields are
 * filled either by the four-argument constructor, which sets only pin, date, time and department
 * id, or by fluent setters that each return this so calls can chain. Getters return fields
 * unchanged. Nothing here checks that attDatetime agrees with the separate attDate and attTime
 * strings, and no field is validated or defaulted.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.util.Date;

/**
 * 第三方 考勤数据交换类
 */
public class AttTransaction4OtherItem {

    private String personPin;

    private String personName;

    /**
     * Kept apart from personName; nothing in this class joins the two, so consumers decide how
     * they combine.
     */
    private String personLastName;

    private String deptId;

    private String deptCode;

    private String deptName;

    private String areaId;


    private String areaNo;


    private String areaName;

    /**
     * Kept alongside attDate and attTime, and neither form is derived from the other here, so a
     * producer that fills one must fill the others itself.
     */
    private Date attDatetime;

    private String attDate;

    private String attTime;

    /**
     * Free-form text like attVerify below; no set of allowed values is enforced in this class.
     */
    private String attState;

    private String attVerify;

    private String mark;


    private String attPlace;

    private String attPhotoUrl;

    /**
     * Coordinates are held as strings, so no numeric range or format is enforced; any text,
     * including null, is stored as given.
     */
    private String longitude;

    private String latitude;



    public AttTransaction4OtherItem() {
    }

    /**
     * Leaves every other field null, including personName, attDatetime and the area fields; chain
     * setters afterwards, e.g. new AttTransaction4OtherItem(pin, date, time,
     * deptId).setAttState(state).
     */
    public AttTransaction4OtherItem(String personPin, String attDate, String attTime, String deptId) {
        this.personPin = personPin;
        this.attDate = attDate;
        this.attTime = attTime;
        this.deptId = deptId;
    }



    /**
     * Returns this instead of void so calls chain; java.beans.Introspector does not treat such
     * non-void methods as property write methods.
     */
    public AttTransaction4OtherItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttTransaction4OtherItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }



    public AttTransaction4OtherItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }


    public AttTransaction4OtherItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }


    public AttTransaction4OtherItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }


    public AttTransaction4OtherItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }


    public AttTransaction4OtherItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public AttTransaction4OtherItem setAreaNo(String areaNo) {
        this.areaNo = areaNo;
        return this;
    }

    public AttTransaction4OtherItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AttTransaction4OtherItem setAttDatetime(Date attDatetime) {
        this.attDatetime = attDatetime;
        return this;
    }

    public AttTransaction4OtherItem setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttTransaction4OtherItem setAttTime(String attTime) {
        this.attTime = attTime;
        return this;
    }


    public AttTransaction4OtherItem setAttState(String attState) {
        this.attState = attState;
        return this;
    }

    public AttTransaction4OtherItem setAttVerify(String attVerify) {
        this.attVerify = attVerify;
        return this;
    }

    public AttTransaction4OtherItem setMark(String mark) {
        this.mark = mark;
        return this;
    }


    public AttTransaction4OtherItem setAttPlace(String attPlace) {
        this.attPlace = attPlace;
        return this;
    }

    public AttTransaction4OtherItem setAttPhotoUrl(String attPhotoUrl) {
        this.attPhotoUrl = attPhotoUrl;
        return this;
    }

    public AttTransaction4OtherItem setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public AttTransaction4OtherItem setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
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

    /**
     * Returns the same mutable Date object that was set, so changing it alters this item too.
     */
    public Date getAttDatetime() {
        return attDatetime;
    }

    public String getAttDate() {
        return attDate;
    }

    public String getAttTime() {
        return attTime;
    }

    public String getAttState() {
        return attState;
    }

    public String getAttVerify() {
        return attVerify;
    }

    public String getMark() {
        return mark;
    }


    public String getAttPlace() {
        return attPlace;
    }

    public String getAttPhotoUrl() {
        return attPhotoUrl;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
