/*
 * Holds the relative REST endpoint paths for the ICS service. The paths cover login and
 * keep-alive, device and channel management, face and vehicle repositories, alarm linkage,
 * behavior-detection settings, recording and playback, and PTZ presets and cruises. No path has a
 * scheme or host, so a caller must prefix a server address before sending a request. Every value
 * is a compile-time String constant, which Java copies into each class that reads it, so a changed
 * path takes effect only once those callers are recompiled. Several names share one value, and
 * editing one leaves the others on the old path.
 */
package com.quanetia.zkbiosecurity.ivs.constants.ivs;

/**
 * Has only public static final fields and no methods, so code reads a path as IvsCuConstans.NAME
 * without creating an instance. Every path begins with "/rest/ics/", then a "v1" or "v2" segment,
 * then "/zk/". A name suffix does not always match that segment: KEEP_ALIVE_PATH_V2 is
 * "/rest/ics/v1/zk/user/keepAliveV2" and keeps v1 in the prefix, while ADD_CAMERAS_V2_PATH
 * switches to "/rest/ics/v2/". Some pairs hold identical strings, such as GET_PRESET_POSITION_LIST
 * and PRESET_POSITION_LIST, or SET_MOTION_DETECT and SET_MOTION_CONFIG.
 */
public class IvsCuConstans {
    //初始化CU路径
    public static final String INIT_CU_PATH ="/rest/ics/v1/zk/init";
    //登陆accessCU路径
    public static final String LOGIN_PATH ="/rest/ics/v1/zk/user/login";
    //云登录路径
    public static final String CLOUD_LOGIN_PATH ="/rest/ics/v1/zk/user/cloudLogin";
    //退出CU路径
    public static final String LOGOUT_PATH ="/rest/ics/v1/zk/user/logout";
    //设置CU日期路径
    public static final String SET_DATE_PATH ="/rest/ics/v1/zk/systemConfig/date/set";
    //获取路由地址路径
    public static final String ROUTE_INFO_PATH ="/rest/ics/v1/zk/device/device/getDomainCode";
    //获取CU版本信息路径
    public static final String VERSION_INFO_PATH ="/rest/ics/v1/zk/device/device/getDeviceVersion";
    //订阅报警路径
    public static final String SUB_PATH ="/rest/ics/v1/zk/alarm/subscribe";
    //删除订阅路径
    public static final String DELETE_SUB_PATH ="/rest/ics/v1/zk/alarm/delete";
    //保持心跳路径
    public static final String KEEP_ALIVE_PATH ="/rest/ics/v1/zk/user/keepAlive";
    //保持心跳路径V2
    public static final String KEEP_ALIVE_PATH_V2 ="/rest/ics/v1/zk/user/keepAliveV2";
    //获取通道列表路径
    public static final String GET_CAMERAS_PATH ="/rest/ics/v1/zk/device/cameras";
    //获取设备信息路径
    public static final String DEVICE_INFO_PATH ="/rest/ics/v1/zk/device/device/getDeviceInfo";
    //添加通道V1路径
    public static final String ADD_CAMERAS_V1_PATH ="/rest/ics/v1/zk/device/cameras/add";
    //添加摄像头V2路径
    public static final String ADD_CAMERAS_V2_PATH ="/rest/ics/v2/zk/device/cameras/add";
    //获取空闲通道路径
    public static final String EMPTY_CHANNEL_PATH ="/rest/ics/v1/zk/device/channels/getEmptyChannel";
    //查询通道路径
    public static final String CHANNEL_PATH ="/rest/ics/v1/zk/device/channels";
    //重启通道路径
    public static final String REBOOT_CAMERAS_PATH ="/rest/ics/v1/zk/device/cameras/reboot";
    //删除通道路径
    public static final String REMOVE_CAMERAS_PATH ="/rest/ics/v1/zk/device/cameras/remove";
    //添加底库文件路径
    public static final String ADD_PEOPLE_PATH ="/rest/ics/v1/zk/faceRepository/people/add";
    //更新底库文件路径
    public static final String UPDATE_PEOPLE_PATH ="/rest/ics/v1/zk/faceRepository/people/update";
    //删除底库文件路径
    public static final String DELETE_PEOPLE_PATH ="/rest/ics/v1/zk/faceRepository/people/delete";
    //搜索底库人员路径
    public static final String SEARCH_PEOPLE_PATH ="/rest/ics/v1/zk/faceRepository/people/search";
    //获取摄像头模式
    public static final String GET_CAMERA_MODE = "/rest/ics/v1/zk/normal/cameraMode/get";
    //设置摄像头模式
    public static final String SET_CAMERA_MODE = "/rest/ics/v1/zk/normal/cameraMode/set";
    //查找底库
    public static final String SEARCH_FACEREPOSITORY_V1_PATH = "/rest/ics/v1/zk/faceRepository/search";
    //添加底库V2
    public static final String ADD_FACEREPOSITORY_PATH = "/rest/ics/v2/zk/faceRepository/add";
    //删除底库
    public static final String DELETE_FACEREPOSITORY_PATH = "/rest/ics/v1/zk/faceRepository/delete";
    //底库查找
    public static final String SEARCH_FACEREPOSITORY_V2_PATH = "/rest/ics/v2/zk/faceRepository/search";
    //底库修改
    public static final String UPDATE_FACEREPOSITORY_V2_PATH = "/rest/ics/v2/zk/faceRepository/update";
    //创建快照路径
    public static final String CREATE_SNAPSHOT_PATH ="/rest/ics/v1/zk/snapshot/create";
    //实时播放路径
    public static final String RTSP_REALPLAY_PATH ="/rest/ics/v1/zk/rtsp/realPlay";
    //录像查找路径
    public static final String GET_VIDEOLIST_PATH ="/rest/ics/v1/zk/video/list";
    //开始录像路径
    public static final String START_VIDEO_PATH ="/rest/ics/v1/zk/video/start";
    //停止录像
    public static final String STOP_VIDEO_PATH ="/rest/ics/v1/zk/video/stop";
    //回放录像
    public static final String RTSP_PLAYBACK_PATH ="/rest/ics/v1/zk/rtsp/playBack";

