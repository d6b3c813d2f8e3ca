/*
 * Lists hotel rooms that have a lock and belong to no area, with floor, building and room-type
 * details for a selection grid. Fields with Column read the derived table W. The in, not in and
 * statusNotIn fields add conditions on W.ID and W.STATUS, and the GridColumn fields define what is
 * shown. Rows are ordered by creation time and then by room number. availableBedCount, bookId,
 * startTime and endTime have no column or condition, so the query never fills them.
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
 * Same joins and area exclusion as HotelCommonSelectRoomBakItem, plus the room type's TYPE exposed
 * as ROOM_TYPE_TYPE and an EXISTS check on HOTEL_LOCK. Only rooms with at least one lock row are
 * listed, and each room comes back once however many lock rows it has. There is no status join
 * here, so no S columns can be filtered on.
 */
@From(after = " (SELECT R.*,F.NAME AS FLOOR_NAME,B.NAME AS BUILDING_NAME,B.ID as BUILDING_ID,T.NAME AS TYPE_NAME,T.TYPE AS ROOM_TYPE_TYPE,T.BED_COUNT ,T.DAY_PRICE ,T.DEPOSIT ,T.MAX_CARD_COUNT ,T.MAX_GUEST_COUNT ,T.OVER_TIME_FEE ,T.OVER_TIME_FEE_ALL ,T.OVER_TIME_FEE_HALF ,T.PART_TIME_PRICE ,T.ROOM_SIZE ,T.STATUS AS TYPE_STATUS FROM HOTEL_ROOM R,HOTEL_FLOOR F,HOTEL_BUILDING B,HOTEL_ROOM_TYPE T WHERE R.FLOOR_ID = F.ID AND F.BUILDING_ID = B.ID AND R.ROOM_TYPE_ID = T.ID AND EXISTS (SELECT 1 FROM HOTEL_LOCK L WHERE L.ROOM_ID = R.ID) AND R.ID NOT IN (SELECT DISTINCT(A.ROOM_ID) FROM HOTEL_AREA_ROOM A)) W ")

