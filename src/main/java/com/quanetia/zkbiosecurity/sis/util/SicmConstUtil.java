/*
 * Holds the shared constants of the SIS service: names prefixed with "sis:", event and command
 * names exchanged with devices, upload folder paths, status codes, and three lists that sort
 * server commands by the shape of their data. The lists are filled by a static block when the
 * class is initialised, and the folder paths are computed then from File.separator. Every other
 * member is a final String, short or int. The command builders encode their JSON with
 * SICM_DECODING, and ImageUtil uses DEV_MODEL as a path segment.
 */
package com.quanetia.zkbiosecurity.sis.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 
 * @Description SICM服务常量类
 *
 * @Title SicmConstUtil
 */
public class SicmConstUtil {
	
	/**
	 * SIS设备心跳差值，单位毫秒, 1分钟
	 */
	public static final int SISDEV_HEARTBEAT_DIF = 60 * 1000; 
	
	/**
	 * SIS设备心跳，SICM算法输出
	 */
	public static final String SICM_SISDEV_HEARTBEAT = "sis:sicm_sisdev_heartbeat_";

	/**
	 * SIS设备心跳，SICM算法测温
	 */
	public static final String SICM_SISTHERMOGRAPHY_HEARTBEAT = "sis:sicm_sisthermography_heartbeat_";
	
	/**
	 * This value has no trailing underscore, unlike the heartbeat prefixes around it.
	 */
	public static final String SICM_SISTHERMOGRAPHY_INFRARED_AIOM_PICTURE = "sis:sicm_sisthermography_infrared_aiom_picture";
	
	/**
	 * Like the other values ending in an underscore, this prefix is completed by appending a
	 * suffix.
	 */
	public static final String SICM_SISPERCEPTION_HEARTBEAT = "sis:sicm_sisperception_heartbeat_";

	/**
	 * SIS设备实时日志
	 */
	public static final String RT_LOGS = "sis:RT_LOGS_";

	/**
	 * SIS设备异常日志
	 */
	public static final String DANGER_LOGS = "sis:DANGER_LOGS_";

	/**
	 * SIS设备查询日志
	 */
	public static final String QUERY_LOGS = "sis:QUERY_LOGS_";
	
	/**
	 * 模块名
	 */
	public static final String DEV_MODEL = "sis";
	
	
	/**设备监控*/
	public static final String SIS_DEV_OPERATE_STATE = "sis:" + "sis_dev_operate_state_";

	/**
	 * "sis:" plus the literal is folded at compile time, so the constant equals the single string
	 * "sis:sis_device_monitor_".
	 */
	public static final String SIS_DEVICE_MONITOR = "sis:" + "sis_device_monitor_";
	/**设备监控，键设备SN，值为在线状态*/
	public static final String SIS_THERMOGRAPHY_DEVICE_MONITOR = "sis:" + "sis_thermography_device_monitor_";
	/**
	 * Each of these three values is also built as "sis:" plus a name and ends in an underscore.
	 */
	public static final String SIS_DEV_REMOTE_CONTROL_STATE = "sis:" + "sis_dev_remote_control_state_";
	public static final String SIS_MACHINE_STATE_WORK_MODE = "sis:" + "sis_machine_state_work_mode_";
	public static final String SIS_DEV_CONTROL_STATE = "sis:" + "sis_dev_control_state_";
	
	/**设备上下班状态*/
	public static final String SIS_DEVICE_STATUS = "sis:" + "sis_device_status_";
	public static final String SIS_DEV_MAINTAIN_STATE = "sis:" + "sis_dev_maintain_state_";
	public static final String SIS_DEV_RAY_STATE = "sis:" +  "sis_dev_ray_state_";
	
	/**
	 * These are full names with no trailing underscore, one for each log kind; the "quene"
	 * spelling is part of the stored text, so any reader must use the same spelling.
	 */
	public static final String SIS_RTLOG_QUENE_NAME_SET = "sis:sis_rtlog_quene_name_set";
	public static final String SIS_DANGERLOG_QUENE_NAME_SET = "sis:sis_dangerlog_quene_name_set";
	public static final String SIS_QUERYLOG_QUENE_NAME_SET = "sis:sis_querylog_quene_name_set";
	
