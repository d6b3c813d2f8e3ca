/*
 * Carries a room type's id, name, prices, size and capacity limits out to API clients. The static
 * create method builds it from the internal HotelRoomTypeItem. It reads each source getter once
 * and stores the value through a setter, so the two types stay field for field in step. Any new
 * source field needs its own line in create.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "Booking Method VO")
public class HotelApiRoomTypeItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
    /**
     * Money values are boxed Doubles, so a null from the source is stored as null rather than as
     * 0.0.
     */
    private Double deposit;
    private Double dayPrice;
    private Double parttimePrice;
    private Double overTimeFee;
    private Float roomSize;
    /**
     * Counts are boxed Shorts, limited to -32768..32767, and a null count is passed on as is.
     */
    private Short bedCount;
    private Short maxCardCount;
    private Short maxGuestCount;
    private String roomEquipment;
    private String remark;

	/**
	 * Returns null, not an empty item, when given null, so callers must null-check the result.
	 * Otherwise every field is copied with no conversion or rounding.
	 */
	public static HotelApiRoomTypeItem create(HotelRoomTypeItem hotelRoomTypeItem) {
		HotelApiRoomTypeItem hotelApiRoomTypeItem = null;
		if (hotelRoomTypeItem != null) {
			hotelApiRoomTypeItem = new HotelApiRoomTypeItem();
			hotelApiRoomTypeItem.setId(hotelRoomTypeItem.getId());
			hotelApiRoomTypeItem.setName(hotelRoomTypeItem.getName());
			hotelApiRoomTypeItem.setDeposit(hotelRoomTypeItem.getDeposit());
			hotelApiRoomTypeItem.setDayPrice(hotelRoomTypeItem.getDayPrice());
			// The source getter is getPartTimePrice while this class spells the field
			// parttimePrice, so renaming either side must keep this pairing.
			hotelApiRoomTypeItem.setParttimePrice(hotelRoomTypeItem.getPartTimePrice());
			hotelApiRoomTypeItem.setOverTimeFee(hotelRoomTypeItem.getOverTimeFee());
			hotelApiRoomTypeItem.setRoomSize(hotelRoomTypeItem.getRoomSize());
			hotelApiRoomTypeItem.setBedCount(hotelRoomTypeItem.getBedCount());
			hotelApiRoomTypeItem.setMaxCardCount(hotelRoomTypeItem.getMaxCardCount());
			hotelApiRoomTypeItem.setMaxGuestCount(hotelRoomTypeItem.getMaxGuestCount());
			hotelApiRoomTypeItem.setRoomEquipment(hotelRoomTypeItem.getRoomEquipment());
			hotelApiRoomTypeItem.setRemark(hotelRoomTypeItem.getRemark());
		}

		return hotelApiRoomTypeItem;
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

	public Double getParttimePrice() {
		return parttimePrice;
	}

	public Double getOverTimeFee() {
		return overTimeFee;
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

	public String getRoomEquipment() {
		return roomEquipment;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Each setter returns this, so callers can build an item in one chained expression.
	 */
	public HotelApiRoomTypeItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelApiRoomTypeItem setName(String name) {
		this.name = name;
		return this;
	}

	public HotelApiRoomTypeItem setDeposit(Double deposit) {
		this.deposit = deposit;
		return this;
	}

	public HotelApiRoomTypeItem setDayPrice(Double dayPrice) {
		this.dayPrice = dayPrice;
		return this;
	}

	public HotelApiRoomTypeItem setParttimePrice(Double parttimePrice) {
		this.parttimePrice = parttimePrice;
		return this;
	}

	public HotelApiRoomTypeItem setOverTimeFee(Double overTimeFee) {
		this.overTimeFee = overTimeFee;
		return this;
	}

	public HotelApiRoomTypeItem setRoomSize(Float roomSize) {
		this.roomSize = roomSize;
		return this;
	}

	public HotelApiRoomTypeItem setBedCount(Short bedCount) {
		this.bedCount = bedCount;
		return this;
	}

	public HotelApiRoomTypeItem setMaxCardCount(Short maxCardCount) {
		this.maxCardCount = maxCardCount;
		return this;
	}

	public HotelApiRoomTypeItem setMaxGuestCount(Short maxGuestCount) {
		this.maxGuestCount = maxGuestCount;
		return this;
	}

	public HotelApiRoomTypeItem setRoomEquipment(String roomEquipment) {
		this.roomEquipment = roomEquipment;
		return this;
	}

	public HotelApiRoomTypeItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

}
