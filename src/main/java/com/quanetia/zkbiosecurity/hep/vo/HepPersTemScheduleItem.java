/*
 * Lists one row per person, event date and department code from HEP_TRANSACTION for a grid with a
 * detail action per row. Only pin, department code and event date are selected columns; name, last
 * name, department name, temperature text and status have no @Column and are left for code to fill
 * in. The @Condition fields narrow the raw transactions by status, time range, department codes
 * and pins before grouping.
 */
package com.quanetia.zkbiosecurity.hep.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * Department code is part of the grouping, so a person recorded under two codes on the same day
 * yields two rows.
 */
@From(after = "HEP_TRANSACTION t ")
@GroupBy(after = "t.PIN,t.EVENT_DATE,t.DEPT_CODE")
@OrderBy(after = "t.PIN DESC")
@GridConfig(operate = true, idField = "id", winWidth = 1200, winHeight = 600, operates = {
		@GridOperate(type = "custom", click="showTemperature", label = "hep_common_detail")
})
public class HepPersTemScheduleItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	// A fresh random UUID per instance, hidden in the grid.
	@GridColumn(show = false)
	private String id = UUID.randomUUID().toString();
	
	@GridColumn(label = "pers_person_pin", width = "100")
	@Column(name = "t.PIN")
	private String pin;
	
	@GridColumn(label = "pers_person_name", sort = "na", width = "100")
	private String name;
	
	// Shown only when the current language is not zh_CN.
	@GridColumn(label = "pers_person_lastName", showExpression="#language!='zh_CN'", sort = "na", width = "120")
	private String lastName;

	@GridColumn(label = "pers_dept_deptNo", width = "100")
	@Column(name = "t.DEPT_CODE")
	private String deptCode;
	
	@GridColumn(label = "pers_dept_deptName", sort = "na", width = "120")
	private String deptName;
	
	@GridColumn(label = "hep_transaction_event_date", width = "150")
	@Column(name = "t.EVENT_DATE")
	private String eventDate;
	
	// No @Column, so the query never selects it; it is only a display column.
	@GridColumn(label = "hep_transaction_temperature", sort = "na", width = "400")
	private String temperatureStr;
	
	// Used two ways: as an equality filter on the raw t.STATUS column, and as a display column
	// rendered through convertToStatus; it is never selected.
	@GridColumn(label = "hep_transaction_status", sort = "na", columnType="custom", convert="convertToStatus", width = "100")
	@Condition(value = "t.STATUS", equalTag = "=")
	private String status;
	
	// With endDate this bounds EVENT_TIME inclusively at both ends.
	@Condition(value = "t.EVENT_TIME", equalTag = ">=")
	private Date beginDate;
	
	@Condition(value = "t.EVENT_TIME", equalTag = "<=")
	private Date endDate;
	
	// This field and inDeptId carry no annotation, so they add nothing to the SQL by themselves.
	private String deptId;
	
	private String inDeptId;
	
	// Matches department codes against a list; unlike deptCodeIn, rows with a null code do not
	// match.
	@Condition(value = "t.DEPT_CODE", equalTag = "in")
	private String inDeptCode;
	
	// Restricts rows to the listed pins.
	@Condition(value = "t.PIN", equalTag = "in")
	private String inPin;
	
	// In SQL a null DEPT_CODE compared with <> is not true, so rows with no department code are
	// dropped whenever this is applied.
	@Condition(value = "t.DEPT_CODE", equalTag = "<>")
	private String deptCodeNotEq;
	
	// No annotation, so any name filtering must be done outside the generated SQL.
	private String likeName;

	// formatType "quote" fills the %s list; rows with a null or empty department code always pass.
	@Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
	private String deptCodeIn;
	
	// Keeps the random id.
	public HepPersTemScheduleItem(){}

	public HepPersTemScheduleItem (String id) {
		this.id=id;
	}
	
	// Setters return this so calls can be chained.
	public HepPersTemScheduleItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public HepPersTemScheduleItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	
	public HepPersTemScheduleItem setName(String name) {
		this.name = name;
		return this;
	}
	
	public HepPersTemScheduleItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	
	public HepPersTemScheduleItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	
	public HepPersTemScheduleItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	
	public HepPersTemScheduleItem setEventDate(String eventDate) {
		this.eventDate = eventDate;
		return this;
	}
	
	public HepPersTemScheduleItem setTemperatureStr(String temperatureStr) {
		this.temperatureStr = temperatureStr;
		return this;
	}
	
	public HepPersTemScheduleItem setStatus(String status) {
		this.status = status;
		return this;
	}
	
	public HepPersTemScheduleItem setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
		return this;
	}
	
	public HepPersTemScheduleItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}
	
	public HepPersTemScheduleItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	
	public HepPersTemScheduleItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}
	
	public HepPersTemScheduleItem setInDeptCode(String inDeptCode) {
		this.inDeptCode = inDeptCode;
		return this;
	}
	
	public HepPersTemScheduleItem setInPin(String inPin) {
		this.inPin = inPin;
		return this;
	}
	
	public HepPersTemScheduleItem setDeptCodeNotEq(String deptCodeNotEq) {
		this.deptCodeNotEq = deptCodeNotEq;
		return this;
	}
	
	public HepPersTemScheduleItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}
	
	public HepPersTemScheduleItem setDeptCodeIn(String deptCodeIn) {
		this.deptCodeIn = deptCodeIn;
		return this;
	}
	
	public String getId() {
		return id;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getEventDate() {
		return eventDate;
	}

	public String getTemperatureStr() {
		return temperatureStr;
	}

	public String getStatus() {
		return status;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	public String getInDeptCode() {
		return inDeptCode;
	}

	public String getInPin() {
		return inPin;
	}

	public String getDeptCodeNotEq() {
		return deptCodeNotEq;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getDeptCodeIn() {
		return deptCodeIn;
	}

}
