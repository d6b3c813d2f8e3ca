/*
 * Holds the settings for one channel's intelligent alarm detection, so the same object can be read
 * from a request body with Jackson and written out with fastjson. Fields marked with both a
 * Jackson and a fastjson name use the same snake_case key in each library. Fields with no name
 * annotation keep their Java names as keys. channelCode and pageType are left out of fastjson
 * output, so they can steer handling on the server without being sent onward. Target carries the
 * minimum and maximum object size as frame percentages.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrDetectionCommonConfig;

/**
 * Each renamed property carries the same key twice, once for Jackson and once for fastjson, so a
 * key changed in only one annotation makes the two libraries disagree on the JSON name.
 */
public class IgtAlarmConfigSetRequest {
    /**
     * Has no name annotation, so this nested object is written and read under the key
     * "zknvrDetectionCommonConfig" rather than a snake_case key.
     */
    private ZKNvrDetectionCommonConfig zknvrDetectionCommonConfig;
    /**
     * serialize = false drops pageType from fastjson output only. Jackson can still read it, and a
     * request that omits it keeps "ChannelConfig".
     */
    @JSONField(serialize = false)
    private String pageType = "ChannelConfig";
    /**
     * Left out of fastjson output like pageType, so a channel code reaches this object from input
     * but is not forwarded in the serialized body.
     */
    @JSONField(serialize = false)
    private String channelCode;
    /**
     * The key "switch" is a Java keyword and cannot be a field name, so the field is called enable
     * and mapped to that key in both libraries.
     */
    @JsonProperty(value = "switch")
    @JSONField(name = "switch")
    private Boolean enable;
    /**
     * Boolean wrapper rather than boolean, so an absent key stays null instead of becoming false.
     */
    @JsonProperty(value = "send_metadata_switch")
    @JSONField(name = "send_metadata_switch")
    private Boolean sendMetadataSwitch;
    /**
     * 阴影消除模式；0：无效果；1：自动（平台端目前无此选项展示）；2：高级V1.1；3：高级V1.2；4：普通。此选项为下拉选择。[默认值]
     */
    @JsonProperty(value = "shadow_removal_mode")
    @JSONField(name = "shadow_removal_mode")
    private String shadowMode;
    /**
     * 检测敏感度；范围[0,100]；小气泡人体分布密度上限，小于此上限，认为画面稳定。此敏感度越低，对这种类似画面的敏感度越高
     */
    @JsonProperty(value = "detection_sensitivity")
    @JSONField(name = "detection_sensitivity")
    private String detectionSensitivity;
    /**
     * 背景更新速度；范围[1,100]；背景更新速度，数值越高，背景越新；背景越新，对人员在画面中长时间停留的敏感度越低
     */
    @JsonProperty(value = "background_update_rate")
    @JSONField(name = "background_update_rate")
    private String backgroundUpdateRate;
    /**
     * 最小目标尺寸。宽度/高度；
     * 其中的width/height表示占画面宽高的比例，范围[1,100]
     */
    @JsonProperty(value = "min_target_size")
    @JSONField(name = "min_target_size")
    private Target minTargetSize;
    /**
     * 最大目标尺寸。宽度/高度；
     * 其中的width/height表示占画面宽高的比例，范围[1,100]；此设置和最小目标尺寸，筛选出感兴趣的目标尺寸区间。
     */
    @JsonProperty(value = "max_target_size")
    @JSONField(name = "max_target_size")
    private Target maxTargetSize;
    /**
     * 最多报警目标数。范围[1,32]；当画面中人体数量大于此数量时，系统仅报警大目标
     */
    private int maxTargetNum;
    /**
     * 0:无效果;1:高斯法;2:梯度法
     */
    private int trackEnable;
    /**
     * 绊线方向:０省略 1:B->A; 2:A->B; 3:A<->B
     */
    private int fieldType;
    /**
     * 0: low;1: middle;2: high
     */
    private int trackSensitivity;
    /**
     * 多背景算法开关;0: close;1: open
     */
    private int twoBg;
    /**
     * 不敏感物体;0: none;1: tree leaves;2: water and branches
     */
    private int insensitiveObject;
    /**
     * 异常行为增强开关
     */
    private int enableBehEnhance;
    /**
     * 周界增强开关
     */
    @JsonProperty(value = "perimeter_enhance_switch")
    @JSONField(name = "perimeter_enhance_switch")
    private Boolean perimeterEnhanceSwitch;
    /**
     * 是否对处于报警状态的目标再次进行报警推送
     */
    @JsonProperty(value = "alert_inhibition_switch")
    @JSONField(name = "alert_inhibition_switch")
    private Boolean alertInhibitionSwitch;
    /**
     * 抓拍图片叠加算法箭头跟框开关
     */
    @JsonProperty(value = "alarm_pic_aiInfo_switch")
    @JSONField(name = "alarm_pic_aiInfo_switch")
    private Boolean alarmPicAiInfoSwitch;
    /**
     * 当前画面场景类型：0-室内,1-室外,2-交通;室内:适用电梯等窄长的空间,室外尽量控制背景干扰物　不能随风摇动，且占据画面比例不能大于5%<br/>
     * 交通:适合车道类场景，人不要处于单独长时间停留<br/>
     */
    @JsonProperty(value = "cur_business_type")
    @JSONField(name = "cur_business_type")
    private Integer curBusinessType;

    public ZKNvrDetectionCommonConfig getZknvrDetectionCommonConfig() {
        return zknvrDetectionCommonConfig;
    }

