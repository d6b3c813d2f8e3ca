/*
 * Places one element, named by an entity type and an entity id, on a map given by its id. The
 * element's left and top offsets and its width are stored; there is no height column.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 地图元素位置: where an entity (a door, a camera channel) stands on a map.
 */
@Entity
@Table(name = "ACC_MAP_POS")
public class AccMapPos extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The map is held by its id string, not as a join to AccMap. Deleting a map therefore leaves
     * its position rows in place unless other code removes them.
     */
    @Column(name = "MAP_ID", length = 50, nullable = false)
    private String mapId;

    /** 实体类型: AccDoor, VidChannel ... */
    @Column(name = "ENTITY_TYPE", length = 50)
    private String entityType;

    /**
     * Together with entityType this names the placed element. Neither column is declared non-null,
     * so a position can be stored without naming anything.
     */
    @Column(name = "ENTITY_ID", length = 50)
    private String entityId;

    @Column(name = "WIDTH")
    private Double width;

    /**
     * The left and top offsets and the width are nullable Doubles, so callers must handle null
     * before doing arithmetic with them.
     */
    @Column(name = "LEFT_X")
    private Double leftX;

    @Column(name = "TOP_Y")
    private Double topY;

    public String getMapId() {
        return mapId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getEntityId() {
        return entityId;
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

    public AccMapPos setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public AccMapPos setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public AccMapPos setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public AccMapPos setWidth(Double width) {
        this.width = width;
        return this;
    }

    public AccMapPos setLeftX(Double leftX) {
        this.leftX = leftX;
        return this;
    }

    public AccMapPos setTopY(Double topY) {
        this.topY = topY;
        return this;
    }
}
