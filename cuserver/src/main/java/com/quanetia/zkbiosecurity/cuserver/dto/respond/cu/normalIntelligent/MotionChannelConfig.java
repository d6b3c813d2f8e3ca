/*
 * Holds the per-channel motion detection settings: an on/off flag, numeric tuning values, audio
 * and white-light reactions, a schedule list and the detection regions. The audio, light and
 * schedule fields are mapped to snake_case keys for both Jackson and fastjson. Enable, the three
 * int values, detectInterval, platformMotionDetection and rects keep their Java names on the wire.
 * The class is a mutable bean and does not check value ranges or combinations.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL drops only null wrappers. The three int fields can never be null, so Jackson always
 * writes them, as 0 if they were never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MotionChannelConfig {
    /**
     * Starts as false, so a new config reads as false and the key is written. Calling
     * setEnable(null) makes it null and removes the key from Jackson output.
     */
    private Boolean enable = false;
    /**
     * These are primitive ints: a missing key leaves 0, and by default Jackson also turns a JSON
     * null into 0. Callers therefore cannot tell an unset value from zero.
     */
    private int sensitivity;
    private int intervals;
    private int maxRect;
    @JsonProperty("audio_enable")
    @JSONField(name = "audio_enable")
    private Boolean audioEnable;

    @JsonProperty("audio_file")
    @JSONField(name = "audio_file")
    private String audioFile;


    @JsonProperty("audio_playback_times")
    @JSONField(name = "audio_playback_times")
    private Integer audioPlaybackTimes;

    @JsonProperty("white_light_illuminator_enable")
    @JSONField(name = "white_light_illuminator_enable")
    private Boolean whiteLightIllumEnable;

    @JSONField(name = "alarm_plan_list")
    @JsonProperty("alarm_plan_list")
    private List<BehaviorAlarmPlanItemRespond> alarmPlanList;

    @JsonProperty("flash_duration")
    @JSONField(name = "flash_duration")
    private Integer flashDuration;


    @JsonProperty("white_light_illuminator")
    @JSONField(name = "white_light_illuminator")
    private String whiteLightIlluminator;


    /**
     * Unannotated wrappers, written as detectInterval and platformMotionDetection and omitted when
     * null.
     */
    private Integer detectInterval;

    private Integer platformMotionDetection;

    /**
     * 区域
     */
    private List<Rect> rects = new ArrayList<>();

    public Boolean getEnable() {
        return enable;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public int getIntervals() {
        return intervals;
    }

    public int getMaxRect() {
        return maxRect;
    }

    public Boolean getAudioEnable() {
        return audioEnable;
    }

    public String getAudioFile() {
        return audioFile;
    }

    public Integer getAudioPlaybackTimes() {
        return audioPlaybackTimes;
    }

    public Boolean getWhiteLightIllumEnable() {
        return whiteLightIllumEnable;
    }

    public List<BehaviorAlarmPlanItemRespond> getAlarmPlanList() {
        return alarmPlanList;
    }

    public Integer getFlashDuration() {
        return flashDuration;
    }

    public String getWhiteLightIlluminator() {
        return whiteLightIlluminator;
    }

    public Integer getDetectInterval() {
        return detectInterval;
    }

    public Integer getPlatformMotionDetection() {
        return platformMotionDetection;
    }

    /**
     * Returns the live list, so a caller that adds regions changes this config directly.
     */
    public List<Rect> getRects() {
        return rects;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setIntervals(int intervals) {
        this.intervals = intervals;
    }

    public void setMaxRect(int maxRect) {
        this.maxRect = maxRect;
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

    @JsonProperty("alarm_plan_list")
    public void setAlarmPlanList(List<BehaviorAlarmPlanItemRespond> alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    @JsonProperty("flash_duration")
    public void setFlashDuration(Integer flashDuration) {
        this.flashDuration = flashDuration;
    }

    @JsonProperty("white_light_illuminator")
    public void setWhiteLightIlluminator(String whiteLightIlluminator) {
        this.whiteLightIlluminator = whiteLightIlluminator;
    }

    public void setDetectInterval(Integer detectInterval) {
        this.detectInterval = detectInterval;
    }

    public void setPlatformMotionDetection(Integer platformMotionDetection) {
        this.platformMotionDetection = platformMotionDetection;
    }

    /**
     * Keeps the given reference. Passing null makes getRects return null and drops the key under
     * NON_NULL.
     */
    public void setRects(List<Rect> rects) {
        this.rects = rects;
    }
}
