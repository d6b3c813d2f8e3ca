/*
 * Translates alarm and device values from the IVS1800 side into the strings the rest of the server
 * works with. Alarm types become event names through EventNameHelper, numeric camera types become
 * type labels, and AI alarm codes become communication-service enum names. SDK error codes become
 * reason keys or messages. The two lookup tables are filled once by the static initializer when
 * the class is loaded, so every static method sees them fully built. AI_SNAPSHOT_LIST is public
 * and non-final, so all callers share the same list instance.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmCallbackRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ivs1800Utils {
    private static final Logger LOGGER = LoggerFactory.getLogger(Ivs1800Utils.class);

    //获取事件名字
    public static String getEventName(JSONObject obj) {
        // fastjson's getString returns null when "alarmType" is missing, and that null is passed
        // straight on to EventNameHelper.
        String type = obj.getString("alarmType");

        return EventNameHelper.getEventName(type);
    }

    /**
     * 获取相机类型
     *
     * @param type 相机类型编号
     * @return 相机类型
     */
    public static String getCameraType(int type) {
        String strType;
        // Codes 2 and 6 share "DOME". Code 0 and every unlisted code give "FIX", and only the
        // unlisted ones log a warning; for example, 5 yields "FIX" plus a warning.
        switch (type) {
            case 1:
                strType = "PTZ";
                break;
            case 2:
            case 6:
                strType = "DOME";
                break;
            case 3:
                strType = "HALFDOME";
                break;
            case 4:
                strType = "BULLET";
                break;
            case 9999:
                strType = "NVR800";
                break;
            case 0:
                strType = "FIX";
                break;
            default:
                LOGGER.warn("type maybe error type=" + type);
                strType = "FIX";
        }
        return strType;
    }

    /**
     * 获取事件名字
     *
     * @param alarmCallbackRespondIvs1800 报警信息
     * @return Ivs1800事件名字
     */
    public static String getEventName(AlarmCallbackRespondIvs1800 alarmCallbackRespondIvs1800) {
        return EventNameHelper.getEventName(alarmCallbackRespondIvs1800.getAlarmType());
    }

    public static String getEventCode(String code) {
        // Returns null for any code not put in the static block, such as "700". Both "2" and "3"
        // give face recognition, and both "501" and "502" give vehicle recognition.
        return AI_EVENT_MAP.get(code);
    }

    //AI事件 和 cu通讯服务枚举值 对照
    private static final Map<String, String> AI_EVENT_MAP = new HashMap<>();

    //抓拍事件类型
    public static List<String> AI_SNAPSHOT_LIST = new ArrayList<>();
    //通讯服务默认订阅的巡航路径名
    public static final String DEFAULT_CRUISE_NAME = "defaultCruise";

    static {
        // Keys are numeric alarm codes held as strings. The last entry maps a name to itself, so
        // third-party algorithm alarms pass through getEventCode unchanged.
        AI_EVENT_MAP.put("2", "ALARM_FACE_RECOGNITION");
        AI_EVENT_MAP.put("3", "ALARM_FACE_RECOGNITION");
        AI_EVENT_MAP.put("501", "ALARM_VEHICLE_RECOGNITION");
        AI_EVENT_MAP.put("502", "ALARM_VEHICLE_RECOGNITION");
        AI_EVENT_MAP.put("701", "ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE"); //绊线
        AI_EVENT_MAP.put("708", "ALARM_BEHAVIOR_ANALYSIS_INVASION");// 区域入侵
        AI_EVENT_MAP.put("715", "ALARM_BEHAVIOR_ANALYSIS_WANDER");//徘徊
        AI_EVENT_MAP.put("733", "ALARM_BEHAVIOR_ANALYSIS_FASTMOVE");//快速移动
        AI_EVENT_MAP.put("735", "ALARM_BEHAVIOR_ANALYSIS_ENTER");// 进入区域
        AI_EVENT_MAP.put("736", "ALARM_BEHAVIOR_ANALYSIS_EXIT");//离开区域
        AI_EVENT_MAP.put("741", "ALARM_ELE_BICYCLE");//电动车
        AI_EVENT_MAP.put("ALARM_THIRD_ALGORITHM", "ALARM_THIRD_ALGORITHM");

        // Unlike the map keys, these entries are alarm type names rather than numeric codes.
        AI_SNAPSHOT_LIST.add("ALARM_TYPE_MOVE_DECTION");//移动侦测
        AI_SNAPSHOT_LIST.add("ALARM_FACE_DETECTION");//人脸检测
        AI_SNAPSHOT_LIST.add("ALARM_HUMAN_COUNT"); //人流量统计
        AI_SNAPSHOT_LIST.add("ALARM_THIRD_ALGORITHM");//三方算法
        AI_SNAPSHOT_LIST.add("ALARM_SHIELD");//遮挡侦测
        AI_SNAPSHOT_LIST.add("ALARM_CROWD_DENSITY_DETECT");//人群密度检测
        AI_SNAPSHOT_LIST.add("ALARM_INTRUSION");//人员入侵
        AI_SNAPSHOT_LIST.add("ALARM_OBJECT_WANDER");//游荡侦测
        AI_SNAPSHOT_LIST.add("ALARM_OBJECT_ABANDONED");//弃留侦测
        AI_SNAPSHOT_LIST.add("ALARM_TRIP_LINE");//拌线检测
        AI_SNAPSHOT_LIST.add("ALARM_OBJECT_REMOVAL");//物品移除检测
        AI_SNAPSHOT_LIST.add("Face_Temp");//人脸测温
        AI_SNAPSHOT_LIST.add("ALARM_QUEUE_DETECT");//排队检测
        AI_SNAPSHOT_LIST.add("ALARM_ENTER");//入区域检测
        AI_SNAPSHOT_LIST.add("ALARM_EXIT");//出区域检测
        AI_SNAPSHOT_LIST.add("ALARM_FASTMOVE");//快速移动侦测
    }

    public static String reasonHelper(SDKException e) {
        // The checks run in order. The four listed codes map to fixed reason keys, and "400"
        // returns the code itself. Any other code returns the message, or the code when the
        // message is null or empty; for example, code "404" with message "" returns "404".
        if ("502".equals(e.getErrorCode())) {
            return "cu_interface_502";
        } else if ("503".equals(e.getErrorCode())) {
            return "cu_device_frequent_operation";
        } else if ("400".equals(e.getErrorCode())) {
            return e.getErrorCode();
        } else if ("-1002".equals(e.getErrorCode())) {
            return "cu_device_not_return";
        } else if ("-1001".equals(e.getErrorCode())) {
            return "cu_connect_timeout";
        } else {
            if (StringUtils.isEmpty(e.getMessage())) {
                return e.getErrorCode();
            } else {
                return e.getMessage();
            }
        }
    }

    public static String get(int code) {
        // Gives the decimal text of the code, for example 502 becomes "502", the same form as the
        // string codes compared in reasonHelper.
        return String.valueOf(code);
    }

    /**
     * Public and non-final; its value is the same text as its name.
     */
    public static String CU_ALLOWED_SUBSCRIBE_CAMERA_NOT_EXIST = "CU_ALLOWED_SUBSCRIBE_CAMERA_NOT_EXIST";
}
