/*
 * Describes a checkbox picker grid over VDB_EXTENSIONS, newest first by CREATE_TIME, with
 * extension number and name columns keyed by t.ID. inId and notInId become in and not-in filters
 * on t.ID. The three bind type fields, type and selectId carry no @Condition, so they add no SQL
 * through the annotations here. @GridConfig does not set operate, as in the device extension
 * picker.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/** The extensions to choose from (inId: the chosen ones, notInId: all but them). */
@From(after = "VDB_EXTENSIONS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id")
public class VdbSelectExtensionItem extends BaseItem {

    /**
     * t.ID is the idField, so a ticked checkbox stands for an extension id rather than its number.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * A String, so extension numbers keep any leading zeros exactly as stored.
     */
    @Column(name = "t.EXTENSION_NUMBER")
    @GridColumn(label = "common_vdb_extensionNumber", width = "120", sortNo = 1)
    private String extensionNumber;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "120", sortNo = 2)
    private String name;

    private String type;

    private String selectId;

    /**
     * Adds an in filter on t.ID; combined with notInId "b", an inId of "a,b" leaves only a.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Adds a not-in filter on t.ID, which keeps extensions already chosen out of the list.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * bindTypeEq, bindTypeNotEq and bindTypeEqUser are boxed Shorts, so each may be null when not
     * given; no annotation here ties any of them to a column.
     */
    private Short bindTypeEq;

    private Short bindTypeNotEq;

    private Short bindTypeEqUser;

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public Short getBindTypeEq() {
        return bindTypeEq;
    }

    public void setBindTypeEq(Short bindTypeEq) {
        this.bindTypeEq = bindTypeEq;
    }

    public Short getBindTypeNotEq() {
        return bindTypeNotEq;
    }

    public void setBindTypeNotEq(Short bindTypeNotEq) {
        this.bindTypeNotEq = bindTypeNotEq;
    }

    public Short getBindTypeEqUser() {
        return bindTypeEqUser;
    }

    public void setBindTypeEqUser(Short bindTypeEqUser) {
        this.bindTypeEqUser = bindTypeEqUser;
    }
}
