/*
 * Persists one node of a workflow in WF_FLOW_NODE and links it to its WfFlow through FLOW_ID. Each
 * node holds its name and type, the person or position it refers to, notifier settings, an
 * expression with a condition value, and a sort number. The node holds the foreign key, so it must
 * point at its flow before a save for the link to be stored. Setters return the node, so calls can
 * be chained.
 */
package com.quanetia.zkbiosecurity.workflow.model;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "WF_FLOW_NODE")
public class WfFlowNode implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * When a new node is persisted, Hibernate's uuid strategy fills this field with a 32-character
	 * hexadecimal string, which fits the 50-character column. This field is public, unlike the
	 * others.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ID", length = 50, nullable = false)
	public String id;
	@Column(name = "NODE_NAME", length = 30)
	private String nodeName;
	@Column(name = "NODE_TYPE", length = 10)
	private String nodeType;
	@Column(name = "PERS_PERSON_ID", length = 50)
	private String personId;
	@Column(name = "NOTIFIER_TYPE")
	private Short notifierType;
	
	/**
	 * Large object column with no length set, like the flow's own notifier list.
	 */
	@Column(name = "NOTIFIER_PER_IDS")
	@Lob
	private String notifierPerIds;
	@Column(name = "PERS_POSITION_ID", length = 50)
	private String positionId;
	@Column(name = "EXPRESSION", length = 500)
	private String expression;
	@Column(name = "EXPR_CONDITION_VALUE", length = 1000)
	private String exprConditionValue;
	/**
	 * Kept as text of up to 10 characters, so any database ordering on this column compares text,
	 * for example "10" before "9". The flow's node list has no ordering mapped of its own.
	 */
	@Column(name = "SORT_NO", length = 10)
	private String sortNo;
	/**
	 * Owning side of WfFlow.attFlowNodeList: only this field sets FLOW_ID. Cascading every
	 * operation except remove means persisting or merging a node also persists or merges the flow
	 * it points to.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(name = "FLOW_ID")
	private WfFlow wfFlow;
	public WfFlowNode setId(String id) {
		this.id = id;
		return this;
	}
	public WfFlowNode setNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	public WfFlowNode setNodeType(String nodeType) {
		this.nodeType = nodeType;
		return this;
	}
	public WfFlowNode setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	public WfFlowNode setNotifierType(Short notifierType) {
		this.notifierType = notifierType;
		return this;
	}
	public WfFlowNode setNotifierPerIds(String notifierPerIds) {
		this.notifierPerIds = notifierPerIds;
		return this;
	}
	public WfFlowNode setPositionId(String positionId) {
		this.positionId = positionId;
		return this;
	}
	public WfFlowNode setExpression(String expression) {
		this.expression = expression;
		return this;
	}
	public WfFlowNode setExprConditionValue(String exprConditionValue) {
		this.exprConditionValue = exprConditionValue;
		return this;
	}
	public WfFlowNode setSortNo(String sortNo) {
		this.sortNo = sortNo;
		return this;
	}
	   /**
	    * Sets the owning reference, which alone decides FLOW_ID. The flow's node list is not
	    * updated here.
	    */
	   public WfFlowNode setWfFlow(WfFlow wfFlow) {
        this.wfFlow = wfFlow;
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
	public String getPersonId() {
		return personId;
	}
	public Short getNotifierType() {
		return notifierType;
	}
	public String getNotifierPerIds() {
		return notifierPerIds;
	}
	public String getPositionId() {
		return positionId;
	}
	public String getExpression() {
		return expression;
	}
	public String getExprConditionValue() {
		return exprConditionValue;
	}
	public String getSortNo() {
		return sortNo;
	}
	public WfFlow getWfFlow() {
		return wfFlow;
	}
	
	
}
