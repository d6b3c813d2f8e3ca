/*
 * Persists a workflow definition in WF_FLOW together with the WfFlowNode rows that point back to
 * it through FLOW_ID. Loading a flow also loads its nodes, and saving or deleting a flow carries
 * the same operation to the nodes held in its list. Every setter returns the entity, so calls can
 * be chained.
 */
package com.quanetia.zkbiosecurity.workflow.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "WF_FLOW")
public class WfFlow extends BaseModel implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@Column(name = "FLOW_NO", length = 10)
	private String flowNo;
	@Column(name = "AUTH_DEPT_ID", length = 50)
	private String deptId;
	
	@Column(name = "AUTH_POSITION_ID", length = 50)
	private String positionId;
	
	@Column(name = "AUTH_POSITION_NAME", length = 50)
	private String positionName;
	
	@Column(name = "FLOW_NAME", length = 30)
	private String flowName;
	
	
	@Column(name = "FLOW_TYPE", length = 10)
	private String flowType;
	@Column(name = "VALID_FLAG")
	private Short validFlag;
	@Column(name = "NOTIFIER_TYPE")
	private Short notifierType;
	
	/**
	 * Stored as a large object, so unlike the other text columns it has no length limit set here.
	 */
	@Column(name = "NOTIFIER_PER_IDS")
	@Lob
	private String notifierPerIds;
	
	/**
	 * Inverse side of WfFlowNode.wfFlow, so FLOW_ID is written from each node's own wfFlow field.
	 * A node added to this list must also get setWfFlow(this), or it is saved with no flow.
	 * CascadeType.ALL includes REMOVE, so removing a flow also removes the nodes in this list. The
	 * list starts empty, so a new flow can take nodes at once.
	 */
	@OneToMany(mappedBy = "wfFlow", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private List<WfFlowNode> attFlowNodeList = new ArrayList<WfFlowNode>();
	
	public WfFlow setFlowNo(String flowNo) {
		this.flowNo = flowNo;
		return this;
	}
	public WfFlow setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	public WfFlow setPositionId(String positionId) {
		this.positionId = positionId;
		return this;
	}

	public WfFlow setPositionName(String positionName) {
		this.positionName = positionName;
		return this;
	}
	public WfFlow setFlowName(String flowName) {
		this.flowName = flowName;
		return this;
	}
	public WfFlow setFlowType(String flowType) {
		this.flowType = flowType;
		return this;
	}
	public WfFlow setValidFlag(Short validFlag) {
		this.validFlag = validFlag;
		return this;
	}
	public WfFlow setNotifierType(Short notifierType) {
		this.notifierType = notifierType;
		return this;
	}
	public WfFlow setNotifierPerIds(String notifierPerIds) {
		this.notifierPerIds = notifierPerIds;
		return this;
	}
	/**
	 * Replaces the list reference itself and does not set the wfFlow field of any node in it.
	 */
	public WfFlow setAttFlowNodeList(List<WfFlowNode> attFlowNodeList) {
		this.attFlowNodeList = attFlowNodeList;
		return this;
	}
	public String getFlowNo() {
		return flowNo;
	}
	public String getDeptId() {
		return deptId;
	}
	public String getPositionId() {
		return positionId;
	}
	public String getPositionName() {
		return positionName;
	}
	public String getFlowName() {
		return flowName;
	}
	public String getFlowType() {
		return flowType;
	}
	public Short getValidFlag() {
		return validFlag;
	}
	public Short getNotifierType() {
		return notifierType;
	}
	public String getNotifierPerIds() {
		return notifierPerIds;
	}
	/**
	 * Returns the list held by the entity, not a copy, so changes made through it are the ones
	 * that cascade on save.
	 */
	public List<WfFlowNode> getAttFlowNodeList() {
		return attFlowNodeList;
	}
	
 
}
