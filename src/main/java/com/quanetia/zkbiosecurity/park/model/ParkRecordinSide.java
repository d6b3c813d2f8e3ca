/*
 * Maps one row of table PARK_RECORDIN_SIDE to a JPA entity for a single entry-side record. Each
 * field binds to one column: plate and card data, vehicle type, user, duty, check-in time, inbound
 * channel, parking area, pavilion, entrance area, event, release reason, status and lot, with
 * fields declared in BaseModel inherited on top. Callers fill a record through setters that return
 * the same instance, so one chained expression can build it before persisting, and read it back
 * through plain getters. No method here checks, converts or derives a value; each setter stores
 * its argument as given, null included.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The table name must match the database table exactly, and each column name below must match a
 * column in that table, since JPA maps fields to columns purely by these annotations.
 */
@Entity
@Table(name = "PARK_RECORDIN_SIDE")
public class ParkRecordinSide extends BaseModel implements Serializable {


    /**
     * Version tag for Java serialization; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A plain string column, not a JPA association, so JPA performs no join, lookup or cascade
     * through it, and the stored id is whatever the caller set.
     */
    @Column(name = "PARK_RECORDIN_ID")
    private String parkRecordinId;

    @Column(name = "CHECKIN_ID")
    private String checkinId;

    /**
     * Integer wrapper rather than int, so an unset log id persists as NULL instead of 0.
     */
    @Column(name = "RECORDIN_LOG_ID")
    private Integer recordinLogId;

    /**
     * The length attributes only size the column when the schema is generated; no setter checks
     * string length, so a longer value is passed to the database unchanged.
     */
    @Column(name = "SOURCE_DEV_IP", length = 100)
    private String sourceDevIp;

    @Column(name = "CAR_NUMBER", length = 100)
    private String carNumber;

    @Column(name = "PLATE_COLOR", length = 50)
    private String plateColor;

    @Column(name = "CARD_NUMBER", length = 100)
    private String cardNumber;

    @Column(name = "CAR_NUMBER_AUX", length = 100)
    private String carNumberAux;

    /**
     * Vehicle type is stored as id, code and name side by side, so these are copies taken when the
     * row is written; nothing here keeps the three in step with each other or with any later
     * change to the type.
     */
    @Column(name = "CAR_TYPE_ID")
    private String carTypeId;

    @Column(name = "CAR_TYPE_CODE")
    private String carTypeCode;

    @Column(name = "CAR_TYPE_NAME")
    private String carTypeName;

    @Column(name = "USER_NAME", length = 100)
    private String userName;

    @Column(name = "USER_PIN", length = 50)
    private String userPin;

    /**
     * Duty uses the same id-plus-name copying as vehicle type, with the name column limited to 100
     * characters in generated schema and the id left at the JPA default.
     */
    @Column(name = "DUTY_ID")
    private String dutyId;

    @Column(name = "DUTY_NAME", length = 100)
    private String dutyName;

    @Column(name = "WORK_RECORD_ID", length = 50)
    private String workRecordId;

    /**
     * java.util.Date is mutable and both accessors pass the same reference through, so changing
     * the object a caller holds also changes this record's value before it is saved.
     */
    @Column(name = "CHECK_IN_TIME")
    private Date checkInTime;

    /**
     * Only the path string is stored, sized to 200 characters in generated schema; the image
     * itself is not part of this row.
     */
    @Column(name = "PHOTO_PATH_IN", length = 200)
    private String photoPathIn;

    @Column(name = "CHANNEL_IN_ID", length = 50)
    private String channelInId;

    @Column(name = "CHANNEL_IN_NAME")
    private String channelInName;

    /**
     * Short wrappers here and for area type, event type and status hold coded values; null is kept
     * as NULL in the column rather than becoming 0.
     */
    @Column(name = "CHANNEL_STATE")
    private Short channelState;

    @Column(name = "PARKING_AREA_ID")
    private String parkingAreaId;

    @Column(name = "PARKING_AREA_TYPE")
    private Short parkingAreaType;

    @Column(name = "PARKING_AREA_NAME", length = 100)
    private String parkingAreaName;

    @Column(name = "PARK_PAVILIO_ID")
    private String parkPavilioId;

    @Column(name = "PARK_PAVILIO_NAME")
    private String parkPavilioName;

    @Column(name = "PARK_ENTRANCE_AREA_ID")
    private String parkEntranceAreaId;

    @Column(name = "PARK_ENTRANCE_AREA_NAME")
    private String parkEntranceAreaName;

    @Column(name = "EVENT_TYPE")
    private Short eventType;

    @Column(name = "RELEASE_REASON_ID")
    private String releaseReasonId;

    @Column(name = "RELEASE_REASON")
    private String releaseReason;

    @Column(name = "STATUS")
    private Short status;

    @Column(name = "PARKING_LOTINF_ID")
    private String parkingLotInfId;

    @Column(name = "PARKING_LOTINF_NAME")
    private String parkingLotInfName;

    /**
     * JPA needs this no-argument constructor to create instances when loading rows; every field
     * starts as null until a setter or the provider fills it.
     */
    public ParkRecordinSide() {
    }

    public String getParkRecordinId() {
        return parkRecordinId;
    }

    public String getCheckinId() {
        return checkinId;
    }

    public Integer getRecordinLogId() {
        return recordinLogId;
    }

