/*
 * Extends the actual-punch item with the expected start and end work times, so one object holds
 * both what was punched and what the schedule required. Its own setters return
 * AppAttValidCardItem, but inherited setters return AppAttWorkTimeItem, so a chain should call
 * setShouldStartWorkTime and setShouldEndWorkTime before any inherited setter.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 有效考勤时间
 */
public class AppAttValidCardItem extends AppAttWorkTimeItem implements Serializable {

    /**
     * 应该上班时间
     */
    @ApiModelProperty(value = "应该上班时间")
    private String shouldStartWorkTime;

    /**
     * 应该下班时间
     */
    @ApiModelProperty(value = "应该下班时间")
    private String shouldEndWorkTime;

    public String getShouldStartWorkTime() {
        return shouldStartWorkTime;
    }

    public String getShouldEndWorkTime() {
        return shouldEndWorkTime;
    }

    public AppAttValidCardItem setShouldStartWorkTime(String shouldStartWorkTime) {
        this.shouldStartWorkTime = shouldStartWorkTime;
        return this;
    }

    public AppAttValidCardItem setShouldEndWorkTime(String shouldEndWorkTime) {
        this.shouldEndWorkTime = shouldEndWorkTime;
        return this;
    }
}
