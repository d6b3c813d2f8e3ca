/*
 * Holds the alarm-handling actions for occlusion as a plain bean: buzzer, message and full-screen
 * flags, email, outputs, latch time, and recording and snapshot settings. It has no audio, light
 * or schedule fields. Its key names are set only through fastjson @JSONField, so fastjson reads
 * and writes snake_case keys. Jackson finds no Jackson annotations and uses the Java names, such
 * as showMessage and alarmOuts.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class OcclusionAlarmConfig {
    /**
     * Starts as "0" like in the other alarm configs, so an absent key leaves that string in place.
     */
    @JSONField(name = "buzzer")
    private String buzzer = "0";

    /**
     * The Boolean wrappers stay null when the key is absent, and by default fastjson leaves null
     * fields out of its output.
     */
    @JSONField(name = "show_message")
    private Boolean showMessage;

    @JSONField(name = "full_screen")
    private Boolean fullScreen;

    @JSONField(name = "send_email")
    private Boolean sendEmail;

    /**
     * Starts empty, as recordChannels does. The setters replace the list with the caller's
     * reference, which may be null.
     */
    @JSONField(name = "alarm_out")
    private List<String> alarmOuts = new ArrayList<>();

    @JSONField(name = "latch_time")
    private String latchTime;

    @JSONField(name = "record_enable")
    private Boolean recordEnable;

    /**
     * Under Jackson this list is read and written as recordChannels, because only the fastjson
     * annotation gives it the record_channel key.
     */
    @JSONField(name = "record_channel")
    private List<String> recordChannels = new ArrayList<>();

    @JSONField(name = "post_recording")
    private String postRecording;

    @JSONField(name = "snap_enable")
    private Boolean snapEnable;

    public String getBuzzer() {
        return buzzer;
    }

    public Boolean getShowMessage() {
        return showMessage;
    }

    public Boolean getFullScreen() {
        return fullScreen;
    }

    public Boolean getSendEmail() {
        return sendEmail;
    }

    public List<String> getAlarmOuts() {
        return alarmOuts;
    }

    public String getLatchTime() {
        return latchTime;
    }

    public Boolean getRecordEnable() {
        return recordEnable;
    }

    public List<String> getRecordChannels() {
        return recordChannels;
    }

    public String getPostRecording() {
        return postRecording;
    }

    public Boolean getSnapEnable() {
        return snapEnable;
    }

    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    public void setShowMessage(Boolean showMessage) {
        this.showMessage = showMessage;
    }

    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setSendEmail(Boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setAlarmOuts(List<String> alarmOuts) {
        this.alarmOuts = alarmOuts;
    }

    public void setLatchTime(String latchTime) {
        this.latchTime = latchTime;
    }

    public void setRecordEnable(Boolean recordEnable) {
        this.recordEnable = recordEnable;
    }

    public void setRecordChannels(List<String> recordChannels) {
        this.recordChannels = recordChannels;
    }

    public void setPostRecording(String postRecording) {
        this.postRecording = postRecording;
    }

    public void setSnapEnable(Boolean snapEnable) {
        this.snapEnable = snapEnable;
    }
}
