/*
 * Holds the shared constants of the security-inspection code: colon-namespaced keys and key
 * prefixes that end in an underscore, dotted command names exchanged with devices, upload folder
 * paths built from File.separator, device type and model codes, and numeric or string status
 * codes. Three static lists sort the dotted commands into groups named for JSON array, JSON object
 * and no data. A concurrent map ties the danger type codes "0" to "15" to resource keys. Static
 * blocks fill every collection in textual order while the class is initialised, so each one is
 * complete before other code can read it.
 */
package com.quanetia.zkbiosecurity.sis.constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Has only static members and no instance state, so callers reach every value through the class
 * name.
 */
public class SisConstUtil {

	/**
	 * 设备发送命令给服务器后，超时时间，单位：秒
	 */
	public static final int SIS_DEV_CMD_TIMEOUT = 60;
	
	
	/**
	 * 获取电脑是32位还是64位
	 */
	public static final String OS_64 = "64";

	/**
	 * 获取biosecurityDllFile路径
	 */
	public static final String BIOSECURITY_DLL_FILE = "biosecurityDllFile";

	/**
	 * Uses the same "sis:" colon namespace as the other queue and key names, so all keys in this
	 * class share one prefix.
	 */
	public static final String SIS_RTLOG_QUENE_NAME_SET = "sis:sis_rtlog_quene_name_set";

	// 查询日志队列
	public static final String SIS_QUERYLOG_QUENE_NAME_SET = "sis:sis_querylog_quene_name_set";

	/**
	 * websocket队列
	 */
	public static final String WEBSOCKET_DOWNLOAD_COMMON_CMD = "sis:websocket_download_common_cmd_";

	/**
	 * 遥控命令队列
	 */
	public static final String WEBSOCKET_TELECONTROL_CMD = "sis:websocket_telecontrol_cmd_";
	
	/*
	 * 质证图片地址
	 */
	public static final String SIS_GAZE_FOLDER = File.separator + "upload" + File.separator + "sicm" + File.separator
		    + "photo" + File.separator + "gaze";
	
	/*
	 * 包裹图片地址
	 */
	public static final String SIS_PACKAGE_FOLDER = File.separator+ "upload" + File.separator + "sicm" 
			+ File.separator + "photo" + File.separator + "package";
	
	/*
	 * 嫌疑包裹图片地址
	 */
	public static final String SICM_PACKAGE_SUSPICIOUS_FOLDER = File.separator+ "upload" + File.separator + "sicm" 
			+ File.separator + "suspiciousPhoto" + File.separator + "package";
	
	
	/*
	 * 危险图片地址
	 */
	public static final String SIS_DANGER_FOLDER = File.separator+ "upload" + File.separator + "sicm" 
			+ File.separator + "photo" + File.separator + "danger";
	
	
	/*
	 * TIP图片地址
	 */
	public static final String SIS_TIP_FOLDER = File.separator+ "upload" + File.separator + "sicm" 
			+ File.separator + "photo" + File.separator + "tip";
	
	/*
	 * 查包图片地址
	 */
	public static final String SIS_QUERY_PACKAGE_FOLDER = File.separator+ "upload" + File.separator + "sicm" 
			+ File.separator + "photo" + File.separator + "queryPackage";
	/*
	 * TIP图片地址
	 */
	public static final String SICM_TIP_PIC = File.separator+ "upload" 
			+ File.separator + "TIP";
	/*
	 * 培训TIP图片地址
	 */
	public static final String SIS_TRAINING_TIP = File.separator+ "upload" + File.separator + "sicm" 
			+ File.separator + "photo" + File.separator + "TraningTip";
	
	/*
	 * 感知摄像头抓拍图片
	 */
	public static final String SIS_PERCEPTION_FILE_IMG = File.separator + "upload" + File.separator + "gate"
		    + File.separator + "photo" + File.separator + "perception";
	
	/*
	 * 感知摄像头抓拍视频
	 */
	public static final String SIS_PERCEPTION_FILE_VIDEO = File.separator + "upload" + File.separator + "gate"
		    + File.separator + "video" + File.separator + "perception";
	
	
	/**
	 * Each of the eighteen dotted command names from here through TRAINING_UPDATE is added to
	 * exactly one of the three lists further down: four to the array list, nine to the object list
	 * and five to the no-data list.
	 */
	public static final String USER_UPDATE = "user.update";
	
	/**
	 * The value is "user.delete", even though the constant name reads DALETE; code that compares
	 * against this constant matches that value.
	 */
	public static final String USER_DALETE = "user.delete";
	
	/**
	 * Differs from USER_DALETE only by the trailing ".all", so telling the two apart needs an
	 * exact equals rather than a prefix test.
	 */
	public static final String USER_DELETE_ALL = "user.delete.all";
	
	public static final String FPTEMPLATE_UPDATE = "fptemplate.update";
	
	public static final String FPTEMPLATE_DELETE = "fptemplate.delete";
	
	public static final String FPTEMPLATE_DELETE_ALL = "fptemplate.delete.all";
	
