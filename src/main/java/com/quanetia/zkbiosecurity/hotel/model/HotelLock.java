/*
 * JPA entity for the HOTEL_LOCK table describing one lock: its name, unique MAC address, firmware
 * version and model, last sync time and several Short status codes for power, inside, closed and
 * open/close state. It owns two foreign keys. GATEWAY_ID links many locks to one HotelGateway, and
 * ROOM_ID binds the lock one-to-one to a HotelRoom; the table indexes both columns. Lock name and
 * MAC address are non-null.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 锁
 */
@Entity
@Table(name = "HOTEL_LOCK", indexes = {@Index(columnList = "ROOM_ID"), @Index(columnList = "GATEWAY_ID")})
public class HotelLock extends BaseModel implements java.io.Serializable{
    private static final long serialVersionUID = 1L;
    /** 锁名称 **/
    @Column(name = "LOCK_NAME", length = 30, nullable = false)
    private String lockName;
    /** MAC地址 **/
    @Column(name = "LOCK_MAC_ADDRESS", length = 30, nullable = false, unique = true)
    private String lockMacAddress;
    /** 锁状态 **/
    @Column(name = "LOCK_STATUS")
    private Short lockStatus;
    /** 启用状态 **/
    @Column(name = "ENABLE_STATUS")
    private Short enableStatus;
    /** 锁软件版本 **/
    @Column(name = "FW_VERSION", length = 30)
    private String fwVersion;
    /** 设备型号 **/
    @Column(name = "DEVICE_MODEL", length = 30)
    private String deviceModel;
    /** 最后同步时间 **/
    @Column(name = "LAST_SYNC_TIME")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date lastSyncTime;
    /** 设备外电状态 **/
    @Column(name = "LOCK_POWER_STATUS")
    private Short lockPowerStatus;
    /** 设备内部状态 **/
    @Column(name = "LOCK_INSIDE_STATUS")
    private Short lockInsideStatus;
    /** 设备闭锁状态 **/
    @Column(name = "LOCK_CLOSED_STATUS")
    private Short lockClosedStatus;
    /** 设备门磁状态 **/
    @Column(name = "LOCK_OPEN_CLOSE_STATUS")
    private Short lockOpenCloseStatus;

    /** 所属网关 **/
    @ManyToOne()
    @JoinColumn(name = "GATEWAY_ID")
    private HotelGateway hotelGateway;

    /** 绑定的房间 **/
    @OneToOne()
    @JoinColumn(name = "ROOM_ID")
    private HotelRoom hotelRoom;

    public String getLockName() {
        return lockName;
    }

    // LOCK_MAC_ADDRESS carries a unique constraint, so saving a second lock with the same MAC
    // fails at flush where the schema includes that constraint.
    public String getLockMacAddress() {
        return lockMacAddress;
    }

    public Short getLockStatus() {
        return lockStatus;
    }

    public Short getEnableStatus() {
        return enableStatus;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    // Returns the stored Date reference, so changes made through it alter this lock's sync time.
    public Date getLastSyncTime() {
        return lastSyncTime;
    }

    public Short getLockPowerStatus() {
        return lockPowerStatus;
    }

    public Short getLockInsideStatus() {
        return lockInsideStatus;
    }

    public Short getLockClosedStatus() {
        return lockClosedStatus;
    }

    public Short getLockOpenCloseStatus() {
        return lockOpenCloseStatus;
    }

    // May be null, since GATEWAY_ID is not declared non-null. The @ManyToOne uses the JPA default
    // eager fetch, so loading a lock also loads its gateway.
    public HotelGateway getHotelGateway() {
        return hotelGateway;
    }

    // @OneToOne also defaults to eager fetch, so the bound room is loaded with the lock and is
    // null when ROOM_ID is empty.
    public HotelRoom getHotelRoom() {
        return hotelRoom;
    }

    public HotelLock setLockName(String lockName) {
        this.lockName = lockName;
        return this;
    }

    public HotelLock setLockMacAddress(String lockMacAddress) {
        this.lockMacAddress = lockMacAddress;
        return this;
    }

    public HotelLock setLockStatus(Short lockStatus) {
        this.lockStatus = lockStatus;
        return this;
    }

    public HotelLock setEnableStatus(Short enableStatus) {
        this.enableStatus = enableStatus;
        return this;
    }

    public HotelLock setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public HotelLock setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public HotelLock setLastSyncTime(Date lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public HotelLock setLockPowerStatus(Short lockPowerStatus) {
        this.lockPowerStatus = lockPowerStatus;
        return this;
    }

    public HotelLock setLockInsideStatus(Short lockInsideStatus) {
        this.lockInsideStatus = lockInsideStatus;
        return this;
    }

    public HotelLock setLockClosedStatus(Short lockClosedStatus) {
        this.lockClosedStatus = lockClosedStatus;
        return this;
    }

    public HotelLock setLockOpenCloseStatus(Short lockOpenCloseStatus) {
        this.lockOpenCloseStatus = lockOpenCloseStatus;
        return this;
    }

    // This is the owning side, so setting it here is what writes GATEWAY_ID. The gateway's
    // in-memory hotelLockSet is not updated, so add the lock there too if that gateway object is
    // used afterwards.
    public HotelLock setHotelGateway(HotelGateway hotelGateway) {
        this.hotelGateway = hotelGateway;
        return this;
    }

    // Writes ROOM_ID on this lock's row. In this mapping ROOM_ID is indexed but not declared
    // unique.
    public HotelLock setHotelRoom(HotelRoom hotelRoom) {
        this.hotelRoom = hotelRoom;
        return this;
    }
}
