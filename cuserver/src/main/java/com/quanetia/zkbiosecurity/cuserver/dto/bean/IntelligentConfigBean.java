/*
 * Holds configuration as five lists of integers or strings plus a fastjson JSONObject for audio
 * playback times. Getters return the stored references, so a change a caller makes to a returned
 * list shows up in the bean; nothing checks the lists for null or for matching length.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class IntelligentConfigBean {
    private List<Integer> buzzer;
    private List<String> alarmOut;
    private List<Integer> latchTime;
    private List<String> recordChannel;
    private List<Integer> postRecording;
    /**
     * Kept as a raw JSONObject, so its keys and value types are not fixed by this class and are
     * left to whoever reads it.
     */
    private JSONObject audioPlaybackTimes;

    public List<Integer> getBuzzer() {
        return buzzer;
    }

    public List<String> getAlarmOut() {
        return alarmOut;
    }

    public List<Integer> getLatchTime() {
        return latchTime;
    }

    public List<String> getRecordChannel() {
        return recordChannel;
    }

    public List<Integer> getPostRecording() {
        return postRecording;
    }

    public JSONObject getAudioPlaybackTimes() {
        return audioPlaybackTimes;
    }

    public void setBuzzer(List<Integer> buzzer) {
        this.buzzer = buzzer;
    }

    public void setAlarmOut(List<String> alarmOut) {
        this.alarmOut = alarmOut;
    }

    public void setLatchTime(List<Integer> latchTime) {
        this.latchTime = latchTime;
    }

    public void setRecordChannel(List<String> recordChannel) {
        this.recordChannel = recordChannel;
    }

    public void setPostRecording(List<Integer> postRecording) {
        this.postRecording = postRecording;
    }

    public void setAudioPlaybackTimes(JSONObject audioPlaybackTimes) {
        this.audioPlaybackTimes = audioPlaybackTimes;
    }
}
