/*
 * Describes one row of a person-selection grid, and carries extra values used alongside that grid.
 * Fields marked with GridColumn hold the column settings: label key, width, sort mode, format and
 * visibility expression. The unmarked fields, such as the PIN range, department, type, selection
 * and link IDs and the name pattern, carry no column settings. Every setter returns the same
 * instance so values can be set in one chained call.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Grid - Item of select person
 * <P>
 * Item of select person
 * </P>
 */
@GridConfig(operate = false, idField = "id")
public class InsPersonSelectItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * The class-level idField names this field; checkbox is set here, and its sort value "na" is
	 * shared only with the department-name column.
	 */
	@GridColumn(checkbox = true, width = "40", sort="na")
	private String id;

	private String personId;

	@GridColumn(label = "pers_person_pin", width = "100")
	private String personPin;

	@GridColumn(label = "pers_person_name", width = "120")
	private String personName;

	/**
	 * The showExpression is true for any #language value other than 'zh_CN'.
	 */
	@GridColumn(label = "pers_person_lastName", showExpression="#language!='zh_CN'",width = "150")
	private String personLastName;

	@GridColumn(label = "pers_card_cardNo", width = "150")
	private String cardNo;

	/**
	 * The format lists code=label pairs: F, M and O map to gender message keys, and the last pair
	 * has an empty code with the text "---".
	 */
	@GridColumn(label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,O=pers_person_other,=---", width = "60")
	private String gender;

	/**
	 * This field and the fields below, other than deptName, have no GridColumn annotation; each
	 * value is simply stored by its setter and returned by its getter.
	 */
	private String deptCode;
	
	@GridColumn(label = "pers_dept_entity", width = "*", sort="na")
	private String deptName;

	private String beginPin;

	private String endPin;

	private String deptId;
	
	private String type;
	
	private String selectId;
	
	
	private String linkId;
	
	private String likeName;
	
	/**
	 * Returning this allows chaining, for example new
	 * InsPersonSelectItem().setPersonPin("1001").setDeptId("d1") yields one item holding both
	 * values.
	 */
	public InsPersonSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public InsPersonSelectItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}


	public InsPersonSelectItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public InsPersonSelectItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public InsPersonSelectItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public InsPersonSelectItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public InsPersonSelectItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	
	public InsPersonSelectItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}
	
	public InsPersonSelectItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	
	public InsPersonSelectItem setBeginPin(String beginPin) {
		this.beginPin = beginPin;
		return this;
	}
	
	public InsPersonSelectItem setEndPin(String endPin) {
		this.endPin = endPin;
		return this;
	}
	
	public InsPersonSelectItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	
	public InsPersonSelectItem setType(String type) {
		this.type = type;
		return this;
	}
	
	public InsPersonSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}
	
	public InsPersonSelectItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}
	
	public InsPersonSelectItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}
	
	/**
	 * Getters apply no defaults, so any field whose setter was never called returns null.
	 */
	public String getId() {
		return id;
	}

	public String getPersonId() {
		return personId;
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

	public String getCardNo() {
		return cardNo;
	}

	public String getGender() {
		return gender;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getBeginPin() {
		return beginPin;
	}

	public String getEndPin() {
		return endPin;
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

	public String getLikeName() {
		return likeName;
	}


}
