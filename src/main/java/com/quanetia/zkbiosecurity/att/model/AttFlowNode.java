/*
 * Links one AttNode into an AttFlow at a given position, stored in ATT_FLOW_NODE with FLOW_ID and
 * NODE_ID foreign keys and a text sort number. compareTo lets a list of these links be sorted into
 * step order.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * <p>工作流程节点</p>
 */
@Entity
@Table(name = "ATT_FLOW_NODE")
public class AttFlowNode extends BaseModel implements Serializable,Comparable<AttFlowNode>{

	private static final long serialVersionUID = 1L;
	
	/**
	 * 节点顺序号
	 */
	@Column(name = "SORT_NO",length=10)
	private String sortNo;
	
	/**
	 * 流程对象
	 */
	@ManyToOne
	@JoinColumn(name = "FLOW_ID")
	private AttFlow attFlow;
	
	/**
	 * 节点对象
	 */
	@ManyToOne
	@JoinColumn(name = "NODE_ID")
	private AttNode attNode;

	@Override
	public int compareTo(AttFlowNode o) {
		// Compares sort numbers as integers, so "2" comes before "10". A value that is not a
		// decimal integer makes Integer.valueOf throw NumberFormatException, and equal numbers
		// fall through to return 0.
		if(o.getSortNo()!=null&&this.sortNo!=null){
			if(Integer.valueOf(this.sortNo)>Integer.valueOf(o.getSortNo())){
				return 1;
			}else if(Integer.valueOf(this.sortNo)<Integer.valueOf(o.getSortNo())){
				return -1;
			}
		}else if(o.getSortNo()==null){
			// A null sort number ranks after any non-null one and two nulls are equal, so
			// unnumbered nodes sort last.
			return this.sortNo==null?0:-1;
		}else if(this.sortNo==null){
			return 1;
		}
		return 0;
	}
	
	public AttFlowNode() {
	}

	public AttFlowNode setSortNo(String sortNo){
		this.sortNo = sortNo;
		return this;
	}
	
	public AttFlowNode setAttFlow(AttFlow attFlow){
		this.attFlow = attFlow;
		return this;
	}
	
	public AttFlowNode setAttNode(AttNode attNode){
		this.attNode = attNode;
		return this;
	}

	public String getSortNo() {
		return this.sortNo;
	}

	public AttFlow getAttFlow() {
		return this.attFlow;
	}

	public AttNode getAttNode() {
		return this.attNode;
	}
}
