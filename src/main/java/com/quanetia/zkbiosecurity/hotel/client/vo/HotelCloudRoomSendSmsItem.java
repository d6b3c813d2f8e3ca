/*
 * Holds the guest, order, room and stay details of one hotel SMS item as strings, plus a boxed SMS
 * type. Every setter stores its argument unchanged and returns the same object, so a caller can
 * build an item in one chained expression. Getters hand back the stored values. No setter checks
 * or converts its input, so null or empty values pass straight through, and any field never set
 * reads as null. There is no constructor logic, shared state or required call order.
 */
package com.quanetia.zkbiosecurity.hotel.client.vo;

public class HotelCloudRoomSendSmsItem {

    private String    guestId;
    private String companyName;
    /**
     * Boxed Short, so it can be null when never set; unboxing it to a short would then throw a
     * NullPointerException.
     */
    private Short smsType;
    private String guestName;
    private String      guesLastName;
    private String      orderNumber;
    private String      guestMobile;
    /**
     * The dial code is held apart from the mobile number, and nothing here joins the two.
     */
    private String      dialCode;
    /**
     * Check-in and check-out times are kept as plain strings, so no date format and no ordering
     * between them is enforced here.
     */
    private String      checkInTime;
    private String      checkOutTime;
    private String      roomId;
    private String	roomTypeName;
    private String	roomNumber;

    /**
     * This id is stored separately from roomId and orderNumber, and the class keeps no link
     * between them.
     */
    private String    	        checkInId;
    private String          email; // 帐号邮箱

    /**
     * Like every setter below, it returns this so that calls can be chained, e.g. new
     * HotelCloudRoomSendSmsItem().setGuestId(id).setRoomNumber(n).
     */
    public HotelCloudRoomSendSmsItem setGuestId(String guestId) {
        this.guestId = guestId;
        return this;
    }

    public HotelCloudRoomSendSmsItem setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public HotelCloudRoomSendSmsItem setSmsType(Short smsType) {
        this.smsType = smsType;
        return this;
    }

    public HotelCloudRoomSendSmsItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public HotelCloudRoomSendSmsItem setGuesLastName(String guesLastName) {
        this.guesLastName = guesLastName;
        return this;
    }

    public HotelCloudRoomSendSmsItem setOrderNumber(String orderNumber)
    {
        this.orderNumber = orderNumber;
        return this;
    }

    public HotelCloudRoomSendSmsItem setGuestMobile(String guestMobile)
    {
        this.guestMobile = guestMobile;
        return this;
    }

    public HotelCloudRoomSendSmsItem setDialCode(String dialCode) {
        this.dialCode = dialCode;
        return this;
    }

    public HotelCloudRoomSendSmsItem setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public HotelCloudRoomSendSmsItem setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    public HotelCloudRoomSendSmsItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public HotelCloudRoomSendSmsItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public HotelCloudRoomSendSmsItem setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
        return this;
    }

    public HotelCloudRoomSendSmsItem setCheckInId(String checkInId) {
        this.checkInId = checkInId;
        return this;
    }

    public HotelCloudRoomSendSmsItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getGuestId() {
        return guestId;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns null if setSmsType was never called or was given null.
     */
    public Short getSmsType() {
        return smsType;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getGuesLastName() {
        return guesLastName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getGuestMobile() {
        return guestMobile;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getCheckInId() {
        return checkInId;
    }

    public String getEmail() {
        return email;
    }
}
