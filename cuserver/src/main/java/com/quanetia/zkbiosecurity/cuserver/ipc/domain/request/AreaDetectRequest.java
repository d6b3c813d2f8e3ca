/*
 * Carries the area-detection settings for one channel: the enable flag, timing values, detection
 * mode, sensitivity, the detection areas and the guard schedule. Other fields come from
 * BaseAreaParam. Each setter stores its value as given, and each getter returns it unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

public class AreaDetectRequest extends BaseAreaParam {

    private String channelId;

    /**
     * Boxed, so it can be null as well as true or false. getEnable returns the box, and unboxing a
     * null into a boolean throws NullPointerException.
     */
    private Boolean enable;

    /**
     * The primitive long and int fields default to 0 when never set. An unset interval, mode,
     * remain time or sensitivity therefore cannot be told apart from an explicit 0.
     */
    private long alarmInterval;

    private int targetDetecMode;

    private long remainTime;

    /**
     * Held by reference: the setter keeps the object given, so later edits by the caller show up
     * in this request. The same holds for areaGuardPlan.
     */
    private AreaList areaDtcList;

    private AlarmTimeList areaGuardPlan;

    private int sensitivity;

    private String reserved;

    public String getChannelId() {
        return channelId;
    }

    public Boolean getEnable() {
        return enable;
    }

    public long getAlarmInterval() {
        return alarmInterval;
    }

    public int getTargetDetecMode() {
        return targetDetecMode;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public AreaList getAreaDtcList() {
        return areaDtcList;
    }

    public AlarmTimeList getAreaGuardPlan() {
        return areaGuardPlan;
    }

    public int getSensitivity() {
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

    public void setAlarmInterval(long alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setTargetDetecMode(int targetDetecMode) {
        this.targetDetecMode = targetDetecMode;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setAreaDtcList(AreaList areaDtcList) {
        this.areaDtcList = areaDtcList;
    }

    public void setAreaGuardPlan(AlarmTimeList areaGuardPlan) {
        this.areaGuardPlan = areaGuardPlan;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
}
