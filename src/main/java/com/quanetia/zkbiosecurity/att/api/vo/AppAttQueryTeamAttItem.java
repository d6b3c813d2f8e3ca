/*
 * Holds the parameters of one team attendance query as plain values: five strings (customerId,
 * personPin, appId, attDate, deptCode) and two paging integers. Each setter returns this, so a
 * caller can build the whole query in one chained expression. Nothing is checked or derived here,
 * so every value is kept exactly as it was set.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AppAttQueryTeamAttItem implements Serializable {

	private String customerId;

	private String personPin;

	private String appId;

	private String attDate;

	private String deptCode;

	/**
	 * Boxed, so an unset page stays null; code that unboxes pageNo or pageSize to int must test
	 * for null first.
	 */
	private Integer pageNo;

	private Integer pageSize;

	public String getCustomerId() {
		return customerId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getAppId() {
		return appId;
	}

	public String getAttDate() {
		return attDate;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public Integer getPageNo() {
		return pageNo;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public AppAttQueryTeamAttItem setCustomerId(String customerId) {
		this.customerId = customerId;
		return this;
	}

	public AppAttQueryTeamAttItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AppAttQueryTeamAttItem setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	public AppAttQueryTeamAttItem setAttDate(String attDate) {
		this.attDate = attDate;
		return this;
	}

	public AppAttQueryTeamAttItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AppAttQueryTeamAttItem setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
		return this;
	}

	public AppAttQueryTeamAttItem setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}
}
