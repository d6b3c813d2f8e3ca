/*
 * Holds a fixed catalogue of IVS1800 REST endpoints as shared static constants. Each constant
 * pairs an HTTP method from HttpMethodEnum with a request path, passed once through the MsgType
 * base constructor when the class is initialised. Calling code picks a constant and hands it to
 * whatever request layer consumes MsgType, so the class has no behaviour of its own and no mutable
 * state. Many constants reuse one path and tell the operation apart only by method, for example
 * GET, POST, PUT and DELETE on the bookmark path. Others are exact duplicates of another
 * constant's method and path. A few paths already embed a query string, and two constants are
 * typed as plain MsgType, so callers see only the base type for those.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

/**
 * @brief:IVS1800 消息类型
 */
public class Ivs1800MsgType extends MsgType {

    /**
     * Every constant declared in this class is built with this two-argument form, so the values
     * they hold are exactly the method and path given here, plus whatever defaults MsgType applies
     * when no full-URL flag is passed.
     */
    public Ivs1800MsgType(HttpMethodEnum httpMethod, String uri) {
        // Forwards both arguments unchanged; this subclass adds no fields, so everything a
        // constant carries is stored and interpreted by MsgType.
        super(httpMethod, uri);
    }

    /**
     * Variant that also forwards a full-URL flag to the base class. No constant in this class
     * calls it, and nothing here reads the flag, so its meaning is decided entirely by MsgType.
     */
    public Ivs1800MsgType(HttpMethodEnum httpMethod, String uri, boolean fullUrlFlag) {
        // Passes the flag straight to the base constructor without checking or changing it; a
        // false value here and the two-argument form may or may not behave the same, depending on
        // MsgType.
        super(httpMethod, uri, fullUrlFlag);
    }

    /**
     * Login is sent as POST on a versioned path, while the logout and keep-alive constants that
     * follow use GET on unversioned paths, so the request layer must honour the method each
     * constant carries rather than assume one per group.
     */
    public static final Ivs1800MsgType LOGIN_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/loginInfo/login/v1.0");

    /**
     * Logout is a GET with a path under /users rather than under /loginInfo, where the login
     * constant sits, so the two session ends do not share a path prefix.
     */
    public static final Ivs1800MsgType LOGOUT_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/users/logout");

    /**
     * Keep-alive is a plain GET on a path with no version suffix; this constant carries no
     * interval or scheduling of its own.
     */
    public static final Ivs1800MsgType KEEPALIVE_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/common/keepAlive");

    /**
     * Manual snapshot is a POST on an unversioned path under /snapshot; the alarm snapshot list
     * further down uses a different, versioned path under the same prefix.
     */
    public static final Ivs1800MsgType SNAPSHOT_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/snapshot/manualsnapshot");

    /**
     * Same method and path as VIDEO_PROGRAM_LIST_ADD further down, and the same path as
     * VIDEO_STOP_IVS1800_URI and VIDEO_PROGRAM_LIST_DELETE, which differ only by using DELETE;
     * swapping one of these constants for another changes the request only if the method differs.
     */
    public static final Ivs1800MsgType VIDEO_START_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/record/recordplan/v1.0");

    /**
     * This constant and the next two are built with identical method and path, so all three
     * describe the same request; they are still separate instances, so code that compares them by
     * identity will tell them apart.
     */
    public static final Ivs1800MsgType REAL_PLAY_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/video/rtspurl/v1.0");

    /**
     * Identical in method and path to REAL_PLAY_IVS1800_URI above; changing the path here would
     * not change the other two constants.
     */
    public static final Ivs1800MsgType VOICE_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/video/rtspurl/v1.0");

    /**
     * Third constant with the same POST on /video/rtspurl/v1.0; any difference in how the three
     * are used has to come from the request body or the calling code, since nothing here
     * distinguishes them.
     */
    public static final Ivs1800MsgType VIDEO_DOWNLOAD_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/video/rtspurl/v1.0");

    /**
     * PTZ control is a POST with no version suffix, unlike the guard and preset constants that
     * follow, which sit under /ptz with a v1.0 suffix.
     */
    public static final Ivs1800MsgType PTZ_CONTROL_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/ptzcontrol");

