/*
 * Holds string codes for alarm and operation-log event types as public static final fields, with
 * no methods and no mutable state. The values fall into families by format: upper-case device
 * alarm codes, codes ending in _START or _END that pair up by a shared stem, lower-case underscore
 * codes in the cloud platform group, OPERATE_ codes for user and system operations, and a closing
 * block of advanced algorithm alarms. Every field is a compile-time String constant, so javac
 * copies its value into each class that reads it. After a value changes, those classes must be
 * recompiled or they keep the old text.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

/**
 * Field names and values do not always line up, so code that compares an incoming string must go
 * by the value, not the name. For example, CODE_SDC_ALARM_CROWD_ANALYSIS holds
 * ALARM_SDC_CROWD_ANALYSIS, and CODE_ALARM_ALARM_MU_OVERLOAD_ON holds ALARM_MU_OVERLOAD_ON. Many
 * events with the same described meaning also have more than one code here, each a distinct
 * string, so String.equals against one of them never matches the others.
 */
public class AiConstants {
    /**
     * Unlike the codes that follow, this value names no single alarm and has no CODE_ prefix; it
     * equals its own field name.
     */
    public static final String ALARM_TYPE_ALL = "ALARM_TYPE_ALL";
    /**
     * This value and SDC_ALARM_SHIELD just below share one description but are distinct strings.
     * String equals and switch on String compare every character, so each one has to be matched on
     * its own.
     */
    public static final String CODE_ALARM_SHIELD = "ALARM_SHIELD";//信号遮盖
    public static final String CODE_SDC_ALARM_SHIELD = "SDC_ALARM_SHIELD";//信号遮盖
    /**
     * The prefix order differs between name and value: the field reads CODE_SDC_ALARM_, the value
     * reads ALARM_SDC_. CODE_ALARM_CROWD_ANALYSIS further down holds ALARM_CROWD_ANALYSIS, which
     * differs from this value only by the SDC part.
     */
    public static final String CODE_SDC_ALARM_CROWD_ANALYSIS = "ALARM_SDC_CROWD_ANALYSIS";//人群分析告警
    /**
     * Motion detection has several separate codes in this class: this ALARM_MOVE,
     * ALARM_TYPE_MOVE_DECTION with its _START/_END pair, the ALARM_MOTION_DETECTION_START/_END
     * pair, and the cloud code motion_detection. None of them equals another as a string.
     */
    public static final String CODE_ALARM_MOVE = "ALARM_MOVE";//视频移动侦测
    public static final String CODE_ALARM_SCENE_CHANGE = "ALARM_SCENE_CHANGE";//场景变换
    /**
     * The value is mixed case, ALARM_Sound, so an all-capitals ALARM_SOUND is not equal to it
     * under String.equals, though equalsIgnoreCase would match.
     */
    public static final String CODE_ALARM_SOUND = "ALARM_Sound";//声音异常
    /**
     * The BEHAVIOR_ANALYSIS codes in this run cover tripwire, enter, exit, fast move and wander.
     * The same described events also have shorter codes later, such as ALARM_TRIP_LINE,
     * ALARM_ENTER, ALARM_EXIT, ALARM_FASTMOVE and ALARM_OBJECT_WANDER, and those carry different
     * string values.
     */
    public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE = "ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE";//绊线
    public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_ENTER = "ALARM_BEHAVIOR_ANALYSIS_ENTER";//进入区域
    public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_EXIT = "ALARM_BEHAVIOR_ANALYSIS_EXIT";//离开区域
    public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_FASTMOVE = "ALARM_BEHAVIOR_ANALYSIS_FASTMOVE";//快速移动
    public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_WANDER = "ALARM_BEHAVIOR_ANALYSIS_WANDER";//徘徊

    /**
     * The face and vehicle list codes use a capitalised word plus suffix, such as Face_Black,
     * rather than the upper-case ALARM_ form, so they only match with that exact casing.
     */
    public static final String CODE_FACE_BLACK_ALARM = "Face_Black";//黑名单
    public static final String CODE_FACE_WHITE_ALARM = "Face_White";//白名单
    public static final String CODE_VEHICLE_BLACK_ALARM = "Vehicle_Black";//车辆黑名单告警
    public static final String CODE_VEHICLE_WHITE_ALARM = "Vehicle_White";//车辆白名单告警
    public static final String CODE_FACE_TEMP_ALARM = "Face_Temp";//陌生人脸告警
    public static final String CODE_CHANNEL_STATUS_ALARM = "CHANNEL_STATUS";//通道状态告警
    /**
     * This is the only NAME_ field in the class. It holds display text for the channel status
     * alarm rather than a code, and it goes with CODE_CHANNEL_STATUS_ALARM just above.
     */
    public static final String NAME_CHANNEL_STATUS_ALARM = "通道状态告警"; //通道状态告警名称
    public static final String CODE_ALARM_THIRD_ALGORITHM = "ALARM_THIRD_ALGORITHM";//第三方智能算法告警
    public static final String CODE_REPEAT_VISITOR_ALARM = "REPEAT_VISITOR"; //重点人员告警

    /**
     * Left and lost objects are coded several ways in this class: the OBJECT_ pair here, the
     * BEHAVIOR_ANALYSIS_LEGACY and _REMOVE pair, and the GOODS_FORGET and GOODS_GUARD pair among
     * the advanced algorithms. The cloud codes abandon_alarm and removed_alarm add two more.
     */
    public static final String CODE_ALARM_OBJECT_ABANDONED = "ALARM_OBJECT_ABANDONED";//物品遗留告警
    public static final String CODE_ALARM_OBJECT_REMOVAL = "ALARM_OBJECT_REMOVAL";//物品遗失告警

