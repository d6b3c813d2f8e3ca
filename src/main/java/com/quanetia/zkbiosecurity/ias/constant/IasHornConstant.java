/*
 * Holds the text, number and lookup-table constants used to build and read alarm panel messages:
 * message types, control commands, result values, arm and alarm states, partition kinds, event
 * codes and model names. Each table is a static HashMap or ArrayList filled in a static
 * initializer during class initialization, so it is complete before outside code can read it.
 * Every reader shares the same instance, so a put from anywhere changes it for all of them. The
 * arm tables chain together: a short arm-type number picks a control command, and that command
 * picks an arm state or a key string. Event tables turn a four-character code, which may contain
 * uppercase hex letters, into a key string, and one code may sit in several tables.
 */
package com.quanetia.zkbiosecurity.ias.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static members and no declared constructor, so Java supplies a public no-argument one.
 * No member depends on an instance, and every value is reached through the class name.
 */
public class IasHornConstant {

    /**
     * Message type values. Text parsed from a message is a separate String object from these
     * literals, so compare it with equals and not ==. The comparison is case-sensitive: "ctr"
     * matches nothing here.
     */
    public static final String HORN_TYPE_CTR = "Ctr";
    public static final String HORN_TYPE_AREAUP = "AreaUp";
    public static final String HORN_TYPE_EVENT = "Event";
    /**
     * Has the same text as HORN_MSGTYPE_STATUS, so equals alone cannot tell which of the two a
     * string means; the field it was read from has to decide.
     */
    public static final String HORN_TYPE_STATUS = "Status";
    public static final String HORN_TYPE_ACK = "Ack";
    /**
     * GetPara and SetPara begin with the text of HORN_TYPE_GET and HORN_TYPE_SET. A
     * startsWith("Get") or startsWith("Set") test would match both members of each pair, so
     * compare the whole value. SetPara is also a key of HORN_ARM_TYPENAME.
     */
    public static final String HORN_TYPE_GETPARA = "GetPara";
    public static final String HORN_TYPE_SETPARA = "SetPara";
    public static final String HORN_TYPE_SET = "Set";
    public static final String HORN_TYPE_GET = "Get";

    /**
     * Two operation names, compared as exact text; "zone" in lowercase matches neither.
     */
    public static final String HORN_OPERATION_EXTAREA = "ExtArea";
    public static final String HORN_OPERATION_ZONE = "Zone";

    public static final String HORN_MSGTYPE_STATUS = "Status";
    public static final String HORN_MSGTYPE_INFOTYPE = "InfoType";

    public static final String HORN_STATUS_LOGIN = "Login";
    public static final String HORN_STATUS_LOGOUT = "Logout";
    public static final String HORN_STATUS_ASK = "Ask";

    public static final String HORN_INFOTYPE_OPEN = "Open";
    public static final String HORN_INFOTYPE_INFO = "Info";
    /**
     * Unlike the other info types, this value starts with a lowercase letter, so a case-sensitive
     * compare needs exactly "sAreaInfo".
     */
    public static final String HORN_INFOTYPE_SAREAINFO = "sAreaInfo";

    /**
     * Area types are ints from 1 to 4. The HORN_PARTITIONTYPE_ values near the end are Strings
     * from "1" to "4" in a different order. The class provides no conversion between the two, so a
     * value of one kind cannot be compared with or used in place of the other: Integer 4 never
     * equals "4" under equals.
     */
    public static final int HORN_AREATYPE_BASICPARTITION = 1;
    public static final int HORN_AREATYPE_KEYBOARDPARTITIONING = 2;
    public static final int HORN_AREATYPE_EXPANDPARTITION = 3;
    /**
     * One area-type value, 4, covers both the 903 and 904 kinds, so the area type alone cannot
     * tell them apart. HORN_PARTITIONTYPE_903 ("2") and HORN_PARTITIONTYPE_904 ("3") keep them
     * separate, and only those two have limits in HORN_PARTITION_MAX.
     */
    public static final int HORN_AREATYPE_903OR904 = 4;

    /**
     * Control command names. The four arm variants (Arm, ForceArm, StayArm, StayForceArm) are the
     * values of HORN_ARM_TYPE_VALUE and the keys of HORN_ARM_TYPENAME and
     * HORN_PARTITION_ARMTYPEANDSTATUS. Disarm, Refresh, Cancel, Bypass and BypCancel are in none
     * of those tables, so looking them up there returns null.
     */
    public static final String HORN_CTR_ARM = "Arm";
    public static final String HORN_CTR_DISARM = "Disarm";
    public static final String HORN_CTR_FORCEARM = "ForceArm";
    public static final String HORN_CTR_STAYARM = "StayArm";
    public static final String HORN_CTR_STAYFORCEARM = "StayForceArm";
    public static final String HORN_CTR_REFRESH = "Refresh";
    public static final String HORN_CTR_CANCEL = "Cancel";
    public static final String HORN_CTR_BYPASS = "Bypass";
    public static final String HORN_CTR_BYPCANCEL = "BypCancel";

    /**
     * These are the String forms of results; the HORN_RESULTCODE_ group below holds int codes. The
     * two forms never match each other: "Success".equals(Integer.valueOf(200)) is false. Code
     * therefore has to know which form a field carries before comparing.
     */
    public static final String HORN_RESULT_SUCCESS = "Success";
    public static final String HORN_RESULT_PARERR = "ParErr";
    public static final String HORN_RESULT_NOPERMISS = "NoPermiss";
    public static final String HORN_RESULT_DONEERR = "DoneErr";
    /**
     * Fail and Waiting use a separate prefix from the HORN_RESULT_ strings, but none of the six
     * result strings repeats another. Any one of them is therefore identified by a single equals.
     */
    public static final String HORN_STATUSRESULT_FAIL = "Fail";
    public static final String HORN_STATUSRESULT_WAITING = "Waiting";


    /**
     * Numeric result codes are ints and compare with ==. They fall into groups by hundreds: 200 on
     * its own, 300 to 302, and 400 to 402. A test such as code / 100 == 4 picks the 400 group: 401
     * / 100 is 4 in integer division.
     */
    public static final int HORN_RESULTCODE_SUCCESS = 200;
    public static final int HORN_RESULTCODE_IDNOTREGISTERED = 300;
    public static final int HORN_RESULTCODE_PWDERROR = 301;
    public static final int HORN_RESULTCODE_ACCOUNTEXPIRATION = 302;
    public static final int HORN_RESULTCODE_PARTITIONFAILURE = 400;
    public static final int HORN_RESULTCODE_INSUFFICIENTUSERPERMISSIONS = 401;
    public static final int HORN_RESULTCODE_PARAMETERERROR = 402;
    /**
     * Zero is separate from HORN_RESULTCODE_SUCCESS (200), so a test for == 200 rejects 0 and a
     * test for == 0 rejects 200. Zero is also the default value of an int field, so a field that
     * was never set reads as this constant.
     */
    public static final int HORN_RESULTCODE_NOERRORS = 0;

    /**
     * Arm states are the Strings "0", "1" and "2", not ints. A numeric state has to become its
     * decimal text first (String.valueOf(2) gives "2") before it can key HORN_PARTITION_STATUS or
     * match these constants.
     */
    public static final String HORN_ARMORDISARMSTATUS_DISARM = "0";
    public static final String HORN_ARMORDISARMSTATUS_ARM = "1";
    public static final String HORN_ARMORDISARMSTATUS_PERIMETERARMING = "2";

    /**
     * Holds one entry, mapping "0" to itself. containsKey is true only for the disarm state; get
     * returns "0" for "0" and null for "1", "2" or any other key.
     */
    public static final Map<String, String> ARMORDISARMSTATUSMAP = new HashMap<>();

    static {
        ARMORDISARMSTATUSMAP.put(HORN_ARMORDISARMSTATUS_DISARM, HORN_ARMORDISARMSTATUS_DISARM);
    }

    /**
     * Uses the same "0" and "1" text as the arm states. Equal text in an alarm-status field and an
     * arm-status field therefore carries different meanings, and the two must not be compared
     * across fields.
     */
    public static final String HORN_ALARMSTATUS_UNTRIGGERED = "0";
    public static final String HORN_ALARMSTATUS_TRIGGER = "1";

    /**
     * The two event type names; HORN_EVENT_TYPE turns each into a short number.
     */
    public static final String HORN_EVENTTYPE_ALARM = "Alarm";
    public static final String HORN_EVENTTYPE_ZONEARM = "ZoneArm";

    /**
     * Maps an arm-state string to a key string. Example: "2" gives "ias_partition_armType_stay",
     * the same key HORN_ARM_TYPE gives for 3. Any other state returns null, including null itself,
     * because HashMap accepts a null key for lookup and there is no entry for it.
     */
    public static final Map<String,String> HORN_PARTITION_STATUS = new HashMap<>();
    static {
        HORN_PARTITION_STATUS.put(HORN_ARMORDISARMSTATUS_DISARM, "ias_partition_disarm");
        HORN_PARTITION_STATUS.put(HORN_ARMORDISARMSTATUS_ARM, "ias_partitionArm");
        HORN_PARTITION_STATUS.put(HORN_ARMORDISARMSTATUS_PERIMETERARMING, "ias_partition_armType_stay");
    }

    /**
     * Keys are Short objects, and Short.equals matches only another Short. A get with the int
     * literal 1 boxes to Integer and returns null, so callers must pass a short or cast. Example:
     * get((short) 3) returns "StayArm". Only 1 to 4 are present; 0 or 5 give null.
     */
    public static final Map<Short,String> HORN_ARM_TYPE_VALUE = new HashMap<>();
    static {
        // The (short) cast is required. Without it the literal boxes to Integer, which does not
        // convert to Short in a method call, and the put does not compile against
        // Map<Short,String>.
        HORN_ARM_TYPE_VALUE.put((short)1,HORN_CTR_ARM);
        HORN_ARM_TYPE_VALUE.put((short)2,HORN_CTR_FORCEARM);
        HORN_ARM_TYPE_VALUE.put((short)3,HORN_CTR_STAYARM);
        HORN_ARM_TYPE_VALUE.put((short)4,HORN_CTR_STAYFORCEARM);
    }

    /**
     * Uses the same four Short keys as HORN_ARM_TYPE_VALUE. For each n from 1 to 4,
     * HORN_ARM_TYPE.get(n) equals HORN_ARM_TYPENAME.get(HORN_ARM_TYPE_VALUE.get(n)). Example: 2
     * gives "ias_partition_armType_force" directly, and also via "ForceArm". Changing one of the
     * three tables alone breaks this equality.
     */
    public static final Map<Short,String> HORN_ARM_TYPE = new HashMap<>();
    static {
        HORN_ARM_TYPE.put((short)1,"ias_partitionArm");
        HORN_ARM_TYPE.put((short)2,"ias_partition_armType_force");
        HORN_ARM_TYPE.put((short)3,"ias_partition_armType_stay");
        HORN_ARM_TYPE.put((short)4,"ias_partition_armType_stayForce");
    }

    /**
     * Keyed by command name rather than by number. It holds the four arm commands plus the SetPara
     * message type, five keys in all. Disarm and the other control commands return null here.
     */
    public static final Map<String,String> HORN_ARM_TYPENAME = new HashMap<>();
    static {
        HORN_ARM_TYPENAME.put(HORN_CTR_ARM,"ias_partitionArm");
        HORN_ARM_TYPENAME.put(HORN_CTR_FORCEARM,"ias_partition_armType_force");
        HORN_ARM_TYPENAME.put(HORN_CTR_STAYARM,"ias_partition_armType_stay");
        HORN_ARM_TYPENAME.put(HORN_CTR_STAYFORCEARM,"ias_partition_armType_stayForce");

        //对时
        HORN_ARM_TYPENAME.put(HORN_TYPE_SETPARA,"ias_device_operation_setDateTime");
    }


    /**
     * Collapses the four arm commands into two states: Arm and ForceArm give "1", while StayArm
     * and StayForceArm give "2". Nothing maps to "0" because Disarm is not a key. Chaining through
     * HORN_PARTITION_STATUS loses the force variant: ForceArm gives "1", which gives
     * "ias_partitionArm", whereas HORN_ARM_TYPENAME gives "ias_partition_armType_force" for the
     * same command.
     */
    public static final Map<String,String> HORN_PARTITION_ARMTYPEANDSTATUS = new HashMap<>();
    static {
        HORN_PARTITION_ARMTYPEANDSTATUS.put(HORN_CTR_ARM, HORN_ARMORDISARMSTATUS_ARM);
        HORN_PARTITION_ARMTYPEANDSTATUS.put(HORN_CTR_FORCEARM, HORN_ARMORDISARMSTATUS_ARM);
        HORN_PARTITION_ARMTYPEANDSTATUS.put(HORN_CTR_STAYARM, HORN_ARMORDISARMSTATUS_PERIMETERARMING);
        HORN_PARTITION_ARMTYPEANDSTATUS.put(HORN_CTR_STAYFORCEARM, HORN_ARMORDISARMSTATUS_PERIMETERARMING);
    }


    /**
     * Maps an event type name to a Short: Alarm to 1 and ZoneArm to 0. Any other name returns null
     * from get, and unboxing that null into a short throws NullPointerException.
     */
    public static final Map<String,Short> HORN_EVENT_TYPE = new HashMap<>();
    static {
        HORN_EVENT_TYPE.put(HORN_EVENTTYPE_ALARM, Short.valueOf("1"));
        HORN_EVENT_TYPE.put(HORN_EVENTTYPE_ZONEARM, Short.valueOf("0"));
    }

    /**
     * Four area-level codes. Each is also a key of EXIST_ZONE_EVENT_ID and HORN_EVENT_ALARM_CID
     * with the same value, so a code found here resolves the same way in those tables.
     */
    public static Map<String,String> EXIST_AREA_EVENT_ID = new HashMap<>();

    static {
        // 1110火警、1100医疗救助、1101紧急救助、1137胁迫
        EXIST_AREA_EVENT_ID.put("1110", "ias_horn_cid_1110");
        // In every event table in this class, each value is "ias_horn_cid_" followed by its own
        // key. Example: "1137" gives "ias_horn_cid_1137", and removing the 13-character prefix
        // recovers the key. Every entry keeps this form.
        EXIST_AREA_EVENT_ID.put("1100", "ias_horn_cid_1100");
        EXIST_AREA_EVENT_ID.put("1101", "ias_horn_cid_1101");
        EXIST_AREA_EVENT_ID.put("1137", "ias_horn_cid_1137");
    }

    /**
     * Its 49 entries are the same keys and values as the first block of HORN_EVENT_ALARM_CID, so
     * any code found here is also an alarm-table code.
     */
    public static Map<String,String> EXIST_ZONE_EVENT_ID = new HashMap<>();

