/*
 * Reads name/value pairs with a description from SIS_BASE_PARAMS (alias t), newest CREATE_TIME
 * first, as plain strings. Only the ID gets a grid column, a checkbox for row selection. Any type
 * conversion of paramValue is left to the caller.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
  * @ClassName SisBaseParamsItem
  * @Description SIS_BASE_PARAMS  页面显示字段及前端传参数
  */
@From(after = "SIS_BASE_PARAMS t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig()
public class SisBaseParamsItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	/**
	 * Unprefixed names resolve against SIS_BASE_PARAMS, the only table in the query.
	 */
	@Column(name = "DESCRIPTION")
	private String description;
	@Column(name = "PARAM_NAME")
	private String paramName;
	@Column(name = "PARAM_VALUE")
	private String paramValue;
	public String getId() {
		return id;
	}
	public String getDescription() {
		return description;
	}
	public String getParamName() {
		return paramName;
	}
	public String getParamValue() {
		return paramValue;
	}
	/**
	 * Each setter stores one value and returns this for chaining.
	 */
	public SisBaseParamsItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public SisBaseParamsItem setDescription(String description) {
		this.description = description;
		return this;
	}
	public SisBaseParamsItem setParamName(String paramName) {
		this.paramName = paramName;
		return this;
	}
	public SisBaseParamsItem setParamValue(String paramValue) {
		this.paramValue = paramValue;
		return this;
	}
}
