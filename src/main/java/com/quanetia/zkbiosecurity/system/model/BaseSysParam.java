/*
 * Maps one row of BASE_SYSPARAM, a named setting with a short value, an optional large text value,
 * a description and a visibility flag. PARAM_NAME is unique, so each name has at most one row.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "BASE_SYSPARAM")
public class BaseSysParam extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 参数名称
	 */
	@Column(name = "PARAM_NAME", length = 50, unique = true)
	private String paramName;

	/**
	 * 参数值
	 */
	@Column(name = "PARAM_VALUE", length = 300)
	private String paramValue;

	/**
	 * 参数大文本值
	 */
	@Column(name = "PARAM_LONG_VALUE")
	@Lob
	private String paramLongValue;

	/**
	 * 参数描述
	 */
	@Column(name = "DESCRIPTION")
	private String description;

	/**
	 * 是否需要显示
	 */
	@Column(name = "IS_VISIBLE")
	private Boolean visible;

	public String getParamName() {
		return paramName;
	}

	public String getParamValue() {
		return paramValue;
	}

	public String getParamLongValue() {
		return paramLongValue;
	}

	public String getDescription() {
		return description;
	}

	public Boolean getVisible() {
		return visible;
	}

	public BaseSysParam setParamName(String paramName) {
		this.paramName = paramName;
		return this;
	}

	/**
	 * PARAM_VALUE holds up to 300 characters, while PARAM_LONG_VALUE is a large object with no
	 * declared limit.
	 */
	public BaseSysParam setParamValue(String paramValue) {
		this.paramValue = paramValue;
		return this;
	}

	public BaseSysParam setParamLongValue(String paramLongValue) {
		this.paramLongValue = paramLongValue;
		return this;
	}

	public BaseSysParam setDescription(String description) {
		this.description = description;
		return this;
	}

	/**
	 * Boxed Boolean, so a flag that was never set reads back as null rather than false.
	 */
	public BaseSysParam setVisible(Boolean visible) {
		this.visible = visible;
		return this;
	}

}
