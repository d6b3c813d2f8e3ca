/*
 * Grid row read from SYSTEM_VCM_LOG aliased t, newest first by CREATE_TIME. Each row offers one
 * operation, delete, which needs system:vcmLog:del and posts to systemVcmLog.do?del. Equality
 * ignores BaseItem's fields, and the Lombok setters chain.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 对应SYSTEM_VCM_LOG实体查询结果
 */
@From(after = "SYSTEM_VCM_LOG t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {
        @GridOperate(type = "del", permission = "system:vcmLog:del", url = "systemVcmLog.do?del", label = "common_op_del")})
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class SystemVcmLogItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // Row key named by GridConfig idField and the checkbox column; the delete operation acts on
    // this id.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.CODE")
    @GridColumn(label = "common_code", width = "120", sortNo = 1)
    private String code;

    @Column(name = "t.TYPE")
    @GridColumn(label = "common_type", width = "120", sortNo = 2)
    private String type;

    @Column(name = "t.URL")
    @GridColumn(label = "common_url", width = "200", sortNo = 3)
    private String url;

    @Column(name = "t.PARAMS")
    @GridColumn(label = "common_params", width = "200", sortNo = 4)
    private String params;

    // A boxed Short shown with no format mapping, so the grid displays the raw number.
    @Column(name = "t.RESULT")
    @GridColumn(label = "common_result", width = "80", sortNo = 5)
    private Short result;

    @Column(name = "t.ERRMSG")
    @GridColumn(label = "common_errMsg", width = "200", sortNo = 6)
    private String errMsg;

    // Read from the table but carries no @GridColumn, so it never appears in the grid.
    @Column(name = "t.PERSON_TYPE")
    private String personType;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "150", sortNo = 7)
    private String remark;

    // sortNo runs from 1 on code to 8 here.
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_time", width = "150", sortNo = 8)
    private Date createTime;
}
