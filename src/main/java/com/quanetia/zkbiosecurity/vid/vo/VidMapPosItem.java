/*
 * Holds the placement of one entity on a map: which map, which entity and device, its type and
 * status values, and a position given as leftX, topY and width. It has no table or grid
 * annotations and no declared constructors, so only the implicit no-argument constructor exists,
 * and values arrive through the chained setters.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class VidMapPosItem extends BaseItem {

    private String id;
    private String mapId;
    private String mapName;
    private String entityType;
    private String entityId;
    private String entityName;
    private String deviceId;
    /**
     * vidEntityType and vidStatus are Integer rather than int, so they are null until set;
     * entityType is a separate String field.
     */
    private Integer vidEntityType;
    private Integer vidStatus;
    /**
     * The position fields are boxed Doubles, so an unset width, leftX or topY is null, and
     * unboxing it into a double throws NullPointerException.
     */
    private Double width;
    private Double leftX;
    private Double topY;
    /**
     * A String, unlike the Integer vidStatus above; the two are stored independently.
     */
    private String vidPlanStatus;

    /**
     * Each setter stores its value and returns this, so a position can be built in one chain, such
     * as setLeftX(10.0).setTopY(20.0).setWidth(32.0).
     */
    public VidMapPosItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidMapPosItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public VidMapPosItem setMapName(String mapName) {
        this.mapName = mapName;
        return this;
    }

    public VidMapPosItem setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public VidMapPosItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public VidMapPosItem setEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    public VidMapPosItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VidMapPosItem setVidEntityType(Integer vidEntityType) {
        this.vidEntityType = vidEntityType;
        return this;
    }

    public VidMapPosItem setVidStatus(Integer vidStatus) {
        this.vidStatus = vidStatus;
        return this;
    }

    public VidMapPosItem setWidth(Double width) {
        this.width = width;
        return this;
    }

    public VidMapPosItem setLeftX(Double leftX) {
        this.leftX = leftX;
        return this;
    }

    public VidMapPosItem setTopY(Double topY) {
        this.topY = topY;
        return this;
    }

    public VidMapPosItem setVidPlanStatus(String vidPlanStatus) {
        this.vidPlanStatus = vidPlanStatus;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getMapId() {
        return mapId;
    }

    public String getMapName() {
        return mapName;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getVidEntityType() {
        return vidEntityType;
    }

    public Integer getVidStatus() {
        return vidStatus;
    }

    public Double getWidth() {
        return width;
    }

    public Double getLeftX() {
        return leftX;
    }

    public Double getTopY() {
        return topY;
    }

    public String getVidPlanStatus() {
        return vidPlanStatus;
    }
}