    static {
        // 防区事件
        // 1110火警、1117消防、1118布防延时警报、1129子系统问题、1133劫持告警、1138低限失电、1153发电机故障
        EXIST_ZONE_EVENT_ID.put("1100", "ias_horn_cid_1100");
        EXIST_ZONE_EVENT_ID.put("1101", "ias_horn_cid_1101");
        EXIST_ZONE_EVENT_ID.put("1102", "ias_horn_cid_1102");
        EXIST_ZONE_EVENT_ID.put("1103", "ias_horn_cid_1103");
        EXIST_ZONE_EVENT_ID.put("1110", "ias_horn_cid_1110");
        EXIST_ZONE_EVENT_ID.put("1111", "ias_horn_cid_1111");
        EXIST_ZONE_EVENT_ID.put("1112", "ias_horn_cid_1112");
        EXIST_ZONE_EVENT_ID.put("1113", "ias_horn_cid_1113");
        EXIST_ZONE_EVENT_ID.put("1114", "ias_horn_cid_1114");
        EXIST_ZONE_EVENT_ID.put("1115", "ias_horn_cid_1115");
        EXIST_ZONE_EVENT_ID.put("1116", "ias_horn_cid_1116");
        EXIST_ZONE_EVENT_ID.put("1117", "ias_horn_cid_1117");
        EXIST_ZONE_EVENT_ID.put("1118", "ias_horn_cid_1118");
        EXIST_ZONE_EVENT_ID.put("1120", "ias_horn_cid_1120");
        EXIST_ZONE_EVENT_ID.put("1121", "ias_horn_cid_1121");
        EXIST_ZONE_EVENT_ID.put("1122", "ias_horn_cid_1122");
        EXIST_ZONE_EVENT_ID.put("1123", "ias_horn_cid_1123");
        EXIST_ZONE_EVENT_ID.put("1124", "ias_horn_cid_1124");
        EXIST_ZONE_EVENT_ID.put("1125", "ias_horn_cid_1125");
        EXIST_ZONE_EVENT_ID.put("1129", "ias_horn_cid_1129");
        EXIST_ZONE_EVENT_ID.put("1130", "ias_horn_cid_1130");
        EXIST_ZONE_EVENT_ID.put("1131", "ias_horn_cid_1131");
        EXIST_ZONE_EVENT_ID.put("1132", "ias_horn_cid_1132");
        EXIST_ZONE_EVENT_ID.put("1133", "ias_horn_cid_1133");
        EXIST_ZONE_EVENT_ID.put("1134", "ias_horn_cid_1134");
        EXIST_ZONE_EVENT_ID.put("1135", "ias_horn_cid_1135");
        EXIST_ZONE_EVENT_ID.put("1136", "ias_horn_cid_1136");
        EXIST_ZONE_EVENT_ID.put("1137", "ias_horn_cid_1137");
        EXIST_ZONE_EVENT_ID.put("1138", "ias_horn_cid_1138");
        EXIST_ZONE_EVENT_ID.put("1140", "ias_horn_cid_1140");
        EXIST_ZONE_EVENT_ID.put("1141", "ias_horn_cid_1141");
        EXIST_ZONE_EVENT_ID.put("1142", "ias_horn_cid_1142");
        EXIST_ZONE_EVENT_ID.put("1143", "ias_horn_cid_1143");
        EXIST_ZONE_EVENT_ID.put("1144", "ias_horn_cid_1144");
        EXIST_ZONE_EVENT_ID.put("1145", "ias_horn_cid_1145");
        // Keys are text and are never parsed as numbers. "114E" would make Integer.parseInt throw
        // NumberFormatException, and as text it falls between "1145" and "1150" only when sorted
        // as a String.
        EXIST_ZONE_EVENT_ID.put("114E", "ias_horn_cid_114E");
        EXIST_ZONE_EVENT_ID.put("1150", "ias_horn_cid_1150");
        EXIST_ZONE_EVENT_ID.put("1151", "ias_horn_cid_1151");
        EXIST_ZONE_EVENT_ID.put("1152", "ias_horn_cid_1152");
        EXIST_ZONE_EVENT_ID.put("1153", "ias_horn_cid_1153");
        EXIST_ZONE_EVENT_ID.put("1154", "ias_horn_cid_1154");
        EXIST_ZONE_EVENT_ID.put("1155", "ias_horn_cid_1155");
        EXIST_ZONE_EVENT_ID.put("1156", "ias_horn_cid_1156");
        EXIST_ZONE_EVENT_ID.put("1157", "ias_horn_cid_1157");
        EXIST_ZONE_EVENT_ID.put("1158", "ias_horn_cid_1158");
        EXIST_ZONE_EVENT_ID.put("1159", "ias_horn_cid_1159");
        EXIST_ZONE_EVENT_ID.put("1161", "ias_horn_cid_1161");
        EXIST_ZONE_EVENT_ID.put("1170", "ias_horn_cid_1170");
        EXIST_ZONE_EVENT_ID.put("1180", "ias_horn_cid_1180");
    }

    /**
     * 告警-BASE
     */
    public static Map<String,String> HORN_EVENT_ALARM_CID = new HashMap<>();

    static {
        //防区事件
        //防区告警
        HORN_EVENT_ALARM_CID.put("1100", "ias_horn_cid_1100");
        // The zone codes come first, followed by groups whose keys start with 13, 140, 16, 17, 18
        // and 1A; any other code returns null. For each key here, the same key with its first
        // character changed from 1 to 3 is a key of HORN_EVENT_NORMAL_CID. Example: "1A10" pairs
        // with "3A10", and "140C" pairs with "340C".
        HORN_EVENT_ALARM_CID.put("1101", "ias_horn_cid_1101");
        HORN_EVENT_ALARM_CID.put("1102", "ias_horn_cid_1102");
        HORN_EVENT_ALARM_CID.put("1103", "ias_horn_cid_1103");
        HORN_EVENT_ALARM_CID.put("1110", "ias_horn_cid_1110");
        HORN_EVENT_ALARM_CID.put("1111", "ias_horn_cid_1111");
        HORN_EVENT_ALARM_CID.put("1112", "ias_horn_cid_1112");
        HORN_EVENT_ALARM_CID.put("1113", "ias_horn_cid_1113");
        HORN_EVENT_ALARM_CID.put("1114", "ias_horn_cid_1114");
        HORN_EVENT_ALARM_CID.put("1115", "ias_horn_cid_1115");
        HORN_EVENT_ALARM_CID.put("1116", "ias_horn_cid_1116");
        HORN_EVENT_ALARM_CID.put("1117", "ias_horn_cid_1117");
        HORN_EVENT_ALARM_CID.put("1118", "ias_horn_cid_1118");
        HORN_EVENT_ALARM_CID.put("1120", "ias_horn_cid_1120");
        HORN_EVENT_ALARM_CID.put("1121", "ias_horn_cid_1121");
        HORN_EVENT_ALARM_CID.put("1122", "ias_horn_cid_1122");
        HORN_EVENT_ALARM_CID.put("1123", "ias_horn_cid_1123");
        HORN_EVENT_ALARM_CID.put("1124", "ias_horn_cid_1124");
        HORN_EVENT_ALARM_CID.put("1125", "ias_horn_cid_1125");
        HORN_EVENT_ALARM_CID.put("1129", "ias_horn_cid_1129");
        HORN_EVENT_ALARM_CID.put("1130", "ias_horn_cid_1130");
        HORN_EVENT_ALARM_CID.put("1131", "ias_horn_cid_1131");
        HORN_EVENT_ALARM_CID.put("1132", "ias_horn_cid_1132");
        HORN_EVENT_ALARM_CID.put("1133", "ias_horn_cid_1133");
        HORN_EVENT_ALARM_CID.put("1134", "ias_horn_cid_1134");
        HORN_EVENT_ALARM_CID.put("1135", "ias_horn_cid_1135");
        HORN_EVENT_ALARM_CID.put("1136", "ias_horn_cid_1136");
        HORN_EVENT_ALARM_CID.put("1137", "ias_horn_cid_1137");
        HORN_EVENT_ALARM_CID.put("1138", "ias_horn_cid_1138");
        HORN_EVENT_ALARM_CID.put("1140", "ias_horn_cid_1140");
        HORN_EVENT_ALARM_CID.put("1141", "ias_horn_cid_1141");
        HORN_EVENT_ALARM_CID.put("1142", "ias_horn_cid_1142");
        HORN_EVENT_ALARM_CID.put("1143", "ias_horn_cid_1143");
        HORN_EVENT_ALARM_CID.put("1144", "ias_horn_cid_1144");
        HORN_EVENT_ALARM_CID.put("1145", "ias_horn_cid_1145");
        HORN_EVENT_ALARM_CID.put("114E", "ias_horn_cid_114E");
        HORN_EVENT_ALARM_CID.put("1150", "ias_horn_cid_1150");
        HORN_EVENT_ALARM_CID.put("1151", "ias_horn_cid_1151");
        HORN_EVENT_ALARM_CID.put("1152", "ias_horn_cid_1152");
        HORN_EVENT_ALARM_CID.put("1153", "ias_horn_cid_1153");
        HORN_EVENT_ALARM_CID.put("1154", "ias_horn_cid_1154");
        HORN_EVENT_ALARM_CID.put("1155", "ias_horn_cid_1155");
        HORN_EVENT_ALARM_CID.put("1156", "ias_horn_cid_1156");
        HORN_EVENT_ALARM_CID.put("1157", "ias_horn_cid_1157");
        HORN_EVENT_ALARM_CID.put("1158", "ias_horn_cid_1158");
        HORN_EVENT_ALARM_CID.put("1159", "ias_horn_cid_1159");
        HORN_EVENT_ALARM_CID.put("1161", "ias_horn_cid_1161");
        HORN_EVENT_ALARM_CID.put("1170", "ias_horn_cid_1170");
        HORN_EVENT_ALARM_CID.put("1180", "ias_horn_cid_1180");

        //报文板异常{1300-130F}
        HORN_EVENT_ALARM_CID.put("1300", "ias_horn_cid_1300");//电池故障
        // HashMap keeps no insertion order, so iterating over any of these tables does not follow
        // the order of the puts here. Code that needs ordered output has to sort the keys itself.
        HORN_EVENT_ALARM_CID.put("1301", "ias_horn_cid_1301");//市电故障
        HORN_EVENT_ALARM_CID.put("1302", "ias_horn_cid_1302");//环路故障
        HORN_EVENT_ALARM_CID.put("1303", "ias_horn_cid_1303");//连接线路断路
        HORN_EVENT_ALARM_CID.put("1304", "ias_horn_cid_1304");//连接线路短路
        HORN_EVENT_ALARM_CID.put("1305", "ias_horn_cid_1305");//超级总线回路故障
        HORN_EVENT_ALARM_CID.put("1306", "ias_horn_cid_1306");//总线扩展器故障
        HORN_EVENT_ALARM_CID.put("1307", "ias_horn_cid_1307");//背板和总线线故障
        HORN_EVENT_ALARM_CID.put("1308", "ias_horn_cid_1308");//键盘扩展故障
        HORN_EVENT_ALARM_CID.put("1309", "ias_horn_cid_1309");//控制板故障
        // The group header gives a range from 1300 to 130F, but only 1300 to 130A are listed.
        // Codes 130B to 130F therefore return null even though they fall inside that range.
        HORN_EVENT_ALARM_CID.put("130A", "ias_horn_cid_130A");//遥控故障
        HORN_EVENT_ALARM_CID.put("1310", "ias_horn_cid_1310");//人为触发故障
        HORN_EVENT_ALARM_CID.put("1311", "ias_horn_cid_1311");//按键盘电池低压

        // 总线设备故障 1320-132F
        HORN_EVENT_ALARM_CID.put("1320", "ias_horn_cid_1320");//输出模块故障
        HORN_EVENT_ALARM_CID.put("1321", "ias_horn_cid_1321");//传感器故障
        HORN_EVENT_ALARM_CID.put("1322", "ias_horn_cid_1322");//设备拒绝编码
        HORN_EVENT_ALARM_CID.put("1323", "ias_horn_cid_1323");//设备遗失故障（传感器、键盘和电源）
        HORN_EVENT_ALARM_CID.put("1324", "ias_horn_cid_1324");//设备变更故障（传感器、键盘和电源）
        HORN_EVENT_ALARM_CID.put("1325", "ias_horn_cid_1325");//电源布防前故障
        HORN_EVENT_ALARM_CID.put("132A", "ias_horn_cid_132A");//传感器防拆故障
        HORN_EVENT_ALARM_CID.put("1330", "ias_horn_cid_1330");//系统外围设备故障
        HORN_EVENT_ALARM_CID.put("1331", "ias_horn_cid_1331");//内置报警器故障
        HORN_EVENT_ALARM_CID.put("1332", "ias_horn_cid_1332");//外置报警器故障
        HORN_EVENT_ALARM_CID.put("1333", "ias_horn_cid_1333");//交流电源丢失
        HORN_EVENT_ALARM_CID.put("1334", "ias_horn_cid_1334");//电源低压故障
        HORN_EVENT_ALARM_CID.put("1335", "ias_horn_cid_1335");//传感器低压问题
        HORN_EVENT_ALARM_CID.put("1336", "ias_horn_cid_1336");//传感器与键盘无线通信故障
        HORN_EVENT_ALARM_CID.put("1338", "ias_horn_cid_1338");//键盘电池低压
        HORN_EVENT_ALARM_CID.put("1339", "ias_horn_cid_1339");//电池浪涌故障
        HORN_EVENT_ALARM_CID.put("1342", "ias_horn_cid_1342");//TIA报警器开路故障
        HORN_EVENT_ALARM_CID.put("1343", "ias_horn_cid_1343");//TIA报警器短路故障

        //系统故障
        HORN_EVENT_ALARM_CID.put("1350", "ias_horn_cid_1350");//通信错误
        HORN_EVENT_ALARM_CID.put("1351", "ias_horn_cid_1351");//电话故障
        HORN_EVENT_ALARM_CID.put("1352", "ias_horn_cid_1352");//5984 GPRS通信丢失故障
        HORN_EVENT_ALARM_CID.put("1353", "ias_horn_cid_1353");//3G/4G未插SD卡故障
        HORN_EVENT_ALARM_CID.put("1354", "ias_horn_cid_1354");//RTC故障
        HORN_EVENT_ALARM_CID.put("1355", "ias_horn_cid_1355");//GSM信号弱或网络不稳定
        HORN_EVENT_ALARM_CID.put("1356", "ias_horn_cid_1356");//ZK-5996 WiFi故障

        //报文板故障
        HORN_EVENT_ALARM_CID.put("1370", "ias_horn_cid_1370");//看门狗故障
        HORN_EVENT_ALARM_CID.put("1371", "ias_horn_cid_1371");//计时周期性丢失
        HORN_EVENT_ALARM_CID.put("1372", "ias_horn_cid_1372");//防拆开启故障
        HORN_EVENT_ALARM_CID.put("1373", "ias_horn_cid_1373");//火警开路
        HORN_EVENT_ALARM_CID.put("1374", "ias_horn_cid_1374");//火警短路
        HORN_EVENT_ALARM_CID.put("1375", "ias_horn_cid_1375");//报文板防拆
        HORN_EVENT_ALARM_CID.put("137A", "ias_horn_cid_137A");//报文板防拆恢复

        //参数修改
        HORN_EVENT_ALARM_CID.put("1380", "ias_horn_cid_1380");//拨号选项改变
        HORN_EVENT_ALARM_CID.put("1381", "ias_horn_cid_1381");//布防延迟改变
        HORN_EVENT_ALARM_CID.put("1382", "ias_horn_cid_1382");//常规参数改变
        HORN_EVENT_ALARM_CID.put("1383", "ias_horn_cid_1383");//防区参数改变
        HORN_EVENT_ALARM_CID.put("1384", "ias_horn_cid_1384");//RF的JAM问题
        HORN_EVENT_ALARM_CID.put("1385", "ias_horn_cid_1385");//防区多次误报
        HORN_EVENT_ALARM_CID.put("1386", "ias_horn_cid_1386");//键盘离线故障
        HORN_EVENT_ALARM_CID.put("1387", "ias_horn_cid_1387");//无线键盘低电量
        HORN_EVENT_ALARM_CID.put("1388", "ias_horn_cid_1388");//无线键盘防拆故障
        HORN_EVENT_ALARM_CID.put("1389", "ias_horn_cid_1389");//用户员信息修改

        //报文板扩充故障
        HORN_EVENT_ALARM_CID.put("13A0", "ias_horn_cid_13A0");//RS485扩展通信丢失故障
        HORN_EVENT_ALARM_CID.put("13A1", "ias_horn_cid_13A1");//控制板扩展通信丢失故障
        HORN_EVENT_ALARM_CID.put("13A2", "ias_horn_cid_13A2");//防区扩展通信丢失故障
        HORN_EVENT_ALARM_CID.put("13A3", "ias_horn_cid_13A3");//防区扩展输入电源异常故障
        HORN_EVENT_ALARM_CID.put("13A4", "ias_horn_cid_13A4");//防区扩展输出电源异常故障
        HORN_EVENT_ALARM_CID.put("13A5", "ias_horn_cid_13A5");//电池异常故障
        HORN_EVENT_ALARM_CID.put("13A6", "ias_horn_cid_13A6");//交流市电异常故障
        HORN_EVENT_ALARM_CID.put("13A7", "ias_horn_cid_13A7");//继电器输出故障
        HORN_EVENT_ALARM_CID.put("13A8", "ias_horn_cid_13A8");//功放故障

        //报警挂机故障
        HORN_EVENT_ALARM_CID.put("140C", "ias_horn_cid_140C");//报警挂机异常故障

        //操作挂机故障
        HORN_EVENT_ALARM_CID.put("1621", "ias_horn_cid_1621");//操作挂机异常故障
        HORN_EVENT_ALARM_CID.put("1622", "ias_horn_cid_1622");//交流市电异常故障
        HORN_EVENT_ALARM_CID.put("1623", "ias_horn_cid_1623");//信号接收异常故障
        HORN_EVENT_ALARM_CID.put("1624", "ias_horn_cid_1624");//呼叫信号接收异常故障
        HORN_EVENT_ALARM_CID.put("1625", "ias_horn_cid_1625");//电池低压故障
        HORN_EVENT_ALARM_CID.put("1626", "ias_horn_cid_1626");//无线操作挂机故障

        // 其它故障
        HORN_EVENT_ALARM_CID.put("1705", "ias_horn_cid_1705");//网络模块同信故障
        HORN_EVENT_ALARM_CID.put("1707", "ias_horn_cid_1707");//宽带模块通信故障
        HORN_EVENT_ALARM_CID.put("1708", "ias_horn_cid_1708");//防火墙通信故障

        //火警事件
        HORN_EVENT_ALARM_CID.put("1804", "ias_horn_cid_1804");//火灾化验警报
        HORN_EVENT_ALARM_CID.put("1805", "ias_horn_cid_1805");//烟感过值故障
        // Entries without a trailing note, such as 1806 to 1810, follow the same key-to-value rule
        // as the annotated ones. The table treats annotated and plain entries the same way.
        HORN_EVENT_ALARM_CID.put("1806", "ias_horn_cid_1806");
        HORN_EVENT_ALARM_CID.put("1807", "ias_horn_cid_1807");
        HORN_EVENT_ALARM_CID.put("1808", "ias_horn_cid_1808");
        HORN_EVENT_ALARM_CID.put("1809", "ias_horn_cid_1809");
        HORN_EVENT_ALARM_CID.put("1810", "ias_horn_cid_1810");
        HORN_EVENT_ALARM_CID.put("1811", "ias_horn_cid_1811");//无线气感报警
        HORN_EVENT_ALARM_CID.put("1812", "ias_horn_cid_1812");//无线温感报警
        HORN_EVENT_ALARM_CID.put("1840", "ias_horn_cid_1840");//火灾忙音告警

        //防区事件
        // 1A00-1AFF报警事件
        HORN_EVENT_ALARM_CID.put("1A10", "ias_horn_cid_1A10");//瞬时防区故障
        // Letters in keys are uppercase, and String lookup is case-sensitive. A code arriving as
        // "1a11" finds nothing until it is converted with toUpperCase.
        HORN_EVENT_ALARM_CID.put("1A11", "ias_horn_cid_1A11");//防区被绕过
        HORN_EVENT_ALARM_CID.put("1A12", "ias_horn_cid_1A12");//跟随防区报警
        HORN_EVENT_ALARM_CID.put("1A14", "ias_horn_cid_1A14");//防区高灵敏度测试故障
        HORN_EVENT_ALARM_CID.put("1A15", "ias_horn_cid_1A15");//验证误报
        HORN_EVENT_ALARM_CID.put("1A20", "ias_horn_cid_1A20");//防区黑匣故障
        HORN_EVENT_ALARM_CID.put("1A21", "ias_horn_cid_1A21");//防区转发器损坏
        HORN_EVENT_ALARM_CID.put("1A22", "ias_horn_cid_1A22");//防区扩展模块输出短路故障
        HORN_EVENT_ALARM_CID.put("1A23", "ias_horn_cid_1A23");//芝麻HC99W干扰问题
        HORN_EVENT_ALARM_CID.put("1A24", "ias_horn_cid_1A24");//芝麻HC99-828CB-RC
        HORN_EVENT_ALARM_CID.put("1A25", "ias_horn_cid_1A25");//芝麻HC99-721CP/HC99-725CPDH 故障
        HORN_EVENT_ALARM_CID.put("1A26", "ias_horn_cid_1A26");//无线返回信号弱故障
        HORN_EVENT_ALARM_CID.put("1A31", "ias_horn_cid_1A31");//报警无语音
        HORN_EVENT_ALARM_CID.put("1A32", "ias_horn_cid_1A32");//无语音
        HORN_EVENT_ALARM_CID.put("1A33", "ias_horn_cid_1A33");//防区自动测试
        HORN_EVENT_ALARM_CID.put("1A34", "ias_horn_cid_1A34");//人工测试
        HORN_EVENT_ALARM_CID.put("1A35", "ias_horn_cid_1A35");//防区排除
        HORN_EVENT_ALARM_CID.put("1A36", "ias_horn_cid_1A36");//防区正常撤防故障
        HORN_EVENT_ALARM_CID.put("1A37", "ias_horn_cid_1A37");//防区胁迫报警
        HORN_EVENT_ALARM_CID.put("1A38", "ias_horn_cid_1A38");//次级通信故障
        HORN_EVENT_ALARM_CID.put("1A39", "ias_horn_cid_1A39");//输入转换故障
        HORN_EVENT_ALARM_CID.put("1A40", "ias_horn_cid_1A40");//限制发射器操作
        HORN_EVENT_ALARM_CID.put("1A87", "ias_horn_cid_1A87");//非法防区损坏或炸机
        HORN_EVENT_ALARM_CID.put("1A8A", "ias_horn_cid_1A8A");//网络控制器故障
        HORN_EVENT_ALARM_CID.put("1A8D", "ias_horn_cid_1A8D");//解码电池电量将要耗尽
        HORN_EVENT_ALARM_CID.put("1A9D", "ias_horn_cid_1A9D");//自定义报警事件2
        HORN_EVENT_ALARM_CID.put("1AAA", "ias_horn_cid_1AAA");//标准协议接收错误
        // 1AAA and 1AAB are alarm codes, while the neighbouring 1AAC and 1AAD are in
        // HORN_EVENT_NORMAL_CID. Adjacent codes can therefore belong to different tables, so a
        // range test on the text would misplace some of them.
        HORN_EVENT_ALARM_CID.put("1AAB", "ias_horn_cid_1AAB");//监控异常
    }


