/*
 * Describes one row of the workflow application list. Each row shows the applicant, application
 * type, apply time and status. The row also carries the task and business keys that the grid's
 * custom operations insert into their URLs. Two boolean flags, read through showHandleButton and
 * showcancelApplyButton, are the showConvertor methods for the handle and revoke buttons. The
 * detail button has no showConvertor. Setters here return void, so they cannot be chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * (taskId) and (businessKey) in the URLs match the taskId and businessKey field names below. The
 * showConvertor values must keep the exact names of the methods on this class, including the
 * lower-case c in showcancelApplyButton.
 */
@GridConfig(
		operate = true, 
		idField = "id",
		winHeight=500,
		winWidth=800,		
		operates = {
				@GridOperate(type="custom",url="attWfApply.do?approve&taskId=(taskId)",click="handleProcess",showConvertor="showHandleButton",label="wf_flow_handleProcess"),
				@GridOperate(type="custom",url="attWfApply.do?detail&businessKey=(businessKey)",click="detailView",label="wf_flow_detail_view"),
				@GridOperate(type="custom",url="attWfApply.do?cancelApply&businessKey=(businessKey)",click="cancelApplyView",showConvertor="showcancelApplyButton",label="att_apply_revoke"),
			}
			)
public class AttProcessInfoItem extends BaseItem{

    private static final long serialVersionUID = 1L;
    //待处理
    private boolean handleButton = false;
    
    //撤销申请
    private boolean cancelApplyButton = false;
    
    // Named by showConvertor for the handle operation; it returns the same flag as isHandleButton.
    public boolean showHandleButton(){
    	return handleButton;
    }
    
    // Named by showConvertor for the revoke operation; it returns the same flag as
    // isCancelApplyButton.
    public boolean showcancelApplyButton(){
    	return cancelApplyButton;
    }
    
    // This column and businessKey are marked shown but have width 0, and their field names match
    // the (taskId) and (businessKey) placeholders in the operate URLs.
    @GridColumn(label = "taskId", width = "0",show = true)
	private String taskId;
    
    @GridColumn(label = "businessKey", width = "0",show = true)
  	private String businessKey;
    /**
     * 主键ID
     */
    @GridColumn(checkbox=true, width ="40",sort = "na", show = false)
	private String id;

    /**
     * 人员ID
     */
    private String personId;

    /**
     * 人员PIN
     */
    @GridColumn(label = "att_apply_personPin", width = "100",sort ="na", encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
    private String personPin;

    /**
     * 人员姓名
     */
    @GridColumn(label = "att_person_name", width = "100",sort = "na", encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
    private String personName;
    
    /**
     * 人员姓名(second)
     */
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'",  width = "100", encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
    private String personLastName;
    
    /**
     * 所属组织机构/部门
     */
    @GridColumn(label = "att_common_deptName", width = "100",sort = "na")
    private String deptName;
    
    /**
     * 申请类型
     */
    @GridColumn(label = "att_flow_type", width = "100",sort = "na",
    		format="sign=att_leftMenu_sign,leave=att_leftMenu_leave,trip=att_leftMenu_trip,out=att_leftMenu_out,overtime=att_leftMenu_overtime,adjust=att_leftMenu_adjust,classShift=att_leftMenu_class")
    private String flowType;
    
    /**
     * 流程状态
     */
    private String flowStatus;
    
    /**
     * 申请时间
     */
    @GridColumn(label = "att_flow_applyTime", width = "140")
    private Date applyTime;
    
    /**
     * 申请状态
     */
    @GridColumn(label = "att_flow_approvePass", width = "140",
    		format="0=att_flow_status_processing,2=att_apply_pass,-2=att_apply_refuse,3=att_apply_revoke,5=att_exception_refuse,6=att_exception_end")
    private String taskStatus;
   
    /**
     * 申请通过时间
     */
    @GridColumn(label = "att_flow_approveTime", width = "140" , show = false)
    private Date approveTime;
    
    /**
     * 操作人
     */
    @GridColumn(label = "att_flow_operateUser", width ="120", sort = "na" , show = false)
    private String operateUser;
    

	// Plain void setters, unlike the chained setters of the other items in this package.
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	public void setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
	}

	public void setApplyTime(Date applyTime) {
		this.applyTime = applyTime;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	public void setApproveTime(Date approveTime) {
		this.approveTime = approveTime;
	}

	public void setOperateUser(String operateUser) {
		this.operateUser = operateUser;
	}

	// Writes the flag read by showHandleButton, which is the showConvertor for the handle button.
	public void setHandleButton(boolean handleButton) {
		this.handleButton = handleButton;
	}

	// Writes the flag read by showcancelApplyButton, which is the showConvertor for the revoke
	// button.
	public void setCancelApplyButton(boolean cancelApplyButton) {
		this.cancelApplyButton = cancelApplyButton;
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

	public String getPersonId() {
		return personId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getFlowType() {
		return flowType;
	}

	public String getFlowStatus() {
		return flowStatus;
	}

	public Date getApplyTime() {
		return applyTime;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public Date getApproveTime() {
		return approveTime;
	}

	public String getOperateUser() {
		return operateUser;
	}	
	
	public boolean isHandleButton() {
		return handleButton;
	}
	
	public boolean isCancelApplyButton() {
		return cancelApplyButton;
	}
}
