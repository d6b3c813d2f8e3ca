/*
 * Holds a fixed catalogue of device HTTP endpoints as shared static instances. Each instance pairs
 * an HTTP method with a path under /API/, so the rest of the server can pass a constant around
 * instead of raw strings. Every constant here is built through the two-argument constructor with
 * HttpMethodEnum.HTTP_METHOD_POST, so the method never varies and only the path tells entries
 * apart. The instances are created once, when the class is initialised, and every field is a
 * public static final reference. Several different names map to the same path. Code that keys its
 * behaviour on the path string, rather than on the constant chosen, will therefore treat those
 * entries as one endpoint.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

/**
 * Adds only constructors to MsgType and declares no instance fields, so each constant's method,
 * path and flag are stored and read through MsgType. Many features come as a group of paths that
 * share a segment and end in Get, Set and often Range. For example,
 * /API/Intelligent/Loitering/Get, /Set and /Range, so a new feature usually means adding such a
 * group. Some names share one path. VIDEO_START_NVR800_URI and VIDEO_STOP_NVR800_URI both give
 * POST /API/ManualRecordConfig/Set, so start and stop can only differ in what else the request
 * carries. REQUEST_PUB_KEY_URI and USER_COMMON_LOGIN_GET_KEY share /API/Maintenance/TransKey/Get,
 * and SYSTEM_DATE_TIME_GET and SYSTEM_CONFIG_TIME_GET share /API/SystemConfig/DateTime/Get. PTZ
 * control and preset lookup keep an older path and a PTZV2 path side by side.
 */
public class Nvr800MsgType extends MsgType{

    /**
     * 设备首次登陆
     */
    public static final Nvr800MsgType FIRST_LOGIN_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Login/Range");

    /**
     * 设备退出登录
     */
    public static final Nvr800MsgType LOGOUT_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Web/Logout");


    /**
     * 心跳
     */
    public static final Nvr800MsgType HEART_BEAT_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Login/Heartbeat");


    /**
     * 获取通道列表
     */
    public static final Nvr800MsgType LIST_CHANNEL_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Login/ChannelInfo/Get");


    /**
     * 获取设备信息
     */
    public static final Nvr800MsgType DEVICE_INFO_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Login/DeviceInfo/Get");

    /**
     * IP通道信息获取
     */
    public static final Nvr800MsgType IP_CHANNEL_INFO_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/IPChannel/Get");

    /**
     * 摄像机重启
     */
    public static final Nvr800MsgType REBOOT_CAMERA_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/IPCMaintaint/IPCReboot/Set");

    /**
     * 设置通道信息
     */
    public static final Nvr800MsgType SET_CHANNEL_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/IPChannel/Set");


    /**
     * 获取公钥
     */
    public static final Nvr800MsgType REQUEST_PUB_KEY_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Maintenance/TransKey/Get");

    /**
     * 预览
     */
    public static final Nvr800MsgType REAL_PLAY_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Preview/GetRtspUrl/Get");


    /**
     * 回放
     */
    public static final Nvr800MsgType PLAY_BACK_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Playback/PlaybacRtspkUrl/Get");

    /**
     * 抓拍
     */
    public static final Nvr800MsgType SNAPSHOT_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Snapshot/Get");

    /**
     * 视频锁定
     */
    public static final Nvr800MsgType VIDEO_LOCK_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Playback/EventLock/Set");

    /**
     * nvr800 视频书签查询
     */
    public static final Nvr800MsgType VIDEO_BOOKMARK_LIST_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Playback/RecordLabel/Search");

    /**
     * nvr800 视频添加\更新\删除
     */
    public static final Nvr800MsgType VIDEO_BOOKMARK_OPERATE_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Playback/RecordLabel/Set");


    /**
     * nvr800 视频开始录像
     */
    public static final Nvr800MsgType VIDEO_START_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ManualRecordConfig/Set");


    /**
     * nvr800 视频停止录像
     */
    public static final Nvr800MsgType VIDEO_STOP_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ManualRecordConfig/Set");

    /**
     * nvr800 获取视频列表
     */
    public static final Nvr800MsgType VIDEO_LIST_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Playback/SearchRecord/Search");


    /**
     * 获取录像配置
     */
    public static final Nvr800MsgType VIDEO_CONFIG_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/RecordConfig/Get");


