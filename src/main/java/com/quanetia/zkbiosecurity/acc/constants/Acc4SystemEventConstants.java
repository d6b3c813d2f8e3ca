/*
 * Builds static lookup tables, once at class initialisation, that turn numeric device event codes
 * into per-severity sequence numbers, and sequence-based keys into name keys and alarm levels.
 * Three code tables, named MQTT, PUSH and SOFTWARE, exist for each of the normal, warning and
 * alarm severities, and their Integer values are the numbers used in the AN, AE and AA key
 * families. The name tables map keys such as AN0013 to name keys, and the three private
 * per-severity name maps are copied into the public SYS_EVENT_NAME once filled. Four static blocks
 * fill the maps and run in textual order.
 */
package com.quanetia.zkbiosecurity.acc.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * The class has no methods and no instance state, so callers read the public maps directly. A
 * HashMap.get on a code or key that was never put returns null rather than throwing, so every
 * lookup here has an absent case that the reader of the map must handle.
 */
public class Acc4SystemEventConstants {

    /**
     * Keys all lie between 1000 and 1208, and values cover 0 to 66 plus 101 to 105 and 110. The
     * value is not simply the code minus 1000: 1011 gives 11, but 1012 gives 102 and 1020 gives
     * 12.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_MQTT_NORMAL = new HashMap<>();
    /**
     * Keys lie between 2000 and 2205 and values cover 0 to 49 plus 95, 96 and 99. For example,
     * 2043 gives 16 but 2044 jumps to 96 before 2060 resumes the run at 17.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_MQTT_WARNING = new HashMap<>();
    /**
     * Keys lie between 3000 and 3205 and values cover 0 to 35 plus 54, which only 3129 produces.
     * The three MQTT tables use disjoint thousand ranges, so a code is found in at most one of
     * them.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_MQTT_ALARM = new HashMap<>();

    /**
     * Unlike the MQTT tables, several codes here share one value. For example, 0, 14 and 17 all
     * give 13, so a value cannot be turned back into a single device code.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_PUSH_NORMAL = new HashMap<>();
    /**
     * Keys run from 20 to 134 plus 5000 to 5026. Values repeat across codes; for example, 27, 30
     * and 34 all give 13.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_PUSH_WARNING = new HashMap<>();
    /**
     * No key in this table also appears in the PUSH normal or PUSH warning table, checked entry by
     * entry, so a lookup across the three PUSH tables matches at most once.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_PUSH_ALARM = new HashMap<>();

    /**
     * Holds a single entry, code 300, filled at the end of the normal block.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_SOFTWARE_NORMAL = new HashMap<>();
    /**
     * Holds the eleven codes 500 to 510, all filled at the end of the warning block.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_SOFTWARE_WARNING = new HashMap<>();
    /**
     * Holds a single entry, code 700, giving 52.
     */
    public static final Map<Integer, Integer> DEVICE_EVENT_SOFTWARE_ALARM = new HashMap<>();

    /**
     * Union of the three private name maps, 262 entries in all. The AN, AE and AA prefixes never
     * collide, so the merge loses no entry.
     */
    public static final Map<String, String> SYS_EVENT_NAME = new HashMap<>();
    /**
     * Only reachable through SYS_EVENT_NAME after the merge. Its keys run AN0000 to AN0107 plus
     * AN0110 and AN0114.
     */
    private static final Map<String, String> SYS_EVENT_NAME_NORMAL = new HashMap<>();
    /**
     * Keys form the full run AE0000 to AE0099 with no holes.
     */
    private static final Map<String, String> SYS_EVENT_NAME_WARNING = new HashMap<>();
    /**
     * Keys run AA0000 to AA0054 without AA0036, AA0049 and AA0050.
     */
    private static final Map<String, String> SYS_EVENT_NAME_ALARM = new HashMap<>();
    public static final Map<Integer, String> SYS_EVENT_NAME_MQTT = new HashMap<>();
    public static final Map<Integer, String> SYS_EVENT_NAME_PUSH = new HashMap<>();
    public static final Map<Integer, String> SYS_EVENT_NAME_SOFTWARE = new HashMap<>();
    /**
     * Keyed by the same 52 AA keys as the alarm name map. Every shown level is a short between 1
     * and 4.
     */
    public static final Map<String, Short> SYS_EVENT_ALARM_LEVEL = new HashMap<>();