    /**
     * Electric bicycle alarms appear as this code, as ALARM_LIFT_ELE_BICYCLE for the lift case,
     * and as the cloud code electric_bicycle_alarm; all three are different strings.
     */
    public static final String CODE_ALARM_ELE_BICYCLE = "ALARM_ELE_BICYCLE";//电瓶车告警
    public static final String CODE_ALARM_CAR_DETECTION = "ALARM_CAR_DETECTION";//车辆检测告警
    public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_CARDET = "ALARM_BEHAVIOR_ANALYSIS_CARDET";//车辆闯入告警
    public static final String CODE_ALARM_VE_ILLEGAL_PARKING = "ALARM_VE_ILLEGAL_PARKING";//车辆违章停放告警
    public static final String CODE_ALARM_HUMAN_COUNT = "ALARM_HUMAN_COUNT";//人流量告警
    public static final String CODE_ALARM_QUEUE_DETECT = "ALARM_QUEUE_DETECT";//排队告警
    public static final String CODE_ALARM_CROWD_DENSITY_DETECT = "ALARM_CROWD_DENSITY_DETECT";//人群密度告警

    /**
     * These two fields carry no description. The face recognition code here is a separate string
     * from ALARM_FACE_RECOGNITION_WARNING in the advanced algorithm block, and both differ from
     * ALARM_FACE_DETECTION.
     */
    public static final String CODE_ALARM_FACE_RECOGNITION = "ALARM_FACE_RECOGNITION";
    public static final String CODE_ALARM_CROWD_ANALYSIS = "ALARM_CROWD_ANALYSIS";

