/*
 * Describes one access level and also serves as a filter. Acc4AccHotelLevelService takes it as the
 * condition for getByCondition and loadPagerByAuthFilter, and returns lists of it from
 * getByCondition and getLevelByPersonId. Fields are object types left null until set, and each
 * setter returns this, so a condition is built by chaining, for example new
 * Acc4HotelLevelItem().setAuthAreaId(a).setName(n).
 */
package com.quanetia.zkbiosecurity.acc.vo;

/**
 * No equals or hashCode is declared, so levels are compared by identity; use getId to match the
 * same level.
 */
public class Acc4HotelLevelItem {
    private String id;
    private String name;
    private String authAreaId;
    private String authAreaName;
    private String timeSegId;
    private String timeSegName;
    /**
     * doorCount is held as a String, so it needs parsing before arithmetic or numeric sorting.
     */
    private String doorCount;
    /**
     * initFlag and changeLevel are boxed Booleans and stay null until set.
     */
    private Boolean initFlag;
    /**
     * inId and notInId are separate strings that are set independently; nothing in this class
     * checks whether they overlap.
     */
    private String inId;
    private String notInId;
    private Boolean changeLevel;
    /**
     * areaIds is a single String next to authAreaId; setting one leaves the other unchanged.
     */
    private String areaIds;
    private String threatLevel;
    private String threatLevelName;
    /**
     * startDate and endDate are Strings, not dates: no parsing or start-before-end check happens
     * here, and comparing them as strings orders them by character, not by time.
     */
    private String startDate;
    private String endDate;
    /**
     * businessId is a Long beside the String id, and the two are set separately.
     */
    private Long businessId;
    private String userId;

    public Acc4HotelLevelItem() {
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getAuthAreaId() {
        return this.authAreaId;
    }

    public String getAuthAreaName() {
        return this.authAreaName;
    }

    public String getTimeSegId() {
        return this.timeSegId;
    }

    public String getTimeSegName() {
        return this.timeSegName;
    }

    public String getDoorCount() {
        return this.doorCount;
    }

    /**
     * Returns null rather than false when unset.
     */
    public Boolean getInitFlag() {
        return this.initFlag;
    }

    public String getInId() {
        return this.inId;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public Boolean getChangeLevel() {
        return this.changeLevel;
    }

    public String getAreaIds() {
        return this.areaIds;
    }

    public String getThreatLevel() {
        return this.threatLevel;
    }

    public String getThreatLevelName() {
        return this.threatLevelName;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public Long getBusinessId() {
        return this.businessId;
    }

    public String getUserId() {
        return this.userId;
    }

    public Acc4HotelLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public Acc4HotelLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    public Acc4HotelLevelItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public Acc4HotelLevelItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public Acc4HotelLevelItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public Acc4HotelLevelItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    public Acc4HotelLevelItem setDoorCount(String doorCount) {
        this.doorCount = doorCount;
        return this;
    }

    public Acc4HotelLevelItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public Acc4HotelLevelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public Acc4HotelLevelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public Acc4HotelLevelItem setChangeLevel(Boolean changeLevel) {
        this.changeLevel = changeLevel;
        return this;
    }

    public Acc4HotelLevelItem setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }

    public Acc4HotelLevelItem setThreatLevel(String threatLevel) {
        this.threatLevel = threatLevel;
        return this;
    }

    public Acc4HotelLevelItem setThreatLevelName(String threatLevelName) {
        this.threatLevelName = threatLevelName;
        return this;
    }

    /**
     * Stores the text as given, so an empty or badly formed date is kept as is.
     */
    public Acc4HotelLevelItem setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public Acc4HotelLevelItem setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public Acc4HotelLevelItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public Acc4HotelLevelItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
