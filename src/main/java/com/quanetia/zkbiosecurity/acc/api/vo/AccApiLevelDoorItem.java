/*
 * Pairs one permission group id with a single string holding door ids, both set through setters
 * that return this.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

/**
 * 门禁授权-权限组和门选项
 **/
public class AccApiLevelDoorItem {

    /**
     * 权限组ID
     */
    private String levelId;

    /**
     * 多个门ID
     */
    private String doorIds;

    public AccApiLevelDoorItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    /**
     * All door ids sit in one String; how they are separated is decided by the code that reads
     * this field.
     */
    public AccApiLevelDoorItem setDoorIds(String doorIds) {
        this.doorIds = doorIds;
        return this;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getDoorIds() {
        return doorIds;
    }
}
