/*
 * Holds the fixed codes and lookup tables used to talk to the alarm panel and to read what it
 * sends back. These cover connection and response codes, login results, partition states, arming
 * types, command results, point bypass states, subscription data types and sets of event ids. Each
 * table is a static HashMap or ArrayList that a static block fills once during class
 * initialization; after that, callers only read from it. Most tables map a raw numeric code to a
 * message-resource key, so turning a panel value into display text takes a get and then a resource
 * lookup. Key types differ from table to table (Integer, Short or decimal String), and a get with
 * the wrong boxed type returns null instead of failing.
 */
package com.quanetia.zkbiosecurity.ias.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bosch设备静态参数
 */
public class IasBoschConstant
{
	/**
	 * Two distinct int codes, so a caller can tell the command and subscription cases apart with a
	 * plain == or switch. Changing either value must keep the two different.
	 */
	public static final int BOSCH_TLS_COMMAND                        = 1;
	public static final int BOSCH_TLS_SUBSCRIBE                      = 2;
	/**
	 * These response codes are Strings, so comparing a received code against them needs equals,
	 * because == on Strings compares references. The match is case-sensitive, so "fc" would not
	 * equal "FC".
	 */
	public static final String BOSCH_RESPONSE_FC                     = "FC";
	public static final String BOSCH_RESPONSE_FE                     = "FE";
	public static final String BOSCH_RESPONSE_FD                     = "FD";
	/** 登录结果：0 Unauthorized，1 Authorized，2 ConnectionInUse */
	public static final Integer BOSCH_LOGIN_UNAUTHORIZED             = 0;
	/**
	 * These are boxed Integer, not int. Using == between two Integer references works for 0 to 2
	 * only because small values come from the shared Integer cache, so equals or unboxing to int
	 * is the dependable comparison.
	 */
	public static final Integer BOSCH_LOGIN_AUTHORIZED               = 1;
	public static final Integer BOSCH_LOGIN_CONNECTION_IN_USE        = 2;
	/**
	 * Maps each login result code to a message key, keyed by the Integer constants above. A lookup
	 * with an int autoboxes to Integer and matches, so get(2) yields
	 * ias_login_result_connectionInUse. Any code outside 0 to 2 yields null, which has to be
	 * handled before a resource lookup.
	 */
	public static final Map<Integer, String> BOSCH_LOGIN_RESULT      = new HashMap<Integer, String>();
	/**
	 * Static blocks run once, in textual order, during class initialization. Each block sits after
	 * the field it fills, because naming a static field by its simple name before its declaration
	 * is an illegal forward reference in Java.
	 */
	static
	{
		// Put order does not matter for a HashMap, but every key must be distinct, since a
		// repeated put silently replaces the earlier message key.
		BOSCH_LOGIN_RESULT.put(BOSCH_LOGIN_UNAUTHORIZED, "ias_login_result_unauthorized");
		BOSCH_LOGIN_RESULT.put(BOSCH_LOGIN_AUTHORIZED, "ias_login_result_authorized");
		BOSCH_LOGIN_RESULT.put(BOSCH_LOGIN_CONNECTION_IN_USE, "ias_login_result_connectionInUse");
	}
	
	/** 分区状态 */
	public static final Map<String, String> BOSCH_PARTITION_STATUS   = new HashMap<String, String>();
	/**
	 * Partition status codes 0 to 14 are keyed by their decimal String, not by a number. For
	 * example, get("7") returns ias_partition_armStatus_7, while get(7) boxes to Integer and
	 * returns null. Any status above 14 also yields null.
	 */
	static
	{
		BOSCH_PARTITION_STATUS.put("0", "ias_partition_armStatus_0");
		BOSCH_PARTITION_STATUS.put("1", "ias_partition_armStatus_1");
		BOSCH_PARTITION_STATUS.put("2", "ias_partition_armStatus_2");
		BOSCH_PARTITION_STATUS.put("3", "ias_partition_armStatus_3");
		BOSCH_PARTITION_STATUS.put("4", "ias_partition_armStatus_4");
		BOSCH_PARTITION_STATUS.put("5", "ias_partition_armStatus_5");
		BOSCH_PARTITION_STATUS.put("6", "ias_partition_armStatus_6");
		BOSCH_PARTITION_STATUS.put("7", "ias_partition_armStatus_7");
		BOSCH_PARTITION_STATUS.put("8", "ias_partition_armStatus_8");
		BOSCH_PARTITION_STATUS.put("9", "ias_partition_armStatus_9");
		BOSCH_PARTITION_STATUS.put("10", "ias_partition_armStatus_10");
		BOSCH_PARTITION_STATUS.put("11", "ias_partition_armStatus_11");
		BOSCH_PARTITION_STATUS.put("12", "ias_partition_armStatus_12");
		BOSCH_PARTITION_STATUS.put("13", "ias_partition_armStatus_13");
		BOSCH_PARTITION_STATUS.put("14", "ias_partition_armStatus_14");
	}
	
	/** 操作分区-布防方式对应的子状态 */
	public static Map<Short, Short> BOSCH_ARM_TYPE_STATUS            = new HashMap<Short, Short>();
	/**
	 * Maps each arming type code to a sub-status code, with both stored as Short. The mapping is
	 * many-to-one: 2 and 7 both give 9, 4 and 9 give 2, 5 and 8 give 8, 3 and 6 give 7, and only 1
	 * gives 4. So a sub-status cannot be turned back into a unique arming type. Lookups need a
	 * Short key: get((short) 3) returns 7, while get(3) boxes to Integer and returns null. The
	 * values all lie within the 0 to 14 range of BOSCH_PARTITION_STATUS, but that table is
	 * String-keyed, so reading one there would need String.valueOf first.
	 */
	static
	{
		BOSCH_ARM_TYPE_STATUS.put((short)1,(short) 4);
		BOSCH_ARM_TYPE_STATUS.put((short)2,(short) 9);
		BOSCH_ARM_TYPE_STATUS.put((short)3,(short) 7);
		BOSCH_ARM_TYPE_STATUS.put((short)4,(short) 2);
		BOSCH_ARM_TYPE_STATUS.put((short)5,(short) 8);
		BOSCH_ARM_TYPE_STATUS.put((short)6,(short) 7);
		BOSCH_ARM_TYPE_STATUS.put((short)7,(short) 9);
		BOSCH_ARM_TYPE_STATUS.put((short)8,(short) 8);
		BOSCH_ARM_TYPE_STATUS.put((short)9,(short) 2);
	}
	