	/**
	 * Is the only command in this group without a dot in its value, and it belongs to the object
	 * list.
	 */
	public static final String QUERY_SERVER = "query";
	 
	public static final String TIP_DOWNLOAD_RESPONSE = "tip.download.response";
	 
	public static final String TIP_UPDATE = "tip.update";
	 
	public static final String TIP_DELETE_ALL = "tip.delete.all";
	 
	public static final String TIP_STRATEGY_UPDATE = "tipstrategy.update";
	 
	public static final String TIP_STRATEGY_DELETE = "tipstrategy.delete";
	 
	public static final String GAZE_UPDATE = "gaze.update";
	 
	public static final String TELECONTROL = "telecontrol";
	 
	/**
	 * The value "maintenance.operate" does not match the constant name, so code that searches by
	 * value must use the dotted form.
	 */
	public static final String MAINTENANCE = "maintenance.operate";
	 
	public static final String AD_UPDATE = "ad.update";
	 
	public static final String AD_DELETE = "ad.delete";
	 
	/**
	 * Is the last command added to the object list.
	 */
	public static final String TRAINING_UPDATE = "training.update";

	/**
	 * 感知设备交互命令
	 */
	public static final String SIS_PERCEPTION_UPLOAD_GATE = "sis:sis_perception_upload_gate";

	/**
	 * The login, logout and heartbeat values start with "device.upload.", while most of the
	 * perception values below start with "server.", even though these constant names say UPDATE.
	 */
	public static final String PERCEPTION_UPDATE_LOGIN = "device.upload.login";

	public static final String PERCEPTION_UPDATE_LOGOUT = "device.upload.logout";

	public static final String PERCEPTION_UPDATE_HEARTBEAT = "device.upload.heartbeat";

	/**
	 * Is the only perception value starting with "device.realtime.".
	 */
	public static final String PERCEPTION_REALTIME_PASSERBY = "device.realtime.passerby";

	public static final String PERCEPTION_QUERY_VIDEOINFO = "server.query.videoinfo";

	public static final String PERCEPTION_QUERY_BWUSERINFO = "server.query.bwuserinfo";

	/**
	 * Its value begins with the whole of PERCEPTION_QUERY_VIDEOINFO ("server.query.videoinfo"), so
	 * a startsWith test on the shorter name would also match this one; only equals separates them.
	 */
	public static final String PERCEPTION_QUERY_VIDEOINFO_MP4 = "server.query.videoinfo.mp4";

	/**
	 * Shares the prefix "server.query.paraminfo." with the metal-detector query below, so only the
	 * last segment tells them apart.
	 */
	public static final String PERCEPTION_QUERY_PARAM_SYSTEM = "server.query.paraminfo.system";

	public static final String PERCEPTION_QUERY_PARAM_METALDETECTOR = "server.query.paraminfo.metaldetector";

	/**
	 * Its value mirrors the system query above, with "update" in place of "query".
	 */
	public static final String PERCEPTION_UPDATE_UPDATE_SYSTEM = "server.update.paraminfo.system";

	public static final String PERCEPTION_UPDATE_UPDATE_METALDETECTOR = "server.update.paraminfo.metaldetector";

	public static final String PERCEPTION_QUERY_PASSERBY = "server.query.passerby";

	public static final String PERCEPTION_UPDATE_WHITE = "server.update.whitelist";

	public static final String PERCEPTION_DELETE_WHITE = "server.delete.whitelist";

	public static final String PERCEPTION_UPDATE_BLACK = "server.update.blacklist";

	public static final String PERCEPTION_DELETE_BLACK = "server.delete.blacklist";

	public static final String PERCEPTION_UPDATE_USER = "server.update.user";

	public static final String PERCEPTION_DELETE_USER = "server.delete.user";

	/**
	 * Compare it whole: "server.clear.all" and "server.clear.user" differ only in the last
	 * segment.
	 */
	public static final String PERCEPTION_CLEAR_ALL = "server.clear.all";

	public static final String PERCEPTION_CLEAR_USER = "server.clear.user";

	public static final String PERCEPTION_DEVICE_REBOOT = "server.device.reboot";

	public static final String PERCEPTION_DEVICE_SYNC_TIME = "server.device.sync.time";

	public static final String PERCEPTION_CLEAR_CHECKLOG = "server.clear.checklog";

	/**
	 * The value ends in "normalopen", so it does not follow the constant name.
	 */
	public static final String PERCEPTION_OPEN_DOOR = "server.device.normalopen";

	/**
	 * The constant name says SLE, but the value says "sel"; lookups use the value
	 * "sis:monitor_sel_dev".
	 */
	public static final String SIS_MONITOR_SLE_DEV = "sis:monitor_sel_dev";

