/*
 * Lookup tables that pair one set of code strings with another for the ADMS interface: certificate
 * type, gender, visit status, card type, audit status and reservation source. Each map is filled
 * by a static block when the class initializes. The VisConstants fields used as keys are
 * compile-time constants, so reading them does not run VisConstants' own static blocks.
 */
package com.quanetia.zkbiosecurity.vis.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * adms对接接口常量类
 *
 */
public class Adms4VisConstants {

    public static final String CERT_TYPE_OTHER = "8";
    public static Map<String, String> CERT_TYPE_MAP = new HashMap<>();
    public static Map<String, String> GENDER_MAP;
    public static Map<String, String> VISIT_STATUS_MAP;
    public static Map<String, String> CARD_TYPE_MAP;
    public static Map<Short, Short> AUDIT_STATUS_MAP;
    public static String RESERVATION_FROM_PLATFORM = "0";
    public static Map<String, String> RESERVATION_FROM_MAP;

    static {
        // VIS_PIN is "8", the same value as CERT_TYPE_OTHER, so this entry maps the other
        // certificate type to "1001". CARD_TYPE_MAP below maps "1001" back to "8".
        CERT_TYPE_MAP.put(VisConstants.VIS_PIN,"1001"); // 其他
        CERT_TYPE_MAP.put("1","2"); // 身份证
        CERT_TYPE_MAP.put("6","4"); // 港澳特区通行证
        CERT_TYPE_MAP.put("7","3"); // 台湾通行证
    }

    static {
        GENDER_MAP = new HashMap<>();
        GENDER_MAP.put("0","U");
        GENDER_MAP.put("1","M");
        GENDER_MAP.put("2","F");
    }

    static {
        // Keys "2", "3", "4" and "8" all map to "4", so this table cannot be inverted to recover
        // the original status.
        VISIT_STATUS_MAP = new HashMap<>();
        VISIT_STATUS_MAP.put("0","1"); // 来访
        VISIT_STATUS_MAP.put("1","0"); // 未来访
        VISIT_STATUS_MAP.put("2","4"); // 签出
        VISIT_STATUS_MAP.put("3","4"); // 签出
        VISIT_STATUS_MAP.put("4","4"); // 签出
        VISIT_STATUS_MAP.put("5","7"); // 失约
        VISIT_STATUS_MAP.put("6","5"); // 取消
        VISIT_STATUS_MAP.put("7","6"); // 预约
        VISIT_STATUS_MAP.put("8","4"); // 签出
    }

    static {
        CARD_TYPE_MAP = new HashMap<>();
        CARD_TYPE_MAP.put("2","1");  // ID
        CARD_TYPE_MAP.put("4","6");  // M1
        CARD_TYPE_MAP.put("1001","8");  // other
        CARD_TYPE_MAP.put("3","7");  // UHF
    }

    static {
        // Keys are boxed Short, so get must receive a Short: an Integer 3 finds nothing, while
        // (short)3 gives 4.
        AUDIT_STATUS_MAP = new HashMap<>();
        AUDIT_STATUS_MAP.put((short)0, (short)0);
        AUDIT_STATUS_MAP.put((short)1, (short)1);
        AUDIT_STATUS_MAP.put((short)2, (short)2);
        AUDIT_STATUS_MAP.put((short)3, (short)4);
    }

    static {
        // Cloud sources map to "1", device sources to "2" and both H5 web sources to "3".
        // VIS_ISFROM_APP is absent, so it gets null, and RESERVATION_FROM_PLATFORM's "0" is not
        // among the values.
        RESERVATION_FROM_MAP = new HashMap<>();
        RESERVATION_FROM_MAP.put(VisConstants.VIS_ISFROM_COULD_APP,"1");
        RESERVATION_FROM_MAP.put(VisConstants.VIS_ISFROM_COULD_MINIPROGRAM, "1");
        RESERVATION_FROM_MAP.put(VisConstants.VIS_ISFROM_COULD_WECHATMP,"1");
        RESERVATION_FROM_MAP.put(VisConstants.VIS_ISFROM_INS,"2");
        RESERVATION_FROM_MAP.put(VisConstants.VIS_ISFROM_ID2000,"2");
        RESERVATION_FROM_MAP.put(VisConstants.VIS_ISFROM_ZKID,"2");
        RESERVATION_FROM_MAP.put(VisConstants.VIS_ISFROM_H5_WEB,"3");
        RESERVATION_FROM_MAP.put(VisConstants.H5_WEB_OFFLINE,"3");
    }
}
