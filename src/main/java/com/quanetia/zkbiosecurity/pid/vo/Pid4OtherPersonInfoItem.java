/*
 * Holds a person's identity and credentials: ID, PIN, first and last name, card number and
 * password. Each is a string set through chaining setters that return this.
 */
package com.quanetia.zkbiosecurity.pid.vo;

import lombok.ToString;

/**
 * Lombok generates a toString that prints every field, personPwd and cardNo included, so any log
 * of this object carries them.
 */
@ToString
public class Pid4OtherPersonInfoItem {

    /** 人员ID */
    private String personId;

    /** PIN */
    private String pin;

    /** 姓名 */
    private String name;

    /** 姓 */
    private String lastName;

    /** 卡号 */
    private String cardNo;

    /** 人员密码 */
    private String personPwd;

    public String getPersonId() {
        return personId;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public Pid4OtherPersonInfoItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public Pid4OtherPersonInfoItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Pid4OtherPersonInfoItem setName(String name) {
        this.name = name;
        return this;
    }

    public Pid4OtherPersonInfoItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public Pid4OtherPersonInfoItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * The value is stored exactly as given; nothing here hashes or checks it.
     */
    public Pid4OtherPersonInfoItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }
}
