/*
 * Holds one node of an authorization workflow and sets up how nodes are listed in a grid.
 * @GridConfig adds two custom row operations. @GridColumn picks the fields that appear, while id,
 * expression and exprConditionValue are declared but hidden. Setters store a value and return the
 * instance for chaining, getters return it unchanged, and toString renders every field as
 * single-quoted key and value text. Unlike the flow item, it does not extend BaseItem.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;

import java.io.Serializable;

/**
 * Edit carries both a URL and the flowNodeEditRowClick handler, while delete names only the
 * flowNodeDelRowClick handler and no URL.
 */
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 630, operates = {
		@GridOperate(type = "custom", url = "visWfFlow.do?editFlowNode", click = "flowNodeEditRowClick", label = "common_op_edit"),
		@GridOperate(type = "custom", click = "flowNodeDelRowClick", label = "common_op_del") })
public class VisWfFlowNodeItem implements Serializable {
	private static final long serialVersionUID = 1L;

	// Public, unlike the other fields, so it can be read or written directly as well as through
	// getId and setId; show=false keeps the column hidden.
	@GridColumn(width = "40", sort = "na", show = false)
	public String id;

	@GridColumn(label = "wf_flow_node_name", width = "150", sort = "na")
	private String nodeName;

	// nodeType, nodeTypeName, personId, pin, positionId, notifierType, notifierPerIds and sortNo
	// have no @GridColumn and are not grid columns, but toString still prints them.
	private String nodeType;

	private String nodeTypeName;

	private String personId;

	private String pin;

	// No width is given here, unlike the other visible columns.
	@GridColumn(label = "wf_flow_node_approve_person", sort = "na")
	private String personName;

	private String positionId;

	@GridColumn(label = "wf_flow_node_pers_position", width = "100", sort = "na")
	private String positionName;

	// Declared as a column but hidden by show=false, as is exprConditionValue below.
	@GridColumn(label = "wf_flow_node_expression", show = false)
	private String expression;

	@GridColumn(label = "wf_flow_node_exprConditionValue", show = false)
	private String exprConditionValue;

	private Short notifierType;

	private String notifierPerIds;

	@GridColumn(label = "wf_flow_node_notifier_Pers_names", width = "150", sort = "na")
	private String notifierPerNames;

	// Held as a String, not a number, so compared as text "10" comes before "9".
	private String sortNo;

	// Builds text of the form {'id':'…', 'nodeName':'…', …} covering every field, including those
	// hidden from the grid. Keys follow the append order, not the field order, so positionName and
	// the two expression fields come after the notifier fields. A null field prints as null inside
	// quotes, so id "7" with everything else unset gives {'id':'7', 'nodeName':'null', …,
	// 'sortNo':'null'}. The single quotes mean the result is not strict JSON.
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		sb.append("'id':'").append(this.id).append("'");
		sb.append(", 'nodeName':'").append(this.nodeName).append("'");
		sb.append(", 'nodeType':'").append(this.nodeType).append("'");
		sb.append(", 'nodeTypeName':'").append(this.nodeTypeName).append("'");
		sb.append(", 'personId':'").append(this.personId).append("'");
		sb.append(", 'pin':'").append(this.pin).append("'");
		sb.append(", 'personName':'").append(this.personName).append("'");
		sb.append(", 'positionId':'").append(this.positionId).append("'");
		sb.append(", 'notifierType':'").append(this.notifierType).append("'");
		sb.append(", 'notifierPerIds':'").append(this.notifierPerIds).append("'");
		sb.append(", 'notifierPerNames':'").append(this.notifierPerNames).append("'");
		sb.append(", 'positionName':'").append(this.positionName).append("'");
		sb.append(", 'expression':'").append(this.expression).append("'");
		sb.append(", 'exprConditionValue':'").append(this.exprConditionValue).append("'");
		sb.append(", 'sortNo':'").append(this.sortNo).append("'");
		sb.append("}");
		return sb.toString();
	}

	public VisWfFlowNodeItem setId(String id) {
		this.id = id;
		return this;
	}

	public VisWfFlowNodeItem setNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	public VisWfFlowNodeItem setNodeType(String nodeType) {
		this.nodeType = nodeType;
		return this;
	}

	public VisWfFlowNodeItem setNodeTypeName(String nodeTypeName) {
		this.nodeTypeName = nodeTypeName;
		return this;
	}

	public VisWfFlowNodeItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public VisWfFlowNodeItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public VisWfFlowNodeItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public VisWfFlowNodeItem setPositionId(String positionId) {
		this.positionId = positionId;
		return this;
	}

	public VisWfFlowNodeItem setPositionName(String positionName) {
		this.positionName = positionName;
		return this;
	}

	public VisWfFlowNodeItem setExpression(String expression) {
		this.expression = expression;
		return this;
	}

	public VisWfFlowNodeItem setExprConditionValue(String exprConditionValue) {
		this.exprConditionValue = exprConditionValue;
		return this;
	}

	// Boxed Short, so an unset value is null and unboxing it throws NullPointerException.
	public VisWfFlowNodeItem setNotifierType(Short notifierType) {
		this.notifierType = notifierType;
		return this;
	}

	public VisWfFlowNodeItem setNotifierPerIds(String notifierPerIds) {
		this.notifierPerIds = notifierPerIds;
		return this;
	}

	public VisWfFlowNodeItem setNotifierPerNames(String notifierPerNames) {
		this.notifierPerNames = notifierPerNames;
		return this;
	}

	public VisWfFlowNodeItem setSortNo(String sortNo) {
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

	public String getExpression() {
		return expression;
	}

	public String getExprConditionValue() {
		return exprConditionValue;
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