    //首次登录检测密码
    public static final String CHECK_FIRST_PATH ="/rest/ics/v1/zk/user/first";
    //获取返回人脸照片
    public static final String GET_RETURN_FACE_PATH ="/rest/ics/v1/zk/picture/getReturnFace";
    //获取某小时cc值
    public static final String GET_CC_PATH ="/rest/ics/v1/zk/statistics/getCc";
    //获取人脸搜索条数
    public static final String GET_FACE_SEARCH_COUNT_PATH ="/rest/ics/v1/zk/picture/getFaceSearchCount";
    //条件获取人脸信息
    public static final String GET_FILTER_SNAPED_FACE_PATH ="/rest/ics/v1/zk/picture/getFilterSnapedFace";
    //相似人脸搜索
    public static final String FACE_SEARCH_PATH ="/rest/ics/v1/zk/picture/faceSearch";
    //根据id获取抓拍的人脸
    public static final String GET_SNAPED_FACES_ID_PATH ="/rest/ics/v1/zk/picture/getSnapedFacesById";
    //获取设备CC热度
    public static final String GET_HEATMAP_PATH ="/rest/ics/v1/zk/statistics/getHeatMap";
    /**
     * 获取云设备路径
     */
    public static final String GET_CLOUD_DEVICE_PATH = "/rest/ics/v1/zk/device/cloudDevice/get";

    /**
     * 获取云用户信息
     * */
    public static final String GET_CLOUD_INFO_PATH = "/rest/ics/v1/zk/user/getCloudUserInfo";
    /**
     * 续订token
     * */
    public static final String RENEWAL_TOKEN_PATH = "/rest/ics/v1/zk/user/renewalToken";

    /**
     * 首次修改密码
     * */
    public static final String FIRST_CHANGE_PATH = "/rest/ics/v1/zk/user/firstChange";

    /**
     * 获取sdc信息
     */
    public static final String GET_SDC_PATH = "/rest/ics/v1/zk/device/sdc/get";

    /**
     * Holds the same string as SUSPECT_TASK_SEARCH further down, so requests built from either
     * name reach the same suspect-task search endpoint. Java interns identical string literals, so
     * both fields refer to one String object. Changing the literal here does not change the other
     * field, and the two names would then point to different routes.
     */
    public static final String SEARCH_SUSPECT_TASK_PATH = "/rest/ics/v1/zk/suspectTask/search";

