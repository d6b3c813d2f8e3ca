/*
 * Maps rows of SCENE_TARGET_COUNT_AREA, listed newest first by CREATE_TIME, into an editable grid
 * item. Setters are written by hand and each returns this, so values can be chained. Getters
 * return the fields unchanged.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "SCENE_TARGET_COUNT_AREA t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class SceneTargetCountAreaItem extends BaseItem implements Serializable {
    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.EDGE_DEVICE_ID")
    private String edgeDeviceId;

    /**
     * Stores all channel codes of the area in a single text column.
     */
    @Column(name = "t.CHANNEL_CODES")
    private String channelCodes;

    /**
     * An Integer, so it may be null when the column is empty.
     */
    @Column(name = "t.AREA_CAPACITY")
    private Integer areaCapacity;

    @Column(name = "t.RESET_TIME")
    private Date resetTime;

    /**
     * Has no column mapping, so only setChannelItems gives it a value.
     */
    private JSONArray channelItems;

    /**
     * Returns this so the item can be built in one chained expression, e.g. new
     * SceneTargetCountAreaItem().setId(id).setName(name).
     */
    public SceneTargetCountAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public SceneTargetCountAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public SceneTargetCountAreaItem setEdgeDeviceId(String edgeDeviceId) {
        this.edgeDeviceId = edgeDeviceId;
        return this;
    }

    public SceneTargetCountAreaItem setChannelCodes(String channelCodes) {
        this.channelCodes = channelCodes;
        return this;
    }

    public SceneTargetCountAreaItem setAreaCapacity(Integer areaCapacity) {
        this.areaCapacity = areaCapacity;
        return this;
    }

    public SceneTargetCountAreaItem setResetTime(Date resetTime) {
        this.resetTime = resetTime;
        return this;
    }

    /**
     * Stores the given array reference as it is, so later changes to that array show through this
     * item.
     */
    public SceneTargetCountAreaItem setChannelItems(JSONArray channelItems) {
        this.channelItems = channelItems;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEdgeDeviceId() {
        return edgeDeviceId;
    }

    public String getChannelCodes() {
        return channelCodes;
    }

    public Integer getAreaCapacity() {
        return areaCapacity;
    }

    public Date getResetTime() {
        return resetTime;
    }

    public JSONArray getChannelItems() {
        return channelItems;
    }
}
