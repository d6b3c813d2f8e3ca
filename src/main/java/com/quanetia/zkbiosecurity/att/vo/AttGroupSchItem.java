/*
 * Describes one group schedule row as it is read from the database and shown in a grid. @From
 * selects from ATT_GROUPSCH joined to ATT_GROUP on the group id, and @OrderBy puts the newest rows
 * first. Each @Column field takes one selected column, and @GridColumn sets its label, width,
 * display format and visibility. The shift fields (shiftName, shiftIds, shiftNo) have no @Column
 * annotation and are filled through their setters. Every setter returns this, so calls can be
 * chained.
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

/**
 * With a LEFT JOIN, a schedule whose GROUP_ID matches no group still appears, but its groupName
 * and groupNo are null.
 */
@From(after="ATT_GROUPSCH t LEFT JOIN ATT_GROUP ag ON ag.ID = t.GROUP_ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=500,winWidth=650,
operates= {
		@GridOperate(type="edit",permission="att:groupsch:edit",url="attGroupSch.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission="att:groupsch:del",click="flushAttGroupSch",url="attGroupSch.do?del&names=(groupName)",label="common_op_del"),
})
public class AttGroupSchItem extends BaseItem {
	// Fixed at 1L, so serialized instances stay compatible as long as this value is left
	// unchanged.
	private static final long serialVersionUID = 1L;
	// This is the schedule table's own ID (alias t), not the group's ID from the joined table.
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sort="na")
	private String id;
	// Read from the joined group table (alias ag); the cell can be edited and opens the same edit
	// url as the row's edit operation.
	@Column(name="ag.GROUP_NAME")
	@GridColumn(label="att_common_groupName",width="120",columnType="edit",editPermission="att:groupsch:edit",editUrl="attGroupSch.do?edit")
	private String groupName;
	@Column(name="ag.GROUP_NO")
	@GridColumn(label="att_common_groupNo",width="120")
	private String groupNo;
	// The format turns the stored codes into label keys: 0 becomes att_schedule_normal and 1
	// becomes att_schedule_intelligent.
	@Column(name="t.SCHEDULE_TYPE")
	@GridColumn(label="att_schedule_type",format="0=att_schedule_normal,1=att_schedule_intelligent",width="120")
	private Short scheduleType;//排班类型 0:普通排班(指定排班)；1:智能排班
	
	// show=false hides this column and the next two, but they are still mapped to their columns
	// and loaded. Attendance mode uses codes 0 to 3.
	@Column(name="t.ATTENDANCE_MODE")
	@GridColumn(label="att_shift_attendanceMode",width="120",format="0=att_shift_shiftNormal,1=att_shift_oneDayOneCard,2=att_shift_onlyBrushTime,3=att_shift_notBrushCard",show=false)
	private Short attendanceMode;
	// Overtime mode uses codes 0 to 4, each mapped to a label key in the format.
	@Column(name="t.OVERTIME_MODE")
	@GridColumn(label="att_shift_overtimeMode",width="120",format="0=att_shift_autoCalc,1=att_shift_mustApply,2=att_shift_mustOvertime,3=att_shift_timeSmaller,4=att_shift_notOvertime",show=false)
	private Short overtimeMode;
	@Column(name="t.OVERTIME_REMARK")
	@GridColumn(label="att_shift_overtimeSign",width="120",format="0=att_shift_normal,1=att_shift_restday,2=common_leftMenu_holiday",show=false)
	private Short overtimeRemark;
	// Has a grid column but no @Column, so the query does not fill it, and sort="na" is set for
	// it.
	@GridColumn(label="att_shift_name",width="120",sort="na")
	private String shiftName;//班次
	@Column(name="t.START_DATE")
	@DateType(type="date")
	@GridColumn(label="common_startTime",width="150")
	private Date startDate;
	@Column(name="t.END_DATE")
	@DateType(type="date")
	@GridColumn(label="common_endTime",width="150")
	private Date endDate;
	
	// The hidden foreign key that the @From join compares with ag.ID.
	@Column(name="t.GROUP_ID")
	@GridColumn(show=false)
	private String groupId;
	
	// shiftIds and shiftNo carry neither @Column nor @GridColumn, so they are neither selected nor
	// displayed.
	private String shiftIds;
	private String shiftNo;
	public AttGroupSchItem(){}
	// Passes the flag straight to BaseItem's constructor and sets no fields.
	public AttGroupSchItem(Boolean b){
        super(b);
    }
	// Calls the base constructor with true and sets only id; every other field stays null.
	public AttGroupSchItem(String id){
        super(true);
        this.id = id;
    }
	
	// Has no explicit super call, so BaseItem's no-arg constructor runs. The group and shift
	// fields stay null. Note the argument order: the two dates come before the four Short codes.
	public AttGroupSchItem(String id,Date startDate,Date endDate,Short scheduleType,Short attendanceMode,Short overtimeMode,Short overtimeRemark){
		this.id = id;
		this.startDate = startDate;
		this.endDate = endDate;
		this.scheduleType = scheduleType;//排班类型0：普通排班；1：智能排班
		this.attendanceMode = attendanceMode;
		this.overtimeMode = overtimeMode;
		this.overtimeRemark = overtimeRemark;
	}
	public AttGroupSchItem setId(String id) {
		this.id = id;
		return this;
	}
	public AttGroupSchItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}
	public AttGroupSchItem setGroupNo(String groupNo) {
		this.groupNo = groupNo;
		return this;
	}
	public AttGroupSchItem setScheduleType(Short scheduleType) {
		this.scheduleType = scheduleType;
		return this;
	}
	public AttGroupSchItem setAttendanceMode(Short attendanceMode) {
		this.attendanceMode = attendanceMode;
		return this;
	}
	public AttGroupSchItem setOvertimeMode(Short overtimeMode) {
		this.overtimeMode = overtimeMode;
		return this;
	}
	public AttGroupSchItem setOvertimeRemark(Short overtimeRemark) {
		this.overtimeRemark = overtimeRemark;
		return this;
	}
	// The parameter is named shiftNos but is stored in shiftNo as it is, with no splitting.
	public AttGroupSchItem setShiftNo(String shiftNos) {
		this.shiftNo = shiftNos;
		return this;
	}
	public AttGroupSchItem setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}
	public AttGroupSchItem setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}
	public AttGroupSchItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}
	public AttGroupSchItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}
	public AttGroupSchItem setShiftIds(String shiftIds){
		this.shiftIds = shiftIds;
		return this;
	}
	
	public String getId() {
		return id;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getGroupNo() {
		return groupNo;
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
	public String getGroupId() {
		return groupId;
	}
	public String getShiftIds(){
		return shiftIds;
	}
}
