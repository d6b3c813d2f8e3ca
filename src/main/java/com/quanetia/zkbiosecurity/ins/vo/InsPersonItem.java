/*
 * Maps rows of INS_PERSON aliased t to a person grid. sortNo places the columns in order: id, pin,
 * name, last name, department name, category, then perDevAuth. Only the id column carries the t.
 * prefix; the rest are bare column names. The four constructors differ in how they start BaseItem:
 * the Boolean one forwards its flag, the id-only one passes true, and the other two use the
 * implicit no-arg super. There is no toString.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 人员Item
 */
@From(after="INS_PERSON t ")
@GridConfig
public class InsPersonItem extends BaseItem {
	
	/**
	 * Fixed at 1; changing it breaks reading serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * id has sortNo 0, so the checkbox column comes first.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	/**
	 * perDevAuth is declared second but has sortNo 6, so the grid shows it last; Short allows null
	 * when the column is NULL.
	 */
	@Column(name = "PER_DEV_AUTH")
	@GridColumn(label = "ins_person_perDevAuth", width = "120", sortNo = 6)
	private Short perDevAuth;
	
	@Column(name = "PERS_PERSON_ID")
	private String personId;
	
	/**
	 * pin and name take their encryptMode from configuration properties and sit behind the ins:pin
	 * and ins:name encryptProp permissions.
	 */
	@Column(name = "PERS_PERSON_PIN")
	@GridColumn(label = "pers_person_pin", width = "120", sortNo = 1, encryptMode = "${pers.pin.encryptMode}", permission = "ins:pin:encryptProp")
	private String personPin;
	
	@Column(name = "PERS_PERSON_NAME")
	@GridColumn(label = "pers_person_name", width = "120", sortNo = 2, encryptMode = "${pers.name.encryptMode}", permission = "ins:name:encryptProp")
	private String personName;
	
	/**
	 * Hidden when the language is zh_CN; it uses the same permission as the first name.
	 */
	@Column(name = "PERS_PERSON_LASTNAME")
	@GridColumn(label = "pers_person_lastName", width = "120", sortNo = 3, showExpression = "#language!='zh_CN'",
		encryptMode = "${pers.lastName.encryptMode}", permission = "ins:name:encryptProp")
	private String personLastName;
	
	/**
	 * deptId and deptCode are read but not shown; only deptName, at sortNo 4, is a grid column.
	 */
	@Column(name = "AUTH_DEPT_ID")
	private String deptId;
	
	@Column(name = "AUTH_DEPT_CODE")
	private String deptCode;
	
	@Column(name = "AUTH_DEPT_NAME")
	@GridColumn(label = "pers_dept_deptName", width = "130", sortNo = 4)
	private String deptName;
	
	@Column(name = "CATEGORY")
	@GridColumn(label = "ins_person_category", width = "120", sortNo = 5)
	private String category;

	public InsPersonItem(){
		
	}
	
	/**
	 * Forwards the flag unchanged to BaseItem's Boolean constructor and leaves every field here
	 * null.
	 */
	public InsPersonItem(Boolean equals){
		super(equals);
	}
	
	/**
	 * Calls super(true), while the (String, Short) constructor below uses the no-arg super, so the
	 * same id can leave the base part in a different state depending on which constructor is
	 * chosen.
	 */
	public InsPersonItem(String id){
		super(true);
		this.id = id;
	}
	
	/**
	 * Sets id and perDevAuth only, on top of the implicit no-arg BaseItem constructor.
	 */
	public InsPersonItem(String id,Short perDevAuth){
		this.id = id;
		this.perDevAuth = perDevAuth;
	}

	public InsPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public InsPersonItem setPerDevAuth(Short perDevAuth) {
		this.perDevAuth = perDevAuth;
		return this;
	}

	public InsPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public InsPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public InsPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public InsPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public InsPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public InsPersonItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public InsPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public InsPersonItem setCategory(String category) {
		this.category = category;
		return this;
	}


	public String getId() {
		return id;
	}

	public Short getPerDevAuth() {
		return perDevAuth;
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

	public String getDeptId() {
		return deptId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getCategory() {
		return category;
	}

}
