/*
 * Holds one work period's actual punches: start and end times, the status of each punch, and a
 * duration, all as strings. Per the start-time note, startWorkTime may hold the marker L for a
 * missed punch or W for no punch in place of a time, so readers must check for those markers
 * before parsing it as a time. Setters return this typed as AppAttWorkTimeItem, and subclasses
 * inherit them with that return type.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class AppAttWorkTimeItem implements Serializable {

    /**
     * 实际上班时间(L：漏卡，W：未打卡)
     */
    @ApiModelProperty(value = "实际上班时间(L：漏卡，W：未打卡)")
    private String startWorkTime;

    /**
     * 上班打卡状态
     */
    @ApiModelProperty(value = "上班打卡状态")
    private String startWorkStatus;

    /**
     * 实际下班时间
     */
    @ApiModelProperty(value = "实际下班时间")
    private String endWorkTime;

    /**
     * 下班打卡状态
     */
    @ApiModelProperty(value = "下班打卡状态")
    private String endWorkStatus;

    /**
     * 时长
     */
    private String timeLong;

    public String getStartWorkTime() {
        return startWorkTime;
    }

    public String getStartWorkStatus() {
        return startWorkStatus;
    }

    /**
     * 实际下班时间
     */
    public String getEndWorkTime() {
        return endWorkTime;
    }

    /**
     * 下班打卡状态
     */
    public String getEndWorkStatus() {
        return endWorkStatus;
    }

    /**
     * timeLong is text; this class fixes neither its unit nor its format.
     */
    public String getTimeLong() {
        return timeLong;
    }

    /**
     * Returns this typed as AppAttWorkTimeItem, so when called on an AppAttValidCardItem the rest
     * of the chain sees only the base type and the subclass setters need a cast.
     */
    public AppAttWorkTimeItem setStartWorkTime(String startWorkTime) {
        this.startWorkTime = startWorkTime;
        return this;
    }

    public AppAttWorkTimeItem setStartWorkStatus(String startWorkStatus) {
        this.startWorkStatus = startWorkStatus;
        return this;
    }

    public AppAttWorkTimeItem setEndWorkTime(String endWorkTime) {
        this.endWorkTime = endWorkTime;
        return this;
    }

    public AppAttWorkTimeItem setEndWorkStatus(String endWorkStatus) {
        this.endWorkStatus = endWorkStatus;
        return this;
    }

    public AppAttWorkTimeItem setTimeLong(String timeLong) {
        this.timeLong = timeLong;
        return this;
    }
}
