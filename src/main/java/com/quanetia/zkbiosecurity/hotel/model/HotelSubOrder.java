/*
 * Records one room's share of a hotel order as a JPA entity in HOTEL_SUB_ORDER. It links a parent
 * HotelOrder and a HotelRoom through the indexed ORDER_ID and ROOM_ID foreign keys. The stay is
 * kept as a check-in time, an optional check-out time and a day count, along with card and guest
 * counts, room cost, service fee, and settlement and check-out codes. Fluent setters return the
 * same instance, so a sub-order can be filled in one chained expression before it is persisted.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/***
 * 用户订单数据
 */
@Entity 
@Table(name = "HOTEL_SUB_ORDER", indexes = {
        @Index(columnList = "ROOM_ID"),
        @Index(columnList = "ORDER_ID")})
public class HotelSubOrder extends BaseModel implements Serializable{
	 // A fixed value keeps Java serialization from rejecting earlier streams just because member
	 // changes would alter the computed default UID.
	 private static final long serialVersionUID = 1L;
	 /**
	  * 父订单
	  */
	 @ManyToOne
	 @JoinColumn(name = "ORDER_ID")
	 private HotelOrder hotelOrder;
	 
	 /**
	  * 房间
	  */
	 @ManyToOne
	 @JoinColumn(name = "ROOM_ID")
	 private HotelRoom hotelRoom;

     /**
     * 入住 0 预定 1
     */
    @Column(name = "CHECKIN_TYPE", nullable = false)
    private Short checkinType;
	
	/**
	 * 入住天数
	 */
	@Column(name = "STAY_DAYS", nullable = false)
	private Short stayDays;
	 
	 /**
	  * 进店延迟时间
	  */
	 @Column(name = "DELAY_TIME", scale = 2)
	 private Float delayTime;
	 
	 /**
	  * 入住时间
	  */
     @Column(name = "CHECKIN_TIME", nullable = false)
     @Temporal(TemporalType.TIMESTAMP)
     private Date checkinTime;
     
     /**
	  * 退房时间
	  */
     @Column(name = "CHECKOUT_TIME")
     @Temporal(TemporalType.TIMESTAMP)
     private Date checkoutTime;
	  
     
     /**
      * 入住卡数量
      */
     @Column(name = "ROOM_CARD_COUNT", nullable = false)
     private Short roomCardCount;
     
     /**
      * 入住人数量
      */
     @Column(name = "ROOM_GUEST_COUNT", nullable = false)
     private Short roomGuestCount;
     
     /**
      * 该房间总人数
      */
     @Column(name = "ROOM_GUEST_SUM")
     private Short roomGuestSum;
     
     /**
      * 房间费用
      */
 	 @Column(name = "GUESTROOMCOST", nullable = false,  scale = 2)
 	 private Double guestRoomCost;
     
 	/**
      * 服务费
      */
  	 @Column(name = "GUESTROOSERVICE", nullable = false,  scale = 2)
  	 private Double guestRoomService;
  	 
  	 /**
  	  * 结算方式 1 支付宝 
  	  */
  	 @Column(name = "SETTLEWAY", nullable = false)
  	 private Short settleWay;
  	 
  	 /**
  	  * 退房类型 1 自助 
  	  */
  	 @Column(name = "CHECKOUT_TYPE", nullable = false)
  	 private Short checkoutType;
     
     /**
      * 是否提早入住
      */
     @Column(name = "EARLY_CHECKIN")
     private Boolean earlyCheckIn = false;
     
     /**
      * uiD 凭证
      */
     @Column(name = "UID_NUM")
     private String uidNum;

    /*getter*/
    public HotelOrder getHotelOrder() {
        return hotelOrder;
    }

    // Both associations are many-to-one, and JPA loads those eagerly by default, so reading a
    // sub-order also fetches its parent order and room.
    public HotelRoom getHotelRoom() {
        return hotelRoom;
    }

    // Many columns are declared NOT NULL: check-in type, stay days, check-in time, card and guest
    // counts, cost, service fee, settle way and check-out type. Where the schema carries those
    // constraints, saving a sub-order that lacks any of them fails.
    public Short getCheckinType() {
        return checkinType;
    }

    public Short getStayDays() {
        return stayDays;
    }

    public Float getDelayTime() {
        return delayTime;
    }

    // Returns the stored Date itself, so editing it in place changes the entity's check-in time.
    public Date getCheckinTime() {
        return checkinTime;
    }

    // The check-out time is the only timestamp allowed to be null, so a sub-order can be saved
    // before a check-out time is known.
    public Date getCheckoutTime() {
        return checkoutTime;
    }

    public Short getRoomCardCount() {
        return roomCardCount;
    }

    public Short getRoomGuestCount() {
        return roomGuestCount;
    }

    public Short getRoomGuestSum() {
        return roomGuestSum;
    }

    // Cost and service fee are Double wrappers, so unboxing a null one for arithmetic throws a
    // NullPointerException.
    public Double getGuestRoomCost() {
        return guestRoomCost;
    }

    public Double getGuestRoomService() {
        return guestRoomService;
    }

    public Short getSettleWay() {
        return settleWay;
    }

    public Short getCheckoutType() {
        return checkoutType;
    }

    // New instances start with false from the field initializer, but the setter accepts null, so
    // callers should guard against null before unboxing this flag.
    public Boolean getEarlyCheckIn() {
        return earlyCheckIn;
    }

    public String getUidNum() {
        return uidNum;
    }

    /*setter*/
    public HotelSubOrder setHotelOrder(HotelOrder hotelOrder) {
        this.hotelOrder = hotelOrder;
        return this;
    }

    public HotelSubOrder setHotelRoom(HotelRoom hotelRoom) {
        this.hotelRoom = hotelRoom;
        return this;
    }

    public HotelSubOrder setCheckinType(Short checkinType) {
        this.checkinType = checkinType;
        return this;
    }

    public HotelSubOrder setStayDays(Short stayDays) {
        this.stayDays = stayDays;
        return this;
    }

    public HotelSubOrder setDelayTime(Float delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public HotelSubOrder setCheckinTime(Date checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    public HotelSubOrder setCheckoutTime(Date checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public HotelSubOrder setRoomCardCount(Short roomCardCount) {
        this.roomCardCount = roomCardCount;
        return this;
    }

    public HotelSubOrder setRoomGuestCount(Short roomGuestCount) {
        this.roomGuestCount = roomGuestCount;
        return this;
    }

    // The guest sum is nullable and set separately from the guest count, and nothing here derives
    // one from the other.
    public HotelSubOrder setRoomGuestSum(Short roomGuestSum) {
        this.roomGuestSum = roomGuestSum;
        return this;
    }

    public HotelSubOrder setGuestRoomCost(Double guestRoomCost) {
        this.guestRoomCost = guestRoomCost;
        return this;
    }

    public HotelSubOrder setGuestRoomService(Double guestRoomService) {
        this.guestRoomService = guestRoomService;
        return this;
    }

    public HotelSubOrder setSettleWay(Short settleWay) {
        this.settleWay = settleWay;
        return this;
    }

    public HotelSubOrder setCheckoutType(Short checkoutType) {
        this.checkoutType = checkoutType;
        return this;
    }

    public HotelSubOrder setEarlyCheckIn(Boolean earlyCheckIn) {
        this.earlyCheckIn = earlyCheckIn;
        return this;
    }

    public HotelSubOrder setUidNum(String uidNum) {
        this.uidNum = uidNum;
        return this;
    }
}
