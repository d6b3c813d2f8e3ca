/*
 * Holds the calculation-side form of an adjust exception. It stores a type string, a shift id,
 * three optional mode values and a list of time slots, and it has exactly the same fields and
 * accessors as ExcpAttClassBO. Callers fill it through the setters and read it back through the
 * getters. The bean applies no defaults, validation or copying.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

import java.util.List;

public class ExcpAttAdjustBO {
    /**
     * Plain string with no check on its value; the constants in AttExceptionTypeConstant are
     * strings of this kind, such as ADJUST.
     */
    private String attExceptionSchType;

    private String attShiftId;

    /**
     * Boxed, so null means the value was never set, which is distinct from zero; the same applies
     * to the two overtime fields.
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
     * Stores the caller's list reference, so the getter returns that same list and changes made to
     * it either way are shared.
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
