/*
 * Holds fixed lookup tables for electrical-device events, filled once in a static initializer and
 * only read afterwards. Nine integer maps turn a raw event code into a small number. Each map
 * covers one source (MQTT, push or device software) and one severity (normal, warning or alarm).
 * Three string maps, one per severity, hold codes with the prefixes EN, EE and EA against strings
 * made of "ele_sysEventNo_" plus the same code; the public SYS_EVENT_NAME is their union. Every
 * number stored in an integer map also shows up as the digits of a code in the string map of the
 * same severity, though no code here joins the two.
 */
package com.quanetia.zkbiosecurity.ele.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Everything is static, so the tables are filled when the JVM initializes this class, which
 * happens the first time any of these fields is read; callers never need to trigger setup
 * themselves.
 */
public class Ele4SystemEventConstants {

    /**
     * Declared and built at its declaration, so it exists before the static block below runs and
     * adds to it. The final keyword fixes only the reference: the HashMap stays mutable, and a put
     * from any other class changes what every reader sees. Keys here run from 1000 to 1208, with
     * gaps. A code that is not listed makes get return null, and unboxing that null into an int
     * throws a NullPointerException.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_MQTT_NORMAL = new HashMap<Integer, Integer>();
    /**
     * Filled with keys from 2000 to 2206. The values line up with codes in SYS_EVENT_NAME_WARNING,
     * for example 2000 to 0 and EE0000.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_MQTT_WARNING = new HashMap<Integer, Integer>();
    /**
     * Filled with keys from 3000 to 3205. Each value is between 0 and 35, and each has an EA code
     * with the same number.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_MQTT_ALARM = new HashMap<Integer, Integer>();

    /**
     * Keys here are small codes, mostly below 253, plus 4008. They do not overlap the MQTT ranges,
     * yet several keys share one value. For example 0, 14 and 17 all give 13, so a value cannot be
     * turned back into one device code.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_PUSH_NORMAL = new HashMap<Integer, Integer>();
    /**
     * Several push warning codes collapse onto one value. For example 27, 30 and 34 all give 13,
     * and 29, 33 and 53 all give 14. Every value here is at or below 49.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_PUSH_WARNING = new HashMap<Integer, Integer>();
    /**
     * Holds push alarm codes from 54 to 244, plus 6005. Codes 101 and 103 both give 7, so the
     * result alone cannot tell them apart.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_PUSH_ALARM = new HashMap<Integer, Integer>();

    /**
     * Each software map holds a single entry: 300 to 99 here, 501 to 14 for warnings and 700 to 52
     * for alarms. The software keys do not collide with the MQTT or push keys.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_SOFTWARE_NORMAL = new HashMap<Integer, Integer>();
    public static final Map<Integer, Integer> DEVICE_EVENT_SOFTWARE_WARNING = new HashMap<Integer, Integer>();
    public static final Map<Integer, Integer> DEVICE_EVENT_SOFTWARE_ALARM = new HashMap<Integer, Integer>();

    /**
     * A blank final, assigned exactly once in the static block below and filled only after the
     * three severity maps are complete. Its key set is the union of the EN, EE and EA codes. The
     * public field holds the same kind of mutable HashMap as the integer maps.
     */
    public static final Map<String, String> SYS_EVENT_NAME;

    /**
     * These three maps are private and are read only by the putAll calls at the end of the static
     * block, so outside code sees their contents only through SYS_EVENT_NAME.
     */
    private static final Map<String, String> SYS_EVENT_NAME_NORMAL;
    private static final Map<String, String> SYS_EVENT_NAME_WARNING;
    private static final Map<String, String> SYS_EVENT_NAME_ALARM;

