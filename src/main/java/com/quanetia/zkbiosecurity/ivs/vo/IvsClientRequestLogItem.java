/*
 * Describes one logged client request as a row of the IVS_CLIENT_REQUEST_LOG table, aliased t, and
 * as a grid row for display. Each field's @Column names its source column, and its @GridColumn
 * sets the label key, width and whether the column is shown. Setters return the item itself so an
 * entry can be built in one chained expression, and getters return the stored values unchanged.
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
 * The sort column t.CREATE_TIME is not mapped to any field here, so rows are ordered newest first
 * by a value the item never holds. With operate false and an empty operates list, the grid gets no
 * per-row actions.
 */
@From(after = "IVS_CLIENT_REQUEST_LOG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id",winHeight = 400,winWidth = 1100,operate = false,operates = {
})
public class IvsClientRequestLogItem extends BaseItem implements Serializable{
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sort = "na",show = false)
    private String id;
    @Column(name = "t.REQUEST_TIME")
    @GridColumn(label = "common_createdTime",width = "180")
    private Date requestTime;
    // The path cell is an edit link whose URL pattern carries the (id) token, so id is still
    // needed even though its own column is hidden.
    @Column(name = "t.PATH")
    @GridColumn(label = "ivs_requestLog_path",width = "400",columnType = "edit",editUrl = "ivsClientRequestLog.do?edit&id=(id)")
    private String path;
    @Column(name = "t.CONTENT")
    @GridColumn(label = "ivs_requestLog_content",width = "400",columnType = "txt",show = false)
    private String content;
    // The format pairs the stored strings ok and fail with the success and failure labels; any
    // other stored value has no pairing listed here.
    @Column(name = "t.RESULT")
    @GridColumn(label = "ivs_requestLog_result",width = "130",format = "ok=common_succeed,fail=common_failed")
    private String result;
    // Hidden by default and shown through the custom converter contentLinkageConvert rather than
    // as plain text.
    @Column(name = "t.RECEIVE")
    @GridColumn(label = "ivs_requestLog_receive",columnType = "custom",convert = "contentLinkageConvert",width = "100",show = false)
    private String receive;
    // A boxed Long, so an entry without this value gives null from getTime rather than zero.
    @Column(name = "t.TIME")
    @GridColumn(label = "ivs_requestLog_time",width = "140")
    private Long time;
    @Column(name = "t.REMARK")
    @GridColumn(label = "ivs_requestLog_remark",show = false)
    private String remark;

    @Column(name = "t.REQUEST_IP")
    @GridColumn(label = "common_ipAddress")
    private String requestIp;

    public IvsClientRequestLogItem(){}
    public IvsClientRequestLogItem(String id){
        this.id = id;
    }

    // Each setter assigns its field and returns this, so new
    // IvsClientRequestLogItem().setPath(p).setResult("ok") yields one item with both fields set.
    public IvsClientRequestLogItem setId(String id){
        this.id = id;
        return this;
    }
    public IvsClientRequestLogItem setRequestTime(Date requestTime){
        this.requestTime = requestTime;
        return this;
    }
    public IvsClientRequestLogItem setPath(String path){
        this.path = path;
        return this;
    }
    public IvsClientRequestLogItem setContent(String content){
        this.content = content;
        return this;
    }
    public IvsClientRequestLogItem setResult(String result){
        this.result = result;
        return this;
    }
    public IvsClientRequestLogItem setReceive(String receive){
        this.receive = receive;
        return this;
    }
    public IvsClientRequestLogItem setTime(Long time){
        this.time = time;
        return this;
    }
    public IvsClientRequestLogItem setRemark(String remark){
        this.remark = remark;
        return this;
    }
    public IvsClientRequestLogItem setRequestIp(String requestIp){
        this.requestIp = requestIp;
        return this;
    }

    public String getId(){
        return this.id;
    }
    public Date getRequestTime(){
        return this.requestTime;
    }
    public String getPath(){
        return this.path;
    }
    public String getContent(){
        return this.content;
    }
    public String getResult(){
        return this.result;
    }
    public String getReceive(){
        return this.receive;
    }
    public Long getTime(){
        return this.time;
    }
    public String getRemark(){
        return this.remark;
    }
    public String getRequestIp(){
        return this.requestIp;
    }
}
