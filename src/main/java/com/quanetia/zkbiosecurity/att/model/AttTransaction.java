/*
 * Holds one stored punch row for the ATT_TRANSACTION table, mapped field by field with JPA
 * annotations. Indexes cover the department id, the date string and the device serial, and a
 * database unique key spans person pin, timestamp, mark, device id and door number. Department,
 * person, area and device details are copied in as plain strings rather than entity links, so a
 * row keeps the values it was saved with. Every setter returns the same instance so a row can be
 * built in one chained expression, and the class does no validation or conversion.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * 刷卡记录
 * 
 */
@Entity
@Table(name = "ATT_TRANSACTION", indexes = {
        @Index(name = "ATT_TRAN_DEPT_ID_IDX", columnList = "AUTH_DEPT_ID"),
        @Index(name = "ATT_TRAN_ATT_DATE_IDX", columnList = "ATT_DATE"),
        @Index(name = "ATT_TRAN_DEVICE_ID_IDX", columnList = "DEVICE_SN") }, uniqueConstraints = {@UniqueConstraint(name = "ATT_TRAN_PIN_DATETIME_IDX", columnNames = { "PERS_PERSON_PIN", "ATT_DATETIME", "MARK", "DEVICE_ID", "DOOR_NO"}) })
public class AttTransaction extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // Indexed by ATT_TRAN_DEPT_ID_IDX, so filtering rows by department can use that index.
    @Column(name = "AUTH_DEPT_ID", length = 50)
    private String deptId;

    @Column(name = "AUTH_DEPT_CODE", length = 50)
    private String deptCode;

    @Column(name = "AUTH_DEPT_NAME", length = 100)
    private String deptName;

    // First of the five columns of ATT_TRAN_PIN_DATETIME_IDX: a second row whose pin, attDatetime,
    // mark, deviceId and doorNo all equal an existing row's is rejected by the database, not by
    // this class.
    @Column(name = "PERS_PERSON_PIN", length = 50)
    private String personPin;

    @Column(name = "PERS_PERSON_NAME", length = 50)
    private String personName;

    @Column(name = "PERS_PERSON_LAST_NAME", length = 50)
    private String personLastName;

    @Column(name = "AUTH_AREA_ID", length = 50)
    private String areaId;

    @Column(name = "AUTH_AREA_NO", length = 50)
    private String areaNo;

    @Column(name = "AUTH_AREA_NAME", length = 50)
    private String areaName;

    // Part of the unique key; the index named ATT_TRAN_DEVICE_ID_IDX is declared on DEVICE_SN, not
    // on this column.
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;

    @Column(name = "DEVICE_SN", length = 100)
    private String deviceSn;

    @Column(name = "DEVICE_NAME", length = 50)
    private String deviceName;

    // Wrapper type, so a row may have no door number; a Short holds values up to 32767, and this
    // is the last column of the unique key.
    @Column(name = "DOOR_NO")
    private Short doorNo;

    // Full timestamp that is part of the unique key; attDate and attTime hold separate string
    // forms, and nothing here keeps the three in step, so whoever sets one must also set the
    // others.
    @Column(name = "ATT_DATETIME")
    private Date attDatetime;

    // Stored as text of up to 30 characters and indexed, so date lookups compare strings, whose
    // order follows the calendar only when every writer uses one fixed-width format.
    @Column(name = "ATT_DATE", length = 30)
    private String attDate;

    @Column(name = "ATT_TIME", length = 30)
    private String attTime;

    @Column(name = "ATT_STATE", length = 20)
    private String attState;

    @Column(name = "ATT_VERIFY", length = 10)
    private String attVerify;

    // Part of the unique key, so two punches at the same moment, device and door can both be
    // stored only when this value differs.
    @Column(name = "MARK", length = 50)
    private String mark;

    @Column(name = "SITE_NAME", length = 50)
    private String siteName;

    @Column(name = "ATT_PLACE", length = 50)
    private String attPlace;

    @Column(name = "ATT_PHOTO_URL", length = 255)
    private String attPhotoUrl;

    @Column(name = "MASK_FLAG", length = 10)
    private String maskFlag;

    // Kept as text of up to 20 characters; no numeric parsing or range check happens here.
    @Column(name = "TEMPERATURE", length = 20)
    private String temperature;

    // Coordinates are strings of up to 50 characters each, so any numeric use needs parsing by the
    // caller.
    @Column(name = "LONGITUDE", length = 50)
    private String longitude;

    @Column(name = "LATITUDE", length = 50)
    private String latitude;


    // JPA needs this no-argument constructor to create instances when loading rows; every field
    // starts null.
    public AttTransaction() {}

    // Sets only pin, date string, time string and department id, so attDatetime, deviceId, mark
    // and doorNo stay null until their setters are called, leaving four of the five unique-key
    // columns empty.
    public AttTransaction(String personPin, String attDate, String attTime, String deptId) {
        this.personPin = personPin;
        this.attDate = attDate;
        this.attTime = attTime;
        this.deptId = deptId;
    }

    // Assigns the field and returns this; for example, new
    // AttTransaction().setDeptId(d).setPersonPin(p) yields one object with both fields set.
    public AttTransaction setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttTransaction setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttTransaction setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttTransaction setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttTransaction setPersonName(String personName) {
        this.personName = personName;
        return this;
    }
    public AttTransaction setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttTransaction setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public AttTransaction setAreaNo(String areaNo) {
        this.areaNo = areaNo;
        return this;
    }

    public AttTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AttTransaction setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AttTransaction setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AttTransaction setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AttTransaction setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public AttTransaction setAttDatetime(Date attDatetime) {
        this.attDatetime = attDatetime;
        return this;
    }

    public AttTransaction setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttTransaction setAttTime(String attTime) {
        this.attTime = attTime;
        return this;
    }

    public AttTransaction setAttState(String attState) {
        this.attState = attState;
        return this;
    }

    public AttTransaction setAttVerify(String attVerify) {
        this.attVerify = attVerify;
        return this;
    }

    public AttTransaction setMark(String mark) {
        this.mark = mark;
        return this;
    }

    public AttTransaction setSiteName(String siteName) {
        this.siteName = siteName;
        return this;
    }

    public AttTransaction setAttPlace(String attPlace) {
        this.attPlace = attPlace;
        return this;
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

    public String getDeviceName() {
        return deviceName;
    }

    public Short getDoorNo() {
        return doorNo;
    }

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

    public String getSiteName() {
        return siteName;
    }

    public String getAttPlace() {
        return attPlace;
    }

    public String getAttPhotoUrl() {
        return attPhotoUrl;
    }

    // The photo, mask, temperature and coordinate accessors below follow the same pattern: a plain
    // getter and a chaining setter with no checks.
    public AttTransaction setAttPhotoUrl(String attPhotoUrl) {
        this.attPhotoUrl = attPhotoUrl;
        return this;
    }

    public String getMaskFlag() {
        return maskFlag;
    }

    public AttTransaction setMaskFlag(String maskFlag) {
        this.maskFlag = maskFlag;
        return this;
    }

    public String getTemperature() {
        return temperature;
    }

    public AttTransaction setTemperature(String temperature) {
        this.temperature = temperature;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public AttTransaction setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public AttTransaction setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }
}
