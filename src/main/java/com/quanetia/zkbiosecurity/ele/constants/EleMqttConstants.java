/*
 * Holds the fixed option keys, numeric codes and lookup tables that the rest of the module reads
 * by name; the only logic is building those tables once, when the class is initialised. Static
 * initializers run in source order, so each table is filled before a later block reads it. The
 * combined event map is merged from the three severity maps at the end of their block. The global
 * linkage filter starts as a copy of the plain linkage filter and is then edited. Many event codes
 * sit in several lists at once, and the maps and lists are final references to ordinary mutable
 * collections.
 */
package com.quanetia.zkbiosecurity.ele.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static. The primitive and String fields with literal values are compile-time
 * constants that javac copies into the classes that use them, so changing one means recompiling
 * those classes. The boxed Short and Integer fields and the collections are read at run time.
 */
public class EleMqttConstants {
    //门联动
    public static final int LINKAGE_OUT_DOOR = 0;
    //辅助输入联动
    public static final int LINKAGE_OUT_AUXIN = 1;
    //辅助输出联动
    public static final int LINKAGE_OUT_AUXOUT = 2;
    //读卡器联动
    public static final int LINKAGE_OUT_READER = 4;
    //所有联动
    public static final int LINKAGE_OUT_ALL = 255;

    //指纹卡类型
    public static final String ALL_BIODATA = "allBioData";

    //读卡器韦根自动识别
    public static final String READER_OPT_EGFMT_AUTO = "readerWGFmtAutoMatch";
    //读卡器刷卡间隔
    public static final String READER_OPT_CARDINTERVSL = "readerSwipCardInterval";
    //读卡器验证类型
    public static final String READER_OPT_VERTYPE = "readerVS";
    //读卡器验证时段
    public static final String READER_OPT_VSTIME = "readerVSValidTZ";
    //读卡器安全通道类型
    public static final String READER_OPT_CHANNELSECTYPE = "readerChannelSecureType";
    //读卡器通信密码
    public static final String READER_OPT_CHANNELSECPWD = "readerChannelSecurePassword";
    //读卡器背景比对
    public static final String READER_OPT_BGVERIFY = "readerBGVerifyMode";
    //读卡器背景比对超时时间
    public static final String READER_OPT_BGVERIFYTIMEOUT = "readerBGVerifyTimeout";
    /**
     * Short.valueOf parses the text "1" into a boxed Short of 1. Compare it with equals rather
     * than ==, and pass a Short: equals with a plain int argument boxes it to Integer and returns
     * false.
     */
    public static final Short READER_OPT_TYPE_BEST = Short.valueOf("1");//自适应获得是"1"
    /**
     * Maps an RS485 port number to its protocol option key. It is declared here but filled by a
     * static block further down, so static code placed between the two would see it empty. Only
     * ports 1 to 3 are mapped; get returns null for any other number, such as 0 or 4.
     */
    public static final Map<Integer, String> DEV_OPTION_PROTOCOL = new HashMap<>(4);

    // ---------------------------- 设备类型定义 --------------------------------------
    public static final short DEVICE_BIOIR_9000 = 40;
    /**
     * DEVICE_C6 and the three DU types below are the members of C6_SERIES_DEVICE_TYPE. A new
     * series type must be declared here and also added in the static block that follows.
     */
    public static final short DEVICE_C6 = 400;
    public static final short DEVICE_DU_100 = 411;
    public static final short DEVICE_DU_200 = 412;
    public static final short DEVICE_DU_400 = 413;
    /**
     * This is a List of Short, so contains needs a boxed Short. A short argument such as
     * DEVICE_DU_200 boxes to Short 412 and matches, but the int literal 412 boxes to Integer and
     * never matches.
     */
    public static final List<Short> C6_SERIES_DEVICE_TYPE = new ArrayList<>();
    static {
        C6_SERIES_DEVICE_TYPE.add(DEVICE_C6);
        C6_SERIES_DEVICE_TYPE.add(DEVICE_DU_100);
        C6_SERIES_DEVICE_TYPE.add(DEVICE_DU_200);
        C6_SERIES_DEVICE_TYPE.add(DEVICE_DU_400);
    }

    // ---------------------------- 通信方式 --------------------------------------
    public static final short COMM_TYPE_PULL_TCPIP = 1;
    public static final short COMM_TYPE_PULL_RS485 = 2;
    public static final short COMM_TYPE_PUSH_HTTP = 3;
    public static final short COMM_TYPE_BEST_MQTT = 4;

    //门联动处理
    public static final int BACK_VERIFY_SOFT = 1131;//软件比对
    /**
     * 2061 is also a key of MQTT_EVENT_WARNING and an entry of LINKAGE_TRIGGER_FILTER, and the
     * global filter block removes it through this constant. Its companion 1131 is likewise a key
     * of MQTT_EVENT_NORMAL.
     */
    public static final int BACK_VERIFY_SOFT_FAIL = 2061;//软件比对拒绝

    static {
        // Keys are port numbers and the option names differ only in that digit; port 2, for
        // example, gives "rs485Port2Protocol".
        DEV_OPTION_PROTOCOL.put(1, "rs485Port1Protocol");
        DEV_OPTION_PROTOCOL.put(2, "rs485Port2Protocol");
        DEV_OPTION_PROTOCOL.put(3, "rs485Port3Protocol");
    }

