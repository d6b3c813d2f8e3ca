/*
 * Holds one person's schedule for one day as a serializable value object. It carries the calendar
 * type, the shift, the time-slot text, the attendance state, the earliest and latest times and the
 * day total. It also carries three attached lists: time-slot settings, sign records and
 * exceptions. It has no logic: each field is read through a getter and written through a setter
 * that returns the same instance, so an item can be filled in one chained expression. No field
 * depends on another, so setters may run in any order, and an unset field stays null except
 * interDay, which starts as false.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.att.calc.bo.AttExceptionBO;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;

import java.io.Serializable;
import java.util.List;

/**
 * The annotation values name the table ATT_CLOUD_PERSONSCH under alias t and sort by t.DATE
 * ascending, so the alias used in the ordering must stay the same as the one in the table string.
 */
@From(after = "ATT_CLOUD_PERSONSCH t ")
@OrderBy(after = "t.DATE ASC")
public class AttCloudPersonSchItem implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize after compatible edits;
     * changing it makes them fail with InvalidClassException. Serializing an item also needs the
     * elements of the three list fields to be serializable.
     */
    private static final long serialVersionUID = 4068012148155133567L;
    /**
     *日期,yyyy-MM-dd
     */
    private String               date;
    /**
     *日历类型：工作日0，休息日1，节假日2
     */
    private String            scheduleType;
    /**
     *员工PIN
     */
    private String            personPin;
    /**
     * 是否跨天班次（0、否 1、是）
     */
    private Boolean interDay = false;
    /**
     * 班次编号
     */
    private String shiftId;
    /**
     * 班次名称
     */
    private String shiftName;
    /**
     *时段设置(时段编号1,3,6,12/时段编号2,4,7,11,/时段编号3,5,8,10)(班次类型为弹性资格，没有排班记录)
     */
    private String timeSlot;

    /**
     *考勤状态
     */

    private String exceptionState;
    /**
     * 是否是待签到
     */
    private String isMustSign;

    /**
     *最早时间
     */
    private String startTime;
    /**
     *最晚时间
     */
    private String endTime;
    /**
     *当天总时长
     */
    private Integer timeLong;
    /**
     * Separate text field with no link to timeLong in this class: setting one never updates the
     * other, so callers must keep the two consistent themselves.
     */
    private String timeLongHour;

    /**
     * 个人id
     */
    private String personId;

    //跨天休息、跨天息方案
    private String crossDayRule;

    //时段设置
    private List<AttCloudTimeSlotItem> attCloudTimeSlotItemList;

    //签卡记录
    private List<AttCloudAppSignItem> attCloudSignItemList;

    //一天的异常记录
    private List<AttExceptionBO> attExceptionList;

    /**
     * 考勤类型（0、出勤班次 1、休息 2、抓拍班次，3、外勤班次）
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
     * Returns false for a new item, but after setInterDay(null) it returns null, so unboxing the
     * result to boolean without a check can throw NullPointerException.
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

    public String getIsMustSign() {
        return isMustSign;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getTimeLong() {
        return timeLong;
    }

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
     * Returns the stored list reference, or null if the setter was never called, so callers cannot
     * assume an empty list.
     */
    public List<AttCloudTimeSlotItem> getAttCloudTimeSlotItemList() {
        return attCloudTimeSlotItemList;
    }

    public List<AttCloudAppSignItem> getAttCloudSignItemList() {
        return attCloudSignItemList;
    }

    public List<AttExceptionBO> getAttExceptionList() {
        return attExceptionList;
    }

    public String getWorkType() {
        return workType;
    }

    /**
     * Each setter stores the value and returns this, allowing chains such as new
     * AttCloudPersonSchItem().setDate(d).setPersonPin(p).setShiftId(s); the result is the same
     * instance, not a copy.
     */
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
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getAttCloudTimeSlotItemList and are shared with anyone else holding it.
     */
    public AttCloudPersonSchItem setAttCloudTimeSlotItemList(List<AttCloudTimeSlotItem> attCloudTimeSlotItemList) {
        this.attCloudTimeSlotItemList = attCloudTimeSlotItemList;
        return this;
    }

    public AttCloudPersonSchItem setAttCloudSignItemList(List<AttCloudAppSignItem> attCloudSignItemList) {
        this.attCloudSignItemList = attCloudSignItemList;
        return this;
    }

    public AttCloudPersonSchItem setAttExceptionList(List<AttExceptionBO> attExceptionList) {
        this.attExceptionList = attExceptionList;
        return this;
    }

    public AttCloudPersonSchItem setWorkType(String workType) {
        this.workType = workType;
        return this;
    }
}
