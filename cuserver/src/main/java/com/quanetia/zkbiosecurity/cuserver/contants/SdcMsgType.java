/*
 * Collects the device REST endpoints this server calls as shared constants, each pairing an HTTP
 * method from HttpMethodEnum with a path under /SDCAPI/V1.0. Every constant is built through the
 * two-argument constructor, which forwards both values to MsgType. Many resources appear more than
 * once with the same path, and only the method separates reading from writing, adding or deleting.
 * Other groups share one path and differ only in a fixed query value such as AlarmType or
 * TaskType. Channel, task, cruise and scene identifiers are written into the URI strings, so
 * reaching a different one takes a different constant.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

/**
 * All constants are static final and are built from literals during class initialization. Their
 * order of declaration therefore does not affect their values. Related GET and PUT pairs are not
 * always next to each other, so search by path before adding a new one.
 */
public class SdcMsgType extends MsgType {

    /**
     * Passes the method and URI to MsgType unchanged, without checking them here. A null or
     * malformed URI is only noticed where the superclass or its users read it. The constructor is
     * public, so other code can build one-off message types the same way.
     */
    public SdcMsgType(HttpMethodEnum httpMethod, String uri) {
        super(httpMethod, uri);
    }

    /**
     * Works like the two-argument form but also forwards the isFullUrl flag to the superclass.
     * Every constant declared in this class uses the two-argument form instead.
     */
    public SdcMsgType(HttpMethodEnum httpMethod, String uri, boolean isFullUrl) {
        super(httpMethod, uri, isFullUrl);
    }

    /**
     * 设备能力信息查询
     */
    public static final SdcMsgType ABILITY_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/ITGT/Capability");

    /** 人脸识别 **/
    // 增加人脸库
    public static final SdcMsgType ADD_FACE_REPOSITORY_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/SDCAPI/V1.0/FaceApp/FaceRecog/FaceLibs/Libs");
    // 查询人脸库
    public static final SdcMsgType SEARCH_FACE_REPOSITORY_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/FaceApp/FaceRecog/FaceLibs/Libs");
    // 修改人脸库
    public static final SdcMsgType UPDATE_FACE_REPOSITORY_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/FaceApp/FaceRecog/FaceLibs/Libs");
    // 删除人脸库
    public static final SdcMsgType DELETE_FACE_REPOSITORY_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/SDCAPI/V1.0/FaceApp/FaceRecog/FaceLibs/Libs");
    // 新增人员
    public static final SdcMsgType ADD_PEOPLE_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/SDCAPI/V1.0/FaceApp/FaceRecog/FaceLibs/FaceRecord?TaskType=1");
    // 修改人员
    public static final SdcMsgType UPDATE_PEOPLE_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/FaceApp/FaceRecog/FaceLibs/FaceRecord?TaskType=2");
    // 删除人员
    public static final SdcMsgType DELETE_PEOPLE_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/SDCAPI/V1.0/FaceApp/FaceRecog/FaceLibs/FaceRecord?TaskType=1");
    // 查询人员
    public static final SdcMsgType SEARCH_PEOPLE_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/SDCAPI/V1.0/FaceApp/FaceRecog/FaceLibs/FaceRecordQuery");

    // 人脸检测配置获取
    public static final SdcMsgType FACE_PERIMETER_CONFIG_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/FaceApp/FaceDetect?TaskId=0");
    // 人脸检测配置设置
    public static final SdcMsgType FACE_PERIMETER_CONFIG_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/FaceApp/FaceDetect?TaskId=0");
    // 人脸识别配置获取
    public static final SdcMsgType FACE_RECOGNITION_CONFIG_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/FaceApp/FaceRecog/Flags?TypeId=0");
    // 人脸识别配置设置
    public static final SdcMsgType FACE_RECOGNITION_CONFIG_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/FaceApp/FaceRecog/Flags?TypeId=0");


    /**
     * 人体检测
     **/
    // 越界、区域检测配置获取
    public static final SdcMsgType CROWD_SITUATION_CROSS_COUNTING_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/ITGT/HumanCount?ChannelId=101");
    /**
     * Shares its path and its fixed ChannelId=101 with the GET above. Only the PUT method
     * separates writing the human-count configuration from reading it.
     */
    public static final SdcMsgType CROWD_SITUATION_CROSS_COUNTING_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/ITGT/HumanCount?ChannelId=101");