	/**
	 * The field must be declared before the static block that fills it, because Java runs static
	 * initialisers in textual order; a block placed earlier would see a null list.
	 */
	public static final List<String> SIS_DATA_JSONARRAY_LIST = new ArrayList<String>();
	 static {
		   
		 // The order of these add calls sets the order in which the list is iterated. A contains
		 // check does not depend on that order.
		 SIS_DATA_JSONARRAY_LIST.add(USER_UPDATE);
		 SIS_DATA_JSONARRAY_LIST.add(USER_DALETE);
		 SIS_DATA_JSONARRAY_LIST.add(FPTEMPLATE_UPDATE);
		 SIS_DATA_JSONARRAY_LIST.add(FPTEMPLATE_DELETE);
	  }

	/**
	 * Only the reference is final; the ArrayList itself still accepts add and remove calls from
	 * any code that holds it.
	 */
	public static final List<String> SIS_DATA_JSONOBJECT_LIST = new ArrayList<String>();
	 static {
		 // The object group holds nine names, including QUERY_SERVER, TELECONTROL and MAINTENANCE,
		 // which have no update or response suffix.
		 SIS_DATA_JSONOBJECT_LIST.add(QUERY_SERVER);
		 SIS_DATA_JSONOBJECT_LIST.add(TIP_DOWNLOAD_RESPONSE);
		 SIS_DATA_JSONOBJECT_LIST.add(TIP_UPDATE);
		 SIS_DATA_JSONOBJECT_LIST.add(TIP_STRATEGY_UPDATE);
		 SIS_DATA_JSONOBJECT_LIST.add(GAZE_UPDATE);
		 SIS_DATA_JSONOBJECT_LIST.add(TELECONTROL);
		 SIS_DATA_JSONOBJECT_LIST.add(MAINTENANCE);
		 SIS_DATA_JSONOBJECT_LIST.add(AD_UPDATE);
		 SIS_DATA_JSONOBJECT_LIST.add(TRAINING_UPDATE);
	  }

	/**
	 * Every name in this group ends in ".all" or ".delete". USER_DALETE and FPTEMPLATE_DELETE also
	 * end in ".delete", but they belong to the array list instead.
	 */
	public static final List<String> SIS_NO_DATA_JSON_LIST = new ArrayList<String>();
	 static {
		 SIS_NO_DATA_JSON_LIST.add(USER_DELETE_ALL);
		 SIS_NO_DATA_JSON_LIST.add(FPTEMPLATE_DELETE_ALL);
		 SIS_NO_DATA_JSON_LIST.add(TIP_DELETE_ALL);
		 SIS_NO_DATA_JSON_LIST.add(TIP_STRATEGY_DELETE);
		 SIS_NO_DATA_JSON_LIST.add(AD_DELETE);
	  }

  //危险物品类型与其国际化键的对应
  public static final Map<String, String> dangerousGoodsMap = new ConcurrentHashMap<String, String>();
  static {
      //刀
	  dangerousGoodsMap.put("0","sis_knife");
      //枪支
	  dangerousGoodsMap.put("1","sis_guns");
      //警械具
	  dangerousGoodsMap.put("2","sis_police_equipment");
      //子弹
	  dangerousGoodsMap.put("3","sis_slug");
      //打火机
	  dangerousGoodsMap.put("4","sis_lighter");
      //高空油罐
	  dangerousGoodsMap.put("5","sis_overheadTank");
      //易燃易爆
	  dangerousGoodsMap.put("6","sis_inflammables_and_explosives");
      //管制钝器
	  dangerousGoodsMap.put("7","sis_blunt");

      // 作案工具
	  dangerousGoodsMap.put("8","sis_tools");
      //爆炸物
	  dangerousGoodsMap.put("9","sis_exploder");
      //烟花爆竹
	  dangerousGoodsMap.put("10","sis_fireworks");
	  //易燃容器
	  dangerousGoodsMap.put("11","sis_container");
	  //3C
	  dangerousGoodsMap.put("12","sis_3c");
      //弹弓
	  dangerousGoodsMap.put("13","sis_slingshot");
	  //电池
	  dangerousGoodsMap.put("14","sis_battery");
      //雨伞
	  dangerousGoodsMap.put("15","sis_umbrella");
  }

  /**
   * A short 0 means offline here, while the string pair SIS_RT_DEV_STATE_* also uses "0" for
   * offline. The value types differ, so compare them with == and equals respectively.
   */
  public static final short DEV_STATE_OFFLINE = 0;

  public static final short DEV_STATE_ONLINE = 1;
  /**
   * 闸机设备与服务器交互命令
   */
  public static final String GATE_DEVICE_COMMON_CMD = "sis:gate_device_common_cmd_";
  
  /**
   * 移动侦察设备与服务器交互命令
   */
  public static final String GATE_IMIDEIL_CMD = "sis:gat_imideil_cmd_";
  
  
  /**
   * Uses the same 0 and 1 as the online and offline shorts, so a bare number does not show which
   * of these state pairs it belongs to.
   */
  public static final short DEV_REMOTE_UNCONTROL_STATE = 0;

  public static final short DEV_REMOTE_CONTROL_STATE = 1;

