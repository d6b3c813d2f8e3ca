/*
 * Carries one biometric template record for a person, keyed by person number, with the same type,
 * number, index, validity, version and content fields as AttPersonFPItem. Setters return this so a
 * record can be filled in one chain; nothing is validated, and every field is null until it is
 * set.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;

/**
 * 人脸信息
 */
public class AttPersonFace7Item implements Serializable {
	
	/**
	 * Must stay fixed for instances serialized earlier to keep deserializing into this class.
	 */
	private static final long serialVersionUID = 1L;

	private String pin;// 人员编号

	/**
	 * Short rather than short, so null can mean not given while zero remains a real value.
	 */
	private Short bioType;// 生物特征类型

	private Short templateNo;// 模板编号

	private Short templateNoIndex;// 模板编号索引

	private Short validType;// 模板有效性

	private String version;// 算法版本

	private String template;// 模板内容
	
	/**
	 * Accepts null or empty without complaint and hands back this instance for chaining.
	 */
	public AttPersonFace7Item setPin(String pin) {
		this.pin = pin;
		return this;
	}
	
	public AttPersonFace7Item setBioType(Short bioType) {
		this.bioType = bioType;
		return this;
	}
	
	public AttPersonFace7Item setTemplateNo(Short templateNo) {
		this.templateNo = templateNo;
		return this;
	}
	
	public AttPersonFace7Item setTemplateNoIndex(Short templateNoIndex) {
		this.templateNoIndex = templateNoIndex;
		return this;
	}
	
	public AttPersonFace7Item setValidType(Short validType) {
		this.validType = validType;
		return this;
	}
	
	public AttPersonFace7Item setVersion(String version) {
		this.version = version;
		return this;
	}
	
	public AttPersonFace7Item setTemplate(String template) {
		this.template = template;
		return this;
	}

	public String getPin() {
		return pin;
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

}
