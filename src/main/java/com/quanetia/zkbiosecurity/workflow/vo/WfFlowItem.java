/*
 * Maps one workflow definition from the WF_FLOW table, alias t, for queries and grid display. From
 * names the table, OrderBy sorts the newest CREATE_TIME first, Column ties fields to t columns,
 * and the Condition fields add IN filters. GridConfig adds copy, edit and delete actions guarded
 * by wf:flow permissions, and the delete action shows only when flagStop returns true. Fields with
 * no Column, such as deptCode, deptName, positionCode, positionName, wfFlowNodes,
 * notifierPerNames, moduleCode and wfflowNodeItems, are not read from WF_FLOW through these
 * annotations and are left for setters to fill.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * <p>Description：工作流程Item</p>
 */
@From( after="WF_FLOW t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id",winHeight=600,winWidth=850,operates={
		@GridOperate(type="edit",permission="wf:flow:edit",
				url="wfFlow.do?copy", label="wf_flow_copy"),
		@GridOperate(type="edit",permission="wf:flow:edit",
				url="wfFlow.do?edit", label="common_op_edit"),
		@GridOperate(type="del",permission="wf:flow:del", showConvertor="flagStop",
				url="wfFlow.do?del", label="common_op_del")	
})
public class WfFlowItem extends BaseItem{
    
	private static final long serialVersionUID = 1L;

    @Column(name="t.ID")
    @GridColumn(checkbox=true,width="40",sort="na")
    private String id;
    
    @Column(name="t.FLOW_NO")
    @GridColumn(label="common_number", width="120")
    private String flowNo;
    
    @Column(name="t.FLOW_NAME")
    @GridColumn(label="common_name", width="120")
    /** 流程名称 */
    private String flowName;
    
    // deptId and positionId hold the AUTH_DEPT_ID and AUTH_POSITION_ID columns; the code and name
    // fields beside them carry display values only.
    @Column(name="t.AUTH_DEPT_ID")
    @GridColumn(label="wf_node_deptId", show=false)
    private String deptId;
    
    @GridColumn(label="wf_node_deptNo",show=false)
    private String deptCode;
    
    @GridColumn(label="pers_dept_deptName", width="120", show=false)
    private String deptName;//部门名称
    
    @Column(name="t.AUTH_POSITION_ID")
    @GridColumn(label="pers_position_id", show=false)
    private String positionId;
    
    @GridColumn(label="pers_position_code", show=false)
    private String positionCode;
    
    @GridColumn(label="pers_position_name",sort="na",width="120")
    private String positionName;
    
    // Unlike the FlowTaskItem column, this format also labels the OA types and vis, so every
    // FLOW_TYPE value in WorkflowConstants has a label here.
    @Column(name="t.FLOW_TYPE")
    @GridColumn(label="wf_flow_type",width="120", format="sign=att_leftMenu_sign,leave=att_leftMenu_leave," +
			"trip=att_leftMenu_trip,out=att_leftMenu_out,overtime=att_leftMenu_overtime," +
			"adjust=att_leftMenu_adjust,classShift=att_leftMenu_class,oaRoom=apt_room,oaBus=oa_bus,oaMeeting=oameeting_meeting,oaTempPass=oa_tempPassage," +
			"vis=vis_module")
    private String flowType;
    
    @GridColumn(label="wf_flow_node",width="600",sort="na")
    /** 流程节点 */
    private String wfFlowNodes;
    
    // Rendered as an icon through the convertToIcon converter; the same value drives flagStart and
    // flagStop.
    @Column(name="t.VALID_FLAG")
    @GridColumn(label="wf_flow_validFlag", columnType="custom", convert="convertToIcon")
    private Short validFlag;
    
    // Notifier ids come as one string from NOTIFIER_PER_IDS. The notifierType field beside it is a
    // Short that can be compared with NOTIFIER_TYPE_PERSON (1) or NOTIFIER_TYPE_POSITION (2).
    @Column(name="t.NOTIFIER_PER_IDS")
    private String notifierPerIds;
    
    @Column(name="t.NOTIFIER_TYPE")
    private Short notifierType;
    
    @Column(name="t.COMPANY_ID")
    private String companyId;
    
    // This is a filter, not a column. Condition with equalTag "in" restricts t.FLOW_TYPE to the
    // values this string carries, and inPositionId does the same for t.AUTH_POSITION_ID.
    @Condition(value="t.FLOW_TYPE", equalTag="in")
    private String flowTypeIn;
    
    @Condition(value="t.AUTH_POSITION_ID", equalTag="in")
    private String inPositionId;
    
    // Has no access modifier, so classes in this package can reach the node list directly as well
    // as through its getter.
    List<WfFlowNodeItem> wfflowNodeItems;
    
    /** 抄送人名称 */
    private String notifierPerNames;
    
    /** 模块编码 */
    private String moduleCode;
	
	/* 启用/停用标记 */
	public boolean flagStart() {
		// A null flag makes both flagStart and flagStop true. A value of 0 gives true here and
		// false from flagStop, 1 gives the reverse, and any other value, for example 2, gives
		// false from both.
		return validFlag == null || validFlag.shortValue() == 0;
	}
	public boolean flagStop() {
		// Drives the delete action's showConvertor, so delete appears for a null or 1 flag and is
		// hidden for 0.
		return validFlag == null || validFlag.shortValue() == 1;
	}
	
	public String getId() {
		return id;
	}
	public String getFlowNo() {
		return flowNo;
	}
	public String getFlowName() {
		return flowName;
	}
	public String getDeptId() {
		return deptId;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public String getDeptName() {
		return deptName;
	}
	public String getPositionId() {
		return positionId;
	}
	public String getPositionCode() {
		return positionCode;
	}
	public String getPositionName() {
		return positionName;
	}
	public String getFlowType() {
		return flowType;
	}
	public String getWfFlowNodes() {
		return wfFlowNodes;
	}
	public Short getValidFlag() {
		return validFlag;
	}
	public String getNotifierPerIds() {
		return notifierPerIds;
	}
	public Short getNotifierType() {
		return notifierType;
	}
	public String getCompanyId() {
		return companyId;
	}
	public String getFlowTypeIn() {
		return flowTypeIn;
	}
	public String getInPositionId() {
		return inPositionId;
	}
	public List<WfFlowNodeItem> getWfflowNodeItems() {
		return wfflowNodeItems;
	}
	public String getNotifierPerNames() {
		return notifierPerNames;
	}
	public String getModuleCode() {
		return moduleCode;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}
	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}
	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}
	public void setWfFlowNodes(String wfFlowNodes) {
		this.wfFlowNodes = wfFlowNodes;
	}
	public void setValidFlag(Short validFlag) {
		this.validFlag = validFlag;
	}
	public void setNotifierPerIds(String notifierPerIds) {
		this.notifierPerIds = notifierPerIds;
	}
	public void setNotifierType(Short notifierType) {
		this.notifierType = notifierType;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public void setFlowTypeIn(String flowTypeIn) {
		this.flowTypeIn = flowTypeIn;
	}
	public void setInPositionId(String inPositionId) {
		this.inPositionId = inPositionId;
	}
	public void setWfflowNodeItems(List<WfFlowNodeItem> wfflowNodeItems) {
		this.wfflowNodeItems = wfflowNodeItems;
	}
	public void setNotifierPerNames(String notifierPerNames) {
		this.notifierPerNames = notifierPerNames;
	}
	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}
	
}