    /**
     * 设置录像配置
     */
    public static final Nvr800MsgType VIDEO_CONFIG_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/RecordConfig/Set");


    /**
     * 旧-PTZ轨迹控制
     */
    public static final Nvr800MsgType PTZ_CONTROL_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/PreviewChannel/PTZ/Control");
    /**
     * 新-PTZ轨迹控制
     */
    public static final Nvr800MsgType PTZ_CONTROL_NVR800_V2_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/PreviewChannel/PTZV2/Control");

    /**
     * 设置守望位置
     */
    public static final Nvr800MsgType GUARD_POINT_SET_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/PreviewChannel/GuardPoint/Set");
    /**
     * 获取守望位置
     */
    public static final Nvr800MsgType GUARD_POINT_GET_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/PreviewChannel/GuardPoint/Get");
    /**
     * 旧-获取PTZ预设位
     */
    public static final Nvr800MsgType PTZ_PRESET_POSITION_NVR800_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/PreviewChannel/PTZ/Get");
    /**
     * 新-获取PTZ预设位
     */
    public static final Nvr800MsgType PTZ_PRESET_POSITION_NVR800_V2_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/PreviewChannel/PTZV2/Get");



    /**
     * 设备配置修改 查询NVR的配置是否发生改变
     */
    public static final Nvr800MsgType EVENT_CHECK_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Event/Check");


    /**
     * 获取区域入侵配置
     */
    public static final Nvr800MsgType PERIMETER_ZONE_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/PerimeterZone/Get");


    /**
     * 获取区域入侵配置 范围
     */
    public static final Nvr800MsgType PERIMETER_ZONE_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/PerimeterZone/Range");


    /**
     * 获取周界入侵配置
     */
    public static final Nvr800MsgType PERIMETER_LINE_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/PerimeterLine/Get");


    /**
     * 获取周界入侵配置 范围
     */
    public static final Nvr800MsgType PERIMETER_LINE_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/PerimeterLine/Range");


    /**
     * 检测进入区域配置 获取
     */
    public static final Nvr800MsgType AREA_ENTER_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/AreaEnter/Get");


    /**
     * 检测进入区域配置 范围
     */
    public static final Nvr800MsgType AREA_ENTER_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/AreaEnter/Range");


    /**
     * 检测离开区域配置 获取
     */
    public static final Nvr800MsgType AREA_EXIT_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/AreaExit/Get");


    /**
     * 检测离开区域配置 范围
     */
    public static final Nvr800MsgType AREA_EXIT_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/AreaExit/Range");


    /**
     * 徘徊检测配置 获取
     */
    public static final Nvr800MsgType LOITERING_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/Loitering/Get");


    /**
     * 徘徊检测配置 范围
     */
    public static final Nvr800MsgType LOITERING_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/Loitering/Range");

    /**
     * 快速移动检测 获取
     */
    public static final Nvr800MsgType FAST_MOVEMENT_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/FastMovement/Get");


    /**
     * 快速移动检测 范围
     */
    public static final Nvr800MsgType FAST_MOVEMENT_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/FastMovement/Range");


    /**
     * IGT检测配置
     */
    public static final Nvr800MsgType IGT_ALARM_CONFIG_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/IGTAlarmConfig/Get");


    /**
     * IPC配置检测区域
     */
    public static final Nvr800MsgType PERIMETER_ZONE_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/PerimeterZone/Set");


    /**
     * IPC配置检测线
     */
    public static final Nvr800MsgType PERIMETER_LINE_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/PerimeterLine/Set");


    /**
     * IPC配置检测区域配置
     */
    public static final Nvr800MsgType AREA_ENTER_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/AreaEnter/Set");


    /**
     * IPC配置检测线离开区域
     */
    public static final Nvr800MsgType AREA_EXIT_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/AreaExit/Set");


    /**
     * IPC配置检测线完成徘徊检测配置
     */
    public static final Nvr800MsgType LOITERING_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/Loitering/Set");


    /**
     * IPC配置快速移动检测配置
     */
    public static final Nvr800MsgType FAST_MOVEMENT_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/FastMovement/Set");


    /**
     * IPC配置IGT检测配置完成
     */
    public static final Nvr800MsgType IGT_ALARM_CONFIG_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/IGTAlarmConfig/Set");


