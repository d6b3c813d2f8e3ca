/*
 * Holds a guest's contact details, role, status, card and stay times, all as strings. Setters
 * return this, so calls can be chained, as in new GuestInfo().setGuestName(n).setCard(c).
 */
package com.quanetia.zkbiosecurity.apartment.bean;

public class GuestInfo {

    /**
     * Most fields start as empty strings, so their getters return a non-null value until a setter
     * replaces it.
     */
    private String guestName = "";
    private String lastName = "";
    private String guestPhone = "";
    private String email = "";
    private String whatsApp = "";
    /**
     * Role and status have no default and stay null until set.
     */
    private String role;
    private String status;
    private String card = "";
    private String checkInTime = "";
    private String checkOutTime = "";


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

    public String getWhatsApp() {
        return whatsApp;
    }

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }


    public String getCard() {
        return card;
    }


    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    /**
     * Each setter stores its argument as given, null included, so passing null here replaces the
     * empty default and the getter then returns null.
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

    public GuestInfo setWhatsApp(String whatsApp) {
        this.whatsApp = whatsApp;
        return this;
    }

    public GuestInfo setRole(String role) {
        this.role = role;
        return this;
    }

    public GuestInfo setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * The card is kept as free text, with no format or length check in this class.
     */
    public GuestInfo setCard(String card) {
        this.card = card;
        return this;

    }

    public GuestInfo setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public GuestInfo setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }
}
