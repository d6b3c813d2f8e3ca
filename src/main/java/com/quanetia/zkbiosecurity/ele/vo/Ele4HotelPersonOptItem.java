/*
 * Holds one person's data as Serializable mutable fields with getters and void setters, none of
 * which validate or copy their argument; boxed numbers and Booleans read as null, not zero or
 * false, until set.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.Date;

public class Ele4HotelPersonOptItem implements Serializable {
    /**
     * The fixed serialVersionUID of 1 lets Java serialization read streams written before a
     * compatible change such as an added field, which then reads as null.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String pin;
    private String name;
    private String lastName;
    private String personPwd;
    private String cardNo;
    /**
     * startTime and endTime are java.util.Date objects stored and returned by reference, so
     * calling setTime on a returned Date changes this item; nothing checks that start precedes
     * end.
     */
    private Date startTime;
    private Date endTime;
    /**
     * superAuth, cardType and cardState are Short codes with no range check here, and groupId is a
     * Long; any of them may be null.
     */
    private Short superAuth;
    private Long groupId;
    /**
     * disabled is a Boolean, so null, meaning never set, is distinct from false.
     */
    private Boolean disabled;
    private Short cardType;
    private Short cardState;
    /**
     * photoBase64 and bioPhotoBase64 are kept exactly as given; no Base64 decoding or check
     * happens here, so bad data shows only where it is decoded.
     */
    private String photoBase64;
    private String bioPhotoBase64;
    /**
     * delDefaultFloorIds and addDefaultFloorIds are each one String; how several ids are joined in
     * it is up to the code that fills and reads them.
     */
    private String delDefaultFloorIds;
    private String addDefaultFloorIds;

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

    public Short getCardType() {
        return cardType;
    }

    public Short getCardState() {
        return cardState;
    }

    public String getPhotoBase64() {
        return photoBase64;
    }

    public String getBioPhotoBase64() {
        return bioPhotoBase64;
    }

    public String getDelDefaultFloorIds() {
        return delDefaultFloorIds;
    }

    public String getAddDefaultFloorIds() {
        return addDefaultFloorIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setCardType(Short cardType) {
        this.cardType = cardType;
    }

    public void setCardState(Short cardState) {
        this.cardState = cardState;
    }

    public void setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
    }

    public void setBioPhotoBase64(String bioPhotoBase64) {
        this.bioPhotoBase64 = bioPhotoBase64;
    }

    public void setDelDefaultFloorIds(String delDefaultFloorIds) {
        this.delDefaultFloorIds = delDefaultFloorIds;
    }

    public void setAddDefaultFloorIds(String addDefaultFloorIds) {
        this.addDefaultFloorIds = addDefaultFloorIds;
    }
}
