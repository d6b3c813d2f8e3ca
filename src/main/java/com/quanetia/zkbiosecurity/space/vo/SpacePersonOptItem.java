/*
 * Carries one person's identifying and credential data: id, pin, first and last name, a password
 * string, a card number with its type and state codes, and two photo paths. Unlike the grid items
 * it has no annotations, so it is filled only through its chaining setters. Instances are the
 * elements of SpacePersonInfoItem's personList.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 人员信息
 */
public class SpacePersonOptItem extends BaseItem {

    private String id;

    private String pin;

    private String name;

    private String lastName;

    /**
     * The password is held as the given String and returned unchanged by its getter.
     */
    private String personPwd;

    private String cardNo;

    /**
     * The card type and state are Short codes whose meanings are not defined in this class. Either
     * may be null.
     */
    private Short cardType;

    private Short cardState;

    /**
     * The ordinary photo path and the biometric photo path are separate fields. Setting one does
     * not set the other.
     */
    private String photoPath;

    private String bioPhotoPath;

    /**
     * Each setter assigns its field and returns this, so a record can be built in one chained
     * expression.
     */
    public SpacePersonOptItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpacePersonOptItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public SpacePersonOptItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpacePersonOptItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SpacePersonOptItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public SpacePersonOptItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public SpacePersonOptItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public SpacePersonOptItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public SpacePersonOptItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public SpacePersonOptItem setBioPhotoPath(String bioPhotoPath) {
        this.bioPhotoPath = bioPhotoPath;
        return this;
    }

    /**
     * The getters return the stored values, null when never set.
     */
    public String getId() {
        return id;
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

    public String getPersonPwd() {
        return personPwd;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Short getCardType() {
        return cardType;
    }

    public Short getCardState() {
        return cardState;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getBioPhotoPath() {
        return bioPhotoPath;
    }
}
