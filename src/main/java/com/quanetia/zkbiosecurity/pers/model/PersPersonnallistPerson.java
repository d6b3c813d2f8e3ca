/*
 * Maps one row of PERS_PERSONNALLIST_PERSON, which links a list (personnallistId) to a person
 * (personId). The row also stores that person's pin, names, gender, birthday, ID card, position,
 * phone and email in its own columns. The unique constraint on the two ids allows a person at most
 * one row per list. Setters return this so they can be chained, and no field is checked or derived
 * here, so whoever builds a row must fill in the person columns themselves.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "PERS_PERSONNALLIST_PERSON", uniqueConstraints = @UniqueConstraint(columnNames = {
		"PERSONNALLIST_ID", "PERSON_ID" }))
public class PersPersonnallistPerson extends BaseModel implements Serializable {

	// Held as a plain string rather than a mapped association, so loading a row loads no list
	// entity. This field and personId together form the unique pair.
	@Column(name = "PERSONNALLIST_ID", length = 50)
	private String personnallistId;

	@Column(name = "PERSON_ID", length = 50)
	private String personId;

	@Column(name = "LINK_TBL", length = 100)
	private String linkTbl;

	@Column(name = "PERSON_PIN", length = 200)
	private String personPin;

	@Column(name = "PERSON_NAME", length = 200)
	private String personName;

	@Column(name = "LAST_NAME", length = 200)
	private String lastName;

	// Length 1 limits the stored gender to a single character.
	@Column(name = "PERSON_GENDER", length = 1)
	private String personGender;

	// TemporalType.DATE keeps only the calendar date, so any time of day in the Date passed to the
	// setter is not persisted.
	@Column(name = "PERSON_BIRTHDAY")
	@Temporal(TemporalType.DATE)
	private Date personBirthday;

	@Column(name = "ID_CARD", length = 20)
	private String idCard;

	@Column(name = "POSITION_NAME", length = 100)
	private String positionName;

	@Column(name = "MOBILE_PHONE", length = 20)
	private String mobilePhone;

	@Column(name = "EMAIL", length = 100)
	private String email;

	// Sets only the two ids. Every person column stays null until its setter runs, and saving a
	// second row with the same pair of ids violates the table's unique constraint.
	public PersPersonnallistPerson(String personnallistId, String personId) {
		this.personnallistId = personnallistId;
		this.personId = personId;
	}

	// JPA uses this no-argument constructor to instantiate rows when it loads them.
	public PersPersonnallistPerson() {

	}

	public PersPersonnallistPerson setPersonnallistId(String personnallistId) {
		this.personnallistId = personnallistId;
		return this;
	}

	public PersPersonnallistPerson setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PersPersonnallistPerson setLinkTbl(String linkTbl) {
		this.linkTbl = linkTbl;
		return this;
	}

	public PersPersonnallistPerson setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PersPersonnallistPerson setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PersPersonnallistPerson setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public PersPersonnallistPerson setPersonGender(String personGender) {
		this.personGender = personGender;
		return this;
	}

	public PersPersonnallistPerson setPersonBirthday(Date personBirthday) {
		this.personBirthday = personBirthday;
		return this;
	}

	public PersPersonnallistPerson setIdCard(String idCard) {
		this.idCard = idCard;
		return this;
	}

	public PersPersonnallistPerson setPositionName(String positionName) {
		this.positionName = positionName;
		return this;
	}

	public PersPersonnallistPerson setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
		return this;
	}

	public PersPersonnallistPerson setEmail(String email) {
		this.email = email;
		return this;
	}

	public String getPersonnallistId() {
		return personnallistId;
	}

	public String getPersonId() {
		return personId;
	}

	public String getLinkTbl() {
		return linkTbl;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPersonGender() {
		return personGender;
	}

	public Date getPersonBirthday() {
		return personBirthday;
	}

	public String getIdCard() {
		return idCard;
	}

	public String getPositionName() {
		return positionName;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getEmail() {
		return email;
	}

}