    static {
        // 正常事件：设备事件码 -> AN 事件序号
        DEVICE_EVENT_MQTT_NORMAL.put(1000, 0);
        // Codes 1000 to 1011 map in step to 0 to 11; the run breaks just after this group.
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
        // 1012 is placed at 102, outside the consecutive run, and the run continues at 1020 with
        // 12. There is no entry for 1013 to 1019, so those codes return null.
        DEVICE_EVENT_MQTT_NORMAL.put(1012, 102);
        DEVICE_EVENT_MQTT_NORMAL.put(1020, 12);
        DEVICE_EVENT_MQTT_NORMAL.put(1021, 13);
        DEVICE_EVENT_MQTT_NORMAL.put(1022, 14);
        DEVICE_EVENT_MQTT_NORMAL.put(1023, 15);
        DEVICE_EVENT_MQTT_NORMAL.put(1024, 16);
        DEVICE_EVENT_MQTT_NORMAL.put(1025, 17);
        DEVICE_EVENT_MQTT_NORMAL.put(1026, 18);
        // 1027 gives 66, the highest value in the main run, while its neighbour 1026 gives 18.
        DEVICE_EVENT_MQTT_NORMAL.put(1027, 66);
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
        // No entry exists for 1073, so 1072 giving 31 is followed directly by 1074 giving 32.
        DEVICE_EVENT_MQTT_NORMAL.put(1074, 32);
        DEVICE_EVENT_MQTT_NORMAL.put(1075, 33);
        DEVICE_EVENT_MQTT_NORMAL.put(1076, 34);
        DEVICE_EVENT_MQTT_NORMAL.put(1077, 35);
        // 1078 gives 101, and with 1079 and 1080 giving 103 and 104 these codes use the 100-range
        // AN keys.
        DEVICE_EVENT_MQTT_NORMAL.put(1078, 101);
        DEVICE_EVENT_MQTT_NORMAL.put(1079, 103);
        DEVICE_EVENT_MQTT_NORMAL.put(1080, 104);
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
        // 1163 gives 105, breaking the 54, 55, 56 run that 1160 to 1162 follow.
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
        // 1208 gives 110, which matches the AN0110 key added separately in the name block.
        DEVICE_EVENT_MQTT_NORMAL.put(1208, 110);

        // PUSH codes start at 0 and share no numbering with the MQTT thousands, but each table is
        // its own map, so equal keys in different tables cannot clash. Traced: code 0 gives 13,
        // and AN0013 is the name key for it.
        DEVICE_EVENT_PUSH_NORMAL.put(0, 13);
        DEVICE_EVENT_PUSH_NORMAL.put(1, 22);
        DEVICE_EVENT_PUSH_NORMAL.put(2, 29);
        DEVICE_EVENT_PUSH_NORMAL.put(3, 15);
        DEVICE_EVENT_PUSH_NORMAL.put(4, 17);
        DEVICE_EVENT_PUSH_NORMAL.put(5, 21);
        DEVICE_EVENT_PUSH_NORMAL.put(6, 39);
        DEVICE_EVENT_PUSH_NORMAL.put(7, 40);
        DEVICE_EVENT_PUSH_NORMAL.put(8, 43);
        DEVICE_EVENT_PUSH_NORMAL.put(9, 44);
        DEVICE_EVENT_PUSH_NORMAL.put(10, 26);
        DEVICE_EVENT_PUSH_NORMAL.put(11, 27);
        DEVICE_EVENT_PUSH_NORMAL.put(12, 45);
        DEVICE_EVENT_PUSH_NORMAL.put(13, 46);
        // 14 repeats the value 13 already given to 0, and 17 repeats it again below.
        DEVICE_EVENT_PUSH_NORMAL.put(14, 13);
        DEVICE_EVENT_PUSH_NORMAL.put(15, 15);
        DEVICE_EVENT_PUSH_NORMAL.put(16, 22);
        DEVICE_EVENT_PUSH_NORMAL.put(17, 13);
        DEVICE_EVENT_PUSH_NORMAL.put(18, 29);
        DEVICE_EVENT_PUSH_NORMAL.put(19, 29);
        // Codes 26, 32 and 51 all collapse to 18.
        DEVICE_EVENT_PUSH_NORMAL.put(26, 18);
        DEVICE_EVENT_PUSH_NORMAL.put(32, 18);
        DEVICE_EVENT_PUSH_NORMAL.put(51, 18);
        DEVICE_EVENT_PUSH_NORMAL.put(57, 5);
        DEVICE_EVENT_PUSH_NORMAL.put(72, 68);
        DEVICE_EVENT_PUSH_NORMAL.put(132, 63);
        DEVICE_EVENT_PUSH_NORMAL.put(133, 74);
        // Codes 200 to 252 are listed almost consecutively, but 210 and 244 sit in the PUSH alarm
        // table and 238 has no entry in any table.
        DEVICE_EVENT_PUSH_NORMAL.put(200, 19);
        DEVICE_EVENT_PUSH_NORMAL.put(201, 20);
        DEVICE_EVENT_PUSH_NORMAL.put(202, 12);
        DEVICE_EVENT_PUSH_NORMAL.put(203, 15);
        DEVICE_EVENT_PUSH_NORMAL.put(204, 23);
        DEVICE_EVENT_PUSH_NORMAL.put(205, 28);
        // 206 gives 0, the first AN key, even though PUSH code 0 itself gives 13.
        DEVICE_EVENT_PUSH_NORMAL.put(206, 0);
        DEVICE_EVENT_PUSH_NORMAL.put(207, 84);
        DEVICE_EVENT_PUSH_NORMAL.put(208, 16);
        DEVICE_EVENT_PUSH_NORMAL.put(209, 49);
        DEVICE_EVENT_PUSH_NORMAL.put(211, 91);
        DEVICE_EVENT_PUSH_NORMAL.put(212, 75);
        DEVICE_EVENT_PUSH_NORMAL.put(213, 76);
        DEVICE_EVENT_PUSH_NORMAL.put(214, 58);
        DEVICE_EVENT_PUSH_NORMAL.put(215, 94);
        DEVICE_EVENT_PUSH_NORMAL.put(216, 92);
        DEVICE_EVENT_PUSH_NORMAL.put(217, 57);
        DEVICE_EVENT_PUSH_NORMAL.put(218, 85);
        DEVICE_EVENT_PUSH_NORMAL.put(219, 93);
        DEVICE_EVENT_PUSH_NORMAL.put(220, 37);
        DEVICE_EVENT_PUSH_NORMAL.put(221, 38);
        DEVICE_EVENT_PUSH_NORMAL.put(222, 47);
        DEVICE_EVENT_PUSH_NORMAL.put(223, 48);
        DEVICE_EVENT_PUSH_NORMAL.put(224, 71);
        // 225 and 226 give 106 and 107, the two highest keys in the consecutive AN run.
        DEVICE_EVENT_PUSH_NORMAL.put(225, 106);
        DEVICE_EVENT_PUSH_NORMAL.put(226, 107);
        DEVICE_EVENT_PUSH_NORMAL.put(227, 89);
        DEVICE_EVENT_PUSH_NORMAL.put(228, 90);
        DEVICE_EVENT_PUSH_NORMAL.put(229, 24);
        DEVICE_EVENT_PUSH_NORMAL.put(230, 25);
        DEVICE_EVENT_PUSH_NORMAL.put(231, 95);
        DEVICE_EVENT_PUSH_NORMAL.put(232, 86);
        DEVICE_EVENT_PUSH_NORMAL.put(233, 41);
        DEVICE_EVENT_PUSH_NORMAL.put(234, 42);
        DEVICE_EVENT_PUSH_NORMAL.put(235, 67);
        DEVICE_EVENT_PUSH_NORMAL.put(236, 9);
        DEVICE_EVENT_PUSH_NORMAL.put(237, 54);
        DEVICE_EVENT_PUSH_NORMAL.put(239, 69);
        DEVICE_EVENT_PUSH_NORMAL.put(240, 70);
        DEVICE_EVENT_PUSH_NORMAL.put(241, 72);
        DEVICE_EVENT_PUSH_NORMAL.put(242, 73);
        DEVICE_EVENT_PUSH_NORMAL.put(243, 36);
        DEVICE_EVENT_PUSH_NORMAL.put(245, 2);
        DEVICE_EVENT_PUSH_NORMAL.put(246, 3);
        DEVICE_EVENT_PUSH_NORMAL.put(247, 55);
        DEVICE_EVENT_PUSH_NORMAL.put(248, 1);
        DEVICE_EVENT_PUSH_NORMAL.put(249, 59);
        DEVICE_EVENT_PUSH_NORMAL.put(250, 60);
        DEVICE_EVENT_PUSH_NORMAL.put(251, 61);
        DEVICE_EVENT_PUSH_NORMAL.put(252, 62);
        // The 4000 codes do not follow any arithmetic rule. For example, 4000 gives 32, 4001 gives
        // 87 and 4008 gives 11.
        DEVICE_EVENT_PUSH_NORMAL.put(4000, 32);
        DEVICE_EVENT_PUSH_NORMAL.put(4001, 87);
        DEVICE_EVENT_PUSH_NORMAL.put(4002, 77);
        DEVICE_EVENT_PUSH_NORMAL.put(4003, 78);
        DEVICE_EVENT_PUSH_NORMAL.put(4004, 79);
        DEVICE_EVENT_PUSH_NORMAL.put(4005, 80);
        DEVICE_EVENT_PUSH_NORMAL.put(4006, 81);
        DEVICE_EVENT_PUSH_NORMAL.put(4007, 88);
        DEVICE_EVENT_PUSH_NORMAL.put(4008, 11);
        DEVICE_EVENT_PUSH_NORMAL.put(4009, 97);
        DEVICE_EVENT_PUSH_NORMAL.put(4010, 82);
        DEVICE_EVENT_PUSH_NORMAL.put(4011, 96);
        DEVICE_EVENT_PUSH_NORMAL.put(4012, 83);
        DEVICE_EVENT_PUSH_NORMAL.put(4013, 98);
        DEVICE_EVENT_PUSH_NORMAL.put(4014, 100);
        // 4020 gives 114, whose key AN0114 is one of the two AN keys outside the 0 to 107 run.
        DEVICE_EVENT_PUSH_NORMAL.put(4020, 114);
        // The only SOFTWARE normal entry, code 300, gives 99 and is filled here alongside the PUSH
        // codes.
        DEVICE_EVENT_SOFTWARE_NORMAL.put(300, 99);
    }

