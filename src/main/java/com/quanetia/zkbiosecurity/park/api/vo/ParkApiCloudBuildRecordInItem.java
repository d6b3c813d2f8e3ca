/*
 * Carries one camera-captured vehicle entry record: record IDs, source device IP, parking area,
 * owner, plate and card numbers, vehicle type, duty, pass-area and entrance-area data, channel,
 * event type, check-in time, photo path, release reason and push status. Class annotations name
 * the table alias t and a descending order on t.CHECK_IN_TIME, field @Column tags pair fields with
 * columns of that alias, and @GridColumn adds labels and widths to the listed columns. Some
 * columns back two or three fields that differ only in equalTag (!=, not in, >, <), so one
 * instance can hold record values and filter bounds side by side. All setters return this for
 * chaining, and toString prints every instance field through the getters.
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

/**
 * <p> 云建通行（进场）接口摄像头抓拍进场记录
 * */
@From(after = "PARK_CLOUDBUILD_RECORDIN t")
@GridConfig(winHeight = 370, winWidth = 500)
@OrderBy(after = "t.CHECK_IN_TIME DESC")
public class ParkApiCloudBuildRecordInItem  extends BaseItem {

	/**
	 * Fixed version number for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 主键
	 */
	@Column(name = "t.ID")
	@GridColumn(sortNo = 0,checkbox=true,width="40")
	private String id;

	/**
	 * PARK_RECORDIN主键
	 */
	@Column(name = "t.PARK_RECORDIN_ID")
	private String parkRecordinId;

	/**
	 * 云建进出场唯一ID
	 */
	@Column(name = "t.CHECKIN_ID")
	private String checkinId;

	/**
	 * 云建进出场记录原始ID
	 */
	@Column(name = "t.RECORDIN_LOG_ID")
	private Integer recordinLogId;

	/**
	 * 车辆进场源设备IP
	 */
	@Column(name = "t.SOURCE_DEV_IP")
	private String sourceDevIp;

	/**
	 * 停车场ID
	 */
	@Column(name = "t.PARKING_AREA_ID")
	private String parkingAreaId;

	/**
	 * 停车场类型
	 */
	@Column(name = "t.PARKING_AREA_Type")
	private Short parkingAreaType;

	/**
	 * 停车场名
	 */
	@Column(name = "t.PARKING_AREA_NAME")
	@GridColumn(label = "park_parkingArea_name", width = "120")
	private String parkingAreaName;

	/**
	 * 车主名称
	 */
	@Column(name = "t.USER_NAME")
	@GridColumn(label = "park_terminalManagement_carUser", width = "120")
	private String userName;

	/**
	 * 车牌号
	 */
	@Column(name = "t.CAR_NUMBER")
	@GridColumn(label = "park_carNumber", width = "120", format = "Empty=")
	private String carNumber;

	/**
	 * 物理卡号
	 */
	@Column(name = "t.CARD_NUMBER")
	@GridColumn(label = "park_recordin_cardNumber", width = "120")
	private String cardNumber;

	/**
	 * 车辆类型ID
	 */
	@Column(name = "t.CAR_TYPE_ID")
	private String carTypeId;

	/**
	 * 车辆类型CODE
	 */
	@Column(name = "t.CAR_TYPE_CODE")
	private String carTypeCode;

	/**
	 * 车辆类型NAME
	 */
	@Column(name = "t.CAR_TYPE_NAME")
	@GridColumn(label = "park_carType", i18n=true, width = "120")
	private String carTypeName;

	/**
	 * 职务ID
	 */
	@Column(name = "t.DUTY_ID")
	private String dutyId;

	/**
	 * 职务名称
	 */
	@Column(name = "t.DUTY_NAME")
	private String dutyName;

	/**
	 * PARK_WORK_RECORD主键ID
	 */
	@Column(name = "t.WORK_RECORD_ID")
	private String workRecordId;

	/**
	 * 停车场通行场ID
	 */
	@Column(name = "t.PARK_PAVILIO_ID")
	private String parkPavilioId;

	/**
	 * 停车场通行场名
	 */
	@Column(name = "t.PARK_PAVILIO_NAME")
	private String parkPavilioName;

