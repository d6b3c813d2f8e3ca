/*
 * Carries vehicle-detection parameters for a channel: detection types and areas, sensitivity and
 * timing, lane layout, illegal-parking, brightness, priority region, audio and light settings,
 * alarm plans, alarm linkage actions, an SdcVehicleParameterConfigRespond and an on/off flag. Most
 * fields are mapped to snake_case keys with @JsonProperty and @JSONField, but several keep
 * camelCase names, so one JSON object mixes both styles. The class declares only getters and no
 * method writes a field, so values reach the fields through direct field access such as a JSON
 * library's. pageType and channelCode are read like the rest but left out whenever fastjson
 * serializes the object.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AlarmPlanItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AreaItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.intelligent.SdcVehicleParameterConfigRespond;

import java.util.List;

public class VehicleParameterSetRequest {


    @JSONField(serialize = false)
    private String pageType;
    /**
     * 前端通道code
     */
    @JSONField(serialize = false)
    private String channelCode;

    @JsonProperty(value = "detect_type")
    @JSONField(name = "detect_type")
    private List<String> detectType;


    /**
     * Typed list: each element binds to Nvr800AreaItem.
     */
    @JsonProperty(value = "area_list")
    @JSONField(name = "area_list")
    private List<Nvr800AreaItem> areaList;

    /**
     * No annotation, so the key stays sensitivity. The same holds for algMode, plateExposureTime,
     * enhanceLevel, campusModePara, laneAttr, laneLineList, tripLaneList and
     * sdcVehicleParameterConfig.
     */
    private Integer sensitivity;

    /**
     * Integer with no range check here; null when the key is missing.
     */
    @JsonProperty(value = "alarm_interval")
    @JSONField(name = "alarm_interval")
    private Integer alarmInterval;

    private Integer algMode;

    private Integer plateExposureTime;

    private Integer enhanceLevel;



    /**
     * Free-form JSONObject: the class fixes no keys inside it.
     */
    private JSONObject campusModePara;

    /**
     * laneAttr, laneLineList and tripLaneList are untyped JSONArrays, so readers must check and
     * cast each element.
     */
    private JSONArray laneAttr;

    private JSONArray laneLineList;

    @JsonProperty(value = "lane")
    @JSONField(name = "lane")
    private JSONArray lane;

    /**
     * Explicitly keeps the camelCase key laneNum. Nothing ties it to the size of lane, so the two
     * can disagree.
     */
    @JsonProperty(value = "laneNum")
    @JSONField(name = "laneNum")
    private Integer laneNum;


    private JSONArray tripLaneList;

    /**
     * No unit or bound is enforced on this trigger time here.
     */
    @JsonProperty(value = "illegal_parking_trigger_time")
    @JSONField(name = "illegal_parking_trigger_time")
    private Integer illegalParkingTriggerTime;

    @JsonProperty(value = "bright_compensation_switch")
    @JSONField(name = "bright_compensation_switch")
    private Boolean brightCompensationSwitch;

    @JsonProperty(value = "compensation_level")
    @JSONField(name = "compensation_level")
    private Integer compensationLevel;

    /**
     * Plain String; no format is checked.
     */
    @JsonProperty(value = "priority_province_or_city")
    @JSONField(name = "priority_province_or_city")
    private String priorityProvinceOrCity;

    /**
     * Typed list: each element binds to Nvr800AlarmPlanItem.
     */
    @JsonProperty(value = "alarm_plan_list")
    @JSONField(name = "alarm_plan_list")
    private List<Nvr800AlarmPlanItem> alarmPlanList;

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
     * The field name is shortened, but its key is white_light_illuminator_enable, distinct from
     * white_light_illuminator on the String whiteLightIlluminator below.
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


    /**
     * 联动手段-蜂鸣器
     * */
    private String buzzer;

    /**
     * 联动手段-上墙
     * */
    @JsonProperty("show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage;

    /**
     * 联动手段-全屏
     * */
    @JsonProperty("full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen;

    /**
     * 联动手段-邮件
     * */
    @JsonProperty("send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail;

    /**
     * 联动手段-联动输出
     * */
    @JsonProperty("alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOut;

    /**
     * 联动手段-联动输出联动延时
     * */
    @JsonProperty("latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;

    /**
     * 联动手段-录像.是否使能
     * */
    @JsonProperty("record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable;

    /**
     * 联动手段-联动录像
     * */
    @JsonProperty("record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannel;


    /**
     * 联动手段-录像延时
     * */
    @JsonProperty("post_recording")
    @JSONField(name = "post_recording")
    private String postRecording;


    /**
     * 联动手段-抓拍开关
     * */
    @JsonProperty("snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;

    /**
     * Without annotations or a serialize flag, fastjson writes this nested object under
     * sdcVehicleParameterConfig beside the snake_case keys.
     */
    private SdcVehicleParameterConfigRespond sdcVehicleParameterConfig;

    /**
     * 是否启用
     **/
    @JsonProperty(value = "switch")
    @JSONField(name = "switch")
    private Boolean enable;

    public VehicleParameterSetRequest() {
    }

    public String getPageType() {
        return pageType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public List<String> getDetectType() {
        return detectType;
    }

    public List<Nvr800AreaItem> getAreaList() {
        return areaList;
    }

    public Integer getSensitivity() {
        return sensitivity;
    }

    public Integer getAlarmInterval() {
        return alarmInterval;
    }

    public Integer getAlgMode() {
        return algMode;
    }

    public Integer getPlateExposureTime() {
        return plateExposureTime;
    }

    public Integer getEnhanceLevel() {
        return enhanceLevel;
    }

    public JSONObject getCampusModePara() {
        return campusModePara;
    }

    public JSONArray getLaneAttr() {
        return laneAttr;
    }

    public JSONArray getLaneLineList() {
        return laneLineList;
    }

    public JSONArray getLane() {
        return lane;
    }

    public Integer getLaneNum() {
        return laneNum;
    }

    public JSONArray getTripLaneList() {
        return tripLaneList;
    }

    public Integer getIllegalParkingTriggerTime() {
        return illegalParkingTriggerTime;
    }

    public Boolean getBrightCompensationSwitch() {
        return brightCompensationSwitch;
    }

    public Integer getCompensationLevel() {
        return compensationLevel;
    }

    public String getPriorityProvinceOrCity() {
        return priorityProvinceOrCity;
    }

    public List<Nvr800AlarmPlanItem> getAlarmPlanList() {
        return alarmPlanList;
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

    /**
     * buzzer has no annotation, but its field name already equals the key buzzer used by the other
     * request classes.
     */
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

    /**
     * The field is alarmOut here, but its key alarm_out matches alarmOuts in QueueDetectionRequest
     * and SoundDetectionRequest, so one payload shape binds to all three. recordChannel and
     * record_channel follow the same pattern.
     */
    public List<String> getAlarmOut() {
        return alarmOut;
    }

    public String getLatchTime() {
        return latchTime;
    }

    public Boolean getRecordEnable() {
        return recordEnable;
    }

    public List<String> getRecordChannel() {
        return recordChannel;
    }

    public String getPostRecording() {
        return postRecording;
    }

    public Boolean getSnapEnable() {
        return snapEnable;
    }

    public SdcVehicleParameterConfigRespond getSdcVehicleParameterConfig() {
        return sdcVehicleParameterConfig;
    }

    /**
     * Bound to the key switch, which cannot be a Java identifier because it is a keyword; null
     * means the key was not given.
     */
    public Boolean getEnable() {
        return enable;
    }
}
