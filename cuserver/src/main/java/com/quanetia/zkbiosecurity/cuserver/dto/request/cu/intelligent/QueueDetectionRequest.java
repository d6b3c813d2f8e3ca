/*
 * Carries a queue-detection settings request for one channel: a shared device detection config,
 * the queue parameters, a page type, the channel code and a set of alarm linkage actions. Each
 * linkage field is bound to a snake_case key under both Jackson (@JsonProperty) and fastjson
 * (@JSONField), while the first four fields keep their camelCase names as keys. Getters and
 * setters pass values straight through, with no defaults, checks or copies.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SituationalConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrDetectionCommonConfig;

import java.util.List;

/**
 * No field has an initialiser, so every key missing from the incoming JSON leaves its field null.
 * The Boolean flags therefore have three states (true, false, absent), and unboxing an absent one
 * throws NullPointerException.
 */
public class QueueDetectionRequest {

    /**
     * ZKNVR-设备相关属性
     * */
    private ZKNvrDetectionCommonConfig zknvrDetectionCommonConfig;

    /**
     * Unannotated, so both JSON libraries use pageType as the key.
     */
    private String pageType;

    /**
     * 排队参数设置
     * */
    private SituationalConfigRespond config;

    /**
     * 前端通道code
     * */
    private String channelCode;

    /**
     * 联动手段-蜂鸣器
     * */
    @JsonProperty(value = "buzzer")
    @JSONField(name = "buzzer")
    private String buzzer;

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
    private List<String> alarmOuts;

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
    private List<String> recordChannels;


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
     * No-argument constructor that lets the JSON libraries create an empty instance before filling
     * it through the setters.
     */
    public QueueDetectionRequest() {
    }

    public ZKNvrDetectionCommonConfig getZknvrDetectionCommonConfig() {
        return zknvrDetectionCommonConfig;
    }

    public String getPageType() {
        return pageType;
    }

    public SituationalConfigRespond getConfig() {
        return config;
    }

    public String getChannelCode() {
        return channelCode;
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
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * request.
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

    /**
     * Keeps a reference to the given config rather than a copy.
     */
    public void setZknvrDetectionCommonConfig(ZKNvrDetectionCommonConfig zknvrDetectionCommonConfig) {
        this.zknvrDetectionCommonConfig = zknvrDetectionCommonConfig;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setConfig(SituationalConfigRespond config) {
        this.config = config;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Repeating the field's key on the setter makes Jackson bind the incoming buzzer key here.
     * Each linkage setter below repeats its field's key the same way, for example show_message on
     * setShowMessage, so field, getter and setter form one property.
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
     * Replaces the whole list with the incoming one; nothing is merged with an earlier value.
     */
    @JsonProperty("alarm_out")
    public void setAlarmOuts(List<String> alarmOuts) {
        this.alarmOuts = alarmOuts;
    }

    /**
     * The delay is kept as the raw String sent, with no parsing or range check.
     */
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
