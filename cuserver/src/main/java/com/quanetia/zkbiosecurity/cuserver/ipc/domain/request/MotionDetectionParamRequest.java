/*
 * Carries one channel's motion detection setup as a mutable bean: an on/off flag, two time values,
 * a sensitivity, the area to watch and an alarm time list. Setters come before getters, and they
 * store values unchecked against the ranges in the field notes.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

/**
 * interval is the analysis step and deteInterval is the filter window. A new instance holds 0 for
 * both, which is below the [2,5] interval range, so both need setting before use.
 */
public class MotionDetectionParamRequest extends BaseAreaParam {

    // 通道ID
    private String channelId;
    // 是否启用 0 不开启 1开启
    private long enable;
    // 分析时间间隔 [2,5]，单位秒
    private long interval;
    // 灵敏度参数 [1,10],值越大越灵敏
    private long sensitivity;
    // 滤波时间，该时间值内若有运动检测到，重复叠加，单位秒
    private long deteInterval;
    private DetectionArea detectionArea;
    private AlarmTimeList alarmTimeList;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setEnable(long enable) {
        this.enable = enable;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setSensitivity(long sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setDeteInterval(long deteInterval) {
        this.deteInterval = deteInterval;
    }

    public void setDetectionArea(DetectionArea detectionArea) {
        this.detectionArea = detectionArea;
    }

    public void setAlarmTimeList(AlarmTimeList alarmTimeList) {
        this.alarmTimeList = alarmTimeList;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getEnable() {
        return enable;
    }

    public long getInterval() {
        return interval;
    }

    public long getSensitivity() {
        return sensitivity;
    }

    public long getDeteInterval() {
        return deteInterval;
    }

    public DetectionArea getDetectionArea() {
        return detectionArea;
    }

    public AlarmTimeList getAlarmTimeList() {
        return alarmTimeList;
    }
}
