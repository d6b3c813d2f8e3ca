/*
 * JPA entity for one door-unlock event stored in HOTEL_UNLOCKRECORD. It records which lock, by MAC
 * address, and which card, by both card number and physical number, were used. It also records
 * where the event happened as building, floor and room, when it happened and by which mode, and
 * the guest's name and ID document. Each location level is kept both as an id and as a readable
 * name. Every setter returns this, so a record can be filled in one chained expression before it
 * is saved.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <p>Title: HotelUnlockRecord</p>
 * <p>Description: 开门记录</p>
 */
@Entity
@Table(name = "HOTEL_UNLOCKRECORD")
public class HotelUnlockRecord extends BaseModel implements Serializable {
    /**
     * 锁MAC地址
     */
    @Column(name = "LOCK_MAC_ADDRESS")
    private String lockMacAddress;

    /**
     * 卡号
     */
    @Column(name = "CARD_NO")
    private String cardNo;

    /**
     * 物理卡号
     */
    @Column(name = "PHYSICAL_NO")
    private String physicalNo;

    /**
     * 卡类型
     */
    @Column(name = "CARD_TYPE")
    private Short cardType;

    /** 建筑物 */
    @Column(name = "BUILDING_NAME")
    private String buildingName;

    /**
     * Id of the building, kept next to buildingName. The two are set separately, and nothing in
     * this class keeps them in step.
     */
    @Column(name = "BUILDING_ID")
    private String buildingId;

    /** 楼层 */
    @Column(name = "FLOOR_NAME")
    private String floorName;

    /**
     * Id of the floor, paired with floorName in the same way as the building columns.
     */
    @Column(name = "FLOOR_ID")
    private String floorId;

    /** 房间号 */
    @Column(name = "ROOM_NAME")
    private String roomName;

    /**
     * Id of the room, paired with roomName in the same way as the building and floor columns.
     */
    @Column(name = "ROOM_ID")
    private String roomId;

    /**
     * 开门时间
     */
    @Column(name = "UNLOCK_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date unlockTime;

    /**
     * 开门方式
     */
    @Column(name = "UNLOCK_MODE")
    private Short unlockMode;

    /** 客人姓名 */
    @Column(name = "GUEST_NAME")
    private String guestName;

    /** 姓 */
    @Column(name = "LASTNAME")
    private String lastName;

    /** 证件类型 */
    @Column(name = "CERT_TYPECODE")
    private String certTypeCode;

    /** 证件号码 */
    @Column(name = "CERT_NO")
    private String certNo;

    public String getLockMacAddress() {
        return lockMacAddress;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPhysicalNo() {
        return physicalNo;
    }

    /**
     * Holds a Short wrapper, so the value is null when no type was set, and unboxing it to short
     * then throws.
     */
    public Short getCardType() {
        return cardType;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this record.
     */
    public Date getUnlockTime() {
        return unlockTime;
    }

    public Short getUnlockMode() {
        return unlockMode;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public String getCertNo() {
        return certNo;
    }

    /**
     * Returns this so setters can be chained, for example new
     * HotelUnlockRecord().setCardNo(a).setRoomId(b).
     */
    public HotelUnlockRecord setLockMacAddress(String lockMacAddress) {
        this.lockMacAddress = lockMacAddress;
        return this;
    }

    public HotelUnlockRecord setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public HotelUnlockRecord setPhysicalNo(String physicalNo) {
        this.physicalNo = physicalNo;
        return this;
    }

    public HotelUnlockRecord setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public HotelUnlockRecord setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public HotelUnlockRecord setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelUnlockRecord setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public HotelUnlockRecord setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public HotelUnlockRecord setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public HotelUnlockRecord setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    /**
     * Keeps the given Date as it is. Because of the TIMESTAMP mapping, both the date and the time
     * of day are persisted.
     */
    public HotelUnlockRecord setUnlockTime(Date unlockTime) {
        this.unlockTime = unlockTime;
        return this;
    }

    /**
     * Accepts null, which is stored as an empty column because the field is the Short wrapper
     * type.
     */
    public HotelUnlockRecord setUnlockMode(Short unlockMode) {
        this.unlockMode = unlockMode;
        return this;
    }

    public HotelUnlockRecord setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    /**
     * Stored in its own LASTNAME column apart from guestName. This setter does not derive one
     * value from the other.
     */
    public HotelUnlockRecord setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public HotelUnlockRecord setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
        return this;
    }

    /**
     * Set independently of certTypeCode, and nothing in this class checks that the two values
     * belong together.
     */
    public HotelUnlockRecord setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }
}
