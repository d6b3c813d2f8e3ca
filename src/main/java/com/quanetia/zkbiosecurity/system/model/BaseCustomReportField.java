/*
 * Persists one field of a report to BASE_CUSTOM_REPORT_FIELD, tying a field name, its display
 * label and a sort number to a report. The link is the plain string CUSTOM_REPORT_ID, not a mapped
 * association, and the setters return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @Description: 系统报表自定义字段
 */

@Entity
@Table(name = "BASE_CUSTOM_REPORT_FIELD")
public class BaseCustomReportField extends BaseModel {

    /**
     * 系统报表id
     */
    @Column(name = "CUSTOM_REPORT_ID", length = 50)
    private String customReportId;

    /**
     * 字段名称
     */
    @Column(name = "FIELD_NAME", length = 50)
    private String fieldName;

    /**
     * 字段标签
     */
    @Column(name = "FIELD_LABEL", length = 50)
    private String fieldLabel;

    /**
     * 排序号
     */
    @Column(name = "SORT_NO")
    private Integer sortNo;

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
     * Returns the boxed Integer, so a row saved without a sort number gives null here; callers
     * that unbox or compare it must handle that.
     */
    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * Only the id string is stored, and no entity link or foreign key mapping is declared, so
     * nothing here checks that the report exists.
     */
    public BaseCustomReportField setCustomReportId(String customReportId) {
        this.customReportId = customReportId;
        return this;
    }

    public BaseCustomReportField setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public BaseCustomReportField setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
        return this;
    }

    public BaseCustomReportField setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }
}
