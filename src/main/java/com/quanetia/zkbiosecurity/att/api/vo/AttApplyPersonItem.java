/*
 * Holds one person entry with a customer id, a sort number, a name, an avatar link and an audit
 * result, none of which is validated. Setters return this so an entry can be built in one chain.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApplyPersonItem implements Serializable {

	/**
	 * Fixed at 1L, so adding or removing fields keeps the serialized version id.
	 */
	private static final long serialVersionUID = 1L;

	private String customerId;

	/**
	 * Boxed and null until set; no code here orders entries by sortNo or checks it for duplicates.
	 */
	private Integer sortNo;

	private String name;

	private String avatarUrl;

	private String auditResult;

	public String getCustomerId() {
		return customerId;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public String getName() {
		return name;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getAuditResult() {
		return auditResult;
	}

	public AttApplyPersonItem setCustomerId(String customerId) {
		this.customerId = customerId;
		return this;
	}

	public AttApplyPersonItem setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
		return this;
	}

	public AttApplyPersonItem setName(String name) {
		this.name = name;
		return this;
	}

	public AttApplyPersonItem setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
		return this;
	}

	public AttApplyPersonItem setAuditResult(String auditResult) {
		this.auditResult = auditResult;
		return this;
	}
}
