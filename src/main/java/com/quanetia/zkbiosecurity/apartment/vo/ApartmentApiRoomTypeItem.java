/*
 * Presents a room type through the API. create copies the descriptive fields from an
 * ApartmentRoomTypeItem, and the chained setters, which return this, fill the pricing fields that
 * the factory leaves empty. Prices are Double, the size is Float and the counts are Short.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import io.swagger.annotations.ApiModel;

@ApiModel("Booking Method VO")
public class ApartmentApiRoomTypeItem extends BaseItem{
	
	private static final long serialVersionUID = 1L;
	
	private String id;
	
	private String name;
	
	/**
	 * The four money fields (deposit, dayPrice, parttimePrice, overTimeFee) are boxed Doubles, so
	 * an unset price reads as null rather than 0, and any arithmetic on them must handle null
	 * first.
	 */
	private Double deposit;
	
	private Double dayPrice;
	
	private Double parttimePrice;
	
	private Double overTimeFee; 
	
	private Float roomSize;
	
	/**
	 * The counts are Short, so they range up to 32767; the factory copies them unchanged from the
	 * source item.
	 */
	private Short bedCount;
	
	private Short maxCardCount;
	
	private Short maxGuestCount;
	
	private String roomEquipment;
	
	private String remark;

    /**
     * Returns null for a null item. Otherwise it copies the id, the name, the room size, the bed,
     * card and guest limits, the equipment and the remark. deposit, dayPrice, parttimePrice and
     * overTimeFee are not read from the source and stay null until their setters are called.
     */
    public static ApartmentApiRoomTypeItem create(ApartmentRoomTypeItem item){
    	ApartmentApiRoomTypeItem api = null;
        if (item != null){
            api = new ApartmentApiRoomTypeItem();
            api.setId(item.getId());
            api.setName(item.getName());
            api.setRoomSize(item.getRoomSize());
            api.setBedCount(item.getBedCount());
            api.setMaxCardCount(item.getMaxCardCount());
            api.setMaxGuestCount(item.getMaxGuestCount());
            api.setRoomEquipment(item.getRoomEquipment());
            api.setRemark(item.getRemark());
        }
        return api;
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

	public ApartmentApiRoomTypeItem setId(String id) {
		this.id = id;
		return this;
	}

	public ApartmentApiRoomTypeItem setName(String name) {
		this.name = name;
		return this;
	}

	public ApartmentApiRoomTypeItem setDeposit(Double deposit) {
		this.deposit = deposit;
		return this;
	}

	public ApartmentApiRoomTypeItem setDayPrice(Double dayPrice) {
		this.dayPrice = dayPrice;
		return this;
	}

	public ApartmentApiRoomTypeItem setParttimePrice(Double parttimePrice) {
		this.parttimePrice = parttimePrice;
		return this;
	}

	public ApartmentApiRoomTypeItem setOverTimeFee(Double overTimeFee) {
		this.overTimeFee = overTimeFee;
		return this;
	}

	public ApartmentApiRoomTypeItem setRoomSize(Float roomSize) {
		this.roomSize = roomSize;
		return this;
	}

	public ApartmentApiRoomTypeItem setBedCount(Short bedCount) {
		this.bedCount = bedCount;
		return this;
	}

	public ApartmentApiRoomTypeItem setMaxCardCount(Short maxCardCount) {
		this.maxCardCount = maxCardCount;
		return this;
	}

	public ApartmentApiRoomTypeItem setMaxGuestCount(Short maxGuestCount) {
		this.maxGuestCount = maxGuestCount;
		return this;
	}

	public ApartmentApiRoomTypeItem setRoomEquipment(String roomEquipment) {
		this.roomEquipment = roomEquipment;
		return this;
	}

	public ApartmentApiRoomTypeItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

}
