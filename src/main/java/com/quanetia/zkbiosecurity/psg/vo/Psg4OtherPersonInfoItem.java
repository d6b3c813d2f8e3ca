/*
 * Holds a person's identifiers, name parts, card number and password as one mutable bean whose
 * setters return this for chaining. Unlike the visitor person items in this package it does not
 * implement Serializable, so it cannot go through Java serialization as it stands.
 */
package com.quanetia.zkbiosecurity.psg.vo;

public class Psg4OtherPersonInfoItem {

	private String personId;
	private String pin;
	private String name;
	private String lastName;
	private String cardNo;
	private String personPwd;

	public String getPersonId() {
		return personId;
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

	public String getCardNo() {
		return cardNo;
	}

	public String getPersonPwd() {
		return personPwd;
	}

	public Psg4OtherPersonInfoItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public Psg4OtherPersonInfoItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public Psg4OtherPersonInfoItem setName(String name) {
		this.name = name;
		return this;
	}

	public Psg4OtherPersonInfoItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public Psg4OtherPersonInfoItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public Psg4OtherPersonInfoItem setPersonPwd(String personPwd) {
		this.personPwd = personPwd;
		return this;
	}

	/**
	 * Calls each getter in field order and joins the values, so null fields print as null and the
	 * personPwd value appears in the text as stored.
	 */
	@Override
	public String toString() {
		return "Psg4OtherPersonInfoItem(personId=" + this.getPersonId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", cardNo=" + this.getCardNo() + ", personPwd=" + this.getPersonPwd() + ")";
	}
}
