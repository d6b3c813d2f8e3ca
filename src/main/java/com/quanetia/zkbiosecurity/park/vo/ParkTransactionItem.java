/*
 * Describes one vehicle pass record read from PARK_TRANSACTION, with alias t, and listed in a grid
 * newest first by CREATE_TIME. Each field with @Column names its source column. Fields that also
 * carry @GridColumn declare a grid column with a label key and a width. sourceDevIp, channelId and
 * parkingLotInfId map to columns but declare no grid column. parkingLotInfIdIn, timeBegin and
 * timeEnd hold query bounds rather than row values: they point at PARKING_LOTINF_ID or CREATE_TIME
 * with an in, > or <= tag. Every setter returns the instance, so an item can be filled in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 *
 * 车辆通行记录列表
 */
@From(after="PARK_TRANSACTION t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig
public class ParkTransactionItem extends BaseItem
{
    /**
     * The fixed value keeps serialized forms readable when fields are added or removed, because
     * Java then does not derive the UID from the class structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id column is the grid's checkbox column at sortNo 0, and show = false keeps it hidden
     * while still carrying the row key.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
    private String id;

    /** 岗亭名称*/
    @Column(name = "t.PAVILIO_NAME")
    @GridColumn(label = "park_pavilio_name", width = "150")
    private String pavilioName;

    /** 通道名称*/
    @Column(name = "t.CHANNEL_NAME")
    @GridColumn(label = "park_channel_name", width = "150")
    private String channelName;
    
    /** 车牌号 */
    @Column(name = "t.CAR_NUMBER")
    @GridColumn(label = "park_carNumber", width = "150", format = "Empty=", encryptMode = "${park.encryptModeCarNumber}"
    , permission = "park:carNumber:encryptProp")
    private String carNumber;

    /** 记录类型*/
    @Column(name = "t.EVENT_TYPE")
    @GridColumn(label = "park_recordin_eventType", width = "150", format = "check=park_recordin_eventType_unmatch" + ","
            + "warning=park_transaction_warning")
    private String eventType;

    /** 创建时间*/
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_createdTime", width = "150")
    private Date createTime;

    /**
     * 事件ID
     */
    @Column(name = "t.EVENT_ID")
    @GridColumn(label="EVENT_ID", width = "150", show = false)
    private String eventId;

    /**
     * 描述
     */
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "system_baseSysParam_description", width = "350")
    private String description;

    /**
     * 抓拍照片路径
     */
    @Column(name = "t.PHOTO_PATH")
    @GridColumn(label = "base_printTemplate_catchPhoto", width = "360"
                , columnType = "custom", convert = "initParkShowPhoto"
                , encryptMode = "${park.encryptModePhotoPathIn}", permission = "park:photoPathIn:encryptProp")
    private String photoPath;

    /**
     * 源设备IP
     */
    @Column(name = "t.SOURCE_DEV_IP")
    private String sourceDevIp;

    /**
     * 通道ID
     */
    @Column(name = "t.CHANNEL_ID")
    private String channelId;

    /**
     * 车场ID
     */
    @Column(name = "t.PARKING_LOTINF_ID")
    private String parkingLotInfId;

    /**
     * 车场名称
     */
    @Column(name = "t.PARKING_LOTINF_NAME")
    @GridColumn(label = "park_parkingArea_parkingLotName", width = "150")
    private String parkingLotInfName;

    /**
     * 车场ID（in 查询条件）
     */
    @Condition(value = "t.PARKING_LOTINF_ID", equalTag = "in")
    private String parkingLotInfIdIn;

    /**
     * 开始时间
     */
    @Column(name = "t.CREATE_TIME", equalTag = ">")
    private Date timeBegin;

    /**
     * 结束时间
     */
    @Column(name = "t.CREATE_TIME", equalTag = "<=")
    private Date timeEnd;

    /**
     * Passes true to BaseItem, the same flag that the other items in this package name checkAdd,
     * then stores the id. The no-argument constructor below leaves id null.
     */
    public ParkTransactionItem(String id) {
        super(true);
        this.id = id;
    }

    public ParkTransactionItem() {
    }

    public String getId() {
        return id;
    }

    public String getPavilioName() {
        return pavilioName;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * carNumber's grid column takes its encryptMode from the park.encryptModeCarNumber placeholder
     * and ties it to permission park:carNumber:encryptProp. ParkVisitorAuthItem.carNumber uses the
     * same pair, so the two should change together.
     */
    public String getCarNumber() {
        return carNumber;
    }

    /**
     * The eventType format string concatenates to
     * check=park_recordin_eventType_unmatch,warning=park_transaction_warning. This is a
     * comma-separated list of key=label pairs for the raw values check and warning.
     */
    public String getEventType() {
        return eventType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getEventId() {
        return eventId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * photoPath is a custom grid column whose cell goes through the converter named
     * initParkShowPhoto. Its encryptMode and permission use the photo-path keys, not the
     * car-number keys.
     */
    public String getPhotoPath() {
        return photoPath;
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

    public String getParkingLotInfIdIn() {
        return parkingLotInfIdIn;
    }

    /**
     * timeBegin and timeEnd both target t.CREATE_TIME with > and <=, which forms a half-open
     * window. With timeBegin 08:00 and timeEnd 09:00, a record created at 08:00 falls outside and
     * one created at 09:00 falls inside.
     */
    public Date getTimeBegin() {
        return timeBegin;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    /**
     * Each setter assigns its field and returns this, which allows chaining such as new
     * ParkTransactionItem().setCarNumber(n).setTimeEnd(d).
     */
    public ParkTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkTransactionItem setPavilioName(String pavilioName) {
        this.pavilioName = pavilioName;
        return this;
    }

    public ParkTransactionItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public ParkTransactionItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkTransactionItem setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public ParkTransactionItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public ParkTransactionItem setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public ParkTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public ParkTransactionItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public ParkTransactionItem setSourceDevIp(String sourceDevIp) {
        this.sourceDevIp = sourceDevIp;
        return this;
    }

    public ParkTransactionItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public ParkTransactionItem setParkingLotInfId(String parkingLotInfId) {
        this.parkingLotInfId = parkingLotInfId;
        return this;
    }

    public ParkTransactionItem setParkingLotInfName(String parkingLotInfName) {
        this.parkingLotInfName = parkingLotInfName;
        return this;
    }

    public ParkTransactionItem setParkingLotInfIdIn(String parkingLotInfIdIn) {
        this.parkingLotInfIdIn = parkingLotInfIdIn;
        return this;
    }

    public ParkTransactionItem setTimeBegin(Date timeBegin) {
        this.timeBegin = timeBegin;
        return this;
    }

    public ParkTransactionItem setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
        return this;
    }
    
    @Override
    public String toString() {
        // Lists every field in declaration order through the getters. A null field prints as null,
        // and dates print in Date.toString form.
        return "ParkTransactionItem(id=" + this.getId() + ", pavilioName=" + this.getPavilioName() + ", channelName=" + this.getChannelName() + ", carNumber=" + this.getCarNumber() + ", eventType=" + this.getEventType() + ", createTime=" + this.getCreateTime() + ", eventId=" + this.getEventId() + ", description=" + this.getDescription() + ", photoPath=" + this.getPhotoPath() + ", sourceDevIp=" + this.getSourceDevIp() + ", channelId=" + this.getChannelId() + ", parkingLotInfId=" + this.getParkingLotInfId() + ", parkingLotInfName=" + this.getParkingLotInfName() + ", parkingLotInfIdIn=" + this.getParkingLotInfIdIn() + ", timeBegin=" + this.getTimeBegin() + ", timeEnd=" + this.getTimeEnd() + ")";
    }
}
