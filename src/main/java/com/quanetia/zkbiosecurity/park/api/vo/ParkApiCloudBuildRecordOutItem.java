/*
 * Maps rows of PARK_CLOUDBUILD_RECORDOUT, aliased t, onto one object that serves both as a grid
 * row and as a query filter. Most fields carry a @Column that names their column, and some also
 * carry @GridColumn label, width and format settings for the grid. A few fields repeat another
 * field's column with an equalTag operator (!=, in, >, <), so they hold comparison values rather
 * than row data. Getters return fields unchanged, setters return this so calls can chain, and
 * toString prints every field through its getter.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

@From(after = "PARK_CLOUDBUILD_RECORDOUT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ParkApiCloudBuildRecordOutItem extends BaseItem {
    /**
     * An explicit value keeps Java from deriving the serialization id from the shape of the class,
     * which would change whenever a field is added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Row ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * exit record log id
     */
    @Column(name = "t.RECORDOUT_LOGID")
    private Integer recordoutLogId;

    /**
     * device Ip
     */
    @Column(name = "t.SOURCE_DEVIP")
    private String sourceDevIp;

    /**
     * pavilion Id
     */
    @Column(name = "t.PARK_PAVILIO_ID")
    private String parkPavilioId;

    /**
     * pavilion Name
     */
    @Column(name = "t.PARK_PAVILIO_NAME")
    private String parkPavilioName;

    /**
     * parking Area Id
     */
    @Column(name = "t.PARKING_AREA_ID")
    private String parkingAreaId;

    /**
     * parking Area Type
     */
    @Column(name = "t.PARKING_AREA_Type")
    private Short parkingAreaType;

    /**
     * parking AreaName
     */
    @Column(name = "t.PARKING_AREA_NAME")
    @GridColumn(label = "park_parkingArea", width = "120")
    private String parkingAreaName;

    /**
     * entrance area Id
     */
    @Column(name = "t.PARK_ENTRANCE_AREA_ID")
    private String parkEntranceAreaId;

    /**
     * entrance area Name
     */
    @Column(name = "t.PARK_ENTRANCE_AREA_NAME")
    private String parkEntranceAreaName;

    /**
     * user name
     */
    @Column(name = "t.USER_NAME")
    @GridColumn(label = "park_terminalManagement_carUser", width = "120")
    private String userName;

    /**
     * car Number
     */
    @Column(name = "t.CAR_NUMBER")
    @GridColumn(label = "park_carNumber", width = "120", format = "Empty=")
    private String carNumber;

    /**
     * card Number
     */
    @Column(name = "t.CARD_NUMBER")
    @GridColumn(label = "park_recordin_cardNumber", width = "120")
    private String cardNumber;

    /**
     * carType Id
     */
    @Column(name = "t.CAR_TYPE_ID")
    private String carTypeId;

    /**
     * car Type Code
     */
    @Column(name = "t.CAR_TYPE_CODE")
    private String carTypeCode;

    /**
     * car Type Name
     */
    @Column(name = "t.CAR_TYPE_NAME")
    @GridColumn(label = "park_carType", i18n = true, width = "120")
    private String carTypeName;

    /**
     * channel out Name
     */
    @Column(name = "t.CHANNEL_OUT_NAME")
    @GridColumn(label = "park_channel_name", width = "120")
    private String channelOutName;

    @Column(name = "t.CHANNEL_OUT_ID")
    private String channelOutId;

    /**
     * channel status
     */
    @Column(name = "t.CHANNEL_STATE")
    @GridColumn(label = "park_channel_state", width = "120", key = "parkChannelState", columnType = "dic")
    private Short channelState;

    /**
     * excluded channel status
     */
    @Column(name = "t.CHANNEL_STATE", equalTag = "!=")
    private Short channelStateNot;

    /**
     * eventType and eventTypeIn both read t.EVENT_TYPE. This one holds a single Short, and its
     * grid text comes from the parkEventType dictionary, just as channelState uses
     * parkChannelState. In the same way, channelStateNot repeats t.CHANNEL_STATE under the != tag.
     */
    @Column(name = "t.EVENT_TYPE")
    @GridColumn(label = "park_recordin_eventType", width = "120", key = "parkEventType", columnType = "dic")
    private Short eventType;

    /**
     * A String, not a Short, because the in tag compares t.EVENT_TYPE against a list of values
     * carried in one field rather than against a single code.
     */
    @Column(name = "t.EVENT_TYPE", equalTag = "in")
    private String eventTypeIn;

    /**
     * Id from t.RECORD_IN_ID, kept as a String like the other ids in this row; it has no grid
     * settings.
     */
    @Column(name = "t.RECORD_IN_ID")
    private String recordinId;

    /**
     * checkInTime and checkOutTime use java.sql.Timestamp, a java.util.Date subclass, while the
     * range bounds below use plain Date.
     */
    @Column(name = "t.CHECK_In_TIME")
    @GridColumn(label = "park_confirm_checkInTime", width = "120")
    private Timestamp checkInTime;

    /**
     * exit Time
     */
    @Column(name = "t.CHECK_OUT_TIME")
    @GridColumn(label = "park_confirm_checkOutTime", width = "120")
    private Timestamp checkOutTime;

    /**
     * photoPathOut
     */
    @Column(name = "t.PHOTO_PATH_OUT")
    @GridColumn(label = "park_common_photo_out", width = "250" ,columnType = "custom", convert = "initParkShowPhoto")
    private String photoPathOut;

    /**
     * releaseReason
     */
    @Column(name = "t.RELEASE_REASON")
    private String releaseReason;

    /**
     * timeBegin and timeEnd both target t.CHECK_OUT_TIME, timeBegin under > and timeEnd under <,
     * so both bounds are strict. For example, with timeBegin 08:00 and timeEnd 18:00, a check-out
     * stamped exactly 08:00 or 18:00 falls outside the range.
     */
    @Column(name = "t.CHECK_OUT_TIME", equalTag = ">")
    private Date timeBegin;

    /**
     * Same column as checkOutTime and timeBegin; neither bound has grid settings, so together they
     * only describe a range on check-out time.
     */
    @Column(name = "t.CHECK_OUT_TIME", equalTag = "<")
    private Date timeEnd;

    /**
     * duty Id
     */
    @Column(name = "t.DUTY_ID")
    private String dutyId;

    /**
     * duty Name
     */
    @Column(name = "t.DUTY_NAME")
    @GridColumn(label = "park_terminalManagement_operator", width = "120")
    private String dutyName;

    /**
     * work Record Id
     */
    @Column(name = "t.WORK_RECORD_ID")
    private String workRecordId;

    /**
     * push Rs
     */
    @Column(name = "t.PUSH_RS")
    private Integer pushRs;

    /**
     * vbase64
     */
    private String vbase64;

    private String name;

    /**
     * channel Name
     */
    private String channelName;

    /**
     * Getters return each field as stored. Every field is a wrapper or object type, so any field
     * that was never set reads as null, numeric fields included.
     */
    public String getId() {
        return this.id;
    }

    public Integer getRecordoutLogId() {
        return this.recordoutLogId;
    }

    public String getSourceDevIp() {
        return this.sourceDevIp;
    }

    public String getParkPavilioId() {
        return this.parkPavilioId;
    }

    public String getParkPavilioName() {
        return this.parkPavilioName;
    }

    public String getParkingAreaId() {
        return this.parkingAreaId;
    }

    /**
     * A Short, like channelState and eventType, so area, channel and event codes read back as
     * Short, not Integer.
     */
    public Short getParkingAreaType() {
        return this.parkingAreaType;
    }

    public String getParkingAreaName() {
        return this.parkingAreaName;
    }

    public String getParkEntranceAreaId() {
        return this.parkEntranceAreaId;
    }

    public String getParkEntranceAreaName() {
        return this.parkEntranceAreaName;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getCarNumber() {
        return this.carNumber;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCarTypeId() {
        return this.carTypeId;
    }

    public String getCarTypeCode() {
        return this.carTypeCode;
    }

    public String getCarTypeName() {
        return this.carTypeName;
    }

    public String getChannelOutName() {
        return this.channelOutName;
    }

    public String getChannelOutId() {
        return this.channelOutId;
    }

    public Short getChannelState() {
        return this.channelState;
    }

    public Short getChannelStateNot() {
        return this.channelStateNot;
    }

    public Short getEventType() {
        return this.eventType;
    }

    public String getEventTypeIn() {
        return this.eventTypeIn;
    }

    public String getRecordinId() {
        return this.recordinId;
    }

    /**
     * Returns the stored Timestamp itself, not a copy, so changing it through setTime alters this
     * item too.
     */
    public Timestamp getCheckInTime() {
        return this.checkInTime;
    }

    public Timestamp getCheckOutTime() {
        return this.checkOutTime;
    }

    public String getPhotoPathOut() {
        return this.photoPathOut;
    }

    public String getReleaseReason() {
        return this.releaseReason;
    }

    public Date getTimeBegin() {
        return this.timeBegin;
    }

    public Date getTimeEnd() {
        return this.timeEnd;
    }

    public String getDutyId() {
        return this.dutyId;
    }

    public String getDutyName() {
        return this.dutyName;
    }

    public String getWorkRecordId() {
        return this.workRecordId;
    }

    /**
     * Integer from t.PUSH_RS; null when it was never set.
     */
    public Integer getPushRs() {
        return this.pushRs;
    }

    public String getVbase64() {
        return this.vbase64;
    }

    public String getName() {
        return this.name;
    }

    public String getChannelName() {
        return this.channelName;
    }

    /**
     * Every setter stores its argument without checks and returns this, so a filter can be built
     * in one chain, e.g. new
     * ParkApiCloudBuildRecordOutItem().setChannelState(s).setTimeBegin(a).setTimeEnd(b). Passing
     * null clears the field.
     */
    public ParkApiCloudBuildRecordOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setRecordoutLogId(Integer recordoutLogId) {
        this.recordoutLogId = recordoutLogId;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setSourceDevIp(String sourceDevIp) {
        this.sourceDevIp = sourceDevIp;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setParkPavilioId(String parkPavilioId) {
        this.parkPavilioId = parkPavilioId;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setParkPavilioName(String parkPavilioName) {
        this.parkPavilioName = parkPavilioName;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setParkingAreaId(String parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setParkingAreaType(Short parkingAreaType) {
        this.parkingAreaType = parkingAreaType;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setParkingAreaName(String parkingAreaName) {
        this.parkingAreaName = parkingAreaName;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setParkEntranceAreaId(String parkEntranceAreaId) {
        this.parkEntranceAreaId = parkEntranceAreaId;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setParkEntranceAreaName(String parkEntranceAreaName) {
        this.parkEntranceAreaName = parkEntranceAreaName;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Stores the plate text as given; any grid formatting comes from the format setting on the
     * field, not from this setter.
     */
    public ParkApiCloudBuildRecordOutItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setChannelOutName(String channelOutName) {
        this.channelOutName = channelOutName;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setChannelOutId(String channelOutId) {
        this.channelOutId = channelOutId;
        return this;
    }

    /**
     * channelState and channelStateNot are stored separately, so setting one leaves the other as
     * it was.
     */
    public ParkApiCloudBuildRecordOutItem setChannelState(Short channelState) {
        this.channelState = channelState;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setChannelStateNot(Short channelStateNot) {
        this.channelStateNot = channelStateNot;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Stored as given; nothing here splits, trims or checks the list text.
     */
    public ParkApiCloudBuildRecordOutItem setEventTypeIn(String eventTypeIn) {
        this.eventTypeIn = eventTypeIn;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setRecordinId(String recordinId) {
        this.recordinId = recordinId;
        return this;
    }

    /**
     * Stores the reference passed in, so later changes to that Timestamp show up in this item.
     */
    public ParkApiCloudBuildRecordOutItem setCheckInTime(Timestamp checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setCheckOutTime(Timestamp checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setPhotoPathOut(String photoPathOut) {
        this.photoPathOut = photoPathOut;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setReleaseReason(String releaseReason) {
        this.releaseReason = releaseReason;
        return this;
    }

    /**
     * Accepts any java.util.Date, so a Timestamp may be passed as well. Like the other setters, it
     * keeps the reference rather than a copy.
     */
    public ParkApiCloudBuildRecordOutItem setTimeBegin(Date timeBegin) {
        this.timeBegin = timeBegin;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setDutyId(String dutyId) {
        this.dutyId = dutyId;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setDutyName(String dutyName) {
        this.dutyName = dutyName;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setWorkRecordId(String workRecordId) {
        this.workRecordId = workRecordId;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setPushRs(Integer pushRs) {
        this.pushRs = pushRs;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setVbase64(String vbase64) {
        this.vbase64 = vbase64;
        return this;
    }

    public ParkApiCloudBuildRecordOutItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * channelName has no column, so unlike channelOutName it is set only through this method in
     * this class.
     */
    public ParkApiCloudBuildRecordOutItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    /**
     * toString reads through the getters rather than the fields, so a subclass that overrides a
     * getter changes this text as well.
     */
    @Override
    public String toString() {
        // String concatenation prints unset fields as null, and the full text of vbase64 and
        // photoPathOut goes into the result without truncation.
        return "ParkApiCloudBuildRecordOutItem(id=" + this.getId() + ", recordoutLogId=" + this.getRecordoutLogId() + ", sourceDevIp=" + this.getSourceDevIp() + ", parkPavilioId=" + this.getParkPavilioId() + ", parkPavilioName=" + this.getParkPavilioName() + ", parkingAreaId=" + this.getParkingAreaId() + ", parkingAreaType=" + this.getParkingAreaType() + ", parkingAreaName=" + this.getParkingAreaName() + ", parkEntranceAreaId=" + this.getParkEntranceAreaId() + ", parkEntranceAreaName=" + this.getParkEntranceAreaName() + ", userName=" + this.getUserName() + ", carNumber=" + this.getCarNumber() + ", cardNumber=" + this.getCardNumber() + ", carTypeId=" + this.getCarTypeId() + ", carTypeCode=" + this.getCarTypeCode() + ", carTypeName=" + this.getCarTypeName() + ", channelOutName=" + this.getChannelOutName() + ", channelOutId=" + this.getChannelOutId() + ", channelState=" + this.getChannelState() + ", channelStateNot=" + this.getChannelStateNot() + ", eventType=" + this.getEventType() + ", eventTypeIn=" + this.getEventTypeIn() + ", recordinId=" + this.getRecordinId() + ", checkInTime=" + this.getCheckInTime() + ", checkOutTime=" + this.getCheckOutTime() + ", photoPathOut=" + this.getPhotoPathOut() + ", releaseReason=" + this.getReleaseReason() + ", timeBegin=" + this.getTimeBegin() + ", timeEnd=" + this.getTimeEnd() + ", dutyId=" + this.getDutyId() + ", dutyName=" + this.getDutyName() + ", workRecordId=" + this.getWorkRecordId() + ", pushRs=" + this.getPushRs() + ", vbase64=" + this.getVbase64() + ", name=" + this.getName() + ", channelName=" + this.getChannelName() + ")";
    }
}