    /**
     * Guard position setting uses POST on a versioned /ptz path; no GET or DELETE counterpart for
     * this path is declared in this class.
     */
    public static final Ivs1800MsgType GUARD_POINT_SET_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/ptz/guardposition/v1.0");

    /**
     * Adds a preset with POST; PTZ_UPT_PRESET_POSITION_IVS1800_URI further down uses PUT on this
     * same path, so the method alone separates adding from updating.
     */
    public static final Ivs1800MsgType PTZ_ADD_PRESET_POSITION_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/ptz/presetposition/v1.0");

    /**
     * Identical method and path to QUERY_INTELLIGENT_ANALYSIS_TASK_LIST declared later; either
     * constant produces the same request.
     */
    public static final Ivs1800MsgType INTELLIGENT_ANALYSIS_LIST_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/get_intelligent_analysis_list/v1.1");

    /**
     * Stop, restart and delete of an analysis task are all GET requests on paths with no query
     * string of their own, so any task identifier has to be supplied by the request code rather
     * than by this constant.
     */
    public static final Ivs1800MsgType INTELLIGENT_ANALYSIS_STOP_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/sdk_service/rest/video-analysis/stop_intelligent_by_taskid");

    /**
     * Restart uses GET like stop and delete, and its path has no version suffix, unlike the create
     * and list constants for the same feature.
     */
    public static final Ivs1800MsgType INTELLIGENT_ANALYSIS_RESTART_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/sdk_service/rest/video-analysis/restart_intelligent_analysis");

    /**
     * Delete is expressed as a GET rather than DELETE, so request code that infers the operation
     * from the method would misread it; the path is what identifies it.
     */
    public static final Ivs1800MsgType INTELLIGENT_ANALYSIS_DEL_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/sdk_service/rest/video-analysis/delete_intelligent_analysis");

    /**
     * Same method and path as ADD_INTELLIGENT_ANALYSIS_TASK_LIST further down, so creating a
     * single task and adding a private-app task send the same request line.
     */
    public static final Ivs1800MsgType INTELLIGENT_ANALYSIS_CREAT_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/start-intelligent-analysis/v1.1");

    /**
     * Same method and path as BATCH_ADD_INTELLIGENT_ANALYSIS_TASK_LIST further down; the path has
     * no version suffix, unlike the single-task create above.
     */
    public static final Ivs1800MsgType INTELLIGENT_ANALYSIS_BULK_CREAT_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/tasks");

    /**
     * This constant and the next three share /record/bookmark/v1.0 and differ only by method: GET
     * reads, POST creates, PUT updates and DELETE removes.
     */
    public static final Ivs1800MsgType VIDEO_TAG_GET_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/record/bookmark/v1.0");

    /**
     * POST on the shared bookmark path; only the method separates this from the read, update and
     * delete constants around it.
     */
    public static final Ivs1800MsgType VIDEO_TAG_CREATE_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/record/bookmark/v1.0");

    /**
     * PUT on the shared bookmark path marks this as the update form; the path alone would not
     * distinguish it.
     */
    public static final Ivs1800MsgType VIDEO_TAG_UPT_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/record/bookmark/v1.0");

    /**
     * DELETE on the shared bookmark path; as with the others, any bookmark identifier is not part
     * of this constant.
     */
    public static final Ivs1800MsgType VIDEO_TAG_DEL_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/record/bookmark/v1.0");

    /**
     * This constant and the next three repeat the bookmark pattern on /record/lock/v1.0: GET,
     * POST, PUT and DELETE on one path.
     */
    public static final Ivs1800MsgType VIDEO_LOCK_INFO_GET_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/record/lock/v1.0");

    /**
     * POST on the shared lock path creates lock information; the path is identical to the get,
     * update and delete constants.
     */
    public static final Ivs1800MsgType VIDEO_LOCK_INFO_CREATE_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/record/lock/v1.0");

    /**
     * PUT on the shared lock path is the update form of the same resource.
     */
    public static final Ivs1800MsgType VIDEO_LOCK_INFO_UPT_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/record/lock/v1.0");

