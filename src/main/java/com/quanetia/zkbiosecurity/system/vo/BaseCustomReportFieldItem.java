/*
 * Carries one field of a user-defined report: its own id, the id of the report it belongs to, the
 * field name, a display label and a sort number. The class annotations name table
 * BASE_CUSTOM_REPORT_FIELD under alias t and order rows by t.CREATE_TIME, newest first. Each
 * @Column ties one field to a column of that table, and setters return the same instance so calls
 * can be chained.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Field of a user-defined report
 */
@From(after = "BASE_CUSTOM_REPORT_FIELD t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class BaseCustomReportFieldItem extends BaseItem {

    /**
     * Customize unique ID of a report field
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * Customize the unique ID of the report
     */
    @Column(name = "CUSTOM_REPORT_ID")
    private String customReportId;

    /**
     * Report field name
     */
    @Column(name = "FIELD_NAME")
    private String fieldName;

    /**
     * Field alias
     */
    @Column(name = "FIELD_LABEL")
    private String fieldLabel;

    /**
     * Field sorting number
     */
    @Column(name = "SORT_NO")
    private Integer sortNo;

    /**
     * Each setter stores its argument unchanged, with no null check, and returns this. An item can
     * therefore be built in one chained expression, such as new
     * BaseCustomReportFieldItem().setFieldName(name).setSortNo(1).
     */
    public BaseCustomReportFieldItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaseCustomReportFieldItem setCustomReportId(String customReportId) {
        this.customReportId = customReportId;
        return this;
    }

    public BaseCustomReportFieldItem setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public BaseCustomReportFieldItem setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
        return this;
    }

    /**
     * sortNo is an Integer rather than an int, so it stays null until set, and toString then
     * prints sortNo=null.
     */
    public BaseCustomReportFieldItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getCustomReportId() {
        return this.customReportId;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public String getFieldLabel() {
        return this.fieldLabel;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in declaration order; string concatenation turns null
        // values into the word null instead of failing.
        return "BaseCustomReportFieldItem(id=" + this.getId() + ", customReportId=" + this.getCustomReportId() + ", fieldName=" + this.getFieldName() + ", fieldLabel=" + this.getFieldLabel() + ", sortNo=" + this.getSortNo() + ")";
    }
}
