/*
 * Holds the full detection settings for one channel. That covers the detect types, areas, lines,
 * sensitivity, alarm schedule, linked actions (buzzer, message, email, alarm outputs, recording,
 * snapshot, audio, white light), and a parking trigger time. Every field, defaults aside, is null
 * until it is set. fastjson leaves out nulls by default, but Jackson has no include rule here, so
 * it writes them as null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AlarmPlanItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AreaItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800LineItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrDetectionCommonConfig;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class BehaviorSetRequest {
    /**
     * This field has no annotation, so both libraries use the key zknvrDetectionCommonConfig.
     */
    private ZKNvrDetectionCommonConfig zknvrDetectionCommonConfig;
    /**
     * pageType and channelCode are left out of fastjson output only. They have no Jackson ignore,
     * so Jackson still writes them.
     */
    @JSONField(serialize = false)
    private String pageType = "ChannelConfig";
    @JSONField(serialize = false)
    private String channelCode;
    /**
     * The list and boolean keys below map camelCase fields to the device's snake_case names. Any
     * new field needs both annotations, or the two serializers will produce different keys.
     */
    @JsonProperty(value = "detect_type")
    @JSONField(name = "detect_type")
    private List<String> detectType;
    @JsonProperty(value = "area_list")
    @JSONField(name = "area_list")
    private List<Nvr800AreaItem> areaList;
    @JsonProperty(value = "line_list")
    @JSONField(name = "line_list")
    private List<Nvr800LineItem> lineList;
    /**
     * Unannotated, so the key is sensitivity in both libraries.
     */
    private Integer sensitivity;
    /**
     * Only fastjson is annotated, but Jackson derives the same key, ulRemainTime, from
     * getUlRemainTime.
     */
    @JSONField(name = "ulRemainTime")
    private Integer ulRemainTime;
    @JsonProperty(value = "alarm_interval")
    @JSONField(name = "alarm_interval")
    private Integer alarmInterval;
    @JsonProperty(value = "recognize_mode")
    @JSONField(name = "recognize_mode")
    private String recognizeMode;
    @JsonProperty(value = "tolerance_time")
    @JSONField(name = "tolerance_time")
    private Integer toleranceTime;
    @JsonProperty(value = "alarm_plan_list")
    @JSONField(name = "alarm_plan_list")
    private List<Nvr800AlarmPlanItem> alarmPlanList;
    private String buzzer;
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
    private List<String> alarmOut;
    @JsonProperty(value = "latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;
    @JsonProperty(value = "record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable;
    @JsonProperty(value = "record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannel;
    @JsonProperty(value = "post_recording")
    @JSONField(name = "post_recording")
    private String postRecording;
    @JsonProperty(value = "snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;
    /**
     * The key is switch, which is a Java keyword, so the field is called enable and the
     * annotations map it back to switch.
     */
    @JsonProperty(value = "switch")
    @JSONField(name = "switch")
    private Boolean enable;
    @JsonProperty(value = "audio_enable")
    @JSONField(name = "audio_enable")
    private Boolean audioEnable;
    @JsonProperty(value = "audio_file")
    @JSONField(name = "audio_file")
    private String audioFile;
    @JsonProperty(value = "audio_playback_times")
    @JSONField(name = "audio_playback_times")
    private Integer audioPlaybackTimes;


    /**
     * The Java name is shortened, but the JSON key keeps the full white_light_illuminator_enable.
     */
    @JsonProperty(value = "white_light_illuminator_enable")
    @JSONField(name = "white_light_illuminator_enable")
    private Boolean whiteLightIllumEnable;
    @JsonProperty(value = "flash_duration")
    @JSONField(name = "flash_duration")
    private Integer flashDuration;
    @JsonProperty(value = "white_light_illuminator")
    @JSONField(name = "white_light_illuminator")
    private String whiteLightIlluminator;

    @JsonProperty(value = "index_list")
    @JSONField(name = "index_list")
    private List<Integer> indexList;

    /**
     * The key stays camelCase (filterSensitivity) even though most neighbouring keys are
     * snake_case.
     */
    @JsonProperty(value = "filterSensitivity")
    @JSONField(name = "filterSensitivity")
    private Integer filterSensitivity;

    @JsonProperty(value = "ele_switch")
    @JSONField(name = "ele_switch")
    private Boolean eleSwitch;


    /**
     * parkingTime is sent as illegal_parking_trigger_time, so searching by field name alone will
     * not find the key.
     */
    @JsonProperty(value = "illegal_parking_trigger_time")
    @JSONField(name = "illegal_parking_trigger_time")
    private Integer parkingTime;
}
