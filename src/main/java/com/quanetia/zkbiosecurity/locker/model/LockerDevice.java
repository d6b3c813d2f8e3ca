/*
 * Maps one smart-cabinet device to a row of LOCKER_DEVICE. The row holds the serial number, alias,
 * firmware and network details, secret and QR-code parameter as plain string columns. Its locks,
 * authorized-person links and linkage links are inverse one-to-many collections: each child entity
 * owns the DEV_ID foreign key through its own device reference, and the collections here only
 * mirror it. Removing a device through the persistence context deletes every child in the three
 * collections, and each lock's removal goes on to delete its person assignments. Setters return
 * the device itself so calls can be chained.
 */
package com.quanetia.zkbiosecurity.locker.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * <p>智能柜设备的实体类</p>
 */
@Entity
@Table(name = "LOCKER_DEVICE")
public class LockerDevice extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 设备的区域ID
     */
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;

    /**
     * 设备的SN号
     */
    @Column(name = "SN", length = 30, nullable = false, unique = true)
    private String sn;

    /**
     * 设备的别名
     */
    @Column(name = "ALIAS", length = 100, nullable = false)
    private String alias;

    /**
     * 设备的固件版本号
     */
    @Column(name = "FW_VERSION", length = 50)
    private String fwVersion;

    /**
     * 设备的ip地址
     */
    @Column(name = "IP_ADDRESS", length = 15)
    private String ipAddress;

    /**
     * 设备名称
     */
    @Column(name = "DEVICE_NAME", length = 30)
    private String deviceName;

    /**
     * 设备密钥
     */
    @Column(name = "DEVICE_SECRET", length = 250)
    private String deviceSecret;

    /**
     * 设备二维码的解密参数
     */
    @Column(name = "QRCODE_DECRYPT", length = 250)
    private String qrCodeDecrypt;

    /**
     * 一个设备下面有一个或者多个格子，所以有多个锁
     */
    @OneToMany(mappedBy = "device", cascade = CascadeType.REMOVE)
    private List<LockerLock> lockerLockList = new ArrayList<>();

    /**
     * 一个设备下面有一个或者多个授权人员的关联关系
     */
    @OneToMany(mappedBy = "device", cascade = CascadeType.REMOVE)
    private List<LockerDevicePerson> lockerDevicePersonList = new ArrayList<>();

    /**
     * Inverse side of LockerLinkageDevice.lockerDevice. Unlike the two lists above it is a
     * HashSet, so the elements' equals and hashCode decide what counts as a duplicate. Deleting
     * the device deletes these link rows, and each of those deletes its triggers in turn.
     */
    @OneToMany(mappedBy = "lockerDevice", cascade = CascadeType.REMOVE)
    private Set<LockerLinkageDevice> lockerLinkageDeviceSet = new HashSet<>();

    /**
     * No-argument constructor for JPA; every field starts null except the three collections, which
     * start empty.
     */
    public LockerDevice() {

    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getSn() {
        return sn;
    }

    public String getAlias() {
        return alias;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSecret() {
        return deviceSecret;
    }

    public String getQrCodeDecrypt() {
        return qrCodeDecrypt;
    }

    /**
     * Returns the entity's own list, not a copy, so adding a lock here changes only this device's
     * in-memory view; a lock's DEV_ID is written from LockerLock.setDevice.
     */
    public List<LockerLock> getLockerLockList() {
        return lockerLockList;
    }

    public List<LockerDevicePerson> getLockerDevicePersonList() {
        return lockerDevicePersonList;
    }

    public Set<LockerLinkageDevice> getLockerLinkageDeviceSet() {
        return lockerLinkageDeviceSet;
    }

    public LockerDevice setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    /**
     * SN is non-null, at most 30 characters and declared unique in the column mapping, so a second
     * device with the same value is rejected wherever the schema carries that constraint.
     */
    public LockerDevice setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public LockerDevice setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public LockerDevice setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    /**
     * The column allows at most 15 characters, which is exactly the length of the longest dotted
     * IPv4 form, 255.255.255.255.
     */
    public LockerDevice setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public LockerDevice setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public LockerDevice setDeviceSecret(String deviceSecret) {
        this.deviceSecret = deviceSecret;
        return this;
    }

    public LockerDevice setQrCodeDecrypt(String qrCodeDecrypt) {
        this.qrCodeDecrypt = qrCodeDecrypt;
        return this;
    }

    /**
     * Replaces the collection reference as a whole; because the collection is mappedBy, this alone
     * writes nothing to LOCKER_LOCK, and locks left out of the new list keep their DEV_ID.
     */
    public LockerDevice setLockerLockList(List<LockerLock> lockerLockList) {
        this.lockerLockList = lockerLockList;
        return this;
    }

    public LockerDevice setLockerDevicePersonList(List<LockerDevicePerson> lockerDevicePersonList) {
        this.lockerDevicePersonList = lockerDevicePersonList;
        return this;
    }

    public LockerDevice setLockerLinkageDeviceSet(Set<LockerLinkageDevice> lockerLinkageDeviceSet) {
        this.lockerLinkageDeviceSet = lockerLinkageDeviceSet;
        return this;
    }
}