    /**
     * Points to the intelligentAnalysis section of the service. This is a different route from
     * FACE_COMPARISON_ALGORITHM_PATH, which is "/rest/ics/v1/zk/task/loadAlgorithm", even though
     * both paths end in loadAlgorithm. Swapping one constant for the other sends the request to
     * the task section instead, or the reverse.
     */
    public static final String LOAD_ALGORITHM_PATH = "/rest/ics/v1/zk/intelligentAnalysis/loadAlgorithm";

    /**
     * 获取重点客户
     */
    public static final String GET_REPEAT_VISTOR_PATH = "/rest/ics/v1/zk/normal/repeatVisitor/get";
    /**
     * 添加重点客户
     */
    public static final String SET_REPEAT_VISTOR_PATH = "/rest/ics/v1/zk/normal/repeatVisitor/set";

    /**
     * 通过base64搜人
     */
    public static final String GET_PERINFO_BY_IMAGE_PATH = "/rest/ics/v1/zk/picture/getPerInfoByBase64";

    /**
     * 报警视频历史记录
     */
    public static final String SEARCH_HISTORY_PATH = "/rest/ics/v1/zk/alarm/searchHistory";
    /**
     * 报警视频历史记录取图片
     */
    public static final String GET_IMAGE_PATH = "/rest/ics/v1/zk/common/getImage";
    /**
     * 人脸搜索的历史记录
     */
    public static final String FACE_REPORT_PATH = "/rest/ics/v1/zk/faceRepository/people/faceReport";
    /**
     * 人脸用户人脸搜索次数统计
     */
    public static final String FACE_STATISTICS_PATH = "/rest/ics/v1/zk/faceRepository/people/faceStatistics";
    /**
     * 人脸检索分页查询路径
     */
    public static final String FACE_SEARCH = "/rest/ics/v2/zk/picture/faceSearch";
    /**
     * 车辆检索列表
     */
    public static final String VEHICLE_SEARCH = "/rest/ics/v1/zk/vehicleList/retrieval";
    /**
     * 人体检索
     */
    public static final String HUMAN_SEARCH = "/rest/ics/v1/zk/picture/getHumanSearch";
    /**
     * 根据uuid查询抓拍的图片详细信息
     */
    public static final String GET_CAPTURE_BY_UUID = "/rest/ics/v1/zk/common/getCaptureByUUId";
    /**
     * 根据图片搜人路径
     */
    public static final String FACE_SEARCH_BY_IMAGE_PATH = "/rest/ics/v2/zk/picture/faceSearchByImage";
    /**
     * 根据图片搜人路径(Base64)
     */
    public static final String FACE_SEARCH_BY_IMAGE_BASE64 = "/rest/ics/v2/zk/picture/faceSearchByImageBase64";
    /**
     * 人脸比对
     */
    public static final String FACE_COMPARISON_PATH = "/rest/ics/v1/zk/picture/getFaceToFace";
    /**
     * 运行人脸比对算法
     */
    public static final String FACE_COMPARISON_ALGORITHM_PATH = "/rest/ics/v1/zk/task/loadAlgorithm";
    /**
     * 机器学习预约搜索
     */
    public static final String MACHINE_SEARCH_PATH = "/rest/ics/v1/zk/faceRepository/people/machineSearch";
    /**
     * 快速指派
     */
    public static final String BATCH_ADD_TASK_PATH = "/rest/ics/v1/zk/task/batchAdd";

    /**
     * 获取IVS声光配置信息
     */
    public static final String GET_EXTEND_CONFIG_PATH = "/rest/ics/v1/zk/config/camera/getExtendConfig";
    /**
     * 设置IVS声光配置
     */
    public static final String SET_EXTEND_CONFIG__PATH = "/rest/ics/v1/zk/config/camera/setExtendConfig";

    /**
     * 查询摄像头声光配置
     */
    public static final String GET_ZK_CONFIG_PATH = "/rest/ics/v1/zk/setting/camera/config/get";
    /**
     * 设置摄像头声光配置
     */
    public static final String SET_ZK_CONFIG__PATH = "/rest/ics/v1/zk/setting/camera/config/set";

