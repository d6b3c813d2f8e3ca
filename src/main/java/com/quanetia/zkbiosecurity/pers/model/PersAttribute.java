/*
 * Maps one PERS_ATTRIBUTE row to an object with nine column fields, each read by a getter and set
 * by a setter that returns the same instance. Because the setters return the instance, calls
 * chain, as in new PersAttribute().setAttrName(n).setPositionX(1).setPositionY(2).
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
  * PERS_ATTRIBUTE用户自定义属性表
 */
@Entity
@Table(
	name = "PERS_ATTRIBUTE",
	indexes = {@Index(name = "PERS_ATTRIBUTE_ATTR_NAME_IDX", columnList = "ATTR_NAME"),
})
public class PersAttribute extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Declared unique and at most 100 characters. When the schema comes from these annotations,
	// the database rejects a second row with the same name when it is flushed, and a 101-character
	// name does not fit the column.
	@Column(name = "ATTR_NAME", length = 100, unique = true)
	private String attrName;
	
	@Column(name = "CONTROL_TYPE", length = 30)
	private String controlType;
	
	// The field is attrValue but the column is VALUE_LIST, so native SQL and column-based filters
	// must name VALUE_LIST. The column holds up to 2000 characters.
	@Column(name = "VALUE_LIST", length = 2000)
	private String attrValue;
	
	@Column(name = "SQL_STR", length = 200)
	private String sqlStr;
	
	// This field and those below use wrapper types, so null means "not set". Assigning a null
	// getter result to an int, short or boolean unboxes it and throws NullPointerException.
	@Column(name = "POSITION_X")
	private Integer positionX;
	
	@Column(name = "POSITION_Y")
	private Integer positionY;
	
	@Column(name = "PERSON_TYPE")
	private Short personType;
	
	@Column(name = "FILED_INDEX")
	private Integer filedIndex;
	
	@Column(name = "SHOW_TABLE")
	private Boolean showTable;

	public String getAttrName() {
		return attrName;
	}

	public String getControlType() {
		return controlType;
	}

	public String getAttrValue() {
		return attrValue;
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

	public Integer getFiledIndex() {
		return filedIndex;
	}

	public Boolean getShowTable() {
		return showTable;
	}

	public PersAttribute setAttrName(String attrName) {
		this.attrName = attrName;
		return this;
	}

	public PersAttribute setControlType(String controlType) {
		this.controlType = controlType;
		return this;
	}

	public PersAttribute setAttrValue(String attrValue) {
		this.attrValue = attrValue;
		return this;
	}

	public PersAttribute setSqlStr(String sqlStr) {
		this.sqlStr = sqlStr;
		return this;
	}

	public PersAttribute setPositionX(Integer positionX) {
		this.positionX = positionX;
		return this;
	}

	public PersAttribute setPositionY(Integer positionY) {
		this.positionY = positionY;
		return this;
	}

	public PersAttribute setPersonType(Short personType) {
		this.personType = personType;
		return this;
	}

	public PersAttribute setFiledIndex(Integer filedIndex) {
		this.filedIndex = filedIndex;
		return this;
	}

	public PersAttribute setShowTable(Boolean showTable) {
		this.showTable = showTable;
		return this;
	}
	
	
}
