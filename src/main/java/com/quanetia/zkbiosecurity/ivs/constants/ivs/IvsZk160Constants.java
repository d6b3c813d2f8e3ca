/*
 * Maps numeric alarm event codes to alarm type name strings. The static initializer fills the
 * table once, when the class loads. Keys are unique, but several codes share one name, so a name
 * does not identify a single code.
 */
package com.quanetia.zkbiosecurity.ivs.constants.ivs;

import java.util.HashMap;
import java.util.Map;

public class IvsZk160Constants {

    /**
     * A code missing from the table, such as 19905 or 19912, gives null from get, so a lookup
     * needs a fallback. A HashMap does not keep insertion order when iterated.
     */
    public static final Map<Integer, String> ZK160_ALARM_CODE_MAP = new HashMap<>();

    static {
        ZK160_ALARM_CODE_MAP.put(19902, "ALARM_TYPE_MOVE_DECTION");
        ZK160_ALARM_CODE_MAP.put(19903, "ALARM_SHIELD");
        ZK160_ALARM_CODE_MAP.put(19904, "ALARM_NO_SIGNAL");
        ZK160_ALARM_CODE_MAP.put(19907, "ALARM_INTRUSION");
        ZK160_ALARM_CODE_MAP.put(19908, "ALARM_OBJECT_DETECTION"); // 徘徊 物品检测
        // This is spelled differently from ALARM_SCENE_CHANGE at 19937, so the two codes give
        // distinct strings.
        ZK160_ALARM_CODE_MAP.put(19909, "ALARM_SCENECHANGE");
        ZK160_ALARM_CODE_MAP.put(19910, "ALARM_Sound");
        ZK160_ALARM_CODE_MAP.put(19911, "ALARM_FIRE_DETECT");
        ZK160_ALARM_CODE_MAP.put(19913, "Face_White");
        ZK160_ALARM_CODE_MAP.put(19914, "Face_Black");
        ZK160_ALARM_CODE_MAP.put(19915, "ALARM_FACE_RECOGNITION");
        ZK160_ALARM_CODE_MAP.put(19916, "ALARM_VEHICLE_RECOGNITION");
        ZK160_ALARM_CODE_MAP.put(19917, "Vehicle_Black");
        ZK160_ALARM_CODE_MAP.put(19918, "Vehicle_White");
        ZK160_ALARM_CODE_MAP.put(19919, "ALARM_PERSON"); // 有人员出现
        ZK160_ALARM_CODE_MAP.put(19920, "ALARM_RETROGRADE"); // 逆导检测 逆向穿越
        ZK160_ALARM_CODE_MAP.put(19921, "ALARM_PERSON_LEAVE_DETECT"); // 离岗/人员消失
        // This shares its name with 19934, so body and thermal temperature alarms both map to
        // ALARM_TEMPERATURE.
        ZK160_ALARM_CODE_MAP.put(19922, "ALARM_TEMPERATURE"); // 人体测温
        ZK160_ALARM_CODE_MAP.put(19923, "ALARM_FACE_MASK"); // 戴口罩
        ZK160_ALARM_CODE_MAP.put(19924, "ALARM_ELE_BICYCLE"); // 电动车
        ZK160_ALARM_CODE_MAP.put(19925, "ALARM_MOTION_DETECTION_PERSON"); // 人员移动区域
        ZK160_ALARM_CODE_MAP.put(19926, "ALARM_TARGET_COUNT_PERSON"); // 人员数量统计
        ZK160_ALARM_CODE_MAP.put(19927, "ALARM_TARGET_COUNT_CAR"); // 车辆数量统计
        ZK160_ALARM_CODE_MAP.put(19928, "ALARM_TRIPWIRE_DETECTION_PERSON"); // 绊线检测-人
        ZK160_ALARM_CODE_MAP.put(19929, "ALARM_TRIPWIRE_DETECTION_CAR"); // 绊线检测-车
        ZK160_ALARM_CODE_MAP.put(19930, "ALARM_AREA_DETECTION_PERSON"); // 区域入侵-人
        ZK160_ALARM_CODE_MAP.put(19931, "ALARM_AREA_DETECTION_CAR"); // 区域入侵-车
        // This repeats the name used for 19925, so both codes report the same alarm type.
        ZK160_ALARM_CODE_MAP.put(19932, "ALARM_MOTION_DETECTION_PERSON"); // 移动侦测-人
        ZK160_ALARM_CODE_MAP.put(19933, "ALARM_MOTION_DETECTION_CAR"); // 移动侦测-车
        ZK160_ALARM_CODE_MAP.put(19934, "ALARM_TEMPERATURE"); // 热成像测温
        ZK160_ALARM_CODE_MAP.put(19937, "ALARM_SCENE_CHANGE"); // 镜头变化
        ZK160_ALARM_CODE_MAP.put(19938, "ALARM_DISK_FULL"); // 硬盘满
        ZK160_ALARM_CODE_MAP.put(19939, "ALARM_NO_DISK"); // 无硬盘
        ZK160_ALARM_CODE_MAP.put(19940, "ALARM_DISK_SMART_ERROR"); // 硬盘写失败

        ZK160_ALARM_CODE_MAP.put(19941, "ALARM_DISK_LOST_CONNECTION"); // 硬盘失去连接
        // Codes 19940 and 19942 to 19945 all map to ALARM_DISK_SMART_ERROR, so disk health, read,
        // write and upgrade failures cannot be told apart by name.
        ZK160_ALARM_CODE_MAP.put(19942, "ALARM_DISK_SMART_ERROR"); // 硬盘不健康
        ZK160_ALARM_CODE_MAP.put(19943, "ALARM_DISK_SMART_ERROR"); // 硬盘写失败
        ZK160_ALARM_CODE_MAP.put(19944, "ALARM_DISK_SMART_ERROR"); // 硬盘读失败
        ZK160_ALARM_CODE_MAP.put(19945, "ALARM_DISK_SMART_ERROR"); // APP升级失败
        ZK160_ALARM_CODE_MAP.put(19946, "ALARM_TYPE_DI"); // DI 开关量输入报警
    }

}
