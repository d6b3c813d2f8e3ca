/*
 * Holds one channel's tripwire alarm settings: a Boolean switch, a detection mode, an alarm
 * interval, the line list, a sensitivity and a reserved string. It extends BaseAreaParam and names
 * TripLineList by its simple name. Its fields are declared after the accessors and are stored
 * without range checks.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

public class TripwireAlarmParaRequest extends BaseAreaParam{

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

    private String channelId;
    /**
     * enable is a boxed Boolean, so a new request reports null rather than false. The numeric
     * fields report 0, and lineList stays null until it is set.
     */
    private Boolean enable;
    private int targetDetecMode;
    private long alarmInterval;
    private TripLineList lineList;
    private long sensitivity;
    private String reserved;
}
