/*
 * Holds one access level's data as a plain serializable bean, with a getter and setter per field
 * and no logic or validation.
 */
package com.quanetia.zkbiosecurity.ad.vo;

import java.io.Serializable;

public class Ad4AccLevelItem implements Serializable {

    private String id;

    private String name;

    /**
     * Area and time segment are each stored as an id plus a name, and nothing here keeps each pair
     * consistent.
     */
    private String authAreaId;

    private String authAreaName;

    private String timeSegId;

    private String timeSegName;

    /**
     * Door count is held as a String, so callers must parse it before doing arithmetic.
     */
    private String doorCount;

    /**
     * This Boolean wrapper, like changeLevel, is null until set, so unboxing it without a check
     * throws NullPointerException.
     */
    private Boolean initFlag;

    /**
     * inId and notInId are both plain Strings, and the class sets no format for them.
     */
    private String inId;

    private String notInId;

    private Boolean changeLevel;

    /**
     * areaIds is a single String despite its plural name, and the class fixes no separator for
     * several ids.
     */
    private String areaIds;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public String getTimeSegName() {
        return timeSegName;
    }

    public String getDoorCount() {
        return doorCount;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public void setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
    }

    public void setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
    }

    public void setDoorCount(String doorCount) {
        this.doorCount = doorCount;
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
}
