/*
 * Describes one row of a room listing: each room joined to its sub-orders, its floor, building and
 * room type, plus the lock on the room when there is one. The class annotations carry the SQL
 * FROM, WHERE and ORDER BY fragments, and the field annotations map each field to a joined column
 * or a filter. Grid annotations pick which fields show as table columns and how wide they are.
 * Fields with no mapping annotation, such as guest cards and booking values, are filled by other
 * code through the chainable setters.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * HOTEL_LOCK is left-joined on the sub-order's room id, so a room with no lock row still appears
 * and all lock fields stay null; a room with several lock rows appears once per lock row. The
 * other tables are comma joins whose join conditions sit in the WHERE fragment. That fragment
 * begins with AND, so it must follow another condition. Rows sort by room creation time, then by
 * room number, both ascending.
 */
@SuppressWarnings("serial")
@From(after = " HOTEL_ROOM R, HOTEL_SUB_ORDER S LEFT JOIN HOTEL_LOCK L ON S.ROOM_ID = L.ROOM_ID "
		+ ", HOTEL_FLOOR F, HOTEL_BUILDING B, HOTEL_ROOM_TYPE RT")
@Where(after = " AND R.ID = S.ROOM_ID AND R.FLOOR_ID = F.ID " + " AND F.BUILDING_ID = B.ID "
		+ " AND R.ROOM_TYPE_ID = RT.ID ")
@OrderBy(after = "R.CREATE_TIME ASC ," + "R.ROOM_NUMBER ASC")
@GridConfig(operate = false)
public class HotelRoomLeavingCheckInItem extends BaseItem {

