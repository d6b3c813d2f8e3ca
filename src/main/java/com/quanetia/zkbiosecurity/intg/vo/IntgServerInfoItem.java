/*
 * Maps one integration business setting together with fields of the server it belongs to, for a
 * grid with edit and delete actions and for query conditions. The @From fragment left-joins
 * INTG_BASE_SERVER as p on server_id, so serverName, integrateFormat and baseTaskType are read
 * from the server row and the rest from INTG_BASE_SERVER_INFO as t. Besides the row fields,
 * startCreateTime, endCreateTime and serverEnable are declared as @Condition filters.
 * bussinessOpTypeIn is a second mapping of the op type column with an in comparison. Setters
 * return this for chaining, and toString prints every field through its getter.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * With the LEFT JOIN, a setting whose server_id has no INTG_BASE_SERVER row is still returned,
 * with the p fields null.
 */
@From(after = "INTG_BASE_SERVER_INFO t LEFT JOIN INTG_BASE_SERVER p on t.server_id = p.id")
@OrderBy(after ="t.CREATE_TIME DESC")
@GridConfig(winWidth = 900, operate = true, winHeight = 620, idField = "id", operates = {
        @GridOperate(permission = "intg:serverInfo:edit", label = "common_op_edit", type = "edit", url = "intgServerInfo.do?edit"),
        @GridOperate(permission = "intg:serverInfo:del", label = "common_op_del", type = "del", url = "intgServerInfo.do?del")
})
public class IntgServerInfoItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    // Unlike the other columns, id states equalTag "=" explicitly.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(sort = "na", width = "40", checkbox = true)
    private String id;
    @Column(name = "t.server_id")
    private String serverId;
    // serverName is the edit link into intgServerInfo.do?edit under the edit permission. Its value
    // comes from the server table p, not from this setting's own table.
    @Column(name = "p.NAME")
    @GridColumn(sort = "na", width = "150", label = "intg_leftMenu_serverName",
            columnType = "edit", editPermission = "intg:serverInfo:edit", editUrl = "intgServerInfo.do?edit")
    private String serverName;
    // Taken from the joined server row, so all settings of one server show the same format; 0, 1
    // and 2 pair with the apiFormat, dbFormat and messageFormat keys.
    @Column(name = "p.INTEGRATE_FORMAT")
    @GridColumn(format = "0=intg_baseServer_apiFormat,1=intg_baseServer_dbFormat,2=intg_baseServer_messageFormat",
            label = "intg_baseServer_integrateFormat", width = "150")

    private String integrateFormat;
    // The business name codes here include AccLevel, which the business log grid's object type
    // format does not list.
    @Column(name = "t.BUSSINESS_NAME")
    @GridColumn(format = "apiToken=intg_serverInfo_bussiness_optype_token,Department=pers_department,Person=pers_person,PersCard=pers_card,PersPosition=pers_position,PersBioPhoto=pers_person_cropFace,AccLevel=acc_leftMenu_level,AccTrans=acc_trans_entity,AttTrans=att_pushCenter_transaction,Area=base_area_entity,PersBioTemplate=base_title_bio", label = "intg_serverInfo_bussiness_name", width = "150")
    private String bussinessName;
    // Six op codes are labelled here: add, del, get, leave, update and token.
    @Column(name = "t.BUSSINESS_OP_TYPE")
    @GridColumn(format = "add=common_op_new,del=common_op_del,get=intg_serverInfo_bussiness_optype_get,leave=pers_person_leave,update=common_op_edit,token=intg_serverInfo_bussiness_optype_token", label = "intg_serverInfo_bussiness_optype", width = "150")
    private String bussinessOpType;
    // requestType, bussinessDataType and the request and response text fields that follow have no
    // @GridColumn, so they are mapped but not listed in the grid.
    @Column(name = "t.request_type")
    private Integer requestType;
    @Column(name = "t.bussiness_action")
    private String bussinessAction;
    @Column(name = "t.bussiness_data_type")
    private Integer bussinessDataType;
    @Column(name = "t.bussiness_sql")
    private String bussinessSql;
    @Column(name = "t.base_header")
    private String baseHeader;
    @Column(name = "t.base_request")
    private String baseRequest;
    @Column(name = "t.baseresponse")
    private String baseResponse;
    // baseEnable is shown through the baseEnableConvertToIcon converter rather than as its raw
    // Integer.
    @Column(name = "t.base_enable")
    @GridColumn(columnType = "custom", convert = "baseEnableConvertToIcon", width = "80", label = "common_inOutStatus")
    private Integer baseEnable;
    @Column(name = "t.CREATE_TIME")
    private Date createTime;
    // Unlike the business log item, the range bounds here are Date objects, still flagged toDate.
    // The >= and <= comparisons make the range inclusive at both ends.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private Date startCreateTime;
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private Date endCreateTime;
    @Column(name = "p.BASE_TASK_TYPE")
    private String baseTaskType;
    @Column(name = "t.filter_info")
    private String filterInfo;
    // serverEnable filters on the server's own BASE_ENABLE with "=". It is held as a String, while
    // the setting's baseEnable is an Integer on a separate column.
    @Condition(value = "p.BASE_ENABLE",equalTag = "=")
    private String serverEnable;

    // bussinessOpTypeIn maps the same BUSSINESS_OP_TYPE column as bussinessOpType but with
    // equalTag "in", so one field can hold a single op type and the other a set of them. This
    // class does not fix the form of the list it holds.
    @Column(name = "t.BUSSINESS_OP_TYPE",equalTag = "in")
    private String bussinessOpTypeIn;

    public IntgServerInfoItem() {
        super();
    }

    public IntgServerInfoItem(Boolean equals) {
        super(equals);
    }

    // Same as the Boolean constructor with true, plus the id of the one setting it refers to.
    public IntgServerInfoItem(String id) {
        super(true);
        this.id = id;
    }

    // Setters return this, so a query item can be built in one expression, e.g. new
    // IntgServerInfoItem().setServerId(s).setBaseEnable(1).
    public IntgServerInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgServerInfoItem setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public IntgServerInfoItem setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public IntgServerInfoItem setIntegrateFormat(String integrateFormat) {
        this.integrateFormat = integrateFormat;
        return this;
    }

    public IntgServerInfoItem setBussinessName(String bussinessName) {
        this.bussinessName = bussinessName;
        return this;
    }

    public IntgServerInfoItem setBussinessOpType(String bussinessOpType) {
        this.bussinessOpType = bussinessOpType;
        return this;
    }

    public IntgServerInfoItem setRequestType(Integer requestType) {
        this.requestType = requestType;
        return this;
    }

    public IntgServerInfoItem setBussinessAction(String bussinessAction) {
        this.bussinessAction = bussinessAction;
        return this;
    }

    public IntgServerInfoItem setBussinessDataType(Integer bussinessDataType) {
        this.bussinessDataType = bussinessDataType;
        return this;
    }

    public IntgServerInfoItem setBussinessSql(String bussinessSql) {
        this.bussinessSql = bussinessSql;
        return this;
    }

    public IntgServerInfoItem setBaseHeader(String baseHeader) {
        this.baseHeader = baseHeader;
        return this;
    }

    public IntgServerInfoItem setBaseRequest(String baseRequest) {
        this.baseRequest = baseRequest;
        return this;
    }

    public IntgServerInfoItem setBaseResponse(String baseResponse) {
        this.baseResponse = baseResponse;
        return this;
    }

    public IntgServerInfoItem setBaseEnable(Integer baseEnable) {
        this.baseEnable = baseEnable;
        return this;
    }

    public IntgServerInfoItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public IntgServerInfoItem setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
        return this;
    }

    public IntgServerInfoItem setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
        return this;
    }

    public IntgServerInfoItem setBaseTaskType(String baseTaskType) {
        this.baseTaskType = baseTaskType;
        return this;
    }

    public IntgServerInfoItem setFilterInfo(String filterInfo) {
        this.filterInfo = filterInfo;
        return this;
    }

    public IntgServerInfoItem setServerEnable(String serverEnable) {
        this.serverEnable = serverEnable;
        return this;
    }

    public IntgServerInfoItem setBussinessOpTypeIn(String bussinessOpTypeIn) {
        this.bussinessOpTypeIn = bussinessOpTypeIn;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getServerId() {
        return this.serverId;
    }

    public String getServerName() {
        return this.serverName;
    }

    public String getIntegrateFormat() {
        return this.integrateFormat;
    }

    public String getBussinessName() {
        return this.bussinessName;
    }

    public String getBussinessOpType() {
        return this.bussinessOpType;
    }

    public Integer getRequestType() {
        return this.requestType;
    }

    public String getBussinessAction() {
        return this.bussinessAction;
    }

    public Integer getBussinessDataType() {
        return this.bussinessDataType;
    }

    public String getBussinessSql() {
        return this.bussinessSql;
    }

    public String getBaseHeader() {
        return this.baseHeader;
    }

    public String getBaseRequest() {
        return this.baseRequest;
    }

    public String getBaseResponse() {
        return this.baseResponse;
    }

    public Integer getBaseEnable() {
        return this.baseEnable;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getStartCreateTime() {
        return this.startCreateTime;
    }

    public Date getEndCreateTime() {
        return this.endCreateTime;
    }

    public String getBaseTaskType() {
        return this.baseTaskType;
    }

    public String getFilterInfo() {
        return this.filterInfo;
    }

    public String getServerEnable() {
        return this.serverEnable;
    }

    public String getBussinessOpTypeIn() {
        return this.bussinessOpTypeIn;
    }

	// Builds the text from all 21 fields through their getters in declaration order, and string
	// concatenation prints null for unset ones. Fields of BaseItem are not included, and long
	// values such as bussinessSql or baseResponse appear in full.
	public String toString() {
		return "IntgServerInfoItem(id=" + getId() + ", serverId=" + getServerId() + ", serverName=" + getServerName() + ", integrateFormat=" + getIntegrateFormat() + ", bussinessName=" + getBussinessName() + ", bussinessOpType=" + getBussinessOpType() + ", requestType=" + getRequestType() + ", bussinessAction=" + getBussinessAction() + ", bussinessDataType=" + getBussinessDataType() + ", bussinessSql=" + getBussinessSql() + ", baseHeader=" + getBaseHeader() + ", baseRequest=" + getBaseRequest() + ", baseResponse=" + getBaseResponse() + ", baseEnable=" + getBaseEnable() + ", createTime=" + getCreateTime() + ", startCreateTime=" + getStartCreateTime() + ", endCreateTime=" + getEndCreateTime() + ", baseTaskType=" + getBaseTaskType() + ", filterInfo=" + getFilterInfo() + ", serverEnable=" + getServerEnable() + ", bussinessOpTypeIn=" + getBussinessOpTypeIn() + ")";
	}

}