    /**
     * BIO回调地址
     */
    public static final String CALLBACK_BIO_PATH= "/rest/ics/v1/zk/callback/bio";


    /**
     * 修改摄像头离线密码
     * */
    public static final String UPDATE_OFFLINE_PASSWORD_PATH = "/rest/ics/v1/zk/device/cameras/updateOfflinePassword";


    /**
     * 任务管理，查询
     */
    public static final String TASK_MANAGE_SEARCH = "/rest/ics/v1/zk/task/search";
    /**
     * 任务管理，停止
     */
    public static final String TASK_MANAGE_STOP = "/rest/ics/v1/zk/task/stop";
    /**
     * 局部，重启
     */
    public static final String TASK_MANAGE_START = "/rest/ics/v1/zk/task/restart";
    /**
     * 任务管理删除
     */
    public static final String TASK_MANAGE_DELETE = "/rest/ics/v1/zk/task/delete";
    //局部 修改任务
    public static final String TASK_UPDATE = "/rest/ics/v1/zk/task/update";
    //局部 搜索嫌疑人列表
    public static final String SUSPECT_TASK_SEARCH = "/rest/ics/v1/zk/suspectTask/search";


    //局部 启用嫌疑人
    public static final String SUSPECT_TASK_ENABLE = "/rest/ics/v1/zk/suspectTask/enable";
    //局部 删除嫌疑人
    public static final String SUSPECT_TASK_DELETE = "/rest/ics/v1/zk/suspectTask/delete";
    //局部 修改嫌疑人
    public static final String SUSPECT_TASK_UPDATE = "/rest/ics/v1/zk/suspectTask/update";
    //局部 添加嫌疑人
    public static final String SUSPECT_TASK_ADD_V1 = "/rest/ics/v1/zk/suspectTask/add";
    /**
     * Differs from SUSPECT_TASK_ADD_V1 only in its version segment, "/rest/ics/v2/" instead of
     * "/rest/ics/v1/". This class defines search, enable, update and delete for suspect tasks only
     * under v1, so those operations use v1 paths even when a task was added through this v2 path.
     */
    public static final String SUSPECT_TASK_ADD_V2 = "/rest/ics/v2/zk/suspectTask/add";

    /**
     * 交通 车辆名单
     */
    public static final String VEHICLE_LIST_SEARCH = "/rest/ics/v1/zk/vehicleList/search";

    /**
     *报警 警情分析
     */
    public static final String SEARCH_ALARM_RECORD_PATH  ="/rest/ics/v1/zk/alarm/search";

    /**
     *报警 获取联动
     */
    public static final String GET_ALARM_LINKAGE  = "/rest/ics/v1/zk/alarmLinkage/getAlarmLinkage";

    /**
     *报警 根据报警联动id获取图片，用于播放视频
     */
    public static final String GET_ALARMLINKAGE_IMAGE  = "/rest/ics/v1/zk/alarmLinkage/getAlarmLinkageImage";

    /**
     *报警 获取所有报警配置
     */
    public static final String GET_ALL_ALARM_CONFIG  = "/rest/ics/v1/zk/behavior/allAlarmConfig/get";
    /**
     *获取联动详细信息
     */
    public static final String GET_ALARM_LINKAGE_DETAILS= "/rest/ics/v1/zk/alarmLinkage/getAlarmLinkageDetails";
    /**
     *删除联动
     */
    public static final String DEL_ALARM_LINKAGE= "/rest/ics/v1/zk/alarmLinkage/delAlarmLinkage";
    /**
     *获取报警等级
     */
    public static final String GET_ALARM_LEVEL= "/rest/ics/v1/zk/alarmLinkage/getAlarmLevel";
    /**
     *获取报警类型
     */
    public static final String GET_ALARM_TYPE= "/rest/ics/v1/zk/alarmLinkage/getAlarmType";
    /**
     *添加报警等级
     */
    public static final String ADD_ALARM_LEVEL= "/rest/ics/v1/zk/alarmLinkage/addAlarmLevel";
    /**
     *修改报警等级
     */
    public static final String SET_ALARM_LEVEL= "/rest/ics/v1/zk/alarmLinkage/setAlarmLevel";
    /**
     *删除报警等级
     */
    public static final String DEL_ALARM_LEVEL= "/rest/ics/v1/zk/alarmLinkage/delAlarmLevel";
    /**
     *获取报警源
     */
    public static final String GET_ALARM_SOURCE= "/rest/ics/v1/zk/device/device/getAlarmSource";
    /**
     *添加报警联动
     */
    public static final String ADD_ALARM_LINKAGE= "/rest/ics/v1/zk/alarmLinkage/addAlarmLinkage";
    /**
     *修改报警联动
     */
    public static final String SET_ALARM_LINKAGE= "/rest/ics/v1/zk/alarmLinkage/setAlarmLinkage";
    /**
     * 修改行为检测中的边界线配置
     */
    public static final String SET_PERIMETER_LINE = "/rest/ics/v1/zk/behavior/perimeterLine/set";