    //RS485端口波特率
    public static final Map<Integer, String> DEV_OPTION_BAUDRATE = new HashMap<>(4);
    static {
        // Uses the same port numbering as DEV_OPTION_PROTOCOL, so one port number finds both its
        // protocol key and its baud-rate key; port 3 gives "rs485Port3Baudrate". Ports outside 1
        // to 3 get null here too.
        DEV_OPTION_BAUDRATE.put(1, "rs485Port1Baudrate");
        DEV_OPTION_BAUDRATE.put(2, "rs485Port2Baudrate");
        DEV_OPTION_BAUDRATE.put(3, "rs485Port3Baudrate");
    }

    //设备系统配置key
    //火警运行模式
    public static final String DEV_FIREALARM_RUNMODE = "fireAlarmRunMode";
    //火警输入模式
    public static final String DEV_FIREALARM_INPUTMODE = "fireAlarmInputMode";
    //火警监控电阻
    public static final String DEV_FIREALARM_RESISTOR = "fireAlarmSupervisedResistor";
    //火警输入类型
    public static final String DEV_FIREALARM_TYPE = "fireAlarmType";
    //手动按钮电阻
    public static final String DEV_MANUALBTN_RESISTOR = "manualBtnSupervisedResistor";
    //手动按钮输入模式
    public static final String DEV_MANUALBTN_INPUTMODE = "manualBtnInputMode";
    //手动按钮输入类型
    public static final String DEV_MANUALBTN_TYPE = "manualBtnType";
    //紧急按钮电阻
    public static final String DEV_EMERGENCYBTN_RESISTOR = "emergencyBtnSupervisedResistor";
    //紧急按钮输入模式
    public static final String DEV_EMERGENCYBTN_INPUTMODE = "emergencyBtnInputMode";
    //紧急按钮输入类型
    public static final String DEV_EMERGENCYBTN_TYPE = "emergencyBtnType";
    //多生物特征
    public static final String MULTI_BIOPHOTO = "multiBioPhotoCount";
    public static final String MULTI_BIODATA = "multiBioDataCount";
    public static final String MAX_BIOPHOTO = "maxMultiBioPhotoCount";
    public static final String MAX_BIODATA = "maxMultiBioDataCount";
    public static final String MULTI_BIODATA_SUPPORT = "multiBioDataSupport";
    public static final String MULTI_BIOPHOTO_SUPPORT = "multiBioPhotoSupport";
    public static final String MULTI_BIO_Ver = "multiBioVer";

    //韦根规则版本
    public static final String WG_RULE_Ver = "wgRuleVer";

    /**
     * 验证1:N阈值
     */
    public static final String DEV_OPT_FPTHRESHOLD = "fpVerifyThreshold";
    /**
     * 背景比对
     */
    public static final String DEV_OPT_BGVERIFYMODE = "bgVerifyMode";
    /**
     * 时区
     */
    public static final String DEV_OPT_TIMEZONE = "timezone";

    // ---------------------------- 扩展板总线类型定义 --------------------------------------
    /**
     * RS485、TCP-IP
     */
    public static final Short EXT_BUSTYPE_RS485 = Short.valueOf("1");
    public static final Short EXT_BUSTYPE_TCPIP = Short.valueOf("4");

    public static final String EXT_BOARD_OPT_CHANNELSECTYPE =  "exBoardChannelSecureType";
    public static final String EXT_BOARD_OPT_CHANNELSECPWD = "exBoardChannelSecurePassword";
    /**
     * These are the strings "0", "1" and "2", so a comparison must be between strings: the int 0
     * never equals "0".
     */
    public static final String EXT_BOARD_OPT_CHANNELSECTYPE_0 = "0";
    public static final String EXT_BOARD_OPT_CHANNELSECTYPE_1 = "1";
    public static final String EXT_BOARD_OPT_CHANNELSECTYPE_2 = "2";

    //夏令时
    public static final String DEV_PARAM_DSTFUN = "dstFunOn";
    public static final String DEV_PARAM_DSTNUM = "dstValidNum";

    //EncryptBio
    public static final String BIOTYPE_COMMON = "0";
    /**
     * Biometric type codes are the strings "0" to "9". Test them with String.equals, and convert a
     * numeric type to text before the comparison.
     */
    public static final String BIOTYPE_FINGERPRINT = "1";//指纹
    public static final String BIOTYPE_FACE = "2";//人脸
    public static final String BIOTYPE_VOICEPRINT = "3";
    public static final String BIOTYPE_LRIS = "4";
    public static final String BIOTYPE_RETINA = "5";
    public static final String BIOTYPE_PALMPRINT = "6";
    public static final String BIOTYPE_FINGERVEIN = "7";
    public static final String BIOTYPE_PALMVEIN = "8";
    public static final String BIOTYPE_VISIBLEFACE = "9";

    // ---------------------------- 扩展板类型定义 --------------------------------------

    public static final short EXT_BOARD_TYPE_IO1602 = 105;
    public static final short EXT_BOARD_TYPE_IO0216 = 106;
    public static final short EXT_BOARD_TYPE_IO0808 = 107;

    // ---------------------------- 联锁防控类型定义 --------------------------------------

    public static final short TRIGGER_TYPE_INTERLOCK = 0;
    public static final short TRIGGER_TYPE_ANTIPASSBACK = 1;
    public static final short TRIGGER_TYPE_GLOBAL_INTERLOCK = 2;
    public static final short TRIGGER_TYPE_GLOBAL_ANTIPASSBACK = 3;

    // ---------------------------- 事件类型定义 --------------------------------------
    /**
     * 设备联动事件
     */
    public static final Integer EVENT_LINKCONTROL = 1120;

