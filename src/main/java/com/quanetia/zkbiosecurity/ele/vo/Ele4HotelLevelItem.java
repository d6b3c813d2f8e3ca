/*
 * Holds one level record as mutable fields with plain getters and void setters; unlike the device
 * item, these setters return nothing and cannot be chained. Nothing is validated, so every field
 * starts null and may stay so.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class Ele4HotelLevelItem {
    private String id;
    private String name;
    private String authAreaName;
    private String authAreaId;
    private String timeSegName;
    private String timeSegId;
    /**
     * floorCount is a String, not a number, so counting or comparing floors needs a parse, and
     * non-numeric text fails only at that parse.
     */
    private String floorCount;
    /**
     * initFlag and changeLevel are Boolean, so each may be null besides true or false;
     * Boolean.TRUE.equals treats that null as false.
     */
    private Boolean initFlag;
    /**
     * inId and notInId are single strings; whether they carry one id or several is left to the
     * callers that fill them.
     */
    private String inId;
    private String notInId;
    private Boolean changeLevel;
    /**
     * areaIds is a single String despite the plural name, and userId and authAreaCode sit beside
     * it with no link between them checked here.
     */
    private String areaIds;
    private String userId;
    private String authAreaCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getTimeSegName() {
        return timeSegName;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public String getFloorCount() {
        return floorCount;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public Boolean getChangeLevel() {
        return changeLevel;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public String getUserId() {
        return userId;
    }

    public String getAuthAreaCode() {
        return authAreaCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public void setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
    }

    public void setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
    }

    public void setFloorCount(String floorCount) {
        this.floorCount = floorCount;
    }

    public void setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setChangeLevel(Boolean changeLevel) {
        this.changeLevel = changeLevel;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
    }
}
