/*
 * Holds a device's sound detection settings for one first-level channel: the detection parameters
 * and the alarm time plan, added to the fields inherited from BaseAreaParam.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.AudioDectParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

/**
 * 声音侦测参数
 *
 */
public class AudioDectAlarmParamRespond extends BaseAreaParam {
    // 一级通道ID
    private String channelId;
    // 侦测参数
    private AudioDectParam audioDectPara;
    // 报警时间参数
    private AlarmTimeList alarmTimeList;

    public String getChannelId() {
        return channelId;
    }

    /**
     * Returns the stored object itself, so changes made through it alter this response too.
     */
    public AudioDectParam getAudioDectPara() {
        return audioDectPara;
    }

    public AlarmTimeList getAlarmTimeList() {
        return alarmTimeList;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setAudioDectPara(AudioDectParam audioDectPara) {
        this.audioDectPara = audioDectPara;
    }

    public void setAlarmTimeList(AlarmTimeList alarmTimeList) {
        this.alarmTimeList = alarmTimeList;
    }
}
