/*
 * Carries one workflow task as a row of the approval grid: the task and process identifiers, the
 * applicant's pin, name and department, the flow type, the initiator, the time, the stage text and
 * the status. The grid's two custom actions build their URLs from the row's taskId and
 * businessKey. Whether the handle action appears on a row is decided through showHandleButton,
 * which reads handleButton. personId, loginUserId, bussinessData, notifierPers and companyId have
 * no @GridColumn, so they travel with the item without being grid columns. Plain getters and void
 * setters expose each field.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.Map;

/**
 * (taskId) and (businessKey) in the two operate URLs name fields of this row. handleProcess and
 * detailView are the click handlers, and only the first has a showConvertor.
 */
@GridConfig(
        operate = true,
        idField ="id",
        winHeight = 500,
        winWidth = 500,
        operates = {
                @GridOperate(type = "custom", url = "attWfApply.do?approve&taskId=(taskId)", click = "handleProcess",showConvertor = "showHandleButton", label = "wf_flow_handleProcess"),
                @GridOperate(type= "custom", url="attWfApply.do?detail&businessKey=(businessKey)", click = "detailView", label = "wf_flow_detail_view")
        }
)
public class AttFlowTaskItem extends BaseItem {

    // Width 0 with show = true keeps taskId and businessKey among the row's columns while taking
    // no width. The operate URLs above refer to them by name.
    @GridColumn(label = "taskId", width = "0", show = true)
    private String taskId;

    @GridColumn(label = "businessKey", width = "0", show = true)
    private String businessKey;

    // Checkbox column and the grid's idField; it is separate from taskId, which the approve URL
    // uses.
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // Hidden by default (show = false), as are processIndex, deptCode, operateDatetime and
    // processStageInfo.
    @GridColumn(label = "processInstanceId", width = "100", show = false)
    private String processInstanceId;

    @GridColumn(label = "processIndex", width = "100", show = false)
    private Integer processIndex;

    // 申请人
    private String personId;

    // 流程操作人
    private String loginUserId;

    // 考勤人员工号
    @GridColumn(label = "att_person_pin", width = "100", sort = "na")
    private String personPin;

    // 考勤人员名
    @GridColumn(label = "att_person_name", width = "100", sort = "na")
    private String personName;

    // 考勤人员部门编号
    @GridColumn(label = "att_common_deptNo", width = "100", show = false)
    private String deptCode;

    // 考勤人员部门名称
    @GridColumn(label = "att_common_deptName", width = "100", sort = "na")
    private String deptName;

    // 流程类型 sign:签到；leave:请假；out: 外出；overtime：加班；adjust:考勤调整
    @GridColumn(label = "wf_flow_type", width = "100", sort = "na", format = "sign=att_leftMenu_sign,leave=att_leftMenu_leave,trip=att_leftMenu_trip,out=att_leftMenu_out,overtime=att_leftMenu_overtime,adjust=att_leftMenu_adjust,classShift=att_leftMenu_class")
    private String flowType;

    // 流程发起人
    @GridColumn(label = "wf_flow_operateUser", width = "120", sort = "na")
    private String operateUser;

    // 流程发起时间
    @GridColumn(label = "att_common_operateTime", width = "130", show = false)
    private Date operateDatetime;

    // 流程节点信息
    @GridColumn(label = "wf_flow_processStageInfo", width = "400", sort = "na", show = false)
    private String processStageInfo;

    // 流程状态
    @GridColumn(label = "wf_flow_Status", width = "100", sort = "na", format = "1=wf_flow_processing,2=wf_flow_finished")
    private Integer taskStatus;

    // Values are typed Object, so callers must cast what they read back.
    private Map<String, Object> bussinessData;

    private Map<String, String> notifierPers;

    // Defaults to true, so a new item offers the handle action until setHandleButton(false) is
    // called.
    private boolean handleButton = true;

    private String companyId;

    // Named by showConvertor in @GridConfig, this returns handleButton to decide whether the
    // handle-process action appears for this row. It reads the same field as isHandleButton.
    public boolean showHandleButton() {
        return this.handleButton;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getId() {
        return id;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public Integer getProcessIndex() {
        return processIndex;
    }

    public String getPersonId() {
        return personId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getOperateUser() {
        return operateUser;
    }

    public Date getOperateDatetime() {
        return operateDatetime;
    }

    public String getProcessStageInfo() {
        return processStageInfo;
    }

    public Integer getTaskStatus() {
        return taskStatus;
    }

    // Returns the stored map itself, the same object that was passed to setBussinessData.
    public Map<String, Object> getBussinessData() {
        return bussinessData;
    }

    public Map<String, String> getNotifierPers() {
        return notifierPers;
    }

    public boolean isHandleButton() {
        return handleButton;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setProcessIndex(Integer processIndex) {
        this.processIndex = processIndex;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setOperateUser(String operateUser) {
        this.operateUser = operateUser;
    }

    public void setOperateDatetime(Date operateDatetime) {
        this.operateDatetime = operateDatetime;
    }

    public void setProcessStageInfo(String processStageInfo) {
        this.processStageInfo = processStageInfo;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setBussinessData(Map<String, Object> bussinessData) {
        this.bussinessData = bussinessData;
    }

    public void setNotifierPers(Map<String, String> notifierPers) {
        this.notifierPers = notifierPers;
    }

    // Passing false hides the handle-process action for this row through showHandleButton.
    public void setHandleButton(boolean handleButton) {
        this.handleButton = handleButton;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