    // ---------------------------- MQTT状态变化事件码定义 --------------------------------------
    public static final Map<Integer,String> MQTT_EVENT = new HashMap<>();
    /**
     * Each severity map takes an event code to a text key. In all three maps that key is
     * "ele_eventNo_" followed by the same number, so 1028 maps to "ele_eventNo_1028".
     */
    public static final Map<Integer,String> MQTT_EVENT_NORMAL = new HashMap<>();
    public static final Map<Integer,String> MQTT_EVENT_WARNING = new HashMap<>();
    public static final Map<Integer,String> MQTT_EVENT_ALARM = new HashMap<>();
    static {
        // Most normal codes lie between 1000 and 1208, but the block ends with further puts into
        // this map in the 3000s. A code's group is therefore decided by which map holds it, not by
        // its leading digit.
        MQTT_EVENT_NORMAL.put(1000,"ele_eventNo_1000");//重启
        MQTT_EVENT_NORMAL.put(1001,"ele_eventNo_1001");//远程开门
        MQTT_EVENT_NORMAL.put(1002,"ele_eventNo_1002");//关门
        MQTT_EVENT_NORMAL.put(1003,"ele_eventNo_1003");//远程关门
        MQTT_EVENT_NORMAL.put(1004,"ele_eventNo_1004");//门保持到健状态
        MQTT_EVENT_NORMAL.put(1005,"ele_eventNo_1005");//门状态正常
        MQTT_EVENT_NORMAL.put(1006,"ele_eventNo_1006");//门输入点状态正常
        MQTT_EVENT_NORMAL.put(1007,"ele_eventNo_1007");//多重认证成功
        MQTT_EVENT_NORMAL.put(1008,"ele_eventNo_1008");//设备断开
        MQTT_EVENT_NORMAL.put(1009,"ele_eventNo_1009");//设备连接
        MQTT_EVENT_NORMAL.put(1010,"ele_eventNo_1010");//外部门打开
        MQTT_EVENT_NORMAL.put(1011,"ele_eventNo_1011");//外部门关闭
        MQTT_EVENT_NORMAL.put(1012,"ele_eventNo_1012");//常开
        MQTT_EVENT_NORMAL.put(1020,"ele_eventNo_1020");//验证开门
        MQTT_EVENT_NORMAL.put(1021,"ele_eventNo_1021");
        MQTT_EVENT_NORMAL.put(1022,"ele_eventNo_1022");
        MQTT_EVENT_NORMAL.put(1023,"ele_eventNo_1023");
        MQTT_EVENT_NORMAL.put(1024,"ele_eventNo_1024");
        MQTT_EVENT_NORMAL.put(1025,"ele_eventNo_1025");
        MQTT_EVENT_NORMAL.put(1026,"ele_eventNo_1026");
        MQTT_EVENT_NORMAL.put(1028,"ele_eventNo_1028");//刷卡认证失败
        MQTT_EVENT_NORMAL.put(1029,"ele_eventNo_1029");
        MQTT_EVENT_NORMAL.put(1060,"ele_eventNo_1060");//允许锁门
        MQTT_EVENT_NORMAL.put(1061,"ele_eventNo_1061");//禁止锁门
        MQTT_EVENT_NORMAL.put(1062,"ele_eventNo_1062");//锁门
        MQTT_EVENT_NORMAL.put(1063,"ele_eventNo_1063");//重作确认
        MQTT_EVENT_NORMAL.put(1064,"ele_eventNo_1064");
        MQTT_EVENT_NORMAL.put(1065,"ele_eventNo_1065");//确认
        MQTT_EVENT_NORMAL.put(1066,"ele_eventNo_1066");//取消
        MQTT_EVENT_NORMAL.put(1067,"ele_eventNo_1067");//重置点ack
        MQTT_EVENT_NORMAL.put(1068,"ele_eventNo_1068");//重置点c2
        MQTT_EVENT_NORMAL.put(1069,"ele_eventNo_1069");
        MQTT_EVENT_NORMAL.put(1070,"ele_eventNo_1070");//联动未确认
        MQTT_EVENT_NORMAL.put(1071,"ele_eventNo_1071");//联动
        MQTT_EVENT_NORMAL.put(1072,"ele_eventNo_1072");//联动句柄
        MQTT_EVENT_NORMAL.put(1074,"ele_eventNo_1074");//设备未授权
        MQTT_EVENT_NORMAL.put(1075,"ele_eventNo_1075");
        MQTT_EVENT_NORMAL.put(1076,"ele_eventNo_1076");
        MQTT_EVENT_NORMAL.put(1077,"ele_eventNo_1077");
        MQTT_EVENT_NORMAL.put(1101,"ele_eventNo_1101");//锁阀打开了
        MQTT_EVENT_NORMAL.put(1102,"ele_eventNo_1102");//外保护打开
        MQTT_EVENT_NORMAL.put(1103,"ele_eventNo_1103");//外保护短路
        MQTT_EVENT_NORMAL.put(1120,"ele_eventNo_1120");
        MQTT_EVENT_NORMAL.put(1121,"ele_eventNo_1121");//恢复出厂设置
        MQTT_EVENT_NORMAL.put(1122,"ele_eventNo_1122");//全局联锁控制结束
        MQTT_EVENT_NORMAL.put(1123,"ele_eventNo_1123");//全局联锁门延时结束
        MQTT_EVENT_NORMAL.put(1124,"ele_eventNo_1124");//全局联锁删除门
        MQTT_EVENT_NORMAL.put(1125,"ele_eventNo_1125");//全局联锁添加门
        MQTT_EVENT_NORMAL.put(1126,"ele_eventNo_1126");//联锁重作确认
        MQTT_EVENT_NORMAL.put(1127,"ele_eventNo_1127");//联锁取消
        MQTT_EVENT_NORMAL.put(1130,"ele_eventNo_1130");//门联动
        MQTT_EVENT_NORMAL.put(1131,"ele_eventNo_1131");//门比对确认
        MQTT_EVENT_NORMAL.put(1132,"ele_eventNo_1132");//APB开始
        MQTT_EVENT_NORMAL.put(1133,"ele_eventNo_1133");//APB状态OK
        MQTT_EVENT_NORMAL.put(1134,"ele_eventNo_1134");//门APB联动
        MQTT_EVENT_NORMAL.put(1135,"ele_eventNo_1135");//APB门常开
        MQTT_EVENT_NORMAL.put(1136,"ele_eventNo_1136");
        MQTT_EVENT_NORMAL.put(1160,"ele_eventNo_1160");//外部开门了
        MQTT_EVENT_NORMAL.put(1161,"ele_eventNo_1161");//外部门打开
        MQTT_EVENT_NORMAL.put(1162,"ele_eventNo_1162");//外部门关闭
        MQTT_EVENT_NORMAL.put(1163,"ele_eventNo_1163");//外部门超时
        MQTT_EVENT_NORMAL.put(1180,"ele_eventNo_1180");//外部设备在线
        MQTT_EVENT_NORMAL.put(1181,"ele_eventNo_1181");//外部设备离线
        MQTT_EVENT_NORMAL.put(1200,"ele_eventNo_1200");//cfs license check failed
        MQTT_EVENT_NORMAL.put(1201,"ele_eventNo_1201");//the reader is currently configured as OSDP and the reader non-config command was issued
        MQTT_EVENT_NORMAL.put(1202,"ele_eventNo_1202");//invalid packet
        MQTT_EVENT_NORMAL.put(1203,"ele_eventNo_1203");//core tamper
        MQTT_EVENT_NORMAL.put(1204,"ele_eventNo_1204");//reset
        MQTT_EVENT_NORMAL.put(1205,"ele_eventNo_1205");//osdp card present
        MQTT_EVENT_NORMAL.put(1206,"ele_eventNo_1206");//unsolicited CRC RR
        MQTT_EVENT_NORMAL.put(1207,"ele_eventNo_1207");//system tamper switch
        MQTT_EVENT_NORMAL.put(1208,"ele_eventNo_1208");//system tamper	restored
        // Warning codes run from 2000 to 2206. None of these keys appears in the normal or alarm
        // maps.
        MQTT_EVENT_WARNING.put(2000,"ele_eventNo_2000");//readerStatus
        MQTT_EVENT_WARNING.put(2001,"ele_eventNo_2001");
        MQTT_EVENT_WARNING.put(2002,"ele_eventNo_2002");//invalid card
        MQTT_EVENT_WARNING.put(2003,"ele_eventNo_2003");//unauthorized admission
        MQTT_EVENT_WARNING.put(2004,"ele_eventNo_2004");
        MQTT_EVENT_WARNING.put(2005,"ele_eventNo_2005");//duress
        MQTT_EVENT_WARNING.put(2006,"ele_eventNo_2006");
        MQTT_EVENT_WARNING.put(2020,"ele_eventNo_2020");
        MQTT_EVENT_WARNING.put(2021,"ele_eventNo_2021");
        MQTT_EVENT_WARNING.put(2022,"ele_eventNo_2022");
        MQTT_EVENT_WARNING.put(2023,"ele_eventNo_2023");
        MQTT_EVENT_WARNING.put(2024,"ele_eventNo_2024");
        MQTT_EVENT_WARNING.put(2025,"ele_eventNo_2025");
        MQTT_EVENT_WARNING.put(2040,"ele_eventNo_2040");
        MQTT_EVENT_WARNING.put(2041,"ele_eventNo_2041");
        MQTT_EVENT_WARNING.put(2042,"ele_eventNo_2042");
        MQTT_EVENT_WARNING.put(2043,"ele_eventNo_2043");
        MQTT_EVENT_WARNING.put(2045,"ele_eventNo_2045");
        MQTT_EVENT_WARNING.put(2046,"ele_eventNo_2046");
        MQTT_EVENT_WARNING.put(2060,"ele_eventNo_2060");
        MQTT_EVENT_WARNING.put(2061,"ele_eventNo_2061");
        MQTT_EVENT_WARNING.put(2062,"ele_eventNo_2062");
        MQTT_EVENT_WARNING.put(2063,"ele_eventNo_2063");
        MQTT_EVENT_WARNING.put(2064,"ele_eventNo_2064");
        MQTT_EVENT_WARNING.put(2065,"ele_eventNo_2065");
        MQTT_EVENT_WARNING.put(2066,"ele_eventNo_2066");
        MQTT_EVENT_WARNING.put(2067,"ele_eventNo_2067");
        MQTT_EVENT_WARNING.put(2068,"ele_eventNo_2068");
        MQTT_EVENT_WARNING.put(2069,"ele_eventNo_2069");
        MQTT_EVENT_WARNING.put(2100,"ele_eventNo_2100");
        MQTT_EVENT_WARNING.put(2120,"ele_eventNo_2120");
        MQTT_EVENT_WARNING.put(2121,"ele_eventNo_2121");//联锁等待确认
        MQTT_EVENT_WARNING.put(2122,"ele_eventNo_2122");//全局联锁未就绪
        MQTT_EVENT_WARNING.put(2123,"ele_eventNo_2123");//全局联锁待确认
        MQTT_EVENT_WARNING.put(2124,"ele_eventNo_2124");//全局联锁滞后时间
        MQTT_EVENT_WARNING.put(2125,"ele_eventNo_2125");//全局联锁锁定
        MQTT_EVENT_WARNING.put(2126,"ele_eventNo_2126");//等待联锁门检查
        MQTT_EVENT_WARNING.put(2127,"ele_eventNo_2127");//queued open
        MQTT_EVENT_WARNING.put(2128,"ele_eventNo_2128");
        MQTT_EVENT_WARNING.put(2129,"ele_eventNo_2129");
        MQTT_EVENT_WARNING.put(2130,"ele_eventNo_2130");//APB禁止锁门
        MQTT_EVENT_WARNING.put(2131,"ele_eventNo_2131");
        MQTT_EVENT_WARNING.put(2132,"ele_eventNo_2132");//APB待确认拒绝
        MQTT_EVENT_WARNING.put(2133,"ele_eventNo_2133");//APB禁止
        MQTT_EVENT_WARNING.put(2134,"ele_eventNo_2134");//APB待确认
        MQTT_EVENT_WARNING.put(2135,"ele_eventNo_2135");//APB待锁门确认
        MQTT_EVENT_WARNING.put(2136,"ele_eventNo_2136");//APB等待已满
        MQTT_EVENT_WARNING.put(2137,"ele_eventNo_2137");//APB待出口确认
        MQTT_EVENT_WARNING.put(2200,"ele_eventNo_2200");//readerStatus
        MQTT_EVENT_WARNING.put(2201,"ele_eventNo_2201");//invalid reader message CRC
        MQTT_EVENT_WARNING.put(2202,"ele_eventNo_2202");//BIO reader communication fail
        MQTT_EVENT_WARNING.put(2203,"ele_eventNo_2203");//RS485 reader communication fail
        MQTT_EVENT_WARNING.put(2204,"ele_eventNo_2204");//RS232 reader communication fail
        MQTT_EVENT_WARNING.put(2205,"ele_eventNo_2205");//reader communication fail
        MQTT_EVENT_WARNING.put(2206,"ele_eventNo_2206");//switched to offline mode
        // Alarm codes run from 3000 to 3123 and stop there. The entries after them go back into
        // MQTT_EVENT_NORMAL.
        MQTT_EVENT_ALARM.put(3000,"ele_eventNo_3000");//鬼门
        MQTT_EVENT_ALARM.put(3001,"ele_eventNo_3001");//错误刷卡
        MQTT_EVENT_ALARM.put(3002,"ele_eventNo_3002");//跟进打开
        MQTT_EVENT_ALARM.put(3003,"ele_eventNo_3003");//跟进关闭
        MQTT_EVENT_ALARM.put(3004,"ele_eventNo_3004");//错误的验证方式
        MQTT_EVENT_ALARM.put(3005,"ele_eventNo_3005");
        MQTT_EVENT_ALARM.put(3020,"ele_eventNo_3020");//超时
        MQTT_EVENT_ALARM.put(3021,"ele_eventNo_3021");
        MQTT_EVENT_ALARM.put(3040,"ele_eventNo_3040");//threshold
        MQTT_EVENT_ALARM.put(3041,"ele_eventNo_3041");//tamper
        MQTT_EVENT_ALARM.put(3042,"ele_eventNo_3042");//plus
        MQTT_EVENT_ALARM.put(3043,"ele_eventNo_3043");//minus
        MQTT_EVENT_ALARM.put(3044,"ele_eventNo_3044");//gross
        MQTT_EVENT_ALARM.put(3045,"ele_eventNo_3045");//very
        MQTT_EVENT_ALARM.put(3060,"ele_eventNo_3060");//fire
        MQTT_EVENT_ALARM.put(3061,"ele_eventNo_3061");
        MQTT_EVENT_ALARM.put(3080,"ele_eventNo_3080");//join operation mod is ACK and reset point is c2
        MQTT_EVENT_ALARM.put(3081,"ele_eventNo_3081");
        MQTT_EVENT_ALARM.put(3082,"ele_eventNo_3082");//open
        MQTT_EVENT_ALARM.put(3083,"ele_eventNo_3083");//short
        MQTT_EVENT_ALARM.put(3084,"ele_eventNo_3084");
        MQTT_EVENT_ALARM.put(3085,"ele_eventNo_3085");
        MQTT_EVENT_ALARM.put(3086,"ele_eventNo_3086");
        MQTT_EVENT_ALARM.put(3087,"ele_eventNo_3087");
        MQTT_EVENT_ALARM.put(3120,"ele_eventNo_3120");
        MQTT_EVENT_ALARM.put(3121,"ele_eventNo_3121");//门打开
        MQTT_EVENT_ALARM.put(3122,"ele_eventNo_3122");//门关闭
        MQTT_EVENT_ALARM.put(3123,"ele_eventNo_3123");//no connection
        // These puts target MQTT_EVENT_NORMAL even though they follow the alarm entries. So 3124,
        // 3125 and 3200 to 3205 are normal events, and MQTT_EVENT_ALARM holds no key above 3123.
        MQTT_EVENT_NORMAL.put(3124,"ele_eventNo_3124");//power recovery
        MQTT_EVENT_NORMAL.put(3125,"ele_eventNo_3125");//tamper recovery
        MQTT_EVENT_NORMAL.put(3200,"ele_eventNo_3200");//bypassGroupTZ
        MQTT_EVENT_NORMAL.put(3201,"ele_eventNo_3201");//bypassGroupMap
        MQTT_EVENT_NORMAL.put(3202,"ele_eventNo_3202");//inputGroupTZ
        MQTT_EVENT_NORMAL.put(3203,"ele_eventNo_3203");
        MQTT_EVENT_NORMAL.put(3204,"ele_eventNo_3204");//screen saver
        MQTT_EVENT_NORMAL.put(3205,"ele_eventNo_3205");

        // The merge must stay after all the puts above, because putAll copies only the entries
        // present at that moment; a put added below these lines would never reach MQTT_EVENT. The
        // three maps share no key, so the order of the putAll calls does not change the result. If
        // two maps did share a key, the map merged last would supply its value.
        MQTT_EVENT.putAll(MQTT_EVENT_NORMAL);
        MQTT_EVENT.putAll(MQTT_EVENT_WARNING);
        MQTT_EVENT.putAll(MQTT_EVENT_ALARM);
    }