	/**
	 * x光第三方成像片下发消息
	 */
	public static final String SIS_XRAYTHIRD_UPLOAD_MESSAGE = "sis:sis_xraythird_upload_message";
	/**
	 * x光第三方成像片下发消息
	 */
	public static final String SIS_XRAYTHIRD_UPLOAD_XRAY = "sis:sis_xraythird_upload_xray";
	
	/**
	 * 下发指令集合，键为设备SN，值为指令
	 */
	public static final String WEBSOCKET_DOWNLOAD_COMMON_CMD = "sis:websocket_download_common_cmd_";
	/**
	 * This value begins with the whole of WEBSOCKET_DOWNLOAD_COMMON_CMD, so a prefix match on that
	 * shorter value also matches names built from this one.
	 */
	public static final String WEBSOCKET_DOWNLOAD_COMMON_CMD_PERCEPTION = "sis:websocket_download_common_cmd_perception_";
	/**
	 * 远程控制指令集合，键设备SN，值为指令
	 */
	public static final String WEBSOCKET_TELECONTROL_CMD = "sis:" + "websocket_telecontrol_cmd_";
	
	/**
	 * websocket接收到消息的头部长度
	 */
	public static final int WEBSOCKET_HEAD_LENGHTH = 4;
	
	/**
	 * 解码方式
	 */
	public static final String SICM_DECODING = "UTF-8";
	
	/**
	 * File.separator makes these paths differ by platform: "/upload/sicm/photo/gaze" on Linux,
	 * backslashes on Windows. Each one starts with a separator.
	 */
	public static final String SICM_GAZE_FOLDER = File.separator + "upload" 
			+ File.separator + "sicm" + File.separator + "photo" + File.separator + "gaze";
	
	public static final String SICM_PACKAGE_FOLDER = File.separator + "upload" 
			+ File.separator + "sicm" + File.separator + "photo" + File.separator + "package";
	
	public static final String SICM_DANGER_FOLDER = File.separator + "upload" 
			+ File.separator + "sicm" + File.separator + "photo" + File.separator + "danger";
	
	public static final String SICM_TIP_FOLDER = File.separator + "upload" 
			+ File.separator + "sicm" + File.separator + "photo" + File.separator + "tip";
	
	/**
	 * The last segment is the mixed-case "queryPackage", which matters on case-sensitive file
	 * systems.
	 */
	public static final String SICM_QUERY_PACKAGE_FOLDER = File.separator + "upload" 
			+ File.separator + "sicm" + File.separator + "photo" + File.separator + "queryPackage";
	/**
	 * The last segment is spelled "TraningTip", and any path pointing at this folder must use that
	 * exact text.
	 */
	public static final String SIS_TRAINING_TIP = File.separator + "upload"
			+ File.separator + "sicm" + File.separator + "photo"
			+ File.separator + "TraningTip";

	/**
	 * Perception files sit under "gate", not "sicm": images go to "/upload/gate/photo/perception"
	 * on Linux, and video goes to the matching "video" path below.
	 */
	public static final String SIS_PERCEPTION_FILE_IMG = File.separator + "upload"
			+ File.separator + "gate"
			+ File.separator + "photo" + File.separator + "perception";
	public static final String SIS_PERCEPTION_FILE_VIDEO = File.separator + "upload"
			+ File.separator + "gate"
			+ File.separator + "video" + File.separator + "perception";

	
	/**
	 * sicm设备上传指令
	 */
	public static final String EVENT_USER_OPERATE = "event.user.operate";
	public static final String EVENT_GAZE = "event.gaze";
	public static final String EVENT_PACKAGE = "event.package";
	public static final String EVENT_TIPINSERT = "event.tipinsert";
	/**
	 * Despite its EVENT_ name, this value is "blacklist.upload", without the "event." start used
	 * by the entries above.
	 */
	public static final String EVENT_BLACKLIST = "blacklist.upload";
	/**
	 * TIP_DOWNLOAD ("tip.download") is a different string from TIP_DOWNLOAD_RESPONSE
	 * ("tip.download.response"), which is in the JSON-object list.
	 */
	public static final String TIP_DOWNLOAD = "tip.download";
	public static final String EVENT_ALARM= "event.alarm";
	public static final String TIP_UPLOAD = "tip.upload";
	public static final String DANGER_UPLOAD = "danger.upload";
	
