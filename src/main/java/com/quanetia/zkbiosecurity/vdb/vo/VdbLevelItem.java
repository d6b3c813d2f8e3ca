/*
 * Describes the level list grid. Rows come from VDB_LEVEL alone, newest first, with an edit action
 * and a custom action that calls vdbLevelAddDevice, each gated by its own permission. Name,
 * description and id map to columns, and the name cell opens the same edit URL as the edit action.
 * inId and notInId include or exclude levels by their id.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The VdbLevelItem.
 */
@From(after = "VDB_LEVEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 150, winWidth = 400,
        operates = { @GridOperate(type = "edit", permission = "vdb:level:edit",
                url = "vdbLevel.do?edit", label = "common_op_edit"),
                @GridOperate(type = "custom", click = "vdbLevelAddDevice", permission =
                        "vdb:level:addDevice", label = "vdb_level_addDevice")})
public class VdbLevelItem extends BaseItem implements Serializable {

    /**
     * The id.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * The name.
     */
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_level_name", width = "140", editPermission = "vdb:level:edit",
            editUrl = "vdbLevel.do?edit")
    private String name;

    /**
     * The description.
     */
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "vdb_level_description", width = "220")
    private String description;

    // Has no @Column, so the query built from these annotations leaves it unset; it is also left
    // out of Excel export.
    @GridColumn(label = "vdb_level_deviceCount", width = "90", sort = "na", isExportExcel = false)
    private String deviceCount;

    // Keeps only the levels whose id is in the given set; notInId below does the reverse on the
    // same column.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    public VdbLevelItem() {
        super();
    }

    // Hands the equals flag to BaseItem unchanged.
    public VdbLevelItem(Boolean equals) {
        super(equals);
    }

    // Builds an item keyed by id: the base constructor gets true, the same flag the Boolean
    // constructor would pass, and only id is set.
    public VdbLevelItem(String id) {
        super(Boolean.valueOf(true));
        this.id = id;
    }

    @Override
    public String toString() {
        // Lists each field through its getter, including the filter fields, so a logged item shows
        // which id filters were active.
        return "VdbLevelItem(id=" + this.getId() + ", name=" + this.getName() + ", description=" + this.getDescription() + ", deviceCount=" + this.getDeviceCount() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ")";
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDeviceCount() {
        return this.deviceCount;
    }

    public String getInId() {
        return this.inId;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public VdbLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    public VdbLevelItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public VdbLevelItem setDeviceCount(String deviceCount) {
        this.deviceCount = deviceCount;
        return this;
    }

    public VdbLevelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VdbLevelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