    /**
     * IPC添加人脸库
     */
    public static final Nvr800MsgType ADD_FACE_REPOSITORY_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/FDGroup/Add");


    /**
     * IPC查询人脸库
     */
    public static final Nvr800MsgType SEARCH_FACE_REPOSITORY_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/FDGroup/Get");


    /**
     * IPC更新人脸库
     */
    public static final Nvr800MsgType UPDATE_FACE_REPOSITORY_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/FDGroup/Modify");


    /**
     * IPC删除人脸库
     */
    public static final Nvr800MsgType DELETE_FACE_REPOSITORY_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/FDGroup/Remove");


    /**
     * IPC添加人员
     */
    public static final Nvr800MsgType ADD_PEOPLE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/Faces/Add");


    /**
     * IPC修改已添加人员信息
     */
    public static final Nvr800MsgType UPDATE_PEOPLE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/Faces/Modify");

    /**
     * IPC搜索人员数量
     */
    public static final Nvr800MsgType SEARCH_PEOPLE_COUNT_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/AddedFaces/Search");

    /**
     * IPC分页查询人员
     */
    public static final Nvr800MsgType SEARCH_PEOPLE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/AddedFaces/GetByIndex");

    /**
     * Search for personnel through face repository UUID and personnel number.
     */
    public static final Nvr800MsgType SEARCH_PEOPLE_BY_ID = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/AddedFaces/GetById");

    /**
     * IPC删除人员
     */
    public static final Nvr800MsgType DELETE_PEOPLE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/Faces/Remove");


    /**
     * IPC移动人员到新的人脸库
     */
    public static final Nvr800MsgType PEOPLE_GROUP_CHANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/FDGroup/Change");

    /**
     * IPC获取系统时间
     */
    public static final Nvr800MsgType SYSTEM_DATE_TIME_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/SystemConfig/DateTime/Get");


    /**
     * IPC设定系统时间
     */
    public static final Nvr800MsgType SYSTEM_DATE_TIME_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/SystemConfig/DateTime/Set");


    /**
     * IPC获取OSD位置信息
     */
    public static final Nvr800MsgType OSD_CONFIG_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/OSD/Get");


    /**
     * IPC设置OSD位置信息
     */
    public static final Nvr800MsgType OSD_CONFIG_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/OSD/Set");

    /**
     * IPC获取画面颜色
     */
    public static final Nvr800MsgType IPC_COLOR_CONFIG_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/Color/Get");


    /**
     * 图片回放
     */
    public static final Nvr800MsgType PICTURE_PLAY_BACK_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Playback/Picture/Get");

    /**
     * 搜索人脸照片数量
     */
    public static final Nvr800MsgType FACE_SEARCH_COUNT = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/SnapedFaces/Search");

    /**
     * 搜索人脸照片信息
     */
    public static final Nvr800MsgType FACE_SEARCH_INFO = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/SnapedFaces/GetByIndex");

    /**
     * 获得已抓拍的人脸图片的坐标信息
     */
    public static final Nvr800MsgType FACE_IMAGE_SEARCH_INFO = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/SnapedFaces/GetById");


    /**
     * 以图搜图 查询
     */
    public static final Nvr800MsgType FACE_SEARCH_BY_IMAGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/CompareFaces/Add");

    /**
     * 以图搜图 查询
     */
    public static final Nvr800MsgType SNAPED_FEATURES_ID_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/SnapedFeaturesId/Get");


    /**
     * 以筛选库搜图结果查询
     */
    public static final Nvr800MsgType FILTER_SNAPED_FACES_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/FilterSnapedFaces/Get");

    /**
     * 以底库搜图结果查询
     */
    public static final Nvr800MsgType MATCH_ADDED_FACES_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/MatchAddedFaces/Get");


    /**
     * IPC设置画面颜色
     */
    public static final Nvr800MsgType IPC_COLOR_CONFIG_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/Color/Set");

    /**
     * IPC获取能力
     */
    public static final Nvr800MsgType ABILITY_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/Ability/Get");


    /**
     * IPC获取移动侦测
     */
    public static final Nvr800MsgType MOTION_CONFIG_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AlarmConfig/Motion/Get");


    /**
     * IPC移动侦测范围
     */
    public static final Nvr800MsgType MOTION_CONFIG_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AlarmConfig/Motion/Range");


