/*
 * Describes one row of the integration business log for both listing and filtering. Each @Column
 * field names a column of INTG_BUSINESS_LOG under alias t, and the @GridColumn fields add grid
 * display settings. The two @Condition fields carry a creation-time range rather than a row value.
 * Items are filled through setters that each return this, so calls can be chained, and are read
 * back through plain getters; the class stores values and has no logic of its own. Rows are
 * declared newest first through CREATE_TIME DESC, and the grid is set with operate = false, so no
 * edit or delete actions are declared here.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "INTG_BUSINESS_LOG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 580, winWidth = 900)
public class IntgBusinessLogItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(sort = "na", width = "40", checkbox = true)
    private String id;
    @Column(name = "t.SERVER_ID")
    private String serverId;
    @Column(name = "t.SERVER_NAME")
    @GridColumn(sort = "na", width = "100", label = "intg_leftMenu_serverName")
    private String serverName;
    /**
     * Stored as a String code, and the format pairs each code with a label key: a stored "0" pairs
     * with intg_baseServer_BaseTaskType_push and "1" with intg_baseServer_BaseTaskType_pull. Any
     * other value has no pair in this format.
     */
    @Column(name = "t.TASK_TYPE")
    @GridColumn(format = "0=intg_baseServer_BaseTaskType_push,1=intg_baseServer_BaseTaskType_pull", label = "intg_baseServer_baseTaskType", width = "80")
    private String taskType;
    /**
     * Same code-to-label scheme with three codes: 0, 1 and 2 pair with the apiFormat, dbFormat and
     * messageFormat keys.
     */
    @Column(name = "t.INTEGRATE_FORMAT")
    @GridColumn(format = "0=intg_baseServer_apiFormat,1=intg_baseServer_dbFormat,2=intg_baseServer_messageFormat", label = "intg_baseServer_integrateFormat", width = "100")
    private String integrateFormat;
    @Column(name = "t.MID_DATA_ID")
    private String midDataId;
    /**
     * Object type codes here are words such as Person or AccTrans rather than digits. A new code
     * has no label pair here unless it is added to this format.
     */
    @Column(name = "t.OBJ_TYPE")
    @GridColumn(format = "apiToken=intg_serverInfo_bussiness_optype_token,Department=pers_department,Area=base_area_entity,Person=pers_person,PersCard=pers_card,PersPosition=pers_position,PersBioPhoto=pers_person_cropFace,PersBioTemplate=base_title_bio,AccTrans=acc_trans_entity,AttTrans=att_pushCenter_transaction", label = "intg_businessLog_objType", width = "100")
    private String objType;
    /**
     * Six op codes get label pairs here: add, del, leave, update, token and get.
     */
    @Column(name = "t.OP_TYPE")
    @GridColumn(format = "add=common_op_new,del=common_op_del,leave=pers_person_leave,update=common_op_edit,token=intg_serverInfo_bussiness_optype_token,get=intg_serverInfo_bussiness_optype_get", label = "intg_serverInfo_bussiness_optype", width = "80")
    private String opType;
    @Column(name = "t.BUSINESS_ACTION")
    @GridColumn(label = "intg_serverInfo_bussiness_action", width = "150")
    private String bussinessAction;
    @Column(name = "t.DATA_CONTENT")
    @GridColumn(label = "intg_businessLog_dataContent", width = "150")
    private String dataContent;
    @Column(name = "t.RESULT_CODE")
    @GridColumn(label = "intg_businessLog_resultCode", width = "80")
    private String resultCode;
    @Column(name = "t.RESULT_MSG")
    @GridColumn(label = "intg_businessLog_resultMsg", width = "150")
    private String resultMsg;
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "base_dataClean_startDate", width = "180")
    private Date createTime;
    @Column(name = "t.EXCEPTION")
    private String exception;
    /**
     * exceptionCount is an Integer read from the column EXCEPTION_TIME. Because the Java name and
     * the column name differ, a search by either name finds only one of them.
     */
    @Column(name = "t.EXCEPTION_TIME")
    private Integer exceptionCount;
    /**
     * syncTime is an Integer shown under the base_opLog_costTime label; this class sets no unit
     * for it.
     */
    @Column(name = "t.SYNC_TIME")
    @GridColumn(label = "base_opLog_costTime", width = "100")
    private Integer syncTime;
    /**
     * Lower bound of a creation-time filter, held as a String with toDate = true and compared with
     * >=, so a row stamped exactly at the bound is kept. Together with createTimeEnd using <=, the
     * range is closed at both ends; for example, equal begin and end values keep only rows stamped
     * at that instant.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String createTimeBegin;
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String createTimeEnd;

    public IntgBusinessLogItem() {
        super();
    }

    /**
     * Passes the flag straight to BaseItem; nothing in this class reads it.
     */
    public IntgBusinessLogItem(Boolean equals) {
        super(equals);
    }

    /**
     * Equivalent to the Boolean constructor given true, followed by setting id, so it builds an
     * item that refers to one row.
     */
    public IntgBusinessLogItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * IntgBusinessLogItem().setServerId(s).setTaskType("0").
     */
    public IntgBusinessLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBusinessLogItem setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public IntgBusinessLogItem setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public IntgBusinessLogItem setTaskType(String taskType) {
        this.taskType = taskType;
        return this;
    }

    public IntgBusinessLogItem setIntegrateFormat(String integrateFormat) {
        this.integrateFormat = integrateFormat;
        return this;
    }

    public IntgBusinessLogItem setMidDataId(String midDataId) {
        this.midDataId = midDataId;
        return this;
    }

    public IntgBusinessLogItem setObjType(String objType) {
        this.objType = objType;
        return this;
    }

    public IntgBusinessLogItem setOpType(String opType) {
        this.opType = opType;
        return this;
    }

    public IntgBusinessLogItem setBussinessAction(String bussinessAction) {
        this.bussinessAction = bussinessAction;
        return this;
    }

    public IntgBusinessLogItem setDataContent(String dataContent) {
        this.dataContent = dataContent;
        return this;
    }

    public IntgBusinessLogItem setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public IntgBusinessLogItem setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
        return this;
    }

    public IntgBusinessLogItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public IntgBusinessLogItem setException(String exception) {
        this.exception = exception;
        return this;
    }

    public IntgBusinessLogItem setExceptionCount(Integer exceptionCount) {
        this.exceptionCount = exceptionCount;
        return this;
    }

    public IntgBusinessLogItem setSyncTime(Integer syncTime) {
        this.syncTime = syncTime;
        return this;
    }

    public IntgBusinessLogItem setCreateTimeBegin(String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
        return this;
    }

    public IntgBusinessLogItem setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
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

    public String getTaskType() {
        return this.taskType;
    }

    public String getIntegrateFormat() {
        return this.integrateFormat;
    }

    public String getMidDataId() {
        return this.midDataId;
    }

    public String getObjType() {
        return this.objType;
    }

    public String getOpType() {
        return this.opType;
    }

    public String getBussinessAction() {
        return this.bussinessAction;
    }

    public String getDataContent() {
        return this.dataContent;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getResultMsg() {
        return this.resultMsg;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getException() {
        return this.exception;
    }

    public Integer getExceptionCount() {
        return this.exceptionCount;
    }

    public Integer getSyncTime() {
        return this.syncTime;
    }

    public String getCreateTimeBegin() {
        return this.createTimeBegin;
    }

    public String getCreateTimeEnd() {
        return this.createTimeEnd;
    }
}
