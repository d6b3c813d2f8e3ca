/*
 * Stores one typed time range, with start and end kept as strings of up to 50 characters, that
 * belongs to a time segment through the ACC_TIMESEG join column. Equality and hashing cover the
 * business id, type and times but not the parent segment. Setters return the instance for
 * chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_TIMEZONE")
public class AccTimeZone extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "BUSINESS_ID")
	private Long businessId;

	/**
	 * At most 10 characters; the owning segment's equality groups its zones by this value.
	 */
	@Column(name = "TYPE", length = 10)
	private String type;

	@Column(name = "START_TIME", length = 50)
	private String startTime;

	@Column(name = "END_TIME", length = 50)
	private String endTime;

	/**
	 * Owning side of the segment relation: only this field writes ACC_TIMESEG, and the segment's
	 * timeList is mapped by it.
	 */
	@ManyToOne
	@JoinColumn(name = "ACC_TIMESEG")
	private AccTimeSeg accTimezoneList;

	/**
	 * Zones are equal only for the same concrete class, when the inherited equality also holds and
	 * the business id, type, start and end all match, with two nulls counting as a match.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		AccTimeZone that = (AccTimeZone) o;
		return Objects.equals(businessId, that.businessId) && Objects.equals(type, that.type)
				&& Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), businessId, type, startTime, endTime);
	}

	public Long getBusinessId() {
		return businessId;
	}

	public String getType() {
		return type;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public AccTimeSeg getAccTimezoneList() {
		return accTimezoneList;
	}

	public AccTimeZone setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public AccTimeZone setType(String type) {
		this.type = type;
		return this;
	}

	public AccTimeZone setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public AccTimeZone setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public AccTimeZone setAccTimezoneList(AccTimeSeg accTimezoneList) {
		this.accTimezoneList = accTimezoneList;
		return this;
	}
}
