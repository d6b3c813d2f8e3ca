/*
 * Maps NVR alarm codes to labels: ALARM_SUBTYPES keys a "type-subtype" string whose first number
 * matches an ALARM_TYPES key, e.g. type 1 with subtype 21 gives "1-21", which resolves to
 * ALARM_PERSON.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import java.util.HashMap;
import java.util.Map;

public class TPLInkNvrConstants {

    /**
     * Filled by an instance initializer of an anonymous HashMap subclass; final fixes only the
     * reference, so the map stays mutable, and get on an unlisted code returns null.
     */
    public static final Map<Integer, String> ALARM_TYPES = new HashMap<Integer, String>() {
        {
            put(1, "通道事件");
            put(2, "设备异常");
            put(7, "存储异常");
        }
    };

    public static final Map<String, String> ALARM_SUBTYPES = new HashMap<String, String>() {
        {
            put("1-2", "ALARM_TYPE_MOVE_DECTION");
            put("1-3", "ALARM_SHIELD");
            put("1-4", "ALARM_TRIP_LINE");
            put("1-5", "ALARM_INTRUSION");
            put("1-6", "ALARM_ENTER");
            put("1-7", "ALARM_EXIT");
            put("1-8", "ALARM_OBJECT_WANDER");
            put("1-16", "ALARM_SCENECHANGE");
            put("1-14", "ALARM_Sound");
            put("1-21", "ALARM_PERSON");
            put("1-22", "ALARM_VEHICLE_DETECTION");
            put("1-23", "ALARM_OBJECT_DETECTION");
        }
    };

}
