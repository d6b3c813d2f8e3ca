/*
 * Holds one time slot of a schedule together with figures kept for it. These are the start and end
 * work times, a list of elastic time entries, and Integer counters named for early, late, absent,
 * overtime, leave, trip and out time. Every Integer counter starts at 0, and the text, list, map
 * and Boolean fields start null. Values move in through setters and out through getters without
 * conversion, and toString reports all thirty-two fields.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AttTimeSlotBO
implements Serializable {
    /**
     * isInterDay is a String rather than a Boolean, so any test on it compares text. firstDay and
     * secondDay are also plain strings, and no link is kept among the three.
     */
    private String isInterDay;
    private String firstDay;
    private String secondDay;
    private String attTimeSlotId;
    /**
     * toWorkTime and offWorkTime are unparsed strings. The class does not check that either is a
     * valid time or that one precedes the other.
     */
    private String toWorkTime;
    private String offWorkTime;
    /**
     * The list starts null and is stored and returned as the caller's own object, so an edit made
     * through either side is seen by both.
     */
    private List<String> elasticWorkTimeArray;
    /**
     * Each counter is a boxed Integer that starts at 0, so setLateMinute(getLateMinute() + 5) on a
     * fresh object turns 0 into 5 with no null check. If a setter is passed null, the next such
     * unboxing throws NullPointerException.
     */
    private Integer earlyCount = 0;
    private Integer earlyMinute = 0;
    private Integer lateCount = 0;
    private Integer lateMinute = 0;
    /**
     * absentCount and the other deprecated counters still default to 0 and are still printed by
     * toString. The compiler warns on their outside use, but they keep their values.
     */
    @Deprecated
    private Integer absentCount = 0;
    private Integer absentMinute = 0;
    @Deprecated
    private Integer overtimeCount = 0;
    /**
     * The overtime minute fields are independent. Nothing here keeps overtimeMinute equal to the
     * sum of the usual, rest and holiday minutes, so a caller that relies on that sum has to set
     * it itself.
     */
    private Integer overtimeMinute = 0;
    private Integer overtimeUsualMinute = 0;
    private Integer overtimeRestMinute = 0;
    private Integer overtimeHolidayMinute = 0;
    /**
     * This field is an Integer starting at 0, unlike the Short field of the same name in
     * AttOvertimeBO, which starts null.
     */
    private Integer overtimeSign = 0;
    @Deprecated
    private Integer leaveCount = 0;
    private Integer leaveMinute = 0;
    /**
     * leaveDeductWorkLong is a separate counter alongside leaveMinute, and the class sets no
     * relation between the two.
     */
    private Integer leaveDeductWorkLong = 0;
    @Deprecated
    private Integer tripCount = 0;
    private Integer tripMinute = 0;
    @Deprecated
    private Integer outCount = 0;
    private Integer outMinute = 0;
    /**
     * flexibleTime is a single Integer counter, distinct from the list of strings in
     * elasticWorkTimeArray.
     */
    private Integer flexibleTime = 0;
    /**
     * exceptionTime is a single string, while exceptionTimeLongMap maps string keys to Integer
     * values. Both start null, so a caller has to supply a map before any put on it.
     */
    private String exceptionTime;
    private Map<String, Integer> exceptionTimeLongMap;
    /**
     * This is a boxed Boolean that starts null, so if (getIsInComplete()) throws
     * NullPointerException until a value is set. Boolean.TRUE.equals(getIsInComplete()) avoids
     * that.
     */
    private Boolean isInComplete;
    /**
     * The two status strings start null and are free text here.
     */
    private String toWorkTimeStatus;
    private String offWorkTimeStatus;

    public void setIsInterDay(String isInterDay) {
        this.isInterDay = isInterDay;
    }

    public void setFirstDay(String firstDay) {
        this.firstDay = firstDay;
    }

    public void setSecondDay(String secondDay) {
        this.secondDay = secondDay;
    }

    public void setAttTimeSlotId(String attTimeSlotId) {
        this.attTimeSlotId = attTimeSlotId;
    }

    public void setToWorkTime(String toWorkTime) {
        this.toWorkTime = toWorkTime;
    }

    public void setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
    }

    /**
     * Stores the given list reference itself, and passing null clears the field.
     */
    public void setElasticWorkTimeArray(List<String> elasticWorkTimeArray) {
        this.elasticWorkTimeArray = elasticWorkTimeArray;
    }

    public void setEarlyCount(Integer earlyCount) {
        this.earlyCount = earlyCount;
    }

    public void setEarlyMinute(Integer earlyMinute) {
        this.earlyMinute = earlyMinute;
    }

    public void setLateCount(Integer lateCount) {
        this.lateCount = lateCount;
    }

    public void setLateMinute(Integer lateMinute) {
        this.lateMinute = lateMinute;
    }

    @Deprecated
    public void setAbsentCount(Integer absentCount) {
        this.absentCount = absentCount;
    }

    public void setAbsentMinute(Integer absentMinute) {
        this.absentMinute = absentMinute;
    }

    @Deprecated
    public void setOvertimeCount(Integer overtimeCount) {
        this.overtimeCount = overtimeCount;
    }

    public void setOvertimeMinute(Integer overtimeMinute) {
        this.overtimeMinute = overtimeMinute;
    }

    public void setOvertimeUsualMinute(Integer overtimeUsualMinute) {
        this.overtimeUsualMinute = overtimeUsualMinute;
    }

    public void setOvertimeRestMinute(Integer overtimeRestMinute) {
        this.overtimeRestMinute = overtimeRestMinute;
    }

    public void setOvertimeHolidayMinute(Integer overtimeHolidayMinute) {
        this.overtimeHolidayMinute = overtimeHolidayMinute;
    }

    public void setOvertimeSign(Integer overtimeSign) {
        this.overtimeSign = overtimeSign;
    }

    @Deprecated
    public void setLeaveCount(Integer leaveCount) {
        this.leaveCount = leaveCount;
    }

    public void setLeaveMinute(Integer leaveMinute) {
        this.leaveMinute = leaveMinute;
    }

    public void setLeaveDeductWorkLong(Integer leaveDeductWorkLong) {
        this.leaveDeductWorkLong = leaveDeductWorkLong;
    }

    @Deprecated
    public void setTripCount(Integer tripCount) {
        this.tripCount = tripCount;
    }

    public void setTripMinute(Integer tripMinute) {
        this.tripMinute = tripMinute;
    }

    @Deprecated
    public void setOutCount(Integer outCount) {
        this.outCount = outCount;
    }

    public void setOutMinute(Integer outMinute) {
        this.outMinute = outMinute;
    }

    public void setFlexibleTime(Integer flexibleTime) {
        this.flexibleTime = flexibleTime;
    }

    public void setExceptionTime(String exceptionTime) {
        this.exceptionTime = exceptionTime;
    }

    /**
     * Stores the given map itself, so later put calls by the caller show up in this instance and
     * in toString.
     */
    public void setExceptionTimeLongMap(Map<String, Integer> exceptionTimeLongMap) {
        this.exceptionTimeLongMap = exceptionTimeLongMap;
    }

    public void setIsInComplete(Boolean isInComplete) {
        this.isInComplete = isInComplete;
    }

    public void setToWorkTimeStatus(String toWorkTimeStatus) {
        this.toWorkTimeStatus = toWorkTimeStatus;
    }

    public void setOffWorkTimeStatus(String offWorkTimeStatus) {
        this.offWorkTimeStatus = offWorkTimeStatus;
    }

    public String getIsInterDay() {
        return this.isInterDay;
    }

    public String getFirstDay() {
        return this.firstDay;
    }

    public String getSecondDay() {
        return this.secondDay;
    }

    public String getAttTimeSlotId() {
        return this.attTimeSlotId;
    }

    public String getToWorkTime() {
        return this.toWorkTime;
    }

    public String getOffWorkTime() {
        return this.offWorkTime;
    }

    /**
     * Returns the live list, not a copy, so a caller that sorts or clears the result changes this
     * slot.
     */
    public List<String> getElasticWorkTimeArray() {
        return this.elasticWorkTimeArray;
    }

    public Integer getEarlyCount() {
        return this.earlyCount;
    }

    public Integer getEarlyMinute() {
        return this.earlyMinute;
    }

    public Integer getLateCount() {
        return this.lateCount;
    }

    public Integer getLateMinute() {
        return this.lateMinute;
    }

    @Deprecated
    public Integer getAbsentCount() {
        return this.absentCount;
    }

    public Integer getAbsentMinute() {
        return this.absentMinute;
    }

    @Deprecated
    public Integer getOvertimeCount() {
        return this.overtimeCount;
    }

    public Integer getOvertimeMinute() {
        return this.overtimeMinute;
    }

    public Integer getOvertimeUsualMinute() {
        return this.overtimeUsualMinute;
    }

    public Integer getOvertimeRestMinute() {
        return this.overtimeRestMinute;
    }

    public Integer getOvertimeHolidayMinute() {
        return this.overtimeHolidayMinute;
    }

    public Integer getOvertimeSign() {
        return this.overtimeSign;
    }

    @Deprecated
    public Integer getLeaveCount() {
        return this.leaveCount;
    }

    public Integer getLeaveMinute() {
        return this.leaveMinute;
    }

    public Integer getLeaveDeductWorkLong() {
        return this.leaveDeductWorkLong;
    }

    @Deprecated
    public Integer getTripCount() {
        return this.tripCount;
    }

    public Integer getTripMinute() {
        return this.tripMinute;
    }

    @Deprecated
    public Integer getOutCount() {
        return this.outCount;
    }

    public Integer getOutMinute() {
        return this.outMinute;
    }

    public Integer getFlexibleTime() {
        return this.flexibleTime;
    }

    public String getExceptionTime() {
        return this.exceptionTime;
    }

    /**
     * Returns the live map, which is null unless it was set. Calling put on a null result throws
     * NullPointerException.
     */
    public Map<String, Integer> getExceptionTimeLongMap() {
        return this.exceptionTimeLongMap;
    }

    public Boolean getIsInComplete() {
        return this.isInComplete;
    }

    public String getToWorkTimeStatus() {
        return this.toWorkTimeStatus;
    }

    public String getOffWorkTimeStatus() {
        return this.offWorkTimeStatus;
    }

    /**
     * Builds a single line with all fields in declaration order. The list and the map print
     * through their own toString, and unset values print as null.
     */
    public String toString() {
        return "AttTimeSlotBO(isInterDay="
                + this.getIsInterDay()
                + ", firstDay="
                + this.getFirstDay()
                + ", secondDay="
                + this.getSecondDay()
                + ", attTimeSlotId="
                + this.getAttTimeSlotId()
                + ", toWorkTime="
                + this.getToWorkTime()
                + ", offWorkTime="
                + this.getOffWorkTime()
                + ", elasticWorkTimeArray="
                + this.getElasticWorkTimeArray()
                + ", earlyCount="
                + this.getEarlyCount()
                + ", earlyMinute="
                + this.getEarlyMinute()
                + ", lateCount="
                + this.getLateCount()
                + ", lateMinute="
                + this.getLateMinute()
                + ", absentCount="
                + this.getAbsentCount()
                + ", absentMinute="
                + this.getAbsentMinute()
                + ", overtimeCount="
                + this.getOvertimeCount()
                + ", overtimeMinute="
                + this.getOvertimeMinute()
                + ", overtimeUsualMinute="
                + this.getOvertimeUsualMinute()
                + ", overtimeRestMinute="
                + this.getOvertimeRestMinute()
                + ", overtimeHolidayMinute="
                + this.getOvertimeHolidayMinute()
                + ", overtimeSign="
                + this.getOvertimeSign()
                + ", leaveCount="
                + this.getLeaveCount()
                + ", leaveMinute="
                + this.getLeaveMinute()
                + ", leaveDeductWorkLong="
                + this.getLeaveDeductWorkLong()
                + ", tripCount="
                + this.getTripCount()
                + ", tripMinute="
                + this.getTripMinute()
                + ", outCount="
                + this.getOutCount()
                + ", outMinute="
                + this.getOutMinute()
                + ", flexibleTime="
                + this.getFlexibleTime()
                + ", exceptionTime="
                + this.getExceptionTime()
                + ", exceptionTimeLongMap="
                + this.getExceptionTimeLongMap()
                + ", isInComplete="
                + this.getIsInComplete()
                + ", toWorkTimeStatus="
                + this.getToWorkTimeStatus()
                + ", offWorkTimeStatus="
                + this.getOffWorkTimeStatus()
                + ")";
    }
}
