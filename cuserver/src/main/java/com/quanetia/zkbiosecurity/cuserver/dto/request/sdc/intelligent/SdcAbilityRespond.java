package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent;

import lombok.Data;

@Data
public class SdcAbilityRespond {

    /**
     * 音频通道
     * true:有音频
     * false:无音频
     */
    private boolean audio;

    /**
     * 移动侦测 是否支持
     * true:支持
     * false:不支持
     */
    private boolean motionDetection;

    /**
     * 遮挡侦测 是否支持
     * true:支持
     * false:不支持
     */
    private boolean occlustion;

    /**
     * 视频分析 是否支持
     * true:支持
     * false:不支持
     */
    private boolean videoAnalysis;

    /**
     * 自动跟踪是否开启
     * true:开启
     * false:未开启
     */
    private boolean autoTracking;

    /**
     * 场景变更 是否支持
     * true:支持
     * false:不支持
     */
    private boolean scensechange;

    /**
     * 场景适应 是否支持
     * true:支持
     * false:不支持
     */
    private boolean scenseAdapter;

    /**
     * 离焦侦测 是否支持
     * true:支持
     * false:不支持
     */
    private boolean outofFocus;

    /**
     * 人群分析 是否支持
     * true:支持
     * false:不支持
     */
    private boolean crowdAnalysis;

    /**
     * 视频诊断 是否支持
     * true:支持
     * false:不支持
     */
    private boolean videoDiagnosis;

    /**
     * 复杂行为 是否支持
     * true:支持
     * false:不支持
     */
    private boolean complexBehavior;

    /**
     * 人脸检测
     * true:支持
     * false:不支持
     */
    private boolean faceDetection;


    /**
     * 人脸识别 是否支持
     * true:支持
     * false:不支持
     */
    private boolean faceRecog;

    /**
     * 高清模式  是否支持
     * true:支持
     * false:不支持
     */
    private boolean featureSynergyMode;

    /**
     * 人脸属性 是否支持
     * true:支持
     * false:不支持
     */
    private boolean faceAttr;

    /**
     * vhd属性 是否支持
     * true:支持
     * false:不支持
     */
    private boolean vhdClassify;

    /**
     * 人体属性 是否支持
     * true:支持
     * false:不支持
     */
    private boolean bodyAttr;

    /**
     * 非机动车属性 是否支持
     * true:支持
     * false:不支持
     */
    private boolean nonmotorAttr;

    /**
     * 人车非联合属性是否支持
     * true:支持
     * false:不支持
     */
    private boolean vhdfaceMix;

    /**
     * 人脸智能 人数统计
     * true:支持
     * false:不支持
     */
    private boolean humanCount;

    /**
     * 人脸智能 离岗检测
     * true:支持
     * false:不支持
     */
    private boolean leaveDetect;

    /**
     * 人脸智能 热力图
     * true:支持
     * false:不支持
     */
    private boolean heatMap;

    /**
     * 人脸智能 人流密度
     * true:支持
     * false:不支持
     */
    private boolean crowdDensity;

    /**
     * 人脸智能 排队检测
     * true:支持
     * false:不支持
     */
    private boolean queueDetect;

    /**
     * 多窗口格式人脸识别支持,
     * true:支持
     * false:不支持
     */
    private boolean faceRecMMC;


    /**
     * 人脸智能 在线学习
     * true:支持
     * false:不支持
     */
    private boolean onlineLearning;

    /**
     * 人脸智能 人脸质量分析
     * true:支持
     * false:不支持
     */
    private boolean imgQualEval;

    /**
     * 车辆属性 是否支持
     * true:支持
     * false:不支持
     */
    private boolean omni;

    /**
     * 车牌识别 是否支持
     * true:支持
     * false:不支持
     */
    private boolean vlpr;

    /**
     * 车辆分析 是否支持
     * true:支持
     * false:不支持
     */
    private boolean vlprQfree;

    /**
     * 视频分析电子警察 是否支持
     * true:支持
     * false:不支持
     */
    private boolean trafficCampus;

    /**
     * 视频分析车辆统计 是否支持
     * true:支持
     * false:不支持
     */
    private boolean parkingDetection;

    /**
     * 视频分析车辆 是否支持
     * true:支持,
     * false:不支持
     */
    private boolean trafficStatistics;

    /**
     * 视频分析事故检测 是否支持
     * true:支持,
     * false:不支持
     */
    private boolean its;

    /**
     * 视频分析行人违章 是否支持
     * true:支持,
     * false:不支持
     */
    private boolean itsEpolice;

    /**
     * 视频分析车辆检测 是否支持
     * true:支持,
     * false:不支持
     */
    private boolean illegalball;

    /**
     * 视频分析交通事件 是否支持
     * true:支持,
     * false:不支持
     */
    private boolean trafficEvent;

    /**
     * 视频分析有无人 是否支持
     * true:支持,
     * false:不支持
     */
    private boolean itsSixinone;

    /**
     * 视频分析道口分析 是否支持
     * true:支持,
     * false:不支持
     */
    private boolean itsPassage;

    /**
     * 视频分析行人闯红灯 是否支持
     * true:支持,
     * false:不支持
     */
    private boolean itsPedRunRed;

    /**
     * 多模式是否支持
     * true:支持,
     * false:不支持
     */
    private boolean multiMode;
    /**
     * 多窗口格式 所包含窗口支持
     * null ：表示不支持任何多种模式
     */
    private MultiModeListBean multiModeList;

    /**
     * 电动车入梯 是否支持
     * true:支持,
     * false:不支持
     */
    private boolean electroMobileInvadeElevator;


    @Data
    public static class MultiModeListBean {

        /**
         * Each window flag defaults to false when unset. An instance with all four flags false is
         * still non-null, so it does not carry the null meaning given on multiModeList.
         */
        private boolean mixMode;

        private boolean faceMode;

        private boolean vlprMode;

        private boolean vaMode;

    }
}