    /**
     * 正常-NORMAL
     */
    public static Map<String,String> HORN_EVENT_NORMAL_CID = new HashMap<>();

    static {
        // Keys in this table start with 1 or 3. Many 3-keys repeat the last three characters of a
        // 1-key from this table or from the alarm table. Example: "1000" has no 3000 partner,
        // while "1210" pairs with "3210".
        HORN_EVENT_NORMAL_CID.put("1000", "ias_horn_cid_1000");//温/湿度以及CPU温度值上传
        //防区正常-开关量告警正常事件
        HORN_EVENT_NORMAL_CID.put("1200", "ias_horn_cid_1200");//求助类 正常-按钮
        HORN_EVENT_NORMAL_CID.put("1201", "ias_horn_cid_1201");//防区正常-燃气
        HORN_EVENT_NORMAL_CID.put("1202", "ias_horn_cid_1202");//防区正常-气压
        HORN_EVENT_NORMAL_CID.put("1203", "ias_horn_cid_1203");//防区正常-防拆
        HORN_EVENT_NORMAL_CID.put("1204", "ias_horn_cid_1204");//防区正常-紧急按钮
        HORN_EVENT_NORMAL_CID.put("1205", "ias_horn_cid_1205");//防区正常-隔墙按钮
        HORN_EVENT_NORMAL_CID.put("1206", "ias_horn_cid_1206");//防区正常-24H内周界、门磁
        // 1200 to 1206 and 1210 to 1218 pair with 3200 to 3206 and 3210 to 3218 by the leading
        // digit. Of these, 1210, 1213, 3210 and 3213 are also disarm codes, and 1211, 1212, 1214,
        // 1215 and their 32xx partners are arm codes. 1216 to 1218 are in neither of those tables.
        HORN_EVENT_NORMAL_CID.put("1210", "ias_horn_cid_1210");//防区正常-撤防
        HORN_EVENT_NORMAL_CID.put("1211", "ias_horn_cid_1211");//防区正常-普通布防
        HORN_EVENT_NORMAL_CID.put("1212", "ias_horn_cid_1212");//防区正常-强制布防
        HORN_EVENT_NORMAL_CID.put("1213", "ias_horn_cid_1213");//防区正常-撤防状态取消报警
        HORN_EVENT_NORMAL_CID.put("1214", "ias_horn_cid_1214");//防区正常-介入模式布防
        HORN_EVENT_NORMAL_CID.put("1215", "ias_horn_cid_1215");//防区正常-介入模式取消
        HORN_EVENT_NORMAL_CID.put("1216", "ias_horn_cid_1216");//防区正常-撤防状态下忽略
        HORN_EVENT_NORMAL_CID.put("1217", "ias_horn_cid_1217");//一键通话
        HORN_EVENT_NORMAL_CID.put("1218", "ias_horn_cid_1218");//防区正常-呼叫中心
        HORN_EVENT_NORMAL_CID.put("1400", "ias_horn_cid_1400");//防区正常-撤防
        HORN_EVENT_NORMAL_CID.put("1401", "ias_horn_cid_1401");//防区正常-撤防报告
        HORN_EVENT_NORMAL_CID.put("1402", "ias_horn_cid_1402");//防区正常-撤防（遥控）
        HORN_EVENT_NORMAL_CID.put("1403", "ias_horn_cid_1403");//防区正常-远程撤防
        HORN_EVENT_NORMAL_CID.put("1404", "ias_horn_cid_1404");//防区正常-撤防（键盘）
        HORN_EVENT_NORMAL_CID.put("1405", "ias_horn_cid_1405");//防区正常-撤防（自动）
        // 1406 has no note but maps by the same rule. Unlike its neighbours 1405 and 1407, it is
        // not a key of HORN_EVENT_DISARM_CID.
        HORN_EVENT_NORMAL_CID.put("1406", "ias_horn_cid_1406");
        HORN_EVENT_NORMAL_CID.put("1407", "ias_horn_cid_1407");//防区正常-撤防（遥控）
        HORN_EVENT_NORMAL_CID.put("1408", "ias_horn_cid_1408");//防区正常-撤防（键盘一键）
        HORN_EVENT_NORMAL_CID.put("1409", "ias_horn_cid_1409");//防区正常-提前撤防
        HORN_EVENT_NORMAL_CID.put("140A", "ias_horn_cid_140A");//防区正常-撤防（APP）
        HORN_EVENT_NORMAL_CID.put("140B", "ias_horn_cid_140B");//防区正常-防拆恢复
        HORN_EVENT_NORMAL_CID.put("140D", "ias_horn_cid_140D");//防区正常-撤防（WEB）
        HORN_EVENT_NORMAL_CID.put("140E", "ias_horn_cid_140E");//防区正常-撤防（亚马逊Alexa）
        // 1441 and 1456 are put before 1411, which has no effect on lookups. Of the two, only 1456
        // is also a key of HORN_EVENT_DISARM_CID.
        HORN_EVENT_NORMAL_CID.put("1441", "ias_horn_cid_1441");//防区正常-组批量撤防(主机回22报文）
        HORN_EVENT_NORMAL_CID.put("1456", "ias_horn_cid_1456");//防区正常-撤防过程中撤防
        HORN_EVENT_NORMAL_CID.put("1411", "ias_horn_cid_1411");//防区正常-重复布防
        HORN_EVENT_NORMAL_CID.put("1412", "ias_horn_cid_1412");//防区正常-远程布防
        HORN_EVENT_NORMAL_CID.put("1413", "ias_horn_cid_1413");//防区正常-急速布防
        HORN_EVENT_NORMAL_CID.put("1414", "ias_horn_cid_1414");//防区正常-定时布防
        HORN_EVENT_NORMAL_CID.put("1415", "ias_horn_cid_1415");//防区正常-键盘一键布防
        HORN_EVENT_NORMAL_CID.put("1421", "ias_horn_cid_1421");//防区正常-允许门禁
        HORN_EVENT_NORMAL_CID.put("1422", "ias_horn_cid_1422");//防区正常-出门按钮
        HORN_EVENT_NORMAL_CID.put("1423", "ias_horn_cid_1423");//防区正常-多接门禁，门禁服务器创建门禁子系统
        HORN_EVENT_NORMAL_CID.put("1424", "ias_horn_cid_1424");//防区正常-拒绝门禁
        HORN_EVENT_NORMAL_CID.put("1425", "ias_horn_cid_1425");//防区正常-服务器断开连接门禁子系统
        HORN_EVENT_NORMAL_CID.put("1426", "ias_horn_cid_1426");//防区正常-门已被打开
        HORN_EVENT_NORMAL_CID.put("1427", "ias_horn_cid_1427");//防区正常-门已被关闭（门关闭收到遥控器撤防指令）
        HORN_EVENT_NORMAL_CID.put("1428", "ias_horn_cid_1428");//防区正常-正常离家(遥控器)
        HORN_EVENT_NORMAL_CID.put("1429", "ias_horn_cid_1429");//防区正常-门已被关闭（门关闭收到遥控器布防指令）
        HORN_EVENT_NORMAL_CID.put("1430", "ias_horn_cid_1430");//防区正常-正常回家(遥控器)
        HORN_EVENT_NORMAL_CID.put("1431", "ias_horn_cid_1431");//防区正常-允许门禁(遥控器)
        HORN_EVENT_NORMAL_CID.put("1432", "ias_horn_cid_1432");//防区正常-拒绝门禁(遥控器)
        HORN_EVENT_NORMAL_CID.put("1433", "ias_horn_cid_1433");//防区正常-开门按钮(遥控器)
        HORN_EVENT_NORMAL_CID.put("1434", "ias_horn_cid_1434");//防区正常-一键通(遥控器)
        HORN_EVENT_NORMAL_CID.put("1450", "ias_horn_cid_1450");//防区正常-门禁已锁(遥控器)
        HORN_EVENT_NORMAL_CID.put("1451", "ias_horn_cid_1451");//防区正常-门禁打开
        HORN_EVENT_NORMAL_CID.put("1452", "ias_horn_cid_1452");//防区正常-门禁关闭
        HORN_EVENT_NORMAL_CID.put("1453", "ias_horn_cid_1453");//防区正常-门禁禁用
        HORN_EVENT_NORMAL_CID.put("1454", "ias_horn_cid_1454");//防区正常-门禁启用
        HORN_EVENT_NORMAL_CID.put("1455", "ias_horn_cid_1455");//防区正常-强制布防(App)
        HORN_EVENT_NORMAL_CID.put("1457", "ias_horn_cid_1457");//防区正常-区域操作上报
        // 1458 is also a key of HORN_EVENT_BYPASS_CID and 1459 of HORN_EVENT_BYPASSFAIL_CID, each
        // with the same value. Looking either code up here succeeds as well.
        HORN_EVENT_NORMAL_CID.put("1458", "ias_horn_cid_1458");//防区正常-防区已被忽略
        HORN_EVENT_NORMAL_CID.put("1459", "ias_horn_cid_1459");//防区正常-防区已被忽略（无法完全忽略）
        HORN_EVENT_NORMAL_CID.put("1460", "ias_horn_cid_1460");//防区正常-自动撤防操作
        HORN_EVENT_NORMAL_CID.put("1461", "ias_horn_cid_1461");//防区正常-自动布防操作
        HORN_EVENT_NORMAL_CID.put("1462", "ias_horn_cid_1462");//防区正常-重复布防模式取消
        HORN_EVENT_NORMAL_CID.put("1463", "ias_horn_cid_1463");//防区正常-重复布防模式已启用
        HORN_EVENT_NORMAL_CID.put("1464", "ias_horn_cid_1464");//防区正常-约定时段自动布防取消
        HORN_EVENT_NORMAL_CID.put("1465", "ias_horn_cid_1465");//防区正常-约定时段自动布防已设置完成
        HORN_EVENT_NORMAL_CID.put("1466", "ias_horn_cid_1466");//防区正常-设定时段自动布防已被执行时段内撤防操作取消
        HORN_EVENT_NORMAL_CID.put("1467", "ias_horn_cid_1467");//防区正常-撤防超时
        // 1501, 1520 to 1525, 1530, 1540, 1551 and 1552 each pair with the key that starts with 3
        // and has the same last three characters, from 3501 to 3552, further down this table.
        HORN_EVENT_NORMAL_CID.put("1501", "ias_horn_cid_1501");//声音单元正常-中心唤醒
        HORN_EVENT_NORMAL_CID.put("1520", "ias_horn_cid_1520");//声音单元正常-电池
        HORN_EVENT_NORMAL_CID.put("1521", "ias_horn_cid_1521");//声音单元正常-市电
        HORN_EVENT_NORMAL_CID.put("1522", "ias_horn_cid_1522");//声音单元正常-声音剔除
        HORN_EVENT_NORMAL_CID.put("1523", "ias_horn_cid_1523");//声音单元正常-RF信号
        HORN_EVENT_NORMAL_CID.put("1524", "ias_horn_cid_1524");//声音单元正常-呼叫信号
        HORN_EVENT_NORMAL_CID.put("1525", "ias_horn_cid_1525");//声音单元正常-资料恢复
        HORN_EVENT_NORMAL_CID.put("1530", "ias_horn_cid_1530");//声音单元正常-系统
        HORN_EVENT_NORMAL_CID.put("1540", "ias_horn_cid_1540");//声音单元正常-忙音
        HORN_EVENT_NORMAL_CID.put("1551", "ias_horn_cid_1551");//门禁系统正常-恢复承认解除防拆
        HORN_EVENT_NORMAL_CID.put("1552", "ias_horn_cid_1552");//门禁系统正常-恢复承认解除胁迫密码
        HORN_EVENT_NORMAL_CID.put("1570", "ias_horn_cid_1570");//门禁系统正常-防区恢复旁路
        // 1570 to 1577 pair with 3570 to 3577. 1572 goes to HORN_EVENT_BYPASSFAIL_CID and the
        // other seven codes except 1576 go to HORN_EVENT_BYPASS_CID. 1576 is in neither bypass
        // table.
        HORN_EVENT_NORMAL_CID.put("1571", "ias_horn_cid_1571");//门禁系统正常-防区旁路
        HORN_EVENT_NORMAL_CID.put("1572", "ias_horn_cid_1572");//门禁系统正常-24H防区旁路取消失败
        HORN_EVENT_NORMAL_CID.put("1573", "ias_horn_cid_1573");//门禁系统正常-防区本地一键旁路
        HORN_EVENT_NORMAL_CID.put("1574", "ias_horn_cid_1574");//门禁系统正常-远程旁路防区
        HORN_EVENT_NORMAL_CID.put("1575", "ias_horn_cid_1575");//门禁系统正常-防区远程恢复旁路
        HORN_EVENT_NORMAL_CID.put("1576", "ias_horn_cid_1576");//门禁系统正常-中控对报警防区进行忽略
        HORN_EVENT_NORMAL_CID.put("1577", "ias_horn_cid_1577");//门禁系统正常-中控对忽略防区进行恢复
        // 1601 to 1612, 1627 to 1633 and the 169x and 16Ax to 16Ex codes pair with the 36xx keys
        // that share their last three characters.
        HORN_EVENT_NORMAL_CID.put("1601", "ias_horn_cid_1601");//黑匣正常-远程首次登录
        HORN_EVENT_NORMAL_CID.put("1602", "ias_horn_cid_1602");//黑匣正常-主动上传黑匣数据
        HORN_EVENT_NORMAL_CID.put("1603", "ias_horn_cid_1603");//黑匣正常-接警中心登录黑匣
        HORN_EVENT_NORMAL_CID.put("1604", "ias_horn_cid_1604");//黑匣正常-远程上传物业录音
        HORN_EVENT_NORMAL_CID.put("1605", "ias_horn_cid_1605");//黑匣正常-远程开启主机信息上传总开启
        HORN_EVENT_NORMAL_CID.put("1606", "ias_horn_cid_1606");//黑匣正常-远程开启主机信息上传-无视频
        HORN_EVENT_NORMAL_CID.put("1607", "ias_horn_cid_1607");//黑匣正常-远程开启主机信息上传-有视频
        HORN_EVENT_NORMAL_CID.put("1608", "ias_horn_cid_1608");//黑匣正常-远程关闭主机信息上传总开启
        HORN_EVENT_NORMAL_CID.put("1609", "ias_horn_cid_1609");//黑匣正常-远程关闭主机信息上传-无视频
        HORN_EVENT_NORMAL_CID.put("1611", "ias_horn_cid_1611");//黑匣正常-远程开启主机录音开启
        HORN_EVENT_NORMAL_CID.put("1612", "ias_horn_cid_1612");//黑匣正常-远程关闭主机录音关闭
        HORN_EVENT_NORMAL_CID.put("1627", "ias_horn_cid_1627");//操作挂机正常-操作挂机输入电源恢复
        HORN_EVENT_NORMAL_CID.put("1628", "ias_horn_cid_1628");//操作挂机正常-操作挂机电池电压恢复
        HORN_EVENT_NORMAL_CID.put("1630", "ias_horn_cid_1630");//挂机超时自动撤防
        HORN_EVENT_NORMAL_CID.put("1631", "ias_horn_cid_1631");//模拟挂机已注销
        HORN_EVENT_NORMAL_CID.put("1632", "ias_horn_cid_1632");//模拟挂机已解注销
        HORN_EVENT_NORMAL_CID.put("1633", "ias_horn_cid_1633");//模拟挂机电池欠压修复
        HORN_EVENT_NORMAL_CID.put("1695", "ias_horn_cid_1695");//报警挂机正常-报警挂机输入电源恢复
        HORN_EVENT_NORMAL_CID.put("1696", "ias_horn_cid_1696");//报警挂机正常-报警挂机电池电压恢复
        HORN_EVENT_NORMAL_CID.put("1697", "ias_horn_cid_1697");//报警挂机正常-报警挂机信号接收恢复
        HORN_EVENT_NORMAL_CID.put("1698", "ias_horn_cid_1698");//报警挂机正常-报警挂机输入电源恢复
        HORN_EVENT_NORMAL_CID.put("1699", "ias_horn_cid_1699");//报警挂机正常-报警挂机电池电压恢复
        HORN_EVENT_NORMAL_CID.put("169A", "ias_horn_cid_169A");//模拟挂机正常-信号接收异常故障恢复
        HORN_EVENT_NORMAL_CID.put("169B", "ias_horn_cid_169B");//模拟挂机受欠压恢复
        HORN_EVENT_NORMAL_CID.put("169C", "ias_horn_cid_169C");//模拟挂机剔除恢复
        HORN_EVENT_NORMAL_CID.put("169D", "ias_horn_cid_169D");//模拟挂机禁止控制取消
        HORN_EVENT_NORMAL_CID.put("169E", "ias_horn_cid_169E");//模拟挂机双向通讯恢复
        HORN_EVENT_NORMAL_CID.put("169F", "ias_horn_cid_169F");//模拟挂机干扰故障恢复
        HORN_EVENT_NORMAL_CID.put("16A0", "ias_horn_cid_16A0");//模拟挂机追忆已注销
        HORN_EVENT_NORMAL_CID.put("16A1", "ias_horn_cid_16A1");//模拟挂机解注销
        HORN_EVENT_NORMAL_CID.put("16A2", "ias_horn_cid_16A2");//模拟挂机禁止遥控取消
        HORN_EVENT_NORMAL_CID.put("16A3", "ias_horn_cid_16A3");//模拟挂机恢复紧急事件（火警、求助、等）
        HORN_EVENT_NORMAL_CID.put("16A4", "ias_horn_cid_16A4");//模拟挂机电池供电中止附件模块欠压恢复
        HORN_EVENT_NORMAL_CID.put("16A5", "ias_horn_cid_16A5");//模拟挂机电池供电中止附件模块反向遥控恢复
        HORN_EVENT_NORMAL_CID.put("16B1", "ias_horn_cid_16B1");//红外正常-防区混合复位
        HORN_EVENT_NORMAL_CID.put("16B2", "ias_horn_cid_16B2");//红外正常-防区脉冲验证
        HORN_EVENT_NORMAL_CID.put("16B3", "ias_horn_cid_16B3");//红外正常-防区脉冲模式
        HORN_EVENT_NORMAL_CID.put("16B4", "ias_horn_cid_16B4");//红外正常-防区防拆清除
        HORN_EVENT_NORMAL_CID.put("16B5", "ias_horn_cid_16B5");//红外正常-防区电池低压清除
        HORN_EVENT_NORMAL_CID.put("16B6", "ias_horn_cid_16B6");//红外正常-防区解码错误清除
        HORN_EVENT_NORMAL_CID.put("16BA", "ias_horn_cid_16BA");//红外正常-防区掩蔽清除
        HORN_EVENT_NORMAL_CID.put("16C1", "ias_horn_cid_16C1");//燃气/气压正常-防区混合复位
        HORN_EVENT_NORMAL_CID.put("16C2", "ias_horn_cid_16C2");//燃气/气压正常-防区脉冲验证
        HORN_EVENT_NORMAL_CID.put("16D1", "ias_horn_cid_16D1");//门磁正常-防区混合复位
        HORN_EVENT_NORMAL_CID.put("16E1", "ias_horn_cid_16E1");//气感正常-防区混合复位
        HORN_EVENT_NORMAL_CID.put("16E2", "ias_horn_cid_16E2");//气感正常-防区脉冲验证
        HORN_EVENT_NORMAL_CID.put("16E3", "ias_horn_cid_16E3");//气感正常-防区脉冲模式
        HORN_EVENT_NORMAL_CID.put("16E4", "ias_horn_cid_16E4");//气感正常-防区防拆清除
        HORN_EVENT_NORMAL_CID.put("16E5", "ias_horn_cid_16E5");//气感正常-防区电池低压清除
        HORN_EVENT_NORMAL_CID.put("16E6", "ias_horn_cid_16E6");//气感正常-防区解码错误清除
        // 1705, 1707 and 1708 are not here but in HORN_EVENT_ALARM_CID. Together with the 17xx
        // codes here, they cover every key from 3701 to 3713 in this table.
        HORN_EVENT_NORMAL_CID.put("1701", "ias_horn_cid_1701");//网络模块正常-网络通信
        HORN_EVENT_NORMAL_CID.put("1702", "ias_horn_cid_1702");//宽带模块正常-网络通信
        HORN_EVENT_NORMAL_CID.put("1703", "ias_horn_cid_1703");//防火墙正常-网络通信
        HORN_EVENT_NORMAL_CID.put("1704", "ias_horn_cid_1704");//WiFi模块正常-网络通信
        HORN_EVENT_NORMAL_CID.put("1706", "ias_horn_cid_1706");//网络模块正常-网络模块复位
        HORN_EVENT_NORMAL_CID.put("1709", "ias_horn_cid_1709");//4G/GPRS模块正常-模块复位
        HORN_EVENT_NORMAL_CID.put("1710", "ias_horn_cid_1710");//WiFi模块正常-模块复位
        HORN_EVENT_NORMAL_CID.put("1711", "ias_horn_cid_1711");//蓝牙模块正常-模块复位
        HORN_EVENT_NORMAL_CID.put("1712", "ias_horn_cid_1712");//蓝牙模块正常-蓝牙计音恢复
        HORN_EVENT_NORMAL_CID.put("1713", "ias_horn_cid_1713");//蓝牙模块正常-蓝牙计音取消
        // 1800 to 1803, 1813 to 1815 and 1889 are here, while 1804 to 1812 and 1840 are alarm
        // codes. Both sets pair with 38xx keys below.
        HORN_EVENT_NORMAL_CID.put("1800", "ias_horn_cid_1800");//火灾正常-总线测试
        HORN_EVENT_NORMAL_CID.put("1801", "ias_horn_cid_1801");//火灾正常-手动检测
        HORN_EVENT_NORMAL_CID.put("1802", "ias_horn_cid_1802");//火灾正常-报警命令
        HORN_EVENT_NORMAL_CID.put("1803", "ias_horn_cid_1803");//火灾正常-现场输出测试
        HORN_EVENT_NORMAL_CID.put("1813", "ias_horn_cid_1813");//火灾正常-报警取消
        HORN_EVENT_NORMAL_CID.put("1814", "ias_horn_cid_1814");//火灾正常-无线烟感无反馈 烟感消失
        HORN_EVENT_NORMAL_CID.put("1815", "ias_horn_cid_1815");//火灾正常-无线温感无反馈 温感消失
        HORN_EVENT_NORMAL_CID.put("1889", "ias_horn_cid_1889");//改进消防报警
        // The 1A codes here (1A13, 1A27 to 1A30, 1A7D, 1A83, 1A8B, 1A8C, 1AAC, 1AAD) pair with 3A
        // keys below, as do the alarm table's 1A codes.
        HORN_EVENT_NORMAL_CID.put("1A13", "ias_horn_cid_1A13");//撤消旁路
        HORN_EVENT_NORMAL_CID.put("1A27", "ias_horn_cid_1A27");//冻结传感器测试
        HORN_EVENT_NORMAL_CID.put("1A28", "ias_horn_cid_1A28");//传感器已被水浸
        HORN_EVENT_NORMAL_CID.put("1A29", "ias_horn_cid_1A29");//传感器看门狗
        HORN_EVENT_NORMAL_CID.put("1A30", "ias_horn_cid_1A30");//跟随式防区装备
        HORN_EVENT_NORMAL_CID.put("1A7D", "ias_horn_cid_1A7D");//警笛输出分层告警状态
        HORN_EVENT_NORMAL_CID.put("1A83", "ias_horn_cid_1A83");//警笛输出供电故障
        HORN_EVENT_NORMAL_CID.put("1A8B", "ias_horn_cid_1A8B");//网络控制器防区检查
        HORN_EVENT_NORMAL_CID.put("1A8C", "ias_horn_cid_1A8C");//无电池模式防拆撤防
        HORN_EVENT_NORMAL_CID.put("1AAC", "ias_horn_cid_1AAC");//标准协议确认
        HORN_EVENT_NORMAL_CID.put("1AAD", "ias_horn_cid_1AAD");//标准协议传送

        //旁路正常
        //按照cid编码由小到大排序 3000-3FFF
        HORN_EVENT_NORMAL_CID.put("3100", "ias_horn_cid_3100");//防区正常-燃气
        // 3100 to 3180 match the 49 zone codes from 1100 to 1180 in the alarm table, with the
        // first character changed from 1 to 3.
        HORN_EVENT_NORMAL_CID.put("3101", "ias_horn_cid_3101");//防区正常-气压
        HORN_EVENT_NORMAL_CID.put("3102", "ias_horn_cid_3102");//防区正常-防拆
        HORN_EVENT_NORMAL_CID.put("3103", "ias_horn_cid_3103");//防区正常-紧急按钮
        HORN_EVENT_NORMAL_CID.put("3110", "ias_horn_cid_3110");//防区正常-火灾
        HORN_EVENT_NORMAL_CID.put("3111", "ias_horn_cid_3111");//防区正常-防区挂机
        HORN_EVENT_NORMAL_CID.put("3112", "ias_horn_cid_3112");//防区正常-防区紧急
        HORN_EVENT_NORMAL_CID.put("3113", "ias_horn_cid_3113");//防区正常-24H超时
        HORN_EVENT_NORMAL_CID.put("3114", "ias_horn_cid_3114");//内部报警
        HORN_EVENT_NORMAL_CID.put("3115", "ias_horn_cid_3115");//防区正常-紧急求助
        HORN_EVENT_NORMAL_CID.put("3116", "ias_horn_cid_3116");//防区正常-双许可
        HORN_EVENT_NORMAL_CID.put("3117", "ias_horn_cid_3117");//防区正常-消防
        HORN_EVENT_NORMAL_CID.put("3118", "ias_horn_cid_3118");//防区正常-布防延时拉绳
        HORN_EVENT_NORMAL_CID.put("3120", "ias_horn_cid_3120");//防区正常-断路
        HORN_EVENT_NORMAL_CID.put("3121", "ias_horn_cid_3121");//防区正常-防区短路
        HORN_EVENT_NORMAL_CID.put("3122", "ias_horn_cid_3122");//防区正常-压力
        HORN_EVENT_NORMAL_CID.put("3123", "ias_horn_cid_3123");//正常-24H内报警抑制主机
        HORN_EVENT_NORMAL_CID.put("3124", "ias_horn_cid_3124");//防区正常-防区断路（水浸）
        HORN_EVENT_NORMAL_CID.put("3125", "ias_horn_cid_3125");//防区正常-水浸
        HORN_EVENT_NORMAL_CID.put("3129", "ias_horn_cid_3129");//防区正常-子系统问题_恢复
        HORN_EVENT_NORMAL_CID.put("3130", "ias_horn_cid_3130");//防区正常-非法防区故障
        HORN_EVENT_NORMAL_CID.put("3131", "ias_horn_cid_3131");//防区正常-挂机问题
        HORN_EVENT_NORMAL_CID.put("3132", "ias_horn_cid_3132");//防区正常-紧急问题
        HORN_EVENT_NORMAL_CID.put("3133", "ias_horn_cid_3133");//正常-劫持告警
        HORN_EVENT_NORMAL_CID.put("3134", "ias_horn_cid_3134");//防区入侵
        HORN_EVENT_NORMAL_CID.put("3135", "ias_horn_cid_3135");//防区强制关闭
        HORN_EVENT_NORMAL_CID.put("3136", "ias_horn_cid_3136");//防区强制布防
        HORN_EVENT_NORMAL_CID.put("3137", "ias_horn_cid_3137");//防区正常-胁迫
        HORN_EVENT_NORMAL_CID.put("3138", "ias_horn_cid_3138");//防区正常-低限失电_恢复
        HORN_EVENT_NORMAL_CID.put("3140", "ias_horn_cid_3140");//防区正常-未关闭
        HORN_EVENT_NORMAL_CID.put("3141", "ias_horn_cid_3141");//防区正常-门已被开启
        HORN_EVENT_NORMAL_CID.put("3142", "ias_horn_cid_3142");//防区正常-门已被关闭
        HORN_EVENT_NORMAL_CID.put("3143", "ias_horn_cid_3143");//防区正常-射频通信故障
        HORN_EVENT_NORMAL_CID.put("3144", "ias_horn_cid_3144");//防区正常-防作业
        HORN_EVENT_NORMAL_CID.put("3145", "ias_horn_cid_3145");//防区正常-系统低压
        // "314E" contains a letter like its partner "114E", so it too is looked up only as text.
        HORN_EVENT_NORMAL_CID.put("314E", "ias_horn_cid_314E");//防区正常-被动
        HORN_EVENT_NORMAL_CID.put("3150", "ias_horn_cid_3150");//防区正常-瞬时问题
        HORN_EVENT_NORMAL_CID.put("3151", "ias_horn_cid_3151");//防区正常-检测到气体
        HORN_EVENT_NORMAL_CID.put("3152", "ias_horn_cid_3152");//防区正常-入侵中断
        HORN_EVENT_NORMAL_CID.put("3153", "ias_horn_cid_3153");//正常-发电机故障恢复
        HORN_EVENT_NORMAL_CID.put("3154", "ias_horn_cid_3154");//防区正常-主要电源故障
        HORN_EVENT_NORMAL_CID.put("3155", "ias_horn_cid_3155");//防区正常-高敏感度
        HORN_EVENT_NORMAL_CID.put("3156", "ias_horn_cid_3156");//防区正常-低敏感度
        HORN_EVENT_NORMAL_CID.put("3157", "ias_horn_cid_3157");//防区正常-低气压
        HORN_EVENT_NORMAL_CID.put("3158", "ias_horn_cid_3158");//防区正常-水位高
        HORN_EVENT_NORMAL_CID.put("3159", "ias_horn_cid_3159");//防区正常-水位低
        HORN_EVENT_NORMAL_CID.put("3161", "ias_horn_cid_3161");//防区正常-高温
        HORN_EVENT_NORMAL_CID.put("3170", "ias_horn_cid_3170");//防区正常-电源变化
        HORN_EVENT_NORMAL_CID.put("3180", "ias_horn_cid_3180");//防区正常-RF发生器关闭

        //防拆旁路
        HORN_EVENT_NORMAL_CID.put("3200", "ias_horn_cid_3200");//防拆旁路-主控防拆
        // 3200 to 3206 are the partners of 1200 to 1206. Their trailing notes differ from those
        // codes, but the key-to-value rule is unchanged.
        HORN_EVENT_NORMAL_CID.put("3201", "ias_horn_cid_3201");//防拆旁路-背板防拆
        HORN_EVENT_NORMAL_CID.put("3202", "ias_horn_cid_3202");//防拆旁路-拆机(撤防状态) ，故障恢复后撤防
        HORN_EVENT_NORMAL_CID.put("3203", "ias_horn_cid_3203");//防拆旁路-拆机(布防状态) ，故障恢复后立刻报警
        HORN_EVENT_NORMAL_CID.put("3204", "ias_horn_cid_3204");//防拆旁路-防拆输出告警
        HORN_EVENT_NORMAL_CID.put("3205", "ias_horn_cid_3205");//显示消防警报器短路
        HORN_EVENT_NORMAL_CID.put("3206", "ias_horn_cid_3206");//显示消防警报器开路
        HORN_EVENT_NORMAL_CID.put("3210", "ias_horn_cid_3210");//防区旁路-撤防
        HORN_EVENT_NORMAL_CID.put("3211", "ias_horn_cid_3211");//防区旁路-普通布防
        HORN_EVENT_NORMAL_CID.put("3212", "ias_horn_cid_3212");//防区旁路-强制布防
        HORN_EVENT_NORMAL_CID.put("3213", "ias_horn_cid_3213");//防区旁路-撤防状态取消报警
        HORN_EVENT_NORMAL_CID.put("3214", "ias_horn_cid_3214");//防区旁路-介入模式布防
        HORN_EVENT_NORMAL_CID.put("3215", "ias_horn_cid_3215");//防区旁路-介入模式取消
        HORN_EVENT_NORMAL_CID.put("3216", "ias_horn_cid_3216");//防区旁路-撤防状态下忽略
        HORN_EVENT_NORMAL_CID.put("3217", "ias_horn_cid_3217");//防区旁路-一键通话
        HORN_EVENT_NORMAL_CID.put("3218", "ias_horn_cid_3218");//防区旁路-呼叫中心
        // 3300 to 33A8 are the partners of the alarm table's 13xx codes, group for group: 3300 to
        // 330A, 3310 and 3311, on through 33A0 to 33A8.
        HORN_EVENT_NORMAL_CID.put("3300", "ias_horn_cid_3300");//防区旁路-正任务
        HORN_EVENT_NORMAL_CID.put("3301", "ias_horn_cid_3301");//防区旁路-通信输出告警
        HORN_EVENT_NORMAL_CID.put("3302", "ias_horn_cid_3302");//防区旁路-分离承认
        HORN_EVENT_NORMAL_CID.put("3303", "ias_horn_cid_3303");//防区旁路-呼救功能
        HORN_EVENT_NORMAL_CID.put("3304", "ias_horn_cid_3304");//防区旁路-操作挂机欠压
        HORN_EVENT_NORMAL_CID.put("3305", "ias_horn_cid_3305");//防区旁路-子系统复位
        HORN_EVENT_NORMAL_CID.put("3306", "ias_horn_cid_3306");//防区旁路-间接告警
        HORN_EVENT_NORMAL_CID.put("3307", "ias_horn_cid_3307");//防区旁路-免提挂机
        HORN_EVENT_NORMAL_CID.put("3308", "ias_horn_cid_3308");//防区旁路-对外扩音
        HORN_EVENT_NORMAL_CID.put("3309", "ias_horn_cid_3309");//防区旁路-扬声器返回信号不良
        HORN_EVENT_NORMAL_CID.put("330A", "ias_horn_cid_330A");//防区旁路-悬空故障
        HORN_EVENT_NORMAL_CID.put("3310", "ias_horn_cid_3310");//防区旁路-电池故障
        HORN_EVENT_NORMAL_CID.put("3311", "ias_horn_cid_3311");//防区旁路-充电电流故障
        HORN_EVENT_NORMAL_CID.put("3320", "ias_horn_cid_3320");//防区旁路-断路返回
        HORN_EVENT_NORMAL_CID.put("3321", "ias_horn_cid_3321");//防区旁路-总线设备故障返回
        HORN_EVENT_NORMAL_CID.put("3322", "ias_horn_cid_3322");//防区旁路-模块监控掉线
        HORN_EVENT_NORMAL_CID.put("3323", "ias_horn_cid_3323");//防区旁路-主机防区掉线
        HORN_EVENT_NORMAL_CID.put("3324", "ias_horn_cid_3324");//防区旁路-浪涌
        HORN_EVENT_NORMAL_CID.put("3325", "ias_horn_cid_3325");//防区旁路-主机对模块添加
        HORN_EVENT_NORMAL_CID.put("332A", "ias_horn_cid_332A");//防区旁路-返回
        HORN_EVENT_NORMAL_CID.put("3330", "ias_horn_cid_3330");//防区旁路-无线接收机返回
        HORN_EVENT_NORMAL_CID.put("3331", "ias_horn_cid_3331");//防区旁路-无线发射机返回
        HORN_EVENT_NORMAL_CID.put("3332", "ias_horn_cid_3332");//防区旁路-无应答返回
        HORN_EVENT_NORMAL_CID.put("3333", "ias_horn_cid_3333");//防区旁路-电源恢复模块断电故障
        HORN_EVENT_NORMAL_CID.put("3334", "ias_horn_cid_3334");//防区旁路-重复防误报
        HORN_EVENT_NORMAL_CID.put("3335", "ias_horn_cid_3335");//防区旁路-非法地址
        HORN_EVENT_NORMAL_CID.put("3336", "ias_horn_cid_3336");//防区旁路-外壳防拆
        HORN_EVENT_NORMAL_CID.put("3338", "ias_horn_cid_3338");//防区旁路-颠覆告警
        HORN_EVENT_NORMAL_CID.put("3339", "ias_horn_cid_3339");//防区旁路-删除旁路返回
        HORN_EVENT_NORMAL_CID.put("3342", "ias_horn_cid_3342");//防区旁路-开机(布防) ，故障恢复后立刻报警
        HORN_EVENT_NORMAL_CID.put("3343", "ias_horn_cid_3343");//防区旁路-开机(布防) ，故障恢复后延时报警
        HORN_EVENT_NORMAL_CID.put("3350", "ias_horn_cid_3350");//防区旁路-通信错误
        HORN_EVENT_NORMAL_CID.put("3351", "ias_horn_cid_3351");//防区旁路-电话故障
        HORN_EVENT_NORMAL_CID.put("3352", "ias_horn_cid_3352");//防区旁路-GPRS通信丢失
        HORN_EVENT_NORMAL_CID.put("3353", "ias_horn_cid_3353");//防区旁路-3G/4G网络单向
        HORN_EVENT_NORMAL_CID.put("3354", "ias_horn_cid_3354");//防区旁路-RTC故障
        HORN_EVENT_NORMAL_CID.put("3355", "ias_horn_cid_3355");//防区旁路-GSM信号弱或网络不稳定
        HORN_EVENT_NORMAL_CID.put("3356", "ias_horn_cid_3356");//防区旁路-WiFi故障
        HORN_EVENT_NORMAL_CID.put("3370", "ias_horn_cid_3370");//防区旁路-看门狗
        HORN_EVENT_NORMAL_CID.put("3371", "ias_horn_cid_3371");//防区旁路-计时周期性要求
        HORN_EVENT_NORMAL_CID.put("3372", "ias_horn_cid_3372");//防区旁路-报文板(防拆)
        HORN_EVENT_NORMAL_CID.put("3373", "ias_horn_cid_3373");//防区旁路-报文板(输出开路)
        HORN_EVENT_NORMAL_CID.put("3374", "ias_horn_cid_3374");//防区旁路-报文板(输出短路)
        HORN_EVENT_NORMAL_CID.put("3375", "ias_horn_cid_3375");//防区旁路-火警(模块外壳防拆)
        HORN_EVENT_NORMAL_CID.put("337A", "ias_horn_cid_337A");//火灾正常-报警器停机
        HORN_EVENT_NORMAL_CID.put("3380", "ias_horn_cid_3380");//防区旁路-参数修改
        HORN_EVENT_NORMAL_CID.put("3381", "ias_horn_cid_3381");//防区旁路-布防延迟修改
        HORN_EVENT_NORMAL_CID.put("3382", "ias_horn_cid_3382");//防区旁路-测试报告修改
        HORN_EVENT_NORMAL_CID.put("3383", "ias_horn_cid_3383");//防区旁路-防区参数修改
        HORN_EVENT_NORMAL_CID.put("3384", "ias_horn_cid_3384");//防区旁路-无线干扰
        HORN_EVENT_NORMAL_CID.put("3385", "ias_horn_cid_3385");//防区旁路-误报报警返回
        HORN_EVENT_NORMAL_CID.put("3386", "ias_horn_cid_3386");//防区旁路-键盘离线返回
        HORN_EVENT_NORMAL_CID.put("3387", "ias_horn_cid_3387");//防区旁路-无线键盘低电量
        HORN_EVENT_NORMAL_CID.put("3388", "ias_horn_cid_3388");//防区旁路-无线键盘防拆返回
        HORN_EVENT_NORMAL_CID.put("3389", "ias_horn_cid_3389");//防区旁路-用户信息修改
        // Of 33A0 to 33A8, only 33A6 and 33A8 are also keys of HORN_EVENT_ARM_CID.
        HORN_EVENT_NORMAL_CID.put("33A0", "ias_horn_cid_33A0");//防区旁路-RS485扩展通信返回
        HORN_EVENT_NORMAL_CID.put("33A1", "ias_horn_cid_33A1");//防区旁路-控制板扩展通信返回
        HORN_EVENT_NORMAL_CID.put("33A2", "ias_horn_cid_33A2");//防区旁路-防区扩展通信返回
        HORN_EVENT_NORMAL_CID.put("33A3", "ias_horn_cid_33A3");//防区旁路-防区扩展输入电源超限恢复
        HORN_EVENT_NORMAL_CID.put("33A4", "ias_horn_cid_33A4");//防区旁路-防区扩展输出电源超限恢复
        HORN_EVENT_NORMAL_CID.put("33A5", "ias_horn_cid_33A5");//防区旁路-电池电压超限恢复
        HORN_EVENT_NORMAL_CID.put("33A6", "ias_horn_cid_33A6");//防区旁路-市电超限恢复
        HORN_EVENT_NORMAL_CID.put("33A7", "ias_horn_cid_33A7");//防区旁路-继电器输出故障恢复
        HORN_EVENT_NORMAL_CID.put("33A8", "ias_horn_cid_33A8");//防区旁路-功放故障恢复

        //正常 : 红外、燃气/气压、门磁、气感、模拟挂机
        //模拟挂机
        HORN_EVENT_NORMAL_CID.put("3400", "ias_horn_cid_3400");//模拟挂机旁路-输入电源
        // 3400 to 340E pair with 1400 to 140E, where 140C comes from the alarm table. Most of them
        // are arm codes. 340C is a disarm code, and 3406 and 340E are in neither table.
        HORN_EVENT_NORMAL_CID.put("3401", "ias_horn_cid_3401");//模拟挂机旁路-电池电压
        HORN_EVENT_NORMAL_CID.put("3402", "ias_horn_cid_3402");//模拟挂机旁路-信号接收
        HORN_EVENT_NORMAL_CID.put("3403", "ias_horn_cid_3403");//模拟挂机旁路-剔除
        HORN_EVENT_NORMAL_CID.put("3404", "ias_horn_cid_3404");//模拟挂机受欠压
        HORN_EVENT_NORMAL_CID.put("3405", "ias_horn_cid_3405");//模拟挂机剔除
        HORN_EVENT_NORMAL_CID.put("3406", "ias_horn_cid_3406");//模拟挂机双向通讯
        HORN_EVENT_NORMAL_CID.put("3407", "ias_horn_cid_3407");//模拟挂机干扰
        HORN_EVENT_NORMAL_CID.put("3408", "ias_horn_cid_3408");//模拟挂机追忆
        HORN_EVENT_NORMAL_CID.put("3409", "ias_horn_cid_3409");//模拟挂机禁止控制
        HORN_EVENT_NORMAL_CID.put("340A", "ias_horn_cid_340A");//模拟挂机禁止遥控
        HORN_EVENT_NORMAL_CID.put("340B", "ias_horn_cid_340B");//模拟挂机紧急事件
        HORN_EVENT_NORMAL_CID.put("340C", "ias_horn_cid_340C");//模拟挂机电池供电
        HORN_EVENT_NORMAL_CID.put("340D", "ias_horn_cid_340D");//模拟挂机反向遥控
        HORN_EVENT_NORMAL_CID.put("340E", "ias_horn_cid_340E");//模拟挂机发送意外信号

        //旁路正常 : 红外、燃气/气压、门磁、气感、操作挂机
        //模拟挂机旁路
        HORN_EVENT_NORMAL_CID.put("3411", "ias_horn_cid_3411");
        // 3411 to 3415 have no notes. They pair with 1411 to 1415 and follow the same key-to-value
        // rule.
        HORN_EVENT_NORMAL_CID.put("3412", "ias_horn_cid_3412");
        HORN_EVENT_NORMAL_CID.put("3413", "ias_horn_cid_3413");
        HORN_EVENT_NORMAL_CID.put("3414", "ias_horn_cid_3414");
        HORN_EVENT_NORMAL_CID.put("3415", "ias_horn_cid_3415");

        //操作挂机
        HORN_EVENT_NORMAL_CID.put("3421", "ias_horn_cid_3421");//操作挂机返回-欠压
        // 3421 to 3434 and 3441 pair with 1421 to 1434 and 1441 in this table.
        HORN_EVENT_NORMAL_CID.put("3422", "ias_horn_cid_3422");//操作挂机返回-布防
        HORN_EVENT_NORMAL_CID.put("3423", "ias_horn_cid_3423");//操作挂机返回-撤防
        HORN_EVENT_NORMAL_CID.put("3424", "ias_horn_cid_3424");//操作挂机返回-求助
        HORN_EVENT_NORMAL_CID.put("3425", "ias_horn_cid_3425");//操作挂机返回-火警
        HORN_EVENT_NORMAL_CID.put("3426", "ias_horn_cid_3426");//操作挂机返回-追忆布防
        HORN_EVENT_NORMAL_CID.put("3427", "ias_horn_cid_3427");//操作挂机返回-自动布防
        HORN_EVENT_NORMAL_CID.put("3428", "ias_horn_cid_3428");//操作挂机返回-定时布防
        HORN_EVENT_NORMAL_CID.put("3429", "ias_horn_cid_3429");//操作挂机返回-开机
        HORN_EVENT_NORMAL_CID.put("3430", "ias_horn_cid_3430");//操作挂机返回-速布
        HORN_EVENT_NORMAL_CID.put("3431", "ias_horn_cid_3431");//操作挂机返回-自布
        HORN_EVENT_NORMAL_CID.put("3432", "ias_horn_cid_3432");//操作挂机返回-定时撤防
        HORN_EVENT_NORMAL_CID.put("3433", "ias_horn_cid_3433");//操作挂机返回-信号接收异常
        HORN_EVENT_NORMAL_CID.put("3434", "ias_horn_cid_3434");//操作挂机返回-取消输入
        HORN_EVENT_NORMAL_CID.put("3441", "ias_horn_cid_3441");//操作挂机返回-呼叫信号接收异常
        // 3450 to 3467 pair with 1450 to 1467. 3458 is also a restore code, 3459 a bypass-fail
        // code, and 3456 and 3464 to 3466 are arm codes.
        HORN_EVENT_NORMAL_CID.put("3450", "ias_horn_cid_3450");//模块旁路-信号接收超时
        HORN_EVENT_NORMAL_CID.put("3451", "ias_horn_cid_3451");//模块旁路-信号接收异常
        HORN_EVENT_NORMAL_CID.put("3452", "ias_horn_cid_3452");//模块旁路-双向通信异常
        HORN_EVENT_NORMAL_CID.put("3453", "ias_horn_cid_3453");//模块旁路-线路接收干扰
        HORN_EVENT_NORMAL_CID.put("3454", "ias_horn_cid_3454");//模块旁路-电池欠压
        HORN_EVENT_NORMAL_CID.put("3455", "ias_horn_cid_3455");//模块旁路-报文板欠压
        HORN_EVENT_NORMAL_CID.put("3456", "ias_horn_cid_3456");//模块旁路-报文板干扰
        HORN_EVENT_NORMAL_CID.put("3457", "ias_horn_cid_3457");//模块旁路-禁止控制
        HORN_EVENT_NORMAL_CID.put("3458", "ias_horn_cid_3458");//模块旁路-远程防区旁路取消
        HORN_EVENT_NORMAL_CID.put("3459", "ias_horn_cid_3459");//模块旁路-24H防区旁路取消失败
        HORN_EVENT_NORMAL_CID.put("3460", "ias_horn_cid_3460");//模块旁路-旁路状态取消
        HORN_EVENT_NORMAL_CID.put("3461", "ias_horn_cid_3461");//模块旁路-禁止管控
        HORN_EVENT_NORMAL_CID.put("3462", "ias_horn_cid_3462");//模块旁路-无线电池欠压恢复
        HORN_EVENT_NORMAL_CID.put("3463", "ias_horn_cid_3463");//模块旁路-有线电池欠压恢复
        HORN_EVENT_NORMAL_CID.put("3464", "ias_horn_cid_3464");//模块旁路-最近故障恢复
        HORN_EVENT_NORMAL_CID.put("3465", "ias_horn_cid_3465");//模块旁路-自动撤防超时
        HORN_EVENT_NORMAL_CID.put("3466", "ias_horn_cid_3466");//模块旁路-电池供电故障
        HORN_EVENT_NORMAL_CID.put("3467", "ias_horn_cid_3467");//模块旁路-反向控制故障

        //声音单元
        HORN_EVENT_NORMAL_CID.put("3501", "ias_horn_cid_3501");//声音单元旁路-中心唤醒
        // 3501 to 3577 pair with 1501 to 1577 one for one. 3570 to 3575 and 3577 are also keys of
        // HORN_EVENT_BYPASSRESTORE_CID, and 3572 of HORN_EVENT_BYPASSFAIL_CID.
        HORN_EVENT_NORMAL_CID.put("3520", "ias_horn_cid_3520");//声音单元旁路-电池
        HORN_EVENT_NORMAL_CID.put("3521", "ias_horn_cid_3521");//声音单元旁路-市电
        HORN_EVENT_NORMAL_CID.put("3522", "ias_horn_cid_3522");//声音单元旁路-声音剔除
        HORN_EVENT_NORMAL_CID.put("3523", "ias_horn_cid_3523");//声音单元旁路-RF信号
        HORN_EVENT_NORMAL_CID.put("3524", "ias_horn_cid_3524");//声音单元旁路-呼叫信号
        HORN_EVENT_NORMAL_CID.put("3525", "ias_horn_cid_3525");//声音单元旁路-资料恢复
        HORN_EVENT_NORMAL_CID.put("3530", "ias_horn_cid_3530");//声音单元旁路-系统
        HORN_EVENT_NORMAL_CID.put("3540", "ias_horn_cid_3540");//声音单元旁路-忙音
        HORN_EVENT_NORMAL_CID.put("3551", "ias_horn_cid_3551");//门禁系统旁路-恢复承认解除防拆
        HORN_EVENT_NORMAL_CID.put("3552", "ias_horn_cid_3552");//门禁系统旁路-恢复承认解除胁迫密码
        HORN_EVENT_NORMAL_CID.put("3570", "ias_horn_cid_3570");//门禁系统旁路-防区恢复旁路
        HORN_EVENT_NORMAL_CID.put("3571", "ias_horn_cid_3571");//门禁系统旁路-防区旁路
        HORN_EVENT_NORMAL_CID.put("3572", "ias_horn_cid_3572");//门禁系统旁路-24H防区旁路取消失败
        HORN_EVENT_NORMAL_CID.put("3573", "ias_horn_cid_3573");//门禁系统旁路-防区本地一键旁路
        HORN_EVENT_NORMAL_CID.put("3574", "ias_horn_cid_3574");//门禁系统旁路-远程旁路防区
        HORN_EVENT_NORMAL_CID.put("3575", "ias_horn_cid_3575");//门禁系统旁路-防区远程恢复旁路
        HORN_EVENT_NORMAL_CID.put("3576", "ias_horn_cid_3576");//门禁系统旁路-中控对报警防区进行忽略
        HORN_EVENT_NORMAL_CID.put("3577", "ias_horn_cid_3577");//门禁系统旁路-中控对忽略防区进行恢复
        // 3601 to 3633 pair with 16xx codes from this table, and 3621 to 3626 pair with the alarm
        // table's 1621 to 1626. 3630 is also an arm code.
        HORN_EVENT_NORMAL_CID.put("3601", "ias_horn_cid_3601");//黑匣旁路-远程首次登录
        HORN_EVENT_NORMAL_CID.put("3602", "ias_horn_cid_3602");//黑匣旁路-主动上传黑匣数据
        HORN_EVENT_NORMAL_CID.put("3603", "ias_horn_cid_3603");//黑匣旁路-接警中心登录黑匣
        HORN_EVENT_NORMAL_CID.put("3604", "ias_horn_cid_3604");//黑匣旁路-远程上传物业录音
        HORN_EVENT_NORMAL_CID.put("3605", "ias_horn_cid_3605");//黑匣旁路-远程开启主机信息上传总开启
        HORN_EVENT_NORMAL_CID.put("3606", "ias_horn_cid_3606");//黑匣旁路-远程开启主机信息上传-无视频
        HORN_EVENT_NORMAL_CID.put("3607", "ias_horn_cid_3607");//黑匣旁路-远程开启主机信息上传-有视频
        HORN_EVENT_NORMAL_CID.put("3608", "ias_horn_cid_3608");//黑匣旁路-远程关闭主机信息上传总开启
        HORN_EVENT_NORMAL_CID.put("3609", "ias_horn_cid_3609");//黑匣旁路-远程关闭主机信息上传-无视频
        HORN_EVENT_NORMAL_CID.put("3611", "ias_horn_cid_3611");//黑匣旁路-远程开启主机录音开启
        HORN_EVENT_NORMAL_CID.put("3612", "ias_horn_cid_3612");//黑匣旁路-远程关闭主机录音关闭
        HORN_EVENT_NORMAL_CID.put("3621", "ias_horn_cid_3621");//操作挂机旁路-输入电源
        HORN_EVENT_NORMAL_CID.put("3622", "ias_horn_cid_3622");//操作挂机旁路-电池电压
        HORN_EVENT_NORMAL_CID.put("3623", "ias_horn_cid_3623");//操作挂机旁路-信号接收
        HORN_EVENT_NORMAL_CID.put("3624", "ias_horn_cid_3624");//操作挂机旁路-紧急
        HORN_EVENT_NORMAL_CID.put("3625", "ias_horn_cid_3625");//操作挂机旁路-系统复位
        HORN_EVENT_NORMAL_CID.put("3626", "ias_horn_cid_3626");//操作挂机旁路-无线接收
        HORN_EVENT_NORMAL_CID.put("3627", "ias_horn_cid_3627");//操作挂机旁路-无线发射
        HORN_EVENT_NORMAL_CID.put("3628", "ias_horn_cid_3628");//操作挂机旁路-双向通讯
        HORN_EVENT_NORMAL_CID.put("3630", "ias_horn_cid_3630");//挂机超时自动撤防
        HORN_EVENT_NORMAL_CID.put("3631", "ias_horn_cid_3631");//模拟挂机受欠压
        HORN_EVENT_NORMAL_CID.put("3632", "ias_horn_cid_3632");//模拟挂机剔除
        HORN_EVENT_NORMAL_CID.put("3633", "ias_horn_cid_3633");//模拟挂机干扰
        HORN_EVENT_NORMAL_CID.put("3695", "ias_horn_cid_3695");//报警挂机旁路-报警挂机输入电源恢复
        HORN_EVENT_NORMAL_CID.put("3696", "ias_horn_cid_3696");//报警挂机旁路-报警挂机电池电压恢复
        HORN_EVENT_NORMAL_CID.put("3697", "ias_horn_cid_3697");//报警挂机旁路-报警挂机信号接收恢复
        HORN_EVENT_NORMAL_CID.put("3698", "ias_horn_cid_3698");//报警挂机旁路-报警挂机输入电源恢复
        HORN_EVENT_NORMAL_CID.put("3699", "ias_horn_cid_3699");//报警挂机旁路-报警挂机电池电压恢复
        HORN_EVENT_NORMAL_CID.put("369A", "ias_horn_cid_369A");//模拟挂机旁路-信号接收异常故障恢复
        HORN_EVENT_NORMAL_CID.put("369B", "ias_horn_cid_369B");//模拟挂机旁路-受欠压恢复
        HORN_EVENT_NORMAL_CID.put("369C", "ias_horn_cid_369C");//模拟挂机旁路-剔除恢复
        HORN_EVENT_NORMAL_CID.put("369D", "ias_horn_cid_369D");//模拟挂机旁路-禁止控制取消
        HORN_EVENT_NORMAL_CID.put("369E", "ias_horn_cid_369E");//模拟挂机旁路-双向通讯恢复
        HORN_EVENT_NORMAL_CID.put("369F", "ias_horn_cid_369F");//模拟挂机旁路-干扰故障恢复
        HORN_EVENT_NORMAL_CID.put("36A0", "ias_horn_cid_36A0");//模拟挂机旁路-追忆已注销
        HORN_EVENT_NORMAL_CID.put("36A1", "ias_horn_cid_36A1");//模拟挂机旁路-解注销
        HORN_EVENT_NORMAL_CID.put("36A2", "ias_horn_cid_36A2");//模拟挂机旁路-禁止遥控取消
        HORN_EVENT_NORMAL_CID.put("36A3", "ias_horn_cid_36A3");//模拟挂机旁路-恢复紧急事件（火警、求助、等）
        HORN_EVENT_NORMAL_CID.put("36A4", "ias_horn_cid_36A4");//模拟挂机旁路-电池供电中止附件模块欠压恢复
        HORN_EVENT_NORMAL_CID.put("36A5", "ias_horn_cid_36A5");//模拟挂机旁路-电池供电中止附件模块反向遥控恢复
        HORN_EVENT_NORMAL_CID.put("36B1", "ias_horn_cid_36B1");//红外旁路-防区混合复位
        HORN_EVENT_NORMAL_CID.put("36B2", "ias_horn_cid_36B2");//红外旁路-防区脉冲验证
        HORN_EVENT_NORMAL_CID.put("36B3", "ias_horn_cid_36B3");//红外旁路-防区脉冲模式
        HORN_EVENT_NORMAL_CID.put("36B4", "ias_horn_cid_36B4");//红外旁路-防区防拆清除
        HORN_EVENT_NORMAL_CID.put("36B5", "ias_horn_cid_36B5");//红外旁路-防区电池低压清除
        HORN_EVENT_NORMAL_CID.put("36B6", "ias_horn_cid_36B6");//红外旁路-防区解码错误清除
        HORN_EVENT_NORMAL_CID.put("36BA", "ias_horn_cid_36BA");//红外旁路-防区掩蔽清除
        HORN_EVENT_NORMAL_CID.put("36C1", "ias_horn_cid_36C1");//燃气/气压旁路-防区混合复位
        HORN_EVENT_NORMAL_CID.put("36C2", "ias_horn_cid_36C2");//燃气/气压旁路-防区脉冲验证
        HORN_EVENT_NORMAL_CID.put("36D1", "ias_horn_cid_36D1");//门磁旁路-防区混合复位
        HORN_EVENT_NORMAL_CID.put("36E1", "ias_horn_cid_36E1");//气感旁路-防区混合复位
        HORN_EVENT_NORMAL_CID.put("36E2", "ias_horn_cid_36E2");//气感旁路-防区脉冲验证
        HORN_EVENT_NORMAL_CID.put("36E3", "ias_horn_cid_36E3");//气感旁路-防区脉冲模式
        HORN_EVENT_NORMAL_CID.put("36E4", "ias_horn_cid_36E4");//气感旁路-防区防拆清除
        HORN_EVENT_NORMAL_CID.put("36E5", "ias_horn_cid_36E5");//气感旁路-防区电池低压清除
        HORN_EVENT_NORMAL_CID.put("36E6", "ias_horn_cid_36E6");//气感旁路-防区解码错误清除
        // Every key from 3701 to 3713 has a partner: 1705, 1707 and 1708 are in the alarm table,
        // and the rest are 17xx codes in this table.
        HORN_EVENT_NORMAL_CID.put("3701", "ias_horn_cid_3701");//网络模块旁路-网络通信
        HORN_EVENT_NORMAL_CID.put("3702", "ias_horn_cid_3702");//宽带模块旁路-网络通信
        HORN_EVENT_NORMAL_CID.put("3703", "ias_horn_cid_3703");//防火墙旁路-网络通信
        HORN_EVENT_NORMAL_CID.put("3704", "ias_horn_cid_3704");//WiFi模块旁路-网络通信
        HORN_EVENT_NORMAL_CID.put("3705", "ias_horn_cid_3705");//网络模块旁路-网络模块复位
        HORN_EVENT_NORMAL_CID.put("3706", "ias_horn_cid_3706");//4G/GPRS模块旁路-模块复位
        HORN_EVENT_NORMAL_CID.put("3707", "ias_horn_cid_3707");//WiFi模块旁路-模块复位
        HORN_EVENT_NORMAL_CID.put("3708", "ias_horn_cid_3708");//蓝牙模块旁路-模块复位
        HORN_EVENT_NORMAL_CID.put("3709", "ias_horn_cid_3709");//蓝牙模块旁路-蓝牙计音
        HORN_EVENT_NORMAL_CID.put("3710", "ias_horn_cid_3710");//蓝牙模块旁路-蓝牙计音取消
        HORN_EVENT_NORMAL_CID.put("3711", "ias_horn_cid_3711");//WiFi模块旁路-防拆恢复
        HORN_EVENT_NORMAL_CID.put("3712", "ias_horn_cid_3712");//WiFi模块旁路-防拆剔除
        HORN_EVENT_NORMAL_CID.put("3713", "ias_horn_cid_3713");//蓝牙模块旁路-防拆恢复
        // 3804 to 3812 and 3840 pair with alarm codes. 3800 to 3803, 3813 to 3815 and 3889 pair
        // with codes in this table.
        HORN_EVENT_NORMAL_CID.put("3800", "ias_horn_cid_3800");//火灾旁路-总线测试
        HORN_EVENT_NORMAL_CID.put("3801", "ias_horn_cid_3801");//火灾旁路-手动检测
        HORN_EVENT_NORMAL_CID.put("3802", "ias_horn_cid_3802");//火灾旁路-报警命令
        HORN_EVENT_NORMAL_CID.put("3803", "ias_horn_cid_3803");//火灾旁路-现场输出测试
        HORN_EVENT_NORMAL_CID.put("3804", "ias_horn_cid_3804");//火灾旁路-未知事件
        HORN_EVENT_NORMAL_CID.put("3805", "ias_horn_cid_3805");//火灾旁路-无线输出延时
        HORN_EVENT_NORMAL_CID.put("3806", "ias_horn_cid_3806");//火灾旁路-两级火警报警启用
        HORN_EVENT_NORMAL_CID.put("3807", "ias_horn_cid_3807");//火灾旁路-无线烟感自检失败恢复 无线烟感低电修复
        HORN_EVENT_NORMAL_CID.put("3808", "ias_horn_cid_3808");//火灾旁路-无线烟感唤醒
        HORN_EVENT_NORMAL_CID.put("3809", "ias_horn_cid_3809");//火灾旁路-激光灵敏度
        HORN_EVENT_NORMAL_CID.put("3810", "ias_horn_cid_3810");//火灾旁路-紫外灵敏度
        HORN_EVENT_NORMAL_CID.put("3811", "ias_horn_cid_3811");//火灾旁路-无线气感自检失败恢复 无线气感低电修复
        HORN_EVENT_NORMAL_CID.put("3812", "ias_horn_cid_3812");//火灾旁路-无线气感唤醒
        HORN_EVENT_NORMAL_CID.put("3813", "ias_horn_cid_3813");//火灾旁路-灭火音信号启动
        HORN_EVENT_NORMAL_CID.put("3814", "ias_horn_cid_3814");//火灾旁路-无线温感自检失败恢复 无线温感低电修复
        HORN_EVENT_NORMAL_CID.put("3815", "ias_horn_cid_3815");//火灾旁路-无线温感唤醒
        HORN_EVENT_NORMAL_CID.put("3840", "ias_horn_cid_3840");//火灾忙音告警旁路
        HORN_EVENT_NORMAL_CID.put("3889", "ias_horn_cid_3889");
        // Each 3A key pairs with a 1A key: 3A10 to 3A26, 3A31 to 3A40, 3A87, 3A8A, 3A8D, 3A9D,
        // 3AAA and 3AAB with alarm codes, and the others with codes in this table.
        HORN_EVENT_NORMAL_CID.put("3A10", "ias_horn_cid_3A10");//防区旁路-防区失败
        HORN_EVENT_NORMAL_CID.put("3A11", "ias_horn_cid_3A11");//防区旁路-防区强制防区
        HORN_EVENT_NORMAL_CID.put("3A12", "ias_horn_cid_3A12");//跟随防区报警旁路
        HORN_EVENT_NORMAL_CID.put("3A13", "ias_horn_cid_3A13");//撤消旁路
        HORN_EVENT_NORMAL_CID.put("3A14", "ias_horn_cid_3A14");//防区旁路-防区低敏感度
        HORN_EVENT_NORMAL_CID.put("3A15", "ias_horn_cid_3A15");//防区旁路-验证误报
        HORN_EVENT_NORMAL_CID.put("3A20", "ias_horn_cid_3A20");//无线防区旁路-黑匣恢复
        HORN_EVENT_NORMAL_CID.put("3A21", "ias_horn_cid_3A21");//无线防区旁路-转发器恢复
        HORN_EVENT_NORMAL_CID.put("3A22", "ias_horn_cid_3A22");//无线防区旁路-防区扩展模块输出短路故障恢复
        HORN_EVENT_NORMAL_CID.put("3A23", "ias_horn_cid_3A23");//无线防区旁路-芝麻HC99W干扰恢复
        HORN_EVENT_NORMAL_CID.put("3A24", "ias_horn_cid_3A24");//无线防区旁路-芝麻HC99-828CB-RC故障恢复
        HORN_EVENT_NORMAL_CID.put("3A25", "ias_horn_cid_3A25");//无线防区旁路-芝麻HC99-721CP/HC99-725CPDH 故障恢复
        HORN_EVENT_NORMAL_CID.put("3A26", "ias_horn_cid_3A26");//无线返回信号弱故障旁路
        HORN_EVENT_NORMAL_CID.put("3A27", "ias_horn_cid_3A27");//冻结传感器测试
        HORN_EVENT_NORMAL_CID.put("3A28", "ias_horn_cid_3A28");//传感器已被水浸
        HORN_EVENT_NORMAL_CID.put("3A29", "ias_horn_cid_3A29");//传感器看门狗
        HORN_EVENT_NORMAL_CID.put("3A30", "ias_horn_cid_3A30");//跟随式防区装备
        HORN_EVENT_NORMAL_CID.put("3A31", "ias_horn_cid_3A31");//防区报警恢复无语音
        HORN_EVENT_NORMAL_CID.put("3A32", "ias_horn_cid_3A32");//报警恢复无语音
        HORN_EVENT_NORMAL_CID.put("3A33", "ias_horn_cid_3A33");//防区旁路-防区自动测试
        HORN_EVENT_NORMAL_CID.put("3A34", "ias_horn_cid_3A34");//防区旁路-人工测试
        HORN_EVENT_NORMAL_CID.put("3A35", "ias_horn_cid_3A35");//防区旁路-防区排除
        HORN_EVENT_NORMAL_CID.put("3A36", "ias_horn_cid_3A36");//防区旁路-防区正常撤防恢复
        HORN_EVENT_NORMAL_CID.put("3A37", "ias_horn_cid_3A37");//防区旁路-防区胁迫报警恢复
        HORN_EVENT_NORMAL_CID.put("3A38", "ias_horn_cid_3A38");//次级通信恢复
        HORN_EVENT_NORMAL_CID.put("3A39", "ias_horn_cid_3A39");//输入转换恢复
        HORN_EVENT_NORMAL_CID.put("3A40", "ias_horn_cid_3A40");//允许发射器操作
        HORN_EVENT_NORMAL_CID.put("3A7D", "ias_horn_cid_3A7D");//警笛输出分层告警状态旁路
        HORN_EVENT_NORMAL_CID.put("3A83", "ias_horn_cid_3A83");//警笛输出供电旁路
        HORN_EVENT_NORMAL_CID.put("3A87", "ias_horn_cid_3A87");//防区旁路-非法防区恢复
        HORN_EVENT_NORMAL_CID.put("3A8A", "ias_horn_cid_3A8A");//网络控制器复位
        HORN_EVENT_NORMAL_CID.put("3A8B", "ias_horn_cid_3A8B");//网络控制器防区失败恢复
        HORN_EVENT_NORMAL_CID.put("3A8C", "ias_horn_cid_3A8C");//无电池模式防拆撤防
        HORN_EVENT_NORMAL_CID.put("3A8D", "ias_horn_cid_3A8D");//解码电池恢复
        HORN_EVENT_NORMAL_CID.put("3A9D", "ias_horn_cid_3A9D");//自定义报警事件2
        HORN_EVENT_NORMAL_CID.put("3AAA", "ias_horn_cid_3AAA");//标准协议接收错误恢复
        HORN_EVENT_NORMAL_CID.put("3AAB", "ias_horn_cid_3AAB");//监管恢复
        HORN_EVENT_NORMAL_CID.put("3AAC", "ias_horn_cid_3AAC");//标准协议已发送
        // Last entry of the largest table. Every key in the bypass, arm and disarm tables below,
        // except 140C, is also a key here with the same value.
        HORN_EVENT_NORMAL_CID.put("3AAD", "ias_horn_cid_3AAD");//标准协议传送失败
    }


