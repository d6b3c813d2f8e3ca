/*
 * Describes one watch list category row read from VIS_WATCHLIST_CATEGORY in ascending ID order. It
 * has the same columns as VisWatchListCategoryItem but no grid configuration or row operations,
 * and its hand-written setters return the item.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Description:VisWatchListCategoryASCItem
 * 重点名单显示用对象
 *
 */
@From(after = "VIS_WATCHLIST_CATEGORY t")
@OrderBy(after = "t.ID ASC")
public class VisWatchListCategoryASCItem extends BaseItem implements Serializable {
    /**
     * The id is the checkbox column, placed first by sortNo 0.
     */
    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40", checkbox = true)
    private String id;

    @Column(name = "t.CATEGORY")
    @GridColumn(label = "vis_watchList_category", width = "150")
    private String category;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "300")
    private String remark;

    /**
     * Each setter returns this, so an item can be built in one expression, as in new
     * VisWatchListCategoryASCItem().setId(x).setCategory(y).setRemark(z).
     */
    public VisWatchListCategoryASCItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisWatchListCategoryASCItem setCategory(String category) {
        this.category = category;
        return this;
    }

    public VisWatchListCategoryASCItem setRemark(String remark) {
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
