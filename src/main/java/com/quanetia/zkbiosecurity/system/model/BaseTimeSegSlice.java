/*
 * JPA entity for the BASE_TIME_SEG_SLICE table: one slice of a BaseTimeSeg, holding a type and
 * start and end times stored as plain strings. No parsing or ordering check is done here, so any
 * string up to the column length is stored as given.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="BASE_TIME_SEG_SLICE")
public class BaseTimeSegSlice extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "TYPE", length = 10)
	private String type;

	@Column(name = "START_TIME", length = 50)
	private String startTime;

	@Column(name = "END_TIME", length = 50)
	private String endTime;

	/**
	 * This side owns the relationship; the BASE_TIME_SEG column is written from this field, not
	 * from the parent's timeList.
	 */
	@ManyToOne
	@JoinColumn(name = "BASE_TIME_SEG")
	private BaseTimeSeg baseTimeSeg;

	public String getType() {
		return type;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public BaseTimeSeg getBaseTimeSeg() {
		return baseTimeSeg;
	}

	public BaseTimeSegSlice setType(String type) {
		this.type = type;
		return this;
	}

	public BaseTimeSegSlice setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public BaseTimeSegSlice setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	/**
	 * Call this whenever a slice is added to a parent's timeList, or the foreign key is not
	 * stored.
	 */
	public BaseTimeSegSlice setBaseTimeSeg(BaseTimeSeg baseTimeSeg) {
		this.baseTimeSeg = baseTimeSeg;
		return this;
	}

}