    static {
        // 警告事件：设备事件码 -> AE 事件序号
        DEVICE_EVENT_MQTT_WARNING.put(2000, 0);
        // Warning codes follow the same pattern as the normal MQTT table, in grouped decades
        // starting at 2000.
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
        // 2044 jumps to 96, so the AE value alone does not tell which decade a code came from.
        DEVICE_EVENT_MQTT_WARNING.put(2044, 96);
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
        // 2100 is the only entry in the 2100s and gives 27, linking the 2060 run ending at 26 to
        // the 2120 run starting at 28.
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
        // 2204 and 2205 give 95 and 99. With AE0099 being the last warning key, 99 is the highest
        // warning value any table produces.
        DEVICE_EVENT_MQTT_WARNING.put(2204, 95);
        DEVICE_EVENT_MQTT_WARNING.put(2205, 99);

        // Warning PUSH codes are scattered between 20 and 134; a missing code such as 26 or 46
        // returns null here.
        DEVICE_EVENT_PUSH_WARNING.put(20, 35);
        DEVICE_EVENT_PUSH_WARNING.put(21, 8);
        DEVICE_EVENT_PUSH_WARNING.put(22, 34);
        DEVICE_EVENT_PUSH_WARNING.put(23, 30);
        DEVICE_EVENT_PUSH_WARNING.put(24, 28);
        DEVICE_EVENT_PUSH_WARNING.put(25, 29);
        // 27, 30 and 34 all give 13, and 29, 33 and 53 all give 14, so several PUSH warning codes
        // share one AE key.
        DEVICE_EVENT_PUSH_WARNING.put(27, 13);
        DEVICE_EVENT_PUSH_WARNING.put(29, 14);
        DEVICE_EVENT_PUSH_WARNING.put(30, 13);
        DEVICE_EVENT_PUSH_WARNING.put(31, 35);
        DEVICE_EVENT_PUSH_WARNING.put(33, 14);
        DEVICE_EVENT_PUSH_WARNING.put(34, 13);
        DEVICE_EVENT_PUSH_WARNING.put(35, 8);
        DEVICE_EVENT_PUSH_WARNING.put(36, 93);
        DEVICE_EVENT_PUSH_WARNING.put(37, 7);
        DEVICE_EVENT_PUSH_WARNING.put(38, 31);
        DEVICE_EVENT_PUSH_WARNING.put(39, 32);
        DEVICE_EVENT_PUSH_WARNING.put(40, 20);
        DEVICE_EVENT_PUSH_WARNING.put(41, 17);
        DEVICE_EVENT_PUSH_WARNING.put(42, 27);
        DEVICE_EVENT_PUSH_WARNING.put(43, 16);
        DEVICE_EVENT_PUSH_WARNING.put(44, 18);
        DEVICE_EVENT_PUSH_WARNING.put(45, 19);
        DEVICE_EVENT_PUSH_WARNING.put(47, 49);
        DEVICE_EVENT_PUSH_WARNING.put(48, 20);
        // 21, 35 and 49 all give 8, and 20, 31 and 50 all give 35.
        DEVICE_EVENT_PUSH_WARNING.put(49, 8);
        DEVICE_EVENT_PUSH_WARNING.put(50, 35);
        DEVICE_EVENT_PUSH_WARNING.put(52, 20);
        DEVICE_EVENT_PUSH_WARNING.put(53, 14);
        DEVICE_EVENT_PUSH_WARNING.put(55, 4);
        DEVICE_EVENT_PUSH_WARNING.put(56, 90);
        DEVICE_EVENT_PUSH_WARNING.put(59, 91);
        DEVICE_EVENT_PUSH_WARNING.put(60, 52);
        DEVICE_EVENT_PUSH_WARNING.put(61, 89);
        DEVICE_EVENT_PUSH_WARNING.put(62, 50);
        DEVICE_EVENT_PUSH_WARNING.put(63, 33);
        DEVICE_EVENT_PUSH_WARNING.put(64, 9);
        DEVICE_EVENT_PUSH_WARNING.put(65, 10);
        DEVICE_EVENT_PUSH_WARNING.put(66, 51);
        DEVICE_EVENT_PUSH_WARNING.put(67, 92);
        DEVICE_EVENT_PUSH_WARNING.put(68, 53);
        DEVICE_EVENT_PUSH_WARNING.put(69, 54);
        DEVICE_EVENT_PUSH_WARNING.put(70, 85);
        DEVICE_EVENT_PUSH_WARNING.put(71, 86);
        DEVICE_EVENT_PUSH_WARNING.put(73, 41);
        DEVICE_EVENT_PUSH_WARNING.put(74, 42);
        DEVICE_EVENT_PUSH_WARNING.put(75, 21);
        DEVICE_EVENT_PUSH_WARNING.put(76, 37);
        DEVICE_EVENT_PUSH_WARNING.put(77, 0);
        DEVICE_EVENT_PUSH_WARNING.put(78, 1);
        DEVICE_EVENT_PUSH_WARNING.put(79, 2);
        DEVICE_EVENT_PUSH_WARNING.put(80, 46);
        // 104 and 134 are the only PUSH warning codes above 80 and below 5000.
        DEVICE_EVENT_PUSH_WARNING.put(104, 87);
        DEVICE_EVENT_PUSH_WARNING.put(134, 47);
        // 5000 to 5020 map in step to 55 to 75, so in this range the value is the code minus 4945,
        // e.g. 5010 gives 65. 5021 breaks the step with 88, and 5023 has no entry.
        DEVICE_EVENT_PUSH_WARNING.put(5000, 55);
        DEVICE_EVENT_PUSH_WARNING.put(5001, 56);
        DEVICE_EVENT_PUSH_WARNING.put(5002, 57);
        DEVICE_EVENT_PUSH_WARNING.put(5003, 58);
        DEVICE_EVENT_PUSH_WARNING.put(5004, 59);
        DEVICE_EVENT_PUSH_WARNING.put(5005, 60);
        DEVICE_EVENT_PUSH_WARNING.put(5006, 61);
        DEVICE_EVENT_PUSH_WARNING.put(5007, 62);
        DEVICE_EVENT_PUSH_WARNING.put(5008, 63);
        DEVICE_EVENT_PUSH_WARNING.put(5009, 64);
        DEVICE_EVENT_PUSH_WARNING.put(5010, 65);
        DEVICE_EVENT_PUSH_WARNING.put(5011, 66);
        DEVICE_EVENT_PUSH_WARNING.put(5012, 67);
        DEVICE_EVENT_PUSH_WARNING.put(5013, 68);
        DEVICE_EVENT_PUSH_WARNING.put(5014, 69);
        DEVICE_EVENT_PUSH_WARNING.put(5015, 70);
        DEVICE_EVENT_PUSH_WARNING.put(5016, 71);
        DEVICE_EVENT_PUSH_WARNING.put(5017, 72);
        DEVICE_EVENT_PUSH_WARNING.put(5018, 73);
        DEVICE_EVENT_PUSH_WARNING.put(5019, 74);
        DEVICE_EVENT_PUSH_WARNING.put(5020, 75);
        DEVICE_EVENT_PUSH_WARNING.put(5021, 88);
        DEVICE_EVENT_PUSH_WARNING.put(5022, 76);
        // 5024 to 5026 give 96 to 98, reusing the step pattern with a different offset.
        DEVICE_EVENT_PUSH_WARNING.put(5024, 96);
        DEVICE_EVENT_PUSH_WARNING.put(5025, 97);
        DEVICE_EVENT_PUSH_WARNING.put(5026, 98);
        // SOFTWARE warning codes 500 to 510 mostly give 77 to 85. 501 gives 14, the same key
        // reached by MQTT 2041 and PUSH 29, 33 and 53.
        DEVICE_EVENT_SOFTWARE_WARNING.put(500, 77);
        DEVICE_EVENT_SOFTWARE_WARNING.put(501, 14);
        DEVICE_EVENT_SOFTWARE_WARNING.put(502, 78);
        DEVICE_EVENT_SOFTWARE_WARNING.put(503, 79);
        DEVICE_EVENT_SOFTWARE_WARNING.put(504, 80);
        DEVICE_EVENT_SOFTWARE_WARNING.put(505, 81);
        DEVICE_EVENT_SOFTWARE_WARNING.put(506, 82);
        // 507 gives 94 and places it between 82 and 83, so the run is not monotone.
        DEVICE_EVENT_SOFTWARE_WARNING.put(507, 94);
        DEVICE_EVENT_SOFTWARE_WARNING.put(508, 83);
        DEVICE_EVENT_SOFTWARE_WARNING.put(509, 84);
        DEVICE_EVENT_SOFTWARE_WARNING.put(510, 85);
    }