	public static final String QUERY_USER_LOG = "query.user.log";
	public static final String QUERY_TIPINSERT = "query.tipinsert";
	public static final String QUERY_GAZE_LOG = "query.gaze.log";
	/**
	 * QUERY_PACKAGE and QUERY_PACKAGE_LOG differ only by the ".log" ending.
	 */
	public static final String QUERY_PACKAGE = "query.package";
	public static final String QUERY_PACKAGE_LOG = "query.package.log";
	
	public static final String MACHINE_STATE = "machine.state";
	public static final String HEART_BEAT = "heartbeat";
	public static final String DEVICE_LOGIN = "device.login";
	/**
	 * This is placed in the "func" field of the length-prefixed replies built by both retCmd
	 * overloads of SicmCmdPackageUtil and by retCmd(int, int) of SicmCmdGateUtil.
	 */
	public static final String COMMAND_RESULT = "command.result";
	
	/**
	 * The value is "maintenance", while the server-side MAINTENANCE below is
	 * "maintenance.operate", so the two never compare equal.
	 */
	public static final String DEVICE_MAINTENANCE = "maintenance";
	
	public static final String TRAINING_UPLOAD = "training.upload";
	
	/**
	 * The name says response, but the value is "training.download", with no ".response" ending as
	 * TIP_DOWNLOAD_RESPONSE has.
	 */
	public static final String TRAINING_DOWNLOAD_RESPONSE = "training.download";
	public static final String TRAINING_REQUEST = "training.request";

	/**
	 * Both are full names with no trailing underscore.
	 */
	public static final String SIS_PERCEPTION_UPLOAD_GATE = "sis:sis_perception_upload_gate";
	public static final String SIS_PERCEPTION_SAVE_STATUS = "sis:sis_perception_save_status";

	/**
	 * SicmCmdGateUtil.retCmdForRegister sends PERCEPTION_UPDATE_LOGIN as the "event" of its
	 * registration reply. The perception names start with "device." or "server." rather than
	 * "event.".
	 */
	public static final String PERCEPTION_UPDATE_LOGIN = "device.upload.login";
	public static final String PERCEPTION_UPDATE_LOGOUT = "device.upload.logout";
	public static final String PERCEPTION_UPDATE_HEARTBEAT= "device.upload.heartbeat";
	public static final String PERCEPTION_REALTIME_PASSERBY= "device.realtime.passerby";
	public static final String PERCEPTION_QUERY_VIDEOINFO= "server.query.videoinfo";
	/**
	 * This value extends PERCEPTION_QUERY_VIDEOINFO with ".mp4", so a startsWith check on the
	 * shorter name also matches it.
	 */
	public static final String PERCEPTION_QUERY_VIDEOINFO_MP4= "server.query.videoinfo.mp4";
	public static final String PERCEPTION_QUERY_BWUSERINFO= "server.query.bwuserinfo";
	/**
	 * Both begin with "server.query.paraminfo." and differ only in the last segment.
	 */
	public static final String PERCEPTION_QUERY_PARAMS= "server.query.paraminfo.system";
	public static final String PERCEPTION_QUERY_METALD= "server.query.paraminfo.metaldetector";
	public static final String PERCEPTION_QUERY_PASSERBY= "server.query.passerby";
	/**
	 * sicm服务器命令
	 */
	public static final String USER_UPDATE = "user.update";
	/**
	 * USER_DALETE holds "user.delete"; this class declares no USER_DELETE, so callers must use
	 * this exact name.
	 */
	public static final String USER_DALETE = "user.delete";
	public static final String USER_DELETE_ALL = "user.delete.all";
	public static final String FPTEMPLATE_UPDATE = "fptemplate.update";
	public static final String FPTEMPLATE_DELETE = "fptemplate.delete";
	public static final String FPTEMPLATE_DELETE_ALL = "fptemplate.delete.all";
	/**
	 * The bare word "query" is also the first segment of the device query names such as
	 * "query.user.log".
	 */
	public static final String QUERY_SERVER = "query";
	public static final String TIP_DOWNLOAD_RESPONSE = "tip.download.response";
	public static final String TIP_UPDATE = "tip.update";
	public static final String TIP_DELETE_ALL = "tip.delete.all";
	public static final String TIP_STRATEGY_UPDATE = "tipstrategy.update";
	public static final String TIP_STRATEGY_DELETE = "tipstrategy.delete";
	public static final String GAZE_UPDATE = "gaze.update";
	public static final String TELECONTROL = "telecontrol";
	public static final String MAINTENANCE = "maintenance.operate";
	public static final String AD_UPDATE = "ad.update";
	public static final String AD_DELETE = "ad.delete";
	