    /**
     * IPC配置移动侦测
     */
    public static final Nvr800MsgType MOTION_CONFIG_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AlarmConfig/Motion/Set");


    /**
     * IPC遮挡侦测范围
     */
    public static final Nvr800MsgType OCCLUSION_CONFIG_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/OcclusionDetection/Range");


    /**
     * IPC获取遮挡侦测
     */
    public static final Nvr800MsgType OCCLUSION_CONFIG_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/OcclusionDetection/Get");


    /**
     * IPC配置遮挡侦测
     */
    public static final Nvr800MsgType OCCLUSION_CONFIG_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/OcclusionDetection/Set");


    /**
     * IPC获取视频遮盖
     */
    public static final Nvr800MsgType VIDEO_COVER_CONFIG_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/VideoCover/Get");


    /**
     * IPC配置视频遮盖
     */
    public static final Nvr800MsgType VIDEO_COVER_CONFIG_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/VideoCover/Set");


    /**
     * IPC获取脸检测配置
     */
    public static final Nvr800MsgType PERIMETER_FACE_CONFIG_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/PerimeterFace/Get");


    /**
     * IPC配置脸检测
     */
    public static final Nvr800MsgType PERIMETER_FACE_CONFIG_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/PerimeterFace/Set");


    /**
     * IPC脸检测配置范围
     */
    public static final Nvr800MsgType PERIMETER_FACE_CONFIG_RANGE_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/PerimeterFace/Range");


    /**
     * IPC获取场景图模式
     */
    public static final Nvr800MsgType CAMERA_MODE_CONFIG_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/CameraModeConfig/Get");


    /**
     * IPC获取口罩侦测配置
     */
    public static final Nvr800MsgType MASK_ALARM_CONFIG_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/MaskAlarm/Get");


    /**
     * IPC配置口罩侦测配置
     */
    public static final Nvr800MsgType MASK_ALARM_CONFIG_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/MaskAlarm/Set");


    /**
     * IPC口罩侦测配置的范围
     */
    public static final Nvr800MsgType MASK_ALARM_CONFIG_RANGE_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/MaskAlarm/Range");


    /**
     * IPC设置场景图模式
     */
    public static final Nvr800MsgType CAMERA_MODE_CONFIG_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/CameraModeConfig/Set");


    /**
     * IPC获取人脸识别配置
     */
    public static final Nvr800MsgType FACE_RECOGNITION_CONFIG_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/FaceRecognition/Get");


    /**
     * IPC设置人脸识别配置
     */
    public static final Nvr800MsgType FACE_RECOGNITION_CONFIG_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/FaceRecognition/Set");


    /**
     * IPC获取场景图模式的范围
     */
    public static final Nvr800MsgType CAMERA_MODE_CONFIG_RANGE_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/CameraModeConfig/Range");


    /**
     * IPC 获取主码流转码参数
     */
    public static final Nvr800MsgType MAIN_STREAM_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/StreamConfig/MainStream/Get");


    /**
     * IPC获取子码流转码参数
     */
    public static final Nvr800MsgType SUB_STREAM_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/StreamConfig/SubStream/Get");


    /**
     * IPC设置主码流转码参数
     */
    public static final Nvr800MsgType MAIN_STREAM_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/StreamConfig/MainStream/Set");


    /**
     * IPC设置子码流转码参数
     */
    public static final Nvr800MsgType SUB_STREAM_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/StreamConfig/SubStream/Set");


    /**
     * nvr800 录像计划任务Get
     */
    public static final Nvr800MsgType RECORD_SCHEDULE_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Schedules/Record/Get");


    /**
     * nvr800 录像计划任务Set
     */
    public static final Nvr800MsgType RECORD_SCHEDULE_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Schedules/Record/Set");


    /**
     * nvr800 告警计划任务Get
     */
    public static final Nvr800MsgType ALARM_SCHEDULE_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Schedules/Alarm/Get");


    /**
     * nvr800 告警计划任务Set
     */
    public static final Nvr800MsgType ALARM_SCHEDULE_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Schedules/Alarm/Set");

    /**
     * nvr800 邮件计划任务Get
     */
    public static final Nvr800MsgType EMAIL_SCHEDULE_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Schedules/Email/Get");


