/*
 * Holds shared constants for the Bolid module: string keys, an upload path, two device item status
 * codes, and a map from pass-mode codes to localized labels that is filled once when the class
 * loads.
 */
package com.quanetia.zkbiosecurity.bolid.constants;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.HashMap;
import java.util.Map;

public class BolidConstants {

    /**
     * 事件类型
     */
    public static final String EVENT_TYPES = "bolid:eventTypes";

    /**
     * 用来接受报警事件
     */
    public static final String BOLID_ALARM_RECEIVER = "bolid:alarmReceiver";
    /**
     * 报警事件
     */
    public static final String ALARM_EVENTS = "bolid:alarmEvents";

    public static final String MAP_PATH = "/upload/bolid/bolidMap";

    public static final int BOLID_DEV_ITEM_STATUS_NORMAL = 0;//0=正常

    public static final int BOLID_DEV_ITEM_STATUS_ALARM = 1;//1=报警

    /**
     * The static block below fills this map through I18nUtil when the class is first loaded. A
     * lookup with any key other than 0, 1 or 2 returns null.
     */
    public static final Map<Integer, String> EVENT_PASS_MODE = new HashMap<>();

    static {
        EVENT_PASS_MODE.put(0, I18nUtil.i18nCode("bolid_event_pass_mode_undefined"));
        EVENT_PASS_MODE.put(1, I18nUtil.i18nCode("bolid_event_pass_mode_enter"));
        EVENT_PASS_MODE.put(2, I18nUtil.i18nCode("bolid_event_pass_mode_exit"));
    }

    public static final String RT_EVENTS_LASTTIME = "bolid:rtEventLastTime";
}
