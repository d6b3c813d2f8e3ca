/*
 * Carries one authorization workflow definition: its number and name, the owning department and
 * position each as id, code and name, type and validity flags, notifier settings and its nodes.
 * Every setter stores its argument and returns the same instance so calls can be chained, and
 * every getter returns the stored value unchanged. The nodes appear twice, as the wfFlowNodes
 * string and as the wfflowNodeItems list, and nothing here keeps the two in step.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 访客授权流程定义表Item
 */
public class VisWfFlowItem extends BaseItem implements Serializable {
	/**
	 * Fixed so deserialization does not fail on a recomputed default id after the class changes.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String flowNo;//流程编号
	private String flowName;//流程名称
	private String deptId;//所属部门-Id
	private String deptCode;//所属部门-代码
	private String deptName;//所属部门-名称
	private String positionId;//所属岗位-Id
	private String positionCode;//所属岗位-代码
	private String positionName;//所属岗位-名称
	private String flowType;//流程授权类型
	private String wfFlowNodes;//流程节点
	/**
	 * Boxed Short, so null is possible besides any flag value; unbox only after a null check, as
	 * for notifierType.
	 */
	private Short validFlag;//流程是否有效
	private String notifierPerIds;//继承人id串
	private Short notifierType;//继承类型
	private String companyId;//所属机构Id
	private String flowTypeIn;//流程归档类型
	private String inPositionId;//节点岗位串
	/**
	 * Package-private, unlike the other fields, so code in this package can read and write it
	 * without the accessors.
	 */
	List<VisWfFlowNodeItem> wfflowNodeItems;
	private String notifierPerNames;//继承人
	private String moduleCode;

	/**
	 * The setters return this instead of void, and java.beans introspection does not count such
	 * methods as property setters, so bean tools built on it see these properties as read-only.
	 */
	public VisWfFlowItem setId(String id) {
		this.id = id;
		return this;
	}

	public VisWfFlowItem setFlowNo(String flowNo) {
		this.flowNo = flowNo;
		return this;
	}

	public VisWfFlowItem setFlowName(String flowName) {
		this.flowName = flowName;
		return this;
	}

	public VisWfFlowItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public VisWfFlowItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public VisWfFlowItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public VisWfFlowItem setPositionId(String positionId) {
		this.positionId = positionId;
		return this;
	}

	public VisWfFlowItem setPositionCode(String positionCode) {
		this.positionCode = positionCode;
		return this;
	}

	public VisWfFlowItem setPositionName(String positionName) {
		this.positionName = positionName;
		return this;
	}

	public VisWfFlowItem setFlowType(String flowType) {
		this.flowType = flowType;
		return this;
	}

	/**
	 * Setting this string leaves wfflowNodeItems untouched, and setting the list leaves this
	 * string untouched.
	 */
	public VisWfFlowItem setWfFlowNodes(String wfFlowNodes) {
		this.wfFlowNodes = wfFlowNodes;
		return this;
	}

	public VisWfFlowItem setValidFlag(Short validFlag) {
		this.validFlag = validFlag;
		return this;
	}

	public VisWfFlowItem setNotifierPerIds(String notifierPerIds) {
		this.notifierPerIds = notifierPerIds;
		return this;
	}

	public VisWfFlowItem setNotifierType(Short notifierType) {
		this.notifierType = notifierType;
		return this;
	}

	public VisWfFlowItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	public VisWfFlowItem setFlowTypeIn(String flowTypeIn) {
		this.flowTypeIn = flowTypeIn;
		return this;
	}

	public VisWfFlowItem setInPositionId(String inPositionId) {
		this.inPositionId = inPositionId;
		return this;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through this
	 * item.
	 */
	public VisWfFlowItem setWfflowNodeItems(List<VisWfFlowNodeItem> wfflowNodeItems) {
		this.wfflowNodeItems = wfflowNodeItems;
		return this;
	}

	public VisWfFlowItem setNotifierPerNames(String notifierPerNames) {
		this.notifierPerNames = notifierPerNames;
		return this;
	}

	public VisWfFlowItem setModuleCode(String moduleCode) {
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

	/**
	 * Returns the stored list itself, or null if none was set.
	 */
	public List<VisWfFlowNodeItem> getWfflowNodeItems() {
		return wfflowNodeItems;
	}

	public String getNotifierPerNames() {
		return notifierPerNames;
	}

	public String getModuleCode() {
		return moduleCode;
	}

}
