/*
 * Gives one person's schedule for one date: the schedule type, shift, time slot, start and end
 * times, and duration in both minutes and hour text. It also has a cross-day flag and rule, plus
 * nested lists of time slots, punch records and calculated exceptions. Every setter returns the
 * same item for chaining. No value is derived from another, so the minute and hour durations agree
 * only if the caller sets both.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import com.quanetia.zkbiosecurity.att.calc.bo.AttExceptionBO;

import java.io.Serializable;
import java.util.List;

/**
 * The three lists are kept exactly as handed in, so serializing an item also serializes every
 * element, and each element type must be serializable for that to succeed.
 */
public class AttCloudPersonSchItem implements Serializable {
    /**
     * An explicit fixed ID keeps serialized copies compatible while fields are only added.
     */
    private static final long serialVersionUID = 4068012148155133567L;

    /**
     * 排班日期
     */
    private String date;

    /**
     * 排班类型：Normal，NoSch，AddSch
     */
    private String scheduleType;

    /**
     * 人员PIN号
     */
    private String personPin;

    /**
     * 是否跨天
     */
    private Boolean interDay = false;

    /**
     * 班次id
     */
    private String shiftId;

    /**
     * 班次名称
     */
    private String shiftName;

    /**
     * 时段时间
     */
    private String timeSlot;

    /**
     * 排班状态
     */
    private String exceptionState;

    /**
     * 是否多次打卡
     */
    private String isMustSign;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 时长（分钟）
     */
    private Integer timeLong;

    /**
     * 时长（小时）
     */
    private String timeLongHour;

    /**
     * 人员Id
     */
    private String personId;

    /**
     * 跨天规则
     */
    private String crossDayRule;

    /**
     * 时段列表
     */
    private List<AttCloudTimeSlotItem> attCloudTimeSlotItemList;

    /**
     * 签到列表
     */
    private List<AttCloudAppSignItem> attCloudSignItemList;

    /**
     * 异常列表
     */
    private List<AttExceptionBO> attExceptionList;

    /**
     * 班次类型
     */
    private String workType;

    public String getDate() {
        return date;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getPersonPin() {
        return personPin;
    }

    /**
     * Starts as false, but setInterDay(null) makes this return null, and unboxing it in a
     * condition such as if (item.getInterDay()) then throws NullPointerException.
     */
    public Boolean getInterDay() {
        return interDay;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public String getExceptionState() {
        return exceptionState;
    }

    /**
     * This flag is a String, while AttCloudTimeSlotItem holds its must-sign flags as Boolean, so
     * converting between the two needs an explicit mapping.
     */
    public String getIsMustSign() {
        return isMustSign;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Minutes as an Integer, which is null until set; arithmetic on it unboxes and throws on null.
     */
    public Integer getTimeLong() {
        return timeLong;
    }

    /**
     * The hour text is not derived from timeLong; for example, 480 minutes reads as 8 hours only
     * if the caller also stores that text.
     */
    public String getTimeLongHour() {
        return timeLongHour;
    }

    public String getPersonId() {
        return personId;
    }

    public String getCrossDayRule() {
        return crossDayRule;
    }

    /**
     * Each list is null until its setter is called, so callers must check before iterating.
     */
    public List<AttCloudTimeSlotItem> getAttCloudTimeSlotItemList() {
        return attCloudTimeSlotItemList;
    }

    /**
     * Holds AttCloudAppSignItem elements, not AttCloudSignItem.
     */
    public List<AttCloudAppSignItem> getAttCloudSignItemList() {
        return attCloudSignItemList;
    }

    public List<AttExceptionBO> getAttExceptionList() {
        return attExceptionList;
    }

    public String getWorkType() {
        return workType;
    }

    public AttCloudPersonSchItem setDate(String date) {
        this.date = date;
        return this;
    }

    public AttCloudPersonSchItem setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
        return this;
    }

    public AttCloudPersonSchItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    /**
     * Accepts null, which replaces the default false.
     */
    public AttCloudPersonSchItem setInterDay(Boolean interDay) {
        this.interDay = interDay;
        return this;
    }

    public AttCloudPersonSchItem setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public AttCloudPersonSchItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public AttCloudPersonSchItem setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
        return this;
    }

    public AttCloudPersonSchItem setExceptionState(String exceptionState) {
        this.exceptionState = exceptionState;
        return this;
    }

    public AttCloudPersonSchItem setIsMustSign(String isMustSign) {
        this.isMustSign = isMustSign;
        return this;
    }

    public AttCloudPersonSchItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public AttCloudPersonSchItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public AttCloudPersonSchItem setTimeLong(Integer timeLong) {
        this.timeLong = timeLong;
        return this;
    }

    public AttCloudPersonSchItem setTimeLongHour(String timeLongHour) {
        this.timeLongHour = timeLongHour;
        return this;
    }

    public AttCloudPersonSchItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttCloudPersonSchItem setCrossDayRule(String crossDayRule) {
        this.crossDayRule = crossDayRule;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * through this item.
     */
    public AttCloudPersonSchItem setAttCloudTimeSlotItemList(List<AttCloudTimeSlotItem> attCloudTimeSlotItemList) {
        this.attCloudTimeSlotItemList = attCloudTimeSlotItemList;
        return this;
    }

    public AttCloudPersonSchItem setAttCloudSignItemList(List<AttCloudAppSignItem> attCloudSignItemList) {
        this.attCloudSignItemList = attCloudSignItemList;
        return this;
    }

    /**
     * Same reference rule: the exception list is shared with whoever passed it in.
     */
    public AttCloudPersonSchItem setAttExceptionList(List<AttExceptionBO> attExceptionList) {
        this.attExceptionList = attExceptionList;
        return this;
    }

    public AttCloudPersonSchItem setWorkType(String workType) {
        this.workType = workType;
        return this;
    }
}
