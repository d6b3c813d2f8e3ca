/*
 * Grid row for the conflict-handling log, read from CONFLICT_PROCESS_LOGS aliased t, newest first
 * by CREATE_TIME. Each @Column names a column and each @GridColumn gives its label key and width.
 * handlingMethod is displayed through its format mapping, so a stored 1 shows the common_manual
 * text and 2 shows common_op_del.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 数据冲突处理操作记录
 */
@From(after = "CONFLICT_PROCESS_LOGS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id")
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class ConflictProcessLogsItem extends BaseItem {

    /**
     * Row key named by GridConfig idField and the checkbox column; it alone carries sort = "na".
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /** 数据来源 */
    @Column(name = "t.DATA_SOURCE")
    @GridColumn(label = "system_data_source", width = "150")
    private String dataSource;

    /** 数据类别 */
    @Column(name = "t.DATA_TYPE")
    @GridColumn(label = "system_data_category", width = "150", i18n = true)
    private String dataType;

    /** 处理方式 */
    @Column(name = "t.HANDLING_METHOD")
    @GridColumn(label = "system_data_handlingMethod", width = "120", format = "0=common_auto,1=common_manual,2=common_op_del")
    private Short handlingMethod;

    /** 操作人 */
    @Column(name = "t.OPERATOR")
    @GridColumn(label = "common_opUser", width = "120")
    private String operator;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_time", width = "150")
    private Date createTime;

    /**
     * A query condition, not a column: a value here filters rows by t.ID using the "in" tag.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
}