    /**
     * 获取人脸识别
     */
    public static final String GET_PERIMETER_FACE= "/rest/ics/v1/zk/normal/perimeterFace/get";

    /**
     * 保存人脸识别
     */
    public static final String SET_PERIMETER_FACE= "/rest/ics/v1/zk/normal/perimeterFace/set";

    /**
     * 交通车辆名单查询
     */
    public static final String SEARCH_VEHICLE_INFO= "/rest/ics/v1/zk/vehicleList/searchInfo";

    /**
     * 交通车辆名单添加组
     */
    public static final String ADD_VEHICLE_LIST= "/rest/ics/v1/zk/vehicleList/add";
    /**
     * 交通车辆名单添加信息
     */
    public static final String ADD_VEHICLE_INFO= "/rest/ics/v1/zk/vehicleList/addInfo";
    /**
     * 交通车辆名单修改组
     */
    public static final String UPDATE_VEHICLE_LIST= "/rest/ics/v1/zk/vehicleList/update";
    /**
     * 交通车辆名单修改信息
     */
    public static final String UPDATE_VEHICLE_INFO= "/rest/ics/v1/zk/vehicleList/updateInfo";

    /**
     * 交通车辆名单删除组
     */
    public static final String DEL_VEHICLE_LIST= "/rest/ics/v1/zk/vehicleList/del";
    /**
     * 交通车辆名单删除信息
     */
    public static final String DEL_VEHICLE_INFO= "/rest/ics/v1/zk/vehicleList/delInfo";

    /**
     * 推流功能
     */
    //推流 装填保存
    public static final String UPDATE_VIDEO_PLAN= "/rest/ics/v1/zk/videoProgram/updateVideoPlan";
    //获取流数据
    public static final String GET_VIDEO_PLAN= "/rest/ics/v1/zk/videoProgram/getVideoPlan";
    //时间配置获取
    public static final String GET_TEMPORAL= "/rest/ics/v1/zk/videoProgram/getTemporal";
    //时间配置设置
    public static final String SET_TEMPORAL= "/rest/ics/v1/zk/videoProgram/setTemporal";
    //图片叠加获取
    public static final String GET_META_DATA= "/rest/ics/v1/zk/videoProgram/getMetadata";
    //图片叠加保存
    public static final String SET_META_DATA= "/rest/ics/v1/zk/videoProgram/setMetadata";
    //第三方算法获取
    public static final String THIRD_ALGORITHM= "/rest/ics/v1/zk/behavior/thirdalgorithm";
    //获取第三方算法配置
    public static final String GET_THIRD_ALGORITHM_PARAM= "/rest/ics/v1/zk/behavior/thirdalgorithmParam/get";
    //修改第三方算法配置
    public static final String UPDATE_THIRD_ALGORITHM_PARAM= "/rest/ics/v1/zk/behavior/thirdalgorithmParam/update";