    /**
     * 联动触发过滤事件
     */
    public static final List<Integer> LINKAGE_TRIGGER_FILTER = new ArrayList<>();

    static {
        // This is a plain ArrayList, so contains scans it element by element. Codes such as 300,
        // 700 and those in the 500s have no key in MQTT_EVENT, so the list is not limited to the
        // MQTT event codes.
        LINKAGE_TRIGGER_FILTER.add(1063);//重做确认
        LINKAGE_TRIGGER_FILTER.add(1120);//设备联动处理
        LINKAGE_TRIGGER_FILTER.add(1067);//重置点ack
        LINKAGE_TRIGGER_FILTER.add(1068);//重置点c2
        LINKAGE_TRIGGER_FILTER.add(1126);//联锁重作确认
        LINKAGE_TRIGGER_FILTER.add(1127);//联锁重作取消
        LINKAGE_TRIGGER_FILTER.add(1026);//有效时间过了
        LINKAGE_TRIGGER_FILTER.add(2061);//软件比对拒绝
        LINKAGE_TRIGGER_FILTER.add(2062);
        LINKAGE_TRIGGER_FILTER.add(3060);//fire
        LINKAGE_TRIGGER_FILTER.add(3061);
        LINKAGE_TRIGGER_FILTER.add(1000);//重启
        LINKAGE_TRIGGER_FILTER.add(1180);//外部模块在线
        LINKAGE_TRIGGER_FILTER.add(1181);//外部模块离线
        LINKAGE_TRIGGER_FILTER.add(1130);//DOOR_LINKAGE
        LINKAGE_TRIGGER_FILTER.add(1131);//软件比对
        LINKAGE_TRIGGER_FILTER.add(1065);//人工确认
        LINKAGE_TRIGGER_FILTER.add(1066);//人工取消
        LINKAGE_TRIGGER_FILTER.add(2041);//门太久
        LINKAGE_TRIGGER_FILTER.add(700);
        LINKAGE_TRIGGER_FILTER.add(300);
        LINKAGE_TRIGGER_FILTER.add(500);
        LINKAGE_TRIGGER_FILTER.add(501);
        LINKAGE_TRIGGER_FILTER.add(502);
        LINKAGE_TRIGGER_FILTER.add(503);
        LINKAGE_TRIGGER_FILTER.add(505);
        LINKAGE_TRIGGER_FILTER.add(506);
        LINKAGE_TRIGGER_FILTER.add(507);
        LINKAGE_TRIGGER_FILTER.add(508);
        LINKAGE_TRIGGER_FILTER.add(509);
        LINKAGE_TRIGGER_FILTER.add(510);
    }
    ;