    public static final String CODE_ALARM_VEHICLE_RECOGNITION = "ALARM_VEHICLE_RECOGNITION";//车辆识别告警
    public static final String CODE_ALARM_OBJECT_WANDER = "ALARM_OBJECT_WANDER";//物品游荡告警(徘徊告警)
    /**
     * Exit and enter appear again here without BEHAVIOR_ANALYSIS in the value. The intrusion code
     * and ALARM_BEHAVIOR_ANALYSIS_INVASION just below are likewise separate strings, and so is the
     * cloud region_invasion_alarm.
     */
    public static final String CODE_ALARM_EXIT = "ALARM_EXIT";//离开区域告警
    public static final String CODE_ALARM_ENTER = "ALARM_ENTER";//进入区域告警
    public static final String CODE_ALARM_INTRUSION = "ALARM_INTRUSION";//周界入侵告警
    public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_INVASION = "ALARM_BEHAVIOR_ANALYSIS_INVASION";//区域入侵
    public static final String CODE_ALARM_TRIP_LINE = "ALARM_TRIP_LINE";//绊线告警
    /**
     * The value keeps the spelling DECTION, and so do its _START and _END forms. A string spelled
     * with DETECTION is a different value, and equals does not match it.
     */
    public static final String CODE_ALARM_TYPE_MOVE_DECTION = "ALARM_TYPE_MOVE_DECTION";//移动侦测告警
    public static final String CODE_ALARM_TYPE_DI = "ALARM_TYPE_DI";//外部输入告警
    public static final String CODE_ALARM_TYPE_SELF_DI = "ALARM_TYPE_SELF_DI";//本机外部输入告警
    /**
     * Mask and abnormal temperature each have a _PLATFORM variant, CODE_ALARM_FACE_MASK_PLATFORM
     * and CODE_ALARM_HEATIMG_TEMPER_PLATFORM. The plain temperature code ALARM_HEATIMG_TEMPER sits
     * further down. The suffix is part of the string, so a plain code and its _PLATFORM form never
     * compare equal.
     */
    public static final String CODE_ALARM_FACE_MASK = "ALARM_FACE_MASK";//口罩识别告警
    public static final String CODE_ALARM_FACE_MASK_PLATFORM = "ALARM_FACE_MASK_PLATFORM";//口罩识别告警
    public static final String CODE_ALARM_HEATIMG_TEMPER_PLATFORM = "ALARM_HEATIMG_TEMPER_PLATFORM";//异常体温告警
    public static final String CODE_ALARM_FACE_DETECTION = "ALARM_FACE_DETECTION";//人脸检测告警
    public static final String CODE_ALARM_FASTMOVE = "ALARM_FASTMOVE";//快速移动告警
    public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_FIRE = "ALARM_BEHAVIOR_ANALYSIS_FIRE";//火焰告警
    public static final String CODE_ALARM_FIRE_DETECT = "ALARM_FIRE_DETECT"; //烟火识别告警
    /**
     * UP and DOWN share one description but are separate single codes. ALARM_AUDIO_START and _END
     * further down form yet another audio pair that is neither of these.
     */
    public static final String CODE_ALARM_AUDIO_UP = "ALARM_AUDIO_UP"; //音频级别突变阈值
    public static final String CODE_ALARM_AUDIO_DOWN = "ALARM_AUDIO_DOWN"; //音频级别突变阈值
    /**
     * This base code has a matching pair, ALARM_NO_SIGNAL_START and _END, placed after the move
     * detection pair.
     */
    public static final String CODE_ALARM_NO_SIGNAL = "ALARM_NO_SIGNAL"; //信号丢失告警
    public static final String CODE_ALARM_PERSON = "ALARM_PERSON"; //人数统计告警
    public static final String CODE_ALARM_NON_VEHICLE_DETECTION = "ALARM_NON_VEHICLE_DETECTION"; //  非机动车检测告警
    public static final String CODE_ALARM_VEHICLE_DETECTION = "ALARM_VEHICLE_DETECTION"; // (机动车)车辆检测告警
    /**
     * Leaving a post is coded as PERSON_LEAVE_DETECT here, LEAVE_DETECT a few lines down,
     * ALARM_LEAVE_POST in the advanced block and people_leave_station_alarm in the cloud group.
     * All four values are different.
     */
    public static final String CODE_ALARM_PERSON_LEAVE_DETECT = "ALARM_PERSON_LEAVE_DETECT"; // 人员离岗检测 告警
    public static final String CODE_ALARM_LIFT_ELE_BICYCLE = "ALARM_LIFT_ELE_BICYCLE"; // 电梯乘梯电动车告警
    public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_LEGACY = "ALARM_BEHAVIOR_ANALYSIS_LEGACY"; // 遗留告警
    public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_REMOVE = "ALARM_BEHAVIOR_ANALYSIS_REMOVE"; // 遗失告警
    public static final String CODE_ALARM_LEAVE_DETECT = "ALARM_LEAVE_DETECT"; // 离岗检测
    public static final String CODE_ALARM_HEATIMG_TEMPER = "ALARM_HEATIMG_TEMPER"; // 异常体温告警
    /**
     * The channel and device offline codes here have cloud counterparts, channel_offline and
     * device_offline, which differ in case and wording.
     */
    public static final String CODE_ALARM_IPC_OFFLINE = "ALARM_IPC_OFFLINE";// 通道离线告警
    public static final String CODE_ALARM_DEVICE_OFFLINE = "ALARM_DEVICE_OFFLINE";// 设备离线告警
    public static final String CODE_ALARM_SAFEVIDEO_OFFLINE = "ALARM_SAFEVIDEO_OFFLINE";//视频保存数据备份服务状态告警
    /**
     * The SMIO_ codes here, and SMIO_JBOD_DISK_FAIL_IMPEND further down, use their own prefix with
     * no ALARM_ part. A check for a leading ALARM_ does not select them.
     */
    public static final String CODE_SMIO_RAID_MTR_FS_ERROR = "SMIO_RAID_MTR_FS_ERROR";//RAID主备数据不一致告警
    public static final String CODE_SMIO_JBOD_SYS_DISK_OUT = "SMIO_JBOD_SYS_DISK_OUT";//NVR系统盘离位告警
    public static final String CODE_SMIO_JBOD_DATA_DISK_OUT = "SMIO_JBOD_DATA_DISK_OUT";//NVR数据盘离位告警
    public static final String CODE_SMIO_JBOD_DISK_FAULT = "SMIO_JBOD_DISK_FAULT";//硬盘故障告警
    public static final String CODE_SMIO_JBOD_SLOW_DISK = "SMIO_JBOD_SLOW_DISK";//慢盘告警
    public static final String CODE_SMIO_GROUP_DEGRADE = "SMIO_GROUP_DEGRADE";//组降级告警
    public static final String CODE_SMIO_GROUP_NO_SPARE = "SMIO_GROUP_NO_SPARE"; //无hotspare盘添加或trasfer失败且matser盘故障告警
    public static final String CODE_SMIO_JBOD_RAID_SYS_DISK_DEGRADE = "SMIO_JBOD_RAID_SYS_DISK_DEGRADE";// RAID系统盘降级告警
    public static final String CODE_SMIO_GROUP_INIT_FAIL = "SMIO_GROUP_INIT_FAIL";//组自动创建失败告警
    public static final String CODE_SMIO_GROUP_NOT_AVAIL = "SMIO_GROUP_NOT_AVAIL";// 组不可用告警
    /**
     * The ON suffix on this code and the other load, temperature and fan codes is part of the
     * value. No matching OFF code is defined in this class.
     */
    public static final String CODE_ALARM_MEM_HIGH_ON = "ALARM_MEM_HIGH_ON";//内存占用过高告警
    public static final String CODE_ALARM_OMU_DISK_BAD_SECTOR = "ALARM_OMU_DISK_BAD_SECTOR";//硬盘出现坏道告警
    public static final String CODE_ALARM_CPU_HIGH_ON = "ALARM_CPU_HIGH_ON";//CPU占用过高告警
    public static final String CODE_ALARM_NETWORK_STATE = "ALARM_NETWORK_STATE";//网络资源不足告警
    /**
     * Certificate codes come in OVERDUE and MATURING forms for two kinds, the plain ones and the
     * portal ones, which gives four distinct values.
     */
    public static final String CODE_ALARM_CERTIFICATE_OVERDUE = "ALARM_CERTIFICATE_OVERDUE";//证书到期告警
    public static final String CODE_ALARM_CERTIFICATE_MATURING = "ALARM_CERTIFICATE_MATURING";//证书即将过期告警
    public static final String CODE_ALARM_PORTAL_CERTIFICATE_OVERDUE = "ALARM_PORTAL_CERTIFICATE_OVERDUE";//portal证书到期告警
    public static final String CODE_ALARM_PORTAL_CERTIFICATE_MATURING = "ALARM_PORTAL_CERTIFICATE_MATURING";//portal证书即将过期告警
    /**
     * The field name repeats ALARM, but the value ALARM_MU_OVERLOAD_ON has it only once.
     */
    public static final String CODE_ALARM_ALARM_MU_OVERLOAD_ON = "ALARM_MU_OVERLOAD_ON";//点播上下线频繁
    /**
     * 移动侦测告警
     */
    public static final String CODE_ALARM_TYPE_MOVE_DECTION_START = "ALARM_TYPE_MOVE_DECTION_START";
    /**
     * These START/END pairs extend the base codes ALARM_TYPE_MOVE_DECTION, ALARM_SHIELD and
     * ALARM_NO_SIGNAL by appending _START or _END to each value. For example, ALARM_SHIELD becomes
     * ALARM_SHIELD_START.
     */
    public static final String CODE_ALARM_TYPE_MOVE_DECTION_END = "ALARM_TYPE_MOVE_DECTION_END";
    public static final String CODE_ALARM_SHIELD_START = "ALARM_SHIELD_START";
    public static final String CODE_ALARM_SHIELD_END = "ALARM_SHIELD_END";
    public static final String CODE_ALARM_NO_SIGNAL_START = "ALARM_NO_SIGNAL_START";
    public static final String CODE_ALARM_NO_SIGNAL_END = "ALARM_NO_SIGNAL_END";
    /**
     * These device health codes mix prefixes: one more SMIO_JBOD code, then plain ALARM_ and
     * ALARM_OMU_ codes, each a single value with no START/END form.
     */
    public static final String CODE_SMIO_JBOD_DISK_FAIL_IMPEND = "SMIO_JBOD_DISK_FAIL_IMPEND";//硬盘坏扇区即将故障告警
    public static final String CODE_ALARM_D_CHIP_PCIE_ERROR = "ALARM_D_CHIP_PCIE_ERROR";//D芯片pcie异常告警
    public static final String CODE_ALARM_DISK_TEM_HIGH_ON = "ALARM_DISK_TEM_HIGH_ON";//硬盘温度过高告警
    public static final String CODE_ALARM_OMU_TEMPERATURE_ON = "ALARM_OMU_TEMPERATURE_ON";//设备温度过高告警
    public static final String CODE_ALARM_OMU_FAN_ERROR_ON = "ALARM_OMU_FAN_ERROR_ON";//风扇转速异常告警
    public static final String CODE_ALARM_OMU_ACTIVE_RAID_ON = "ALARM_OMU_ACTIVE_RAID_ON";//软RAID卡自动纠错处理告警

