/*
 * Holds one field of a custom report: customReportId links it to its report, fieldName and
 * fieldLabel give the field and its shown text, and sortNo its position; setters chain by
 * returning the item.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @description: 自定义报表字段表
 */
public class AttCustomReportFieldItem extends BaseItem {
	
	private String id;
	// 自定义报表主表id
	private String customReportId;
	// 字段名称
	private String fieldName;
	// 字段显示
	private String fieldLabel;
	//排序号
	private Integer sortNo;
	public AttCustomReportFieldItem() {
		
	}

	/**
	 * Each setter assigns one field and returns this for chaining.
	 */
	public AttCustomReportFieldItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttCustomReportFieldItem setCustomReportId(String customReportId) {
		this.customReportId = customReportId;
		return this;
	}

	public AttCustomReportFieldItem setFieldName(String fieldName) {
		this.fieldName = fieldName;
		return this;
	}

	public AttCustomReportFieldItem setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
		return this;
	}

	public AttCustomReportFieldItem setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getCustomReportId() {
		return customReportId;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFieldLabel() {
		return fieldLabel;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	@Override
	public String toString() {
		// Built through the getters with string concatenation, so any unset field prints as
		// "null".
		return "AttCustomReportFieldItem(id=" + this.getId() + ", customReportId=" + this.getCustomReportId() + ", fieldName=" + this.getFieldName() + ", fieldLabel=" + this.getFieldLabel() + ", sortNo=" + this.getSortNo() + ")";
	}
	
}