    /**
     * 旁路告警
     */
    public static Map<String,String> HORN_EVENT_BYPASS_CID = new HashMap<>();

    /**
     * 旁路失败
     */
    public static Map<String,String> HORN_EVENT_BYPASSFAIL_CID = new HashMap<>();

    /**
     * 旁路恢复
     */
    public static Map<String,String> HORN_EVENT_BYPASSRESTORE_CID = new HashMap<>();

    static {
        //远程防区旁路告警
        HORN_EVENT_BYPASS_CID.put("1458", "ias_horn_cid_1458");//防区已被忽略
        // Each of the three tables below is a subset of HORN_EVENT_NORMAL_CID with the same
        // values. Finding a code here does not stop it from resolving in the normal table too, so
        // the category a caller gets depends on which table it checks first.
        HORN_EVENT_BYPASS_CID.put("1570", "ias_horn_cid_1570");//防区恢复旁路
        HORN_EVENT_BYPASS_CID.put("1571", "ias_horn_cid_1571");//防区旁路
        HORN_EVENT_BYPASS_CID.put("1573", "ias_horn_cid_1573");//防区本地一键旁路
        HORN_EVENT_BYPASS_CID.put("1574", "ias_horn_cid_1574");//远程旁路防区
        HORN_EVENT_BYPASS_CID.put("1575", "ias_horn_cid_1575");//防区远程恢复旁路
        HORN_EVENT_BYPASS_CID.put("1577", "ias_horn_cid_1577");//中控对忽略防区进行恢复

        //24H防区旁路取消失败
        HORN_EVENT_BYPASSFAIL_CID.put("1459", "ias_horn_cid_1459");//防区已被忽略（无法完全忽略）
        // Mixes a 1-key and its 3-partner (1459 with no partner, 1572 with no 3572 here, and
        // 3459), so membership here does not follow the leading digit.
        HORN_EVENT_BYPASSFAIL_CID.put("1572", "ias_horn_cid_1572");//24H防区旁路取消失败
        HORN_EVENT_BYPASSFAIL_CID.put("3459", "ias_horn_cid_3459");//24H防区旁路取消失败

        //防区旁路恢复
        HORN_EVENT_BYPASSRESTORE_CID.put("3458", "ias_horn_cid_3458");//远程防区旁路取消
        // Each restore key is a bypass key with its leading 1 changed to 3: 1458 pairs with 3458,
        // and 1570 with 3570, through 1577 with 3577. The two tables therefore hold the same seven
        // pairs.
        HORN_EVENT_BYPASSRESTORE_CID.put("3570", "ias_horn_cid_3570");//防区恢复旁路
        HORN_EVENT_BYPASSRESTORE_CID.put("3571", "ias_horn_cid_3571");//防区旁路
        HORN_EVENT_BYPASSRESTORE_CID.put("3573", "ias_horn_cid_3573");//防区本地一键旁路
        HORN_EVENT_BYPASSRESTORE_CID.put("3574", "ias_horn_cid_3574");//远程旁路防区
        HORN_EVENT_BYPASSRESTORE_CID.put("3575", "ias_horn_cid_3575");//防区远程恢复旁路
        HORN_EVENT_BYPASSRESTORE_CID.put("3577", "ias_horn_cid_3577");//中控对忽略防区进行恢复
    }