	/**
	 * 通行场进场通道所属权限区域ID
	 */
	@Column(name = "t.PARK_ENTRANCE_AREA_ID")
	private String parkEntranceAreaId;

	/**
	 * 通行场进场通道所属权限区域名
	 */
	@Column(name = "t.PARK_ENTRANCE_AREA_NAME")
	private String parkEntranceAreaName;

	/**
	 * 通行场进场通道ID
	 */
	@Column(name = "t.CHANNEL_IN_ID")
	private String channelInId;

	/**
	 * 通行场进场通道名
	 */
	@Column(name = "t.CHANNEL_IN_NAME")
	@GridColumn(label = "park_channel_name", width = "120")
	private String channelInName;

	/**
	 * 通道状态
	 */
	@Column(name = "t.CHANNEL_STATE")
	@GridColumn(label = "park_channel_state", columnType = "dic", key = "parkChannelState", width = "120")
	private Short channelState;

	/**
	 * 通道状态（不等于）
	 */
	@Column(name = "t.CHANNEL_STATE", equalTag = "!=")
	private Short channelStateNot;

	/**
	 * 进场事件类型
	 */
	@Column(name = "t.EVENT_TYPE")
	@GridColumn(label = "park_recordin_eventType", columnType = "dic", key = "parkEventType", width = "120")
	private Short eventType;
	
	/**
	 * 排除的进场事件类型
	 */
	@Column(name = "t.EVENT_TYPE", equalTag = "not in")
	private String eventTypeNotIn;

	/**
	 * 入场时间
	 */
	@Column(name = "t.CHECK_IN_TIME")
	@GridColumn(label="park_confirm_checkInTime",width="150")
	private Timestamp checkInTime;

	/**
	 * 车辆进场图片
	 */
	@Column(name = "t.PHOTO_PATH_IN")
	@GridColumn(label="park_common_photo_in",width="250",columnType="custom",convert="initParkShowPhoto")
	private String photoPathIn;

	/**
	 * 放行原因
	 */
	@Column(name = "t.RELEASE_REASON")
	private String releaseReason;

	/**
	 * 状态
	 */
	@Column(name = "t.STATUS")
	private Short status;

	/**
	 * 状态（不等于）
	 */
	@Column(name = "t.STATUS", equalTag = "!=")
	private Short statusNot;

	/**
	 * Shares t.CHECK_IN_TIME with checkInTime but is tagged with the strict ">" rather than ">=",
	 * so a check-in time exactly equal to timeBegin does not satisfy this bound.
	 */
	@Column(name = "t.CHECK_IN_TIME", equalTag = ">")
	private Date timeBegin;
	/**
	 * Also tagged on t.CHECK_IN_TIME, with the strict "<". For example, begin 08:00 and end 09:00
	 * admit 08:30, while 08:00 and 09:00 themselves fall outside both bounds.
	 */
	@Column(name = "t.CHECK_IN_TIME", equalTag = "<")
	private Date timeEnd;

	/**
	 * 推送状态
	 */
	@Column(name = "t.PUSH_RS")
	private Integer pushRs;
	
	/**
	 * base64
	 */
	private String vbase64;
	/**
	 * 员工
	 */
	private String name;
	
	/**
	 * 通道
	 */
	private String channelName;

	/**
	 * Getters return fields exactly as stored, with no defaults, so any field never set comes back
	 * as null.
	 */
	public String getId() {
		return id;
	}

	public String getParkRecordinId() {
		return parkRecordinId;
	}

	public String getCheckinId() {
		return checkinId;
	}

	/**
	 * Boxed Integer: when the value was never set, unboxing the result into an int throws
	 * NullPointerException.
	 */
	public Integer getRecordinLogId() {
		return recordinLogId;
	}

	public String getSourceDevIp() {
		return sourceDevIp;
	}

	public String getParkingAreaId() {
		return parkingAreaId;
	}

	/**
	 * Boxed Short, so the same null-unboxing rule applies as for the other Short and Integer
	 * getters.
	 */
	public Short getParkingAreaType() {
		return parkingAreaType;
	}

	public String getParkingAreaName() {
		return parkingAreaName;
	}

