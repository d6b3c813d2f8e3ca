/*
 * Carries one access level: its id and name, an auth area and a time segment each held as an id
 * plus a display name, a door count kept as text, and further id and flag fields. It extends
 * BaseItem, and the constructors differ only in what reaches BaseItem and which fields they fill.
 * Every setter returns this, so fields can be filled in one chained expression, and none of them
 * checks for null.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>
 * 描述: 门禁权限组信息前台实体类.
 * <p>
 */
public class AccGetLevelItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private String authAreaId;

    private String authAreaName;

    private String timeSegId;

    private String timeSegName;

    /**
     * Stored as a String, so callers must parse it before doing any arithmetic.
     */
    private String doorCount;

    /**
     * Boxed Boolean: null means unset, and unboxing a null value to boolean throws
     * NullPointerException.
     */
    private Boolean initFlag;

    private String inId;

    private String notInId;

    /**
     * Boxed like initFlag, so it needs a null check before unboxing.
     */
    private Boolean changeLevel;

    private String areaIds;

    public AccGetLevelItem() {
        super();
    }

    /**
     * Passes the flag straight to BaseItem; no code in this class reads it.
     */
    public AccGetLevelItem(Boolean equals) {
        super(equals);
    }

    /**
     * Fixes the BaseItem flag to true and sets only id, leaving every other field null.
     */
    public AccGetLevelItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * With no explicit super call, BaseItem's no-argument constructor runs first; id, the display
     * names, the door count and the remaining fields stay null.
     */
    public AccGetLevelItem(String name, Boolean initFlag, String authAreaId, String timeSegId) {
        this.name = name;
        this.initFlag = initFlag;
        this.authAreaId = authAreaId;
        this.timeSegId = timeSegId;
    }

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

    public AccGetLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccGetLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccGetLevelItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccGetLevelItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AccGetLevelItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public AccGetLevelItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    public AccGetLevelItem setDoorCount(String doorCount) {
        this.doorCount = doorCount;
        return this;
    }

    public AccGetLevelItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public AccGetLevelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccGetLevelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AccGetLevelItem setChangeLevel(Boolean changeLevel) {
        this.changeLevel = changeLevel;
        return this;
    }

    public AccGetLevelItem setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }
}
