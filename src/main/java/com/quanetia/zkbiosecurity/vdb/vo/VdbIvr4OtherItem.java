/*
 * Carries an id and a name as a BaseItem, with no table, column or grid annotations attached.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class VdbIvr4OtherItem extends BaseItem {

    /**
     * No checks are made here, so id and name may each be null or empty.
     */
    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
