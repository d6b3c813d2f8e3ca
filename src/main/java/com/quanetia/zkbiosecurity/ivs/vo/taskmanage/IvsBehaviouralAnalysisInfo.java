/*
 * Holds the parameters sent when creating a behaviour-analysis task, as a plain serializable bean
 * whose accessors, equals, hashCode and toString come from Lombok's @Data. When fastjson
 * serializes it, three fields go out under other keys: enable as "switch" (a Java keyword, so it
 * can't be the field name), taskAreaListStr as "taskArea_listStr" and ruleData as "rule_data". The
 * rest keep their Java names. Every field is a String except enable, a Boolean, so each may be
 * null and no range is checked here.
 */
package com.quanetia.zkbiosecurity.ivs.vo.taskmanage;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

import java.io.Serializable;

/**
 * 行为分析下发参数bean
 *
 */
@Data
public class IvsBehaviouralAnalysisInfo implements Serializable {
    /**
     * Fixed so Java serialization stays compatible when fields are added.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 通道ID
     */
    private String channelCode;
    /**
     * 父通道ID
     */
    private String parentDeviceId;
    /**
     * 布控开关，true:开启；false：关闭
     */
    @JSONField(name = "switch")
    private Boolean enable;
    /**
     * 任务区域点信息
     */
    @JSONField(name = "taskArea_listStr")
    private String taskAreaListStr;
    /**
     * 检测精度 取值范围 1-100 默认值50 该字段为空也可以
     */
    private String detectionSensitivity;
    /**
     * 检测规则信息
     */
    @JSONField(name = "rule_data")
    private String ruleData;
    /**
     * 需要传值，subBrandsId
     */
    private String runExtradata;
    /**
     * 布控任务中的所以视频，必须为同一设备下的视频（除上下级同名视频外同名名视频为同一设备的视频），该字段不能为空
     */
    private String domainCode;
    /**
     * 任务开始时间
     */
    private String startTime;
    /**
     * 任务结束时间
     */
    private String endTime;
    private String ivsDevicetNames;
    private String gridName;
    private String areaNum;
    private String targetMode;
    private String objTypeFilterFlag;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 任务名称
     */
    private String taskName;
    /**
     * 任务实际只会有一个流，值作用于智能视频结构化的开关以及智能分析（行为分析）的开关，一个流为主码流和子码流  主码流0，子码流1
     * 这个有两个流，一个是主码流，一个是子码流，根据情况传递取值范围为：0或者1，不传默认值是子码流1
     */
    private String streamType;
    /**
     * 录制任务开始时间
     */
    private String recordStarttime;
    /**
     * 录制任务结束时间
     */
    private String recordEndtime;
}
