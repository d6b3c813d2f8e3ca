/*
 * Carries a sound-detection settings request: page type, detection config, channel and NVR codes,
 * plus alarm linkage actions bound to snake_case keys under both Jackson and fastjson. Unlike
 * QueueDetectionRequest, it sets defaults: the buzzer starts at "0" and both linkage lists start
 * as empty ArrayLists, so keys missing from the input leave those fields non-null. Every other
 * field starts null, and setters store values unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SoundDetectionConfig;

import java.util.ArrayList;
import java.util.List;

public class SoundDetectionRequest {

    private String pageType;

    /**
     * Unannotated, like pageType and channelCode, so its key is the field name config in both
     * libraries.
     */
    private SoundDetectionConfig config;

    private String channelCode;

    /**
     * 联动手段-蜂鸣器
     * */
    @JsonProperty(value = "buzzer")
    @JSONField(name = "buzzer")
    private String buzzer= "0";

    /**
     * 联动手段-上墙
     * */
    @JsonProperty("show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage;

    /**
     * 联动手段-全屏
     * */
    @JsonProperty("full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen;

    /**
     * 联动手段-邮件
     * */
    @JsonProperty("send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail;

    /**
     * 联动手段-联动输出
     * */
    @JsonProperty("alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOuts = new ArrayList<>();

    /**
     * 联动手段-联动输出联动延时
     * */
    @JsonProperty("latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;

    /**
     * 联动手段-录像.是否使能
     * */
    @JsonProperty("record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable;

    /**
     * 联动手段-联动录像
     * */
    @JsonProperty("record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannels = new ArrayList<>();


    /**
     * 联动手段-录像延时
     * */
    @JsonProperty("post_recording")
    @JSONField(name = "post_recording")
    private String postRecording;


    /**
     * 联动手段-抓拍开关
     * */
    @JsonProperty("snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;

    /**
     * NVR设备编号
     * */
    private String nvrCode;

    /**
     * Field initialisers run before any setter, so a payload without buzzer keeps "0", and one
     * without alarm_out or record_channel keeps an empty list.
     */
    public SoundDetectionRequest() {
    }

    public String getPageType() {
        return pageType;
    }

    public SoundDetectionConfig getConfig() {
        return config;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Returns "0" until setBuzzer stores another value, including null.
     */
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
     * Returns the list itself. On a fresh instance this is the initialiser's empty ArrayList, so
     * callers can add to it directly.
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

    public String getNvrCode() {
        return nvrCode;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setConfig(SoundDetectionConfig config) {
        this.config = config;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Any call overrides the "0" default; passing null makes getBuzzer return null.
     */
    @JsonProperty(value = "buzzer")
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

    /**
     * Replaces the default list outright; after a call with null, getAlarmOuts returns null
     * instead of an empty list.
     */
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

    /**
     * Same rule as setAlarmOuts: a null argument discards the empty default.
     */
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

    /**
     * nvrCode carries no annotation, so unlike nvrCode in VideoCoverRequest it is written out when
     * fastjson serializes this object.
     */
    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }
}
