/*
 * Carries one scheduling request: a key, a date range, three optional mode values and a set of
 * shift items. It is a plain JavaBean with no logic. It offers an empty constructor for
 * setter-based filling, a short constructor without the modes, and a full constructor that sets
 * every field. Nothing is validated or copied on the way in.
 */
package com.quanetia.zkbiosecurity.att.bean;

import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;

import java.util.Date;
import java.util.Set;

public class AttCommonSchBean {

    /**
     * Stored exactly as passed; the bean does not check or record which kind of key the string
     * holds.
     */
    private String keyOfIdOrPin;
    /**
     * No rule ties startDate to endDate; a range whose start is after its end is accepted
     * unchanged.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Boxed Shorts, so each of the three mode fields stays null unless a setter or the
     * seven-argument constructor assigns it.
     */
    private Short attendanceMode;

    private Short overtimeMode;

    private Short overtimeRemark;

    /**
     * The set is kept by reference, so later changes the caller makes to it are visible through
     * getAttShiftSet.
     */
    private Set<AttShiftItem> attShiftSet;

    /**
     * Leaves every field null; callers must fill the bean through the setters.
     */
    public AttCommonSchBean() {

    }

    /**
     * Sets only the key, dates and shifts; attendanceMode, overtimeMode and overtimeRemark stay
     * null.
     */
    public AttCommonSchBean(String keyOfIdOrPin, Date startDate, Date endDate, Set<AttShiftItem> attShiftSet) {
        this.keyOfIdOrPin = keyOfIdOrPin;
        this.startDate = startDate;
        this.endDate = endDate;
        this.attShiftSet = attShiftSet;
    }

    /**
     * The only constructor that assigns all seven fields.
     */
    public AttCommonSchBean(String keyOfIdOrPin, Date startDate, Date endDate, Short attendanceMode, Short overtimeMode,
            Short overtimeRemark, Set<AttShiftItem> attShiftSet) {
        this.keyOfIdOrPin = keyOfIdOrPin;
        this.startDate = startDate;
        this.endDate = endDate;
        this.attendanceMode = attendanceMode;
        this.overtimeMode = overtimeMode;
        this.overtimeRemark = overtimeRemark;
        this.attShiftSet = attShiftSet;
    }

    public String getKeyOfIdOrPin() {
        return keyOfIdOrPin;
    }

    public void setKeyOfIdOrPin(String keyOfIdOrPin) {
        this.keyOfIdOrPin = keyOfIdOrPin;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Short getAttendanceMode() {
        return attendanceMode;
    }

    public void setAttendanceMode(Short attendanceMode) {
        this.attendanceMode = attendanceMode;
    }

    public Short getOvertimeMode() {
        return overtimeMode;
    }

    public void setOvertimeMode(Short overtimeMode) {
        this.overtimeMode = overtimeMode;
    }

    public Short getOvertimeRemark() {
        return overtimeRemark;
    }

    public void setOvertimeRemark(Short overtimeRemark) {
        this.overtimeRemark = overtimeRemark;
    }

    public Set<AttShiftItem> getAttShiftSet() {
        return attShiftSet;
    }

    public void setAttShiftSet(Set<AttShiftItem> attShiftSet) {
        this.attShiftSet = attShiftSet;
    }
}
