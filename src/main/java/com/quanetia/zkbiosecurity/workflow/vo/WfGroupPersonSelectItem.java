/*
 * Holds one row of a person picker whose id column is a checkbox, shown alongside department, pin,
 * name and last-name columns. Other fields, such as personId, deptCode, deptId, type, selectId,
 * linkId and companyId, carry no grid column and travel with the row only as data. Setters return
 * the object itself, so a row can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 人员多选+人员组模块
 */
@GridConfig(operate=false,idField="id")
public class WfGroupPersonSelectItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The id column is marked checkbox=true. The otherwise matching person select item uses
	 * columnType "ra" for its id column instead.
	 */
	@GridColumn(width = "40", sort = "na",checkbox=true)
	private String id;

	/**
	 * personId is kept apart from id: id is the row key named by idField, while personId has no
	 * grid column of its own.
	 */
	private String personId;

	@GridColumn(label = "pers_dept_deptName", sort = "na")
	private String deptName;

	@GridColumn(label = "pers_person_pin", sort = "na")
	private String personPin;

	@GridColumn(label = "pers_person_name", width = "65", sort = "na")
	private String personName;

	/**
	 * The show expression #language!='zh_CN' is true for every language except zh_CN, so this
	 * column's visibility depends on the current language.
	 */
	@GridColumn(label = "pers_person_lastName",showExpression ="#language!='zh_CN'", width = "65", sort = "na")
	private String personLastName;

	private String deptCode;

	private String deptId;

	private String type;
	
	private String selectId;
	
	private String linkId;
	
	/**
	 * 公司ID
	 */
	private String companyId;
	
	/**
	 * Returns this, so calls can be chained. For example, new
	 * WfGroupPersonSelectItem().setId("1").setPersonPin("100") leaves both fields set on the same
	 * object.
	 */
	public WfGroupPersonSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public WfGroupPersonSelectItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public WfGroupPersonSelectItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public WfGroupPersonSelectItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public WfGroupPersonSelectItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public WfGroupPersonSelectItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public WfGroupPersonSelectItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public WfGroupPersonSelectItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public WfGroupPersonSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public WfGroupPersonSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public WfGroupPersonSelectItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	public WfGroupPersonSelectItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	/**
	 * Getters return the stored values unchanged; any field never set reads as null.
	 */
	public String getId() {
		return id;
	}

	public String getPersonId() {
		return personId;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getLinkId() {
		return linkId;
	}

	public String getCompanyId() {
		return companyId;
	}
	
}
