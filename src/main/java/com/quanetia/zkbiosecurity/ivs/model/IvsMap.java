/*
 * Persisted map record that a map screen reads and writes: a name, the stored path of its picture,
 * a width and height, the parent it hangs under and a JSON text of connecting lines. Each setter
 * returns the same object, so a record can be filled in one chain of calls before it is saved.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A map of intelligent video: its picture (mapPath) and size, under another map or a camera (parentId, parentType).
 */
@Entity
@Table(name = "IVS_MAP")
public class IvsMap extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the parent map or camera; parentType tells which kind, so the two are set together.
     */
    @Column(name = "PARENT_ID", length = 50)
    private String parentId;

    @Column(name = "PARENT_TYPE", length = 10)
    private String parentType;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "MAP_PATH", length = 200)
    private String mapPath;

    /**
     * Boxed, so a map whose size is not known yet stores null rather than zero.
     */
    @Column(name = "WIDTH")
    private Double width;

    @Column(name = "HEIGHT")
    private Double height;

    /** The lines drawn between the entities of the map, as JSON. */
    @Column(name = "LINE_JSON", length = 4000)
    private String lineJson;

    public String getParentId() {
        return parentId;
    }

    /**
     * Returns this instead of void, so calls chain, e.g. new
     * IvsMap().setName(name).setMapPath(path); tools that expect void setters may not see these as
     * setters.
     */
    public IvsMap setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public String getParentType() {
        return parentType;
    }

    public IvsMap setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }

    public String getName() {
        return name;
    }

    public IvsMap setName(String name) {
        this.name = name;
        return this;
    }

    public String getMapPath() {
        return mapPath;
    }

    public IvsMap setMapPath(String mapPath) {
        this.mapPath = mapPath;
        return this;
    }

    public Double getWidth() {
        return width;
    }

    public IvsMap setWidth(Double width) {
        this.width = width;
        return this;
    }

    public Double getHeight() {
        return height;
    }

    public IvsMap setHeight(Double height) {
        this.height = height;
        return this;
    }

    public String getLineJson() {
        return lineJson;
    }

    public IvsMap setLineJson(String lineJson) {
        this.lineJson = lineJson;
        return this;
    }
}
