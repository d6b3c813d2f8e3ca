/*
 * Maps rows of the BASE_LOG_RECORD table (alias t) onto a paged grid of logged requests, newest
 * first by CREATE_TIME, with each @Column field filled from the named column and each @GridColumn
 * field shown under its label key. Each row gets one custom operation that calls showLogDetail in
 * an 800 by 600 window and needs the base:logRecord:detail permission. Fields marked @Condition
 * are filters, not columns: they bound REQUEST_TIME and STATUS. Lombok generates chainable
 * setters, and equals and hashCode ignore the BaseItem fields.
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
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * system模块基础vo类BaseLogRecordExportItem
 */
@From(after = "BASE_LOG_RECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        operates = {
                @GridOperate(
                        type = "custom",
                        permission = "base:logRecord:detail",
                        click = "showLogDetail",
                        label = "vid_patrolReport_viewDetails",
                        iconUrl = "#comm_viewDetails",
                        iconShow = true
                )
        },
        winHeight = 600,
        winWidth = 800
)
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class BaseLogRecordExportItem extends BaseItem {

    /**
     * id
     */
    @Column(name = "t.ID")
    @GridColumn(
            width = "40",
            checkbox = false,
            show = false,
            sort = "na"
    )
    private String id;

    /**
     * 业务名称
     */
    @Column(name = "t.SERVICE_OBJECT")
    @GridColumn(
            label = "system_logRecord_serviceObject",
            width = "150"
    )
    private String serviceObject;

    /**
     * 请求URI
     */
    @Column(name = "t.REQUEST_URI")
    @GridColumn(
            label = "system_logRecord_requestUri",
            width = "150"
    )
    private String requestUri;
    /**
     * Content-Type
     */
    @Column(name = "t.CONTENT_TYPE")
    @GridColumn(
            label = "system_logRecord_contentType",
            width = "150"
    )
    private String contentType;
    /**
     * 请求方法(GET、POST等)
     */
    @Column(name = "t.METHOD")
    @GridColumn(
            label = "system_logRecord_method",
            width = "150"
    )
    private String method;
    /**
     * 发起请求的时间
     */
    @Column(name = "t.REQUEST_TIME")
    @GridColumn(
            label = "base_media_submitTime",
            width = "150"
    )
    private Date requestTime;
    /**
     * 是否执行成功
     */
    @Column(name = "t.STATUS")
    private Integer status;

    // Raw Boolean from RESPONSE_STATUS, loaded but not shown in the grid. The grid shows the
    // String responseStatus below instead, and that field has no @Column, so this mapping never
    // fills it; it stays empty unless something sets it from this value.
    @Column(name = "t.RESPONSE_STATUS")
    private Boolean responseStatusValue;
    /**
     * 响应状态
     */
    @GridColumn(
            label = "system_logRecord_status",
            width = "150"
    )
    private String responseStatus;
    /**
     * 请求参数
     */
    @Column(name = "t.REQUEST_PARAMS")
    @GridColumn(
            label = "system_vcm_requestParams",
            width = "300"
    )
    private String requestParams;
    /**
     * 响应返回结果
     */
    @Column(name = "t.RESPONSE_RESULT")
    @GridColumn(
            label = "system_vcm_responseMsg",
            width = "300"
    )
    private String responseResult;

    // Client address of the logged request. It is shown in the grid, but none of the filter
    // conditions below can narrow on it.
    @Column(name = "t.REMOTE_IP")
    @GridColumn(
            label = "system_logRecord_remoteIp",
            width = "150"
    )
    private String remoteIp;
    /**
     * 执行结果
     */
    @Column(name = "t.TARGET")
    private Integer target;

    /**
     * 结束时间
     */
    @Column(name = "t.RESPONSE_TIME")
    @GridColumn(
            label = "base_admsDevCmd_returnTime",
            width = "150"
    )
    private Date responseTime;
    /**
     * 总耗时
     */
    @Column(name = "t.PROCESS_TIME")
    @GridColumn(
            label = "system_logRecord_processTime",
            width = "150"
    )
    private Long processTime;


    // Inclusive lower bound on REQUEST_TIME, given as a string and turned into a date because
    // toDate is set. It works with timeEnd on the same column, so either can be set alone. If both
    // are set with timeEnd earlier than timeBegin, no row can meet both conditions.
    @Condition(value = "t.REQUEST_TIME", equalTag = ">=", toDate = true)
    private String timeBegin;
    // Inclusive upper bound on REQUEST_TIME. A row whose request time equals this value exactly is
    // still matched, since the comparison is <= rather than <.
    @Condition(value = "t.REQUEST_TIME", equalTag = "<=", toDate = true)
    private String timeEnd;

    /**
     * 执行成功
     */
    @Condition(value = "t.STATUS", equalTag = ">=")
    private Integer executeSuccess;

    /**
     * 执行失败
     */
    @Condition(value = "t.STATUS", equalTag = "<=")
    private Integer executeFail;
}
