/*
 * Describes a picker grid over AUTH_USER rows, listed newest first by CREATE_TIME, in which each
 * @Column field becomes a selected column and each @Condition field becomes a filter. The grid
 * shows the id column of type "ra", then username and name, and @GridConfig turns row operations
 * off. Only filterType adds a WHERE clause through the annotations in this class.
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
 * The users that no extension is bound to yet (bound with type filterType).
 */
@From(after = "AUTH_USER t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VdbSelectAuthUserItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String id;

    @Column(name = "t.USERNAME")
    @GridColumn(label = "common_username", sortNo = 1, width = "120")
    private String username;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "120")
    private String name;

    /**
     * Drops users already recorded as BIND_OBJECT_ID in VDB_PERSON under this bind type; the
     * doubled quotes are MessageFormat's escape for one quote, so filterType 1 gives BIND_TYPE =
     * '1'. A user bound only under another type still appears.
     */
    @Condition("t.ID NOT IN (SELECT vp.BIND_OBJECT_ID FROM VDB_PERSON vp WHERE vp.BIND_TYPE = ''{0}'')")
    private Short filterType;

    private String type;

    private String selectId;

    private String inId;

    private String notInId;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Short getFilterType() {
        return filterType;
    }

    public void setFilterType(Short filterType) {
        this.filterType = filterType;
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
}
