/*
 * Persists one room stay within a hotel order as a JPA entity. Each row links an order and a room
 * through foreign keys and carries the stay's type, length, times, card and guest counts, charges
 * and settlement choices. Callers build or change it through setters that return the same
 * instance, so calls can be chained in any order before it is saved. Columns marked nullable =
 * false must be filled before the row is flushed, or the database rejects the insert.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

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

/**
 * The two indexes back lookups of sub-orders by room and by order, which are the columns the two
 * many-to-one links join on.
 */
@Entity
@Table(name = "OFFLINE_HOTEL_SUB_ORDER",
        indexes = {
                @Index(columnList = "ROOM_ID"),
                @Index(columnList = "ORDER_ID"),
        })
//子订单(不包括同住人)
public class OfflineHotelSubOrder extends BaseModel implements Serializable {

    // The serial version is fixed, so serialized instances stay readable as long as the field
    // layout stays compatible.
    private static final long serialVersionUID = 1L;

    // This is the owning side of the link to the order: the ORDER_ID foreign key lives in this
    // table. No cascade is set, so the order must already be managed when this row is saved, and
    // JPA loads it eagerly by default for many-to-one.
    @ManyToOne
    @JoinColumn(name = "ORDER_ID")
    private OfflineHotelOrder offlineHotelOrder;//订单

    // The room follows the same pattern: ROOM_ID is held here, loaded eagerly by default, and not
    // cascaded.
    @ManyToOne
    @JoinColumn(name = "ROOM_ID")
    private OfflineHotelRoom offlineHotelRoom;//房间

    @Column(name = "CHECKIN_TYPE", nullable = false)
    private Short checkinType;//入住类型

    @Column(name = "STAY_DAYS", nullable = false)
    private Short stayDays;//入住天数

    @Column(name = "DELAY_TIME", scale = 2)
    private Float delayTime;//延时退房时间

    @Column(name = "CHECKIN_TIME", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkinTime;//入住时间

    // Unlike the check-in time, this column accepts null, so a sub-order can be stored before a
    // checkout time is set.
    @Column(name = "CHECKOUT_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkoutTime;//退房时间

    @Column(name = "ROOM_CARD_COUNT", nullable = false)
    private Short roomCardCount;//入住发卡数

    @Column(name = "ROOM_GUEST_COUNT", nullable = false)
    private Short roomGuestCount;//同住人数量

    // This column is nullable, unlike roomGuestCount, so readers must handle null as well as a
    // number.
    @Column(name = "ROOM_GUEST_SUM")
    private Short roomGuestSum;//已登记同住人数量

    @Column(name = "GUESTROOMCOST", nullable = false, scale = 2)
    private Double guestRoomCost;//房费

    @Column(name = "GUESTROOSERVICE", nullable = false, scale = 2)
    private Double guestRoomService;//额外消费

    @Column(name = "SETTLEWAY", nullable = false)
    private Short settleWay;//结算方式

    @Column(name = "CHECKOUT_TYPE", nullable = false)
    private Short checkoutType;//退房类型

    // Starts as false on instances built with new; a loaded row takes the stored value, which may
    // be null since the column allows it.
    @Column(name = "EARLY_CHECKIN")
    private Boolean earlyCheckIn = false;//是否提前入住

    @Column(name = "UID_NUM")
    private String uidNum;

    // JPA needs this no-argument constructor to create instances when loading rows.
    public OfflineHotelSubOrder() {

    }

    public OfflineHotelOrder getOfflineHotelOrder() {
        return offlineHotelOrder;
    }

    public OfflineHotelRoom getOfflineHotelRoom() {
        return offlineHotelRoom;
    }

    public Short getCheckinType() {
        return checkinType;
    }

    public Short getStayDays() {
        return stayDays;
    }

    public Float getDelayTime() {
        return delayTime;
    }

    public Date getCheckinTime() {
        return checkinTime;
    }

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

    public Boolean getEarlyCheckIn() {
        return earlyCheckIn;
    }

    public String getUidNum() {
        return uidNum;
    }

    // Setters return this for chaining, e.g. new OfflineHotelSubOrder().setStayDays((short)
    // 2).setRoomCardCount((short) 1). Only this field changes; nothing on the order side is
    // updated.
    public OfflineHotelSubOrder setOfflineHotelOrder(OfflineHotelOrder offlineHotelOrder) {
        this.offlineHotelOrder = offlineHotelOrder;
        return this;
    }

    public OfflineHotelSubOrder setOfflineHotelRoom(OfflineHotelRoom offlineHotelRoom) {
        this.offlineHotelRoom = offlineHotelRoom;
        return this;
    }

    public OfflineHotelSubOrder setCheckinType(Short checkinType) {
        this.checkinType = checkinType;
        return this;
    }

    public OfflineHotelSubOrder setStayDays(Short stayDays) {
        this.stayDays = stayDays;
        return this;
    }

    public OfflineHotelSubOrder setDelayTime(Float delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public OfflineHotelSubOrder setCheckinTime(Date checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    public OfflineHotelSubOrder setCheckoutTime(Date checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public OfflineHotelSubOrder setRoomCardCount(Short roomCardCount) {
        this.roomCardCount = roomCardCount;
        return this;
    }

    public OfflineHotelSubOrder setRoomGuestCount(Short roomGuestCount) {
        this.roomGuestCount = roomGuestCount;
        return this;
    }

    public OfflineHotelSubOrder setRoomGuestSum(Short roomGuestSum) {
        this.roomGuestSum = roomGuestSum;
        return this;
    }

    public OfflineHotelSubOrder setGuestRoomCost(Double guestRoomCost) {
        this.guestRoomCost = guestRoomCost;
        return this;
    }

    public OfflineHotelSubOrder setGuestRoomService(Double guestRoomService) {
        this.guestRoomService = guestRoomService;
        return this;
    }

    public OfflineHotelSubOrder setSettleWay(Short settleWay) {
        this.settleWay = settleWay;
        return this;
    }

    public OfflineHotelSubOrder setCheckoutType(Short checkoutType) {
        this.checkoutType = checkoutType;
        return this;
    }

    public OfflineHotelSubOrder setEarlyCheckIn(Boolean earlyCheckIn) {
        this.earlyCheckIn = earlyCheckIn;
        return this;
    }

    public OfflineHotelSubOrder setUidNum(String uidNum) {
        this.uidNum = uidNum;
        return this;
    }
}
