/*
 * Persists one hotel order as a JPA entity in HOTEL_ORDER, tying a guest to the stay times, the
 * money amounts and the order's sub-orders. Every setter assigns its field and returns the same
 * instance, so an order can be filled in one chained expression before saving. The guest link is
 * owned here through GUEST_ID, which the table indexes, while the sub-order set is only the
 * inverse side of HotelSubOrder's hotelOrder mapping.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="HOTEL_ORDER",indexes = {@Index(columnList = "GUEST_ID")})
public class HotelOrder extends BaseModel implements Serializable {

    // Pinned at 1 so Java serialization does not derive a new version number from the class shape
    // whenever a member changes.
    private static final long serialVersionUID = 1L;

    @Column(name = "ORDER_NUMBER")
    private String orderNumber;


    // Owning side of the order-to-guest link: the GUEST_ID foreign key is written from this field,
    // and the index declared on the table covers it for lookups by guest.
    @ManyToOne
    @JoinColumn(name = "GUEST_ID")
    private HotelGuest hotelGuest;


    // Declared nullable = false, like deposit, amount payable and both stay times, so the
    // generated column definition requires a value when the row is written.
    @Column(name = "GUEST_TYPE",nullable = false)
    private Short guestType;


    @Column(name = "GUEST_COUNT")
    private Short guestCount;


    @Column(name = "DEPOSIT", nullable = false, scale = 2)
    private Double deposit;
    @Column(name = "DISCOUNT")
    private Double discount;

    @Column(name = "AMOUNTPAYABLE",nullable = false,scale = 2)
    private Double amountPayable;

    @Column(name = "PREPAYABLE",scale = 2)
    private Double prePayable;


    // TIMESTAMP keeps the time of day as well as the date, so a check-in and a check-out on the
    // same date stay distinct.
    @Column(name = "CHECKIN_TIME",nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkinTime;


    @Column(name = "CHECKOUT_TIME",nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkoutTime;

    @Column(name = "REMARK",length = 50)
    private String remark;

    // Inverse side, so JPA writes the link only from each HotelSubOrder's hotelOrder field; adding
    // a sub-order to this set alone stores no relation. It starts as an empty set, so a new order
    // reports no sub-orders rather than null.
    @OneToMany(mappedBy = "hotelOrder")
    private Set<HotelSubOrder> hotelSubOrderSet = new HashSet<>();

    public String getOrderNumber() {
        return orderNumber;
    }

    public HotelGuest getHotelGuest() {
        return hotelGuest;
    }

    public Short getGuestType() {
        return guestType;
    }

    public Short getGuestCount() {
        return guestCount;
    }

    public Double getDeposit() {
        return deposit;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getAmountPayable() {
        return amountPayable;
    }

    public Double getPrePayable() {
        return prePayable;
    }

    public Date getCheckinTime() {
        return checkinTime;
    }

    public Date getCheckoutTime() {
        return checkoutTime;
    }

    public String getRemark() {
        return remark;
    }

    public Set<HotelSubOrder> getHotelSubOrderSet() {
        return hotelSubOrderSet;
    }

    // Assigns and returns this, as every setter here does, so calls chain, e.g. new
    // HotelOrder().setOrderNumber(n).setGuestCount(c).
    public HotelOrder setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public HotelOrder setHotelGuest(HotelGuest hotelGuest) {
        this.hotelGuest = hotelGuest;
        return this;
    }

    public HotelOrder setGuestType(Short guestType) {
        this.guestType = guestType;
        return this;
    }

    public HotelOrder setGuestCount(Short guestCount) {
        this.guestCount = guestCount;
        return this;
    }

    public HotelOrder setDeposit(Double deposit) {
        this.deposit = deposit;
        return this;
    }

    public HotelOrder setDiscount(Double discount) {
        this.discount = discount;
        return this;
    }

    public HotelOrder setAmountPayable(Double amountPayable) {
        this.amountPayable = amountPayable;
        return this;
    }

    public HotelOrder setPrePayable(Double prePayable) {
        this.prePayable = prePayable;
        return this;
    }

    public HotelOrder setCheckinTime(Date checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    public HotelOrder setCheckoutTime(Date checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public HotelOrder setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    // Replaces the collection reference itself rather than copying its entries, so later changes
    // made through the passed set are seen by this order.
    public HotelOrder setHotelSubOrderSet(Set<HotelSubOrder> hotelSubOrderSet) {
        this.hotelSubOrderSet = hotelSubOrderSet;
        return this;
    }
}
