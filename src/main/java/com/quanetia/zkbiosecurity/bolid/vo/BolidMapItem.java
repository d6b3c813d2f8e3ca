/*
 * Holds one BOLID_MAP row (alias t), with its name, map path, and Double width and height. Rows
 * are listed newest CREATE_TIME first in a grid whose operations are turned off. Setters return
 * this, so a map can be built in one chained expression, and toString prints all five fields.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 电子地图VO
 *
 */
@From(after = "BOLID_MAP t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class BolidMapItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_accMap_name")
    private String name;

    @Column(name = "t.MAP_PATH")
    @GridColumn(label = "acc_accMap_mapPath")
    private String mapPath;

    /**
     * Width and height are boxed Doubles, so an unset size is null rather than 0. Arithmetic on
     * them must check for null first, or unboxing throws NullPointerException.
     */
    @Column(name = "t.WIDTH")
    @GridColumn(label = "acc_accMap_width")
    private Double width;

    @Column(name = "t.HEIGHT")
    @GridColumn(label = "acc_accMap_height")
    private Double height;

    public BolidMapItem() {}

    public BolidMapItem(Boolean equals) {
        super(equals);
    }

    /**
     * Id-only constructor for lookups. It passes Boolean.TRUE to BaseItem, which the five-argument
     * constructor does not.
     */
    public BolidMapItem(String id) {
        super(Boolean.TRUE);
        this.id = id;
    }

    public BolidMapItem(String id, String name, String mapPath, Double width, Double height) {
        this.id = id;
        this.name = name;
        this.mapPath = mapPath;
        this.width = width;
        this.height = height;
    }

    public String getId() {
        return id;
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

    /**
     * Returns this so calls chain, e.g. new BolidMapItem().setName(n).setWidth(w).setHeight(h).
     */
    public BolidMapItem setId(String id) {
        this.id = id;
        return this;
    }

    public BolidMapItem setName(String name) {
        this.name = name;
        return this;
    }

    public BolidMapItem setMapPath(String mapPath) {
        this.mapPath = mapPath;
        return this;
    }

    public BolidMapItem setWidth(Double width) {
        this.width = width;
        return this;
    }

    public BolidMapItem setHeight(Double height) {
        this.height = height;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, and a null field prints as the word null, e.g.
        // BolidMapItem(id=null, name=Lobby, mapPath=null, width=null, height=null).
        return "BolidMapItem(id=" + this.getId() + ", name=" + this.getName() + ", mapPath=" + this.getMapPath() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ")";
    }
}