    /**
     * nvr800 邮件计划任务Set
     */
    public static final Nvr800MsgType EMAIL_SCHEDULE_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Schedules/Email/Set");

    /**
     * nvr800 系统时间配置Get
     */
    public static final Nvr800MsgType SYSTEM_CONFIG_TIME_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/SystemConfig/DateTime/Get");

    /**
     * nvr800 系统时间配置Set
     */
    public static final Nvr800MsgType SYSTEM_CONFIG_TIME_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/SystemConfig/DateTime/Set");

    /**
     * nvr800 NTP配置Get
     */
    public static final Nvr800MsgType SYSTEM_CONFIG_NTP_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/SystemConfig/NTP/Get");

    /**
     * nvr800 NTP配置 Set
     */
    public static final Nvr800MsgType SYSTEM_CONFIG_NTP_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/SystemConfig/NTP/Set");

    /**
     * nvr800 系统配置Get
     */
    public static final Nvr800MsgType SYSTEM_CONFIG_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/SystemConfig/General/Get");

    /**
     * nvr800 系统配置Set
     */
    public static final Nvr800MsgType SYSTEM_CONFIG_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/SystemConfig/General/Set");


    /**
     * 声音侦测范围
     */
    public static final Nvr800MsgType SOUND_DETECTION_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/SoundDetection/Range");
    /**
     * 声音侦测获取
     */
    public static final Nvr800MsgType SOUND_DETECTION_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/SoundDetection/Get");
    /**
     * 声音侦测设置
     */
    public static final Nvr800MsgType SOUND_DETECTION_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/SoundDetection/Set");
    /**
     * 获取热点图配置
     */
    public static final Nvr800MsgType CROWD_SITUATION_HEAT_MAP_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/HeatMapConfig/Get");
    /**
     * 获取过线计数配置
     */
    public static final Nvr800MsgType CROWD_SITUATION_CROSS_COUNTING_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/CrossCounting/Get");
    /**
     * 设置过线计数配置
     */
    public static final Nvr800MsgType CROWD_SITUATION_CROSS_COUNTING_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/CrossCounting/Set");
    /**
     * 清除过线计数
     */
    public static final Nvr800MsgType CROWD_SITUATION_CROSS_COUNTING_CLEAR = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/CrossCounting/Clear");
    /**
     * 过线计数配置参数
     */
    public static final Nvr800MsgType CROWD_SITUATION_CROSS_COUNTING_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/CrossCounting/Range");

    /**
     * 队列检测配置参数
     */
    public static final Nvr800MsgType QUEUE_DETECTION_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/QueueDetect/Range");

    /**
     * 获得队列检测配置
     */
    public static final Nvr800MsgType QUEUE_DETECTION_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/QueueDetect/Get");

    /**
     * 设置队列检测配置
     */
    public static final Nvr800MsgType QUEUE_DETECTION_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/QueueDetect/Set");

    /**
     * 人员密度检测配置参数
     */
    public static final Nvr800MsgType CROWD_DENSITY_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/CrowdDensity/Range");

    /**
     * 获取人员密度检测配置
     */
    public static final Nvr800MsgType CROWD_DENSITY_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/CrowdDensity/Get");

    /**
     * 设置人员密度检测配置
     */
    public static final Nvr800MsgType CROWD_DENSITY_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/CrowdDensity/Set");

    /**
     * 第三方算法布控检测配置参数
     */
    public static final Nvr800MsgType THIRD_PARTY_ALGORITHM_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ThirdPartyAlgorithm/Range");

    /**
     * 获取第三方算法布控检测配置
     */
    public static final Nvr800MsgType THIRD_PARTY_ALGORITHM_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ThirdPartyAlgorithm/Get");

    /**
     * 设置第三方算法布控检测配置
     */
    public static final Nvr800MsgType THIRD_PARTY_ALGORITHM_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ThirdPartyAlgorithm/Set");

    /**
     * 获取热点图检测配置参数
     */
    public static final Nvr800MsgType HEAT_MAP_CONFIG_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/HeatMapConfig/Range");

    /**
     * 查询热点图检测配置
     */
    public static final Nvr800MsgType HEAT_MAP_CONFIG_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/HeatMapConfig/Get");

    /**
     * 设置热点图检测配置
     */
    public static final Nvr800MsgType HEAT_MAP_CONFIG_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/HeatMapConfig/Set");

