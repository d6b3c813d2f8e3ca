/*
 * Plain holder for a person's pin, card number, card status and time, all kept as strings with no
 * parsing or validation. It has no table or grid annotations and does not extend BaseItem. Setters
 * return this for chaining, e.g. new PersPushCardInfoItem().setPin("1").setCardNo("8").
 */
package com.quanetia.zkbiosecurity.pers.vo;

public class PersPushCardInfoItem  {

    private String pin;

    private String cardNo;

    private String cardStatus;

    private String time;

    // getters, setters
    public String getPin() {
        return pin;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getTime() {
        return time;
    }

    public PersPushCardInfoItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersPushCardInfoItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PersPushCardInfoItem setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
        return this;
    }

    public PersPushCardInfoItem setTime(String time) {
        this.time = time;
        return this;
    }
}
