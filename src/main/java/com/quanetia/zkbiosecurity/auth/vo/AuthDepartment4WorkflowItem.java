/*
 * Query item over a self-join of AUTH_DEPARTMENT, where t is the department and p is its parent,
 * ordered by SORT and then CREATE_TIME. The annotations give the SQL source, the order and each
 * field's column. Setters return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A department as the approval flow reads it, with its parent.
 */
@From(after = "AUTH_DEPARTMENT t LEFT JOIN AUTH_DEPARTMENT p ON t.PARENT_ID = p.ID ")
@OrderBy(after = "t.SORT,t.CREATE_TIME")
public class AuthDepartment4WorkflowItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	private String id;

	@Column(name = "t.CODE")
	private String code;

	@Column(name = "t.NAME")
	private String name;

	/**
	 * Taken from the left-joined parent row, so a department without a parent yields null here.
	 */
	@Column(name = "p.ID", equalTag = "=")
	private String parentId;

	@Override
	public String getId() {
		return id;
	}

	public AuthDepartment4WorkflowItem setId(String id) {
		this.id = id;
		return this;
	}

	public String getCode() {
		return code;
	}

	public AuthDepartment4WorkflowItem setCode(String code) {
		this.code = code;
		return this;
	}

	public String getName() {
		return name;
	}

	public AuthDepartment4WorkflowItem setName(String name) {
		this.name = name;
		return this;
	}

	public String getParentId() {
		return parentId;
	}

	public AuthDepartment4WorkflowItem setParentId(String parentId) {
		this.parentId = parentId;
		return this;
	}
}
