/*
 * Maps a named holiday period in ELE_HOLIDAY with a type, a start and end day, a yearly-repeat
 * flag and a remark. Start and end are stored as date-only values, so any time of day on a Date
 * passed in is not kept in the column. Equality and hashing use only the type, the two dates and
 * the repeat flag, so two holidays that differ only in name or remark compare as equal.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ELE_HOLIDAY")
public class EleHoliday extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 30)
    private String name;

    @Column(name = "HOLIDAY_TYPE")
    private Short holidayType;

    @Column(name = "START_DATE")
    @Temporal(TemporalType.DATE)
    private Date startDate;

    @Column(name = "END_DATE")
    @Temporal(TemporalType.DATE)
    private Date endDate;

    @Column(name = "IS_LOOP_BY_YEAR")
    private Boolean isLoopByYear;

    @Column(name = "REMARK", length = 50)
    private String remark;

    /**
     * Dates are compared with compareTo rather than by reference, so two distinct Date objects for
     * the same instant match; name and remark are not consulted.
     */
    @Override
    public boolean equals(Object obj) {
        EleHoliday other = (EleHoliday) obj;
        if (this.holidayType != other.holidayType){
            return false;
        }
        if (this.startDate.compareTo(other.startDate) != 0){
            return false;
        }
        if (this.endDate.compareTo(other.endDate) != 0){
            return false;
        }
        if (this.isLoopByYear.compareTo(other.isLoopByYear) != 0){
            return false;
        }
        return true;
    }

    /**
     * Hashes the dates by their millisecond value so the hash stays consistent with the
     * compareTo-based date check in equals; a null date contributes null instead of throwing.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.holidayType,
            this.startDate == null ? null : this.startDate.getTime(),
            this.endDate == null ? null : this.endDate.getTime(),
            this.isLoopByYear);
    }

    public String getName() {
        return this.name;
    }

    public Short getHolidayType() {
        return this.holidayType;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public Boolean getIsLoopByYear() {
        return this.isLoopByYear;
    }

    public String getRemark() {
        return this.remark;
    }

    public EleHoliday setName(String name) {
        this.name = name;
        return this;
    }

    public EleHoliday setHolidayType(Short holidayType) {
        this.holidayType = holidayType;
        return this;
    }

    public EleHoliday setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public EleHoliday setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public EleHoliday setIsLoopByYear(Boolean isLoopByYear) {
        this.isLoopByYear = isLoopByYear;
        return this;
    }

    public EleHoliday setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
