/*
 * Maps one row of CONFLICT_PROCESS_LOGS, recording a data source, a data type, a handling method
 * code and an operator. None of the columns declares a length, so the string columns get the JPA
 * default of 255 characters. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CONFLICT_PROCESS_LOGS")
public class ConflictProcessLogs extends BaseModel {
	@Column(name = "DATA_SOURCE")
	private String dataSource;
	@Column(name = "DATA_TYPE")
	private String dataType;
	@Column(name = "HANDLING_METHOD")
	private Short handlingMethod;
	@Column(name = "OPERATOR")
	private String operator;

	public String getDataSource() {
		return dataSource;
	}

	public String getDataType() {
		return dataType;
	}

	public Short getHandlingMethod() {
		return handlingMethod;
	}

	public String getOperator() {
		return operator;
	}

	public ConflictProcessLogs setDataSource(String dataSource) {
		this.dataSource = dataSource;
		return this;
	}

	public ConflictProcessLogs setDataType(String dataType) {
		this.dataType = dataType;
		return this;
	}

	/**
	 * The handling method is stored as a Short code; this class does not interpret its values.
	 */
	public ConflictProcessLogs setHandlingMethod(Short handlingMethod) {
		this.handlingMethod = handlingMethod;
		return this;
	}

	public ConflictProcessLogs setOperator(String operator) {
		this.operator = operator;
		return this;
	}

}
