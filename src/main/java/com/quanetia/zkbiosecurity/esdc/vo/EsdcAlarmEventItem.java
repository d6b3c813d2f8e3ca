package com.quanetia.zkbiosecurity.esdc.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * Alarm event. Shared fields such as msgId, type and success come from EsdcBaseEventRespond.
 */
@Getter
@Setter
public class EsdcAlarmEventItem extends EsdcBaseEventRespond{

    private  String  name; //告警名称

    private String id; //告警跟踪id

    private String code;//告警id

    private String alarmLevel;//告警等级

    private String metaType;//元数据类型

    /**
     * Primitive int, so a missing status reads as 0, the unprocessed value.
     */
    private  int status;//告警处理状态 0: 未处理 1: 已处理

    /**
     * Several channel ids share this one string, so readers must split it on commas.
     */
    private String channelId;//通道id 逗号隔开

    private String alarmCodeType;//告警类型

    private String source;//告警上报来源

    private EsdcFaceInfoItem  faceBean;//人脸信息

    private EsdcVehicleInfoItem vehicleBean;//车辆信息

    private EsdcBehaviorInfoItem behaviorBean;//人体行为信息

    private EsdcChannelStatusInfoItem channelStatusBean; //设备状态信息

    private EsdcSituationAnalysisBean situationAnalysisBean; //智能分析元数据

    private EsdcGeneralBusinessBeanItem generalBusinessBean; //智能事件信息

    private EsdcThirdAlgorithmBeanItem thirdAlgorithmBean; //第三方算法信息

    private String  snapshot;// 图片URL

    private  String  panorama; //全景图片URL

    private  String  matchedImage; //人脸比对结果图



}