    /**
     * 过线计数统计查询
     */
    public static final Nvr800MsgType CC_STATISTICS_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/CCStatistics/Search");

    /**
     * 热点图统计查询
     */
    public static final Nvr800MsgType HEAT_MAP_STATISTICS_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AI/HeatMapStatistics/Search");


    /**
     * 设备用户登录获取密钥
     */
    public static final Nvr800MsgType USER_ADMIN_LOGIN_GET_KEY = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Login/TransKey/Get");

    /**
     * 设备用户登录设备修改密码(第一次登录)
     */
    public static final Nvr800MsgType USER_ADMIN_SET_PASSWORD = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/FirstLogin/Password/Set");

    /**
     * 设备用户登录获取密钥(已登录)
     */
    public static final Nvr800MsgType USER_COMMON_LOGIN_GET_KEY = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Maintenance/TransKey/Get");

    /**
     * 设备修改密码
     */
    public static final Nvr800MsgType USER_COMMON_SET_PASSWORD = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Login/Password/Set");

    /**
     * 重复人员告警Get
     */
    public static final Nvr800MsgType INTELLIGENT_REPEAT_VISITOR_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/RepeatVisitorAlarm/Get");

    /**
     * 重复人员告警Set
     */
    public static final Nvr800MsgType INTELLIGENT_REPEAT_VISITOR_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/RepeatVisitorAlarm/Set");


    /**
     * 重复人员告警Range
     */
    public static final Nvr800MsgType INTELLIGENT_REPEAT_VISITOR_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/RepeatVisitorAlarm/Range");


    /**
     * 车辆违规告警配置
     */
    public static final Nvr800MsgType INTELLIGENT_VEHICLE_Illegal_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/VehicleIllegalAlarm/Set");

    /**
     * NVR搜索添加设备
     */
    public static final Nvr800MsgType CAMERA_SEARCH = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/RemoteDev/Search");

    /**
     * NVR语音告警联动配置获取
     */
    public static final Nvr800MsgType ALARM_AUDIO_LINKAGE_CONFIGURATION_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/AlarmConfig/AudioLinkage/Get");

    /**
     * NVR语音告警联动配置添加
     */
    public static final Nvr800MsgType ALARM_AUDIO_LINKAGE_CONFIGURATION_ADD = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/AlarmConfig/AudioLinkage/Add");

    /**
     * NVR语音告警联动配置删除
     */
    public static final Nvr800MsgType ALARM_AUDIO_LINKAGE_CONFIGURATION_DEl = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/AlarmConfig/AudioLinkage/Clear");

    /**
     * 车辆特征值搜索,到匹配到相应的UUID.通过UUID获取该特征更详细的信息
     */
    public static final Nvr800MsgType VEHICLE_SEARCH_PAGINATION_FOR_UUID = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/AI/SnapedObjects/GetById");

    /**
     * 抓拍结构化信息查询,支持多个条件搜索
     */
    public static final Nvr800MsgType VEHICLE_SEARCH = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/AI/SnapedObjects/Search");

    /**
     * 根据间隔搜索
     */
    public static final Nvr800MsgType VEHICLE_SEARCH_PAGINATION = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/AI/SnapedObjects/GetByIndex");

    /**
     * 获取登录令牌
     */
    public static final Nvr800MsgType USER_GET_TOKEN = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/Get_Login_Token");

    /**
     * 设备型号查询
     */
    public static final Nvr800MsgType DEVICE_GET_INFO = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/SystemInfo/Base/Get");

    /**
     * 获取人脸统计结果
     */
    public static final Nvr800MsgType FACE_REPORT_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/AI/FaceReport/Get");
    /**
     * 按照分类统计，并根据不同分类时间进行统计
     */
    public static final Nvr800MsgType MACHINE_INFO_SEARCH = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/AI/ObjectStatistics/Get");


    /**
     * 根据起始时间统计结果(统计人脸入库/出库)
     */
    public static final Nvr800MsgType FACE_STATISTICS_RESULTS = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/AI/FaceStatistics/Get");
    /**
     * 根据起始时间统计结果(统计人脸入库/出库)
     */
    public static final Nvr800MsgType FACE_STATISTICS = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/AI/FaceStatistics/Search");