    /**
     * 布防
     */
    public static Map<String,String> HORN_EVENT_ARM_CID = new HashMap<>();

    static {
        // Every key is also in HORN_EVENT_NORMAL_CID. It shares no key with HORN_EVENT_DISARM_CID,
        // so a code is never both an arm and a disarm code.
        HORN_EVENT_ARM_CID.put("1211", "ias_horn_cid_1211");//防区正常-普通布防
        HORN_EVENT_ARM_CID.put("1212", "ias_horn_cid_1212");//防区正常-强制布防
        HORN_EVENT_ARM_CID.put("1214", "ias_horn_cid_1214");//防区正常-介入模式布防
        HORN_EVENT_ARM_CID.put("1215", "ias_horn_cid_1215");//防区正常-介入模式取消
        HORN_EVENT_ARM_CID.put("3211", "ias_horn_cid_3211");//防区旁路-普通布防
        HORN_EVENT_ARM_CID.put("3212", "ias_horn_cid_3212");//防区旁路-强制布防
        HORN_EVENT_ARM_CID.put("3214", "ias_horn_cid_3214");//防区旁路-介入模式布防
        HORN_EVENT_ARM_CID.put("3215", "ias_horn_cid_3215");//防区旁路-介入模式取消
        // Beyond the 121x and 321x codes, this table takes 33A6, 33A8 and most of 3400 to 3466.
        // The selection follows the listed codes, not any numeric range.
        HORN_EVENT_ARM_CID.put("33A6", "ias_horn_cid_33A6");//市电超限恢复
        HORN_EVENT_ARM_CID.put("33A8", "ias_horn_cid_33A8");//功放故障恢复
        HORN_EVENT_ARM_CID.put("3400", "ias_horn_cid_3400");//输入电源
        HORN_EVENT_ARM_CID.put("3401", "ias_horn_cid_3401");//电池电压
        HORN_EVENT_ARM_CID.put("3402", "ias_horn_cid_3402");//信号接收
        HORN_EVENT_ARM_CID.put("3403", "ias_horn_cid_3403");//剔除
        HORN_EVENT_ARM_CID.put("3404", "ias_horn_cid_3404");//受欠压
        HORN_EVENT_ARM_CID.put("3405", "ias_horn_cid_3405");//剔除
        HORN_EVENT_ARM_CID.put("3407", "ias_horn_cid_3407");//干扰
        HORN_EVENT_ARM_CID.put("3408", "ias_horn_cid_3408");//追忆
        HORN_EVENT_ARM_CID.put("3409", "ias_horn_cid_3409");//禁止控制
        HORN_EVENT_ARM_CID.put("340A", "ias_horn_cid_340A");//禁止遥控
        HORN_EVENT_ARM_CID.put("340B", "ias_horn_cid_340B");//紧急事件
        HORN_EVENT_ARM_CID.put("340D", "ias_horn_cid_340D");//反向遥控
        HORN_EVENT_ARM_CID.put("3441", "ias_horn_cid_3441");//呼叫信号接收异常
        HORN_EVENT_ARM_CID.put("3456", "ias_horn_cid_3456");//报文板干扰
        HORN_EVENT_ARM_CID.put("3464", "ias_horn_cid_3464");//最近故障恢复
        HORN_EVENT_ARM_CID.put("3465", "ias_horn_cid_3465");//自动撤防超时
        HORN_EVENT_ARM_CID.put("3466", "ias_horn_cid_3466");//电池供电故障
        // 3630 is the only 36xx code here; its partner 1630 is in the normal table but not in this
        // one.
        HORN_EVENT_ARM_CID.put("3630", "ias_horn_cid_3630");//挂机超时自动撤防
    }

