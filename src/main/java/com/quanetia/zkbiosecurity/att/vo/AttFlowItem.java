/*
 * Holds one row of ATT_FLOW, aliased t, for a grid that lists flows newest first by t.CREATE_TIME.
 * Each row offers a single delete action guarded by the att:flow:del permission. Most fields map
 * to t columns, but attNodes has a grid column and no @Column, so it gets a value only through its
 * setter. Setters return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ATT_FLOW t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true, idField = "id", winHeight = 400, winWidth = 600, operates = @GridOperate(type = "del", permission = "att:flow:del", url = "/attFlow.do?del", label = "common_op_del"))
public class AttFlowItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
	@GridColumn(checkbox=true, width = "40", sort = "na")
	private String id;
	
	@Column(name = "t.FLOW_NO")
	@GridColumn(label = "common_number", width = "82")
	private String flowNo;
	    
	@Column(name = "t.FLOW_NAME")
	@GridColumn(label = "common_name", width = "82")
	private String flowName;
	
	/**
	 * flowType is a String, so the format matches its text. For example, the stored "4" is shown
	 * through att_leftMenu_overtime, and codes outside 0 to 6 have no label.
	 */
	@Column(name = "t.FLOW_TYPE")
	@GridColumn(label = "att_flow_type", width = "82", format = "0=att_leftMenu_sign,1=att_leftMenu_leave,2=att_leftMenu_trip,3=att_leftMenu_out,4=att_leftMenu_overtime,5=att_leftMenu_adjust,6=att_leftMenu_class")
	private String flowType;
	
	/**
	 * Rule codes 0 to 3 map to the label keys att_flow_rule0 to att_flow_rule3, and other codes
	 * have no entry.
	 */
	@Column(name = "t.FLOW_RULE")
	@GridColumn(label = "att_flow_rule", width = "162", format = "0=att_flow_rule0,1=att_flow_rule1,2=att_flow_rule2,3=att_flow_rule3")
	private String flowRule;

	@GridColumn(label = "att_flow_node", width = "600")
	private String attNodes;
	
	@Column(name = "t.VALID_FLAG")
	@GridColumn(label = "att_flow_validFlag", show = false)
	private Short validFlag;
	

	public AttFlowItem(){}
	
	public AttFlowItem(Boolean useEquals){
		super(useEquals);
	}
	
	public AttFlowItem(String id){
		super(true);
		this.id = id;
	}
	
	/**
	 * Sets every mapped field but not attNodes, which stays null. BaseItem's no-arg constructor
	 * runs.
	 */
	public AttFlowItem(String id, String flowNo, String flowName, String flowType, String flowRule,
			Short validFlag) {
		this.id = id;
		this.flowNo = flowNo;
		this.flowName = flowName;
		this.flowType = flowType;
		this.flowRule = flowRule;
		this.validFlag = validFlag;
	}
	
	public AttFlowItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public AttFlowItem setFlowNo(String flowNo) {
		this.flowNo = flowNo;
		return this;
	}
	
	public AttFlowItem setFlowName(String flowName) {
		this.flowName = flowName;
		return this;
	}
	
	public AttFlowItem setFlowType(String flowType) {
		this.flowType = flowType;
		return this;
	}
	
	public AttFlowItem setFlowRule(String flowRule) {
		this.flowRule = flowRule;
		return this;
	}
	
	public AttFlowItem setAttNodes(String attNodes) {
		this.attNodes = attNodes;
		return this;
	}
	
	public AttFlowItem setValidFlag(Short validFlag) {
		this.validFlag = validFlag;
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

	public String getFlowType() {
		return flowType;
	}

	public String getFlowRule() {
		return flowRule;
	}

	public String getAttNodes() {
		return attNodes;
	}

	public Short getValidFlag() {
		return validFlag;
	}
	
}