    /**
     * Every constant in this class goes through this form. The paths it receives are relative, all
     * starting with "/API/", and this class adds no scheme, host or port to them. Because the
     * constructor is public and the class is not final, other code can create further instances
     * beyond the constants listed here.
     */
    public Nvr800MsgType(HttpMethodEnum httpMethod, String uri) {
        // Forwards both arguments to MsgType exactly as given. Nothing here checks them, so a null
        // method or an empty path reaches MsgType unchanged, and whatever MsgType does with them
        // decides the outcome.
        super(httpMethod, uri);
    }

    /**
     * Adds a fullUrl flag on top of the method and path and forwards all three. What the flag
     * changes about how the path is treated is decided inside MsgType, not here. The static
     * constants declared after this constructor are still initialised in the order they appear
     * when the class loads. Placing them below the constructors does not affect their values.
     */
    public Nvr800MsgType(HttpMethodEnum httpMethod, String uri, boolean fullUrl) {
        // Passes the flag through untouched, together with the method and path, to the
        // three-argument MsgType constructor.
        super(httpMethod, uri,fullUrl);
    }


    /**
     * 遗留物停留检测配置获取
     */
    public static final Nvr800MsgType PERIMETER_ITEM_LEAVE_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/Intelligent/ItemLeave/Get");


    /**
     * 遗留物停留检测配置获取范围
     */
    public static final Nvr800MsgType PERIMETER_ITEM_LEAVE_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ItemLeave/Range");

    /**
     * 物品搬动检测配置获取
     */
    public static final Nvr800MsgType PERIMETER_ITEM_MOVE_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ItemMove/Get");


    /**
     * 物品搬动检测配置获取范围
     */
    public static final Nvr800MsgType PERIMETER_ITEM_MOVE_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ItemMove/Range");


    /**
     * 遗留物检测配置
     */
    public static final Nvr800MsgType PERIMETER_ITEM_LEAVE_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ItemLeave/Set");


    /**
     * 配置物品搬移检测
     */
    public static final Nvr800MsgType  PERIMETER_ITEM_MOVE_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ItemMove/Set");


    /**
     * 设置车辆异常事件
     */
    public static final Nvr800MsgType PERIMETER_VEHICLE_ILLEGAL_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/VehicleIllegalAlarm/Set");


    /**
     * 设置电动车检测配置
     */
    public static final Nvr800MsgType PERIMETER_ELECTOR_MOBILE_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ElectroMobile/Set");


    /**
     * 车辆型号识别配置
     */
    public static final Nvr800MsgType PERIMETER_VEHICLE_DETECT_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/VehicleDetect/Set");


    /**
     * 车辆异常事件参数配置
     */
    public static final Nvr800MsgType PERIMETER_VEHICLE_PARAMETER_SET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/VehicleParameter/Set");


    /**
     * 车辆异常事件参数获取
     */
    public static final Nvr800MsgType PERIMETER_VEHICLE_PARAMETER_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/VehicleParameter/Get");


    /**
     * 车辆异常事件参数范围获取
     */
    public static final Nvr800MsgType PERIMETER_VEHICLE_PARAMETER_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/VehicleParameter/Range");


    /**
     * NVR电动车检测配置
     */
    public static final Nvr800MsgType PERIMETER_ELECTOR_MOBILE_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ElectroMobile/Get");


    /**
     * NVR电动车检测范围
     */
    public static final Nvr800MsgType PERIMETER_ELECTOR_MOBILE_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ElectroMobile/Range");


    /**
     * 车辆型号识别配置
     */
    public static final Nvr800MsgType PERIMETER_VEHICLE_DETECT_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/VehicleDetect/Get");


    /**
     * 车辆型号识别范围
     */
    public static final Nvr800MsgType PERIMETER_VEHICLE_DETECT_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/VehicleDetect/Range");


    /**
     * 颜色范围
     */
    public static final Nvr800MsgType IPC_COLOR_CONFIG_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/Color/Range");
    /**
     * 离岗检测获取
     */
    public static final Nvr800MsgType PERSON_LEAVE_DETECT_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/LeaveDetect/Get");
    /**
     * 离岗检测设置
     */
    public static final Nvr800MsgType PERSON_LEAVE_DETECT_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/LeaveDetect/Set");
    /**
     * 离岗检测范围
     */
    public static final Nvr800MsgType PERSON_LEAVE_DETECT_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/LeaveDetect/Range");