	public String getUserName() {
		return userName;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public String getCardNumber() {
		return cardNumber;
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
	 * channelState and channelStateNot both map to t.CHANNEL_STATE and differ only by the "!=" tag
	 * on the latter. Each can be set or left null independently of the other.
	 */
	public Short getChannelState() {
		return channelState;
	}

	public Short getChannelStateNot() {
		return channelStateNot;
	}

	public Short getEventType() {
		return eventType;
	}

	/**
	 * Held as a String, unlike the Short eventType, because it carries the operand for the "not
	 * in" tag on t.EVENT_TYPE. The value is passed on unchanged, with no parsing or checking here.
	 */
	public String getEventTypeNotIn() {
		return eventTypeNotIn;
	}

	/**
	 * Returns the stored Timestamp reference itself. Timestamp is mutable, so a caller that
	 * changes the returned object also changes this item's value.
	 */
	public Timestamp getCheckInTime() {
		return checkInTime;
	}

	public String getPhotoPathIn() {
		return photoPathIn;
	}

	public String getReleaseReason() {
		return releaseReason;
	}

	public Short getStatus() {
		return status;
	}

	public Short getStatusNot() {
		return statusNot;
	}

	/**
	 * Returns the mutable Date reference itself, as with checkInTime.
	 */
	public Date getTimeBegin() {
		return timeBegin;
	}

	public Date getTimeEnd() {
		return timeEnd;
	}

	/**
	 * Boxed Integer that is null when unset, so callers must check it before unboxing.
	 */
	public Integer getPushRs() {
		return pushRs;
	}

	public String getVbase64() {
		return vbase64;
	}

	public String getName() {
		return name;
	}

	/**
	 * Separate from channelInName, which is tied to t.CHANNEL_IN_NAME. Setting one does not change
	 * the other.
	 */
	public String getChannelName() {
		return channelName;
	}

	/**
	 * Setters assign without validation and return this, allowing chained calls such as new
	 * ParkApiCloudBuildRecordInItem().setCarNumber(p).setStatus(s).
	 */
	public ParkApiCloudBuildRecordInItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setParkRecordinId(String parkRecordinId) {
		this.parkRecordinId = parkRecordinId;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setCheckinId(String checkinId) {
		this.checkinId = checkinId;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setRecordinLogId(Integer recordinLogId) {
		this.recordinLogId = recordinLogId;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setSourceDevIp(String sourceDevIp) {
		this.sourceDevIp = sourceDevIp;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setParkingAreaType(Short parkingAreaType) {
		this.parkingAreaType = parkingAreaType;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setParkingAreaName(String parkingAreaName) {
		this.parkingAreaName = parkingAreaName;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setCarTypeCode(String carTypeCode) {
		this.carTypeCode = carTypeCode;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setDutyId(String dutyId) {
		this.dutyId = dutyId;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setDutyName(String dutyName) {
		this.dutyName = dutyName;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setWorkRecordId(String workRecordId) {
		this.workRecordId = workRecordId;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setParkPavilioId(String parkPavilioId) {
		this.parkPavilioId = parkPavilioId;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setParkPavilioName(String parkPavilioName) {
		this.parkPavilioName = parkPavilioName;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setParkEntranceAreaId(String parkEntranceAreaId) {
		this.parkEntranceAreaId = parkEntranceAreaId;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setParkEntranceAreaName(String parkEntranceAreaName) {
		this.parkEntranceAreaName = parkEntranceAreaName;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setChannelInId(String channelInId) {
		this.channelInId = channelInId;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setChannelInName(String channelInName) {
		this.channelInName = channelInName;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setChannelState(Short channelState) {
		this.channelState = channelState;
		return this;
	}

	/**
	 * Setting this leaves channelState untouched, so both the "=" and "!=" values on the same
	 * column can be held together.
	 */
	public ParkApiCloudBuildRecordInItem setChannelStateNot(Short channelStateNot) {
		this.channelStateNot = channelStateNot;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setEventType(Short eventType) {
		this.eventType = eventType;
		return this;
	}

	/**
	 * Stores the string as given: null clears the value, and an empty string is kept as-is rather
	 * than converted to null.
	 */
	public ParkApiCloudBuildRecordInItem setEventTypeNotIn(String eventTypeNotIn) {
		this.eventTypeNotIn = eventTypeNotIn;
		return this;
	}

	/**
	 * Keeps the caller's Timestamp reference instead of a copy, so later changes to that object
	 * show up in this item.
	 */
	public ParkApiCloudBuildRecordInItem setCheckInTime(Timestamp checkInTime) {
		this.checkInTime = checkInTime;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setPhotoPathIn(String photoPathIn) {
		this.photoPathIn = photoPathIn;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setReleaseReason(String releaseReason) {
		this.releaseReason = releaseReason;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setStatusNot(Short statusNot) {
		this.statusNot = statusNot;
		return this;
	}

	/**
	 * No check ties timeBegin to timeEnd. A begin later than the end is stored as given, and under
	 * the strict > and < tags no check-in time can satisfy both bounds.
	 */
	public ParkApiCloudBuildRecordInItem setTimeBegin(Date timeBegin) {
		this.timeBegin = timeBegin;
		return this;
	}

	/**
	 * Stores the caller's Date reference, like setTimeBegin, so later changes to that object
	 * change this bound.
	 */
	public ParkApiCloudBuildRecordInItem setTimeEnd(Date timeEnd) {
		this.timeEnd = timeEnd;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setPushRs(Integer pushRs) {
		this.pushRs = pushRs;
		return this;
	}

	/**
	 * Stores the string with no size limit. Because toString includes it in full, a long value
	 * makes toString output equally long.
	 */
	public ParkApiCloudBuildRecordInItem setVbase64(String vbase64) {
		this.vbase64 = vbase64;
		return this;
	}

	public ParkApiCloudBuildRecordInItem setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Last setter. It returns this like the others, so it can end a chain.
	 */
	public ParkApiCloudBuildRecordInItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	/**
	 * Builds the text by string concatenation through the getters in field order. Null fields
	 * print as "null", boxed numbers print their decimal value, and Timestamp and Date print in
	 * their own toString formats.
	 */
	@Override
	public String toString() {
		return "ParkApiCloudBuildRecordInItem(id=" + this.getId() + ", parkRecordinId=" + this.getParkRecordinId() + ", checkinId=" + this.getCheckinId() + ", recordinLogId=" + this.getRecordinLogId() + ", sourceDevIp=" + this.getSourceDevIp() + ", parkingAreaId=" + this.getParkingAreaId() + ", parkingAreaType=" + this.getParkingAreaType() + ", parkingAreaName=" + this.getParkingAreaName() + ", userName=" + this.getUserName() + ", carNumber=" + this.getCarNumber() + ", cardNumber=" + this.getCardNumber() + ", carTypeId=" + this.getCarTypeId() + ", carTypeCode=" + this.getCarTypeCode() + ", carTypeName=" + this.getCarTypeName() + ", dutyId=" + this.getDutyId() + ", dutyName=" + this.getDutyName() + ", workRecordId=" + this.getWorkRecordId() + ", parkPavilioId=" + this.getParkPavilioId() + ", parkPavilioName=" + this.getParkPavilioName() + ", parkEntranceAreaId=" + this.getParkEntranceAreaId() + ", parkEntranceAreaName=" + this.getParkEntranceAreaName() + ", channelInId=" + this.getChannelInId() + ", channelInName=" + this.getChannelInName() + ", channelState=" + this.getChannelState() + ", channelStateNot=" + this.getChannelStateNot() + ", eventType=" + this.getEventType() + ", eventTypeNotIn=" + this.getEventTypeNotIn() + ", checkInTime=" + this.getCheckInTime() + ", photoPathIn=" + this.getPhotoPathIn() + ", releaseReason=" + this.getReleaseReason() + ", status=" + this.getStatus() + ", statusNot=" + this.getStatusNot() + ", timeBegin=" + this.getTimeBegin() + ", timeEnd=" + this.getTimeEnd() + ", pushRs=" + this.getPushRs() + ", vbase64=" + this.getVbase64() + ", name=" + this.getName() + ", channelName=" + this.getChannelName() + ")";
	}
}
