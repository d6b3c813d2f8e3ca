/*
 * A department as the workflow module passes it around: id, code, name and the id of its parent.
 * Its setters return the item itself, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * 部门信息对外显示的Bean
 */
public class Workflow4AuthDepartmentItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String code;
	private String name;
	/**
	 * The id of the department directly above this one.
	 */
	private String parentId;

	public String getId() {
		return id;
	}
	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public String getParentId() {
		return parentId;
	}
	public Workflow4AuthDepartmentItem setId(String id) {
		this.id = id;
		return this;
	}
	public Workflow4AuthDepartmentItem setCode(String code) {
		this.code = code;
		return this;
	}
	public Workflow4AuthDepartmentItem setName(String name) {
		this.name = name;
		return this;
	}
	public Workflow4AuthDepartmentItem setParentId(String parentId) {
		this.parentId = parentId;
		return this;
	}
}
