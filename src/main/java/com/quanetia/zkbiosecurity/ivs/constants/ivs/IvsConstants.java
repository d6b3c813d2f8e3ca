/*
 * Gathers the shared values of a video-surveillance module in one holder: digit-string codes for
 * device types, statuses and list types, alarm and event names, numeric limits, upload paths, and
 * lookup tables filled in static initializer blocks. Primitive and String fields with literal
 * values are compile-time constants, so the Java compiler copies them into each class that reads
 * them, and changing one means recompiling those readers. Boxed Integer and Short fields and all
 * collections are read at run time instead. The static blocks run once, in textual order, when the
 * class is first initialised, and the later event lists copy the earlier ones, so that order has
 * to be kept. Every collection is an ordinary HashMap, LinkedHashMap, ArrayList or HashSet shared
 * by all callers in the JVM.
 */
package com.quanetia.zkbiosecurity.ivs.constants.ivs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static fields and static blocks, so everything is reached through the class name;
 * reading a compile-time String or primitive constant does not initialise the class, while the
 * first read of a collection or boxed field runs every static block below.
 */
public class IvsConstants {

	/**
	 * 模块中英文语言配置
	 */
	public static final String LANGUAGE_CHINESE = "zh-CN";

	public static final String LANGUAGE_ENGLISH = "en-US";

	/**
	 * Same two languages as the pair above, spelled with an underscore instead of a hyphen;
	 * "zh-CN".equals("zh_CN") is false, so a value must be checked against the spelling its source
	 * uses.
	 */
	public static final String IVS_LANGUAGE_CHINESE = "zh_CN";

	public static final String IVS_LANGUAGE_ENGLISH = "en_US";


	/**
	 * 传递参数值：已选中
	 */
	public static final String IVS_SELECTED = "selected";

	/**
	 * 传递参数值：未选中
	 */
	public static final String IVS_NOSELECTED = "noSelected";

	/**
	 * 日期的数据类型
	 */
	public static final String IVS_DATE_TYPE = "java.util.Date";

	/**
	 * 日期的数据类型
	 */
	public static final String IVS_TIMESTAMP_TYPE = "java.sql.Timestamp";

	/**
	 * 匹配ping返回结果（耗时及TTL）的正则表达式
	 */
	public static final String IVS_PATTERN_TYPE = "(\\d+ms)(\\s+)(TTL=\\d+)";

	/**
	 * 上下接设备类型
	 */
	public static final String IVS_DEVE_TYPE = "0";

	/**
	 * Device-type codes are digit strings, not numbers: compare them with equals, and note that
	 * "10".compareTo("9") is negative, so sorting them as text puts "10" before "9". The same
	 * digits are the keys of PARENT_DEV_TYPE and EDGE_DEVICE_TYPE_EVENT further down.
	 */
	public static final String NVR_DEVE_TYPE = "2";

	public static final String CLOUD_DEVE_TYPE = "4";

	public static final String SDC_DEVE_TYPE = "5";

	public static final String ZKNVR_DEVE_TYPE = "7";

	public static final String TIANDY_DEVE_TYPE = "9";

	public static final String HIKVISON_DEVE_TYPE = "10";

	public static final String ONVIF_DEVE_TYPE = "11";

	public static final String ONVIF_IPC_TYPE = "12";

	public static final String ONVIF_IPC_TYPE_FLAG = "1";

	public static final String ZKIPC_DEVE_TYPE = "13";

	public static final String DHNVR_DEVE_TYPE = "14";

	/**
	 * EDGE_DEVICE_TYPE_EVENT maps this code "15" to T1_BOX_EVENT, while "16" on the next field
	 * maps to X1_BOX_EVENT; the two lists differ, so swapping these values would swap the event
	 * sets offered for the two box types.
	 */
	public static final String AI_BOX_TPE = "15";

	public static final String T2_BOX_TYPE = "16";

	public static final String TPLINK_TYPE = "18";

	/**
	 * The two success values differ ("0" here, "1" next), so a result has to be checked against
	 * the convention of the interface that produced it; "0".equals(null) is false, so a missing
	 * result matches neither.
	 */
	public static final String SUCCESS_CODE = "0";

	public static final	String SUCCESS_CODE_1 = "1";

	public static final	String SUCCESS_TIP_CODE = "tipCode";

	/**
	 * Several status fields reuse the same digit: OFF_LINE, SUB_FAIL, SEND_FAIL, SUBS_FAIL and
	 * VIS_DISABLE all hold "0". String.equals cannot tell which constant a value was meant for;
	 * only the field the value came from gives it its meaning.
	 */
	public static final String OFF_LINE = "0";

	public static final String ON_LINE = "1";

	public static final String NO_LOGIN = "2";

	public static final String ALREADY_EDITED = "1";

	public static final String SUB_SUCCESS = "1";

	public static final String SUB_FAIL = "0";
	/**
	 * 跳转来源为边缘服务器
	 */
	public static final String IS_FROM_LOCAL = "0";
	/**
	 * 跳转来源为云服务器
	 */
	public static final String IS_FROM_CLOUD = "1";

	public static final String IS_FROM_TYEP_PARENT_DEV = "1";

	public static final String IS_FROM_TYEP_SDC = "2";

	/**
	 * Matches a key of IVS_CAMERA_TYPE, which turns "BULLET" into "4"; IVS_CAMERA_NUM_TYPE turns
	 * "4" back into "BULLET".
	 */
	public static final String CLOUD_VID_CAMERA_TYPE = "BULLET";

	public static final String CLOUD_VID_VENDOR_TYPE = "HUAWEI";
	/**
	 * 云SDC服务器
	 */
	public static final String CLOUD_SDC_CODE = "2";
	/**
	 * 本地SDC服务器
	 */
	public static final String LOCAL_SDC_CODE = "1";

	public static final String OP_ADD = "add";

	public static final String LOGIN_TYPE_NORMAL="0";
	public static final String LOGIN_TYPE_RELOGIN="1";

	/**
	 * 任务仅显示编辑状态不可重新编辑
	 */
	public static final String TASK_SHOW_EDIT = "0";

	public static final String PARENT_DEVICE_SUBTYPE_CHANGE_STATUS = "parentDeviceChangeStatus";

	public static final String PARENT_DEVICE_SUBTYPE_DELETE_STATUS = "parentDeviceDeleteStatus";

	public static final String PARENT_DEVICE_SUBTYPE_ADD_STATUS = "parentDeviceAddStatus";

	public static final String PARENT_DEVICE_SUBTYPE_UPDATE_STATUS = "parentDeviceUpdateStatus";

	public static final String PARENT_DEVICE_CHANGE_CAMERA = "parentDeviceChangeCamera";

	public static final String CHANNEL_CHANGE = "channelChange";

	public static final String CHANNEL_CHANGE_STATUS = "channelChangeStatus";

	public static final String CAMERA_CHANGE = "cameraChange";

	/**
	 * Tree node kinds: "1" for a device node and "2" for a group node; these are the same digits
	 * as IS_FROM_TYEP_PARENT_DEV and IS_FROM_TYEP_SDC, so the field holding the value decides its
	 * meaning.
	 */
	public static final String TYPE_DEVICE = "1";

	public static final String TYPE_GROUP = "2";

	//ivs控制授权模块
	public static final String EVENT_MODULE_NAME="ivs";
	//ivs传递给控制的事件code
	//人员数量异常
	public static final String ALARM_HUMAN_COUNT = "ALARM_HUMAN_COUNT";
	//通道状态
	public static final String CHANNEL_STATUS = "CHANNEL_STATUS";
	/**
	 * Mixed-case names with an underscore, unlike the upper-case ALARM_ codes around them;
	 * matching is exact, so "OVER_LINE" or "over_line" would not equal OVER_LINE.
	 */
	public static final String OVER_LINE = "Over_Line";
	public static final String REGION_IN = "Region_In";
	//人流量
	public static final String PEOPLE_COUNT = "People_Count";
	//人流密度
	public static final String PEOPLE_DENSITY = "People_Density";
	//区域人员拥挤
	public static final String ALARM_CROWD_DENSITY_DETECT = "ALARM_CROWD_DENSITY_DETECT";
	//口罩
	public static final String ALARM_FACE_MASK = "Mask";
	//重复访客
	public static final String REPEAT_VISITOR ="REPEAT_VISITOR";
	//人脸抓拍
	public static final String FACE_CAPTURE ="FACE_CAPTURE ";
	//人脸检测
	public static final String ALARM_FACE_DETECTION = "ALARM_FACE_DETECTION";
	//其他算法配置
	public static final String PARENT_DEVICE_ALGORITHM ="ivs.algorithm.";
	//敏感信息保护
	public static final String SENSITIVE_INFORMATION_PROTECTION ="ivs.information.";

	//名单分组类型
	public static final String GROUP_BLACK = "2";
	/**
	 * GROUP_BLACK "2" and GROUP_WHITE "3" hold the same digits as TYPE_BAND_LIST and
	 * TYPE_ALLOW_LIST further down, and are the keys IVS_GROUP_TYPE turns into 301 and 300;
	 * GLOBAL_LINKAGE_EVENTS then gives 300 the white record label and 301 the black one.
	 */
	public static final String GROUP_WHITE = "3";
	public static final String GROUP_RED = "4";
	public static final String VISALLOW_LIST = "5";
	public static final String VISBAND_LIST = "6";

	/**
	 * Each ALARM_BEHAVIOR_ANALYSIS_ code here and further down starts with the text of
	 * ALARM_TYPE_CODE_BEHAVIOR, so startsWith("ALARM_BEHAVIOR") is true for all seven of them.
	 */
	public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_INVASION = "ALARM_BEHAVIOR_ANALYSIS_INVASION";

	public static final String SEND_SUCCESS = "1";
	public static final String SEND_FAIL = "0";

	public static final String REBOOT_RESTORE = "1";
	public static final String REBOOT_NOT_RESTORE = "0";

	public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE = "ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE";
	public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_ENTER = "ALARM_BEHAVIOR_ANALYSIS_ENTER";
	public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_EXIT = "ALARM_BEHAVIOR_ANALYSIS_EXIT";
	public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_FASTMOVE = "ALARM_BEHAVIOR_ANALYSIS_FASTMOVE";
	public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_WANDER = "ALARM_BEHAVIOR_ANALYSIS_WANDER";
	public static final String CODE_ALARM_BEHAVIOR_ANALYSIS_FIRE = "ALARM_BEHAVIOR_ANALYSIS_FIRE";


	/**
	 * Keys are the device-type digit strings; get returns null for any code not put here, e.g.
	 * "3", "8" or "17". Two pairs share a value ("11" with "12", "7" with "13"), so this map
	 * cannot be inverted into a one-to-one reverse lookup.
	 */
	public static final Map<String,String> PARENT_DEV_TYPE = new HashMap<>();
	static {
		PARENT_DEV_TYPE.put( "0", "ivs_parent_device_IVS1800");
		// Keys "1" and "6" have no named device-type constant in this class, so they can only be
		// reached with the literal digit.
		PARENT_DEV_TYPE.put( "1", "ivs_parent_device_IVS3800");
		PARENT_DEV_TYPE.put( "2", "ivs_parent_device_NVR800");
		PARENT_DEV_TYPE.put( "4", "ivs_parent_device_CLOUD");
		PARENT_DEV_TYPE.put( "5", "ivs_parent_device_SDC");
		PARENT_DEV_TYPE.put( "6", "ivs_parent_device_CLOUDSDC");
		PARENT_DEV_TYPE.put( "7", "ivs_parent_device_ZKNVR");
		PARENT_DEV_TYPE.put( "9", "ivs_parent_device_tianDy");
		PARENT_DEV_TYPE.put( "10", "ivs_parent_device_HIKVISION");
		PARENT_DEV_TYPE.put( "11", "ivs_parent_device_ONVIF");
		PARENT_DEV_TYPE.put( "12", "ivs_parent_device_ONVIF");
		PARENT_DEV_TYPE.put( "13", "ivs_parent_device_ZKNVR");
		PARENT_DEV_TYPE.put( "14", "DHNVR");
		PARENT_DEV_TYPE.put( "15", "ivs_parent_device_AIBox1");
		PARENT_DEV_TYPE.put( "16", "ivs_parent_device_AIBox2");
		PARENT_DEV_TYPE.put( "18", "ivs_parent_device_TPLink");
	}


	/**
	 * ZK视频设备高清
	 */
	public static final String IVS_VIDEO_QUALITY_HIGH_STR="0";

	public static final String IVS_VIDEO_QUALITY_HIGH_CODE="Highest";

	/**
	 * Device quality names that count as the high tier, whose index string and code are the two
	 * fields above; "Highest" is both the tier code and a list member, so testing list membership
	 * also accepts the tier's own code. The three tier lists share no entry, so a name falls into
	 * at most one tier.
	 */
	public static final List<String> IVS_VIDEO_QUALITY_HIGH = new ArrayList<String>();
	static {
		IVS_VIDEO_QUALITY_HIGH.add("Higher");
		IVS_VIDEO_QUALITY_HIGH.add("Highest");
	}
	/**
	 * ZK视频设备中等画质
	 */
	public static final String IVS_VIDEO_QUALITY_MED_STR="1";

	public static final String IVS_VIDEO_QUALITY_MED_CODE="Medium";

	public static final List<String> IVS_VIDEO_QUALITY_MED = new ArrayList<String>();
	static {
		IVS_VIDEO_QUALITY_MED.add("Medium");
	}
	/**
	 * ZK视频设备低画质
	 */
	public static final String IVS_VIDEO_QUALITY_LOW_STR="2";

	public static final String IVS_VIDEO_QUALITY_LOW_CODE="Lowest";

	/**
	 * The low tier accepts three names; List.contains is case-sensitive, so "lowest" in lower case
	 * matches no tier at all.
	 */
	public static final List<String> IVS_VIDEO_QUALITY_LOW = new ArrayList<String>();
	static {
		IVS_VIDEO_QUALITY_LOW.add("Lower");
		IVS_VIDEO_QUALITY_LOW.add("Low");
		IVS_VIDEO_QUALITY_LOW.add("Lowest");
	}

	/**
	 * Weekday names in English with a capital first letter, matching DayOfWeek-style display text
	 * only after case conversion, since "MONDAY".equals(MONDAY) is false.
	 */
	public static final String MONDAY ="Monday";
	public static final String TUESDAY ="Tuesday";
	public static final String WEDNESDAY ="Wednesday";
	public static final String THURSDAY ="Thursday";
	public static final String FRIDAY ="Friday";
	public static final String SATURDAY ="Saturday";
	public static final String SUNDAY ="Sunday";

