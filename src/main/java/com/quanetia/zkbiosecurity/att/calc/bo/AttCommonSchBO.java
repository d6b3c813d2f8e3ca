/*
 * Groups schedule settings: a schedule type, three Short codes, a work type and two id strings. It
 * has plain getters and setters, with no defaults, no checks and no toString of its own.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

public class AttCommonSchBO {
    /**
     * The Short fields are boxed and start null, so unboxing an unset one into a short throws
     * NullPointerException.
     */
    private Short scheduleType;
    private String workType;
    private Short attendanceMode;
    private Short overtimeMode;
    private Short overtimeRemark;
    /**
     * shiftIds and timeSlotIds each hold a single string, and this class does nothing to split
     * them into separate ids.
     */
    private String shiftIds;
    private String timeSlotIds;

    public void setScheduleType(Short scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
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

    public void setShiftIds(String shiftIds) {
        this.shiftIds = shiftIds;
    }

    public void setTimeSlotIds(String timeSlotIds) {
        this.timeSlotIds = timeSlotIds;
    }

    public Short getScheduleType() {
        return this.scheduleType;
    }

    public String getWorkType() {
        return this.workType;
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

    public String getShiftIds() {
        return this.shiftIds;
    }

    public String getTimeSlotIds() {
        return this.timeSlotIds;
    }
}
