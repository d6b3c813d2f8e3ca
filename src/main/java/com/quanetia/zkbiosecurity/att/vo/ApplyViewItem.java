/*
 * Carries one row of an application's approval history for display in a grid: the application type
 * and number, the flow node, the approver, the approval status and when it was acted on. Grid
 * annotations give each column its label key and width, and the id column is hidden. Setters
 * return this, so a row can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * With operate = false the grid has no row operations, and idField names id as the row key even
 * though its column is hidden.
 */
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class ApplyViewItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	@GridColumn(show = false)
	private String id; // 主键ID
		
	@GridColumn(label = "att_apply_type",width="80")
	private String applyType; //申请类型
	
	@GridColumn(label = "att_apply_no",width="185")
	private String applyNo; //申请单号
	
	@GridColumn(label = "att_flow_node", width="100")
	private String flowNode; //流程节点名称
	
	@GridColumn(label="att_approve_person", width="140")
	private String approvePerson; //审批人
	
	@GridColumn(label="att_approve_status", width="130")
	private String approveStatus; //审批状态
		
	@GridColumn(label="att_common_operateTime", width="140")
	private Date approveOperateTime;//审批时间
	
	
	public ApplyViewItem(){
		super();
	}

	/**
	 * The flag goes unchanged to BaseItem, where its effect is defined.
	 */
	public ApplyViewItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Sets the id and passes true to BaseItem, the same flag the Boolean constructor would pass
	 * for true.
	 */
	public ApplyViewItem(String id) {
		super(true);
		this.id = id;
	}
	
	public ApplyViewItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public ApplyViewItem setApplyType(String applyType) {
		this.applyType = applyType;
		return this;
	}
	
	public ApplyViewItem setApplyNo(String applyNo) {
		this.applyNo = applyNo;
		return this;
	}

	public ApplyViewItem setFlowNode(String flowNode) {
		this.flowNode = flowNode;
		return this;
	}
	
	public ApplyViewItem setApprovePerson(String approvePerson) {
		this.approvePerson = approvePerson;
		return this;
	}

	public ApplyViewItem setApproveStatus(String approveStatus) {
		this.approveStatus = approveStatus;
		return this;
	}

	public ApplyViewItem setApproveOperateTime(Date approveOperateTime) {
		this.approveOperateTime = approveOperateTime;
		return this;
	}
	
	

	public String getId() {
		return id;
	}

	public String getApplyType() {
		return applyType;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public String getFlowNode() {
		return flowNode;
	}

	public String getApprovePerson() {
		return approvePerson;
	}

	public String getApproveStatus() {
		return approveStatus;
	}

	public Date getApproveOperateTime() {
		return approveOperateTime;
	}
	

}
