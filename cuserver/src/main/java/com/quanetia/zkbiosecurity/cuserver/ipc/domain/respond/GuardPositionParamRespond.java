/*
 * Holds the guard position settings of one PTZ channel: whether it is on, the preset index, the
 * interval between position checks and a reserved string.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

public class GuardPositionParamRespond {
    // ptz通道号
    private long ptzId;
    // 是否开启
    private Boolean enable;
    // 预置点索引
    private long presetIndex;
    // 防护位置check的时间间隔
    private long waitTime;
    // 预留扩展字段
    private String reserved;

    public void setPtzId(long ptzId) {
        this.ptzId = ptzId;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setPresetIndex(long presetIndex) {
        this.presetIndex = presetIndex;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public long getPtzId() {
        return ptzId;
    }

    /**
     * enable is a boxed Boolean and stays null until set, so unboxing it to boolean without a
     * check throws NullPointerException.
     */
    public Boolean getEnable() {
        return enable;
    }

    public long getPresetIndex() {
        return presetIndex;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public String getReserved() {
        return reserved;
    }
}
