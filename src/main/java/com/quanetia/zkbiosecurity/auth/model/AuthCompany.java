/*
 * Maps a company record to AUTH_COMPANY. It holds the company name, contact details, an
 * administrator name and password, a status, an address, a location as longitude and latitude
 * strings, and an attendance distance. Every column is nullable, and setters return the instance
 * for chaining.
 */
package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * The indexes cover CREATE_TIME and UPDATE_TIME, columns that no field in this class declares.
 */
@Entity
@Table(name = "AUTH_COMPANY", indexes = {
		@Index(name = "AUTH_COMPANY_CRT_IDX", columnList = "CREATE_TIME"),
		@Index(name = "AUTH_COMPANY_UPT_IDX", columnList = "UPDATE_TIME") })
public class AuthCompany extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 公司名称
	 */
	@Column(name = "COMPANY_NAME", length = 200)
	private String companyName;

	/**
	 * 电子邮箱
	 */
	@Column(name = "EMAIL", length = 200)
	private String email;

	/**
	 * 电话
	 */
	@Column(name = "TELEPHONE", length = 50)
	private String telephone;

	/**
	 * 超级管理员
	 */
	@Column(name = "ADMIN_NAME", length = 50)
	private String adminName;

	/**
	 * 超级管理员密码
	 */
	@Column(name = "ADMIN_PWD", length = 50)
	private String adminPwd;

	/**
	 * 联系人
	 */
	@Column(name = "CONTACT_NAME", length = 50)
	private String contactName;

	/**
	 * 状态
	 */
	@Column(name = "STATUS", length = 2)
	private String status;

	/**
	 * 公司地址
	 */
	@Column(name = "COMPANY_ADDRESS")
	private String companyAddress;

	/**
	 * 经度
	 */
	@Column(name = "LONGITUDE", length = 50)
	private String longitude;

	/**
	 * 纬度
	 */
	@Column(name = "LATITUDE", length = 50)
	private String latitude;

	/**
	 * 考勤范围
	 */
	@Column(name = "ATT_DISTANCE")
	private Integer attDistance;

	public String getCompanyName() {
		return companyName;
	}

	public String getEmail() {
		return email;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getAdminName() {
		return adminName;
	}

	public String getAdminPwd() {
		return adminPwd;
	}

	public String getContactName() {
		return contactName;
	}

	public String getStatus() {
		return status;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public Integer getAttDistance() {
		return attDistance;
	}

	public AuthCompany setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}

	public AuthCompany setEmail(String email) {
		this.email = email;
		return this;
	}

	public AuthCompany setTelephone(String telephone) {
		this.telephone = telephone;
		return this;
	}

	public AuthCompany setAdminName(String adminName) {
		this.adminName = adminName;
		return this;
	}

	// The value is kept exactly as passed, and the ADMIN_PWD column is generated with room for 50
	// characters.
	public AuthCompany setAdminPwd(String adminPwd) {
		this.adminPwd = adminPwd;
		return this;
	}

	public AuthCompany setContactName(String contactName) {
		this.contactName = contactName;
		return this;
	}

	// Status is a string limited to two characters by its column, not a number, so comparisons
	// need string values.
	public AuthCompany setStatus(String status) {
		this.status = status;
		return this;
	}

	// COMPANY_ADDRESS declares no length, so the JPA default of 255 characters applies to the
	// generated column.
	public AuthCompany setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
		return this;
	}

	// Longitude and latitude are stored as text of up to 50 characters. Nothing here parses or
	// range-checks them, so any string is accepted.
	public AuthCompany setLongitude(String longitude) {
		this.longitude = longitude;
		return this;
	}

	public AuthCompany setLatitude(String latitude) {
		this.latitude = latitude;
		return this;
	}

	// Attendance distance is an Integer and may be null, and no unit or range is enforced here.
	public AuthCompany setAttDistance(Integer attDistance) {
		this.attDistance = attDistance;
		return this;
	}
}
