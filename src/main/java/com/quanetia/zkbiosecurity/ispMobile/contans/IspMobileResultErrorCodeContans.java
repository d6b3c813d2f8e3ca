/*
 * Holds the string codes the mobile API passes to ZKBusinessException when a request fails. They
 * are grouped by area: visit validation, user input, conference booking, shared work booths,
 * personnel, repair work orders, common checks and one system-wide format error. Each code is an
 * eleven-digit string, and within a group the codes count up from the group's base. The fields are
 * static but not final, so they are not compile-time constants and are read at run time each time
 * a caller throws one.
 */
package com.quanetia.zkbiosecurity.ispMobile.contans;

/**
 * 移动端接口请求 各错误字段代码
 */
public class IspMobileResultErrorCodeContans {

    //==============================================================================================
    // ispMobile 模块异常代码  validator
    //==============================================================================================
    public static String VIS_VISIT_STATE_ERROR = "10000000001";

    public static String VIS_VISIT_VALID_END_TIME_ERROR = "10000000002";

    public static String VIS_VISIT_NULL_ERROR = "10000000003";

    public static String VIS_VISIT_IDNUMBER_DECRYPT_ERROR = "10000000004";

    public static String VIS_VISIT_MOBILE_ACCESS_ERROR = "10000000005";


    //==============================================================================================
    // ispMobile 模块异常代码  user
    //==============================================================================================
    public static String USER_MANAGER_NOT_LOGIN = "20000000001";

    public static String USER_NAME_CANNOT_EMPTY = "20000000002";

    public static String USER_PASSWORD_CANNOT_EMPTY = "20000000003";

    /**
     * Sub-areas of the user group step by hundreds: 1xx building, 2xx floor, 3xx door, 4xx
     * visitor. A new field for an existing sub-area takes the next free number in its hundred.
     */
    public static String USER_BUILDING_ID_CANNOT_EMPTY = "20000000101";

    public static String USER_FLOOR_ID_CANNOT_EMPTY = "20000000201";

    public static String USER_DOOR_ID_CANNOT_EMPTY = "20000000301";

    public static String USER_DOOR_OP_TYPE_CANNOT_EMPTY = "20000000302";

    public static String USER_DOOR_OP_TYPE_OPENINTERVAL_CANNOT_EMPTY = "20000000303";

    public static String USER_VISITOR_PIN_CANNOT_EMPTY = "20000000401";

    public static String USER_CERT_TYPE_CANNOT_EMPTY = "20000000402";

    public static String USER_CERT_NUMBER_CANNOT_EMPTY = "20000000403";

    public static String USER_VISITOR_VISIT_PERIOD_CANNOT_EMPTY = "20000000404";

    public static String USER_VISITOR_GENDER_CANNOT_EMPTY = "20000000405";

    

    //==============================================================================================
    // ispMobile 模块异常代码  Conference
    //==============================================================================================
    public static String CONFERENCE_BOOKING_DATE_CANNOT_EMPTY = "20000000501";

    /**
     * Conference codes continue the same 2000000 series in the 5xx hundred, after the user group's
     * 4xx, so a new one must not reuse a user code.
     */
    public static String CONFERENCE_ROOM_ID_CANNOT_EMPTY = "20000000502";

    public static String CONFERENCE_BOOKING_TIME_CANNOT_EMPTY = "20000000503";

    public static String CONFERENCE_BOOKING_APPLICATION_PERSON_ID_CANNOT_EMPTY = "20000000504";

    public static String CONFERENCE_BOOKING_SUBJECT_CANNOT_EMPTY = "20000000505";

    public static String CONFERENCE_NOT_EXIST = "20000000506";

    public static String CONFERENCE_APPLI_ID_CANNOT_EMPTY = "20000000507";

    public static String CONFERENCE_METTING_NOT_EXIST = "20000000508";


    //==============================================================================================
    // ispMobile 模块异常代码  SharedWorkBooth
    //==============================================================================================
    /*工位共享 */
    public static String SHARED_WORK_BOOTH_NOT_EXIST = "20000000601";

    /**
     * Work-booth codes take the 6xx hundred of the same series, after the conference 5xx block.
     */
    public static String SHARED_WORK_BOOTH_ID_CANNOT_EMPTY = "20000000602";

    public static String SHARED_WORK_BOOTH_IN_MAINTENANCE = "20000000603";

    public static String SHARED_WORK_BOOTH_IN_USED = "20000000604";

    public static String SHARED_WORK_BOOTH_IN_OCCUPANCY_BY_VISITOR = "20000000605";

    public static String SHARED_WORK_BOOTH_NOT_DEVICE = "20000000606";

    public static String SHARED_WORK_BOOTH_ACTIVE_FAIL = "20000000608";


    //==============================================================================================
    // ispMobile 模块异常代码  personnel
    //==============================================================================================
    public static String PERS_NOT_LOGIN = "30000000001";


    //==============================================================================================
    // ispMobile 模块异常代码  repair
    //==============================================================================================

    public static String WORK_ORDER_DEVICE_CONNOT_EMPTY = "80000000001";

    public static String WORK_ORDER_CONFERENCE_ROOM_NOT_EXIST = "80000000002";

    public static String WORK_ORDER_WORK_BOOTH_NOT_EXIST = "80000000003";

    public static String WORK_ORDER_TYPE_CANNOT_EMPTY = "80000000004";

    public static String EQUIPMENT_NOT_REPORTED_FOR_REPAIR = "80000000005";

    /**
     * ISPMobileSysMessageController throws this in two cases: when operationFlag is null, and when
     * the service answers with a ret equal to this same string.
     */
    public static String WORK_ORDER_REPAIR_STATUS_CANNOT_EMPTY = "80000000006";

    /**
     * The controller throws this when the pending-message service answers with ret 801.
     */
    public static String MESSAGES_DONOT_NEED_TO_BE_PROCESSED = "80000000007";

    //==============================================================================================
    // ispMobile 模块异常代码  common
    //==============================================================================================
    public static String EMAIL_CANNOT_EMPTY = "90000000001";

    public static String PASSWORD_CANNOT_EMPTY = "90000000002";

    public static String PAGE_NO_CANNOT_EMPTY = "90000000003";

    public static String PAGE_SIZE_CANNOT_EMPTY = "90000000004";
    
    /**
     * The pending-deal endpoint throws this when the message id is an empty string.
     */
    public static String ID_CANNOT_EMPTY = "90000000005";
    
    /**
     * The controller throws this when the pending-message service answers with ret 800.
     */
    public static String RESULT_IS_EMPTY = "90000000006";
    
    public static String ENTERED_PASSWORDS_DIFFER = "90000000007";


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //系统负责的异常代码
    public static String DATA_FORMAT_ERROR = "99999999999";


    /**
     * Returns only the class name with empty parentheses, because every field is static and none
     * belongs to an instance.
     */
    @Override
    public String toString() {
        return "IspMobileResultErrorCodeContans()";
    }
}
