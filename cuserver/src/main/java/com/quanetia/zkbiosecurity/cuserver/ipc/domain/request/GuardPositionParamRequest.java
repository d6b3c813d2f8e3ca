/*
 * Holds a guard-position setting: a PTZ ID, an enable flag, a preset index, a wait time and a
 * reserved string. Each is stored and returned unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

public class GuardPositionParamRequest {

    private long ptzId;

    /**
     * Boxed Boolean, so it may be null. Callers unboxing getEnable's result must handle that case
     * or get a NullPointerException.
     */
    private Boolean enable;

    private long presetIndex;

    private long waitTime;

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
