/*
 * Holds one person's identity, card, password, photo and validity-time fields, and
 * Acc4HotelPersonInfoItem.getPersonList carries a list of them. Fields are object types left null
 * until set, and each setter stores its argument unchecked and returns this, so an item is built
 * by chaining, for example new Acc4HotelPersonOptItem().setPin(p).setCardNo(c). The same person's
 * templates sit in a separate list in the enclosing item, and both item types have a pin field.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

/**
 * No equals or hashCode is declared, so a HashSet keeps two items with the same pin as distinct;
 * match on getPin or getId.
 */
public class Acc4HotelPersonOptItem {
    private String id;
    private String pin;
    private String name;
    private String lastName;
    /**
     * personPwd is kept exactly as set, and getPersonPwd returns it unchanged.
     */
    private String personPwd;
    private String idCard;
    private String cardNo;
    /**
     * startTime and endTime are mutable Dates shared by reference; nothing checks that startTime
     * comes before endTime, and either may be null.
     */
    private Date startTime;
    private Date endTime;
    /**
     * superAuth, privilege, cardType and cardState are boxed Shorts that stay null until set.
     */
    private Short superAuth;
    private Long groupId;
    private Boolean disabled;
    private Short privilege;
    private Boolean delayPassage;
    /**
     * verifyStyle is a Boolean here, unlike the Short code fields beside it.
     */
    private Boolean verifyStyle;
    private Short cardType;
    private Boolean tempUser;
    private Short cardState;
    /**
     * photoPath and photoBase64 are independent: setting a path does not load or fill in the
     * Base64 text, and the bio photo pair works the same way.
     */
    private String photoPath;
    private String photoBase64;
    private String bioPhotoPath;
    private String bioPhotoBase64;
    /**
     * threatLevel is a String, as in Acc4HotelLevelItem; no mapping between the two happens here.
     */
    private String threatLevel;

    /**
     * The no-argument constructor leaves every field null.
     */
    public Acc4HotelPersonOptItem() {
    }

    public String getId() {
        return this.id;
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

    public String getPersonPwd() {
        return this.personPwd;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    /**
     * Returns the stored Date itself, so changing it through the result changes this item.
     */
    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public Short getSuperAuth() {
        return this.superAuth;
    }

    public Long getGroupId() {
        return this.groupId;
    }

    /**
     * Returns null, not false, when unset; test for null before unboxing.
     */
    public Boolean getDisabled() {
        return this.disabled;
    }

    public Short getPrivilege() {
        return this.privilege;
    }

    public Boolean getDelayPassage() {
        return this.delayPassage;
    }

    public Boolean getVerifyStyle() {
        return this.verifyStyle;
    }

    public Short getCardType() {
        return this.cardType;
    }

    public Boolean getTempUser() {
        return this.tempUser;
    }

    public Short getCardState() {
        return this.cardState;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public String getPhotoBase64() {
        return this.photoBase64;
    }

    public String getBioPhotoPath() {
        return this.bioPhotoPath;
    }

    public String getBioPhotoBase64() {
        return this.bioPhotoBase64;
    }

    public String getThreatLevel() {
        return this.threatLevel;
    }

    public Acc4HotelPersonOptItem setId(String id) {
        this.id = id;
        return this;
    }

    public Acc4HotelPersonOptItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Acc4HotelPersonOptItem setName(String name) {
        this.name = name;
        return this;
    }

    public Acc4HotelPersonOptItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public Acc4HotelPersonOptItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public Acc4HotelPersonOptItem setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public Acc4HotelPersonOptItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * Keeps the caller's Date reference without copying it, so later edits to that Date show here.
     */
    public Acc4HotelPersonOptItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Acc4HotelPersonOptItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public Acc4HotelPersonOptItem setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
        return this;
    }

    public Acc4HotelPersonOptItem setGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    public Acc4HotelPersonOptItem setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public Acc4HotelPersonOptItem setPrivilege(Short privilege) {
        this.privilege = privilege;
        return this;
    }

    public Acc4HotelPersonOptItem setDelayPassage(Boolean delayPassage) {
        this.delayPassage = delayPassage;
        return this;
    }

    public Acc4HotelPersonOptItem setVerifyStyle(Boolean verifyStyle) {
        this.verifyStyle = verifyStyle;
        return this;
    }

    public Acc4HotelPersonOptItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public Acc4HotelPersonOptItem setTempUser(Boolean tempUser) {
        this.tempUser = tempUser;
        return this;
    }

    public Acc4HotelPersonOptItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public Acc4HotelPersonOptItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    /**
     * Stores the whole Base64 string as given, with no decoding or size check.
     */
    public Acc4HotelPersonOptItem setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
        return this;
    }

    public Acc4HotelPersonOptItem setBioPhotoPath(String bioPhotoPath) {
        this.bioPhotoPath = bioPhotoPath;
        return this;
    }

    public Acc4HotelPersonOptItem setBioPhotoBase64(String bioPhotoBase64) {
        this.bioPhotoBase64 = bioPhotoBase64;
        return this;
    }

    public Acc4HotelPersonOptItem setThreatLevel(String threatLevel) {
        this.threatLevel = threatLevel;
        return this;
    }
}
