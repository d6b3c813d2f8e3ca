/*
 * Carries one channel's smart motion detection settings. These cover capability limits, on/off
 * switches, a detection mode string, a list of detection regions, audio and light options, a
 * nested time schedule, and linkage handling with record, preview and snapshot channel lists and
 * PTZ. NON_NULL makes Jackson omit any field not set, and all fields start null. Its shape follows
 * ZKNvrDetectionCommonConfig, with renamed fields: supportRegionNum for supportNum, motionDetParam
 * for counterPara, motionDetHandleType for counterHandleType. Setters store the given references.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * The NON_NULL include is why a partly filled instance writes only its set fields, unlike
 * ZKNvrDetectionCommonConfig, which has no such annotation.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ZKNvrSmartMotionChannelConfig {

    /**
     * 支持的版本号
     */
    private Integer smartVersion;

    /**
     * 支持区域检测数目
     */
    private Integer supportRegionNum;

    /**
     * 支持的点个数
     */
    private Integer supportPointNum;

    /**
     * 是否开启智能动检
     */
    private Boolean enableMotionDect;
    /**
     * 预览是否显示边框
     */
    private Boolean enablePreviewDisplay;
    /**
     * 检测模式
     */
    private String detectionMode;
    /**
     * 动检参数信息
     */
    private List<ZKNvrMotionDetParam> motionDetParam;
    /**
     * 声音配置
     */
    private List<ZKNvrAudioConfig> audioConfig;

    /**
     * 是否开启声音
     */
    private Boolean audioEnable;
    /**
     * 当前声音
     */
    private String currentAudio;
    /**
     * 是否开启报警灯
     */
    private Boolean lightEnable;

    /**
     * 时间计划
     */
    private List<List<ZKNvrAlarmTime>> alarmTime;

    /**
     * 联动处理类型
     */
    private ZKNvrMotionHandleType motionDetHandleType;

    /**
     * 联动录像
     */
    private List<Integer> relRecordChan;

    /**
     * 联动预览
     */
    private List<Integer> relPreviewChan;
    /**
     * 联动抓拍通道
     */
    private List<Integer> relSnapChan;
    /**
     * 云台联动
     */
    private ZKNvrPtz ptz;


    public Integer getSmartVersion() {
        return smartVersion;
    }

    public Integer getSupportRegionNum() {
        return supportRegionNum;
    }

    public Integer getSupportPointNum() {
        return supportPointNum;
    }

    public Boolean getEnableMotionDect() {
        return enableMotionDect;
    }

    public Boolean getEnablePreviewDisplay() {
        return enablePreviewDisplay;
    }

    /**
     * The detection mode is free text, and nothing here restricts which values it accepts.
     */
    public String getDetectionMode() {
        return detectionMode;
    }

    /**
     * Each element is a ZKNvrMotionDetParam, whose pointNum is a String.
     */
    public List<ZKNvrMotionDetParam> getMotionDetParam() {
        return motionDetParam;
    }

    public List<ZKNvrAudioConfig> getAudioConfig() {
        return audioConfig;
    }

    public Boolean getAudioEnable() {
        return audioEnable;
    }

    /**
     * This is a String, whereas ZKNvrDetectionCommonConfig holds currentAudio as an Integer.
     * Mapping between the two needs an explicit conversion.
     */
    public String getCurrentAudio() {
        return currentAudio;
    }

    public Boolean getLightEnable() {
        return lightEnable;
    }

    /**
     * The schedule shares the nested shape of the other configs, so the same ZKNvrAlarmTime lists
     * can be reused across them.
     */
    public List<List<ZKNvrAlarmTime>> getAlarmTime() {
        return alarmTime;
    }

    /**
     * Linkage handling reuses the shared ZKNvrMotionHandleType, here under the name
     * motionDetHandleType.
     */
    public ZKNvrMotionHandleType getMotionDetHandleType() {
        return motionDetHandleType;
    }

    public List<Integer> getRelRecordChan() {
        return relRecordChan;
    }

    public List<Integer> getRelPreviewChan() {
        return relPreviewChan;
    }

    public List<Integer> getRelSnapChan() {
        return relSnapChan;
    }

    public ZKNvrPtz getPtz() {
        return ptz;
    }

    public void setSmartVersion(Integer smartVersion) {
        this.smartVersion = smartVersion;
    }

    public void setSupportRegionNum(Integer supportRegionNum) {
        this.supportRegionNum = supportRegionNum;
    }

    public void setSupportPointNum(Integer supportPointNum) {
        this.supportPointNum = supportPointNum;
    }

    public void setEnableMotionDect(Boolean enableMotionDect) {
        this.enableMotionDect = enableMotionDect;
    }

    public void setEnablePreviewDisplay(Boolean enablePreviewDisplay) {
        this.enablePreviewDisplay = enablePreviewDisplay;
    }

    public void setDetectionMode(String detectionMode) {
        this.detectionMode = detectionMode;
    }

    /**
     * The region list is kept as passed. Its size is not checked against supportRegionNum.
     */
    public void setMotionDetParam(List<ZKNvrMotionDetParam> motionDetParam) {
        this.motionDetParam = motionDetParam;
    }

    public void setAudioConfig(List<ZKNvrAudioConfig> audioConfig) {
        this.audioConfig = audioConfig;
    }

    public void setAudioEnable(Boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public void setCurrentAudio(String currentAudio) {
        this.currentAudio = currentAudio;
    }

    public void setLightEnable(Boolean lightEnable) {
        this.lightEnable = lightEnable;
    }

    public void setAlarmTime(List<List<ZKNvrAlarmTime>> alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setMotionDetHandleType(ZKNvrMotionHandleType motionDetHandleType) {
        this.motionDetHandleType = motionDetHandleType;
    }

    public void setRelRecordChan(List<Integer> relRecordChan) {
        this.relRecordChan = relRecordChan;
    }

    public void setRelPreviewChan(List<Integer> relPreviewChan) {
        this.relPreviewChan = relPreviewChan;
    }

    public void setRelSnapChan(List<Integer> relSnapChan) {
        this.relSnapChan = relSnapChan;
    }

    /**
     * The PTZ block is stored by reference, and null leaves it out of NON_NULL output.
     */
    public void setPtz(ZKNvrPtz ptz) {
        this.ptz = ptz;
    }
}
