/*
 * Settings request for people-flow counting on one or more channels. It holds a page type, the
 * target channels, a raw JSON config and a set of alarm-linkage options. These options are a
 * buzzer, message and full-screen display, email, alarm outputs with a latch time, recording on
 * chosen channels with post-recording, and snapshot. The only constructor takes the page type and
 * channel list. Every other field keeps its default or stays null until its setter is called.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.crowdsituation;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description：人流量设置
 */
public class CrossCountingRequest {

    /**
     * Only fastjson maps this to page_type. It has no Jackson annotation, so Jackson uses the key
     * pageType.
     */
    @JSONField(name = "page_type")
    private String pageType;

    /**
     * The channel list and the single channel code are stored separately. The constructor fills
     * only the list, and channelCode stays null unless setChannelCode is called.
     */
    private List<String> channelCodeList;
    private String channelCode;

    /**
     * The config object is kept as untyped fastjson JSON. Its keys are not checked here and are
     * passed on as given.
     */
    private JSONObject config;

    /**
     * The buzzer is a string, not a boolean, and defaults to "0" when the caller never sets it.
     */
    @JsonProperty("buzzer")
    @JSONField(name = "buzzer")
    private String buzzer = "0";

    /**
     * Boolean wrappers stay null when a value is absent, so null can be told apart from an
     * explicit false.
     */
    @JsonProperty("show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage;

    @JsonProperty("full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen;

    @JsonProperty("send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail;

    /**
     * Starts as an empty list, so getAlarmOuts returns non-null unless setAlarmOuts is given null.
     */
    @JsonProperty("alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOuts = new ArrayList<>();

    @JsonProperty("latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;

    @JsonProperty("record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable;

    /**
     * Like alarmOuts, this starts as an empty, modifiable list that the setter replaces rather
     * than merges into.
     */
    @JsonProperty("record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannels = new ArrayList<>();

    @JsonProperty("post_recording")
    @JSONField(name = "post_recording")
    private String postRecording;

    @JsonProperty("snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;

    /**
     * This is the class's only constructor, so every instance is built with a page type and
     * channel list. The class has no no-argument form.
     */
    public CrossCountingRequest(String pageType, List<String> channelCodeList) {
        this.pageType = pageType;
        this.channelCodeList = channelCodeList;
    }

    public String getPageType() {
        return this.pageType;
    }

    public List<String> getChannelCodeList() {
        return this.channelCodeList;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public JSONObject getConfig() {
        return this.config;
    }

    public String getBuzzer() {
        return this.buzzer;
    }

    public Boolean getShowMessage() {
        return this.showMessage;
    }

    public Boolean getFullScreen() {
        return this.fullScreen;
    }

    public Boolean getSendEmail() {
        return this.sendEmail;
    }

    public List<String> getAlarmOuts() {
        return this.alarmOuts;
    }

    public String getLatchTime() {
        return this.latchTime;
    }

    public Boolean getRecordEnable() {
        return this.recordEnable;
    }

    public List<String> getRecordChannels() {
        return this.recordChannels;
    }

    public String getPostRecording() {
        return this.postRecording;
    }

    public Boolean getSnapEnable() {
        return this.snapEnable;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setChannelCodeList(List<String> channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }

    @JsonProperty("buzzer")
    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    @JsonProperty("show_message")
    public void setShowMessage(Boolean showMessage) {
        this.showMessage = showMessage;
    }

    @JsonProperty("full_screen")
    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @JsonProperty("send_email")
    public void setSendEmail(Boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    @JsonProperty("alarm_out")
    public void setAlarmOuts(List<String> alarmOuts) {
        this.alarmOuts = alarmOuts;
    }

    @JsonProperty("latch_time")
    public void setLatchTime(String latchTime) {
        this.latchTime = latchTime;
    }

    @JsonProperty("record_enable")
    public void setRecordEnable(Boolean recordEnable) {
        this.recordEnable = recordEnable;
    }

    @JsonProperty("record_channel")
    public void setRecordChannels(List<String> recordChannels) {
        this.recordChannels = recordChannels;
    }

    @JsonProperty("post_recording")
    public void setPostRecording(String postRecording) {
        this.postRecording = postRecording;
    }

    @JsonProperty("snap_enable")
    public void setSnapEnable(Boolean snapEnable) {
        this.snapEnable = snapEnable;
    }
}
