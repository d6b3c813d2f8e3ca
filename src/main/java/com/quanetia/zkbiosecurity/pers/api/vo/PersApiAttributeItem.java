/*
 * Describes one custom person attribute: its name, the kind of input control, its choice values
 * and an index, with chained setters and plain getters.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class PersApiAttributeItem {

	@ApiModelProperty(hidden = true)
	private String id;

	@ApiModelProperty(required = true,allowableValues = "NewAttributes")
	private String attrName;

	/**
	 * Documented as one of select, checkbox, radio or text, but the field takes any string
	 * unchecked.
	 */
	@ApiModelProperty(required = true,allowableValues = "select or checkbox or radio or text")
	private String controlType;

	/**
	 * The documented sample separates choices with semicolons; the field stores the whole string
	 * without splitting it.
	 */
	@ApiModelProperty(allowableValues = "Value1;Value2;Value3;Value4")
	private String attrValue;

	/**
	 * No Swagger annotation, so the documentation lists it with default settings; being an
	 * Integer, it stays null until set.
	 */
	private Integer filedIndex;

	public String getId() {
		return id;
	}

	public String getAttrName() {
		return attrName;
	}

	public String getControlType() {
		return controlType;
	}

	public String getAttrValue() {
		return attrValue;
	}

	public Integer getFiledIndex() {
		return filedIndex;
	}

	public PersApiAttributeItem setId(String id) {
		this.id = id;
		return PersApiAttributeItem.this;
	}

	public PersApiAttributeItem setAttrName(String attrName) {
		this.attrName = attrName;
		return PersApiAttributeItem.this;
	}

	public PersApiAttributeItem setControlType(String controlType) {
		this.controlType = controlType;
		return PersApiAttributeItem.this;
	}

	public PersApiAttributeItem setAttrValue(String attrValue) {
		this.attrValue = attrValue;
		return PersApiAttributeItem.this;
	}

	public PersApiAttributeItem setFiledIndex(Integer filedIndex) {
		this.filedIndex = filedIndex;
		return PersApiAttributeItem.this;
	}
}
