/*
 * Carries one attendance approval record between the ATT_APPROVE table and a list grid, with no
 * logic beyond storing values. The class annotations give the table alias t, an order descending
 * by t.CREATE_TIME, and the edit and delete grid operations with their permission keys. On each
 * field, @Column names its column under t and @GridColumn gives its grid label key and width.
 * Fields without @Column, such as the person and department names and codes, get values only
 * through the long constructor or the setters. Setters return the same instance so calls chain.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 审批流程实体类
 */
@From(after = "ATT_APPROVE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
		@GridOperate(type = "edit", permission = "att:approve:edit", url = "/attApprove.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "att:approve:del", url = "/attApprove.do?del", label = "common_op_del") })
public class AttApproveItem extends BaseItem {

	// Fixed serialization version; a serialized item is read back only while this value matches
	// the reading class.
	private static final long serialVersionUID = 1L;

	// @GridConfig names this field as idField, so its value is what keys each grid row; it is also
	// the checkbox column, with sort set to na.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width="40", sort="na")
	private String id;// 主键id
	@Column(name = "t.APPROVE_NO")
	@GridColumn(label = "att_approve_no", width="185")
	private String approveNo;// 审批单编号
	// applyPersonPin, applyPersonName and the approver pin and name below have a grid column but
	// no @Column, so no t column is named for them.
	@GridColumn(label = "att_apply_personPin", width="80")
	private String applyPersonPin;// 申请人编号
	@GridColumn(label = "att_apply_personName", width="80")
	private String applyPersonName;// 申请人
	@Column(name = "t.APPROVE_TYPE")
	@GridColumn(label = "att_apply_type",width="80")
	private String approveType;// 考勤业务类型
	@GridColumn(label = "att_approve_personPin",width="80")
	private String approvePersonPin;// 审批人编号
	@GridColumn(label = "att_approve_personName",width="80")
	private String approvePersonName;// 审批人
	@Column(name = "t.CREATE_DATETIME")
	@GridColumn(label = "att_apply_createDatetime",width="140")
	private Date createDatetime;// 申请时间
	@Column(name = "t.UPDATE_DATETIME")
	@GridColumn(label = "att_apply_updateDatetime",width="140")
	private Date updateDatetime;// 审批时间
	// Both status fields are plain Strings; this class does not restrict them to any set of
	// values.
	@Column(name = "t.APPROVE_STATUS")
	@GridColumn(label = "att_approve_status", width="49")
	private String approveStatus;// 审批状态
	@Column(name = "t.FLOW_STATUS")
	@GridColumn(label = "att_apply_flowStatus", width="49")
	private String flowStatus;// 流程状态
	// From here on every field's @GridColumn has show = false, unlike the columns above.
	// approveSortNo is a String, so when compared as text "10" comes before "9".
	@Column(name = "t.APPROVE_SORTNO")
	@GridColumn(label = "att_approve_approveSortNo", show = false)
	private String approveSortNo;//排序
	// applyDeptId and applyPersonId are Integer, while approveDeptId and approvePersonId are
	// String; the setters and the long constructor take the same types, so values must be
	// converted before they are passed.
	@Column(name = "t.AUTH_APPLYDEPT_ID")
	@GridColumn(label = "att_approve_applyDeptId", show = false)
	private Integer applyDeptId;// 申请部门id
	@GridColumn(label = "att_approve_applyDeptNo", show = false)
	private String applyDeptCode;// 申请部门编号
	@GridColumn(label = "att_approve_applyDeptName", show = false)
	private String applyDeptName;// 申请部门
	@Column(name = "t.PERS_APPLYPERSON_ID")
	@GridColumn(label = "att_approve_applyPersonId", show = false)
	private Integer applyPersonId;//申请人id
	@GridColumn(label = "att_approve_applyPersonLastName", show = false)
	private String applyPersonLastName;//申请人lastname
	// flowId and the seven ids after it, for sign, leave, trip, out, overtime, adjust and class
	// records, each map to a column of t. The long constructor sets none of them, so an item built
	// that way keeps all eight null until their setters run.
	@Column(name = "t.FLOW_ID")
	@GridColumn(label = "att_approve_attFlow", show = false)
	private String flowId;// 流程id
	@Column(name = "t.SIGN_ID")
	@GridColumn(label = "att_approve_attSign", show = false)
	private String signId;// 签卡表id
	@Column(name = "t.LEAVE_ID")
	@GridColumn(label = "att_approve_attLeave", show = false)
	private String leaveId;// 请假表id
	@Column(name = "t.TRIP_ID")
	@GridColumn(label = "att_approve_attTrip", show = false)
	private String tripId;// 出差表id
	@Column(name = "t.OUT_ID")
	@GridColumn(label = "att_approve_attOut", show = false)
	private String outId;//外出表id
	@Column(name = "t.OVERTIME_ID")
	@GridColumn(label = "att_approve_attOvertime", show = false)
	private String overtimeId;//加班表id
	@Column(name = "t.ADJUST_ID")
	@GridColumn(label = "att_approve_attAdjust", show = false)
	private String adjustId;// 调班表id
	@Column(name = "t.CLASS_ID")
	@GridColumn(label = "att_approve_attClass", show = false)
	private String classId;// 排班表id
	@Column(name = "t.AUTH_APPROVEDEPT_ID")
	@GridColumn(label = "att_approve_approveDeptId", show = false)
	private String approveDeptId;// 审批部门id
	// The approver department code and name, like the approver last name, carry no @Column and get
	// values only through setters or the long constructor.
	@GridColumn(label = "att_approve_approveDeptNo", show = false)
	private String approveDeptCode;// 审批部门编号
	@GridColumn(label = "att_approve_approveDeptName", show = false)
	private String approveDeptName;//审批部门
	@Column(name = "t.APPROVEPERSON_ID")
	@GridColumn(label = "att_approve_approvePersonId", show = false)
	private String approvePersonId;// 审批人id
	@GridColumn(label = "att_approve_approvePersonLastName", show = false)
	private String approvePersonLastName;//审批人lastname
	/********************** 构造函数 **************************/
	public AttApproveItem() {
	}

	// Passes the flag unchanged to BaseItem's constructor; no field of this class is set, so all
	// stay null.
	public AttApproveItem(Boolean equals) {
		super(equals);
	}
	
	// Calls BaseItem's constructor with true and then sets only id; every other field stays null.
	public AttApproveItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets twenty-two fields from its parameters and implicitly runs BaseItem's no-argument
	// constructor. The parameter order does not follow the field order (approveSortNo and the
	// applicant department come right after approveNo). Long runs of String parameters mean a
	// swapped argument still compiles, so match positions carefully.
	public AttApproveItem(String id, String approveNo, String approveSortNo, Integer applyDeptId, String applyDeptCode,
			String applyDeptName, Integer applyPersonId, String applyPersonPin, String applyPersonName,
			String applyPersonLastName, String approveType, String approveDeptId,
			String approveDeptCode, String approveDeptName, String approvePersonId, String approvePersonPin,
			String approvePersonName, String approvePersonLastName, Date createDatetime, Date updateDatetime,
			String approveStatus, String flowStatus) {
		this.id = id;
		this.approveNo = approveNo;
		this.approveSortNo = approveSortNo;
		this.applyDeptId = applyDeptId;
		this.applyDeptCode = applyDeptCode;
		this.applyDeptName = applyDeptName;
		this.applyPersonId = applyPersonId;
		this.applyPersonPin = applyPersonPin;
		this.applyPersonName = applyPersonName;
		this.applyPersonLastName = applyPersonLastName;
		this.approveType = approveType;
		this.approveDeptId = approveDeptId;
		this.approveDeptCode = approveDeptCode;
		this.approveDeptName = approveDeptName;
		this.approvePersonId = approvePersonId;
		this.approvePersonPin = approvePersonPin;
		this.approvePersonName = approvePersonName;
		this.approvePersonLastName = approvePersonLastName;
		this.createDatetime = createDatetime;
		this.updateDatetime = updateDatetime;
		this.approveStatus = approveStatus;
		this.flowStatus = flowStatus;
	}

	/********************** set方法 **************************/

	public AttApproveItem setId(String id) {
		// Each setter stores the value and returns this, e.g. new
		// AttApproveItem().setId(a).setApproveNo(b) sets both on one item.
		this.id = id;
		return this;
	}

	public AttApproveItem setApproveNo(String approveNo) {
		this.approveNo = approveNo;
		return this;
	}

	public AttApproveItem setApplyPersonPin(String applyPersonPin) {
		this.applyPersonPin = applyPersonPin;
		return this;
	}

	public AttApproveItem setApplyPersonName(String applyPersonName) {
		this.applyPersonName = applyPersonName;
		return this;
	}

	public AttApproveItem setApproveType(String approveType) {
		this.approveType = approveType;
		return this;
	}

	public AttApproveItem setApprovePersonPin(String approvePersonPin) {
		this.approvePersonPin = approvePersonPin;
		return this;
	}

	public AttApproveItem setApprovePersonName(String approvePersonName) {
		this.approvePersonName = approvePersonName;
		return this;
	}

	public AttApproveItem setCreateDatetime(Date createDatetime) {
		// Keeps the caller's Date object itself; later changes to that object show up in this
		// item.
		this.createDatetime = createDatetime;
		return this;
	}

	public AttApproveItem setUpdateDatetime(Date updateDatetime) {
		this.updateDatetime = updateDatetime;
		return this;
	}

	public AttApproveItem setApproveStatus(String approveStatus) {
		this.approveStatus = approveStatus;
		return this;
	}

	public AttApproveItem setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
		return this;
	}

	public AttApproveItem setApproveSortNo(String approveSortNo) {
		this.approveSortNo = approveSortNo;
		return this;
	}

	public AttApproveItem setApplyDeptId(Integer applyDeptId) {
		this.applyDeptId = applyDeptId;
		return this;
	}

	public AttApproveItem setApplyDeptCode(String applyDeptCode) {
		this.applyDeptCode = applyDeptCode;
		return this;
	}

	public AttApproveItem setApplyDeptName(String applyDeptName) {
		this.applyDeptName = applyDeptName;
		return this;
	}

	public AttApproveItem setApplyPersonId(Integer applyPersonId) {
		this.applyPersonId = applyPersonId;
		return this;
	}

	public AttApproveItem setApplyPersonLastName(String applyPersonLastName) {
		this.applyPersonLastName = applyPersonLastName;
		return this;
	}

	public AttApproveItem setFlowId(String flowId) {
		this.flowId = flowId;
		return this;
	}

	public AttApproveItem setSignId(String signId) {
		this.signId = signId;
		return this;
	}

	public AttApproveItem setLeaveId(String leaveId) {
		this.leaveId = leaveId;
		return this;
	}

	public AttApproveItem setTripId(String tripId) {
		this.tripId = tripId;
		return this;
	}

	public AttApproveItem setOutId(String outId) {
		this.outId = outId;
		return this;
	}

	public AttApproveItem setOvertimeId(String overtimeId) {
		this.overtimeId = overtimeId;
		return this;
	}

	public AttApproveItem setAdjustId(String adjustId) {
		this.adjustId = adjustId;
		return this;
	}

	public AttApproveItem setClassId(String classId) {
		this.classId = classId;
		return this;
	}

	public AttApproveItem setApproveDeptId(String approveDeptId) {
		this.approveDeptId = approveDeptId;
		return this;
	}

	public AttApproveItem setApproveDeptCode(String approveDeptCode) {
		this.approveDeptCode = approveDeptCode;
		return this;
	}

	public AttApproveItem setApproveDeptName(String approveDeptName) {
		this.approveDeptName = approveDeptName;
		return this;
	}

	public AttApproveItem setApprovePersonId(String approvePersonId) {
		this.approvePersonId = approvePersonId;
		return this;
	}

	public AttApproveItem setApprovePersonLastName(String approvePersonLastName) {
		this.approvePersonLastName = approvePersonLastName;
		return this;
	}

	/********************** get方法 **************************/
	public String getId() {
		return id;
	}

	public String getApproveNo() {
		return approveNo;
	}

	public String getApplyPersonPin() {
		return applyPersonPin;
	}

	public String getApplyPersonName() {
		return applyPersonName;
	}

	public String getApproveType() {
		return approveType;
	}

	public String getApprovePersonPin() {
		return approvePersonPin;
	}

	public String getApprovePersonName() {
		return approvePersonName;
	}

	public Date getCreateDatetime() {
		// Returns the stored Date itself, so a caller that changes it changes this item too.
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

	public String getApproveSortNo() {
		return approveSortNo;
	}

	public Integer getApplyDeptId() {
		return applyDeptId;
	}

	public String getApplyDeptCode() {
		return applyDeptCode;
	}

	public String getApplyDeptName() {
		return applyDeptName;
	}

	public Integer getApplyPersonId() {
		return applyPersonId;
	}

	public String getApplyPersonLastName() {
		return applyPersonLastName;
	}

	public String getFlowId() {
		return flowId;
	}

	public String getSignId() {
		return signId;
	}

	public String getLeaveId() {
		return leaveId;
	}

	public String getTripId() {
		return tripId;
	}

	public String getOutId() {
		return outId;
	}

	public String getOvertimeId() {
		return overtimeId;
	}

	public String getAdjustId() {
		return adjustId;
	}

	public String getClassId() {
		return classId;
	}

	public String getApproveDeptId() {
		return approveDeptId;
	}

	public String getApproveDeptCode() {
		return approveDeptCode;
	}

	public String getApproveDeptName() {
		return approveDeptName;
	}

	public String getApprovePersonId() {
		// Returns the approver id as a String, whereas getApplyPersonId returns an Integer.
		return approvePersonId;
	}

	public String getApprovePersonLastName() {
		return approvePersonLastName;
	}
}
