/*
 * Describes one row of a workflow task grid. The class-level GridConfig adds a handle action and a
 * detail action whose URLs take the row's taskId and businessKey, and the field-level GridColumn
 * annotations set each column's label, width, sort and display format. The handle action's
 * showConvertor names showHandleButton, which returns the handleButton field, so setting that
 * field to false hides the action for a row. Fields without GridColumn, such as personId,
 * loginUserId, bussinessData, notifierPers and companyId, travel with the row but get no column.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.Map;

/**
 * <p>Description：流程任务调用对象</p>
 */
@GridConfig(operate=true, idField="id", winHeight=500, winWidth=500, operates={
		@GridOperate(type="custom", url="attWfSelfApply.do?approve&taskId=(taskId)", click="handleProcess",
			label="wf_flow_handleProcess", showConvertor="showHandleButton"),
		@GridOperate(type="custom", url="attWfSelfApply.do?detail&businessKey=(businessKey)", 
			click="detailView", label="wf_flow_detail_view")
})
public class FlowTaskItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	
	// Width "0" with show true keeps taskId and businessKey in the row data for the action URLs
	// while giving them no visible width.
	@GridColumn(label="taskId",width="0",show=true)
	private String taskId;
	
	@GridColumn(label="businessKey",width="0",show=true)
	private String businessKey;
	
	@GridColumn(checkbox=true,width="40",sort="na")
	private String id;

	@GridColumn(label="processInstanceId",width="100",show=false)
	private String processInstanceId;
	
	@GridColumn(label="processIndex",width="100",show=false)
	private Integer processIndex;
	
	private String personId;
	
	private String loginUserId;
	
	@GridColumn(label="pers_person_pin",width="100",sort="na")
	private String personPin;
	
	@GridColumn(label="pers_person_name",width="100",sort="na")
	private String personName;
	
	@GridColumn(label="pers_dept_deptNo",width="100", show=false)
	private String deptCode;
	
	@GridColumn(label="pers_dept_deptName",width="100",sort="na")
	private String deptName;
	
	// The format maps only the seven attendance flow types to labels; other flowType values have
	// no entry here.
	@GridColumn(label="wf_flow_type",width="100", sort="na", format="sign=att_leftMenu_sign,leave=att_leftMenu_leave," +
			"trip=att_leftMenu_trip,out=att_leftMenu_out,overtime=att_leftMenu_overtime," +
			"adjust=att_leftMenu_adjust,classShift=att_leftMenu_class")
	private String flowType;
	
	@GridColumn(label="wf_flow_operateUser",width="120", sort="na")
	private String operateUser;
	
	@GridColumn(label="base_opLog_opTime",width="130")
	private Date operateDatetime;

	@GridColumn(label="wf_flow_processStageInfo",width="400",sort="na")
	private String processStageInfo;
	
	// The values 1 and 2 match PROCESS_INSTANCE_UNFINISHED and PROCESS_INSTANCE_FINISHED in
	// WorkflowConstants.
	@GridColumn(label="wf_flow_Status",width="100",sort="na", format="1=wf_flow_processing,2=wf_flow_finished")
	private Integer taskStatus;
	
	// Free-form business values with Object values keyed by string; no grid column is built from
	// this map.
	private Map<String, Object> bussinessData;

	/** 通知人 */
	private Map<String, String> notifierPers;
	
	// Defaults to true, so the handle action shows unless a caller clears this field.
	private boolean handleButton = true;
	
	private String companyId;
	
	public FlowTaskItem() {
		super();
	}
	
	// Forwards the flag unchanged to the BaseItem constructor.
	public FlowTaskItem(Boolean equals) {
		super(equals);
	}
	
	// Passes true to the BaseItem constructor, as FlowTaskItem(Boolean) would with true, and then
	// sets id.
	public FlowTaskItem(String id) {
		super(true);
		this.id = id;
	}
	
	// Unboxes taskStatus, so a row whose status was never set throws NullPointerException. Returns
	// true only for 2; for example, 1 gives false.
	public boolean finishStatus(){
		return taskStatus.intValue()==2;
	}

	public Map<String, String> getNotifierPers() {
		return notifierPers;
	}

	public void setNotifierPers(Map<String, String> notifierPers) {
		this.notifierPers = notifierPers;
	}

	// Named as the grid's showConvertor; it returns the same field as isHandleButton.
	public boolean showHandleButton() {
		return handleButton;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public Integer getProcessIndex() {
		return processIndex;
	}

	public void setProcessIndex(Integer processIndex) {
		this.processIndex = processIndex;
	}

	public String getPersonPin() {
		return personPin;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getFlowType() {
		return flowType;
	}

	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	public String getOperateUser() {
		return operateUser;
	}

	public void setOperateUser(String operateUser) {
		this.operateUser = operateUser;
	}

	public Date getOperateDatetime() {
		return operateDatetime;
	}

	public void setOperateDatetime(Date operateDatetime) {
		this.operateDatetime = operateDatetime;
	}

	public String getProcessStageInfo() {
		return processStageInfo;
	}

	public void setProcessStageInfo(String processStageInfo) {
		this.processStageInfo = processStageInfo;
	}

	public Integer getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(Integer taskStatus) {
		this.taskStatus = taskStatus;
	}

	public Map<String, Object> getBussinessData() {
		return bussinessData;
	}

	public void setBussinessData(Map<String, Object> bussinessData) {
		this.bussinessData = bussinessData;
	}

	public boolean isHandleButton() {
		return handleButton;
	}

	public void setHandleButton(boolean handleButton) {
		this.handleButton = handleButton;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getLoginUserId() {
		return loginUserId;
	}

	public void setLoginUserId(String loginUserId) {
		this.loginUserId = loginUserId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	
}
