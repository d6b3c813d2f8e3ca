/*
 * JPA entity for PERS_PUSH_VCM_LOG. Each row holds a status code of up to 5 characters, start and
 * end times, and an OP_TIME_LONG value stored as a string.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_PUSH_VCM_LOG")
public class PersPushVcmLog extends BaseModel {

	/**
	 * A String column of up to 100 characters, so ordering by it in a query compares text rather
	 * than numbers: '9' sorts after '10'.
	 */
	@Column(name = "OP_TIME_LONG", length = 100)
	private String opTimeLong;

	@Column(name = "STATUS", length = 5)
	private String status;

	@Column(name = "START_TIME")
	private Date startTime;

	@Column(name = "END_TIME")
	private Date endTime;

	public String getOpTimeLong() {
		return opTimeLong;
	}

	public String getStatus() {
		return status;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public PersPushVcmLog setOpTimeLong(String opTimeLong) {
		this.opTimeLong = opTimeLong;
		return this;
	}

	public PersPushVcmLog setStatus(String status) {
		this.status = status;
		return this;
	}

	public PersPushVcmLog setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public PersPushVcmLog setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
}
