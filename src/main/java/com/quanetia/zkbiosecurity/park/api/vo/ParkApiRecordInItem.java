/*
 * Flattens an entry record into strings for the API response. The static factory copies selected
 * values from a ParkRecordinSideItem into a new instance, and the fluent setters return the same
 * object so values can be chained. Nothing here validates or formats the values beyond converting
 * some of them to text.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import com.quanetia.zkbiosecurity.park.vo.ParkRecordinSideItem;

import java.io.Serializable;
import java.util.Objects;

public class ParkApiRecordInItem implements Serializable {
    /**
     * 入场id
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
     * 进场记录类型
     */
    private String eventType;

    /**
     * 入场时间
     */
    private String checkInTime;

    /**
     * Returns null when given null, so callers must check the result before using it; otherwise
     * every field is set from the source record.
     */
    public static ParkApiRecordInItem createParkRecordIn(ParkRecordinSideItem parkRecordin){
        ParkApiRecordInItem apiParkRecord = null;
        if (Objects.nonNull(parkRecordin)){
            apiParkRecord = new ParkApiRecordInItem();
            apiParkRecord.setId(parkRecordin.getId());
            apiParkRecord.setParkingAreaName(parkRecordin.getParkingAreaName());
            // The owner name comes from the source's user name, not from a field called name.
            apiParkRecord.setName(parkRecordin.getUserName());
            apiParkRecord.setCarNumber(parkRecordin.getCarNumber());
            apiParkRecord.setCarTypeName(parkRecordin.getCarTypeName());
            // String.valueOf converts state, event type and check-in time to text; if a getter
            // returns a null object, the field holds the text "null" rather than null, so callers
            // cannot test these three for null to detect a missing value.
            apiParkRecord.setChannelState(String.valueOf(parkRecordin.getChannelState()));
            apiParkRecord.setEventType(String.valueOf(parkRecordin.getEventType()));
            apiParkRecord.setCheckInTime(String.valueOf(parkRecordin.getCheckInTime()));
            // The entry channel name fills channelName, which the outgoing record fills from the
            // exit channel instead.
            apiParkRecord.setChannelName(parkRecordin.getChannelInName());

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

    public String getCheckInTime() {
        return checkInTime;
    }

    /**
     * Each setter returns this, so a record can be built in one chained expression such as new
     * ParkApiRecordInItem().setId(a).setCarNumber(b).
     */
    public ParkApiRecordInItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkApiRecordInItem setParkingAreaName(String parkingAreaName) {
        this.parkingAreaName = parkingAreaName;
        return this;
    }

    public ParkApiRecordInItem setName(String name) {
        this.name = name;
        return this;
    }

    public ParkApiRecordInItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkApiRecordInItem setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
        return this;
    }

    public ParkApiRecordInItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public ParkApiRecordInItem setChannelState(String channelState) {
        this.channelState = channelState;
        return this;
    }

    public ParkApiRecordInItem setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public ParkApiRecordInItem setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }
}