	/** 操作分区-布防方式-撤防 */
	public static final Short BOSCH_ARM_TYPE_DISARM                  = 1;
	/** 操作分区-布防方式：1 Force arm，2 Instant Arm，3 Arm Home， 4 Arm Away ，5 Perimeter Arm，6 Daytime Arm ，7 Arm Night，8 Arm All，9 Stay Away  */
	public static final Map<Short, String> BOSCH_ARM_TYPE            = new HashMap<Short, String>();
	/**
	 * Arming type codes 1 to 9 map to message keys. Like the sub-status table, this map is
	 * Short-keyed, so lookups need the same (short) cast. The disarm constant above is also 1,
	 * which is a key here too, so a value of 1 means disarm or an arming type only according to
	 * which constant or table the caller checks.
	 */
	static
	{
		BOSCH_ARM_TYPE.put((short)1, "ias_partition_armType_1");
		BOSCH_ARM_TYPE.put((short)2, "ias_partition_armType_2");
		BOSCH_ARM_TYPE.put((short)3, "ias_partition_armType_3");
		BOSCH_ARM_TYPE.put((short)4, "ias_partition_armType_4");
		BOSCH_ARM_TYPE.put((short)5, "ias_partition_armType_5");
		BOSCH_ARM_TYPE.put((short)6, "ias_partition_armType_6");
		BOSCH_ARM_TYPE.put((short)7, "ias_partition_armType_7");
		BOSCH_ARM_TYPE.put((short)8, "ias_partition_armType_8");
		BOSCH_ARM_TYPE.put((short)9, "ias_partition_armType_9");
	}
	
	/** 1 disarmed,2 exit delay,3 entry delay,4 area is armed,5out of range */
	public static final int COMMAND_RESULT_OUT_OF_RANGE              = 5;
	/**
	 * Maps command result codes to message keys whose suffix is the code in decimal. For example,
	 * 0x20 is 32, so get(0x20) gives ias_command_result_32, and 0xe5 (229) gives
	 * ias_command_result_229. The keys fall into four groups: 1 to 14, 0x20 to 0x24, 0x40 to 0x44,
	 * and 0xe0 to 0xef without 0xee. Any other code, 0xee (238) included, returns null. Keys are
	 * Integer, so an int code autoboxes and matches directly, and COMMAND_RESULT_OUT_OF_RANGE is
	 * key 5, so that code also has a message entry.
	 */
	public static final Map<Integer, String> BOSCH_COMMAND_RESULT    = new HashMap<Integer, String>();
	static
	{
		BOSCH_COMMAND_RESULT.put(1, "ias_command_result_1");
		BOSCH_COMMAND_RESULT.put(2, "ias_command_result_2");
		BOSCH_COMMAND_RESULT.put(3, "ias_command_result_3");
		BOSCH_COMMAND_RESULT.put(4, "ias_command_result_4");
		BOSCH_COMMAND_RESULT.put(5, "ias_command_result_5");
		BOSCH_COMMAND_RESULT.put(6, "ias_command_result_6");
		BOSCH_COMMAND_RESULT.put(7, "ias_command_result_7");
		BOSCH_COMMAND_RESULT.put(8, "ias_command_result_8");
		BOSCH_COMMAND_RESULT.put(9, "ias_command_result_9");
		BOSCH_COMMAND_RESULT.put(10, "ias_command_result_10");
		BOSCH_COMMAND_RESULT.put(11, "ias_command_result_11");
		BOSCH_COMMAND_RESULT.put(12, "ias_command_result_12");
		BOSCH_COMMAND_RESULT.put(13, "ias_command_result_13");
		BOSCH_COMMAND_RESULT.put(14, "ias_command_result_14");
		// From here on the keys are written in hex while the message suffixes stay decimal, so
		// adding an entry means converting the number; for example, 0x44 is 68.
		BOSCH_COMMAND_RESULT.put(0x20, "ias_command_result_32");
		BOSCH_COMMAND_RESULT.put(0x21, "ias_command_result_33");
		BOSCH_COMMAND_RESULT.put(0x22, "ias_command_result_34");
		BOSCH_COMMAND_RESULT.put(0x23, "ias_command_result_35");
		BOSCH_COMMAND_RESULT.put(0x24, "ias_command_result_36");
		BOSCH_COMMAND_RESULT.put(0x40, "ias_command_result_64");
		BOSCH_COMMAND_RESULT.put(0x41, "ias_command_result_65");
		BOSCH_COMMAND_RESULT.put(0x42, "ias_command_result_66");
		BOSCH_COMMAND_RESULT.put(0x43, "ias_command_result_67");
		BOSCH_COMMAND_RESULT.put(0x44, "ias_command_result_68");
		// 0xe0 is 224. Each following entry adds one to both the hex key and the decimal suffix up
		// to 0xed (237), then the table skips to 0xef (239).
		BOSCH_COMMAND_RESULT.put(0xe0, "ias_command_result_224");
		BOSCH_COMMAND_RESULT.put(0xe1, "ias_command_result_225");
		BOSCH_COMMAND_RESULT.put(0xe2, "ias_command_result_226");
		BOSCH_COMMAND_RESULT.put(0xe3, "ias_command_result_227");
		BOSCH_COMMAND_RESULT.put(0xe4, "ias_command_result_228");
		BOSCH_COMMAND_RESULT.put(0xe5, "ias_command_result_229");
		BOSCH_COMMAND_RESULT.put(0xe6, "ias_command_result_230");
		BOSCH_COMMAND_RESULT.put(0xe7, "ias_command_result_231");
		BOSCH_COMMAND_RESULT.put(0xe8, "ias_command_result_232");
		BOSCH_COMMAND_RESULT.put(0xe9, "ias_command_result_233");
		BOSCH_COMMAND_RESULT.put(0xea, "ias_command_result_234");
		BOSCH_COMMAND_RESULT.put(0xeb, "ias_command_result_235");
		BOSCH_COMMAND_RESULT.put(0xec, "ias_command_result_236");
		BOSCH_COMMAND_RESULT.put(0xed, "ias_command_result_237");
		BOSCH_COMMAND_RESULT.put(0xef, "ias_command_result_239");
	}
	
