/*
 * Holds one person's biometric template together with that person's identity, credential and photo
 * fields, as a plain serializable bean with void setters and matching getters. It has no
 * constructor of its own and no logic: every field starts null and is read back exactly as set.
 * Numeric codes such as bioType, templateNo, validType and format are Short wrappers, so an unset
 * code stays null rather than 0.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;

/**
 * 终端生物特征模板
 */
public class AttBioTemplate implements Serializable {

	/**
	 * Explicit serialization version, so a serialized copy stays readable while this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = -4007687756132597559L;

	/**
	 * A Boolean wrapper, so it can be null as well as true or false; its accessor is
	 * getIsTemplate, since the is-prefix applies only to primitive boolean.
	 */
	private Boolean isTemplate;

	private String personPin;

	private String personId;

	private String personName;

	private String personLastName;

	private String personPwd;

	private String personCardNo;

	private Short personDevAuth;

	private String personPhotoUrl;

	private String personPhotoContent;

	private Short bioType;

	private Short templateNo;

	private Short templateNoIndex;

	private Short validType;

	private String version;

	/**
	 * template and version are held as text; this bean does no checking or decoding of their
	 * content.
	 */
	private String template;

	private Boolean duress;

	private Short format;

	private String url;

	public void setIsTemplate(Boolean isTemplate) {
		this.isTemplate = isTemplate;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}

	public void setPersonPwd(String personPwd) {
		this.personPwd = personPwd;
	}

	public void setPersonCardNo(String personCardNo) {
		this.personCardNo = personCardNo;
	}

	public void setPersonDevAuth(Short personDevAuth) {
		this.personDevAuth = personDevAuth;
	}

	public void setPersonPhotoUrl(String personPhotoUrl) {
		this.personPhotoUrl = personPhotoUrl;
	}

	public void setPersonPhotoContent(String personPhotoContent) {
		this.personPhotoContent = personPhotoContent;
	}

	public void setBioType(Short bioType) {
		this.bioType = bioType;
	}

	public void setTemplateNo(Short templateNo) {
		this.templateNo = templateNo;
	}

	public void setTemplateNoIndex(Short templateNoIndex) {
		this.templateNoIndex = templateNoIndex;
	}

	public void setValidType(Short validType) {
		this.validType = validType;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	/**
	 * duress is also a wrapper, so a template that never had it set reports null, not false.
	 */
	public void setDuress(Boolean duress) {
		this.duress = duress;
	}

	public void setFormat(Short format) {
		this.format = format;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Boolean getIsTemplate() {
		return isTemplate;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getPersonPwd() {
		return personPwd;
	}

	public String getPersonCardNo() {
		return personCardNo;
	}

	public Short getPersonDevAuth() {
		return personDevAuth;
	}

	public String getPersonPhotoUrl() {
		return personPhotoUrl;
	}

	public String getPersonPhotoContent() {
		return personPhotoContent;
	}

	public Short getBioType() {
		return bioType;
	}

	public Short getTemplateNo() {
		return templateNo;
	}

	public Short getTemplateNoIndex() {
		return templateNoIndex;
	}

	public Short getValidType() {
		return validType;
	}

	public String getVersion() {
		return version;
	}

	public String getTemplate() {
		return template;
	}

	public Boolean getDuress() {
		return duress;
	}

	public Short getFormat() {
		// Returns the Short as stored, which is null when setFormat was never called; unboxing it
		// into a short would then throw NullPointerException.
		return format;
	}

	public String getUrl() {
		return url;
	}
}