	/**
	 * Numbering starts at Sunday = 0 and ends at Saturday = 6, unlike
	 * java.time.DayOfWeek.getValue(), which runs Monday = 1 to Sunday = 7; converting takes value
	 * % 7, e.g. Sunday 7 % 7 = 0 and Wednesday 3 % 7 = 3. Calendar.DAY_OF_WEEK runs Sunday = 1 to
	 * Saturday = 7, so there it is value - 1.
	 */
	public static final Integer SUNDAY_0 = 0;
	public static final Integer MONDAY_1 = 1;
	public static final Integer TUESDAY_2 = 2;
	public static final Integer WEDNESDAY_3 = 3;
	public static final Integer THURSDAY_4 = 4;
	public static final Integer FRIDAY_5 = 5;
	public static final Integer SATURDAY_6 = 6;

	/**
	 * Capitalised rule names; the IVS_ fields further down hold the same words with a lower-case
	 * first letter, so equals keeps the two sets apart while equalsIgnoreCase would pair them.
	 */
	public static final String PERIMETER_ZONE = "PerimeterZone";
	public static final String PERIMETER_LINE = "PerimeterLine";
	public static final String AREA_ENTER = "AreaEnter";
	public static final String AREA_EXIT = "AreaExit";
	public static final String LOITERING = "Loitering";
	public static final String FAST_MOVE = "FastMove";
	public static final String ITEM_LEAVE = "ItemLeave";
	public static final String ITEM_MOVE = "ItemMove";
	public static final String ELECTRO_MOBILE = "ElectroMobile";
	public static final String CROSS_COUNTING= "CrossCounting";
	public static final String QUEUE_DETECT= "QueueDetect";
	public static final String CROWD_DENSITY= "CrowdDensity";
	public static final String LEAVE_DETECT= "LeaveDetect";
	public static final String MASK_ALARM= "MaskAlarm";
	public static final String SOUND_DETECT= "SoundDetect";
	public static final String LENS_BLOCKING= "LensBlocking";
	public static final String MOTION_DETECT= "MotionDetect";
	public static final String THIRD_PARTY_ALGORITHM= "ThirdPartyAlgorithm";
	public static final String VEHICLE_ILLEGAL_PARK= "VehicleIllegalPark";

	/**
	 * Prepending this text to Base64-encoded image bytes forms a data URI; to decode such a URI,
	 * first strip the prefix with substring(IVS_BASE64_PREFIX.length()), which is 22 characters,
	 * because the decoder rejects the ':' , ';' and ',' it contains.
	 */
	public static final String IVS_BASE64_PREFIX = "data:image/jpg;base64,";

	public static final String EVENT_TYPE_NOTICE = "NOTICE";
	public static final String EVENT_TYPE_NORMAL = "NORMAL";
	public static final String EVENT_TYPE_IMPORTANT = "IMPORTANT";
	public static final String EVENT_TYPE_EMERGENCY = "EMERGENCY";

	/**
	 * 业务类报警Code
	 */
	public static final String ALARM_TYPE_CODE_FACE = "ALARM_FACE";
	/**
	 * These hold the same strings as ALARM_VEHICLE, ALARM_BEHAVIOR, ALARM_SITUATION_ANALYSIS and
	 * ALARM_GENERAL_BUSINESS further down, and the unnumbered face code above equals ALARM_FACE,
	 * so either name matches the same input; changing one field without its twin would split them.
	 */
	public static final String ALARM_TYPE_CODE_VEHICLE = "ALARM_VEHICLE";
	public static final String ALARM_TYPE_CODE_BEHAVIOR = "ALARM_BEHAVIOR";
	public static final String ALARM_TYPE_CODE_SITUATION = "ALARM_SITUATION_ANALYSIS";
	public static final String ALARM_TYPE_CODE_GENERAL = "ALARM_GENERAL_BUSINESS";



	public static final String FACE_CARD_MODE = "FaceCardMode";
	public static final String MICRO_CARD_MODE = "MicroCardMode";
	public static final String BEHAVIOR_ANALYSE_MODE = "BehaviorAnalyseMode";

	/**
	 * Lower-camel forms of the first nine capitalised rule names above, e.g. "perimeterZone"
	 * against "PerimeterZone"; code receiving either spelling must use the matching set.
	 */
	public static final String IVS_PERIMETER_ZONE = "perimeterZone";
	public static final String IVS_PERIMETER_LINE = "perimeterLine";
	public static final String IVS_AREA_ENTER = "areaEnter";
	public static final String IVS_AREA_EXIT = "areaExit";
	public static final String IVS_LOITERING = "loitering";
	public static final String IVS_FAST_MOVE = "fastMove";
	public static final String IVS_ITEM_LEAVE = "itemLeave";
	public static final String IVS_ITEM_MOVE = "itemMove";
	public static final String IVS_ELECTRO_MOBILE = "electroMobile";


	/**
	 * Maps event names reported by the device to message key strings. Most events come as
	 * _START/_END pairs with a key each, while ALARM_HANDSUP, ALARM_DISK_FULL,
	 * ALARM_ABNORMAL_SHUTDOWN and the OPERATE_ names stand alone; a name not listed returns null
	 * from get.
	 */
	public static final Map<String,String> ZKNVR_ALARM_TYPE = new HashMap<>();
	static {
		// ZKNVR报警类型
		ZKNVR_ALARM_TYPE.put( "ALARM_TYPE_MOVE_DECTION_START","ivs_zknvr_alarm_7");
		ZKNVR_ALARM_TYPE.put( "ALARM_TYPE_MOVE_DECTION_END","ivs_zknvr_alarm_8");
		ZKNVR_ALARM_TYPE.put( "ALARM_SHIELD_START","ivs_zknvr_alarm_13");
		ZKNVR_ALARM_TYPE.put( "ALARM_SHIELD_END","ivs_zknvr_alarm_14");
		ZKNVR_ALARM_TYPE.put( "ALARM_NO_SIGNAL_START","ivs_zknvr_alarm_15");
		ZKNVR_ALARM_TYPE.put( "ALARM_NO_SIGNAL_END","ivs_zknvr_alarm_16");
		ZKNVR_ALARM_TYPE.put( "ALARM_LOCAL_ALARM_INPUT_START","ivs_zknvr_alarm_9");
		ZKNVR_ALARM_TYPE.put( "ALARM_LOCAL_ALARM_INPUT_END","ivs_zknvr_alarm_10");
		ZKNVR_ALARM_TYPE.put( "ALARM_REMOTE_ALARM_INPUT_START","ivs_zknvr_alarm_11");
		ZKNVR_ALARM_TYPE.put( "ALARM_REMOTE_ALARM_INPUT_END","ivs_zknvr_alarm_12");
		ZKNVR_ALARM_TYPE.put( "ALARM_HANDSUP","ivs_zknvr_alarm_300");
		ZKNVR_ALARM_TYPE.put( "ALARM_DISK_FULL","ivs_zknvr_alarm_18");
		ZKNVR_ALARM_TYPE.put( "ALARM_DISK_FULL_START","ivs_zknvr_alarm_47");
		ZKNVR_ALARM_TYPE.put( "ALARM_DISK_FULL_END","ivs_zknvr_alarm_48");
		ZKNVR_ALARM_TYPE.put( "ALARM_NO_DISK_START","ivs_zknvr_alarm_43");
		ZKNVR_ALARM_TYPE.put( "ALARM_NO_DISK_END","ivs_zknvr_alarm_44");
		ZKNVR_ALARM_TYPE.put( "ALARM_DISK_LOST_CONNECTION_START","ivs_zknvr_alarm_71");
		ZKNVR_ALARM_TYPE.put( "ALARM_DISK_LOST_CONNECTION_END","ivs_zknvr_alarm_72");
		ZKNVR_ALARM_TYPE.put( "ALARM_DISK_SMART_ERROR_START","ivs_zknvr_alarm_41");
		ZKNVR_ALARM_TYPE.put( "ALARM_DISK_SMART_ERROR_END","ivs_zknvr_alarm_42");
		ZKNVR_ALARM_TYPE.put( "ALARM_NETWORK_INTERRUPTION_START","ivs_zknvr_alarm_49");
		ZKNVR_ALARM_TYPE.put( "ALARM_NETWORK_INTERRUPTION_END","ivs_zknvr_alarm_50");
		ZKNVR_ALARM_TYPE.put( "ALARM_IP_ADDRESS_CONFLICT_START","ivs_zknvr_alarm_51");
		ZKNVR_ALARM_TYPE.put( "ALARM_IP_ADDRESS_CONFLICT_END","ivs_zknvr_alarm_52");
		ZKNVR_ALARM_TYPE.put( "ALARM_ABNORMAL_SHUTDOWN","ivs_zknvr_alarm_40");
		ZKNVR_ALARM_TYPE.put( "ALARM_HDD_ERROR_START","ivs_zknvr_alarm_45");
		ZKNVR_ALARM_TYPE.put( "ALARM_HDD_ERROR_END","ivs_zknvr_alarm_46");
		ZKNVR_ALARM_TYPE.put( "ALARM_HDD_READ_ONLY_START","ivs_zknvr_alarm_73");
		ZKNVR_ALARM_TYPE.put( "ALARM_HDD_READ_ONLY_END","ivs_zknvr_alarm_74");
		ZKNVR_ALARM_TYPE.put( "ALARM_ARRAY_DEGRADATION_START","ivs_zknvr_alarm_75");
		ZKNVR_ALARM_TYPE.put( "ALARM_ARRAY_DEGRADATION_END","ivs_zknvr_alarm_76");
		ZKNVR_ALARM_TYPE.put( "ALARM_ARRAY_OFFLINE_START","ivs_zknvr_alarm_77");
		ZKNVR_ALARM_TYPE.put( "ALARM_ARRAY_OFFLINE_END","ivs_zknvr_alarm_78");
		ZKNVR_ALARM_TYPE.put( "ALARM_OBJECT_DETECTION_START","ivs_zknvr_alarm_23");
		ZKNVR_ALARM_TYPE.put( "ALARM_OBJECT_DETECTION_END","ivs_zknvr_alarm_24");
		ZKNVR_ALARM_TYPE.put( "ALARM_SCENE_CHANGE_START","ivs_zknvr_alarm_54");
		ZKNVR_ALARM_TYPE.put( "ALARM_SCENE_CHANGE_END","ivs_zknvr_alarm_55");
		ZKNVR_ALARM_TYPE.put( "ALARM_AUDIO_START","ivs_zknvr_alarm_56");
		ZKNVR_ALARM_TYPE.put( "ALARM_AUDIO_END","ivs_zknvr_alarm_57");
		ZKNVR_ALARM_TYPE.put( "ALARM_FIRE_DETECTION_START","ivs_zknvr_alarm_58");
		ZKNVR_ALARM_TYPE.put( "ALARM_FIRE_DETECTION_END","ivs_zknvr_alarm_59");
		ZKNVR_ALARM_TYPE.put( "ALARM_FACE_DETECTION_START","ivs_zknvr_alarm_60");
		ZKNVR_ALARM_TYPE.put( "ALARM_FACE_DETECTION_END","ivs_zknvr_alarm_61");
		ZKNVR_ALARM_TYPE.put( "ALARM_VQD_START","ivs_zknvr_alarm_68");
		ZKNVR_ALARM_TYPE.put( "ALARM_VQD_END","ivs_zknvr_alarm_69");
		// Motion detection appears here plain and with _PERSON and _CAR suffixes, each with its
		// own key; GLOBAL_LINKAGE_EVENTS_NO numbers only the suffixed bare names (263 and 264),
		// not the plain one.
		ZKNVR_ALARM_TYPE.put( "ALARM_MOTION_DETECTION_START","ivs_zknvr_alarm_99");
		ZKNVR_ALARM_TYPE.put( "ALARM_MOTION_DETECTION_END","ivs_zknvr_alarm_100");
		// The _START/_END names here are not keys of GLOBAL_LINKAGE_EVENTS_NO, which holds only
		// the bare form, e.g. "ALARM_TARGET_COUNT_PERSON" → 257; looking up
		// "ALARM_TARGET_COUNT_PERSON_START" there returns null unless the suffix is removed first.
		// Only the move-detection, no-signal and shield names have suffixed keys in both maps.
		ZKNVR_ALARM_TYPE.put( "ALARM_TARGET_COUNT_PERSON_START","ivs_zknvr_alarm_101");
		ZKNVR_ALARM_TYPE.put( "ALARM_TARGET_COUNT_PERSON_END","ivs_zknvr_alarm_102");
		ZKNVR_ALARM_TYPE.put( "ALARM_TARGET_COUNT_CAR_START","ivs_zknvr_alarm_103");
		ZKNVR_ALARM_TYPE.put( "ALARM_TARGET_COUNT_CAR_END","ivs_zknvr_alarm_104");
		ZKNVR_ALARM_TYPE.put( "ALARM_TRIPWIRE_DETECTION_PERSON_START","ivs_zknvr_alarm_105");
		ZKNVR_ALARM_TYPE.put( "ALARM_TRIPWIRE_DETECTION_PERSON_END","ivs_zknvr_alarm_106");
		ZKNVR_ALARM_TYPE.put( "ALARM_TRIPWIRE_DETECTION_CAR_START","ivs_zknvr_alarm_107");
		ZKNVR_ALARM_TYPE.put( "ALARM_TRIPWIRE_DETECTION_CAR_END","ivs_zknvr_alarm_108");
		ZKNVR_ALARM_TYPE.put( "ALARM_AREA_DETECTION_PERSON_START","ivs_zknvr_alarm_109");
		ZKNVR_ALARM_TYPE.put( "ALARM_AREA_DETECTION_PERSON_END","ivs_zknvr_alarm_110");
		ZKNVR_ALARM_TYPE.put( "ALARM_AREA_DETECTION_CAR_START","ivs_zknvr_alarm_111");
		ZKNVR_ALARM_TYPE.put( "ALARM_AREA_DETECTION_CAR_END","ivs_zknvr_alarm_112");
		ZKNVR_ALARM_TYPE.put( "ALARM_MOTION_DETECTION_PERSON_START","ivs_zknvr_alarm_113");
		ZKNVR_ALARM_TYPE.put( "ALARM_MOTION_DETECTION_PERSON_END","ivs_zknvr_alarm_114");
		ZKNVR_ALARM_TYPE.put( "ALARM_MOTION_DETECTION_CAR_START","ivs_zknvr_alarm_115");
		ZKNVR_ALARM_TYPE.put( "ALARM_MOTION_DETECTION_CAR_END","ivs_zknvr_alarm_116");
		ZKNVR_ALARM_TYPE.put( "ALARM_TEMPERATURE_START","ivs_zknvr_alarm_217");
		ZKNVR_ALARM_TYPE.put( "ALARM_TEMPERATURE_END","ivs_zknvr_alarm_218");
		ZKNVR_ALARM_TYPE.put( "ALARM_TEMPERATURE_POINT_START","ivs_zknvr_alarm_219");
		ZKNVR_ALARM_TYPE.put( "ALARM_TEMPERATURE_POINT_END","ivs_zknvr_alarm_220");
		ZKNVR_ALARM_TYPE.put( "ALARM_TEMPERATURE_LINE_START","ivs_zknvr_alarm_221");
		ZKNVR_ALARM_TYPE.put( "ALARM_TEMPERATURE_LINE_END","ivs_zknvr_alarm_222");
		ZKNVR_ALARM_TYPE.put( "ALARM_TEMPERATURE_REGION_START","ivs_zknvr_alarm_223");
		ZKNVR_ALARM_TYPE.put( "ALARM_TEMPERATURE_REGION_END","ivs_zknvr_alarm_224");
		ZKNVR_ALARM_TYPE.put( "ALARM_COLD_HOT_SPOT_START","ivs_zknvr_alarm_225");
		ZKNVR_ALARM_TYPE.put( "ALARM_COLD_HOT_SPOT_END","ivs_zknvr_alarm_226");
		ZKNVR_ALARM_TYPE.put( "OPERATE_LOCAL_USER_LOGIN","ivs_zknvr_alarm_1");
		ZKNVR_ALARM_TYPE.put( "OPERATE_REMOTE_USER_LOGIN","ivs_zknvr_alarm_2");
		ZKNVR_ALARM_TYPE.put( "OPERATE_USER_LOGOUT","ivs_zknvr_alarm_3");
		ZKNVR_ALARM_TYPE.put( "OPERATE_POWER_ON","ivs_zknvr_alarm_4");
		ZKNVR_ALARM_TYPE.put( "OPERATE_POWER_OFF","ivs_zknvr_alarm_5");
		ZKNVR_ALARM_TYPE.put( "OPERATE_RESTART","ivs_zknvr_alarm_6");
		ZKNVR_ALARM_TYPE.put( "OPERATE_MODIFY_SYSTEM_TIME","ivs_zknvr_alarm_25");
		ZKNVR_ALARM_TYPE.put( "OPERATE_BACKUP_VIDEO_OR_CAPTURE_DATA","ivs_zknvr_alarm_27");
		ZKNVR_ALARM_TYPE.put( "OPERATE_RESTORE_FACTORY_DEFAULTS","ivs_zknvr_alarm_28");
		ZKNVR_ALARM_TYPE.put( "OPERATE_EXPORT_CONFIGURATION","ivs_zknvr_alarm_29");
		ZKNVR_ALARM_TYPE.put( "OPERATE_INPORT_CONFIGURATION","ivs_zknvr_alarm_30");
		ZKNVR_ALARM_TYPE.put( "OPERATE_UPGRADE","ivs_zknvr_alarm_31");
		ZKNVR_ALARM_TYPE.put( "OPERATE_PASSWORD_RESET","ivs_zknvr_alarm_32");
		ZKNVR_ALARM_TYPE.put( "OPERATE_PARAMETER_SETTINGS","ivs_zknvr_alarm_33");
		ZKNVR_ALARM_TYPE.put( "OPERATE_DEPLOYMENT_OF_DEFENSE","ivs_zknvr_alarm_34");
		ZKNVR_ALARM_TYPE.put( "OPERATE_DEFENSIVE_WITHDRAWAL","ivs_zknvr_alarm_35");
		ZKNVR_ALARM_TYPE.put( "OPERATE_FORMAT_HARD_DRIVE","ivs_zknvr_alarm_36");
		ZKNVR_ALARM_TYPE.put( "OPERATE_SET_DISK_WORKING_MODE","ivs_zknvr_alarm_37");
		ZKNVR_ALARM_TYPE.put( "OPERATE_SET_DISK_GROUPING","ivs_zknvr_alarm_38");
		ZKNVR_ALARM_TYPE.put( "OPERATE_FORCE_RESTART","ivs_zknvr_alarm_53");
		ZKNVR_ALARM_TYPE.put( "OPERATE_CONFIGURE_LOCAL_ALARM_INPUT_PARAMETER","ivs_zknvr_alarm_70");
		ZKNVR_ALARM_TYPE.put( "OPERATE_SET_DISK_RECORDING_RETENTION_TIME","ivs_zknvr_alarm_79");
	}

