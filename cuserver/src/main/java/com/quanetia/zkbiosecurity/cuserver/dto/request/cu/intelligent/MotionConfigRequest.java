/*
 * Carries a channel's motion-detection settings together with the linked alarm actions: buzzer,
 * alarm outputs, recording, snapshot, message, email, full screen and alarm plans. The request can
 * be read with Jackson and written with fastjson under matching snake_case keys. Three nested
 * config objects with no name annotation travel under their Java names. channelCode and pageType
 * are kept out of fastjson output.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.AlarmPlan;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrSmartMotionChannelConfig;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lombok generates every getter. Lombok also skips any setter already written below, so the
 * hand-written annotated setters are the ones that take effect.
 */
@Getter
@Setter
public class MotionConfigRequest {
    @JSONField(serialize = false)
    private String channelCode;
    @JSONField(serialize = false)
    private String pageType = "ChannelConfig";
    /**
     * These three nested configs have no name annotation, so they use the keys "channelConfig",
     * "zknvrMotionChannelConfig" and "zknvrSmartMotionChannelConfig". Any that the request omits
     * stay null.
     */
    private MotionChannelConfig channelConfig;
    private ZKNvrMotionChannelConfig zknvrMotionChannelConfig;
    private ZKNvrSmartMotionChannelConfig zknvrSmartMotionChannelConfig;

    /**
     * Starts as "0" and stays so when the request omits "buzzer". An explicit JSON null does
     * replace it through the setter.
     */
    @JsonProperty(value = "buzzer")
    @JSONField(name = "buzzer")
    private String buzzer = "0";

    @JsonProperty(value = "latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;

    /**
     * Starts empty so an absent "alarm_out" reads as an empty list. A JSON null passed to
     * setAlarmOuts still leaves it null.
     */
    @JsonProperty(value = "alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOuts = new ArrayList<>();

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

    @JsonProperty(value = "show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage;

    @JsonProperty(value = "send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail;

    @JsonProperty(value = "full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen;

    /**
     * Unlike the two lists above this one has no initial value, so an absent "alarm_plan_list"
     * leaves it null.
     */
    @JsonProperty(value = "alarm_plan_list")
    @JSONField(name = "alarm_plan_list")
    private List<AlarmPlan> alarmPlans;

    /**
     * Replaces the Lombok setter and repeats the key so Jackson reads "buzzer" through it.
     */
    @JsonProperty(value = "buzzer")
    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    @JsonProperty(value = "latch_time")
    public void setLatchTime(String latchTime) {
        this.latchTime = latchTime;
    }

    /**
     * Stores the given list as is, without copying, so later changes to the caller's list show up
     * here.
     */
    @JsonProperty(value = "alarm_out")
    public void setAlarmOuts(List<String> alarmOuts) {
        this.alarmOuts = alarmOuts;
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

    @JsonProperty(value = "snap_enable")
    public void setSnapEnable(Boolean snapEnable) {
        this.snapEnable = snapEnable;
    }

    @JsonProperty(value = "show_message")
    public void setShowMessage(Boolean showMessage) {
        this.showMessage = showMessage;
    }

    @JsonProperty(value = "send_email")
    public void setSendEmail(Boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    @JsonProperty(value = "full_screen")
    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @JsonProperty(value = "alarm_plan_list")
    public void setAlarmPlans(List<AlarmPlan> alarmPlans) {
        this.alarmPlans = alarmPlans;
    }
}
