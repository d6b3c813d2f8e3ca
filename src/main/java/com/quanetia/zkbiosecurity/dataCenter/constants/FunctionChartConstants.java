/*
 * Holds shared constants for the data-center alarm and chart statistics code. It defines an enum
 * of statistic item keys, alarm category codes and maps that turn category codes, level codes and
 * access event codes into label keys. It also defines hit-type label keys, a page size, time-range
 * type strings and a map from event label keys to the label key used in their place. Nothing here
 * computes anything. Every map is filled when the class loads, and a lookup only hits when the key
 * has the exact type and spelling used below.
 */
package com.quanetia.zkbiosecurity.dataCenter.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunctionChartConstants {

    /**
     * Each constant carries the camelCase key given to its constructor, and getValue returns that
     * key. name() returns the all-caps constant name instead, so code matching an incoming key
     * string has to compare against getValue. Constants group by prefix: unprefixed, ACCESS, FACE,
     * VEHICLE and IVS.
     */
    public enum AlarmStatisticsItemType {
        ALARMTIMESSTATISTICS("alarmTimesStatistics"),       //总告警数
        ALARMTYPESTATISTICS("alarmTypeStatistics"),         //告警类型统计
        ALARMLEVELSTATISTICS("alarmLevelStatistics"),       //告警等级统计
        ALARMAREASTATISTICS("alarmAreaStatistics"),         //告警区域分布
        ACCESSALARM("accessAlarm"),                         //门禁告警
        PERSONNELALARM("personnelAlarm"),                   //人员告警
        VEHICLEALARM("vehicleAlarm"),                       //车辆告警
        CAMERAALARM("cameraAlarm"),                         //摄像头告警
        PENDINGALARM("pendingAlarm"),                       //待处理告警
        ALARMTREND("alarmTrend"),                           //告警趋势
        ACCESSALARMTYPE("accessAlarmType"),                 //告警类型统计(门禁)
        ACCESSAREASTATISTICS("accessAreaStatistics"),       //告警区域分布(门禁)
        ACCESSDEVICEALARM("accessDeviceAlarm"),             //设备告警(门禁)
        ACCESSPEAK24H("accessPeak24H"),                     //24小时高峰(门禁)
        ACCESSTIMEPEAK("accessTimePeak"),                   //时段分布(门禁)
        /**
         * These two access items have no label comment, but their keys follow the same camelCase
         * pattern as the rest.
         */
        ACCESSALARMLEVEL("accessAlarmLevel"),
        ACCESSPENDINGALARM("accessPendingAlarm"),

        FACEALERTDETAIL("faceAlertDetail"),                 //布控告警明细
        FACEALERTLEVEL("faceAlertLevel"),                   //布控告警等级
        FACEALERTLIBRARY("faceAlertLibrary"),               //布控告警库
        FACEPEAK24H("facePeak24H"),                         //布控告警24小时高峰
        FACETIMEPEAK("faceTimePeak"),                       //布控时段分布
        FACEAREASTATISTICS("faceAreaStatistics"),           //布控区域分布
        FACEPENDINGALARM("facePendingAlarm"),               //布控待处理告警
        FACETASKS("faceTasks"),                             //布控任务

        VEHICLEALERTDETAIL("vehicleAlertDetail"),           //车辆告警明细
        VEHICLEALERTLEVEL("vehicleAlertLevel"),             //车辆告警等级
        VEHICLEALERTLIBRARY("vehicleAlertLibrary"),         //车辆告警库
        VEHICLEPEAK24H("vehiclePeak24H"),                   //车辆24小时高峰
        VEHICLETIMEPEAK("vehicleTimePeak"),                 //车辆时段分布
        VEHICLEAREASTATISTICS("vehicleAreaStatistics"),     //车辆区域分布
        VEHICLEPENDINGALARM("vehiclePendingAlarm"),         //车辆待处理告警
        VEHICLETASKS("vehicleTasks"),                       //车辆布控任务

        IVSDETAIL("ivsDetail"),                             //周界告警明细
        IVSAREASTATISTICS("ivsAreaStatistics"),             //周界区域统计
        IVSALARMLEVEL("ivsAlarmLevel"),                     //周界告警等级
        IVSALARMTYPE("ivsAlarmType"),                       //周界告警类型
        IVSPEAK24H("ivsPeak24H"),                           //周界24小时高峰
        IVSTIMEPEAK("ivsTimePeak"),                         //周界时段分布
        IVSDEVICEALARM("ivsDeviceAlarm"),                   //周界设备告警
        IVSPENDINGALARM("ivsPendingAlarm");                 //周界待处理

        AlarmStatisticsItemType(String item) {
            this.value = item;
        }

        private String value;

        /**
         * Returns the key set at construction. For example, ACCESSPEAK24H.getValue() yields
         * "accessPeak24H", while ACCESSPEAK24H.name() yields "ACCESSPEAK24H".
         */
        public String getValue() {
            return value;
        }
    }

    /**
     * These are alarm category codes. Four of them key ALERTS_ALARM_TYPE below; BOLID has no entry
     * there, so a lookup with "bolid" returns null.
     */
    public final static String ALERTS_ALARM_TYPE_FACE = "face";

    public final static String ALERTS_ALARM_TYPE_VEHICLE = "vehicle";

    public final static String ALERTS_ALARM_TYPE_IVS = "ivs";

    public final static String ALERTS_ALARM_TYPE_ACCESS = "access";

    public final static String ALERTS_ALARM_TYPE_BOLID = "bolid";

    /**
     * Maps an alarm category code to its label key. Double-brace initialisation creates an
     * anonymous HashMap subclass and fills it in its instance initialiser. Lookups are
     * case-sensitive, so "Face" misses where "face" hits.
     */
    public final static Map<String, String> ALERTS_ALARM_TYPE = new HashMap<String, String>() {{
        put(ALERTS_ALARM_TYPE_ACCESS, "acc_access_alert");
        put(ALERTS_ALARM_TYPE_FACE, "acc_personnnel_alert");
        put(ALERTS_ALARM_TYPE_VEHICLE, "acc_car_alert");
        put(ALERTS_ALARM_TYPE_IVS, "acc_camera_alert");
    }};

    /**
     * Level codes are the String keys "1" to "4". A caller holding a numeric level must convert it
     * to a String first, because get with an Integer 1 never equals the String key and returns
     * null.
     */
    public final static Map<String, String> ALERTS_ALARM_LEVEL = new HashMap<String, String>(){{
        put("1", "dataCenter_alarm_emergency");
        put("2", "dataCenter_alarm_serious");
        put("3", "dataCenter_alarm_general");
        put("4", "dataCenter_alarm_normal");
    }};

    /**
     * Keys are Short, so lookups must pass a short. get((short) 23) returns
     * "dataCenter_unauthorizedAccess", while get(23) autoboxes to an Integer, which never equals a
     * Short, and returns null.
     */
    public final static Map<Short, String> ACCESS_ALERTS_ALARM_EVENT = new HashMap<Short, String>(){{
        put((short) 23, "dataCenter_unauthorizedAccess");
        put((short) 68, "dataCenter_abnormalTemperature");
        put((short) 102, "dataCenter_doorOpensUnexpectedly");
        put((short) 700, "dataCenter_devOffline");
    }};

    public final static String HIT = "vid_face_alerts_hit_type_1";
    
    public final static String NONHIT = "vid_face_alerts_hit_type_2";

    /**
     * ArrayList keeps insertion order, so index 0 holds HIT and index 1 holds NONHIT.
     */
    public final static List<String> ISHIT_ALERTS_ALARM_EVENT = new ArrayList<String>() {{
        add(HIT);
        add(NONHIT);
    }};

    /**
     * This is a compile-time constant, so it is inlined into every class that reads it. Changing
     * the value needs those classes rebuilt as well.
     */
    public static final int FUNCTION_CHAR_PAGESIZE = 50;
    /**
     * 时间类型
     */
    public final static String FUNCTION_TIMETYPE_WEEK = "week";
    //月
    public final static String FUNCTION_TIMETYPE_MONTH = "month";
    //三个月
    public final static String FUNCTION_TIMETYPE_THREEMONTH = "threeMonth";
    //天
    public final static String FUNCTION_TIMETYPE_DAY = "day";

    /**
     * Declared before the static block so that it already exists when the block fills it, because
     * static initialisers run in textual order.
     */
    public static final Map<String,String> fileMap = new HashMap<>();

    static {
        // Most keys map to themselves, but a few are redirected: AE0043 resolves to AE0041, AA0003
        // and AA0005 to AA0004, AA0018 to AN0037 and AA0019 to AN0038. A key not listed returns
        // null from get, so a caller wanting a fallback needs getOrDefault.
        fileMap.put("acc_sysEventNo_AE0008", "acc_sysEventNo_AE0008");
        fileMap.put("acc_sysEventNo_AE0009", "acc_sysEventNo_AE0009");
        fileMap.put("acc_sysEventNo_AE0013", "acc_sysEventNo_AE0013");
        fileMap.put("acc_sysEventNo_AE0014", "acc_sysEventNo_AE0014");
        fileMap.put("acc_sysEventNo_AE0017", "acc_sysEventNo_AE0017");
        fileMap.put("acc_sysEventNo_AE0018", "acc_sysEventNo_AE0018");
        fileMap.put("acc_sysEventNo_AE0019", "acc_sysEventNo_AE0019");
        fileMap.put("acc_sysEventNo_AE0020", "acc_sysEventNo_AE0020");
        fileMap.put("acc_sysEventNo_AE0027", "acc_sysEventNo_AE0027");
        fileMap.put("acc_sysEventNo_AE0028", "acc_sysEventNo_AE0028");
        fileMap.put("acc_sysEventNo_AE0029", "acc_sysEventNo_AE0029");
        fileMap.put("acc_sysEventNo_AE0032", "acc_sysEventNo_AE0032");
        fileMap.put("acc_sysEventNo_AE0033", "acc_sysEventNo_AE0033");
        fileMap.put("acc_sysEventNo_AE0034", "acc_sysEventNo_AE0034");
        fileMap.put("acc_sysEventNo_AE0035", "acc_sysEventNo_AE0035");
        fileMap.put("acc_sysEventNo_AE0041", "acc_sysEventNo_AE0041");
        fileMap.put("acc_sysEventNo_AE0042", "acc_sysEventNo_AE0042");
        fileMap.put("acc_sysEventNo_AE0043", "acc_sysEventNo_AE0041");
        fileMap.put("acc_sysEventNo_AA0000", "acc_sysEventNo_AA0000");
        fileMap.put("acc_sysEventNo_AA0001", "acc_sysEventNo_AA0001");
        fileMap.put("acc_sysEventNo_AA0003", "acc_sysEventNo_AA0004");
        fileMap.put("acc_sysEventNo_AA0004", "acc_sysEventNo_AA0004");
        fileMap.put("acc_sysEventNo_AA0005", "acc_sysEventNo_AA0004");
        fileMap.put("acc_sysEventNo_AA0006", "acc_sysEventNo_AA0006");
        fileMap.put("acc_sysEventNo_AA0007", "acc_sysEventNo_AA0007");
        fileMap.put("acc_sysEventNo_AA0008", "acc_sysEventNo_AA0008");
        fileMap.put("acc_sysEventNo_AA0010", "acc_sysEventNo_AA0010");
        fileMap.put("acc_sysEventNo_AA0014", "acc_sysEventNo_AA0014");
        fileMap.put("acc_sysEventNo_AA0015", "acc_sysEventNo_AA0015");
        fileMap.put("acc_sysEventNo_AA0018", "acc_sysEventNo_AN0037");
        fileMap.put("acc_sysEventNo_AA0019", "acc_sysEventNo_AN0038");
        fileMap.put("acc_sysEventNo_AA0024", "acc_sysEventNo_AA0024");
        fileMap.put("acc_sysEventNo_AA0025", "acc_sysEventNo_AA0025");
    }
}
