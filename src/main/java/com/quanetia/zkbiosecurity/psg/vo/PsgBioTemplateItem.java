/*
 * Holds one biometric template for a person PIN: its id, index, duress flag, template text, type,
 * algorithm version and format. It can also be used as a Comparator that orders templates by the
 * duress flag. compare reads only its two arguments, so any instance, even an empty one, can be
 * passed to a sort.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 生物模板类
 */
public class PsgBioTemplateItem implements Serializable,Comparator<PsgBioTemplateItem> {
	
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * These are the two format codes named in the format field's comment: 0 for a Base64 string
	 * and 1 for a photo. Nothing in this class limits format to them.
	 */
	public final static short	FORMAT_BASE64		= 0;
	public final static short	FORMAT_PHOTO		= 1;
	
	/** 平台人员PIN */
	private String				pin;
	/** 模板ID */
	private Short				templateId;
	/** 模板Index */
	private Short				templateIndex;
	/** 胁迫标记 */
	private Boolean			  duress;
	/** 生物特征模板 */
	private String				template;
	/** 生物特征模板类型 */
	private Short				type;
	/** 生物特征识别算法版本 */
	private String				version;
	/** 生物特征模板格式(0:Base64编码字符串，1：照片) */
	private Short				format;
	
	/**
	 * Leaves every field null, duress included, so compare fails on such an item until setDuress
	 * is called.
	 */
	public PsgBioTemplateItem() {
	}
	
	/**
	 * Sets only pin, templateId and type. duress stays null.
	 */
	public PsgBioTemplateItem(String pin, Short templateId, Short type) {
		this.pin = pin;
		this.templateId = templateId;
		this.type = type;
	}
	
	public PsgBioTemplateItem(String pin) {
		this.pin = pin;
	}

	/**
	 * Sets everything except version and format, which stay null.
	 */
	public PsgBioTemplateItem(String pin, Short templateId, Short templateIndex, Boolean duress, String template, Short type) {
		this.pin = pin;
		this.templateId = templateId;
		this.templateIndex = templateIndex;
		this.duress = duress;
		this.template = template;
		this.type = type;
	}

	/**
	 * Puts non-duress templates before duress ones: false against true gives -1, true against
	 * false gives 1, and equal flags give 0. For example, sorting flags [true, false, true] with
	 * List.sort gives [false, true, true], and because that sort is stable, equal flags keep their
	 * input order. The flags should be non-null: a null in o1, or a null in o2 when o1 is true,
	 * throws a NullPointerException on unboxing.
	 */
	@Override
	public int compare(PsgBioTemplateItem o1, PsgBioTemplateItem o2) {
		if(o1.getDuress() && !o2.getDuress()){
			return 1;
		}
		if(o1.getDuress().equals(o2.getDuress())){
			return 0;
		}
		return -1;
	}

	public String getPin() {
		return pin;
	}
	
	public Short getTemplateId() {
		return templateId;
	}
	
	public Short getTemplateIndex() {
		return templateIndex;
	}
	
	public Boolean getDuress() {
		return duress;
	}
	
	public String getTemplate() {
		return template;
	}
	
	public Short getType() {
		return type;
	}
	
	public String getVersion() {
		return version;
	}
	
	public Short getFormat() {
		return format;
	}
	
	public PsgBioTemplateItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	
	public PsgBioTemplateItem setTemplateId(Short templateId) {
		this.templateId = templateId;
		return this;
	}
	
	public PsgBioTemplateItem setTemplateIndex(Short templateIndex) {
		this.templateIndex = templateIndex;
		return this;
	}
	
	public PsgBioTemplateItem setDuress(Boolean duress) {
		this.duress = duress;
		return this;
	}
	
	public PsgBioTemplateItem setTemplate(String template) {
		this.template = template;
		return this;
	}
	
	public PsgBioTemplateItem setType(Short type) {
		this.type = type;
		return this;
	}
	
	public PsgBioTemplateItem setVersion(String version) {
		this.version = version;
		return this;
	}
	
	public PsgBioTemplateItem setFormat(Short format) {
		this.format = format;
		return this;
	}
	
}
