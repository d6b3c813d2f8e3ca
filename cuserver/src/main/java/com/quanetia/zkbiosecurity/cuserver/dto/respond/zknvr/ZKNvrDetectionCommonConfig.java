/*
 * Gathers the common settings of a region counting detection. These cover capability limits
 * (version, region count, point count, local channel count), on/off switches, the list of counting
 * regions, audio and alarm light options, a nested time schedule, and the linkage actions: handle
 * type, record, preview and snapshot channel lists, and PTZ. It has no JSON annotations, so any
 * serializer uses the bean property names exactly as written. Every field starts null. Each setter
 * stores the reference it is given, so later changes to a passed list show through the getter.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import java.util.List;

public class ZKNvrDetectionCommonConfig {

    /**
     * 支持的版本号
     */
    private Integer smartVersion;

    /**
     * 最大支持的区域检测数
     */
    private Integer supportNum;
    /**
     * 支持统计的点的个数
     */
    private Integer supportPointNum;
    /**
     * 是否开启
     */
    private Boolean enable;

    /**
     * 预览是否显示边框
     */
    private Boolean enablePreviewDisplay;
    /**
     * 检测参数
     */
    private List<ZKNvrCounterPara> counterPara;
    /**
     * 声音配置
     */
    private List<ZKNvrAudioConfig> audioConfig;
    /**
     * 是否开启声音
     */
    private Boolean audioEnable;
    /**
     * 目前使用的声音
     */
    private Integer currentAudio;
    /**
     * 是否开启报警灯
     */
    private Boolean lightEnable;

    /**
     * 时间计划
     */
    private List<List<ZKNvrAlarmTime>> alarmTime;
    /**
     * 支持本地通道数
     */
    private Integer supportLocalChNum;
    /**
     * 联动处理类型
     */
    private ZKNvrMotionHandleType counterHandleType;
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

    public Integer getSupportNum() {
        return supportNum;
    }

    public Integer getSupportPointNum() {
        return supportPointNum;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Boolean getEnablePreviewDisplay() {
        return enablePreviewDisplay;
    }

    /**
     * Each element is a ZKNvrCounterPara, which carries its own fastjson key names. This class
     * itself uses plain property names.
     */
    public List<ZKNvrCounterPara> getCounterPara() {
        return counterPara;
    }

    public List<ZKNvrAudioConfig> getAudioConfig() {
        return audioConfig;
    }

    public Boolean getAudioEnable() {
        return audioEnable;
    }

    /**
     * currentAudio is an Integer here, while ZKNvrSmartMotionChannelConfig keeps the same idea as
     * a String. Code copying between the two must convert.
     */
    public Integer getCurrentAudio() {
        return currentAudio;
    }

    public Boolean getLightEnable() {
        return lightEnable;
    }

    /**
     * The outer list holds inner lists of ZKNvrAlarmTime slots. This is the same shape used by the
     * motion, occlusion and smart motion configs.
     */
    public List<List<ZKNvrAlarmTime>> getAlarmTime() {
        return alarmTime;
    }

    public Integer getSupportLocalChNum() {
        return supportLocalChNum;
    }

    /**
     * The linkage handling reuses ZKNvrMotionHandleType, the same type the motion and occlusion
     * configs use.
     */
    public ZKNvrMotionHandleType getCounterHandleType() {
        return counterHandleType;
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

    public void setSupportNum(Integer supportNum) {
        this.supportNum = supportNum;
    }

    public void setSupportPointNum(Integer supportPointNum) {
        this.supportPointNum = supportPointNum;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setEnablePreviewDisplay(Boolean enablePreviewDisplay) {
        this.enablePreviewDisplay = enablePreviewDisplay;
    }

    /**
     * The list is stored as given, without a copy. A caller that keeps changing it also changes
     * this object.
     */
    public void setCounterPara(List<ZKNvrCounterPara> counterPara) {
        this.counterPara = counterPara;
    }

    public void setAudioConfig(List<ZKNvrAudioConfig> audioConfig) {
        this.audioConfig = audioConfig;
    }

    public void setAudioEnable(Boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public void setCurrentAudio(Integer currentAudio) {
        this.currentAudio = currentAudio;
    }

    public void setLightEnable(Boolean lightEnable) {
        this.lightEnable = lightEnable;
    }

    /**
     * The nested list is stored by reference, and nothing checks how many inner lists or slots it
     * has.
     */
    public void setAlarmTime(List<List<ZKNvrAlarmTime>> alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setSupportLocalChNum(Integer supportLocalChNum) {
        this.supportLocalChNum = supportLocalChNum;
    }

    public void setCounterHandleType(ZKNvrMotionHandleType counterHandleType) {
        this.counterHandleType = counterHandleType;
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

    public void setPtz(ZKNvrPtz ptz) {
        this.ptz = ptz;
    }
}
