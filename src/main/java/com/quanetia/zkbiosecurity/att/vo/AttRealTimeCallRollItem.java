/*
 * Describes one person's row in the real-time call roll grid: person number and name, department
 * code and name, sign time and exception name. Columns appear in the order given by sortNo. deptId
 * and the two date strings are carried without columns. Setters return the same instance, so a row
 * is built with one chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * operate is true, but the operates list is empty, so this configuration declares no row
 * operations.
 */
@GridConfig(operate = true, idField = "id", winHeight=400 ,winWidth=600, operates = {})

public class AttRealTimeCallRollItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	/**
	 * 人员id
	 */
	@GridColumn(show = false,sortNo = 0)
	private String id;

	/**
	 * 人员编号
	 */
	@GridColumn(
			label = "att_person_pin",
			width="120", sortNo = 1
	)
	private String personPin;

	/**
	 * 人员姓名
	 */
	@GridColumn(
			label = "att_person_name",
			width="120", sortNo = 2
	)
	private String personName;

	/**
	 * 部门ID
	 */
	private String deptId;

	/**
	 * 部门编号
	 */
	@GridColumn(
			label = "pers_dept_deptNo",
			width="150", sortNo = 3
	)
	private String deptCode;

	/**
	 * 部门名称
	 */
	@GridColumn(
			label = "pers_dept_deptName",
			width="150",sortNo = 4
	)
	private String deptName;

	/**
	 * 签到时间
	 */
	@GridColumn(
			label = "att_realTime_signDateTime",
			width="150",sortNo = 5
	 )
	private Date attDatetime;

	/**
	 * 签到状态
	 */
	@GridColumn(
			label = "common_status",
			width="150",sortNo = 6,
			format = "0=att_realTime_signPers,1=att_rule_noSignIn,2=att_leftMenu_leave",
			show = false
	)
	private Integer realTimeStatus;

	/**
	 * 异常类型
	 */
	@GridColumn(
			label = "common_status",
			width="150",sortNo = 7
	)
	private String exceptionName;

	// This field and endDate are Strings with no GridColumn; they are carried on the item, and
	// nothing shown here parses or checks them.
	private String beginDate;
	private String endDate;

	// Each setter returns this, for example new
	// AttRealTimeCallRollItem().setId(id).setPersonPin(pin).setRealTimeStatus(0).
	public AttRealTimeCallRollItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttRealTimeCallRollItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttRealTimeCallRollItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AttRealTimeCallRollItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttRealTimeCallRollItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttRealTimeCallRollItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttRealTimeCallRollItem setAttDatetime(Date attDatetime) {
		this.attDatetime = attDatetime;
		return this;
	}

	public AttRealTimeCallRollItem setRealTimeStatus(Integer realTimeStatus) {
		this.realTimeStatus = realTimeStatus;
		return this;
	}

	public AttRealTimeCallRollItem setExceptionName(String exceptionName) {
		this.exceptionName = exceptionName;
		return this;
	}

	// Stores the text exactly as given; no date format is checked here.
	public AttRealTimeCallRollItem setBeginDate(String beginDate) {
		this.beginDate = beginDate;
		return this;
	}

	public AttRealTimeCallRollItem setEndDate(String endDate) {
		this.endDate = endDate;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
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

	public Date getAttDatetime() {
		return attDatetime;
	}

	public Integer getRealTimeStatus() {
		return realTimeStatus;
	}

	public String getExceptionName() {
		return exceptionName;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public String getEndDate() {
		return endDate;
	}
}
