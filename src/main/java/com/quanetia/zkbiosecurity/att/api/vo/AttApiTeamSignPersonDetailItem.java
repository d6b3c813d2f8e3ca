/*
 * Holds one sign detail as seven strings and a boolean flag, each set and read without checks.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTeamSignPersonDetailItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String signDate;
	private String signDay;
	private String shiftName;
	/**
	 * beforeSignTime and signTime are separate strings; nothing compares or orders them here.
	 */
	private String beforeSignTime;
	private String signTime;
	/**
	 * Its accessors getRemaker and setRemaker use the same spelling, so bean-based tools see the
	 * property as remaker.
	 */
	private String remaker;
	private String applyTime;
	/**
	 * A primitive boolean, so it defaults to false and cannot be null; its getter is isAdminAdd,
	 * the bean form for a boolean property.
	 */
	private boolean adminAdd;

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	public void setSignDay(String signDay) {
		this.signDay = signDay;
	}

	public void setShiftName(String shiftName) {
		this.shiftName = shiftName;
	}

	public void setBeforeSignTime(String beforeSignTime) {
		this.beforeSignTime = beforeSignTime;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}

	public void setRemaker(String remaker) {
		this.remaker = remaker;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setAdminAdd(boolean adminAdd) {
		this.adminAdd = adminAdd;
	}

	public String getSignDate() {
		return signDate;
	}

	public String getSignDay() {
		return signDay;
	}

	public String getShiftName() {
		return shiftName;
	}

	public String getBeforeSignTime() {
		return beforeSignTime;
	}

	public String getSignTime() {
		return signTime;
	}

	public String getRemaker() {
		return remaker;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public boolean isAdminAdd() {
		return adminAdd;
	}

}
