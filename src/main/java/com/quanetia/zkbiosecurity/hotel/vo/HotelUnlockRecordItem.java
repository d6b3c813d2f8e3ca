/*
 * Describes one row of the unlock-record report read from HOTEL_UNLOCKRECORD (alias t), newest
 * first by t.CREATE_TIME, with no edit or delete actions in the grid. Each @Column field takes a
 * column value, and @GridColumn decides whether and how it is shown, with some numeric codes
 * turned into message keys by a format string. The two @Condition fields do not hold row data;
 * they bound t.UNLOCK_TIME for a time-range search. Setters return the same object so calls can be
 * chained.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 开锁记录表_[HOTEL_UNLOCKRECORD] 酒店 - 开锁记录表的表单项
 */
@From(after = "HOTEL_UNLOCKRECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class HotelUnlockRecordItem extends BaseItem {
	/**
	 * The record id backs a checkbox column that is first in order (sortNo 0) but hidden (show
	 * false).
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
	private String id;

	/**
	 * The format maps only codes 5, 6 and 7 to message keys; a stored 6, for example, is shown
	 * with the text keyed hotel_lock_open_model_key. No other code is listed.
	 */
	@Column(name = "t.UNLOCK_MODE")
	@GridColumn(label = "hotel_report_openLockMode", width = "120", format = "5=hotel_lock_open_model_remote,6=hotel_lock_open_model_key,7=hotel_lock_open_model_card")
	private Short unlockMode;

	/**
	 * UNLOCK_TIME is read into a String field for display.
	 */
	@Column(name = "t.UNLOCK_TIME")
	@GridColumn(label = "hotel_report_openLockTime", width = "180")
	private String unlockTimeStr;

	private Date unlockTime;

	@Column(name = "t.CARD_NO")
	@GridColumn(label = "hotel_card_cardNum", width = "120")
	private String cardNo;

	@Column(name = "t.PHYSICAL_NO")
	@GridColumn(label = "hotel_common_physicalNo", width = "150")
	private String physicalNo;

	/**
	 * The format maps codes 0 to 4 to card-type message keys; a stored 4, for example, is shown
	 * with the text keyed hotel_card_room.
	 */
	@Column(name = "t.CARD_TYPE")
	@GridColumn(label = "hotel_card_type", width = "120", format = "0=hotel_card_administratorEmergencyCard,1=hotel_card_cleanEmployeeCard,2=hotel_card_maintenanceEmployeeCard,3=hotel_card_commonAreaCard,4=hotel_card_room")
	private Short cardType;

	@Column(name = "t.BUILDING_NAME")
	@GridColumn(label = "hotel_room_buildName", width = "120")
	private String buildingName;

	@Column(name = "t.BUILDING_ID")
	private String buildingId;

	@Column(name = "t.FLOOR_NAME")
	@GridColumn(label = "hotel_room_floorName", width = "120")
	private String floorName;

	@Column(name = "t.FLOOR_ID")
	private String floorId;

	@Column(name = "t.ROOM_NAME")
	@GridColumn(label = "hotel_room_roomName", width = "250")
	private String roomName;

	@Column(name = "t.ROOM_ID")
	private String roomId;

	@Column(name = "t.GUEST_NAME")
	@GridColumn(label = "pers_person_name", width = "120")
	private String guestName;

	/**
	 * showExpression shows this column only when the current language is not zh_CN.
	 */
	@Column(name = "t.LASTNAME")
	@GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
	private String lastName;

	@Column(name = "t.CERT_TYPECODE")
	@GridColumn(label = "hotel_report_cardholderIdType", width = "120")
	private String certTypeCode;

	@Column(name = "t.CERT_NO")
	@GridColumn(label = "hotel_report_cardholderIdNum", width = "120")
	private String certNo;

	/**
	 * Adds t.UNLOCK_TIME >= this value to the search, so the lower bound is inclusive.
	 */
	@Condition(value = "t.UNLOCK_TIME", equalTag = ">=")
	private Date unlockTimeBegin;

	/**
	 * Adds t.UNLOCK_TIME <= this value; with the begin field this gives a closed range, so with
	 * begin 08:00 and end 18:00 on the same day, records at exactly 08:00 or 18:00 are included.
	 */
	@Condition(value = "t.UNLOCK_TIME", equalTag = "<=")
	private Date unlockTimeEnd;


	public String getId() {
		return id;
	}

	public Short getUnlockMode() {
		return unlockMode;
	}

	public String getUnlockTimeStr() {
		return unlockTimeStr;
	}

	public Date getUnlockTime() {
		return unlockTime;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getPhysicalNo() {
		return physicalNo;
	}

	public Short getCardType() {
		return cardType;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getFloorName() {
		return floorName;
	}

	public String getFloorId() {
		return floorId;
	}

	public String getRoomName() {
		return roomName;
	}

	public String getRoomId() {
		return roomId;
	}

	public String getGuestName() {
		return guestName;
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

	public Date getUnlockTimeBegin() {
		return unlockTimeBegin;
	}

	public Date getUnlockTimeEnd() {
		return unlockTimeEnd;
	}

	public HotelUnlockRecordItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelUnlockRecordItem setUnlockMode(Short unlockMode) {
		this.unlockMode = unlockMode;
		return this;
	}

	public HotelUnlockRecordItem setUnlockTimeStr(String unlockTimeStr) {
		this.unlockTimeStr = unlockTimeStr;
		return this;
	}

	public HotelUnlockRecordItem setUnlockTime(Date unlockTime) {
		this.unlockTime = unlockTime;
		return this;
	}

	public HotelUnlockRecordItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public HotelUnlockRecordItem setPhysicalNo(String physicalNo) {
		this.physicalNo = physicalNo;
		return this;
	}

	public HotelUnlockRecordItem setCardType(Short cardType) {
		this.cardType = cardType;
		return this;
	}

	public HotelUnlockRecordItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public HotelUnlockRecordItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public HotelUnlockRecordItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	public HotelUnlockRecordItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	public HotelUnlockRecordItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public HotelUnlockRecordItem setRoomId(String roomId) {
		this.roomId = roomId;
		return this;
	}

	public HotelUnlockRecordItem setGuestName(String guestName) {
		this.guestName = guestName;
		return this;
	}

	public HotelUnlockRecordItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public HotelUnlockRecordItem setCertTypeCode(String certTypeCode) {
		this.certTypeCode = certTypeCode;
		return this;
	}

	public HotelUnlockRecordItem setCertNo(String certNo) {
		this.certNo = certNo;
		return this;
	}

	public HotelUnlockRecordItem setUnlockTimeBegin(Date unlockTimeBegin) {
		this.unlockTimeBegin = unlockTimeBegin;
		return this;
	}

	public HotelUnlockRecordItem setUnlockTimeEnd(Date unlockTimeEnd) {
		this.unlockTimeEnd = unlockTimeEnd;
		return this;
	}
}
