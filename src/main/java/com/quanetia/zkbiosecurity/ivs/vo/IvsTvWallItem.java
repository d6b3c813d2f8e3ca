/*
 * Describes a TV wall stored in IVS_TV_WALL, aliased t, with its name, its column and row counts
 * and a layout setting. It also configures the list that shows walls: a checkbox column on id, a
 * name column, and edit and delete operations on ivsTvWall.do that need the ivs:tvWall:edit and
 * ivs:tvWall:del permissions. The delete url carries a (name) placeholder named after this class's
 * name field. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "IVS_TV_WALL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 550,winWidth = 1000,operates = {@GridOperate(type = "edit", permission = "ivs:tvWall:edit",url="ivsTvWall.do?edit",label = "common_op_edit"),
        @GridOperate(type = "del",permission = "ivs:tvWall:del",url="ivsTvWall.do?del&names=(name)",label = "common_op_del")})
public class IvsTvWallItem extends BaseItem implements Serializable{

    // Shown only as a 40-wide checkbox column; the grid has no separate visible id column.
    @Column(name = "t.ID")
    @GridColumn(checkbox= true,width="40",sort="na")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label="ivs_decoder_tvWall_name",width="200")
    private String name;

    // The counts are mapped but have no @GridColumn, so they are not shown in the list.
    @Column(name = "t.COLUMN_COUNT")
    private Integer columnCount;

    // The field and its accessors are named rowsCount, while the column is ROW_COUNT; any code
    // that maps by name has to use the field name.
    @Column(name = "t.ROW_COUNT")
    private Integer rowsCount;

    @Column(name = "t.LAYOUT_SETTING")
    private String layoutSetting;

    // Has no @Column, unlike layoutSetting, so it is filled only by setLayout and is never read
    // from the table through this mapping.
    private String layout;

    public IvsTvWallItem() {
    }

    // Sets only id and leaves BaseItem on its default constructor, unlike IvsTransactionItem's id
    // constructor, which passes true.
    public IvsTvWallItem(String id){this.id = id;}

    public IvsTvWallItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsTvWallItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsTvWallItem setColumnCount(Integer columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public IvsTvWallItem setRowsCount(Integer rowsCount) {
        this.rowsCount = rowsCount;
        return this;
    }

    public IvsTvWallItem setLayoutSetting(String layoutSetting) {
        this.layoutSetting = layoutSetting;
        return this;
    }

    public IvsTvWallItem setLayout(String layout) {
        this.layout = layout;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getColumnCount() {
        return columnCount;
    }

    public Integer getRowsCount() {
        return rowsCount;
    }

    public String getLayoutSetting() {
        return layoutSetting;
    }

    public String getLayout() {
        return layout;
    }

}