	/**
	 * 订阅失败
	 */
	public static final String SUBS_FAIL = "0";

	/**
	 * 订阅成功
	 */
	public static final String SUBS_SUCCESS = "1";

	/**
	 * Key names read from or written to result maps; "resultCode" and "errorCode" are different
	 * keys, so a reader must know which one the producing side set.
	 */
	public static final String CODE_KEY = "resultCode";
	public static final String CODE_TEXT = "resultText";

	public static final String CODE_ERROR = "errorCode";
	public static final String CODE_KEY_CONTENT = "content";

	/**
	 * 服务器上ivs人员配置文件上传路径
	 */
	public static final String PERSON_CONF_FILE_PATH = "userConfig/ivs/personConf/";

	/**
	 * Every upload path here is relative and ends with "/", so a file name is appended directly,
	 * e.g. "upload/ivs/capture/" + "a.jpg"; the directory they resolve against is whatever base
	 * the caller joins them to.
	 */
	public static final String PERSON_CAPTURE_PATH = "upload/ivs/capture/";

	/**
	 * 存储人脸快照的路径
	 */
	public static final String IVS_ALARM_SNAPSHOT_PATH = "upload/ivs/snapshot/";

	/**
	 * 存储人脸全景图的路径
	 */
	public static final String IVS_ALARM_PANORAMA_PATH = "upload/ivs/panorama/";

	/**
	 * 存储快照的路径
	 */
	public static final String IVS_DSSERVER_SNAPSHOT_PATH = "upload/ivs/dsServer/snapshot/";
	/**
	 * 存储录像的路径
	 */
	public static final String IVS_DSSERVER_VIDEO_PATH = "upload/ivs/dsServer/video/";


	public static final String IVS_INTERCOM_SNAPSHOT_PATH = "upload/ivs/intercom/snapshot/";

	/**
	 * Ends with a colon so a key is built as prefix + identifier, e.g.
	 * "ivs:parentDevice:domainCode:" + "abc"; dropping the colon would merge the prefix into the
	 * identifier.
	 */
	public static final String VID_PAFRENT_DEVICE_DOMAINCODE = "ivs:parentDevice:domainCode:";

	/**
	 * Five labels in a fixed order, so positions 0 to 4 each select one; get(5) or a negative
	 * index throws IndexOutOfBoundsException.
	 */
	public static final List<String> IVS_FACE_AGE_TEMPLATE = new ArrayList<String>();
	static {
		IVS_FACE_AGE_TEMPLATE.add("unkonw");
		IVS_FACE_AGE_TEMPLATE.add("juvenileAge");
		IVS_FACE_AGE_TEMPLATE.add("youthAge");
		IVS_FACE_AGE_TEMPLATE.add("middleAge");
		IVS_FACE_AGE_TEMPLATE.add("oldAge");
	}

	/**
	 * The same three digits as IVS_GENDER_0 to IVS_GENDER_2 further down; IVS_GENDER_UNKNOWN "-1"
	 * is not in this list, so contains("-1") is false.
	 */
	public static final List<String> IVS_FACE_SEX_TEMPLATE = new ArrayList<String>();
	static {
		IVS_FACE_SEX_TEMPLATE.add("0");
		IVS_FACE_SEX_TEMPLATE.add("1");
		IVS_FACE_SEX_TEMPLATE.add("2");
	}

	/**
	 * Index equals hour: DAY_TIME.get(9) is "09". Two-digit zero padding keeps text order equal to
	 * hour order, so "09".compareTo("10") is negative as it should be.
	 */
	public static final List<String> DAY_TIME = new ArrayList<String>();
	static {
		DAY_TIME.add("00");
		DAY_TIME.add("01");
		DAY_TIME.add("02");
		DAY_TIME.add("03");
		DAY_TIME.add("04");
		DAY_TIME.add("05");
		DAY_TIME.add("06");
		DAY_TIME.add("07");
		DAY_TIME.add("08");
		DAY_TIME.add("09");
		DAY_TIME.add("10");
		DAY_TIME.add("11");
		DAY_TIME.add("12");
		DAY_TIME.add("13");
		DAY_TIME.add("14");
		DAY_TIME.add("15");
		DAY_TIME.add("16");
		DAY_TIME.add("17");
		DAY_TIME.add("18");
		DAY_TIME.add("19");
		DAY_TIME.add("20");
		DAY_TIME.add("21");
		DAY_TIME.add("22");
		DAY_TIME.add("23");
	}

	/**
	 * Index is month minus one: YEAR_MONTH.get(0) is "01" and get(11) is "12"; get(12) throws
	 * IndexOutOfBoundsException.
	 */
	public static final List<String> YEAR_MONTH = new ArrayList<String>();
	static {
		YEAR_MONTH.add("01");
		YEAR_MONTH.add("02");
		YEAR_MONTH.add("03");
		YEAR_MONTH.add("04");
		YEAR_MONTH.add("05");
		YEAR_MONTH.add("06");
		YEAR_MONTH.add("07");
		YEAR_MONTH.add("08");
		YEAR_MONTH.add("09");
		YEAR_MONTH.add("10");
		YEAR_MONTH.add("11");
		YEAR_MONTH.add("12");
	}

	public static final String TIME_TYPE_HOUR = "HH24";
	public static final String TIME_TYPE_DAY = "DD";
	public static final String TIME_TYPE_MONTH = "MM";

	public static final String TYPE_ALLOW_LIST = "3";

	public static final String TYPE_BAND_LIST = "2";

	/**
	 * Top-level category names; the ALARM_ fields from here on repeat, for several of them, the
	 * text of the ALARM_TYPE_CODE_ fields above.
	 */
	public static final String IVS_FACEANALYSE_META_DATA = "META_DATA";
	public static final String IVS_FACEANALYSE_ALARM = "ALARM";
	public static final String META_DATA_FACE = "FACE";
	public static final String ALARM_BEHAVIOR = "ALARM_BEHAVIOR";
	public static final String ALARM_VEHICLE = "ALARM_VEHICLE";
	public static final String ALARM_FACE = "ALARM_FACE";
	public static final String ALARM_SITUATION_ANALYSIS = "ALARM_SITUATION_ANALYSIS";
	public static final String ALARM_GENERAL_BUSINESS = "ALARM_GENERAL_BUSINESS";
	public static final String ALARM_THIRD_ALGORITHM = "ALARM_THIRD_ALGORITHM";
	public static final String ALARM_OPERATIONS = "ALARM_OPERATIONS";

	public static final String GENERAL_MOTION_DETECT = "motionDetect";
	public static final String GENERAL_LENS_BLOCKING = "lensBlocking";
	public static final String PRIVACY_SETTINGS = "cover";
	public static final String VIDEO_LOST = "zkNvrVideoLost";
	public static final String VEHICLE_DETECT = "vehicleDetect";
	public static final String VEHICLE_PARAMETER = "vehicleParameter";
	public static final String VEHICLE_ILLEGAL = "vehicleIllegal";

	//视图ENTITY
	public static final String IVS_CHANNEL_ENTITY_TYPE = "VidChannel";
	public static final String IVS_MAP_ENTITY_TYPE = "Map";
	//视图Tree
	public static final String IVS_GROUP_TREE = "1";
	public static final String IVS_MAP_TREE = "2";
	public static final String IVS_CHANNEL_TREE = "3";

	/**
	 * Keys are Integer, so get with the String "1" or a Long 1L returns null even though
	 * IVS_GENDER_1 holds "1"; parse first, e.g. Integer.valueOf("1") → "male". Both -1 and 0 give
	 * "unknown", and any other number returns null.
	 */
	public static final Map<Integer, String> IVS_FACE_RETRIEVAL_GENDER_MAP = new HashMap<>();
	static {
		IVS_FACE_RETRIEVAL_GENDER_MAP.put(-1, "unknown");
		IVS_FACE_RETRIEVAL_GENDER_MAP.put(0, "unknown");
		IVS_FACE_RETRIEVAL_GENDER_MAP.put(1, "male");
		IVS_FACE_RETRIEVAL_GENDER_MAP.put(2, "female");
	}
	/**
	 * Same -1 and 0 to "unknown" convention as the other face maps; 1 to 3 are the only other
	 * keys, so 4 returns null.
	 */
	public static final Map<Integer, String> IVS_FACE_RETRIEVAL_SHAPE_MAP = new HashMap<>();
	static {
		IVS_FACE_RETRIEVAL_SHAPE_MAP.put(-1, "unknown");
		IVS_FACE_RETRIEVAL_SHAPE_MAP.put(0, "unknown");
		IVS_FACE_RETRIEVAL_SHAPE_MAP.put(1, "shape_fat");
		IVS_FACE_RETRIEVAL_SHAPE_MAP.put(2, "shape_thin");
		IVS_FACE_RETRIEVAL_SHAPE_MAP.put(3, "shape_normal");
	}
	/**
	 * Keys are only -1, 0, 4 and 5; 1 to 3 return null. IVS_OPTYPE_1 to IVS_OPTYPE_3 further down
	 * hold -1, 4 and 5, so each of them finds an entry here.
	 */
	public static final Map<Integer, String> IVS_FACE_RETRIEVAL_OTYPE_MAP = new HashMap<>();
	static {
		IVS_FACE_RETRIEVAL_OTYPE_MAP.put(-1, "unknown");
		IVS_FACE_RETRIEVAL_OTYPE_MAP.put(0, "unknown");
		IVS_FACE_RETRIEVAL_OTYPE_MAP.put(4, "wholeBody");
		IVS_FACE_RETRIEVAL_OTYPE_MAP.put(5, "cyclist");
	}
	/**
	 * Keys -1 to 5; both -1 and 0 give "unknown", so the two cannot be told apart from the label.
	 */
	public static final Map<Integer, String> IVS_FACE_RETRIEVAL_AGE_MAP = new HashMap<>();
	static {
		IVS_FACE_RETRIEVAL_AGE_MAP.put(-1, "unknown");
		IVS_FACE_RETRIEVAL_AGE_MAP.put(0, "unknown");
		IVS_FACE_RETRIEVAL_AGE_MAP.put(1, "search_child");
		IVS_FACE_RETRIEVAL_AGE_MAP.put(2, "search_juvenile");
		IVS_FACE_RETRIEVAL_AGE_MAP.put(3, "search_youth");
		IVS_FACE_RETRIEVAL_AGE_MAP.put(4, "search_middle_aged");
		IVS_FACE_RETRIEVAL_AGE_MAP.put(5, "search_elderly");
	}
	public static final Map<Integer, String> IVS_FACE_RETRIEVAL_HAIR_MAP = new HashMap<>();
	static {
		IVS_FACE_RETRIEVAL_HAIR_MAP.put(-1, "unknown");
		IVS_FACE_RETRIEVAL_HAIR_MAP.put(0, "unknown");
		IVS_FACE_RETRIEVAL_HAIR_MAP.put(1, "face_retrieval_hair_1");
		IVS_FACE_RETRIEVAL_HAIR_MAP.put(2, "face_retrieval_hair_2");
	}
	/**
	 * For keys 1 and 2 this map and IVS_FACE_REPEAT_GLASSTYPE_MAP give different labels, while key
	 * 3 gives the same label in both, so the map chosen must match the display it feeds.
	 */
	public static final Map<Integer, String> IVS_FACE_RETRIEVAL_GLASSTYPE_MAP = new HashMap<>();
	static {
		IVS_FACE_RETRIEVAL_GLASSTYPE_MAP.put(-1, "unknown");
		IVS_FACE_RETRIEVAL_GLASSTYPE_MAP.put(0, "unknown");
		IVS_FACE_RETRIEVAL_GLASSTYPE_MAP.put(1, "face_retrieval_have");
		IVS_FACE_RETRIEVAL_GLASSTYPE_MAP.put(2, "face_retrieval_glassType_1");
		IVS_FACE_RETRIEVAL_GLASSTYPE_MAP.put(3, "face_retrieval_glassType_3");
	}
	public static final Map<Integer, String> IVS_FACE_REPEAT_GLASSTYPE_MAP = new HashMap<>();
	static {
		IVS_FACE_REPEAT_GLASSTYPE_MAP.put(-1, "unknown");
		IVS_FACE_REPEAT_GLASSTYPE_MAP.put(0, "unknown");
		IVS_FACE_REPEAT_GLASSTYPE_MAP.put(1, "face_retrieval_glassType_1");
		IVS_FACE_REPEAT_GLASSTYPE_MAP.put(2, "face_retrieval_glassType_2");
		IVS_FACE_REPEAT_GLASSTYPE_MAP.put(3, "face_retrieval_glassType_3");
	}
	public static final Map<Integer, String> IVS_FACE_RETRIEVAL_MOUTHMASK_MAP = new HashMap<>();
	static {
		IVS_FACE_RETRIEVAL_MOUTHMASK_MAP.put(-1, "unknown");
		IVS_FACE_RETRIEVAL_MOUTHMASK_MAP.put(0, "unknown");
		IVS_FACE_RETRIEVAL_MOUTHMASK_MAP.put(1, "face_retrieval_mouthMask_1");
		IVS_FACE_RETRIEVAL_MOUTHMASK_MAP.put(2, "face_retrieval_mouthMask_2");
	}
	public static final Map<Integer, String> IVS_FACE_RETRIEVAL_HAT_MAP = new HashMap<>();
	static {
		IVS_FACE_RETRIEVAL_HAT_MAP.put(-1, "unknown");
		IVS_FACE_RETRIEVAL_HAT_MAP.put(0, "unknown");
		IVS_FACE_RETRIEVAL_HAT_MAP.put(1, "face_retrieval_hat_1");
		IVS_FACE_RETRIEVAL_HAT_MAP.put(2, "face_retrieval_hat_2");
	}

