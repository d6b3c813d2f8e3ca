/*
 * Gathers one channel's alarm settings: a channel code, a page type tag, an OcclusionChannelConfig
 * and a ZKNvrOcclusionChannelConfig stored side by side, and the alarm linkage actions. Those
 * actions are buzzer, popup, full screen, email, alarm outputs with a latch time, emergency
 * recording with its channels and post-record time, and snapshot, plus a range object kept as raw
 * JSON. Annotated members use snake_case keys in both fastjson and Jackson. channelCode, pageType,
 * the two nested configs and range keep their Java names as keys. Unlike OcclusionChannelConfig,
 * this class sets no @JsonInclude rule, and its accessors do no checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrOcclusionChannelConfig;

import java.util.ArrayList;
import java.util.List;

public class OcclusionConfigRespond {


    /**
     * Unannotated, so the JSON key is channelCode in both libraries.
     */
    private String channelCode;

    /**
     * 页面分类，默认值ChannelConfig
     */
    private String pageType = "ChannelConfig";

    /**
     * The two nested configs are independent fields; nothing here fills one from the other or
     * requires either to be set.
     */
    private OcclusionChannelConfig channelConfig;

    private ZKNvrOcclusionChannelConfig zknvrOcclusionChannelConfig;

    /**
     * 蜂鸣器
     */
    @JsonProperty("buzzer")
    @JSONField(name = "buzzer")
    private String buzzer = "0";

    /**
     * 弹窗
     */
    @JsonProperty("show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage;

    /**
     * 上墙
     */
    @JsonProperty("full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen;

    /**
     * 邮件
     */
    @JsonProperty("send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail;

    /**
     * 报警联动输出
     */
    @JsonProperty("alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOuts = new ArrayList<>();

    /**
     * 报警延迟
     */
    @JsonProperty("latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;

    /**
     * 紧急录像
     */
    @JsonProperty("record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable;

    /**
     * 录像通道
     */
    @JsonProperty("record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannels = new ArrayList<>();

    /**
     * 录像后保持
     */
    @JsonProperty("post_recording")
    @JSONField(name = "post_recording")
    private String postRecording;

    /**
     * 紧急抓拍
     */
    @JsonProperty("snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;

    /**
     * 范围配置，以json对象保存
     */
    private JSONObject range;


    /**
     * A new instance starts with pageType ChannelConfig, buzzer "0" and two empty lists; every
     * other member is null.
     */
    public OcclusionConfigRespond() {
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getPageType() {
        return this.pageType;
    }

    public OcclusionChannelConfig getChannelConfig() {
        return this.channelConfig;
    }

    public ZKNvrOcclusionChannelConfig getZknvrOcclusionChannelConfig() {
        return this.zknvrOcclusionChannelConfig;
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

    /**
     * Returns the live list, which is empty rather than null unless setAlarmOuts was given null,
     * so callers can add outputs to it directly.
     */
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

    public JSONObject getRange() {
        return this.range;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Overwrites the ChannelConfig default; passing null leaves pageType null.
     */
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setChannelConfig(OcclusionChannelConfig channelConfig) {
        this.channelConfig = channelConfig;
    }

    public void setZknvrOcclusionChannelConfig(ZKNvrOcclusionChannelConfig zknvrOcclusionChannelConfig) {
        this.zknvrOcclusionChannelConfig = zknvrOcclusionChannelConfig;
    }

    /**
     * Jackson calls this only when a buzzer key is present in the input, so without one the "0"
     * default stays.
     */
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

    /**
     * Replaces the list, including its empty default; a null argument makes getAlarmOuts return
     * null.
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
     * Follows the same rules as setAlarmOuts: it replaces the empty default, and a null argument
     * is stored as given.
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
     * Stores the JSONObject itself; the range has no fixed schema in this class and is written out
     * under the key range unchanged.
     */
    public void setRange(JSONObject range) {
        this.range = range;
    }
}
