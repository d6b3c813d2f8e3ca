/*
 * Maps one PERS_BIOTEMPLATE row: a template string plus the person, type, version and numbering
 * that identify it, with getters and setters that return this for chaining. Two unique rules keep
 * rows distinct, a five-column key and a unique TEMPLATE_ID, and an index supports lookups by
 * PERSON_PIN.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
  * PERS_BIOTEMPLATE人员生物模板信息表
 */
@Entity
@Table(
	name = "PERS_BIOTEMPLATE",
	indexes = {@Index(name = "PERS_BIO_TEMPLATE_PIN_IDX", columnList = "PERSON_PIN")},
	uniqueConstraints = {@UniqueConstraint(name = "PERS_ID_TYPE_VER_NO_INDEX_UQ", columnNames = {"PERSON_ID", "BIO_TYPE", "VERSION", "TEMPLATE_NO", "TEMPLATE_NO_INDEX"})}
)
public class PersBioTemplate extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Part of the five-column unique key with BIO_TYPE, VERSION, TEMPLATE_NO and
	// TEMPLATE_NO_INDEX. For example, two rows for one person that match on type, version and
	// number but have TEMPLATE_NO_INDEX 0 and 1 are both allowed, while a third row repeating all
	// five values is rejected. How nulls in these columns count toward uniqueness depends on the
	// database.
	@Column(name = "PERSON_ID", length = 50)
	private String personId;
	
	@Column(name = "PERSON_PIN", length = 50)
	private String personPin;
	
	// nullable = true is already the JPA default, so this column accepts null just as the
	// unflagged columns do.
	@Column(name = "VALID_TYPE", nullable = true)
	private Short validType;
	
	@Column(name = "BIO_TYPE")
	private Short bioType;
	
	@Column(name = "VERSION", length = 20)
	private String version;
	
	// The template is kept as text of at most 3000 characters; longer content does not fit the
	// column.
	@Column(name = "TEMPLATE", length = 3000)
	private String template;
	
	@Column(name = "TEMPLATE_NO")
	private Short templateNo;
	
	@Column(name = "TEMPLATE_NO_INDEX")
	private Short templateNoIndex;
	
	@Column(name = "TEMPLATE_COUNT")
	private Short templateCount;
	
	@Column(name = "DURESS")
	private Boolean duress;
	
	// Unique across the whole table, not per person, and null until assigned.
	@Column(name = "TEMPLATE_ID", unique = true)
	private Long templateId;

	public String getPersonId() {
		return personId;
	}

	public String getPersonPin() {
		return personPin;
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

	public Short getTemplateCount() {
		return templateCount;
	}

	public Boolean getDuress() {
		return duress;
	}

	public Long getTemplateId() {
		return templateId;
	}

	public PersBioTemplate setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PersBioTemplate setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PersBioTemplate setValidType(Short validType) {
		this.validType = validType;
		return this;
	}

	public PersBioTemplate setBioType(Short bioType) {
		this.bioType = bioType;
		return this;
	}

	public PersBioTemplate setVersion(String version) {
		this.version = version;
		return this;
	}

	public PersBioTemplate setTemplate(String template) {
		this.template = template;
		return this;
	}

	public PersBioTemplate setTemplateNo(Short templateNo) {
		this.templateNo = templateNo;
		return this;
	}

	public PersBioTemplate setTemplateNoIndex(Short templateNoIndex) {
		this.templateNoIndex = templateNoIndex;
		return this;
	}

	public PersBioTemplate setTemplateCount(Short templateCount) {
		this.templateCount = templateCount;
		return this;
	}

	public PersBioTemplate setDuress(Boolean duress) {
		this.duress = duress;
		return this;
	}

	public PersBioTemplate setTemplateId(Long templateId) {
		this.templateId = templateId;
		return this;
	}

}
