/*
 * Grid row and query item for choosing access levels. Each row shows a level's name and its time
 * segment, with a checkbox bound to the id. type and selectId have no grid column, so they are
 * never displayed. The setters return the item, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 门禁权限组选择: the access levels offered to a visitor level (type: noSelected or selected).
 */
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class VisAccLevelSelectItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The checkbox column is placed first (sortNo 0), and the grid config names id as the row key.
     */
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "common_level_name", width = "110")
    private String name;

    @GridColumn(label = "acc_timeSeg_entity", width = "80")
    private String timeSegName;

    private String type;

    /**
     * No grid column, so this value is carried but never shown in the grid.
     */
    private String selectId;

    public String getId() {
        return id;
    }

    /**
     * Each setter returns this so an item can be built in one chained expression.
     */
    public VisAccLevelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public VisAccLevelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getTimeSegName() {
        return timeSegName;
    }

    public VisAccLevelSelectItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    public String getType() {
        return type;
    }

    public VisAccLevelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public String getSelectId() {
        return selectId;
    }

    public VisAccLevelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
