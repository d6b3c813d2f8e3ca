/*
 * JPA entity for an order, holding its guest, counts, money amounts and stay times, along with the
 * sub-orders that hang off it. The guest link is owned here through GUEST_ID, while the sub-order
 * link is owned by each sub-order.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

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
import lombok.Getter;
import lombok.Setter;

/** OFFLINE_HOTEL_ORDER: what the offline locks' items read from it, as the hotel's HotelOrder keeps it. */
@Entity
@Table(name = "OFFLINE_HOTEL_ORDER")
@Getter
@Setter
public class OfflineHotelOrder extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "ORDER_NUMBER")
    private String orderNumber;
    /**
     * Owning side of the guest's offlineHotelOrderSet, so setting this field is what stores
     * GUEST_ID.
     */
    @ManyToOne
    @JoinColumn(name = "GUEST_ID")
    private OfflineHotelGuest offlineHotelGuest;
    /**
     * Marked nullable = false, as are deposit, amountPayable, checkinTime and checkoutTime, so
     * generated schemas reject orders that leave any of them null.
     */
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
    @Column(name = "CHECKIN_TIME",nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkinTime;
    @Column(name = "CHECKOUT_TIME",nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkoutTime;
    @Column(name = "REMARK",length = 50)
    private String remark;
    /**
     * Inverse collection mapped by OfflineHotelSubOrder.offlineHotelOrder, so adding here does not
     * persist the link by itself.
     */
    @OneToMany(mappedBy = "offlineHotelOrder")
    private Set<OfflineHotelSubOrder> offlineHotelSubOrderSet = new HashSet<>();
}
