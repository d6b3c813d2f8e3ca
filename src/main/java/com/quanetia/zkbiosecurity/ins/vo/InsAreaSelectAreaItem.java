/*
 * Carries one row of an area-picking grid: a checkbox id, then the area number and name columns.
 * The class has no @From, @Column or @Condition, so nothing here binds it to a query. Every value
 * arrives through the chained setters, each of which returns this.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate is false here, while the area-person and device grids in this package set it true.
 */
@GridConfig(operate = false, idField = "id")
public class InsAreaSelectAreaItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    private String authAreaId;

    @GridColumn(label = "base_area_number", sortNo = 1, width = "70")
    private String code;

    @GridColumn(label = "base_area_name", sortNo = 2, width = "65")
    private String name;

    private String type;

    private String selectId;

    private String linkId;


    public InsAreaSelectAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public InsAreaSelectAreaItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public InsAreaSelectAreaItem setCode(String code) {
        this.code = code;
        return this;
    }

    public InsAreaSelectAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public InsAreaSelectAreaItem setType(String type) {
        this.type = type;
        return this;
    }

    public InsAreaSelectAreaItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public InsAreaSelectAreaItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLinkId() {
        return linkId;
    }
}