    //获取电子围栏
    public static final String GET_PERIMETER_ZONE= "/rest/ics/v1/zk/behavior/perimeterZone/get";
    //保存电子围栏
    public static final String SET_PERIMETER_ZONE= "/rest/ics/v1/zk/behavior/perimeterZone/set";
    //获取移动侦测
    public static final String GET_MOTION_DETECT= "/rest/ics/v1/zk/normal/motion/get";
    //获取移动侦测--智能移动侦测
    public static final String GET_SMART_MOTION_DETECT= "/rest/ics/v1/zk/normal/smartMotion/get";
    //设置移动侦测
    public static final String SET_MOTION_DETECT= "/rest/ics/v1/zk/normal/motion/set";
    //设置移动侦测--智能移动侦测
    public static final String SET_SMART_MOTION_DETECT= "/rest/ics/v1/zk/normal/smartMotion/set";
    //获取视频遮挡
    public static final String GET_COVER= "/rest/ics/v1/zk/normal/cover/get";
    //设置视频遮挡
    public static final String SET_COVER= "/rest/ics/v1/zk/normal/cover/set";
    //获取遮挡侦测
    public static final String GET_OCCLUSION_DETECT= "/rest/ics/v1/zk/normal/occlusion/get";
    //设置遮挡侦测
    public static final String SET_OCCLUSION_DETECT= "/rest/ics/v1/zk/normal/occlusion/set";

    //获取行为检测中的声音侦测
    public static final String GET_NORMAL_SOUND_DETECTION= "/rest/ics/v1/zk/normal/soundDetection/get";

    //设置行为检测中的声音侦测
    public static final String SET_NORMAL_SOUND_DETECTION= "/rest/ics/v1/zk/normal/soundDetection/set";



    //获取车辆侦测
    public static final String GET_VEHICLE_DETECT= "/rest/ics/v1/zk/behavior/vehicleDetect/get";
    //保存车辆侦测
    public static final String SET_VEHICLE_DETECT= "/rest/ics/v1/zk/behavior/vehicleDetect/set";
    //车辆参数获取
    public static final String GET_VEHICLE_PARAMETER= "/rest/ics/v1/zk/behavior/vehicleParameter/get";

    //车辆违法获取
    public static final String GET_VEHICLE_ILLEGAL= "/rest/ics/v1/zk/behavior/vehicleIllegal/get";
    //车辆违法设置
    public static final String SET_VEHICLE_ILLEGAL= "/rest/ics/v1/zk/behavior/vehicleIllegal/set";
    /**
     * 获取行为检测中的警戒线配置
     */
    public static final String GET_PERIMETER_LINE = "/rest/ics/v1/zk/behavior/perimeterLine/get";
    //获取区域入侵
    public static final String GET_AREA_ENTER= "/rest/ics/v1/zk/behavior/areaEnter/get";
    //设置区域入侵
    public static final String SET_AREA_ENTER= "/rest/ics/v1/zk/behavior/areaEnter/set";


    //获取区域离开
    public static final String GET_AREA_EXIT= "/rest/ics/v1/zk/behavior/areaExit/get";
    //设置区域离开
    public static final String SET_AREA_EXIT= "/rest/ics/v1/zk/behavior/areaExit/set";

    //获取物品遗留
    public static final String GET_ITEM_LEAVE= "/rest/ics/v1/zk/behavior/itemLeave/get";
    //设置物品遗留
    public static final String SET_ITEM_LEAVE= "/rest/ics/v1/zk/behavior/itemLeave/set";

    //获取物品移除
    public static final String GET_ITEM_MOVE= "/rest/ics/v1/zk/behavior/itemMove/get";
    //设置物品移除
    public static final String SET_ITEM_MOVE= "/rest/ics/v1/zk/behavior/itemMove/set";

   //获取徘徊
    public static final String GET_LOITERING= "/rest/ics/v1/zk/behavior/loitering/get";
    //设置徘徊
    public static final String SET_LOITERING= "/rest/ics/v1/zk/behavior/loitering/set";

    //获取快速移动
    public static final String GET_FAST_MOVEMENT= "/rest/ics/v1/zk/behavior/fastMovement/get";
    //设置快速移动
    public static final String SET_FAST_MOVEMENT= "/rest/ics/v1/zk/behavior/fastMovement/set";


   //获取电动车侦测检测
    public static final String GET_ELECTRO_MOBILE= "/rest/ics/v1/zk/behavior/electroMobile/get";
    //设置电动车侦测
    public static final String SET_ELECTRO_MOBILE= "/rest/ics/v1/zk/behavior/electroMobile/set";

