/*
 * Holds a failed-login count and the time of the first failure; both fields are wrappers and start
 * null.
 */
package com.quanetia.zkbiosecurity.auth.vo;

public class AuthLoginItem {

	private Integer errorLoginCount;
	private Long firstErrorLoginTime;

	public Integer getErrorLoginCount() {
		return errorLoginCount;
	}

	public Long getFirstErrorLoginTime() {
		return firstErrorLoginTime;
	}

	public void setErrorLoginCount(Integer errorLoginCount) {
		this.errorLoginCount = errorLoginCount;
	}

	public void setFirstErrorLoginTime(Long firstErrorLoginTime) {
		this.firstErrorLoginTime = firstErrorLoginTime;
	}
}
