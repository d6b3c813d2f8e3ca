/*
 * Describes one row of the BASE_LOG_RECORD table, aliased t, which holds a logged request and its
 * response, with results ordered newest first by CREATE_TIME. Each field is bound to a column of
 * t, and the grid annotations set which fields show in the list and how. The four condition fields
 * hold no row data; they carry time and status bounds on REQUEST_TIME and STATUS. Each row offers
 * a custom detail action that calls showLogDetail and needs the base:logRecord:detail permission.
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

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok generates the accessors, and the chain setting makes each setter return this, so filters
 * can be built in one expression.
 */
@Data
@Accessors(chain = true)
@From(after = "BASE_LOG_RECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 600, winWidth = 800,
        operates = @GridOperate(type = "custom", permission = "base:logRecord:detail", click = "showLogDetail",
                label = "vid_patrolReport_viewDetails", iconShow = true, iconUrl = "#comm_viewDetails"))
public class BaseLogRecordItem extends BaseItem {

    /**
     * Matches the grid's idField, so it identifies the row for the detail action while staying
     * hidden and unsortable.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = false, width = "40", show = false, sort = "na")
    private String id;

    @Column(name = "t.SERVICE_OBJECT")
    @GridColumn(label = "system_logRecord_serviceObject", width = "150")
    private String serviceObject;

    @Column(name = "t.REMOTE_IP")
    @GridColumn(label = "system_logRecord_remoteIp", width = "150")
    private String remoteIp;

    @Column(name = "t.REQUEST_URI")
    @GridColumn(label = "system_logRecord_requestUri", width = "150")
    private String requestUri;

    @Column(name = "t.CONTENT_TYPE")
    @GridColumn(label = "system_logRecord_contentType", width = "150")
    private String contentType;

    @Column(name = "t.METHOD")
    @GridColumn(label = "system_logRecord_method", width = "150")
    private String method;

    @Column(name = "t.REQUEST_TIME")
    @GridColumn(label = "base_media_submitTime", width = "150")
    private Date requestTime;

    /**
     * Has no grid column, so it is loaded but not shown; it is the column that executeSuccess and
     * executeFail bound.
     */
    @Column(name = "t.STATUS")
    private Integer status;

    /**
     * Shown through the custom convertStatusToIcon converter rather than as raw true or false
     * text.
     */
    @Column(name = "t.RESPONSE_STATUS")
    @GridColumn(label = "system_logRecord_status", width = "150",
            columnType = "custom", convert = "convertStatusToIcon")
    private Boolean responseStatus;

    @Column(name = "t.REQUEST_PARAMS")
    @GridColumn(label = "system_vcm_requestParams", width = "300")
    private String requestParams;

    @Column(name = "t.RESPONSE_RESULT")
    @GridColumn(label = "system_vcm_responseMsg", width = "300")
    private String responseResult;

    /**
     * Loaded with the row but has no grid column, so it is not shown in the list.
     */
    @Column(name = "t.TARGET")
    private Integer target;

    @Column(name = "t.RESPONSE_TIME")
    @GridColumn(label = "base_admsDevCmd_returnTime", width = "150")
    private Date responseTime;

    @Column(name = "t.PROCESS_TIME")
    @GridColumn(label = "system_logRecord_processTime", width = "150")
    private Long processTime;

    // Time range query condition
    @Condition(value = "t.REQUEST_TIME", equalTag = ">=", toDate = true)
    private String timeBegin;

    /**
     * Paired with timeBegin, it gives an inclusive REQUEST_TIME range from date strings.
     */
    @Condition(value = "t.REQUEST_TIME", equalTag = "<=", toDate = true)
    private String timeEnd;

    // Status range query condition
    @Condition(value = "t.STATUS", equalTag = ">=")
    private Integer executeSuccess;

    /**
     * Paired with executeSuccess as an inclusive STATUS range: setting both to 1 gives 1 <=
     * t.STATUS <= 1, which matches only status 1.
     */
    @Condition(value = "t.STATUS", equalTag = "<=")
    private Integer executeFail;
}
