/*
 * JPA entity for the ATT_APPROVE table recording one approval. Each row stores the applicant's
 * department and person IDs alongside the approver's department and person IDs, so both sides are
 * kept on one row. It also holds an approval number, a sort number, a type, creation and update
 * times, and separate approval and flow status strings. An optional AttFlow and the same
 * business-record links as AttApply appear here too, but none of its relations cascade. Setters
 * return the entity for chaining.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 审批记录
 */
@Entity
@Table(name = "ATT_APPROVE")
public class AttApprove extends BaseModel implements Serializable {
	/**
	 * Keep this at 1L; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "APPROVE_NO", length = 50)
	private String approveNo;

	/**
	 * The sort number is a string, so SQL ordering on it is lexical: "10" sorts before "2" unless
	 * the values are padded to equal width.
	 */
	@Column(name = "APPROVE_SORTNO", length = 50)
	private String approveSortNo;

	/**
	 * Applicant IDs are plain 50-character strings, not relations, so no department or person row
	 * is loaded with the approval.
	 */
	@Column(name = "AUTH_APPLYDEPT_ID", length = 50)
	private String applyDeptId;

	@Column(name = "PERS_APPLYPERSON_ID", length = 50)
	private String applyPersonId;

	/**
	 * Unlike AttApply, this flow link has no cascade, so the AttFlow must already be persisted
	 * before the approval is flushed.
	 */
	@ManyToOne
	@JoinColumn(name = "FLOW_ID")
	private AttFlow attFlow;

	/**
	 * 审批类型
	 */
	@Column(name = "APPROVE_TYPE")
	private String approveType;

	// 签卡业务
	@ManyToOne
	@JoinColumn(name = "SIGN_ID")
	private AttSign attSign;

	// 请假业务
	@ManyToOne
	@JoinColumn(name = "LEAVE_ID")
	private AttLeave attLeave;

	// 出差业务
	@ManyToOne
	@JoinColumn(name = "TRIP_ID")
	private AttTrip attTrip;

	// 外出业务
	@ManyToOne
	@JoinColumn(name = "OUT_ID")
	private AttOut attOut;

	// 加班业务
	@ManyToOne
	@JoinColumn(name = "OVERTIME_ID")
	private AttOvertime attOvertime;

	// 补签业务
	@ManyToOne
	@JoinColumn(name = "ADJUST_ID")
	private AttAdjust attAdjust;

	// 排班业务
	@ManyToOne
	@JoinColumn(name = "CLASS_ID")
	private AttClass attClass;

	/**
	 * The approver IDs are stored apart from the applicant IDs, so the two may differ on the same
	 * row.
	 */
	@Column(name = "AUTH_APPROVEDEPT_ID", length = 50)
	private String approveDeptId;

	@Column(name = "APPROVEPERSON_ID", length = 50)
	private String approvePersonId;

	/**
	 * The creation and update times are only set through their setters; this class fills neither
	 * one automatically.
	 */
	@Column(name = "CREATE_DATETIME")
	private Date createDatetime;

	@Column(name = "UPDATE_DATETIME")
	private Date updateDatetime;

	/**
	 * The approval status and flow status are independent columns of up to 30 characters each, and
	 * setting one does not change the other.
	 */
	@Column(name = "APPROVE_STATUS", length = 30)
	private String approveStatus;

	@Column(name = "FLOW_STATUS", length = 30)
	private String flowStatus;

	public AttApprove setApproveNo(String approveNo) {
		this.approveNo = approveNo;
		return this;
	}

	public AttApprove setApproveSortNo(String approveSortNo) {
		this.approveSortNo = approveSortNo;
		return this;
	}

	public AttApprove setApplyDeptId(String applyDeptId) {
		this.applyDeptId = applyDeptId;
		return this;
	}

	public AttApprove setApplyPersonId(String applyPersonId) {
		this.applyPersonId = applyPersonId;
		return this;
	}

	/**
	 * A null value leaves FLOW_ID empty, since the join is nullable by default.
	 */
	public AttApprove setAttFlow(AttFlow attFlow) {
		this.attFlow = attFlow;
		return this;
	}

	public AttApprove setApproveType(String approveType) {
		this.approveType = approveType;
		return this;
	}

	/**
	 * No cascade applies, so the AttSign must already be saved; the same holds for each
	 * business-link setter below.
	 */
	public AttApprove setAttSign(AttSign attSign) {
		this.attSign = attSign;
		return this;
	}

	public AttApprove setAttLeave(AttLeave attLeave) {
		this.attLeave = attLeave;
		return this;
	}

	public AttApprove setAttTrip(AttTrip attTrip) {
		this.attTrip = attTrip;
		return this;
	}

	public AttApprove setAttOut(AttOut attOut) {
		this.attOut = attOut;
		return this;
	}

	public AttApprove setAttOvertime(AttOvertime attOvertime) {
		this.attOvertime = attOvertime;
		return this;
	}

	public AttApprove setAttAdjust(AttAdjust attAdjust) {
		this.attAdjust = attAdjust;
		return this;
	}

	public AttApprove setAttClass(AttClass attClass) {
		this.attClass = attClass;
		return this;
	}

	public AttApprove setApproveDeptId(String approveDeptId) {
		this.approveDeptId = approveDeptId;
		return this;
	}

	public AttApprove setApprovePersonId(String approvePersonId) {
		this.approvePersonId = approvePersonId;
		return this;
	}

	public AttApprove setCreateDatetime(Date createDatetime) {
		this.createDatetime = createDatetime;
		return this;
	}

	public AttApprove setUpdateDatetime(Date updateDatetime) {
		this.updateDatetime = updateDatetime;
		return this;
	}

	public AttApprove setApproveStatus(String approveStatus) {
		this.approveStatus = approveStatus;
		return this;
	}

	public AttApprove setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
		return this;
	}

	public String getApproveNo() {
		return approveNo;
	}

	public String getApproveSortNo() {
		return approveSortNo;
	}

	public String getApplyDeptId() {
		return applyDeptId;
	}

	public String getApplyPersonId() {
		return applyPersonId;
	}

	public AttFlow getAttFlow() {
		return attFlow;
	}

	public String getApproveType() {
		return approveType;
	}

	public AttSign getAttSign() {
		return attSign;
	}

	public AttLeave getAttLeave() {
		return attLeave;
	}

	public AttTrip getAttTrip() {
		return attTrip;
	}

	public AttOut getAttOut() {
		return attOut;
	}

	public AttOvertime getAttOvertime() {
		return attOvertime;
	}

	public AttAdjust getAttAdjust() {
		return attAdjust;
	}

	public AttClass getAttClass() {
		return attClass;
	}

	public String getApproveDeptId() {
		return approveDeptId;
	}

	public String getApprovePersonId() {
		return approvePersonId;
	}

	/**
	 * Returns the stored Date object itself, so changing the returned Date changes this entity's
	 * field.
	 */
	public Date getCreateDatetime() {
		return createDatetime;
	}

	public Date getUpdateDatetime() {
		return updateDatetime;
	}

	public String getApproveStatus() {
		return approveStatus;
	}

	public String getFlowStatus() {
		return flowStatus;
	}
}
