/*
 * Describes one person's schedule entry: a shift id, name and number, a shift type, attendance and
 * overtime codes, a work type, and a list of AttTimeSlotBO records. Each of those records carries
 * its own per-slot counters. The class is Serializable and has plain accessors.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

import java.io.Serializable;
import java.util.List;

public class AttPersonSchBO
implements Serializable {
    private String id;
    /**
     * Marked deprecated, so the compiler warns wherever code outside this class uses the field's
     * getter or setter. It still stores and returns its value like the other fields.
     */
    @Deprecated
    private String attExceptionSchType;
    /**
     * attendStatus is free text, and this class does not restrict which values it takes.
     */
    private String attendStatus;
    private String attShiftId;
    private String attShiftName;
    private String attShiftNo;
    /**
     * The four Short codes are boxed and start null.
     */
    private Short shiftType;
    private Short attendanceMode;
    private Short overtimeMode;
    private Short overtimeRemark;
    private String workType;
    /**
     * The list is stored and returned as the same object, so adding a slot through
     * getAttTimeSlotArray() changes this instance. The list starts null and has to be checked
     * before iterating.
     */
    private List<AttTimeSlotBO> attTimeSlotArray;

    public void setId(String id) {
        this.id = id;
    }

    @Deprecated
    public void setAttExceptionSchType(String attExceptionSchType) {
        this.attExceptionSchType = attExceptionSchType;
    }

    public void setAttendStatus(String attendStatus) {
        this.attendStatus = attendStatus;
    }

    public void setAttShiftId(String attShiftId) {
        this.attShiftId = attShiftId;
    }

    public void setAttShiftName(String attShiftName) {
        this.attShiftName = attShiftName;
    }

    public void setAttShiftNo(String attShiftNo) {
        this.attShiftNo = attShiftNo;
    }

    public void setShiftType(Short shiftType) {
        this.shiftType = shiftType;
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

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setAttTimeSlotArray(List<AttTimeSlotBO> attTimeSlotArray) {
        this.attTimeSlotArray = attTimeSlotArray;
    }

    public String getId() {
        return this.id;
    }

    @Deprecated
    public String getAttExceptionSchType() {
        return this.attExceptionSchType;
    }

    public String getAttendStatus() {
        return this.attendStatus;
    }

    public String getAttShiftId() {
        return this.attShiftId;
    }

    public String getAttShiftName() {
        return this.attShiftName;
    }

    public String getAttShiftNo() {
        return this.attShiftNo;
    }

    public Short getShiftType() {
        return this.shiftType;
    }

    public Short getAttendanceMode() {
        return this.attendanceMode;
    }

    public Short getOvertimeMode() {
        return this.overtimeMode;
    }

    public Short getOvertimeRemark() {
        return this.overtimeRemark;
    }

    public String getWorkType() {
        return this.workType;
    }

    public List<AttTimeSlotBO> getAttTimeSlotArray() {
        return this.attTimeSlotArray;
    }
}
