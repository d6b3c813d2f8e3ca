/*
 * Constants for the app side: parameter-type codes "1" to "11", integer result codes, client
 * activation flags, message category names, string login error codes and a map from app language
 * tags to server locale names. Callers compare their own values against these, and
 * BaseLanguageUtil reads the language map.
 */
package com.quanetia.zkbiosecurity.system.app.constants;

import java.util.HashMap;
import java.util.Map;

public class BaseAppConstants {
    // APP参数
    public static final String APP = "1";
    // OCR人员参数
    public static final String OCR_PERS = "2";
    // OCR访客参数
    public static final String OCR_VIS = "3";
    // OCR酒店参数
    public static final String OCR_HOTEL = "4";
    // ID阅读器个人参数
    public static final String IDREADER_PERS = "5";
    // ID阅读器visitor参数
    public static final String IDREADER_VIS = "6";
    // IDReader hotel参数
    public static final String IDREADER_HOTEL = "7";
    // Card Printer个人参数
    public static final String CARDPRINT_PERS = "8";
    // CardPrinter访客参数
    public static final String CARDPRINT_VIS = "9";
    // Signature访客参数
    public static final String SIGNATURE_VIS = "10";
    /**
     * The next value in the parameter-type series, so a new type needs a number not yet used
     * above.
     */
    public static final String APP_PERS="11";

    /**
     * These results are int, but the login codes below are Strings, so the two groups need a
     * conversion before they can be compared.
     */
    public static final int DECRYPT_FAIL = 510;
    public static final int NOT_REGISTRATION = 511;
    public static final int KEY_EXIST = 512;
    public static final int ENCRYPT_FAIL = 513;
    public static final int OTHER_REGISTERED = 514;
    public static final int OWN_REGISTERED = 515;
    public static final int SUCCESS = 200;
    public static final int TRIAL_EXPIRED = 516;
    public static final int OCR_DRIVER_NO_INSTALL = 517;

    /**
     * Typed short, unlike the int result codes above; 1 and 0 are the only activation states
     * defined here.
     */
    public static final short CLIENT_ACTIVATED = 1;
    public static final short CLIENT_INACTIVE = 0;

    /**
     * Category names are matched as exact, case-sensitive strings.
     */
    public static final String MESSAGE_TODO_MSG = "TodoMsg";
    public static final String MESSAGE_NOTIFY_MSG = "NotifyMsg";
    public static final String MESSAGE_VISTENDENCY_MSG = "VisTendency";
    public static final String MESSAGE_WARN_MSG = "WarnMsg";
    public static final String MESSAGE_REMIND_MSG = "RemindMsg";
    public static final String MESSAGE_BULLETIN_MSG = "BulletinBoard";
    public static final String MONITOR_MSG = "MonitorMsg";
    public static final String MESSAGE_SYSTEM_MSG = "SystemMsg";

    /** 管理员账号或密码错误 */
    public static final String LOGIN_USERORPWD_ERROR = "520";
    /** 激活码不存在 */
    public static final String LOGIN_CODE_NOEXIST = "521";
    /** 注册码证书已过期 */
    public static final String LOGIN_LICENSE_EXPIRED = "522";
    /** 注册码证书已过试用期 */
    public static final String LOGIN_LICENSE_TRIALEXPIRED = "523";
    /** APP连接数已超过限制 */
    public static final String LOGIN_LICENSE_OVERLIMIT = "524";
    /** 不支持注册该APP产品，请确认产品代码是否正确 */
    public static final String LOGIN_PRODUCTCODE_ERROE = "525";
    /** 令牌编号错误 */
    public static final String LOGIN_TOKEN_ERROE = "526";
    /** 权限错误，不能登陆 */
    public static final String LOGIN_PERS_AUTH_ERROE = "527";
    /** 证书校验错误 */
    public static final String LOGIN_LICENSE_CHECK_ERROE = "528";

    /**
     * APP世界语言转换MAP
     */
    public static Map<String,String> APP_LANG_MAP = new HashMap<>();
    static {
        // Some tags map to themselves and others gain a country, e.g. "en" becomes "en_US" and
        // "pt" becomes "pt_BR". A tag with no entry, such as "de", is absent, and getI18nByAppLang
        // then keeps the server's default language.
        APP_LANG_MAP.put("zh_CN","zh_CN");
        APP_LANG_MAP.put("en","en_US");
        APP_LANG_MAP.put("es","es");
        APP_LANG_MAP.put("fr","fr");
        APP_LANG_MAP.put("in","in_ID");
        APP_LANG_MAP.put("it","it");
        APP_LANG_MAP.put("pl","pl");
        APP_LANG_MAP.put("pt","pt_BR");
        APP_LANG_MAP.put("ro","ro");
        APP_LANG_MAP.put("ru","ru_RU");
        APP_LANG_MAP.put("th","th");
        APP_LANG_MAP.put("vi","vi");
    }

    public static final String REMIND_TYPE_APP = "app";


}
