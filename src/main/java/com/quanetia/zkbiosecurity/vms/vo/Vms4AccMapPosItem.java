/*
 * Row bean placing one entity on a map. mapId links to the owning map, entityType and entityId
 * identify what is placed, and width, leftX and topY give its size and position.
 * Vms4AccMapService.getMapPosItemList returns lists of this type.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.io.Serializable;

public class Vms4AccMapPosItem implements Serializable {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name = "t.MAP_ID")
    @GridColumn(label = "acc_accMapPos_map")
    private String mapId;
    /**
     * Read through the am alias instead of t, so it comes from a second table in the query. It
     * reuses the same grid label key as mapId.
     */
    @Column(name = "am.name")
    @GridColumn(label = "acc_accMapPos_map")
    private String mapName;
    @Column(name = "t.ENTITY_TYPE")
    @GridColumn(label = "acc_accMapPos_entityType")
    private String entityType;
    @Column(name = "t.ENTITY_ID")
    @GridColumn(label = "acc_accMapPos_entityId")
    private String entityId;
    private String entityName;
    @Column(name = "t.WIDTH")
    @GridColumn(label = "acc_accMapPos_width")
    private Double width;
    /**
     * leftX and topY are boxed Doubles and read as null when the position was never set.
     */
    @Column(name = "t.LEFT_X")
    @GridColumn(label = "acc_accMapPos_leftX")
    private Double leftX;
    @Column(name = "t.TOP_Y")
    @GridColumn(label = "acc_accMapPos_topY")
    private Double topY;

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

    public Double getWidth() {
        return width;
    }

    public Double getLeftX() {
        return leftX;
    }

    public Double getTopY() {
        return topY;
    }

    /**
     * Setters return this, so a position item can be filled in one chained expression.
     */
    public Vms4AccMapPosItem setId(String id) {
        this.id = id;
        return this;
    }

    public Vms4AccMapPosItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public Vms4AccMapPosItem setMapName(String mapName) {
        this.mapName = mapName;
        return this;
    }

    public Vms4AccMapPosItem setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public Vms4AccMapPosItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public Vms4AccMapPosItem setEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    public Vms4AccMapPosItem setWidth(Double width) {
        this.width = width;
        return this;
    }

    public Vms4AccMapPosItem setLeftX(Double leftX) {
        this.leftX = leftX;
        return this;
    }

    public Vms4AccMapPosItem setTopY(Double topY) {
        this.topY = topY;
        return this;
    }
}
