/*
 * Carries one user-defined report: id, name, module code and report type, each tied by @Column to
 * a column of BASE_CUSTOM_REPORT under alias t, with rows ordered by t.CREATE_TIME, newest first.
 * It also holds the report's fields both as a list of BaseCustomReportFieldItem and as a single
 * string. Neither of those two has a @Column annotation, so neither is tied to a table column.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * User-defined report
 */
@From(after = "BASE_CUSTOM_REPORT t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class BaseCustomReportItem extends BaseItem {

    /**
     * user-defined report unique ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * Name of user-defined report
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "base_media_subject", width = "120")
    private String name;

    /**
     * Module code
     */
    @Column(name = "t.MODULE_CODE")
    private String moduleCode;

    /**
     * Report type
     */
    @Column(name = "t.REPORT_TYPE")
    private String reportType;

    /**
     * user-defined report field list
     */
    private List<BaseCustomReportFieldItem> customReportFieldItemList = new ArrayList<>();

    /**
     * user-defined report field list string
     */
    private String customReportFieldItemString;

    /**
     * Setters keep the given value as is and return this; none of them validates its argument.
     */
    public BaseCustomReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaseCustomReportItem setName(String name) {
        this.name = name;
        return this;
    }

    public BaseCustomReportItem setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
        return this;
    }

    public BaseCustomReportItem setReportType(String reportType) {
        this.reportType = reportType;
        return this;
    }

    /**
     * Replaces the list created at construction with the caller's own list object, so later
     * changes the caller makes to it show through getCustomReportFieldItemList. Passing null
     * leaves the item without a list, and toString then prints null for it.
     */
    public BaseCustomReportItem setCustomReportFieldItemList(List<BaseCustomReportFieldItem> customReportFieldItemList) {
        this.customReportFieldItemList = customReportFieldItemList;
        return this;
    }

    public BaseCustomReportItem setCustomReportFieldItemString(String customReportFieldItemString) {
        this.customReportFieldItemString = customReportFieldItemString;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getModuleCode() {
        return this.moduleCode;
    }

    public String getReportType() {
        return this.reportType;
    }

    /**
     * Returns the stored list itself, which is an empty ArrayList until a setter replaces it, so
     * callers can add field items to it directly.
     */
    public List<BaseCustomReportFieldItem> getCustomReportFieldItemList() {
        return this.customReportFieldItemList;
    }

    public String getCustomReportFieldItemString() {
        return this.customReportFieldItemString;
    }

    @Override
    public String toString() {
        // Printing the field list calls toString on each BaseCustomReportFieldItem it holds,
        // giving one nested entry per field.
        return "BaseCustomReportItem(id=" + this.getId() + ", name=" + this.getName() + ", moduleCode=" + this.getModuleCode() + ", reportType=" + this.getReportType() + ", customReportFieldItemList=" + this.getCustomReportFieldItemList() + ", customReportFieldItemString=" + this.getCustomReportFieldItemString() + ")";
    }
}
