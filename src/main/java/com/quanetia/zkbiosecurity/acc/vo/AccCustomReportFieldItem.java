package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Holds one field of a custom report: the report it belongs to, the field's name and label, and a
 * sort number. It has no mapping annotations, and its setters return this so a field can be built
 * in one chained expression.
 */
public class AccCustomReportFieldItem extends BaseItem {

    /**
     * ID.
     */
    private String id;

    /**
     * 报表ID.
     */
    private String customReportId;

    /**
     * 字段名称.
     */
    private String fieldName;

    /**
     * 字段标签.
     */
    private String fieldLabel;

    /**
     * 排序号
     */
    private Integer sortNo;

    public String getId() {
        return id;
    }

    public String getCustomReportId() {
        return customReportId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    /**
     * sortNo is a boxed Integer, so it can be null as well as any int value.
     */
    public Integer getSortNo() {
        return sortNo;
    }

    public AccCustomReportFieldItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccCustomReportFieldItem setCustomReportId(String customReportId) {
        this.customReportId = customReportId;
        return this;
    }

    public AccCustomReportFieldItem setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public AccCustomReportFieldItem setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
        return this;
    }

    public AccCustomReportFieldItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    /**
     * Builds its text through the getters and prints null for any unset field, so a fresh instance
     * gives AccCustomReportFieldItem(id=null, customReportId=null, fieldName=null,
     * fieldLabel=null, sortNo=null).
     */
    @Override
    public String toString() {
        return "AccCustomReportFieldItem(id=" + this.getId() + ", customReportId=" + this.getCustomReportId() + ", fieldName=" + this.getFieldName() + ", fieldLabel=" + this.getFieldLabel() + ", sortNo=" + this.getSortNo() + ")";
    }
}
