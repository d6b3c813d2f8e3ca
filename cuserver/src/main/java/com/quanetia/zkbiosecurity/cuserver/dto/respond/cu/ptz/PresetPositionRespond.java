/*
 * Describes one preset position, either on its own or as a point inside a cruise: its index and
 * name, dwell time, speed and focus switch.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz;

public class PresetPositionRespond {
    /**
     * The primitive ints read as 0 when unset, while speed and focusSwitch below are boxed and
     * read as null.
     */
    private int presetIndex;
    private int pointCruiseTime;
    private String presetName;
    /**
     * Starts true, unlike every other default here, so a caller must call setHasTime(false) to
     * mark a point without dwell time.
     */
    private boolean hasTime = true; // 是否有停留时间
    private Integer speed; //巡航速度
    private Integer  focusSwitch; //聚焦开关状态
    /**
     * A string kept alongside the int presetIndex; the two are set separately and nothing here
     * keeps them in step.
     */
    private String index; //点位索引

    public int getPresetIndex() {
        return presetIndex;
    }

    public int getPointCruiseTime() {
        return pointCruiseTime;
    }

    public String getPresetName() {
        return presetName;
    }



    public boolean isHasTime() {
        return hasTime;
    }

    public Integer getSpeed() {
        return speed;
    }

    public Integer getFocusSwitch() {
        return focusSwitch;
    }

    public String getIndex() {
        return index;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public void setPointCruiseTime(int pointCruiseTime) {
        this.pointCruiseTime = pointCruiseTime;
    }

    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }



    public void setHasTime(boolean hasTime) {
        this.hasTime = hasTime;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public void setFocusSwitch(Integer focusSwitch) {
        this.focusSwitch = focusSwitch;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