    public String getSourceDevIp() {
        return sourceDevIp;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCarNumberAux() {
        return carNumberAux;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPin() {
        return userPin;
    }

    public String getDutyId() {
        return dutyId;
    }

    public String getDutyName() {
        return dutyName;
    }

    public String getWorkRecordId() {
        return workRecordId;
    }

    public Date getCheckInTime() {
        return checkInTime;
    }

    public String getPhotoPathIn() {
        return photoPathIn;
    }

    public String getChannelInId() {
        return channelInId;
    }

    public String getChannelInName() {
        return channelInName;
    }

    public Short getChannelState() {
        return channelState;
    }

    public String getParkingAreaId() {
        return parkingAreaId;
    }

    public Short getParkingAreaType() {
        return parkingAreaType;
    }

    public String getParkingAreaName() {
        return parkingAreaName;
    }

    public String getParkPavilioId() {
        return parkPavilioId;
    }

    public String getParkPavilioName() {
        return parkPavilioName;
    }

    public String getParkEntranceAreaId() {
        return parkEntranceAreaId;
    }

    public String getParkEntranceAreaName() {
        return parkEntranceAreaName;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getReleaseReasonId() {
        return releaseReasonId;
    }

    public String getReleaseReason() {
        return releaseReason;
    }

    public Short getStatus() {
        return status;
    }

    public String getParkingLotInfId () {
        return parkingLotInfId;
    }

    public String getParkingLotInfName () {
        return parkingLotInfName;
    }

    /**
     * Setters return this so calls can be chained, for example new
     * ParkRecordinSide().setCarNumber(plate).setCheckInTime(time) yields one filled instance.
     */
    public ParkRecordinSide setParkRecordinId(String parkRecordinId) {
        this.parkRecordinId = parkRecordinId;
        return this;
    }

    public ParkRecordinSide setCheckinId(String checkinId) {
        this.checkinId = checkinId;
        return this;
    }

    public ParkRecordinSide setRecordinLogId(Integer recordinLogId) {
        this.recordinLogId = recordinLogId;
        return this;
    }

    public ParkRecordinSide setSourceDevIp(String sourceDevIp) {
        this.sourceDevIp = sourceDevIp;
        return this;
    }

    public ParkRecordinSide setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkRecordinSide setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        return this;
    }

    public ParkRecordinSide setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public ParkRecordinSide setCarNumberAux(String carNumberAux) {
        this.carNumberAux = carNumberAux;
        return this;
    }

    public ParkRecordinSide setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
        return this;
    }

    public ParkRecordinSide setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
        return this;
    }

    public ParkRecordinSide setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
        return this;
    }

    public ParkRecordinSide setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public ParkRecordinSide setUserPin(String userPin) {
        this.userPin = userPin;
        return this;
    }

    public ParkRecordinSide setDutyId(String dutyId) {
        this.dutyId = dutyId;
        return this;
    }

    public ParkRecordinSide setDutyName(String dutyName) {
        this.dutyName = dutyName;
        return this;
    }

    public ParkRecordinSide setWorkRecordId(String workRecordId) {
        this.workRecordId = workRecordId;
        return this;
    }

    /**
     * Keeps the caller's Date object itself, not a copy, so later changes to that object show up
     * in this record.
     */
    public ParkRecordinSide setCheckInTime(Date checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public ParkRecordinSide setPhotoPathIn(String photoPathIn) {
        this.photoPathIn = photoPathIn;
        return this;
    }

    public ParkRecordinSide setChannelInId(String channelInId) {
        this.channelInId = channelInId;
        return this;
    }

    public ParkRecordinSide setChannelInName(String channelInName) {
        this.channelInName = channelInName;
        return this;
    }

    public ParkRecordinSide setChannelState(Short channelState) {
        this.channelState = channelState;
        return this;
    }

    public ParkRecordinSide setParkingAreaId(String parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
        return this;
    }

    public ParkRecordinSide setParkingAreaType(Short parkingAreaType) {
        this.parkingAreaType = parkingAreaType;
        return this;
    }

    public ParkRecordinSide setParkingAreaName(String parkingAreaName) {
        this.parkingAreaName = parkingAreaName;
        return this;
    }

    public ParkRecordinSide setParkPavilioId(String parkPavilioId) {
        this.parkPavilioId = parkPavilioId;
        return this;
    }

    public ParkRecordinSide setParkPavilioName(String parkPavilioName) {
        this.parkPavilioName = parkPavilioName;
        return this;
    }

    public ParkRecordinSide setParkEntranceAreaId(String parkEntranceAreaId) {
        this.parkEntranceAreaId = parkEntranceAreaId;
        return this;
    }

    public ParkRecordinSide setParkEntranceAreaName(String parkEntranceAreaName) {
        this.parkEntranceAreaName = parkEntranceAreaName;
        return this;
    }

    public ParkRecordinSide setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public ParkRecordinSide setReleaseReasonId(String releaseReasonId) {
        this.releaseReasonId = releaseReasonId;
        return this;
    }

    public ParkRecordinSide setReleaseReason(String releaseReason) {
        this.releaseReason = releaseReason;
        return this;
    }

    public ParkRecordinSide setStatus(Short status) {
        this.status = status;
        return this;
    }

    /**
     * Lot id and lot name are set by separate calls, so a record can end up holding an id with no
     * name or the reverse.
     */
    public ParkRecordinSide setParkingLotInfId(String parkingLotInfId) {
        this.parkingLotInfId = parkingLotInfId;
        return this;
    }

    public ParkRecordinSide setParkingLotInfName(String parkingLotInfName) {
        this.parkingLotInfName = parkingLotInfName;
        return this;
    }
}
