/*
 * Holds two static lookup tables that are filled once, in static initializers, when the class
 * loads. One turns locale keys into numeric language codes stored as strings; the other turns
 * alarm event names into alarm type names.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import java.util.HashMap;
import java.util.Map;

public class TianDyConstants {

    /**
     * Keys mix full locales such as zh_CN with bare language codes such as fr, so a lookup matches
     * only the exact stored form, and an unknown key makes get return null.
     */
    public static final Map<String, String> TIANDY_LANGUAGE_MAP = new HashMap<>();

    static {
        TIANDY_LANGUAGE_MAP.put("","0");
        TIANDY_LANGUAGE_MAP.put("en_US","0");
        TIANDY_LANGUAGE_MAP.put("zh_CN","1");
        TIANDY_LANGUAGE_MAP.put("zh_TW","2");
        TIANDY_LANGUAGE_MAP.put("ko_KR","3");
        TIANDY_LANGUAGE_MAP.put("es","4");
        TIANDY_LANGUAGE_MAP.put("it","5");
        TIANDY_LANGUAGE_MAP.put("ru_RU","6");
        TIANDY_LANGUAGE_MAP.put("tr","7");
        TIANDY_LANGUAGE_MAP.put("th","8");
        TIANDY_LANGUAGE_MAP.put("pl","9");
        TIANDY_LANGUAGE_MAP.put("fr","11");
        TIANDY_LANGUAGE_MAP.put("de","12");
        TIANDY_LANGUAGE_MAP.put("sl","13");
        TIANDY_LANGUAGE_MAP.put("ja_JP","14");
        TIANDY_LANGUAGE_MAP.put("nl","15");
        TIANDY_LANGUAGE_MAP.put("fa","16");
        TIANDY_LANGUAGE_MAP.put("ar","17");
        TIANDY_LANGUAGE_MAP.put("vi","18");
        TIANDY_LANGUAGE_MAP.put("uk","19");
    }

    /**
     * HashMap keys are case-sensitive, so event names must arrive with exactly this casing, for
     * example MotionDetection.
     */
    public static final Map<String, String> TIANDY_ALARM_MAP = new HashMap<>();

    static {
        TIANDY_ALARM_MAP.put("videoloss","ALARM_NO_SIGNAL");
        TIANDY_ALARM_MAP.put("MotionDetection","ALARM_TYPE_MOVE_DECTION");
        TIANDY_ALARM_MAP.put("tamperDetection","CODE_ALARM_SHIELD");
    }
}
