package com.quanetia.zkbiosecurity.park.api.vo;

import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;

import java.io.Serializable;
import java.util.Objects;

public class ParkApiRecordOutItem implements Serializable {
    /**
     * 出场id
     */
    private String id;

    /**
     * 所在停车场
     */
    private String parkingAreaName;

    /**
     * 所有人
     */
    private String name;

    /**
     * 车牌
     */
    private String carNumber;

    /**
     * 车型
     */
    private String carTypeName;

    /**
     * 通道名称
     */
    private String channelName;

    /**
     * 通道状态
     */
    private String channelState;

    /**
     * 出场记录类型
     */
    private String eventType;

    /**
     * 出场时间
     */
    private String checkOutTime;

    /**
     * 停车时长
     */
    private String parkingTime;

    /**
     * Flattens an exit record into strings for the API response, mirroring the entry item but with
     * a check-out time and a parking duration. The static factory copies values from a
     * ParkRecordoutItem into a new instance, and the fluent setters return the same object for
     * chaining. No parsing, validation or formatting happens here apart from converting some
     * values to text.
     */
    public static ParkApiRecordOutItem createParkRecordout(ParkRecordoutItem parkRecordout){
        ParkApiRecordOutItem apiParkRecord = null;
        if (Objects.nonNull(parkRecordout)){
            apiParkRecord = new ParkApiRecordOutItem();
            apiParkRecord.setId(parkRecordout.getId());
            apiParkRecord.setParkingAreaName(parkRecordout.getParkingAreaName());
            // The owner name is taken from the source's user name.
            apiParkRecord.setName(parkRecordout.getUserName());
            apiParkRecord.setCarNumber(parkRecordout.getCarNumber());
            apiParkRecord.setCarTypeName(parkRecordout.getCarTypeName());
            // String.valueOf turns these three values into text; a null object from a getter
            // becomes the text "null", not a null field.
            apiParkRecord.setChannelState(String.valueOf(parkRecordout.getChannelState()));
            apiParkRecord.setEventType(String.valueOf(parkRecordout.getEventType()));
            apiParkRecord.setCheckOutTime(String.valueOf(parkRecordout.getCheckOutTime()));
            // channelName holds the exit channel name here, while the entry item stores the entry
            // channel under the same field name.
            apiParkRecord.setChannelName(parkRecordout.getChannelOutName());
            // Parking time is copied without conversion, so unlike the three fields above, a
            // missing value stays null.
            apiParkRecord.setParkingTime(parkRecordout.getParkingTime());
        }
        return apiParkRecord;
    }

    public String getId() {
        return id;
    }

    public String getParkingAreaName() {
        return parkingAreaName;
    }

    public String getName() {
        return name;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelState() {
        return channelState;
    }

    public String getEventType() {
        return eventType;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    /**
     * Setters return this, so the factory's assignments could equally be written as one chain.
     */
    public ParkApiRecordOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkApiRecordOutItem setParkingAreaName(String parkingAreaName) {
        this.parkingAreaName = parkingAreaName;
        return this;
    }

    public ParkApiRecordOutItem setName(String name) {
        this.name = name;
        return this;
    }

    public ParkApiRecordOutItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkApiRecordOutItem setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
        return this;
    }

    public ParkApiRecordOutItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public ParkApiRecordOutItem setChannelState(String channelState) {
        this.channelState = channelState;
        return this;
    }

    public ParkApiRecordOutItem setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public ParkApiRecordOutItem setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    public ParkApiRecordOutItem setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
        return this;
    }
}