    //保存行为检测中的声音侦测
    public static final String SET_SOUND_DETECTION= "/rest/ics/v1/zk/soundDetection/set";
    //获取火焰烟雾侦测检测
    public static final String GET_IGT_ALARM_CONFIG= "/rest/ics/v1/zk/behavior/igtAlarmConfig/get";
    //设置火焰烟雾侦测
    public static final String SET_IGT_ALARM_CONFIG= "/rest/ics/v1/zk/behavior/igtAlarmConfig/set";
    //获取报警音频列表
    public static final String GET_AUDIO_LIST= "/rest/ics/v1/zk/AlarmAudio/get";

    //保存客流统计
    public static final String SET_CROSSCOUNTING= "/rest/ics/v1/zk/normal/crossCounting/set";
    //读取排队侦测
    public static final String GET_QUEUE_DETECT= "/rest/ics/v1/zk/normal/queueDetect/get";
    //保存排队侦测
    public static final String SET_QUEUE_DETECT= "/rest/ics/v1/zk/normal/queueDetect/set";
    //读取人群聚集
    public static final String GET_CROWD_DENSITY= "/rest/ics/v1/zk/normal/crowdDensity/get";
    //保存人群聚集
    public static final String SET_CROWD_DENSITY= "/rest/ics/v1/zk/normal/crowdDensity/set";
    //获取行为分析热度图
    public static final String GET_HEAT_MAP_CONFIG= "/rest/ics/v1/zk/normal/heatMapConfig/get";
    //设置行为分析热度图
    public static final String SET_HEAT_MAP_CONFIG= "/rest/ics/v1/zk/normal/heatMapConfig/set";
    //获取离岗检测数据
    public static final String GET_LEAVE_DETECT= "/rest/ics/v1/zk/normal/leaveDetect/get";
    //设置离岗检测数据
    public static final String SET_LEAVE_DETECT= "/rest/ics/v1/zk/normal/leaveDetect/set";
    //保存口罩检测
    public static final String SET_MASK_ALARM_CONFIG= "/rest/ics/v1/zk/normal/maskAlarm/set";

    //保存遮挡检测设置
    public static final String SET_OCCLUSION_CONFIG= "/rest/ics/v1/zk/normal/occlusion/set";
    //保存移动侦测
    public static final String SET_MOTION_CONFIG= "/rest/ics/v1/zk/normal/motion/set";

    //保存第三方算法
    public static final String SET_THIRD_PARTY_ALGORITHM= "/rest/ics/v1/zk/normal/thirdPartyAlgorithm/set";

    //保存车辆参数
    public static final String SET_VEHICLE_PARAMETER= "/rest/ics/v1/zk/behavior/vehicleParameter/set";

    //获取云台控制列表
    public static final String PTZ_CONTROL_LIST= "/rest/ics/v2/zk/ptz/control";

    //客流统计读取
    public static final String GET_CROSSCOUNTING= "/rest/ics/v1/zk/normal/crossCounting/get";
    //获取报警音频
    public static final String GET_ALARM_AUDIO= "/rest/ics/v1/zk/AlarmAudio/get";
    //清空客流统计数量
    public static final String CLEAR_CROSSCOUNTING= "/rest/ics/v1/zk/normal/crossCounting/clear";
    //保存客流统计
    public static final String SET_CROSS_COUNTING= "/rest/ics/v1/zk/normal/crossCounting/set";

    //获取预置位列表
    public static final String GET_PRESET_POSITION_LIST= "/rest/ics/v2/zk/presetPosition/list";

    //获取口罩检测报警配置
    public static final String GET_MASK_ALARM = "/rest/ics/v1/zk/normal/maskAlarm/get";
    //设置口罩检测报警配置
    public static final String SET_MASK_ALARM = "/rest/ics/v1/zk/normal/maskAlarm/set";

    //获取人脸识别参数
    public static final String GET_FACE_RECOGNITION = "/rest/ics/v1/zk/normal/faceRecognition/get";
    //设置人脸识别参数
    public static final String SET_FACE_RECOGNITION = "/rest/ics/v1/zk/normal/faceRecognition/set";

    //获取通道列表根据sn
    public static final String CAMERAS_SEARCH = "/rest/ics/v1/zk/device/cameras/search";

    //查询车辆检索的参数
    public static final String GET_VEHICLE_DATA = "/rest/ics/v1/zk/picture/getVehicleData";

    //获取设备的能力集
    public static final String GET_DEVICE_ABILITY = "/rest/ics/v1/zk/ability";


