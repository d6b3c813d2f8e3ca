/*
 * Maps one PARK_PERSON row through JPA. Each row copies a person's id, pin, names, mobile number
 * and department, alongside a type and an enabled flag. The person's car numbers and area
 * authorizations are held as inverse one-to-many sets. Setters assign their field and return this
 * for chaining, and nothing is validated.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/*
 * 停车场人员
 */
@Entity
@Table(name = "PARK_PERSON")
public class ParkPerson extends BaseModel implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * This is the only column declared nullable = false, so a generated schema rejects a row
	 * without it; every other column here accepts null.
	 */
	@Column(name = "PERS_PERSON_ID",nullable = false)
	private String persPersonId;	//人员ID
	
	@Column(name = "PERS_PERSON_PIN")
	private String persPersonPin;	//人员PIN
	
	@Column(name = "PERS_PERSON_NAME")
	private String persPersonName;	//人员名
	
	@Column(name = "PERS_PERSON_LASTNAME")
	private String persPersonLastName;	//人员姓氏
	
	/**
	 * The value passes through EncryptConverter on every write and read. The column therefore
	 * holds the converted form, while this field holds what the converter returns on read. The
	 * length of 250 has to fit the converted text.
	 */
	@Column(name = "PERS_MOBILE_PHONE" , length = 250)
	@Convert(converter=EncryptConverter.class)
	private String persMobilePhone;	//人员手机
	
	@Column(name = "AUTH_DEPT_ID")
	private String deptId;	//部门ID
	
	@Column(name = "AUTH_DEPT_NAME")
	private String deptName;	//部门名称
	
	@Column(name = "PEOPLE_TYPE")
	private Short peopleType;	//人员类型，0目标车库用户，1外来车存车人员,2管理员
 
	@Column(name = "PERS_ENABLED")
	private Short persEnabled;	//是否启用
	
	/**
	 * cascade ALL means persisting, merging or removing a person carries the same operation to
	 * every car number in this set. ParkCarNumber.parkPerson still owns the link, so each car that
	 * is added must point back to this person.
	 */
	@OneToMany(mappedBy = "parkPerson", cascade = CascadeType.ALL)
	private Set<ParkCarNumber> parkCarNumberSet = new HashSet<>();	//车辆Set
	
	/**
	 * EAGER fetch loads all of a person's authorizations whenever the person is loaded. No cascade
	 * is set, so authorizations are saved and deleted on their own.
	 */
	@OneToMany(mappedBy = "parkPerson" , fetch = FetchType.EAGER)
	private Set<ParkAuthorize> parkAuthorizeSet = new HashSet<>();	//区域权限Set

	public String getPersPersonId() {
		return persPersonId;
	}

	public String getPersPersonPin() {
		return persPersonPin;
	}

	public String getPersPersonName() {
		return persPersonName;
	}

	public String getPersPersonLastName() {
		return persPersonLastName;
	}

	public String getPersMobilePhone() {
		return persMobilePhone;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public Short getPeopleType() {
		return peopleType;
	}

	public Short getPersEnabled() {
		return persEnabled;
	}

	public Set<ParkCarNumber> getParkCarNumberSet() {
		return parkCarNumberSet;
	}

	public Set<ParkAuthorize> getParkAuthorizeSet() {
		return parkAuthorizeSet;
	}

	public ParkPerson setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}

	public ParkPerson setPersPersonPin(String persPersonPin) {
		this.persPersonPin = persPersonPin;
		return this;
	}

	public ParkPerson setPersPersonName(String persPersonName) {
		this.persPersonName = persPersonName;
		return this;
	}

	public ParkPerson setPersPersonLastName(String persPersonLastName) {
		this.persPersonLastName = persPersonLastName;
		return this;
	}

	public ParkPerson setPersMobilePhone(String persMobilePhone) {
		this.persMobilePhone = persMobilePhone;
		return this;
	}

	public ParkPerson setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public ParkPerson setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public ParkPerson setPeopleType(Short peopleType) {
		this.peopleType = peopleType;
		return this;
	}

	public ParkPerson setPersEnabled(Short persEnabled) {
		this.persEnabled = persEnabled;
		return this;
	}

	public ParkPerson setParkCarNumberSet(Set<ParkCarNumber> parkCarNumberSet) {
		this.parkCarNumberSet = parkCarNumberSet;
		return this;
	}

	public ParkPerson setParkAuthorizeSet(Set<ParkAuthorize> parkAuthorizeSet) {
		this.parkAuthorizeSet = parkAuthorizeSet;
		return this;
	}

}
