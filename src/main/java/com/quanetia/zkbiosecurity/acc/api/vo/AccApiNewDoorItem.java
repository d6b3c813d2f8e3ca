/*
 * Plain carrier for three strings (a device alias, a door name and a level id); each setter
 * returns the same instance, so all three can be set in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

public class AccApiNewDoorItem {

    private String devAlias;

    private String doorName;

    private String levelId;

    public String getDevAlias() {
        return devAlias;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getLevelId() {
        return levelId;
    }

    public AccApiNewDoorItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public AccApiNewDoorItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public AccApiNewDoorItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }
}
