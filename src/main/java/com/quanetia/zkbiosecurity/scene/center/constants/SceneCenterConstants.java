/*
 * Holds shared constants for the scene center: base64 image prefixes, a module ordering lookup, an
 * edge device type table, alarm type lists for two monitoring groups, and license module keys. The
 * maps and lists are filled once, in static initializers, when the class loads, and getNameSort
 * reads the ordering map. Each collection is a public, plain mutable HashMap or ArrayList, so a
 * change made anywhere is seen by every later reader.
 */
package com.quanetia.zkbiosecurity.scene.center.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常量工具类
 */
public class SceneCenterConstants {
    /** base64的jpg图片字符串前面的描述 */
    public static final String PHOTO_BASE64_PREFIX = "data:image/jpg;base64,";
    /**
     * This differs from PHOTO_BASE64_PREFIX only in the MIME subtype (jpeg against jpg), so code
     * that strips or adds a prefix must use the one that matches the string.
     */
    public static final String BEFORE_BASE64 = "data:image/jpeg;base64,";
    public static final Map<String, Integer> SOURCE_MODULE_ORDER = new HashMap<>();
    static {
        // 设备分组模块顺序 ivs-周界防范，vid-视频预览，acc-门禁，att-考勤，vis-访客
        SOURCE_MODULE_ORDER.put("ivs", 1);
        SOURCE_MODULE_ORDER.put("vid", 2);
        SOURCE_MODULE_ORDER.put("acc", 3);
        SOURCE_MODULE_ORDER.put("att", 4);
        SOURCE_MODULE_ORDER.put("vis", 5);
    }
    /**
     * Returns 1 to 5 for the five known module keys and 10 for any other key, null included,
     * because HashMap allows null lookups; unknown modules therefore sort after every known one.
     * For example, "acc" gives 3 and "pers" gives 10.
     */
    public static int getNameSort(String sourceModelName){

        return SOURCE_MODULE_ORDER.getOrDefault(sourceModelName,10);
    }
    public static final Map<String,String> EDGE_DEVICE_TYPE = new HashMap<>();
    static {
        EDGE_DEVICE_TYPE.put("16","ZKIVA-Edge T3");
    }
    public static final String ALARM_CROSS_LINE_IN="ALARM_CROSS_LINE_IN";
    public static final String ALARM_CROSS_LINE_OUT="ALARM_CROSS_LINE_OUT";
    public static final String LICENSE_MODULE_TARGET_RECOGNITION="targetrecognition.version";
    public static final String LICENSE_MODULE_TARGET_COUNTING="targetcounting.version";
    public static final String LICENSE_MODULE_TOUCHLESS_ATTENDANCE="touchlessattendance.version";
    /** 厨房监管报警类型 */
    public static final List<String> KITCHEN_MONITOR_ALARM_TYPE = new ArrayList<>();
    static {
        KITCHEN_MONITOR_ALARM_TYPE.add("ALARM_MICE");
        KITCHEN_MONITOR_ALARM_TYPE.add("ALARM_CHEF_CLOTH");
        KITCHEN_MONITOR_ALARM_TYPE.add("ALARM_CHEF_HAT");
        KITCHEN_MONITOR_ALARM_TYPE.add("ALARM_CHEF_RESPIRATOR");
        KITCHEN_MONITOR_ALARM_TYPE.add("ALARM_TRASHBIN");
        KITCHEN_MONITOR_ALARM_TYPE.add("ALARM_FLAME_WITHOUT_HUMAN");
        KITCHEN_MONITOR_ALARM_TYPE.add("ALARM_FIRE_EQUIPMENT");
        KITCHEN_MONITOR_ALARM_TYPE.add("ALARM_SUNDRY_DETECT");

    }
    /** 施工安全监管报警类型 */
    public static final List<String> WORK_SAFETY_MONITOR_ALARM_TYPE = new ArrayList<>();
    static {
        WORK_SAFETY_MONITOR_ALARM_TYPE.add("ALARM_SAFETY_CAP");
        WORK_SAFETY_MONITOR_ALARM_TYPE.add("ALARM_SAFETY_UNIFORM");
        WORK_SAFETY_MONITOR_ALARM_TYPE.add("ALARM_SAFETY_BELT");
        WORK_SAFETY_MONITOR_ALARM_TYPE.add("ALARM_REFLECTIVE_VEST");
        WORK_SAFETY_MONITOR_ALARM_TYPE.add("ALARM_T2_FIRE");
        WORK_SAFETY_MONITOR_ALARM_TYPE.add("ALARM_T2_SMOKE");
        // "ALARM_FIRE_EQUIPMENT" is also in the kitchen list, so one alarm type can belong to both
        // monitoring groups.
        WORK_SAFETY_MONITOR_ALARM_TYPE.add("ALARM_FIRE_EQUIPMENT");
        WORK_SAFETY_MONITOR_ALARM_TYPE.add("ALARM_RESPIRATOR");
        WORK_SAFETY_MONITOR_ALARM_TYPE.add("ALARM_OIL_SPILL");
    }
    /** 门禁高级模块license */
    public static final String LICENSE_ACCADVANCED = "advancdacc";
}
