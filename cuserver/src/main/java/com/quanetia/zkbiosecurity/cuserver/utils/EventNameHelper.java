/*
 * Translates alarm and event codes, passed in as strings, into Chinese display names. One static
 * table is filled once when the class is initialized, and getEventName is the only way to read it.
 * Any code with no entry, including null, gets the fallback name 其他事件. Matching is exact and
 * case-sensitive, so a code that differs from a key in case, suffix or spelling also gets the
 * fallback. No shown code writes the table after initialization, so every later call only reads
 * it.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state and one static lookup method, so nothing in the class needs an instance.
 */
public class EventNameHelper {

    /**
     * The key is the raw event code and the value is the name shown to users. A second put with an
     * existing key would silently replace the earlier name, so adding a code that is already
     * present changes its text rather than creating a second entry. Values are not unique:
     * ALARM_RESPIRATOR and ALARM_CHEF_RESPIRATOR both map to 口罩检测, so the table cannot be inverted
     * from name back to code.
     */
    private static final Map<String, String> EVENT_NAME_MAP = new HashMap<>();

    static {

// Face and vehicle list-match codes plus face temperature. Unlike the other keys, these use mixed
// case and no ALARM_ prefix, so callers must pass exactly Face_Black and so on; FACE_BLACK would
// return the fallback.
EVENT_NAME_MAP.put("Face_Black", "人脸黑名单命中告警");
EVENT_NAME_MAP.put("Face_White", "人脸白名单命中告警");
EVENT_NAME_MAP.put("Vehicle_Black", "车辆黑名单告警");
EVENT_NAME_MAP.put("Vehicle_White", "车辆白名单告警");
EVENT_NAME_MAP.put("Face_Temp", "人脸温度告警");

// Video analytics and signal alarms. Several codes appear as a base key plus _START and _END
// variants, each with its own entry: ALARM_NO_SIGNAL, ALARM_NO_SIGNAL_START and
// ALARM_NO_SIGNAL_END give three different names. Nothing here strips a suffix to fall back to the
// base key.
EVENT_NAME_MAP.put("ALARM_FACE_MASK", "口罩告警");
EVENT_NAME_MAP.put("ALARM_ELE_BICYCLE", "电瓶车检测告警");
EVENT_NAME_MAP.put("ALARM_CAR_DETECTION", "停车侦测告警");
EVENT_NAME_MAP.put("ALARM_LIFT_ELE_BICYCLE", "电梯电瓶车检测告警");
EVENT_NAME_MAP.put("ALARM_TYPE_DI", "开关量设备告警");
EVENT_NAME_MAP.put("ALARM_NO_SIGNAL", "视频丢失告警");
EVENT_NAME_MAP.put("ALARM_NO_SIGNAL_START", "视频丢失告警发生");
EVENT_NAME_MAP.put("ALARM_NO_SIGNAL_END", "视频丢失告警消失");
EVENT_NAME_MAP.put("ALARM_SHIELD", "视频遮挡告警");
EVENT_NAME_MAP.put("ALARM_SHIELD_START", "视频遮挡告警发生");
EVENT_NAME_MAP.put("ALARM_SHIELD_END", "视频遮挡告警消失");
// Keys are matched letter for letter, so these three entries only answer to the spelling DECTION
// written here; a code spelled DETECTION would get the fallback name.
EVENT_NAME_MAP.put("ALARM_TYPE_MOVE_DECTION", "移动侦测告警");
EVENT_NAME_MAP.put("ALARM_TYPE_MOVE_DECTION_START", "移动侦测告警发生");
EVENT_NAME_MAP.put("ALARM_TYPE_MOVE_DECTION_END", "移动侦测告警消失");
// Intrusion, tripwire, loitering, crowd, counting, fire and recognition analytics alarms, each a
// single key with no start or end variant.
EVENT_NAME_MAP.put("ALARM_VIDEO_G", "视频报警（外域）");
EVENT_NAME_MAP.put("ALARM_INTRUSION", "入侵告警");
EVENT_NAME_MAP.put("ALARM_TRIP_LINE", "绊线告警");
EVENT_NAME_MAP.put("ALARM_OBJECT_ABANDONED", "物体滞留告警");
EVENT_NAME_MAP.put("ALARM_OBJECT_REMOVAL", "移走物体告警");
EVENT_NAME_MAP.put("ALARM_PRESENCE", "突然出现告警");
EVENT_NAME_MAP.put("ALARM_PATH", "路径检测告警");
EVENT_NAME_MAP.put("ALARM_DIRECTION_MOVE", "定向移动告警");
EVENT_NAME_MAP.put("ALARM_SPEED", "突然加速告警");
EVENT_NAME_MAP.put("ALARM_SPEED_MONITOR", "超速/低速告警");
EVENT_NAME_MAP.put("ALARM_OBJECT_WANDER", "徘徊告警");
EVENT_NAME_MAP.put("ALARM_DENSITY_MONITOR", "密度监测告警");
EVENT_NAME_MAP.put("ALARM_QUEUE_DETECT", "排队长度告警");
EVENT_NAME_MAP.put("ALARM_CROWD_DENSITY_DETECT", "人群密度告警");
EVENT_NAME_MAP.put("ALARM_HUMAN_COUNT", "过线统计告警");
EVENT_NAME_MAP.put("ALARM_FIRE_DETECT", "火点检测告警");
EVENT_NAME_MAP.put("ALARM_FACE_RECOGNITION_WARNING", "人脸识别预警");
EVENT_NAME_MAP.put("ALARM_FACE_RECOGNITION", "人脸识别告警");
EVENT_NAME_MAP.put("ALARM_VEHICLE_RECOGNITION", "车辆识别告警");
// The BEHAVIOR_ANALYSIS keys carry names separate from the plain ALARM_INTRUSION and
// ALARM_OBJECT_WANDER entries above, so two codes for similar analytics show two different texts.
EVENT_NAME_MAP.put("ALARM_BEHAVIOR_ANALYSIS_INVASION", "增强型入侵检测告警");
EVENT_NAME_MAP.put("ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE", "增强型越线检测告警");
EVENT_NAME_MAP.put("ALARM_BEHAVIOR_ANALYSIS_WANDER", "增强型徘徊检测告警");
EVENT_NAME_MAP.put("ALARM_BEHAVIOR_ANALYSIS_ENTER", "增强型区域进入检测告警");
EVENT_NAME_MAP.put("ALARM_BEHAVIOR_ANALYSIS_EXIT", "增强型区域离开检测告警");
EVENT_NAME_MAP.put("ALARM_BEHAVIOR_ANALYSIS_FASTMOVE", "快速移动检测告警");
EVENT_NAME_MAP.put("ALARM_HEATIMG_TEMPER", "温度异常告警");
EVENT_NAME_MAP.put("ALARM_FACE_CAPTURE", "人脸检测抓拍告警");
EVENT_NAME_MAP.put("ALARM_THIRDALGORITHM_EVENT", "三方算法告警");
// Video quality diagnosis results, one key per fault type. Where a fault overlaps an earlier
// alarm, the name carries a parenthesised tag to set it apart: ALARM_MAU_VIDEO_LOST shows
// 视频丢失告警(质量诊断), while ALARM_NO_SIGNAL shows 视频丢失告警.
EVENT_NAME_MAP.put("ALARM_MAU_VQD_BRIGHTNESS", "视频过亮告警");
EVENT_NAME_MAP.put("ALARM_MAU_VQD_DARKNESS", "视频过暗告警");
EVENT_NAME_MAP.put("ALARM_MAU_VQD_BLUR", "视频模糊告警");
EVENT_NAME_MAP.put("ALARM_MAU_VQD_SNOWNOISE", "视频雪花噪声告警");
EVENT_NAME_MAP.put("ALARM_MAU_VQD_COLORCAST", "视频色偏告警");
EVENT_NAME_MAP.put("ALARM_MAU_VQD_STRIPENOISE", "视频条纹干扰告警");
EVENT_NAME_MAP.put("ALARM_MAU_VQD_FRAMEFROZEN", "视频冻结告警");
EVENT_NAME_MAP.put("ALARM_MAU_VQD_SHAKE", "视频抖动告警");
EVENT_NAME_MAP.put("ALARM_MAU_VQD_CAMERACOVERD", "视频遮挡告警(质量诊断)");
EVENT_NAME_MAP.put("ALARM_MAU_VIDEO_LOST", "视频丢失告警(质量诊断)");

// External-system alarms, all in paired _ON/_OFF keys with separate names. Every name in this run
// ends in the same parenthesised tag, which lets users tell them apart from device alarms of the
// same kind.
EVENT_NAME_MAP.put("EXSYS_ALARM_EMERGENCY_ON", "紧急告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_EMERGENCY_OFF", "紧急报警恢复(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_FIRE_ALERT_ON", "火警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_FIRE_ALERT_OFF", "火警恢复(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_ROBBERY_ON", "劫警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_ROBBERY_OFF", "劫警恢复(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_STEAL_ON", "盗警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_STEAL_OFF", "盗警恢复(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_ALERT_ON", "警报告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_ALERT_OFF", "警报恢复(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_MONITOR_ON", "监控告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_MONITOR_OFF", "监控报警恢复(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_FAILURE_ON", "故障告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_FAILURE_OFF", "故障恢复(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_DEFENCE_ON", "布防(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_DEFENCE_OFF", "撤防(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_REMOTE_CONTROL_ON", "遥控告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_REMOTE_CONTROL_OFF", "遥控恢复(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_ENTER_EXIT_ON", "开门告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_ENTER_EXIT_OFF", "关门告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_STATUS_ON", "状态告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_STATUS_OFF", "状态恢复(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_SHUTDOWN_ON", "停用/离线告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_SHUTDOWN_OFF", "启用/上线告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_BYPASS_ON", "旁路(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_BYPASS_OFF", "取消旁路(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_TEST_ON", "进入测试(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_TEST_OFF", "退出测试(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_USER_OPERATION_ON", "用户操作告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_USER_OPERATION_OFF", "用户告警恢复(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_ERROR_ON", "错误告警(外部系统)");
EVENT_NAME_MAP.put("EXSYS_ALARM_ERROR_OFF", "错误恢复(外部系统)");
// The one external entry with neither an _ON/_OFF partner nor the parenthesised tag; a code such
// as EXSYS_ALARM_SCADA_ON would get the fallback.
EVENT_NAME_MAP.put("EXSYS_ALARM_SCADA", "SCADA系统告警");

// Device online and offline codes. The embedded-NVR keys keep a lowercase e after ALARM_, so
// ALARM_ENVR_ONLINE does not match ALARM_eNVR_ONLINE and would be shown as 其他事件.
EVENT_NAME_MAP.put("ALARM_IPC_ONLINE", "摄像机设备上线");
EVENT_NAME_MAP.put("ALARM_IPC_OFFLINE", "摄像机设备下线");
EVENT_NAME_MAP.put("ALARM_IPC_SCHEDULE", "摄像机调度");
EVENT_NAME_MAP.put("ALARM_DVR_ONLINE", "硬盘录像机设备上线");
EVENT_NAME_MAP.put("ALARM_DVR_OFFLINE", "硬盘录像机设备下线");
EVENT_NAME_MAP.put("ALARM_DVS_ONLINE", "网络视频服务器设备上线");
EVENT_NAME_MAP.put("ALARM_DVS_OFFLINE", "网络视频服务器设备下线");
EVENT_NAME_MAP.put("ALARM_eNVR_ONLINE", "嵌入式NVR设备上线");
EVENT_NAME_MAP.put("ALARM_eNVR_OFFLINE", "嵌入式NVR设备下线");

// Device storage, temperature and load alarms. Most are _ON/_OFF pairs, but the CPU and memory
// keys have one entry each, so no separate recovery text exists for them.
EVENT_NAME_MAP.put("ALARM_IPC_DISK_FULL_ON", "摄像机SD卡满告警");
EVENT_NAME_MAP.put("ALARM_IPC_DISK_FULL_OFF", "摄像机SD卡满恢复");
EVENT_NAME_MAP.put("ALARM_IPC_SD_CARD_FAULT_ON", "摄像机SD卡故障");
EVENT_NAME_MAP.put("ALARM_IPC_SD_CARD_FAULT_OFF", "摄像机SD卡故障恢复");
EVENT_NAME_MAP.put("ALARM_IPC_TEMPERATURE_ON", "摄像机温度告警");
EVENT_NAME_MAP.put("ALARM_IPC_TEMPERATURE_OFF", "摄像机温度恢复");
EVENT_NAME_MAP.put("ALARM_IPC_CPU_HIGH", "摄像机CPU占用率过高告警");
EVENT_NAME_MAP.put("ALARM_IPC_MEMORY_HIGH", "摄像机内存占用率过高告警");
EVENT_NAME_MAP.put("ALARM_DVR_DISK_FULL_ON", "硬盘录像机硬盘满告警");
EVENT_NAME_MAP.put("ALARM_DVR_DISK_FULL_OFF", "硬盘录像机硬盘满恢复");
EVENT_NAME_MAP.put("ALARM_DVR_DISK_FAULT_ON", "硬盘录像机硬盘故障");
EVENT_NAME_MAP.put("ALARM_DVR_DISK_FAULT_OFF", "硬盘录像机硬盘故障恢复");
EVENT_NAME_MAP.put("ALARM_DVS_DISK_FULL_ON", "网络视频服务器硬盘满告警");
EVENT_NAME_MAP.put("ALARM_DVS_DISK_FULL_OFF", "网络视频服务器硬盘满恢复");
EVENT_NAME_MAP.put("ALARM_DVS_DISK_FAULT_ON", "网络视频服务器硬盘故障");
EVENT_NAME_MAP.put("ALARM_DVS_DISK_FAULT_OFF", "网络视频服务器硬盘故障恢复");
EVENT_NAME_MAP.put("ALARM_eNVR_DISK_FULL_ON", "嵌入式NVR硬盘满告警");
EVENT_NAME_MAP.put("ALARM_eNVR_DISK_FULL_OFF", "嵌入式NVR硬盘满恢复");
EVENT_NAME_MAP.put("ALARM_eNVR_DISK_FAULT_ON", "嵌入式NVR硬盘故障");
EVENT_NAME_MAP.put("ALARM_eNVR_DISK_FAULT_OFF", "嵌入式NVR硬盘故障恢复");


// Media server codes. ALARM_MU_OVERLOAD_ON has no _OFF partner in the table, unlike the disk-full,
// disk-fault and stop pairs that follow it.
EVENT_NAME_MAP.put("ALARM_MU_OVERLOAD_ON", "媒体转发服务器满负载告警");
EVENT_NAME_MAP.put("ALARM_RECORD_SECURE_TRANS_FAIL", "录像转为不安全传输方式告警");
EVENT_NAME_MAP.put("ALARM_RECORD_DISK_FULL_ON", "媒体服务器录像空间满告警");
EVENT_NAME_MAP.put("ALARM_RECORD_DISK_FULL_OFF", "媒体服务器录像空间满恢复");
EVENT_NAME_MAP.put("ALARM_BACKUP_DISK_FULL_ON", "媒体服务器备份空间满告警");
EVENT_NAME_MAP.put("ALARM_BACKUP_DISK_FULL_OFF", "媒体服务器备份空间满恢复");
EVENT_NAME_MAP.put("ALARM_RECORD_DISK_FAULT_ON", "媒体服务器硬盘故障告警");
EVENT_NAME_MAP.put("ALARM_RECORD_DISK_FAULT_OFF", "媒体服务器硬盘故障恢复");
EVENT_NAME_MAP.put("ALARM_RECORD_FULL_STOP_ON", "媒体服务器满停止录像告警");
EVENT_NAME_MAP.put("ALARM_RECORD_FULL_STOP_OFF", "媒体服务器满停止录像恢复");
EVENT_NAME_MAP.put("ALARM_BACKUP_FULL_STOP_ON", "媒体服务器满停止备份告警");
EVENT_NAME_MAP.put("ALARM_BACKUP_FULL_STOP_OFF", "媒体服务器满停止备份恢复");
// These two keys end in FAILE, and a caller must send that exact spelling to get these names.
EVENT_NAME_MAP.put("ALARM_RECORD_WRITE_INDEX_DATA_FAILE", "录像索引文件写失败告警");
EVENT_NAME_MAP.put("ALARM_BACKUP_WRITE_INDEX_DATA_FAILE", "备份索引文件写失败告警");
EVENT_NAME_MAP.put("ALARM_RECORD_IO_OVERLOAD_ON", "录像磁盘性能不足告警");
EVENT_NAME_MAP.put("ALARM_RECORD_IO_OVERLOAD_OFF", "录像磁盘性能不足告警恢复");
EVENT_NAME_MAP.put("ALARM_BACKUP_IO_OVERLOAD_ON", "备份磁盘性能不足告警");
EVENT_NAME_MAP.put("ALARM_BACKUP_IO_OVERLOAD_OFF", "备份磁盘性能不足告警恢复");
EVENT_NAME_MAP.put("ALARM_RECORD_LUN_FAULT_ON", "录像单个LUN故障告警");
EVENT_NAME_MAP.put("ALARM_RECORD_LUN_FAULT_OFF", "录像单个LUN故障告警恢复");
EVENT_NAME_MAP.put("ALARM_BACKUP_LUN_FAULT_ON", "备份单个LUN故障告警");
EVENT_NAME_MAP.put("ALARM_BACKUP_LUN_FAULT_OFF", "备份单个LUN故障告警恢复");
EVENT_NAME_MAP.put("ALARM_RECORD_STREAM_ERROR_GENERAL_ON", "媒体服务器存储流请求异常告警");
EVENT_NAME_MAP.put("ALARM_RECORD_STREAM_ERROR_GENERAL_OFF", "媒体服务器存储流请求异常恢复");
EVENT_NAME_MAP.put("ALARM_RECORD_STREAM_ERROR_TIMEOUT_ON", "媒体服务器存储流请求超时异常告警");
EVENT_NAME_MAP.put("ALARM_RECORD_STREAM_ERROR_TIMEOUT_OFF", "媒体服务器存储流请求超时异常恢复");
// Online and offline events for the media server and for Safevideo sit mixed in with its failure
// pairs rather than in a group of their own.
EVENT_NAME_MAP.put("ALARM_MU_ONLINE", "媒体服务器上线");
EVENT_NAME_MAP.put("ALARM_MU_OFFLINE", "媒体服务器下线");
EVENT_NAME_MAP.put("ALARM_MU_LOG_BCK_FAIL_ON", "媒体服务器日志备份失败告警");
EVENT_NAME_MAP.put("ALARM_MU_LOG_BCK_FAIL_OFF", "媒体服务器日志备份失败恢复");
EVENT_NAME_MAP.put("ALARM_MU_ALARM_RECORD_FAIL_ON", "媒体服务器告警状态文件记录失败告警");
EVENT_NAME_MAP.put("ALARM_MU_ALARM_RECORD_FAIL_OFF", "媒体服务器告警状态文件记录失败恢复");
EVENT_NAME_MAP.put("ALARM_MU_LOG_RECORD_FAIL_ON", "媒体服务器日志记录失败告警");
EVENT_NAME_MAP.put("ALARM_MU_LOG_RECORD_FAIL_OFF", "媒体服务器日志记录失败恢复");
EVENT_NAME_MAP.put("ALARM_MU_CONFIG_READ_FAIL", "媒体服务器配置文件异常告警");
EVENT_NAME_MAP.put("ALARM_MU_DB_CONNECT_FAIL_ON", "媒体服务器数据库访问异常告警");
EVENT_NAME_MAP.put("ALARM_MU_DB_CONNECT_FAIL_OFF", "媒体服务器数据库访问异常告警恢复");
EVENT_NAME_MAP.put("ALARM_MU_FRAME_EXTRACTION_FAIL", "抽帧存储异常失败告警");
EVENT_NAME_MAP.put("ALARM_SAFEVIDEO_ONLINE", "Safevideo上线");
EVENT_NAME_MAP.put("ALARM_SAFEVIDEO_OFFLINE", "Safevideo下线");


// Link-error pair for the SCU-to-MU connection. The other SCU keys come after the SMIO, gateway
// and SMU groups, so a search for every SCU name must cover both places.
EVENT_NAME_MAP.put("ALARM_SCU_MU_LINK_ERROR_ON", "业务控制单元与媒体单元断连告警");
EVENT_NAME_MAP.put("ALARM_SCU_MU_LINK_ERROR_OFF", "业务控制单元与媒体单元断连告警恢复");


// Storage subsystem disk and RAID events. These keys have no ALARM_ prefix and show state changes
// as separate codes, for example SMIO_GROUP_DATA_RECOVER and SMIO_GROUP_DATA_RECOVER_OVER, rather
// than as _ON/_OFF suffixes.
EVENT_NAME_MAP.put("SMIO_RAID_MTR_FS_ERROR", "数据盘文件系统错误");
EVENT_NAME_MAP.put("SMIO_RAID_MTR_FS_RECOVER", "数据盘文件系统错误恢复");
EVENT_NAME_MAP.put("SMIO_RAID_MTR_ERR_CAPACITY", "RAID组的硬盘容量小于阈值告警");
EVENT_NAME_MAP.put("SMIO_JBOD_SYS_DISK_OUT","系统盘拔出");
EVENT_NAME_MAP.put("SMIO_JBOD_SYS_DISK_IN","系统盘插入");
EVENT_NAME_MAP.put("SMIO_JBOD_DATA_DISK_OUT","数据盘拔出");
EVENT_NAME_MAP.put("SMIO_JBOD_DATA_DISK_IN","数据盘插入");
EVENT_NAME_MAP.put("SMIO_JBOD_RAID_DISK_IN","系统盘插入数据raid盘槽位");
EVENT_NAME_MAP.put("SMIO_JBOD_RAID_DISK_OUT","系统盘插入数据raid盘槽位，被重新拔出");
EVENT_NAME_MAP.put("SMIO_JBOD_DISK_FAIL_IMPEND","硬盘即将失效");
EVENT_NAME_MAP.put("SMIO_JBOD_DISK_FAIL_RECOVER","硬盘由即将失效变为正常");
EVENT_NAME_MAP.put("SMIO_JBOD_DISK_FAULT","硬盘故障");
EVENT_NAME_MAP.put("SMIO_FORMAT_NO_DISK","硬盘不在线导致格式化失败");
EVENT_NAME_MAP.put("SMIO_FORMAT_BAD_DISK","硬盘故障导致格式化失败");
EVENT_NAME_MAP.put("SMIO_FORMAT_FAILIMPEND_DISK","硬盘即将失效导致格式化失败");
EVENT_NAME_MAP.put("SMIO_JBOD_SLOW_DISK","慢盘告警");
EVENT_NAME_MAP.put("SMIO_GROUP_DEGRADE","数据盘RAID组降级");
EVENT_NAME_MAP.put("SMIO_GROUP_DATA_RECOVER","数据盘RAID组开始重构");
EVENT_NAME_MAP.put("SMIO_GROUP_DATA_RECOVER_OVER","数据盘RAID组重构完成");
EVENT_NAME_MAP.put("SMIO_GROUP_DATA_COPYBACK","数据盘RAID组开始回拷");
EVENT_NAME_MAP.put("SMIO_GROUP_DATA_COPYBACK_OVER","数据盘RAID组回拷完成");
EVENT_NAME_MAP.put("SMIO_GROUP_NO_SPARE","热备盘缺失");
EVENT_NAME_MAP.put("SMIO_GROUP_RESUME_SPARE","热备盘恢复");
EVENT_NAME_MAP.put("SMIO_GROUP_RECOVER_FAIL","硬盘故障导致Raid组重构失败");
EVENT_NAME_MAP.put("SMIO_JBOD_BUSY_DISK","硬盘忙");
EVENT_NAME_MAP.put("SMIO_JBOD_RAID_SYS_DISK_DEGRADE","系统盘RAID降级");
EVENT_NAME_MAP.put("SMIO_JBOD_RAID_SYS_DISK_RECOVER_OVER","系统盘RAID重构完成");
EVENT_NAME_MAP.put("SMIO_GROUP_INIT_FAIL","RAID组初始化失败");
EVENT_NAME_MAP.put("SMIO_GROUP_INIT_OK","RAID组初始化成功");
EVENT_NAME_MAP.put("SMIO_JBOD_RAID_SYS_DISK_RECOVER","系统盘RAID开始重构");
EVENT_NAME_MAP.put("SMIO_GROUP_NOT_AVAIL","RAID组只读");
EVENT_NAME_MAP.put("SMIO_GROUP_AVAIL","RAID组从只读恢复正常");


// Gateway codes that follow the log backup, log record, alarm-state file, config and flow-control
// pattern repeated by the later unit groups.
EVENT_NAME_MAP.put("ALARM_DCG_ONLINE", "设备接入网关上线");
EVENT_NAME_MAP.put("ALARM_DCG_OFFLINE", "设备接入网关下线");
EVENT_NAME_MAP.put("ALARM_DCG_SYS_PORT_CONFLICT", "外部系统端口冲突告警");
EVENT_NAME_MAP.put("ALARM_DCG_LOG_BCK_FAIL_ON", "设备接入网关日志备份失败告警");
EVENT_NAME_MAP.put("ALARM_DCG_LOG_BCK_FAIL_OFF", "设备接入网关日志备份失败恢复");
EVENT_NAME_MAP.put("ALARM_DCG_LOG_RECORD_FAIL_ON", "设备接入网关日志记录失败告警");
EVENT_NAME_MAP.put("ALARM_DCG_LOG_RECORD_FAIL_OFF", "设备接入网关日志记录失败恢复");
EVENT_NAME_MAP.put("ALARM_DCG_ALARM_RECORD_FAIL_ON", "设备接入网关告警状态文件记录失败告警");
EVENT_NAME_MAP.put("ALARM_DCG_ALARM_RECORD_FAIL_OFF", "设备接入网关告警状态文件记录失败恢复");
EVENT_NAME_MAP.put("ALARM_DCG_CONFIG_READ_FAIL", "设备接入网关配置文件异常告警");
EVENT_NAME_MAP.put("ALARM_DCG_FLOW_CONTROL_ERROR_ON", "设备接入网关流控故障告警");
EVENT_NAME_MAP.put("ALARM_DCG_FLOW_CONTROL_ERROR_OFF", "设备接入网关流控故障告警恢复");
EVENT_NAME_MAP.put("ALARM_EXTEND_SYSTEM_ONLINE", "外部告警系统上线");
EVENT_NAME_MAP.put("ALARM_EXTEND_SYSTEM_OFFLINE", "外部告警系统下线");
// Keys spelled LOACL must be matched as written; a code spelled LOCAL would not hit these entries.
EVENT_NAME_MAP.put("ALARM_REACH_ALL_LOACL_LENS", "接入路数将达到镜头总数告警");
EVENT_NAME_MAP.put("ALARM_REACHED_ALL_LOACL_LENS", "接入路数已达到镜头总数告警");


// SMU codes follow the shared per-unit pattern of online/offline plus failure _ON/_OFF pairs.
// ALARM_SMU_MULTI_PCG_ERROR and ALARM_SMU_DEV_SYNC_ERROR are single events with no recovery key.
EVENT_NAME_MAP.put("ALARM_SMU_LOG_BCK_FAIL_ON", "业务管理单元日志备份失败告警");
EVENT_NAME_MAP.put("ALARM_SMU_LOG_BCK_FAIL_OFF", "业务管理单元日志备份失败恢复");
EVENT_NAME_MAP.put("ALARM_SMU_LOG_RECORD_FAIL_ON", "业务管理单元日志记录失败告警");
EVENT_NAME_MAP.put("ALARM_SMU_LOG_RECORD_FAIL_OFF", "业务管理单元日志记录失败恢复");
EVENT_NAME_MAP.put("ALARM_SMU_ALARM_RECORD_FAIL_ON", "业务管理单元告警状态文件记录失败告警");
EVENT_NAME_MAP.put("ALARM_SMU_ALARM_RECORD_FAIL_OFF", "业务管理单元告警状态文件记录失败恢复");
EVENT_NAME_MAP.put("ALARM_SMU_CONFIG_READ_FAIL", "业务管理单元配置文件异常告警");
EVENT_NAME_MAP.put("ALARM_SMU_ONLINE", "业务管理单元上线");
EVENT_NAME_MAP.put("ALARM_SMU_OFFLINE", "业务管理单元下线");
EVENT_NAME_MAP.put("ALARM_SMU_DB_CONNECT_FAIL_ON", "业务管理单元数据库访问异常");
EVENT_NAME_MAP.put("ALARM_SMU_DB_CONNECT_FAIL_OFF", "业务管理单元数据库访问异常恢复");
EVENT_NAME_MAP.put("ALARM_SMU_FLOW_CONTROL_ERROR_ON", "业务管理单元流控故障告警");
EVENT_NAME_MAP.put("ALARM_SMU_FLOW_CONTROL_ERROR_OFF", "业务管理单元流控故障告警恢复");
EVENT_NAME_MAP.put("ALARM_SMU_MULTI_PCG_ERROR", "多个平台接入网关模块重复注册告警");
EVENT_NAME_MAP.put("ALARM_SMU_DEV_SYNC_ERROR", "设备信息同步异常告警");



// SCU codes in the same per-unit pattern, together with its link-error pairs to the SMU and the
// gateway and a snapshot-space pair; the SCU-to-MU link pair sits earlier in the table.
EVENT_NAME_MAP.put("ALARM_SCU_LOG_BCK_FAIL_ON", "业务控制单元日志备份失败告警");
EVENT_NAME_MAP.put("ALARM_SCU_LOG_BCK_FAIL_OFF", "业务控制单元日志备份失败恢复");
EVENT_NAME_MAP.put("ALARM_SCU_LOG_RECORD_FAIL_ON", "业务控制单元日志记录失败告警");
EVENT_NAME_MAP.put("ALARM_SCU_LOG_RECORD_FAIL_OFF", "业务控制单元日志记录失败恢复");
EVENT_NAME_MAP.put("ALARM_SCU_ALARM_RECORD_FAIL_ON", "业务控制单元告警状态文件记录失败告警");
EVENT_NAME_MAP.put("ALARM_SCU_ALARM_RECORD_FAIL_OFF", "业务控制单元告警状态文件记录失败恢复");
EVENT_NAME_MAP.put("ALARM_SCU_CONFIG_READ_FAIL", "业务控制单元配置文件异常告警");
EVENT_NAME_MAP.put("ALARM_SCU_ONLINE", "业务控制单元上线");
EVENT_NAME_MAP.put("ALARM_SCU_OFFLINE", "业务控制单元下线");
EVENT_NAME_MAP.put("ALARM_SCU_DB_CONNECT_FAIL_ON", "业务控制单元数据库访问异常");
EVENT_NAME_MAP.put("ALARM_SCU_DB_CONNECT_FAIL_OFF", "业务控制单元数据库访问异常恢复");
EVENT_NAME_MAP.put("ALARM_SCU_SMU_LINK_ERROR_ON", "业务控制单元与业务管理单元断连告警");
EVENT_NAME_MAP.put("ALARM_SCU_SMU_LINK_ERROR_OFF", "业务控制单元与业务管理单元断连告警恢复");
EVENT_NAME_MAP.put("ALARM_SCU_DCG_LINK_ERROR_ON", "业务控制单元与设备接入网关断连告警");
EVENT_NAME_MAP.put("ALARM_SCU_DCG_LINK_ERROR_OFF", "业务控制单元与设备接入网关断连告警恢复");
EVENT_NAME_MAP.put("ALARM_SCU_FLOW_CONTROL_ERROR_ON", "业务控制单元流控故障告警");
EVENT_NAME_MAP.put("ALARM_SCU_FLOW_CONTROL_ERROR_OFF", "业务控制单元流控故障告警恢复");
EVENT_NAME_MAP.put("ALARM_SCU_SNAPSHOT_DISK_FULL_ON", "业务控制单元抓拍空间满告警");
EVENT_NAME_MAP.put("ALARM_SCU_SNAPSHOT_DISK_FULL_OFF", "业务控制单元抓拍空间满恢复");
EVENT_NAME_MAP.put("ALARM_SCU_DEV_OFFLINE_CONFIG_FAIL", "设备离线参数下发失败告警");


// PCG codes in the per-unit pattern, plus online/offline and registration-failure pairs whose
// names refer to third-party external domains.
EVENT_NAME_MAP.put("ALARM_PCG_LOG_BCK_FAIL_ON", "平台接入网关日志备份失败告警");
EVENT_NAME_MAP.put("ALARM_PCG_LOG_BCK_FAIL_OFF", "平台接入网关日志备份失败恢复");
EVENT_NAME_MAP.put("ALARM_PCG_LOG_RECORD_FAIL_ON", "平台接入网关日志记录失败告警");
EVENT_NAME_MAP.put("ALARM_PCG_LOG_RECORD_FAIL_OFF", "平台接入网关日志记录失败恢复");
EVENT_NAME_MAP.put("ALARM_PCG_CONFIG_READ_FAIL", "平台接入网关配置文件异常告警");
EVENT_NAME_MAP.put("ALARM_PCG_ALARM_RECORD_FAIL_ON", "平台接入网关告警状态文件记录失败告警");
EVENT_NAME_MAP.put("ALARM_PCG_ALARM_RECORD_FAIL_OFF", "平台接入网关告警状态文件记录失败恢复");
EVENT_NAME_MAP.put("ALARM_PCG_ONLINE", "平台接入网关上线");
EVENT_NAME_MAP.put("ALARM_PCG_OFFLINE", "平台接入网关下线");
EVENT_NAME_MAP.put("ALARM_PCG_EXDOMAIN_ONLINE", "第三方外域上线");
EVENT_NAME_MAP.put("ALARM_PCG_EXDOMAIN_OFFLINE", "第三方外域下线");
EVENT_NAME_MAP.put("ALARM_PCG_REGISTER_FAIL_ON", "平台向第三方外域注册失败");
EVENT_NAME_MAP.put("ALARM_PCG_REGISTER_FAIL_OFF", "平台向第三方外域注册失败恢复");

// Transcoding codes: online/offline for the HTTPS and RTSP modules and for the unit itself, and a
// _ON/_OFF pair for running out of licences.
EVENT_NAME_MAP.put("ALARM_MTU_HTTPS_ONLINE", "HTTPS模块上线");
EVENT_NAME_MAP.put("ALARM_MTU_HTTPS_OFFLINE", "HTTPTS模块下线");
EVENT_NAME_MAP.put("ALARM_MTU_RTSP_ONLINE", "RTSP模块上线");
EVENT_NAME_MAP.put("ALARM_MTU_RTSP_OFFLINE", "RTSP模块下线");
EVENT_NAME_MAP.put("ALARM_MTU_NO_IDLE_LICENSE_ON", "无可用转码license告警");
EVENT_NAME_MAP.put("ALARM_MTU_NO_IDLE_LICENSE_OFF", "无可用转码license告警恢复");
EVENT_NAME_MAP.put("ALARM_MTU_ONLINE", "媒体转码单元上线");
EVENT_NAME_MAP.put("ALARM_MTU_OFFLINE", "媒体转码单元下线");


// Online and offline pairs for the analytics sub-units, one pair per key prefix: ALARM_MAUS,
// ALARM_MAUTS, ALARM_MAULM, ALARM_MAUQD, ALARM_MAUBA and, just below, ALARM_MAUFR.
EVENT_NAME_MAP.put("ALARM_MAUS_ONLINE", "智能分析负载均衡单元上线");
EVENT_NAME_MAP.put("ALARM_MAUS_OFFLINE", "智能分析负载均衡单元下线");
EVENT_NAME_MAP.put("ALARM_MAUTS_ONLINE", "智能分析任务调度中心上线");
EVENT_NAME_MAP.put("ALARM_MAUTS_OFFLINE", "智能分析任务调度中心下线");
EVENT_NAME_MAP.put("ALARM_MAULM_ONLINE", "智能分析轨迹管理单元上线");
EVENT_NAME_MAP.put("ALARM_MAULM_OFFLINE", "智能分析轨迹管理单元下线");
EVENT_NAME_MAP.put("ALARM_MAUQD_ONLINE", "智能分析视频质量诊断单元上线");
EVENT_NAME_MAP.put("ALARM_MAUQD_OFFLINE", "智能分析视频质量诊断单元下线");
EVENT_NAME_MAP.put("ALARM_MAUBA_ONLINE", "智能分析行为分析单元上线");
EVENT_NAME_MAP.put("ALARM_MAUBA_OFFLINE", "智能分析行为分析单元下线");


EVENT_NAME_MAP.put("ALARM_MAUFR_ONLINE", "智能分析人脸识别单元上线");
EVENT_NAME_MAP.put("ALARM_MAUFR_OFFLINE", "智能分析人脸识别单元下线");
// Analytics database and licence alarms come first. Then come log, alarm-state file and config
// failures for the scheduling centre and for the QD and LM parts, each under its own ALARM_MAU_
// prefix.
EVENT_NAME_MAP.put("ALARM_MAU_DISCONNECT_WITH_DB_ON", "连接数据库失败告警");
EVENT_NAME_MAP.put("ALARM_MAU_DISCONNECT_WITH_DB_OFF", "连接数据库失败告警恢复");
EVENT_NAME_MAP.put("ALARM_MAU_BA_NO_IDLE_LICENSE_ON", "无可用行为分析license告警");
EVENT_NAME_MAP.put("ALARM_MAU_BA_NO_IDLE_LICENSE_OFF", "无可用行为分析license告警恢复");
EVENT_NAME_MAP.put("ALARM_MAU_FR_NO_IDLE_LICENSE_ON", "无可用人脸识别license告警");
EVENT_NAME_MAP.put("ALARM_MAU_FR_NO_IDLE_LICENSE_OFF", "无可用人脸识别license告警恢复");
EVENT_NAME_MAP.put("ALARM_MAU_START_TASK_FAIL", "启动任务失败告警");
EVENT_NAME_MAP.put("ALARM_MAU_LOG_BCK_FAIL_ON", "智能分析调度中心日志备份失败告警");
EVENT_NAME_MAP.put("ALARM_MAU_LOG_BCK_FAIL_OFF", "智能分析调度中心日志备份失败恢复");
EVENT_NAME_MAP.put("ALARM_MAU_LOG_RECORD_FAIL_ON", "智能分析调度中心日志记录失败告警");
EVENT_NAME_MAP.put("ALARM_MAU_LOG_RECORD_FAIL_OFF", "智能分析调度中心日志记录失败恢复");
EVENT_NAME_MAP.put("ALARM_MAU_ALARM_RECORD_FAIL_ON", "智能分析调度中心告警状态文件记录失败告警");
EVENT_NAME_MAP.put("ALARM_MAU_ALARM_RECORD_FAIL_OFF", "智能分析调度中心告警状态文件记录失败恢复");
EVENT_NAME_MAP.put("ALARM_MAU_CONFIG_READ_FAIL", "智能分析调度中心配置文件异常告警");
EVENT_NAME_MAP.put("ALARM_MAU_QD_LOG_BCK_FAIL_ON", "视频质量诊断日志备份失败告警");
EVENT_NAME_MAP.put("ALARM_MAU_QD_LOG_BCK_FAIL_OFF", "视频质量诊断日志备份失败恢复");
EVENT_NAME_MAP.put("ALARM_MAU_QD_LOG_RECORD_FAIL_ON", "视频质量诊断日志记录失败告警");
EVENT_NAME_MAP.put("ALARM_MAU_QD_LOG_RECORD_FAIL_OFF", "视频质量诊断日志记录失败恢复");
EVENT_NAME_MAP.put("ALARM_MAU_QD_ALARM_RECORD_FAIL_ON", "视频质量诊断告警状态文件记录失败告警");
EVENT_NAME_MAP.put("ALARM_MAU_QD_ALARM_RECORD_FAIL_OFF", "视频质量诊断告警状态文件记录失败恢复");
EVENT_NAME_MAP.put("ALARM_MAU_QD_CONFIG_READ_FAIL", "视频质量诊断配置文件异常告警");
EVENT_NAME_MAP.put("ALARM_MAU_LM_LOG_BCK_FAIL_ON", "轨迹管理模块日志备份失败告警");
EVENT_NAME_MAP.put("ALARM_MAU_LM_LOG_BCK_FAIL_OFF", "轨迹管理模块日志备份失败恢复");
EVENT_NAME_MAP.put("ALARM_MAU_LM_LOG_RECORD_FAIL_ON", "轨迹管理日志记录失败告警");
EVENT_NAME_MAP.put("ALARM_MAU_LM_LOG_RECORD_FAIL_OFF", "轨迹管理日志记录失败恢复");
EVENT_NAME_MAP.put("ALARM_MAU_LM_ALARM_RECORD_FAIL_ON", "轨迹管理告警状态文件记录失败告警");
EVENT_NAME_MAP.put("ALARM_MAU_LM_ALARM_RECORD_FAIL_OFF", "轨迹管理告警状态文件记录失败恢复");
EVENT_NAME_MAP.put("ALARM_MAU_LM_CONFIG_READ_FAIL", "轨迹管理配置文件异常告警");


// OMU codes: the shared per-unit pattern, plus single-shot events such as process reboot, HA
// switch, inconsistent data and backup errors, and pairs for heartbeat loss and a full disk
// partition.
EVENT_NAME_MAP.put("ALARM_OMU_ONLINE", "运营维护单元上线");
EVENT_NAME_MAP.put("ALARM_OMU_OFFLINE", "运营维护单元下线");
EVENT_NAME_MAP.put("ALARM_OMU_DB_CONNECT_FAIL_ON", "运营维护单元数据库访问异常");
EVENT_NAME_MAP.put("ALARM_OMU_DB_CONNECT_FAIL_OFF", "运营维护单元数据库访问异常恢复");
EVENT_NAME_MAP.put("ALARM_OMU_LOG_BCK_FAIL_ON", "运营维护单元日志备份失败告警");
EVENT_NAME_MAP.put("ALARM_OMU_LOG_BCK_FAIL_OFF", "运营维护单元日志备份失败恢复");
EVENT_NAME_MAP.put("ALARM_OMU_LOG_RECORD_FAIL_ON", "运营维护单元日志记录失败告警");
EVENT_NAME_MAP.put("ALARM_OMU_LOG_RECORD_FAIL_OFF", "运营维护单元日志记录失败恢复");
EVENT_NAME_MAP.put("ALARM_OMU_ALARM_RECORD_FAIL_ON", "运营维护单元告警状态文件记录失败告警");
EVENT_NAME_MAP.put("ALARM_OMU_ALARM_RECORD_FAIL_OFF", "运营维护单元告警状态文件记录失败恢复");
EVENT_NAME_MAP.put("ALARM_OMU_CONFIG_READ_FAIL", "运营维护单元配置文件异常告警");
EVENT_NAME_MAP.put("ALARM_OMU_NOTICE_FAIL", "运营维护单元消息通知失败告警");
EVENT_NAME_MAP.put("ALARM_OMU_FLOW_CONTROL_ERROR_ON", "运营维护单元流控故障告警");
EVENT_NAME_MAP.put("ALARM_OMU_FLOW_CONTROL_ERROR_OFF", "运营维护单元流控故障告警恢复");
EVENT_NAME_MAP.put("ALARM_OMU_PROC_REBOOT", "子系统进程重启告警");
EVENT_NAME_MAP.put("ALARM_OMU_HA_SWITCH", "双机切换告警");
EVENT_NAME_MAP.put("ALARM_OMU_HEARTBEAT_UNCONN_ON", "双机心跳断连告警");
EVENT_NAME_MAP.put("ALARM_OMU_HEARTBEAT_UNCONN_OFF", "双机心跳断连告警恢复");
EVENT_NAME_MAP.put("ALARM_OMU_HARDDISK_FULL_ON", "磁盘分区满告警");
EVENT_NAME_MAP.put("ALARM_OMU_HARDDISK_FULL_OFF", "磁盘分区满告警恢复");
EVENT_NAME_MAP.put("ALARM_OMU_DRBD_BRAIN_SPLIT", "双机数据不一致告警");
EVENT_NAME_MAP.put("ALARM_OMU_DB_BACKUP_ERROR", "数据库备份异常告警");
EVENT_NAME_MAP.put("ALARM_OMU_DATASAFE_BACKUP_ERROR", "数据保险箱备份异常告警");


// CMU codes in the per-unit pattern, followed by cluster member and load events.
EVENT_NAME_MAP.put("ALARM_CMU_ONLINE", "集群管理单元上线");
EVENT_NAME_MAP.put("ALARM_CMU_OFFLINE", "集群管理单元下线");
EVENT_NAME_MAP.put("ALARM_CMU_LOG_BCK_FAIL_ON", "集群管理单元日志备份失败告警");
EVENT_NAME_MAP.put("ALARM_CMU_LOG_BCK_FAIL_OFF", "集群管理单元日志备份失败恢复");
EVENT_NAME_MAP.put("ALARM_CMU_LOG_RECORD_FAIL_ON", "集群管理单元日志记录失败告警");
EVENT_NAME_MAP.put("ALARM_CMU_LOG_RECORD_FAIL_OFF", "集群管理单元日志记录失败恢复");
EVENT_NAME_MAP.put("ALARM_CMU_ALARM_RECORD_FAIL_ON", "集群管理单元告警状态文件记录失败告警");
EVENT_NAME_MAP.put("ALARM_CMU_ALARM_RECORD_FAIL_OFF", "集群管理单元告警状态文件记录失败恢复");
EVENT_NAME_MAP.put("ALARM_CMU_CONFIG_READ_FAIL", "集群管理单元配置文件异常告警");
// Offline and online act as a pair here: ALARM_CMU_MEMBER_ONLINE is named as the recovery from the
// member-offline alarm. Likewise ALARM_CMU_MEMBER_UNDERLOAD is named as recovery from member
// overload. ALARM_CMU_CLUSTER_OVERLOAD has no recovery key.
EVENT_NAME_MAP.put("ALARM_CMU_MEMBER_OFFLINE", "集群成员下线告警");
EVENT_NAME_MAP.put("ALARM_CMU_MEMBER_ONLINE", "集群成员下线告警恢复");
EVENT_NAME_MAP.put("ALARM_CMU_CLUSTER_OVERLOAD", "全系统负载过高告警");
EVENT_NAME_MAP.put("ALARM_CMU_MEMBER_OVERLOAD", "集群成员负载过高告警");
EVENT_NAME_MAP.put("ALARM_CMU_MEMBER_UNDERLOAD", "集群成员负载过高恢复");
EVENT_NAME_MAP.put("ALARM_CMU_MEMBER_FAIL_ON", "集群成员异常告警");
EVENT_NAME_MAP.put("ALARM_CMU_MEMBER_FAIL_OFF", "集群成员异常告警恢复");
EVENT_NAME_MAP.put("ALARM_CMU_FLOW_CONTROL_ERROR_ON", "集群管理单元流控故障告警");
EVENT_NAME_MAP.put("ALARM_CMU_FLOW_CONTROL_ERROR_OFF", "集群管理单元流控故障告警恢复");

    // General device and analytics codes, indented differently but added to the same map. Several
    // disk and network events repeat the base plus _START/_END layout of the signal-loss keys.
    EVENT_NAME_MAP.put("ALARM_FACE_DETECTION", "人脸检测");
    EVENT_NAME_MAP.put("REPEAT_VISITOR", "回头客告警");
    EVENT_NAME_MAP.put("ALARM_SMART", "智能抓拍");
    EVENT_NAME_MAP.put("ALARM_ENTER", "区域进入告警");
    EVENT_NAME_MAP.put("ALARM_EXIT", "区域离开告警");
    EVENT_NAME_MAP.put("ALARM_DISK_FULL", "硬盘已满");
    EVENT_NAME_MAP.put("ALARM_DISK_FULL_START", "硬盘已满发生");
    EVENT_NAME_MAP.put("ALARM_DISK_FULL_END", "硬盘已满消失");
    EVENT_NAME_MAP.put("ALARM_NO_DISK", "磁盘丢失");
    EVENT_NAME_MAP.put("ALARM_NO_DISK_START", "未检测到硬盘发生");
    EVENT_NAME_MAP.put("ALARM_NO_DISK_END", "未检测到硬盘消失");
    EVENT_NAME_MAP.put("ALARM_DISK_LOST_CONNECTION", "磁盘掉线");
    EVENT_NAME_MAP.put("ALARM_DISK_LOST_CONNECTION_START", "磁盘掉线(网络磁盘) 发生");
    EVENT_NAME_MAP.put("ALARM_DISK_LOST_CONNECTION_END", "磁盘掉线(网络磁盘) 消失");
    EVENT_NAME_MAP.put("ALARM_DISK_SMART_ERROR", "磁盘smart信息错误");
    EVENT_NAME_MAP.put("ALARM_DISK_SMART_ERROR_START", "硬盘S.M.A.R.T异常发生");
    EVENT_NAME_MAP.put("ALARM_DISK_SMART_ERROR_END", "硬盘S.M.A.R.T异常消失");
    EVENT_NAME_MAP.put("ALARM_NETWORK_INTERRUPTION", "网络中断");
    EVENT_NAME_MAP.put("ALARM_NETWORK_INTERRUPTION_START", "网络中断发生");
    EVENT_NAME_MAP.put("ALARM_NETWORK_INTERRUPTION_END", "网络中断消失");
    // Only the two suffixed keys exist for this event, so the bare ALARM_IP_ADDRESS_CONFLICT
    // returns the fallback, unlike ALARM_NETWORK_INTERRUPTION, which has a base entry.
    EVENT_NAME_MAP.put("ALARM_IP_ADDRESS_CONFLICT_START", "IP地址冲突发生");
    EVENT_NAME_MAP.put("ALARM_IP_ADDRESS_CONFLICT_END", "IP地址冲突消失");
    // Person-behaviour, safety-gear, fire, hygiene and duty-post detections, each a single key
    // with no start or end variant.
    EVENT_NAME_MAP.put("ALARM_OVER_WALL", "人员翻墙告警");
    EVENT_NAME_MAP.put("ALARM_GATHERING", "人员聚众告警");
    EVENT_NAME_MAP.put("ALARM_FIGHT", "人员打架告警");
    EVENT_NAME_MAP.put("ALARM_FALL", "跌倒");
    EVENT_NAME_MAP.put("ALARM_SMOKE", "吸烟");
    EVENT_NAME_MAP.put("ALARM_RUN", "奔跑");
    EVENT_NAME_MAP.put("ALARM_CALL", "打电话");
    EVENT_NAME_MAP.put("ALARM_WATCH_PHONE", "看手机");
    EVENT_NAME_MAP.put("ALARM_VE_ILLEGAL_EXIT", "车辆离开告警");
    EVENT_NAME_MAP.put("ALARM_SAFETY_CAP", "未佩戴安全帽");
    EVENT_NAME_MAP.put("ALARM_SAFETY_UNIFORM", "未穿戴安全工服");
    EVENT_NAME_MAP.put("ALARM_SAFETY_BELT", "未佩戴安全带");
    EVENT_NAME_MAP.put("ALARM_REFLECTIVE_VEST", "未佩戴反光衣");
    EVENT_NAME_MAP.put("ALARM_T2_FIRE", "火焰报警");
    EVENT_NAME_MAP.put("ALARM_T2_SMOKE", "烟雾报警");
    EVENT_NAME_MAP.put("ALARM_FIRE_EQUIPMENT", "消防设施检测");
    // This name is identical to the one for ALARM_CHEF_RESPIRATOR further down, while
    // ALARM_FACE_MASK above shows a different mask text. Two distinct codes therefore reach users
    // with the same name.
    EVENT_NAME_MAP.put("ALARM_RESPIRATOR", "口罩检测");
    EVENT_NAME_MAP.put("ALARM_OIL_SPILL", "油品泄露");
    EVENT_NAME_MAP.put("ALARM_SUNDRY_DETECT", "杂物堆放");
    EVENT_NAME_MAP.put("ALARM_GOODS_FORGET", "物品遗留");
    EVENT_NAME_MAP.put("ALARM_GOODS_GUARD", "物品看守");
    EVENT_NAME_MAP.put("ALARM_NEW_GOODS_DETECT", "新增杂物检测");
    EVENT_NAME_MAP.put("ALARM_MICE", "老鼠检测");
    EVENT_NAME_MAP.put("ALARM_CHEF_CLOTH", "厨师服");
    EVENT_NAME_MAP.put("ALARM_CHEF_HAT", "厨师帽");
    EVENT_NAME_MAP.put("ALARM_CHEF_RESPIRATOR", "口罩检测");
    EVENT_NAME_MAP.put("ALARM_TRASHBIN", "垃圾桶未盖检测");
    EVENT_NAME_MAP.put("ALARM_FLAME_WITHOUT_HUMAN", "动火离人");
    EVENT_NAME_MAP.put("ALARM_HOLDWEAPON", "持械检测");
    // The three duty-post names share the text before the dash and differ only after it: off post,
    // too few people, too many people.
    EVENT_NAME_MAP.put("ALARM_LEAVE_POST", "人员值岗/离岗-离岗");
    EVENT_NAME_MAP.put("ALARM_PERSON_LESS_QUERYING", "人员值岗/离岗-少员");
    EVENT_NAME_MAP.put("ALARM_PERSON_OVER_QUERYING", "人员值岗/离岗-超员");
    EVENT_NAME_MAP.put("ALARM_SLEEP", "睡岗检测");
    EVENT_NAME_MAP.put("ALARM_HANDSUP", "举手告警");
    }

    /**
     * Returns the display name for eventCode with a single map lookup. A code without an entry
     * yields 其他事件; that covers null, a code in different case, and a suffixed code whose variant
     * is not listed. Example: ALARM_NO_SIGNAL_START returns 视频丢失告警发生, while ALARM_NO_SIGNAL_BEGIN
     * returns 其他事件. The result is never null, because every stored value is a non-null literal and
     * so is the fallback.
     */
    public static String getEventName(String eventCode) {
        // getOrDefault means callers need no null check on the result. The code is not trimmed or
        // normalised, so a code with surrounding whitespace also gets the fallback.
        return EVENT_NAME_MAP.getOrDefault(eventCode, "其他事件");
    }
}
