/*
 * Holds a channel's alarm settings: an on/off switch, sensitivity, alarm interval, arming plan
 * list, linked audio and linked white light. Each member uses the same snake_case key in fastjson,
 * through @JSONField, and in Jackson, through @JsonProperty or its accessor names, so either
 * library can read or write the object. Under NON_NULL, Jackson leaves out null members.
 * Sensitivity and the interval are primitive ints, so they are always written and are 0 if never
 * set, and the switch starts as false. Accessors only read or replace a field.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class OcclusionChannelConfig {

    /**
     * Both fastjson and Jackson map this to switch. It starts as false, not null.
     */
    @JSONField(name = "switch")
    @JsonProperty("switch")
    private Boolean enable = false;
    /**
     * Only the fastjson name is annotated here; Jackson gets the same key, sensitivity, from the
     * accessor names. Because it is an int, a missing key leaves 0.
     */
    @JSONField(name = "sensitivity")
    private int sensitivity;
    /**
     * 报警间隔
     */
    @JSONField(name = "alarm_interval")
    @JsonProperty("alarm_interval")
    private int intervals;

    /**
     * 报警布防
     */
    @JSONField(name = "alarm_plan_list")
    @JsonProperty("alarm_plan_list")
    private List<BehaviorAlarmPlanItemRespond> alarmPlanList;

    /**
     * 联动音频
     */
    @JsonProperty("audio_enable")
    @JSONField(name = "audio_enable")
    private Boolean audioEnable;

    /**
     * Jackson writes audio_file only when it is non-null, and nothing in this class checks it
     * against audio_enable.
     */
    @JsonProperty("audio_file")
    @JSONField(name = "audio_file")
    private String audioFile;


    /**
     * This is a boxed Integer, so an absent playback count stays null and is left out of Jackson
     * output, unlike the int fields above.
     */
    @JsonProperty("audio_playback_times")
    @JSONField(name = "audio_playback_times")
    private Integer audioPlaybackTimes;

    /**
     * 白光灯联动
     */
    @JsonProperty("white_light_illuminator_enable")
    @JSONField(name = "white_light_illuminator_enable")
    private Boolean whiteLightIllumEnable;

    /**
     * 白光灯闪烁持续
     */
    @JsonProperty("flash_duration")
    @JSONField(name = "flash_duration")
    private Integer flashDuration;

    /**
     * 白光灯
     */
    @JsonProperty("white_light_illuminator")
    @JSONField(name = "white_light_illuminator")
    private String whiteLightIlluminator;

    /**
     * Jackson and fastjson create the object through this no-argument constructor, then fill in
     * the keys they find in the JSON.
     */
    public OcclusionChannelConfig() {
    }

    public Boolean getEnable() {
        return this.enable;
    }

    public int getSensitivity() {
        return this.sensitivity;
    }

    /**
     * fastjson and Jackson both use alarm_interval, taken from the field annotations. A
     * missing value stays 0.
     */
    public int getIntervals() {
        return this.intervals;
    }

    public List<BehaviorAlarmPlanItemRespond> getAlarmPlanList() {
        // Returns the stored list itself, not a copy, so changes the caller makes show up in this
        // object.
        return this.alarmPlanList;
    }

    public Boolean getAudioEnable() {
        return this.audioEnable;
    }

    public String getAudioFile() {
        return this.audioFile;
    }

    public Integer getAudioPlaybackTimes() {
        return this.audioPlaybackTimes;
    }

    public Boolean getWhiteLightIllumEnable() {
        return this.whiteLightIllumEnable;
    }

    public Integer getFlashDuration() {
        return this.flashDuration;
    }

    public String getWhiteLightIlluminator() {
        return this.whiteLightIlluminator;
    }

    /**
     * Null is accepted; Jackson then drops switch from its output instead of writing false.
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setIntervals(int intervals) {
        this.intervals = intervals;
    }

    /**
     * The setter repeats the field's key, so keep both annotations in step if the key ever
     * changes.
     */
    @JsonProperty("alarm_plan_list")
    public void setAlarmPlanList(List<BehaviorAlarmPlanItemRespond> alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    @JsonProperty("audio_enable")
    public void setAudioEnable(Boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    @JsonProperty("audio_file")
    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    @JsonProperty("audio_playback_times")
    public void setAudioPlaybackTimes(Integer audioPlaybackTimes) {
        this.audioPlaybackTimes = audioPlaybackTimes;
    }

    @JsonProperty("white_light_illuminator_enable")
    public void setWhiteLightIllumEnable(Boolean whiteLightIllumEnable) {
        this.whiteLightIllumEnable = whiteLightIllumEnable;
    }

    @JsonProperty("flash_duration")
    public void setFlashDuration(Integer flashDuration) {
        this.flashDuration = flashDuration;
    }

    @JsonProperty("white_light_illuminator")
    public void setWhiteLightIlluminator(String whiteLightIlluminator) {
        this.whiteLightIlluminator = whiteLightIlluminator;
    }
}
