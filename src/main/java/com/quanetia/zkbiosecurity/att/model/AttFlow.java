/*
 * Maps a workflow definition to ATT_FLOW: its number, name, type, rule and valid flag, plus the
 * list of AttFlowNode links that attach AttNode steps to it. The link rows own the relation
 * through their FLOW_ID column, and every persistence operation on a flow cascades to the nodes in
 * its list.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * <p>工作流程</p>
 */
@Entity
@Table(name = "ATT_FLOW")
public class AttFlow extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 流程编号
	 */
	@Column(name = "FLOW_NO",length=10)
	private String flowNo;
	
	/**
	 * 流程名称
	 */
	@Column(name = "FLOW_NAME",length=30)
	private String flowName;
	
	/**
	 * 流程类型
	 **/
	@Column(name = "FLOW_TYPE",length=10)
	private String flowType;
	
	/**
	 * 流程规则
	 **/
	@Column(name = "FLOW_RULE",length=30)
	private String flowRule;
	
	/**
	 * 是否生效
	 **/
	@Column(name = "VALID_FLAG")
	private Short validFlag;
	
	/**
	 * 工作流程节点集合
	 */
	@OneToMany(mappedBy = "attFlow",cascade = CascadeType.ALL)
	private List<AttFlowNode> attFlowNodeList = new ArrayList<AttFlowNode>();
	
	public AttFlow() {}

	public AttFlow setFlowNo(String flowNo){
		this.flowNo = flowNo;
		return this;
	}
	
	public AttFlow setFlowName(String flowName){
		this.flowName = flowName;
		return this;
	}
	
	public AttFlow setFlowType(String flowType){
		this.flowType = flowType;
		return this;
	}
	
	public AttFlow setFlowRule(String flowRule){
		this.flowRule = flowRule;
		return this;
	}
	
	public AttFlow setValidFlag(Short validFlag){
		this.validFlag = validFlag;
		return this;
	}
	
	/**
	 * Replaces the list object itself, not its contents. Because the mapping is owned by
	 * AttFlowNode.attFlow, each node put in the list also needs setAttFlow with this flow, or its
	 * FLOW_ID is not written. Passing null makes getAttFlowNodeList return null instead of the
	 * default empty list.
	 */
	public AttFlow setAttFlowNodeList(List<AttFlowNode> attFlowNodeList){
		this.attFlowNodeList = attFlowNodeList;
		return this;
	}

	public String getFlowNo() {
		return this.flowNo;
	}

	public String getFlowName() {
		return this.flowName;
	}

	public String getFlowType() {
		return this.flowType;
	}

	public String getFlowRule() {
		return this.flowRule;
	}

	public Short getValidFlag() {
		return this.validFlag;
	}
	
	public List<AttFlowNode> getAttFlowNodeList() {
		return this.attFlowNodeList;
	}
}
