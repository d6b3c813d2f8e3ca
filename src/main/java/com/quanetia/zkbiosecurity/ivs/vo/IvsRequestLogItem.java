/*
 * Describes one row of a request-log grid over the request-log table, newest first by creation
 * time. Each annotated field maps one log column to a grid cell, and several cells are hidden but
 * still selected. The grid offers no row actions, but the path cell links to an edit page keyed by
 * the row id. The remark field has no mapping and is only set by callers.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Every Column name below uses the alias t, so changing the alias here means changing each of
 * them.
 */
@From(after = "IVS_REQUEST_LOG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 1100,  operates = {})
public class IvsRequestLogItem extends BaseItem implements Serializable {

    // Hidden, but it must stay selected because the path cell's editUrl takes the row's id through
    // its (id) token.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sort = "na", show = false)
    private String id;

    // Shown with the created-time label, though rows are ordered by the separate CREATE_TIME
    // column.
    @Column(name = "t.REQUEST_TIME")
    @GridColumn(label = "common_createdTime", width = "180")
    private Date requestTime;

    @Column(name = "t.REQUEST_IP")
    @GridColumn(label = "ivs_clientIp", width = "120")
    private String requestIp;

    // Maps EDGE_DEVICE_IP, which is a different column from REQUEST_IP in requestIp above.
    @Column(name = "t.EDGE_DEVICE_IP")
    @GridColumn(label = "ivs_acc_oplog_deviceIp", width = "120",columnType = "txt")
    private String ip;

    // An edit-type cell whose link passes this row's id to ivsRequestLog.do.
    @Column(name = "t.PATH")
    @GridColumn(columnType = "edit", label = "ivs_requestLog_path", width = "500", editUrl = "ivsRequestLog.do?edit&id=(id)")
    private String path;

    @Column(name = "t.CONTENT")
    @GridColumn(label = "ivs_requestLog_content", width = "400", columnType = "txt", show = false)
    private String content;

    // The format maps the stored values ok, fail and warning to label keys; any other value has no
    // entry.
    @Column(name = "t.RESULT")
    @GridColumn(label = "ivs_requestLog_result", width = "130", format = "ok=common_succeed,fail=common_failed,warning=common_prompt_warning")
    private String result;

    // Hidden, and rendered through the custom converter named contentLinkageConvert rather than as
    // raw text.
    @Column(name = "t.RECEIVE")
    @GridColumn(label = "ivs_requestLog_receive", width = "100",columnType = "custom", convert = "contentLinkageConvert", show = false)
    private String receive;

    // Boxed Long read from TAKE_TIME, so a row without a value yields null, not 0.
    @Column(name = "t.TAKE_TIME")
    @GridColumn(label = "ivs_requestLog_time")
    private Long time;

    // Has no Column or GridColumn, so queries never fill it and the grid never shows it.
    private String remark;

    public IvsRequestLogItem() {

    }

    // Sets only the id, which suits building an item that refers to an existing row; every other
    // field stays null.
    public IvsRequestLogItem(String id) {
        this.id = id;
    }

    public IvsRequestLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsRequestLogItem setRequestTime(Date requestTime) {
        this.requestTime = requestTime;
        return this;
    }

    public IvsRequestLogItem setRequestIp(String requestIp) {
        this.requestIp = requestIp;
        return this;
    }

    public IvsRequestLogItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsRequestLogItem setPath(String path) {
        this.path = path;
        return this;
    }

    public IvsRequestLogItem setContent(String content) {
        this.content = content;
        return this;
    }

    public IvsRequestLogItem setResult(String result) {
        this.result = result;
        return this;
    }

    public IvsRequestLogItem setReceive(String receive) {
        this.receive = receive;
        return this;
    }

    public IvsRequestLogItem setTime(Long time) {
        this.time = time;
        return this;
    }

    public IvsRequestLogItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getId() {
        return id;
    }

    public Date getRequestTime() {
        return requestTime;
    }

    public String getRequestIp() {
        return requestIp;
    }

    public String getIp() {
        return ip;
    }

    public String getPath() {
        return path;
    }

    public String getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public String getReceive() {
        return receive;
    }

    public Long getTime() {
        return time;
    }

    public String getRemark() {
        return remark;
    }
}
