/*
 * Holds lens-cover alarm settings for one first-level channel: on state, detection interval,
 * sensitivity, detection area and arming time plan, on top of the fields from BaseAreaParam.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

/**
 * 隐匿报警/镜头遮挡告警 参数
 *
 */
public class HideAlarmParamRespond extends BaseAreaParam {
    // 一级通道ID
    private String channelId;
    // 是否开启
    private long enable;
    // 侦测周期 0-默认 1-30s
    private long deteInterval;
    // 灵敏度 0-10 5-默认 数值越大,越敏感
    private long sensitivity;
    // 侦测区域参数
    private DetectionArea detectionArea;
    // 布防时间参数
    private AlarmTimeList alarmTimeList;

    public String getChannelId() {
        return channelId;
    }

    /**
     * enable is a long here rather than a Boolean, so it is read as a number, and an unset value
     * reads 0.
     */
    public long getEnable() {
        return enable;
    }

    public long getDeteInterval() {
        return deteInterval;
    }

    /**
     * Stored as given, with no clamp to the 0 to 10 range. An unset value reads 0, the least
     * sensitive setting, not the default of 5.
     */
    public long getSensitivity() {
        return sensitivity;
    }

    public DetectionArea getDetectionArea() {
        return detectionArea;
    }

    public AlarmTimeList getAlarmTimeList() {
        return alarmTimeList;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setEnable(long enable) {
        this.enable = enable;
    }

    public void setDeteInterval(long deteInterval) {
        this.deteInterval = deteInterval;
    }

    public void setSensitivity(long sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setDetectionArea(DetectionArea detectionArea) {
        this.detectionArea = detectionArea;
    }

    public void setAlarmTimeList(AlarmTimeList alarmTimeList) {
        this.alarmTimeList = alarmTimeList;
    }
}
