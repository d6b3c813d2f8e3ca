/*
 * JPA entity for one daylight saving time rule, stored in ACC_DSTIME. It holds a mode, the start
 * and end as strings, an optional year range, a time zone and an init flag. Setters return the
 * instance so a rule can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_DSTIME")
public class AccDSTime extends BaseModel implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * The name, mode, start time and end time columns are non-null, so these four must be set
	 * before the rule is saved.
	 */
	@Column(name = "NAME", length = 100, nullable = false)
	private String name;
	/**
	 * The value is stored as a raw Short, and this entity does not read it to decide how the start
	 * and end strings are laid out.
	 */
	@Column(name = "DSTIME_MODE", nullable = false)
	private Short dstimeMode;
	/**
	 * Start and end are stored as text of up to 20 characters and are never parsed here, so a
	 * value in the wrong format is saved as it is.
	 */
	@Column(name = "START_TIME", length = 20, nullable = false)
	private String startTime;
	@Column(name = "END_TIME", length = 20, nullable = false)
	private String endTime;
	/**
	 * This is a Boolean wrapper on a nullable column, so callers must handle null as well as true
	 * and false.
	 */
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;
	/**
	 * No length is given, so schema generation uses the JPA default of 255.
	 */
	@Column(name = "TIME_ZONE")
	private String timeZone;
	@Column(name = "START_YEAR", length = 20)
	private String startYear;
	@Column(name = "END_YEAR", length = 20)
	private String endYear;
	/**
	 * The field and column are spelled bussinessId and BUSSINESS_ID, and queries must use that
	 * spelling. Unlike the other entities, this column has no unique constraint.
	 */
	@Column(name = "BUSSINESS_ID")
	private Long bussinessId;
	
	public String getName() {
		return name;
	}

	public Short getDstimeMode() {
		return dstimeMode;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public String getStartYear() {
		return startYear;
	}

	public String getEndYear() {
		return endYear;
	}
	public Long getBussinessId() {
		return bussinessId;
	}
	public AccDSTime setName(String name) {
		this.name = name;
		return this;
	}

	public AccDSTime setDstimeMode(Short dstimeMode) {
		this.dstimeMode = dstimeMode;
		return this;
	}

	public AccDSTime setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public AccDSTime setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public AccDSTime setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public AccDSTime setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	public AccDSTime setStartYear(String startYear) {
		this.startYear = startYear;
		return this;
	}

	public AccDSTime setEndYear(String endYear) {
		this.endYear = endYear;
		return this;
	}
	public AccDSTime setBussinessId(Long bussinessId) {
		this.bussinessId = bussinessId;
		return this;
	}
	

}
