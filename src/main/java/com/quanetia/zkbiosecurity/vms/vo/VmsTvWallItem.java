/*
 * Represents one TV wall as a grid row with its name, enabled state, description and row and
 * column counts. The grid offers four row actions under separate permissions: edit, enable and
 * disable call client-side functions by name, while delete targets the vmsTvWall.do del endpoint.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 850,
        operates = {
                @GridOperate(type = "custom", label = "common_op_edit", click = "editTvWall", permission = "vms:tvwall:edit"),
                @GridOperate(type = "del", label = "common_op_del", url = "vmsTvWall.do?del", permission = "vms:tvwall:del"),
                @GridOperate(type = "custom", label = "common_enable", click = "openTvWall", permission = "vms:tvwall:open"),
                @GridOperate(type = "custom", label = "common_disable", click = "closeTvWall", permission = "vms:tvwall:close")
        }
)
public class VmsTvWallItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Hidden checkbox column that also serves as the row key named by idField.
    @GridColumn(width = "40", sort = "na", checkbox = true, show = false)
    private String id;

    @GridColumn(label = "vms_tv_wall_wall_name", width = "100")
    private String wallName;

    // Held as a string and rendered through the convertEnableState converter rather than shown
    // raw.
    @GridColumn(label = "common_enable", width = "100", columnType = "custom", convert = "convertEnableState")
    private String isEnabled;

    // description is the only field with a column mapping, to t.DESCRIPTION; none of the other
    // fields carries a column annotation.
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "vms_tv_wall_description", width = "100")
    private String description;

    // Column and row counts are hidden grid columns stored as strings, with no numeric check here.
    @GridColumn(label = "vms_tv_wall_column_count", width = "100", show = false)
    private String columnCount;

    @GridColumn(label = "vms_tv_wall_row_count", width = "100", show = false)
    private String rowCount;

    public VmsTvWallItem() {
    }

    // Sets only the id and, unlike the id constructor of VmsTransactionItem, uses BaseItem's
    // no-arg constructor.
    public VmsTvWallItem(String id) {
        this.id = id;
    }

    public VmsTvWallItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsTvWallItem setWallName(String wallName) {
        this.wallName = wallName;
        return this;
    }

    public VmsTvWallItem setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
        return this;
    }

    public VmsTvWallItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public VmsTvWallItem setColumnCount(String columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public VmsTvWallItem setRowCount(String rowCount) {
        this.rowCount = rowCount;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getWallName() {
        return wallName;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public String getDescription() {
        return description;
    }

    public String getColumnCount() {
        return columnCount;
    }

    public String getRowCount() {
        return rowCount;
    }
}
