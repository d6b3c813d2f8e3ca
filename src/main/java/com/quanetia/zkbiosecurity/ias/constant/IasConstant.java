/*
 * Holds the fixed codes and lookup tables shared by the ias module, all set once when the class
 * loads. Most state and action codes are digit strings, so callers compare them with equals. The
 * same digit is reused by unrelated groups: "1" means online, active, armed, alarm and open. A
 * value therefore only has meaning inside its own group. The two maps are filled by static blocks
 * that run once, in source order, on first use of the class.
 */
package com.quanetia.zkbiosecurity.ias.constant;

import java.util.HashMap;
import java.util.Map;

public class IasConstant {

	public final static String MODULE_IAS = "ias";
	//mail sms whatsApp
	public final static String MODULE_WHATS_APP = "whatsApp";
	/**
	 * These are plain strings matched by exact case, so "whatsApp" here differs from the
	 * lower-case "whatsapp" inside OUTPUT_TYPE_WHATSAPP_MOBILENO.
	 */
	public final static String MODULE_SMS = "sms";
	public final static String MODULE_MAIL = "mail";
	
	/**
	 * The manufacturer names are upper case. An equals check is case-sensitive, so a name given in
	 * another case matches only after it is normalized.
	 */
	public final static String IAS_MANUFACTURE_BOSCH = "BOSCH";
	public final static String IAS_MANUFACTURE_RISCO = "RISCO";
	public final static String IAS_MANUFACTURE_HORN = "HORN";
	
	public final static Integer GET_USER_COUNT = 30;
	/**
	 * Online and offline are the strings "1" and "0", not booleans, so null or any other string
	 * counts as neither.
	 */
	public final static String IAS_DEVICE_ONLINE = "1";
	public final static String IAS_DEVICE_OFFLINE = "0";

	/**
	 * The levels rise with severity from "0" to "3". They are single-digit strings, so string
	 * order matches numeric order; for example, "3".compareTo("2") is positive.
	 */
	public final static String IAS_EVENT_LEVEL_EMERGENCY = "3";
	public final static String IAS_EVENT_LEVEL_WARNING = "2";
	public final static String IAS_EVENT_LEVEL_COMMON = "1";
	public final static String IAS_EVENT_LEVEL_NORMAL = "0";

	/**
	 * The event types run 0 to 10 with no gaps and are the keys of IAS_EVENTTYPE_NAME. A lookup
	 * must pass a Short, because Short.equals rejects an Integer: get(1) boxes to Integer and
	 * returns null, while get((short) 1) finds the entry.
	 */
	public final static Short IAS_EVENT_TYPE_NORMAL = 0;//normal,一般事件
	public final static Short IAS_EVENT_TYPE_ALARM = 1;//alarm,警报
	public final static Short IAS_EVENT_TYPE_ARM = 2;//arm,布防
	public final static Short IAS_EVENT_TYPE_DISARM = 3;//disarm,撤防
	public final static Short IAS_EVENT_TYPE_BYPASS = 4;//bypass,旁路
	public final static Short IAS_EVENT_TYPE_UNBYPASS = 5;//unbypass,撤旁路
	public final static Short IAS_EVENT_TYPE_ALARMRECOVER = 6;//alarmRecover,报警恢复
	public final static Short IAS_EVENT_TYPE_FAULT = 7;//fault,故障
	public final static Short IAS_EVENT_TYPE_FAULTRECOVER = 8;//faultRecover,故障恢复
	public final static Short IAS_EVENT_TYPE_MAINT = 9;//maint,维护事件
	public final static Short IAS_EVENT_TYPE_UNKNOW = 10;//unKnow,未知


	/** 防区状态 1解除旁路*/
	public final static String POINT_UN_BYPASS = "1";
	/** 防区状态 2旁路*/
	public final static String POINT_BYPASS = "2";

	/** 输出状态 在作用*/
	public final static String OUTPUT_ACTIVE = "1";
	/** 输出状态 静止*/
	public final static String OUTPUT_INACTIVE = "0";

	/** 分区防区状态 1布防*/
	public final static String PARTITION_ARM = "1";
	/** 分区防区状态 2撤防*/
	public final static String PARTITION_DISARM = "2";

	/** Device status(report status) alarm 1*/
	public final static String STATUS_ALARM = "1";
	/** Device status(report status) disAlarm 2*/
	public final static String STATUS_NO_ALARM = "2";

	public final static String CACHE_INIT = "cache_init";

	public final static String INPUT_TYPE_DEVICE = "device";
	public final static String INPUT_TYPE_PARTITION = "partition";
	public final static String INPUT_TYPE_POINT = "point";
	public final static String INPUT_TYPE_OUTPUT = "output";
	public final static String INPUT_ID_ANY = "any";
	