    /**
     * 云平台通用告警
     */
    public static final String CODE_CLOUD_ALARM_MOTION_DETECTION = "motion_detection";// 移动侦测
    /**
     * The cloud group uses lower-case words joined by underscores, so none of its values equals an
     * upper-case device code for the same event. For example, over_line_alarm and ALARM_TRIP_LINE
     * are different strings.
     */
    public static final String CODE_CLOUD_ALARM_OVER_LINE_ALARM = "over_line_alarm";// 绊线告警
    public static final String CODE_CLOUD_ALARM_REGION_INVASION_ALARM = "region_invasion_alarm";// 区域入侵
    public static final String CODE_CLOUD_ALARM_REGION_IN_ALARM = "region_in_alarm";// 区域进入告警
    public static final String CODE_CLOUD_ALARM_REGION_OUT_ALARM = "region_out_alarm";// 区域离开告警
    public static final String CODE_CLOUD_ALARM_FAST_MOVE_ALARM = "fast_move_alarm";// 快速移动告警
    public static final String CODE_CLOUD_ALARM_LINGER_ALARM = "linger_alarm";// 徘徊告警
    public static final String CODE_CLOUD_ALARM_PEOPLE_LEAVE_STATION_ALARM = "people_leave_station_alarm";// 人员离岗告警
    public static final String CODE_CLOUD_ALARM_ABANDON_ALARM = "abandon_alarm";// 物品遗留告警
    public static final String CODE_CLOUD_ALARM_REMOVED_ALARM = "removed_alarm";// 物品遗失告警
    public static final String CODE_CLOUD_ALARM_ELECTRIC_BICYCLE_ALARM = "electric_bicycle_alarm";// 电瓶车告警
    public static final String CODE_CLOUD_ALARM_FACE_ALARM = "face_alarm";//人脸抓拍告警
    public static final String CODE_CLOUD_ALARM_TARGET_ALARM = "target_alarm";//目标抓拍告警
    /**
     * high_frequency_alarm and face_high_frequency_alarm are separate cloud codes; the second
     * carries the face prefix in its value.
     */
    public static final String CODE_CLOUD_ALARM_HIGH_FREQUENCY_ALARM = "high_frequency_alarm";//高频出现告警
    public static final String CODE_CLOUD_ALARM_FACE_HIGH_FREQUENCY_ALARM = "face_high_frequency_alarm";//人脸高频出现告警
    public static final String CODE_CLOUD_ALARM_MASK_ALARM = "mask_alarm";//口罩告警
    public static final String CODE_CLOUD_ALARM_PEOPLE_COUNT_REGION_ALARM = "people_count_region_alarm";//区域人数统计告警
    public static final String CODE_CLOUD_ALARM_PEOPLE_QUEUE_ALARM = "people_queue_alarm";//排队告警
    public static final String CODE_CLOUD_ALARM_PEOPLE_COUNT_LINE_ALARM = "people_count_line_alarm";//绊线人数统计告警
    public static final String CODE_CLOUD_ALARM_CROWD_ALARM = "crowd_alarm";//人群密度告警
    /**
     * The value is thirdparty_intelligent, which is not a form of the field name. The upper-case
     * ALARM_THIRD_ALGORITHM near the top is a different string.
     */
    public static final String CODE_CLOUD_ALARM_THIRDPARTY_ALARM = "thirdparty_intelligent";//第三方单绊线（点）算法告警：行人检测、进入区域、车辆检测、电梯乘梯
    public static final String CODE_CLOUD_ALARM_IO_EVENT = "io_event";//输入/输出事件
    /**
     * The field name says IPC but the value says channel_offline, so matching must use the value.
     */
    public static final String CODE_CLOUD_ALARM_IPC_OFFLINE = "channel_offline";//视频通道离线告警
    public static final String CODE_CLOUD_ALARM_DEVICE_OFFLINE = "device_offline";//设备离线告警


    /**
     * From here on, several disk and network fields drop the CODE_ prefix. Each comes as a triple:
     * a base value plus the same value with _START appended and with _END appended.
     */
    public static final String ALARM_DISK_FULL = "ALARM_DISK_FULL";
    public static final String ALARM_DISK_FULL_START = "ALARM_DISK_FULL_START";
    public static final String ALARM_DISK_FULL_END = "ALARM_DISK_FULL_END";

    public static final String ALARM_NO_DISK = "ALARM_NO_DISK";
    public static final String ALARM_NO_DISK_START = "ALARM_NO_DISK_START";
    public static final String ALARM_NO_DISK_END = "ALARM_NO_DISK_END";