    /**
     * DELETE on the shared lock path; no other lock operation uses this method.
     */
    public static final Ivs1800MsgType VIDEO_LOCK_INFO_DEL_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/record/lock/v1.0");

    /**
     * Record status is read with GET on a versioned path; no write counterpart for it is declared
     * in this class.
     */
    public static final Ivs1800MsgType RECORD_STATUS_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/record/recordStatus/v1.0");

    /**
     * This constant and the next three use /video/gruiseTrack/v1.0 with POST, PUT, DELETE and GET,
     * while listing uses the separate gruiseTrackList path; the path spelling must match the
     * server exactly, so it is kept as written.
     */
    public static final Ivs1800MsgType PTZ_ADD_CRUISE_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/video/gruiseTrack/v1.0");

    /**
     * PUT on the same path as the add constant above, so only the method marks this as an update.
     */
    public static final Ivs1800MsgType PTZ_UPT_CRUISE_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/video/gruiseTrack/v1.0");

    /**
     * DELETE on the shared cruise path; the track to remove is not encoded in this constant.
     */
    public static final Ivs1800MsgType PTZ_DEL_CRUISE_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/video/gruiseTrack/v1.0");

    /**
     * Listing is the one cruise operation on a different path, gruiseTrackList, rather than a GET
     * on the shared cruise path.
     */
    public static final Ivs1800MsgType PTZ_LIST_CRUISE_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/video/gruiseTrackList/v1.0");

    /**
     * GET on the shared cruise path fetches one track's detail, which sets it apart from the list
     * constant above that uses its own path.
     */
    public static final Ivs1800MsgType PTZ_DETAIL_CRUISE_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/video/gruiseTrack/v1.0");

    /**
     * Pairs with PTZ_ADD_PRESET_POSITION_IVS1800_URI: same path, PUT instead of POST.
     */
    public static final Ivs1800MsgType PTZ_UPT_PRESET_POSITION_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/ptz/presetposition/v1.0");

    /**
     * DELETE on /record/recordplan/v1.0, identical in method and path to VIDEO_PROGRAM_LIST_DELETE
     * further down; the POST on this path is VIDEO_START_IVS1800_URI.
     */
    public static final Ivs1800MsgType VIDEO_STOP_IVS1800_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/record/recordplan/v1.0");

    // 获取主设备列表
    public static final Ivs1800MsgType LIST_MAIN_DEVICE_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/device/masterDeviceList/v1.1");

    // 获取子设备列表
    public static final Ivs1800MsgType LIST_SUB_DEVICE_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/device/deviceList/v1.0");

    // 获取告警IO列表
    public static final Ivs1800MsgType LIST_ALARM_IO_DEVICE_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/device/alarmIO");

    // 添加设备
    public static final Ivs1800MsgType CAMERA_ADD_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/maindevice/v1.0");

    // 删除设备
    public static final Ivs1800MsgType CAMERA_REMOVE_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/device/maindevice/recyclemaindevice/v1.0");

    // 设备重启
    public static final Ivs1800MsgType CAMERA_REBOOT_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/deviceReboot/v1.0");

    // 修改设备密码
    public static final Ivs1800MsgType CAMERA_UPDATE_PASSWORD_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/device/devicePassword/v1.0");

    // 注册
    public static final Ivs1800MsgType REGISTER_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/users/regeditcallback");

    // 查询注册信息
    public static final Ivs1800MsgType SEARCH_REGISTER_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/users/registerUrl/v1.0");

    // 订阅告警
    public static final Ivs1800MsgType SUBSCRIPTION_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/subscribealarm");

    // 告警确认
    public static final Ivs1800MsgType ALARM_CONFIRM_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/alarm/confirm/v1.0");

    // 告警取消
    public static final Ivs1800MsgType ALARM_CANCEL_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/alarm/cancel/v1.0");

    // 搜索告警列表
    public static final Ivs1800MsgType ALARM_SEARCH_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/alarm/getalarmeventlist/v1.0");

    //添加人脸库
    public static final Ivs1800MsgType ADD_FACE_REPOSITORY_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/facerepositories");

    // 查询人脸库列表
    public static final Ivs1800MsgType SEARCH_FACE_REPOSITORY_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/sdk_service/rest/facerepositories");

