/*
 * Holds one stored biometric template for a person, identified by the person number, as a
 * serializable value object. Every setter returns the same instance, so a record can be built in
 * one chained expression. Getters return exactly what was set, with no checks or defaults, so any
 * field left unset reads as null.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;

/**
 * 指纹信息
 */
public class AttPersonFPItem implements Serializable {
	
	/**
	 * Changing this id makes instances serialized under the old value fail to deserialize into
	 * this class.
	 */
	private static final long serialVersionUID = 1L;

	private String pin;// 人员编号

	/**
	 * The numeric fields use the Short wrapper, so an unset value stays null instead of turning
	 * into zero.
	 */
	private Short bioType;// 生物特征类型

	private Short templateNo;// 模板编号

	private Short templateNoIndex;// 模板编号索引

	private Short validType;// 模板有效性

	private String version;// 算法版本

	private String template;// 模板内容
	
	/**
	 * Stores the value as given, null or empty included, and returns this for chaining.
	 */
	public AttPersonFPItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	
	public AttPersonFPItem setBioType(Short bioType) {
		this.bioType = bioType;
		return this;
	}
	
	public AttPersonFPItem setTemplateNo(Short templateNo) {
		this.templateNo = templateNo;
		return this;
	}
	
	public AttPersonFPItem setTemplateNoIndex(Short templateNoIndex) {
		this.templateNoIndex = templateNoIndex;
		return this;
	}
	
	public AttPersonFPItem setValidType(Short validType) {
		this.validType = validType;
		return this;
	}
	
	public AttPersonFPItem setVersion(String version) {
		this.version = version;
		return this;
	}
	
	public AttPersonFPItem setTemplate(String template) {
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
