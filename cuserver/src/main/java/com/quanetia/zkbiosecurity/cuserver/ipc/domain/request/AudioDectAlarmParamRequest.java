/*
 * Pairs a channel ID with its audio-detection parameters and alarm time list, and adds the fields
 * of BaseAreaParam. All three values are plain references that are stored and returned as they
 * are.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.AudioDectParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

public class AudioDectAlarmParamRequest extends BaseAreaParam {

    private String channelId;

    /**
     * The setter keeps the caller's object, not a copy, so changes made to it after setting appear
     * here.
     */
    private AudioDectParam audioDectPara;

    private AlarmTimeList alarmTimeList;

    public String getChannelId() {
        return channelId;
    }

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
