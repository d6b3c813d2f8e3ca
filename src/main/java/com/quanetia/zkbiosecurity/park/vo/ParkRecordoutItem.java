/*
 * Describes one row of the PARK_RECORDOUT table, aliased t, for an annotation-driven query layer
 * built on BaseItem. @From names the table, @OrderBy lists rows by CHECK_OUT_TIME newest first,
 * and each @Column field names the column it maps to. @GridColumn on some fields sets a list-grid
 * column's label key, width, dictionary key, render mode, encryption mode and permission.
 * @GridConfig turns the operate column off and makes id the row key. The fields after
 * parkingLotInfName hold no row data; they are filter inputs whose equalTag or @Condition template
 * shapes a clause, and the chaining setters let a caller build such a filter in one expression.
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
 * @ClassName ParkRecordoutItem
 * @Description 出场记录
 */
@From(after = "PARK_RECORDOUT t ")
@OrderBy(after = "t.CHECK_OUT_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 370, winWidth = 500)
public class ParkRecordoutItem extends BaseItem {
    /**
     * Fixed at 1, so adding or removing fields here does not change the serial version that Java
     * serialization compares.
     */
    private static final long serialVersionUID = 1L;


    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
    private String id;

    /**
     * Integer, unlike the String key id; recordinLogId below holds the same Integer type on the
     * entry side.
     */
    @Column(name = "t.RECORDOUT_LOGID")
    private Integer recordoutLogId;

    @Column(name = "t.SOURCE_DEVIP")
    private String sourceDevIp;

    @Column(name = "t.PARK_PAVILIO_ID")
    private String parkPavilioId;

    @Column(name = "t.PARK_PAVILIO_NAME")
    private String parkPavilioName;

    @Column(name = "t.PARKING_AREA_ID")
    private String parkingAreaId;

    @Column(name = "t.PARKING_AREA_TYPE")
    private Short parkingAreaType;

    /**
     * The label is given as a key string, park_parkingArea_name, rather than literal header text,
     * like every other label in this class.
     */
    @Column(name = "t.PARKING_AREA_NAME")
    @GridColumn(label = "park_parkingArea_name", width = "120")
    private String parkingAreaName;

    @Column(name = "t.PARK_ENTRANCE_AREA_ID")
    private String parkEntranceAreaId;

    @Column(name = "t.PARK_ENTRANCE_AREA_NAME")
    private String parkEntranceAreaName;

    /**
     * Its grid column takes its encryption mode from the pers.name.encryptMode placeholder and is
     * tied to the park:name:encryptProp permission; carNumber, cardNumber, carNumberAux and both
     * photo paths use the same pairing of mode and permission.
     */
    @Column(name = "t.USER_NAME")
    @GridColumn(label = "park_terminalManagement_carUser", width = "120", encryptMode = "${pers.name.encryptMode}", permission = "park:name:encryptProp")
    private String userName;

    @Column(name = "t.USER_PIN")
    private String userPin;

    /**
     * carNumberAux repeats this format, placeholder and permission exactly, so a change to how
     * plates are shown or encrypted has to be made on both fields.
     */
    @Column(name = "t.CAR_NUMBER")
    @GridColumn(label = "park_carNumber", width = "120", format = "Empty=", encryptMode = "${park.encryptModeCarNumber}", permission = "park:carNumber:encryptProp")
    private String carNumber;
    /**
     * A dictionary column under key parkPlateColor, shown only when #language is zh_CN;
     * carNumberAux's showExpression is the exact negation, so for any one language exactly one of
     * the two columns appears.
     */
    @Column(name = "t.PLATE_COLOR")
    @GridColumn(label = "park_carNumber_plateColor", columnType = "dic", key = "parkPlateColor", width = "120", showExpression = "#language=='zh_CN'")
    private String plateColor;
    /**
     * Like userName, it takes its encryption mode from a pers.* placeholder, while the plate and
     * photo columns use park.* placeholders.
     */
    @Column(name = "t.CARD_NUMBER")
    @GridColumn(label = "park_recordin_cardNumber", width = "100", encryptMode = "${pers.cardNo.encryptMode}", permission = "park:cardNo:encryptProp")
    private String cardNumber;
    @Column(name = "t.CAR_NUMBER_AUX")
    @GridColumn(label = "park_carNumber_aux", width = "120", format = "Empty=", encryptMode = "${park.encryptModeCarNumber}", permission = "park:carNumber:encryptProp", showExpression = "#language!='zh_CN'")
    private String carNumberAux;

    /**
     * Type id and code are read but not gridded; only carTypeName is displayed.
     */
    @Column(name = "t.CAR_TYPE_ID")
    private String carTypeId;

    @Column(name = "t.CAR_TYPE_CODE")
    private String carTypeCode;

    @Column(name = "t.CAR_TYPE_NAME")
    @GridColumn(label = "park_carType", width = "120")
    private String carTypeName;

    /**
     * The entry channel name and both channel ids are read but not shown; the grid's channel
     * column is channelOutName.
     */
    @Column(name = "t.CHANNEL_IN_NAME")
    private String channelInName;

    @Column(name = "t.CHANNEL_OUT_NAME")
    @GridColumn(label = "park_channel_name", width = "120")
    private String channelOutName;

    @Column(name = "t.CHANNEL_IN_ID")
    private String channelInId;

    @Column(name = "t.CHANNEL_OUT_ID")
    private String channelOutId;


    /**
     * A dictionary column under key parkChannelState; channelStateNot targets this same column
     * with "!=" to leave one state out.
     */
    @Column(name = "t.CHANNEL_STATE")
    @GridColumn(label = "park_channel_state", width = "120", key = "parkChannelState", columnType = "dic")
    private Short channelState;

    /**
     * A dictionary column under key parkEventType; eventTypeIn targets this same column with an
     * "in" tag.
     */
    @Column(name = "t.EVENT_TYPE")
    @GridColumn(label = "park_recordin_eventType", width = "100", key = "parkEventType", columnType = "dic")
    private Short eventType;
    @Column(name = "t.RECORDIN_LOG_ID")
    private Integer recordinLogId;
    @Column(name = "t.RECORDIN_LOG_IP")
    private String recordinLogIp;
    /**
     * The column name is RECORD_IN_ID, with an underscore the field name recordinId does not have,
     * so search for the column by this spelling.
     */
    @Column(name = "t.RECORD_IN_ID")
    private String recordinId;
    @Column(name = "t.CHECK_IN_TIME")
    @GridColumn(label = "park_confirm_checkInTime", width = "150")
    private Date checkInTime;
    /**
     * A custom column drawn by the initParkShowPhoto converter at width 360; photoPathOut uses the
     * same converter but its own placeholder and permission.
     */
    @Column(name = "t.PHOTO_PATH_IN")
    @GridColumn(label = "park_common_photo_in", width = "360", columnType = "custom", convert = "initParkShowPhoto", encryptMode = "${park.encryptModePhotoPathIn}", permission = "park:photoPathIn:encryptProp")
    private String photoPathIn;
    @Column(name = "t.CHECK_OUT_TIME")
    @GridColumn(label = "park_confirm_checkOutTime", width = "150")
    private Date checkOutTime;

    @GridColumn(label = "park_terminalManagement_parkingTime", width = "100")
    private String parkingTime;

    @Column(name = "t.PHOTO_PATH_OUT")
    @GridColumn(label = "park_common_photo_out", width = "360", columnType = "custom", convert = "initParkShowPhoto", encryptMode = "${park.encryptModePhotoPathOut}", permission = "park:photoPathOut:encryptProp")
    private String photoPathOut;

    private String releaseReasonId;
    @Column(name = "t.RELEASE_REASON")
    @GridColumn(label = "park_releaseReason", width = "100")
    private String releaseReason;

    /**
     * 值班ID
     */
    @Column(name = "t.DUTY_ID")
    private String dutyId;
    /**
     * 值班姓名
     */
    @Column(name = "t.DUTY_NAME")
    @GridColumn(label = "park_terminalManagement_operator", width = "120")
    private String dutyName;
    /**
     * 值班记录ID
     */
    @Column(name = "t.WORK_RECORD_ID")
    private String workRecordId;

    /**
     * 停车场ID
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
     * 出场时间开始
     */
    @Column(name = "t.CHECK_OUT_TIME", equalTag = ">")
    private Date timeBegin;
    /**
     * 出场时间结束
     */
    @Column(name = "t.CHECK_OUT_TIME", equalTag = "<")
    private Date timeEnd;
    /**
     * 车牌号条件-like
     */
    @Condition("(t.CAR_NUMBER LIKE ''%{0}%'' OR t.CAR_NUMBER_AUX LIKE ''%{0}%'')")
    private String likeCarNumber;
    /**
     * 车牌号条件-equal
     */
    @Condition("(t.CAR_NUMBER = ''{0}'' OR t.CAR_NUMBER_AUX = ''{0}'')")
    private String equalCarNumber;
    /**
     * 停车场ID列表
     */
    @Condition(value = "t.PARKING_LOTINF_ID", equalTag = "in")
    private String parkingLotInfIdIn;

    /**
     * 事件类型列表
     */
    @Condition(value = "t.EVENT_TYPE", equalTag = "in")
    private String eventTypeIn;
    /**
     * 通道状态不为
     */
    @Condition(value = "t.CHANNEL_STATE", equalTag = "!=")
    private Short channelStateNot;

    /**
     * BaseItem's no-argument constructor runs implicitly, leaving every field here null.
     */
    public ParkRecordoutItem()
    {
    }

    /**
     * Passes the flag straight to BaseItem's Boolean constructor, which decides what it means.
     */
    public ParkRecordoutItem(Boolean value)
    {
        super(value);
    }

    /**
     * Same result as new ParkRecordoutItem(true) followed by setId(id): the BaseItem flag is
     * always true when an item is built from an id.
     */
    public ParkRecordoutItem(String id)
    {
        super(true);
        this.id = id;
    }


    public String getId()
    {
        return id;
    }

    public Integer getRecordoutLogId()
    {
        return this.recordoutLogId;
    }

    public String getSourceDevIp()
    {
        return this.sourceDevIp;
    }

    public String getParkPavilioId()
    {
        return this.parkPavilioId;
    }

    public String getParkPavilioName()
    {
        return this.parkPavilioName;
    }

    public String getParkingAreaId()
    {
        return this.parkingAreaId;
    }

    public Short getParkingAreaType()
    {
        return this.parkingAreaType;
    }

    public String getParkingAreaName()
    {
        return this.parkingAreaName;
    }

    public String getParkEntranceAreaId()
    {
        return this.parkEntranceAreaId;
    }

    public String getParkEntranceAreaName()
    {
        return this.parkEntranceAreaName;
    }

    public String getUserName()
    {
        return this.userName;
    }

    public String getUserPin()
    {
        return this.userPin;
    }

    public String getCarNumber()
    {
        return this.carNumber;
    }

    public String getPlateColor()
    {
        return this.plateColor;
    }

    public String getCardNumber()
    {
        return this.cardNumber;
    }

    public String getCarNumberAux()
    {
        return this.carNumberAux;
    }

    public String getCarTypeId()
    {
        return this.carTypeId;
    }

    public String getCarTypeCode()
    {
        return this.carTypeCode;
    }

    public String getCarTypeName()
    {
        return this.carTypeName;
    }

    public String getChannelInName()
    {
        return this.channelInName;
    }

    public String getChannelOutName()
    {
        return this.channelOutName;
    }

    public String getChannelInId()
    {
        return this.channelInId;
    }

    public String getChannelOutId()
    {
        return this.channelOutId;
    }

    public Short getChannelState()
    {
        return this.channelState;
    }

    public Short getEventType()
    {
        return this.eventType;
    }

    public Integer getRecordinLogId()
    {
        return this.recordinLogId;
    }

    public String getRecordinLogIp()
    {
        return this.recordinLogIp;
    }

    public String getRecordinId()
    {
        return this.recordinId;
    }

    public Date getCheckInTime()
    {
        return this.checkInTime;
    }

    public String getPhotoPathIn()
    {
        return this.photoPathIn;
    }

    public Date getCheckOutTime()
    {
        return this.checkOutTime;
    }

    public String getParkingTime()
    {
        return parkingTime;
    }

    public String getPhotoPathOut()
    {
        return this.photoPathOut;
    }

    /**
     * Holds only what setReleaseReasonId stored; the field has no column mapping.
     */
    public String getReleaseReasonId()
    {
        return this.releaseReasonId;
    }

    public String getReleaseReason()
    {
        return this.releaseReason;
    }

    public String getDutyId()
    {
        return this.dutyId;
    }

    public String getDutyName()
    {
        return this.dutyName;
    }

    public String getWorkRecordId()
    {
        return this.workRecordId;
    }

    public String getParkingLotInfId()
    {
        return this.parkingLotInfId;
    }

    public String getParkingLotInfName()
    {
        return this.parkingLotInfName;
    }

    /**
     * Lower bound applied with the strict ">" tag, so with the tag taken as written a row whose
     * CHECK_OUT_TIME equals this instant falls outside the range; timeEnd is the matching strict
     * "<" upper bound.
     */
    public Date getTimeBegin()
    {
        return this.timeBegin;
    }

    public Date getTimeEnd()
    {
        return this.timeEnd;
    }

    /**
     * Fills both {0} slots of its condition, so the text is matched as a substring of CAR_NUMBER
     * or CAR_NUMBER_AUX; for example "123" matches a row whose main or aux plate contains 123
     * anywhere.
     */
    public String getLikeCarNumber()
    {
        return this.likeCarNumber;
    }

    /**
     * Unlike likeCarNumber, the value must equal the whole CAR_NUMBER or the whole CAR_NUMBER_AUX,
     * so "123" matches only a plate that is exactly 123.
     */
    public String getEqualCarNumber()
    {
        return this.equalCarNumber;
    }

    /**
     * A single String feeding an "in" condition, so several lot ids must be packed into this one
     * string in the form the condition builder reads.
     */
    public String getParkingLotInfIdIn()
    {
        return this.parkingLotInfIdIn;
    }

    /**
     * Declared as String although eventType itself is Short, because the "in" condition takes the
     * whole set of values as one string.
     */
    public String getEventTypeIn()
    {
        return this.eventTypeIn;
    }

    public Short getChannelStateNot()
    {
        return this.channelStateNot;
    }

    /**
     * Each setter assigns and returns this, so new
     * ParkRecordoutItem().setParkingLotInfIdIn(ids).setTimeBegin(from).setTimeEnd(to) builds a
     * whole filter in one expression.
     */
    public ParkRecordoutItem setId(String id)
    {
        this.id = id;
        return this;
    }

    public ParkRecordoutItem setRecordoutLogId(Integer recordoutLogId)
    {
        this.recordoutLogId = recordoutLogId;
        return this;
    }

    public ParkRecordoutItem setSourceDevIp(String sourceDevIp)
    {
        this.sourceDevIp = sourceDevIp;
        return this;
    }

    public ParkRecordoutItem setParkPavilioId(String parkPavilioId)
    {
        this.parkPavilioId = parkPavilioId;
        return this;
    }

    public ParkRecordoutItem setParkPavilioName(String parkPavilioName)
    {
        this.parkPavilioName = parkPavilioName;
        return this;
    }

    public ParkRecordoutItem setParkingAreaId(String parkingAreaId)
    {
        this.parkingAreaId = parkingAreaId;
        return this;
    }

    public ParkRecordoutItem setParkingAreaType(Short parkingAreaType)
    {
        this.parkingAreaType = parkingAreaType;
        return this;
    }

    public ParkRecordoutItem setParkingAreaName(String parkingAreaName)
    {
        this.parkingAreaName = parkingAreaName;
        return this;
    }

    public ParkRecordoutItem setParkEntranceAreaId(String parkEntranceAreaId)
    {
        this.parkEntranceAreaId = parkEntranceAreaId;
        return this;
    }

    public ParkRecordoutItem setParkEntranceAreaName(String parkEntranceAreaName)
    {
        this.parkEntranceAreaName = parkEntranceAreaName;
        return this;
    }

    public ParkRecordoutItem setUserName(String userName)
    {
        this.userName = userName;
        return this;
    }

    public ParkRecordoutItem setUserPin(String userPin)
    {
        this.userPin = userPin;
        return this;
    }

    public ParkRecordoutItem setCarNumber(String carNumber)
    {
        this.carNumber = carNumber;
        return this;
    }

    public ParkRecordoutItem setPlateColor(String plateColor)
    {
        this.plateColor = plateColor;
        return this;
    }

    public ParkRecordoutItem setCardNumber(String cardNumber)
    {
        this.cardNumber = cardNumber;
        return this;
    }

    public ParkRecordoutItem setCarNumberAux(String carNumberAux)
    {
        this.carNumberAux = carNumberAux;
        return this;
    }

    public ParkRecordoutItem setCarTypeId(String carTypeId)
    {
        this.carTypeId = carTypeId;
        return this;
    }

    public ParkRecordoutItem setCarTypeCode(String carTypeCode)
    {
        this.carTypeCode = carTypeCode;
        return this;
    }

    public ParkRecordoutItem setCarTypeName(String carTypeName)
    {
        this.carTypeName = carTypeName;
        return this;
    }

    public ParkRecordoutItem setChannelInName(String channelInName)
    {
        this.channelInName = channelInName;
        return this;
    }

    public ParkRecordoutItem setChannelOutName(String channelOutName)
    {
        this.channelOutName = channelOutName;
        return this;
    }

    public ParkRecordoutItem setChannelInId(String channelInId)
    {
        this.channelInId = channelInId;
        return this;
    }

    public ParkRecordoutItem setChannelOutId(String channelOutId)
    {
        this.channelOutId = channelOutId;
        return this;
    }

    public ParkRecordoutItem setChannelState(Short channelState)
    {
        this.channelState = channelState;
        return this;
    }

    public ParkRecordoutItem setEventType(Short eventType)
    {
        this.eventType = eventType;
        return this;
    }

    public ParkRecordoutItem setRecordinLogId(Integer recordinLogId)
    {
        this.recordinLogId = recordinLogId;
        return this;
    }

    public ParkRecordoutItem setRecordinLogIp(String recordinLogIp)
    {
        this.recordinLogIp = recordinLogIp;
        return this;
    }

    public ParkRecordoutItem setRecordinId(String recordinId)
    {
        this.recordinId = recordinId;
        return this;
    }

    public ParkRecordoutItem setCheckInTime(Date checkInTime)
    {
        this.checkInTime = checkInTime;
        return this;
    }

    public ParkRecordoutItem setPhotoPathIn(String photoPathIn)
    {
        this.photoPathIn = photoPathIn;
        return this;
    }

    /**
     * Sets the same column that timeBegin and timeEnd filter on; on a filter item, leave this null
     * and use those two for a range.
     */
    public ParkRecordoutItem setCheckOutTime(Date checkOutTime)
    {
        this.checkOutTime = checkOutTime;
        return this;
    }

    /**
     * The only way parkingTime gets a value, since no column feeds it; whatever string is set here
     * is what the grid shows.
     */
    public ParkRecordoutItem setParkingTime(String parkingTime)
    {
        this.parkingTime = parkingTime;
        return this;
    }

    public ParkRecordoutItem setPhotoPathOut(String photoPathOut)
    {
        this.photoPathOut = photoPathOut;
        return this;
    }

    public ParkRecordoutItem setReleaseReasonId(String releaseReasonId)
    {
        this.releaseReasonId = releaseReasonId;
        return this;
    }

    public ParkRecordoutItem setReleaseReason(String releaseReason)
    {
        this.releaseReason = releaseReason;
        return this;
    }

    public ParkRecordoutItem setDutyId(String dutyId)
    {
        this.dutyId = dutyId;
        return this;
    }

    public ParkRecordoutItem setDutyName(String dutyName)
    {
        this.dutyName = dutyName;
        return this;
    }

    public ParkRecordoutItem setWorkRecordId(String workRecordId)
    {
        this.workRecordId = workRecordId;
        return this;
    }

    public ParkRecordoutItem setParkingLotInfId(String parkingLotInfId)
    {
        this.parkingLotInfId = parkingLotInfId;
        return this;
    }

    public ParkRecordoutItem setParkingLotInfName(String parkingLotInfName)
    {
        this.parkingLotInfName = parkingLotInfName;
        return this;
    }

    /**
     * No ordering check against timeEnd: if begin is at or after end, the two strict bounds
     * together can match no row.
     */
    public ParkRecordoutItem setTimeBegin(Date timeBegin)
    {
        this.timeBegin = timeBegin;
        return this;
    }

    public ParkRecordoutItem setTimeEnd(Date timeEnd)
    {
        this.timeEnd = timeEnd;
        return this;
    }

    /**
     * Stores the text as given; the % wildcards come from the condition template, so pass only the
     * bare plate fragment.
     */
    public ParkRecordoutItem setLikeCarNumber(String likeCarNumber)
    {
        this.likeCarNumber = likeCarNumber;
        return this;
    }

    public ParkRecordoutItem setEqualCarNumber(String equalCarNumber)
    {
        this.equalCarNumber = equalCarNumber;
        return this;
    }

    /**
     * The ids go into the "in" condition as one string, so no per-id check happens here.
     */
    public ParkRecordoutItem setParkingLotInfIdIn(String parkingLotInfIdIn)
    {
        this.parkingLotInfIdIn = parkingLotInfIdIn;
        return this;
    }

    public ParkRecordoutItem setEventTypeIn(String eventTypeIn)
    {
        this.eventTypeIn = eventTypeIn;
        return this;
    }

    /**
     * Setting, for example, a value of 1 asks for rows whose CHANNEL_STATE is not 1, combined with
     * any other filters set.
     */
    public ParkRecordoutItem setChannelStateNot(Short channelStateNot)
    {
        this.channelStateNot = channelStateNot;
        return this;
    }

    @Override
    public String toString()
    {
        // Concatenates every field declared here except serialVersionUID, through its getter, in
        // declaration order; null values print as "null", Dates print in Date.toString form, and
        // BaseItem's own state is left out. A field added to the class appears here only if it is
        // added to this string by hand.
        return "ParkRecordoutItem(id=" + this.getId() + ", recordoutLogId=" + this.getRecordoutLogId() + ", sourceDevIp=" + this.getSourceDevIp() + ", parkPavilioId=" + this.getParkPavilioId() + ", parkPavilioName=" + this.getParkPavilioName() + ", parkingAreaId=" + this.getParkingAreaId() + ", parkingAreaType=" + this.getParkingAreaType() + ", parkingAreaName=" + this.getParkingAreaName() + ", parkEntranceAreaId=" + this.getParkEntranceAreaId() + ", parkEntranceAreaName=" + this.getParkEntranceAreaName() + ", userName=" + this.getUserName() + ", userPin=" + this.getUserPin() + ", carNumber=" + this.getCarNumber() + ", plateColor=" + this.getPlateColor() + ", cardNumber=" + this.getCardNumber() + ", carNumberAux=" + this.getCarNumberAux() + ", carTypeId=" + this.getCarTypeId() + ", carTypeCode=" + this.getCarTypeCode() + ", carTypeName=" + this.getCarTypeName() + ", channelInName=" + this.getChannelInName() + ", channelOutName=" + this.getChannelOutName() + ", channelInId=" + this.getChannelInId() + ", channelOutId=" + this.getChannelOutId() + ", channelState=" + this.getChannelState() + ", eventType=" + this.getEventType() + ", recordinLogId=" + this.getRecordinLogId() + ", recordinLogIp=" + this.getRecordinLogIp() + ", recordinId=" + this.getRecordinId() + ", checkInTime=" + this.getCheckInTime() + ", photoPathIn=" + this.getPhotoPathIn() + ", checkOutTime=" + this.getCheckOutTime() + ", parkingTime=" + this.getParkingTime() + ", photoPathOut=" + this.getPhotoPathOut() + ", releaseReasonId=" + this.getReleaseReasonId() + ", releaseReason=" + this.getReleaseReason() + ", dutyId=" + this.getDutyId() + ", dutyName=" + this.getDutyName() + ", workRecordId=" + this.getWorkRecordId() + ", parkingLotInfId=" + this.getParkingLotInfId() + ", parkingLotInfName=" + this.getParkingLotInfName() + ", timeBegin=" + this.getTimeBegin() + ", timeEnd=" + this.getTimeEnd() + ", likeCarNumber=" + this.getLikeCarNumber() + ", equalCarNumber=" + this.getEqualCarNumber() + ", parkingLotInfIdIn=" + this.getParkingLotInfIdIn() + ", eventTypeIn=" + this.getEventTypeIn() + ", channelStateNot=" + this.getChannelStateNot() + ")";
    }
}
