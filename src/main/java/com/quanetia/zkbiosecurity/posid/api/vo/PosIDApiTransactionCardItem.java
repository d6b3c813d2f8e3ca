/*
 * Serializable set of transaction card query parameters: type, log flag, allow type and pin
 * filters, a search time, and posStart and pageSize for paging, each with a plain getter and
 * setter.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;
import java.util.Date;

public class PosIDApiTransactionCardItem implements Serializable {

	/**
	 * The Integer filters stay null when unset, which lets a caller tell an absent filter from a
	 * zero value.
	 */
	private Integer type;

	private Integer logFlag;

	private Integer allowType;

	private String pin;

	private Date searchTime;

	/**
	 * Primitive int, so posStart and pageSize read as 0 when never set, unlike the nullable
	 * filters above.
	 */
	private int posStart;

	private int pageSize;

	public Integer getType() {
		return type;
	}

	public Integer getLogFlag() {
		return logFlag;
	}

	public Integer getAllowType() {
		return allowType;
	}

	public String getPin() {
		return pin;
	}

	public Date getSearchTime() {
		return searchTime;
	}

	public int getPosStart() {
		return posStart;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setLogFlag(Integer logFlag) {
		this.logFlag = logFlag;
	}

	public void setAllowType(Integer allowType) {
		this.allowType = allowType;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setSearchTime(Date searchTime) {
		this.searchTime = searchTime;
	}

	public void setPosStart(int posStart) {
		this.posStart = posStart;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
