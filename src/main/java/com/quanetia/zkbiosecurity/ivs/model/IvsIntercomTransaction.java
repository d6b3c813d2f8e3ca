/*
 * Maps one row of IVS_INTERCOM_TRANSACTION to a JPA entity that records an intercom call: the
 * device it came from (id, serial number, alias), its area, a call type code, a capture path,
 * three timestamps, a duration and an operator. The class holds data only and has no logic, and
 * its setters return nothing, unlike the chaining setters of the other entities in this package.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name ="IVS_INTERCOM_TRANSACTION")
public class IvsIntercomTransaction extends BaseModel implements Serializable{
	
	/**
	 * Kept at 1 so that serialized instances stay readable across field changes that Java
	 * serialization treats as compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	@Column(name ="AREA_NAME", length = 100)
	private String areaName;
	
	@Column(name ="DEV_ID")
	private String devId;
	
	@Column(name ="DEV_SN", length = 30)
	private String devSn;
	
	@Column(name ="DEV_ALIAS", length = 100)
	private String devAlias;
	
	/**
	 * A numeric code held as a Short; this class defines no meaning for its values.
	 */
	@Column(name ="CALL_TYPE")
	private Short callType;
	
	@Column(name ="START_CAPTURE_PATH", length = 200)
	private String startCapturePath;
	
	@Column(name ="CALL_TIME")
	private Date callTime;
	
	@Column(name ="START_TIME")
	private Date startTime;
	
	@Column(name ="END_TIME")
	private Date endTime;
	
	@Column(name ="DURATION_TIME")
	private Integer durationTime;
	
	@Column(name ="OPERATOR")
	private String operator;

	public String getAreaName() {
		return areaName;
	}

	public String getDevId() {
		return devId;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public Short getCallType() {
		return callType;
	}

	public String getStartCapturePath() {
		return startCapturePath;
	}

	public Date getCallTime() {
		return callTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Integer getDurationTime() {
		return durationTime;
	}

	public String getOperator() {
		return operator;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	public void setDevAlias(String devAlias) {
		this.devAlias = devAlias;
	}

	public void setCallType(Short callType) {
		this.callType = callType;
	}

	public void setStartCapturePath(String startCapturePath) {
		this.startCapturePath = startCapturePath;
	}

	public void setCallTime(Date callTime) {
		this.callTime = callTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setDurationTime(Integer durationTime) {
		this.durationTime = durationTime;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}
	
	
	
}
