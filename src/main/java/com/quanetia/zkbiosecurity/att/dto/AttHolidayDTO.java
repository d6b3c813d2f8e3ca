/*
 * Carries one record with an id, a number, a name, a start and an end timestamp, a Boolean flag
 * and a remark, as a Serializable bean whose setters return this for chaining. No method checks
 * that startDatetime is before endDatetime or that the number or name is non-empty.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;
import java.util.Date;

public class AttHolidayDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String holidayNo;
    private String holidayName;
    private Date startDatetime;
    private Date endDatetime;
    /**
     * Boxed Boolean with three states: true, false, or null when unset. Testing it directly in an
     * if statement throws NullPointerException when it is null.
     */
    private Boolean isAllTheHolidays;
    private String remark;

    public AttHolidayDTO setId(String id) {
        this.id = id;
        return this;
    }

    public AttHolidayDTO setHolidayNo(String holidayNo) {
        this.holidayNo = holidayNo;
        return this;
    }

    public AttHolidayDTO setHolidayName(String holidayName) {
        this.holidayName = holidayName;
        return this;
    }

    public AttHolidayDTO setStartDatetime(Date startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AttHolidayDTO setEndDatetime(Date endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AttHolidayDTO setIsAllTheHolidays(Boolean isAllTheHolidays) {
        this.isAllTheHolidays = isAllTheHolidays;
        return this;
    }

    public AttHolidayDTO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getHolidayNo() {
        return this.holidayNo;
    }

    public String getHolidayName() {
        return this.holidayName;
    }

    public Date getStartDatetime() {
        return this.startDatetime;
    }

    public Date getEndDatetime() {
        return this.endDatetime;
    }

    /**
     * The getter is named getIsAllTheHolidays rather than isAllTheHolidays, so bean introspection
     * sees a property called isAllTheHolidays.
     */
    public Boolean getIsAllTheHolidays() {
        return this.isAllTheHolidays;
    }

    public String getRemark() {
        return this.remark;
    }
}