    //获得某一公司下所有的设备信息
    public static final String GET_CLOUD_DEVICE_ENTERPRISE = "/rest/ics/v1/zk/device/getCloudDeviceEnterprise";

    //企业获取账号信息
    public static final String GET_CLOUD_USERINFO = "/rest/ics/v1/zk/user/getEntCloudUserInfo";

    //云账号退出
    public static final String CLOUD_LOGOUT = "/rest/ics/v1/zk/user/cloudLogout";

    //语音传递
    public static final String RTSP_VOICE_PATH = "/rest/ics/v1/zk/rtsp/voice";

    //语音广播
    public static final String RTSP_BROADCAST_PATH = "/rest/ics/v1/zk/rtsp/broadcast";

    //获取IVS的osd信息
    public static final String CAMERA_OSD_GET = "/rest/ics/v1/zk/setting/camera/osd/get";
    //设置iVS的osd信息
    public static final String CAMERA_OSD_SET = "/rest/ics/v1/zk/setting/camera/osd/set";

    //获取目标分析弹框数据
    public static final String TARGET_ANALYSIS_GET = "/rest/ics/v1/zk/systemConfig/system/get";

    //保存目标分析数据
    public static final String TARGET_ANALYSIS_SET = "/rest/ics/v1/zk/systemConfig/system/set";
    //录像下载路径
    public static final String RTSP_VIDEO_DOWNLOAD ="/rest/ics/v1/zk/rtsp/videoDownload";

    //搜索指定ip的摄像头
    public static final String SEARCH_MASTER_DEVICE ="/rest/ics/v1/zk/device/device/searchMasterDevice";

    //搜索指定ip的sdc
    public static final String SEARCH_SDC_DEVICE ="/rest/ics/v1/zk/device/device/searchSDCDevice";

    //获取邮箱配置 emailConfig
    public static final String EMAIL_CONFIG_GET ="/rest/ics/v1/zk/normal/emailConfig/get";

    //设置邮箱配置 emailConfig
    public static final String EMAIL_CONFIG_SET ="/rest/ics/v1/zk/normal/emailConfig/set";

    //获取视频丢失配置
    public static final String VIDEO_lOST_GET ="/rest/ics/v1/zk/normal/videoLost/get";

    //设置视频丢失配置
    public static final String VIDEO_lOST_SET ="/rest/ics/v1/zk/normal/videoLost/set";

    /**************************************v2接口****************************/
    //获取预置位列表
    public static final String PRESET_POSITION_LIST= "/rest/ics/v2/zk/presetPosition/list";


    //增加预置位
    public static final String PRESET_POSITION_ADD= "/rest/ics/v2/zk/presetPosition/add";


    //修改预置位
    public static final String PRESET_POSITION_UPT= "/rest/ics/v2/zk/presetPosition/upt";

    //删除预置位
    public static final String PRESET_POSITION_DEL= "/rest/ics/v2/zk/presetPosition/del";


    //获取守望位配置
    public static final String GUARD_POINT_GET= "/rest/ics/v2/zk/ptz/guardPoint/get";
    //设置守望位配置
    public static final String GUARD_POINT_SET= "/rest/ics/v2/zk/ptz/guardPoint/set";
    //获取巡航编号
    public static final String CRUISE_NO_GET= "/rest/ics/v2/zk/cruise/getCruiseNo";
    //巡航修改
    public static final String CRUISE_UPT= "/rest/ics/v2/zk/cruise/upt";
    //巡航设置
    public static final String CRUISE_SET= "/rest/ics/v2/zk/cruise/set";
    //删除巡航配置
    public static final String CRUISE_DEL= "/rest/ics/v2/zk/cruise/del";

    //巡航配置列表
    public static final String CRUISE_LIST= "/rest/ics/v2/zk/cruise/list";

    //巡航配置详情
    public static final String CRUISE_DETAIL= "/rest/ics/v2/zk/cruise/detail";

    //设备重启
    public static final String DEVICE_REBOOT= "/rest/ics/v1/zk/device/deviceReboot";

    //获取全部的订阅信息
    public static final String GET_SUBSCRIBE_MAP= "/rest/ics/v1/zk/alarm/getSubscribeMap";

}
