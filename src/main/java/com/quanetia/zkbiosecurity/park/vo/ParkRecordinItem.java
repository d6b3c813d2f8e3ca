/*
 * Holds one vehicle entry record: a row of PARK_RECORDIN joined with its car type, entry channel
 * and that channel's pavilion. The same object serves as query result, grid row and search filter.
 * Fields with @Column bind to a select column, or with an equalTag to a comparison on it. Fields
 * with @Condition carry SQL fragments where {0} takes the field's value. Fields with neither
 * annotation carry no column binding. Results are ordered newest check-in first.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.sql.Timestamp;
import java.util.Date;

/**
 * All joins are LEFT joins, so a record still appears when its car type or channel row is absent;
 * those columns are then null. The pavilion is reached only through the channel's PAVILIO_ID, so
 * pavilion fields are null whenever the channel is missing.
 */
@From(after = "PARK_RECORDIN t LEFT JOIN PARK_CAR_TYPE ct ON t.CAR_TYPE_ID = ct.ID LEFT JOIN PARK_CHANNEL ch ON ch.ID = t.CHANNEL_IN_ID LEFT JOIN PARK_PAVILIO pa ON pa.ID = ch.PAVILIO_ID")
@OrderBy(after = "t.CHECK_IN_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 370, winWidth = 500)
@Getter
@Setter
@ToString
@Accessors(chain=true)
@NoArgsConstructor
public class ParkRecordinItem extends BaseItem{
	/** 序列化 */
	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	@Column(name = "t.CHECKIN_ID")
	private String checkinId;
	@Column(name = "t.RECORDIN_LOG_ID")
	private Integer recordinLogId;
	@Column(name = "t.SOURCE_DEV_IP")
	private String sourceDevIp;
	@Column(name = "pa.ID")
	private String pavilioId;
	@Column(name = "pa.NAME")
	private String pavilioName;
	@Column(name = "t.PARKING_AREA_ID")
	private String parkingAreaId;
	private Short parkingAreaType;
	@Column(name = "t.PARKING_AREA_NAME")
	@GridColumn(label = "park_parkingArea_name", width = "120")
	private String parkingAreaName;
	private String entranceAreaId;
	private String entranceAreaName;
	@Column(name = "t.USER_NAME")
	@GridColumn(label = "park_terminalManagement_carUser", width = "120", encryptMode = "${pers.name.encryptMode}", permission = "park:name:encryptProp")
	private String userName;
	private String userId;
	@Column(name = "t.USER_PIN")
	private String userPin;
	@Column(name = "t.CAR_NUMBER")
	@GridColumn(label = "park_carNumber", width = "120", format = "Empty=", encryptMode = "${park.encryptModeCarNumber}", permission = "park:carNumber:encryptProp")
	private String carNumber;
	/**
	 * Shown only when the language is zh_CN, while carNumberAux is shown only otherwise, so
	 * exactly one of the two appears per language.
	 */
	@Column(name = "t.PLATE_COLOR")
	@GridColumn(label = "park_carNumber_plateColor", columnType = "dic", key = "parkPlateColor", width = "120", showExpression = "#language=='zh_CN'")
	private String plateColor;
	@Column(name = "t.CARD_NUMBER")
	@GridColumn(label = "park_recordin_cardNumber", width = "100", encryptMode = "${pers.cardNo.encryptMode}", permission = "park:cardNo:encryptProp")
	private String cardNumber;
	@Column(name = "t.CAR_NUMBER_AUX")
	@GridColumn(label = "park_carNumber_aux", width = "120", format = "Empty=", encryptMode = "${park.encryptModeCarNumber}", permission = "park:carNumber:encryptProp", showExpression = "#language!='zh_CN'")
	private String carNumberAux;
	@Column(name = "t.CAR_TYPE_ID")
	private String carTypeId;
	@Column(name = "ct.TYPE")
	private Short carType;
	@Column(name = "ct.CODE")
	private String carTypeCode;
	@Column(name = "ct.NAME")
	@GridColumn(label = "park_carType", width = "120")
	private String carTypeName;
	@Column(name = "t.DUTY_ID")
	private String dutyId;
	@Column(name = "t.DUTY_NAME")
	private String dutyName;
	@Column(name = "t.WORK_RECORD_ID")
	private String workRecordId;
	/**
	 * channelName and channelInName both read ch.NAME, and ch is joined on CHANNEL_IN_ID, so both
	 * hold the entry channel's name.
	 */
	@Column(name = "ch.NAME")
	@GridColumn(label = "park_channel_name", width = "120")
	private String channelName;
	@Column(name = "t.CHANNEL_STATE")
	@GridColumn(label = "park_channel_state", columnType = "dic", key = "parkChannelState", width = "120")
	private Short channelState;
	@Column(name = "ch.NAME")
	private String channelInName;
	/**
	 * Reuses CHANNEL_STATE with "!=", so setting it excludes one state instead of selecting it.
	 */
	@Column(name = "t.CHANNEL_STATE", equalTag = "!=")
	private Short channelStateNot;
	@Column(name = "t.EVENT_TYPE")
	@GridColumn(label = "park_recordin_eventType", columnType = "dic", key = "parkEventType", width = "100")
	private Short eventType;
	/**
	 * Typed String, unlike the Short eventType, because its value feeds a "not in" comparison
	 * rather than a single equality.
	 */
	@Column(name = "t.EVENT_TYPE", equalTag = "not in")
	private String eventTypeNotIn;
	@Column(name = "t.CHECK_IN_TIME")
	@GridColumn(label = "park_confirm_checkInTime", width = "150")
	private Date checkInTime;
	@GridColumn(label = "park_terminalManagement_parkingTime", width = "100", isExportExcel = false)
	private String parkingTime;
	@Column(name = "t.PHOTO_PATH_IN")
	@GridColumn(label = "park_common_photo_in", width = "360", columnType = "custom", convert = "initParkShowPhoto", encryptMode = "${park.encryptModePhotoPathIn}", permission = "park:photoPathIn:encryptProp")
	private String photoPathIn;
	private String photoName;
	@Column(name = "t.CHANNEL_IN_ID")
	private String channelInId;
	private String releaseReasonId;
	@Column(name = "t.RELEASE_REASON")
	@GridColumn(label = "park_releaseReason", width = "100")
	private String releaseReason;
	@Column(name = "t.PARKING_METER_ID")
	private String parkingMeterId;
	private String parkingLotName;
	@Column(name = "t.LAST_CHECK_IN_TIME")
	private Timestamp lastCheckInTime;
	@Column(name = "t.HAVE_FEES")
	private Double haveFees;
	@Column(name = "t.PARKING_LOTINF_ID")
	private String parkingLotInfId;
	@Column(name = "t.PARKING_LOTINF_NAME")
	@GridColumn(label = "park_parkingArea_parkingLotName", width = "150")
	private String parkingLotInfName;
	
	private String ftpPhotoPath;
	
	/**
	 * Both bounds are strict, with > here and < on timeEnd, so a record checked in exactly at
	 * timeBegin, e.g. 08:00:00 with timeBegin 08:00:00, is not returned.
	 */
	@Column(name = "t.CHECK_IN_TIME", equalTag = ">")
	private Date timeBegin;
	@Column(name = "t.CHECK_IN_TIME", equalTag = "<")
	private Date timeEnd;
	/**
	 * Searches both plate columns, so "A12" matches a record whose CAR_NUMBER is "XA123" or whose
	 * CAR_NUMBER_AUX contains "A12".
	 */
	@Condition("(t.CAR_NUMBER LIKE ''%{0}%'' OR t.CAR_NUMBER_AUX LIKE ''%{0}%'')")
	private String likeCarNumber;
	@Condition("(t.CAR_NUMBER = ''{0}'' OR t.CAR_NUMBER_AUX = ''{0}'')")
	private String equalCarNumber;
	@Column(name = "t.STATUS")
	private Short status;
	
	/**
	 * Unlike equalCarNumber, this checks only CAR_NUMBER and ignores the auxiliary plate.
	 */
	@Condition(value = "t.CAR_NUMBER", equalTag = "in")
	private String carNumberIn;
	
	@Condition(value = "t.PARKING_LOTINF_ID", equalTag = "in")
	private String parkingLotInfIdIn;
	
	@Condition(value = "t.STATUS", equalTag = "!=")
	private Short statusNot;
	
	/**
	 * Fills only six fields and does not call a BaseItem constructor with an argument. checkInTime
	 * takes a java.sql.Timestamp, which is a subclass of the Date field's type.
	 */
	public ParkRecordinItem (String dutyId, java.sql.Timestamp checkInTime, String photoPathIn, 
			String parkingAreaName, String parkingAreaId, Short status){
		this.dutyId = dutyId;
		this.checkInTime = checkInTime;
		this.photoPathIn = photoPathIn;
		this.parkingAreaName = parkingAreaName;
		this.parkingAreaId = parkingAreaId;
		this.status = status;
	}
	
	/**
	 * Forwards the flag unchanged to BaseItem and leaves every field null.
	 */
	public ParkRecordinItem(Boolean equals) {
		super(equals);
	}
	
	/**
	 * Passes true to BaseItem and sets only id, in the same way as the province item's id
	 * constructor.
	 */
	public ParkRecordinItem(String id) {
		super(true);
		this.id = id;
	}
}
