/*
 * Describes one row of a single-choice grid over SYSTEM_ZOOM entries aliased t, with the newest
 * CREATE_TIME first. Fields with @Column map to t columns. ra has a grid column of type "ra" but
 * no @Column, and enabled maps a column but has no grid column. idNotIn narrows the rows to
 * entries that no SPACE row refers to through ZOOM_ID.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SYSTEM_ZOOM t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class SpaceSystemZoomRadioItem extends BaseItem {

    /**
     * Unlike the hidden ids in the space items, this id column is visible, at width 40.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40")
    private String id;

    @GridColumn(columnType = "ra", width = "40", align = "center")
    private String ra;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "120")
    private String name;

    @Column(name = "t.REMARK")
    @GridColumn(label = "base_system_description", width = "150")
    private String remark;

    @Column(name = "t.ENABLED")
    private Boolean enabled;

    /**
     * The template has no {0}, so the text in idNotIn never reaches the SQL. The IS NOT NULL
     * filter is needed: one SPACE row with a null ZOOM_ID would make NOT IN unknown for every
     * t.ID, and the list would come back empty.
     */
    @Condition("t.ID NOT IN (SELECT s.ZOOM_ID FROM SPACE s WHERE s.ZOOM_ID IS NOT NULL)")
    private String idNotIn;

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getIdNotIn() {
        return idNotIn;
    }

    public SpaceSystemZoomRadioItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceSystemZoomRadioItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public SpaceSystemZoomRadioItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpaceSystemZoomRadioItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SpaceSystemZoomRadioItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SpaceSystemZoomRadioItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

}
