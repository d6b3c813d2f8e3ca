package com.quanetia.zkbiosecurity.auth.vo;

import java.io.Serializable;

/**
 * A department as it is sent to the cloud: the code identifies it and the parent code places it
 * in the tree.
 */
public class Auth2CloudDepartmentItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;

	private String name;

	private String parentCode;

	public String getCode() {
		return code;
	}

	public Auth2CloudDepartmentItem setCode(String code) {
		this.code = code;
		return this;
	}

	public String getName() {
		return name;
	}

	public Auth2CloudDepartmentItem setName(String name) {
		this.name = name;
		return this;
	}

	public String getParentCode() {
		return parentCode;
	}

	public Auth2CloudDepartmentItem setParentCode(String parentCode) {
		this.parentCode = parentCode;
		return this;
	}
}
