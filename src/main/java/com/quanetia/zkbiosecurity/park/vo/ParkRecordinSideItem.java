/*
 * Describes one row of the PARK_RECORDIN_SIDE table, aliased t, and the same object also carries
 * the filters for querying that table. Each stored field is tied to a column of t through @Column.
 * Fields with @GridColumn also set a grid label, width and, on some, a dictionary key, display
 * format, language condition or encryption setting. The filter fields (timeBegin, timeEnd,
 * likeCarNumber, equalCarNumber, parkingLotInfIdIn, statusNot, eventTypeNotIn, channelStateNot)
 * point at the same columns, paired with comparison operators or condition templates. Every setter
 * returns this, so a row or a set of criteria can be built in one chained expression.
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

@From(after = "PARK_RECORDIN_SIDE t")
@OrderBy(after = "t.CHECK_IN_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 370, winWidth = 500)
public class ParkRecordinSideItem extends BaseItem {

    /**
     * Fixed serial version, so serialized instances stay compatible while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
    private String id;
    /**
     * 进出场记录标识
     */
    @Column(name = "t.PARK_RECORDIN_ID")
    private String parkRecordinId;
    /**
     * 入场id 外部标识
     */
    @Column(name = "t.CHECKIN_ID")
    private String checkinId;
    /**
     * 记录编号
     */
    @Column(name = "t.RECORDIN_LOG_ID")
    private Integer recordinLogId;
    /**
     * 数据来源设备IP
     */
    @Column(name = "t.SOURCE_DEV_IP")
    private String sourceDevIp;
    /**
     * 停车位区域ID
     */
    @Column(name = "t.PARKING_AREA_ID")
    private String parkingAreaId;
    /**
     * 停车位类别
     */
    @Column(name = "t.PARKING_AREA_TYPE")
    private Short parkingAreaType;
    /**
     * 入场车位区域名称
     */
    @Column(name = "t.PARKING_AREA_NAME")
    @GridColumn(label = "park_parkingArea_name", width = "120")
    private String parkingAreaName;
    /**
     * 车主姓名
     */
    @Column(name = "t.USER_NAME")
    @GridColumn(label = "park_terminalManagement_carUser", width = "120", encryptMode = "${pers.name.encryptMode}", permission = "park:name:encryptProp")
    private String userName;
    /**
     * 人员号
     */
    @Column(name = "t.USER_PIN")
    private String userPin;
    /**
     * 识别车牌
     */
    @Column(name = "t.CAR_NUMBER")
    @GridColumn(label = "park_carNumber", width = "120", format = "Empty=", encryptMode = "${park.encryptModeCarNumber}", permission = "park:carNumber:encryptProp")
    private String carNumber;
    /**
     * 车牌颜色
     */
    @Column(name = "t.PLATE_COLOR")
    @GridColumn(label = "park_carNumber_plateColor", columnType = "dic", key = "parkPlateColor", width = "120", showExpression = "#language=='zh_CN'")
    private String plateColor;
    /**
     * 卡号
     */
    @Column(name = "t.CARD_NUMBER")
    @GridColumn(label = "park_recordin_cardNumber", width = "100", encryptMode = "${pers.cardNo.encryptMode}", permission = "park:cardNo:encryptProp")
    private String cardNumber;
    /**
     * 副车牌
     */
    @Column(name = "t.CAR_NUMBER_AUX")
    @GridColumn(label = "park_carNumber_aux", width = "120", format = "Empty=", encryptMode = "${park.encryptModeCarNumber}", permission = "park:carNumber:encryptProp", showExpression = "#language!='zh_CN'")
    private String carNumberAux;
    /**
     * 车型标识
     */
    @Column(name = "t.CAR_TYPE_ID")
    private String carTypeId;
    /**
     * 车辆类型编码
     */
    @Column(name = "t.CAR_TYPE_CODE")
    private String carTypeCode;
    /**
     * 车辆类型名称
     */
    @Column(name = "t.CAR_TYPE_NAME")
    @GridColumn(label = "park_carType", width = "120")
    private String carTypeName;
    /**
     * 车主标识  外部标识
     */
    @Column(name = "t.DUTY_ID")
    private String dutyId;
    /**
     * 车主名称
     */
    @Column(name = "t.DUTY_NAME")
    private String dutyName;
    /**
     * 值班记录标识
     */
    @Column(name = "t.WORK_RECORD_ID")
    private String workRecordId;
    /**
     * 停车场亭ID
     */
    @Column(name = "t.PARK_PAVILIO_ID")
    private String parkPavilioId;
    /**
     * 停车场亭名称
     */
    @Column(name = "t.PARK_PAVILIO_NAME")
    private String parkPavilioName;
    /**
     * 停车场出入口区域ID
     */
    @Column(name = "t.PARK_ENTRANCE_AREA_ID")
    private String parkEntranceAreaId;
    /**
     * 停车场出入口区域名称
     */
    @Column(name = "t.PARK_ENTRANCE_AREA_NAME")
    private String parkEntranceAreaName;
    /**
     * 入场通道ID
     */
    @Column(name = "t.CHANNEL_IN_ID")
    private String channelInId;
    /**
     * 入场通道名称
     */
    @Column(name = "t.CHANNEL_IN_NAME")
    @GridColumn(label = "park_channel_name", width = "120")
    private String channelInName;
    /**
     * 入场通道状态
     */
    @Column(name = "t.CHANNEL_STATE")
    @GridColumn(label = "park_channel_state", columnType = "dic", key = "parkChannelState", width = "120")
    private Short channelState;
    /**
     * 记录类型
     */
    @Column(name = "t.EVENT_TYPE")
    @GridColumn(label = "park_recordin_eventType", columnType = "dic", key = "parkEventType", width = "100")
    private Short eventType;
    /**
     * 入场时间
     */
    @Column(name = "t.CHECK_IN_TIME")
    @GridColumn(label = "park_confirm_checkInTime", width = "150")
    private Date checkInTime;
    /**
     * 入场照片路径
     */
    @Column(name = "t.PHOTO_PATH_IN")
    @GridColumn(label = "park_common_photo_in", width = "360", columnType = "custom", convert = "initParkShowPhoto", encryptMode = "${park.encryptModePhotoPathIn}", permission = "park:photoPathIn:encryptProp")
    private String photoPathIn;
    /**
     * 事件原因id
     */
    private String releaseReasonId;
    /**
     * 事件原因内容
     */
    @Column(name = "t.RELEASE_REASON")
    @GridColumn(label = "park_releaseReason", width = "100")
    private String releaseReason;
    /**
     * 停车场ID
     */
    @Column(name = "t.PARKING_LOTINF_ID")
    private String parkingLotInfId;
    /**
     * 停车场名称
     */
    @Column(name = "t.PARKING_LOTINF_NAME")
    @GridColumn(label = "park_parkingArea_parkingLotName", width = "150")
    private String parkingLotInfName;
    //开始时间
    @Column(name = "t.CHECK_IN_TIME", equalTag = ">")
    private Date timeBegin;
    //结束时间
    @Column(name = "t.CHECK_IN_TIME", equalTag = "<")
    private Date timeEnd;
    //模糊查车牌
    @Condition("(t.CAR_NUMBER LIKE ''%{0}%'' OR t.CAR_NUMBER_AUX LIKE ''%{0}%'')")
    private String likeCarNumber;
    //全匹配查车牌
    @Condition("(t.CAR_NUMBER = ''{0}'' OR t.CAR_NUMBER_AUX = ''{0}'')")
    private String equalCarNumber;
    /**
     * status and statusNot both map t.STATUS. This one carries no equalTag, while statusNot uses
     * "!=". Setting both asks for a status equal to one value and different from another in the
     * same criteria object.
     */
    @Column(name = "t.STATUS")
    private Short status;
    //停车场标识
    @Condition(value = "t.PARKING_LOTINF_ID", equalTag = "in")
    private String parkingLotInfIdIn;
    //返回结果不包含参数状态
    @Column(name = "t.STATUS", equalTag = "!=")
    private Short statusNot;

    /**
     * 不包含eventType集合
     */
    @Column(name = "t.EVENT_TYPE", equalTag = "not in")
    private String eventTypeNotIn;

    /**
     * 返回结果不包含参数入场通道状态
     */
    @Column(name = "t.CHANNEL_STATE", equalTag = "!=")
    private Short channelStateNot;

    /**
     * Leaves every field null. Callers then fill in only the fields they need through the chained
     * setters.
     */
    public ParkRecordinSideItem() {
    }

    /**
     * Hands the flag to BaseItem unchanged. Nothing in this class reads it.
     */
    public ParkRecordinSideItem(Boolean equals) {
        super(equals);
    }

    /**
     * Same as passing TRUE to the flag constructor, with the primary key also set. This lets a
     * lookup by id be built in one call.
     */
    public ParkRecordinSideItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets only these six fields and leaves the rest null. There is no explicit super call, so
     * BaseItem's no-argument constructor runs and the flag that the other constructors pass is not
     * set here.
     */
    public ParkRecordinSideItem(String dutyId, Date checkInTime, String photoPathIn, String parkingAreaName, String parkingAreaId, Short status) {
        this.dutyId = dutyId;
        this.checkInTime = checkInTime;
        this.photoPathIn = photoPathIn;
        this.parkingAreaName = parkingAreaName;
        this.parkingAreaId = parkingAreaId;
        this.status = status;
    }

    public String getId() {
        return id;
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

    public String getParkingAreaId() {
        return parkingAreaId;
    }

    public Short getParkingAreaType() {
        return parkingAreaType;
    }

    /**
     * The only one of the three parking-area fields with a grid column. The area id and type stay
     * out of the table view.
     */
    public String getParkingAreaName() {
        return parkingAreaName;
    }

    /**
     * The grid encrypts this name according to the pers.name.encryptMode setting, under the
     * park:name:encryptProp permission. The getter itself returns the stored value.
     */
    public String getUserName() {
        return userName;
    }

    public String getUserPin() {
        return userPin;
    }

    /**
     * Shown with the "Empty=" format and encrypted under park.encryptModeCarNumber. carNumberAux
     * uses the same mode and the same permission, so both plates are handled alike in the grid.
     */
    public String getCarNumber() {
        return carNumber;
    }

    /**
     * This column's show expression is #language=='zh_CN', and carNumberAux's is the opposite
     * test. In any one language the grid therefore shows exactly one of plate colour and auxiliary
     * plate.
     */
    public String getPlateColor() {
        return plateColor;
    }

    /**
     * The card number is encrypted in the grid under the person module's cardNo mode, not a
     * park-specific one.
     */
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

    public String getDutyId() {
        return dutyId;
    }

    public String getDutyName() {
        return dutyName;
    }

    public String getWorkRecordId() {
        return workRecordId;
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

    public String getChannelInId() {
        return channelInId;
    }

    public String getChannelInName() {
        return channelInName;
    }

    /**
     * Shown through the parkChannelState dictionary, so the stored Short is displayed as that
     * dictionary's text. channelStateNot filters on the same column.
     */
    public Short getChannelState() {
        return channelState;
    }

    /**
     * Displayed through the parkEventType dictionary. eventTypeNotIn excludes values of this same
     * column.
     */
    public Short getEventType() {
        return eventType;
    }

    /**
     * CHECK_IN_TIME serves three roles: the default sort key, this grid column, and the column
     * that timeBegin and timeEnd bound.
     */
    public Date getCheckInTime() {
        return checkInTime;
    }

    /**
     * The grid renders this column as a custom cell through the initParkShowPhoto converter at
     * width 360. That is the widest column, presumably so the image fits.
     */
    public String getPhotoPathIn() {
        return photoPathIn;
    }

    public String getReleaseReasonId() {
        return releaseReasonId;
    }

    public String getReleaseReason() {
        return releaseReason;
    }

    /**
     * Filters on the same column as parkingLotInfIdIn. That field uses the in operator and this
     * one carries no equalTag.
     */
    public String getParkingLotInfId() {
        return parkingLotInfId;
    }

    public String getParkingLotInfName() {
        return parkingLotInfName;
    }

    /**
     * Lower bound on CHECK_IN_TIME with the strict operator ">". A record stamped exactly at
     * timeBegin falls outside the range.
     */
    public Date getTimeBegin() {
        return timeBegin;
    }

    /**
     * Upper bound with "<", also strict. For example, timeBegin 08:00 and timeEnd 09:00 keep 08:30
     * but drop both 08:00 and 09:00 exactly.
     */
    public Date getTimeEnd() {
        return timeEnd;
    }

    /**
     * The value takes the place of {0} in both halves of the condition, wrapped in % on each side.
     * A value of "A12" matches any row whose main or auxiliary plate contains A12 anywhere.
     */
    public String getLikeCarNumber() {
        return likeCarNumber;
    }

    /**
     * Same two-column test as likeCarNumber, but with = instead of LIKE. It matches only when
     * either plate equals the value exactly.
     */
    public String getEqualCarNumber() {
        return equalCarNumber;
    }

    public Short getStatus() {
        return status;
    }

    /**
     * A single String paired with the in operator on PARKING_LOTINF_ID. The one value has to hold
     * the whole set of lot ids.
     */
    public String getParkingLotInfIdIn() {
        return parkingLotInfIdIn;
    }

    public Short getStatusNot() {
        return statusNot;
    }

    /**
     * Also a String, used with "not in" on EVENT_TYPE, so it carries the whole list of event types
     * to exclude.
     */
    public String getEventTypeNotIn() {
        return eventTypeNotIn;
    }

    /**
     * Excludes one channel state with "!=". Only a single value can be ruled out this way, unlike
     * eventTypeNotIn.
     */
    public Short getChannelStateNot() {
        return channelStateNot;
    }

    /**
     * Each setter assigns and returns this. For example, new
     * ParkRecordinSideItem().setStatus(s).setTimeBegin(d) builds the criteria in one expression.
     */
    public ParkRecordinSideItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkRecordinSideItem setParkRecordinId(String parkRecordinId) {
        this.parkRecordinId = parkRecordinId;
        return this;
    }

    public ParkRecordinSideItem setCheckinId(String checkinId) {
        this.checkinId = checkinId;
        return this;
    }

    public ParkRecordinSideItem setRecordinLogId(Integer recordinLogId) {
        this.recordinLogId = recordinLogId;
        return this;
    }

    public ParkRecordinSideItem setSourceDevIp(String sourceDevIp) {
        this.sourceDevIp = sourceDevIp;
        return this;
    }

    public ParkRecordinSideItem setParkingAreaId(String parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
        return this;
    }

    public ParkRecordinSideItem setParkingAreaType(Short parkingAreaType) {
        this.parkingAreaType = parkingAreaType;
        return this;
    }

    public ParkRecordinSideItem setParkingAreaName(String parkingAreaName) {
        this.parkingAreaName = parkingAreaName;
        return this;
    }

    public ParkRecordinSideItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public ParkRecordinSideItem setUserPin(String userPin) {
        this.userPin = userPin;
        return this;
    }

    public ParkRecordinSideItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkRecordinSideItem setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        return this;
    }

    public ParkRecordinSideItem setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public ParkRecordinSideItem setCarNumberAux(String carNumberAux) {
        this.carNumberAux = carNumberAux;
        return this;
    }

    public ParkRecordinSideItem setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
        return this;
    }

    public ParkRecordinSideItem setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
        return this;
    }

    public ParkRecordinSideItem setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
        return this;
    }

    public ParkRecordinSideItem setDutyId(String dutyId) {
        this.dutyId = dutyId;
        return this;
    }

    public ParkRecordinSideItem setDutyName(String dutyName) {
        this.dutyName = dutyName;
        return this;
    }

    public ParkRecordinSideItem setWorkRecordId(String workRecordId) {
        this.workRecordId = workRecordId;
        return this;
    }

    public ParkRecordinSideItem setParkPavilioId(String parkPavilioId) {
        this.parkPavilioId = parkPavilioId;
        return this;
    }

    public ParkRecordinSideItem setParkPavilioName(String parkPavilioName) {
        this.parkPavilioName = parkPavilioName;
        return this;
    }

    public ParkRecordinSideItem setParkEntranceAreaId(String parkEntranceAreaId) {
        this.parkEntranceAreaId = parkEntranceAreaId;
        return this;
    }

    public ParkRecordinSideItem setParkEntranceAreaName(String parkEntranceAreaName) {
        this.parkEntranceAreaName = parkEntranceAreaName;
        return this;
    }

    public ParkRecordinSideItem setChannelInId(String channelInId) {
        this.channelInId = channelInId;
        return this;
    }

    public ParkRecordinSideItem setChannelInName(String channelInName) {
        this.channelInName = channelInName;
        return this;
    }

    public ParkRecordinSideItem setChannelState(Short channelState) {
        this.channelState = channelState;
        return this;
    }

    public ParkRecordinSideItem setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public ParkRecordinSideItem setCheckInTime(Date checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public ParkRecordinSideItem setPhotoPathIn(String photoPathIn) {
        this.photoPathIn = photoPathIn;
        return this;
    }

    /**
     * The only way releaseReasonId gets a value, since no constructor sets it.
     */
    public ParkRecordinSideItem setReleaseReasonId(String releaseReasonId) {
        this.releaseReasonId = releaseReasonId;
        return this;
    }

    public ParkRecordinSideItem setReleaseReason(String releaseReason) {
        this.releaseReason = releaseReason;
        return this;
    }

    public ParkRecordinSideItem setParkingLotInfId(String parkingLotInfId) {
        this.parkingLotInfId = parkingLotInfId;
        return this;
    }

    public ParkRecordinSideItem setParkingLotInfName(String parkingLotInfName) {
        this.parkingLotInfName = parkingLotInfName;
        return this;
    }

    /**
     * Pair with setTimeEnd for a window. Either bound can be set alone, giving an open-ended range
     * on CHECK_IN_TIME.
     */
    public ParkRecordinSideItem setTimeBegin(Date timeBegin) {
        this.timeBegin = timeBegin;
        return this;
    }

    public ParkRecordinSideItem setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
        return this;
    }

    /**
     * Fills the LIKE template. It can be used together with setEqualCarNumber, since the two are
     * separate conditions on the same pair of columns.
     */
    public ParkRecordinSideItem setLikeCarNumber(String likeCarNumber) {
        this.likeCarNumber = likeCarNumber;
        return this;
    }

    public ParkRecordinSideItem setEqualCarNumber(String equalCarNumber) {
        this.equalCarNumber = equalCarNumber;
        return this;
    }

    public ParkRecordinSideItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    /**
     * The string is used as the whole operand of in against PARKING_LOTINF_ID.
     */
    public ParkRecordinSideItem setParkingLotInfIdIn(String parkingLotInfIdIn) {
        this.parkingLotInfIdIn = parkingLotInfIdIn;
        return this;
    }

    public ParkRecordinSideItem setStatusNot(Short statusNot) {
        this.statusNot = statusNot;
        return this;
    }

    /**
     * The value is the operand of "not in" on EVENT_TYPE. It is kept as one String, not a
     * collection.
     */
    public ParkRecordinSideItem setEventTypeNotIn(String eventTypeNotIn) {
        this.eventTypeNotIn = eventTypeNotIn;
        return this;
    }

    public ParkRecordinSideItem setChannelStateNot(Short channelStateNot) {
        this.channelStateNot = channelStateNot;
        return this;
    }

    @Override
    public String toString() {
        // Reads each field through its getter in declaration order, filter fields included. A null
        // field prints as "null". BaseItem's own state is not included because super.toString() is
        // not called.
        return "ParkRecordinSideItem(id=" + this.getId() + ", parkRecordinId=" + this.getParkRecordinId() + ", checkinId=" + this.getCheckinId() + ", recordinLogId=" + this.getRecordinLogId() + ", sourceDevIp=" + this.getSourceDevIp() + ", parkingAreaId=" + this.getParkingAreaId() + ", parkingAreaType=" + this.getParkingAreaType() + ", parkingAreaName=" + this.getParkingAreaName() + ", userName=" + this.getUserName() + ", userPin=" + this.getUserPin() + ", carNumber=" + this.getCarNumber() + ", plateColor=" + this.getPlateColor() + ", cardNumber=" + this.getCardNumber() + ", carNumberAux=" + this.getCarNumberAux() + ", carTypeId=" + this.getCarTypeId() + ", carTypeCode=" + this.getCarTypeCode() + ", carTypeName=" + this.getCarTypeName() + ", dutyId=" + this.getDutyId() + ", dutyName=" + this.getDutyName() + ", workRecordId=" + this.getWorkRecordId() + ", parkPavilioId=" + this.getParkPavilioId() + ", parkPavilioName=" + this.getParkPavilioName() + ", parkEntranceAreaId=" + this.getParkEntranceAreaId() + ", parkEntranceAreaName=" + this.getParkEntranceAreaName() + ", channelInId=" + this.getChannelInId() + ", channelInName=" + this.getChannelInName() + ", channelState=" + this.getChannelState() + ", eventType=" + this.getEventType() + ", checkInTime=" + this.getCheckInTime() + ", photoPathIn=" + this.getPhotoPathIn() + ", releaseReasonId=" + this.getReleaseReasonId() + ", releaseReason=" + this.getReleaseReason() + ", parkingLotInfId=" + this.getParkingLotInfId() + ", parkingLotInfName=" + this.getParkingLotInfName() + ", timeBegin=" + this.getTimeBegin() + ", timeEnd=" + this.getTimeEnd() + ", likeCarNumber=" + this.getLikeCarNumber() + ", equalCarNumber=" + this.getEqualCarNumber() + ", status=" + this.getStatus() + ", parkingLotInfIdIn=" + this.getParkingLotInfIdIn() + ", statusNot=" + this.getStatusNot() + ", eventTypeNotIn=" + this.getEventTypeNotIn() + ", channelStateNot=" + this.getChannelStateNot() + ")";
    }
}
