/*
 * Holds data collected from devices for duplicate checking in PERS_DUPLICATE. Each row has the
 * person PIN and names, a local photo path, the source device's name, serial number and IP, an
 * operation time and a remark. A unique UNIQUE_KEY column lets the database refuse a second row
 * with the same key. Indexes on PIN, NAME and LAST_NAME serve lookups by person. Setters return
 * this, so a row is built by chaining calls before it is saved.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 采集查重数据实体类
 */
@Entity
@Table(name = "PERS_DUPLICATE", indexes = {
        @Index(name = "PERS_DUPLICATE_PIN_IDX", columnList = "PIN"),
        @Index(name = "PERS_DUPLICATE_NAME_IDX", columnList = "NAME"),
        @Index(name = "PERS_DUPLICATE_LAST_NAME_IDX", columnList = "LAST_NAME")
})
public class PersDuplicateInfo extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // unique = true puts a unique constraint on UNIQUE_KEY, so two rows carrying the same key
    // value cannot both be stored. The class never builds the key itself, so the caller decides
    // what it is made of, within 250 characters.
    @Column(name = "UNIQUE_KEY", length = 250, unique = true)
    private String uniqueKey;

    /**
     * 人员编号
     */
    @Column(name = "PIN", length = 30, nullable = false, updatable = false)
    private String pin;

    /**
     * 姓名
     */
    @Column(name = "NAME", length = 50)
    private String name;

    /**
     * 英文姓
     */
    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    /**
     * 本地照片路径
     */
    @Column(name = "PHOTO_PATH", length = 200)
    private String photoPath;

    /**
     * 设备名称
     */
    @Column(name = "DEVICE_NAME", length = 30, nullable = false)
    private String deviceName;

    /**
     * 设备序列号
     */
    @Column(name = "DEVICE_SN", length = 100, nullable = false)
    private String deviceSn;

    /**
     * 设备IP
     */
    @Column(name = "IP_ADDRESS", length = 30, nullable = false)
    private String ipAddress;

    /**
     * 操作时间
     */
    @Column(name = "OP_TIME", nullable = false)
    private Date opTime;

    /**
     * 标识字段
     */
    @Column(name = "REMARK", length = 50, nullable = false)
    private String remark;


    // JPA uses this public no-argument constructor to create instances when it loads rows.
    public PersDuplicateInfo() {
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Date getOpTime() {
        return opTime;
    }

    public String getRemark() {
        return remark;
    }

    public PersDuplicateInfo setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    // PIN is mapped updatable = false, so a value set here on an already persisted row is not
    // written by later updates. The PIN given at insert is the one that stays stored.
    public PersDuplicateInfo setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersDuplicateInfo setName(String name) {
        this.name = name;
        return this;
    }

    public PersDuplicateInfo setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    // The photo path is plain text of up to 200 characters; the class does not check that the path
    // exists.
    public PersDuplicateInfo setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public PersDuplicateInfo setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PersDuplicateInfo setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PersDuplicateInfo setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    // OP_TIME is NOT NULL, like PIN, DEVICE_NAME, DEVICE_SN, IP_ADDRESS and REMARK, so all six
    // must be set before the row is saved.
    public PersDuplicateInfo setOpTime(Date opTime) {
        this.opTime = opTime;
        return this;
    }

    public PersDuplicateInfo setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
