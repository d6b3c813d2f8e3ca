/*
 * Maps one leave request to ATT_LEAVE: who took leave, for how long and between which times, the
 * leave type, a remark and image path, and a business key and flow status. The department and the
 * person are stored as copied columns (department id, code and name; person id, pin, name and last
 * name) rather than as relations. Later edits to that department or person therefore do not change
 * an existing row unless these setters are called again.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>请假</p>
 */
@Entity
@Table(name = "ATT_LEAVE")
public class AttLeave extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	
	/**
	 * 部门Id
	 */
	@Column(name = "AUTH_DEPT_ID",length=50)
	private String deptId;

	/**
	 * 部门Code
	 */
	@Column(name = "AUTH_DEPT_CODE",length=50)
	private String deptCode;
	
	/**
	 * 部门名称
	 */
	@Column(name = "AUTH_DEPT_NAME",length=100)
	private String deptName;

	/**
	 * 人员Id
	 */
	@Column(name = "PERS_PERSON_ID",length=50)
	private String personId;
	
	/**
	 * 人员Pin
	 */
	@Column(name = "PERS_PERSON_PIN",length=50)
	private String personPin;
	
	/**
	 * 人员名字
	 */
	@Column(name = "PERS_PERSON_NAME",length=50)
	private String personName;
	
	/**
	 * 人员姓
	 */
	@Column(name = "PERS_PERSON_LAST_NAME",length=50)
	private String personLastName;
	
	/**
	 * 请假时长
	 */
	@Column(name = "LEAVE_LONG")
	private Integer leaveLong;
	
	/**
	 * 开始时间
	 */
	@Column(name = "START_DATETIME")
	private Date startDatetime;
	
	/**
	 * 结束时间
	 */
	@Column(name = "END_DATETIME")
	private Date endDatetime;
	
	/**
	 * 请假备注
	 */
	@Column(name = "REMARK")
	private String remark;
	
	/**
	 * 请假图片地址
	 */
	@Column(name = "LEAVE_IMAGE_PATH")
	private String leaveImagePath;
	
	/**
	 * 业务关键字
	 */
	@Column(name = "BUSINESS_KEY",length=50)
	private String businessKey;
	
	/**
	 * 工作流程状态
	 */
	@Column(name = "FLOW_STATUS")
	private String flowStatus;
	
	/**
	 * 请假类型Id
	 */
	@Column(name = "LEAVETYPE_ID",length=50)
	private String leaveTypeId;

	public AttLeave() {
	}
	
	public AttLeave setDeptId(String deptId){
		this.deptId = deptId;
		return this;
	}
	
	public AttLeave setDeptCode(String deptCode){
		this.deptCode = deptCode;
		return this;
	}
	
	public AttLeave setDeptName(String deptName){
		this.deptName = deptName;
		return this;
	}
	
	public AttLeave setPersonId(String personId){
		this.personId = personId;
		return this;
	}
	
	public AttLeave setPersonPin(String personPin){
		this.personPin = personPin;
		return this;
	}
	
	public AttLeave setPersonName(String personName){
		this.personName = personName;
		return this;
	}
	
	public AttLeave setPersonLastName(String personLastName){
		this.personLastName = personLastName;
		return this;
	}
	
	/**
	 * The length is an Integer whose unit is not fixed here. Nothing here derives it from the
	 * start and end times or checks it against them.
	 */
	public AttLeave setLeaveLong(Integer leaveLong){
		this.leaveLong = leaveLong;
		return this;
	}
	
	/**
	 * Start and end are full date-times stored as given. The code here does not require the start
	 * to come before the end, or either value to be non-null.
	 */
	public AttLeave setStartDatetime(Date startDatetime){
		this.startDatetime = startDatetime;
		return this;
	}
	
	public AttLeave setEndDatetime(Date endDatetime){
		this.endDatetime = endDatetime;
		return this;
	}
	
	public AttLeave setRemark(String remark){
		this.remark = remark;
		return this;
	}
	
	/**
	 * Only a path string to the image is stored; the image itself is not held in this row.
	 */
	public AttLeave setLeaveImagePath(String leaveImagePath){
		this.leaveImagePath = leaveImagePath;
		return this;
	}
	
	/**
	 * businessKey and flowStatus are free strings set by the caller. This entity enforces no set
	 * of allowed values and no order of status changes.
	 */
	public AttLeave setBusinessKey(String businessKey){
		this.businessKey = businessKey;
		return this;
	}
	
	public AttLeave setFlowStatus(String flowStatus){
		this.flowStatus = flowStatus;
		return this;
	}
	
	/**
	 * The leave type id is a plain string column with no foreign-key mapping, so a deleted or
	 * wrong type id is not detected when this row is loaded.
	 */
	public AttLeave setLeaveTypeId(String leaveTypeId){
		this.leaveTypeId = leaveTypeId;
		return this;
	}

	public String getDeptId() {
		return this.deptId;
	}

	public String getDeptCode() {
		return this.deptCode;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public String getPersonId() {
		return this.personId;
	}
	
	public String getPersonPin() {
		return this.personPin;
	}

	public String getPersonName() {
		return this.personName;
	}

	public String getPersonLastName() {
		return this.personLastName;
	}

	public Integer getLeaveLong() {
		return this.leaveLong;
	}

	public Date getStartDatetime() {
		return this.startDatetime;
	}

	public Date getEndDatetime() {
		return this.endDatetime;
	}

	public String getRemark() {
		return this.remark;
	}

	public String getLeaveImagePath() {
		return this.leaveImagePath;
	}

	public String getBusinessKey() {
		return this.businessKey;
	}

	public String getFlowStatus() {
		return this.flowStatus;
	}

	public String getLeaveTypeId() {
		return this.leaveTypeId;
	}
}
