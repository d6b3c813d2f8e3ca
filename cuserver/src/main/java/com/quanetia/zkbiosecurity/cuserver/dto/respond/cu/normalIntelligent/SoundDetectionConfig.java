/*
 * Carries a sound detection configuration between Java objects and snake_case JSON. Every field
 * except range has both a Jackson @JsonProperty and a fastjson @JSONField with the same key, so
 * both libraries read and write the same keys. Settings fall into three detection kinds: decline,
 * exception and rise. Each kind has a switch, a sensitivity, a list of
 * BehaviorAlarmPlanItemRespond items and audio output fields. Decline and rise also have
 * white-light and flash-duration fields, and a last group of unprefixed outputs applies to the
 * whole configuration. The class holds no logic: the getters and setters only read and write the
 * fields, with nothing checked or copied.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * When Jackson writes this object, fields holding null are left out. Because the two sensitivities
 * are primitive int, they are always written, as 0 if nothing ever set them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SoundDetectionConfig {
    // 突降
    @JsonProperty("decline_switch")
    @JSONField(name = "decline_switch")
    private Boolean                     declineSwitch;
    /**
     * As a primitive int this cannot be null. If the input lacks decline_sensitivity it stays 0,
     * and a later write sends 0. Note that exceptionSensitivity below is a String, not an int.
     */
    @JsonProperty("decline_sensitivity")
    @JSONField(name = "decline_sensitivity")
    private int                         declineSensitivity;
    // 异常
    @JsonProperty("exception_sensitivity")
    @JSONField(name = "exception_sensitivity")
    private String                      exceptionSensitivity;
    /**
     * Has no name annotation, so both libraries use the plain key range. As a fastjson JSONObject,
     * which is a Map, it takes any nested JSON without a fixed type, and Jackson writes it back as
     * a JSON object.
     */
    private JSONObject                  range;
    /**
     * Boolean wrapper like the other switches, so it stays null and is omitted on write when the
     * input has no exception_switch.
     */
    @JsonProperty("exception_switch")
    @JSONField(name = "exception_switch")
    private Boolean                     exceptionSwitch;  
    // 突升
    @JsonProperty("rise_switch")
    @JSONField(name = "rise_switch")
    private Boolean                     riseSwitch;
    /**
     * Same rules as declineSensitivity: primitive int, 0 when absent, and always written.
     */
    @JsonProperty("rise_sensitivity")
    @JSONField(name = "rise_sensitivity")
    private int                         riseSensitivity;
    // 布防计划
    @JsonProperty("decline_alarm_plan_list")
    @JSONField(name = "decline_alarm_plan_list")
    private List<BehaviorAlarmPlanItemRespond>       declineAlarmPlanList;
    /**
     * The Java name differs from the key exception_alarm_plan_list. The getter carries no
     * annotation and is tied to that key only because its name, getExceptionLarmPlanList, matches
     * this field name. If you rename one, rename the other too, or the getter becomes a separate
     * property.
     */
    @JsonProperty("exception_alarm_plan_list")
    @JSONField(name = "exception_alarm_plan_list")
    private List<BehaviorAlarmPlanItemRespond>       exceptionLarmPlanList;
    @JsonProperty("rise_alarm_plan_list")
    @JSONField(name = "rise_alarm_plan_list")
    private List<BehaviorAlarmPlanItemRespond>       riseAlarmPlanList;
    // 联动输出
    @JsonProperty("exception_audio_enable")
    @JSONField(name = "exception_audio_enable")
    private Boolean exceptionAudioEnable; 
    /**
     * Each kind's audio output is a trio: an enable flag, a file string and a playback count. Each
     * part is a nullable wrapper, so any one can be absent on its own.
     */
    @JsonProperty("exception_audio_file")
    @JSONField(name = "exception_audio_file")
    private String exceptionAudioFile; 
    /**
     * An Integer rather than an int, so an unset count is omitted on write instead of being sent
     * as 0.
     */
    @JsonProperty("exception_audio_playback_times")
    @JSONField(name = "exception_audio_playback_times")
    private Integer exceptionAudioPlaybackTimes;
 
    @JsonProperty("decline_audio_enable")
    @JSONField(name = "decline_audio_enable")
    private Boolean declineAudioEnable; 
    @JsonProperty("decline_audio_file")
    @JSONField(name = "decline_audio_file")
    private String declineAudioFile; 
    @JsonProperty("decline_audio_playback_times")
    @JSONField(name = "decline_audio_playback_times")
    private Integer declineAudioPlaybackTimes; 
    

	/**
	 * Only decline and rise have white-light and flash-duration fields; the exception kind has
	 * none.
	 */
	@JsonProperty("decline_white_light_illuminator_enable")
    @JSONField(name = "decline_white_light_illuminator_enable")
    private Boolean declineWhiteLightIlluminatorEnable; 
	@JsonProperty("decline_white_light_illuminator")
    @JSONField(name = "decline_white_light_illuminator")
    private String declineWhiteLightIlluminator; 
    /**
     * A nullable Integer like the playback counts, so it is omitted on write when unset.
     */
    @JsonProperty("decline_flash_duration")
    @JSONField(name = "decline_flash_duration")
    private Integer declineFlashDuration; 
    
    @JsonProperty("rise_audio_enable")
    @JSONField(name = "rise_audio_enable")
    private Boolean riseAudioEnable; 
    @JsonProperty("rise_audio_file")
    @JSONField(name = "rise_audio_file")
    private String riseAudioFile; 
    @JsonProperty("rise_audio_playback_times")
    @JSONField(name = "rise_audio_playback_times")
    private Integer riseAudioPlaybackTimes; 
    
    
    @JsonProperty("rise_white_light_illuminator_enable")
    @JSONField(name = "rise_white_light_illuminator_enable")
    private Boolean riseWhiteLightIlluminatorEnable; 
    @JsonProperty("rise_white_light_illuminator")
    @JSONField(name = "rise_white_light_illuminator")
    private String riseWhiteLightIlluminator; 
    @JsonProperty("rise_flash_duration")
    @JSONField(name = "rise_flash_duration")
    private Integer riseFlashDuration; 
 
    /**
     * The fields from here on have no decline, exception or rise prefix, so they are held once for
     * the whole configuration rather than per kind.
     */
    @JsonProperty("buzzer")
    @JSONField(name = "buzzer")
    private String buzzer; 
    @JsonProperty("show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage; 
    @JsonProperty("full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen; 
    @JsonProperty("send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail; 
    /**
     * The list is stored and returned as the same object, so a caller that changes it changes this
     * configuration too.
     */
    @JsonProperty("alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOut;
    @JsonProperty("latch_time")
    @JSONField(name = "latch_time")
    private String latchTime; 
    @JsonProperty("record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable; 
    /**
     * The field is plural but its key is the singular record_channel. The setter repeats that key,
     * so input and output use one name.
     */
    @JsonProperty("record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannels; 
    @JsonProperty("post_recording")
    @JSONField(name = "post_recording")
    private String postRecording; 
    @JsonProperty("snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable; 

    /**
     * The no-argument constructor lets both libraries create the object before filling it through
     * setters or fields.
     */
    public SoundDetectionConfig() {
        
    }

    /**
     * The getters carry no annotations. Jackson matches each getter to its field by property name
     * and so uses the field's snake_case key.
     */
    public Boolean getDeclineSwitch() {
        return declineSwitch;
    }

    /**
     * Returns 0 when the value was never set, because the field is a primitive int.
     */
    public int getDeclineSensitivity() {
        return declineSensitivity;
    }

    public String getExceptionSensitivity() {
        return exceptionSensitivity;
    }

    public JSONObject getRange() {
        return range;
    }

    public Boolean getExceptionSwitch() {
        return exceptionSwitch;
    }

    public Boolean getRiseSwitch() {
        return riseSwitch;
    }

    public int getRiseSensitivity() {
        return riseSensitivity;
    }

    /**
     * The list getters return the stored list itself, not a copy.
     */
    public List<BehaviorAlarmPlanItemRespond> getDeclineAlarmPlanList() {
        return declineAlarmPlanList;
    }

    public List<BehaviorAlarmPlanItemRespond> getExceptionLarmPlanList() {
        return exceptionLarmPlanList;
    }

    public List<BehaviorAlarmPlanItemRespond> getRiseAlarmPlanList() {
        return riseAlarmPlanList;
    }

    public Boolean getExceptionAudioEnable() {
        return exceptionAudioEnable;
    }

    public String getExceptionAudioFile() {
        return exceptionAudioFile;
    }

    public Integer getExceptionAudioPlaybackTimes() {
        return exceptionAudioPlaybackTimes;
    }

    public Boolean getDeclineAudioEnable() {
        return declineAudioEnable;
    }

    public String getDeclineAudioFile() {
        return declineAudioFile;
    }

    public Integer getDeclineAudioPlaybackTimes() {
        return declineAudioPlaybackTimes;
    }

    public Boolean getDeclineWhiteLightIlluminatorEnable() {
        return declineWhiteLightIlluminatorEnable;
    }

    public String getDeclineWhiteLightIlluminator() {
        return declineWhiteLightIlluminator;
    }

    public Integer getDeclineFlashDuration() {
        return declineFlashDuration;
    }

    public Boolean getRiseAudioEnable() {
        return riseAudioEnable;
    }

    public String getRiseAudioFile() {
        return riseAudioFile;
    }

    public Integer getRiseAudioPlaybackTimes() {
        return riseAudioPlaybackTimes;
    }

    public Boolean getRiseWhiteLightIlluminatorEnable() {
        return riseWhiteLightIlluminatorEnable;
    }

    public String getRiseWhiteLightIlluminator() {
        return riseWhiteLightIlluminator;
    }

    public Integer getRiseFlashDuration() {
        return riseFlashDuration;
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

    public List<String> getAlarmOut() {
        return alarmOut;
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
     * Each setter except setRange repeats its field's key. When you change a key, keep the field
     * and setter annotations equal so reading and writing use the same name.
     */
    @JsonProperty("decline_switch")
    public void setDeclineSwitch(Boolean declineSwitch) {
        this.declineSwitch = declineSwitch;
    }
    @JsonProperty("decline_sensitivity")
    public void setDeclineSensitivity(int declineSensitivity) {
        this.declineSensitivity = declineSensitivity;
    }
    @JsonProperty("exception_sensitivity")
    public void setExceptionSensitivity(String exceptionSensitivity) {
        this.exceptionSensitivity = exceptionSensitivity;
    }

    /**
     * Has no annotation, matching the unannotated range field, so the key is range.
     */
    public void setRange(JSONObject range) {
        this.range = range;
    }
    @JsonProperty("exception_switch")
    public void setExceptionSwitch(Boolean exceptionSwitch) {
        this.exceptionSwitch = exceptionSwitch;
    }
    @JsonProperty("rise_switch")
    public void setRiseSwitch(Boolean riseSwitch) {
        this.riseSwitch = riseSwitch;
    }
    @JsonProperty("rise_sensitivity")
    public void setRiseSensitivity(int riseSensitivity) {
        this.riseSensitivity = riseSensitivity;
    }
    /**
     * The list setters keep the given list reference; passing null clears the field, and Jackson
     * then omits it on write.
     */
    @JsonProperty("decline_alarm_plan_list")
    public void setDeclineAlarmPlanList(List<BehaviorAlarmPlanItemRespond> declineAlarmPlanList) {
        this.declineAlarmPlanList = declineAlarmPlanList;
    }
    @JsonProperty("exception_alarm_plan_list")
    public void setExceptionLarmPlanList(List<BehaviorAlarmPlanItemRespond> exceptionLarmPlanList) {
        this.exceptionLarmPlanList = exceptionLarmPlanList;
    }
    @JsonProperty("rise_alarm_plan_list")
    public void setRiseAlarmPlanList(List<BehaviorAlarmPlanItemRespond> riseAlarmPlanList) {
        this.riseAlarmPlanList = riseAlarmPlanList;
    }
    @JsonProperty("exception_audio_enable")
    public void setExceptionAudioEnable(Boolean exceptionAudioEnable) {
        this.exceptionAudioEnable = exceptionAudioEnable;
    }
    @JsonProperty("exception_audio_file")
    public void setExceptionAudioFile(String exceptionAudioFile) {
        this.exceptionAudioFile = exceptionAudioFile;
    }
    @JsonProperty("exception_audio_playback_times")
    public void setExceptionAudioPlaybackTimes(Integer exceptionAudioPlaybackTimes) {
        this.exceptionAudioPlaybackTimes = exceptionAudioPlaybackTimes;
    }
    @JsonProperty("decline_audio_enable")
    public void setDeclineAudioEnable(Boolean declineAudioEnable) {
        this.declineAudioEnable = declineAudioEnable;
    }
    @JsonProperty("decline_audio_file")
    public void setDeclineAudioFile(String declineAudioFile) {
        this.declineAudioFile = declineAudioFile;
    }
    @JsonProperty("decline_audio_playback_times")
    public void setDeclineAudioPlaybackTimes(Integer declineAudioPlaybackTimes) {
        this.declineAudioPlaybackTimes = declineAudioPlaybackTimes;
    }
    @JsonProperty("decline_white_light_illuminator_enable")
    public void setDeclineWhiteLightIlluminatorEnable(Boolean declineWhiteLightIlluminatorEnable) {
        this.declineWhiteLightIlluminatorEnable = declineWhiteLightIlluminatorEnable;
    }
    @JsonProperty("decline_white_light_illuminator")
    public void setDeclineWhiteLightIlluminator(String declineWhiteLightIlluminator) {
        this.declineWhiteLightIlluminator = declineWhiteLightIlluminator;
    }
    @JsonProperty("decline_flash_duration")
    public void setDeclineFlashDuration(Integer declineFlashDuration) {
        this.declineFlashDuration = declineFlashDuration;
    }
    @JsonProperty("rise_audio_enable")
    public void setRiseAudioEnable(Boolean riseAudioEnable) {
        this.riseAudioEnable = riseAudioEnable;
    }
    @JsonProperty("rise_audio_file")
    public void setRiseAudioFile(String riseAudioFile) {
        this.riseAudioFile = riseAudioFile;
    }
    @JsonProperty("rise_audio_playback_times")
    public void setRiseAudioPlaybackTimes(Integer riseAudioPlaybackTimes) {
        this.riseAudioPlaybackTimes = riseAudioPlaybackTimes;
    }
    @JsonProperty("rise_white_light_illuminator_enable")
    public void setRiseWhiteLightIlluminatorEnable(Boolean riseWhiteLightIlluminatorEnable) {
        this.riseWhiteLightIlluminatorEnable = riseWhiteLightIlluminatorEnable;
    }
    @JsonProperty("rise_white_light_illuminator")
    public void setRiseWhiteLightIlluminator(String riseWhiteLightIlluminator) {
        this.riseWhiteLightIlluminator = riseWhiteLightIlluminator;
    }
    @JsonProperty("rise_flash_duration")
    public void setRiseFlashDuration(Integer riseFlashDuration) {
        this.riseFlashDuration = riseFlashDuration;
    }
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
    @JsonProperty("alarm_out")
    public void setAlarmOut(List<String> alarmOut) {
        this.alarmOut = alarmOut;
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
     * The method name is plural but the key is record_channel, the same key as on the field.
     */
    @JsonProperty("record_channel")
    public void setRecordChannels(List<String> recordChannels) {
        this.recordChannels = recordChannels;
    }
    @JsonProperty("post_recording")
    public void setPostRecording(String postRecording) {
        this.postRecording = postRecording;
    }
    /**
     * As with the other Boolean setters, passing null makes Jackson leave snap_enable out of its
     * output.
     */
    @JsonProperty("snap_enable")
    public void setSnapEnable(Boolean snapEnable) {
        this.snapEnable = snapEnable;
    }

    


 
}
