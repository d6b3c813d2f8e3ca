/*
 * Persistent record of one map layer, stored as a row of SIS_MAP with an area id, a name, a map
 * path, a width, a height and a layer type. Positions placed on the map are SisMapPos rows that
 * point back through their sisMap field, and this side only reads that link. Setters return the
 * same instance so that values can be chained.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * @title SisMap
 **/
@Entity
@Table(name = "SIS_MAP")
public class SisMap extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 区域ID
     **/
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;

    /**
     * 名称
     **/
    @Column(name = "NAME", length = 50, nullable = false)
    private String name;

    /**
     * 地图路径
     **/
    @Column(name = "MAP_PATH", nullable = false)
    private String mapPath;

    /**
     * 地图宽度
     **/
    @Column(name = "WIDTH")
    private Double width;

    /**
     * 地图高度
     **/
    @Column(name = "HEIGHT")
    private Double height;

    /**
     * 图层类型
     **/
    @Column(name = "TYPE")
    private String type;

    /**
     * SisMapPos.sisMap owns the MAP_ID link, so adding a position to this list writes nothing on
     * save. Set the map on each position and save that position itself, since only REMOVE
     * cascades. Removing a SisMap through the entity manager also removes its positions.
     */
    @OneToMany(mappedBy = "sisMap", cascade = CascadeType.REMOVE)
    private List<SisMapPos> accMapPosList = new ArrayList<>();

    /**
     * 区域ID
     **/
    public String getAuthAreaId() {
        return authAreaId;
    }

    /**
     * 名称
     **/
    public String getName() {
        return name;
    }

    /**
     * 地图路径
     **/
    public String getMapPath() {
        return mapPath;
    }

    /**
     * 地图宽度
     **/
    public Double getWidth() {
        return width;
    }

    /**
     * 地图高度
     **/
    public Double getHeight() {
        return height;
    }

    /**
     * 图层类型
     **/
    public String getType() {
        return type;
    }


    /**
     * 区域ID
     **/
    public SisMap setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    /**
     * 名称
     **/
    public SisMap setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 地图路径
     **/
    public SisMap setMapPath(String mapPath) {
        this.mapPath = mapPath;
        return this;
    }

    /**
     * 地图宽度
     **/
    public SisMap setWidth(Double width) {
        this.width = width;
        return this;
    }

    /**
     * 地图高度
     **/
    public SisMap setHeight(Double height) {
        this.height = height;
        return this;
    }

    /**
     * 图层类型
     **/
    public SisMap setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Returns the field itself, which is an empty list rather than null until setAccMapPosList
     * replaces it.
     */
    public List<SisMapPos> getAccMapPosList() {
        return accMapPosList;
    }

    /**
     * Replaces the whole list, null included, and does not update the map field of any position.
     */
    public SisMap setAccMapPosList(List<SisMapPos> accMapPosList) {
        this.accMapPosList = accMapPosList;
        return this;
    }

}
