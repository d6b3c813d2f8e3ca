/*
 * Serializable carrier for a flow template, holding its number, name, type, department, position,
 * validity flag, notifiers and company, plus flowTypeIn and inPositionId. Nodes appear twice: as
 * the wfFlowNodes string and as a list of Workflow4OtherFlowNodeItem. Each setter sets only its
 * own field, so nothing here keeps the two in step. Every setter returns this for chaining, and no
 * field is validated or given a default.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 流程模板对外显示的Bean
 *
 */
public class Workflow4OtherFlowItem implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String id;
	//流程编号
	private String flowNo;
	//流程名称
	private String flowName;	
	//流程部门ID
	private String deptId;
	//流程部门编号
	private String deptCode;
	//流程部门名称
	private String deptName;
	//流程职位ID
	private String positionId;
	//流程职位编号
	private String positionCode;
	//流程职位名称
	private String positionName;
	//流程类型
	private String flowType;
	//流程节点
	private String wfFlowNodes;
	//流程是否有效
	private Short validFlag;
	//流程通知人
	private String notifierPerIds;
	//通知人类型
	private Short notifierType;
	//公司id
	private String companyId;
	//流程类型过滤条件
	private String flowTypeIn;

	private String inPositionId;
	
	/**
	 * This field is declared without private, so classes in this package can read and assign it
	 * directly, bypassing the setter. It is serialized with the item, which works only if the list
	 * and its Workflow4OtherFlowNodeItem elements are Serializable.
	 */
	List<Workflow4OtherFlowNodeItem> wfflowNodeItems;
	
	/**
	 * Display names matching the ids in notifierPerIds. This class does not derive either one from
	 * the other, so a caller sets both.
	 */
	private String notifierPerNames;

	private String moduleCode;

	/**
	 * Each setter returns this; for example, new
	 * Workflow4OtherFlowItem().setCompanyId(c).setFlowType(t) builds a query item in one
	 * expression. java.beans introspection treats only void setters as write methods, so tools
	 * relying on it see these properties as read-only.
	 */
	public Workflow4OtherFlowItem setId(String id) {
		this.id = id;
		return this;
	}

	public Workflow4OtherFlowItem setFlowNo(String flowNo) {
		this.flowNo = flowNo;
		return this;
	}

	public Workflow4OtherFlowItem setFlowName(String flowName) {
		this.flowName = flowName;
		return this;
	}

	public Workflow4OtherFlowItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public Workflow4OtherFlowItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public Workflow4OtherFlowItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public Workflow4OtherFlowItem setPositionId(String positionId) {
		this.positionId = positionId;
		return this;
	}

	public Workflow4OtherFlowItem setPositionCode(String positionCode) {
		this.positionCode = positionCode;
		return this;
	}

	public Workflow4OtherFlowItem setPositionName(String positionName) {
		this.positionName = positionName;
		return this;
	}

	public Workflow4OtherFlowItem setFlowType(String flowType) {
		this.flowType = flowType;
		return this;
	}

	public Workflow4OtherFlowItem setWfFlowNodes(String wfFlowNodes) {
		this.wfFlowNodes = wfFlowNodes;
		return this;
	}

	/**
	 * validFlag is a boxed Short, so null is a state of its own, and callers must check for null
	 * before unboxing.
	 */
	public Workflow4OtherFlowItem setValidFlag(Short validFlag) {
		this.validFlag = validFlag;
		return this;
	}

	public Workflow4OtherFlowItem setNotifierPerIds(String notifierPerIds) {
		this.notifierPerIds = notifierPerIds;
		return this;
	}

	public Workflow4OtherFlowItem setNotifierType(Short notifierType) {
		this.notifierType = notifierType;
		return this;
	}

	public Workflow4OtherFlowItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	public Workflow4OtherFlowItem setFlowTypeIn(String flowTypeIn) {
		this.flowTypeIn = flowTypeIn;
		return this;
	}

	public Workflow4OtherFlowItem setInPositionId(String inPositionId) {
		this.inPositionId = inPositionId;
		return this;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so later changes to that list show
	 * through this item and through getWfflowNodeItems.
	 */
	public Workflow4OtherFlowItem setWfflowNodeItems(List<Workflow4OtherFlowNodeItem> wfflowNodeItems) {
		this.wfflowNodeItems = wfflowNodeItems;
		return this;
	}

	public Workflow4OtherFlowItem setNotifierPerNames(String notifierPerNames) {
		this.notifierPerNames = notifierPerNames;
		return this;
	}

	public Workflow4OtherFlowItem setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
		return this;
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

	public List<Workflow4OtherFlowNodeItem> getWfflowNodeItems() {
		return wfflowNodeItems;
	}

	public String getNotifierPerNames() {
		return notifierPerNames;
	}

	public String getModuleCode() {
		return moduleCode;
	}
}
