/*
 * Holds one attribute definition as a serializable bean. Its fields are a name and value, a
 * control type, a stored string sqlStr, a grid position, type codes and a display flag. Instances
 * come either empty from the no-argument constructor or filled from the ten-argument one, and
 * setters may change any field afterwards.
 */
package com.quanetia.zkbiosecurity.hep.vo;

import java.io.Serializable;

public class Hep4VisAttributeItem implements Serializable{
	/**
	 * A fixed serialVersionUID lets serialized instances be read back as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only setId assigns this field; neither constructor does, so it is null after construction.
	 */
	private String id;
	private String attrName;
	private String attrValue;
	private String controlType;
	private String sqlStr;
	/**
	 * The positions are boxed Integers and may be null; unboxing without a check throws
	 * NullPointerException.
	 */
	private Integer positionX;
	private Integer positionY;
	/**
	 * personType and attrType are boxed Shorts stored as given, so no range of codes is enforced
	 * here.
	 */
	private Short personType;
	private Short attrType;
	/**
	 * Boolean object with three states: true, false, or null when never set; unboxing null throws.
	 */
	private Boolean showTable;
	private String paramName;

	public Hep4VisAttributeItem() {
		super();
	}

	/**
	 * Fills every field except id, in declaration order, storing each argument as given, including
	 * nulls.
	 */
	public Hep4VisAttributeItem(String attrName,
								String attrValue,
								String controlType,
								String sqlStr,
								Integer positionX,
								Integer positionY,
								Short personType,
								Short attrType,
								Boolean showTable,
								String paramName) {
		super();
		this.attrName = attrName;
		this.attrValue = attrValue;
		this.controlType = controlType;
		this.sqlStr = sqlStr;
		this.positionX = positionX;
		this.positionY = positionY;
		this.personType = personType;
		this.attrType = attrType;
		this.showTable = showTable;
		this.paramName = paramName;
	}

	public String getId() {
		return id;
	}

	public String getAttrName() {
		return attrName;
	}

	public String getAttrValue() {
		return attrValue;
	}

	public String getControlType() {
		return controlType;
	}

	public String getSqlStr() {
		return sqlStr;
	}

	public Integer getPositionX() {
		return positionX;
	}

	public Integer getPositionY() {
		return positionY;
	}

	public Short getPersonType() {
		return personType;
	}

	public Short getAttrType() {
		return attrType;
	}

	public Boolean getShowTable() {
		return showTable;
	}

	public String getParamName() {
		return paramName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}

	public void setAttrValue(String attrValue) {
		this.attrValue = attrValue;
	}

	public void setControlType(String controlType) {
		this.controlType = controlType;
	}

	public void setSqlStr(String sqlStr) {
		this.sqlStr = sqlStr;
	}

	public void setPositionX(Integer positionX) {
		this.positionX = positionX;
	}

	public void setPositionY(Integer positionY) {
		this.positionY = positionY;
	}

	public void setPersonType(Short personType) {
		this.personType = personType;
	}

	public void setAttrType(Short attrType) {
		this.attrType = attrType;
	}

	public void setShowTable(Boolean showTable) {
		this.showTable = showTable;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}
}