	/*  输出类型  */
	public final static String OUTPUT_TYPE_IAS_OUTPUTID = "iasOutputId";
	/**
	 * Each output target has an id key and an action-type key, and some also have an action-time
	 * key; the ias output and the psg gate have no time key.
	 */
	public final static String OUTPUT_TYPE_IAS_ACTIONTYPE = "iasActionType";
	public final static String OUTPUT_TYPE_ACC_DOOR_ID = "accDoorId";
	public final static String OUTPUT_TYPE_ACC_DOOR_ACTIONTYPE = "accDoorActionType";
	public final static String OUTPUT_TYPE_ACC_DOOR_ACTIONTIME = "accDoorActionTime";
	public final static String OUTPUT_TYPE_ACC_AUXOUT_ID = "accAuxOutId";
	public final static String OUTPUT_TYPE_ACC_AUXOUT_ACTIONTYPE = "accAuxOutActionType";
	public final static String OUTPUT_TYPE_ACC_AUXOUT_ACTIONTIME = "accAuxOutActionTime";
	public final static String OUTPUT_TYPE_IVS_CHANNEL_ID = "ivsChannelId";
	public final static String OUTPUT_TYPE_IVS_RECORD = "ivsRecord";
	public final static String OUTPUT_TYPE_IVS_RECORD_TIME = "ivsRecordTime";
	public final static String OUTPUT_TYPE_IVS_CAPTURE = "ivsCapture";
	/**
	 * Unlike the OUTPUT_TYPE_ names around them, these two hold values rather than key names.
	 */
	public final static String IVS_RECORD = "2";
	public final static String IVS_CAPTURE = "3";
	//ele
	public final static String OUTPUT_TYPE_ELE_FLOOR_ID = "eleFloorId";
	public final static String OUTPUT_TYPE_ELE_FLOOR_ACTIONTYPE = "eleFloorActionType";
	public final static String OUTPUT_TYPE_ELE_FLOOR_ACTIONTIME= "eleFloorActionTime";
	//psg
	public final static String OUTPUT_TYPE_PSG_GATE_ID = "psgGateId";
	public final static String OUTPUT_TYPE_PSG_GATE_ACTIONTYPE = "psgGateActionType";
	
	//mail sms line whatsApp
	public final static String OUTPUT_TYPE_MAIL_ADDRESS = "mailAddress";
	public final static String OUTPUT_TYPE_SMS_MOBILENO = "smsMobileNo";
	public final static String OUTPUT_TYPE_WHATSAPP_MOBILENO = "whatsappMobileNo";
	public final static String OUTPUT_TYPE_LINE_CONTACTID = "lineContactId";
	
	/*  执行动作  */
	public final static String ACTION_NORMAL_OPEN = "255";
	/**
	 * Close, open, lock and unlock take the consecutive strings "0" to "3". Normal open stands
	 * apart as "255".
	 */
	public final static String ACTION_CLOSE = "0";
	public final static String ACTION_OPEN = "1";
	public final static String ACTION_LOCK = "2";
	public final static String ACTION_UNLOCK = "3";
	
	/**
	 * IAS_OPERATE_NAME below is a blank final assigned only in the second static block. Java
	 * requires exactly one assignment there, so removing or repeating that assignment stops the
	 * class compiling.
	 */
	public static final Map<Short, String> IAS_EVENTTYPE_NAME = new HashMap<Short, String>();
	public static final Map<String, String> IAS_OPERATE_NAME;
	static {
		// All eleven event-type constants are mapped, so a lookup with any of them returns a
		// value; any Short outside 0 to 10 returns null.
		IAS_EVENTTYPE_NAME.put(IAS_EVENT_TYPE_NORMAL, "ias_eventType_normal");
		IAS_EVENTTYPE_NAME.put(IAS_EVENT_TYPE_ALARM, "ias_eventType_alarm");
		IAS_EVENTTYPE_NAME.put(IAS_EVENT_TYPE_ARM, "ias_eventType_arm");
		IAS_EVENTTYPE_NAME.put(IAS_EVENT_TYPE_DISARM, "ias_eventType_disarm");
		IAS_EVENTTYPE_NAME.put(IAS_EVENT_TYPE_BYPASS, "ias_eventType_bypass");
		IAS_EVENTTYPE_NAME.put(IAS_EVENT_TYPE_UNBYPASS, "ias_eventType_unBypass");
		IAS_EVENTTYPE_NAME.put(IAS_EVENT_TYPE_ALARMRECOVER, "ias_eventType_alarmRecover");
		IAS_EVENTTYPE_NAME.put(IAS_EVENT_TYPE_FAULT, "ias_eventType_fault");
		IAS_EVENTTYPE_NAME.put(IAS_EVENT_TYPE_FAULTRECOVER, "ias_eventType_faultRecover");
		IAS_EVENTTYPE_NAME.put(IAS_EVENT_TYPE_MAINT, "ias_eventType_maint");
		IAS_EVENTTYPE_NAME.put(IAS_EVENT_TYPE_UNKNOW, "ias_eventType_unKnow");
	}
	static {
		IAS_OPERATE_NAME = new HashMap<String, String>();
		// The operation keys are case-sensitive, so "disarm" and "disAlarm" are two separate
		// entries.
		IAS_OPERATE_NAME.put("arm", "ias_partitionArm");
		// RISCO
		IAS_OPERATE_NAME.put("disarm", "ias_partition_disarm");
		// HORN
		IAS_OPERATE_NAME.put("disAlarm", "ias_partition_disAlarm");
	}
	
	
	/** 打开数量过大 */
	public static final int API_WRONG_PAGE = -90;
	/** 页面数量过大 */
	public static final int API_PAGE_OVERSIZE = -91;
	/** 时间转换错误 */
	public static final int API_DATE_ERROR = -100;
	/** 开始时间大于结束时间 */
	public static final int API_DATE_STARTTIME_LARGE = -101;
	
}