@GridConfig(operate = false)
@OrderBy(after = "W.CREATE_TIME ASC ,W.ROOM_NUMBER ASC")
public class HotelCommonSelectRoomItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * Room id from W.ID, the column that inId and notInId test.
	 */
	@Column(name = "W.ID")
	    @GridColumn(checkbox = true, width = "40", show = false)
	    private String id;

	    /**
	     * The in operator keeps only the given ids, and notInId removes ids on the same column.
	     */
	    @Condition(equalTag = "in", value = "W.ID")
	    private String inId;

	    @Condition(equalTag = "not in", value = "W.ID")
	    private String notInId;

	    /**
	     * Read from B.ID through the BUILDING_ID alias, because rooms reach their building only
	     * through their floor.
	     */
	    @Column(name = "W.BUILDING_ID")
	    private String buildingId;

	    @Column(name = "W.BUILDING_NAME")
	    @GridColumn(label = "hotel_room_buildName", width = "120")
	    private String buildingName;

	    @Column(name = "W.FLOOR_ID")
	    private String floorId;

	    @Column(name = "W.FLOOR_NAME")
	    @GridColumn(label = "hotel_room_floorName", width = "120")
	    private String floorName;

	    @Column(name = "W.ROOM_TYPE_ID")
	    private String roomTypeId;

	    @Column(name = "W.NAME")
	    @GridColumn(label = "hotel_room_roomName", width = "250")
	    private String roomName;

	    @Column(name = "W.TYPE_NAME")
	    @GridColumn(label = "hotel_room_roomType", width = "*")
	    private String roomTypeName;
	    
	    /**
	     * Read from T.TYPE through the ROOM_TYPE_TYPE alias, which keeps it apart from the room's
	     * own columns in W. The format maps the stored 0 and 1 to label keys.
	     */
	    @Column(name = "W.ROOM_TYPE_TYPE")
	    @GridColumn(label = "hotel_roomType_type", width = "*", format = "0=hotel_roomType_type_room,1=hotel_roomType_type_bed")
	    private Short roomTypeType;//房型类型 0-客房，1-床位
	    
	    @Column(name = "W.EDITING_STATUS")
	    private Short editingStatus;

	    /**
	     * roomStatus and status both read W.STATUS, the room's own status, so they hold the same
	     * value when filled from a row. A change to that column name must be made on both fields.
	     */
	    @Column(name = "W.STATUS")
	    private Short roomStatus;

	    /**
	     * Guest count, bed count and the prices come from the room type, so all rooms of one type
	     * show the same figures.
	     */
	    @Column(name = "W.MAX_GUEST_COUNT")
	    @GridColumn(label = "hotel_room_residentNum", width = "*")
	    private Short maxGuestCount;

	    @Column(name = "W.BED_COUNT")
	    @GridColumn(label = "hotel_room_bedNum", width = "*")
	    private Short bedCount;
	    
	    /**
	     * Has no column, so the query never fills it. Only setAvailableBedCount sets it, and it
	     * stays null otherwise.
	     */
	    private Short availableBedCount;

	    @Column(name = "W.DAY_PRICE")//日租价格
	    @GridColumn(label = "hotel_roomType_dailyRate", width = "*")
	    private Double dayPrice;

	    @Column(name = "W.PART_TIME_PRICE")//时租价格
	    @GridColumn(label = "hotel_roomType_hourlyRate", width = "*")
	    private Double parttimePrice;

	    @Column(name = "W.DEPOSIT")//押金
	    @GridColumn(label = "hotel_roomType_depositAmount", width = "*")
	    private Double deposit;
	    
	    /**
	     * Unlike HotelCommonSelectRoomBakItem, no condition here filters by booking or time,
	     * because there is no status join to test against.
	     */
	    private String bookId;
	    
	    private Date startTime;
	    
	    private Date endTime;
	    
	    @Column(name = "W.STATUS")
	    private Short status;
	    
	    /**
	     * The single Short goes inside the parentheses, so statusNotIn = 2 gives W.STATUS not in
	     * (2). Rooms whose STATUS is null are dropped too, since NOT IN against null yields
	     * unknown.
	     */
	    @Condition(value  = "W.STATUS not in ({0})")
	    private Short statusNotIn;

		public String getId() {
			return id;
		}

		public String getInId() {
			return inId;
		}

		public String getNotInId() {
			return notInId;
		}

		public String getBuildingId() {
			return buildingId;
		}

		public String getBuildingName() {
			return buildingName;
		}

		public String getFloorId() {
			return floorId;
		}

		public String getFloorName() {
			return floorName;
		}

		public String getRoomTypeId() {
			return roomTypeId;
		}

		public String getRoomName() {
			return roomName;
		}

		public String getRoomTypeName() {
			return roomTypeName;
		}

		public Short getRoomTypeType() {
			return roomTypeType;
		}

		public Short getEditingStatus() {
			return editingStatus;
		}

		public Short getRoomStatus() {
			return roomStatus;
		}

		public Short getMaxGuestCount() {
			return maxGuestCount;
		}

		public Short getBedCount() {
			return bedCount;
		}
		
		public Short getAvailableBedCount() {
			return availableBedCount;
		}

		public Double getDayPrice() {
			return dayPrice;
		}

		public Double getParttimePrice() {
			return parttimePrice;
		}

		public Double getDeposit() {
			return deposit;
		}

		public String getBookId() {
			return bookId;
		}

		public Date getStartTime() {
			return startTime;
		}

		public Date getEndTime() {
			return endTime;
		}

		public Short getStatus() {
			return status;
		}

		public Short getStatusNotIn() {
			return statusNotIn;
		}

		/**
		 * Every setter assigns its field and returns this, so filters chain in one expression.
		 */
		public HotelCommonSelectRoomItem setId(String id) {
			this.id = id;
			return this;
		}

		public HotelCommonSelectRoomItem setInId(String inId) {
			this.inId = inId;
			return this;
		}

		public HotelCommonSelectRoomItem setNotInId(String notInId) {
			this.notInId = notInId;
			return this;
		}

		public HotelCommonSelectRoomItem setBuildingId(String buildingId) {
			this.buildingId = buildingId;
			return this;
		}

		public HotelCommonSelectRoomItem setBuildingName(String buildingName) {
			this.buildingName = buildingName;
			return this;
		}

		public HotelCommonSelectRoomItem setFloorId(String floorId) {
			this.floorId = floorId;
			return this;
		}

		public HotelCommonSelectRoomItem setFloorName(String floorName) {
			this.floorName = floorName;
			return this;
		}

		public HotelCommonSelectRoomItem setRoomTypeId(String roomTypeId) {
			this.roomTypeId = roomTypeId;
			return this;
		}

		public HotelCommonSelectRoomItem setRoomName(String roomName) {
			this.roomName = roomName;
			return this;
		}

		public HotelCommonSelectRoomItem setRoomTypeName(String roomTypeName) {
			this.roomTypeName = roomTypeName;
			return this;
		}

		public HotelCommonSelectRoomItem setRoomTypeType(Short roomTypeType) {
			this.roomTypeType = roomTypeType;
			return this;
		}

		public HotelCommonSelectRoomItem setEditingStatus(Short editingStatus) {
			this.editingStatus = editingStatus;
			return this;
		}

		public HotelCommonSelectRoomItem setRoomStatus(Short roomStatus) {
			this.roomStatus = roomStatus;
			return this;
		}

		public HotelCommonSelectRoomItem setMaxGuestCount(Short maxGuestCount) {
			this.maxGuestCount = maxGuestCount;
			return this;
		}

		public HotelCommonSelectRoomItem setBedCount(Short bedCount) {
			this.bedCount = bedCount;
			return this;
		}
		
		public HotelCommonSelectRoomItem setAvailableBedCount(Short availableBedCount) {
			this.availableBedCount = availableBedCount;
			return this;
		}

		public HotelCommonSelectRoomItem setDayPrice(Double dayPrice) {
			this.dayPrice = dayPrice;
			return this;
		}

		public HotelCommonSelectRoomItem setParttimePrice(Double parttimePrice) {
			this.parttimePrice = parttimePrice;
			return this;
		}

		public HotelCommonSelectRoomItem setDeposit(Double deposit) {
			this.deposit = deposit;
			return this;
		}

		public HotelCommonSelectRoomItem setBookId(String bookId) {
			this.bookId = bookId;
			return this;
		}

		public HotelCommonSelectRoomItem setStartTime(Date startTime) {
			this.startTime = startTime;
			return this;
		}

		public HotelCommonSelectRoomItem setEndTime(Date endTime) {
			this.endTime = endTime;
			return this;
		}

		public HotelCommonSelectRoomItem setStatus(Short status) {
			this.status = status;
			return this;
		}

		/**
		 * Takes one Short, so this field can exclude only one status value per query.
		 */
		public HotelCommonSelectRoomItem setStatusNotIn(Short statusNotIn) {
			this.statusNotIn = statusNotIn;
			return this;
		}
	    
}