    /**
     * The copy is made at this point in initialisation, which works because the block that fills
     * LINKAGE_TRIGGER_FILTER comes earlier in the source. Moved above that block, the copy would
     * start empty. After the copy, changes to either list do not affect the other.
     */
    public static final List<Integer> GLOBAL_LINKAGE_TRIGGER_FILTER = new ArrayList<>(LINKAGE_TRIGGER_FILTER);

    static {
        // ArrayList keeps duplicates, so adding a code that is already present leaves two equal
        // elements. contains gives the same answer either way.
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1124);//全局联锁删除门
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1125);//全局联锁添加门
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(205);//超级用户
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1063);//重作确认

        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1122);//全局联锁结束
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1123);//全局联锁延时
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(2125);//全局联锁锁定

        // Boxing with new Integer makes the call resolve to List.remove(Object), which deletes the
        // first element equal to the value. A plain int would pick remove(int index) and delete by
        // position, so remove(500) on a list of a few dozen elements would throw
        // IndexOutOfBoundsException. For a value not in the list, the list is left unchanged and
        // remove returns false.
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(500));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(503));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(505));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(506));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(222));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(501));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(507));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(508));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(502));
        // Dropping 1130 here affects only the global copy; LINKAGE_TRIGGER_FILTER still contains
        // it.
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(1130));
        // Going through BACK_VERIFY_SOFT_FAIL removes 2061, the value the shared list added as a
        // literal. If that constant changed, this line would no longer remove the literal 2061.
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(BACK_VERIFY_SOFT_FAIL));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(2062));
    }

    public static final List<Integer> AUXOUT_EVENT = new ArrayList<>();

    static {
        // All four codes are keys of MQTT_EVENT_NORMAL and also entries of LINKAGE_TRIGGER_FILTER.
        AUXOUT_EVENT.add(1126);//联锁互动重作确认
        AUXOUT_EVENT.add(1127);//联锁互动重作取消
        AUXOUT_EVENT.add(1065);//人工确认
        AUXOUT_EVENT.add(1066);//人工取消
    }

    public static final List<Integer> EXTBOARD_EVENT = new ArrayList<>();

    static {
        // Each code here is a key of MQTT_EVENT: 1010 and 1161 to 1163 are in the normal map, and
        // 3041 and 3043 to 3045 are in the alarm map.
        EXTBOARD_EVENT.add(1010);//外部门打开
        EXTBOARD_EVENT.add(1161);//扩展板打开
        EXTBOARD_EVENT.add(1162);//扩展板关闭
        EXTBOARD_EVENT.add(1163);//扩展板超时
        EXTBOARD_EVENT.add(3041);//扩展板tamper
        EXTBOARD_EVENT.add(3043);
        EXTBOARD_EVENT.add(3044);
        EXTBOARD_EVENT.add(3045);
    }

    /**
     * Takes codes from all three severity maps: 1000 to 1011 and 3124 are normal, the 2000s are
     * warnings and most of the 3000s are alarms. Membership is tested by contains, so the order of
     * the adds carries no meaning.
     */
    public static final List<Integer> DEVICE_EVENT = new ArrayList<>();

    static {
        DEVICE_EVENT.add(1000);//reboot
        DEVICE_EVENT.add(1008);//设备掉线
        DEVICE_EVENT.add(1010);//外门开
        DEVICE_EVENT.add(1011);//外门闭
        DEVICE_EVENT.add(1180);//外部模块在线
        DEVICE_EVENT.add(1181);//外部模块掉线
        DEVICE_EVENT.add(1001);//远程开门
        DEVICE_EVENT.add(1002);//关门
        DEVICE_EVENT.add(1003);//远程关门
        DEVICE_EVENT.add(1004);//门保持打开
        DEVICE_EVENT.add(1005);//门状态正常
        DEVICE_EVENT.add(1006);//门输入
        DEVICE_EVENT.add(1007);//多重认证成功
        DEVICE_EVENT.add(3125);
        DEVICE_EVENT.add(1101);//锁阀门开了
        DEVICE_EVENT.add(1161);//扩展板打开
        DEVICE_EVENT.add(2000);//Readerstatus
        DEVICE_EVENT.add(2001);
        DEVICE_EVENT.add(2002);//磁卡无效
        DEVICE_EVENT.add(2003);
        DEVICE_EVENT.add(2004);
        DEVICE_EVENT.add(2005);
        DEVICE_EVENT.add(2006);
        DEVICE_EVENT.add(3000);//Ghost
        DEVICE_EVENT.add(3001);//错误刷卡
        DEVICE_EVENT.add(3002);//跟随开启
        DEVICE_EVENT.add(3003);
        DEVICE_EVENT.add(3004);
        DEVICE_EVENT.add(3005);
        DEVICE_EVENT.add(3020);
        DEVICE_EVENT.add(3041);
        DEVICE_EVENT.add(3080);
        DEVICE_EVENT.add(3081);
        DEVICE_EVENT.add(3043);
        DEVICE_EVENT.add(3060);
        DEVICE_EVENT.add(3061);
        DEVICE_EVENT.add(3123);
        DEVICE_EVENT.add(3124);
        DEVICE_EVENT.add(3125);
    }

    public static final List<Integer> AUXIN_EVENT = new ArrayList<>();

    static {
        // The codes span all three maps: 1102 and 1103 are normal, 2023 is a warning, and 3082 and
        // 3083 are alarms.
        AUXIN_EVENT.add(1102);//外保护打开
        AUXIN_EVENT.add(1103);//外保护短路
        AUXIN_EVENT.add(2023);
        AUXIN_EVENT.add(3082);
        AUXIN_EVENT.add(3083);
    }

    /**
     * These are boxed Integer values 0, 1 and 2. Compare them with equals, since an Integer built
     * elsewhere, for example with new Integer, need not be the same object.
     */
    public static final Integer APPROVAL_STATUS_EXECUTE = 0;//执行中
    public static final Integer APPROVAL_STATUS_PASS = 1;//确认
    public static final Integer APPROVAL_STATUS_REJECT = 2;//拒绝

    // ---------------------------- 485协议类型定义 --------------------------------------
    public static final Short RS485_PROTOCOL_TYPE_OSDP = (short)0;
    public static final Short RS485_PROTOCOL_TYPE_ARMATURARS485 = (short)1;
    public static final Short RS485_PROTOCOL_TYPE_APERIO = (short)20;

    /**
     *  门磁状态
     */
    public static final Short DOOR_SENSOR_NONE = (short)0;
    public static final Short DOOR_SENSOR_CLOSE = (short)20;
    public static final Short DOOR_SENSOR_OPEN = (short)21;

    /**
     * 输入点状态
     */
    public static final Short INPUT_STATE_NONE = (short)0;
    public static final Short INPUT_STATE_NORMAL_OPEN = (short)1;
    public static final Short INPUT_STATE_NORMAL_CLOSE = (short)2;

    /**
     * 设备离线
     * */
    public static final Short DEV_STATE_OFFLIE = (short) -1;

    /**
     * Built separately from the two trigger filters above, so the removals made from
     * GLOBAL_LINKAGE_TRIGGER_FILTER do not apply here; 500 and 1130, for example, stay in this
     * list.
     */
    public static final List<Integer> GLOBAL_LINKAGE_TRIGGER_PER_FILTER = new ArrayList<>();

    static {
        // Integer.valueOf produces the same boxed values that autoboxing would, so contains works
        // with a plain int argument such as 1021.
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(0));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(1));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(3));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(21));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(22));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(23));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(24));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(25));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(26));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(29));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(39));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(41));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(48));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(68));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(69));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(101));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(208));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(222));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(223));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(232));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(500));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(501));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(502));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(503));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(505));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(506));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(507));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(508));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(1021));//超级用户验证开门成功
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(1023));//一般用户验证开门成功
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(1024));//门检时间已过,验证开门成功
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(1026));//有效时间已过，刷卡开门成功
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(1063));//重作确认
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(1070));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(1071));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(1072));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(1130));//门联动事件
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(1134));//门联锁事件
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2021));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2041));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2042));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2043));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2064));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2120));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2121));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2122));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2124));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2126));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2060));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(2063));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(3021));
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(Integer.valueOf(3122));
    }

    public static final List<Integer> OPEN_DOOR_STATUS = new ArrayList<>();
    static {
        // All three codes also appear in GLOBAL_LINKAGE_TRIGGER_PER_FILTER and in
        // MQTT_PERSON_EVENT. The latter holds them as Short, so a check there needs a short
        // argument.
        OPEN_DOOR_STATUS.add(1021);//门锁超级用户验证成功
        OPEN_DOOR_STATUS.add(1023);//验证开门成功
        OPEN_DOOR_STATUS.add(1024);//门检时间已过验证开门成功
    }

    /**
     * These reuse the numbers of the LINKAGE_OUT_ constants but form a separate set: 2 here is
     * LINKAGE_DEVICE, while LINKAGE_OUT_AUXOUT is also 2. A bare value does not show which set it
     * came from.
     */
    public static final int LINKAGE_DOOR = 0;
    public static final int LINKAGE_AUXIN = 1;
    public static final int LINKAGE_DEVICE = 2;

    /**
     * 各事件级别对应的MQTT事件码起始值
     * */
    public static final Map<Short, Integer> MQTT_EVENT_OFFSET = new HashMap<>(4);
    static {
        // Keys are Short, so get needs a short key: get((short)1) returns 2000, but get(1) boxes
        // to Integer and returns null. Each start value equals the lowest key of a severity map:
        // 1000 of MQTT_EVENT_NORMAL, 2000 of MQTT_EVENT_WARNING and 3000 of MQTT_EVENT_ALARM.
        MQTT_EVENT_OFFSET.put((short)0, 1000);//普通事件
        MQTT_EVENT_OFFSET.put((short)1, 2000);//故障事件
        MQTT_EVENT_OFFSET.put((short)2, 3000);//报警事件
    }

    // 记录人员行为的事件
    public static final List<Short> MQTT_PERSON_EVENT = new ArrayList<Short>(){{
        // The adds run in an instance initializer of an anonymous ArrayList subclass, during
        // construction, so the list is complete when the field is assigned. Unlike the Integer
        // lists above it holds Short, so contains((short)1021) matches but contains(1021) does
        // not.
        add((short)223);
        add((short)501);
        add((short)507);
        add((short)508);
        add((short)1021);
        add((short)1022);
        add((short)1023);
        add((short)1024);
        add((short)1025);
        add((short)1063);
        add((short)1070);
        add((short)1071);
        add((short)1072);
        add((short)1120);
        add((short)1130);
        add((short)1134);
        add((short)2021);
        add((short)2040);
        add((short)2041);
        add((short)2042);
        add((short)2043);
        add((short)2120);
        add((short)2121);
        add((short)2124);
        add((short)2126);
        add((short)2060);
        add((short)2061);
        add((short)2062);
        add((short)2063);
        add((short)2122);
        add((short)3021);
    }};

    public static final int P2P_DEV_MAX_LIMIT = 6;
    public static final String DEV_BGVERIFYMODE_DISABLE = "0";
    /**
     * The background-verify modes are the strings "0", "1" and "2", so compare them as text; the
     * int 1 never equals "1".
     */
    public static final String DEV_BGVERIFYMODE_SOFTWARE = "1";
    public static final String DEV_BGVERIFYMODE_P2P = "2";

    //背景比对结果
    public static final String DEV_BGVERIFY_RESULT_0 = "0";
    /**
     * The verify results are the strings "0" to "6", one digit each, and are compared as strings
     * like the modes above.
     */
    public static final String DEV_BGVERIFY_RESULT_1 = "1";
    public static final String DEV_BGVERIFY_RESULT_2 = "2";
    public static final String DEV_BGVERIFY_RESULT_3 = "3";
    public static final String DEV_BGVERIFY_RESULT_4 = "4";
    public static final String DEV_BGVERIFY_RESULT_5 = "5";
    public static final String DEV_BGVERIFY_RESULT_6 = "6";

    /**
     * These three states are text, so a check must compare strings with equals; the int 2 never
     * equals DEVICE_AUTHORIZED.
     */
    public static final String DEVICE_UNAUTHORIZE = "0"; //未认证
    public static final String DEVICE_AUTHORIZING = "1"; //认证中
    public static final String DEVICE_AUTHORIZED  = "2"; //已认证

    //属性 主从配置
    public static final String ELE_MASTERSLAVE_CONFIG_CANCEL = "0";
    /**
     * Like the other string code sets here, these are compared with equals against text, not
     * against numbers.
     */
    public static final String ELE_MASTERSLAVE_CONFIG_MASTER = "1";
    public static final String ELE_MASTERSLAVE_CONFIG_SLAVE = "2";
}
