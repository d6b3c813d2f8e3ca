/*
 * Builds one summary row per person for a dashboard over HEP_TRANSACTION: the query groups by
 * t.PIN and orders by pin descending, and PIN is the only field mapped with @Column. The
 * @Condition fields supply filters on department, temperature, event time and status, while the
 * unannotated fields only carry values between callers. Grouped rows have no single record id, so
 * each instance generates its own random UUID to serve as the grid's idField.
 */
package com.quanetia.zkbiosecurity.hep.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

@From(after = "HEP_TRANSACTION t ")
@GroupBy(after = " t.PIN")
@OrderBy(after = " t.PIN DESC")
@GridConfig(operate = true, idField = "id",operates = {} )
public class HepDashboardItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	// Initialised before any constructor body runs, so the String constructor and setId overwrite
	// the random value, while the no-argument constructor keeps it and gives each new row a
	// distinct id.
	@GridColumn(show = false)
	private String id = UUID.randomUUID().toString();

	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "130")
	private String pin;
	// name, lastName, deptCode and deptName are grid columns without @Column, so this class does
	// not declare which column their values come from.
	@GridColumn(label = "pers_person_name", width = "100")
	private String name;
	// Shown only when the language expression is not zh_CN.
	@GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
	private String lastName;

	// Displayed and also an exact-match filter; deptCodeNoEq applies != to the same column, so
	// setting both to one code excludes every row.
	@Condition(value = "t.DEPT_CODE", equalTag = "=")
	@GridColumn(label = "pers_dept_deptNo", width = "100")
	private String deptCode;
	// Filters with a like comparison instead of equality.
	@Condition(value = "t.DEPT_NAME", equalTag = "like")
	@GridColumn(label = "pers_dept_deptName", width = "100")
	private String deptName;
	// timeCondition, eventTime, hasTemperature, selected and personType carry no annotation, so
	// they are only set and read through their accessors.
	private String timeCondition;

	private Date eventTime;
	
	@GridColumn(label = "hep_transaction_event_date", width = "150",show = false)
	private String eventDate;
	private String hasTemperature;
	// temUpCondition is the lower bound (>=) and temLowCondition the upper bound (<=): setting
	// 37.3 and 42.0 keeps records from 37.3 to 42.0 inclusive.
	@Condition(value = "t.TEMPERATURE", equalTag = ">=")
	private Double temUpCondition;
	@Condition(value = "t.TEMPERATURE", equalTag = "<=")
	private Double temLowCondition;

	private String selected;
	// With endTime, forms an inclusive EVENT_TIME window, so events stamped exactly at either
	// bound are kept.
	@Condition(value = "t.EVENT_TIME", equalTag = ">=")
	private Date startTime;
	@Condition(value = "t.EVENT_TIME", equalTag = "<=")
	private Date endTime;

	// Exact-match filter on STATUS; status is not shown as a grid column here.
	@Condition(value = "t.STATUS", equalTag = "=")
	private String status;

	private String personType;
	@Condition(value = "t.DEPT_CODE", equalTag = "!=")
	private String deptCodeNoEq;

	public HepDashboardItem() {
		super();
	}

	// Replaces the random UUID assigned by the field initializer with the given id.
	public HepDashboardItem(String id) {
		super();
		this.id = id;
	}

	public HepDashboardItem setId(String id) {
		this.id = id;
		return this;
	}

	public HepDashboardItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public HepDashboardItem setName(String name) {
		this.name = name;
		return this;
	}

	public HepDashboardItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public HepDashboardItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public HepDashboardItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public HepDashboardItem setTimeCondition(String timeCondition) {
		this.timeCondition = timeCondition;
		return this;
	}

	public HepDashboardItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public HepDashboardItem setEventDate(String eventDate) {
		this.eventDate = eventDate;
		return this;
	}

	public HepDashboardItem setHasTemperature(String hasTemperature) {
		this.hasTemperature = hasTemperature;
		return this;
	}

	public HepDashboardItem setTemUpCondition(Double temUpCondition) {
		this.temUpCondition = temUpCondition;
		return this;
	}

	public HepDashboardItem setTemLowCondition(Double temLowCondition) {
		this.temLowCondition = temLowCondition;
		return this;
	}

	public HepDashboardItem setSelected(String selected) {
		this.selected = selected;
		return this;
	}

	public HepDashboardItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public HepDashboardItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public HepDashboardItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public HepDashboardItem setPersonType(String personType) {
		this.personType = personType;
		return this;
	}

	public HepDashboardItem setDeptCodeNoEq(String deptCodeNoEq) {
		this.deptCodeNoEq = deptCodeNoEq;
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

	public String getTimeCondition() {
		return timeCondition;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public String getEventDate() {
		return eventDate;
	}

	public String getHasTemperature() {
		return hasTemperature;
	}

	public Double getTemUpCondition() {
		return temUpCondition;
	}

	public Double getTemLowCondition() {
		return temLowCondition;
	}

	public String getSelected() {
		return selected;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getStatus() {
		return status;
	}

	public String getPersonType() {
		return personType;
	}

	public String getDeptCodeNoEq() {
		return deptCodeNoEq;
	}
}
