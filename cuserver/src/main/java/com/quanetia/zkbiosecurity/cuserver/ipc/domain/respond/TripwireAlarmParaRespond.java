/*
 * Holds tripwire alarm settings as a mutable bean that extends BaseAreaParam and also carries one
 * BaseAreaParam.TripLineList, next to a channel id, enable flag, detection mode, interval,
 * sensitivity and reserved text; the accessors store and return the values as given.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

public class TripwireAlarmParaRespond extends BaseAreaParam {
    private String channelId;
    /**
     * Boxed Boolean, so it reads null until set, unlike the primitive fields, which default to 0.
     */
    private Boolean enable;
    private int targetDetecMode;
    private long alarmInterval;
    /**
     * Held by reference: getLineList returns this same object, so changes made through it show
     * here.
     */
    private BaseAreaParam.TripLineList lineList;
    private long sensitivity;
    private String reserved;

    public String getChannelId() {
        return channelId;
    }

    public Boolean getEnable() {
        return enable;
    }

    public int getTargetDetecMode() {
        return targetDetecMode;
    }

    public long getAlarmInterval() {
        return alarmInterval;
    }

    public TripLineList getLineList() {
        return lineList;
    }

    public long getSensitivity() {
        return sensitivity;
    }

    public String getReserved() {
        return reserved;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setTargetDetecMode(int targetDetecMode) {
        this.targetDetecMode = targetDetecMode;
    }

    public void setAlarmInterval(long alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setLineList(TripLineList lineList) {
        this.lineList = lineList;
    }

    public void setSensitivity(long sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
}
