/*
 * A Lombok @Data serializable value object holding one channel's behavioural-analysis settings,
 * with fastjson mapping snake_case JSON keys onto camelCase fields through @JSONField names;
 * unannotated fields such as channelCode keep their own names as keys.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

import java.io.Serializable;

/**
 * @describe 行为分析
 */
@Data
public class IvsBehaviouralAnalysisConfigItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String channelCode;

    private String parentDeviceId;

    /**
     * The JSON key is switch, a Java reserved word, so the field is named enable.
     */
    @JSONField(name = "switch")
    private Boolean enable;

    /**
     * 报警元数据上报开关
     */
    @JSONField(name = "send_metadata_switch")
    private Boolean sendMetadataSwitch;

    /**
     * 周界增强开关
     */
    @JSONField(name = "perimeter_enhance_switch")
    private Boolean perimeterEnhanceSwitch;

    /**
     * 抑制报警开关
     */
    @JSONField(name = "alert_inhibition_switch")
    private Boolean alertInhibitionSwitch;

    /**
     * 抓拍图是否叠加智能信息开关
     */
    @JSONField(name = "alarm_pic_aiInfo_switch")
    private Boolean alarmPicAiInfoSwitch;

    @JSONField(name = "shadow_removal_mode")
    private String shadowRemovalMode;

    @JSONField(name = "detection_sensitivity")
    private String detectionSensitivity;

    @JSONField(name = "background_update_rate")
    private String backgroundUpdateRate;

    /**
     * Kept as a raw JSONObject, so this class fixes no shape for the size; the unannotated String
     * beside it is a separate field.
     */
    @JSONField(name = "min_target_size")
    private JSONObject minTargetSize;
    private String minTargetSizeStr;

    @JSONField(name = "max_target_size")
    private JSONObject maxTargetSize;
    private String maxTargetSizeStr;

    /**
     * The key matches the field name, unlike the snake_case keys above.
     */
    @JSONField(name = "maxTargetNum")
    private Integer maxTargetNum;
}
