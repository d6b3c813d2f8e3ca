package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Each row is one named parameter with a string VALUE and a separate DATE_VALUE column. Callers
 * read whichever field fits the parameter. Setters return this so calls can be chained.
 */
@Entity
@Table(name = "AUTH_SECURITY_PARAM")
public class AuthSecurityParam extends BaseModel {

	@Column(name = "NAME")
	private String name;

	@Column(name = "VALUE")
	private String value;

	/**
	 * Date-valued parameters go here rather than in VALUE, so reading VALUE for such a parameter
	 * may give null.
	 */
	@Column(name = "DATE_VALUE")
	private Date dateValue;
	// 参数类型
	@Column(name = "TYPE")
	private String type;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @return the dateValue
	 */
	public Date getDateValue() {
		return dateValue;
	}

	/**
	 * @return the type
	 */
	public String getType() { 
		return type;
	}

	/**
	 * @param name the name to set
	 */
	public AuthSecurityParam setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * @param value the value to set
	 */
	public AuthSecurityParam setValue(String value) {
		this.value = value;
		return this;
	}

	/**
	 * @param dateValue the dateValue to set
	 */
	public AuthSecurityParam setDateValue(Date dateValue) {
		this.dateValue = dateValue;
		return this;
	}

	/**
	 * @param type the type to set
	 */
	public AuthSecurityParam setType(String type) {
		this.type = type;
		return this;
	}

}
