package com.quanetia.zkbiosecurity.base.vo;

import java.io.Serializable;

/**
 * Base of every item (VO). core.utils.SQLUtil reads the sort and the match mode from here when it
 * turns an item into its grid query.
 */
public class BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** true: conditions compare with =, false: text columns match with LIKE */
    private Boolean equals = false;

    /** field name of the column to sort by */
    private String sortName;

    /** asc or desc */
    private String sortOrder;

    public BaseItem() {
    }

    public BaseItem(Boolean equals) {
        this.equals = equals;
    }

    /**
     * @return the item's id; items that have one override this
     */
    public String getId() {
        return null;
    }

    public boolean getEquals() {
        return Boolean.TRUE.equals(equals);
    }

    public void setEquals(Boolean equals) {
        this.equals = equals;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
