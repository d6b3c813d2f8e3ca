/*
 * JPA entity mapped to table PARK_RECORDOUT_SIDE that holds what is captured when a vehicle leaves
 * through a channel: the plate and its colour, the card, the check-out time, the exit photo path,
 * the channel and parking area, and the user and duty details. Names such as dutyName and
 * parkingAreaName are stored as their own columns next to the ids, so each row keeps the text it
 * was written with. The car type is the only association. Every mapped field starts as null until
 * it is set or loaded. Setters return the entity so that calls can be chained before it is saved.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * <p>
 * 出场记录表
 * </p>
 * 
 *
 */
@Entity
@Table(name = "PARK_RECORDOUT_SIDE")
public class ParkRecordoutSide extends BaseModel implements Serializable {

    /**
     * Fixed Java serialization version; if it is left at 1L after fields change, older serialized
     * copies still deserialize, and fields they lack become null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A plain numeric column, not an association, so JPA does not check that it points to any
     * other row.
     */
    @Column(name = "RECORDOUT_LOGID")
    private Integer           recordoutLogId;

    /**
     * The length only shapes the schema that JPA generates; Java does not check it, so a longer
     * string reaches the database unchanged and the database decides whether to reject it.
     */
    @Column(name = "SOURCE_DEVIP", length = 100)
    private String            sourceDevIp;

    @Column(name = "CAR_NUMBER", length = 100)
    private String            carNumber;

    @Column(name = "PLATE_COLOR", length = 50)
    private String            plateColor;

    @Column(name = "CARD_NUMBER", length = 100)
    private String            cardNumber;

    @Column(name = "CAR_NUMBER_AUX", length = 100)
    private String            carNumberAux;

    /**
     * Loaded lazily: the car type row is read on first access, which needs an open persistence
     * context, and CAR_TYPE_ID is written from this field.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CAR_TYPE_ID")
    private ParkCarType       parkCarType;

    @Column(name = "USER_NAME", length = 100)
    private String            userName;

    @Column(name = "USER_PIN", length = 50)
    private String            userPin;

    /**
     * No length is given, so generated DDL uses the JPA default of 255 characters; this holds an
     * id as text, not a join.
     */
    @Column(name = "DUTY_ID")
    private String            dutyId;

    @Column(name = "DUTY_NAME", length = 100)
    private String            dutyName;

    /**
     * Holds the Date reference passed to the setter, not a copy.
     */
    @Column(name = "CHECK_OUT_TIME")
    private Date              checkOutTime;

    /**
     * Allows up to 200 characters in generated DDL, twice the length of most other text columns
     * here.
     */
    @Column(name = "PHOTO_PATH_OUT", length = 200)
    private String            photoPathOut;

    @Column(name = "CHANNEL_OUT_ID")
    private String            channelOutId;

    /**
     * 0所有通道都关闭;1所有通道都打开;2正常
     */
    @Column(name = "CHANNEL_STATE")
    private Short             channelState;

    /**
     * The area id and the area name are stored side by side; changing one through its setter does
     * not update the other.
     */
    @Column(name = "PARKING_AREA_ID")
    private String            parkingAreaId;

    @Column(name = "PARKING_AREA_NAME", length = 100)
    private String            parkingAreaName;

    @Column(name = "EVENT_TYPE")
    private Short             eventType;

    /**
     * 放行原因 ID
     */
    @Column(name = "RELEASE_REASON_ID")
    private String            releaseReasonId;

    /** The columns that the list's item reads under these names. */
    @Column(name = "REGISTER_TYPE")
    private Short             registerType;

    @Column(name = "USER_ID")
    private Integer           userId;

    @Column(name = "PROCESSING_MODE")
    private String            processingMode;

    @Column(name = "REMARK")
    private String            remark;

    /**
     * Each getter returns the field as stored, which is null if it was never set or the column was
     * empty.
     */
    public Integer getRecordoutLogId() {
        return recordoutLogId;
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

    /**
     * Because the association is lazy, this may return an uninitialised proxy whose fields load
     * only when they are touched.
     */
    public ParkCarType getParkCarType() {
        return parkCarType;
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

    public Date getCheckOutTime() {
        return checkOutTime;
    }

    public String getPhotoPathOut() {
        return photoPathOut;
    }

    public String getChannelOutId() {
        return channelOutId;
    }

    public Short getChannelState() {
        return channelState;
    }

    public String getParkingAreaId() {
        return parkingAreaId;
    }

    public String getParkingAreaName() {
        return parkingAreaName;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getReleaseReasonId() {
        return releaseReasonId;
    }

    /**
     * Each setter assigns and returns this, for example new
     * ParkRecordoutSide().setCarNumber(plate).setCheckOutTime(time).
     */
    public ParkRecordoutSide setRecordoutLogId(Integer recordoutLogId) {
        this.recordoutLogId = recordoutLogId;
        return this;
    }

    public ParkRecordoutSide setSourceDevIp(String sourceDevIp) {
        this.sourceDevIp = sourceDevIp;
        return this;
    }

    public ParkRecordoutSide setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkRecordoutSide setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        return this;
    }

    public ParkRecordoutSide setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public ParkRecordoutSide setCarNumberAux(String carNumberAux) {
        this.carNumberAux = carNumberAux;
        return this;
    }

    /**
     * Replacing the car type changes the CAR_TYPE_ID written on the next flush; passing null
     * clears the link.
     */
    public ParkRecordoutSide setParkCarType(ParkCarType parkCarType) {
        this.parkCarType = parkCarType;
        return this;
    }

    public ParkRecordoutSide setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public ParkRecordoutSide setUserPin(String userPin) {
        this.userPin = userPin;
        return this;
    }

    public ParkRecordoutSide setDutyId(String dutyId) {
        this.dutyId = dutyId;
        return this;
    }

    public ParkRecordoutSide setDutyName(String dutyName) {
        this.dutyName = dutyName;
        return this;
    }

    /**
     * The caller's Date object is kept as is, so mutating it later also changes this record's
     * check-out time before it is flushed.
     */
    public ParkRecordoutSide setCheckOutTime(Date checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    public ParkRecordoutSide setPhotoPathOut(String photoPathOut) {
        this.photoPathOut = photoPathOut;
        return this;
    }

    public ParkRecordoutSide setChannelOutId(String channelOutId) {
        this.channelOutId = channelOutId;
        return this;
    }

    public ParkRecordoutSide setChannelState(Short channelState) {
        this.channelState = channelState;
        return this;
    }

    public ParkRecordoutSide setParkingAreaId(String parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
        return this;
    }

    public ParkRecordoutSide setParkingAreaName(String parkingAreaName) {
        this.parkingAreaName = parkingAreaName;
        return this;
    }

    public ParkRecordoutSide setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public ParkRecordoutSide setReleaseReasonId(String releaseReasonId) {
        this.releaseReasonId = releaseReasonId;
        return this;
    }

}
