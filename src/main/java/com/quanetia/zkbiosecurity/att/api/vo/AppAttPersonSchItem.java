/*
 * Describes one person's attendance for one date: shift id and name, scheduled work periods,
 * schedule type, attendance state, valid punch records, exceptions, the should, actual and absent
 * hours, and the missed-punch count. It nests three other item types: workTimes holds
 * AppAttWorkTimeItem entries, appAttValidCardItems holds AppAttValidCardItem entries, which extend
 * that same type with expected start and end times, and attExceptionList holds AppAttExceptionItem
 * entries. Setters return this for chaining, and each list is kept by reference.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel
public class AppAttPersonSchItem implements Serializable {

    /**
     * 日期（2018-09-01）
     */
    @ApiModelProperty(value = "日期(2018-09-01)")
    private String date;

    /**
     * 班次ID
     */
    @ApiModelProperty(value = "班次ID")
    private String shiftId;

    /**
     * 班次名称
     */
    @ApiModelProperty(value = "班次名称")
    private String shiftName;

    /**
     * 时间段
     */
    @ApiModelProperty(value = "时间段")
    private List<AppAttWorkTimeItem> workTimes;

    /**
     * 排班类型
     * 0-正常排班
     * 1-临时排班
     */
    @ApiModelProperty(value = "排班类型：0-正常排班、1-临时排班")
    private String type;

    /**
     * 考勤状态
     * 0-正常
     * 1-异常
     * 2-请假
     * 3-休息
     * 4-漏卡
     * 5-加班
     * 6-外出
     * 7-出差
     * 8-未排班
     */
    @ApiModelProperty(value = "考勤状态 0-正常、1-异常、2-请假、3-休息、4-漏卡、5-加班、6-外出、7-出差、8-未排班")
    private Integer attState;

    /**
     * 有效考勤时间列表
     */
    private List<AppAttValidCardItem> appAttValidCardItems;

    /**
     * 异常列表
     */
    private List<AppAttExceptionItem> attExceptionList;

    /**
     * 应出勤
     */
    private String shouldHour;

    /**
     * 实际出勤
     */
    private String actualHour;

    /**
     * 未出勤
     */
    private String absentHour;

    /**
     * 缺卡次数
     */
    private String lackCardCount;

    public String getDate() {
        return date;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this item; it
     * is null until setWorkTimes is called.
     */
    public List<AppAttWorkTimeItem> getWorkTimes() {
        return workTimes;
    }

    /**
     * type is a string holding the schedule code, 0 for normal and 1 for temporary per its note,
     * so compare it with the text "0" or "1", not with a number.
     */
    public String getType() {
        return type;
    }

    /**
     * attState is a boxed Integer whose documented codes run from 0 for normal to 8 for
     * unscheduled; the setter does not check that a value lies in that range, and null means the
     * state was never set.
     */
    public Integer getAttState() {
        return attState;
    }

    public List<AppAttValidCardItem> getAppAttValidCardItems() {
        return appAttValidCardItems;
    }

    public List<AppAttExceptionItem> getAttExceptionList() {
        return attExceptionList;
    }

    /**
     * The three hour totals and lackCardCount are strings, so summing them across several days
     * needs parsing, and their format depends on whoever filled them.
     */
    public String getShouldHour() {
        return shouldHour;
    }

    public String getActualHour() {
        return actualHour;
    }

    public String getAbsentHour() {
        return absentHour;
    }

    public String getLackCardCount() {
        return lackCardCount;
    }

    public AppAttPersonSchItem setDate(String date) {
        this.date = date;
        return this;
    }

    public AppAttPersonSchItem setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public AppAttPersonSchItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    /**
     * Stores the caller's list itself, so later edits the caller makes to that list also change
     * this item; passing null clears the field.
     */
    public AppAttPersonSchItem setWorkTimes(List<AppAttWorkTimeItem> workTimes) {
        this.workTimes = workTimes;
        return this;
    }

    public AppAttPersonSchItem setType(String type) {
        this.type = type;
        return this;
    }

    public AppAttPersonSchItem setAttState(Integer attState) {
        this.attState = attState;
        return this;
    }

    public AppAttPersonSchItem setAppAttValidCardItems(List<AppAttValidCardItem> appAttValidCardItems) {
        this.appAttValidCardItems = appAttValidCardItems;
        return this;
    }

    public AppAttPersonSchItem setAttExceptionList(List<AppAttExceptionItem> attExceptionList) {
        this.attExceptionList = attExceptionList;
        return this;
    }

    public AppAttPersonSchItem setShouldHour(String shouldHour) {
        this.shouldHour = shouldHour;
        return this;
    }

    public AppAttPersonSchItem setActualHour(String actualHour) {
        this.actualHour = actualHour;
        return this;
    }

    public AppAttPersonSchItem setAbsentHour(String absentHour) {
        this.absentHour = absentHour;
        return this;
    }

    public AppAttPersonSchItem setLackCardCount(String lackCardCount) {
        this.lackCardCount = lackCardCount;
        return this;
    }
}
