/*
 * Maps one row of BASE_REGISTER, holding a client's name and type, a registration code and key, an
 * activation flag, and the authorization time and validity date. Only the registration code is
 * declared NOT NULL, so it must be set before the row is saved; the other fields may stay null.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "BASE_REGISTER")
public class BaseRegister extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 客户名称
	 */
	@Column(name = "CLIENT_NAME", length = 100)
	private String clientName;

	/**
	 * 客户类型
	 */
	@Column(name = "CLIENT_TYPE", length = 2)
	private String clientType;

	/**
	 * 注册码
	 */
	@Column(name = "REGISTRATION_CODE", length = 50, nullable = false)
	private String registrationCode;

	/**
	 * 授权码
	 */
	@Column(name = "REGISTRATION_KEY", length = 50)
	private String registrationKey;

	/**
	 * 是否已经激活启用
	 */
	@Column(name = "IS_ACTIVATION")
	private Short isActivation;

	/**
	 * 授权时间
	 */
	@Column(name = "AUTHORIZATION_TIME")
	private Date authorizationTime;

	/**
	 * 有效期
	 */
	@Column(name = "AUTHORIZED_VALIDTIME")
	private Date authorizedValidTime;

	public String getClientName() {
		return clientName;
	}

	public String getClientType() {
		return clientType;
	}

	public String getRegistrationCode() {
		return registrationCode;
	}

	public String getRegistrationKey() {
		return registrationKey;
	}

	public Short getIsActivation() {
		return isActivation;
	}

	public Date getAuthorizationTime() {
		return authorizationTime;
	}

	public Date getAuthorizedValidTime() {
		return authorizedValidTime;
	}

	public BaseRegister setClientName(String clientName) {
		this.clientName = clientName;
		return this;
	}

	/**
	 * CLIENT_TYPE holds at most two characters.
	 */
	public BaseRegister setClientType(String clientType) {
		this.clientType = clientType;
		return this;
	}

	/**
	 * REGISTRATION_CODE is NOT NULL and holds up to 50 characters, so a null or longer value does
	 * not fit the column as mapped.
	 */
	public BaseRegister setRegistrationCode(String registrationCode) {
		this.registrationCode = registrationCode;
		return this;
	}

	public BaseRegister setRegistrationKey(String registrationKey) {
		this.registrationKey = registrationKey;
		return this;
	}

	/**
	 * Stored as a Short rather than a Boolean; the getter returns null until a value is set.
	 */
	public BaseRegister setIsActivation(Short isActivation) {
		this.isActivation = isActivation;
		return this;
	}

	public BaseRegister setAuthorizationTime(Date authorizationTime) {
		this.authorizationTime = authorizationTime;
		return this;
	}

	/**
	 * No ordering between this date and the authorization time is enforced in this class.
	 */
	public BaseRegister setAuthorizedValidTime(Date authorizedValidTime) {
		this.authorizedValidTime = authorizedValidTime;
		return this;
	}

}
