/*
 * Holds one holiday row for the import and grid screens: a name, a type, start and end dates, a
 * yearly-recurrence flag and a remark, each tagged with a grid label and width. The dates exist
 * twice, as Date values marked with the "date" type and as plain strings, and nothing here
 * converts one into the other. The notInId field is a "not in" condition on t.ID for leaving out a
 * set of ids. Setters return the item itself, so a row can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

public class AccHolidayImportItem extends BaseItem{
    /**
     * ID
     */
    private String id;

    /**
     * 名称
     */
    @GridColumn(label = "common_holiday_name",width="115")
    private String name;

    /**
     * 类型
     */
    @GridColumn(label = "common_holiday_type",width="100")
    private String holidayType;

    /**
     * 开始日期
     */
    @DateType(type = "date")
    @GridColumn(label = "common_startDate",width="100")
    private Date startDate;

    /**
     * 结束日期
     */
    @DateType(type = "date")
    @GridColumn(label = "common_endDate",width="100")
    private Date endDate;

    /**
     * 是否每年循环
     */
    @GridColumn(label = "common_holiday_recurring",width="100")
    private String isLoopByYear;

    @GridColumn(label = "common_remark",width="100")
    private String remark;

    /**
     * 不在
     */
    @Condition(value = "t.ID",equalTag = "not in")
    private String notInId;

    /**
     * Text form of the start date, stored apart from startDate: setting either one leaves the
     * other unchanged, so code that reads both must fill both.
     */
    private String startDateStr;

    /**
     * The same pairing holds for the end date, with endDateStr and endDate stored independently.
     */
    private String endDateStr;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHolidayType() {
        return holidayType;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getIsLoopByYear() {
        return isLoopByYear;
    }

    public String getRemark() {
        return remark;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public AccHolidayImportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccHolidayImportItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccHolidayImportItem setHolidayType(String holidayType) {
        this.holidayType = holidayType;
        return this;
    }

    /**
     * The Date is kept by reference, so a caller that later changes its own Date object also
     * changes this item's start date; setEndDate behaves the same way.
     */
    public AccHolidayImportItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public AccHolidayImportItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public AccHolidayImportItem setIsLoopByYear(String isLoopByYear) {
        this.isLoopByYear = isLoopByYear;
        return this;
    }

    public AccHolidayImportItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AccHolidayImportItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AccHolidayImportItem setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
        return this;
    }

    public AccHolidayImportItem setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so a null field appears as the word null and the
        // dates print in Date.toString form, whatever startDateStr and endDateStr hold.
        return "AccHolidayImportItem(id=" + this.getId() + ", name=" + this.getName() + ", holidayType=" + this.getHolidayType() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", isLoopByYear=" + this.getIsLoopByYear() + ", remark=" + this.getRemark() + ", notInId=" + this.getNotInId() + ", startDateStr=" + this.getStartDateStr() + ", endDateStr=" + this.getEndDateStr() + ")";
    }
}