	/**
	 * Neither CLIENT_RESULT nor TRAINING_UPDATE is added to any of the three lists, so a lookup of
	 * either one in them finds nothing.
	 */
	public static final String CLIENT_RESULT = "client.result";
	public static final String TRAINING_UPDATE = "training.update";
	/**
	 * SICM服务 Json数据
	 */
	public static final List<String> SICM_DATA_JSONARRAY_LIST = new ArrayList<String>();
	
	/**
	 * final stops reassignment but not add or remove, so any caller can change these public lists
	 * for everyone.
	 */
	public static final List<String> SICM_DATA_JSONOBJECT_LIST = new ArrayList<String>();
	/**
	 * SICM Json无数据
	 */
	public static final List<String> SICM_NO_DATA_JSON_LIST = new ArrayList<String>();
	
	static {
		// The block must stay below the list declarations, because a static initialiser may not
		// read a static field by its simple name before that field is declared. It places each of
		// the seventeen commands from USER_UPDATE to AD_DELETE in exactly one list; these first
		// four carry a JSON array.
		SICM_DATA_JSONARRAY_LIST.add(USER_UPDATE);
		SICM_DATA_JSONARRAY_LIST.add(USER_DALETE);
		SICM_DATA_JSONARRAY_LIST.add(FPTEMPLATE_UPDATE);
		SICM_DATA_JSONARRAY_LIST.add(FPTEMPLATE_DELETE);
		
		// These eight carry a JSON object; AD_UPDATE is here, while AD_DELETE goes to the no-data
		// list.
		SICM_DATA_JSONOBJECT_LIST.add(QUERY_SERVER);
		SICM_DATA_JSONOBJECT_LIST.add(TIP_DOWNLOAD_RESPONSE);
		SICM_DATA_JSONOBJECT_LIST.add(TIP_UPDATE);
		SICM_DATA_JSONOBJECT_LIST.add(TIP_STRATEGY_UPDATE);
		SICM_DATA_JSONOBJECT_LIST.add(GAZE_UPDATE);
		SICM_DATA_JSONOBJECT_LIST.add(TELECONTROL);
		SICM_DATA_JSONOBJECT_LIST.add(MAINTENANCE);
		SICM_DATA_JSONOBJECT_LIST.add(AD_UPDATE);
		
		// These five carry no data: the three delete-all commands plus the single deletes of tip
		// strategy and ad, whereas user.delete and fptemplate.delete carry an array.
		SICM_NO_DATA_JSON_LIST.add(USER_DELETE_ALL);
		SICM_NO_DATA_JSON_LIST.add(FPTEMPLATE_DELETE_ALL);
		SICM_NO_DATA_JSON_LIST.add(TIP_DELETE_ALL);
		SICM_NO_DATA_JSON_LIST.add(TIP_STRATEGY_DELETE);
		SICM_NO_DATA_JSON_LIST.add(AD_DELETE);
		
	}
	
	/*设备工作状态 start*/
	/**
	 * 程序启动
	 */
	public static final String CONNECT = "CONNECT";
	
	/**
	 * 程序停止
	 */
	public static final String DISCONNECT = "DISCONNECT";
	
	/**
	 * 心跳
	 */
	public static final String DEV_HEARTBEAT = "DEV_HEARTBEAT";
	
	/**
	 * This is the state text, with a space; DEVICE_UNAUTHORIZED below holds the numeric code for
	 * the same case.
	 */
	public static final String DEVICE_UNAUTHORIZED_STATE = "DEVICE UNAUTHORIZED";
	
