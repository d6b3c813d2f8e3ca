/*
 * Persists one parking-channel event as a row of PARK_TRANSACTION through JPA: where it happened
 * (building, channel, lot), which plate, the event's type, id and description, a photo path, a log
 * serial number and the source device's IP. The channel and the lot are kept as id and name
 * strings rather than entity links, so nothing in this class joins them to the channel or lot rows
 * or keeps the names in step. Each setter returns this, so a record can be filled in one chained
 * expression before it is saved.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The id that other entities read through getId() comes from BaseModel; this class adds only the
 * event columns, each named on its field.
 */
@Entity
@Table(name = "PARK_TRANSACTION")
public class ParkTransaction extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;

    //大楼名称
    @Column(name = "PAVILIO_NAME", length = 100)
    private String pavilioName;

    //通道名称
    @Column(name = "CHANNEL_NAME", length = 100)
    private String channelName;

    //车牌号
    @Column(name = "CAR_NUMBER", length = 100)
    private String carNumber;

    //事件类型
    @Column(name = "EVENT_TYPE", length = 100)
    private String eventType;

    //事件ID
    @Column(name = "EVENT_ID", length = 100)
    private String eventId;

    //描述
    @Column(name = "DESCRIPTION", length = 200)
    private String description;

    //照片路径
    @Column(name = "PHOTO_PATH", length = 200)
    private String photoPath;

    //PABL日志流水号
    @Column(name = "RECORD_LOG_ID")
    private Integer recordLogId;


    //来源设备IP
    @Column(name = "SOURCE_DEV_IP", length = 50)
    private String sourceDevIp;

    //通道id
    @Column(name = "CHANNEL_ID", length = 50)
    private String channelId;

    //停车场id
    @Column(name = "PARKING_LOTINF_ID")
    private String parkingLotInfId;

    //停车场名称
    @Column(name = "PARKING_LOTINF_NAME")
    private String parkingLotInfName;

    public String getPavilioName() {
        return pavilioName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventId() {
        return eventId;
    }

    public String getDescription() {
        return description;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    /**
     * Boxed Integer that is null until set, so unboxing it into an int in that state throws
     * NullPointerException.
     */
    public Integer getRecordLogId() {
        return recordLogId;
    }

    public String getSourceDevIp() {
        return sourceDevIp;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getParkingLotInfId() {
        return parkingLotInfId;
    }

    public String getParkingLotInfName() {
        return parkingLotInfName;
    }

    /**
     * Plain assignment with no trimming; the 100-character column length is not checked here
     * before the value is written.
     */
    public ParkTransaction setPavilioName(String pavilioName) {
        this.pavilioName = pavilioName;
        return this;
    }

    public ParkTransaction setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public ParkTransaction setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkTransaction setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public ParkTransaction setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public ParkTransaction setDescription(String description) {
        this.description = description;
        return this;
    }

    public ParkTransaction setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public ParkTransaction setRecordLogId(Integer recordLogId) {
        this.recordLogId = recordLogId;
        return this;
    }

    public ParkTransaction setSourceDevIp(String sourceDevIp) {
        this.sourceDevIp = sourceDevIp;
        return this;
    }

    public ParkTransaction setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * The lot id and lot name are set by separate calls, so a caller that changes one must also
     * set the other to keep the pair matching.
     */
    public ParkTransaction setParkingLotInfId(String parkingLotInfId) {
        this.parkingLotInfId = parkingLotInfId;
        return this;
    }

    public ParkTransaction setParkingLotInfName(String parkingLotInfName) {
        this.parkingLotInfName = parkingLotInfName;
        return this;
    }
}
