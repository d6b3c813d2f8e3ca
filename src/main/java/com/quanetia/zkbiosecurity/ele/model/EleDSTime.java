/*
 * Maps rows of ELE_DSTIME to a JPA entity holding a named record with a mode, start and end times,
 * an optional time zone and year range, and a bussinessId. Devices reference it through
 * EleDevice.eleDSTime, so one row can be shared by many devices.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity  
@Table(name="ELE_DSTIME")
public class EleDSTime extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * The four columns marked nullable = false are generated as NOT NULL, so name, dstimeMode,
     * startTime and endTime must all be set before the record is flushed.
     */
    @Column(name = "NAME", length = 100, nullable = false)
	private String name;
    
    @Column(name = "DSTIME_MODE", nullable = false)
	private Short dstimeMode;
    
    /**
     * Times and years are kept as strings of up to 20 characters. Their format is not checked
     * here, so any code that parses them must agree on it.
     */
    @Column(name = "START_TIME", length = 20, nullable = false)
    private String startTime;
    
    @Column(name = "END_TIME", length = 20, nullable = false)
    private String endTime;
    
    @Column(name = "INIT_FLAG")
	private Boolean initFlag;
	
	@Column(name = "TIME_ZONE")
	private String timeZone;
	
	@Column(name = "START_YEAR",  length = 20)
	private String startYear;
	
	@Column(name = "END_YEAR",  length = 20)
	private String endYear;
	
	/**
	 * This is spelled bussinessId, with column BUSSINESS_ID, unlike EleDevice.businessId. JPQL
	 * must use this exact spelling, and no unique constraint is declared here.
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

	public EleDSTime setName(String name) {
		this.name = name;
		return this;
	}

	public EleDSTime setDstimeMode(Short dstimeMode) {
		this.dstimeMode = dstimeMode;
		return this;
	}

	public EleDSTime setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public EleDSTime setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public EleDSTime setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public EleDSTime setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	public EleDSTime setStartYear(String startYear) {
		this.startYear = startYear;
		return this;
	}

	public EleDSTime setEndYear(String endYear) {
		this.endYear = endYear;
		return this;
	}

	public EleDSTime setBussinessId(Long bussinessId) {
		this.bussinessId = bussinessId;
		return this;
	}

}
