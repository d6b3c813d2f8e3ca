/*
 * Maps one PERS_CARD_PRINTTEMPLATE row that pairs a code and a name with a path of up to 200
 * characters, set through setters that return this.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
  * PERS_CARD_PRINTTEMPLATE 卡模板表
 */
@Entity
@Table(
	name = "PERS_CARD_PRINTTEMPLATE"
)
public class PersCardPrintTemplate extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Code and name are each unique on their own, not as a pair: a new row is rejected if either
	 * value already exists. Each is limited to 50 characters.
	 */
	@Column(name = "CODE", length = 50, unique = true)
	private String code;
	
	@Column(name = "NAME", length = 50, unique = true)
	private String name;
	
	@Column(name = "XML_PATH", length = 200)
	private String xmlPath;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getXmlPath() {
		return xmlPath;
	}

	public PersCardPrintTemplate setCode(String code) {
		this.code = code;
		return this;
	}

	public PersCardPrintTemplate setName(String name) {
		this.name = name;
		return this;
	}

	public PersCardPrintTemplate setXmlPath(String xmlPath) {
		this.xmlPath = xmlPath;
		return this;
	}
	
	
}
