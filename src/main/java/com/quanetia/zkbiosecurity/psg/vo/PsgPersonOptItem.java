/*
 * Holds one person's data as a plain serializable bean: id, pin, names and ID card, then password,
 * card number, card type and state, a validity window from startTime to endTime, flags and codes
 * as boxed Boolean and Short, and two photo paths. Nothing here checks or converts values; each
 * setter stores its argument and returns this for chaining, and each getter returns what was
 * stored. Because every wrapper field starts as null, a caller can tell an unset value from false
 * or 0.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;
import java.util.Date;

/**
 *@ClassName PsgPersonOptItem
 */
public class PsgPersonOptItem implements Serializable {
    /**
     * Fixed at 1L, so streams written before a compatible field change still deserialize; changing
     * this number makes such streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String pin;

    private String name;

    private String lastName;

    private String personPwd;

    private String idCard;

    private String cardNo;

    /**
     * startTime and endTime are java.util.Date, which is mutable; the setters keep the caller's
     * object and the getters hand it back, so changing that Date later changes this item too.
     */
    private Date startTime;

    private Date endTime;

    /**
     * superAuth, privilege, cardType and cardState are Short codes with no range check here; any
     * short value, or null, is accepted.
     */
    private Short superAuth;

    private Long groupId;

    /**
     * Boolean wrappers such as disabled have three states: true, false, and null when never set;
     * unboxing a null into a boolean throws NullPointerException.
     */
    private Boolean disabled;

    private Short privilege;

    private Boolean delayPassage;

    private Boolean verifyStyle;

    private Short cardType;

    private Boolean tempUser;

    private Short cardState;

    private String photoPath;

    private String bioPhotoPath;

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

    public String getIdCard() {
        return idCard;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Short getSuperAuth() {
        return superAuth;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public Short getPrivilege() {
        return privilege;
    }

    public Boolean getDelayPassage() {
        return delayPassage;
    }

    public Boolean getVerifyStyle() {
        return verifyStyle;
    }

    public Short getCardType() {
        return cardType;
    }

    public Boolean getTempUser() {
        return tempUser;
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

    /**
     * Like every setter here, returns this so several assignments can be chained on one new
     * instance.
     */
    public PsgPersonOptItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgPersonOptItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PsgPersonOptItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgPersonOptItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PsgPersonOptItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public PsgPersonOptItem setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public PsgPersonOptItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * No check ties startTime to endTime; a start later than the end is stored as given.
     */
    public PsgPersonOptItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PsgPersonOptItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public PsgPersonOptItem setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
        return this;
    }

    public PsgPersonOptItem setGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    public PsgPersonOptItem setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public PsgPersonOptItem setPrivilege(Short privilege) {
        this.privilege = privilege;
        return this;
    }

    public PsgPersonOptItem setDelayPassage(Boolean delayPassage) {
        this.delayPassage = delayPassage;
        return this;
    }

    public PsgPersonOptItem setVerifyStyle(Boolean verifyStyle) {
        this.verifyStyle = verifyStyle;
        return this;
    }

    public PsgPersonOptItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public PsgPersonOptItem setTempUser(Boolean tempUser) {
        this.tempUser = tempUser;
        return this;
    }

    public PsgPersonOptItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public PsgPersonOptItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public PsgPersonOptItem setBioPhotoPath(String bioPhotoPath) {
        this.bioPhotoPath = bioPhotoPath;
        return this;
    }

    /**
     * Prints all twenty fields via their getters in declaration order; Dates appear in
     * Date.toString form and unset fields as null.
     */
    @Override
    public String toString() {
        return "PsgPersonOptItem(id=" + this.getId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", personPwd=" + this.getPersonPwd() + ", idCard=" + this.getIdCard() + ", cardNo=" + this.getCardNo() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", superAuth=" + this.getSuperAuth() + ", groupId=" + this.getGroupId() + ", disabled=" + this.getDisabled() + ", privilege=" + this.getPrivilege() + ", delayPassage=" + this.getDelayPassage() + ", verifyStyle=" + this.getVerifyStyle() + ", cardType=" + this.getCardType() + ", tempUser=" + this.getTempUser() + ", cardState=" + this.getCardState() + ", photoPath=" + this.getPhotoPath() + ", bioPhotoPath=" + this.getBioPhotoPath() + ")";
    }
}
