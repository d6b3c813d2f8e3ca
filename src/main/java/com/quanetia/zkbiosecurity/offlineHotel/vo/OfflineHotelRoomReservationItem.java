/*
 * Carries one row of a room-and-reservation listing: the @From and @Where text on the class joins
 * rooms to their status rows, reservations, floors, buildings and room types, and each annotated
 * field names the joined column its value comes from. Several fields name the same column with a
 * different comparison tag, so one instance can act both as a result row and as a set of query
 * conditions. Fields with no @Column are not supplied by the join and are read or filled only
 * through their getters and setters. These include the guest name and phone, the leaving and
 * staying flags, the sub-order id and the guest card list. Every setter returns the same instance,
 * so calls can be chained.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;

/**
 * The join runs room R to status RS by room id, RS to reservation RV by book id, R to floor F, F
 * to building B, and R to room type RT. Because these are plain equality conditions, a room with
 * no status row, or a status row with no matching reservation, yields no row. Rows are ordered by
 * room creation time and then by room number.
 */
@GridConfig
@OrderBy(after="R.CREATE_TIME ASC ,R.ROOM_NUMBER ASC")
@Where(after=" AND R.ID = RS.ROOM_ID AND RS.BOOK_ID = RV.ID AND R.FLOOR_ID = F.ID " +
        " AND F.BUILDING_ID = B.ID " +
        " AND R.ROOM_TYPE_ID = RT.ID ")
@From(after=" OFFLINE_HOTEL_ROOM R, OFFLINE_HOTEL_ROOM_STATUS RS, " +
        "OFFLINE_HOTEL_RESERVATION RV, OFFLINE_HOTEL_FLOOR F, OFFLINE_HOTEL_BUILDING B, OFFLINE_HOTEL_ROOM_TYPE RT ")
public class OfflineHotelRoomReservationItem extends BaseItem {

