/*
 * Maps one row of table PARK_RECORDOUT to a JPA entity for an exit-side record. It stores the
 * exit's own log id, device address, check-out time, photo path and outbound channel, plus copied
 * entry values: entry record id, check-in time, inbound channel and inbound photo path. Vehicle,
 * user, duty, area, pavilion, entrance, event, release reason and lot fields repeat those of the
 * entry-side entity, so both times and both channels can be read from this row alone. Setters
 * return the instance for chaining and store values unchecked; getters return the fields as
 * stored.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The table and column names must match the database exactly; several differ in spelling from the
 * columns for same-named fields in PARK_RECORDIN_SIDE, for example SOURCE_DEVIP here against
 * SOURCE_DEV_IP there, so names cannot be copied between the two classes blindly.
 */
@Entity
@Table(name = "PARK_RECORDOUT")
public class ParkRecordout extends BaseModel implements Serializable {

    /**
     * Version tag for Java serialization; changing it makes previously serialized instances of
     * this class fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Integer wrappers for the log ids, so either can be NULL rather than 0.
     */
    @Column(name = "RECORDOUT_LOGID")
    private Integer recordoutLogId;
    @Column(name = "SOURCE_DEVIP", length = 100)
    private String sourceDevIp;
    /**
     * Two separate entry references are kept: recordinLogId as an integer log id and recordinId
     * further down as a string id; nothing here checks that both point to the same entry.
     */
    @Column(name = "RECORDIN_LOG_ID")
    private Integer recordinLogId;
    /**
     * Held in its own column apart from sourceDevIp; each is set by its own setter and neither is
     * filled from the other.
     */
    @Column(name = "RECORDIN_LOG_IP", length = 100)
    private String recordinLogIp;
    @Column(name = "CAR_NUMBER", length = 100)
    private String carNumber;
    @Column(name = "PLATE_COLOR", length = 50)
    private String plateColor;
    @Column(name = "CARD_NUMBER", length = 100)
    private String cardNumber;
    @Column(name = "CAR_NUMBER_AUX", length = 100)
    private String carNumberAux;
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
    @Column(name = "DUTY_ID")
    private String dutyId;
    @Column(name = "DUTY_NAME", length = 100)
    private String dutyName;
    /**
     * Unlike the entry-side entity, WORK_RECORD_ID has no length here, so generated schema gives
     * it the JPA default of 255 characters instead of 50.
     */
    @Column(name = "WORK_RECORD_ID")
    private String workRecordId;
    /**
     * Nothing in this class requires the check-out time to be later than checkInTime, so any
     * duration a caller computes from the two can come out negative if they were set out of order.
     */
    @Column(name = "CHECK_OUT_TIME")
    private Date checkOutTime;
    @Column(name = "PHOTO_PATH_OUT", length = 200)
    private String photoPathOut;
    /**
     * CHANNEL_OUT_ID and this class's CHANNEL_IN_ID have no length and so default to 255
     * characters in generated schema, while the entry-side CHANNEL_IN_ID is limited to 50.
     */
    @Column(name = "CHANNEL_OUT_ID")
    private String channelOutId;
    @Column(name = "CHANNEL_OUT_NAME")
    private String channelOutName;
    /**
     * One channel state column serves the whole row although it holds both an inbound and an
     * outbound channel; a Short wrapper, so null stays NULL.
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

    /**
     * The entry-side values start here as independent columns; they are copies written with the
     * exit row, so a later change to the entry record is not reflected in them.
     */
    @Column(name = "RECORD_IN_ID")
    private String recordinId;

    @Column(name = "CHECK_IN_TIME")
    private Date checkInTime;

    @Column(name = "CHANNEL_IN_ID")
    private String channelInId;

    @Column(name = "CHANNEL_IN_NAME")
    private String channelInName;

    /**
     * Inbound photo path at 200 characters, matching the outbound one above; only paths are
     * stored, not images.
     */
    @Column(name = "PHOTO_PATH_IN", length = 200)
    private String photoPathIn;

    @Column(name = "PARKING_LOTINF_ID")
    private String parkingLotInfId;

    @Column(name = "PARKING_LOTINF_NAME")
    private String parkingLotInfName;

    /**
     * JPA needs this no-argument constructor to build instances when loading rows; every field
     * starts as null.
     */
    public ParkRecordout() {
    }

    public Integer getRecordoutLogId() {
        return recordoutLogId;
    }

    public String getSourceDevIp() {
        return sourceDevIp;
    }

    public Integer getRecordinLogId() {
        return recordinLogId;
    }

