/*
 * Maps one vehicle-entry record in PARK_RECORDIN through JPA. A record holds plate, card and user
 * details, the duty operator, the time, photo and channel of entry, the area, release details,
 * fees already paid, and the car park it belongs to. Non-unique indexes on CHECK_IN_TIME and
 * STATUS speed queries that filter or sort by those columns. The car type is the only entity
 * relation; everything else, including the channel and area, is held as plain id and name strings.
 * A short constructor fills six fields, and the chained setters fill the rest.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/*
 * 入场记录
 */
@Entity
@Table(name = "PARK_RECORDIN",indexes= {
		@Index(name="PARKRECORDIN_INTIME_IDX",columnList="CHECK_IN_TIME",unique=false),
		@Index(name="PARKRECORDIN_STATUS_IDX",columnList="STATUS",unique=false)})
public class ParkRecordin extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	@Column(name = "CHECKIN_ID")
	private String checkinId;	//入场ID
	
	@Column(name = "RECORDIN_LOG_ID")
	private Integer recordinLogId;	//入场记录日志ID
	
	@Column(name = "SOURCE_DEV_IP" , length = 100)
	private String sourceDevIp;	//源设备IP
	
	// Nothing here converts the plate to upper case; the value is stored exactly as setCarNumber
	// receives it, so any upper-casing has to happen before that call.
	@Column(name = "CAR_NUMBER" , length = 100)
	private String carNumber;	//车牌号码【大写字母】
	
	@Column(name = "PLATE_COLOR" , length = 50)
	private String plateColor;	//车牌颜色
	
	@Column(name = "CARD_NUMBER" , length = 100)
	private String cardNumber;	//卡号
	
	@Column(name = "CAR_NUMBER_AUX" , length = 100)
	private String carNumberAux;	//辅卡
	
	// ManyToOne defaults to eager fetch, so loading a record also loads its ParkCarType. This side
	// owns CAR_TYPE_ID.
	@ManyToOne
	@JoinColumn(name="CAR_TYPE_ID")
	private ParkCarType parkCarType; //车辆类别
	
	@Column(name = "USER_NAME" , length = 100)
	private String userName;	//用户名,临时车与卡名一致，固定车与车主名一致
	
	@Column(name = "USER_PIN" , length = 50)
	private String userPin;	//用户号
	
	@Column(name = "DUTY_ID")
	private String dutyId;	//值班ID
	
	@Column(name = "DUTY_NAME" , length = 100)
	private String dutyName;	//值班员名称
	
	@Column(name = "WORK_RECORD_ID")
	private String workRecordId;	//工作记录ID
	
	// Covered by PARKRECORDIN_INTIME_IDX. The field is declared as Date while the constructor
	// passes a Timestamp, which is a Date subclass, so either kind can be held here.
	@Column(name = "CHECK_IN_TIME")
	private Date checkInTime;	//入场时间
	
	@Column(name = "PHOTO_PATH_IN" , length = 200)
	private String photoPathIn;	//入场照片
	
	@Column(name = "CHANNEL_IN_ID")
	private String channelInId;	//入场通道ID
	
	@Column(name = "CHANNEL_STATE")
	private Short channelState;	//通道状态,0一进一出，1多进一出 
	
	@Column(name = "PARKING_AREA_ID")
	private String parkingAreaId; 	//入场场地ID
	
	@Column(name = "PARKING_AREA_NAME", length = 100)
	private String parkingAreaName; 	//入场场地名称
	
	@Column(name = "EVENT_TYPE")
	private Short eventType;    //事件 0正常，1强制开闸
	
	// Both the reason id and its text are stored on the record, so reading the text needs no
	// lookup by id.
	@Column(name = "RELEASE_REASON_ID")
	private String releaseReasonId;    //放行原因Id
	
	@Column(name = "RELEASE_REASON")
	private String releaseReason;    //放行原因
	
	@Column(name = "PARKING_METER_ID")
	private String parkingMeterId;    //计费ID
	
	// Covered by PARKRECORDIN_STATUS_IDX. As a boxed Short it can also be null, which matches
	// neither 0 nor 1 in a comparison.
	@Column(name = "STATUS")
	private Short status;    //状态,0正常，1取消
	
	// Unlike checkInTime, this is typed as Timestamp in the field and in both of its accessors.
	@Column(name = "LAST_CHECK_IN_TIME")
	private Timestamp lastCheckInTime;    //最后入场时间
	
	// Boxed Double, so null is possible and is distinct from 0.0 in fees.
	@Column(name = "HAVE_FEES")
	private Double haveFees;    //已交费用
	
	// The car-park id and name are stored as copied strings, not as a relation, so nothing ties
	// them to a row in another table.
	@Column(name = "PARKING_LOTINF_ID")
	private String parkingLotInfId;	//停车场全局ID
	
	
	@Column(name = "PARKING_LOTINF_NAME")
	private String parkingLotInfName;	//停车场名称
	
	
	// No-argument constructor, which JPA needs in order to create instances when loading rows.
	public ParkRecordin() {}
	
	// Sets only dutyId, checkInTime, photoPathIn, parkingAreaName, parkingAreaId and status; every
	// other field stays null. The Timestamp argument is stored in the Date-typed checkInTime, so
	// getCheckInTime returns that same Timestamp object.
	public ParkRecordin(String dutyId, Timestamp checkInTime, String photoPathIn, String parkingAreaName, String parkingAreaId , Short status) {
		// An explicit call to BaseModel's no-argument constructor, the same one Java would call
		// implicitly.
		super ();
		this.dutyId = dutyId;
		this.checkInTime = checkInTime;
		this.photoPathIn = photoPathIn;
		this.parkingAreaName = parkingAreaName;
		this.parkingAreaId = parkingAreaId;
		this.status = status;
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

	public String getCarNumber() {
		return carNumber;
	}

	public String getPlateColor() {
		return plateColor;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getCarNumberAux() {
		return carNumberAux;
	}

	public ParkCarType getParkCarType() {
		return parkCarType;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPin() {
		return userPin;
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

	// Returns the stored reference itself, so a caller that modifies the Date changes this
	// record's time.
	public Date getCheckInTime() {
		return checkInTime;
	}

	public String getPhotoPathIn() {
		return photoPathIn;
	}

	public String getChannelInId() {
		return channelInId;
	}

	public Short getChannelState() {
		return channelState;
	}

	public String getParkingAreaId() {
		return parkingAreaId;
	}

	public String getParkingAreaName() {
		return parkingAreaName;
	}

	public Short getEventType() {
		return eventType;
	}

	public String getReleaseReasonId() {
		return releaseReasonId;
	}

	public String getReleaseReason() {
		return releaseReason;
	}

	public String getParkingMeterId() {
		return parkingMeterId;
	}

	public Short getStatus() {
		return status;
	}

	public Timestamp getLastCheckInTime() {
		return lastCheckInTime;
	}

	public Double getHaveFees() {
		return haveFees;
	}

	public String getParkingLotInfId() {
		return parkingLotInfId;
	}
	

	public String getParkingLotInfName() {
		return parkingLotInfName;
	}

	public ParkRecordin setCheckinId(String checkinId) {
		this.checkinId = checkinId;
		return this;
	}

	public ParkRecordin setRecordinLogId(Integer recordinLogId) {
		this.recordinLogId = recordinLogId;
		return this;
	}

	public ParkRecordin setSourceDevIp(String sourceDevIp) {
		this.sourceDevIp = sourceDevIp;
		return this;
	}

	public ParkRecordin setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkRecordin setPlateColor(String plateColor) {
		this.plateColor = plateColor;
		return this;
	}

	public ParkRecordin setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
		return this;
	}

	public ParkRecordin setCarNumberAux(String carNumberAux) {
		this.carNumberAux = carNumberAux;
		return this;
	}

	public ParkRecordin setParkCarType(ParkCarType parkCarType) {
		this.parkCarType = parkCarType;
		return this;
	}

	public ParkRecordin setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public ParkRecordin setUserPin(String userPin) {
		this.userPin = userPin;
		return this;
	}

	public ParkRecordin setDutyId(String dutyId) {
		this.dutyId = dutyId;
		return this;
	}

	public ParkRecordin setDutyName(String dutyName) {
		this.dutyName = dutyName;
		return this;
	}

	public ParkRecordin setWorkRecordId(String workRecordId) {
		this.workRecordId = workRecordId;
		return this;
	}

	public ParkRecordin setCheckInTime(Date checkInTime) {
		this.checkInTime = checkInTime;
		return this;
	}

	public ParkRecordin setPhotoPathIn(String photoPathIn) {
		this.photoPathIn = photoPathIn;
		return this;
	}

	public ParkRecordin setChannelInId(String channelInId) {
		this.channelInId = channelInId;
		return this;
	}

	public ParkRecordin setChannelState(Short channelState) {
		this.channelState = channelState;
		return this;
	}

	public ParkRecordin setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	public ParkRecordin setParkingAreaName(String parkingAreaName) {
		this.parkingAreaName = parkingAreaName;
		return this;
	}

	public ParkRecordin setEventType(Short eventType) {
		this.eventType = eventType;
		return this;
	}

	public ParkRecordin setReleaseReasonId(String releaseReasonId) {
		this.releaseReasonId = releaseReasonId;
		return this;
	}

	public ParkRecordin setReleaseReason(String releaseReason) {
		this.releaseReason = releaseReason;
		return this;
	}

	public ParkRecordin setParkingMeterId(String parkingMeterId) {
		this.parkingMeterId = parkingMeterId;
		return this;
	}

	// Writes the STATUS value unchecked, so values other than 0 and 1 are accepted.
	public ParkRecordin setStatus(Short status) {
		this.status = status;
		return this;
	}

	public ParkRecordin setLastCheckInTime(Timestamp lastCheckInTime) {
		this.lastCheckInTime = lastCheckInTime;
		return this;
	}

	// Overwrites the paid total rather than adding to it. A caller recording a new payment must
	// pass the sum: for example, 5.0 already paid plus 3.0 gives setHaveFees(8.0).
	public ParkRecordin setHaveFees(Double haveFees) {
		this.haveFees = haveFees;
		return this;
	}

	public ParkRecordin setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}
	

	// Like every other setter, it returns this, so a chain can end with any of them.
	public ParkRecordin setParkingLotInfName(String parkingLotInfName) {
		this.parkingLotInfName = parkingLotInfName;
		return this;
	}	
	
	
}
