/*
 * Carries a channel's occlusion (video tamper) alarm settings and the linked actions, readable by
 * Jackson and writable by fastjson under matching snake_case keys. Lombok supplies the getters,
 * and the hand-written annotated setters replace Lombok's for the renamed fields. channelCode,
 * pageType and nvrCode are left out of fastjson output. The two nested configs travel under their
 * Java names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.OcclusionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrOcclusionChannelConfig;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class OcclusionConfigRequest {
    /**
     * Excluded from fastjson output, so it reaches this object from input but is not forwarded.
     */
    @JSONField(serialize = false)
    private String channelCode;

    @JSONField(serialize = false)
    private String pageType = "ChannelConfig";

    /**
     * Has no name annotation, so it uses the key "channelConfig" and stays null if the request
     * omits it.
     */
    private OcclusionChannelConfig channelConfig;

    /**
     * Sent under the key "zknvrOcclusionChannelConfig". It sits beside channelConfig, and both may
     * be set at once.
     */
    private ZKNvrOcclusionChannelConfig zknvrOcclusionChannelConfig;

    /**
     * Starts as "0", so an absent key still gives a defined buzzer value.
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

    @JsonProperty(value = "alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOuts = new ArrayList<>();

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

    /**
     * serialize = false keeps the code out of fastjson output while still letting it be read in.
     */
    @JSONField(serialize = false)
    private String nvrCode;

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
     * Stores the caller's list directly. Passing null here replaces the empty default with null.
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

    @JsonProperty(value = "snap_enable")
    public void setSnapEnable(Boolean snapEnable) {
        this.snapEnable = snapEnable;
    }
}
