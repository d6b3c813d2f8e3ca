/*
 * Holds one biometric template together with the person identifiers it belongs to, as a mutable
 * bean whose setters return the same instance so a record can be built in one chained expression.
 * With no constructor of its own, every field starts as null until set.
 */
package com.quanetia.zkbiosecurity.psg.vo;

public class Psg4OtherBioTemplateItem {
	/**
	 * All fields are wrapper types rather than primitives, so an unset number or flag reads back
	 * as null, and unboxing it into a short or boolean throws a NullPointerException.
	 */
	private String personId;
	private String pin;
	private Short validType;
	private Short bioType;
	private String version;
	private String template;
	private Short templateNo;
	private Short templateNoIndex;
	private Boolean duress;

	public String getPersonId() {
		return personId;
	}

	public String getPin() {
		return pin;
	}

	public Short getValidType() {
		return validType;
	}

	public Short getBioType() {
		return bioType;
	}

	public String getVersion() {
		return version;
	}

	public String getTemplate() {
		return template;
	}

	public Short getTemplateNo() {
		return templateNo;
	}

	public Short getTemplateNoIndex() {
		return templateNoIndex;
	}

	public Boolean getDuress() {
		return duress;
	}

	/**
	 * Each setter assigns its argument unchecked and returns this, so new
	 * Psg4OtherBioTemplateItem().setPin(p).setBioType(t) yields one populated object.
	 */
	public Psg4OtherBioTemplateItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public Psg4OtherBioTemplateItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public Psg4OtherBioTemplateItem setValidType(Short validType) {
		this.validType = validType;
		return this;
	}

	public Psg4OtherBioTemplateItem setBioType(Short bioType) {
		this.bioType = bioType;
		return this;
	}

	public Psg4OtherBioTemplateItem setVersion(String version) {
		this.version = version;
		return this;
	}

	public Psg4OtherBioTemplateItem setTemplate(String template) {
		this.template = template;
		return this;
	}

	public Psg4OtherBioTemplateItem setTemplateNo(Short templateNo) {
		this.templateNo = templateNo;
		return this;
	}

	public Psg4OtherBioTemplateItem setTemplateNoIndex(Short templateNoIndex) {
		this.templateNoIndex = templateNoIndex;
		return this;
	}

	public Psg4OtherBioTemplateItem setDuress(Boolean duress) {
		this.duress = duress;
		return this;
	}

	/**
	 * Calls the getters in field order and joins their values, so a null field prints as the word
	 * null and the whole template string is included in the text.
	 */
	@Override
	public String toString() {
		return "Psg4OtherBioTemplateItem(personId=" + this.getPersonId() + ", pin=" + this.getPin() + ", validType=" + this.getValidType() + ", bioType=" + this.getBioType() + ", version=" + this.getVersion() + ", template=" + this.getTemplate() + ", templateNo=" + this.getTemplateNo() + ", templateNoIndex=" + this.getTemplateNoIndex() + ", duress=" + this.getDuress() + ")";
	}
}
