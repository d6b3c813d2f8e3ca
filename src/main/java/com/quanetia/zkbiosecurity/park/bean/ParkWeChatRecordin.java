/*
 * Describes one vehicle entry event as a flat record: plate, lot, area, entrance, channel, car
 * type, photo, event type and check-in time sit side by side with no nested objects. Every field
 * starts null because none has an initializer, and nothing here fills one from another; for
 * example, carTypeName is not looked up from carTypeCode. Setters return this, so a caller can
 * build a record in one chain, and toString prints all twenty-one fields.
 */
package com.quanetia.zkbiosecurity.park.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Java serialization writes all twenty-one fields, including the Base64 photo text, so a
 * serialized record grows with the photo size.
 */
public class ParkWeChatRecordin implements Serializable {

    /**
     * An explicit value keeps the serialized form's identifier stable through compatible class
     * changes such as adding a field; changing this number makes earlier streams fail to read.
     */
    private static final long serialVersionUID = -4803283093017782398L;

    // Vehicle license plate number
    private String carNumber;

    // Car park name (parking lot)
    private String parkingLotName;

    // Parking area id (parking lot id)
    private String parkingAreaId;

    // Parking area type
    private Short parkingAreaType;

    // Parking area name (parking lot name)
    private String parkingAreaName;

    // id of entrance area
    private String entranceAreaId;

    // Access region name
    private String entranceAreaName;

    // Vehicle photo, base64
    private String photoData;

    // Event type (entry or exit)
    private Short eventType;

    // WeChat public id
    private String appId;

    // Entry record id
    private String recordinId;

    // Vehicle type
    private String carType;

    // Car type name
    private String carTypeName;

    // Car type code
    private String carTypeCode;

    // Entrance id
    private String authId;

    // Entrance name
    private String authName;

    // Entry channel id
    private String channelInId;

    // Entry channel name
    private String channelName;

    // Entry channel status
    private Short channelState;

    // Data source
    private Short resource;

    // Entry time
    private Date checkInTime;

    /**
     * Returns null on a new record, since carNumber has no initializer.
     */
    public String getCarNumber() {
        return carNumber;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getParkingAreaId() {
        return parkingAreaId;
    }

    /**
     * Returns a boxed Short that is null until set; assigning it to a short variable before then
     * throws NullPointerException.
     */
    public Short getParkingAreaType() {
        return parkingAreaType;
    }

    public String getParkingAreaName() {
        return parkingAreaName;
    }

    public String getEntranceAreaId() {
        return entranceAreaId;
    }

    public String getEntranceAreaName() {
        return entranceAreaName;
    }

    /**
     * Returns the Base64 text exactly as stored; nothing here decodes or checks it.
     */
    public String getPhotoData() {
        return photoData;
    }

    /**
     * Null until setEventType runs; compare it with equals, because == on two Short objects
     * compares references and matches only for cached small values.
     */
    public Short getEventType() {
        return eventType;
    }

    public String getAppId() {
        return appId;
    }

    public String getRecordinId() {
        return recordinId;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public String getAuthId() {
        return authId;
    }

    public String getAuthName() {
        return authName;
    }

    public String getChannelInId() {
        return channelInId;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Follows the same boxed Short rules as eventType: null until set, and compared with equals.
     */
    public Short getChannelState() {
        return channelState;
    }

    /**
     * Follows the same boxed Short rules as eventType and channelState.
     */
    public Short getResource() {
        return resource;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this record's
     * check-in time.
     */
    public Date getCheckInTime() {
        return checkInTime;
    }

    /**
     * Stores the plate text as passed, with no trimming and no hyphen cut like the one in the
     * one-argument ParkVehiclePlateInfo constructor.
     */
    public ParkWeChatRecordin setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkWeChatRecordin setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
        return this;
    }

    public ParkWeChatRecordin setParkingAreaId(String parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
        return this;
    }

    public ParkWeChatRecordin setParkingAreaType(Short parkingAreaType) {
        this.parkingAreaType = parkingAreaType;
        return this;
    }

    public ParkWeChatRecordin setParkingAreaName(String parkingAreaName) {
        this.parkingAreaName = parkingAreaName;
        return this;
    }

    public ParkWeChatRecordin setEntranceAreaId(String entranceAreaId) {
        this.entranceAreaId = entranceAreaId;
        return this;
    }

    public ParkWeChatRecordin setEntranceAreaName(String entranceAreaName) {
        this.entranceAreaName = entranceAreaName;
        return this;
    }

    /**
     * Accepts any String, including empty or null, without checking that it is Base64.
     */
    public ParkWeChatRecordin setPhotoData(String photoData) {
        this.photoData = photoData;
        return this;
    }

    public ParkWeChatRecordin setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public ParkWeChatRecordin setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ParkWeChatRecordin setRecordinId(String recordinId) {
        this.recordinId = recordinId;
        return this;
    }

    public ParkWeChatRecordin setCarType(String carType) {
        this.carType = carType;
        return this;
    }

    public ParkWeChatRecordin setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
        return this;
    }

    public ParkWeChatRecordin setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
        return this;
    }

    public ParkWeChatRecordin setAuthId(String authId) {
        this.authId = authId;
        return this;
    }

    public ParkWeChatRecordin setAuthName(String authName) {
        this.authName = authName;
        return this;
    }

    /**
     * Sets only the id; channelName and channelState are separate fields and are not updated with
     * it.
     */
    public ParkWeChatRecordin setChannelInId(String channelInId) {
        this.channelInId = channelInId;
        return this;
    }

    public ParkWeChatRecordin setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public ParkWeChatRecordin setChannelState(Short channelState) {
        this.channelState = channelState;
        return this;
    }

    public ParkWeChatRecordin setResource(Short resource) {
        this.resource = resource;
        return this;
    }

    public ParkWeChatRecordin setCheckInTime(Date checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order as name=value; photoData is printed in full, so the
        // output length follows the photo size.
        return "ParkWeChatRecordin(" +
                "carNumber=" + getCarNumber() +
                ", parkingLotName=" + getParkingLotName() +
                ", parkingAreaId=" + getParkingAreaId() +
                ", parkingAreaType=" + getParkingAreaType() +
                ", parkingAreaName=" + getParkingAreaName() +
                ", entranceAreaId=" + getEntranceAreaId() +
                ", entranceAreaName=" + getEntranceAreaName() +
                ", photoData=" + getPhotoData() +
                ", eventType=" + getEventType() +
                ", appId=" + getAppId() +
                ", recordinId=" + getRecordinId() +
                ", carType=" + getCarType() +
                ", carTypeName=" + getCarTypeName() +
                ", carTypeCode=" + getCarTypeCode() +
                ", authId=" + getAuthId() +
                ", authName=" + getAuthName() +
                ", channelInId=" + getChannelInId() +
                ", channelName=" + getChannelName() +
                ", channelState=" + getChannelState() +
                ", resource=" + getResource() +
                ", checkInTime=" + getCheckInTime() +
                ")";
    }
}