	/**
	 * Index equals hour as in DAY_TIME, so DAY_TIME_QUANTUM.get(h) labels the same hour as
	 * DAY_TIME.get(h); each span ends at :59, so the 24 spans cover the day without overlap.
	 */
	public static final List<String> DAY_TIME_QUANTUM = new ArrayList<String>();
	static {
		DAY_TIME_QUANTUM.add("00:00 ~ 00:59");
		DAY_TIME_QUANTUM.add("01:00 ~ 01:59");
		DAY_TIME_QUANTUM.add("02:00 ~ 02:59");
		DAY_TIME_QUANTUM.add("03:00 ~ 03:59");
		DAY_TIME_QUANTUM.add("04:00 ~ 04:59");
		DAY_TIME_QUANTUM.add("05:00 ~ 05:59");
		DAY_TIME_QUANTUM.add("06:00 ~ 06:59");
		DAY_TIME_QUANTUM.add("07:00 ~ 07:59");
		DAY_TIME_QUANTUM.add("08:00 ~ 08:59");
		DAY_TIME_QUANTUM.add("09:00 ~ 09:59");
		DAY_TIME_QUANTUM.add("10:00 ~ 10:59");
		DAY_TIME_QUANTUM.add("11:00 ~ 11:59");
		DAY_TIME_QUANTUM.add("12:00 ~ 12:59");
		DAY_TIME_QUANTUM.add("13:00 ~ 13:59");
		DAY_TIME_QUANTUM.add("14:00 ~ 14:59");
		DAY_TIME_QUANTUM.add("15:00 ~ 15:59");
		DAY_TIME_QUANTUM.add("16:00 ~ 16:59");
		DAY_TIME_QUANTUM.add("17:00 ~ 17:59");
		DAY_TIME_QUANTUM.add("18:00 ~ 18:59");
		DAY_TIME_QUANTUM.add("19:00 ~ 19:59");
		DAY_TIME_QUANTUM.add("20:00 ~ 20:59");
		DAY_TIME_QUANTUM.add("21:00 ~ 21:59");
		DAY_TIME_QUANTUM.add("22:00 ~ 22:59");
		DAY_TIME_QUANTUM.add("23:00 ~ 23:59");
	}

	public static final String VID_HEATMAPSTATISTICES_TIMETYPE ="0";
	public static final String VID_HEATMAPSTATISTICES_IMAGETYPE ="1";

	public static final Map<String, String> IVS_ATT_POINT_PULLTRANSACTION_MAP = new HashMap<>();
	static {
		IVS_ATT_POINT_PULLTRANSACTION_MAP.put("1","*/10 * * * * ?");
		IVS_ATT_POINT_PULLTRANSACTION_MAP.put("2","*/20 * * * * ?");
		IVS_ATT_POINT_PULLTRANSACTION_MAP.put("3","*/30 * * * * ?");
		IVS_ATT_POINT_PULLTRANSACTION_MAP.put("4","0 */1 * * * ?");
		IVS_ATT_POINT_PULLTRANSACTION_MAP.put("5","0 */2 * * * ?");
		IVS_ATT_POINT_PULLTRANSACTION_MAP.put("6","0 */3 * * * ?");
		IVS_ATT_POINT_PULLTRANSACTION_MAP.put("7","0 */4 * * * ?");
		IVS_ATT_POINT_PULLTRANSACTION_MAP.put("8","0 */5 * * * ?");
		IVS_ATT_POINT_PULLTRANSACTION_MAP.put("9","0 */8 * * * ?");
	}

	/**
	 * Boxed Integer fields: 1024 lies outside the -128 to 127 cache of Integer.valueOf, so two
	 * separately boxed 1024 values compared with == can be false; compare with equals or unbox
	 * with intValue().
	 */
	public static final Integer MAX_DEVICE_NUM = 1024;
	public static final Integer MAX_NVR_DEVICE_NUM = 64;

	/**
	 * 智能分析类别
	 */
	public static final String IVS_BEHAVIOR_ANALYSIS = "2";
	public static final String IVS_VIDEO = "1";

	public static final String IVS_KEY = "10000";

	public static final String DEV_RECORD_FILE_PATH = "common_linkIO_video";

	/**
	 * Primitive shorts, so CAPTURE == 2 compiles and is true without boxing; the same 1 and 2
	 * reappear further down as int LINKAGE_VIDEO and LINKAGE_CAPTURE.
	 */
	public static final short CAPTURE = 2;// 抓图

	public static final short VIDEO = 1;// 视频

	public static final short GLOBAL_LINKAGE = 3;

	public static final short EXE_FAILD = -1;// 操作失败

	public static final short EXE_SECCUESS = 0;// 操作成功
	//目标
	public static final String IVS_FACE = "1";
	public static final String IVS_HUMANBODY = "2";
	public static final String IVS_VEHICLE = "3";

	//人员查看界面检索类型
	public static final String IVS_TARGET_CHECK_1 = "1";
	public static final String IVS_TARGET_CHECK_2 = "2";
	public static final String IVS_TARGET_CHECK_3 = "3";
	public static final String IVS_TARGET_CHECK_4 = "4";
	public static final String IVS_TARGET_CHECK_5 = "5";
	public static final String IVS_TARGET_CHECK_6 = "6";
	public static final String IVS_TARGET_CHECK_7 = "7";
	//车辆检索布防任务界面检索类型
	public static final String IVS_MOTORVEHICLE_8 = "8";
	/**
	 * The vehicle search types continue the numbering of the person search types (1 to 7 above, 8
	 * to 14 here), so one value names one search type across both groups.
	 */
	public static final String IVS_MOTORVEHICLE_9 = "9";
	public static final String IVS_MOTORVEHICLE_10 = "10";
	public static final String IVS_MOTORVEHICLE_11 = "11";
	public static final String IVS_MOTORVEHICLE_12 = "12";
	public static final String IVS_MOTORVEHICLE_13 = "13";
	public static final String IVS_MOTORVEHICLE_14 = "14";

	//布防任务管理操作选项
	public static final String IVS_TASK_MANEGE_0 = "0";
	public static final String IVS_TASK_MANEGE_1 = "1";

	//设备是否启用
	public static final String IVS_VIS_DEFENSE_ENABLE = "1";
	//性别
	public static final String IVS_GENDER_UNKNOWN = "-1";
	/**
	 * String forms of the codes that IVS_FACE_RETRIEVAL_GENDER_MAP keys by Integer; they must be
	 * parsed before a lookup there, or get returns null.
	 */
	public static final String IVS_GENDER_0 = "0";
	public static final String IVS_GENDER_1 = "1";
	public static final String IVS_GENDER_2 = "2";

	public static final String IVS_ALARM_FACE_RECOGNITION =  "ALARM_FACE_RECOGNITION";

	/**
	 * Both face alarm codes map to the same value; any other alarm code returns null. The
	 * IvsConstants. references are compile-time constants, so they are filled in before this block
	 * runs.
	 */
	public static final Map<String,String> IVS_FACE_CODE = new HashMap<>();
	static {
		IVS_FACE_CODE.put( IvsConstants.IVS_ALARM_FACE_RECOGNITION, "ivs_parent_device_IVS1800");
		IVS_FACE_CODE.put( IvsConstants.ALARM_FACE_DETECTION, "ivs_parent_device_IVS1800");
	}

	public static final Integer ALARM_MATCH = 1;
	//车辆检索布防任务车辆颜色
	public static final Map<Integer, String> IVS_VEHICLE_COLOR = new HashMap<>();
	static {
		// Integer keys -1 to 10, so a colour code held as text must be parsed first; IVS_CAR_TYPE
		// further down keys its -1 to 9 codes by String instead, so the two maps need different
		// key types.
		IVS_VEHICLE_COLOR.put(-1, "ivs_car_unlimited");
		IVS_VEHICLE_COLOR.put(0, "ivs_color_white");
		IVS_VEHICLE_COLOR.put(1, "ivs_color_gray");
		IVS_VEHICLE_COLOR.put(2, "ivs_color_yellow");
		IVS_VEHICLE_COLOR.put(3, "ivs_color_pink");
		IVS_VEHICLE_COLOR.put(4, "ivs_color_red");
		IVS_VEHICLE_COLOR.put(5, "ivs_color_green");
		IVS_VEHICLE_COLOR.put(6, "ivs_color_blue");
		IVS_VEHICLE_COLOR.put(7, "ivs_color_brown");
		IVS_VEHICLE_COLOR.put(8, "ivs_color_black");
		IVS_VEHICLE_COLOR.put(9, "ivs_color_unknown");
		IVS_VEHICLE_COLOR.put(10, "ivs_color_purple");

	}

	//车辆检索布防任务车辆车牌类型
	public static final Map<Integer, String> IVS_VEHICLE_PLATECLASS = new HashMap<>();
	static {
		// Integer keys -1 to 9; get(10) returns null.
		IVS_VEHICLE_PLATECLASS.put(-1, "ivs_car_unlimited");
		IVS_VEHICLE_PLATECLASS.put(0, "common_unknown");
		IVS_VEHICLE_PLATECLASS.put(1, "ivs_vehicle_singleBlue");
		IVS_VEHICLE_PLATECLASS.put(2, "ivs_vehicle_singleBlack");
		IVS_VEHICLE_PLATECLASS.put(3, "ivs_vehicle_singleYellow");
		IVS_VEHICLE_PLATECLASS.put(4, "ivs_vehicle_doubleYellow");
		IVS_VEHICLE_PLATECLASS.put(5, "ivs_vehicle_whitePolice");
		IVS_VEHICLE_PLATECLASS.put(6, "ivs_vehicle_whiteArmed");
		IVS_VEHICLE_PLATECLASS.put(7, "ivs_vehicle_personalPlate");
		IVS_VEHICLE_PLATECLASS.put(8, "ivs_vehicle_singleLayer");
		IVS_VEHICLE_PLATECLASS.put(9, "ivs_vehicle_doubleDecker");

	}
	//混屏回显选中的checkbox的value中的id数组
	public static final Map<Integer, String> IVS_MIXSCREEN_CHECKSET = new HashMap<>();
	static {
		// Numbers 1 to 39 map to field names. 37, 38 and 39 give "targetAttr", "motorVehicle" and
		// "targetWhole", the same numbers that IVS_ALARM_TARGET_ATTRIBUTE_37,
		// IVS_ALARM_MOTOR_VEHICLE_38 and IVS_ALARM_TARGET_WHOLE_39 hold as strings, so those must
		// be parsed to Integer before a lookup here.
		IVS_MIXSCREEN_CHECKSET.put(1, "gender");
		IVS_MIXSCREEN_CHECKSET.put(2, "ageGroup");
		IVS_MIXSCREEN_CHECKSET.put(3, "hairstyle");
		IVS_MIXSCREEN_CHECKSET.put(4, "glasses");
		IVS_MIXSCREEN_CHECKSET.put(5, "hat");
		IVS_MIXSCREEN_CHECKSET.put(6, "mask");
		IVS_MIXSCREEN_CHECKSET.put(7, "appearCount");
		IVS_MIXSCREEN_CHECKSET.put(8, "carNumber");
		IVS_MIXSCREEN_CHECKSET.put(9, "carBrand");
		IVS_MIXSCREEN_CHECKSET.put(10, "carModelYear");
		IVS_MIXSCREEN_CHECKSET.put(11, "carSubPayment");
		IVS_MIXSCREEN_CHECKSET.put(12, "carType");
		IVS_MIXSCREEN_CHECKSET.put(13, "carBodyColor");
		IVS_MIXSCREEN_CHECKSET.put(14, "carPlateType");
		IVS_MIXSCREEN_CHECKSET.put(15, "tGender");
		IVS_MIXSCREEN_CHECKSET.put(16, "tAgeGroup");
		IVS_MIXSCREEN_CHECKSET.put(17, "tHairstyle");
		IVS_MIXSCREEN_CHECKSET.put(18, "tGlasses");
		IVS_MIXSCREEN_CHECKSET.put(19, "tHat");
		IVS_MIXSCREEN_CHECKSET.put(20, "tMask");
		IVS_MIXSCREEN_CHECKSET.put(21, "shape");
		IVS_MIXSCREEN_CHECKSET.put(22, "umbrella");
		IVS_MIXSCREEN_CHECKSET.put(23, "knapsack");
		IVS_MIXSCREEN_CHECKSET.put(24, "handbag");
		IVS_MIXSCREEN_CHECKSET.put(25, "messengerBag");
		IVS_MIXSCREEN_CHECKSET.put(26, "direction");
		IVS_MIXSCREEN_CHECKSET.put(27, "upperBodyStyle");
		IVS_MIXSCREEN_CHECKSET.put(28, "upperBodyColor");
		IVS_MIXSCREEN_CHECKSET.put(29, "topTexture");
		IVS_MIXSCREEN_CHECKSET.put(30, "helmet");
		IVS_MIXSCREEN_CHECKSET.put(31, "helmetColor");
		IVS_MIXSCREEN_CHECKSET.put(32, "lowerBodyStyle");
		IVS_MIXSCREEN_CHECKSET.put(33, "lowerBodyColor");
		IVS_MIXSCREEN_CHECKSET.put(34, "onMotorCarPlate");
		IVS_MIXSCREEN_CHECKSET.put(35, "onMotorCarColor");
		IVS_MIXSCREEN_CHECKSET.put(36, "onMotorCarType");
		IVS_MIXSCREEN_CHECKSET.put(37, "targetAttr");
		IVS_MIXSCREEN_CHECKSET.put(38, "motorVehicle");
		IVS_MIXSCREEN_CHECKSET.put(39, "targetWhole");
	}

