/*
 * Collects the parameters of a face search: a time window, sort and display modes, identity
 * filters, a probe image given as base64 text or as a path, a threshold, device and module
 * filters, appearance attributes, and paging. It is a plain mutable holder. Each getter returns
 * exactly what the matching setter stored, and an unset field keeps Java's default of null or 0.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import java.util.Date;

public class SceneFaceSearchRequest {
    /**
     * The getters return the same Date objects that were stored, and java.util.Date is mutable, so
     * a caller that changes a Date after setting it also changes this request.
     */
    private Date startTime;
    private Date endTime;
    /**
     * sortType and showType are primitive ints, so an unset value reads as 0, never null.
     */
    private int sortType;
    private int showType;
    /**
     * This flag is a String, not a boolean, and its getter is getIsJumpToResultsPage, so bean
     * tools see the property under the name isJumpToResultsPage.
     */
    private String isJumpToResultsPage;
    private String pin;
    private String name;
    private String idCard;
    /**
     * picBase64 and imagePath are two independent ways to give the probe image; the class neither
     * requires one nor stops both from being set.
     */
    private String picBase64;
    private String imagePath;
    /**
     * threshold, like faceRateValue, is a String, so it must be parsed before any numeric
     * comparison.
     */
    private String threshold;
    /**
     * deviceIds and sourceModules each hold one String, so several values have to be packed into
     * it by the caller; this class sets no separator.
     */
    private String deviceIds;
    private String gender;
    /**
     * The appearance filters from gender through bag are all free Strings with no allowed-value
     * check.
     */
    private String age;
    private String glasses;
    private String mask;
    private String hat;
    private String upperColor;
    private String lowerColor;
    private String bag;
    private String sourceModules;
    /**
     * page and size read as 0 when never set, and the class does not say whether pages count from
     * 0 or 1, so a caller computing an offset must handle both zero values.
     */
    private int page;
    private int size;
    private String faceRateValue;

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public int getSortType() {
        return this.sortType;
    }

    public int getShowType() {
        return this.showType;
    }

    public String getIsJumpToResultsPage() {
        return this.isJumpToResultsPage;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public String getPicBase64() {
        return this.picBase64;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getThreshold() {
        return this.threshold;
    }

    public String getDeviceIds() {
        return this.deviceIds;
    }

    public String getGender() {
        return this.gender;
    }

    public String getAge() {
        return this.age;
    }

    public String getGlasses() {
        return this.glasses;
    }

    public String getMask() {
        return this.mask;
    }

    public String getHat() {
        return this.hat;
    }

    public String getUpperColor() {
        return this.upperColor;
    }

    public String getLowerColor() {
        return this.lowerColor;
    }

    public String getBag() {
        return this.bag;
    }

    public String getSourceModules() {
        return this.sourceModules;
    }

    public int getPage() {
        return this.page;
    }

    public int getSize() {
        return this.size;
    }

    public String getFaceRateValue() {
        return this.faceRateValue;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setIsJumpToResultsPage(String isJumpToResultsPage) {
        this.isJumpToResultsPage = isJumpToResultsPage;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPicBase64(String picBase64) {
        this.picBase64 = picBase64;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public void setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setGlasses(String glasses) {
        this.glasses = glasses;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setHat(String hat) {
        this.hat = hat;
    }

    public void setUpperColor(String upperColor) {
        this.upperColor = upperColor;
    }

    public void setLowerColor(String lowerColor) {
        this.lowerColor = lowerColor;
    }

    public void setBag(String bag) {
        this.bag = bag;
    }

    public void setSourceModules(String sourceModules) {
        this.sourceModules = sourceModules;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setFaceRateValue(String faceRateValue) {
        this.faceRateValue = faceRateValue;
    }
}
