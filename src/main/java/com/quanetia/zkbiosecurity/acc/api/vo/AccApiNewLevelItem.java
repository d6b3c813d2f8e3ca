/*
 * Carries a level's id, name, time segment id and auth area id, plus matching display names and a
 * list of door items. Every setter returns this, allowing chained construction. Nothing here
 * derives one field from another, so names and ids must be set separately and may disagree.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class AccApiNewLevelItem implements Serializable {

    private String id;

    private String name;

    private String  timeSegId;

    private String  authAreaId;

    /**
     * Hidden from the Swagger model, so generated API docs show only the id fields, though the
     * value can still be set and read in code.
     */
    @ApiModelProperty(hidden = true)
    private String  timeSegName;

    @ApiModelProperty(hidden = true)
    private String  authAreaName;

    /**
     * Also hidden from Swagger; the setter keeps the caller's list reference, so later changes to
     * that list show through getAccDoorList.
     */
    @ApiModelProperty(hidden = true)
    private List<AccApiNewDoorItem> accDoorList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getTimeSegName() {
        return timeSegName;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public List<AccApiNewDoorItem> getAccDoorList() {
        return accDoorList;
    }

    public AccApiNewLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiNewLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccApiNewLevelItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public AccApiNewLevelItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccApiNewLevelItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    public AccApiNewLevelItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AccApiNewLevelItem setAccDoorList(List<AccApiNewDoorItem> accDoorList) {
        this.accDoorList = accDoorList;
        return this;
    }
}