    /**
     * 撤防
     */
    public static Map<String,String> HORN_EVENT_DISARM_CID = new HashMap<>();

    static {
        // All keys except 140C are also keys of HORN_EVENT_NORMAL_CID.
        HORN_EVENT_DISARM_CID.put("1210", "ias_horn_cid_1210");//防区正常-撤防
        HORN_EVENT_DISARM_CID.put("1213", "ias_horn_cid_1213");//防区正常-撤防状态取消报警
        HORN_EVENT_DISARM_CID.put("1400", "ias_horn_cid_1400");//防区正常-撤防
        HORN_EVENT_DISARM_CID.put("1401", "ias_horn_cid_1401");//防区正常-撤防报告
        HORN_EVENT_DISARM_CID.put("1402", "ias_horn_cid_1402");//防区正常-撤防（遥控）
        HORN_EVENT_DISARM_CID.put("1403", "ias_horn_cid_1403");//防区正常-远程撤防
        HORN_EVENT_DISARM_CID.put("1404", "ias_horn_cid_1404");//防区正常-撤防（键盘）
        HORN_EVENT_DISARM_CID.put("1405", "ias_horn_cid_1405");//防区正常-撤防（自动）
        HORN_EVENT_DISARM_CID.put("1407", "ias_horn_cid_1407");//防区正常-撤防（遥控）
        HORN_EVENT_DISARM_CID.put("1408", "ias_horn_cid_1408");//防区正常-撤防（键盘一键）
        HORN_EVENT_DISARM_CID.put("1409", "ias_horn_cid_1409");//撤防（布防延时时）
        HORN_EVENT_DISARM_CID.put("140A", "ias_horn_cid_140A");//防区正常-撤防（APP）
        HORN_EVENT_DISARM_CID.put("140B", "ias_horn_cid_140B");//防区正常-防拆恢复
        // 140C is a key of HORN_EVENT_ALARM_CID, not of HORN_EVENT_NORMAL_CID. It therefore
        // resolves, with the same value, in both the alarm table and this one, and the order in
        // which a reader checks them decides which category applies.
        HORN_EVENT_DISARM_CID.put("140C", "ias_horn_cid_140C");//解除火警警报
        HORN_EVENT_DISARM_CID.put("140D", "ias_horn_cid_140D");//撤防（WEB）
        HORN_EVENT_DISARM_CID.put("1456", "ias_horn_cid_1456");//防区正常-撤防过程中撤防
        HORN_EVENT_DISARM_CID.put("1466", "ias_horn_cid_1466");//设定时段自动布防已被执行时段内撤防操作取消
        HORN_EVENT_DISARM_CID.put("3210", "ias_horn_cid_3210");//防区旁路-撤防
        HORN_EVENT_DISARM_CID.put("3213", "ias_horn_cid_3213");//防区旁路-撤防状态取消报警
        // 340C is the partner of 140C and is the only 34xx code in this table; the other 34xx
        // entries in the arm table stay out of it.
        HORN_EVENT_DISARM_CID.put("340C", "ias_horn_cid_340C");//模拟挂机电池供电
    }