    public static final String ALARM_DISK_LOST_CONNECTION = "ALARM_DISK_LOST_CONNECTION";
    public static final String ALARM_DISK_LOST_CONNECTION_START = "ALARM_DISK_LOST_CONNECTION_START";
    public static final String ALARM_DISK_LOST_CONNECTION_END = "ALARM_DISK_LOST_CONNECTION_END";

    public static final String ALARM_DISK_SMART_ERROR = "ALARM_DISK_SMART_ERROR";
    public static final String ALARM_DISK_SMART_ERROR_START = "ALARM_DISK_SMART_ERROR_START";
    public static final String ALARM_DISK_SMART_ERROR_END = "ALARM_DISK_SMART_ERROR_END";

    public static final String ALARM_NETWORK_INTERRUPTION = "ALARM_NETWORK_INTERRUPTION";
    public static final String ALARM_NETWORK_INTERRUPTION_START = "ALARM_NETWORK_INTERRUPTION_START";
    public static final String ALARM_NETWORK_INTERRUPTION_END = "ALARM_NETWORK_INTERRUPTION_END";

    /**
     * IP address conflict has only the _START and _END forms; no base value
     * ALARM_IP_ADDRESS_CONFLICT is defined here.
     */
    public static final String ALARM_IP_ADDRESS_CONFLICT_START = "ALARM_IP_ADDRESS_CONFLICT_START";
    public static final String ALARM_IP_ADDRESS_CONFLICT_END = "ALARM_IP_ADDRESS_CONFLICT_END";

    /**
     * Object detection repeats the triple of base, _START and _END, now under CODE_ names again.
     */
    public static final String CODE_ALARM_OBJECT_DETECTION = "ALARM_OBJECT_DETECTION";
    public static final String CODE_ALARM_OBJECT_DETECTION_START = "ALARM_OBJECT_DETECTION_START";
    public static final String CODE_ALARM_OBJECT_DETECTION_END = "ALARM_OBJECT_DETECTION_END";

    /**
     * This motion detection pair has no base code. It differs from the
     * ALARM_MOTION_DETECTION_PERSON and _CAR triples below, which put the target type before the
     * suffix.
     */
    public static final String CODE_ALARM_MOTION_DETECTION_START = "ALARM_MOTION_DETECTION_START";
    public static final String CODE_ALARM_MOTION_DETECTION_END = "ALARM_MOTION_DETECTION_END";

    /**
     * Each detection kind from here comes twice, once for PERSON and once for CAR, and each of
     * those as base, _START and _END. For example, tripwire person gives
     * ALARM_TRIPWIRE_DETECTION_PERSON, then ALARM_TRIPWIRE_DETECTION_PERSON_START and
     * ALARM_TRIPWIRE_DETECTION_PERSON_END.
     */
    public static final String CODE_ALARM_TARGET_COUNT_PERSON = "ALARM_TARGET_COUNT_PERSON"; // - 目标计数（行人）
    public static final String CODE_ALARM_TARGET_COUNT_PERSON_START = "ALARM_TARGET_COUNT_PERSON_START";
    public static final String CODE_ALARM_TARGET_COUNT_PERSON_END = "ALARM_TARGET_COUNT_PERSON_END";

    public static final String CODE_ALARM_TARGET_COUNT_CAR = "ALARM_TARGET_COUNT_CAR"; // - 目标计数 （机动车）
    public static final String CODE_ALARM_TARGET_COUNT_CAR_START = "ALARM_TARGET_COUNT_CAR_START";
    public static final String CODE_ALARM_TARGET_COUNT_CAR_END = "ALARM_TARGET_COUNT_CAR_END";

    public static final String CODE_ALARM_TRIPWIRE_DETECTION_PERSON = "ALARM_TRIPWIRE_DETECTION_PERSON"; // 绊线检测（行人）
    public static final String CODE_ALARM_TRIPWIRE_DETECTION_PERSON_START = "ALARM_TRIPWIRE_DETECTION_PERSON_START";
    public static final String CODE_ALARM_TRIPWIRE_DETECTION_PERSON_END = "ALARM_TRIPWIRE_DETECTION_PERSON_END";

    public static final String CODE_ALARM_TRIPWIRE_DETECTION_CAR = "ALARM_TRIPWIRE_DETECTION_CAR"; // 绊线检测 （机动车）
    public static final String CODE_ALARM_TRIPWIRE_DETECTION_CAR_START = "ALARM_TRIPWIRE_DETECTION_CAR_START";
    public static final String CODE_ALARM_TRIPWIRE_DETECTION_CAR_END = "ALARM_TRIPWIRE_DETECTION_CAR_END";

    public static final String CODE_ALARM_AREA_DETECTION_PERSON = "ALARM_AREA_DETECTION_PERSON"; //区域检测（行人）
    public static final String CODE_ALARM_AREA_DETECTION_PERSON_START = "ALARM_AREA_DETECTION_PERSON_START";
    public static final String CODE_ALARM_AREA_DETECTION_PERSON_END = "ALARM_AREA_DETECTION_PERSON_END";

    public static final String CODE_ALARM_AREA_DETECTION_CAR = "ALARM_AREA_DETECTION_CAR"; //区域检测 （机动车）
    public static final String CODE_ALARM_AREA_DETECTION_CAR_START = "ALARM_AREA_DETECTION_CAR_START";
    public static final String CODE_ALARM_AREA_DETECTION_CAR_END = "ALARM_AREA_DETECTION_CAR_END";

    public static final String CODE_ALARM_MOTION_DETECTION_PERSON = "ALARM_MOTION_DETECTION_PERSON"; // 运动检测 （行人）
    public static final String CODE_ALARM_MOTION_DETECTION_PERSON_START = "ALARM_MOTION_DETECTION_PERSON_START";
    public static final String CODE_ALARM_MOTION_DETECTION_PERSON_END = "ALARM_MOTION_DETECTION_PERSON_END";