	public static final Map<String, String> IVS_CAMERA_TYPE = new HashMap<>();
	static {
		// IVS_CAMERA_NUM_TYPE below holds the exact reverse of this map; an entry added or changed
		// here needs the mirrored change there, or a round trip such as "BULLET" → "4" → "BULLET"
		// breaks.
		IVS_CAMERA_TYPE.put("FIX", "0");
		IVS_CAMERA_TYPE.put("PTZ", "1");
		IVS_CAMERA_TYPE.put("DOME", "2");
		IVS_CAMERA_TYPE.put("HALFDOME", "3");
		IVS_CAMERA_TYPE.put("BULLET", "4");
		IVS_CAMERA_TYPE.put("FIX_DOME", "5");
	}

	public static final Map<String, String> IVS_CAMERA_NUM_TYPE = new HashMap<>();
	static {
		IVS_CAMERA_NUM_TYPE.put("0", "FIX");
		IVS_CAMERA_NUM_TYPE.put("1", "PTZ");
		IVS_CAMERA_NUM_TYPE.put("2", "DOME");
		IVS_CAMERA_NUM_TYPE.put("3", "HALFDOME");
		IVS_CAMERA_NUM_TYPE.put("4", "BULLET");
		IVS_CAMERA_NUM_TYPE.put("5", "FIX_DOME");
	}

	public static final Map<String, String> IVS_CAR_TYPE = new HashMap<>();
	static {
		// String keys "-1" to "9", unlike the Integer-keyed vehicle maps above, so get(1) with an
		// int returns null here while get("1") finds an entry.
		IVS_CAR_TYPE.put("-1", "ivs_car_unlimited");
		IVS_CAR_TYPE.put("0", "ivs_car_unknown");
		IVS_CAR_TYPE.put("1", "ivs_car_car");
		IVS_CAR_TYPE.put("2", "ivs_car_truck");
		IVS_CAR_TYPE.put("3", "ivs_car_van");
		IVS_CAR_TYPE.put("4", "ivs_car_bus");
		IVS_CAR_TYPE.put("5", "ivs_car_smallTruck");
		IVS_CAR_TYPE.put("6", "SUV");
		IVS_CAR_TYPE.put("7", "ivs_car_mediumBus");
		IVS_CAR_TYPE.put("8", "ivs_car_motorcycle");
		IVS_CAR_TYPE.put("9", "ivs_car_other");
	}

	/**
	 * The hit marker is an Integer while the miss marker is a String, so comparing a value against
	 * the wrong one with equals is always false; each has to be compared with a value of its own
	 * type.
	 */
	public static final Integer IVS_ALARM_HIT = 1;
	public static final String IVS_ALARM_UNHIT = "0";

	//人员检索示例人员结构化
	public static final String IVS_PERSON_SEX = "sex";
	public static final String IVS_PERSON_AGE = "age";
	public static final String IVS_PERSON_MOUTH_MASK_TYPE = "mouthMouseType";
	public static final String IVS_PERSON_HAIR_TYPE = "hairType";
	public static final String IVS_PERSON_GLASS_TYPE = "glassType";
	public static final String IVS_PERSON_HAT_TYPE = "hatType";
	public static final String IVS_BACKGROUND = "background";
	public static final String IVS_CAPTURE_IMAGE = "captureImage";
	public static final String IVS_SNAPSHOT = "snapshot";
	public static final String IVS_PANOREMA = "panorama";
	public static final int IVS_FACE_UUID_SIZE = 30;
	public static final int IVS_AREA_POINT_COUNT = 4;
	//人员检索
	public static final String IVS_SUB_TYPE_SEARCH = "searchCamera";
	public static final String SEARCH_MASTER_DEVICE = "searchMasterDevice";
	public static final String IVS_SUB_TYPE_ADD = "addPerson";

	/**
	 * These "true" fields are text, not booleans: Boolean.parseBoolean(IVS_CHECK_PNR) gives true,
	 * but Boolean.TRUE.equals(IVS_CHECK_PNR) is false. The same holds for IVS_RESULT_TRUE,
	 * IVS_OVERALL_TARGET_RETRIEVAL, IVS_DEBUG and IVS_LOG.
	 */
	public static final String IVS_CHECK_PNR = "true";

	public static final int IVS_TIME_LENGTH = 14;

	public static final int IVS_TIME_LENGTH_17 = 17;

	public static final int IVS_DECIMAL = 10;

	/**
	 * Products of these int constants stay in int arithmetic, e.g. 30 * 60 * 1000 = 1,800,000 ms
	 * for thirty minutes; results above 2,147,483,647, about 24.8 days in milliseconds, overflow
	 * unless one factor is first cast to long.
	 */
	public static final int IVS_SIXTY_DECIMAL = 60;

	public static final int IVS_MILLISECOND_BASE = 1000;

	public static final int IVS_THIRTY_MINUTES = 30;

	public static final int IVS_FIVE_HOURS = 5;

	public static final String IVS_KEPT_TYPE = "keptType";

	public static final String IVS_TASK_STATUS = "taskStatus";

	/**
	 * A negative status held as text; it is not among "0" and "1", which the start/stop fields use
	 * elsewhere, so a check for those two values does not cover it.
	 */
	public static final String IVS_TASK_STATUS_OFF = "-2";

	public static final String IVS_SUCCEED_COUNT = "succeedCount";

	public static final String IVS_FAIL_COUNT = "failCount";

	//视频播放参数
	//视频预览
	public static final String IVS_VIDEO_LIVE = "0";
	//正常速度
	public static final String IVS_NORMAL_SPEED = "0";
	//极速
	public static final String IVS_AMAZING_SPEED = "1";
	//http请求code
	public static final String IVS_RESULT_CODE = "code";
	//http请求code为500
	public static final int IVS_RESULT_CODE_500 = 500;
	//code为0
	public static final String IVS_ERROR_CODE = "0";

	//导出任务进行至60%
	public static final int IVS_PROGRESS_60 = 60;

	/**
	 * Progress is an int percentage: 60 and 100 are the only fixed steps defined here.
	 */
	public static final int IVS_PROGRESS_100 = 100;
	//性别男
	public static final String IVS_GENDER_MAN = "M";
	//性别女
	public static final String IVS_GENDER_FEMALE = "F";

	public static final String IVS_SUCCESS_RESULT = "success";

	public static final String IVS_RESULT_DATA = "data";

	/**
	 * Plain int indexes 2 to 4; reading those positions needs an array or list of at least 3, 4 or
	 * 5 elements, or the access throws an index exception.
	 */
	public static final int IVS_RESULT_DATA_INDEX2 = 2;

	public static final int IVS_RESULT_DATA_INDEX3 = 3;

	public static final int IVS_RESULT_DATA_INDEX4 = 4;

	public static final String IVS_RESULT_TRUE = "true";

	public static final String IVS_RESULT_FALSE = "false";

	public static final String IVS_REPOSITORIES = "repositories";

	public static final String IVS_LOCAL_ARRAY = "localAlarmOutNum";

	public static final String IVS_CHANNEL1_ARRAY = "chn1Array";

	public static final String IVS_CHANNEL2_ARRAY = "chn2Array";

	public static final String IVS_PIN = "pin";

	public static final String IVS_NAME = "name";

	public static final String IVS_OVERALL_TARGET_RETRIEVAL = "true";

	/**
	 * -1, 4 and 5 are exactly the non-zero keys of IVS_FACE_RETRIEVAL_OTYPE_MAP, so autoboxing any
	 * of these ints to Integer finds a label there.
	 */
	public static final int IVS_OPTYPE_1 = -1;

	public static final int IVS_OPTYPE_2 = 4;

	public static final int IVS_OPTYPE_3 = 5;

	public static final int IVS_FACETYPE_1 = 1;

	public static final int IVS_FACETYPE_7 = 7;

	/**
	 * A property key, not an address; the value is looked up under this name.
	 */
	public static final String IVS_CALLBACK_IP = "ivs.callbackIp";
	//返回xml数据为空
	public static final String IVS_GLOBALIZATION_XML_NULL = "ivs_error_xml_returns_empty";
	//失败
	public static final String IVS_GLOBALIZATION_FAILED = "common_failed";
	//提示
	public static final String IVS_GLOBALIZATION_WARNING = "common_prompt_warning";

	//NVR800智能分析通道树类型 0：组织树 1:分组树
	public static final String IVS_NVR800_ALARM_CHANNEL_TREE_TYPE0 = "0";

	/**
	 * "0" selects the organisation tree and "1" the grouping tree, as the comment above says;
	 * other digits match neither.
	 */
	public static final String IVS_NVR800_ALARM_CHANNEL_TREE_TYPE1 = "1";

	public static final String IVS_INTERNAL_HTTPS = "https";

	public static final String IVS_INTERNAL_HTTP = "http";

	/**
	 * Lower-case text, while HTTP method tokens are case-sensitive and standard ones are upper
	 * case ("GET"), so comparing with a request method needs equalsIgnoreCase.
	 */
	public static final String IVS_REQUEST_TYPE_GET = "get";

	/**
	 * "$" is a regex end anchor, and in replaceAll replacement text it starts a group reference,
	 * so using it with split or replaceAll needs Pattern.quote or Matcher.quoteReplacement; plain
	 * indexOf and replace treat it literally.
	 */
	public static final String IVS_SPECIAL_SYMBOL_DOLLAR_SIGN = "$";

	public static final String IVS_SPECIAL_SYMBOL_UNDERSCORE = "_";

	public static final String IVS_RULE_TYPE = "ruleType";

	/**
	 * The int counterpart of a rule type read under the IVS_RULE_TYPE key; a rule type read as
	 * text must be parsed before comparing it with 2.
	 */
	public static final int IVS_RULE_TYPE_2 = 2;

	public static final String IVS_CLIENT_TYPE = "1";

	public static final String IVS_DEBUG = "true";

	public static final String IVS_LOG = "true";
	//人车分开报警类型参数
	public static final String IVS_ALARM_TYPE_4 = "4";
	//报警源参数
	public static final String IVS_ALARM_PICTURE_5 = "5";
	//小图
	public static final String IVS_ALARM_PICTURE_6 = "6";
	//车辆分组类型
	public static final String IVS_ALARM_VEHICLE_GROUP_TYPE_2 = "2";
	//车牌号缺失
	public static final String IVS_ALARM_VEHICLE_PLATA_NO = "NoPlateNo";

	//zk返回标记
	public static final String IVS_ZKRESULTMSG_FAIL="fail";
	//week
	public static final String IVS_WEEK="week";
	//week
	public static final int IVS_WEEK_COUNT=7;
	//quarter
	public static final String IVS_QUARTER="quarter";
	//截取起始位置
	public static final int IVS_SUBSTR_START=5;
	//截取终止位置
	public static final int IVS_SUBSTR_END=7;
	/**
	 * With the start 5 and end 7 above, String.substring(5, 7) returns the two characters at
	 * indexes 5 and 6, which for text shaped yyyy-MM-dd is the MM part; a string shorter than 7
	 * characters makes substring throw StringIndexOutOfBoundsException.
	 */
	public static final int IVS_SUBSTR_RESULT_3=3;
	public static final int IVS_SUBSTR_RESULT_6=6;
	public static final int IVS_SUBSTR_RESULT_9=9;
	public static final int IVS_MONTH_COUNT_0=0;
	public static final int IVS_MONTH_COUNT_3=3;
	public static final int IVS_MONTH_COUNT_6=6;
	public static final int IVS_MONTH_COUNT_9=9;
	public static final int IVS_MONTH_COUNT_12=12;
	public static final int IVS_TOTAL_COUNT=3;
	/**
	 * Fixed names with underscores, except the third, which is camel case; matching is exact.
	 */
	public static final String IVS_ASSEMBLE_MASTER_DEVICE="master_device";
	public static final String IVS_ASSEMBLE_SECONDARY_DEVICE="secondary_device";
	public static final String IVS_ASSEMBLE_Main_FORM_DEVICE="mainFormDevice";

	/**
	 * Plan types 0 to 2 as ints; any other value matches none of them.
	 */
	public static final int IVS_PLAN_TYPE_0=0;

	public static final int IVS_PLAN_TYPE_1=1;

	public static final int IVS_PLAN_TYPE_2=2;

	public static final String IVS_MEDIA_PARAM_EXCHANGE = "1";

	public static final String IVS_CHANNEL_COUNT = "-1";

	public static final String IVS_Encrypt = "1";

	public static final String IVS_EXPORT_TYPE = "3";


	/**
	 * Browser tokens are lower case, so the User-Agent header value has to be lower-cased before
	 * contains checks against them; a raw "Firefox" does not contain "firefox".
	 */
	public static final String IVS_FIREFOX = "firefox";

	public static final String IVS_MSIE = "msie";

	public static final String IVS_RV = "rv";

	public static final String IVS_EDGE = "edge";

	public static final String IVS_USER_AGENT = "User-Agent";
	public static final String IVS_JSON_COLUM = "jsonColumn";
	public static final String IVS_TABLE_NAME = "tableName";

	/**
	 * Alarm levels 1 to 4 as ints; the EVENT_TYPE_ strings above name four levels as text, and
	 * nothing in this class converts between the two.
	 */
	public static final int IVS_ALARM_LEVEL_1 = 1;
	public static final int IVS_ALARM_LEVEL_2 = 2;
	public static final int IVS_ALARM_LEVEL_3 = 3;
	public static final int IVS_ALARM_LEVEL_4 = 4;

