/*
 * One stop on a cruise route: which preset to visit, how long to stay there and the speed, all
 * stored as plain longs with accessors.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * 巡航点
 * @Title: CruisePoint
 */
public class CruisePoint {
    /**
     * 预置点编号
     */
    private long presetIndex;
    /**
     * 停留时间
     */
    private long dwellTime;
    /**
     * 设置在预置点的速度
     */
    private long speed;

    public void setPresetIndex(long presetIndex) {
        this.presetIndex = presetIndex;
    }

    /**
     * No unit is fixed for dwellTime here, and zero or negative values are stored without checks.
     */
    public void setDwellTime(long dwellTime) {
        this.dwellTime = dwellTime;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public long getPresetIndex() {
        return presetIndex;
    }

    public long getDwellTime() {
        return dwellTime;
    }

    public long getSpeed() {
        return speed;
    }
}