    public static final String CODE_ALARM_MOTION_DETECTION_CAR = "ALARM_MOTION_DETECTION_CAR"; // 运动检测（机动车）
    public static final String CODE_ALARM_MOTION_DETECTION_CAR_START = "ALARM_MOTION_DETECTION_CAR_START";
    public static final String CODE_ALARM_MOTION_DETECTION_CAR_END = "ALARM_MOTION_DETECTION_CAR_END";

    /**
     * Scene change has its base value ALARM_SCENE_CHANGE near the top and this pair here.
     * ALARM_SCENECHANGE in the advanced block has no inner underscore and is a different string.
     */
    public static final String CODE_ALARM_SCENE_CHANGE_START = "ALARM_SCENE_CHANGE_START";
    public static final String CODE_ALARM_SCENE_CHANGE_END = "ALARM_SCENE_CHANGE_END";

    /**
     * This audio pair has no base code. ALARM_AUDIO_UP and ALARM_AUDIO_DOWN near the top are
     * separate single codes, not members of this pair.
     */
    public static final String CODE_ALARM_AUDIO_START = "ALARM_AUDIO_START"; // 音频异常检测，
    public static final String CODE_ALARM_AUDIO_END = "ALARM_AUDIO_END";

    /**
     * The fire pair uses the stem FIRE_DETECTION, while the single fire code near the top is
     * ALARM_FIRE_DETECT. Appending _START to that base therefore gives ALARM_FIRE_DETECT_START,
     * which is not this value.
     */
    public static final String CODE_ALARM_FIRE_DETECTION_START = "ALARM_FIRE_DETECTION_START"; // 火焰检测
    public static final String CODE_ALARM_FIRE_DETECTION_END = "ALARM_FIRE_DETECTION_END";

    /**
     * Unlike fire, this pair shares its stem with the base ALARM_FACE_DETECTION: appending _START
     * to the base gives exactly ALARM_FACE_DETECTION_START.
     */
    public static final String CODE_ALARM_FACE_DETECTION_START = "ALARM_FACE_DETECTION_START"; // 人脸检测
    public static final String CODE_ALARM_FACE_DETECTION_END = "ALARM_FACE_DETECTION_END";

    /**
     * VQD has only this pair and no base code.
     */
    public static final String CODE_ALARM_VQD_START = "ALARM_VQD_START"; // 视频质量诊断
    public static final String CODE_ALARM_VQD_END = "ALARM_VQD_END";

    /**
     * The plain temperature pair sits beside three subtype pairs, for point, line and region
     * measurement, and one pair for cold and hot spots. Each subtype value inserts its kind
     * between ALARM_TEMPERATURE and the suffix.
     */
    public static final String CODE_ALARM_TEMPERATURE_START = "ALARM_TEMPERATURE_START"; // 测温
    public static final String CODE_ALARM_TEMPERATURE_END = "ALARM_TEMPERATURE_END"; // 测温

    public static final String CODE_ALARM_TEMPERATURE_POINT_START = "ALARM_TEMPERATURE_POINT_START"; //  - 测温（点温）
    public static final String CODE_ALARM_TEMPERATURE_POINT_END = "ALARM_TEMPERATURE_POINT_END";

    public static final String CODE_ALARM_TEMPERATURE_LINE_START = "ALARM_TEMPERATURE_LINE_START"; //  - 测温（线温）
    public static final String CODE_ALARM_TEMPERATURE_LINE_END = "ALARM_TEMPERATURE_LINE_END";

    public static final String CODE_ALARM_TEMPERATURE_REGION_START = "ALARM_TEMPERATURE_REGION_START"; //  - 测温（区域）
    public static final String CODE_ALARM_TEMPERATURE_REGION_END = "ALARM_TEMPERATURE_REGION_END";

    public static final String CODE_ALARM_COLD_HOT_SPOT_START = "ALARM_COLD_HOT_SPOT_START"; //  - 测温（冷热点）
    public static final String CODE_ALARM_COLD_HOT_SPOT_END = "ALARM_COLD_HOT_SPOT_END";

    // 阵列降级
    public static final String CODE_ALARM_ARRAY_DEGRADATION_START = "ALARM_ARRAY_DEGRADATION_START";
    /**
     * Array degradation, and array offline next, exist only as START/END pairs.
     */
    public static final String CODE_ALARM_ARRAY_DEGRADATION_END = "ALARM_ARRAY_DEGRADATION_END";

    // 阵列离线
    public static final String CODE_ALARM_ARRAY_OFFLINE_START = "ALARM_ARRAY_OFFLINE_START";
    public static final String CODE_ALARM_ARRAY_OFFLINE_END = "ALARM_ARRAY_OFFLINE_END";

    // - 本地报警输入
    public static final String CODE_ALARM_LOCAL_ALARM_INPUT_START = "ALARM_LOCAL_ALARM_INPUT_START";
    /**
     * The local and remote alarm input pairs are separate from the single DI and SELF_DI codes
     * near the top.
     */
    public static final String CODE_ALARM_LOCAL_ALARM_INPUT_END = "ALARM_LOCAL_ALARM_INPUT_END";

    // - 远程报警输入
    public static final String CODE_ALARM_REMOTE_ALARM_INPUT_START = "ALARM_REMOTE_ALARM_INPUT_START";
    /**
     * The abnormal shutdown code that follows has no START/END pair. The OPERATE_ codes after the
     * hard disk pairs are all single values. OPERATE_INPORT_CONFIGURATION keeps the INPORT
     * spelling in its value, and OPERATE_RESTART and OPERATE_FORCE_RESTART are distinct values.
     */
    public static final String CODE_ALARM_REMOTE_ALARM_INPUT_END = "ALARM_REMOTE_ALARM_INPUT_END";

