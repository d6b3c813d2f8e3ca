/*
 * Wraps one channel's motion configuration for a response. It holds the channel code and page
 * type, a MotionChannelConfig, two further channel config objects, the alarm-handling actions, a
 * schedule list and a free-form range object. Nothing ties the three channel config fields
 * together, so any mix of them may be set, and each unset one stays null. The action and schedule
 * fields use snake_case keys in both Jackson and fastjson, while the rest use their Java names.
 * The class has no NON_NULL annotation, so Jackson writes null members as explicit nulls unless
 * the mapper is set up otherwise.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrSmartMotionChannelConfig;

import java.util.ArrayList;
import java.util.List;

public class MotionConfigRespond {

    /**
     * Written as channelCode; this class imposes no format on it.
     */
    private String channelCode;

    /**
     * Defaults to the string ChannelConfig, so the key is present even when the caller never sets
     * it.
     */
    private String pageType = "ChannelConfig";

    /**
     * Generic channel settings. It is left null unless set, and it is independent of the two other
     * config fields below.
     */
    private MotionChannelConfig channelConfig;

    /**
     * This field and the next one are separate settings objects. Jackson writes them under
     * zknvrMotionChannelConfig and zknvrSmartMotionChannelConfig.
     */
    private ZKNvrMotionChannelConfig zknvrMotionChannelConfig;

    private ZKNvrSmartMotionChannelConfig zknvrSmartMotionChannelConfig;
    /* 报警处理 */
    @JsonProperty("buzzer")
    @JSONField(name = "buzzer")
    private String buzzer = "0";

    /**
     * This field and the ones that follow mirror the action fields of MaskAlarmItemRespond; buzzer
     * above starts as "0" in the same way. Latch_time and post_recording stay strings and are
     * never parsed.
     */
    @JsonProperty("latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;

    /**
     * Both channel lists start empty, so the output shows [] rather than null until they are
     * replaced. The setters keep the caller's reference.
     */
    @JsonProperty("alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOuts = new ArrayList<>();


    @JsonProperty("record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable;

    @JsonProperty("record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannels = new ArrayList<>();

    @JsonProperty("post_recording")
    @JSONField(name = "post_recording")
    private String postRecording;

    @JsonProperty("snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;

    @JsonProperty("show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage;

    @JsonProperty("send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail;

    @JsonProperty("full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen;

    /**
     * In MaskAlarmItemRespond the schedule list sits inside the nested config, but here it sits on
     * the outer object. It starts null.
     */
    @JsonProperty("alarm_plan_list")
    @JSONField(name = "alarm_plan_list")
    private List<BehaviorAlarmPlanItemRespond> alarmPlanList;

    /**
     * A fastjson object with no annotation, written under the key range and able to hold arbitrary
     * JSON.
     */
    private JSONObject range;

    public String getChannelCode() {
        return channelCode;
    }

    public String getPageType() {
        return pageType;
    }

    public MotionChannelConfig getChannelConfig() {
        return channelConfig;
    }

    public ZKNvrMotionChannelConfig getZknvrMotionChannelConfig() {
        return zknvrMotionChannelConfig;
    }

    public ZKNvrSmartMotionChannelConfig getZknvrSmartMotionChannelConfig() {
        return zknvrSmartMotionChannelConfig;
    }

    public String getBuzzer() {
        return buzzer;
    }

    public String getLatchTime() {
        return latchTime;
    }

    public List<String> getAlarmOuts() {
        return alarmOuts;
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

    public Boolean getShowMessage() {
        return showMessage;
    }

    public Boolean getSendEmail() {
        return sendEmail;
    }

    public Boolean getFullScreen() {
        return fullScreen;
    }

    public List<BehaviorAlarmPlanItemRespond> getAlarmPlanList() {
        return alarmPlanList;
    }

    public JSONObject getRange() {
        return range;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setChannelConfig(MotionChannelConfig channelConfig) {
        this.channelConfig = channelConfig;
    }

    public void setZknvrMotionChannelConfig(ZKNvrMotionChannelConfig zknvrMotionChannelConfig) {
        this.zknvrMotionChannelConfig = zknvrMotionChannelConfig;
    }

    public void setZknvrSmartMotionChannelConfig(ZKNvrSmartMotionChannelConfig zknvrSmartMotionChannelConfig) {
        this.zknvrSmartMotionChannelConfig = zknvrSmartMotionChannelConfig;
    }

    /**
     * The setter annotations repeat the field keys, so input binding uses the same snake_case
     * names as output.
     */
    @JsonProperty("buzzer")
    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    @JsonProperty("latch_time")
    public void setLatchTime(String latchTime) {
        this.latchTime = latchTime;
    }

    @JsonProperty("alarm_out")
    public void setAlarmOuts(List<String> alarmOuts) {
        this.alarmOuts = alarmOuts;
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

    @JsonProperty("show_message")
    public void setShowMessage(Boolean showMessage) {
        this.showMessage = showMessage;
    }

    @JsonProperty("send_email")
    public void setSendEmail(Boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    @JsonProperty("full_screen")
    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @JsonProperty("alarm_plan_list")
    public void setAlarmPlanList(List<BehaviorAlarmPlanItemRespond> alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    public void setRange(JSONObject range) {
        this.range = range;
    }
}
