/*
 * Configures one behaviour analysis rule for a camera channel: what to detect, the areas, lines
 * and index list it covers, sensitivity, alarm timing, an alarm schedule, and audio and light
 * responses. fastjson annotations map most fields to snake-case keys. The enable flag maps to the
 * key switch, which Java reserves as a keyword and so cannot use as a field name. Every list field
 * starts as an empty ArrayList, so getters return a list unless a setter was given null.
 */
package com.quanetia.zkbiosecurity.esdc.vo.sdc;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EsdcBehaviouralAnalysisInfoItem implements Serializable {
    /**
     * Pinned to 1L so Java serialization keeps the same stream id for this class instead of one
     * computed from its members.
     */
    private static final long serialVersionUID = 1L;
    //行为类型
    private String selectType;
    //开关
    @JSONField(name = "switch")
    private Boolean enable;
    /**
     * channelCode and parentDeviceId have no annotation, so fastjson writes them under their Java
     * names.
     */
    private String channelCode;
    private String parentDeviceId;
    //检测类型
    @JSONField(name = "detect_type")
    private List<String> detectType = new ArrayList<>();
    //区域
    @JSONField(name = "area_list")
    private List<EsdcAreaPointItem> areaList = new ArrayList<>();
    /**
     * A string kept alongside areaList with no link to it in this class; setting one never updates
     * the other.
     */
    private String areaListStr;
    /**
     * The annotation stays attached to indexList even though a comment line sits between them.
     */
    @JSONField(name = "index_list")
    //索引列表
    private List<Integer> indexList = new ArrayList<>();
    //线条
    @JSONField(name = "line_list")
    private List<EsdcLinePointItem> lineList = new ArrayList<>();
    /**
     * Like areaListStr, this is independent of lineList and is serialized under its own Java name.
     */
    private String lineListStr;
    //灵敏度
    private Integer sensitivity;
    //报警间隔
    @JSONField(name = "alarm_interval")
    private Integer alarmInterval;
    @JSONField(name = "recognize_mode")
    //识别模式
    private String recognizeMode;
    /**
     * Integer, so null means no tolerance time was given, which differs from 0.
     */
    @JSONField(name = "tolerance_time")
    //忍受时间
    private Integer toleranceTime;
    //报警计划
    @JSONField(name = "alarm_plan_list")
    private List<EsdcAlarmPlanTime> alarmPlanList = new ArrayList<>();
    /**
     * Unlike areaListStr and lineListStr, this string has an explicit key, alarm_plan_listStr,
     * which mixes snake and camel case.
     */
    @JSONField(name = "alarm_plan_listStr")
    private String alarmPlanListStr;
    //音频开关
    @JSONField(name = "audio_enable")
    private Boolean audioEnable;
    @JSONField(name = "audio_file")
    //音频文件
    private String audioFile;
    /**
     * No annotation, so it is keyed audioList; as a JSONArray, its items keep whatever structure
     * they were parsed with.
     */
    private JSONArray audioList;
    @JSONField(name = "audio_playback_times")
    //音频播放次数
    private Integer audioPlaybackTimes;
    /**
     * The Java name is shortened, but the JSON key is white_light_illuminator_enable; the mode
     * string below uses white_light_illuminator.
     */
    @JSONField(name = "white_light_illuminator_enable")
    //灯开关
    private Boolean whiteLightIllumEnable;
    @JSONField(name = "flash_duration")
    //闪烁时长
    private Integer flashDuration;
    @JSONField(name = "white_light_illuminator")
    //闪烁灯光模式
    private String whiteLightIlluminator;
    /**
     * Getters return the stored lists themselves, so callers that add to them change this object.
     */
    public String getSelectType() {
        return selectType;
    }

    public Boolean getEnable() {
        return enable;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public List<String> getDetectType() {
        return detectType;
    }

    public List<EsdcAreaPointItem> getAreaList() {
        return areaList;
    }

    public String getAreaListStr() {
        return areaListStr;
    }

    public List<Integer> getIndexList() {
        return indexList;
    }

    public List<EsdcLinePointItem> getLineList() {
        return lineList;
    }

    public String getLineListStr() {
        return lineListStr;
    }

    public Integer getSensitivity() {
        return sensitivity;
    }

    public Integer getAlarmInterval() {
        return alarmInterval;
    }

    public String getRecognizeMode() {
        return recognizeMode;
    }

    public Integer getToleranceTime() {
        return toleranceTime;
    }

    public List<EsdcAlarmPlanTime> getAlarmPlanList() {
        return alarmPlanList;
    }

    public String getAlarmPlanListStr() {
        return alarmPlanListStr;
    }

    public Boolean getAudioEnable() {
        return audioEnable;
    }

    public String getAudioFile() {
        return audioFile;
    }

    public JSONArray getAudioList() {
        return audioList;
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

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    /**
     * Replaces the list outright; passing null drops the empty default, after which getDetectType
     * returns null.
     */
    public void setDetectType(List<String> detectType) {
        this.detectType = detectType;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getAreaList.
     */
    public void setAreaList(List<EsdcAreaPointItem> areaList) {
        this.areaList = areaList;
    }

    public void setAreaListStr(String areaListStr) {
        this.areaListStr = areaListStr;
    }

    public void setIndexList(List<Integer> indexList) {
        this.indexList = indexList;
    }

    public void setLineList(List<EsdcLinePointItem> lineList) {
        this.lineList = lineList;
    }

    public void setLineListStr(String lineListStr) {
        this.lineListStr = lineListStr;
    }

    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setAlarmInterval(Integer alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setRecognizeMode(String recognizeMode) {
        this.recognizeMode = recognizeMode;
    }

    public void setToleranceTime(Integer toleranceTime) {
        this.toleranceTime = toleranceTime;
    }

    /**
     * Works like the other list setters: passing null here undoes the empty-list default.
     */
    public void setAlarmPlanList(List<EsdcAlarmPlanTime> alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    public void setAlarmPlanListStr(String alarmPlanListStr) {
        this.alarmPlanListStr = alarmPlanListStr;
    }

    public void setAudioEnable(Boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    public void setAudioList(JSONArray audioList) {
        this.audioList = audioList;
    }

    public void setAudioPlaybackTimes(Integer audioPlaybackTimes) {
        this.audioPlaybackTimes = audioPlaybackTimes;
    }

    public void setWhiteLightIllumEnable(Boolean whiteLightIllumEnable) {
        this.whiteLightIllumEnable = whiteLightIllumEnable;
    }

    public void setFlashDuration(Integer flashDuration) {
        this.flashDuration = flashDuration;
    }

    public void setWhiteLightIlluminator(String whiteLightIlluminator) {
        this.whiteLightIlluminator = whiteLightIlluminator;
    }
}