  /**
   * 设备电机状态：受控
   */
  public static final short MOTORSTATE_INCONTROL = 1;
  /**
   * 设备电机状态：未受控
   */
  public static final short MOTORSTATE_OUTCONTROL = 0;
  /**
   * 设备电机状态：电机反转
   */
  public static final short MOTORSTATE_REVERSE = 4;
  /**
   * 设备电机状态：电机停转，设备静止
   */
  public static final short MOTORSTATE_STOP = 2;
  /**
   * 设备电机状态：电机正转
   */
  public static final short MOTORSTATE_FORWARD = 3;

  /**
   * 维护状态:已处于维护状态
   */
  public static final short DEV_MAINTAIN_INCONTROL_STATE = 1;
  /**
   * 维护状态:未处于维护状态
   */
  public static final short DEV_MAINTAIN_UNCONTROL_STATE = 0;


	 // X射线第三方设备（转盘电机转动状态）
	/**
	 * 控制状态（0为未處於控制，1為處於受控操作）
	 */
	public static final short MOTORSTATE_XRAY_START = 1; // 受控啟動

	/**
	 * 控制状态（0為未處於控制，1為處於受控操作）
	 */
	public static final short MOTORSTATE_XRAY_OUTCONTROL = 0; // 未處於控制操作
	
	/**
	 * 电机转动状态（M=向装载区方向旋转；N=不旋转；O=对卸载区方向旋转）
	 */
	public static final String MOTORSTATE_XRAY_REVERSE = "M";
	
	/**
	 * The X-ray motor states are single-letter strings, unlike the short gate motor codes above.
	 * Compare them with equals, and do not pass MOTORSTATE_STOP (2) in their place.
	 */
	public static final String MOTORSTATE_XRAY_STOP = "N";
	
	/**
	 * "O" is an uppercase letter, not the digit zero.
	 */
	public static final String MOTORSTATE_XRAY_FORWARD = "O";
	
	/**
	 * 远程控制（X=開始远程控制，Y=停止远程控制）
	 */
	public static final String MOTORSTATE_XRAY_CONTROL_START = "X";
	/**
	 * Pairs with MOTORSTATE_XRAY_CONTROL_START "X"; the letters run X then Y, in order.
	 */
	public static final String MOTORSTATE_XRAY_CONTROL_STOP = "Y";
	
	/**
	 * 出射线（V=開始出射線，W=停止出射線）
	 */
	public static final String MOTORSTATE_XRAY_RAY_START = "V";
	/**
	 * Pairs with MOTORSTATE_XRAY_RAY_START "V", with W following V.
	 */
	public static final String MOTORSTATE_XRAY_RAY_STOP = "W";
	
	/**
	 * 自动识别状态（5为开启自动识别，6为关闭自动识别）
	 */
	public static final String MOTORSTATE_XRAY_IDENTIFICATION_STATE_ON = "5";
	/**
	 * "5" and "6" here are strings, not numbers, so Integer parsing or numeric comparison is
	 * needed to treat them as such.
	 */
	public static final String MOTORSTATE_XRAY_IDENTIFICATION_STATE_OFF = "6";
	
	/**
	 * 开，关，重启，正转，逆转....
	 */
	public static final String MOTORSTATE_XRAY_STATE="MOTORSTATE_XRAY_STATE";
	
	/**
	 * 设备电机状态：XRAY第三方设备，与服务器交互命令
	 */
	public static final String XRAYTHIRD_DEVICE_COMMON_CMD = "sis:xraythird_device_common_cmd_";
	
	
	 // 射线第三方设备（射线状态）
	 
	/**
	 * 射线状态0为启动，1为停止
	 */
	public static final short DEV_RAY_START_STATE = 0;

	/**
	 * Start is 0 and stop is 1 here, the reverse of MOTORSTATE_XRAY_START, where 1 means started.
	 * Check which pair a value comes from before reading it.
	 */
	public static final short DEV_RAY_STOP_STATE = 1;
	  
	//设备图片路径
	public static final String DEV_IMAGE_URL = "D:\\images\\2019\\11\\20\\";
	
	//包裹流水信息推送队列
	public static  String SIS_PACKAGE_TRANSACTIONS_TO_DB = "sis:sis_package_transactions_to_db";
	