    /***** PTZ *****/
    public static final SdcMsgType PTZ_CONTROL_SDC_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/Ptz/PTZCtrl?ChannelId=101");

    /**
     * The add, update, delete and detail cruise constants all carry ID=1 in the query string. As
     * declared, they always address cruise 1 on channel 101, and no constant here names any other
     * cruise id.
     */
    public static final SdcMsgType PTZ_ADD_CRUISE_SDC_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/SDCAPI/V1.0/Ptz/Cruises?ChannelId=101&ID=1");
    public static final SdcMsgType PTZ_UPT_CRUISE_SDC_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/Ptz/Cruises?ChannelId=101&ID=1");
    public static final SdcMsgType PTZ_DEL_CRUISE_SDC_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/SDCAPI/V1.0/Ptz/Cruises?ChannelId=101&ID=1");
    public static final SdcMsgType PTZ_DETAIL_CRUISE_SDC_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/Ptz/Cruises?ChannelId=101&ID=1");
    /**
     * Unlike the four cruise constants above, this URI leaves out the ID parameter, so its request
     * names no single cruise.
     */
    public static final SdcMsgType PTZ_LIST_CRUISE_SDC_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/Ptz/Cruises?ChannelId=101");

    /**
     * Add, update, delete and get for preset positions share one path and ChannelId=101. The HTTP
     * method alone tells the four apart, so changing the method changes which operation the device
     * receives.
     */
    public static final SdcMsgType PTZ_ADD_PRESET_POSITION_SDC_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/SDCAPI/V1.0/Ptz/PresetPositions?ChannelId=101");
    public static final SdcMsgType PTZ_UPT_PRESET_POSITION_SDC_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/Ptz/PresetPositions?ChannelId=101");
    public static final SdcMsgType PTZ_DEL_PRESET_POSITION_SDC_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/SDCAPI/V1.0/Ptz/PresetPositions?ChannelId=101");
    public static final SdcMsgType PTZ_GET_PRESET_POSITION_SDC_URI = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/Ptz/PresetPositions?ChannelId=101");

    /***** 行为分析 *** 智能应用*/
    // 多场景配置查询
    public static final SdcMsgType BEHAPP_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp?ChannelId=101");
    // 多场景配置设置
    public static final SdcMsgType BEHAPP_PUT = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/BehApp?ChannelId=101&SceneId=4294967295");




    /**
     * 智能告警 --- 智能应用
     **/
    // 越界
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_CROSS_LINE_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=0");
    /**
     * The alarm-detection constants share /BehApp/AlarmDetection and differ in the AlarmType
     * value. This cross-line pair uses 0, range 1, loitering 2, item leave 3, item move 4, area
     * enter 5, area exit 6, fast movement 7, electric vehicle 8 and parking 9. Choosing a constant
     * with a different AlarmType reads or writes another detection's settings.
     */
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_CROSS_LINE_PUT = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=0");
    // 区域
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_RANGE_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=1");
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_RANGE = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/BehApp/AlarmDetection?ChannelId=101&AlarmType=1");
    // 徘徊
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_LOITERING_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=2");
    /**
     * Loitering reads and writes both use AlarmType=2 and put no ChannelId in the query string.
     */
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_LOITERING_PUT = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=2");

    /**
     * Area enter uses AlarmType=5 for both its GET and its PUT, with the method choosing read or
     * write.
     */
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_AREA_ENTER_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=5");
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_AREA_ENTER_PUT = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=5");

    /**
     * Area exit follows the same pattern on AlarmType=6, right after the enter pair on 5.
     */
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_AREA_EXIT_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=6");
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_AREA_EXIT_PUT = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=6");

    // 快速运动检测
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_FAST_MOVEMENT_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=7");
    /**
     * The fast-movement write uses the same path and AlarmType=7 as the GET above it.
     */
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_FAST_MOVEMENT_PUT = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=7");
    // 目标停车检测
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_PARK_DETECT_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=9");
    /**
     * The parking-detection pair uses AlarmType=9, the highest AlarmType value in this class.
     */
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_PARK_DETECT_PUT = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=9");

    /**
     * 统一接入和管理
     **/
    public static final SdcMsgType CNS_PAAS_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/CnsPaas/ChnQury");

