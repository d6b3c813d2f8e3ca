/*
 * Describes both the query and the grid for application records in ATT_APPLY. The class
 * annotations name the table under alias t and sort rows by creation time, newest first. Each
 * @Column field reads one column of t. Fields without @Column (person PIN, name and last name,
 * department code and name) are left for callers to fill through setters or the full constructor.
 * inPersonId has no column and only narrows the query by person id.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The single custom operation calls openApplyDetail and needs the att:apply:show permission;
 * winHeight and winWidth are passed to the grid as given.
 */
@From(after = "ATT_APPLY t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "custom", permission = "att:apply:show", click= "openApplyDetail",label = "att_apply_view")})

public class AttApplyItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	// Shown as the checkbox column rather than as data, with sort set to na.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true , width="40", sort="na")
	private String id; // 主键ID
	
	@Column(name = "t.APPLY_NO")
	@GridColumn(label = "att_apply_no",width="185")
	private String applyNo; //申请单号
	
	// Has no @Column, so it stays null unless set after the query; the same holds for personName,
	// deptCode, deptName and personLastName.
	@GridColumn(label = "att_apply_personPin",width="80")
	private String personPin; //人员PIN
	
	@GridColumn(label = "att_apply_personName",width="80")
	private String personName; //人员姓名
	
	// Rendered as a custom column through the appyTypeClick converter, and editing it requires
	// att:apply:edit.
	@Column(name = "t.APPLY_TYPE")
	@GridColumn(columnType="custom",label = "att_apply_type",width="80",editPermission="att:apply:edit",convert="appyTypeClick")
	private String applyType; //申请类型
	
	@Column(name = "t.CREATER_CODE")
	@GridColumn(label = "att_apply_creator",width="80")
	private String createPerson; //创建人
	
	// The class-level @OrderBy sorts on this same column, so the newest rows appear first.
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "att_apply_createDatetime",width="155")
	private Date createDatetime; //创建时间
	
	@Column(name = "t.UPDATE_DATETIME")
	@GridColumn(label = "att_apply_updateDatetime",width="155")
	private Date updateDatetime;//变更时间
	
	// The stored code maps to a label key for display, for example "2" shows att_apply_over and
	// "3" shows att_apply_refuse; codes outside 0 to 3 have no mapping here.
	@Column(name = "t.FLOW_STATUS")
	@GridColumn(label = "att_apply_flowStatus", width="70", format = "0=att_apply_start,1=att_apply_flowing,2=att_apply_over,3=att_apply_refuse")
	private String flowStatus; //流程状态
	
	// Read from t.AUTH_DEPT_ID and hidden in the grid, like the other department fields.
	@Column(name = "t.AUTH_DEPT_ID")
	@GridColumn(label = "att_apply_deptId", show = false)
	private String deptId; //部门id
	
	@GridColumn(label = "att_apply_deptNo", show = false)
	private String deptCode; //部门code
	
	@GridColumn(label = "att_apply_deptName", show = false)
	private String deptName; //部门名称
	
	@Column(name = "t.PERS_PERSON_ID")
	@GridColumn(label = "att_apply_personId", show = false)
	private String personId; //人员id
	
	@GridColumn(label = "att_apply_personLastName", show = false)
	private String personLastName; //人员姓氏
	
	// This field and the seven id fields below are hidden columns, and each holds the id of one
	// kind of linked request record.
	@Column(name = "t.FLOW_ID")
	@GridColumn(label = "att_apply_attFlow", show = false)
	private String flowId;//流程申请id
	
	@Column(name = "t.SIGN_ID")
	@GridColumn(label = "att_apply_attSign", show = false)
	private String signId;//补签卡申请id
	
	@Column(name = "t.LEAVE_ID")
	@GridColumn(label = "att_apply_attLeave", show = false)
	private String leaveId;//请假申请id
	
	@Column(name = "t.TRIP_ID")
	@GridColumn(label = "att_apply_attTrip", show = false)
	private String tripId;//公出申请id
	
	@Column(name = "t.OUT_ID")
	@GridColumn(label = "att_apply_attOut", show = false)
	private String outId;//外出申请id
	
	@Column(name = "t.OVERTIME_ID")
	@GridColumn(label = "att_apply_attOvertime", show = false)
	private String overtimeId;//加班申请id
	
	@Column(name = "t.ADJUST_ID")
	@GridColumn(label = "att_apply_attAdjust", show = false)
	private String adjustId;//调班申请id
	
	@Column(name = "t.CLASS_ID")
	@GridColumn(label = "att_apply_attClass", show = false)
	private String classId;//排班申请id
	
	// Acts only as a filter: it has no grid column, and its value is applied to t.PERS_PERSON_ID
	// with the in tag to restrict results to the given person ids.
	@Condition(value = "t.PERS_PERSON_ID", equalTag = "in")
	private String inPersonId;
	
	// The default constructor passes nothing to BaseItem, the Boolean one forwards its flag, and
	// the String one passes true.
	public AttApplyItem(){
		super();
	}

	public AttApplyItem(Boolean equals) {
		super(equals);
	}

	public AttApplyItem(String id) {
		super(true);
		this.id = id;
	}
	
	// Fills the display and person fields in one call but uses the no-argument BaseItem
	// constructor, and leaves every linked request id and inPersonId null.
	public AttApplyItem(String id, String applyNo, String deptId,
			String deptCode, String deptName, String personId,
			String personPin, String personName, String personLastName,
			String applyType, String createPerson, Date createDatetime,
			Date updateDatetime, String flowStatus) {
		super();
		this.id = id;
		this.applyNo = applyNo;
		this.deptId = deptId;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.personId = personId;
		this.personPin = personPin;
		this.personName = personName;
		this.personLastName = personLastName;
		this.applyType = applyType;
		this.createPerson = createPerson;
		this.createDatetime = createDatetime;
		this.updateDatetime = updateDatetime;
		this.flowStatus = flowStatus;

	}
	
	// Setters return this, so a query item can be built in one chain, for example new
	// AttApplyItem().setPersonId(id).setFlowStatus("1").
	public AttApplyItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public AttApplyItem setApplyNo(String applyNo) {
		this.applyNo = applyNo;
		return this;
	}
	
	public AttApplyItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}
	
	public AttApplyItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	
	public AttApplyItem setApplyType(String applyType) {
		this.applyType = applyType;
		return this;
	}
	
	public AttApplyItem setCreatePerson(String createPerson) {
		this.createPerson = createPerson;
		return this;
	}
	
	public AttApplyItem setCreateDatetime(Date createDatetime) {
		this.createDatetime = createDatetime;
		return this;
	}
	
	public AttApplyItem setUpdateDatetime(Date updateDatetime) {
		this.updateDatetime = updateDatetime;
		return this;
	}
	
	public AttApplyItem setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
		return this;
	}
	
	public AttApplyItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	
	public AttApplyItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	
	public AttApplyItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	
	public AttApplyItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	
	public AttApplyItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}
	
	public AttApplyItem setFlowId(String flowId) {
		this.flowId = flowId;
		return this;
	}
	
	public AttApplyItem setSignId(String signId) {
		this.signId = signId;
		return this;
	}
	
	public AttApplyItem setLeaveId(String leaveId) {
		this.leaveId = leaveId;
		return this;
	}
	
	public AttApplyItem setTripId(String tripId) {
		this.tripId = tripId;
		return this;
	}
	
	public AttApplyItem setOutId(String outId) {
		this.outId = outId;
		return this;
	}
	
	public AttApplyItem setOvertimeId(String overtimeId) {
		this.overtimeId = overtimeId;
		return this;
	}
	
	public AttApplyItem setAdjustId(String adjustId) {
		this.adjustId = adjustId;
		return this;
	}
	
	public AttApplyItem setClassId (String classId){
		this.classId = classId;
		return this;
	}
	
	public AttApplyItem setInPersonId(String inPersonId){
		this.inPersonId = inPersonId;
		return this;
	}

	// Getters return fields as stored; none applies the status format or fills the non-column
	// fields.
	public String getId() {
		return id;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getApplyType() {
		return applyType;
	}

	public String getCreatePerson() {
		return createPerson;
	}

	public Date getCreateDatetime() {
		return createDatetime;
	}

	public Date getUpdateDatetime() {
		return updateDatetime;
	}

	public String getFlowStatus() {
		return flowStatus;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPersonLastName() {
		return personLastName;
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
	
	public String getClassId () {
		return classId;
	}
	
	public String getInPersonId() {
		return inPersonId;
	}
	
}
