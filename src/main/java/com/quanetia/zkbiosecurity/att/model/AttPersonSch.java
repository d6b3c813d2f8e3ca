/*
 * Maps one person's schedule assignment to ATT_PERSONSCH, made of a start and end date, a Short
 * schedule type, a schedule id and the person id. Getters and chaining setters only read and
 * assign, so nothing here prevents an end date before the start or overlapping ranges for the same
 * person.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 人员排班记录表
 */
@Entity
@Table(name = "ATT_PERSONSCH")
public class AttPersonSch extends BaseModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Column(name = "START_DATE")
	private Date				startDate;																				// 开始日期

	@Column(name = "END_DATE")
	private Date				endDate;																				// 结束日期

	@Column(name = "SCHEDULE_TYPE")
	private Short				scheduleType;																			// 排班类型

	@Column(name = "SCHEDULE_ID", length = 50)
	private String				scheduleId;																				// 班组ID

	@Column(name = "PERS_PERSON_ID", length = 50)
	private String				personId;

	public Date getStartDate()
	{
		return startDate;
	}

	public Date getEndDate()
	{
		return endDate;
	}

	public Short getScheduleType()
	{
		return scheduleType;
	}

	public String getScheduleId()
	{
		return scheduleId;
	}

	public String getPersonId()
	{
		return personId;
	}

	public AttPersonSch setStartDate(Date startDate)
	{
		this.startDate = startDate;
		return this;
	}

	public AttPersonSch setEndDate(Date endDate)
	{
		this.endDate = endDate;
		return this;
	}

	public AttPersonSch setScheduleType(Short scheduleType)
	{
		this.scheduleType = scheduleType;
		return this;
	}

	public AttPersonSch setScheduleId(String scheduleId)
	{
		this.scheduleId = scheduleId;
		return this;
	}

	public AttPersonSch setPersonId(String personId)
	{
		this.personId = personId;
		return this;
	}

}
