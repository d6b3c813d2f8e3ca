/*
 * Maps a map picture of an area as a table row: its name, the picture's path and its width and
 * height. Positions on the map are kept in AccMapPos rows that point back to this map by its id.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 门禁地图: a map picture of an area, on which doors and cameras are placed (AccMapPos).
 */
@Entity
@Table(name = "ACC_MAP")
public class AccMap extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The area is kept as a plain id string of at most 50 characters, not as a join, so no foreign
     * key ties it to an area row.
     */
    @Column(name = "AUTH_AREA_ID", length = 50)
    private String authAreaId;

    /**
     * Required, with at most 100 characters.
     */
    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    /** 地图图片路径 */
    @Column(name = "MAP_PATH", length = 200)
    private String mapPath;

    /**
     * Width and height are boxed Doubles, so a map saved without a size reads back null rather
     * than zero.
     */
    @Column(name = "WIDTH")
    private Double width;

    @Column(name = "HEIGHT")
    private Double height;

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getName() {
        return name;
    }

    public String getMapPath() {
        return mapPath;
    }

    public Double getWidth() {
        return width;
    }

    public Double getHeight() {
        return height;
    }

    public AccMap setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccMap setName(String name) {
        this.name = name;
        return this;
    }

    public AccMap setMapPath(String mapPath) {
        this.mapPath = mapPath;
        return this;
    }

    public AccMap setWidth(Double width) {
        this.width = width;
        return this;
    }

    public AccMap setHeight(Double height) {
        this.height = height;
        return this;
    }
}
