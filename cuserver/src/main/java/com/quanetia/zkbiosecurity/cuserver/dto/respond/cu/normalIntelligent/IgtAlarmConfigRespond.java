/*
 * Holds general intelligent-analysis alarm settings that Jackson and fastjson map to and from
 * JSON, using snake_case keys for the annotated fields. On Jackson output, NON_NULL drops null
 * Boolean, String, Integer and object fields. The unannotated int fields are always written under
 * their camelCase names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrDetectionCommonConfig;
import lombok.Getter;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class IgtAlarmConfigRespond {

    /**
     * Has no name annotation, so its key is the property name zknvrDetectionCommonConfig rather
     * than a snake_case key.
     */
    private ZKNvrDetectionCommonConfig zknvrDetectionCommonConfig;

    /**
     * 通用智能分析开关
     */
    @JsonProperty("switch")
    @JSONField(name = "switch")
    private Boolean enable;

    /**
     * 智能元数据上传开关
     */
    @JsonProperty("send_metadata_switch")
    @JSONField(name = "send_metadata_switch")
    private Boolean sendMetadataSwitch;


    /**
     * The field name differs from the key: shadowMode is read and written as shadow_removal_mode.
     */
    @JsonProperty("shadow_removal_mode")
    @JSONField(name = "shadow_removal_mode")
    private String shadowMode;


    /**
     * 检测灵敏度
     */
    @JsonProperty("detection_sensitivity")
    @JSONField(name = "detection_sensitivity")
    private String detectionSensitivity;


    @JsonProperty("background_update_rate")
    @JSONField(name = "background_update_rate")
    private String backgroundUpdateRate;


    /**
     * The minimum and maximum box sizes share the IgtAlarmConfigTargetRespond type; nothing here
     * checks that the minimum does not exceed the maximum.
     */
    @JsonProperty("min_target_size")
    @JSONField(name = "min_target_size")
    private IgtAlarmConfigTargetRespond minTargetSize;

    /**
     * 目标框大小——最大尺寸
     */
    @JsonProperty("max_target_size")
    @JSONField(name = "max_target_size")
    private IgtAlarmConfigTargetRespond maxTargetSize;


    @JsonProperty("perimeter_enhance_switch")
    @JSONField(name = "perimeter_enhance_switch")
    private Boolean perimeterEnhanceSwitch;


    @JsonProperty("alert_inhibition_switch")
    @JSONField(name = "alert_inhibition_switch")
    private Boolean alertInhibitionSwitch;


    @JsonProperty("alarm_pic_aiInfo_switch")
    @JSONField(name = "alarm_pic_aiInfo_switch")
    private Boolean alarmPicAiInfoSwitch;


    /**
     * These ints use camelCase keys and, being primitives, are never dropped by NON_NULL; a
     * missing key leaves 0.
     */
    private int maxTargetNum;
    private int trackEnable;
    private int fieldType;
    private int trackSensitivity;
    private int twoBg;
    private int insensitiveObject;
    private int enableBehEnhance;

    /**
     * 当前使用的业务类型
     */
    @JsonProperty("cur_business_type")
    @JSONField(name = "cur_business_type")
    private Integer curBusinessType;



}
