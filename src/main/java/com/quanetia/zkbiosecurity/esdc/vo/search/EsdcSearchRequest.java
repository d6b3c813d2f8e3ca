/*
 * Carries the criteria of one search. These are a time window, sort and display choices, person
 * identifiers, a face image given as Base64 text or as a path, a match threshold, and device and
 * source filters. It also carries appearance filters (gender, age, glasses, mask, hat, clothing
 * colours, bag) and paging. It is a plain bean with void setters and no validation, so every rule
 * about which fields go together is left to the code that reads it.
 */
package com.quanetia.zkbiosecurity.esdc.vo.search;

import java.util.Date;

public class EsdcSearchRequest {

    /**
     * startTime and endTime may be null; the class does not check that startTime comes before
     * endTime.
     */
    private Date startTime;

    private Date endTime;

    /**
     * sortType and showType are primitive ints, so a request that never sets them reads 0. A 0
     * that was never set cannot be told apart from an explicit 0.
     */
    private int sortType;

    private int showType;

    /**
     * Stored as a String, not a boolean, so its value is whatever text the caller sent.
     */
    private String isJumpToResultsPage;

    private String pin;

    private String name;

    private String idCard;

    /**
     * picBase64 and imagePath are two separate slots for a face image. Nothing here requires
     * either one or stops both from being set.
     */
    private String picBase64;

    private String imagePath;

    /**
     * The threshold is kept as text; no numeric parsing or range check happens in this class.
     */
    private String threshold;

    /**
     * deviceIds is one String even though it may name several devices, so any list format is left
     * to the code that reads it.
     */
    private String deviceIds;

    /**
     * All appearance filters from gender to bag are free-form Strings; null means the caller gave
     * no value.
     */
    private String gender;

    private String age;

    private String glasses;

    private String mask;

    private String hat;

    private String upperColor;

    private String lowerColor;

    private String bag;

    /**
     * sourceModules is a single String, like deviceIds.
     */
    private String sourceModules;

    /**
     * page and size default to 0 when never set, so code that pages with them gets 0 for a request
     * that omits paging.
     */
    private int page;

    private int size;

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public int getSortType() {
        return sortType;
    }

    public int getShowType() {
        return showType;
    }

    public String getIsJumpToResultsPage() {
        return isJumpToResultsPage;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPicBase64() {
        return picBase64;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getThreshold() {
        return threshold;
    }

    public String getDeviceIds() {
        return deviceIds;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getGlasses() {
        return glasses;
    }

    public String getMask() {
        return mask;
    }

    public String getHat() {
        return hat;
    }

    public String getUpperColor() {
        return upperColor;
    }

    public String getLowerColor() {
        return lowerColor;
    }

    public String getBag() {
        return bag;
    }

    public String getSourceModules() {
        return sourceModules;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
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
}
