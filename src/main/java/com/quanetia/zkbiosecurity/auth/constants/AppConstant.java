/*
 * Gathers app-module constants: a route segment, feature names, client and login-type identifiers,
 * and lookup tables filled once in a static initializer. That initializer fills five message-code
 * lists, registers each under a category key in BUSINESS_CODE_MAP, then builds APP_LANG_MAP from
 * phone language codes to system locales. The collections are plain ArrayList and HashMap
 * instances, so they stay mutable after class loading, and a change made through one reference is
 * seen by every reader.
 */
package com.quanetia.zkbiosecurity.auth.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模块下的一些常量定义
 *
 */
public class AppConstant {
    public static final String MODULE_NAME = "api/v1";
    public static final String APP_ATT_DAILY_REPORT = "AttendanceDailyReport";
    public static final String APP_ATT_MONTHLY_REPORT = "AttendanceMonthlyReport";
    public static final String APP_PARKING_MAIN = "ParkingMain";
    public static final String APP_PARKING_INFO = "ParkingInfo";
    public static final String APP_ACC_MANAGEMENT = "AccessManagement";
    public static final String APP_ACC_RECORD = "AccessRecord";
    public static final String APP_VIS_INVITE = "InviteVisitor";
    public static final String APP_VIS_INVITE_RECORD = "InviteRecord";
    public static final String APP_VIS_VISIT_RRECORD = "VisitRecord";
    public static final String APP_POS_RECORD = "PosRecord";

    public static final String DEFAULT_CODE = "1";
    public static final String PERS_DEFAULT_PWD = "123456";

    public static final String INDONESIA_PERS_APP = "INDONESIA_PERS_APP";
    public static final String PERS_CLOUD_APP = "PERS_CLOUD_APP";
    public static final String WX_PERS = "WX_CHACT_PERS";
    public static final String WX_MINI_PERS = "WX_MINI_PERS";

    /**
     * The two login-type values; the Swagger example on AppUserLoginItem.loginType uses the first.
     */
    public static final String PSW_LOGIN = "PSW_LOGIN";
    public static final String PHONE_CODE_LOGIN = "PHONE_CODE_LOGIN";

    /**
     * final fixes only the reference: the lists themselves stay modifiable and are filled in the
     * static block below.
     */
    public static final List<String> TODO_MSG_CODE_LIST = new ArrayList<String>();
    public static final List<String> NOTIFY_MSG_CODE_LIST = new ArrayList<String>();
    public static final List<String> VIS_TENDENCY_CODE_LIST = new ArrayList<String>();
    public static final List<String> WARN_MSG_CODE_LIST = new ArrayList<String>();
    public static final List<String> REMIND_MSG_CODE_LIST = new ArrayList<String>();

    /**
     * Stores the same list objects as the five constants above rather than copies, so
     * BUSINESS_CODE_MAP.get("WarnMsg") is WARN_MSG_CODE_LIST itself.
     */
    public static final Map<String, List<String>> BUSINESS_CODE_MAP = new HashMap<String, List<String>>();

    public static final String PERS_LOGIN_TYPE = "PERS";
    public static final String USER_LOGIN_TYPE = "NORMAL";

    /**
     * Not final, so unlike the other tables this reference can be replaced at runtime. It is first
     * assigned in the static block.
     */
    public static Map<String, String> APP_LANG_MAP;

    static {
        // The to-do list gets nine codes: the eight also placed in the notification list, plus
        // VisReservation, which appears only here.
        TODO_MSG_CODE_LIST.add("AttLeave");
        TODO_MSG_CODE_LIST.add("AttSign");
        TODO_MSG_CODE_LIST.add("AttOvertime");
        TODO_MSG_CODE_LIST.add("AttOut");
        TODO_MSG_CODE_LIST.add("AttTrip");
        TODO_MSG_CODE_LIST.add("OaMeetingRoom");
        TODO_MSG_CODE_LIST.add("OaApplyCar");
        TODO_MSG_CODE_LIST.add("VisReservation");
        TODO_MSG_CODE_LIST.add("OaDorm");

        NOTIFY_MSG_CODE_LIST.add("AttLeave");
        NOTIFY_MSG_CODE_LIST.add("AttSign");
        NOTIFY_MSG_CODE_LIST.add("AttOvertime");
        NOTIFY_MSG_CODE_LIST.add("AttOut");
        NOTIFY_MSG_CODE_LIST.add("AttTrip");
        NOTIFY_MSG_CODE_LIST.add("OaMeetingRoom");
        NOTIFY_MSG_CODE_LIST.add("OaApplyCar");
        NOTIFY_MSG_CODE_LIST.add("OaDorm");

        VIS_TENDENCY_CODE_LIST.add("VisTendencyMsg");

        WARN_MSG_CODE_LIST.add("AccWarn");
        WARN_MSG_CODE_LIST.add("ParkOvertimeWarn");

        REMIND_MSG_CODE_LIST.add("OaMettingNotify");
        REMIND_MSG_CODE_LIST.add("OaDormResultNotify");
        REMIND_MSG_CODE_LIST.add("BirthdayNotify");
        REMIND_MSG_CODE_LIST.add("ParkDelayNotify");

        // The lists can be registered after filling, or filled afterwards, with the same effect,
        // because the map holds references. A code added to a list later is also visible through
        // its key.
        BUSINESS_CODE_MAP.put("TodoMsg", TODO_MSG_CODE_LIST);
        BUSINESS_CODE_MAP.put("NotifyMsg", NOTIFY_MSG_CODE_LIST);
        BUSINESS_CODE_MAP.put("VisTendency", VIS_TENDENCY_CODE_LIST);
        BUSINESS_CODE_MAP.put("WarnMsg", WARN_MSG_CODE_LIST);
        BUSINESS_CODE_MAP.put("RemindMsg", REMIND_MSG_CODE_LIST);

        /**
         * 将手机端语言映射为系统语言
         * "zh_CN"-简体中文 "en"-英文 "es"-西班牙文 "fr"-法文 "in"-印度尼西亚文 "it"-意大利文 "pl"-波兰文
         * "pt"-葡萄牙文 "ro"罗马尼亚文 "ru"-俄文 "th"-泰文 "vi"-越南文
         */
        APP_LANG_MAP = new HashMap<String, String>(); // 第一列是手机端语言缩写，第二列是系统的语言缩写
        APP_LANG_MAP.put("zh_CN", "zh_CN");
        APP_LANG_MAP.put("en", "en_US");
        APP_LANG_MAP.put("es", "es");
        APP_LANG_MAP.put("fr", "fr");
        // Two phone codes map to one system locale, so the map is not one-to-one and cannot be
        // inverted without losing a key.
        APP_LANG_MAP.put("in", "in_ID"); // in 与 id 均表示印尼文
        APP_LANG_MAP.put("id", "in_ID");
        APP_LANG_MAP.put("it", "it");
        APP_LANG_MAP.put("pl", "pl");
        // Some entries become a region-qualified locale (pt to pt_BR, en to en_US, ru to ru_RU),
        // while others such as es or th pass through unchanged. A code absent from the map, such
        // as de, makes get return null.
        APP_LANG_MAP.put("pt", "pt_BR");
        APP_LANG_MAP.put("ro", "ro");
        APP_LANG_MAP.put("ru", "ru_RU");
        APP_LANG_MAP.put("th", "th");
        APP_LANG_MAP.put("vi", "vi");
    }
}
