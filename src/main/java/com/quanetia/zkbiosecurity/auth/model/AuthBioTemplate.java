/*
 * Maps one stored biometric template for a user to AUTH_BIOTEMPLATE. Each row is identified by the
 * unique combination of user, biometric type, version and template number. Setters return the
 * instance for chaining.
 */
package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint allows only one row for each combination of user, bio type, version and
 * template number. Saving a second template with the same four values fails at the database, so a
 * replacement has to go into the existing row.
 */
@Entity
@Table(name = "AUTH_BIOTEMPLATE", uniqueConstraints = @UniqueConstraint(columnNames = { "USER_ID", "BIO_TYPE",
		"VERSION", "TEMPLATE_NO" }))
public class AuthBioTemplate extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "USER_ID")
	private AuthUser authUser;

	/**
	 * 生物特征类型
	 */
	@Column(name = "BIO_TYPE", nullable = false)
	private Short bioType;

	/**
	 * 版本
	 */
	@Column(name = "VERSION", length = 20, nullable = false)
	private String version = "10";

	/**
	 * 模板内容
	 */
	@Column(name = "TEMPLATE", length = 3000, nullable = false)
	private String template;

	/**
	 * 模板号
	 */
	@Column(name = "TEMPLATE_NO", nullable = false)
	private Short templateNo;

	public AuthUser getAuthUser() {
		return authUser;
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

	public AuthBioTemplate setAuthUser(AuthUser authUser) {
		this.authUser = authUser;
		return this;
	}

	public AuthBioTemplate setBioType(Short bioType) {
		this.bioType = bioType;
		return this;
	}

	// A new instance starts with version "10". Passing null here makes the save fail, because
	// VERSION is not nullable.
	public AuthBioTemplate setVersion(String version) {
		this.version = version;
		return this;
	}

	public AuthBioTemplate setTemplate(String template) {
		this.template = template;
		return this;
	}

	public AuthBioTemplate setTemplateNo(Short templateNo) {
		this.templateNo = templateNo;
		return this;
	}

}