	/**
	 * Expected part counts after splitting an id string, 2 or 3; a split result of another length
	 * matches neither.
	 */
	public static final int IVS_SPLIT_IDS_LENGTH_2 = 2;
	public static final int IVS_SPLIT_IDS_LENGTH_3 = 3;
	public static final  String IVS_ALARM_META_PERSON = "PERSON";
	public static final  String IVS_ALARM_META_MOTOR_VEHICLE = "MOTOR_VEHICLE";
	public static final  String IVS_ALARM_META_NON_MOTOR_VEHICLE = "NON_MOTOR_VEHICLE";

	public static final String  IVS_ALARM_TARGET_WHOLE = "targetWhole";
	public static final String  IVS_ALARM_TARGET_WHOLE_39 = "39";
	//重点布控属性
	public static final String  IVS_ALARM_TARGET_ATTRIBUTE = "targetAttribute";
	//布控重点布控
	public static final String  IVS_ALARM_TARGET_CHECK = "targetCheck";
	/**
	 * The 37, 38 and 39 number strings here and around are the keys IVS_MIXSCREEN_CHECKSET uses as
	 * Integers; the text names only partly match its labels ("targetAttribute" here, "targetAttr"
	 * there).
	 */
	public static final String  IVS_ALARM_TARGET_FORTIFICATION = "targetFortification";
	public static final String  IVS_ALARM_TARGET_ATTRIBUTE_37 = "37";
	//分对机动车和非机动车 选机动车
	public static final String  IVS_ALARM_MOTOR_VEHICLE = "motorVehicle";
	public static final String  IVS_ALARM_MOTOR_VEHICLE_38 = "38";

	public static final String  IVS_CU_RETURN_VMSESSION = "vmSession";


	/**
	 * The first two and the fourth values are digit strings, the third is a sentence, so the set
	 * cannot be parsed as numbers and must be compared as text.
	 */
	public static final String  IVS_CU_RETURN_ERROR_CODE_1 = "109100000";
	public static final String  IVS_CU_RETURN_ERROR_CODE_2 = "119101308";
	public static final String  IVS_CU_RETURN_ERROR_CODE_3 = "Target host is not specified";
	public static final String  IVS_CU_RETURN_ERROR_CODE_4 = "2002";
	public static final String  IVS_CU_RETURN_ERROR_GLOBALIZATION_149 = "ivs_error_code_149";
	public static final String  IVS_CU_RETURN_CONTENT_APPLIST = "appList";
	public static final String  IVS_CU_RETURN_CONTENT_APPPARAMINFOLIST = "appParamInfoList";
	/**
	 * Alarm source "0" and "1" as text; the digits coincide with many other flags, so only the
	 * carrying field decides their meaning.
	 */
	public static final String  IVS_ALARM_SOURCE_IMPORT = "0";
	public static final String  IVS_ALARM_SOURCE_OUT = "1";

	public static final String  FACE_ALGORITHM ="faceAlgorithm";

	public static final String  MACHINE_ALGORITHM ="machineAlgorithm";
	//年款国标代码 未知
	public static final String  IVS_VEHICLE_YEAR_0 ="0";

	/**
	 * String keys "-1" to "1": "0" gives the not label and "1" the have label, the opposite of the
	 * person attribute maps below, where 1 is have and 2 is not.
	 */
	public static final  Map<String,String> IVS_VEHICLE_RETRIEVAL_YEARLOGO_MAP = new HashMap<>();
	static {
		IVS_VEHICLE_RETRIEVAL_YEARLOGO_MAP.put("-1","ivs_unknown");
		IVS_VEHICLE_RETRIEVAL_YEARLOGO_MAP.put("0","ivs_not");
		IVS_VEHICLE_RETRIEVAL_YEARLOGO_MAP.put("1","ivs_have");
	}

	/**
	 * Same String-key layout as the map above; "2" or an int key returns null.
	 */
	public static final  Map<String,String> IVS_VEHICLE_RETRIEVAL_OBSCURE_MAP = new HashMap<>();
	static {
		IVS_VEHICLE_RETRIEVAL_OBSCURE_MAP.put("-1","ivs_unknown");
		IVS_VEHICLE_RETRIEVAL_OBSCURE_MAP.put("0","ivs_noObscured");
		IVS_VEHICLE_RETRIEVAL_OBSCURE_MAP.put("1","ivs_haveObscured");
	}

	//未启用
	public static final  String VIS_DISABLE = "0";
	//启用
	public static final  String VIS_ENABLE = "1";

	//rtsp客户端类型 0--封装
	public static final  String IVS_RTSP_CLIENTTYPE_PRIVATE = "0";
	//rtsp客户端类型 1--标准
	public static final  String IVS_RTSP_CLIENTTYPE_STANDARD = "1";

	//巡更班未开始
	public static final  String IVS_PATROLSHIFT_NOTSTART = "0";
	//巡更班正在进行
	public static final  String IVS_PATROLSHIFT_RUNNING = "1";
	//巡更班暂停
	public static final  String IVS_PATROLSHIFT_PAUSE = "2";
	//巡更班结束
	public static final  String IVS_PATROLSHIFT_FINISH = "3";
	//IVS点 不需要打卡
	public static final  String IVS_PATROLIVS_NONEEDCOLCKIN = "0";
	//巡更IVS 打卡
	public static final  String IVS_PATROLIVS_COLCKIN = "1";
	//巡更IVS 未打卡
	public static final  String IVS_PATROLIVS_NOCOLCKIN = "2";
	//巡更事件动报告正常上报
	public static final  String IVS_PATROLREPORT_NORMAL = "0";
	//巡更事件报告异常上报
	public static final  String IVS_PATROLREPORT_ABNORMAL = "1";

	/**
	 * The same text the face retrieval maps return for -1 and 0, so a label equal to this means
	 * either code.
	 */
	public static final String IVS_UNKNOWN = "unknown";

	//门禁设备定义WebSocket请求处理类型
	//设备连接，发起设备信息
	public static final String WEBSOCKET_FUNC_CONNECT = "dev.deviceInfo";
	//设备连接，服务器回复设备信息
	public static final String WEBSOCKET_FUNC_CONNECT_REPLY = "server.deviceInfoAck";
	//心跳(device--->server)
	public static final String WEBSOCKET_FUNC_HEARTBEAT = "dev.ping";
	//心跳(server--->device)
	public static final String WEBSOCKET_FUNC_HEARTBEAT_REPLY = "server.pong";
	//设备来电事件
	public static final String WEBSOCKET_FUNC_CALL_EVENT = "dev.call.event";
	//服务器收到来电，回复
	public static final String WEBSOCKET_FUNC_CALL_EVENT_REPLY = "server.call.received";
	//服务器收到接听，回复
	public static final String WEBSOCKET_FUNC_CALL_EVENT_ANSWER = "server.call.answered";
	//服务器开门回复
	public static final String WEBSOCKET_FUNC_OPEN_DOOR = "server.cmd.door";
	/**
	 * Message names follow direction: dev. for device to server and server. for server to device;
	 * this is the device's answer to the door command just above.
	 */
	public static final String WEBSOCKET_FUNC_OPEN_DOOR_REPLY = "dev.cmd.response";
	//服务器远程挂断回复
	public static final String WEBSOCKET_FUNC_HANGUP = "server.call.hangup";
	/**
	 * Event numbers held as text, so Integer.valueOf(239).equals(WEBSOCKET_FUNC_CALL_EVENTNO) is
	 * false; compare text with text.
	 */
	public static final String WEBSOCKET_FUNC_CALL_EVENTNO = "239";
	public static final String WEBSOCKET_FUNC_HANGUP_EVENTNO = "240";
	public static final String WEBSOCKET_FUNC_CALL_TIMEOUT = "72";

	//门禁设备通话状态
	//通话异常
	public static final short IVS_CALL_ABNORMAL=-1;
	//未接听
	public static final short IVS_CALL_ONHOLD=0;
	//已接听
	public static final short IVS_CALL_ANSWERED=1;
	//无应答
	public static final short IVS_CALL_NOANSWER=2;
	//已拒绝
	public static final short IVS_CALL_REFUSED=3;
	//已取消
	public static final short IVS_CALL_CANCELED=4;

	public static final String IVS_SNAPSHOT_EVENTTYPE ="intercom";

	/**
	 * Shares the digit "9" with the device-type code above and with the PARENT_DEV_TYPE key "9",
	 * so the digit alone does not say which kind of type is meant.
	 */
	public static final String IVS_INTERCOM_DEV_TYPE ="9";

	//zk上报报警参数配置
	public static final Map<Integer, String> IVS_ALARM_META_PERSON_AGEGROUP =  new HashMap<>();
	static {
		// Keys 0 to 5 only, with no -1 entry unlike IVS_FACE_RETRIEVAL_AGE_MAP, so get(-1) returns
		// null here.
		IVS_ALARM_META_PERSON_AGEGROUP.put(0, "ivs_unknown");
		IVS_ALARM_META_PERSON_AGEGROUP.put(1, "ivs_search_child");
		IVS_ALARM_META_PERSON_AGEGROUP.put(2, "ivs_search_juvenile");
		IVS_ALARM_META_PERSON_AGEGROUP.put(3, "ivs_search_youth");
		IVS_ALARM_META_PERSON_AGEGROUP.put(4, "ivs_search_middle_aged");
		IVS_ALARM_META_PERSON_AGEGROUP.put(5, "ivs_search_elderly");
	}

	public static final Map<Integer, String> IVS_ALARM_META_PERSON_BACKPACK =  new HashMap<>();
	static {
		// 0 is unknown, 1 have, 2 not; the handbag and helmet maps below use the same layout, so
		// any key above 2 returns null.
		IVS_ALARM_META_PERSON_BACKPACK.put(0, "ivs_unknown");
		IVS_ALARM_META_PERSON_BACKPACK.put(1, "ivs_have");
		IVS_ALARM_META_PERSON_BACKPACK.put(2, "ivs_not");
	}

	public static final Map<Integer, String> IVS_ALARM_META_PERSON_HANDBAG =  new HashMap<>();
	static {
		IVS_ALARM_META_PERSON_HANDBAG.put(0, "ivs_unknown");
		IVS_ALARM_META_PERSON_HANDBAG.put(1, "ivs_have");
		IVS_ALARM_META_PERSON_HANDBAG.put(2, "ivs_not");
	}

	public static final Map<Integer, String> IVS_ALARM_META_PERSON_UPPERSTYLE =  new HashMap<>();
	static {
		IVS_ALARM_META_PERSON_UPPERSTYLE.put(0, "ivs_unknown");
		IVS_ALARM_META_PERSON_UPPERSTYLE.put(1, "ivs_upperStyle_long");//长袖
		IVS_ALARM_META_PERSON_UPPERSTYLE.put(2, "ivs_upperStyle_short");//短袖
	}

	public static final Map<Integer, String> IVS_ALARM_META_PERSON_UPPERCOLOR =  new HashMap<>();
	static {
		IVS_ALARM_META_PERSON_UPPERCOLOR.put(0, "ivs_unknown");
		IVS_ALARM_META_PERSON_UPPERCOLOR.put(1, "ivs_car_black");
		IVS_ALARM_META_PERSON_UPPERCOLOR.put(2, "ivs_car_green");
		IVS_ALARM_META_PERSON_UPPERCOLOR.put(3, "ivs_car_blue");
		IVS_ALARM_META_PERSON_UPPERCOLOR.put(4, "ivs_car_whiteGrey");//灰白色
		IVS_ALARM_META_PERSON_UPPERCOLOR.put(5, "ivs_car_yellOrangeBrown");//黄橙棕色
		IVS_ALARM_META_PERSON_UPPERCOLOR.put(6, "ivs_car_redPinkPur");//红，粉，紫
	}

	public static final Map<Integer, String> IVS_ALARM_META_PERSON_HELET =  new HashMap<>();
	static {
		IVS_ALARM_META_PERSON_HELET.put(0, "ivs_unknown");
		IVS_ALARM_META_PERSON_HELET.put(1, "ivs_have");
		IVS_ALARM_META_PERSON_HELET.put(2, "ivs_not");
	}

	public static final Map<Integer, String> IVS_ALARM_META_PERSON_NONVEHICLCOLOR =  new HashMap<>();
	static {
		// Keys -1 to 13 plus 99; a value between 14 and 98 returns null.
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(-1, "ivs_car_unlimited");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(0, "ivs_unknown");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(1, "ivs_color_black");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(2, "ivs_color_white");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(3, "ivs_color_gray");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(4, "ivs_color_red");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(5, "ivs_color_blue");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(6, "ivs_color_yellow");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(7, "ivs_color_orange");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(8, "ivs_color_brown");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(9, "ivs_color_green");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(10, "ivs_color_purple");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(11, "ivs_color_Cyan");//颜色青色
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(12, "ivs_color_pink");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(13, "ivs_color_transparent");
		IVS_ALARM_META_PERSON_NONVEHICLCOLOR.put(99, "ivs_vehicle_other");
	}

	public static final Map<Integer, String> IVS_ALARM_META_PERSON_TRICYCLE =  new HashMap<>();
	static {
		// Keys 0 to 2; a value of 3 or more returns null.
		IVS_ALARM_META_PERSON_TRICYCLE.put(0, "ivs_unknown");
		IVS_ALARM_META_PERSON_TRICYCLE.put(1, "ivs_vehicle_two_wheel");
		IVS_ALARM_META_PERSON_TRICYCLE.put(2, "ivs_vehicle_tricycle");
	}

	public static final Map<Integer, String> IVS_ALARM_META_FACE_MASK =  new HashMap<>();
	static {
		IVS_ALARM_META_FACE_MASK.put(-1, "unknown");
		IVS_ALARM_META_FACE_MASK.put(0, "unknown");
		IVS_ALARM_META_FACE_MASK.put(1, "face_retrieval_mouthMask_2");
		IVS_ALARM_META_FACE_MASK.put(2, "face_retrieval_mouthMask_1");
	}
	/*全局联动类型定义*/
	/*判断全局联动范围（0 所有 1挑选 2不支持）*/
	public static final short GLOBAL_LINKAGE_RANGE_ALL = 0;
	/**
	 * Primitive shorts 0 to 2 for the range choice; a value outside them matches none.
	 */
	public static final short GLOBAL_LINKAGE_RANGE_SELECTED = 1;
	public static final short GLOBAL_LINKAGE_RANGE_NOTSUPPORT = 2;
	//联动门
	public static final String GLOBAL_LINKAGE_OUT_DOOR = "AccDoor";
	//连动辅助输出点
	public static final String GLOBAL_LINKAGE_OUT_AUXOUT = "AccAuxOut";
	//连动电梯
	public static final String GLOBAL_LINKAGE_OUT_FLOOR = "EleFloor";
	//本地弹出框
	public static final Short GLOBAL_LINKAGE_OUT_POP_UP_VIDEO = 1;
	//本地录像
	public static final Short GLOBAL_LINKAGE_OUT_RECORD = 2;
	//本地抓拍
	public static final Short GLOBAL_LINKAGE_OUT_CAPTURE = 3;
	//邮件通知
	public static final Short MAIL = 1;
	//短信通知
	public static final Short SMS = 2;
	//line 通知
	public static final Short LINE = 5;
	//whatsapp 通知
	public static final Short WHATSAPP = 6;