	/**
	 * Room primary key; it is also the grid's 40-wide checkbox column, so selected rows are
	 * identified by room id.
	 */
	@Column(name = "R.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	/**
	 * Declared with a condition annotation instead of a column annotation, so it acts as a filter
	 * on R.ID with the "in" operator rather than as a selected value.
	 */
	@Condition(value = "R.ID", equalTag = "in")
	private String inId;
	/**
	 * Same S.ID column as subOrderId further down, so both carry the same sub-order id when filled
	 * from the query.
	 */
	@Column(name = "S.ID")
	private String subId;
	/**
	 * Both time bounds map S.CHECKOUT_TIME, not a check-in column: this one with ">" and the next
	 * with "<". A checkout exactly equal to either bound is excluded.
	 */
	@Column(name = "S.CHECKOUT_TIME", equalTag = ">")
	private String checkInTimeBegin;
	@Column(name = "S.CHECKOUT_TIME", equalTag = "<")
	private String checkInTimeEnd;
	/**
	 * Sub-order codes, kept as nullable Short so an absent value stays null rather than 0.
	 */
	@Column(name = "S.CHECKOUT_TYPE")
	private Short checkoutType;

	@Column(name = "S.CHECKIN_TYPE")
	private Short checkinType;

	/**
	 * No column annotation, so the query never sets it; it holds only what code puts in through
	 * its setter.
	 */
	private Short reservationStatus;

	/**
	 * Primitive boolean that starts as true, so it is never null and reads true until
	 * setChangeRoomTypeFlag(false) is called.
	 */
	private boolean changeRoomTypeFlag = true;

	/**
	 * Room name, shown in a 180-wide grid column under the hotel_room_roomName label key.
	 */
	@Column(name = "R.NAME")
	@GridColumn(label = "hotel_room_roomName", width = "180")
	private String name;

	/**
	 * Null whenever the left join found no lock for the room.
	 */
	@Column(name = "L.ID")
	private String lockId;

	/**
	 * The lock status codes below are read straight from HOTEL_LOCK columns and, like lockId, are
	 * null for rooms without a lock row.
	 */
	@Column(name = "L.LOCK_STATUS")
	private Short lockStatus;

	@Column(name = "L.LOCK_POWER_STATUS")
	private Short lockPowerStatus;

	@Column(name = "L.LOCK_INSIDE_STATUS")
	private Short lockInsideStatus;

	@Column(name = "L.LOCK_CLOSED_STATUS")
	private Short lockClosedStatus;

	@Column(name = "L.LOCK_OPEN_CLOSE_STATUS")
	private Short lockOpenCloseStatus;

	/** 楼栋id **/
	@Column(name = "B.ID")
	private String buildingId;

	/** 楼栋编码 **/
	@Column(name = "B.CODE")
	private Integer buildingCode;

	/** 楼栋名称 **/
	@Column(name = "B.NAME")
	@GridColumn(label = "hotel_room_buildName", width = "150")
	private String buildingName;

	/** 楼层ID **/
	@Column(name = "F.ID")
	private String floorId;

	/** 楼层编码 **/
	@Column(name = "F.CODE")
	private Integer floorCode;

	/** 楼层名称 **/
	@Column(name = "F.NAME")
	@GridColumn(label = "hotel_room_floorName", width = "150")
	private String floorName;

	/** 房间编码 **/
	@Column(name = "R.CODE")
	private Integer code;

	/** 房间号 **/
	@Column(name = "R.ROOM_NUMBER")
	private Integer roomNumber;

	/** 房型ID **/
	@Column(name = "R.ROOM_TYPE_ID")
	private String roomTypeId;

	/** 房型名称 **/
	@Column(name = "RT.NAME")
	@GridColumn(label = "hotel_room_roomType", width = "150")
	private String roomTypeName;

	/** 床位数 **/
	@Column(name = "RT.BED_COUNT")
	@GridColumn(label = "hotel_room_bedNum", width = "150")
	private Integer bedCount;

	/** 最大入住数 **/
	@Column(name = "RT.MAX_GUEST_COUNT")
	private Integer maxGuestCount;

	/** 状态 **/
	@Column(name = "R.STATUS")
	@GridColumn(label = "hotel_reception_roomStatus", width = "150", format = "0=hotel_room_alreadyLive,1=hotel_room_alreadyLive,"
			+ "2=hotel_room_delayed,3=hotel_room_delayed,"
			+ "5=hotel_room_setVacancy,6=hotel_room_setDirty,7=hotel_room_setMaintain,8=hotel_reception_stopUsing")
	private Short status;

	/**
	 * Read from R.STATUS_BACKUP next to the live R.STATUS value; it has no grid column, so it
	 * never appears in the table.
	 */
	@Column(name = "R.STATUS_BACKUP")
	private Short statusBackUp;

	/** 状态 **/
	@Column(name = "R.STATUS", equalTag = "in")
	private String inStatus;

	/** 客服状态 **/
	@Column(name = "R.SERVICE_STATUS")
	private Short serviceStatus;

	/** 勿扰状态 **/

	@Column(name = "R.DISTURB_STATUS")
	private Short disturbStatus;

	/** 编辑状态 **/
	@Column(name = "R.EDITING_STATUS")
	private Short editingStatus;

	/** 客户姓名 **/
	private String guestName = "";

	/** 电话 **/
	private String guestPhone = "";

	/**
	 * The three booking fields have no column annotation; they stay null unless set in code.
	 */
	private String bookId;

	private String queryBookId;

	private String bookType;

	/** 备注 **/
	@Column(name = "R.REMARK")
	private String remark;

	/**
	 * Both flags are unmapped Strings, set only by code and null by default.
	 */
	private String leavingFlag;

	private String stayingFlag;

	/**
	 * Duplicates subId; both fields map S.ID.
	 */
	@Column(name = "S.ID")
	private String subOrderId;

	/**
	 * Not produced by the query; null until setGuestCards attaches a list.
	 */
	private List<HotelGuestCardItem> guestCards;

	public String getId() {
		return id;
	}

	public String getInId() {
		return inId;
	}

	public String getSubId() {
		return subId;
	}

	public String getCheckInTimeBegin() {
		return checkInTimeBegin;
	}

	public String getCheckInTimeEnd() {
		return checkInTimeEnd;
	}

	public Short getCheckoutType() {
		return checkoutType;
	}

	public Short getCheckinType() {
		return checkinType;
	}

	public Short getReservationStatus() {
		return reservationStatus;
	}

	public boolean isChangeRoomTypeFlag() {
		return changeRoomTypeFlag;
	}

	public String getName() {
		return name;
	}

	public String getLockId() {
		return lockId;
	}

	public Short getLockStatus() {
		return lockStatus;
	}

	public Short getLockPowerStatus() {
		return lockPowerStatus;
	}

	public Short getLockInsideStatus() {
		return lockInsideStatus;
	}

	public Short getLockClosedStatus() {
		return lockClosedStatus;
	}

	public Short getLockOpenCloseStatus() {
		return lockOpenCloseStatus;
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

	/**
	 * Returns an empty string rather than null by default, unless setGuestName was given null.
	 */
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
	 * Returns the stored list itself, so changes made through it alter this item.
	 */
	public List<HotelGuestCardItem> getGuestCards() {
		return guestCards;
	}

	/**
	 * Each setter returns this, so calls can be chained: new
	 * HotelRoomLeavingCheckInItem().setId(a).setName(b).
	 */
	public HotelRoomLeavingCheckInItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelRoomLeavingCheckInItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public HotelRoomLeavingCheckInItem setSubId(String subId) {
		this.subId = subId;
		return this;
	}

	/**
	 * The value is kept as a String and bounds S.CHECKOUT_TIME from below with a strict
	 * comparison.
	 */
	public HotelRoomLeavingCheckInItem setCheckInTimeBegin(String checkInTimeBegin) {
		this.checkInTimeBegin = checkInTimeBegin;
		return this;
	}

	/**
	 * Upper strict bound on S.CHECKOUT_TIME, paired with setCheckInTimeBegin.
	 */
	public HotelRoomLeavingCheckInItem setCheckInTimeEnd(String checkInTimeEnd) {
		this.checkInTimeEnd = checkInTimeEnd;
		return this;
	}

	public HotelRoomLeavingCheckInItem setCheckoutType(Short checkoutType) {
		this.checkoutType = checkoutType;
		return this;
	}

	public HotelRoomLeavingCheckInItem setCheckinType(Short checkinType) {
		this.checkinType = checkinType;
		return this;
	}

	public HotelRoomLeavingCheckInItem setReservationStatus(Short reservationStatus) {
		this.reservationStatus = reservationStatus;
		return this;
	}

	/**
	 * Overwrites the true default; passing false is the only way to make isChangeRoomTypeFlag
	 * return false.
	 */
	public HotelRoomLeavingCheckInItem setChangeRoomTypeFlag(boolean changeRoomTypeFlag) {
		this.changeRoomTypeFlag = changeRoomTypeFlag;
		return this;
	}

	public HotelRoomLeavingCheckInItem setName(String name) {
		this.name = name;
		return this;
	}

	public HotelRoomLeavingCheckInItem setLockId(String lockId) {
		this.lockId = lockId;
		return this;
	}

	public HotelRoomLeavingCheckInItem setLockStatus(Short lockStatus) {
		this.lockStatus = lockStatus;
		return this;
	}

	public HotelRoomLeavingCheckInItem setLockPowerStatus(Short lockPowerStatus) {
		this.lockPowerStatus = lockPowerStatus;
		return this;
	}

	public HotelRoomLeavingCheckInItem setLockInsideStatus(Short lockInsideStatus) {
		this.lockInsideStatus = lockInsideStatus;
		return this;
	}

	public HotelRoomLeavingCheckInItem setLockClosedStatus(Short lockClosedStatus) {
		this.lockClosedStatus = lockClosedStatus;
		return this;
	}

	public HotelRoomLeavingCheckInItem setLockOpenCloseStatus(Short lockOpenCloseStatus) {
		this.lockOpenCloseStatus = lockOpenCloseStatus;
		return this;
	}

	public HotelRoomLeavingCheckInItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public HotelRoomLeavingCheckInItem setBuildingCode(Integer buildingCode) {
		this.buildingCode = buildingCode;
		return this;
	}

	public HotelRoomLeavingCheckInItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public HotelRoomLeavingCheckInItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	public HotelRoomLeavingCheckInItem setFloorCode(Integer floorCode) {
		this.floorCode = floorCode;
		return this;
	}

	public HotelRoomLeavingCheckInItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	public HotelRoomLeavingCheckInItem setCode(Integer code) {
		this.code = code;
		return this;
	}

	public HotelRoomLeavingCheckInItem setRoomNumber(Integer roomNumber) {
		this.roomNumber = roomNumber;
		return this;
	}

	public HotelRoomLeavingCheckInItem setRoomTypeId(String roomTypeId) {
		this.roomTypeId = roomTypeId;
		return this;
	}

	public HotelRoomLeavingCheckInItem setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}

	public HotelRoomLeavingCheckInItem setBedCount(Integer bedCount) {
		this.bedCount = bedCount;
		return this;
	}

	public HotelRoomLeavingCheckInItem setMaxGuestCount(Integer maxGuestCount) {
		this.maxGuestCount = maxGuestCount;
		return this;
	}

	public HotelRoomLeavingCheckInItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public HotelRoomLeavingCheckInItem setStatusBackUp(Short statusBackUp) {
		this.statusBackUp = statusBackUp;
		return this;
	}

	public HotelRoomLeavingCheckInItem setInStatus(String inStatus) {
		this.inStatus = inStatus;
		return this;
	}

	public HotelRoomLeavingCheckInItem setServiceStatus(Short serviceStatus) {
		this.serviceStatus = serviceStatus;
		return this;
	}

	public HotelRoomLeavingCheckInItem setDisturbStatus(Short disturbStatus) {
		this.disturbStatus = disturbStatus;
		return this;
	}

	public HotelRoomLeavingCheckInItem setEditingStatus(Short editingStatus) {
		this.editingStatus = editingStatus;
		return this;
	}

	/**
	 * Accepts null, which replaces the empty-string default.
	 */
	public HotelRoomLeavingCheckInItem setGuestName(String guestName) {
		this.guestName = guestName;
		return this;
	}

	/**
	 * Like setGuestName, a null argument replaces the empty-string default.
	 */
	public HotelRoomLeavingCheckInItem setGuestPhone(String guestPhone) {
		this.guestPhone = guestPhone;
		return this;
	}

	public HotelRoomLeavingCheckInItem setBookId(String bookId) {
		this.bookId = bookId;
		return this;
	}

	public HotelRoomLeavingCheckInItem setQueryBookId(String queryBookId) {
		this.queryBookId = queryBookId;
		return this;
	}

	public HotelRoomLeavingCheckInItem setBookType(String bookType) {
		this.bookType = bookType;
		return this;
	}

	public HotelRoomLeavingCheckInItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public HotelRoomLeavingCheckInItem setLeavingFlag(String leavingFlag) {
		this.leavingFlag = leavingFlag;
		return this;
	}

	public HotelRoomLeavingCheckInItem setStayingFlag(String stayingFlag) {
		this.stayingFlag = stayingFlag;
		return this;
	}

	public HotelRoomLeavingCheckInItem setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
		return this;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show through
	 * getGuestCards.
	 */
	public HotelRoomLeavingCheckInItem setGuestCards(List<HotelGuestCardItem> guestCards) {
		this.guestCards = guestCards;
		return this;
	}

}