    static {
        // 告警事件：设备事件码 -> AA 事件序号
        DEVICE_EVENT_MQTT_ALARM.put(3000, 0);
        // Alarm codes group in decades from 3000. 3000 gives 0, and AA0000 carries level 3 in the
        // level block.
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
        // 3129 gives 54, the highest AA key, while 3126 to 3128 have no entry.
        DEVICE_EVENT_MQTT_ALARM.put(3129, 54);
        DEVICE_EVENT_MQTT_ALARM.put(3200, 30);
        DEVICE_EVENT_MQTT_ALARM.put(3201, 31);
        DEVICE_EVENT_MQTT_ALARM.put(3202, 32);
        DEVICE_EVENT_MQTT_ALARM.put(3203, 33);
        DEVICE_EVENT_MQTT_ALARM.put(3204, 34);
        DEVICE_EVENT_MQTT_ALARM.put(3205, 35);


        // PUSH alarm codes, like PUSH warning ones, repeat values. 54 gives 4, and AA0004 carries
        // level 4.
        DEVICE_EVENT_PUSH_ALARM.put(28, 24);
        DEVICE_EVENT_PUSH_ALARM.put(54, 4);
        DEVICE_EVENT_PUSH_ALARM.put(58, 51);
        DEVICE_EVENT_PUSH_ALARM.put(100, 6);
        DEVICE_EVENT_PUSH_ALARM.put(101, 7);
        DEVICE_EVENT_PUSH_ALARM.put(102, 25);

        // 103 repeats the value 7 already given to 101.
        DEVICE_EVENT_PUSH_ALARM.put(103, 7);
        DEVICE_EVENT_PUSH_ALARM.put(105, 15);
        DEVICE_EVENT_PUSH_ALARM.put(106, 0);
        DEVICE_EVENT_PUSH_ALARM.put(107, 1);
        DEVICE_EVENT_PUSH_ALARM.put(108, 14);
        DEVICE_EVENT_PUSH_ALARM.put(109, 10);
        DEVICE_EVENT_PUSH_ALARM.put(110, 8);
        DEVICE_EVENT_PUSH_ALARM.put(111, 2);
        DEVICE_EVENT_PUSH_ALARM.put(112, 9);
        DEVICE_EVENT_PUSH_ALARM.put(113, 26);
        DEVICE_EVENT_PUSH_ALARM.put(114, 16);
        DEVICE_EVENT_PUSH_ALARM.put(115, 17);
        DEVICE_EVENT_PUSH_ALARM.put(116, 18);
        DEVICE_EVENT_PUSH_ALARM.put(117, 19);
        DEVICE_EVENT_PUSH_ALARM.put(118, 20);
        DEVICE_EVENT_PUSH_ALARM.put(119, 21);
        DEVICE_EVENT_PUSH_ALARM.put(120, 22);
        DEVICE_EVENT_PUSH_ALARM.put(121, 23);


        // 150 to 155 give 33, 34, 30, 31, 48 and 47, so the order of codes does not follow the
        // order of AA keys.
        DEVICE_EVENT_PUSH_ALARM.put(150, 33);
        DEVICE_EVENT_PUSH_ALARM.put(151, 34);
        DEVICE_EVENT_PUSH_ALARM.put(152, 30);
        DEVICE_EVENT_PUSH_ALARM.put(153, 31);
        DEVICE_EVENT_PUSH_ALARM.put(154, 48);
        DEVICE_EVENT_PUSH_ALARM.put(155, 47);
        // 210 and 244 are the two 200-range PUSH codes kept out of the normal table; they give 28
        // and 29.
        DEVICE_EVENT_PUSH_ALARM.put(210, 28);
        DEVICE_EVENT_PUSH_ALARM.put(244, 29);
        // 6000 to 6010 mostly map in step to 37 to 46. 6005 gives 27 instead, and the step resumes
        // at 6006 with 42.
        DEVICE_EVENT_PUSH_ALARM.put(6000, 37);
        DEVICE_EVENT_PUSH_ALARM.put(6001, 38);
        DEVICE_EVENT_PUSH_ALARM.put(6002, 39);
        DEVICE_EVENT_PUSH_ALARM.put(6003, 40);
        DEVICE_EVENT_PUSH_ALARM.put(6004, 41);
        DEVICE_EVENT_PUSH_ALARM.put(6005, 27);
        DEVICE_EVENT_PUSH_ALARM.put(6006, 42);
        DEVICE_EVENT_PUSH_ALARM.put(6007, 43);
        DEVICE_EVENT_PUSH_ALARM.put(6008, 44);
        DEVICE_EVENT_PUSH_ALARM.put(6009, 45);
        DEVICE_EVENT_PUSH_ALARM.put(6010, 46);
        // 6014 gives 53, and 6011 to 6013 have no entry.
        DEVICE_EVENT_PUSH_ALARM.put(6014, 53);
        // The only SOFTWARE alarm entry, 700, gives 52, whose AA0052 key has level 2.
        DEVICE_EVENT_SOFTWARE_ALARM.put(700, 52);
    }

