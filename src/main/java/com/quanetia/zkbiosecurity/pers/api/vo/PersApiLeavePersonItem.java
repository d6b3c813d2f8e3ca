/*
 * Holds the data for recording that a person has left: a pin, a leave date and a leave type, read
 * through getters and set through setters that return this for chaining. The fixed
 * serialVersionUID keeps serialized instances readable after compatible field changes.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description:人员离职
 */
@ApiModel
public class PersApiLeavePersonItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 工号id
     */
    @ApiModelProperty(allowableValues = "1234567")
    private String pin;

    /**
     * 离职日期
     */
    @ApiModelProperty(value = "离职日期", example = " 2019-06-10")
    private Date leaveDate;

    /**
     * 离职类型
     */
    @ApiModelProperty(allowableValues = "1")
    private String leaveType;

    public String getPin() {
        return pin;
    }

    /**
     * Returns the stored Date object itself, not a copy, and stays null until setLeaveDate is
     * called.
     */
    public Date getLeaveDate() {
        return leaveDate;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public PersApiLeavePersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersApiLeavePersonItem setLeaveDate(Date leaveDate) {
        this.leaveDate = leaveDate;
        return this;
    }

    public PersApiLeavePersonItem setLeaveType(String leaveType) {
        this.leaveType = leaveType;
        return this;
    }
}
