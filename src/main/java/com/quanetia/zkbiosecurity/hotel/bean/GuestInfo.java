/*
 * Holds one guest's name, last name, phone, email and card strings in a mutable holder whose
 * setters each return the same instance, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.hotel.bean;

public class GuestInfo {
    private String guestName = "";
    private String lastName = "";
    private String guestPhone = "";
    private String email = "";
    /**
     * Unlike the other fields, this one starts as null rather than an empty string, so code that
     * reads it before it is set must handle null.
     */
    private String lossLogicCardNo;
    private String card = "";

    public String getGuestName() {
        return guestName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGuestPhone() {
        return guestPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getLossLogicCardNo() {
        return lossLogicCardNo;
    }

    public String getCard() {
        return card;
    }

    /**
     * Each setter stores its argument as given, so passing null replaces the empty-string default
     * with null.
     */
    public GuestInfo setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public GuestInfo setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public GuestInfo setGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
        return this;
    }

    public GuestInfo setEmail(String email) {
        this.email = email;
        return this;
    }

    public GuestInfo setLossLogicCardNo(String lossLogicCardNo) {
        this.lossLogicCardNo = lossLogicCardNo;
        return this;
    }

    public GuestInfo setCard(String card) {
        this.card = card;
        return this;
    }
}