	/** 点旁路状态 */ /** 0: normal, 1: bypass， 2: bypass present */
	public static Map<Short, String> POINT_BYPASS_STATUS_MAP         = new HashMap<Short, String>();
	/**
	 * Holds only bypass states 1 and 2. State 0 has no entry, so a point in state 0 yields null
	 * rather than a message key. Keys are Short, so a lookup with an int literal boxes to Integer
	 * and misses even for 1 or 2.
	 */
	static
	{
		// These message keys end in bypassStatus1 and bypassStatus2, with no underscore before the
		// digit, unlike the partition and command keys.
		POINT_BYPASS_STATUS_MAP.put((short) 1, "ias_point_bypassStatus1");
		POINT_BYPASS_STATUS_MAP.put((short) 2, "ias_point_bypassStatus2");
	}
	
	/** BOSCH：Subscribed data type */
	public static Integer SUBSCRIBE_DATA_TYPE_CONFIDENCE_MESSAGE = 0;
	/**
	 * Subscription data type codes are 0, 2, 4, 6 and 7, which leaves gaps at 1, 3 and 5. They are
	 * boxed Integer, so == against another Integer only works through the small-value Integer
	 * cache; equals or an int comparison avoids relying on that.
	 */
	public static Integer SUBSCRIBE_DATA_TYPE_EVENT_LOG          = 2;
	public static Integer SUBSCRIBE_DATA_TYPE_AREA_STATE         = 4;
	public static Integer SUBSCRIBE_DATA_TYPE_OUTPUT_STATE       = 6;
	public static Integer SUBSCRIBE_DATA_TYPE_POINT_STATE        = 7;
	/** BOSCH：报警event id 列表 */
	public static List<Integer> ALARM_EVENT_ID                       = new ArrayList<Integer>();
	/**
	 * A List of 24 Integer ids, so a membership test is a linear contains that needs an Integer or
	 * an autoboxed int. A String id such as "20" never matches, even though the event maps below
	 * are keyed by decimal Strings. Event 20, for example, appears here as 20 and in
	 * EXIST_AREA_EVENT_ID, PARAM1_POINT_EVENT_ID and PARAM2_USER_EVENT_ID as "20".
	 */
	static
	{
		// A List, unlike a Set, accepts a repeated add without complaint, so adding an id twice
		// here would not be rejected.
		ALARM_EVENT_ID.add(4);	//Fire Initiating Device Alarm
		ALARM_EVENT_ID.add(5);	//Non Fire Initiating Device Alarm
		ALARM_EVENT_ID.add(6);	//Fire Initiating Device Alarm
		ALARM_EVENT_ID.add(14);//Silent panic alarm
		ALARM_EVENT_ID.add(15);//Audible panic alarm
		ALARM_EVENT_ID.add(16);//Emergency alarm
		ALARM_EVENT_ID.add(19);//Aux Panic Alarm
		ALARM_EVENT_ID.add(20);//Tamper
		ALARM_EVENT_ID.add(21);//Fire Tamper Alarm
		ALARM_EVENT_ID.add(22);//Non Fire Tamper Alarm
		ALARM_EVENT_ID.add(27);//Keypad tamper alarm
		ALARM_EVENT_ID.add(105);//Camera Point Alarm
		ALARM_EVENT_ID.add(144);//HVAC Alarm
		ALARM_EVENT_ID.add(154);//Duress
		ALARM_EVENT_ID.add(159);//Unvfyd Arm State Chg Alrm
		ALARM_EVENT_ID.add(171);//Video Line Alarm
		ALARM_EVENT_ID.add(182);//Badge Alarm
		ALARM_EVENT_ID.add(215);//Output Alarm
		ALARM_EVENT_ID.add(230);//Wireless Detector Low Battery (Input point)
		ALARM_EVENT_ID.add(236);//Trouble Alarm
		ALARM_EVENT_ID.add(238);//Input Point Alarm
		ALARM_EVENT_ID.add(240);//Fire Alarm
		ALARM_EVENT_ID.add(242);//Burglary Alarm
		ALARM_EVENT_ID.add(243);//Supervisory Alarm
	}
	/** BOSCH：取消报警event id */
	public static List<Integer> CANCEL_ALARM_EVENT_ID                      = new ArrayList<Integer>();
	/**
	 * No id appears both here and in ALARM_EVENT_ID. Like that list, this one holds Integer
	 * values, so 60 matches as an int while the String "60" does not. All three ids, 36, 60 and
	 * 223, are also keys in PARAM2_USER_EVENT_ID.
	 */
	static
	{
		CANCEL_ALARM_EVENT_ID.add(36);    //log erased
		CANCEL_ALARM_EVENT_ID.add(60);    //Any key clears Alarms
		CANCEL_ALARM_EVENT_ID.add(223);   //Alarm Memory Cleared
	}
	