	/**
	 * 区域路径
	 */
	public static final String MAP_PATH ="/upload/sis/sisMap";
	/**
	 * 设备类型 :闸机为GateDevice，
	 *         设备为XDevice
	 *         热成像为Thermography
	 *         xray第三方接口设备为XRayThird
	 *         包裹流水信息为packageTransaction
	 *         液体分析仪传过来标识为liquid
	 *         bollard、sentinel
	 *         感知闸机为psiGateDevice
	 */
	public static final String SIS_DEV_TYPE_GATE_All = "GateDevice";
	/**
	 * These type tags are mixed-case strings, and String.equals is case sensitive: "XDevice" does
	 * not match "xdevice".
	 */
	public static final String SIS_DEV_TYPE_DEVICE_All = "XDevice";
	public static final String SIS_DEV_TYPE_THERMAL_IMAGING_All = "Thermography";
	public static final String SIS_DEV_TYPE_XRAY_THIRD = "XRayThird";
	public static final String SIS_DEV_TYPE_PACKAGE_TRANSACTION = "packageTransaction";
	/**
	 * Has the same value as SIS_BINDING_TYPE_LIQUID, so the two compare equal although they are
	 * separate constants.
	 */
	public static final String SIS_DEV_TYPE_LIQUID = "liquid";
	/**
	 * Equals SIS_BINDING_TYPE_BOLLARD in value.
	 */
	public static final String SIS_DEV_TYPE_BOLLARD = "bollard";
	/**
	 * Equals SIS_BINDING_TYPE_SENTINEL in value.
	 */
	public static final String SIS_DEV_TYPE_SENTINEL = "sentinel";
	/**
	 * Its value, "psiGateDevice", differs from SIS_DEV_TYPE_GATE_All "GateDevice", so an exact
	 * match on one never hits the other.
	 */
	public static final String SIS_DEV_TYPE_PERCEPTION = "psiGateDevice";
	/**
	 * 设备型号：闸机四合一时，SN为4330
	 *         窄闸、宽闸等小型闸机并控制板时，SN为3180
	 *         第三代判图仪SN为2180
	 *         第二代判图仪模拟的SN为2110
	 *         小设备SN为5030
	 *         危险温度探测器为ZKTD_RCX300
	 *         第三方射线输入为IPC
	 */
	public static final String SIS_DEV_TYPE_GATE = "4330";
	/**
	 * The model codes are digit strings; leading or trailing spaces from input would make an
	 * equals check fail.
	 */
	public static final String SIS_DEV_TYPE_GATE2 = "3180";
	public static final String SIS_DEV_TYPE_GATE3 = "2180";
	public static final String SIS_DEV_TYPE_GATE4 = "2110";
	public static final String SIS_DEV_TYPE_DEVICE = "5030";
	/**
	 * Unlike the four-digit codes above, this model string and the two after it contain letters
	 * and separators.
	 */
	public static final String SIS_DEV_TYPE_IED = "ZK-E8800D";
	public static final String SIS_DEV_TYPE_ZKLD5000 = "ZK-LD5000";
	public static final String SIS_DEV_TYPE_THERMAL_IMAGING = "ZKTD_RCX300";
	/**
	 * "IPC" here is uppercase, while SIS_BINDING_TYPE_IPC is "ipc"; the two are not equal.
	 */
	public static final String SIS_DEV_TYPE_IPC = "IPC";
	public static final String SIS_DEV_TYPE_VID = "VID";

	/**
	 * 应用设置地图使用的类型
	 * 
	 */
	public static final String SIS_MAP_TYPE_GATE = "SisGateDevice";
	/**
	 * Map type tags add a "Sis" prefix to the device type names, so "SisDevice" does not equal
	 * SIS_DEV_TYPE_DEVICE_All "XDevice".
	 */
	public static final String SIS_MAP_TYPE_DEVICE = "SisDevice";

	/**
	 * 实时监控设备地图状态
	 * 
	 */
	public static final String SIS_RT_DEV_STATE_OFFLINE = "0";
	/**
	 * Here "1" means online, while SIS_DEV_STATUS_ONLINE uses "0" for online. The two string pairs
	 * give opposite meanings to the same digits, so values from one must not be read with the
	 * other.
	 */
	public static final String SIS_RT_DEV_STATE_ONLINE = "1";

	/**
	 * 实时监控非设备地图默认值
	 */
	public static final String SIS_RT_GATE_DEFAULT = "0";
	/**
	 * Both defaults are "0", the same string as SIS_RT_DEV_STATE_OFFLINE, so a default cannot be
	 * told apart from an offline state by value alone.
	 */
	public static final String SIS_RT_DEVICE_DEFAULT = "0";



	/**
	 * 实时监控设备地图 设备类型
	 * 
	 */
	public static final short SIS_RT_DEV_TYPE_DEVICE = 0;
	/**
	 * Device is 0 and gate is 1 in these short codes. The four values run from 0 to 3 without
	 * gaps.
	 */
	public static final short SIS_RT_DEV_TYPE_GATE = 1;
	public static final short SIS_RT_DEV_TYPE_IED = 2;
	/**
	 * Is the largest of these codes. A new type would take 4 to keep the run unbroken.
	 */
	public static final short SIS_RT_DEV_TYPE_ZKLD5000 = 3;
	
	/**
	 * 感知设备心跳key前缀，每个设备单独记录
	 */
	public static final String SICM_SISPERCEPTION_HEARTBEAT="sis:sicm_sisperception_heartbeat_";
	

	/**
	 * 设备监控
	 */
	public static final String SIS_DEVICE_MONITOR = "sis:sis_device_monitor_";
	/**
	 * 闸机设备状态
	 */
	public static final String SIS_GATE_DEVICE_STATUS = "sis:sis_gate_device_status_";

	/**
	 * 热成像设备监控
	 */
	public static final String SIS_THERMOGRAPHY_DEVICE_MONITOR = "sis:sis_thermography_device_monitor_";
	/**
	 * IED告警：上一次心跳的时间
	 */
	public static final String SIS_IED_HEARBEAT = "sis:sis_ied_hearbeat_";