    public String getPageType() {
        return pageType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Boolean getSendMetadataSwitch() {
        return sendMetadataSwitch;
    }

    public String getShadowMode() {
        return shadowMode;
    }

    /**
     * Returned as text even though the documented range is numeric. Nothing here parses or bounds
     * it, so "150" or "abc" passes through as given.
     */
    public String getDetectionSensitivity() {
        return detectionSensitivity;
    }

    public String getBackgroundUpdateRate() {
        return backgroundUpdateRate;
    }

    /**
     * Null when the request has no "min_target_size" object. Callers must check before reading
     * width or height.
     */
    public Target getMinTargetSize() {
        return minTargetSize;
    }

    public Target getMaxTargetSize() {
        return maxTargetSize;
    }

    /**
     * A primitive int with no JSON name, so the key is "maxTargetNum" and an absent key reads as
     * 0. That cannot be told apart from an explicit 0. trackEnable, fieldType, trackSensitivity,
     * twoBg, insensitiveObject and enableBehEnhance behave the same way.
     */
    public int getMaxTargetNum() {
        return maxTargetNum;
    }

    public int getTrackEnable() {
        return trackEnable;
    }

    public int getFieldType() {
        return fieldType;
    }

    public int getTrackSensitivity() {
        return trackSensitivity;
    }

    public int getTwoBg() {
        return twoBg;
    }

    public int getInsensitiveObject() {
        return insensitiveObject;
    }

    public int getEnableBehEnhance() {
        return enableBehEnhance;
    }

    public Boolean getPerimeterEnhanceSwitch() {
        return perimeterEnhanceSwitch;
    }

    public Boolean getAlertInhibitionSwitch() {
        return alertInhibitionSwitch;
    }

    public Boolean getAlarmPicAiInfoSwitch() {
        return alarmPicAiInfoSwitch;
    }

    /**
     * Integer, so null means the scene type was not sent, which stays distinct from 0 (indoor).
     */
    public Integer getCurBusinessType() {
        return curBusinessType;
    }

    public void setZknvrDetectionCommonConfig(ZKNvrDetectionCommonConfig zknvrDetectionCommonConfig) {
        this.zknvrDetectionCommonConfig = zknvrDetectionCommonConfig;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Jackson binds the incoming key "switch" through this annotated setter. For example,
     * {"switch":true} leaves enable as Boolean.TRUE.
     */
    @JsonProperty(value = "switch")
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    @JsonProperty(value = "send_metadata_switch")
    public void setSendMetadataSwitch(Boolean sendMetadataSwitch) {
        this.sendMetadataSwitch = sendMetadataSwitch;
    }

    @JsonProperty(value = "shadow_removal_mode")
    public void setShadowMode(String shadowMode) {
        this.shadowMode = shadowMode;
    }

    @JsonProperty(value = "detection_sensitivity")
    public void setDetectionSensitivity(String detectionSensitivity) {
        this.detectionSensitivity = detectionSensitivity;
    }

    @JsonProperty(value = "background_update_rate")
    public void setBackgroundUpdateRate(String backgroundUpdateRate) {
        this.backgroundUpdateRate = backgroundUpdateRate;
    }

    @JsonProperty(value = "min_target_size")
    public void setMinTargetSize(Target minTargetSize) {
        this.minTargetSize = minTargetSize;
    }

    @JsonProperty(value = "max_target_size")
    public void setMaxTargetSize(Target maxTargetSize) {
        this.maxTargetSize = maxTargetSize;
    }

    /**
     * No annotation here or on the field, so input must use the camelCase key "maxTargetNum" to
     * set this value.
     */
    public void setMaxTargetNum(int maxTargetNum) {
        this.maxTargetNum = maxTargetNum;
    }

    public void setTrackEnable(int trackEnable) {
        this.trackEnable = trackEnable;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public void setTrackSensitivity(int trackSensitivity) {
        this.trackSensitivity = trackSensitivity;
    }

    public void setTwoBg(int twoBg) {
        this.twoBg = twoBg;
    }

    public void setInsensitiveObject(int insensitiveObject) {
        this.insensitiveObject = insensitiveObject;
    }

    public void setEnableBehEnhance(int enableBehEnhance) {
        this.enableBehEnhance = enableBehEnhance;
    }

    @JsonProperty(value = "perimeter_enhance_switch")
    public void setPerimeterEnhanceSwitch(Boolean perimeterEnhanceSwitch) {
        this.perimeterEnhanceSwitch = perimeterEnhanceSwitch;
    }

    @JsonProperty(value = "alert_inhibition_switch")
    public void setAlertInhibitionSwitch(Boolean alertInhibitionSwitch) {
        this.alertInhibitionSwitch = alertInhibitionSwitch;
    }

    @JsonProperty(value = "alarm_pic_aiInfo_switch")
    public void setAlarmPicAiInfoSwitch(Boolean alarmPicAiInfoSwitch) {
        this.alarmPicAiInfoSwitch = alarmPicAiInfoSwitch;
    }

    @JsonProperty(value = "cur_business_type")
    public void setCurBusinessType(Integer curBusinessType) {
        this.curBusinessType = curBusinessType;
    }

    /**
     * Plain width and height pair used for both the minimum and the maximum size. It holds no rule
     * tying the two together, so keeping min at or below max is left to whoever fills them.
     */
    public static class Target {
        /**
         * 占画面宽高的比例
         */
        @JsonProperty(value = "width")
        @JSONField(name = "width")
        private int width;
        /**
         * An int, so a size object that lacks "height" yields 0 rather than null.
         */
        @JsonProperty(value = "height")
        @JSONField(name = "height")
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /**
         * Annotated like the field so Jackson reads "width" through this setter. The key already
         * equals the Java name, so the mapping is the same either way.
         */
        @JsonProperty(value = "width")
        public void setWidth(int width) {
            this.width = width;
        }

        @JsonProperty(value = "height")
        public void setHeight(int height) {
            this.height = height;
        }
    }
}