	/**
	 * Primitive short, unlike the boxed Short notification and linkage-output fields above; those
	 * share digits (MAIL and GLOBAL_LINKAGE_OUT_POP_UP_VIDEO are both 1), so which group a number
	 * belongs to depends on the field that carries it.
	 */
	public static final short MUSTERPOINT = 7;

	public static final short VDB_IVR = 8;

	public static final short VDB = 9;

	//门动作
	public static final int ACTION_NORMAL_OPEN = 255;
	/**
	 * Action codes are ints; 255 fits an unsigned byte but not a signed one, so (byte)
	 * ACTION_NORMAL_OPEN gives -1.
	 */
	public static final int ACTION_CLOSE = 0;
	public static final int ACTION_OPEN = 1;
	public static final int ACTION_LOCK = 2;
	public static final int ACTION_UNLOCK = 3;

	/**
	 * Same values as the short VIDEO and CAPTURE fields above, but typed int.
	 */
	public static final int LINKAGE_VIDEO = 1;
	public static final int LINKAGE_CAPTURE = 2;

	/**
	 * Each set is one comma-joined string, so membership must be tested after split(","):
	 * "3,11,15".contains("1") is true because of "11" and "15", while the split parts contain no
	 * "1".
	 */
	public static final String CAPTURE_SUCCESS_QUERY = "3,11,15";

	public static final String IVS_SUCCESS_QUERY = "12,14,15";

	/**
	 * Folder name without a slash, unlike the upload paths above, so a separator has to be added
	 * when joining it to a path.
	 */
	public static final String COMPRESS_FOLER_NAME = "thumb";

	public static final String IVS_DEV_RECORD_FILE_PATH = "ivs_device_record";

	//设备类型
	public static final int DEVICE_TYPE_DVR = 1;
	/**
	 * An int numbering separate from the digit-string device-type codes above; e.g. "7" is
	 * ZKNVR_DEVE_TYPE while 7 here is DEVICE_TYPE_IPC_Fish, so the two sets cannot be used in
	 * place of each other.
	 */
	public static final int DEVICE_TYPE_NVR = 2;
	public static final int DEVICE_TYPE_IPC = 3;
	public static final int DEVICE_TYPE_NVR2 = 4;
	public static final int DEVICE_TYPE_Control = 5;
	public static final int DEVICE_TYPE_IPC2 = 6;
	public static final int DEVICE_TYPE_IPC_Fish = 7;
	public static final int DEVICE_TYPE_IPC_AI = 8;
	public static final int DEVICE_TYPE_NVR_AI = 9;

	/**
	 * ivs事件
	 */
	public static final Map<Short, String> GLOBAL_LINKAGE_EVENTS = new LinkedHashMap<>();
	static {
		/**通用事件**/
		GLOBAL_LINKAGE_EVENTS .put((short)1, "ivs_log_alarmType_1");
		// Keys are Short, so a lookup needs a short argument: get((short) 2) finds this entry,
		// while get(2) boxes to Integer and returns null. Being a LinkedHashMap, iteration follows
		// insertion order, general codes then 257 to 264, then 300 to 302, then the box codes, not
		// numeric order.
		GLOBAL_LINKAGE_EVENTS .put((short)2, "ivs_log_alarmType_2");
		GLOBAL_LINKAGE_EVENTS .put((short)4, "ivs_log_alarmType_4");
		GLOBAL_LINKAGE_EVENTS .put((short)64, "ivs_log_alarmType_64");
		/**NVR智能事件**/
		GLOBAL_LINKAGE_EVENTS .put((short)257, "ivs_log_alarmType_257");
		// 257 to 264 are the same eight codes as INTELLIGENT_EVENT; GLOBAL_LINKAGE_EVENTS_NO
		// assigns the odd ones to _PERSON names and the even ones to _CAR names.
		GLOBAL_LINKAGE_EVENTS .put((short)258, "ivs_log_alarmType_258");
		GLOBAL_LINKAGE_EVENTS .put((short)259, "ivs_log_alarmType_259");
		GLOBAL_LINKAGE_EVENTS .put((short)260, "ivs_log_alarmType_260");
		GLOBAL_LINKAGE_EVENTS .put((short)261, "ivs_log_alarmType_261");
		GLOBAL_LINKAGE_EVENTS .put((short)262, "ivs_log_alarmType_262");
		GLOBAL_LINKAGE_EVENTS .put((short)263, "ivs_log_alarmType_263");
		GLOBAL_LINKAGE_EVENTS .put((short)264, "ivs_log_alarmType_264");
		/**PERSGROUP**/
		GLOBAL_LINKAGE_EVENTS .put((short)300, "ivs_capture_recordType_white");
		// 300 to 302 are also PERS_GROUP_EVENT; IVS_GROUP_TYPE turns list type "3" into 300 and
		// "2" into 301.
		GLOBAL_LINKAGE_EVENTS .put((short)301, "ivs_capture_recordType_black");
		GLOBAL_LINKAGE_EVENTS .put((short)302, "ivs_capture_recordType_stranger");
		/**BOX**/
		GLOBAL_LINKAGE_EVENTS .put((short)20, "ivs_alarm_code_20");
		GLOBAL_LINKAGE_EVENTS .put((short)24, "ivs_alarm_code_24");
		GLOBAL_LINKAGE_EVENTS .put((short)27, "ivs_alarm_code_27");
		GLOBAL_LINKAGE_EVENTS .put((short)28, "ivs_alarm_code_28");
		GLOBAL_LINKAGE_EVENTS .put((short)30, "ivs_alarm_code_30");
		GLOBAL_LINKAGE_EVENTS .put((short)32, "ivs_alarm_code_32");
		GLOBAL_LINKAGE_EVENTS .put((short)78, "ivs_alarm_code_78");
		GLOBAL_LINKAGE_EVENTS .put((short)79, "ivs_alarm_code_79");
		GLOBAL_LINKAGE_EVENTS .put((short)80, "ivs_alarm_code_80");
		GLOBAL_LINKAGE_EVENTS .put((short)81, "ivs_alarm_code_81");
		GLOBAL_LINKAGE_EVENTS .put((short)82, "ivs_alarm_code_82");
		GLOBAL_LINKAGE_EVENTS .put((short)83, "ivs_alarm_code_83");
		GLOBAL_LINKAGE_EVENTS .put((short)84, "ivs_alarm_code_84");
		GLOBAL_LINKAGE_EVENTS .put((short)85, "ivs_alarm_code_85");
		GLOBAL_LINKAGE_EVENTS .put((short)86, "ivs_alarm_code_86");
		GLOBAL_LINKAGE_EVENTS .put((short)87, "ivs_alarm_code_87");
		//AI_BOX安全、物品、后厨、火情类报警
		GLOBAL_LINKAGE_EVENTS .put((short)88, "ivs_alarm_code_88");
		GLOBAL_LINKAGE_EVENTS .put((short)89, "ivs_alarm_code_89");
		GLOBAL_LINKAGE_EVENTS .put((short)90, "ivs_alarm_code_90");
		GLOBAL_LINKAGE_EVENTS .put((short)91, "ivs_alarm_code_91");
		GLOBAL_LINKAGE_EVENTS .put((short)92, "ivs_alarm_code_92");
		GLOBAL_LINKAGE_EVENTS .put((short)93, "ivs_alarm_code_93");
		GLOBAL_LINKAGE_EVENTS .put((short)94, "ivs_alarm_code_94");
		GLOBAL_LINKAGE_EVENTS .put((short)95, "ivs_alarm_code_95");
		GLOBAL_LINKAGE_EVENTS .put((short)96, "ivs_alarm_code_96");
		GLOBAL_LINKAGE_EVENTS .put((short)97, "ivs_alarm_code_97");
		GLOBAL_LINKAGE_EVENTS .put((short)98, "ivs_alarm_code_98");
		GLOBAL_LINKAGE_EVENTS .put((short)99, "ivs_alarm_code_99");
		GLOBAL_LINKAGE_EVENTS .put((short)100, "ivs_alarm_code_100");
		GLOBAL_LINKAGE_EVENTS .put((short)101, "ivs_alarm_code_101");
		GLOBAL_LINKAGE_EVENTS .put((short)102, "ivs_alarm_code_102");
		GLOBAL_LINKAGE_EVENTS .put((short)103, "ivs_alarm_code_103");
		GLOBAL_LINKAGE_EVENTS .put((short)104, "ivs_alarm_code_104");
		GLOBAL_LINKAGE_EVENTS .put((short)105, "ivs_alarm_code_105");
		GLOBAL_LINKAGE_EVENTS .put((short)106, "ivs_alarm_code_106");
		GLOBAL_LINKAGE_EVENTS .put((short)107, "ivs_alarm_code_107");
		GLOBAL_LINKAGE_EVENTS .put((short)108, "ivs_alarm_code_108");
		//AI_BOX人员行为报警
		GLOBAL_LINKAGE_EVENTS .put((short)109, "ivs_alarm_code_109");
		GLOBAL_LINKAGE_EVENTS .put((short)110, "ivs_alarm_code_110");
		GLOBAL_LINKAGE_EVENTS .put((short)111, "ivs_alarm_code_111");
		GLOBAL_LINKAGE_EVENTS .put((short)112, "ivs_alarm_code_112");
		GLOBAL_LINKAGE_EVENTS .put((short)113, "ivs_alarm_code_113");

		//x1新增报警
		GLOBAL_LINKAGE_EVENTS .put((short)29, "ivs_alarm_code_29");
		GLOBAL_LINKAGE_EVENTS .put((short)57, "ivs_alarm_code_57");
		GLOBAL_LINKAGE_EVENTS .put((short)44, "ivs_alarm_code_44");
		GLOBAL_LINKAGE_EVENTS .put((short)46, "ivs_alarm_code_46");
		GLOBAL_LINKAGE_EVENTS .put((short)43, "ivs_alarm_code_2");
	}
	//传统事件类型
	public static final List<Short> GENERAL_EVENT  = new ArrayList<>();
	static {
		// The four general codes also keyed in GLOBAL_LINKAGE_EVENTS; contains needs a Short, so
		// GENERAL_EVENT.contains(1) is false while contains((short) 1) is true.
		GENERAL_EVENT.add((short)1);
		GENERAL_EVENT.add((short)2);
		GENERAL_EVENT.add((short)4);
		GENERAL_EVENT.add((short)64);
	}
	//智能事件类型
	public static final List<Short> INTELLIGENT_EVENT  = new ArrayList<>();
	static {
		INTELLIGENT_EVENT.add((short)257);
		INTELLIGENT_EVENT.add((short)258);
		INTELLIGENT_EVENT.add((short)259);
		INTELLIGENT_EVENT.add((short)260);
		INTELLIGENT_EVENT.add((short)261);
		INTELLIGENT_EVENT.add((short)262);
		INTELLIGENT_EVENT.add((short)263);
		INTELLIGENT_EVENT.add((short)264);
	}
	//AI_BOX日常
	public static final List<Short> AI_BOX_INTELLIGENT_EVENT  = new ArrayList<>();
	static {
		// Twenty-four codes: 24, 27, 28, 30, 32, 78 to 87, 110 to 113, 29, 57, 44, 46 and 43. It
		// leaves out 109 and 88 to 108, which sit in the X1 and T3 lists below.
		AI_BOX_INTELLIGENT_EVENT.add((short)24);
		AI_BOX_INTELLIGENT_EVENT.add((short)27);
		AI_BOX_INTELLIGENT_EVENT.add((short)28);
		AI_BOX_INTELLIGENT_EVENT.add((short)30);
		AI_BOX_INTELLIGENT_EVENT.add((short)32);
		AI_BOX_INTELLIGENT_EVENT.add((short)78);
		AI_BOX_INTELLIGENT_EVENT.add((short)79);
		AI_BOX_INTELLIGENT_EVENT.add((short)80);
		AI_BOX_INTELLIGENT_EVENT.add((short)81);
		AI_BOX_INTELLIGENT_EVENT.add((short)82);
		AI_BOX_INTELLIGENT_EVENT.add((short)83);
		AI_BOX_INTELLIGENT_EVENT.add((short)84);
		AI_BOX_INTELLIGENT_EVENT.add((short)85);
		AI_BOX_INTELLIGENT_EVENT.add((short)86);
		AI_BOX_INTELLIGENT_EVENT.add((short)87);
		AI_BOX_INTELLIGENT_EVENT.add((short)110);
		AI_BOX_INTELLIGENT_EVENT.add((short)111);
		AI_BOX_INTELLIGENT_EVENT.add((short)112);
		AI_BOX_INTELLIGENT_EVENT.add((short)113);
		AI_BOX_INTELLIGENT_EVENT.add((short)29);
		AI_BOX_INTELLIGENT_EVENT.add((short)57);
		AI_BOX_INTELLIGENT_EVENT.add((short)44);
		AI_BOX_INTELLIGENT_EVENT.add((short)46);
		AI_BOX_INTELLIGENT_EVENT.add((short)43);
	}


	//X1专属
	public static final List<Short> X1_BOX_INTELLIGENT_EVENT  = new ArrayList<>();
	static {
		// 109 to 113; 110 to 113 are also in AI_BOX_INTELLIGENT_EVENT, so a list that adds both
		// holds those four twice.
		X1_BOX_INTELLIGENT_EVENT.add((short)109);
		X1_BOX_INTELLIGENT_EVENT.add((short)110);
		X1_BOX_INTELLIGENT_EVENT.add((short)111);
		X1_BOX_INTELLIGENT_EVENT.add((short)112);
		X1_BOX_INTELLIGENT_EVENT.add((short)113);
	}
	//安全保护类事件
	public static final List<Short> T3_BOX_SAFETY_EVENT  = new ArrayList<>();
	static {
		// The safety, goods, kitchen and fire lists together hold 88 to 108, each number in
		// exactly one list: 88 to 93, 97 and 98 here; 99 to 102 goods; 103 to 108 kitchen; 94 to
		// 96 fire.
		T3_BOX_SAFETY_EVENT.add((short)88);
		T3_BOX_SAFETY_EVENT.add((short)89);
		T3_BOX_SAFETY_EVENT.add((short)90);
		T3_BOX_SAFETY_EVENT.add((short)91);
		T3_BOX_SAFETY_EVENT.add((short)92);
		T3_BOX_SAFETY_EVENT.add((short)93);
		T3_BOX_SAFETY_EVENT.add((short)97);
		T3_BOX_SAFETY_EVENT.add((short)98);
	}
	//物品类事件
	public static final List<Short> T3_BOX_GOODS_EVENT  = new ArrayList<>();
	static {
		T3_BOX_GOODS_EVENT.add((short)99);
		T3_BOX_GOODS_EVENT.add((short)100);
		T3_BOX_GOODS_EVENT.add((short)101);
		T3_BOX_GOODS_EVENT.add((short)102);
	}
	//后厨类事件
	public static final List<Short> T3_BOX_KITCHEN_EVENT  = new ArrayList<>();
	static {
		T3_BOX_KITCHEN_EVENT.add((short)103);
		T3_BOX_KITCHEN_EVENT.add((short)104);
		T3_BOX_KITCHEN_EVENT.add((short)105);
		T3_BOX_KITCHEN_EVENT.add((short)106);
		T3_BOX_KITCHEN_EVENT.add((short)107);
		T3_BOX_KITCHEN_EVENT.add((short)108);
	}
	//火情类事件
	public static final List<Short> T3_BOX_FIRE_EVENT  = new ArrayList<>();
	static {
		T3_BOX_FIRE_EVENT.add((short)94);
		T3_BOX_FIRE_EVENT.add((short)95);
		T3_BOX_FIRE_EVENT.add((short)96);
	}

