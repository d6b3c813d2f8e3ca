/*
 * Carries sound-anomaly detection settings: an on/off flag, a sensitivity number and a reserve
 * string, with plain getters and setters.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * 声音异常检测参数
 * @Title: AudioDectParam
 */
public class AudioDectParam {
    private Boolean enable;
    private long sensitivity;
    private String reserve;

    /**
     * Returns a boxed Boolean, so it is null until setEnable is called, and unboxing it directly
     * would then throw.
     */
    public Boolean getEnable() {
        return enable;
    }

    public long getSensitivity() {
        return sensitivity;
    }

    public String getReserve() {
        return reserve;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setSensitivity(long sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }
}
