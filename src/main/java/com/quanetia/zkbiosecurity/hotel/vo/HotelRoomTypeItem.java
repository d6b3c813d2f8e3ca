/*
 * Maps rows of the HOTEL_ROOM_TYPE table, alias t, onto fields through @Column, so one object
 * serves both as a query filter and as a grid row, sorted newest first by CREATE_TIME. @GridConfig
 * adds edit and delete operations, each gated by its own permission, and @GridColumn picks which
 * fields the grid shows and how they are labelled. Setters return this so calls can be chained.
 * Constructors forward an equals flag to BaseItem, and the id constructor always passes true.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.List;

@From(after = "HOTEL_ROOM_TYPE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 450, winWidth = 800, operates = {
        @GridOperate(type = "edit", permission = "hotel:roomType:edit", url = "/hotelRoomType.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "hotel:roomType:del", url = "/hotelRoomType.do?del", label = "common_op_del")
})
public class HotelRoomTypeItem extends BaseItem {

	// Checkbox column of width 40; idField "id" in GridConfig points at this field.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;// 房间类型ID
	// The name cell is editable in place, using the same permission and URL as the edit operation
	// above.
	@Column(name = "t.NAME")
	@GridColumn(label = "hotel_room_typeName", width = "180", columnType = "edit", editPermission = "hotel:roomType:edit", editUrl = "/hotelRoomType.do?edit")
	private String name;// 名称
	// Deposit through maxCardCount map to columns but declare no @GridColumn, so the grid has no
	// column for them.
	@Column(name = "t.DEPOSIT")
	private Double deposit;  // 押金
	@Column(name = "t.DAY_PRICE")
	private Double dayPrice;  // 日租房价
	@Column(name = "t.PART_TIME_PRICE")
	private Double partTimePrice;  // 钟点房价
	@Column(name = "t.OVER_TIME_FEE")
	private Double overTimeFee; // 超时费用
	@Column(name = "t.OVER_TIME_FEE_HALF")
	private Double overTimeFeeHalf; // 半天超时费用
	@Column(name = "t.OVER_TIME_FEE_ALL")
	private Double overTimeFeeAll; // 全天超时费用
	@Column(name = "t.ROOM_SIZE")
	private Float roomSize; // 房间面积
	@Column(name = "t.BED_COUNT")
	@GridColumn(label = "hotel_room_bedNum", width = "150")
	private Short bedCount;  // 床位数
	@Column(name = "t.MAX_CARD_COUNT")
	private Short maxCardCount; // 最大发卡数
	@Column(name = "t.MAX_GUEST_COUNT")
	@GridColumn(label = "hotel_room_surplusGuestCount", width = "180")
	private Short maxGuestCount; // 最大入住人数
	// The format string shows 0 with the room label key and 1 with the bed label key; other stored
	// values have no entry.
	@Column(name = "t.TYPE")
	@GridColumn(label = "hotel_roomType_type", width = "150", format = "0=hotel_roomType_type_room,1=hotel_roomType_type_bed")
	private Short type;  // 类型：0：普通房间；1：床位房间
	// Status is drawn by the custom converter convertToIcon rather than by a format string.
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status", width = "150", columnType = "custom", convert = "convertToIcon")
	private Short status;
	// Holds the raw stored equipment value, while the list below holds dictionary entries.
	@Column(name = "t.ROOM_EQUIPMENT")
	private String roomEquipment; // 房间设备，字典表中取
	// Has no @Column, so no query fills it; code that loads the item has to set it.
	private List<BaseDictionaryValueItem> roomEquipmentList;    // 房间设备，字典表中取
	@Column(name = "t.REMARK")
	private String remark;  // 备注






	// All fields stay null.
	public HotelRoomTypeItem(){}

	// Passes the flag straight to BaseItem without setting any field.
	public HotelRoomTypeItem(Boolean equals){
		super(equals);
	}
	// Sets only the id, leaves every other field null, and passes true to BaseItem.
	public HotelRoomTypeItem(String id) {
		super(true);
		this.id = id;
	}

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getDeposit() {
        return deposit;
    }

    public Double getDayPrice() {
        return dayPrice;
    }

    public Double getPartTimePrice() {
        return partTimePrice;
    }

    public Double getOverTimeFee() {
        return overTimeFee;
    }

    public Double getOverTimeFeeHalf() {
        return overTimeFeeHalf;
    }

    public Double getOverTimeFeeAll() {
        return overTimeFeeAll;
    }

    public Float getRoomSize() {
        return roomSize;
    }

    public Short getBedCount() {
        return bedCount;
    }

    public Short getMaxCardCount() {
        return maxCardCount;
    }

    public Short getMaxGuestCount() {
        return maxGuestCount;
    }

    public Short getType() {
        return type;
    }

    public Short getStatus() {
        return status;
    }

    public String getRoomEquipment() {
        return roomEquipment;
    }

    public List<BaseDictionaryValueItem> getRoomEquipmentList() {
        return roomEquipmentList;
    }

    public String getRemark() {
        return remark;
    }

    // Each setter returns this, e.g. new HotelRoomTypeItem().setName("A").setType((short) 0).
    public HotelRoomTypeItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelRoomTypeItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelRoomTypeItem setDeposit(Double deposit) {
        this.deposit = deposit;
        return this;
    }

    public HotelRoomTypeItem setDayPrice(Double dayPrice) {
        this.dayPrice = dayPrice;
        return this;
    }

    public HotelRoomTypeItem setPartTimePrice(Double partTimePrice) {
        this.partTimePrice = partTimePrice;
        return this;
    }

    public HotelRoomTypeItem setOverTimeFee(Double overTimeFee) {
        this.overTimeFee = overTimeFee;
        return this;
    }

    public HotelRoomTypeItem setOverTimeFeeHalf(Double overTimeFeeHalf) {
        this.overTimeFeeHalf = overTimeFeeHalf;
        return this;
    }

    public HotelRoomTypeItem setOverTimeFeeAll(Double overTimeFeeAll) {
        this.overTimeFeeAll = overTimeFeeAll;
        return this;
    }

    public HotelRoomTypeItem setRoomSize(Float roomSize) {
        this.roomSize = roomSize;
        return this;
    }

    public HotelRoomTypeItem setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public HotelRoomTypeItem setMaxCardCount(Short maxCardCount) {
        this.maxCardCount = maxCardCount;
        return this;
    }

    public HotelRoomTypeItem setMaxGuestCount(Short maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public HotelRoomTypeItem setType(Short type) {
        this.type = type;
        return this;
    }

    public HotelRoomTypeItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelRoomTypeItem setRoomEquipment(String roomEquipment) {
        this.roomEquipment = roomEquipment;
        return this;
    }

    public HotelRoomTypeItem setRoomEquipmentList(List<BaseDictionaryValueItem> roomEquipmentList) {
        this.roomEquipmentList = roomEquipmentList;
        return this;
    }

    public HotelRoomTypeItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
