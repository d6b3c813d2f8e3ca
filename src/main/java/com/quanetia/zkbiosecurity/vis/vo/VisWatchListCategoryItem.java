/*
 * Describes one watch list category row for the management grid. Rows come from
 * VIS_WATCHLIST_CATEGORY in descending ID order. The grid gets edit and delete operations, each
 * gated by its own permission and sent to watchList.do. Hand-written setters return the item so
 * calls can be chained. VisWatchListCategoryASCItem reads the same three columns in ascending
 * order for display without operations.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Description:VisWatchListCategoryItem
 * 重点名单显示用对象
 *
 */
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 460,
        operates = {
                @GridOperate(type = "edit", permission = "vis:watchListCategory:edit",
                        url = "watchList.do?editCategory", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "vis:watchListCategory:del",
                        url = "watchList.do?delCategorys&names=(category)", label = "common_op_del"),
        })
@From(after = "VIS_WATCHLIST_CATEGORY t")
@OrderBy(after = "t.ID DESC")
public class VisWatchListCategoryItem extends BaseItem implements Serializable {
    // The grid uses id as its idField, but the delete operation's url refers to the category field
    // in parentheses.
    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40", checkbox = true)
    private String id;

    // Category and remark are plain columns of the one table; no join is involved, so each row
    // maps to exactly one category record.
    @Column(name = "t.CATEGORY")
    @GridColumn(label = "vis_watchList_category", width = "150")
    private String category;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "300")
    private String remark;

    // Returning this lets a caller chain calls, as in setId(x).setCategory(y).setRemark(z), unlike
    // a void setter.
    public VisWatchListCategoryItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisWatchListCategoryItem setCategory(String category) {
        this.category = category;
        return this;
    }

    public VisWatchListCategoryItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getRemark() {
        return remark;
    }
}
