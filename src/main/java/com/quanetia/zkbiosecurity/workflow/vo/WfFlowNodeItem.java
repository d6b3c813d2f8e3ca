/*
 * Holds one flow node row for a grid: the node's name and type, the approving person and position,
 * an expression with its condition parameter, the notifier type and people, and a sort number. The
 * class-level grid annotation keys rows by id and declares two operations, edit and delete, each
 * tied to a permission string. Fields are plain values written and read through setters and
 * getters. toString renders every field as one quoted key-value text.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;

import java.io.Serializable;

/**
 * The two operations are not symmetric. Edit names both a url and a click handler, while delete
 * names only a click handler and its permission.
 */
@GridConfig(operate=true,idField="id",winHeight=400,winWidth=630,
operates = {
		@GridOperate(type = "custom", permission = "wf:flow:edit", url = "wfFlow.do?editFlowNode", click = "flowNodeEditRowClick", label = "common_op_edit"),
		@GridOperate(type = "custom", permission = "wf:flow:del", click = "flowNodeDelRowClick", label = "common_op_del")
})
public class WfFlowNodeItem implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * 节点id
	 */
	@GridColumn(width="40",sort="na",show=false)
	public String id;
	
	/**
	 * 节点名称
	 */
	@GridColumn(label = "wf_flow_node_name", width = "150", sort = "na")
	private String nodeName;
	
	/**
	 * 节点类型
	 */
	@GridColumn(label = "wf_flow_node_type", show = false)
	private String nodeType;
	
	/**
	 * 节点类型名字
	 */
	private String nodeTypeName;

	/**
	 * 人员id
	 */
	@GridColumn(label = "wf_flow_node_personid", show = false)
	private String personId;

	/**
	 * 人员Pin
	 */
	@GridColumn(label = "wf_flow_node_pin", show=false)
	private String pin;

	/**
	 * 人员姓名
	 */
	@GridColumn(label = "wf_flow_node_approve_person", sort = "na")
	private String personName;
	
	/**
	 * 职位ID
	 */
	@GridColumn(label = "wf_flow_node_positionid", show=false)
	private String positionId;
	
	/**
	 * 职位名称
	 */
	@GridColumn(label = "wf_flow_node_pers_position", width = "100", sort = "na")
	private String positionName;
	
	/**
	 * 表达式
	 */
	@GridColumn(label = "wf_flow_node_expression", show = false)
	private String expression;
	
	/**
	 * 表达式条件参数
	 */
	@GridColumn(label = "wf_flow_node_exprConditionValue", show = false)
	private String exprConditionValue;
	
	/**
	 * 通知者类型
	 */
	@GridColumn(label = "wf_flow_node_notifier_type", show = false)
	private Short notifierType;
	
	/**
	 * 通知者人员ID
	 */
	@GridColumn(label = "wf_flow_node_notifier_per_ids", show = false)
	private String notifierPerIds;
	
	/**
	 * 通知者人员姓名
	 */
	@GridColumn(label = "wf_flow_node_notifier_Pers_names", width="150",sort="na")
	private String notifierPerNames;
	
	/**
	 * 排序号
	 */
	@GridColumn(label = "wf_flow_node_sortno",sort="na",show=false)
	private String sortNo;
	
	// Builds a brace-wrapped list of 'key':'value' pairs in single quotes. Each value goes through
	// StringBuilder.append, so an unset field prints as 'null'. For example, id "n1" with all else
	// unset gives {'id':'n1', 'nodeName':'null', ...}.
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		sb.append("'id':'").append(id).append("'");
		sb.append(", 'nodeName':'").append(nodeName).append("'");
		sb.append(", 'nodeType':'").append(nodeType).append("'");
		sb.append(", 'nodeTypeName':'").append(nodeTypeName).append("'");
		sb.append(", 'personId':'").append(personId).append("'");
		sb.append(", 'pin':'").append(pin).append("'");
		sb.append(", 'personName':'").append(personName).append("'");
		sb.append(", 'positionId':'").append(positionId).append("'");
		// notifierType is a Short, so it is appended in its string form: 2 becomes '2', and an
		// unset value becomes 'null'.
		sb.append(", 'notifierType':'").append(notifierType).append("'");
		sb.append(", 'notifierPerIds':'").append(notifierPerIds).append("'");
		sb.append(", 'notifierPerNames':'").append(notifierPerNames).append("'");
		// positionName is written after the three notifier keys rather than beside positionId, so
		// the output order differs from the field declaration order.
		sb.append(", 'positionName':'").append(positionName).append("'");
		sb.append(", 'expression':'").append(expression).append("'");
		sb.append(", 'exprConditionValue':'").append(exprConditionValue).append("'");
		// sortNo is held as a String, so it is printed exactly as given, with no numeric
		// formatting.
		sb.append(", 'sortNo':'").append(sortNo).append("'");
		sb.append("}");
		return sb.toString();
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

	// nodeTypeName has no grid column annotation, unlike nodeType. It is carried only through its
	// getter, its setter and toString.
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

	public String getExpression() {
		return expression;
	}

	public String getExprConditionValue() {
		return exprConditionValue;
	}

	// Returns null when no notifier type was set, since the field is a boxed Short. Unboxing that
	// null into a short throws NullPointerException.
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

	// Writes the same public field that callers may also assign directly.
	public void setId(String id) {
		this.id = id;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}

	public void setNodeTypeName(String nodeTypeName) {
		this.nodeTypeName = nodeTypeName;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public void setExprConditionValue(String exprConditionValue) {
		this.exprConditionValue = exprConditionValue;
	}

	// Accepts null and any Short value; no range check is made.
	public void setNotifierType(Short notifierType) {
		this.notifierType = notifierType;
	}

	public void setNotifierPerIds(String notifierPerIds) {
		this.notifierPerIds = notifierPerIds;
	}

	public void setNotifierPerNames(String notifierPerNames) {
		this.notifierPerNames = notifierPerNames;
	}

	// Stores the text as given; nothing checks that it is numeric.
	public void setSortNo(String sortNo) {
		this.sortNo = sortNo;
	}
	
	
}
