/*
 * Grid row for data that failed to sync, read from the conflict table with the newest rows first.
 * Each row can be handled through a client-side click handler or deleted, and each action needs
 * its own permission. content and displayOrNot are mapped to columns but have no grid column, so
 * they are loaded without being shown. dataConflictInfoItemList has no @Column, so this mapping
 * never fills it.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 同步失败的冲突数据
 */
@From(after = "BASE_DATA_CONFLICT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {
        @GridOperate(type = "custom", permission = "system:conflict:handle", click = "handleDataConflict", label = "common_op_handle"),
        @GridOperate(type = "del", permission = "system:conflict:delete", url = "baseDataConflict.do?delete", label = "common_op_del")})
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class BaseDataConflictItem extends BaseItem {

    // idField points at this value, so the handle and delete operations act on the conflict row's
    // ID.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /** 站点 */
    @Column(name = "t.COMPANY_ID")
    @GridColumn(label = "system_data_siteCode", width = "120")
    private String companyId;

    /** 数据类别 */
    @Column(name = "t.SUPPORTED_TYPE")
    @GridColumn(label = "system_data_category", width = "120", i18n = true)
    private String supportedType;

    /** 冲突类型 */
    @Column(name = "t.CONFLICT_TYPE")
    @GridColumn(label = "system_data_conflictType", width = "120", i18n = true)
    private String conflictType;

    /** 冲突级别 */
    @Column(name = "t.DATA_TYPE")
    @GridColumn(label = "system_data_level", width = "100", i18n = true)
    private String dataType;

    /** 数据标识 */
    @Column(name = "t.DATA_KEY")
    @GridColumn(label = "system_data_key", width = "150")
    private String dataKey;

    /** 数据内容 */
    @Column(name = "t.CONTENT")
    private String content;

    /** 来源 */
    @Column(name = "t.SOURCE_TYPE")
    @GridColumn(label = "system_data_source", width = "100")
    private String sourceType;

    /** 是否显示 */
    @Column(name = "t.DISPLAY_OR_NOT")
    private Integer displayOrNot;

    // This column also drives the OrderBy, so it sorts the grid descending by default.
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_time", width = "150")
    private Date createTime;

    // inId is a filter on t.ID with the "in" tag rather than a loaded column. It lets a query
    // select several conflict rows by ID at once.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /** 与之冲突的数据 */
    private List<DataConflictInfoItem> dataConflictInfoItemList;
}
