/*
 * Mutable holder for an entity's name, id and class name, with setters that return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

/**
 * 实体信息
 */
public class Acc4IVideoControlEntityItem {

	/**
	 * 实体名称
	 */
	String entityName;
	/**
	 * 实体Id
	 */
	String entityId;

	/**
	 * 实体类型
	 */
	String entityClassName;

	public String getEntityName() {
		return entityName;
	}

	public String getEntityId() {
		return entityId;
	}

	public String getEntityClassName() {
		return entityClassName;
	}

	/**
	 * The fields are package-private, so code in the same package can set them directly without
	 * going through these setters.
	 */
	public Acc4IVideoControlEntityItem setEntityName(String entityName) {
		this.entityName = entityName;
		return this;
	}

	public Acc4IVideoControlEntityItem setEntityId(String entityId) {
		this.entityId = entityId;
		return this;
	}

	public Acc4IVideoControlEntityItem setEntityClassName(String entityClassName) {
		this.entityClassName = entityClassName;
		return this;
	}
}
