/*
 * Carries a leave request: person pin, leave type number, start and end date-times, an optional
 * image path and a remark. Its API notes point to two other endpoints, the leave type list for
 * leaveTypeNo and the image upload for leaveImagePath. Every field is a string stored as given,
 * and setters return this.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "AttApiApplyLeaveItem")
public class AttApiApplyLeaveItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "人员编号", required = true, example = "'1'")
    private String personPin;

    @ApiModelProperty(value = "假种编号（详见/api/attApply/getLeaveTypeList）", required = true, example = "L1")
    private String leaveTypeNo;

    /**
     * Start and end are strings in the year-month-day hour:minute:second pattern shown by the
     * examples; this class neither parses them nor compares end against start.
     */
    @ApiModelProperty(value = "开始时间", required = true, example = "2021-11-19 13:00:00")
    private String startDatetime;

    @ApiModelProperty(value = "结束时间", required = true, example = "2021-11-19 18:00:00")
    private String endDatetime;

    /**
     * Not marked required, unlike the four fields above, so it may be null or empty when the
     * request carries no image.
     */
    @ApiModelProperty(value = "请假照片路径（详见/api/attApply/uploadLeaveImage）", example = "")
    private String leaveImagePath;

    @ApiModelProperty(value = "备注", example = "api")
    private String remark;

    /**
     * Setters come before getters in this class; each one assigns its field and returns this for
     * chaining.
     */
    public AttApiApplyLeaveItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttApiApplyLeaveItem setLeaveTypeNo(String leaveTypeNo) {
        this.leaveTypeNo = leaveTypeNo;
        return this;
    }

    public AttApiApplyLeaveItem setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AttApiApplyLeaveItem setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AttApiApplyLeaveItem setLeaveImagePath(String leaveImagePath) {
        this.leaveImagePath = leaveImagePath;
        return this;
    }

    public AttApiApplyLeaveItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getLeaveTypeNo() {
        return leaveTypeNo;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public String getLeaveImagePath() {
        return leaveImagePath;
    }

    public String getRemark() {
        return remark;
    }
}
