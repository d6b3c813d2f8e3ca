package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * The indexes name CREATE_TIME and UPDATE_TIME, which this class does not declare itself. All
 * columns here are nullable.
 */
@Entity
@Table(name = "AUTH_APP", indexes = { @Index(name = "AUTH_APP_CRT_IDX", columnList = "CREATE_TIME"),
		@Index(name = "AUTH_APP_UPT_IDX", columnList = "UPDATE_TIME") })
public class AuthApp extends BaseModel implements Serializable {
	/**
	 * name 名字
	 */
	@Column(name = "NAME", length = 100)
	private String name;
	/**
	 * remark 描述
	 */
	@Column(name = "REMARK", length = 100)
	private String remark;
	/**
	 * applicationId applicationId
	 */
	@Column(name = "APPLICATION_ID", length = 100)
	private String applicationId;
	/**
	 * appKey appKey
	 */
	@Column(name = "APP_KEY", length = 100)
	private String appKey;
	/**
	 * appSecret appSecret
	 */
	@Column(name = "APP_SECRET", length = 500)
	private String appSecret;
	/**
	 * licenseId
	 */
	@Column(name = "LICENSE_ID", length = 200)
	private String licenseId;
	/**
	 * type 类型
	 */
	@Column(name = "AUTH_APP_TYPE", length = 200)
	private String type;
	/**
	 * status 状态
	 */
	@Column(name = "STATUS", length = 200)
	private Integer status;

	/**
	 * token
	 */
	@Column(name = "TOKEN", length = 200)
	private String token;

	/**
	 * 构造
	 */
	public AuthApp() {

	}

	// Sets only the inherited id field. Every other field stays null.
	public AuthApp(String id) {
		this.id = id;
	}

	/**
	 * setName
	 *
	 * @param name
	 *            name
	 * @return AuthApp
	 */
	public AuthApp setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * setRemark
	 *
	 * @param remark
	 *            remark
	 * @return AuthApp
	 */

	public AuthApp setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	/**
	 * setApplicationId
	 *
	 * @param applicationId
	 *            applicationId
	 * @return AuthApp
	 */
	public AuthApp setApplicationId(String applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	/**
	 * setAppKey
	 *
	 * @param appKey
	 *            appKey
	 * @return AuthApp
	 */
	public AuthApp setAppKey(String appKey) {
		this.appKey = appKey;
		return this;
	}

	/**
	 * setAppSecret
	 *
	 * @param appSecret
	 *            appSecret
	 * @return AuthApp
	 */
	public AuthApp setAppSecret(String appSecret) {
		// This column takes up to 500 characters, wider than every other string column in this
		// table.
		this.appSecret = appSecret;
		return this;
	}

	/**
	 * setLicenseId
	 *
	 * @param licenseId
	 *            licenseId
	 * @return AuthApp
	 */
	public AuthApp setLicenseId(String licenseId) {
		// LICENSE_ID takes up to 200 characters.
		this.licenseId = licenseId;
		return this;
	}

	/**
	 * setType
	 *
	 * @param type
	 *            类型
	 * @return AuthApp
	 */
	public AuthApp setType(String type) {
		// Stored in column AUTH_APP_TYPE, not TYPE. Queries written against the column name must
		// use AUTH_APP_TYPE.
		this.type = type;
		return this;
	}

	/**
	 * setStatus
	 *
	 * @param status
	 *            status
	 * @return AuthApp
	 */
	public AuthApp setStatus(Integer status) {
		// STATUS maps an Integer, so the length given on its column has no effect. Null is
		// accepted because the column is not marked nullable=false.
		this.status = status;
		return this;
	}

	/**
	 * setToken
	 *
	 * @param token
	 *            token
	 * @return AuthApp
	 */
	public AuthApp setToken(String token) {
		// TOKEN takes up to 200 characters.
		this.token = token;
		return this;
	}

	/**
	 * getName
	 *
	 * @return String
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * getRemark
	 *
	 * @return String
	 */
	public String getRemark() {
		return this.remark;
	}

	/**
	 * getApplicationId
	 *
	 * @return String
	 */
	public String getApplicationId() {
		return this.applicationId;
	}

	/**
	 * getAppKey
	 *
	 * @return String
	 */
	public String getAppKey() {
		return this.appKey;
	}

	/**
	 * getAppSecret
	 *
	 * @return String
	 */
	public String getAppSecret() {
		return this.appSecret;
	}

	/**
	 * getLicenseId
	 *
	 * @return String
	 */
	public String getLicenseId() {
		return this.licenseId;
	}

	/**
	 * getType
	 *
	 * @return String
	 */
	public String getType() {
		return this.type;
	}

	/**
	 * getStatus
	 *
	 * @return Integer
	 */
	public Integer getStatus() {
		return this.status;
	}

	/**
	 * getToken
	 *
	 * @return String
	 */
	public String getToken() {
		return this.token;
	}

}
