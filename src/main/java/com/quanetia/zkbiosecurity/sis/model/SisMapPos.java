/*
 * Persistent record, one row of SIS_MAP_POS, that places one item on a SisMap. The item is named
 * by entityType and entityId and is placed at a left X and top Y with a width. It holds the MAP_ID
 * foreign key, so it is the side that writes the link between a map and its positions. Setters
 * return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @title SisMapPos
 **/
@Entity
@Table(name = "SIS_MAP_POS")
public class SisMapPos extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 地图id
     */
    @ManyToOne
    @JoinColumn(name = "MAP_ID")
    private SisMap sisMap;

    /**
     * 设备类型
     */
    @Column(name = "ENTITY_TYPE", length = 30, nullable = false)
    private String entityType;

    /**
     * 设备id
     */
    @Column(name = "ENTITY_ID", nullable = false)
    private String entityId;

    /**
     * 宽度
     */
    @Column(name = "WIDTH")
    private Double width;

    /**
     * X轴坐标
     */
    @Column(name = "LEFT_X")
    private Double leftX;

    /**
     * Y轴坐标
     */
    @Column(name = "TOP_Y")
    private Double topY;

    public SisMapPos setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public SisMapPos setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public SisMapPos setWidth(Double width) {
        this.width = width;
        return this;
    }

    public SisMapPos setLeftX(Double leftX) {
        this.leftX = leftX;
        return this;
    }

    public SisMapPos setTopY(Double topY) {
        this.topY = topY;
        return this;
    }

    /**
     * Setting the map here is what fills MAP_ID when the position is saved; this call does not add
     * the position to the map's accMapPosList.
     */
    public SisMapPos setSisMap(SisMap sisMap) {
        this.sisMap = sisMap;
        return this;
    }

    /**
     * Many-to-one uses the JPA default eager fetch, so the map is loaded together with the
     * position.
     */
    public SisMap getSisMap() {
        return sisMap;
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

    /**
     * Coordinates and width are nullable Doubles, so callers must check for null before unboxing
     * them.
     */
    public Double getLeftX() {
        return leftX;
    }

    public Double getTopY() {
        return topY;
    }

}