	//NVR布控类型
	public static final List<Short> PERS_GROUP_EVENT  = new ArrayList<>();
	static {
		// The three group codes added to several device lists below; ArrayList keeps duplicates,
		// so adding this list twice would repeat them.
		PERS_GROUP_EVENT.add((short)300);
		PERS_GROUP_EVENT.add((short)301);
		PERS_GROUP_EVENT.add((short)302);
	}
	//门禁全局联动事件
	public static final List<Short> ZKBIOACCESS_GLOBAL_LINKAGE_EVENTS = new ArrayList<>();
	static {
		// 300 to 302 plus the even codes 258, 260, 262 and 264, which GLOBAL_LINKAGE_EVENTS_NO
		// assigns to the _CAR names; the odd _PERSON codes 257 to 263 are not in this list.
		ZKBIOACCESS_GLOBAL_LINKAGE_EVENTS.add((short)300);
		ZKBIOACCESS_GLOBAL_LINKAGE_EVENTS.add((short)301);
		ZKBIOACCESS_GLOBAL_LINKAGE_EVENTS.add((short)302);

		ZKBIOACCESS_GLOBAL_LINKAGE_EVENTS.add((short)258);
		ZKBIOACCESS_GLOBAL_LINKAGE_EVENTS.add((short)260);
		ZKBIOACCESS_GLOBAL_LINKAGE_EVENTS.add((short)262);
		ZKBIOACCESS_GLOBAL_LINKAGE_EVENTS.add((short)264);
	}

	/**
	 * The reverse direction of GLOBAL_LINKAGE_EVENTS: names to numbers, many to one, e.g. the
	 * bare, _START and _END no-signal names all give 2, and both face recognition names give 24. A
	 * name not listed returns null, and unboxing that null into a short throws
	 * NullPointerException.
	 */
	public static final Map<String, Short> GLOBAL_LINKAGE_EVENTS_NO = new HashMap<>();
	static {
		//传统行为分析
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_TYPE_MOVE_DECTION",(short)1);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_TYPE_MOVE_DECTION_START",(short)1);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_TYPE_MOVE_DECTION_END",(short)1);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_NO_SIGNAL",(short)2);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_NO_SIGNAL_START",(short)2);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_NO_SIGNAL_END",(short)2);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_SHIELD",(short)4);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_SHIELD_START",(short)4);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_SHIELD_END",(short)4);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_OBJECT_DETECTION",(short)64);
		//智能行为分析
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_TARGET_COUNT_PERSON",(short)257);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_TARGET_COUNT_CAR",(short)258);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_TRIPWIRE_DETECTION_PERSON",(short)259);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_TRIPWIRE_DETECTION_CAR",(short)260);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_AREA_DETECTION_PERSON",(short)261);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_AREA_DETECTION_CAR",(short)262);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_MOTION_DETECTION_PERSON",(short)263);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_MOTION_DETECTION_CAR",(short)264);
		//AI_BOX 视频数据流
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_FACE_RECOGNITION",(short)24);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_VE_ILLEGAL_PARKING",(short)20);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_FACE_RECOGNITION_WARNING",(short)24);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_OBJECT_WANDER",(short)27);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_EXIT",(short)28);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_INTRUSION",(short)30);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_TRIP_LINE",(short)32);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_OVER_WALL",(short)78);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_GATHERING",(short)79);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_FIGHT",(short)80);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_FALL",(short)81);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_SMOKE",(short)82);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_RUN",(short)83);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_CALL",(short)84);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_WATCH_PHONE",(short)85);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_VE_ILLEGAL_EXIT",(short)86);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_VE_ILLEGAL_TRIPWIRE",(short)87);
		//AI_BOX安全、物品、后厨、火情类
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_CROSS_LINE_IN",(short)88);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_CROSS_LINE_OUT",(short)89);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_SAFETY_CAP",(short)90);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_SAFETY_UNIFORM",(short)91);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_SAFETY_BELT",(short)92);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_REFLECTIVE_VEST",(short)93);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_T2_FIRE",(short)94);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_T2_SMOKE",(short)95);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_FIRE_EQUIPMENT",(short)96);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_RESPIRATOR",(short)97);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_OIL_SPILL",(short)98);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_SUNDRY_DETECT",(short)99);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_GOODS_FORGET",(short)100);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_GOODS_GUARD",(short)101);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_NEW_GOODS_DETECT",(short)102);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_MICE",(short)103);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_CHEF_CLOTH",(short)104);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_CHEF_HAT",(short)105);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_CHEF_RESPIRATOR",(short)106);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_TRASHBIN",(short)107);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_FLAME_WITHOUT_HUMAN",(short)108);
		//AI_BOX人员行为
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_HOLDWEAPON",(short)109);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_LEAVE_POST",(short)110);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_PERSON_LESS_QUERYING",(short)111);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_PERSON_OVER_QUERYING",(short)112);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_SLEEP",(short)113);

		//X1新增事件
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_ENTER",(short)29);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_SCENECHANGE",(short)57);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_Sound",(short)43);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_PERSON",(short)44);
		GLOBAL_LINKAGE_EVENTS_NO.put("ALARM_VEHICLE_DETECTION",(short)46);
	}

	/**
	 * Holds "11" and "12", the values of ONVIF_DEVE_TYPE and ONVIF_IPC_TYPE, so one contains call
	 * covers both; PARENT_DEV_TYPE also gives both the same value.
	 */
	public static final Set<String> onvifTypes = new HashSet<>();
	static {
		onvifTypes.add("11");
		onvifTypes.add("12");
	}
	/**
	 * Only "2" and "3" are keys; other list types such as VISALLOW_LIST "5" or VISBAND_LIST "6"
	 * return null.
	 */
	public static final Map<String, Short> IVS_GROUP_TYPE = new HashMap<>();

	static {
		IVS_GROUP_TYPE.put("3",(short)300);//白名单
		IVS_GROUP_TYPE.put("2",(short)301);//黑名单
	}

	//ONVIF 订阅事件
	public static final String SUBSCRIBE = "subscribe";

	//通用 能力级 链接
	public static final String SUPPORTS_TIMEZONE = "supportsTimezone";

	/**
	 * Capability names looked up by exact text; a device reply using other case or spelling
	 * matches none of them.
	 */
	public static final String SUPPORTS_LIST = "supportsList";

	public static final String SUPPORTS_SETTING_TIME = "supportsSettingTime";

	public static final String SUPPORTS_DIGEST_AUTHENTICATION = "supportsDigestAuthentication";//服务器是否支持 HTTP 摘要认证

	public static final String SUPPORTS_CALLBACK = "supportsCallback";

	public static final String SUPPORTS_GLOBAL_LINKAGE = "supportsGlobalLinkage";

	public static final String SUPPORTS_CLIENT_TYPE = "supportsClientType";

	public static final String GET_DEVICE_TYPE = "getDeviceType";

	//电视墙
	public static final String TV_WALL = "0";

	/**
	 * TV wall selectors "0" to "2" as text; "0" is TV_WALL itself.
	 */
	public static final String TV_WALL_TYPE = "1";

	public static final String TV_WALL_TYPE_PARENTDEVICEID = "2";
	//文件大小限制
	public static final long MAX_FILE_SIZE = 1024 * 1024 * 2;

	// 接口的返回值：程序错误
	public static final int API_PROGRAM_ERROR = -1;

	//页码不正确
	public static final int API_WRONG_PAGE = -90;

	//超出最大页码数量，无法分页
	public static final int API_PAGE_OVERSIZE = -91;

	public static final Map<String, String> IVS_FUNCTION_SUPPORT_TYPE = new HashMap<>();
	static {
		// The single entry lists "0,2,15,16", which coincide with IVS_DEVE_TYPE, NVR_DEVE_TYPE,
		// AI_BOX_TPE and T2_BOX_TYPE; test a code with split(","), since "0,2,15,16".contains("1")
		// is true through "15" and "16".
		IVS_FUNCTION_SUPPORT_TYPE.put("personList","0,2,15,16");
	}

	/**
	 * Stream proxy kinds "0" and "1"; the same digits as IVS_VIDEO_LIVE and IVS_AMAZING_SPEED, so
	 * the field decides the meaning.
	 */
	public static final String PREVIEW_STREAM_PROXY = "0";

	public static final String PLAYBACK_STREAM_PROXY = "1";

	/**
	 * Built from GENERAL_EVENT, the single code 24, INTELLIGENT_EVENT and PERS_GROUP_EVENT, in
	 * that order: 4 + 1 + 8 + 3 = 16 codes. addAll copies the elements present at that moment, so
	 * this block must stay after the blocks that fill its sources, and later changes to those
	 * lists do not reach this one.
	 */
	public static final List<Short> NVR800_EVENT  = new ArrayList<>();
	static {
		NVR800_EVENT.addAll(GENERAL_EVENT);
		NVR800_EVENT.add((short)24);
		NVR800_EVENT.addAll(INTELLIGENT_EVENT);
		NVR800_EVENT.addAll(PERS_GROUP_EVENT);
	}

	/**
	 * Same recipe and so the same 16 codes as NVR800_EVENT, but a separate ArrayList, so a change
	 * to one list leaves the other as it was.
	 */
	public static final List<Short> IVS1800_EVENT  = new ArrayList<>();
	static {
		IVS1800_EVENT.addAll(GENERAL_EVENT);
		IVS1800_EVENT.add((short)24);
		IVS1800_EVENT.addAll(INTELLIGENT_EVENT);
		IVS1800_EVENT.addAll(PERS_GROUP_EVENT);
	}

	/**
	 * General plus intelligent codes only, 4 + 8 = 12, with neither 24 nor the 300 to 302 group
	 * codes.
	 */
	public static final List<Short> ZKNVR_EVENT  = new ArrayList<>();
	static {
		ZKNVR_EVENT.addAll(GENERAL_EVENT);
		ZKNVR_EVENT.addAll(INTELLIGENT_EVENT);
	}

	/**
	 * 24 box codes plus 3 group codes make 27, and removing 43 leaves 26. A primitive short
	 * argument would resolve to remove(int index), and index 43 in a 27-element list throws
	 * IndexOutOfBoundsException, which is why the Short object is passed.
	 */
	public static final List<Short> T1_BOX_EVENT  = new ArrayList<>();
	static {
		T1_BOX_EVENT.addAll(AI_BOX_INTELLIGENT_EVENT);
		T1_BOX_EVENT.addAll(PERS_GROUP_EVENT);
		// 按值移除事件43，而非按下标
		T1_BOX_EVENT.remove(Short.valueOf((short)43));
	}

	/**
	 * 24 + 5 + 8 + 3 + 4 + 6 + 3 = 53 entries; 110 to 113 appear twice because two source lists
	 * hold them, and 43 stays in, unlike T1_BOX_EVENT.
	 */
	public static final List<Short> X1_BOX_EVENT  = new ArrayList<>();
	static {
		X1_BOX_EVENT.addAll(AI_BOX_INTELLIGENT_EVENT);
		X1_BOX_EVENT.addAll(X1_BOX_INTELLIGENT_EVENT);
		X1_BOX_EVENT.addAll(T3_BOX_SAFETY_EVENT);
		X1_BOX_EVENT.addAll(PERS_GROUP_EVENT);
		X1_BOX_EVENT.addAll(T3_BOX_GOODS_EVENT);
		X1_BOX_EVENT.addAll(T3_BOX_KITCHEN_EVENT);
		X1_BOX_EVENT.addAll(T3_BOX_FIRE_EVENT);
	}

	/**
	 * Twelve codes in the order listed, mixing general codes 1, 4 and 64 with box codes such as 27
	 * to 32, 43, 44, 46 and 57.
	 */
	public static final List<Short> TP_LINK_EVENT  = new ArrayList<>();
	static {
		TP_LINK_EVENT.add((short)1);
		TP_LINK_EVENT.add((short)4);
		TP_LINK_EVENT.add((short)32);
		TP_LINK_EVENT.add((short)30);
		TP_LINK_EVENT.add((short)29);
		TP_LINK_EVENT.add((short)28);
		TP_LINK_EVENT.add((short)27);
		TP_LINK_EVENT.add((short)57);
		TP_LINK_EVENT.add((short)43);
		TP_LINK_EVENT.add((short)44);
		TP_LINK_EVENT.add((short)46);
		TP_LINK_EVENT.add((short)64);
	}

	/**
	 * Device-type code to event list; the values are the list objects themselves, so the map and
	 * the named fields share one instance and a change made through either is seen by both. The
	 * raw List type leaves the element type unchecked, so callers must treat elements as Short.
	 * Codes without an entry, e.g. "4" or "5", return null.
	 */
	public static final Map<String,List> EDGE_DEVICE_TYPE_EVENT = new HashMap<>();
	static {
		EDGE_DEVICE_TYPE_EVENT.put(IvsConstants.IVS_DEVE_TYPE, IVS1800_EVENT);
		EDGE_DEVICE_TYPE_EVENT.put(IvsConstants.NVR_DEVE_TYPE, NVR800_EVENT);
		EDGE_DEVICE_TYPE_EVENT.put(IvsConstants.ZKNVR_DEVE_TYPE, ZKNVR_EVENT);
		EDGE_DEVICE_TYPE_EVENT.put(IvsConstants.AI_BOX_TPE, T1_BOX_EVENT);
		EDGE_DEVICE_TYPE_EVENT.put(IvsConstants.T2_BOX_TYPE, X1_BOX_EVENT);
		EDGE_DEVICE_TYPE_EVENT.put(IvsConstants.TPLINK_TYPE, TP_LINK_EVENT);
	}
}
