/*
 * JPA entity for ACC_HOLIDAY, describing a named date range of some holiday type, with a flag for
 * yearly repetition and an optional remark. The start and end columns are mapped as DATE through
 * @Temporal, so any time of day is not persisted. equals and hashCode define value identity over
 * type, start, end and the yearly flag only. Two entries that differ just in name or remark
 * therefore compare equal and collapse to one element in a HashSet. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 门禁假期
 */
@Entity
@Table(name = "ACC_HOLIDAY")
public class AccHoliday extends BaseModel implements Serializable {

    /**
     * serialVersionUID 属性说明
     */
    private static final long serialVersionUID = 1L;

    /** 假期名称 */
    @Column(name = "NAME", length = 30, nullable = false)
    private String name;

    /** 假期类型 */
    @Column(name = "HOLIDAY_TYPE", nullable = false)
    private Short holidayType;

    /** 开始日期 */
    @Column(name = "START_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date startDate;

    /** 结束日期 */
    @Column(name = "END_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date endDate;

    /** 每年循环 */
    @Column(name = "IS_LOOP_BY_YEAR", nullable = false)
    private Boolean isLoopByYear;

    /** 备注 */
    @Column(name = "REMARK", length = 50)
    private String remark;

    /**
     * Checks fields one by one and returns at the first difference. Dates go through compareTo,
     * which looks only at the millisecond value, so a java.sql.Date and a java.util.Date for the
     * same instant count as equal. startDate, endDate and isLoopByYear must be non-null on both
     * sides, as the mapping requires, or compareTo throws.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccHoliday)) {
            return false;
        }
        AccHoliday that = (AccHoliday) obj;

        if (this.holidayType != that.holidayType) {
            return false;
        }
        if (startDate.compareTo(that.startDate) != 0) {
            return false;
        }
        if (endDate.compareTo(that.endDate) != 0) {
            return false;
        }
        if (isLoopByYear.compareTo(that.isLoopByYear) != 0) {
            return false;
        }

        return true;
    }

    /**
     * Mixes the same four fields equals checks with the usual multiply-by-31 scheme. Dates are
     * hashed by their millisecond value, so objects that are equal under compareTo get the same
     * hash, and a null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(holidayType);
        // Worked example: holidayType 1 gives Objects.hashCode = 1, then a startDate at time 0
        // gives 31 * 1 + Long.hashCode(0) = 31.
        result = 31 * result + (startDate == null ? 0 : Long.hashCode(startDate.getTime()));
        result = 31 * result + (endDate == null ? 0 : Long.hashCode(endDate.getTime()));
        result = 31 * result + Objects.hashCode(isLoopByYear);
        return result;
    }

    public String getName() {
        return name;
    }

    public Short getHolidayType() {
        return holidayType;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Boolean getIsLoopByYear() {
        return isLoopByYear;
    }

    public String getRemark() {
        return remark;
    }

    public AccHoliday setName(String name) {
        this.name = name;
        return this;
    }

    public AccHoliday setHolidayType(Short holidayType) {
        this.holidayType = holidayType;
        return this;
    }

    public AccHoliday setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public AccHoliday setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public AccHoliday setIsLoopByYear(Boolean isLoopByYear) {
        this.isLoopByYear = isLoopByYear;
        return this;
    }

    public AccHoliday setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}
