/*
 * Describes one face record with identity and location details. Each property is independent and
 * stored exactly as set, with no parsing of the birthday string and no range checks on the numeric
 * codes.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class SdcFaceRequest {
    /**
     * Kept as a String, and this class imposes no date format on it.
     */
    private String birthday;
    private String cardId;
    /**
     * A Short wrapper, so an unset card type reads null, and unboxing it into a short then throws
     * NullPointerException.
     */
    private Short cardType;
    private String city;
    /**
     * An Integer wrapper rather than an int, so null can mean that no face id was supplied, where
     * a primitive would default to 0.
     */
    private Integer faceId;
    private Short gender;
    private String name;
    private String picName;
    private String province;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Short getCardType() {
        return cardType;
    }

    public void setCardType(Short cardType) {
        this.cardType = cardType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getFaceId() {
        return faceId;
    }

    public void setFaceId(Integer faceId) {
        this.faceId = faceId;
    }

    public Short getGender() {
        return gender;
    }

    public void setGender(Short gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
