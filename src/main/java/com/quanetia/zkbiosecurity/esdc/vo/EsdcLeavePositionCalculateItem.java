/*
 * Groups a leave-position calculation into four lists of EsdcTimeItem, covering on-position,
 * leave, unknown and rest time, plus an int calculation type.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.util.List;

public class EsdcLeavePositionCalculateItem {

    /**
     * 在岗时间
     */
    private List<EsdcTimeItem> onPositionTimes;

    /**
     * 离岗时间
     */
    private List<EsdcTimeItem> leavePositionTimes;

    /**
     * 未知时间
     */
    private List<EsdcTimeItem> unknownTimes;

    /**
     * 休息时间
     */
    private List<EsdcTimeItem> restTimes;

    /**
     * 计算类型
     */
    private int type;

    /**
     * Setters return void, unlike the chained setters elsewhere in this package. They store the
     * list reference as passed, so later changes to that list show through the getter.
     */
    public void setOnPositionTimes(List<EsdcTimeItem> onPositionTimes) {
        this.onPositionTimes = onPositionTimes;
    }

    public void setLeavePositionTimes(List<EsdcTimeItem> leavePositionTimes) {
        this.leavePositionTimes = leavePositionTimes;
    }

    public void setUnknownTimes(List<EsdcTimeItem> unknownTimes) {
        this.unknownTimes = unknownTimes;
    }

    public void setRestTimes(List<EsdcTimeItem> restTimes) {
        this.restTimes = restTimes;
    }

    /**
     * type is a primitive int, so it reads 0 until set; the lists stay null until their setters
     * run.
     */
    public void setType(int type) {
        this.type = type;
    }

    public List<EsdcTimeItem> getOnPositionTimes() {
        return onPositionTimes;
    }

    public List<EsdcTimeItem> getLeavePositionTimes() {
        return leavePositionTimes;
    }

    public List<EsdcTimeItem> getUnknownTimes() {
        return unknownTimes;
    }

    public List<EsdcTimeItem> getRestTimes() {
        return restTimes;
    }

    public int getType() {
        return type;
    }
}
