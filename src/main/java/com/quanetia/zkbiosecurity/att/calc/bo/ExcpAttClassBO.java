/*
 * Holds the calculation-side form of a class exception. It has the same six fields as
 * ExcpAttAdjustBO: a type string, a shift id, three optional mode values and a list of time slots.
 * The bean is filled through void setters and read through getters, with no validation, defaults
 * or copying.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

import java.util.List;

public class ExcpAttClassBO {
    private String attExceptionSchType;

    private String attShiftId;

    /**
     * Boxed Short, so it stays null until set; callers reading it must allow for null before
     * unboxing.
     */
    private Short attendanceMode;

    private Short overtimeMode;

    private Short overtimeRemark;

    private List<ExcpAttTimeSlotBO> attTimeSlotArray;

    public void setAttExceptionSchType(String attExceptionSchType) {
        this.attExceptionSchType = attExceptionSchType;
    }

    public void setAttShiftId(String attShiftId) {
        this.attShiftId = attShiftId;
    }

    public void setAttendanceMode(Short attendanceMode) {
        this.attendanceMode = attendanceMode;
    }

    public void setOvertimeMode(Short overtimeMode) {
        this.overtimeMode = overtimeMode;
    }

    public void setOvertimeRemark(Short overtimeRemark) {
        this.overtimeRemark = overtimeRemark;
    }

    /**
     * The list is kept by reference, not copied, so later edits to it show through
     * getAttTimeSlotArray.
     */
    public void setAttTimeSlotArray(List<ExcpAttTimeSlotBO> attTimeSlotArray) {
        this.attTimeSlotArray = attTimeSlotArray;
    }

    public String getAttExceptionSchType() {
        return attExceptionSchType;
    }

    public String getAttShiftId() {
        return attShiftId;
    }

    public Short getAttendanceMode() {
        return attendanceMode;
    }

    public Short getOvertimeMode() {
        return overtimeMode;
    }

    public Short getOvertimeRemark() {
        return overtimeRemark;
    }

    public List<ExcpAttTimeSlotBO> getAttTimeSlotArray() {
        return attTimeSlotArray;
    }
}