	/** EXIST 控制面板Bosch Event Id 列表 */
	public static Map<String, String> EXIST_AREA_EVENT_ID                  = new HashMap<String, String>();
	/**
	 * Each value is the shared event message prefix followed by the key, so the map is both the
	 * set of event ids this table accepts and the source of each id's message key. For example,
	 * get("143") gives ias_bosch_eventId_143, while an id without an entry, such as "1" or "11",
	 * gives null. Keys are decimal Strings, so an integer id must go through String.valueOf or
	 * Integer.toString before lookup, and "020" would not match "20".
	 */
	static
	{
		EXIST_AREA_EVENT_ID.put("2", "ias_bosch_eventId_2");
		EXIST_AREA_EVENT_ID.put("3", "ias_bosch_eventId_3");
		EXIST_AREA_EVENT_ID.put("4", "ias_bosch_eventId_4");
		EXIST_AREA_EVENT_ID.put("5", "ias_bosch_eventId_5");
		EXIST_AREA_EVENT_ID.put("6", "ias_bosch_eventId_6");
		EXIST_AREA_EVENT_ID.put("7", "ias_bosch_eventId_7");
		EXIST_AREA_EVENT_ID.put("8", "ias_bosch_eventId_8");
		EXIST_AREA_EVENT_ID.put("9", "ias_bosch_eventId_9");
		EXIST_AREA_EVENT_ID.put("10", "ias_bosch_eventId_10");
		EXIST_AREA_EVENT_ID.put("13", "ias_bosch_eventId_13");
		EXIST_AREA_EVENT_ID.put("14", "ias_bosch_eventId_14");
		EXIST_AREA_EVENT_ID.put("15", "ias_bosch_eventId_15");
		EXIST_AREA_EVENT_ID.put("16", "ias_bosch_eventId_16");
		EXIST_AREA_EVENT_ID.put("17", "ias_bosch_eventId_17");
		EXIST_AREA_EVENT_ID.put("18", "ias_bosch_eventId_18");
		EXIST_AREA_EVENT_ID.put("19", "ias_bosch_eventId_19");
		EXIST_AREA_EVENT_ID.put("20", "ias_bosch_eventId_20");
		EXIST_AREA_EVENT_ID.put("21", "ias_bosch_eventId_21");
		EXIST_AREA_EVENT_ID.put("22", "ias_bosch_eventId_22");
		EXIST_AREA_EVENT_ID.put("23", "ias_bosch_eventId_23");
		EXIST_AREA_EVENT_ID.put("25", "ias_bosch_eventId_25");
		EXIST_AREA_EVENT_ID.put("27", "ias_bosch_eventId_27");
		EXIST_AREA_EVENT_ID.put("28", "ias_bosch_eventId_28");
		EXIST_AREA_EVENT_ID.put("29", "ias_bosch_eventId_29");
		EXIST_AREA_EVENT_ID.put("30", "ias_bosch_eventId_30");
		EXIST_AREA_EVENT_ID.put("31", "ias_bosch_eventId_31");
		EXIST_AREA_EVENT_ID.put("33", "ias_bosch_eventId_33");
		EXIST_AREA_EVENT_ID.put("34", "ias_bosch_eventId_34");
		EXIST_AREA_EVENT_ID.put("35", "ias_bosch_eventId_35");
		EXIST_AREA_EVENT_ID.put("37", "ias_bosch_eventId_37");
		EXIST_AREA_EVENT_ID.put("38", "ias_bosch_eventId_38");
		EXIST_AREA_EVENT_ID.put("39", "ias_bosch_eventId_39");
		EXIST_AREA_EVENT_ID.put("50", "ias_bosch_eventId_50");
		EXIST_AREA_EVENT_ID.put("51", "ias_bosch_eventId_51");
		EXIST_AREA_EVENT_ID.put("52", "ias_bosch_eventId_52");
		EXIST_AREA_EVENT_ID.put("53", "ias_bosch_eventId_53");
		EXIST_AREA_EVENT_ID.put("54", "ias_bosch_eventId_54");
		EXIST_AREA_EVENT_ID.put("55", "ias_bosch_eventId_55");
		EXIST_AREA_EVENT_ID.put("56", "ias_bosch_eventId_56");
		EXIST_AREA_EVENT_ID.put("57", "ias_bosch_eventId_57");
		EXIST_AREA_EVENT_ID.put("58", "ias_bosch_eventId_58");
		EXIST_AREA_EVENT_ID.put("59", "ias_bosch_eventId_59");
		EXIST_AREA_EVENT_ID.put("60", "ias_bosch_eventId_60");
		EXIST_AREA_EVENT_ID.put("61", "ias_bosch_eventId_61");
		EXIST_AREA_EVENT_ID.put("62", "ias_bosch_eventId_62");
		EXIST_AREA_EVENT_ID.put("63", "ias_bosch_eventId_63");
		EXIST_AREA_EVENT_ID.put("64", "ias_bosch_eventId_64");
		EXIST_AREA_EVENT_ID.put("65", "ias_bosch_eventId_65");
		EXIST_AREA_EVENT_ID.put("66", "ias_bosch_eventId_66");
		EXIST_AREA_EVENT_ID.put("67", "ias_bosch_eventId_67");
		EXIST_AREA_EVENT_ID.put("68", "ias_bosch_eventId_68");
		EXIST_AREA_EVENT_ID.put("69", "ias_bosch_eventId_69");
		// The ids jump here from 69 to 77 and then to 115, so ids in the gaps, such as 70 or 100,
		// have no entry.
		EXIST_AREA_EVENT_ID.put("77", "ias_bosch_eventId_77");
		EXIST_AREA_EVENT_ID.put("115", "ias_bosch_eventId_115");
		EXIST_AREA_EVENT_ID.put("120", "ias_bosch_eventId_120");
		EXIST_AREA_EVENT_ID.put("121", "ias_bosch_eventId_121");
		EXIST_AREA_EVENT_ID.put("122", "ias_bosch_eventId_122");
		EXIST_AREA_EVENT_ID.put("123", "ias_bosch_eventId_123");
		EXIST_AREA_EVENT_ID.put("127", "ias_bosch_eventId_127");
		EXIST_AREA_EVENT_ID.put("128", "ias_bosch_eventId_128");
		EXIST_AREA_EVENT_ID.put("131", "ias_bosch_eventId_131");
		EXIST_AREA_EVENT_ID.put("133", "ias_bosch_eventId_133");
		EXIST_AREA_EVENT_ID.put("134", "ias_bosch_eventId_134");
		EXIST_AREA_EVENT_ID.put("135", "ias_bosch_eventId_135");
		EXIST_AREA_EVENT_ID.put("137", "ias_bosch_eventId_137");
		EXIST_AREA_EVENT_ID.put("138", "ias_bosch_eventId_138");
		EXIST_AREA_EVENT_ID.put("139", "ias_bosch_eventId_139");
		EXIST_AREA_EVENT_ID.put("140", "ias_bosch_eventId_140");
		EXIST_AREA_EVENT_ID.put("141", "ias_bosch_eventId_141");
		EXIST_AREA_EVENT_ID.put("142", "ias_bosch_eventId_142");
		EXIST_AREA_EVENT_ID.put("143", "ias_bosch_eventId_143");
		EXIST_AREA_EVENT_ID.put("144", "ias_bosch_eventId_144");
		EXIST_AREA_EVENT_ID.put("145", "ias_bosch_eventId_145");
		EXIST_AREA_EVENT_ID.put("146", "ias_bosch_eventId_146");
		EXIST_AREA_EVENT_ID.put("147", "ias_bosch_eventId_147");
		EXIST_AREA_EVENT_ID.put("148", "ias_bosch_eventId_148");
		EXIST_AREA_EVENT_ID.put("149", "ias_bosch_eventId_149");
		EXIST_AREA_EVENT_ID.put("150", "ias_bosch_eventId_150");
		EXIST_AREA_EVENT_ID.put("151", "ias_bosch_eventId_151");
		EXIST_AREA_EVENT_ID.put("152", "ias_bosch_eventId_152");
		EXIST_AREA_EVENT_ID.put("153", "ias_bosch_eventId_153");
		EXIST_AREA_EVENT_ID.put("154", "ias_bosch_eventId_154");
		EXIST_AREA_EVENT_ID.put("156", "ias_bosch_eventId_156");
		EXIST_AREA_EVENT_ID.put("157", "ias_bosch_eventId_157");
		EXIST_AREA_EVENT_ID.put("158", "ias_bosch_eventId_158");
		EXIST_AREA_EVENT_ID.put("159", "ias_bosch_eventId_159");
		EXIST_AREA_EVENT_ID.put("160", "ias_bosch_eventId_160");
		EXIST_AREA_EVENT_ID.put("161", "ias_bosch_eventId_161");
		EXIST_AREA_EVENT_ID.put("162", "ias_bosch_eventId_162");
		EXIST_AREA_EVENT_ID.put("163", "ias_bosch_eventId_163");
		EXIST_AREA_EVENT_ID.put("164", "ias_bosch_eventId_164");
		EXIST_AREA_EVENT_ID.put("165", "ias_bosch_eventId_165");
		EXIST_AREA_EVENT_ID.put("166", "ias_bosch_eventId_166");
		EXIST_AREA_EVENT_ID.put("167", "ias_bosch_eventId_167");
		EXIST_AREA_EVENT_ID.put("168", "ias_bosch_eventId_168");
		EXIST_AREA_EVENT_ID.put("169", "ias_bosch_eventId_169");
		EXIST_AREA_EVENT_ID.put("170", "ias_bosch_eventId_170");
		EXIST_AREA_EVENT_ID.put("171", "ias_bosch_eventId_171");
		EXIST_AREA_EVENT_ID.put("196", "ias_bosch_eventId_196");
		EXIST_AREA_EVENT_ID.put("197", "ias_bosch_eventId_197");
		EXIST_AREA_EVENT_ID.put("200", "ias_bosch_eventId_200");
		EXIST_AREA_EVENT_ID.put("201", "ias_bosch_eventId_201");
		EXIST_AREA_EVENT_ID.put("215", "ias_bosch_eventId_215");
		EXIST_AREA_EVENT_ID.put("216", "ias_bosch_eventId_216");
		EXIST_AREA_EVENT_ID.put("217", "ias_bosch_eventId_217");
		EXIST_AREA_EVENT_ID.put("218", "ias_bosch_eventId_218");
		EXIST_AREA_EVENT_ID.put("219", "ias_bosch_eventId_219");
		EXIST_AREA_EVENT_ID.put("220", "ias_bosch_eventId_220");
		EXIST_AREA_EVENT_ID.put("221", "ias_bosch_eventId_221");
		EXIST_AREA_EVENT_ID.put("222", "ias_bosch_eventId_222");
		EXIST_AREA_EVENT_ID.put("223", "ias_bosch_eventId_223");
		EXIST_AREA_EVENT_ID.put("224", "ias_bosch_eventId_224");
		EXIST_AREA_EVENT_ID.put("225", "ias_bosch_eventId_225");
		EXIST_AREA_EVENT_ID.put("234", "ias_bosch_eventId_234");
		EXIST_AREA_EVENT_ID.put("235", "ias_bosch_eventId_235");
		EXIST_AREA_EVENT_ID.put("236", "ias_bosch_eventId_236");
		EXIST_AREA_EVENT_ID.put("237", "ias_bosch_eventId_237");
		EXIST_AREA_EVENT_ID.put("238", "ias_bosch_eventId_238");
		EXIST_AREA_EVENT_ID.put("239", "ias_bosch_eventId_239");
		EXIST_AREA_EVENT_ID.put("240", "ias_bosch_eventId_240");
		EXIST_AREA_EVENT_ID.put("241", "ias_bosch_eventId_241");
		// After 241 the next ids are 264 and 265, then 277 to 280. The largest key is "280", so
		// any id above it returns null.
		EXIST_AREA_EVENT_ID.put("264", "ias_bosch_eventId_264");
		EXIST_AREA_EVENT_ID.put("265", "ias_bosch_eventId_265");
		EXIST_AREA_EVENT_ID.put("277", "ias_bosch_eventId_277");
		EXIST_AREA_EVENT_ID.put("278", "ias_bosch_eventId_278");
		EXIST_AREA_EVENT_ID.put("279", "ias_bosch_eventId_279");
		EXIST_AREA_EVENT_ID.put("280", "ias_bosch_eventId_280");
	}
	
