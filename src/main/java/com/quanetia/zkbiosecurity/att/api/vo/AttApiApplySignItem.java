/*
 * Carries a missed-punch sign request as three strings: person pin, sign date-time and remark. The
 * first two are marked required in the API model, the remark is not, and setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "AttApiApplySignItem")
public class AttApiApplySignItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "人员编号", required = true, example = "'1'")
    private String personPin;

    /**
     * The sign time is a string in the year-month-day hour:minute:second pattern shown by the
     * example; this class does not parse it.
     */
    @ApiModelProperty(value = "补签时间", required = true, example = "2021-11-19 18:00:00")
    private String signDatetime;

    @ApiModelProperty(value = "备注", example = "api")
    private String remark;

    public AttApiApplySignItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttApiApplySignItem setSignDatetime(String signDatetime) {
        this.signDatetime = signDatetime;
        return this;
    }

    public AttApiApplySignItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getSignDatetime() {
        return signDatetime;
    }

    public String getRemark() {
        return remark;
    }
}
