/*
 * Generic alarm-linkage request for one channel that carries its detection settings as a free-form
 * fastjson JSONObject instead of a typed config. The alarm-action fields use snake_case keys in
 * both Jackson and fastjson. channelCode, config and pageType have no annotations. Unlike the
 * sibling requests, they are included when fastjson writes this object, and pageType has no
 * default.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class NormalIntelligentRequest {
    /**
     * Not marked serialize = false, so the channel code appears as "channelCode" in fastjson
     * output.
     */
    private String channelCode;
    /**
     * A fastjson JSONObject behaves as a map, so any keys the client sends under "config" are
     * carried along unchecked and unchanged in structure.
     */
    private JSONObject config;
    /**
     * No default value, so a request without "pageType" leaves it null, where the sibling requests
     * fall back to "ChannelConfig".
     */
    private String pageType;


    /**
     * Defaults to "0" for an absent key. The other scalar action flags default to null.
     */
    @JsonProperty(value = "buzzer")
    @JSONField(name = "buzzer")
    private String buzzer = "0";

    @JsonProperty(value = "show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage;

    @JsonProperty(value = "full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen;

    @JsonProperty(value = "send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail;

    /**
     * Starts as an empty list so readers can iterate without a null check, unless a JSON null
     * arrives through the setter.
     */
    @JsonProperty(value = "alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOuts = new ArrayList<>();

    /**
     * Kept as text, so any unit or range is not enforced in this class.
     */
    @JsonProperty(value = "latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;
    @JsonProperty(value = "record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable;

    @JsonProperty(value = "record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannels = new ArrayList<>();

    @JsonProperty(value = "post_recording")
    @JSONField(name = "post_recording")
    private String postRecording;

    @JsonProperty(value = "snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;

    public String getChannelCode() {
        return channelCode;
    }

    public JSONObject getConfig() {
        return config;
    }

    public String getPageType() {
        return pageType;
    }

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

    /**
     * Returns the stored list itself, so a caller that edits it changes this request.
     */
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

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @JsonProperty(value = "buzzer")
    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    @JsonProperty(value = "show_message")
    public void setShowMessage(Boolean showMessage) {
        this.showMessage = showMessage;
    }

    @JsonProperty(value = "full_screen")
    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @JsonProperty(value = "send_email")
    public void setSendEmail(Boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    /**
     * The annotation makes Jackson bind the key "alarm_out" here instead of the Java name
     * "alarmOuts".
     */
    @JsonProperty(value = "alarm_out")
    public void setAlarmOuts(List<String> alarmOuts) {
        this.alarmOuts = alarmOuts;
    }

    @JsonProperty(value = "latch_time")
    public void setLatchTime(String latchTime) {
        this.latchTime = latchTime;
    }

    @JsonProperty(value = "record_enable")
    public void setRecordEnable(Boolean recordEnable) {
        this.recordEnable = recordEnable;
    }

    @JsonProperty(value = "record_channel")
    public void setRecordChannels(List<String> recordChannels) {
        this.recordChannels = recordChannels;
    }

    @JsonProperty(value = "post_recording")
    public void setPostRecording(String postRecording) {
        this.postRecording = postRecording;
    }

    /**
     * The last annotated setter. Together these setters let Jackson read every snake_case key,
     * while the plain setters above take camelCase keys.
     */
    @JsonProperty(value = "snap_enable")
    public void setSnapEnable(Boolean snapEnable) {
        this.snapEnable = snapEnable;
    }
}