    public String getRecordinLogIp() {
        return recordinLogIp;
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

    public Date getCheckOutTime() {
        return checkOutTime;
    }

    public String getPhotoPathOut() {
        return photoPathOut;
    }

    public String getChannelOutId() {
        return channelOutId;
    }

    public String getChannelOutName() {
        return channelOutName;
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

    public String getRecordinId() {
        return recordinId;
    }

    public Date getCheckInTime() {
        return checkInTime;
    }

    public String getChannelInId() {
        return channelInId;
    }

    public String getChannelInName() {
        return channelInName;
    }

    public String getPhotoPathIn() {
        return photoPathIn;
    }

    public String getParkingLotInfId() {
        return parkingLotInfId;
    }

    public String getParkingLotInfName() {
        return parkingLotInfName;
    }

    /**
     * Setters return this for chaining, for example new
     * ParkRecordout().setCarNumber(plate).setCheckOutTime(time) yields one filled instance.
     */
    public ParkRecordout setRecordoutLogId(Integer recordoutLogId) {
        this.recordoutLogId = recordoutLogId;
        return this;
    }

    public ParkRecordout setSourceDevIp(String sourceDevIp) {
        this.sourceDevIp = sourceDevIp;
        return this;
    }

    public ParkRecordout setRecordinLogId(Integer recordinLogId) {
        this.recordinLogId = recordinLogId;
        return this;
    }

    public ParkRecordout setRecordinLogIp(String recordinLogIp) {
        this.recordinLogIp = recordinLogIp;
        return this;
    }

    public ParkRecordout setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkRecordout setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        return this;
    }

    public ParkRecordout setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public ParkRecordout setCarNumberAux(String carNumberAux) {
        this.carNumberAux = carNumberAux;
        return this;
    }

    public ParkRecordout setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
        return this;
    }

    public ParkRecordout setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
        return this;
    }

    public ParkRecordout setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
        return this;
    }

    public ParkRecordout setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public ParkRecordout setUserPin(String userPin) {
        this.userPin = userPin;
        return this;
    }

    public ParkRecordout setDutyId(String dutyId) {
        this.dutyId = dutyId;
        return this;
    }

    public ParkRecordout setDutyName(String dutyName) {
        this.dutyName = dutyName;
        return this;
    }

    public ParkRecordout setWorkRecordId(String workRecordId) {
        this.workRecordId = workRecordId;
        return this;
    }

    /**
     * Keeps the caller's Date object, not a copy; later changes to that object change this record,
     * and getCheckOutTime hands the same reference back out.
     */
    public ParkRecordout setCheckOutTime(Date checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    public ParkRecordout setPhotoPathOut(String photoPathOut) {
        this.photoPathOut = photoPathOut;
        return this;
    }

    public ParkRecordout setChannelOutId(String channelOutId) {
        this.channelOutId = channelOutId;
        return this;
    }

    public ParkRecordout setChannelOutName(String channelOutName) {
        this.channelOutName = channelOutName;
        return this;
    }

    public ParkRecordout setChannelState(Short channelState) {
        this.channelState = channelState;
        return this;
    }

    public ParkRecordout setParkingAreaId(String parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
        return this;
    }

    public ParkRecordout setParkingAreaType(Short parkingAreaType) {
        this.parkingAreaType = parkingAreaType;
        return this;
    }

    public ParkRecordout setParkingAreaName(String parkingAreaName) {
        this.parkingAreaName = parkingAreaName;
        return this;
    }

    public ParkRecordout setParkPavilioId(String parkPavilioId) {
        this.parkPavilioId = parkPavilioId;
        return this;
    }

    public ParkRecordout setParkPavilioName(String parkPavilioName) {
        this.parkPavilioName = parkPavilioName;
        return this;
    }

    public ParkRecordout setParkEntranceAreaId(String parkEntranceAreaId) {
        this.parkEntranceAreaId = parkEntranceAreaId;
        return this;
    }

    public ParkRecordout setParkEntranceAreaName(String parkEntranceAreaName) {
        this.parkEntranceAreaName = parkEntranceAreaName;
        return this;
    }

    public ParkRecordout setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public ParkRecordout setReleaseReasonId(String releaseReasonId) {
        this.releaseReasonId = releaseReasonId;
        return this;
    }

    public ParkRecordout setReleaseReason(String releaseReason) {
        this.releaseReason = releaseReason;
        return this;
    }

    /**
     * Only stores the string id; it does not load, look up or validate any entry record.
     */
    public ParkRecordout setRecordinId(String recordinId) {
        this.recordinId = recordinId;
        return this;
    }

    /**
     * Stores the caller's Date reference just like setCheckOutTime, and the two are set
     * independently of each other.
     */
    public ParkRecordout setCheckInTime(Date checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public ParkRecordout setChannelInId(String channelInId) {
        this.channelInId = channelInId;
        return this;
    }

    public ParkRecordout setChannelInName(String channelInName) {
        this.channelInName = channelInName;
        return this;
    }

    public ParkRecordout setPhotoPathIn(String photoPathIn) {
        this.photoPathIn = photoPathIn;
        return this;
    }

    public ParkRecordout setParkingLotInfId(String parkingLotInfId) {
        this.parkingLotInfId = parkingLotInfId;
        return this;
    }

    /**
     * Last of the chained setters; lot id and name are set separately, so either can be left null
     * while the other is filled.
     */
    public ParkRecordout setParkingLotInfName(String parkingLotInfName) {
        this.parkingLotInfName = parkingLotInfName;
        return this;
    }
}
