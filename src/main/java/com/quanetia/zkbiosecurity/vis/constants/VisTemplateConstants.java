/*
 * Holds the shared lookup tables for visitor alert templates: the channel codes, the event codes,
 * numeric field ids, and for each event the list of field ids it may offer. A field id such as "6"
 * is resolved in two ways: fieldMap gives its label key, and fieldTypeMap, keyed by event code,
 * gives a property name such as "enterTime". The static block fills every map once, when the class
 * is initialized. The blank finals DEFAULT_BODY_MAP, DEFAULT_FIELD_MAP and DEFAULT_EMAIL_BOTTOM
 * must each be assigned there exactly once.
 */
package com.quanetia.zkbiosecurity.vis.constants;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.HashMap;
import java.util.Map;

public class VisTemplateConstants {

    /**
     * Maps a field id to a label key. The values stay as keys, unlike DEFAULT_BODY_MAP, whose
     * values are already passed through I18nUtil.i18nCode.
     */
    public static final Map<String, String> fieldMap = new HashMap<>();
    /**
     * Maps an event code to the id-to-name map for that event. The value type is a raw Map, so get
     * returns Object. For example, fieldTypeMap.get(CHECK_OUT).get("22") yields "exitTime", while
     * fieldTypeMap.get(RESERVATION).get("6") yields null.
     */
    public static final Map<Short, Map> fieldTypeMap = new HashMap<>();

    /**
     * One instance is shared by CHECK_IN, CHECK_OUT, WATCHLIST and EXPIRED_BADGES, so changing an
     * id here changes all four events. It has no id 16, 19, 20 or 23.
     */
    public static final Map<String, String> transactionFieldMap = new HashMap<>();
    /**
     * Used by RESERVATION, EXPIRED_RESERVATION and RESERVATIONAUDIT_REFUSE. It has no ids 6, 13,
     * 14 or 22, so those resolve to null for these events.
     */
    public static final Map<String, String> reservationFieldMap = new HashMap<>();

    /**
     * Holds whatever text I18nUtil.i18nCode returned at class initialization, not a key.
     */
    public static final Map<Short, String> DEFAULT_BODY_MAP;

    /**
     * Gives the comma-separated ids preselected per event. Each set is a subset of that event's
     * *_FIELD list; for example, CHECK_IN's "1,11,6" all appear in CHECK_IN_FIELD.
     */
    public static final Map<Short, String> DEFAULT_FIELD_MAP;

    /**
     * These are the same codes 1 to 3 used in the templateType grid format of
     * VisAlertTemplateItem.
     */
    public static final short EMAIL = 1;
    public static final short SMS = 2;
    public static final short WHATS_APP = 3;

    /**
     * Event codes 1 to 7 key the three event maps and match the eventType grid format of
     * VisAlertTemplateItem.
     */
    public static final short CHECK_IN = 1;
    public static final short CHECK_OUT = 2;
    public static final short RESERVATION = 3;
    public static final short WATCHLIST = 4;
    public static final short EXPIRED_BADGES = 5;
    public static final short EXPIRED_RESERVATION = 6;
    public static final short RESERVATIONAUDIT_REFUSE = 7;

    /**
     * Allowed ids per event, comma-separated with no spaces. Every id in each list has an entry in
     * the map that fieldTypeMap gives that event; for example, 24 in CHECK_IN_FIELD resolves to
     * "accessQrCode". An id added here without a map entry resolves to null.
     */
    public static final String CHECK_IN_FIELD = "1,2,3,4,5,6,7,8,9,10,11,17,18,24";
    public static final String CHECK_OUT_FIELD = "1,2,3,4,6,9,10,12,22";
    public static final String RESERVATION_FIELD = "1,2,3,4,5,7,8,16,17";
    public static final String WATCHLIST_FIELD = "1,4,5,6,7,8,9,11,15,21";
    public static final String EXPIRED_BADGES_FIELD = "1,4,6,7,8,11,13,14";
    public static final String EXPIRED_RESERVATION_FIELD = "1,4,7,8,16";
    public static final String RESERVATIONAUDIT_REFUSE_FIELD = "1,2,3,4,5,7,8,16,17,23";

    public static final String DEFAULT_EMAIL_BOTTOM;

    /**
     * A String.format pattern whose single %s receives the table's inner HTML.
     */
    public static final String TABLE = "<table border='0' cellspacing='0' cellpadding='0' style='border-left: 1px solid #999999;border-top: 1px solid #999999;margin: 8px;'>%s</table>";

    /**
     * Each of these named ids equals a fieldMap key; 23 appears only in reservationFieldMap.
     */
    public static final String RESERVATION_AUDIT_STATUS = "23";
    /**
     * 进入时间
     */
    public static final String ENTER_TIME = "6";
    /**
     * 有效开始时间
     */
    public static final String VALID_START_TIME = "13";

    /**
     * 有效结束时间
     */
    public static final String VALID_END_TIME = "14";

    /**
     * 预约来访日期（纯日期）
     */
    public static final String VISIT_TIME = "16";

    /**
     * 离开时间
     */
    public static final String EXIT_TIME = "22";
    public static final String ACCESS_QRCODE = "24";

    public static final String COMMON_MESSAGE = "commonMessage";
    public static final String AUDIT_MESSAGE = "auditMessage";