    /**
     * 流媒体
     */
    // 创建会话
    public static final SdcMsgType STREAMING_CREATE = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/SDCAPI/V1.0/Streaming/Sessions");
    // 关闭会话
    public static final SdcMsgType STREAMING_DELETE = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/SDCAPI/V1.0/Streaming/Sessions");
    /**
     * Create, close and this PUT all target /Streaming/Sessions. POST, DELETE and PUT choose the
     * action, and the URI itself carries no session identifier.
     */
    public static final SdcMsgType STREAMING_PUT = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/Streaming/Sessions");

    /**
     * Streaming capability sits on its own path with no query string and is read with GET, apart
     * from the session constants.
     */
    public static final SdcMsgType STREAMING_CAPABILITY = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/Streaming/Capability");
    /**
     * 系统管理
     */
    public static final SdcMsgType MISCLAAS_SYSTEM = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/MiscIaas/System");


    /** 告警订阅 **/
    // 新增告警订阅
    public static final SdcMsgType NITIFICATION_TOPICS = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/SDCAPI/V1.0/Notification/Subscription/Topics");
    // 取消告警订阅
    public static final SdcMsgType NITIFICATION_TOPICS_DELETE = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/SDCAPI/V1.0/Notification/Subscription/Topics");

    /** 音频统一接入和管理**/
    // 通道管理能力查询
    public static final SdcMsgType AUDIO_IAAS_CAPABILITY = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/AudioIaas/Channels/Capability");

    /** 智能场景参数配置约束--- 匹配各参数的合法取值范围 **/
    public static final SdcMsgType BEHAPP_PARAMOPTION = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp/ParamOption");

    /** 多任务处理能力查询 **/
    public static final SdcMsgType MULTI_TASK_APP_ABILITY = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/MultiTaskApp/TaskAbility");

    /** 音频resource获取 ***/
    public static final SdcMsgType ALARM_AUDIO_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/AudioIaas/AudioFiles");
    /** 音频resource删除 ***/
    public static final SdcMsgType ALARM_AUDIO_DELETE = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/SDCAPI/V1.0/AudioIaas/AudioFiles");

    /**
     * 图像质量统一接入和管理
     **/
    // 图像质量统一接入和管理能力
    public static final SdcMsgType ABILITY_IMAGE_QUALITY = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/IspIaas/Capability");
    // 图像质量统一接入和管理
    public static final SdcMsgType IMAGE_QUALITY_QUERY = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/IspIaas/BasicData");

    //告警透传
    public static final SdcMsgType ALARM_PASS_ALARM_PARAM = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/AlarmPaas/AlarmParam");

    /**
     * SDC公共智能能力接口
     **/
    // 查询/设置运动检测✅
    public static final SdcMsgType COMMONITGT_MOTIONDETECT_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/CommonItgt/MotionDetect");
    /**
     * The motion-detection write shares its path with the GET above. Neither URI carries a channel
     * parameter.
     */
    public static final SdcMsgType COMMONITGT_MOTIONDETECT_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/CommonItgt/MotionDetect");

    // 查询/设置人脸属性参数
    public static final SdcMsgType FACEATTRIBUTE_GET_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/FaceApp/FaceAttribute?ChannelId=101");

    /**
     * 统计热度图
     */
    // 统计热度图查询
    public static final SdcMsgType HEAT_MAP_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/CrowdSituationalApp/HeatMap");
    //  统计热度图设置
    public static final SdcMsgType HEAT_MAP_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/CrowdSituationalApp/HeatMap");


    /**
     * 戴口罩检测✅
     **/
    // 查询戴口罩检测参数
    public static final SdcMsgType FACE_MASKALARM_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/FaceApp/FaceAttribute/MaskAlarm");
    // 设置戴口罩检测参数
    public static final SdcMsgType FACE_MASKALARM_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/FaceApp/FaceAttribute/MaskAlarm");

    //是否支持图片返回
    public static final SdcMsgType ITGT_ALGINFO = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/ITGT/AlgInfo");

    // 查询/设置黑名单白名单人员相似度及同屏显示配置参数✅
    public static final SdcMsgType FACE_FEATURESYNERGY_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/FaceApp/FaceRecog/FeatureSynergy");
    /**
     * The feature-synergy write uses the same path as the GET above, so only the method separates
     * setting from querying.
     */
    public static final SdcMsgType FACE_FEATURESYNERGY_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/FaceApp/FaceRecog/FeatureSynergy");