	/**
	 * 液体分析仪时间
	 */
	public static final String SIS_ZKLD_STATUS_TIME = "sis:sis_zk-ld5000_device_status_time_";
	/**
	 * 闸机实时工作参数通过次数
	 */
	public static final String SIS_GATE_RT_PERSON_COUNT= "sis:sis_gate_rt_work_param_log_person_count_";

	/**
	 * 闸机实时工作参数报警次数
	 */
	public static final String SIS_GATE_RT_ALARM_TIMES = "sis:sis_gate_rt_work_param_log_alarm_times_";

	/**
	 * 闸机交易报警次数统计
	 */
	public static final String SIS_GATE_TRANSACTION_ALARM_COUNT = "sis:sis_gate_transaction_alarm_count_";

	
	/**
	 * 设备监控 默认 设备离线 存储的时间，单位为秒
	 */
	public static final short SIS_DEVICE_KEY_DEFAULT_TIME = 60;

	/**
	 * 第三方设备信息
	 */
	public static final String SIS_XRAYTHIRD_STATUS = "sis:sis_xraythird_status_";

	/**
	 * sis-alarm_light对照表
	 */
	public static final String SIS_ALARM_LIGHT_LIST = "sis:sis_alarm_light_list";
	
	/**
	 * 拼接成sn的key：sis:sis_zk-sis_gate_rt_work_param_log_person_count_+流水号(通过次数)
	 */
	public static final String SIS_ZK_SIS_GATE_RT_WORK_PARAM_LOG_PERSON_COUNT = "sis:sis_zk-sis_gate_rt_work_param_log_person_count_";
	
	/**
	 * 设备型号key
	 */
	public static final String SIS_MOU_TYPE_DEVICE = "sis:sis_model_type_";
	
	/**
	 * 设备上下线状态，在线
	 */
	public static final String SIS_DEV_STATUS_ONLINE = "0";
	
	/**
	 * 设备上下线状态，离线
	 */
	public static final String SIS_DEV_STATUS_OFFLINE = "1";
	
	/**
	 * 闸机通信设备控制电机，自动识别
	 */
	public static final String START_CONTROL = "startControl";

	/**
	 * The control action names are camelCase strings compared by exact value, so "stopcontrol"
	 * would not match.
	 */
	public static final String STOP_CONTROL = "stopControl";
	
	public static final String REVERSE_MOTOR = "reverseMotor";

	public static final String STOP_MOTOR = "stopMotor";

	/**
	 * No space before the value, unlike its neighbours; the string itself is unaffected.
	 */
	public static final String FORWARD_MOTOR ="forwardMotor";
	
	public static final String START_MAINTAIN = "startMaintain";

	public static final String STOP_MAINTAIN = "stopMaintain";
	
	public static final String START_RAY = "startRay";

	public static final String STOP_RAY = "stopRay";
	
	/**
	 * Has the same value as SIS_PERSON_DEVICE_SELECT_NO, "noSelected", so either constant matches
	 * it.
	 */
	public static final String DEV_PERSION_NO_SELECTED = "noSelected";
	
	/**
	 * Is lowercase "selected", while SIS_PERSON_DEVICE_SELECT is "Selected". equals treats the two
	 * as different.
	 */
	public static final String DEV_PERSION_SELECTED = "selected";
	
	/**
	 * The value is the plain string "no", not a path.
	 */
	public static final String SIS_MAP_SAVE_MODIFY_PATH = "no";
	
	public static final String SIS_MAP_ADD_ENTITY_TO_MAP = "addEntityToMap";
	
	public static final String SIS_MAP_REQUEST_FLAG = "flag";
	
	/**
	 * Both this and SIS_PACKAGE_TRANSACTION_INTELLIGENCE are "1", so a value alone does not show
	 * which flag it came from.
	 */
	public static final String SIS_PACKAGE_TRANSACTION_ISLABLE = "1";
	
	public static final String SIS_PACKAGE_TRANSACTION_INTELLIGENCE = "1";
	
	public static final String SIS_PERSON_DEVICE_SELECT_NO = "noSelected";
	
	public static final String SIS_PERSON_DEVICE_SELECT = "Selected";

	
	/**
	 * Reads like a message key rather than display text.
	 */
	public static final String SIS_RT_MONITOR_COMMON_OP_SUCCEED = "common_op_succeed";
	
	/**
	 * This and the keys below are short lowercase field names, such as "model", "sn" and
	 * "file_name".
	 */
	public static final String SIS_REGISTRY_DEVICE_MODEL = "model";
	
	public static final String SIS_PACKAGE_TRANSACTION_FILE_NAME = "file_name";
	
	public static final String SIS_PACKAGE_TRANSACTION_VIEW2 = "view2";
	
	public static final String SIS_REGISTRY_DEVICE_SN = "sn";
	
