/*
 * Holds one row of ATT_FLOW_NODE, aliased t, which links a flow to a node with a sort number, for
 * a grid offering edit and delete on each row under the att:flowNodeMap permissions. The FLOW_ID
 * and NODE_ID columns are annotated onto object fields of type AttFlowItem and AttNodeItem. flowNo
 * and nodeNo are plain strings with no column annotation and get values only through their
 * setters. Setters return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ATT_FLOW_NODE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true, idField = "id", winHeight = 400, winWidth = 600, operates = {@GridOperate(type = "edit", permission = "att:flowNodeMap:edit", url = "/attFlowNode.do?edit", label = "common_op_edit"),
															   			   @GridOperate(type = "del", permission = "att:flowNodeMap:del", url = "/attFlowNode.do?del", label = "common_op_del")})
public class AttFlowNodeItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	// sortNo is held as a String, so when compared as text "10" orders before "2".
	@Column(name = "t.SORT_NO")
	@GridColumn(label = "att_flowNodeMap_sortNo")
	private String sortNo;
	
	// The column annotation sits on an AttFlowItem field, not on a string id. flowNo below has no
	// annotation and stays null unless set.
	@Column(name = "t.FLOW_ID")
	@GridColumn(label = "att_flowNodeMap_attFlow")
	private AttFlowItem attFlow;
	private String flowNo;
	
	// Like attFlow, the node column is annotated onto an AttNodeItem object. nodeNo is filled only
	// through setNodeNo.
	@Column(name = "t.NODE_ID")
	@GridColumn(label = "att_flowNodeMap_attNode")
	private AttNodeItem attNode;
	private String nodeNo;
	
	
	public AttFlowNodeItem(){}
	
	public AttFlowNodeItem(Boolean useEquals){
		super(useEquals);
	}
	
	public AttFlowNodeItem(String id){
		super(true);
		this.id = id;
	}
	
	// Sets only id and sortNo, leaving attFlow, attNode, flowNo and nodeNo null. BaseItem's no-arg
	// constructor runs.
	public AttFlowNodeItem(String id, String sortNo) {
		this.id = id;
		this.sortNo = sortNo;
	}
	
	public AttFlowNodeItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public AttFlowNodeItem setSortNo(String sortNo) {
		this.sortNo = sortNo;
		return this;
	}
	
	public AttFlowNodeItem setAttFlow(AttFlowItem attFlow) {
		this.attFlow = attFlow;
		return this;
	}
	
	public AttFlowNodeItem setFlowNo(String flowNo) {
		this.flowNo = flowNo;
		return this;
	}
	
	public AttFlowNodeItem setAttNode(AttNodeItem attNode) {
		this.attNode = attNode;
		return this;
	}
	
	public AttFlowNodeItem setNodeNo(String nodeNo) {
		this.nodeNo = nodeNo;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getSortNo() {
		return sortNo;
	}

	public AttFlowItem getAttFlow() {
		return attFlow;
	}

	public String getFlowNo() {
		return flowNo;
	}

	public AttNodeItem getAttNode() {
		return attNode;
	}

	public String getNodeNo() {
		return nodeNo;
	}
	
}
