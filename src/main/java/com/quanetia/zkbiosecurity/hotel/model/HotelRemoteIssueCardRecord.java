/*
 * Records one remote card issue as a JPA entity in HOTEL_REMOTE_ISSUE_CARD_RECORD, linking the
 * room, guest and sub-order it was issued for along with a lock MAC string. Each setter returns
 * this, so a record can be built in one chained expression before saving.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "HOTEL_REMOTE_ISSUE_CARD_RECORD")
public class HotelRemoteIssueCardRecord extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Many records may point at the same room; its key is written to ROOM_ID, and the guest and
     * sub-order links below work the same way.
     */
    @ManyToOne
    @JoinColumn(name = "ROOM_ID")
    private HotelRoom hotelRoom;

    @JoinColumn(name = "LOCK_MAC")
    private String lockMac;

    @ManyToOne
    @JoinColumn(name = "GUEST_ID")
    private HotelGuest hotelGuest;

    /**
     * Ties the issue to a sub-order through SUB_ORDER_ID, alongside the room and guest links
     * above.
     */
    @ManyToOne
    @JoinColumn(name = "SUB_ORDER_ID")
    private HotelSubOrder hotelSubOrder;


    public HotelRoom getHotelRoom() {
        return hotelRoom;
    }

    public String getLockMac() {
        return lockMac;
    }

    public HotelGuest getHotelGuest() {
        return hotelGuest;
    }

    public HotelSubOrder getHotelSubOrder() {
        return hotelSubOrder;
    }

    public HotelRemoteIssueCardRecord setHotelRoom(HotelRoom hotelRoom) {
        this.hotelRoom = hotelRoom;
        return this;
    }

    public HotelRemoteIssueCardRecord setLockMac(String lockMac) {
        this.lockMac = lockMac;
        return this;
    }

    public HotelRemoteIssueCardRecord setHotelGuest(HotelGuest hotelGuest) {
        this.hotelGuest = hotelGuest;
        return this;
    }

    /**
     * Assigns and returns this, as the other setters do, so calls chain.
     */
    public HotelRemoteIssueCardRecord setHotelSubOrder(HotelSubOrder hotelSubOrder) {
        this.hotelSubOrder = hotelSubOrder;
        return this;
    }
}