    /**
     * 车辆异常事件配置获取
     */
    public static final Nvr800MsgType PERIMETER_VEHICLE_ILLEGAL_GET_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/VehicleIllegalAlarm/Get");


    /**
     * 车辆异常事件范围获取
     */
    public static final Nvr800MsgType PERIMETER_VEHICLE_ILLEGAL_RANGE_URI = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/VehicleIllegalAlarm/Range");


    /**
     * 主码流范围
     */
    public static final Nvr800MsgType CHANNEL_MAIN_STREAM_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/StreamConfig/MainStream/Range");

    /**
     * 子码流范围
     */
    public static final Nvr800MsgType CHANNEL_SUB_STREAM_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/StreamConfig/SubStream/Range");



    /**
     * NVR800多机互助-系统配置查询
     */
    public static final Nvr800MsgType MULTI_AIRCRAFT_MUTUAL_AID_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/MultimachineMutual/Get");

    /**
     * NVR800多机互助-系统配置范围
     */
    public static final Nvr800MsgType MULTI_AIRCRAFT_MUTUAL_AID_GET_RANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/MultimachineMutual/Range");


    /**
     * NVR800多机互助-系统修改
     */
    public static final Nvr800MsgType MULTI_AIRCRAFT_MUTUAL_AID_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/MultimachineMutual/Set");

    /**
     * Nvr800 IO警报查询
     */
    public static final Nvr800MsgType IO_ALARM_PARAMETERS_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AlarmConfig/IO/Get");

    /**
     * Nvr800 IO警报设置
     */
    public static final Nvr800MsgType IO_ALARM_PARAMETERS_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AlarmConfig/IO/Set");

    /**
     * Nvr800 IO警报范围查询
     */
    public static final Nvr800MsgType IO_ALARM_RANGE_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/AlarmConfig/IO/Range");

    /**
     * nvr800获取升级token
     */
    public static final Nvr800MsgType UPGRADE_GET_TOKEN = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Maintenance/SystemUpgrade/Token");

    /**
     * nvr800上传升级包
     */
    public static final Nvr800MsgType UPGRADE_UPLOAD_PACKAGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Maintenance/SystemUpgrade/Upgrade");


    /**
     * 设备文件管理
     */
    public static final Nvr800MsgType DEVICE_FILE_MANGE = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/IPCMaintaint/3rdAppFile/Upgrade");
    /**
     * 设备安装算法
     */
    public static final Nvr800MsgType DEVICE_INSTALL_ALGORITHM = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/IPCMaintaint/3rdAppUpgrade/Upgrade");

    /**
     * 设备第三方算法信息
     */
    public static final Nvr800MsgType DEVICE_INFO_3RD_ALGORITHM_Get = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/3RdAppInfoConfig/Get");
    /**
     * 设备第三方算法信息
     */
    public static final Nvr800MsgType DEVICE_DETAIL_INFO_3RD_ALGORITHM_Get = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ThirdAppInfo/Get");

    /**
     * 系统信息
     */
    public static final Nvr800MsgType CAMERA_SYSTEM_INFO_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/IpcSystemInfo/Get");



    /**
     * 设置设备第三方算法信息
     */
    public static final Nvr800MsgType DEVICE_DETAIL_INFO_3RD_ALGORITHM_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/3RdAppInfoConfig/Set");


    /**
     * 设备告警取消
     */
    public static final Nvr800MsgType ALARM_CANCEL_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/AlarmCancel/Set");

    /**
     * 设备SDC透传
     */
    public static final Nvr800MsgType DEVICE_SDC_PASS = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/ChannelConfig/PassThrough");

    /**
     * 获得设备停车检测配置
     */
    public static final Nvr800MsgType PARKING_DETECT_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ParkingDetect/Get");

    /**
     * 获得设备停车检测配置的范围
     */
    public static final Nvr800MsgType PARKING_DETECT_RANGE_GET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ParkingDetect/Range");

    /**
     * 设置设备停车检测配置
     */
    public static final Nvr800MsgType PARKING_DETECT_SET = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/API/Intelligent/ParkingDetect/Set");

    /**
     * 重启设备
     */
    public static final Nvr800MsgType DEVICE_REBOOT = new Nvr800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/API/Maintenance/DeviceReboot/Set");



}