    // 排队检测设置/查询✅
    public static final SdcMsgType CROWD_SITUATION_APP_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/CrowdSituationalApp/QueueDetect?ChannelId=101");
    /**
     * Queue-detection settings are written to the same ChannelId=101 path the GET reads.
     */
    public static final SdcMsgType CROWD_SITUATION_APP_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/CrowdSituationalApp/QueueDetect?ChannelId=101");

    // 人群密度检测设置/查询✅
    public static final SdcMsgType CROWD_DENSITY_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/CrowdSituationalApp/CrowdDensity?ChannelId=101");
    /**
     * Crowd-density settings follow the same GET/PUT pairing on one path with the channel fixed at
     * 101.
     */
    public static final SdcMsgType CROWD_DENSITY_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/CrowdSituationalApp/CrowdDensity?ChannelId=101");

    /**
     * 告警透传
     **/
    //查询告警接入的能力✅
    public static final SdcMsgType ALARM_PASS = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/AlarmPaas/Capability");

    //查询统计热度图布防计划
    public static final SdcMsgType HEAT_MAP_GUARD_PLAN_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/CrowdSituationalApp/HeatMap/GuardPlan");

    //设置统计热度图布防计划
    public static final SdcMsgType HEAT_MAP_GUARD_PLAN_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/CrowdSituationalApp/HeatMap/GuardPlan");

    // 单目标漏留检测

    public static final SdcMsgType BEHAPP_ALARM_DETECTION_ITEMLEAVE_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=3");

    /**
     * Writes the item-leave settings on AlarmType=3, the same value the GET above uses. The
     * item-move pair on 4 is split, with its PUT declared before its GET.
     */
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_ITEMLEAVE_PUT = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=3");

    //设置目标搬移检测配置
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_ITEMMOVE_PUT = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=4");


    /**
     * 非法停车参数配置
     */
    public static final SdcMsgType VLPR_APP_ILLEGA_PARKING_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/VlprApp/IllegalParking");

    /**
     * 目标搬移检测参数配置
     **/
    //查询目标搬移检测配置
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_ITEMMOVE_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=4");

    //非法停车参数查询
    public static final SdcMsgType VLPR_APP_ILLEGA_PARKING_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/VlprApp/IllegalParking");

    //单车牌体检信息查询
    public static final SdcMsgType VHD_APP_PARAM_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/VhdApp/VhdParam");

    /**
     * Reads VLPR parameters. The matching write, VLPR_APP_PARAM_SET, is declared further down
     * after the VHD setter, so the two halves of the pair are not adjacent.
     */
    public static final SdcMsgType VLPR_APP_PARAM_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/VlprApp/VlprParam");

    //电动车告警功能参数接口
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_ELECTRO_MOBILE_GET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=8");

    /**
     * The electric-vehicle write uses AlarmType=8 and is paired with the GET just above it.
     */
    public static final SdcMsgType BEHAPP_ALARM_DETECTION_ELECTRO_MOBILE_PUT = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/BehApp/AlarmDetection?AlarmType=8");

    //单车牌体检信息设置
    public static final SdcMsgType VHD_APP_PARAM_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/VhdApp/VhdParam");

    /**
     * Writes VLPR parameters to the same path that VLPR_APP_PARAM_GET reads.
     */
    public static final SdcMsgType VLPR_APP_PARAM_SET = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/VlprApp/VlprParam");


    /**
     * Video channel capability is fixed to ChannelId=101 in the URI, while the CHANNELS_CFG path
     * below carries no channel parameter.
     */
    public static final SdcMsgType VIDEO_ABILITY = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/VideoIaas/Channels/Capability?ChannelId=101");

    public static final SdcMsgType CHANNELS_CFG = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/VideoIaas/ChannelsCfg");
    /**
     * 获取web认证需要用的token
     **/
    public static final SdcMsgType GET_WEB_TOKEN = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/AuthIaas/WebToken");

    /*
     * 通道接口 ✅
     */
    // 获取所有区域信息
    public static final SdcMsgType CHANNEL_GET_REGION = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/SDCAPI/V1.0/RegionIaas/Capability");

    /*
     * 在线状态和告警状态 ✅
     */
    public static final SdcMsgType ALARM_CANCEL = new SdcMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/SDCAPI/V1.0/ITGT/IntelligentAlarmCancel");

}