    // 异常关机
    public static final String CODE_ALARM_ABNORMAL_SHUTDOWN = "ALARM_ABNORMAL_SHUTDOWN";

    // 硬盘坏道
    public static final String CODE_ALARM_HDD_ERROR_START = "ALARM_HDD_ERROR_START";
    /**
     * HDD error and read-only come as START/END pairs without base codes.
     * ALARM_OMU_DISK_BAD_SECTOR above is a separate value.
     */
    public static final String CODE_ALARM_HDD_ERROR_END = "ALARM_HDD_ERROR_END";

    // 硬盘只读
    public static final String CODE_ALARM_HDD_READ_ONLY_START = "ALARM_HDD_READ_ONLY_START";
    public static final String CODE_ALARM_HDD_READ_ONLY_END = "ALARM_HDD_READ_ONLY_END";

    // - 本地用户登录
    public static final String OPERATE_LOCAL_USER_LOGIN = "OPERATE_LOCAL_USER_LOGIN";

    // 远程用户登录
    public static final String OPERATE_REMOTE_USER_LOGIN = "OPERATE_REMOTE_USER_LOGIN";

    // - 用户注销
    public static final String OPERATE_USER_LOGOUT = "OPERATE_USER_LOGOUT";

    // - 开机操作
    public static final String OPERATE_POWER_ON = "OPERATE_POWER_ON";

    // - 关机操作
    public static final String OPERATE_POWER_OFF = "OPERATE_POWER_OFF";

    // - 重启设备
    public static final String OPERATE_RESTART = "OPERATE_RESTART";

    // - 修改系统时间
    public static final String OPERATE_MODIFY_SYSTEM_TIME = "OPERATE_MODIFY_SYSTEM_TIME";

    // - 备份录像数据或抓拍数据
    public static final String OPERATE_BACKUP_VIDEO_OR_CAPTURE_DATA = "OPERATE_BACKUP_VIDEO_OR_CAPTURE_DATA";

    // - 恢复出厂默认值
    public static final String OPERATE_RESTORE_FACTORY_DEFAULTS = "OPERATE_RESTORE_FACTORY_DEFAULTS";

    // - 导出配置信息
    public static final String OPERATE_EXPORT_CONFIGURATION = "OPERATE_EXPORT_CONFIGURATION";

    // - 导入配置信息
    public static final String OPERATE_INPORT_CONFIGURATION = "OPERATE_INPORT_CONFIGURATION";

    // - 升级
    public static final String OPERATE_UPGRADE = "OPERATE_UPGRADE";

    //  - 密码重置
    public static final String OPERATE_PASSWORD_RESET = "OPERATE_PASSWORD_RESET";

    //  - 参数设置
    public static final String OPERATE_PARAMETER_SETTINGS = "OPERATE_PARAMETER_SETTINGS";

    //  - 布防
    public static final String OPERATE_DEPLOYMENT_OF_DEFENSE = "OPERATE_DEPLOYMENT_OF_DEFENSE";

    //  - 撤防
    public static final String OPERATE_DEFENSIVE_WITHDRAWAL = "OPERATE_DEFENSIVE_WITHDRAWAL";

    //  - 硬盘格式化
    public static final String OPERATE_FORMAT_HARD_DRIVE = "OPERATE_FORMAT_HARD_DRIVE";

    //  - 设置硬盘工作模式
    public static final String OPERATE_SET_DISK_WORKING_MODE = "OPERATE_SET_DISK_WORKING_MODE";

    //  - 设置硬盘分组
    public static final String OPERATE_SET_DISK_GROUPING = "OPERATE_SET_DISK_GROUPING";

    //  - 强制重启
    public static final String OPERATE_FORCE_RESTART = "OPERATE_FORCE_RESTART";

    //  - 配置本地报警输入参数
    public static final String OPERATE_CONFIGURE_LOCAL_ALARM_INPUT_PARAMETER = "OPERATE_CONFIGURE_LOCAL_ALARM_INPUT_PARAMETER";

    //  - 配置硬盘录像保存时间
    public static final String OPERATE_SET_DISK_RECORDING_RETENTION_TIME = "OPERATE_SET_DISK_RECORDING_RETENTION_TIME";


