/*
 * A JPA entity for one row of VIS_WATCHLIST_CATEGORY: a category text and a remark. VisWatchList
 * keeps its category as plain text, so no mapping links the two tables or keeps them consistent.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 观察名单类别: a category of the watch list.
 */
@Entity
@Table(name = "VIS_WATCHLIST_CATEGORY")
public class VisWatchListCategory extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CATEGORY")
    private String category;

    @Column(name = "REMARK")
    private String remark;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