    // 人员列表查询
    public static final Ivs1800MsgType SEARCH_PEOPLE_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/facerepositories/peoples");

    // 批量编辑人员档案
    public static final Ivs1800MsgType BATCH_UPDATE_FACE_REPOSITORY_PEOPLE_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PATCH, "/sdk_service/rest/facerepositories/peoples/repository");

    // 更新智能分析数据订阅结果
    public static final Ivs1800MsgType UPDATE_SMART_DATA_SUBSCRIBES_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/sdk_service/rest/subscribes");

    // 取消订阅智能分析数据
    public static final Ivs1800MsgType DELETE_SMART_DATA_SUBSCRIBES_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/sdk_service/rest/subscribes");

    // 获取系统配置信息
    public static final Ivs1800MsgType SYSTEM_CONFIG_GET_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/device/hostconfig");

    // 设置系统配置
    public static final Ivs1800MsgType SYSTEM_CONFIG_SET_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/device/hostconfig");

    // 查询所有黑白名单组
    public static final Ivs1800MsgType VEHICLE_GROUP_SEARCH_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/search-bwgroup");

    // 根据黑白名单组查询车牌
    public static final Ivs1800MsgType VEHICLE_SEARCH_PLATE_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/platerepositories/plates");

    // 修改用户密码
    public static final Ivs1800MsgType USER_SET_PASSWORD = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/users/userPassword/v1.0");

    // 以图搜图
    public static final Ivs1800MsgType GET_PERS_BY_BASE64 = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/facerepositories/identify");

    // 设备请求透传
    public static final Ivs1800MsgType DEVICE_REQUEST_PASSTHROUGH = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/request/passthrough/v1.0");

    // 告警联动配置 添加音视频信息
    public static final Ivs1800MsgType ALARM_AUDIO_LINKAGE_CONFIGURATION_ADD = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/audiofile");

    // 获取告警事件类型列表
    public static final Ivs1800MsgType ALARM_CODE_TYPE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/alarm/alarmtypelist/v1.0");

    // 获取告警联动图片
    public static final Ivs1800MsgType ALARM_LINKAGE_IMAGE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/snapshot/alarmsnapshotlist/v1.0");

    // 告警联动添加
    public static final Ivs1800MsgType ALARM_LINKAGE_ADD = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/alarm/linkage/v1.0");

    // 告警联动配置修改
    public static final Ivs1800MsgType ALARM_LINKAGE_SET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/alarm/linkage/v1.0");

    // 告警联动删除
    public static final Ivs1800MsgType ALARM_LINKAGE_DEL = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/alarm/linkage/v1.0");

    // 告警级别查询
    public static final Ivs1800MsgType ALARM_LEVEL_GET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/alarm/alarmlevellist/v1.0");

    // 告警级别添加
    public static final Ivs1800MsgType ALARM_LEVEL_ADD = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/alarm/alarmlevel/v1.0");

    // 告警级别修改
    public static final Ivs1800MsgType ALARM_LEVEL_SET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/alarm/alarmlevel/v1.0");

    // 告警级别删除
    public static final Ivs1800MsgType ALARM_LEVEL_DEL = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/alarm/alarmlevel/v1.0");

    // 获取告警动态库图片
    public static final Ivs1800MsgType ALARM_GET_DYNAMIC_IMAGE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/ivsrest/imgservice/picture?action=get");

    // 黑白名单组新增
    public static final Ivs1800MsgType VEHICLE_GROUP_ADD_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/add-bwgroup");

    // 动态库车辆检索查询
    public static final Ivs1800MsgType VEHICLE_DYNAMIC_DATABASE_RETRIEVAL = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/search-vehicle/v1.6");

    // 动态库图片下载
    public static final Ivs1800MsgType DYNAMIC_LIBRARY_PICTURES_DOWNLOAD = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/ivsrest/imgservice/picture?action=get");

    // 黑白名单组批量新增车牌
    public static final Ivs1800MsgType VEHICLE_GROUP_BATCH_UPDATE_PLATE_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/bwgroup-add-bw");

    // 删除车牌 -- DeleteSnapDB
    public static final Ivs1800MsgType VEHICLE_GROUP_DEL_PLATE_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/delete-bwdata");

    // 修改车辆组信息
    public static final Ivs1800MsgType VEHICLE_GROUP_UPDATE_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/update-bwgroup");

    // 删除车辆组 -- DeleteSnapDBGroup
    public static final Ivs1800MsgType VEHICLE_GROUP_DEl_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/delete-bwgroup");

    // 设置厂商配置
    public static final Ivs1800MsgType CAMERA_SET_CONFIG = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/setdeviceconfig");

    // 人脸动态库人脸检索查询
    public static final Ivs1800MsgType FACE_DYNAMIC_DATABASE_RETRIEVAL = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/videoanalysis/peoplefaces/v1.7");

    // 添加布控任务
    public static final Ivs1800MsgType INTELLIGENT_MONITOR_CREATE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/add-suspect-task/v1.2");

    // 人数统计
    public static final Ivs1800MsgType CC_STATISTICS_GET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/humanCountStatistics");

    // 获取离岗检测信息
    public static final Ivs1800MsgType LEAVE_DETECT_GET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/device/CrowdSituationalApp/LeaveDetect");

    // 设置离岗检测信息
    public static final Ivs1800MsgType LEAVE_DETECT_SET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/device/CrowdSituationalApp/LeaveDetect");

    // 热图统计
    public static final Ivs1800MsgType HEAT_MAP_STATISTICS_GET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/heatMapStatistics");

    // 批量编辑监控任务
    public static final Ivs1800MsgType INTELLIGENT_MONITOR_EDIT = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/edit-suspect-task/v1.2");

    // 批量删除监控任务
    public static final Ivs1800MsgType INTELLIGENT_MONITOR_DELETE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/delete-suspect-task");

    // 批量启停监控任务
    public static final Ivs1800MsgType INTELLIGENT_MONITOR_ENABLE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/enable-suspect-task");

    // 查询监控任务列表
    public static final Ivs1800MsgType INTELLIGENT_MONITOR_GET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/search-suspect-task");

    // 设置设备配置
    public static final Ivs1800MsgType SET_DEVICE_CONFIG = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/setdeviceconfig");


    // 获取/设置系统ITGE模式
    public static final Ivs1800MsgType SYSTEM_ITGEMODE_GET_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/device/ITGEMode");

    /**
     * PUT counterpart to SYSTEM_ITGEMODE_GET_URI just above: both use /device/ITGEMode, and the
     * comment above covers the pair.
     */
    public static final Ivs1800MsgType SYSTEM_ITGEMODE_PUT_URI = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/device/ITGEMode");

    // 清零
    public static final Ivs1800MsgType CLEAR_HUMANCOUNT = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/clearHumanCount");

    //查询AI分析任务列表
    public static final Ivs1800MsgType QUERY_INTELLIGENT_ANALYSIS_TASK_LIST = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/get_intelligent_analysis_list/v1.1");

    //批量创建AI任务
    public static final Ivs1800MsgType BATCH_ADD_INTELLIGENT_ANALYSIS_TASK_LIST = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/tasks");

    // 原生算法 同步设备事件
    public static final Ivs1800MsgType UPDATE_INTELLIGENT_ANALYSIS_TASK_LIST = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/update-behavior-analysis");

    // 原生算法 获取原生算法通道数
    public static final Ivs1800MsgType INTELLIGENT_ANALYSIS_LOAD_ALGORITHM = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/management/loadAlgorithm");

    // 获取智慧私有化App列表
    public static final Ivs1800MsgType INTELLIGENT_THIRD_ALGORITHM = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/thirdalgorithm/config/app");

    // 获取私有化App配置信息
    public static final Ivs1800MsgType INTELLIGENT_THIRD_ALGORITHM_CONFIG = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/thirdalgorithm/config/appparam");

    // 设置私有化App配置信息
    public static final Ivs1800MsgType INTELLIGENT_THIRD_ALGORITHM_CONFIG_UPDATE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/thirdalgorithm/config/appparam");

    // 添加智慧私有化App的分析任务
    public static final Ivs1800MsgType ADD_INTELLIGENT_ANALYSIS_TASK_LIST = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/video-analysis/start-intelligent-analysis/v1.1");

    // 配置节目列表
    public static final Ivs1800MsgType VIDEO_PROGRAM_LIST_ADD = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/record/recordplan/v1.0");

    // 编辑节目
    public static final Ivs1800MsgType VIDEO_PROGRAM_LIST_UPDATE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/record/recordplan/v1.0");

    // 配置录像策略 - 按时间
    public static final Ivs1800MsgType VIDEO_TIMING_STRATEGY_UPDATE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/record/recordpolicybytime/v1.0");

    // 删除节目
    public static final Ivs1800MsgType VIDEO_PROGRAM_LIST_DELETE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/record/recordplan/v1.0");

    // 获取设备元数据
    public static final Ivs1800MsgType VIDEO_METADATA_GET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/images/metaDataPolicy/v1.0");

    // 设置设备元数据
    public static final Ivs1800MsgType VIDEO_METADATA_SET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/images/metaDataPolicy/v1.0");

    // 获取设备路由信息
    public static final Ivs1800MsgType DEVICE_ROUTE_INFO = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/device/domainRoute/v1.1");

    /**
     * Human dynamic-library retrieval is a POST under /sdk_service/rest/videoanalysis without a
     * hyphen, the same prefix as the face retrieval path and not the video-analysis prefix used by
     * the task constants.
     */
    public static final Ivs1800MsgType HUMAN_DYNAMIC_DATABASE_RETRIEVAL = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/videoanalysis/peoplepass");

    /**
     * One-to-one face comparison is a POST under /sdk_service/rest/facematch; it is the only
     * constant in this class on that path prefix.
     */
    public static final Ivs1800MsgType FACE_TO_FACE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/facematch/1v1");

    //停止搜索设备
    public static final Ivs1800MsgType DEVICE_STOP_SEARCH = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/mainDevice/stopSearch/v1.0");

    //搜索设备
    public static final Ivs1800MsgType DEVICE_CAMERA_SEARCH = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/mainDevice/startSearch/v1.0");

    //校验主设备信息
    public static final Ivs1800MsgType DEVICE_CAMERA_VALID = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/mainDevice/verify/v1.0");

    //修改设备名称
    public static final Ivs1800MsgType CAMERA_MODIFY_NAME = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/device/maindevicename/v1.0");

    //获取免登token
    public static final Ivs1800MsgType USER_GET_TOKEN = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/loginInfo/omu-token");

    //更新设备密码
    public static final Ivs1800MsgType CAMERA_MODIFY_PASSWORD = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/device/modifyDevicePassword/v1.0");

    //Token免登
    public static final Ivs1800MsgType USER_TOKEN_LOGIN = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/tokenLogin");

    // 请求登录
    public static final Ivs1800MsgType USER_PWD_LOGIN = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/login");

    // 获取算法包列表
    public static final Ivs1800MsgType ALGORITHM_GET_LIST = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/rest/v1/pluginList?type=2&PluginType=D");

    // 获取算法总包包上传文件
    public static final Ivs1800MsgType ALGORITHM_UPLOAD_PACKAGE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/rest/v1/thirdPlugin");

    // 机器调优信息检索
    public static final MsgType MACHINE_INFO_SEARCH = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/statistic/cmv");

    // 抓拍人脸工程检索
    public static final MsgType FACE_REPORT_INFO_SEARCH = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/statistic/object");

    // 算法管理-服务安装
    public static final Ivs1800MsgType ALGORITHM_INSTALL = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/plugin");

    // 算法管理-卸载
    public static final Ivs1800MsgType ALGORITHM_UNINSTALL = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/rest/v1/plugin");

    // 算法管理-服务启停
    public static final Ivs1800MsgType ALGORITHM_OPERATE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/thirdalgorithm/config/appactive");

    // 技能授权上传授权文件
    public static final Ivs1800MsgType LICENSE_UPLOAD_PACKAGE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/rest/v1/license");

    // 获取上传结果
    public static final Ivs1800MsgType ALGORITHM_UPLOAD_RESULT = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/GetUploadResult");

    // 服务中心-服务删除
    public static final Ivs1800MsgType ALGORITHM_DELETE_PACKAGE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/rest/v1/plugin");

    // 算法管理-服务替换
    public static final Ivs1800MsgType ALGORITHM_REPLACE_PACKAGE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/replacePlugin");
    // 获取主设备性能状态
    public static final Ivs1800MsgType PARENT_DEVICE_STATE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/device/hostperformance");

    // htt-list资源模板-上传文件列表
    public static final Ivs1800MsgType IMAGE_LIBRARY_UPLOAD_FILES = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/image-library/upload-files");

    // 升级管理-升级包上传
    public static final Ivs1800MsgType UPGRADE_UPLOAD_PACKAGE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/nvrUpload");

    // 升级管理-升级前基础校验
    public static final Ivs1800MsgType UPGRADE_BASE_CHECK = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/UploadAfterCheck");

    // 升级管理-升级签名校验
    public static final Ivs1800MsgType UPGRADE_SIGN_CHECK = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/VerifyPackage");

    // 升级管理-校验和升级
    public static final Ivs1800MsgType UPGRADE_SEND_CHECK = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/SendPrecheckOrUpgradeCmd");

    // 升级管理-获取升级进度
    public static final Ivs1800MsgType UPGRADE_GET_PROCESS = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/QueryNvrProcess");

    // 升级管理-升级完成后获取升级状态
    public static final Ivs1800MsgType UPGRADE_GET_STATUS = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/GetUpgradeStatus");

    // 升级管理-获取升级前基础校验升级签名校验结果
    public static final Ivs1800MsgType UPGRADE_GET_CHECK_RESULT = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/GetResult");

    // 升级管理-心跳查询 ,升级取消
    public static final Ivs1800MsgType UPGRADE_GET_HEART_BEAT = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/heartbeat");

    // 升级管理-二次升级
    public static final Ivs1800MsgType UPGRADE_DOUBLE_CHECK = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/DoubleCheck");

    // 批量获取语音文件
    public static final Ivs1800MsgType AUDIO_FILE_BATCH_GET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/audiofiles");

    /**
     * Host ability authorisation is read with GET and written with PUT by the next constant, both
     * on /device/host-ability-auth.
     */
    public static final Ivs1800MsgType HOST_ABILITY_AUTH_GET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/device/host-ability-auth");

    /**
     * PUT on the same path as the GET above; the device-level ability constants that follow use
     * POST and PUT on a separate device-ability-auth path.
     */
    public static final Ivs1800MsgType HOST_ABILITY_AUTH_PUT = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/device/host-ability-auth");

    // 设备能力授权
    public static final Ivs1800MsgType DEVICE_ABILITY_AUTH_POST = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/device-ability-auth");

    // 设备能力授权
    public static final Ivs1800MsgType DEVICE_ABILITY_AUTH_PUT = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/device/device-ability-auth");

    // 基础运维接口
    public static final Ivs1800MsgType DEVICE_FILE_MANGE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/filemanage/file");

    // 设备安装私有算法
    public static final Ivs1800MsgType DEVICE_INSTALL_ALGORITHM = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device/thirdalgorithm");

    // 设备清空私有算法空间
    public static final Ivs1800MsgType DEVICE_CLEAR_SPACE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/device/thirdalgorithm-space");

    /**
     * GET on /thirdalgorithm/config/applang, beside the app and appparam paths declared earlier
     * under the same /thirdalgorithm/config prefix.
     */
    public static final Ivs1800MsgType DEVICE_ALGORITHM_LANG = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/thirdalgorithm/config/applang");

    // 升级管理-升级包卸载
    public static final Ivs1800MsgType UPGRADE_REMOVE_PACKAGE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/rest/v1/RemovePackages");

    // 本地存储空间的详细信息
    public static final Ivs1800MsgType ALGORITHM_GET_SPACE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/filemanage/file");

    // 清除本地存储空间/清除全部
    public static final Ivs1800MsgType ALGORITHM_CLEAR_SPACE = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/filemanage/file");

    // 查询内置Web信息
    public static final Ivs1800MsgType THIRD_WEB_INFO_GET = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/thirdalgorithm/web-info");
}