    /**
     * CU 算法支持的部分高级算法
     */
    public static final String CODE_ALARM_FACE_RECOGNITION_WARNING = "ALARM_FACE_RECOGNITION_WARNING";//人脸识别告警
    /**
     * The video diagnosis codes from here end in _DIAGNOSIS, except the focus code
     * ALARM_OUTOFFOCUS_DETECT. None of them has a START/END pair, and ALARM_VQD_START and _END
     * above are separate strings.
     */
    public static final String CODE_ALARM_BRIGHT_DIAGNOSIS = "ALARM_BRIGHT_DIAGNOSIS";//亮度异常诊断告警
    public static final String CODE_ALARM_COLORCAST_DIAGNOSIS = "ALARM_COLORCAST_DIAGNOSIS";//偏色诊断告警
    public static final String CODE_ALARM_STRIPENOISE_DIAGNOSIS = "ALARM_STRIPENOISE_DIAGNOSIS";//条纹异常诊断告警
    public static final String CODE_ALARM_SNOW_NOISE_DIAGNOSIS = "ALARM_SNOW_NOISE_DIAGNOSIS";//噪声异常诊断告警/雪花噪声告警
    public static final String CODE_ALARM_FROZEN_DIAGNOSIS = "ALARM_FROZEN_DIAGNOSIS";//画面冻结告警
    public static final String CODE_ALARM_SHAKE_DIAGNOSIS = "ALARM_SHAKE_DIAGNOSIS";//画面抖动告警
    public static final String CODE_ALARM_OUTOFFOCUS_DETECT = "ALARM_OUTOFFOCUS_DETECT";//图像对焦模糊告警
    /**
     * ALARM_SCENECHANGE has no underscore between the words, which sets it apart from
     * ALARM_SCENE_CHANGE near the top.
     */
    public static final String CODE_ALARM_SCENECHANGE = "ALARM_SCENECHANGE";//云台场景变更告警
    public static final String CODE_ALARM_OVER_WALL = "ALARM_OVER_WALL";//翻墙告警
    public static final String CODE_ALARM_GATHERING = "ALARM_GATHERING";//人群聚集告警
    public static final String CODE_ALARM_FIGHT = "ALARM_FIGHT";//打架告警
    public static final String CODE_ALARM_FALL = "ALARM_FALL";//摔倒告警
    public static final String CODE_ALARM_SMOKE = "ALARM_SMOKE";//吸烟告警
    public static final String CODE_ALARM_RUN = "ALARM_RUN";//跑动告警
    public static final String CODE_ALARM_CALL = "ALARM_CALL";//打电话告警
    public static final String CODE_ALARM_WATCH_PHONE = "ALARM_WATCH_PHONE";//看手机告警
    public static final String CODE_ALARM_HOLDWEAPON = "ALARM_HOLDWEAPON";//持枪弄棒告警
    public static final String CODE_ALARM_LEAVE_POST = "ALARM_LEAVE_POST";//离岗告警
    /**
     * The person-count threshold codes split by direction into LESS and OVER values, each ending
     * in QUERYING. ALARM_PERSON and the target-count person codes are separate values.
     */
    public static final String CODE_ALARM_PERSON_LESS_QUERYING = "ALARM_PERSON_LESS_QUERYING";//人数少于告警
    public static final String CODE_ALARM_PERSON_OVER_QUERYING = "ALARM_PERSON_OVER_QUERYING";//人数多于告警
    public static final String CODE_ALARM_SLEEP = "ALARM_SLEEP";//睡觉告警
    /**
     * The VE_ILLEGAL_ codes here, EXIT and TRIPWIRE, share a prefix with VE_ILLEGAL_PARKING near
     * the top. They still differ from the plain ALARM_EXIT and ALARM_TRIP_LINE codes.
     */
    public static final String CODE_ALARM_VE_ILLEGAL_EXIT = "ALARM_VE_ILLEGAL_EXIT";//出区域告警
    public static final String CODE_ALARM_VE_ILLEGAL_TRIPWIRE = "ALARM_VE_ILLEGAL_TRIPWIRE";//逼近炉门绊线告警
    /**
     * The safety gear codes for cap, uniform, belt and vest are separate from the kitchen staff
     * codes below, ALARM_CHEF_CLOTH, _HAT and _RESPIRATOR. ALARM_RESPIRATOR itself is a third
     * respirator value.
     */
    public static final String CODE_ALARM_SAFETY_CAP = "ALARM_SAFETY_CAP";//未佩戴安全帽告警
    public static final String CODE_ALARM_SAFETY_UNIFORM = "ALARM_SAFETY_UNIFORM";//未穿工作服告警
    public static final String CODE_ALARM_SAFETY_BELT = "ALARM_SAFETY_BELT";//未系安全带告警
    public static final String CODE_ALARM_REFLECTIVE_VEST = "ALARM_REFLECTIVE_VEST";//未穿反光衣救生衣
    /**
     * The T2 fire and smoke codes differ from ALARM_SMOKE, ALARM_FIRE_DETECT and
     * ALARM_BEHAVIOR_ANALYSIS_FIRE; each one is its own string.
     */
    public static final String CODE_ALARM_T2_FIRE = "ALARM_T2_FIRE";//T2明火
    public static final String CODE_ALARM_T2_SMOKE = "ALARM_T2_SMOKE";//T2烟雾
    public static final String CODE_ALARM_FIRE_EQUIPMENT = "ALARM_FIRE_EQUIPMENT";//消防器材告警
    public static final String CODE_ALARM_RESPIRATOR = "ALARM_RESPIRATOR";//未戴呼吸器
    public static final String CODE_ALARM_OIL_SPILL = "ALARM_OIL_SPILL";//油泄漏
    public static final String CODE_ALARM_SUNDRY_DETECT = "ALARM_SUNDRY_DETECT";//杂物
    public static final String CODE_ALARM_GOODS_FORGET = "ALARM_GOODS_FORGET";//货物物品遗留
    public static final String CODE_ALARM_GOODS_GUARD = "ALARM_GOODS_GUARD";//货物物品遗失
    public static final String CODE_ALARM_NEW_GOODS_DETECT = "ALARM_NEW_GOODS_DETECT";//新进货物
    public static final String CODE_ALARM_MICE = "ALARM_MICE";//老鼠
    public static final String CODE_ALARM_CHEF_CLOTH = "ALARM_CHEF_CLOTH";//员工未穿工服
    public static final String CODE_ALARM_CHEF_HAT = "ALARM_CHEF_HAT";//员工未戴工帽
    public static final String CODE_ALARM_CHEF_RESPIRATOR = "ALARM_CHEF_RESPIRATOR";//员工未戴口罩
    public static final String CODE_ALARM_TRASHBIN = "ALARM_TRASHBIN";//垃圾桶满溢，垃圾桶没在指定区域
    public static final String CODE_ALARM_FLAME_WITHOUT_HUMAN = "ALARM_FLAME_WITHOUT_HUMAN";//炉内火焰无人值守
    /**
     * Every value in this advanced algorithm block, down to this last one, uses the ALARM_ prefix
     * with upper-case words joined by underscores, and none has a _START or _END form.
     */
    public static final String CODE_ALARM_HANDSUP = "ALARM_HANDSUP";//举手

}