    /**
     * These two names are the only keys of HORN_DEVICE_MODEL_ZH and HORN_DEVICE_MODEL_EN. The
     * compare is case-sensitive, so a name spelled any other way returns null from both tables.
     */
    public static final String HORN_DEVICEMODEL_LHD6900 = "LHD6900";
    public static final String HORN_DEVICEMODEL_LHB9000PRO = "LHB9000Pro";

    /**
     * 国内型号
     */
    public static Map<String, String> HORN_DEVICE_MODEL_ZH = new HashMap<>();

    static {
        // The two model tables differ only in the last letter of each value, Z here and H in
        // HORN_DEVICE_MODEL_EN. Choosing between them picks the text and leaves the key unchanged.
        HORN_DEVICE_MODEL_ZH.put(HORN_DEVICEMODEL_LHB9000PRO, "IA01-HP01-01Z");
        HORN_DEVICE_MODEL_ZH.put(HORN_DEVICEMODEL_LHD6900, "IA01-HP02-01Z");
    }

    /**
     * 英文型号
     */
    public static Map<String, String> HORN_DEVICE_MODEL_EN = new HashMap<>();

    static {
        HORN_DEVICE_MODEL_EN.put(HORN_DEVICEMODEL_LHB9000PRO, "IA01-HP01-01H");
        HORN_DEVICE_MODEL_EN.put(HORN_DEVICEMODEL_LHD6900, "IA01-HP02-01H");
    }

