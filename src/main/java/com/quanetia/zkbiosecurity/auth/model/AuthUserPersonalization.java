/*
 * Maps one AUTH_USER_PERSONALIZATION row as a string name-value pair tied to a user ID, so one
 * user can hold any number of settings as separate rows.
 */
package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "AUTH_USER_PERSONALIZATION")
public class AuthUserPersonalization extends BaseModel implements Serializable {
	/**
	 * serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A plain string ID with no foreign key, index or uniqueness on userId plus paramName declared
	 * here, so these mappings do not prevent duplicate settings.
	 */
	@Column(name = "USER_ID")
	private String userId;

	@Column(name = "PARAM_NAME")
	private String paramName;

	@Column(name = "PARAM_VALUE")
	private String paramValue;

	public String getUserId() {
		return userId;
	}

	public String getParamName() {
		return paramName;
	}

	public String getParamValue() {
		return paramValue;
	}

	public AuthUserPersonalization setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public AuthUserPersonalization setParamName(String paramName) {
		this.paramName = paramName;
		return this;
	}

	public AuthUserPersonalization setParamValue(String paramValue) {
		this.paramValue = paramValue;
		return this;
	}
}
