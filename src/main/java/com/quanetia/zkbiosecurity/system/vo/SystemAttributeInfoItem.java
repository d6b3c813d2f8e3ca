/*
 * Holds one attribute record as an id, a name, a value and an accompanying SQL string, on top of
 * BaseItem, with getters and with setters that return the same instance so calls can be chained.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class SystemAttributeInfoItem extends BaseItem{
	
	private String id;
	private String attrName;
	private String attrValue;
	private String sqlStr;
	
	public String getId() {
		return id;
	}
	public String getAttrName() {
		return attrName;
	}
	public String getAttrValue() {
		return attrValue;
	}
	public String getSqlStr() {
		return sqlStr;
	}
	public SystemAttributeInfoItem setId(String id) {
		this.id = id;
		return this;
	}
	public SystemAttributeInfoItem setAttrName(String attrName) {
		this.attrName = attrName;
		return this;
	}
	public SystemAttributeInfoItem setAttrValue(String attrValue) {
		this.attrValue = attrValue;
		return this;
	}
	public SystemAttributeInfoItem setSqlStr(String sqlStr) {
		this.sqlStr = sqlStr;
		return this;
	}
	
	/**
	 * Builds the text from the getters in field order, so a null field prints as the word null,
	 * for example id=null.
	 */
	@Override
	public String toString() {
		return "SystemAttributeInfoItem(id=" + this.getId() + ", attrName=" + this.getAttrName() + ", attrValue="
				+ this.getAttrValue() + ", sqlStr=" + this.getSqlStr() + ")";
	}
	
	
}
