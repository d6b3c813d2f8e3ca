/*
 * Holds one mask-alarm configuration as it is read from or written to JSON. Each annotated
 * property is mapped to the same snake_case key for both Jackson (@JsonProperty) and fastjson
 * (@JSONField), so both libraries give the same shape. The outer object carries the alarm-handling
 * actions (buzzer, recording, snapshot, messages, outputs) and a free-form range object. The
 * nested MaskAlarmItem carries the detection settings and the schedule list. Both classes are
 * plain mutable beans with no validation, and the setters store the values and references they are
 * given.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Under NON_NULL, Jackson leaves out any property whose value is null. Unset Boolean and String
 * fields therefore vanish from the output. Buzzer and the two lists start non-null, so they are
 * always written unless something sets them to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MaskAlarmItemRespond {


    /**
     * This field has no name annotation, so its key is "range" in both libraries. It can hold any
     * JSON object, and this class imposes no schema on it.
     */
    private JSONObject range;
    /**
     * Also unannotated, so it is written under the key "config"; it stays null until set.
     */
    private MaskAlarmItem config;
    /**
     * Starts as the string "0", so a payload with no buzzer key leaves that value in place and the
     * output always has the key. Only an explicit JSON null or setBuzzer(null) clears it.
     */
    @JsonProperty("buzzer")
    @JSONField(name = "buzzer")
    private String buzzer = "0";
    /**
     * The flags are Boolean wrappers rather than boolean, so an absent key stays null and is
     * dropped on output instead of becoming false.
     */
    @JsonProperty("snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;

    @JsonProperty("send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail;
    /**
     * Latch time is kept as a string, as is post_recording below; this class neither parses nor
     * checks either value.
     */
    @JsonProperty("latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;
    @JsonProperty("record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable;

    @JsonProperty("post_recording")
    @JSONField(name = "post_recording")
    private String postRecording;

    @JsonProperty("show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage;

    @JsonProperty("full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen;

    /**
     * Starts as an empty list, so getRecordChannels returns a list rather than null until a setter
     * or a JSON null replaces it. When nothing was chosen, the output carries [].
     */
    @JsonProperty("record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannels = new ArrayList<>();

    /**
     * Has the same empty-list default as record_channel.
     */
    @JsonProperty("alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOuts = new ArrayList<>();

    public JSONObject getRange() {
        return range;
    }

    /**
     * Returns null until setConfig is called or the incoming payload has a config key.
     */
    public MaskAlarmItemRespond.MaskAlarmItem getConfig() {
        return config;
    }

    public String getBuzzer() {
        return buzzer;
    }

    public Boolean getSnapEnable() {
        return snapEnable;
    }

    public Boolean getSendEmail() {
        return sendEmail;
    }

    public String getLatchTime() {
        return latchTime;
    }

    public Boolean getRecordEnable() {
        return recordEnable;
    }

    public String getPostRecording() {
        return postRecording;
    }

    public Boolean getShowMessage() {
        return showMessage;
    }

    public Boolean getFullScreen() {
        return fullScreen;
    }

    public List<String> getRecordChannels() {
        return recordChannels;
    }

    public List<String> getAlarmOuts() {
        return alarmOuts;
    }

    public void setRange(JSONObject range) {
        this.range = range;
    }

    public void setConfig(MaskAlarmItem config) {
        this.config = config;
    }

    /**
     * Each setter repeats the field's key. Jackson treats the field, getter and setter as one
     * property, so input and output both use the snake_case name even though the getters carry no
     * annotation.
     */
    @JsonProperty("buzzer")
    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    @JsonProperty("snap_enable")
    public void setSnapEnable(Boolean snapEnable) {
        this.snapEnable = snapEnable;
    }

    @JsonProperty("send_email")
    public void setSendEmail(Boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    @JsonProperty("latch_time")
    public void setLatchTime(String latchTime) {
        this.latchTime = latchTime;
    }

    @JsonProperty("record_enable")
    public void setRecordEnable(Boolean recordEnable) {
        this.recordEnable = recordEnable;
    }

    @JsonProperty("post_recording")
    public void setPostRecording(String postRecording) {
        this.postRecording = postRecording;
    }

    @JsonProperty("show_message")
    public void setShowMessage(Boolean showMessage) {
        this.showMessage = showMessage;
    }

    @JsonProperty("full_screen")
    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @JsonProperty("record_channel")
    public void setRecordChannels(List<String> recordChannels) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here,
        // and so does a null.
        this.recordChannels = recordChannels;
    }

    @JsonProperty("alarm_out")
    public void setAlarmOuts(List<String> alarmOuts) {
        this.alarmOuts = alarmOuts;
    }


    /**
     * Every field of this nested class starts null, so an item built without setters is written
     * under NON_NULL as an empty object.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class MaskAlarmItem {


        @JsonProperty("alarm_type")
        @JSONField(name = "alarm_type")
        private String alarmType;

        /**
         * Unlike its sibling keys, this one is camelCase on the wire (standardMask) in both
         * libraries.
         */
        @JsonProperty("standardMask")
        @JSONField(name = "standardMask")
        private Boolean standardMask;

        @JsonProperty("audio_enable")
        @JSONField(name = "audio_enable")
        private Boolean audioEnable;

        @JsonProperty("audio_file")
        @JSONField(name = "audio_file")
        private String audioFile;


        /**
         * Integer rather than int, so an absent count stays null and is omitted instead of being
         * written as 0.
         */
        @JsonProperty("audio_playback_times")
        @JSONField(name = "audio_playback_times")
        private Integer audioPlaybackTimes;

        @JsonProperty("white_light_illuminator_enable")
        @JSONField(name = "white_light_illuminator_enable")
        private Boolean whiteLightIllumEnable;

        @JsonProperty("flash_duration")
        @JSONField(name = "flash_duration")
        private Integer flashDuration;


        @JsonProperty("white_light_illuminator")
        @JSONField(name = "white_light_illuminator")
        private String whiteLightIlluminator;

        /**
         * Starts null, unlike the outer class's lists, so callers have to check it before
         * iterating.
         */
        @JsonProperty("alarm_plan_list")
        @JSONField(name = "alarm_plan_list")
        private List<BehaviorAlarmPlanItemRespond> alarmPlanList;

        public String getAlarmType() {
            return alarmType;
        }

        public Boolean getStandardMask() {
            return standardMask;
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

        public Integer getFlashDuration() {
            return flashDuration;
        }

        public String getWhiteLightIlluminator() {
            return whiteLightIlluminator;
        }

        public List<BehaviorAlarmPlanItemRespond> getAlarmPlanList() {
            return alarmPlanList;
        }

        @JsonProperty("alarm_type")
        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        @JsonProperty("standardMask")
        public void setStandardMask(Boolean standardMask) {
            this.standardMask = standardMask;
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

        @JsonProperty("alarm_plan_list")
        public void setAlarmPlanList(List<BehaviorAlarmPlanItemRespond> alarmPlanList) {
            this.alarmPlanList = alarmPlanList;
        }
    }
}