	/**
	 * "0" stands for true here.
	 */
	public static final String SIS_GATE_DEVICE_STATUS_TRUE = "0";
	
	/**
	 * Is "connect"; a field of that name sits next to "deal_time" from SIS_DEV_DEVICE_DEAL_TIME.
	 */
	public static final String SIS_DEV_DEVICE_STATUS_KEY = "connect";
	
	public static final String SIS_DEV_DEVICE_DEAL_TIME = "deal_time";
	

	
	/**
	 * "person_count" and "alarm_times" are shorter field names than the "sis:" counters above that
	 * hold the same words.
	 */
	public static final String SIS_GATE_PERSON_COUNT = "person_count";
	
	public static final String SIS_GATE_ALARM_TIMES = "alarm_times";
	
	/*
	 * 定时删除数据
	 */
	public static final String SIS_DEVICE_SAVEDATA_SWITCH = "sis.deviceSaveDataSwitch";
	
	/**
	 * The settings keys use a "sis." dot prefix, while store keys use "sis:". Mixing the two
	 * separators yields a different key.
	 */
	public static final String SIS_DEVICE_SAVEDATA_DAY = "sis.deviceSaveDataDay";
	
	public static final String SIS_CARUNDER_SAVEDATA_SWITCH = "sis.carUnderSaveDataSwitch";
	
	/**
	 * Pairs with SIS_CARUNDER_SAVEDATA_SWITCH, the same way the device day key pairs with its
	 * switch.
	 */
	public static final String SIS_CARUNDER_SAVEDATA_DAY = "sis.carUnderSaveDataDay";
	//危险物品告警开关
	public static final String SIS_DANGEROUS_TYPE = "sis.dangerousGoods";
	//区域范围限制开关
	public static  String SIS_AREA_CHECK_VALUE = "sis:sis_area_check_value";
	//危险品类型选择开关
	public static  String SIS_DANGEROUS_CHECK_TYPE = "sis:sis_dangerous_check_type";
	
	
	
	/**
	 *培训模块一次下载图片最大值
	 */
	public static final String SIS_TRAINING_SAVE_MAX_IMG = "sis.trainingSaveMaxImg";
	
	/**
	 *向其他模块下载图片最大值
	 */
	public static final String SIS_TRAINING_SEND_MAX_IMG = "sis.trainingSendMaxImg";
	
	/**
	 * AT设备
	 */
	public static final String SIS_DEV_TYPE_ATDEV = "sis.atDevice";
	
	/**
	 * Uses the dot form "sis.saveDateParams", while SIS_IS_SAVE_DATE_PARAMS uses the colon form
	 * "sis:isSaveDateParams"; they are different keys.
	 */
	public static final String SIS_SAVE_DATE_PARAMS = "sis.saveDateParams";
	
	/*
	 * 接到数据后是否需要保存数据
	 */
	public static final String SIS_IS_SAVE_DATE_PARAMS = "sis:isSaveDateParams";
	
	/*
	 * 车底扫描功能开启状态
	 */
	public static final String SIS_DEV_STATE_CAR_UNDER = "sis.stateCarUnder";
	
	/*
	 * 安检门是否启用同步
	 */
	public static final String SIS_DEV_GATE_IS_SYNC = "sis.gateIsSync";
	
	/**
	 * Is a human-readable label in Chinese paired with the key SIS_DEV_GATE_IS_SYNC, not a key
	 * itself.
	 */
	public static final String SIS_DEV_GATE_IS_SYNC_NAME = "安检门是否开启同步";
	
	/**
	 * 检查设备心跳的间隔时间，比如，有些设备是60s发一次心跳
	 * 
	 */
	public static int SISDEV_HEARTBEAT_DIF = 60*1000;
	
	/**
	 * A single fixed key with no trailing underscore, so no suffix is expected.
	 */
	public static final String SIS_REAL_SEND_MESSAGE = "sis:sis_real_send_message";
	
	/**
	 * Ends in an underscore, so each device appends its own suffix, as the perception heartbeat
	 * key does.
	 */
	public static final String SICM_SISTHERMOGRAPHY_HEARTBEAT="sis:sicm_sisthermography_heartbeat_";
	
	/**
	 * Has no trailing underscore, so it names one shared key.
	 */
	public static final String SICM_SISTHERMOGRAPHY_INFRARED_AIOM_PICTURE="sis:sicm_sisthermography_infrared_aiom_picture";
	/**
	 * 关闭所有预警灯告警，队列
	 */
	public static final String SIS_WARN_MESSAGE = "sis:sis_warn_massage"; 
	
	/*
	 * 红外图地址
	 */
	public static final String SIS_SISTHERMOGRAPHYINFO_FOLDER="fileresource"+ File.separator + "sis" 
			+ File.separator + "thermography";
	
	/*
	 * 车下扫描图片地址
	 */
	public static final String SIS_CARUNDER_FOLDER=File.separator + "upload"
			+File.separator + "sis" 
			+ File.separator + "carUnderInfo";
	
