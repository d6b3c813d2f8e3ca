/*
 * Carries one day's start-of-work and end-of-work punch result for the attendance app: for each
 * end of the day, the scheduled time, the actual punch time and a status. All six values are plain
 * strings behind ordinary getters and setters. Nothing is parsed, checked or derived here, so the
 * time format and the allowed status words are whatever the caller fills in.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * 考勤云管理
 * APP打卡结果
 */
public class AttApiValidCardItem implements Serializable{

    /**
     * Fixed at 1, so serialized copies still read back when fields are added; changing a field's
     * type still breaks older data.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 上班 - 实际打卡时间
     */
    private String startWorkTime;

    /**
     * 上班 - 打卡状态（正常/迟到/地点异常/缺卡）
     */
    private String startWorkStatus;

    /**
     * 下班 - 实际打卡时间
     */
    private String endWorkTime;

    /**
     * 下班 - 打卡状态（正常/早退/地点异常/缺卡）
     */
    private String endWorkStatus;

    /**
     * 上班 - 应打卡时间
     */
    private String shouldStartWorkTime;


    /**
     * 下班 - 应打卡时间
     */
    private String shouldEndWorkTime;

    /**
     * A getter returns null for any value the caller never set, for example a missed punch with no
     * time.
     */
    public String getStartWorkTime() {
        return startWorkTime;
    }

    public String getStartWorkStatus() {
        return startWorkStatus;
    }

    public String getEndWorkTime() {
        return endWorkTime;
    }

    public String getEndWorkStatus() {
        return endWorkStatus;
    }

    public String getShouldStartWorkTime() {
        return shouldStartWorkTime;
    }

    public String getShouldEndWorkTime() {
        return shouldEndWorkTime;
    }

    /**
     * These setters return void, unlike the chaining setters of most sibling items, so each value
     * is set in its own statement.
     */
    public void setStartWorkTime(String startWorkTime) {
        this.startWorkTime = startWorkTime;
    }

    public void setStartWorkStatus(String startWorkStatus) {
        this.startWorkStatus = startWorkStatus;
    }

    public void setEndWorkTime(String endWorkTime) {
        this.endWorkTime = endWorkTime;
    }

    public void setEndWorkStatus(String endWorkStatus) {
        this.endWorkStatus = endWorkStatus;
    }

    public void setShouldStartWorkTime(String shouldStartWorkTime) {
        this.shouldStartWorkTime = shouldStartWorkTime;
    }

    public void setShouldEndWorkTime(String shouldEndWorkTime) {
        this.shouldEndWorkTime = shouldEndWorkTime;
    }
}