	/** param1的Bosch Event Id 列表 */
	public static Map<String, String> PARAM1_POINT_EVENT_ID          = new HashMap<String, String>();
	/**
	 * Every key here also appears in EXIST_AREA_EVENT_ID with the same message key, so this map is
	 * a subset of that table. The ids left out include 4, 5, 6, 33, 34, 37 to 39, 50 to 69 except
	 * 58, 77, 120 to 123, 223, 279 and 280. An id present in both, such as "58", gives
	 * ias_bosch_eventId_58 from either map.
	 */
	static
	{
		PARAM1_POINT_EVENT_ID.put("2", "ias_bosch_eventId_2");
		PARAM1_POINT_EVENT_ID.put("3", "ias_bosch_eventId_3");
		PARAM1_POINT_EVENT_ID.put("7", "ias_bosch_eventId_7");
		PARAM1_POINT_EVENT_ID.put("8", "ias_bosch_eventId_8");
		PARAM1_POINT_EVENT_ID.put("9", "ias_bosch_eventId_9");
		PARAM1_POINT_EVENT_ID.put("10", "ias_bosch_eventId_10");
		PARAM1_POINT_EVENT_ID.put("13", "ias_bosch_eventId_13");
		PARAM1_POINT_EVENT_ID.put("14", "ias_bosch_eventId_14");
		PARAM1_POINT_EVENT_ID.put("15", "ias_bosch_eventId_15");
		PARAM1_POINT_EVENT_ID.put("16", "ias_bosch_eventId_16");
		PARAM1_POINT_EVENT_ID.put("17", "ias_bosch_eventId_17");
		PARAM1_POINT_EVENT_ID.put("18", "ias_bosch_eventId_18");
		PARAM1_POINT_EVENT_ID.put("19", "ias_bosch_eventId_19");
		PARAM1_POINT_EVENT_ID.put("20", "ias_bosch_eventId_20");
		PARAM1_POINT_EVENT_ID.put("21", "ias_bosch_eventId_21");
		PARAM1_POINT_EVENT_ID.put("22", "ias_bosch_eventId_22");
		PARAM1_POINT_EVENT_ID.put("23", "ias_bosch_eventId_23");
		PARAM1_POINT_EVENT_ID.put("25", "ias_bosch_eventId_25");
		PARAM1_POINT_EVENT_ID.put("27", "ias_bosch_eventId_27");
		PARAM1_POINT_EVENT_ID.put("28", "ias_bosch_eventId_28");
		PARAM1_POINT_EVENT_ID.put("29", "ias_bosch_eventId_29");
		PARAM1_POINT_EVENT_ID.put("30", "ias_bosch_eventId_30");
		PARAM1_POINT_EVENT_ID.put("31", "ias_bosch_eventId_31");
		PARAM1_POINT_EVENT_ID.put("35", "ias_bosch_eventId_35");
		// 58 is the only id from the 50 to 69 block of the area table that is kept here.
		PARAM1_POINT_EVENT_ID.put("58", "ias_bosch_eventId_58");
		PARAM1_POINT_EVENT_ID.put("115", "ias_bosch_eventId_115");
		PARAM1_POINT_EVENT_ID.put("127", "ias_bosch_eventId_127");
		PARAM1_POINT_EVENT_ID.put("128", "ias_bosch_eventId_128");
		PARAM1_POINT_EVENT_ID.put("131", "ias_bosch_eventId_131");
		PARAM1_POINT_EVENT_ID.put("133", "ias_bosch_eventId_133");
		PARAM1_POINT_EVENT_ID.put("134", "ias_bosch_eventId_134");
		PARAM1_POINT_EVENT_ID.put("135", "ias_bosch_eventId_135");
		PARAM1_POINT_EVENT_ID.put("137", "ias_bosch_eventId_137");
		PARAM1_POINT_EVENT_ID.put("138", "ias_bosch_eventId_138");
		PARAM1_POINT_EVENT_ID.put("139", "ias_bosch_eventId_139");
		PARAM1_POINT_EVENT_ID.put("140", "ias_bosch_eventId_140");
		PARAM1_POINT_EVENT_ID.put("141", "ias_bosch_eventId_141");
		PARAM1_POINT_EVENT_ID.put("142", "ias_bosch_eventId_142");
		PARAM1_POINT_EVENT_ID.put("143", "ias_bosch_eventId_143");
		PARAM1_POINT_EVENT_ID.put("144", "ias_bosch_eventId_144");
		PARAM1_POINT_EVENT_ID.put("145", "ias_bosch_eventId_145");
		PARAM1_POINT_EVENT_ID.put("146", "ias_bosch_eventId_146");
		PARAM1_POINT_EVENT_ID.put("147", "ias_bosch_eventId_147");
		PARAM1_POINT_EVENT_ID.put("148", "ias_bosch_eventId_148");
		PARAM1_POINT_EVENT_ID.put("149", "ias_bosch_eventId_149");
		PARAM1_POINT_EVENT_ID.put("150", "ias_bosch_eventId_150");
		PARAM1_POINT_EVENT_ID.put("151", "ias_bosch_eventId_151");
		PARAM1_POINT_EVENT_ID.put("152", "ias_bosch_eventId_152");
		PARAM1_POINT_EVENT_ID.put("153", "ias_bosch_eventId_153");
		PARAM1_POINT_EVENT_ID.put("154", "ias_bosch_eventId_154");
		PARAM1_POINT_EVENT_ID.put("156", "ias_bosch_eventId_156");
		PARAM1_POINT_EVENT_ID.put("157", "ias_bosch_eventId_157");
		PARAM1_POINT_EVENT_ID.put("158", "ias_bosch_eventId_158");
		PARAM1_POINT_EVENT_ID.put("159", "ias_bosch_eventId_159");
		PARAM1_POINT_EVENT_ID.put("160", "ias_bosch_eventId_160");
		PARAM1_POINT_EVENT_ID.put("161", "ias_bosch_eventId_161");
		PARAM1_POINT_EVENT_ID.put("162", "ias_bosch_eventId_162");
		PARAM1_POINT_EVENT_ID.put("163", "ias_bosch_eventId_163");
		PARAM1_POINT_EVENT_ID.put("164", "ias_bosch_eventId_164");
		PARAM1_POINT_EVENT_ID.put("165", "ias_bosch_eventId_165");
		PARAM1_POINT_EVENT_ID.put("166", "ias_bosch_eventId_166");
		PARAM1_POINT_EVENT_ID.put("167", "ias_bosch_eventId_167");
		PARAM1_POINT_EVENT_ID.put("168", "ias_bosch_eventId_168");
		PARAM1_POINT_EVENT_ID.put("169", "ias_bosch_eventId_169");
		PARAM1_POINT_EVENT_ID.put("170", "ias_bosch_eventId_170");
		PARAM1_POINT_EVENT_ID.put("171", "ias_bosch_eventId_171");
		PARAM1_POINT_EVENT_ID.put("196", "ias_bosch_eventId_196");
		PARAM1_POINT_EVENT_ID.put("197", "ias_bosch_eventId_197");
		PARAM1_POINT_EVENT_ID.put("200", "ias_bosch_eventId_200");
		PARAM1_POINT_EVENT_ID.put("201", "ias_bosch_eventId_201");
		PARAM1_POINT_EVENT_ID.put("215", "ias_bosch_eventId_215");
		PARAM1_POINT_EVENT_ID.put("216", "ias_bosch_eventId_216");
		PARAM1_POINT_EVENT_ID.put("217", "ias_bosch_eventId_217");
		PARAM1_POINT_EVENT_ID.put("218", "ias_bosch_eventId_218");
		PARAM1_POINT_EVENT_ID.put("219", "ias_bosch_eventId_219");
		PARAM1_POINT_EVENT_ID.put("220", "ias_bosch_eventId_220");
		PARAM1_POINT_EVENT_ID.put("221", "ias_bosch_eventId_221");
		PARAM1_POINT_EVENT_ID.put("222", "ias_bosch_eventId_222");
		// 223 is skipped here even though the area table has it, so get("223") on this map returns
		// null.
		PARAM1_POINT_EVENT_ID.put("224", "ias_bosch_eventId_224");
		PARAM1_POINT_EVENT_ID.put("225", "ias_bosch_eventId_225");
		PARAM1_POINT_EVENT_ID.put("234", "ias_bosch_eventId_234");
		PARAM1_POINT_EVENT_ID.put("235", "ias_bosch_eventId_235");
		PARAM1_POINT_EVENT_ID.put("236", "ias_bosch_eventId_236");
		PARAM1_POINT_EVENT_ID.put("237", "ias_bosch_eventId_237");
		PARAM1_POINT_EVENT_ID.put("238", "ias_bosch_eventId_238");
		PARAM1_POINT_EVENT_ID.put("239", "ias_bosch_eventId_239");
		PARAM1_POINT_EVENT_ID.put("240", "ias_bosch_eventId_240");
		PARAM1_POINT_EVENT_ID.put("241", "ias_bosch_eventId_241");
		PARAM1_POINT_EVENT_ID.put("264", "ias_bosch_eventId_264");
		PARAM1_POINT_EVENT_ID.put("265", "ias_bosch_eventId_265");
		PARAM1_POINT_EVENT_ID.put("277", "ias_bosch_eventId_277");
		PARAM1_POINT_EVENT_ID.put("278", "ias_bosch_eventId_278");
	}
	
