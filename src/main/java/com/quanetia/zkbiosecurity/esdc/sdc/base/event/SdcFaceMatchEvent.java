/*
 * Holds one face-comparison result: whether it matched, the library face id and match rate,
 * library type and name, snapshot and crop times, the cropped face, full capture and library face
 * images as strings, and the matched person's registered details. The setters here return this so
 * calls can be chained, but the inherited base setters return void, so a chain has to end before
 * setSn or a similar call. Because these setters do not return void, java.beans.Introspector does
 * not treat them as property writers. As a Serializable class over a non-serializable base, only
 * fields declared here survive Java serialization.
 */
package com.quanetia.zkbiosecurity.esdc.sdc.base.event;

import java.io.Serializable;

/**
 * 人脸比对事件.
 */
public class SdcFaceMatchEvent extends SdcBaseEvent implements Serializable {

    /**
     * 是否匹配.
     */
    private boolean matchResult;

    /**
     * 库中人脸id.
     */
    private int libFaceId;

    /**
     * 匹配度.
     */
    private Integer faceMatchRate;

    /**
     * 库类型.
     */
    private int libType;

    /**
     * 抓拍时间.
     */
    private String snapshotTime;

    /**
     * 人脸抓拍时间.
     */
    private String faceCropTime;

    /**
     * 人脸抠图.
     */
    private String facePic;

    /**
     * 人脸抓图.
     */
    private String captureImage;

    /**
     * 备案人脸.
     */
    private String libFacePic;

    /**
     * 库名字 .
     */
    private String libName;

    /**
     * 名字.
     */
    private String name;

    /**
     * 性别.
     */
    private Integer gender;

    /**
     * 生日.
     */
    private String birth;

    /**
     * 省份.
     */
    private String province;

    /**
     * 城市.
     */
    private String city;

    /**
     * 证件类型.
     */
    private int cardType;

    /**
     * 备案id.
     */
    private int faceId;

    /**
     * 备案人员id.
     */
    private String pin;

    public boolean isMatchResult() {
        return matchResult;
    }

    public int getLibFaceId() {
        return libFaceId;
    }

    /**
     * Returns an Integer that stays null until it is set; unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getFaceMatchRate() {
        return faceMatchRate;
    }

    public int getLibType() {
        return libType;
    }

    public String getSnapshotTime() {
        return snapshotTime;
    }

    public String getFaceCropTime() {
        return faceCropTime;
    }

    public String getFacePic() {
        return facePic;
    }

    public String getCaptureImage() {
        return captureImage;
    }

    public String getLibFacePic() {
        return libFacePic;
    }

    public String getLibName() {
        return libName;
    }

    public String getName() {
        return name;
    }

    /**
     * The same nullable Integer rule as the match rate applies: check for null before using the
     * value as an int.
     */
    public Integer getGender() {
        return gender;
    }

    public String getBirth() {
        return birth;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /**
     * cardType, libType and the id fields are primitive ints, so an unset value reads as 0, not
     * null.
     */
    public int getCardType() {
        return cardType;
    }

    public String getPin() {
        return pin;
    }

    /**
     * faceId, libFaceId and pin are three separate fields; setting one does not fill the others.
     */
    public int getFaceId() {
        return faceId;
    }

    /**
     * Chained setter: sets the flag and returns the same instance, not a copy.
     */
    public SdcFaceMatchEvent setMatchResult(boolean matchResult) {
        this.matchResult = matchResult;
        return this;
    }

    public SdcFaceMatchEvent setLibFaceId(int libFaceId) {
        this.libFaceId = libFaceId;
        return this;
    }

    /**
     * Accepts null, which clears any rate set earlier.
     */
    public SdcFaceMatchEvent setFaceMatchRate(Integer faceMatchRate) {
        this.faceMatchRate = faceMatchRate;
        return this;
    }

    public SdcFaceMatchEvent setLibType(int libType) {
        this.libType = libType;
        return this;
    }

    public SdcFaceMatchEvent setSnapshotTime(String snapshotTime) {
        this.snapshotTime = snapshotTime;
        return this;
    }

    public SdcFaceMatchEvent setFaceCropTime(String faceCropTime) {
        this.faceCropTime = faceCropTime;
        return this;
    }

    public SdcFaceMatchEvent setFacePic(String facePic) {
        this.facePic = facePic;
        return this;
    }

    public SdcFaceMatchEvent setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
        return this;
    }

    public SdcFaceMatchEvent setLibFacePic(String libFacePic) {
        this.libFacePic = libFacePic;
        return this;
    }

    public SdcFaceMatchEvent setLibName(String libName) {
        this.libName = libName;
        return this;
    }

    public SdcFaceMatchEvent setName(String name) {
        this.name = name;
        return this;
    }

    public SdcFaceMatchEvent setGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    public SdcFaceMatchEvent setBirth(String birth) {
        this.birth = birth;
        return this;
    }

    public SdcFaceMatchEvent setProvince(String province) {
        this.province = province;
        return this;
    }

    public SdcFaceMatchEvent setCity(String city) {
        this.city = city;
        return this;
    }

    public SdcFaceMatchEvent setCardType(int cardType) {
        this.cardType = cardType;
        return this;
    }

    public SdcFaceMatchEvent setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public SdcFaceMatchEvent setFaceId(int faceId) {
        this.faceId = faceId;
        return this;
    }
}
