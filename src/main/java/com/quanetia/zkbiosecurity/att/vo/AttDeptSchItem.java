/*
 * Describes one department schedule row of ATT_DEPTSCH, aliased t, for a paged grid. Fields with
 * @Column bind to columns of t, @OrderBy lists the newest CREATE_TIME first, and @GridConfig adds
 * edit and delete operations that need the att:deptsch permissions. Department code and name,
 * shift number, name and ids carry no @Column, so they are filled through their setters rather
 * than read from t. Every setter returns this, so a caller can build an item in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "ATT_DEPTSCH t")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=500,winWidth=650
	,operates={
		@GridOperate(type = "edit", permission = "att:deptsch:edit",url="attDeptSch.do?edit", label="common_op_edit"),
		@GridOperate(type = "del", permission = "att:deptsch:del",url="attDeptSch.do?del", label="common_op_del",click="reloadJsonSch")
	}
)
public class AttDeptSchItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40" ,sort="na")
	private String id;

	// deptCode and deptName render as edit cells that open attDeptSch.do?edit for users holding
	// att:deptsch:edit, so the department cell leads to the same form as the edit operation.
	@GridColumn(label="pers_dept_deptNo"
		, sort="na", width="150"
		, columnType = "edit"
		, editPermission="att:deptsch:edit"
		, editUrl = "attDeptSch.do?edit")
	private String deptCode;

	@GridColumn(label="pers_dept_deptName"
		, sort="na", width="150"
		, columnType = "edit"
		, editPermission="att:deptsch:edit"
		, editUrl = "attDeptSch.do?edit"
		)
	private String deptName;

	// The format string maps the stored code to a label key: a row with SCHEDULE_TYPE 1 shows
	// att_schedule_intelligent, and 0 shows att_schedule_normal.
	@Column(name="t.SCHEDULE_TYPE")
	@GridColumn(label="att_schedule_type"
		, width = "150"
		, format = "0=att_schedule_normal,1=att_schedule_intelligent")
	private Short scheduleType;

	// Hidden in the grid by show=false but still bound to ATTENDANCE_MODE, so its 0 to 3 code is
	// loaded with the row; the two overtime fields below work the same way.
	@Column(name="t.ATTENDANCE_MODE")
	@GridColumn(label = "att_shift_attendanceMode"
		,format = "0=att_shift_shiftNormal,1=att_shift_oneDayOneCard,2=att_shift_onlyBrushTime,3=att_shift_notBrushCard"
		, width = "150",show=false)
	private Short attendanceMode;

	@Column(name="t.OVERTIME_MODE")
	@GridColumn(label = "att_shift_overtimeMode"
		, width = "150"
		, format = "0=att_shift_autoCalc,1=att_shift_mustApply,2=att_shift_mustOvertime,3=att_shift_timeSmaller,4=att_shift_notOvertime" ,show=false )
	private Short overtimeMode;


	@Column(name="t.OVERTIME_REMARK")
	@GridColumn(label = "att_shift_overtimeSign"
		, width = "120"
		, format = "0=att_shift_normal,1=att_shift_restday,2=common_leftMenu_holiday" ,show=false)
	private Short overtimeRemark;

	private String shiftNo;
	@GridColumn(label = "att_shift_name", width = "150" ,sort="na")
	private String shiftName;

	@Column(name="t.START_DATE")
	@DateType(type="date")
	@GridColumn(label = "common_startTime" , width = "150")
	private Date startDate;
	@Column(name="t.END_DATE")
	@DateType(type="date")
	@GridColumn(label = "common_endTime" , width = "150")
	private Date endDate;

	// Acts as an exact-match condition on AUTH_DEPT_ID through equalTag '=', and the column stays
	// hidden in the grid.
	@Column(name="t.AUTH_DEPT_ID", equalTag="=")
	@GridColumn(show=false)
	private String deptId;

	// shiftIds is a single String, so a caller with more than one shift must pack them all into
	// this one value.
	private String shiftIds;

	public AttDeptSchItem() {
		super();
	}

	public AttDeptSchItem(Boolean equals) {
		super(equals);
	}

	// Passes true to BaseItem's flag before setting the id, unlike the seven-argument constructor
	// below, which relies on the implicit no-argument super().
	public AttDeptSchItem(String id) {
		super(true);
		this.id=id;
	}

	// Fills the id, the date range and the four mode codes; the department and shift fields stay
	// null until their setters are called.
	public AttDeptSchItem(String id, Date startDate, Date endDate, Short scheduleType
			,Short attendanceMode,Short overtimeMode,Short overtimeRemark) {
		this.id = id;
		this.startDate = startDate;
		this.endDate = endDate;
		this.scheduleType = scheduleType;
		this.attendanceMode=attendanceMode;
		this.overtimeMode=overtimeMode;
		this.overtimeRemark=overtimeRemark;
	}

	public AttDeptSchItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttDeptSchItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttDeptSchItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttDeptSchItem setScheduleType(Short scheduleType) {
		this.scheduleType = scheduleType;
		return this;
	}

	public AttDeptSchItem setAttendanceMode(Short attendanceMode) {
		this.attendanceMode = attendanceMode;
		return this;
	}

	public AttDeptSchItem setOvertimeMode(Short overtimeMode) {
		this.overtimeMode = overtimeMode;
		return this;
	}

	public AttDeptSchItem setOvertimeRemark(Short overtimeRemark) {
		this.overtimeRemark = overtimeRemark;
		return this;
	}

	public AttDeptSchItem setShiftNo(String shiftNo) {
		this.shiftNo = shiftNo;
		return this;
	}

	public AttDeptSchItem setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}

	public AttDeptSchItem setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public AttDeptSchItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public AttDeptSchItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttDeptSchItem setShiftIds(String shiftIds) {
		this.shiftIds = shiftIds;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public Short getScheduleType() {
		return scheduleType;
	}

	public Short getAttendanceMode() {
		return attendanceMode;
	}

	public Short getOvertimeMode() {
		return overtimeMode;
	}

	public Short getOvertimeRemark() {
		return overtimeRemark;
	}

	public String getShiftNo() {
		return shiftNo;
	}

	public String getShiftName() {
		return shiftName;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getShiftIds() {
		return shiftIds;
	}
}
