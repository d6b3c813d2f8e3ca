/*
 * A position as the workflow module reads it: id, code, name and the id of its parent. Its setters
 * return the item itself, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * 职位信息对外显示的Bean
 */
public class Workflow4PersPositionItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String code;
	private String name;
	/**
	 * WfProcessParamServiceImpl climbs positions through this id, and a blank value ends the
	 * climb, so the position has no leader.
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
	public Workflow4PersPositionItem setId(String id) {
		this.id = id;
		return this;
	}
	public Workflow4PersPositionItem setCode(String code) {
		this.code = code;
		return this;
	}
	public Workflow4PersPositionItem setName(String name) {
		this.name = name;
		return this;
	}
	public Workflow4PersPositionItem setParentId(String parentId) {
		this.parentId = parentId;
		return this;
	}
}
