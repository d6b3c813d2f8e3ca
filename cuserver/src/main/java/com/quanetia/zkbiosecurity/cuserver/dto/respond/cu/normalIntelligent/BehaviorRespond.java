/*
 * Holds one channel's behavior-analysis settings for a response. These cover the alarm interval
 * and schedule list, detection areas and lines, audio alarm options, light and flash options,
 * detection types and an index list. They also include parking, tolerance and remain times, a
 * recognize mode, two sensitivities and a nested ZKNvr common detection config. Each property is a
 * plain field with a getter and setter; nothing is computed, validated or copied, so lists are
 * shared with the caller that set them. Lines use BehaviorLineItemRespond and schedule items use
 * BehaviorAlarmPlanItemRespond, both from this package.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorAreaItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrDetectionCommonConfig;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class BehaviorRespond {
    /**
     * The Integer fields here (alarmInterval, audioPlaybackTimes, filterSensitivity,
     * flashDuration, parkingTime, sensitivity, toleranceTime, ulRemainTime) are boxed and null
     * until set. A caller can therefore tell an absent value from 0, but must null-check before
     * unboxing.
     */
    private Integer alarmInterval;
    private List<BehaviorAlarmPlanItemRespond> alarmPlanList;
    /**
     * The area item type is imported from a request package, while the line and plan item types
     * come from this response package. A change to that request class therefore changes this
     * response too.
     */
    private List<BehaviorAreaItemRespond> areaList;
    /**
     * The four primitive booleans (audioEnable, eleSwitch, enable, whiteLightIllumEnable) default
     * to false and use is-prefixed getters, so an unset flag reads as off.
     */
    private boolean audioEnable;
    private String audioFile;
    private Integer audioPlaybackTimes;
    /**
     * detectType is a list of plain strings; no set of allowed values is enforced here, and
     * duplicates are kept.
     */
    private List<String> detectType;
    private boolean eleSwitch;
    private boolean enable;
    private Integer filterSensitivity;
    private Integer flashDuration;
    /**
     * indexList is held apart from lineList and areaList, and nothing here keeps it in step with
     * them.
     */
    private List<Integer> indexList;
    private List<BehaviorLineItemRespond> lineList;
    private Integer parkingTime;
    private String recognizeMode;
    private Integer sensitivity;
    private Integer toleranceTime;
    private Integer ulRemainTime;
    /**
     * whiteLightIllumEnable is a boolean flag and whiteLightIlluminator is a string; this class
     * links the two only by name.
     */
    private boolean whiteLightIllumEnable;
    private String whiteLightIlluminator;
    /**
     * This nested ZKNvr config is null until set and is returned by reference.
     */
    private ZKNvrDetectionCommonConfig zknvrDetectionCommonConfig;

    public Integer getAlarmInterval() {
        return alarmInterval;
    }

    public void setAlarmInterval(Integer alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public List<BehaviorAlarmPlanItemRespond> getAlarmPlanList() {
        return alarmPlanList;
    }

    public void setAlarmPlanList(List<BehaviorAlarmPlanItemRespond> alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    public List<BehaviorAreaItemRespond> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<BehaviorAreaItemRespond> areaList) {
        this.areaList = areaList;
    }

    public boolean isAudioEnable() {
        return audioEnable;
    }

    public void setAudioEnable(boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public String getAudioFile() {
        return audioFile;
    }

    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    public Integer getAudioPlaybackTimes() {
        return audioPlaybackTimes;
    }

    public void setAudioPlaybackTimes(Integer audioPlaybackTimes) {
        this.audioPlaybackTimes = audioPlaybackTimes;
    }

    public List<String> getDetectType() {
        return detectType;
    }

    public void setDetectType(List<String> detectType) {
        this.detectType = detectType;
    }

    public boolean isEleSwitch() {
        return eleSwitch;
    }

    public void setEleSwitch(boolean eleSwitch) {
        this.eleSwitch = eleSwitch;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Integer getFilterSensitivity() {
        return filterSensitivity;
    }

    public void setFilterSensitivity(Integer filterSensitivity) {
        this.filterSensitivity = filterSensitivity;
    }

    public Integer getFlashDuration() {
        return flashDuration;
    }

    public void setFlashDuration(Integer flashDuration) {
        this.flashDuration = flashDuration;
    }

    public List<Integer> getIndexList() {
        return indexList;
    }

    public void setIndexList(List<Integer> indexList) {
        this.indexList = indexList;
    }

    public List<BehaviorLineItemRespond> getLineList() {
        return lineList;
    }

    public void setLineList(List<BehaviorLineItemRespond> lineList) {
        this.lineList = lineList;
    }

    public Integer getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(Integer parkingTime) {
        this.parkingTime = parkingTime;
    }

    public String getRecognizeMode() {
        return recognizeMode;
    }

    public void setRecognizeMode(String recognizeMode) {
        this.recognizeMode = recognizeMode;
    }

    public Integer getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public Integer getToleranceTime() {
        return toleranceTime;
    }

    public void setToleranceTime(Integer toleranceTime) {
        this.toleranceTime = toleranceTime;
    }

    public Integer getUlRemainTime() {
        return ulRemainTime;
    }

    public void setUlRemainTime(Integer ulRemainTime) {
        this.ulRemainTime = ulRemainTime;
    }

    public boolean isWhiteLightIllumEnable() {
        return whiteLightIllumEnable;
    }

    public void setWhiteLightIllumEnable(boolean whiteLightIllumEnable) {
        this.whiteLightIllumEnable = whiteLightIllumEnable;
    }

    public String getWhiteLightIlluminator() {
        return whiteLightIlluminator;
    }

    public void setWhiteLightIlluminator(String whiteLightIlluminator) {
        this.whiteLightIlluminator = whiteLightIlluminator;
    }

    public ZKNvrDetectionCommonConfig getZknvrDetectionCommonConfig() {
        return zknvrDetectionCommonConfig;
    }

    public void setZknvrDetectionCommonConfig(ZKNvrDetectionCommonConfig zknvrDetectionCommonConfig) {
        this.zknvrDetectionCommonConfig = zknvrDetectionCommonConfig;
    }
}
