/*
 * Describes a checkbox picker grid over VDB_CONTACTS, newest first by CREATE_TIME, showing each
 * contact book's name with row operations turned off. inId and notInId become in and not-in
 * filters on t.ID, while type and selectId carry no condition.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The contact books that a device can take (those chosen left out: notInId).
 */
@From(after = "VDB_CONTACTS t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VdbSelectDevContactItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "vdb_contacts_name", sortNo = 1, width = "120")
    private String name;

    private String type;

    private String selectId;

    /**
     * Becomes an in filter on t.ID over the given ids; if notInId names the same id as well, that
     * row cannot pass both filters.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Becomes a not-in filter on t.ID, so the books listed here are left out of the grid.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