	/** param2为用户号需转义的Bosch Event Id 列表*/
	public static Map<String, String> PARAM2_USER_EVENT_ID                   = new HashMap<String, String>();
	/**
	 * Uses the same value pattern and String keys as the other event tables, but covers a
	 * different set of ids. It includes ids absent from EXIST_AREA_EVENT_ID, such as "36", "40",
	 * "44", "78" and "292", and leaves out many that table holds, such as "7" or "10". So
	 * get("223") finds ias_bosch_eventId_223 here, while get("7") returns null.
	 */
	static
	{
		PARAM2_USER_EVENT_ID.put("2", "ias_bosch_eventId_2");//User Changed
		PARAM2_USER_EVENT_ID.put("3", "ias_bosch_eventId_3");//User Added
		PARAM2_USER_EVENT_ID.put("4", "ias_bosch_eventId_4");//Armed
		PARAM2_USER_EVENT_ID.put("5", "ias_bosch_eventId_5");//Disarmed
		PARAM2_USER_EVENT_ID.put("6", "ias_bosch_eventId_6");//Bypass Activated
		PARAM2_USER_EVENT_ID.put("9", "ias_bosch_eventId_9");//Remote Arm to Disarm
		PARAM2_USER_EVENT_ID.put("20", "ias_bosch_eventId_20");//Easy Arm
		PARAM2_USER_EVENT_ID.put("21", "ias_bosch_eventId_21");//Easy Disarm
		PARAM2_USER_EVENT_ID.put("34", "ias_bosch_eventId_34");//Point Bypass Requested
		PARAM2_USER_EVENT_ID.put("36", "ias_bosch_eventId_36");//log erased
		PARAM2_USER_EVENT_ID.put("37", "ias_bosch_eventId_37");//LOG SENT FOR DOWNLOAD WITHOUT US/AL
		PARAM2_USER_EVENT_ID.put("38", "ias_bosch_eventId_38");//Traffic Count Reset
		PARAM2_USER_EVENT_ID.put("39", "ias_bosch_eventId_39");//Easy Access Entered
		PARAM2_USER_EVENT_ID.put("40", "ias_bosch_eventId_40");//Output Activated
		PARAM2_USER_EVENT_ID.put("44", "ias_bosch_eventId_44");//MAX AUX alarm reached
		PARAM2_USER_EVENT_ID.put("50", "ias_bosch_eventId_50");//Alarm Shutdown
		PARAM2_USER_EVENT_ID.put("51", "ias_bosch_eventId_51");//Activate MANUAL WPA No Arming Partition
		PARAM2_USER_EVENT_ID.put("52", "ias_bosch_eventId_52");//Activate AUTO ArmingFor PARTITION
		PARAM2_USER_EVENT_ID.put("53", "ias_bosch_eventId_53");//Remote control request
		PARAM2_USER_EVENT_ID.put("56", "ias_bosch_eventId_56");//All Points Restored
		PARAM2_USER_EVENT_ID.put("57", "ias_bosch_eventId_57");//All Points Bypassed
		PARAM2_USER_EVENT_ID.put("60", "ias_bosch_eventId_60");//Any key clears alarms
		PARAM2_USER_EVENT_ID.put("61", "ias_bosch_eventId_61");//Events Deleted
		PARAM2_USER_EVENT_ID.put("62", "ias_bosch_eventId_62");//Area Configurations Sent
		PARAM2_USER_EVENT_ID.put("63", "ias_bosch_eventId_63");//Area Configurations Received
		PARAM2_USER_EVENT_ID.put("64", "ias_bosch_eventId_64");//Update Area DownloadSession Complete
		PARAM2_USER_EVENT_ID.put("65", "ias_bosch_eventId_65");//User Pins Sent
		PARAM2_USER_EVENT_ID.put("66", "ias_bosch_eventId_66");//User Pins Received
		PARAM2_USER_EVENT_ID.put("67", "ias_bosch_eventId_67");//Automatic Features Sent
		PARAM2_USER_EVENT_ID.put("68", "ias_bosch_eventId_68");//Automatic Features Received
		PARAM2_USER_EVENT_ID.put("69", "ias_bosch_eventId_69");//Read Status of All the partitions Executed
		PARAM2_USER_EVENT_ID.put("78", "ias_bosch_eventId_78");//Panel Configuration control update requested
		PARAM2_USER_EVENT_ID.put("83", "ias_bosch_eventId_83");//Completed arming the panel with sunbed on
		PARAM2_USER_EVENT_ID.put("86", "ias_bosch_eventId_86");//TL-SH Initialized
		PARAM2_USER_EVENT_ID.put("88", "ias_bosch_eventId_88");//Entry Delay Disabled
		PARAM2_USER_EVENT_ID.put("120", "ias_bosch_eventId_120");//Trouble Light Turned On
		PARAM2_USER_EVENT_ID.put("121", "ias_bosch_eventId_121");//TroubleLight Turned Off
		PARAM2_USER_EVENT_ID.put("122", "ias_bosch_eventId_122");//Alarm Light On
		PARAM2_USER_EVENT_ID.put("123", "ias_bosch_eventId_123");//Alarm Light Off
		PARAM2_USER_EVENT_ID.put("131", "ias_bosch_eventId_131");//Low Battery Condition (RF 868MHz)
		PARAM2_USER_EVENT_ID.put("134", "ias_bosch_eventId_134");//Panel Power RestoredOn GPRS Detector
		PARAM2_USER_EVENT_ID.put("137", "ias_bosch_eventId_137");//Attempted Arm with Detector Faults
		PARAM2_USER_EVENT_ID.put("139", "ias_bosch_eventId_139");//绑定RFID
		PARAM2_USER_EVENT_ID.put("140", "ias_bosch_eventId_140");//Open Window on arming
		PARAM2_USER_EVENT_ID.put("141", "ias_bosch_eventId_141");//绑定人脸
		PARAM2_USER_EVENT_ID.put("142", "ias_bosch_eventId_142");//绑定卡号
		PARAM2_USER_EVENT_ID.put("143", "ias_bosch_eventId_143");//Arming from Telephone
		PARAM2_USER_EVENT_ID.put("157", "ias_bosch_eventId_157");//Jamming Detected Periodic Test
		PARAM2_USER_EVENT_ID.put("172", "ias_bosch_eventId_172");//Double Knock Enabled
		PARAM2_USER_EVENT_ID.put("173", "ias_bosch_eventId_173");//Double Knock Disabled
		PARAM2_USER_EVENT_ID.put("176", "ias_bosch_eventId_176");//Rogue User
		PARAM2_USER_EVENT_ID.put("177", "ias_bosch_eventId_177");//Area armed
		PARAM2_USER_EVENT_ID.put("223", "ias_bosch_eventId_223");//Alarm Memory Cleared
		PARAM2_USER_EVENT_ID.put("224", "ias_bosch_eventId_224");//Alarm Force Disarmed
		PARAM2_USER_EVENT_ID.put("225", "ias_bosch_eventId_225");//Alarm Forced
		PARAM2_USER_EVENT_ID.put("232", "ias_bosch_eventId_232");//Launch Create Enclosure
		PARAM2_USER_EVENT_ID.put("233", "ias_bosch_eventId_233");//Launch Create Enclosure Completed
		PARAM2_USER_EVENT_ID.put("242", "ias_bosch_eventId_242");//Alarm Acknowledged
		PARAM2_USER_EVENT_ID.put("243", "ias_bosch_eventId_243");//Alarm Silenced
		// The keys jump from 243 to 262 and end at 292, the largest id among the event tables in
		// this class.
		PARAM2_USER_EVENT_ID.put("262", "ias_bosch_eventId_262");//Change Arming Profile
		PARAM2_USER_EVENT_ID.put("263", "ias_bosch_eventId_263");//Arming Profile Expired
		PARAM2_USER_EVENT_ID.put("279", "ias_bosch_eventId_279");//Activate AUTO WPA Stop PARTITION
		PARAM2_USER_EVENT_ID.put("280", "ias_bosch_eventId_280");//Activate AUTO WPA Stop PARTITION
		PARAM2_USER_EVENT_ID.put("285", "ias_bosch_eventId_285");//Auto Arm Operation Started
		PARAM2_USER_EVENT_ID.put("286", "ias_bosch_eventId_286");//Auto Arm Operation Stopped
		PARAM2_USER_EVENT_ID.put("291", "ias_bosch_eventId_291");//Keypad Passcode Sent
		PARAM2_USER_EVENT_ID.put("292", "ias_bosch_eventId_292");//Mobile User Passcode Sent
		}
	
	/** param3为继电器点号需转义的Bosch Event Id 列表*/
	public static Map<String, String> PARAM3_RELAY_EVENT_ID                  = new HashMap<String, String>();
	/**
	 * The smallest event table, with five ids. 39, 40 and 44 are also in PARAM2_USER_EVENT_ID, so
	 * those ids have an entry for both the second and the third parameter, while 41 and 45 appear
	 * only here. Of the five, only 39 is also in EXIST_AREA_EVENT_ID, so get("41") there returns
	 * null.
	 */
	static
	{
		PARAM3_RELAY_EVENT_ID.put("39", "ias_bosch_eventId_39");//Easy Access Entered
		PARAM3_RELAY_EVENT_ID.put("40", "ias_bosch_eventId_40");//Output Activated
		PARAM3_RELAY_EVENT_ID.put("41", "ias_bosch_eventId_41");//Output Deactivated
		PARAM3_RELAY_EVENT_ID.put("44", "ias_bosch_eventId_44");//MAX AUX alarm reached
		PARAM3_RELAY_EVENT_ID.put("45", "ias_bosch_eventId_45");//Relay breaker check failure//ISP Only
	}
}
