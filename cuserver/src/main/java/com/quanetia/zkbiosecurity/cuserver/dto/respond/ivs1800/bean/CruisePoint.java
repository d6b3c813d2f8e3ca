package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CruisePoint {
    private Integer dwellTime;
    private Integer presetIndex;
    private int speed;

    public Integer getDwellTime() {
        return dwellTime;
    }

    public void setDwellTime(Integer dwellTime) {
        this.dwellTime = dwellTime;
    }

    public Integer getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(Integer presetIndex) {
        this.presetIndex = presetIndex;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
