/*
 * Carries one channel's settings for the hide alarm as a plain mutable bean: an on/off flag, an
 * analysis interval, a sensitivity, the area to watch and an alarm time list. Paired accessors
 * read and write the fields without any checks. Because the class extends BaseAreaParam, it can
 * name AlarmTimeList, that class's nested type, by its simple name.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

public class HideAlarmParamRequest extends BaseAreaParam {

    private String channelId;
    //是否启用 0不开启 1开始预分析
    private long enable;
    //分析时间间隔 [2,10]，单位秒
    private long deteInterval;
    //灵敏度参数 [1,10],值越大越灵敏
    private long sensitivity;

    private DetectionArea detectionArea;
    private AlarmTimeList alarmTimeList;

    public String getChannelId() {
        return channelId;
    }

    public long getEnable() {
        return enable;
    }

    public long getDeteInterval() {
        return deteInterval;
    }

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
