/*
 * Maps one row of ATT_HOLIDAY to a holiday period: a name, its first and last day, a day count, a
 * flag and a remark, on top of what BaseModel maps. Each setter returns the entity itself, so a
 * holiday can be built in one chained expression before it is saved.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>节假日</p>
 */
@Entity
@Table(name = "ATT_HOLIDAY")
public class AttHoliday extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The column is declared 50 characters long, so a holiday name has to fit that length.
	 */
	@Column(name = "HOLIDAY_NAME", length = 50)
	private String holidayName;

	/** the first day of the holiday */
	@Column(name = "START_DATETIME")
	private Date startDatetime;

	/** the last day of the holiday */
	@Column(name = "END_DATETIME")
	private Date endDatetime;

	/**
	 * The count is stored as it is set; nothing here derives it from the two dates, so a caller
	 * that changes them must set it as well.
	 */
	@Column(name = "DAY_NUMBER")
	private Short dayNumber;

	/**
	 * A Boolean wrapper, so it is null until set, and a caller that unboxes it must check for null
	 * first.
	 */
	@Column(name = "IS_ALL_THE_HOLIDAYS")
	private Boolean isAllTheHolidays;

	@Column(name = "REMARK")
	private String remark;

	public AttHoliday setHolidayName(String holidayName) {
		this.holidayName = holidayName;
		return this;
	}

	public AttHoliday setStartDatetime(Date startDatetime) {
		this.startDatetime = startDatetime;
		return this;
	}

	public AttHoliday setEndDatetime(Date endDatetime) {
		this.endDatetime = endDatetime;
		return this;
	}

	public AttHoliday setDayNumber(Short dayNumber) {
		this.dayNumber = dayNumber;
		return this;
	}

	public AttHoliday setIsAllTheHolidays(Boolean isAllTheHolidays) {
		this.isAllTheHolidays = isAllTheHolidays;
		return this;
	}

	public AttHoliday setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public String getHolidayName() {
		return holidayName;
	}

	public Date getStartDatetime() {
		return startDatetime;
	}

	public Date getEndDatetime() {
		return endDatetime;
	}

	public Short getDayNumber() {
		return dayNumber;
	}

	public Boolean getIsAllTheHolidays() {
		return isAllTheHolidays;
	}

	public String getRemark() {
		return remark;
	}
}