    /**
     * A list rather than a map, so contains does a linear equals scan over three items. All three
     * codes are also keys of EXIST_AREA_EVENT_ID, EXIST_ZONE_EVENT_ID and HORN_EVENT_ALARM_CID.
     */
    public static final List<String> HORN_KEY_EVENT = new ArrayList<>();

    static {
        HORN_KEY_EVENT.add("1100");
        HORN_KEY_EVENT.add("1101");
        HORN_KEY_EVENT.add("1110");
    }

    /**
     * Partition types are Strings "1" to "4" and key HORN_PARTITION_MAX. An int partition number
     * has to become its decimal text before lookup: String.valueOf(3) gives "3".
     */
    public static final String HORN_PARTITIONTYPE_BASE = "1";
    public static final String HORN_PARTITIONTYPE_903 = "2";
    public static final String HORN_PARTITIONTYPE_904 = "3";
    public static final String HORN_PARTITIONTYPE_EXT = "4";

    /**
     * Only types "2" and "3" have limits, 6 and 8. A get for "1", "4" or any other key returns
     * null, and assigning that to an int throws NullPointerException during unboxing. A reader
     * that needs an int has to check containsKey or use getOrDefault first.
     */
    public static final Map<String, Integer> HORN_PARTITION_MAX = new HashMap<>();

    static {
        HORN_PARTITION_MAX.put(HORN_PARTITIONTYPE_903, 6);
        HORN_PARTITION_MAX.put(HORN_PARTITIONTYPE_904, 8);
    }

    /**
     * An int, unlike the string constants, so it compares with == and cannot be used where one of
     * the String type or status values is expected.
     */
    public static final int HORN_USERTYPE_REMOTE = 500;
}
