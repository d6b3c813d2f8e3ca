/*
 * Holiday parameters for the API. Swagger @ApiModelProperty marks hide the id and give each of the
 * other six fields a sample value and a display position from 0 to 5. Start and end dates are
 * strings, and the yearly loop flag is a Boolean. No code here checks one field against another.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import io.swagger.annotations.ApiModelProperty;

/**
 * 节假日参数对象
 */
public class AccApiHolidayItem {

    /**
     * ID
     */
    @ApiModelProperty(hidden = true)
    private String id;

    /**
     * 名称
     */
    @ApiModelProperty(allowableValues = "HolidayName", position = 0)
    private String name;

    /**
     * 类型
     */
    @ApiModelProperty(allowableValues = "1", position = 1)
    private Short holidayType;

    /**
     * 开始日期（yyyy-MM-dd）
     */
    @ApiModelProperty(allowableValues = "2021-11-12", position = 2)
    private String startDate;

    /**
     * 结束日期（yyyy-MM-dd）
     */
    @ApiModelProperty(allowableValues = "2021-12-30", position = 3)
    private String endDate;

    /**
     * 是否年度循环
     */
    @ApiModelProperty(allowableValues = "false", position = 4)
    private Boolean isLoopByYear;

    /**
     * 备注信息
     */
    @ApiModelProperty(allowableValues = "remark", position = 5)
    private String remark;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Short getHolidayType() {
        return holidayType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * The getter is named getIsLoopByYear after the field, so bean tooling that derives property
     * names from getters sees a property called isLoopByYear.
     */
    public Boolean getIsLoopByYear() {
        return isLoopByYear;
    }

    public String getRemark() {
        return remark;
    }

    public AccApiHolidayItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiHolidayItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The type is a Short with sample value "1"; the code here gives no meaning to any particular
     * value.
     */
    public AccApiHolidayItem setHolidayType(Short holidayType) {
        this.holidayType = holidayType;
        return this;
    }

    /**
     * Start and end are never compared here, so an end date before the start date is stored as
     * given.
     */
    public AccApiHolidayItem setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public AccApiHolidayItem setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public AccApiHolidayItem setIsLoopByYear(Boolean isLoopByYear) {
        this.isLoopByYear = isLoopByYear;
        return this;
    }

    public AccApiHolidayItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