	/**
	 * Status codes are strings, so compare them with equals. sendRetCmd passes NORMAL together
	 * with DEV_HEARTBEAT.
	 */
	public static final String NORMAL = "0";
	
	public static final String DEVICE_UNAUTHORIZED = "-127";
	
	public static final String CONNECTION_TIMEOUT = "-307";
	
	/**
	 * The error codes are negative strings; CONNECTING is "1001", the positive counterpart of
	 * OFFLINE's "-1001".
	 */
	public static final String OFFLINE = "-1001";
	
	public static final String DISABLE = "-1002";
	
	public static final String CONNECTING = "1001";
	
	
	/**
	 * Connection states are shorts with the values 0, 1, 2 and 4, and 3 is not assigned here.
	 * sendRetCmd passes DEV_STATE_ONLINE together with false.
	 */
	public static final short DEV_STATE_OFFLINE = 0;
	public static final short DEV_STATE_ONLINE = 1;
	public static final short DEV_STATE_DISABLE = 2;
	public static final short DEV_STATE_UNAUTHORIZED = 4;
	/*设备工作状态 end*/

	/*安闸设备查询redis start*/
	/**
	 *存储
	 */
	public static final String GATE_DEVICE_COMMON_CMD = "sis:" + "gate_device_common_cmd_";

	/**
	 * The stored segment starts with "gat_" rather than "gate_", so a search by the "sis:gate_"
	 * prefix does not match it.
	 */
	public static final String  GATE_IMIDEIL_CMD = "sis:" + "gat_imideil_cmd_";

	/**
	 *实时日志
	 */
	public static final String SIS_GATE_RTLOG_QUENE_NAME_SET = "sis:sis_gate_rtlog_quene_name_set";

	/**
	 * 查询日志
	 */
	public static final String SIS_GATE_QUERYLOG_QUENE_NAME_SET =  "sis:sis_gate_querylog_quene_name_set";

	/**
	 * 实时状态参数
	 */
	public static final String SIS_GATE_DEVICE_STATUS =  "sis:" + "sis_gate_device_status_";

	/**
	 * These gate query names carry no "sis:" prefix, unlike the names around them.
	 */
	public static final String GATE_DEVICE_ID = "gate.id";

	public static final String GATE_WORK_PARAM = "work.param";

	public static final String GATE_ALARM_LIGHT = "alarm.light";

	public static final String GATE_SYSTEM_PARAM = "system.param";

	/**
	 * The value is spelled "zone.sencitivity" and must be used exactly as written.
	 */
	public static final String GATE_ZONE_SENCITIVITY = "zone.sencitivity";

	/**
	 * The constant name ends in a lowercase l, while its value is "gate.model".
	 */
	public static final String GATE_MODEl = "gate.model";
	public static final String GATE_HEARTBEAT = "gate.heartbeat";



	/*安闸设备查询 end*/

	/*x光设备命令start*/
	/**
	 *存储
	 */
	public static final String XRAYTHIRD_DEVICE_COMMON_CMD = "sis:" + "xraythird_device_common_cmd_";

	/**
	 * 设备上次处理类型
	 */
	public static final String SIS_MOU_TYPE_DEVICE =  "sis:" + "sis_model_type_";


	/*x光设备命令 end*/

	/**
	 * RedisKey图像智能网关心跳
	 */
	public static final String SIS_IED_HEARBEAT = "sis:" + "sis_ied_hearbeat_";


	/**
	 * This is a full name with no trailing underscore, unlike SIS_IED_HEARBEAT above, whose value
	 * is spelled "hearbeat".
	 */
	public static final String SIS_IED_RTLOG =  "sis:" +  "sis_ied_rtlog";

	/**
	 * RedisKey 激光雷达最后心跳时间
	 */
	public static final String SIS_ZK_LD5000_DEVICE_STATUS_TIME = "sis:" + "sis_zk-ld5000_device_status_time_";

	/**
	 * RedisKey 激光雷达状态
	 */
	public static final String SIS_ZK_LD5000_DEVICE_STATUS = "sis:" + "sis_zk-ld5000_device_status_";
}