	/*
	 * mail接收图片保存地址
	 */
	public static final String SIS_MAIL_FOLDER=File.separator + "upload"
			+File.separator + "sis" 
			 + File.separator + "mailInfo";
	public static final String SIS_WARN_MAIL_FOLDER=File.separator + "upload"
			+File.separator + "sis" 
			 + File.separator + "warnMailInfo";
	
	//液体分析仪分析类型
	public static final String SIS_LIQUID_METAL_SAFETY = "metal_safety";
	
	/**
	 * The four analysis types combine metal or nonmetal with safety or danger, giving two by two
	 * values.
	 */
	public static final String SIS_LIQUID_METAL_DANGER = "metal_danger";
	
	public static final String SIS_LIQUID_NONMETAL_SAFETY = "nonmetal_safety";
	
	public static final String SIS_LIQUID_NONMETAL_DANGER = "nonmetal_danger";
	
	/**
	 * "1" marks nonmetal and "0" marks metal, so the digit does not follow the order of the names.
	 */
	public static final String SIS_LIQUID_IS_NONMETAL = "1";
	
	public static final String SIS_LIQUID_IS_METALR = "0";
	
	//液体危险品=1，安全品=0
	public static final String SIS_LIQUID_IS_DANGERL = "1";
	
	/**
	 * "0" is safe and "1" dangerous. Like the metal flags, these are strings, not numbers.
	 */
	public static final String SIS_LIQUID_IS_NONDANGERL = "0";
	
	/**
	 * A different model string from SIS_DEV_TYPE_ZKLD5000, so checks against one do not cover the
	 * other.
	 */
	public static final String SIS_LIQUID_TYPE = "ZK-LD4000";
	
	/**
	 * 查干交易危险品种类redis存储
	 */
	public static final String SIS_DANGEROUS_TYPE_FOR_PACK = "sis:sis_dangerous_type_for_pack";
	
	/**
	 * #SIS数据统计首页部分设备统计数量，包裹数量
	 */
	public static final String SIS_PACKAGE_COUNT = "sis:package_count_";
	
	/**
	 * The daily counters end in an underscore, so a suffix is appended to make each full key.
	 */
	public static final String SIS_PACKAGE_TODAY = "sis:package_today_";
	
	public static final String SIS_POPLE_TODAY = "sis:people_today_";
	
	public static final String SIS_GATE_TODAY = "sis:gate_today_";
	
	/**
	 * Pairs with SIS_GATE_TODAY; the "war" variant sits next to each plain counter.
	 */
	public static final String SIS_GATE_WAR_TODAY = "sis:gate_war_today_";
	
	public static final String SIS_THERMOGRAPHY_TODAY = "sis:thermography_today_";
	
	/**
	 * Mirrors SIS_GATE_WAR_TODAY for thermography.
	 */
	public static final String SIS_THERMOGRAPHY_WAR_TODAY = "sis:thermography_war_today_";
	
	/**
	 * SIS首页chart包裹数量统计部分(包裹数量，nnn,war)
	 */
	public static final String SIS_PACKAGE_COUNT_SUM_FORCHART = "sis:package_count_sum_forchart";
	
	/**
	 * 车底
	 */
	public static final String SIS_CAR_UNDER_STATUS = "sis:sis_car_under_status";
	/**
	 * Ends in an underscore so a suffix can be appended, while SIS_CAR_UNDER_STATUS above has
	 * none.
	 */
	public static final String SIS_CAR_UNDER = "sis:sis_car_under_";
	/**
	 * The QUENE spelling is part of the value, and lookups must use it as written.
	 */
	public static final String SIS_CAR_UNDER_INFO_QUERY_QUENE ="sis:sis_car_under_info_query_quene";

	/**
	 * 权限类型types
	 */
	public static final String SIS_BINDING_TYPE_ROOT = "root";
	
	/**
	 * The binding type names are lowercase except "carUnder". Each is compared by exact value.
	 */
	public static final String SIS_BINDING_TYPE_TYPE = "type";
	
	public static final String SIS_BINDING_TYPE_AREA = "area";
	
	public static final String SIS_BINDING_TYPE_DEVICE = "device";
	
	public static final String SIS_BINDING_TYPE_GATE = "gate";
	
	public static final String SIS_BINDING_TYPE_CARUNDER = "carUnder";
	
	/**
	 * "avd" appears only among the binding types; no other constant here carries that value.
	 */
	public static final String SIS_BINDING_TYPE_AVD = "avd";
	
	public static final String SIS_BINDING_TYPE_THERMOGRAPHY = "thermography";
	
	/**
	 * Same value as SIS_DEV_TYPE_LIQUID.
	 */
	public static final String SIS_BINDING_TYPE_LIQUID = "liquid";
	
	public static final String SIS_BINDING_TYPE_BOLLARD = "bollard";
	
	public static final String SIS_BINDING_TYPE_SENTINEL = "sentinel";
	
	/**
	 * Lowercase "ipc", unlike the model code SIS_DEV_TYPE_IPC "IPC".
	 */
	public static final String SIS_BINDING_TYPE_IPC = "ipc";
}