    static {
        // 系统事件编号 -> 国际化名称键
        SYS_EVENT_NAME_NORMAL.put("AN0000", "acc_sysEventNo_AN0000");
        // Each key is a severity prefix and a four-digit zero-padded number, and its name key is
        // the same text after acc_sysEventNo_. Every value in the three normal code tables,
        // written this way after AN, is present as a key here.
        SYS_EVENT_NAME_NORMAL.put("AN0001", "acc_sysEventNo_AN0001");
        SYS_EVENT_NAME_NORMAL.put("AN0002", "acc_sysEventNo_AN0002");
        SYS_EVENT_NAME_NORMAL.put("AN0003", "acc_sysEventNo_AN0003");
        SYS_EVENT_NAME_NORMAL.put("AN0004", "acc_sysEventNo_AN0004");
        SYS_EVENT_NAME_NORMAL.put("AN0005", "acc_sysEventNo_AN0005");
        SYS_EVENT_NAME_NORMAL.put("AN0006", "acc_sysEventNo_AN0006");
        SYS_EVENT_NAME_NORMAL.put("AN0007", "acc_sysEventNo_AN0007");
        SYS_EVENT_NAME_NORMAL.put("AN0008", "acc_sysEventNo_AN0008");
        SYS_EVENT_NAME_NORMAL.put("AN0009", "acc_sysEventNo_AN0009");
        SYS_EVENT_NAME_NORMAL.put("AN0010", "acc_sysEventNo_AN0010");
        SYS_EVENT_NAME_NORMAL.put("AN0011", "acc_sysEventNo_AN0011");
        SYS_EVENT_NAME_NORMAL.put("AN0012", "acc_sysEventNo_AN0012");
        SYS_EVENT_NAME_NORMAL.put("AN0013", "acc_sysEventNo_AN0013");
        SYS_EVENT_NAME_NORMAL.put("AN0014", "acc_sysEventNo_AN0014");
        SYS_EVENT_NAME_NORMAL.put("AN0015", "acc_sysEventNo_AN0015");
        SYS_EVENT_NAME_NORMAL.put("AN0016", "acc_sysEventNo_AN0016");
        SYS_EVENT_NAME_NORMAL.put("AN0017", "acc_sysEventNo_AN0017");
        SYS_EVENT_NAME_NORMAL.put("AN0018", "acc_sysEventNo_AN0018");
        SYS_EVENT_NAME_NORMAL.put("AN0019", "acc_sysEventNo_AN0019");
        SYS_EVENT_NAME_NORMAL.put("AN0020", "acc_sysEventNo_AN0020");
        SYS_EVENT_NAME_NORMAL.put("AN0021", "acc_sysEventNo_AN0021");
        SYS_EVENT_NAME_NORMAL.put("AN0022", "acc_sysEventNo_AN0022");
        SYS_EVENT_NAME_NORMAL.put("AN0023", "acc_sysEventNo_AN0023");
        SYS_EVENT_NAME_NORMAL.put("AN0024", "acc_sysEventNo_AN0024");
        SYS_EVENT_NAME_NORMAL.put("AN0025", "acc_sysEventNo_AN0025");
        SYS_EVENT_NAME_NORMAL.put("AN0026", "acc_sysEventNo_AN0026");
        SYS_EVENT_NAME_NORMAL.put("AN0027", "acc_sysEventNo_AN0027");
        SYS_EVENT_NAME_NORMAL.put("AN0028", "acc_sysEventNo_AN0028");
        SYS_EVENT_NAME_NORMAL.put("AN0029", "acc_sysEventNo_AN0029");

        // The key set continues in step with no holes from AN0000 up to AN0107.
        SYS_EVENT_NAME_NORMAL.put("AN0030", "acc_sysEventNo_AN0030");
        SYS_EVENT_NAME_NORMAL.put("AN0031", "acc_sysEventNo_AN0031");
        SYS_EVENT_NAME_NORMAL.put("AN0032", "acc_sysEventNo_AN0032");
        SYS_EVENT_NAME_NORMAL.put("AN0033", "acc_sysEventNo_AN0033");
        SYS_EVENT_NAME_NORMAL.put("AN0034", "acc_sysEventNo_AN0034");
        SYS_EVENT_NAME_NORMAL.put("AN0035", "acc_sysEventNo_AN0035");
        SYS_EVENT_NAME_NORMAL.put("AN0036", "acc_sysEventNo_AN0036");
        SYS_EVENT_NAME_NORMAL.put("AN0037", "acc_sysEventNo_AN0037");

        SYS_EVENT_NAME_NORMAL.put("AN0038", "acc_sysEventNo_AN0038");
        SYS_EVENT_NAME_NORMAL.put("AN0039", "acc_sysEventNo_AN0039");
        SYS_EVENT_NAME_NORMAL.put("AN0040", "acc_sysEventNo_AN0040");
        SYS_EVENT_NAME_NORMAL.put("AN0041", "acc_sysEventNo_AN0041");
        SYS_EVENT_NAME_NORMAL.put("AN0042", "acc_sysEventNo_AN0042");
        SYS_EVENT_NAME_NORMAL.put("AN0043", "acc_sysEventNo_AN0043");
        SYS_EVENT_NAME_NORMAL.put("AN0044", "acc_sysEventNo_AN0044");
        SYS_EVENT_NAME_NORMAL.put("AN0045", "acc_sysEventNo_AN0045");
        SYS_EVENT_NAME_NORMAL.put("AN0046", "acc_sysEventNo_AN0046");
        SYS_EVENT_NAME_NORMAL.put("AN0047", "acc_sysEventNo_AN0047");
        SYS_EVENT_NAME_NORMAL.put("AN0048", "acc_sysEventNo_AN0048");
        SYS_EVENT_NAME_NORMAL.put("AN0049", "acc_sysEventNo_AN0049");

        SYS_EVENT_NAME_NORMAL.put("AN0050", "acc_sysEventNo_AN0050");
        SYS_EVENT_NAME_NORMAL.put("AN0051", "acc_sysEventNo_AN0051");
        SYS_EVENT_NAME_NORMAL.put("AN0052", "acc_sysEventNo_AN0052");
        SYS_EVENT_NAME_NORMAL.put("AN0053", "acc_sysEventNo_AN0053");
        SYS_EVENT_NAME_NORMAL.put("AN0054", "acc_sysEventNo_AN0054");
        SYS_EVENT_NAME_NORMAL.put("AN0055", "acc_sysEventNo_AN0055");
        SYS_EVENT_NAME_NORMAL.put("AN0056", "acc_sysEventNo_AN0056");
        SYS_EVENT_NAME_NORMAL.put("AN0057", "acc_sysEventNo_AN0057");

        SYS_EVENT_NAME_NORMAL.put("AN0058", "acc_sysEventNo_AN0058");
        SYS_EVENT_NAME_NORMAL.put("AN0059", "acc_sysEventNo_AN0059");
        SYS_EVENT_NAME_NORMAL.put("AN0060", "acc_sysEventNo_AN0060");
        SYS_EVENT_NAME_NORMAL.put("AN0061", "acc_sysEventNo_AN0061");
        SYS_EVENT_NAME_NORMAL.put("AN0062", "acc_sysEventNo_AN0062");
        SYS_EVENT_NAME_NORMAL.put("AN0063", "acc_sysEventNo_AN0063");
        SYS_EVENT_NAME_NORMAL.put("AN0064", "acc_sysEventNo_AN0064");
        SYS_EVENT_NAME_NORMAL.put("AN0065", "acc_sysEventNo_AN0065");

        SYS_EVENT_NAME_NORMAL.put("AN0066", "acc_sysEventNo_AN0066");
        SYS_EVENT_NAME_NORMAL.put("AN0067", "acc_sysEventNo_AN0067");
        SYS_EVENT_NAME_NORMAL.put("AN0068", "acc_sysEventNo_AN0068");
        SYS_EVENT_NAME_NORMAL.put("AN0069", "acc_sysEventNo_AN0069");
        SYS_EVENT_NAME_NORMAL.put("AN0070", "acc_sysEventNo_AN0070");
        SYS_EVENT_NAME_NORMAL.put("AN0071", "acc_sysEventNo_AN0071");
        SYS_EVENT_NAME_NORMAL.put("AN0072", "acc_sysEventNo_AN0072");
        SYS_EVENT_NAME_NORMAL.put("AN0073", "acc_sysEventNo_AN0073");

        SYS_EVENT_NAME_NORMAL.put("AN0074", "acc_sysEventNo_AN0074");
        SYS_EVENT_NAME_NORMAL.put("AN0075", "acc_sysEventNo_AN0075");
        SYS_EVENT_NAME_NORMAL.put("AN0076", "acc_sysEventNo_AN0076");
        SYS_EVENT_NAME_NORMAL.put("AN0077", "acc_sysEventNo_AN0077");
        SYS_EVENT_NAME_NORMAL.put("AN0078", "acc_sysEventNo_AN0078");
        SYS_EVENT_NAME_NORMAL.put("AN0079", "acc_sysEventNo_AN0079");
        SYS_EVENT_NAME_NORMAL.put("AN0080", "acc_sysEventNo_AN0080");
        SYS_EVENT_NAME_NORMAL.put("AN0081", "acc_sysEventNo_AN0081");

        SYS_EVENT_NAME_NORMAL.put("AN0082", "acc_sysEventNo_AN0082");
        SYS_EVENT_NAME_NORMAL.put("AN0083", "acc_sysEventNo_AN0083");
        SYS_EVENT_NAME_NORMAL.put("AN0084", "acc_sysEventNo_AN0084");
        SYS_EVENT_NAME_NORMAL.put("AN0085", "acc_sysEventNo_AN0085");
        SYS_EVENT_NAME_NORMAL.put("AN0086", "acc_sysEventNo_AN0086");
        SYS_EVENT_NAME_NORMAL.put("AN0087", "acc_sysEventNo_AN0087");
        SYS_EVENT_NAME_NORMAL.put("AN0088", "acc_sysEventNo_AN0088");
        SYS_EVENT_NAME_NORMAL.put("AN0089", "acc_sysEventNo_AN0089");

        SYS_EVENT_NAME_NORMAL.put("AN0090", "acc_sysEventNo_AN0090");
        SYS_EVENT_NAME_NORMAL.put("AN0091", "acc_sysEventNo_AN0091");
        SYS_EVENT_NAME_NORMAL.put("AN0092", "acc_sysEventNo_AN0092");
        SYS_EVENT_NAME_NORMAL.put("AN0093", "acc_sysEventNo_AN0093");
        SYS_EVENT_NAME_NORMAL.put("AN0094", "acc_sysEventNo_AN0094");
        SYS_EVENT_NAME_NORMAL.put("AN0095", "acc_sysEventNo_AN0095");
        SYS_EVENT_NAME_NORMAL.put("AN0096", "acc_sysEventNo_AN0096");
        SYS_EVENT_NAME_NORMAL.put("AN0097", "acc_sysEventNo_AN0097");

        SYS_EVENT_NAME_NORMAL.put("AN0098", "acc_sysEventNo_AN0098");
        SYS_EVENT_NAME_NORMAL.put("AN0099", "acc_sysEventNo_AN0099");
        // AN0100 to AN0107 are the keys reached by codes such as 4014, 1078, 1012, 1079, 1080,
        // 1163, 225 and 226.
        SYS_EVENT_NAME_NORMAL.put("AN0100", "acc_sysEventNo_AN0100");
        SYS_EVENT_NAME_NORMAL.put("AN0101", "acc_sysEventNo_AN0101");
        SYS_EVENT_NAME_NORMAL.put("AN0102", "acc_sysEventNo_AN0102");
        SYS_EVENT_NAME_NORMAL.put("AN0103", "acc_sysEventNo_AN0103");

        SYS_EVENT_NAME_NORMAL.put("AN0104", "acc_sysEventNo_AN0104");
        SYS_EVENT_NAME_NORMAL.put("AN0105", "acc_sysEventNo_AN0105");
        SYS_EVENT_NAME_NORMAL.put("AN0106", "acc_sysEventNo_AN0106");
        SYS_EVENT_NAME_NORMAL.put("AN0107", "acc_sysEventNo_AN0107");

        // AN0110 and AN0114 stand outside the run and pair with codes 1208 and 4020. AN0108,
        // AN0109 and AN0111 to AN0113 have no name key.
        SYS_EVENT_NAME_NORMAL.put("AN0110", "acc_sysEventNo_AN0110");
        SYS_EVENT_NAME_NORMAL.put("AN0114", "acc_sysEventNo_AN0114");

        // The AE keys run from AE0000 to AE0099 with no holes, so any value 0 to 99 from the
        // warning code tables finds a name key.
        SYS_EVENT_NAME_WARNING.put("AE0000", "acc_sysEventNo_AE0000");
        SYS_EVENT_NAME_WARNING.put("AE0001", "acc_sysEventNo_AE0001");
        SYS_EVENT_NAME_WARNING.put("AE0002", "acc_sysEventNo_AE0002");
        SYS_EVENT_NAME_WARNING.put("AE0003", "acc_sysEventNo_AE0003");
        SYS_EVENT_NAME_WARNING.put("AE0004", "acc_sysEventNo_AE0004");
        SYS_EVENT_NAME_WARNING.put("AE0005", "acc_sysEventNo_AE0005");
        SYS_EVENT_NAME_WARNING.put("AE0006", "acc_sysEventNo_AE0006");
        SYS_EVENT_NAME_WARNING.put("AE0007", "acc_sysEventNo_AE0007");

        SYS_EVENT_NAME_WARNING.put("AE0008", "acc_sysEventNo_AE0008");
        SYS_EVENT_NAME_WARNING.put("AE0009", "acc_sysEventNo_AE0009");
        SYS_EVENT_NAME_WARNING.put("AE0010", "acc_sysEventNo_AE0010");
        SYS_EVENT_NAME_WARNING.put("AE0011", "acc_sysEventNo_AE0011");
        SYS_EVENT_NAME_WARNING.put("AE0012", "acc_sysEventNo_AE0012");
        SYS_EVENT_NAME_WARNING.put("AE0013", "acc_sysEventNo_AE0013");
        SYS_EVENT_NAME_WARNING.put("AE0014", "acc_sysEventNo_AE0014");
        SYS_EVENT_NAME_WARNING.put("AE0015", "acc_sysEventNo_AE0015");

        SYS_EVENT_NAME_WARNING.put("AE0016", "acc_sysEventNo_AE0016");
        SYS_EVENT_NAME_WARNING.put("AE0017", "acc_sysEventNo_AE0017");
        SYS_EVENT_NAME_WARNING.put("AE0018", "acc_sysEventNo_AE0018");
        SYS_EVENT_NAME_WARNING.put("AE0019", "acc_sysEventNo_AE0019");
        SYS_EVENT_NAME_WARNING.put("AE0020", "acc_sysEventNo_AE0020");
        SYS_EVENT_NAME_WARNING.put("AE0021", "acc_sysEventNo_AE0021");
        SYS_EVENT_NAME_WARNING.put("AE0022", "acc_sysEventNo_AE0022");
        SYS_EVENT_NAME_WARNING.put("AE0023", "acc_sysEventNo_AE0023");

        SYS_EVENT_NAME_WARNING.put("AE0024", "acc_sysEventNo_AE0024");
        SYS_EVENT_NAME_WARNING.put("AE0025", "acc_sysEventNo_AE0025");
        SYS_EVENT_NAME_WARNING.put("AE0026", "acc_sysEventNo_AE0026");
        SYS_EVENT_NAME_WARNING.put("AE0027", "acc_sysEventNo_AE0027");
        SYS_EVENT_NAME_WARNING.put("AE0028", "acc_sysEventNo_AE0028");
        SYS_EVENT_NAME_WARNING.put("AE0029", "acc_sysEventNo_AE0029");
        SYS_EVENT_NAME_WARNING.put("AE0030", "acc_sysEventNo_AE0030");
        SYS_EVENT_NAME_WARNING.put("AE0031", "acc_sysEventNo_AE0031");
        SYS_EVENT_NAME_WARNING.put("AE0032", "acc_sysEventNo_AE0032");
        SYS_EVENT_NAME_WARNING.put("AE0033", "acc_sysEventNo_AE0033");
        SYS_EVENT_NAME_WARNING.put("AE0034", "acc_sysEventNo_AE0034");
        SYS_EVENT_NAME_WARNING.put("AE0035", "acc_sysEventNo_AE0035");
        SYS_EVENT_NAME_WARNING.put("AE0036", "acc_sysEventNo_AE0036");
        SYS_EVENT_NAME_WARNING.put("AE0037", "acc_sysEventNo_AE0037");
        SYS_EVENT_NAME_WARNING.put("AE0038", "acc_sysEventNo_AE0038");
        SYS_EVENT_NAME_WARNING.put("AE0039", "acc_sysEventNo_AE0039");
        SYS_EVENT_NAME_WARNING.put("AE0040", "acc_sysEventNo_AE0040");
        SYS_EVENT_NAME_WARNING.put("AE0041", "acc_sysEventNo_AE0041");
        SYS_EVENT_NAME_WARNING.put("AE0042", "acc_sysEventNo_AE0042");
        SYS_EVENT_NAME_WARNING.put("AE0043", "acc_sysEventNo_AE0043");
        SYS_EVENT_NAME_WARNING.put("AE0044", "acc_sysEventNo_AE0044");
        SYS_EVENT_NAME_WARNING.put("AE0045", "acc_sysEventNo_AE0045");
        SYS_EVENT_NAME_WARNING.put("AE0046", "acc_sysEventNo_AE0046");
        SYS_EVENT_NAME_WARNING.put("AE0047", "acc_sysEventNo_AE0047");
        SYS_EVENT_NAME_WARNING.put("AE0048", "acc_sysEventNo_AE0048");
        SYS_EVENT_NAME_WARNING.put("AE0049", "acc_sysEventNo_AE0049");


        // AE0050 onwards is reached mostly by PUSH warning codes, e.g. 62 gives 50 and 5000 gives
        // 55.
        SYS_EVENT_NAME_WARNING.put("AE0050", "acc_sysEventNo_AE0050");
        SYS_EVENT_NAME_WARNING.put("AE0051", "acc_sysEventNo_AE0051");
        SYS_EVENT_NAME_WARNING.put("AE0052", "acc_sysEventNo_AE0052");
        SYS_EVENT_NAME_WARNING.put("AE0053", "acc_sysEventNo_AE0053");
        SYS_EVENT_NAME_WARNING.put("AE0054", "acc_sysEventNo_AE0054");
        SYS_EVENT_NAME_WARNING.put("AE0055", "acc_sysEventNo_AE0055");
        SYS_EVENT_NAME_WARNING.put("AE0056", "acc_sysEventNo_AE0056");
        SYS_EVENT_NAME_WARNING.put("AE0057", "acc_sysEventNo_AE0057");
        SYS_EVENT_NAME_WARNING.put("AE0058", "acc_sysEventNo_AE0058");
        SYS_EVENT_NAME_WARNING.put("AE0059", "acc_sysEventNo_AE0059");

        SYS_EVENT_NAME_WARNING.put("AE0060", "acc_sysEventNo_AE0060");
        SYS_EVENT_NAME_WARNING.put("AE0061", "acc_sysEventNo_AE0061");
        SYS_EVENT_NAME_WARNING.put("AE0062", "acc_sysEventNo_AE0062");
        SYS_EVENT_NAME_WARNING.put("AE0063", "acc_sysEventNo_AE0063");
        SYS_EVENT_NAME_WARNING.put("AE0064", "acc_sysEventNo_AE0064");
        SYS_EVENT_NAME_WARNING.put("AE0065", "acc_sysEventNo_AE0065");
        SYS_EVENT_NAME_WARNING.put("AE0066", "acc_sysEventNo_AE0066");
        SYS_EVENT_NAME_WARNING.put("AE0067", "acc_sysEventNo_AE0067");
        SYS_EVENT_NAME_WARNING.put("AE0068", "acc_sysEventNo_AE0068");
        SYS_EVENT_NAME_WARNING.put("AE0069", "acc_sysEventNo_AE0069");
        SYS_EVENT_NAME_WARNING.put("AE0070", "acc_sysEventNo_AE0070");
        SYS_EVENT_NAME_WARNING.put("AE0071", "acc_sysEventNo_AE0071");
        SYS_EVENT_NAME_WARNING.put("AE0072", "acc_sysEventNo_AE0072");
        SYS_EVENT_NAME_WARNING.put("AE0073", "acc_sysEventNo_AE0073");
        SYS_EVENT_NAME_WARNING.put("AE0074", "acc_sysEventNo_AE0074");
        SYS_EVENT_NAME_WARNING.put("AE0075", "acc_sysEventNo_AE0075");
        SYS_EVENT_NAME_WARNING.put("AE0076", "acc_sysEventNo_AE0076");
        SYS_EVENT_NAME_WARNING.put("AE0077", "acc_sysEventNo_AE0077");
        SYS_EVENT_NAME_WARNING.put("AE0078", "acc_sysEventNo_AE0078");
        SYS_EVENT_NAME_WARNING.put("AE0079", "acc_sysEventNo_AE0079");

        SYS_EVENT_NAME_WARNING.put("AE0080", "acc_sysEventNo_AE0080");
        SYS_EVENT_NAME_WARNING.put("AE0081", "acc_sysEventNo_AE0081");
        SYS_EVENT_NAME_WARNING.put("AE0082", "acc_sysEventNo_AE0082");
        SYS_EVENT_NAME_WARNING.put("AE0083", "acc_sysEventNo_AE0083");
        SYS_EVENT_NAME_WARNING.put("AE0084", "acc_sysEventNo_AE0084");
        SYS_EVENT_NAME_WARNING.put("AE0085", "acc_sysEventNo_AE0085");
        SYS_EVENT_NAME_WARNING.put("AE0086", "acc_sysEventNo_AE0086");
        SYS_EVENT_NAME_WARNING.put("AE0087", "acc_sysEventNo_AE0087");
        SYS_EVENT_NAME_WARNING.put("AE0088", "acc_sysEventNo_AE0088");
        SYS_EVENT_NAME_WARNING.put("AE0089", "acc_sysEventNo_AE0089");

        SYS_EVENT_NAME_WARNING.put("AE0090", "acc_sysEventNo_AE0090");
        SYS_EVENT_NAME_WARNING.put("AE0091", "acc_sysEventNo_AE0091");
        SYS_EVENT_NAME_WARNING.put("AE0092", "acc_sysEventNo_AE0092");
        SYS_EVENT_NAME_WARNING.put("AE0093", "acc_sysEventNo_AE0093");
        SYS_EVENT_NAME_WARNING.put("AE0094", "acc_sysEventNo_AE0094");
        SYS_EVENT_NAME_WARNING.put("AE0095", "acc_sysEventNo_AE0095");

        SYS_EVENT_NAME_WARNING.put("AE0096", "acc_sysEventNo_AE0096");
        SYS_EVENT_NAME_WARNING.put("AE0097", "acc_sysEventNo_AE0097");
        SYS_EVENT_NAME_WARNING.put("AE0098", "acc_sysEventNo_AE0098");
        SYS_EVENT_NAME_WARNING.put("AE0099", "acc_sysEventNo_AE0099");


        // AA keys skip 36, 49 and 50; no alarm code table produces those values, so every alarm
        // value shown resolves to a name key.
        SYS_EVENT_NAME_ALARM.put("AA0000", "acc_sysEventNo_AA0000");
        SYS_EVENT_NAME_ALARM.put("AA0001", "acc_sysEventNo_AA0001");


        SYS_EVENT_NAME_ALARM.put("AA0002", "acc_sysEventNo_AA0002");
        SYS_EVENT_NAME_ALARM.put("AA0003", "acc_sysEventNo_AA0003");
        SYS_EVENT_NAME_ALARM.put("AA0004", "acc_sysEventNo_AA0004");
        SYS_EVENT_NAME_ALARM.put("AA0005", "acc_sysEventNo_AA0005");
        SYS_EVENT_NAME_ALARM.put("AA0006", "acc_sysEventNo_AA0006");
        SYS_EVENT_NAME_ALARM.put("AA0007", "acc_sysEventNo_AA0007");
        SYS_EVENT_NAME_ALARM.put("AA0008", "acc_sysEventNo_AA0008");
        SYS_EVENT_NAME_ALARM.put("AA0009", "acc_sysEventNo_AA0009");
        SYS_EVENT_NAME_ALARM.put("AA0010", "acc_sysEventNo_AA0010");
        SYS_EVENT_NAME_ALARM.put("AA0011", "acc_sysEventNo_AA0011");

        SYS_EVENT_NAME_ALARM.put("AA0012", "acc_sysEventNo_AA0012");
        SYS_EVENT_NAME_ALARM.put("AA0013", "acc_sysEventNo_AA0013");
        SYS_EVENT_NAME_ALARM.put("AA0014", "acc_sysEventNo_AA0014");
        SYS_EVENT_NAME_ALARM.put("AA0015", "acc_sysEventNo_AA0015");
        SYS_EVENT_NAME_ALARM.put("AA0016", "acc_sysEventNo_AA0016");
        SYS_EVENT_NAME_ALARM.put("AA0017", "acc_sysEventNo_AA0017");
        SYS_EVENT_NAME_ALARM.put("AA0018", "acc_sysEventNo_AA0018");
        SYS_EVENT_NAME_ALARM.put("AA0019", "acc_sysEventNo_AA0019");
        SYS_EVENT_NAME_ALARM.put("AA0020", "acc_sysEventNo_AA0020");
        SYS_EVENT_NAME_ALARM.put("AA0021", "acc_sysEventNo_AA0021");
        SYS_EVENT_NAME_ALARM.put("AA0022", "acc_sysEventNo_AA0022");
        SYS_EVENT_NAME_ALARM.put("AA0023", "acc_sysEventNo_AA0023");
        SYS_EVENT_NAME_ALARM.put("AA0024", "acc_sysEventNo_AA0024");

        SYS_EVENT_NAME_ALARM.put("AA0025", "acc_sysEventNo_AA0025");
        SYS_EVENT_NAME_ALARM.put("AA0026", "acc_sysEventNo_AA0026");
        SYS_EVENT_NAME_ALARM.put("AA0027", "acc_sysEventNo_AA0027");
        SYS_EVENT_NAME_ALARM.put("AA0028", "acc_sysEventNo_AA0028");
        SYS_EVENT_NAME_ALARM.put("AA0029", "acc_sysEventNo_AA0029");
        SYS_EVENT_NAME_ALARM.put("AA0030", "acc_sysEventNo_AA0030");
        SYS_EVENT_NAME_ALARM.put("AA0031", "acc_sysEventNo_AA0031");
        SYS_EVENT_NAME_ALARM.put("AA0032", "acc_sysEventNo_AA0032");
        SYS_EVENT_NAME_ALARM.put("AA0033", "acc_sysEventNo_AA0033");
        SYS_EVENT_NAME_ALARM.put("AA0034", "acc_sysEventNo_AA0034");
        SYS_EVENT_NAME_ALARM.put("AA0035", "acc_sysEventNo_AA0035");

        // AA0037 follows AA0035 directly; a lookup of AA0036 returns null from both this map and
        // the level map.
        SYS_EVENT_NAME_ALARM.put("AA0037", "acc_sysEventNo_AA0037");
        SYS_EVENT_NAME_ALARM.put("AA0038", "acc_sysEventNo_AA0038");
        SYS_EVENT_NAME_ALARM.put("AA0039", "acc_sysEventNo_AA0039");
        SYS_EVENT_NAME_ALARM.put("AA0040", "acc_sysEventNo_AA0040");
        SYS_EVENT_NAME_ALARM.put("AA0041", "acc_sysEventNo_AA0041");

        SYS_EVENT_NAME_ALARM.put("AA0042", "acc_sysEventNo_AA0042");
        SYS_EVENT_NAME_ALARM.put("AA0043", "acc_sysEventNo_AA0043");
        SYS_EVENT_NAME_ALARM.put("AA0044", "acc_sysEventNo_AA0044");
        SYS_EVENT_NAME_ALARM.put("AA0045", "acc_sysEventNo_AA0045");
        SYS_EVENT_NAME_ALARM.put("AA0046", "acc_sysEventNo_AA0046");

        SYS_EVENT_NAME_ALARM.put("AA0047", "acc_sysEventNo_AA0047");
        SYS_EVENT_NAME_ALARM.put("AA0048", "acc_sysEventNo_AA0048");


        // AA0051 to AA0054 are reached by PUSH 58, SOFTWARE 700, PUSH 6014 and MQTT 3129
        // respectively.
        SYS_EVENT_NAME_ALARM.put("AA0051", "acc_sysEventNo_AA0051");
        SYS_EVENT_NAME_ALARM.put("AA0052", "acc_sysEventNo_AA0052");
        SYS_EVENT_NAME_ALARM.put("AA0053", "acc_sysEventNo_AA0053");
        SYS_EVENT_NAME_ALARM.put("AA0054", "acc_sysEventNo_AA0054");

        // putAll copies the entries present at the moment of the call, so these merges must come
        // after every put into the private maps. An entry added to a private map later would not
        // appear in SYS_EVENT_NAME.
        SYS_EVENT_NAME.putAll(SYS_EVENT_NAME_NORMAL);
        // AE keys cannot equal any AN key already copied, so this call adds 100 entries without
        // replacing any.
        SYS_EVENT_NAME.putAll(SYS_EVENT_NAME_WARNING);
        // After the AA merge the public map holds 110 normal, 100 warning and 52 alarm entries,
        // 262 in total.
        SYS_EVENT_NAME.putAll(SYS_EVENT_NAME_ALARM);
    }

