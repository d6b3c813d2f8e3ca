/*
 * Carries one area row for an attendance area grid: code, name, parent area code and name, and
 * remark, plus person and selection fields that have no grid column. It extends BaseItem, and its
 * fields are read by annotation. Fields with @GridColumn describe grid columns, while parentId,
 * authAreaIdIn, type and selectId carry no annotation at all. Setters store the value unchecked
 * and return this, so an item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The grid offers a single operation of type custom, which names the client handler
 * attAreaAddPerson and is gated by the att:areaPerson:addPerson permission string.
 */
@SuppressWarnings("unused")
@GridConfig(operate = true, operates = {
        @GridOperate(type = "custom", permission = "att:areaPerson:addPerson", click = "attAreaAddPerson", label = "common_op_addPerson")
})
public class AttAuthAreaItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // Holds the row key and is rendered as the 40-wide checkbox column, with sort set to na.
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(label = "base_area_code", width = "120")
    private String code;

    @GridColumn(label = "base_area_name", width = "120")
    private String name;

    private String parentId;

    @GridColumn(label = "base_area_parentAreaCode", width = "120")
    private String parentAreaCode;

    @GridColumn(label = "base_area_parentAreaName", width = "*")
    private String parentAreaName;

    @GridColumn(label = "base_area_remark", width = "*")
    private String remark;

    // Bare @GridColumn with no label or width, so every attribute of this column takes the
    // annotation's defaults.
    @GridColumn
    private String personId;

    private String authAreaIdIn;

    private String type;

    private String selectId;

    public AttAuthAreaItem() {
        super();
    }

    // Each setter returns this, e.g. new AttAuthAreaItem().setId(id).setName(name) yields the same
    // item with both fields set; null is stored as given.
    public AttAuthAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttAuthAreaItem setCode(String code) {
        this.code = code;
        return this;
    }

    public AttAuthAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttAuthAreaItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public AttAuthAreaItem setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
        return this;
    }

    public AttAuthAreaItem setParentAreaName(String parentAreaName) {
        this.parentAreaName = parentAreaName;
        return this;
    }

    public AttAuthAreaItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AttAuthAreaItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttAuthAreaItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public AttAuthAreaItem setType(String type) {
        this.type = type;
        return this;
    }

    public AttAuthAreaItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public String getParentAreaName() {
        return parentAreaName;
    }

    public String getRemark() {
        return remark;
    }

    public String getPersonId() {
        return personId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }
}
