/*
 * Carries an overtime request as four strings: person pin, start and end date-times, and a remark.
 * Pin, start and end are marked required in the API model, the remark is not, and setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "AttApiApplyOvertimeItem")
public class AttApiApplyOvertimeItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "人员编号", required = true, example = "'1'")
    private String personPin;

    /**
     * Both times are strings in the year-month-day hour:minute:second pattern shown by the
     * examples; nothing here parses them or checks that the end comes after the start.
     */
    @ApiModelProperty(value = "开始时间", required = true, example = "2021-11-19 13:00:00")
    private String startDatetime;

    @ApiModelProperty(value = "结束时间", required = true, example = "2021-11-19 18:00:00")
    private String endDatetime;

    @ApiModelProperty(value = "备注", example = "api")
    private String remark;


    /**
     * Each setter assigns its field and returns this, so a request can be built in one chained
     * expression.
     */
    public AttApiApplyOvertimeItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttApiApplyOvertimeItem setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AttApiApplyOvertimeItem setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AttApiApplyOvertimeItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public String getRemark() {
        return remark;
    }
}
