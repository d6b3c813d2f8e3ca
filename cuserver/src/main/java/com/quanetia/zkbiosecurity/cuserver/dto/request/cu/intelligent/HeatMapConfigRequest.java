/*
 * Carries heat-map settings for a channel: a nested config plus linked alarm actions such as
 * email, message, recording, full screen, snapshot, buzzer, latch time and alarm outputs. Each is
 * mapped to its snake_case key for both Jackson and fastjson.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class HeatMapConfigRequest {
    /**
     * Unlike the behavior requests, pageType has no default here and stays null unless it is set.
     */
    private String pageType;
    private HeatMapConfigRespond config;

    @JsonProperty(value = "send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail;
    @JsonProperty(value = "show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage;
    @JsonProperty(value = "record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable;
    /**
     * This list starts empty, so it serializes as [] rather than null unless a caller replaces it
     * with null.
     */
    @JsonProperty(value = "record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannels = new ArrayList<>();
    @JsonProperty(value = "full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen;
    @JsonProperty(value = "snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;
    @JsonProperty(value = "post_recording")
    @JSONField(name = "post_recording")
    private String postRecording;
    /**
     * buzzer defaults to the string "0" when the caller does not set it.
     */
    @JsonProperty(value = "buzzer")
    @JSONField(name = "buzzer")
    private String buzzer = "0";
    @JsonProperty(value = "latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;
    @JsonProperty(value = "alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOuts = new ArrayList<>();

    /**
     * channelCode has no serialize=false here, so both libraries include it in the output.
     */
    private String channelCode;
}
