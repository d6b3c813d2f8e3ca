/*
 * Row bean for a map record. Each @Column ties a field to a t-aliased column and @GridColumn sets
 * its grid presentation, while areaIdIn feeds a query condition instead of a column.
 * Vms4AccMapService.getItemById returns this type.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.io.Serializable;

public class Vms4AccMapItem implements Serializable {
    /**
     * The checkbox grid column, 40 wide, carries the row id.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name = "t.AUTH_AREA_ID")
    @GridColumn(label = "acc_accMap_baseArea")
    private String authAreaId;
    @Column(name = "t.NAME")
    @GridColumn(label = "acc_accMap_name")
    private String name;
    @Column(name = "t.MAP_PATH")
    @GridColumn(label = "acc_accMap_mapPath")
    private String mapPath;
    /**
     * Width and height are boxed Doubles, so an unset value reads as null rather than 0.
     */
    @Column(name = "t.WIDTH")
    @GridColumn(label = "acc_accMap_width")
    private Double width;
    @Column(name = "t.HEIGHT")
    @GridColumn(label = "acc_accMap_height")
    private Double height;
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    public String getId() {
        return id;
    }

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

    public String getAreaIdIn() {
        return areaIdIn;
    }

    /**
     * Each setter returns this, so a query item can be built in one chained expression.
     */
    public Vms4AccMapItem setId(String id) {
        this.id = id;
        return this;
    }

    public Vms4AccMapItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public Vms4AccMapItem setName(String name) {
        this.name = name;
        return this;
    }

    public Vms4AccMapItem setMapPath(String mapPath) {
        this.mapPath = mapPath;
        return this;
    }

    public Vms4AccMapItem setWidth(Double width) {
        this.width = width;
        return this;
    }

    public Vms4AccMapItem setHeight(Double height) {
        this.height = height;
        return this;
    }

    public Vms4AccMapItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
}