    static {
        // 告警事件等级
        SYS_EVENT_ALARM_LEVEL.put("AA0000", (short) 3);
        // The (short) casts are needed because an int literal boxes to Integer, not Short, and put
        // would not accept it. Traced: MQTT 3003 gives 3, AA0003 has level 4, and its name key is
        // acc_sysEventNo_AA0003.
        SYS_EVENT_ALARM_LEVEL.put("AA0001", (short) 3);
        SYS_EVENT_ALARM_LEVEL.put("AA0002", (short) 3);
        SYS_EVENT_ALARM_LEVEL.put("AA0003", (short) 4);
        SYS_EVENT_ALARM_LEVEL.put("AA0004", (short) 4);
        SYS_EVENT_ALARM_LEVEL.put("AA0005", (short) 4);
        // AA0006 and AA0007 have level 1; PUSH codes 100, 101 and 103 and MQTT 3020 and 3021 reach
        // them.
        SYS_EVENT_ALARM_LEVEL.put("AA0006", (short) 1);
        SYS_EVENT_ALARM_LEVEL.put("AA0007", (short) 1);
        SYS_EVENT_ALARM_LEVEL.put("AA0008", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0009", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0010", (short) 1);
        SYS_EVENT_ALARM_LEVEL.put("AA0011", (short) 1);
        // AA0012 and AA0013, reached by MQTT 3044 and 3045, have level 3 like AA0000 to AA0002.
        SYS_EVENT_ALARM_LEVEL.put("AA0012", (short) 3);
        SYS_EVENT_ALARM_LEVEL.put("AA0013", (short) 3);
        SYS_EVENT_ALARM_LEVEL.put("AA0014", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0015", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0016", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0017", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0018", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0019", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0020", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0021", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0022", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0023", (short) 2);
        // AA0014 to AA0024 all have level 2; PUSH 28 gives 24 and so reaches level 2.
        SYS_EVENT_ALARM_LEVEL.put("AA0024", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0025", (short) 1);
        SYS_EVENT_ALARM_LEVEL.put("AA0026", (short) 1);
        // AA0027 has level 4; PUSH 6005 is the only code shown that gives 27.
        SYS_EVENT_ALARM_LEVEL.put("AA0027", (short) 4);
        SYS_EVENT_ALARM_LEVEL.put("AA0028", (short) 1);
        SYS_EVENT_ALARM_LEVEL.put("AA0029", (short) 1);
        SYS_EVENT_ALARM_LEVEL.put("AA0030", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0031", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0032", (short) 1);
        SYS_EVENT_ALARM_LEVEL.put("AA0033", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0034", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0035", (short) 1);
        // This map has no AA0036 entry, matching the alarm name map, so level and name lookups
        // stay in step for every key.
        SYS_EVENT_ALARM_LEVEL.put("AA0037", (short) 1);
        SYS_EVENT_ALARM_LEVEL.put("AA0038", (short) 3);
        SYS_EVENT_ALARM_LEVEL.put("AA0039", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0040", (short) 2);
        // AA0041 has level 3, while the AA0037 to AA0040 run reached by PUSH 6000 to 6003 mixes
        // levels 1, 3 and 2.
        SYS_EVENT_ALARM_LEVEL.put("AA0041", (short) 3);
        SYS_EVENT_ALARM_LEVEL.put("AA0042", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0043", (short) 2);
        // AA0044 to AA0046 have level 4; PUSH 6008 to 6010 reach them.
        SYS_EVENT_ALARM_LEVEL.put("AA0044", (short) 4);
        SYS_EVENT_ALARM_LEVEL.put("AA0045", (short) 4);
        SYS_EVENT_ALARM_LEVEL.put("AA0046", (short) 4);
        SYS_EVENT_ALARM_LEVEL.put("AA0047", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0048", (short) 2);
        // AA0049 and AA0050 are absent here as in the name map. AA0051 to AA0054 all carry level
        // 2.
        SYS_EVENT_ALARM_LEVEL.put("AA0051", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0052", (short) 2);
        SYS_EVENT_ALARM_LEVEL.put("AA0053", (short) 2);
        // AA0054 is the last level entry and pairs with MQTT 3129, the only code that gives 54.
        SYS_EVENT_ALARM_LEVEL.put("AA0054", (short) 2);
    }
}
