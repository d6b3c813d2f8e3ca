/*
 * Holds crowd-density detection settings: an enable flag, a people-count threshold, an alarm
 * duration, a sensitivity and a reserve string, set and read through plain accessors.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * 人群密度检测算法参数
 * @Title: CrowdDensityDetectAlgParam
 */
public class CrowdDensityDetectAlgParam {
    /**
     * 是否生效
     */
    private int enable;
    /**
     * 报警阈值参数，[1，1000] 默认值：10,作为AI报警阈值
     */
    private long peopleNumThreshold;
    /**
     * 报警时间参数，[1,600]，默认值：1，单位，s
     */
    private long alarmTime;
    /**
     * 灵敏度参数,[1,10]，默认值：5
     */
    private long sensitivity;
    /**
     * 保留字段
     */
    private String reserve;

    /**
     * enable is an int rather than a boolean, and it is stored without any check.
     */
    public void setEnable(int enable) {
        this.enable = enable;
    }

    /**
     * The documented range and default are neither enforced nor applied, so a new instance holds 0
     * until this is called.
     */
    public void setPeopleNumThreshold(long peopleNumThreshold) {
        this.peopleNumThreshold = peopleNumThreshold;
    }

    /**
     * Likewise, alarmTime and sensitivity start at 0, below their documented minimum of 1, unless
     * a caller sets them.
     */
    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setSensitivity(long sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }


    public int getEnable() {
        return enable;
    }

    public long getPeopleNumThreshold() {
        return peopleNumThreshold;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public long getSensitivity() {
        return sensitivity;
    }

    public String getReserve() {
        return reserve;
    }
}
