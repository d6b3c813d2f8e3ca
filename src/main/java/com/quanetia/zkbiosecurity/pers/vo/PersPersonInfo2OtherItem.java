/*
 * Carries the person fields handed to a third-party interface: person id, pin, names, one card
 * number and a password. It has no mapping annotations and does not extend BaseItem. Setters
 * return this for chaining, and toString masks the password.
 */
package com.quanetia.zkbiosecurity.pers.vo;

/**
 * 传递给第三方接口的person实体类
 *
 */
public class PersPersonInfo2OtherItem {


    private String personId;
    private String pin;
    private String name;
    private String lastName;
    private String cardNo;
    /**
     * The password is held as given. getPersonPwd returns it unmasked, and only toString hides it.
     */
    private String personPwd;


    public String getPersonId() {
        return this.personId;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getPersonPwd() {
        return this.personPwd;
    }

    public PersPersonInfo2OtherItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersPersonInfo2OtherItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersPersonInfo2OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersPersonInfo2OtherItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersPersonInfo2OtherItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PersPersonInfo2OtherItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    @Override
    public String toString() {
        // personPwd prints as null when unset and as **** otherwise, so the password itself never
        // appears in this string. Keep the mask if fields are added.
        return "PersPersonInfo2OtherItem(personId=" + this.getPersonId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", cardNo=" + this.getCardNo() + ", personPwd=" + (this.getPersonPwd() == null ? null : "****") + ")";
    }
}
