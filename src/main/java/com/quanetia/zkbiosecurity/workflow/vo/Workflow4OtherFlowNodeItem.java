/*
 * Serializable carrier for one node of a flow template: its name and type, the approving person or
 * position, its own notifier settings, and a sort key. Lists of these hang off
 * Workflow4OtherFlowItem. Every setter returns this for chaining and stores its value unchecked.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * 工作流节点对外显示的Bean
 *
 */
public class Workflow4OtherFlowNodeItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	//uuid
	public String id;
	//阶段名称
	private String nodeName;
	//阶段类型
	private String nodeType;
	//阶段类别名称
	private String nodeTypeName;
	//审批人ID
	private String personId;
	//审批人PIN
	private String pin;
	//审批人姓名
	private String personName;
	//职位ID
	private String positionId;
	//职位名称
	private String positionName;
	//通知人类型
	private Short notifierType;
	//通知人ID
	private String notifierPerIds;
	//通知人名称
	private String  notifierPerNames;
	/**
	 * Held as a String, so ordering nodes by plain string comparison puts "10" before "9"; numeric
	 * order needs parsing first.
	 */
	private String sortNo;
	
	/**
	 * The id field is public, so it can also be read or written directly, bypassing this setter
	 * and getId.
	 */
	public Workflow4OtherFlowNodeItem setId(String id) {
		this.id = id;
		return this;
	}
	public Workflow4OtherFlowNodeItem setNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	public Workflow4OtherFlowNodeItem setNodeType(String nodeType) {
		this.nodeType = nodeType;
		return this;
	}
	public Workflow4OtherFlowNodeItem setNodeTypeName(String nodeTypeName) {
		this.nodeTypeName = nodeTypeName;
		return this;
	}
	/**
	 * personId, pin and personName are independent fields; setting one leaves the others
	 * unchanged. A node can hold both a person and a position, since nothing here makes them
	 * exclusive.
	 */
	public Workflow4OtherFlowNodeItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	public Workflow4OtherFlowNodeItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	public Workflow4OtherFlowNodeItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	public Workflow4OtherFlowNodeItem setPositionId(String positionId) {
		this.positionId = positionId;
		return this;
	}
	public Workflow4OtherFlowNodeItem setPositionName(String positionName) {
		this.positionName = positionName;
		return this;
	}
	/**
	 * notifierType is a boxed Short, so an unset node reports null rather than zero.
	 */
	public Workflow4OtherFlowNodeItem setNotifierType(Short notifierType) {
		this.notifierType = notifierType;
		return this;
	}
	public Workflow4OtherFlowNodeItem setNotifierPerIds(String notifierPerIds) {
		this.notifierPerIds = notifierPerIds;
		return this;
	}
	public Workflow4OtherFlowNodeItem setNotifierPerNames(String notifierPerNames) {
		this.notifierPerNames = notifierPerNames;
		return this;
	}
	public Workflow4OtherFlowNodeItem setSortNo(String sortNo) {
		this.sortNo = sortNo;
		return this;
	}
	public String getId() {
		return id;
	}
	public String getNodeName() {
		return nodeName;
	}
	public String getNodeType() {
		return nodeType;
	}
	public String getNodeTypeName() {
		return nodeTypeName;
	}
	public String getPersonId() {
		return personId;
	}
	public String getPin() {
		return pin;
	}
	public String getPersonName() {
		return personName;
	}
	public String getPositionId() {
		return positionId;
	}
	public String getPositionName() {
		return positionName;
	}
	public Short getNotifierType() {
		return notifierType;
	}
	public String getNotifierPerIds() {
		return notifierPerIds;
	}
	public String getNotifierPerNames() {
		return notifierPerNames;
	}
	public String getSortNo() {
		return sortNo;
	}
}