    static {
        // message body字段
        fieldMap.put("1", "vis_common_visitorName");
        fieldMap.put("2", "pers_cert_type");
        fieldMap.put("3", "pers_cert_number");
        fieldMap.put("4", "vis_common_company");
        fieldMap.put("5", "vis_reason_name");
        fieldMap.put("6", "vis_emp_enterTime");
        // 普通登记=预约类型下的被访人&预约=被预约人
        fieldMap.put("7", "base_printTemplate_visitedName");
        fieldMap.put("8", "vis_alertTemplate_hostDepartment");
        fieldMap.put("9", "vis_alertTemplate_operator");
        fieldMap.put("10", "vis_common_code");
        fieldMap.put("11", "vis_emp_entrance");
        fieldMap.put("12", "vis_emp_exitPlace");
        fieldMap.put("13", "vis_alertTemplate_validStartTime");
        fieldMap.put("14", "vis_alertTemplate_validEndTime");
        fieldMap.put("15", "vis_watchList_type");
        fieldMap.put("16", "vis_common_date");
        fieldMap.put("17", "pers_person_mobilePhone");
        fieldMap.put("18", "pers_person_gender");
        fieldMap.put("19", "vis_alertTemplate_maximunVisitor");
        fieldMap.put("20", "vis_alertTemplate_title");
        fieldMap.put("21", "vis_alertTemplate_status");
        fieldMap.put("22", "vis_emp_exitTime");
        fieldMap.put("23", "vis_reservation_auditStatus");
        fieldMap.put("24", "vis_common_accessQrCode");
        // 根据header预置字段映射
        // 访客登记消息字段
        transactionFieldMap.put("1", "visEmpName");
        transactionFieldMap.put("2", "visEmpCertType");
        transactionFieldMap.put("3", "visEmpCertNumber");
        transactionFieldMap.put("4", "visCompany");
        transactionFieldMap.put("5", "visitReason");
        transactionFieldMap.put("6", "enterTime");
        transactionFieldMap.put("7", "visitedEmpName");
        transactionFieldMap.put("8", "visitedEmpDept");
        transactionFieldMap.put("9", "createrCode");
        transactionFieldMap.put("10", "visitNumber");
        // enterPlace:入口点名称
        transactionFieldMap.put("11", "enterPlace");
        transactionFieldMap.put("12", "exitPlace");
        transactionFieldMap.put("13", "validStartTime");
        transactionFieldMap.put("14", "validEndTime");
        transactionFieldMap.put("15", "watchListType");
        transactionFieldMap.put("17", "visEmpPhone");
        transactionFieldMap.put("18", "gender");
        transactionFieldMap.put("21", "watchListStatus");
        transactionFieldMap.put("22", "exitTime");
        transactionFieldMap.put("24", "accessQrCode");
        // 预约登记消息字段
        reservationFieldMap.put("1", "visitorName");
        reservationFieldMap.put("2", "certType");
        reservationFieldMap.put("3", "certNumber");
        reservationFieldMap.put("4", "company");
        reservationFieldMap.put("5", "visitReason");
        reservationFieldMap.put("7", "visitEmpName");
        reservationFieldMap.put("8", "visitEmpDeptName");
        reservationFieldMap.put("16", "visitDate");
        reservationFieldMap.put("17", "phone");
        // 预约登记审核消息字段
        reservationFieldMap.put("23", "auditStatus");

        // 模块字段映射
        fieldTypeMap.put(CHECK_IN, transactionFieldMap);
        fieldTypeMap.put(CHECK_OUT, transactionFieldMap);
        fieldTypeMap.put(RESERVATION, reservationFieldMap);
        fieldTypeMap.put(WATCHLIST, transactionFieldMap);
        fieldTypeMap.put(EXPIRED_BADGES, transactionFieldMap);
        fieldTypeMap.put(EXPIRED_RESERVATION, reservationFieldMap);
        fieldTypeMap.put(RESERVATIONAUDIT_REFUSE, reservationFieldMap);

        // 默认Message Body
        DEFAULT_BODY_MAP = new HashMap<>();
        DEFAULT_BODY_MAP.put(CHECK_IN, I18nUtil.i18nCode("vis_alertTemplate_checkinBody"));
        DEFAULT_BODY_MAP.put(CHECK_OUT, I18nUtil.i18nCode("vis_alertTemplate_checkoutBody"));
        DEFAULT_BODY_MAP.put(RESERVATION, I18nUtil.i18nCode("vis_alertTemplate_reservationBody"));
        DEFAULT_BODY_MAP.put(WATCHLIST, I18nUtil.i18nCode("vis_alertTemplate_watchListBody"));
        DEFAULT_BODY_MAP.put(EXPIRED_BADGES, I18nUtil.i18nCode("vis_alertTemplate_expiredVisBody"));
        DEFAULT_BODY_MAP.put(EXPIRED_RESERVATION, I18nUtil.i18nCode("vis_alertTemplate_expiredResnBody"));
        DEFAULT_BODY_MAP.put(RESERVATIONAUDIT_REFUSE, I18nUtil.i18nCode("vis_alertTemplate_auditBody"));

        // 默认字段
        DEFAULT_FIELD_MAP = new HashMap<>();
        DEFAULT_FIELD_MAP.put(CHECK_IN, "1,11,6");
        DEFAULT_FIELD_MAP.put(CHECK_OUT, "1,12,6");
        DEFAULT_FIELD_MAP.put(RESERVATION, "1,16,7");
        DEFAULT_FIELD_MAP.put(WATCHLIST, "1,15,21,9");
        DEFAULT_FIELD_MAP.put(EXPIRED_BADGES, "1,13,14,11");
        DEFAULT_FIELD_MAP.put(EXPIRED_RESERVATION, "1,16,7");
        DEFAULT_FIELD_MAP.put(RESERVATIONAUDIT_REFUSE, "1,16,7,23");
        // 默认底部
        DEFAULT_EMAIL_BOTTOM = I18nUtil.i18nCode("vis_alertTemplate_emailBottom");
    }
}
