/*
 * Serializable person record that Workflow4PersPersonService returns in lists and accepts as the
 * condition for getByCondition. Alongside id, pin, names, department and position, it carries in
 * and notIn fields for ids, pins, departments and positions, plus an equals flag. Getters come
 * first, then setters that return this for chaining, and nothing is validated or derived.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * 人员信息对外显示的Bean
 *
 */
public class Workflow4PersPersonItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String companyId;
	//人员信息ID
	private String id;
	//PIN
	private String pin;
	//姓名
	private String name;
	//姓氏
	private String lastName;
	//部门ID
	private String deptId;
	//部门编号
	private String deptCode;
	//部门名称
	private String deptName;
	//职位ID
	private String positionId;
	/**
	 * These seven String fields are only stored and returned here. How a value is split or matched
	 * is left to whoever consumes the item.
	 */
	private String inId;
	private String notInId;
	private String inPin;
	private String notInPin;
	private String inDeptId;
	private String notInDeptId;
	private String inPositionId;
	//是否相同
	private Boolean equals=false;
	
	//GET
	public String getCompanyId() {
		return companyId;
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
	public String getDeptId() {
		return deptId;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public String getDeptName() {
		return deptName;
	}
	public String getPositionId() {
		return positionId;
	}
	public String getInId() {
		return inId;
	}
	public String getNotInId() {
		return notInId;
	}
	public String getInPin() {
		return inPin;
	}
	public String getNotInPin() {
		return notInPin;
	}
	public String getInDeptId() {
		return inDeptId;
	}
	public String getNotInDeptId() {
		return notInDeptId;
	}
	public String getInPositionId() {
		return inPositionId;
	}
	/**
	 * Plain accessor for the equals field, which starts as false. It is unrelated to
	 * Object.equals, which this class does not override, so two items with the same id are still
	 * distinct keys in sets and maps.
	 */
	public Boolean getEquals() {
		return equals;
	}
	//SET
	public Workflow4PersPersonItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}
	public Workflow4PersPersonItem setId(String id) {
		this.id = id;
		return this;
	}
	public Workflow4PersPersonItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	public Workflow4PersPersonItem setName(String name) {
		this.name = name;
		return this;
	}
	public Workflow4PersPersonItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	public Workflow4PersPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	public Workflow4PersPersonItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	public Workflow4PersPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	public Workflow4PersPersonItem setPositionId(String positionId) {
		this.positionId = positionId;
		return this;
	}
	public Workflow4PersPersonItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	public Workflow4PersPersonItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
	public Workflow4PersPersonItem setInPin(String inPin) {
		this.inPin = inPin;
		return this;
	}
	public Workflow4PersPersonItem setNotInPin(String notInPin) {
		this.notInPin = notInPin;
		return this;
	}
	public Workflow4PersPersonItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}
	public Workflow4PersPersonItem setNotInDeptId(String notInDeptId) {
		this.notInDeptId = notInDeptId;
		return this;
	}
	public Workflow4PersPersonItem setInPositionId(String inPositionId) {
		this.inPositionId = inPositionId;
		return this;
	}
	/**
	 * Passing null replaces the false default, so readers of getEquals must handle null.
	 */
	public Workflow4PersPersonItem setEquals(Boolean equals) {
		this.equals = equals;
		return this;
	}
	
}
