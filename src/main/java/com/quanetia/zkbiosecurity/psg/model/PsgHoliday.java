/*
 * Maps PSG_HOLIDAY rows: a required name of at most 30 characters, a Short type, a start and end
 * date, a yearly flag and a remark of at most 50 characters, each with a setter that returns the
 * entity for chaining.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A holiday of the passage devices: its dates, type, and whether it comes again each year.
 */
@Entity
@Table(name = "PSG_HOLIDAY")
public class PsgHoliday extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 30, nullable = false)
    private String name;

    @Column(name = "HOLIDAY_TYPE")
    private Short holidayType;

    /**
     * TemporalType.DATE stores only the calendar date, so any time of day in the given Date is not
     * kept.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "START_DATE")
    private Date startDate;

    /**
     * This class does not check that endDate falls on or after startDate.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "END_DATE")
    private Date endDate;

    /**
     * A Boolean wrapper, so it may be null as well as true or false, and its getter keeps the is
     * prefix as getIsLoopByYear.
     */
    @Column(name = "IS_LOOP_BY_YEAR")
    private Boolean isLoopByYear;

    /**
     * The remark is optional and holds at most 50 characters.
     */
    @Column(name = "REMARK", length = 50)
    private String remark;

    public String getName() {
        return name;
    }

    public PsgHoliday setName(String name) {
        this.name = name;
        return this;
    }

    public Short getHolidayType() {
        return holidayType;
    }

    public PsgHoliday setHolidayType(Short holidayType) {
        this.holidayType = holidayType;
        return this;
    }

    public Date getStartDate() {
        return startDate;
    }

    public PsgHoliday setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public Date getEndDate() {
        return endDate;
    }

    public PsgHoliday setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public Boolean getIsLoopByYear() {
        return isLoopByYear;
    }

    public PsgHoliday setIsLoopByYear(Boolean isLoopByYear) {
        this.isLoopByYear = isLoopByYear;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public PsgHoliday setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
