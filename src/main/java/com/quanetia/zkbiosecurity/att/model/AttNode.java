/*
 * Maps one workflow node to ATT_NODE: its number, name, type and valid flag, the department,
 * person or position it points at, and an init flag. It also lists the AttFlowNode links that
 * place it in flows. Those links are mapped by AttFlowNode.attNode with no cascade, so saving or
 * deleting a node does not save or delete its links.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * <p>节点</p>
 */
@Entity
@Table(name = "ATT_NODE")
public class AttNode extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 节点编号
	 **/
	@Column(name = "NODE_NO",length=10)
	private String nodeNo;
	
	/**
	 * 节点名称
	 */
	@Column(name = "NODE_NAME",length=30)
	private String nodeName;
	
	/**
	 * 节点类型
	 */
	@Column(name = "NODE_TYPE",length=10)
	private String nodeType;
	
	/**
	 * 是否生效
	 */
	@Column(name = "VALID_FLAG")
	private Short validFlag;
	
	/**
	 * 部门ID
	 */
	@Column(name = "AUTH_DEPT_ID",length=50)
	private String deptId;
	
	/**
	 * 人员Id
	 */
	@Column(name = "PERS_PERSON_ID",length=50)
	private String personId;
	
	/**
	 * 岗位Id
	 */
	@Column(name = "PERS_POSITION_ID",length=50)
	private String positionId;
	
	/**
	 * 初始标识
	 */
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;
	
	/**
	 * 工作流程节点集合
	 */
	@OneToMany(mappedBy = "attNode")
	private List<AttFlowNode> attFlowNodeList = new ArrayList<AttFlowNode>();
	
	public AttNode() {}

	public AttNode setNodeNo(String nodeNo){
		this.nodeNo = nodeNo;
		return this;
	}
	
	public AttNode setNodeName(String nodeName){
		this.nodeName = nodeName;
		return this;
	}
	
	public AttNode setNodeType(String nodeType){
		this.nodeType = nodeType;
		return this;
	}
	
	/**
	 * validFlag is a Short code, not a Boolean, and this class does not limit its values.
	 */
	public AttNode setValidFlag(Short validFlag){
		this.validFlag = validFlag;
		return this;
	}
	
	/**
	 * Department, person and position are separate plain string ids with no relations. Nothing
	 * here requires exactly one of them to be set or checks that they exist.
	 */
	public AttNode setDeptId(String deptId){
		this.deptId = deptId;
		return this;
	}
	
	public AttNode setPersonId(String personId){
		this.personId = personId;
		return this;
	}
	
	public AttNode setPositionId(String positionId){
		this.positionId = positionId;
		return this;
	}
	
	public AttNode setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}
	
	/**
	 * Setting this list does not by itself write NODE_ID, because the link rows own the relation;
	 * each AttFlowNode needs setAttNode. Passing null replaces the default empty list with null.
	 */
	public AttNode setAttFlowNodeList(List<AttFlowNode> attFlowNodeList){
		this.attFlowNodeList = attFlowNodeList;
		return this;
	}

	public String getNodeNo() {
		return this.nodeNo;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public String getNodeType() {
		return this.nodeType;
	}

	public Short getValidFlag() {
		return this.validFlag;
	}

	public String getDeptId() {
		return this.deptId;
	}

	public String getPersonId() {
		return this.personId;
	}

	public String getPositionId() {
		return this.positionId;
	}

	public Boolean getInitFlag() {
		return this.initFlag;
	}

	public List<AttFlowNode> getAttFlowNodeList() {
		return this.attFlowNodeList;
	}
}