	/**
	 * Room id, shown as the grid's 40-wide checkbox column.
	 */
	@Column(name="R.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	/**
	 * Uses the in tag on R.ID, so it can carry several room ids at once, whereas id holds a single
	 * one.
	 */
	@Condition(value="R.ID",equalTag = "in")
	private String inId;

	@Column(name = "R.ROOM_NUMBER_SETTED")
	private Boolean roomNumberSetted;

	/**
	 * Begin and end both read RV.CHECKIN_TIME with the strict > and < tags, so both bounds are
	 * exclusive. With begin 14:00 and end 18:00, a check-in at exactly 14:00 or exactly 18:00
	 * falls outside the range.
	 */
	@Column(name = "RV.CHECKIN_TIME",equalTag = ">")
	private Date checkInTimeBegin;

	@Column(name = "RV.CHECKIN_TIME",equalTag = "<")
	private Date checkInTimeEnd;

	/**
	 * Reservation status and guest id come from RV, so they describe the booking reached through
	 * the status row, not the room itself.
	 */
	@Column(name = "RV.STATUS")
	private Short reservationStatus;

	@Column(name = "RV.GUEST_ID")
	private String guestId;

	/**
	 * Has no column mapping and starts as true; only setChangeRoomTypeFlag(false) turns it off.
	 */
	private boolean changeRoomTypeFlag=true;


	@Column(name="R.NAME")
	@GridColumn(label="offlineHotel_room_roomName",width="180")
	private String	name;

	/**
	 * Building and floor ids and codes come from the joined B and F tables rather than from the
	 * room row, and only their names are grid columns.
	 */
	@Column(name="B.ID")
	private String buildingId;

	@Column(name="B.CODE")
	private Integer buildingCode;

	@Column(name="B.NAME")
	@GridColumn(label="offlineHotel_room_buildName",width="150")
	private String buildingName;

	@Column(name="F.ID")
	private String floorId;

	@Column(name="F.CODE")
	private Integer floorCode;

	@Column(name="F.NAME")
	@GridColumn(label="offlineHotel_room_floorName",width="150")
	private String floorName;

	@Column(name="R.CODE")
	private Integer code;

	@Column(name="R.ROOM_NUMBER")
	private Integer roomNumber;

	@Column(name="R.ROOM_TYPE_ID")
	private String roomTypeId;

	@Column(name="RT.NAME")
	@GridColumn(label="offlineHotel_room_roomType",width="150")
	private String roomTypeName;

	/**
	 * Bed count and maximum guest count are read from the room type RT, so every room of one type
	 * reports the same values.
	 */
	@Column(name="RT.BED_COUNT")
	@GridColumn(label="offlineHotel_room_bedNum",width="150")
	private Integer bedCount;

	@Column(name="RT.MAX_GUEST_COUNT")
	private Integer maxGuestCount;


	/**
	 * The format string maps stored codes to message keys. Codes 0 and 1 share one label, 2 and 3
	 * share another, and 5, 6, 7 and 8 each have their own.
	 */
	@Column(name="R.STATUS")
	@GridColumn(label="offlineHotel_reception_roomStatus",width="150",format = "0=hotel_room_alreadyLive,1=hotel_room_alreadyLive," +
			"2=hotel_room_delayed,3=hotel_room_delayed,5=hotel_room_setVacancy,6=hotel_room_setDirty," +
			"7=hotel_room_setMaintain,8=hotel_reception_stopUsing")
	private Short status;

	@Column(name="R.STATUS_BACKUP")
	private Short statusBackUp;

	/**
	 * Reads the same R.STATUS column as status but with the in tag, so a whole set of status codes
	 * can be matched in one condition.
	 */
	@Column(name="R.STATUS",equalTag = "in")
	private String inStatus;

	@Column(name="R.SERVICE_STATUS")
	private Short serviceStatus;

	@Column(name="R.DISTURB_STATUS")
	private Short disturbStatus;

	@Column(name="R.EDITING_STATUS")
	private Short editingStatus;

	/**
	 * Starts as an empty string rather than null and has no column mapping, so callers get ""
	 * until setGuestName fills it. guestPhone below behaves the same way.
	 */
	private String guestName = "";

	private String guestPhone = "";

	@Column(name="RV.ID")
	private String bookId;

	/**
	 * Maps the same RV.ID column as bookId, but the two fields are independent: setting one leaves
	 * the other unchanged.
	 */
	@Column(name="RV.ID")
	private String queryBookId;

	@Column(name="RV.RESERVATION_TYPE")
	private String bookType;

	@Column(name="R.REMARK")
	private String remark;

	/**
	 * leavingFlag, stayingFlag, subOrderId and guestCards carry no annotation, so the join never
	 * fills them and they stay null until their setters run.
	 */
	private String leavingFlag;

	private String stayingFlag;

	private String subOrderId;

	private List<OfflineHotelGuestCardItem> guestCards;

	public String getId() {
		return id;
	}

	public String getInId() {
		return inId;
	}

	public Boolean getRoomNumberSetted() {
		return roomNumberSetted;
	}

	public Date getCheckInTimeBegin() {
		return checkInTimeBegin;
	}

	public Date getCheckInTimeEnd() {
		return checkInTimeEnd;
	}

	public Short getReservationStatus() {
		return reservationStatus;
	}

	public String getGuestId() {
		return guestId;
	}

	public boolean isChangeRoomTypeFlag() {
		return changeRoomTypeFlag;
	}

	public String getName() {
		return name;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public Integer getBuildingCode() {
		return buildingCode;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getFloorId() {
		return floorId;
	}

	public Integer getFloorCode() {
		return floorCode;
	}

	public String getFloorName() {
		return floorName;
	}

	public Integer getCode() {
		return code;
	}

	public Integer getRoomNumber() {
		return roomNumber;
	}

	public String getRoomTypeId() {
		return roomTypeId;
	}

	public String getRoomTypeName() {
		return roomTypeName;
	}

	public Integer getBedCount() {
		return bedCount;
	}

	public Integer getMaxGuestCount() {
		return maxGuestCount;
	}

	public Short getStatus() {
		return status;
	}

	public Short getStatusBackUp() {
		return statusBackUp;
	}

	public String getInStatus() {
		return inStatus;
	}

	public Short getServiceStatus() {
		return serviceStatus;
	}

	public Short getDisturbStatus() {
		return disturbStatus;
	}

	public Short getEditingStatus() {
		return editingStatus;
	}

	public String getGuestName() {
		return guestName;
	}

	public String getGuestPhone() {
		return guestPhone;
	}

	public String getBookId() {
		return bookId;
	}

	public String getQueryBookId() {
		return queryBookId;
	}

	public String getBookType() {
		return bookType;
	}

	public String getRemark() {
		return remark;
	}

	public String getLeavingFlag() {
		return leavingFlag;
	}

	public String getStayingFlag() {
		return stayingFlag;
	}

	public String getSubOrderId() {
		return subOrderId;
	}

	/**
	 * Returns the stored list itself, so changes made through it show up in this item, and it is
	 * null until setGuestCards is called.
	 */
	public List<OfflineHotelGuestCardItem> getGuestCards() {
		return guestCards;
	}

	/**
	 * Each setter stores the value and returns this, which lets several fields be set in one
	 * chained expression.
	 */
	public OfflineHotelRoomReservationItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfflineHotelRoomReservationItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public OfflineHotelRoomReservationItem setRoomNumberSetted(Boolean roomNumberSetted) {
		this.roomNumberSetted = roomNumberSetted;
		return this;
	}

	public OfflineHotelRoomReservationItem setCheckInTimeBegin(Date checkInTimeBegin) {
		this.checkInTimeBegin = checkInTimeBegin;
		return this;
	}

	public OfflineHotelRoomReservationItem setCheckInTimeEnd(Date checkInTimeEnd) {
		this.checkInTimeEnd = checkInTimeEnd;
		return this;
	}

	public OfflineHotelRoomReservationItem setReservationStatus(Short reservationStatus) {
		this.reservationStatus = reservationStatus;
		return this;
	}

	public OfflineHotelRoomReservationItem setGuestId(String guestId) {
		this.guestId = guestId;
		return this;
	}

	/**
	 * The only setter taking a primitive, so it cannot clear the flag to null; passing false is
	 * the sole way to override the true default.
	 */
	public OfflineHotelRoomReservationItem setChangeRoomTypeFlag(boolean changeRoomTypeFlag) {
		this.changeRoomTypeFlag = changeRoomTypeFlag;
		return this;
	}

	public OfflineHotelRoomReservationItem setName(String name) {
		this.name = name;
		return this;
	}

	public OfflineHotelRoomReservationItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public OfflineHotelRoomReservationItem setBuildingCode(Integer buildingCode) {
		this.buildingCode = buildingCode;
		return this;
	}

	public OfflineHotelRoomReservationItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public OfflineHotelRoomReservationItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	public OfflineHotelRoomReservationItem setFloorCode(Integer floorCode) {
		this.floorCode = floorCode;
		return this;
	}

	public OfflineHotelRoomReservationItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	public OfflineHotelRoomReservationItem setCode(Integer code) {
		this.code = code;
		return this;
	}

	public OfflineHotelRoomReservationItem setRoomNumber(Integer roomNumber) {
		this.roomNumber = roomNumber;
		return this;
	}

	public OfflineHotelRoomReservationItem setRoomTypeId(String roomTypeId) {
		this.roomTypeId = roomTypeId;
		return this;
	}

	public OfflineHotelRoomReservationItem setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}

	public OfflineHotelRoomReservationItem setBedCount(Integer bedCount) {
		this.bedCount = bedCount;
		return this;
	}

	public OfflineHotelRoomReservationItem setMaxGuestCount(Integer maxGuestCount) {
		this.maxGuestCount = maxGuestCount;
		return this;
	}

	public OfflineHotelRoomReservationItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public OfflineHotelRoomReservationItem setStatusBackUp(Short statusBackUp) {
		this.statusBackUp = statusBackUp;
		return this;
	}

	public OfflineHotelRoomReservationItem setInStatus(String inStatus) {
		this.inStatus = inStatus;
		return this;
	}

	public OfflineHotelRoomReservationItem setServiceStatus(Short serviceStatus) {
		this.serviceStatus = serviceStatus;
		return this;
	}

	public OfflineHotelRoomReservationItem setDisturbStatus(Short disturbStatus) {
		this.disturbStatus = disturbStatus;
		return this;
	}

	public OfflineHotelRoomReservationItem setEditingStatus(Short editingStatus) {
		this.editingStatus = editingStatus;
		return this;
	}

	public OfflineHotelRoomReservationItem setGuestName(String guestName) {
		this.guestName = guestName;
		return this;
	}

	public OfflineHotelRoomReservationItem setGuestPhone(String guestPhone) {
		this.guestPhone = guestPhone;
		return this;
	}

	public OfflineHotelRoomReservationItem setBookId(String bookId) {
		this.bookId = bookId;
		return this;
	}

	public OfflineHotelRoomReservationItem setQueryBookId(String queryBookId) {
		this.queryBookId = queryBookId;
		return this;
	}

	public OfflineHotelRoomReservationItem setBookType(String bookType) {
		this.bookType = bookType;
		return this;
	}

	public OfflineHotelRoomReservationItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public OfflineHotelRoomReservationItem setLeavingFlag(String leavingFlag) {
		this.leavingFlag = leavingFlag;
		return this;
	}

	public OfflineHotelRoomReservationItem setStayingFlag(String stayingFlag) {
		this.stayingFlag = stayingFlag;
		return this;
	}

	public OfflineHotelRoomReservationItem setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
		return this;
	}

	public OfflineHotelRoomReservationItem setGuestCards(List<OfflineHotelGuestCardItem> guestCards) {
		this.guestCards = guestCards;
		return this;
	}
}
