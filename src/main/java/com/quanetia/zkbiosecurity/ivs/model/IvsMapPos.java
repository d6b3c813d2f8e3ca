/*
 * Persisted placement of one camera or map on a map: the map it lies on, the kind and id of the
 * placed entity, and its width, left and top coordinates and angle. The setters return the same
 * object, so a placement can be built in one chain.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Where an entity (a camera or a map) stands on a map of intelligent video.
 */
@Entity
@Table(name = "IVS_MAP_POS")
public class IvsMapPos extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the IvsMap this placement is drawn on.
     */
    @Column(name = "MAP_ID", length = 50)
    private String mapId;

    @Column(name = "ENTITY_TYPE", length = 30)
    private String entityType;

    @Column(name = "ENTITY_ID", length = 50)
    private String entityId;

    @Column(name = "WIDTH")
    private Double width;

    /**
     * The entity's left and top coordinates on the map's picture; this class sets no unit or
     * range, so the screen that draws them decides it.
     */
    @Column(name = "LEFT_X")
    private Double leftX;

    @Column(name = "TOP_Y")
    private Double topY;

    /**
     * Boxed, so a placement with no rotation given stores null.
     */
    @Column(name = "ANGLE")
    private Double angle;

    public String getMapId() {
        return mapId;
    }

    /**
     * Returns this so calls chain, e.g. new
     * IvsMapPos().setMapId(id).setEntityId(entity).setLeftX(x).
     */
    public IvsMapPos setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public String getEntityType() {
        return entityType;
    }

    public IvsMapPos setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public String getEntityId() {
        return entityId;
    }

    public IvsMapPos setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public Double getWidth() {
        return width;
    }

    public IvsMapPos setWidth(Double width) {
        this.width = width;
        return this;
    }

    public Double getLeftX() {
        return leftX;
    }

    public IvsMapPos setLeftX(Double leftX) {
        this.leftX = leftX;
        return this;
    }

    public Double getTopY() {
        return topY;
    }

    public IvsMapPos setTopY(Double topY) {
        this.topY = topY;
        return this;
    }

    public Double getAngle() {
        return angle;
    }

    public IvsMapPos setAngle(Double angle) {
        this.angle = angle;
        return this;
    }
}
