package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 人员Item
 */
@From(after="INS_PERSON t ")
public class InsPersonItem extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
	private String id;
	
	@Column(name = "PER_DEV_AUTH")
	private Short perDevAuth;
	
	@Column(name = "PERS_PERSON_ID")
	private String personId;
	
	@Column(name = "PERS_PERSON_PIN")
	private String personPin;
	
	@Column(name = "PERS_PERSON_NAME")
	private String personName;
	
	@Column(name = "PERS_PERSON_LASTNAME")
	private String personLastName;
	
	@Column(name = "AUTH_DEPT_ID")
	private String deptId;
	
	@Column(name = "AUTH_DEPT_CODE")
	private String deptCode;
	
	@Column(name = "AUTH_DEPT_NAME")
	private String deptName;
	
	@Column(name = "CATEGORY")
	private String category;

	public InsPersonItem(){
		
	}
	
	public InsPersonItem(Boolean equals){
		super(equals);
	}
	
	public InsPersonItem(String id){
		super(true);
		this.id = id;
	}
	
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
