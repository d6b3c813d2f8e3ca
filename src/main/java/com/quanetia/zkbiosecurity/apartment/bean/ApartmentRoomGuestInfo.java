/*
 * Carries one guest's stay in a room as a flat data record: order, room, guest, stay times, counts
 * and team details. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.apartment.bean;

import java.util.Date;

import lombok.Data;

@SuppressWarnings("unused")
@Data
public class ApartmentRoomGuestInfo {
    private String orderId;
    private String subOrderId;
    private String roomId;
    private String bookId;
    private String roomName;
    private String guestId;
    private String guestPin;
    private String guestName;
    private String leaderName;
    private String dialCode;
    private String guestPhone;
    private Short stayDays;

    /**
     * Check-in and check-out times are held both as Date and as string, and nothing here derives
     * one from the other, so callers set each pair themselves.
     */
    private Date checkinTime;
    private Date checkoutTime;
    private String checkinTimeStr;
    private String checkoutTimeStr;

    private Short allRoomCardCount;
    private Short allRoomGuestCount;
    private Short guestCount;
    private Short cardCount;
    private String teamName;
    private Short discount;
    private Short checkinType;
    //预约类型
    public String reservationType;
}
