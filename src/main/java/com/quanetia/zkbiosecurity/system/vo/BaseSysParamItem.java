/*
 * Grid row for system parameters, sorted by parameter name. It has no row operations.
 * paramLongValue has no @Column, so this mapping never fills it. visible is loaded but not shown
 * as a column. The three constructors chain, each adding one field.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 系统参数
 */
@From(after = "BASE_SYSPARAM t ")
@OrderBy(after = "t.PARAM_NAME ASC")
@GridConfig(idField = "id")
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class BaseSysParamItem extends BaseItem {

    /**
     * The checkbox column, and the grid's idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /** 参数名称 */
    @Column(name = "t.PARAM_NAME")
    @GridColumn(label = "base_sysParam_paramName", width = "250")
    private String paramName;

    /** 参数值 */
    @Column(name = "t.PARAM_VALUE")
    @GridColumn(label = "base_sysParam_paramValue", width = "250")
    private String paramValue;

    /** 参数大文本值 */
    private String paramLongValue;

    /** 参数描述 */
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_remark", width = "300")
    private String description;

    /** 是否需要显示 */
    @Column(name = "t.IS_VISIBLE")
    private Boolean visible;

    /**
     * Sets only name and value. description and visible stay null.
     */
    public BaseSysParamItem(String paramName, String paramValue) {
        this.paramName = paramName;
        this.paramValue = paramValue;
    }

    /**
     * Reuses the two-argument constructor and then adds the description. visible stays null.
     */
    public BaseSysParamItem(String paramName, String paramValue, String description) {
        this(paramName, paramValue);
        this.description = description;
    }

    /**
     * Builds on the three-argument constructor. This is the only constructor that sets visible.
     */
    public BaseSysParamItem(String paramName, String paramValue, String description, Boolean visible) {
        this(paramName, paramValue, description);
        this.visible = visible;
    }
}