    static {
        // 1000-1999
        DEVICE_EVENT_MQTT_NORMAL.put(1000, 0);
        // Worked example: looking up 1001 here returns 1, and SYS_EVENT_NAME_NORMAL holds EN0001
        // with the value "ele_sysEventNo_EN0001".
        DEVICE_EVENT_MQTT_NORMAL.put(1001, 1);
        DEVICE_EVENT_MQTT_NORMAL.put(1002, 2);
        DEVICE_EVENT_MQTT_NORMAL.put(1003, 3);
        DEVICE_EVENT_MQTT_NORMAL.put(1004, 4);
        DEVICE_EVENT_MQTT_NORMAL.put(1005, 5);
        DEVICE_EVENT_MQTT_NORMAL.put(1006, 6);
        DEVICE_EVENT_MQTT_NORMAL.put(1007, 7);
        DEVICE_EVENT_MQTT_NORMAL.put(1008, 8);
        DEVICE_EVENT_MQTT_NORMAL.put(1009, 9);
        DEVICE_EVENT_MQTT_NORMAL.put(1010, 10);
        DEVICE_EVENT_MQTT_NORMAL.put(1011, 11);
        // This entry breaks the running sequence: 1012 gives 102, a number matched by EN0102
        // further down rather than by anything in the 0 to 66 block. Codes 1013 to 1019 are absent
        // and return null.
        DEVICE_EVENT_MQTT_NORMAL.put(1012, 102);
        DEVICE_EVENT_MQTT_NORMAL.put(1020, 12);
        DEVICE_EVENT_MQTT_NORMAL.put(1021, 13);
        DEVICE_EVENT_MQTT_NORMAL.put(1022, 14);
        DEVICE_EVENT_MQTT_NORMAL.put(1023, 15);
        DEVICE_EVENT_MQTT_NORMAL.put(1024, 16);
        DEVICE_EVENT_MQTT_NORMAL.put(1025, 17);
        DEVICE_EVENT_MQTT_NORMAL.put(1026, 18);
        // 1027 gives 66, the top of the continuous EN0000 to EN0066 run, rather than the 19 the
        // sequence would suggest. That is because 19 is already taken by 1060 below.
        DEVICE_EVENT_MQTT_NORMAL.put(1027, 66);

        // 1028 and 1029 move past the 0 to 66 block to 108 and 109, which match EN0108 and EN0109.
        DEVICE_EVENT_MQTT_NORMAL.put(1028, 108);
        DEVICE_EVENT_MQTT_NORMAL.put(1029, 109);

        // The numbering picks up at 19 again here, continuing from 18 at 1026. Codes 1030 to 1059
        // are absent.
        DEVICE_EVENT_MQTT_NORMAL.put(1060, 19);
        DEVICE_EVENT_MQTT_NORMAL.put(1061, 20);
        DEVICE_EVENT_MQTT_NORMAL.put(1062, 21);
        DEVICE_EVENT_MQTT_NORMAL.put(1063, 22);
        DEVICE_EVENT_MQTT_NORMAL.put(1064, 23);
        DEVICE_EVENT_MQTT_NORMAL.put(1065, 24);
        DEVICE_EVENT_MQTT_NORMAL.put(1066, 25);
        DEVICE_EVENT_MQTT_NORMAL.put(1067, 26);
        DEVICE_EVENT_MQTT_NORMAL.put(1068, 27);
        DEVICE_EVENT_MQTT_NORMAL.put(1069, 28);
        DEVICE_EVENT_MQTT_NORMAL.put(1070, 29);
        DEVICE_EVENT_MQTT_NORMAL.put(1071, 30);
        DEVICE_EVENT_MQTT_NORMAL.put(1072, 31);
        // 1073 is not a key, so a lookup for it returns null, while 1072 and 1074 give the
        // neighbouring values 31 and 32.
        DEVICE_EVENT_MQTT_NORMAL.put(1074, 32);
        DEVICE_EVENT_MQTT_NORMAL.put(1075, 33);
        DEVICE_EVENT_MQTT_NORMAL.put(1076, 34);
        DEVICE_EVENT_MQTT_NORMAL.put(1077, 35);
        DEVICE_EVENT_MQTT_NORMAL.put(1101, 36);
        DEVICE_EVENT_MQTT_NORMAL.put(1102, 37);
        DEVICE_EVENT_MQTT_NORMAL.put(1103, 38);
        DEVICE_EVENT_MQTT_NORMAL.put(1120, 39);
        DEVICE_EVENT_MQTT_NORMAL.put(1121, 40);
        DEVICE_EVENT_MQTT_NORMAL.put(1122, 41);
        DEVICE_EVENT_MQTT_NORMAL.put(1123, 42);
        DEVICE_EVENT_MQTT_NORMAL.put(1124, 43);
        DEVICE_EVENT_MQTT_NORMAL.put(1125, 44);
        DEVICE_EVENT_MQTT_NORMAL.put(1126, 45);
        DEVICE_EVENT_MQTT_NORMAL.put(1127, 46);
        DEVICE_EVENT_MQTT_NORMAL.put(1130, 47);
        DEVICE_EVENT_MQTT_NORMAL.put(1131, 48);
        DEVICE_EVENT_MQTT_NORMAL.put(1132, 49);
        DEVICE_EVENT_MQTT_NORMAL.put(1133, 50);
        DEVICE_EVENT_MQTT_NORMAL.put(1134, 51);
        DEVICE_EVENT_MQTT_NORMAL.put(1135, 52);
        DEVICE_EVENT_MQTT_NORMAL.put(1136, 53);
        DEVICE_EVENT_MQTT_NORMAL.put(1160, 54);
        DEVICE_EVENT_MQTT_NORMAL.put(1161, 55);
        DEVICE_EVENT_MQTT_NORMAL.put(1162, 56);
        // 1163 gives 105, which matches EN0105, instead of continuing the 54 to 56 run that comes
        // just before.
        DEVICE_EVENT_MQTT_NORMAL.put(1163, 105);
        DEVICE_EVENT_MQTT_NORMAL.put(1180, 57);
        DEVICE_EVENT_MQTT_NORMAL.put(1181, 58);
        DEVICE_EVENT_MQTT_NORMAL.put(1200, 59);
        DEVICE_EVENT_MQTT_NORMAL.put(1201, 60);
        DEVICE_EVENT_MQTT_NORMAL.put(1202, 61);
        DEVICE_EVENT_MQTT_NORMAL.put(1203, 62);
        DEVICE_EVENT_MQTT_NORMAL.put(1204, 63);
        DEVICE_EVENT_MQTT_NORMAL.put(1205, 64);
        DEVICE_EVENT_MQTT_NORMAL.put(1206, 65);
        // 1207 is absent. 1208 gives 110, the highest number in this map, which matches EN0110.
        DEVICE_EVENT_MQTT_NORMAL.put(1208, 110);

        // The push codes feed into the same numbering as the MQTT normal codes. For example push
        // code 0 gives 13, the same number that MQTT code 1021 yields.
        DEVICE_EVENT_PUSH_NORMAL.put(0, 13);
        DEVICE_EVENT_PUSH_NORMAL.put(1, 22);
        DEVICE_EVENT_PUSH_NORMAL.put(5, 21);
        DEVICE_EVENT_PUSH_NORMAL.put(8, 43);
        DEVICE_EVENT_PUSH_NORMAL.put(9, 44);
        DEVICE_EVENT_PUSH_NORMAL.put(10, 26);
        DEVICE_EVENT_PUSH_NORMAL.put(11, 27);
        DEVICE_EVENT_PUSH_NORMAL.put(14, 13);
        // 16 gives 22, the same number as push code 1 above and as MQTT code 1063.
        DEVICE_EVENT_PUSH_NORMAL.put(16, 22);
        DEVICE_EVENT_PUSH_NORMAL.put(17, 13);
        DEVICE_EVENT_PUSH_NORMAL.put(57, 5);
        DEVICE_EVENT_PUSH_NORMAL.put(132, 63);
        DEVICE_EVENT_PUSH_NORMAL.put(204, 23);
        DEVICE_EVENT_PUSH_NORMAL.put(205, 28);
        // 206 gives 0, so 0 is a real result. Callers must test for null to detect an unknown
        // code, not test for zero.
        DEVICE_EVENT_PUSH_NORMAL.put(206, 0);
        DEVICE_EVENT_PUSH_NORMAL.put(208, 16);
        // 211, 212 and 213 give 91, 75 and 76. These are matched only by EN0091, EN0075 and
        // EN0076, which sit outside the 0 to 66 run.
        DEVICE_EVENT_PUSH_NORMAL.put(211, 91);
        DEVICE_EVENT_PUSH_NORMAL.put(212, 75);
        DEVICE_EVENT_PUSH_NORMAL.put(213, 76);
        DEVICE_EVENT_PUSH_NORMAL.put(214, 58);
        DEVICE_EVENT_PUSH_NORMAL.put(217, 57);
        DEVICE_EVENT_PUSH_NORMAL.put(220, 37);
        DEVICE_EVENT_PUSH_NORMAL.put(221, 38);
        DEVICE_EVENT_PUSH_NORMAL.put(229, 24);
        DEVICE_EVENT_PUSH_NORMAL.put(230, 25);
        DEVICE_EVENT_PUSH_NORMAL.put(236, 9);
        DEVICE_EVENT_PUSH_NORMAL.put(237, 54);
        DEVICE_EVENT_PUSH_NORMAL.put(243, 36);
        DEVICE_EVENT_PUSH_NORMAL.put(245, 2);
        DEVICE_EVENT_PUSH_NORMAL.put(246, 3);
        DEVICE_EVENT_PUSH_NORMAL.put(247, 55);
        DEVICE_EVENT_PUSH_NORMAL.put(248, 1);
        DEVICE_EVENT_PUSH_NORMAL.put(249, 59);
        DEVICE_EVENT_PUSH_NORMAL.put(250, 60);
        DEVICE_EVENT_PUSH_NORMAL.put(251, 61);
        DEVICE_EVENT_PUSH_NORMAL.put(252, 62);
        // 4008:电流值
        DEVICE_EVENT_PUSH_NORMAL.put(4008, 11);
        // 设备软件 300-499
        DEVICE_EVENT_SOFTWARE_NORMAL.put(300, 99);

        // 2000-2999
        DEVICE_EVENT_MQTT_WARNING.put(2000, 0);
        // Follows the same pattern as the normal MQTT map: within each block the numbers climb by
        // one, and between blocks the keys jump while the numbers keep going.
        DEVICE_EVENT_MQTT_WARNING.put(2001, 1);
        DEVICE_EVENT_MQTT_WARNING.put(2002, 2);
        DEVICE_EVENT_MQTT_WARNING.put(2003, 3);
        DEVICE_EVENT_MQTT_WARNING.put(2004, 4);
        DEVICE_EVENT_MQTT_WARNING.put(2005, 5);
        DEVICE_EVENT_MQTT_WARNING.put(2006, 6);
        DEVICE_EVENT_MQTT_WARNING.put(2020, 7);
        DEVICE_EVENT_MQTT_WARNING.put(2021, 8);
        DEVICE_EVENT_MQTT_WARNING.put(2022, 9);
        DEVICE_EVENT_MQTT_WARNING.put(2023, 10);
        DEVICE_EVENT_MQTT_WARNING.put(2024, 11);
        DEVICE_EVENT_MQTT_WARNING.put(2025, 12);
        DEVICE_EVENT_MQTT_WARNING.put(2040, 13);
        DEVICE_EVENT_MQTT_WARNING.put(2041, 14);
        DEVICE_EVENT_MQTT_WARNING.put(2042, 15);
        DEVICE_EVENT_MQTT_WARNING.put(2043, 16);
        // 2045 and 2046 give 100 and 101, which match EE0100 and EE0101 rather than the 0 to 49
        // run. 2044 is absent.
        DEVICE_EVENT_MQTT_WARNING.put(2045, 100);
        DEVICE_EVENT_MQTT_WARNING.put(2046, 101);
        DEVICE_EVENT_MQTT_WARNING.put(2060, 17);
        DEVICE_EVENT_MQTT_WARNING.put(2061, 18);
        DEVICE_EVENT_MQTT_WARNING.put(2062, 19);
        DEVICE_EVENT_MQTT_WARNING.put(2063, 20);
        DEVICE_EVENT_MQTT_WARNING.put(2064, 21);
        DEVICE_EVENT_MQTT_WARNING.put(2065, 22);
        DEVICE_EVENT_MQTT_WARNING.put(2066, 23);
        DEVICE_EVENT_MQTT_WARNING.put(2067, 24);
        DEVICE_EVENT_MQTT_WARNING.put(2068, 25);
        DEVICE_EVENT_MQTT_WARNING.put(2069, 26);
        DEVICE_EVENT_MQTT_WARNING.put(2100, 27);
        DEVICE_EVENT_MQTT_WARNING.put(2120, 28);
        DEVICE_EVENT_MQTT_WARNING.put(2121, 29);
        DEVICE_EVENT_MQTT_WARNING.put(2122, 30);
        DEVICE_EVENT_MQTT_WARNING.put(2123, 31);
        DEVICE_EVENT_MQTT_WARNING.put(2124, 32);
        DEVICE_EVENT_MQTT_WARNING.put(2125, 33);
        DEVICE_EVENT_MQTT_WARNING.put(2126, 34);
        DEVICE_EVENT_MQTT_WARNING.put(2127, 35);
        DEVICE_EVENT_MQTT_WARNING.put(2128, 36);
        DEVICE_EVENT_MQTT_WARNING.put(2129, 37);
        DEVICE_EVENT_MQTT_WARNING.put(2130, 38);
        DEVICE_EVENT_MQTT_WARNING.put(2131, 39);
        DEVICE_EVENT_MQTT_WARNING.put(2132, 40);
        DEVICE_EVENT_MQTT_WARNING.put(2133, 41);
        DEVICE_EVENT_MQTT_WARNING.put(2134, 42);
        DEVICE_EVENT_MQTT_WARNING.put(2135, 43);
        DEVICE_EVENT_MQTT_WARNING.put(2136, 44);
        DEVICE_EVENT_MQTT_WARNING.put(2137, 45);
        DEVICE_EVENT_MQTT_WARNING.put(2200, 46);
        DEVICE_EVENT_MQTT_WARNING.put(2201, 47);
        DEVICE_EVENT_MQTT_WARNING.put(2202, 48);
        DEVICE_EVENT_MQTT_WARNING.put(2203, 49);
        // These three jump out of sequence: 2204 gives 95, 2205 gives 99 and 2206 gives 102. Their
        // matches are EE0095, EE0099 and EE0102.
        DEVICE_EVENT_MQTT_WARNING.put(2204, 95);
        DEVICE_EVENT_MQTT_WARNING.put(2205, 99);
        DEVICE_EVENT_MQTT_WARNING.put(2206, 102);
        // 20 高压负荷控制器欠压
        DEVICE_EVENT_PUSH_WARNING.put(20, 35);
        // 21 高压负荷控制器过压
        DEVICE_EVENT_PUSH_WARNING.put(21, 8);
        // 22 高压负荷控制器失流
        DEVICE_EVENT_PUSH_WARNING.put(22, 34);
        // 23 高压负荷控制器断相
        DEVICE_EVENT_PUSH_WARNING.put(23, 30);
        // 27 SIM 卡欠费警报
        DEVICE_EVENT_PUSH_WARNING.put(27, 13);
        // 29 SIM 卡流量耗尽警报
        DEVICE_EVENT_PUSH_WARNING.put(29, 14);
        // 30 SIM 卡余额不足联系机构运营商
        DEVICE_EVENT_PUSH_WARNING.put(30, 13);
        // 31 高压负荷失流
        DEVICE_EVENT_PUSH_WARNING.put(31, 35);
        // 33 SIM 流量耗尽警报
        DEVICE_EVENT_PUSH_WARNING.put(33, 14);
        // 34 SIM1 卡欠费警报
        DEVICE_EVENT_PUSH_WARNING.put(34, 13);
        // 35 高压负荷过压
        DEVICE_EVENT_PUSH_WARNING.put(35, 8);
        // 37 高压负荷过流
        DEVICE_EVENT_PUSH_WARNING.put(37, 7);
        // 38 高压负荷温度过高
        DEVICE_EVENT_PUSH_WARNING.put(38, 31);
        // 39 压负荷温度过高恢复
        DEVICE_EVENT_PUSH_WARNING.put(39, 32);
        // 41 低压负荷漏电
        DEVICE_EVENT_PUSH_WARNING.put(41, 17);
        // 42 高压负荷漏电
        DEVICE_EVENT_PUSH_WARNING.put(42, 27);
        // 43 低压负荷漏电恢复
        DEVICE_EVENT_PUSH_WARNING.put(43, 16);
        // 47 脉冲变更警报
        DEVICE_EVENT_PUSH_WARNING.put(47, 49);
        // 49 高压负荷过流恢复
        DEVICE_EVENT_PUSH_WARNING.put(49, 8);
        // 50 高压负荷失流恢复
        DEVICE_EVENT_PUSH_WARNING.put(50, 35);
        // 53 SIM 多次流量耗尽警报
        DEVICE_EVENT_PUSH_WARNING.put(53, 14);
        // 55 黑名单被闯入
        DEVICE_EVENT_PUSH_WARNING.put(55, 4);
        // 75 低压负荷过流恢复
        DEVICE_EVENT_PUSH_WARNING.put(75, 15);
        // 77 磁场强度警报（不可拆开）
        DEVICE_EVENT_PUSH_WARNING.put(77, 0);
        // 78 磁场强度警报（可拆开）
        DEVICE_EVENT_PUSH_WARNING.put(78, 1);
        // 79 周边磁场强度警报（不可拆开）
        DEVICE_EVENT_PUSH_WARNING.put(79, 2);
        // 73 功率因数过低
        DEVICE_EVENT_PUSH_WARNING.put(73, 41);
        // 74 功率因数过低恢复
        DEVICE_EVENT_PUSH_WARNING.put(74, 42);
        // 80 磁场强度警报（可拆开）
        DEVICE_EVENT_PUSH_WARNING.put(80, 46);
        // 134 正向有功功率短接
        DEVICE_EVENT_PUSH_WARNING.put(134, 47);

        // 501:黑名单被闯入
        DEVICE_EVENT_SOFTWARE_WARNING.put(501, 14);

        // 3000-3999
        DEVICE_EVENT_MQTT_ALARM.put(3000, 0);
        // Alarm codes follow the same block layout: 3000 to 3005 give 0 to 5, and 3020 gives 6
        // after the gap.
        DEVICE_EVENT_MQTT_ALARM.put(3001, 1);
        DEVICE_EVENT_MQTT_ALARM.put(3002, 2);
        DEVICE_EVENT_MQTT_ALARM.put(3003, 3);
        DEVICE_EVENT_MQTT_ALARM.put(3004, 4);
        DEVICE_EVENT_MQTT_ALARM.put(3005, 5);
        DEVICE_EVENT_MQTT_ALARM.put(3020, 6);
        DEVICE_EVENT_MQTT_ALARM.put(3021, 7);
        DEVICE_EVENT_MQTT_ALARM.put(3040, 8);
        DEVICE_EVENT_MQTT_ALARM.put(3041, 9);
        DEVICE_EVENT_MQTT_ALARM.put(3042, 10);
        DEVICE_EVENT_MQTT_ALARM.put(3043, 11);
        DEVICE_EVENT_MQTT_ALARM.put(3044, 12);
        DEVICE_EVENT_MQTT_ALARM.put(3045, 13);
        DEVICE_EVENT_MQTT_ALARM.put(3060, 14);
        DEVICE_EVENT_MQTT_ALARM.put(3061, 15);
        DEVICE_EVENT_MQTT_ALARM.put(3080, 16);
        DEVICE_EVENT_MQTT_ALARM.put(3081, 17);
        DEVICE_EVENT_MQTT_ALARM.put(3082, 18);
        DEVICE_EVENT_MQTT_ALARM.put(3083, 19);
        DEVICE_EVENT_MQTT_ALARM.put(3084, 20);
        DEVICE_EVENT_MQTT_ALARM.put(3085, 21);
        DEVICE_EVENT_MQTT_ALARM.put(3086, 22);
        DEVICE_EVENT_MQTT_ALARM.put(3087, 23);
        DEVICE_EVENT_MQTT_ALARM.put(3120, 24);
        DEVICE_EVENT_MQTT_ALARM.put(3121, 25);
        DEVICE_EVENT_MQTT_ALARM.put(3122, 26);
        DEVICE_EVENT_MQTT_ALARM.put(3123, 27);
        DEVICE_EVENT_MQTT_ALARM.put(3124, 28);
        DEVICE_EVENT_MQTT_ALARM.put(3125, 29);
        DEVICE_EVENT_MQTT_ALARM.put(3200, 30);
        DEVICE_EVENT_MQTT_ALARM.put(3201, 31);
        DEVICE_EVENT_MQTT_ALARM.put(3202, 32);
        DEVICE_EVENT_MQTT_ALARM.put(3203, 33);
        DEVICE_EVENT_MQTT_ALARM.put(3204, 34);
        // 3205 gives 35, the last number of the continuous EA0000 to EA0035 run. The only higher
        // alarm number is 52, from the software map.
        DEVICE_EVENT_MQTT_ALARM.put(3205, 35);
        // 54 黑名单被闯入
        DEVICE_EVENT_PUSH_ALARM.put(54, 4);
        // 100 外覆警报
        DEVICE_EVENT_PUSH_ALARM.put(100, 6);
        // 101 内开警报
        DEVICE_EVENT_PUSH_ALARM.put(101, 7);
        // 103 内开暴力拆表恢复
        DEVICE_EVENT_PUSH_ALARM.put(103, 7);
        // 105 继电器拉合闸故障
        DEVICE_EVENT_PUSH_ALARM.put(105, 15);
        // 106 外界异常有源磁场警报
        DEVICE_EVENT_PUSH_ALARM.put(106, 0);
        // 107 内部有源磁场警报
        DEVICE_EVENT_PUSH_ALARM.put(107, 1);
        // 108 SIM 卡异常警报
        DEVICE_EVENT_PUSH_ALARM.put(108, 14);
        // 109 负相序电压异常
        DEVICE_EVENT_PUSH_ALARM.put(109, 10);
        // 110 负相序电流异常
        DEVICE_EVENT_PUSH_ALARM.put(110, 8);
        // 111 磁场强度警报
        DEVICE_EVENT_PUSH_ALARM.put(111, 2);
        // 112 计量电池低电压警报
        DEVICE_EVENT_PUSH_ALARM.put(112, 9);
        // 113 表端 RTC 电池故障
        DEVICE_EVENT_PUSH_ALARM.put(113, 26);
        // 114 A 相电流回路异常警报
        DEVICE_EVENT_PUSH_ALARM.put(114, 16);
        // 115:B 相电流回路异常警报
        DEVICE_EVENT_PUSH_ALARM.put(115, 17);
        // 150:继电器触点异常
        DEVICE_EVENT_PUSH_ALARM.put(150, 33);
        // 151:控制板、负荷板冲突
        DEVICE_EVENT_PUSH_ALARM.put(151, 34);
        // 152:控制板、负荷板通信异常
        DEVICE_EVENT_PUSH_ALARM.put(152, 30);
        // 153:背光灯异常
        DEVICE_EVENT_PUSH_ALARM.put(153, 31);

        // 210 窃电事件
        DEVICE_EVENT_PUSH_ALARM.put(210, 28);
        // 244 功率因数越限事件
        DEVICE_EVENT_PUSH_ALARM.put(244, 29);

        // 计量芯片故障(6005)
        DEVICE_EVENT_PUSH_ALARM.put(6005, 27);

        // 700:版本不匹配
        DEVICE_EVENT_SOFTWARE_ALARM.put(700, 52);

        // Created here rather than at its declaration, because a blank final field must be
        // assigned exactly once in the initializer. It stays empty until the putAll calls at the
        // end.
        SYS_EVENT_NAME = new HashMap<String, String>();

        // These three must exist before the puts below and must be filled before SYS_EVENT_NAME
        // copies them. Moving the putAll calls earlier would leave SYS_EVENT_NAME missing every
        // entry added after the copy.
        SYS_EVENT_NAME_NORMAL = new HashMap<String, String>();
        SYS_EVENT_NAME_WARNING = new HashMap<String, String>();
        SYS_EVENT_NAME_ALARM = new HashMap<String, String>();
        // 正常事件
        SYS_EVENT_NAME_NORMAL.put("EN0000", "ele_sysEventNo_EN0000");
        // In all three string maps each value is "ele_sysEventNo_" followed by its own key. A new
        // code has to be added under the matching prefix and severity map, or it will never reach
        // SYS_EVENT_NAME.
        SYS_EVENT_NAME_NORMAL.put("EN0001", "ele_sysEventNo_EN0001");
        SYS_EVENT_NAME_NORMAL.put("EN0002", "ele_sysEventNo_EN0002");
        SYS_EVENT_NAME_NORMAL.put("EN0003", "ele_sysEventNo_EN0003");
        SYS_EVENT_NAME_NORMAL.put("EN0004", "ele_sysEventNo_EN0004");
        SYS_EVENT_NAME_NORMAL.put("EN0005", "ele_sysEventNo_EN0005");
        SYS_EVENT_NAME_NORMAL.put("EN0006", "ele_sysEventNo_EN0006");
        SYS_EVENT_NAME_NORMAL.put("EN0007", "ele_sysEventNo_EN0007");
        SYS_EVENT_NAME_NORMAL.put("EN0008", "ele_sysEventNo_EN0008");
        SYS_EVENT_NAME_NORMAL.put("EN0009", "ele_sysEventNo_EN0009");
        SYS_EVENT_NAME_NORMAL.put("EN0010", "ele_sysEventNo_EN0010");

        SYS_EVENT_NAME_NORMAL.put("EN0011", "ele_sysEventNo_EN0011");
        SYS_EVENT_NAME_NORMAL.put("EN0012", "ele_sysEventNo_EN0012");
        SYS_EVENT_NAME_NORMAL.put("EN0013", "ele_sysEventNo_EN0013");
        SYS_EVENT_NAME_NORMAL.put("EN0014", "ele_sysEventNo_EN0014");
        SYS_EVENT_NAME_NORMAL.put("EN0015", "ele_sysEventNo_EN0015");
        SYS_EVENT_NAME_NORMAL.put("EN0016", "ele_sysEventNo_EN0016");
        SYS_EVENT_NAME_NORMAL.put("EN0017", "ele_sysEventNo_EN0017");
        SYS_EVENT_NAME_NORMAL.put("EN0018", "ele_sysEventNo_EN0018");
        SYS_EVENT_NAME_NORMAL.put("EN0019", "ele_sysEventNo_EN0019");
        SYS_EVENT_NAME_NORMAL.put("EN0020", "ele_sysEventNo_EN0020");
        SYS_EVENT_NAME_NORMAL.put("EN0021", "ele_sysEventNo_EN0021");
        SYS_EVENT_NAME_NORMAL.put("EN0022", "ele_sysEventNo_EN0022");
        SYS_EVENT_NAME_NORMAL.put("EN0023", "ele_sysEventNo_EN0023");
        SYS_EVENT_NAME_NORMAL.put("EN0024", "ele_sysEventNo_EN0024");
        SYS_EVENT_NAME_NORMAL.put("EN0025", "ele_sysEventNo_EN0025");
        SYS_EVENT_NAME_NORMAL.put("EN0026", "ele_sysEventNo_EN0026");
        SYS_EVENT_NAME_NORMAL.put("EN0027", "ele_sysEventNo_EN0027");
        SYS_EVENT_NAME_NORMAL.put("EN0028", "ele_sysEventNo_EN0028");
        SYS_EVENT_NAME_NORMAL.put("EN0029", "ele_sysEventNo_EN0029");
        SYS_EVENT_NAME_NORMAL.put("EN0030", "ele_sysEventNo_EN0030");

        SYS_EVENT_NAME_NORMAL.put("EN0031", "ele_sysEventNo_EN0031");
        SYS_EVENT_NAME_NORMAL.put("EN0032", "ele_sysEventNo_EN0032");
        SYS_EVENT_NAME_NORMAL.put("EN0033", "ele_sysEventNo_EN0033");
        SYS_EVENT_NAME_NORMAL.put("EN0034", "ele_sysEventNo_EN0034");
        SYS_EVENT_NAME_NORMAL.put("EN0035", "ele_sysEventNo_EN0035");
        SYS_EVENT_NAME_NORMAL.put("EN0036", "ele_sysEventNo_EN0036");
        SYS_EVENT_NAME_NORMAL.put("EN0037", "ele_sysEventNo_EN0037");
        SYS_EVENT_NAME_NORMAL.put("EN0038", "ele_sysEventNo_EN0038");
        SYS_EVENT_NAME_NORMAL.put("EN0039", "ele_sysEventNo_EN0039");
        SYS_EVENT_NAME_NORMAL.put("EN0040", "ele_sysEventNo_EN0040");
        SYS_EVENT_NAME_NORMAL.put("EN0041", "ele_sysEventNo_EN0041");
        SYS_EVENT_NAME_NORMAL.put("EN0042", "ele_sysEventNo_EN0042");
        SYS_EVENT_NAME_NORMAL.put("EN0043", "ele_sysEventNo_EN0043");
        SYS_EVENT_NAME_NORMAL.put("EN0044", "ele_sysEventNo_EN0044");
        SYS_EVENT_NAME_NORMAL.put("EN0045", "ele_sysEventNo_EN0045");
        SYS_EVENT_NAME_NORMAL.put("EN0046", "ele_sysEventNo_EN0046");
        SYS_EVENT_NAME_NORMAL.put("EN0047", "ele_sysEventNo_EN0047");
        SYS_EVENT_NAME_NORMAL.put("EN0048", "ele_sysEventNo_EN0048");
        SYS_EVENT_NAME_NORMAL.put("EN0049", "ele_sysEventNo_EN0049");
        SYS_EVENT_NAME_NORMAL.put("EN0050", "ele_sysEventNo_EN0050");

        SYS_EVENT_NAME_NORMAL.put("EN0051", "ele_sysEventNo_EN0051");
        SYS_EVENT_NAME_NORMAL.put("EN0052", "ele_sysEventNo_EN0052");
        SYS_EVENT_NAME_NORMAL.put("EN0053", "ele_sysEventNo_EN0053");
        SYS_EVENT_NAME_NORMAL.put("EN0054", "ele_sysEventNo_EN0054");
        SYS_EVENT_NAME_NORMAL.put("EN0055", "ele_sysEventNo_EN0055");
        SYS_EVENT_NAME_NORMAL.put("EN0056", "ele_sysEventNo_EN0056");
        SYS_EVENT_NAME_NORMAL.put("EN0057", "ele_sysEventNo_EN0057");
        SYS_EVENT_NAME_NORMAL.put("EN0058", "ele_sysEventNo_EN0058");
        SYS_EVENT_NAME_NORMAL.put("EN0059", "ele_sysEventNo_EN0059");
        SYS_EVENT_NAME_NORMAL.put("EN0060", "ele_sysEventNo_EN0060");
        SYS_EVENT_NAME_NORMAL.put("EN0061", "ele_sysEventNo_EN0061");
        SYS_EVENT_NAME_NORMAL.put("EN0062", "ele_sysEventNo_EN0062");
        SYS_EVENT_NAME_NORMAL.put("EN0063", "ele_sysEventNo_EN0063");
        SYS_EVENT_NAME_NORMAL.put("EN0064", "ele_sysEventNo_EN0064");
        SYS_EVENT_NAME_NORMAL.put("EN0065", "ele_sysEventNo_EN0065");
        SYS_EVENT_NAME_NORMAL.put("EN0066", "ele_sysEventNo_EN0066");

        // EN0075, EN0076 and EN0091 line up only with the push codes 212, 213 and 211.
        SYS_EVENT_NAME_NORMAL.put("EN0075", "ele_sysEventNo_EN0075");
        SYS_EVENT_NAME_NORMAL.put("EN0076", "ele_sysEventNo_EN0076");
        SYS_EVENT_NAME_NORMAL.put("EN0091", "ele_sysEventNo_EN0091");
        // 设备软件 300-499
        SYS_EVENT_NAME_NORMAL.put("EN0099", "ele_sysEventNo_EN0099");
        // These codes line up with MQTT codes only: 1012 to EN0102, 1163 to EN0105, 1028 and 1029
        // to EN0108 and EN0109, and 1208 to EN0110.
        SYS_EVENT_NAME_NORMAL.put("EN0102", "ele_sysEventNo_EN0102");
        SYS_EVENT_NAME_NORMAL.put("EN0105", "ele_sysEventNo_EN0105");
        SYS_EVENT_NAME_NORMAL.put("EN0108", "ele_sysEventNo_EN0108");
        SYS_EVENT_NAME_NORMAL.put("EN0109", "ele_sysEventNo_EN0109");
        SYS_EVENT_NAME_NORMAL.put("EN0110", "ele_sysEventNo_EN0110");

        // 预警事件
        SYS_EVENT_NAME_WARNING.put("EE0000", "ele_sysEventNo_EE0000");
        // Warning keys use the EE prefix, so none of them can collide with an EN or EA key when
        // the three maps are merged.
        SYS_EVENT_NAME_WARNING.put("EE0001", "ele_sysEventNo_EE0001");
        SYS_EVENT_NAME_WARNING.put("EE0002", "ele_sysEventNo_EE0002");
        SYS_EVENT_NAME_WARNING.put("EE0003", "ele_sysEventNo_EE0003");
        SYS_EVENT_NAME_WARNING.put("EE0004", "ele_sysEventNo_EE0004");
        SYS_EVENT_NAME_WARNING.put("EE0005", "ele_sysEventNo_EE0005");
        SYS_EVENT_NAME_WARNING.put("EE0006", "ele_sysEventNo_EE0006");
        SYS_EVENT_NAME_WARNING.put("EE0007", "ele_sysEventNo_EE0007");
        SYS_EVENT_NAME_WARNING.put("EE0008", "ele_sysEventNo_EE0008");
        SYS_EVENT_NAME_WARNING.put("EE0009", "ele_sysEventNo_EE0009");
        SYS_EVENT_NAME_WARNING.put("EE0010", "ele_sysEventNo_EE0010");

        SYS_EVENT_NAME_WARNING.put("EE0011", "ele_sysEventNo_EE0011");
        SYS_EVENT_NAME_WARNING.put("EE0012", "ele_sysEventNo_EE0012");
        SYS_EVENT_NAME_WARNING.put("EE0013", "ele_sysEventNo_EE0013");
        SYS_EVENT_NAME_WARNING.put("EE0014", "ele_sysEventNo_EE0014");
        SYS_EVENT_NAME_WARNING.put("EE0015", "ele_sysEventNo_EE0015");
        SYS_EVENT_NAME_WARNING.put("EE0016", "ele_sysEventNo_EE0016");
        SYS_EVENT_NAME_WARNING.put("EE0017", "ele_sysEventNo_EE0017");
        SYS_EVENT_NAME_WARNING.put("EE0018", "ele_sysEventNo_EE0018");
        SYS_EVENT_NAME_WARNING.put("EE0019", "ele_sysEventNo_EE0019");
        SYS_EVENT_NAME_WARNING.put("EE0020", "ele_sysEventNo_EE0020");
        SYS_EVENT_NAME_WARNING.put("EE0021", "ele_sysEventNo_EE0021");

        SYS_EVENT_NAME_WARNING.put("EE0022", "ele_sysEventNo_EE0022");
        SYS_EVENT_NAME_WARNING.put("EE0023", "ele_sysEventNo_EE0023");
        SYS_EVENT_NAME_WARNING.put("EE0024", "ele_sysEventNo_EE0024");
        SYS_EVENT_NAME_WARNING.put("EE0025", "ele_sysEventNo_EE0025");
        SYS_EVENT_NAME_WARNING.put("EE0026", "ele_sysEventNo_EE0026");
        SYS_EVENT_NAME_WARNING.put("EE0027", "ele_sysEventNo_EE0027");
        SYS_EVENT_NAME_WARNING.put("EE0028", "ele_sysEventNo_EE0028");
        SYS_EVENT_NAME_WARNING.put("EE0029", "ele_sysEventNo_EE0029");
        SYS_EVENT_NAME_WARNING.put("EE0030", "ele_sysEventNo_EE0030");
        SYS_EVENT_NAME_WARNING.put("EE0031", "ele_sysEventNo_EE0031");
        SYS_EVENT_NAME_WARNING.put("EE0032", "ele_sysEventNo_EE0032");

        SYS_EVENT_NAME_WARNING.put("EE0033", "ele_sysEventNo_EE0033");
        SYS_EVENT_NAME_WARNING.put("EE0034", "ele_sysEventNo_EE0034");
        SYS_EVENT_NAME_WARNING.put("EE0035", "ele_sysEventNo_EE0035");
        SYS_EVENT_NAME_WARNING.put("EE0036", "ele_sysEventNo_EE0036");
        SYS_EVENT_NAME_WARNING.put("EE0037", "ele_sysEventNo_EE0037");
        SYS_EVENT_NAME_WARNING.put("EE0038", "ele_sysEventNo_EE0038");
        SYS_EVENT_NAME_WARNING.put("EE0039", "ele_sysEventNo_EE0039");
        SYS_EVENT_NAME_WARNING.put("EE0040", "ele_sysEventNo_EE0040");
        SYS_EVENT_NAME_WARNING.put("EE0041", "ele_sysEventNo_EE0041");
        SYS_EVENT_NAME_WARNING.put("EE0042", "ele_sysEventNo_EE0042");
        SYS_EVENT_NAME_WARNING.put("EE0043", "ele_sysEventNo_EE0043");

        SYS_EVENT_NAME_WARNING.put("EE0044", "ele_sysEventNo_EE0044");
        SYS_EVENT_NAME_WARNING.put("EE0045", "ele_sysEventNo_EE0045");
        SYS_EVENT_NAME_WARNING.put("EE0046", "ele_sysEventNo_EE0046");
        SYS_EVENT_NAME_WARNING.put("EE0047", "ele_sysEventNo_EE0047");
        SYS_EVENT_NAME_WARNING.put("EE0048", "ele_sysEventNo_EE0048");
        SYS_EVENT_NAME_WARNING.put("EE0049", "ele_sysEventNo_EE0049");
        // EE0095 lines up with MQTT warning code 2204. EE0050 to EE0094 are absent, so a lookup
        // for them returns null.
        SYS_EVENT_NAME_WARNING.put("EE0095", "ele_sysEventNo_EE0095");

        // EE0099 to EE0102 line up with MQTT warning codes 2205, 2045, 2046 and 2206.
        SYS_EVENT_NAME_WARNING.put("EE0099", "ele_sysEventNo_EE0099");
        SYS_EVENT_NAME_WARNING.put("EE0100", "ele_sysEventNo_EE0100");
        SYS_EVENT_NAME_WARNING.put("EE0101", "ele_sysEventNo_EE0101");
        SYS_EVENT_NAME_WARNING.put("EE0102", "ele_sysEventNo_EE0102");

        // 告警事件
        SYS_EVENT_NAME_ALARM.put("EA0000", "ele_sysEventNo_EA0000");
        // Alarm keys use the EA prefix and run from EA0000 to EA0035 without gaps.
        SYS_EVENT_NAME_ALARM.put("EA0001", "ele_sysEventNo_EA0001");
        SYS_EVENT_NAME_ALARM.put("EA0002", "ele_sysEventNo_EA0002");
        SYS_EVENT_NAME_ALARM.put("EA0003", "ele_sysEventNo_EA0003");
        SYS_EVENT_NAME_ALARM.put("EA0004", "ele_sysEventNo_EA0004");
        SYS_EVENT_NAME_ALARM.put("EA0005", "ele_sysEventNo_EA0005");
        SYS_EVENT_NAME_ALARM.put("EA0006", "ele_sysEventNo_EA0006");
        SYS_EVENT_NAME_ALARM.put("EA0007", "ele_sysEventNo_EA0007");
        SYS_EVENT_NAME_ALARM.put("EA0008", "ele_sysEventNo_EA0008");
        SYS_EVENT_NAME_ALARM.put("EA0009", "ele_sysEventNo_EA0009");
        SYS_EVENT_NAME_ALARM.put("EA0010", "ele_sysEventNo_EA0010");

        SYS_EVENT_NAME_ALARM.put("EA0011", "ele_sysEventNo_EA0011");
        SYS_EVENT_NAME_ALARM.put("EA0012", "ele_sysEventNo_EA0012");
        SYS_EVENT_NAME_ALARM.put("EA0013", "ele_sysEventNo_EA0013");
        SYS_EVENT_NAME_ALARM.put("EA0014", "ele_sysEventNo_EA0014");
        SYS_EVENT_NAME_ALARM.put("EA0015", "ele_sysEventNo_EA0015");
        SYS_EVENT_NAME_ALARM.put("EA0016", "ele_sysEventNo_EA0016");
        SYS_EVENT_NAME_ALARM.put("EA0017", "ele_sysEventNo_EA0017");
        SYS_EVENT_NAME_ALARM.put("EA0018", "ele_sysEventNo_EA0018");
        SYS_EVENT_NAME_ALARM.put("EA0019", "ele_sysEventNo_EA0019");
        SYS_EVENT_NAME_ALARM.put("EA0020", "ele_sysEventNo_EA0020");
        SYS_EVENT_NAME_ALARM.put("EA0021", "ele_sysEventNo_EA0021");

        SYS_EVENT_NAME_ALARM.put("EA0022", "ele_sysEventNo_EA0022");
        SYS_EVENT_NAME_ALARM.put("EA0023", "ele_sysEventNo_EA0023");
        SYS_EVENT_NAME_ALARM.put("EA0024", "ele_sysEventNo_EA0024");
        SYS_EVENT_NAME_ALARM.put("EA0025", "ele_sysEventNo_EA0025");
        SYS_EVENT_NAME_ALARM.put("EA0026", "ele_sysEventNo_EA0026");
        SYS_EVENT_NAME_ALARM.put("EA0027", "ele_sysEventNo_EA0027");
        SYS_EVENT_NAME_ALARM.put("EA0028", "ele_sysEventNo_EA0028");
        SYS_EVENT_NAME_ALARM.put("EA0029", "ele_sysEventNo_EA0029");
        SYS_EVENT_NAME_ALARM.put("EA0030", "ele_sysEventNo_EA0030");
        SYS_EVENT_NAME_ALARM.put("EA0031", "ele_sysEventNo_EA0031");
        SYS_EVENT_NAME_ALARM.put("EA0032", "ele_sysEventNo_EA0032");

        SYS_EVENT_NAME_ALARM.put("EA0033", "ele_sysEventNo_EA0033");
        SYS_EVENT_NAME_ALARM.put("EA0034", "ele_sysEventNo_EA0034");
        SYS_EVENT_NAME_ALARM.put("EA0035", "ele_sysEventNo_EA0035");

        // EA0052 lines up only with software alarm code 700. Nothing maps to EA0036 through
        // EA0051.
        SYS_EVENT_NAME_ALARM.put("EA0052", "ele_sysEventNo_EA0052");

        // putAll copies the entries into the union. If two maps shared a key, the later call would
        // win, so alarm would override warning and warning would override normal. With the
        // distinct EN, EE and EA prefixes no key is overwritten today.
        SYS_EVENT_NAME.putAll(SYS_EVENT_NAME_NORMAL);
        SYS_EVENT_NAME.putAll(SYS_EVENT_NAME_WARNING);
        // After this call SYS_EVENT_NAME holds 168 entries: 76 normal, 55 warning and 37 alarm.
        // Being a HashMap, it iterates in no particular order, not the order of the puts.
        SYS_EVENT_NAME.putAll(SYS_EVENT_NAME_ALARM);
    }

    /**
     * The constructor sets no state, since every table is static. Creating an instance has no
     * effect on the maps.
     */
    public Ele4SystemEventConstants() {
    }

}
