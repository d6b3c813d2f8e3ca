/*
 * Holds one stop on a cruise route: a preset index, how long to dwell there and a speed, all boxed
 * Integers that stay null until set. IvsPresetCruiseItem carries a list of these stops as its
 * cruisePoints.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

public class IvsCruisePointItem {
    private Integer presetIndex;
    private Integer dwellTime;
    private Integer speed;

    public Integer getPresetIndex() {
        return this.presetIndex;
    }

    public Integer getDwellTime() {
        return this.dwellTime;
    }

    public Integer getSpeed() {
        return this.speed;
    }

    public void setPresetIndex(Integer presetIndex) {
        this.presetIndex = presetIndex;
    }

    public void setDwellTime(Integer dwellTime) {
        this.dwellTime = dwellTime;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

}
