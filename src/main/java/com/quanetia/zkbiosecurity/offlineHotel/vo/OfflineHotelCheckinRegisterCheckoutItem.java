/*
 * Serves both as a check-in register query and as its result row. The declared source is
 * OFFLINE_HOTEL_CHECKIN_REGISTER (alias t), left-joined to OFFLINE_HOTEL_GUEST (alias g) on the
 * guest id and ordered by t.CREATE_TIME with the newest first. There is no fixed @Where, so card
 * state is narrowed only through the cardState field. Filter-only fields pick their operator
 * through equalTag: > and < for the time ranges, = for mobile and dial code, and in for includeId,
 * while physical card numbers use a fixed IS NOT NULL condition. The constructors keyed by id, or
 * by personId and cardState, pass true to BaseItem, and every setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * 	 登记注销 业务明细 请求参数
 */
@From(after = "OFFLINE_HOTEL_CHECKIN_REGISTER t " +
		" LEFT JOIN OFFLINE_HOTEL_GUEST g ON g.ID = t.GUEST_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class OfflineHotelCheckinRegisterCheckoutItem extends BaseItem  {
	/*ID*/
	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width = "40")
	private String id;
	/*用户编号*/
	@Column(name = "g.PIN")
	@GridColumn(label = "offlineHotel_person_pin",width = "120",show = false)//用户编号
	private String pin;
	/**
	 * 卡状态
	 * 0 注销  1为登记  2为上限 3为发卡  4回收卡未注销 5清除卡
	 */
	@Column(name = "t.CARD_STATE")
	@GridColumn(label = "*",width = "0")
	private Short cardState;
	/**
	 登记类型，0：按房间，1：按区域
	 */
	@Column(name = "t.AREA_TYPE")
	private String areaType;
	/*卡状态名称*/
	@GridColumn(label = "offlineHotel_report_cardStatus",width = "100")
	private  String cardStateName;
	/*卡类型*/
	@Column(name = "t.CARD_TYPE")
	@GridColumn(label = "offlineHotel_card_type",width = "120",format = "0=offlineHotel_card_authorisedCard," +
			"1=offlineHotel_card_blockadeCard," +
			"2=offlineHotel_card_recordCard," +
			"3=offlineHotel_card_roomCardSet," +
			"4=offlineHotel_card_timeCard," +
			"5=offlineHotel_card_loseCard," +
			"6=offlineHotel_card_areaCardSet," +
			"7=offlineHotel_card_guestCard," +
			"9=offlineHotel_card_areaCard," +
			"10=offlineHotel_card_emergencyCard," +
			"11=offlineHotel_card_masterCard," +
			"12=offlineHotel_card_floorCard," +
			"13=offlineHotel_card_buildingCard")
	private Short cardType;
	/*房间号 room name*/
	@GridColumn(label = "offlineHotel_room_roomName",width = "120")
	private String roomName;
	/*卡号*/
	@Column(name = "t.CARD_NO")
	@GridColumn(label = "offlineHotel_card_cardNum",width = "120")
	private Long cardNo;
	/*物理卡号*/
	@Column(name = "t.PHYS_CARD_NO")
	@GridColumn(label = "offlineHotel_common_physicalNo",width = "150")
	private String physCardNo;
	/*只查询PHYS_CARD_NO不为null的记录*/
	@Condition(value = "t.PHYS_CARD_NO IS NOT NULL")
	private  String physCardNoIsNull;
	/*姓名 NAME*/
	@GridColumn(label = "common_site_name",width = "120")
	private String name;
	/*姓 LASTNAME*/
	@Column(name ="g.LASTNAME")
	@GridColumn(label = "pers_person_lastName" ,width = "120",showExpression = "#language!='zh_CN'")
	private String lastName;
	/*证件类型*/
	@GridColumn(label = "offlineHotel_report_cardholderIdType",width = "120",key= "certificateType")
	private String certTypeCode;
	/*证件号*/
	@GridColumn(label = "offlineHotel_report_cardholderIdNum",width = "140")
	private String certNo;
	/**
	 * mobile and dialCode are tagged equalTag "=", marking them for exact comparison on g.MOBILE
	 * and g.DIAL_CODE. email on g.EMAIL gives no equalTag.
	 */
	@Column(name = "g.MOBILE",equalTag = "=")
	/*手机号*/
	private String mobile;
	/*拨号代码*/
	@Column(name = "g.DIAL_CODE",equalTag = "=")
	private String dialCode;
	/*邮箱*/
	@Column(name = "g.EMAIL")
	private String email;
	/*卡生效开始时间*/
	@Column(name = "t.ISSUE_TIME")
	@GridColumn(label = "offlineHotel_report_cardEffectiveStartDate",width = "180")
	private Date startTime;
	/**
	 * endTime reads t.END_TIME, while startTime and issueTime both read t.ISSUE_TIME, so the
	 * grid's effective-start and card-time columns show one stored value in two types.
	 */
	@Column(name ="t.END_TIME")
	@GridColumn(label = "offlineHotel_report_cardEffectiveEndDate",width = "180")
	private Date endTime;
	/*发行时间 卡生效时间*/
	@Column(name ="t.ISSUE_TIME")
	@GridColumn(label = "offlineHotel_report_cardTime",width = "180")
	private Timestamp issueTime;
	/*与数据库不对应的数据*/
	@Condition(value = "t.ID",equalTag = "in")
	private String includeId;
	/*人员id*/
	@Column(name = "t.GUEST_ID")
	private String personId;
	/*人员id*/
	@Column(name ="g.PER_PERSON_ID")
	private String persPersonId;
	/*改变状态前的状态 挂失时*/
	@Column(name ="t.CARD_STATE_BACK")
	private Short cardStateBack;
	/*登记类型 0临时住宿登记  1批量住宿登记*/
	@Column(name ="t.REGISTER_TYPE")
	private Short registerType;
	/*子订单Id*/
	@Column(name ="t.SUB_ORDER_ID")
	private String subOrderId;
	/*关联订单id*/
	@Column(name ="t.BAK_SUB_ORDER_ID")
	private String bakSubOrderId;
	/*注销时卡信息*/
	@Column(name ="t.CARD_INFO")
	private String cardInfo;
	/*区域代码数组*/
	@Column(name = "t.AREA_CODES")
	private String areaCodes;
	/*楼栋id*/
	@Column(name = "BUILDING_ID")
	private String buildingId;
	/*楼层id*/
	@Column(name = "FLOOR_ID")
	private String floorId;
	/**卡发行时间范围 查询参数*/
	@Column(name = "t.ISSUE_TIME",equalTag = ">")
	private String issueTimeBegin;
	/**
	 * issueTimeBegin and issueTimeEnd both bound t.ISSUE_TIME with strict > and <. With begin = T1
	 * and end = T2, only rows issued strictly between T1 and T2 are kept, and a row issued exactly
	 * at T1 or T2 is left out. These String forms sit beside the Date forms below on the same
	 * column.
	 */
	@Column(name = "t.ISSUE_TIME",equalTag = "<")
	private String issueTimeEnd;
	/**有效期 查询参数*/
	@Column(name = "t.ISSUE_TIME",equalTag = ">")
	private String timeBegin;
	/**
	 * timeBegin compares against t.ISSUE_TIME but timeEnd compares against t.END_TIME. The pair
	 * therefore keeps rows whose validity window lies wholly inside the range: it must start after
	 * timeBegin and end before timeEnd, not merely overlap it.
	 */
	@Column(name = "t.END_TIME",equalTag = "<")
	private String timeEnd;
	/*搜索范围参数*/
	@Column(name = "t.ISSUE_TIME",equalTag = ">")
	private Date issueTimeBeginDate;
	/**
	 * Date-typed twin of issueTimeEnd, with the same column t.ISSUE_TIME and the same strict <
	 * tag, paired with issueTimeBeginDate above.
	 */
	@Column(name = "t.ISSUE_TIME",equalTag = "<")
	private Date issueTimeEndDate;
	/**
	 * Date-typed twin of timeBegin. Like it, it compares against the issue time rather than a
	 * separate start column.
	 */
	@Column(name = "t.ISSUE_TIME",equalTag = ">")
	private Date timeBeginDate;
	/**
	 * Date-typed twin of timeEnd, compared strictly against t.END_TIME. With timeBeginDate it
	 * again selects validity windows contained in the range.
	 */
	@Column(name = "t.END_TIME",equalTag = "<")
	private Date timeEndDate;

	/**
	 * 	 读卡信息
	 */
	@Column(name = "t.READ_CARD_INFO")
	private String readCardInfo;

	/**
	 * Leaves every field null and BaseItem on its no-argument constructor.
	 */
	public OfflineHotelCheckinRegisterCheckoutItem(){}

	/**
	 * Passes the caller's flag unchanged to BaseItem. The id and personId constructors below fix
	 * this flag to true.
	 */
	public OfflineHotelCheckinRegisterCheckoutItem(Boolean equals){
		super(equals);
	}
	/**
	 * Sets only id, which is bound to t.ID, with the BaseItem flag set to true. Every other filter
	 * field stays null.
	 */
	public OfflineHotelCheckinRegisterCheckoutItem(String id){
		super(true);
		this.id = id;
	}

	/**
	 * personId is bound to t.GUEST_ID, the register's guest key, not to g.PER_PERSON_ID, which
	 * persPersonId holds. Combined with a cardState such as 3 (issued card, per the field
	 * comment), this narrows the query to one guest's rows in that state.
	 */
	public OfflineHotelCheckinRegisterCheckoutItem(String personId,Short cardState){
		super(true);
		this.personId = personId;
		this.cardState = cardState;
	}

	public String getId() {
		return id;
	}

	public String getPin() {
		return pin;
	}

	public Short getCardState() {
		return cardState;
	}

	public String getAreaType() {
		return areaType;
	}

	public String getCardStateName() {
		return cardStateName;
	}

	public Short getCardType() {
		return cardType;
	}

	public String getRoomName() {
		return roomName;
	}

	public Long getCardNo() {
		return cardNo;
	}

	public String getPhysCardNo() {
		return physCardNo;
	}

	public String getPhysCardNoIsNull() {
		return physCardNoIsNull;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getCertTypeCode() {
		return certTypeCode;
	}

	public String getCertNo() {
		return certNo;
	}

	public String getMobile() {
		return mobile;
	}

	public String getDialCode() {
		return dialCode;
	}

	public String getEmail() {
		return email;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Timestamp getIssueTime() {
		return issueTime;
	}

	public String getIncludeId() {
		return includeId;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPersPersonId() {
		return persPersonId;
	}

	public Short getCardStateBack() {
		return cardStateBack;
	}

	public Short getRegisterType() {
		return registerType;
	}

	public String getSubOrderId() {
		return subOrderId;
	}

	public String getBakSubOrderId() {
		return bakSubOrderId;
	}

	public String getCardInfo() {
		return cardInfo;
	}

	public String getAreaCodes() {
		return areaCodes;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getFloorId() {
		return floorId;
	}

	public String getIssueTimeBegin() {
		return issueTimeBegin;
	}

	public String getIssueTimeEnd() {
		return issueTimeEnd;
	}

	public String getTimeBegin() {
		return timeBegin;
	}

	public String getTimeEnd() {
		return timeEnd;
	}

	public Date getIssueTimeBeginDate() {
		return issueTimeBeginDate;
	}

	public Date getIssueTimeEndDate() {
		return issueTimeEndDate;
	}

	public Date getTimeBeginDate() {
		return timeBeginDate;
	}

	public Date getTimeEndDate() {
		return timeEndDate;
	}

	public String getReadCardInfo() {
		return readCardInfo;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setCardState(Short cardState) {
		this.cardState = cardState;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setAreaType(String areaType) {
		this.areaType = areaType;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setCardStateName(String cardStateName) {
		this.cardStateName = cardStateName;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setCardType(Short cardType) {
		this.cardType = cardType;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setCardNo(Long cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setPhysCardNo(String physCardNo) {
		this.physCardNo = physCardNo;
		return this;
	}

	/**
	 * The condition text is fixed as t.PHYS_CARD_NO IS NOT NULL and does not contain this string.
	 * Despite the name, the filter keeps rows that do have a physical card number.
	 */
	public OfflineHotelCheckinRegisterCheckoutItem setPhysCardNoIsNull(String physCardNoIsNull) {
		this.physCardNoIsNull = physCardNoIsNull;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setName(String name) {
		this.name = name;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setCertTypeCode(String certTypeCode) {
		this.certTypeCode = certTypeCode;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setCertNo(String certNo) {
		this.certNo = certNo;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setDialCode(String dialCode) {
		this.dialCode = dialCode;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setIssueTime(Timestamp issueTime) {
		this.issueTime = issueTime;
		return this;
	}

	/**
	 * includeId is matched against t.ID with the in tag, so it carries the id set for an IN
	 * comparison rather than a single id.
	 */
	public OfflineHotelCheckinRegisterCheckoutItem setIncludeId(String includeId) {
		this.includeId = includeId;
		return this;
	}

	/**
	 * Sets the t.GUEST_ID filter. To filter on g.PER_PERSON_ID instead, use setPersPersonId.
	 */
	public OfflineHotelCheckinRegisterCheckoutItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setCardStateBack(Short cardStateBack) {
		this.cardStateBack = cardStateBack;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setRegisterType(Short registerType) {
		this.registerType = registerType;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setBakSubOrderId(String bakSubOrderId) {
		this.bakSubOrderId = bakSubOrderId;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setCardInfo(String cardInfo) {
		this.cardInfo = cardInfo;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setAreaCodes(String areaCodes) {
		this.areaCodes = areaCodes;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setIssueTimeBegin(String issueTimeBegin) {
		this.issueTimeBegin = issueTimeBegin;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setIssueTimeEnd(String issueTimeEnd) {
		this.issueTimeEnd = issueTimeEnd;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setTimeBegin(String timeBegin) {
		this.timeBegin = timeBegin;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setIssueTimeBeginDate(Date issueTimeBeginDate) {
		this.issueTimeBeginDate = issueTimeBeginDate;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setIssueTimeEndDate(Date issueTimeEndDate) {
		this.issueTimeEndDate = issueTimeEndDate;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setTimeBeginDate(Date timeBeginDate) {
		this.timeBeginDate = timeBeginDate;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setTimeEndDate(Date timeEndDate) {
		this.timeEndDate = timeEndDate;
		return this;
	}

	public OfflineHotelCheckinRegisterCheckoutItem setReadCardInfo(String readCardInfo) {
		this.readCardInfo = readCardInfo;
		return this;
	}
}
