/*
 * Holds the codes the attendance API returns or reads: an operation result (0 for success,
 * negative numbers for errors), result-type numbers, record status names and audit statuses. The
 * result-type numbers follow their own scheme and differ from AppConstant's ATT_RESULT_TYPE_* ints
 * for the same names. For instance, leave is 4 here but 2 there, and rest is 9 here but 3 there,
 * so values from one set must not be read with the other.
 */
package com.quanetia.zkbiosecurity.att.constants;

public class AttApiConstant {
    //操作结果
    public static final int OP_SUCCESS = 0;
    /**
     * Error codes are grouped by tens: -8x for area and pin input, -9x for paging, -10x for dates,
     * and -1 for a general program error.
     */
    public static final int API_PROGRAM_ERROR = -1;
    public static final int BASE_AREA_NO_EXIST = -80;
    public static final int PINS_DATA_NOT_NULL = -81;
    public static final int PINS_DATA_OVER_SIZE = -82;
    public static final int BASE_AREA_CODE_NOTNULL = -83;
    public static final int API_WRONG_PAGE = -90;
    public static final int API_PAGE_OVERSIZE = -91;
    public static final int API_DATE_ERROR = -100;
    public static final int API_DATE_STARTTIME_LARGE = -101;

    // 考勤结果类型
    public static final Integer ATT_RESULT_TYPE_ARRIVE = 0;//正常
    /**
     * These are boxed Integer values; compare them with equals or intValue(), since == between
     * Integer objects compares references.
     */
    public static final Integer ATT_RESULT_TYPE_LATE = 1;
    public static final Integer ATT_RESULT_TYPE_EARLY = 2;
    public static final Integer ATT_RESULT_TYPE_ABSENT = 3;
    public static final Integer ATT_RESULT_TYPE_LEAVE = 4;
    public static final Integer ATT_RESULT_TYPE_OVERTIME = 5;
    public static final Integer ATT_RESULT_TYPE_TRIP = 6;
    public static final Integer ATT_RESULT_TYPE_OUT = 7;
    public static final Integer ATT_RESULT_TYPE_NO_SCHEDULING = 8;
    public static final Integer ATT_RESULT_TYPE_REST = 9;
    public static final Integer ATT_RESULT_TAKE_CLASS = 10;
    public static final Integer ATT_RESULT_ADJUST_CLASS = 11;
    public static final Integer ATT_RESULT_LACK_CARD = 12;

    /**
     * Status names carry the same strings as AppConstant's ATT_STATUS_* and FLOW_TYPE_* values,
     * e.g. "arrive", so values from either class compare equal.
     */
    public static final String ARRIVE = "arrive";
    public static final String LEAKAGE = "leakage";
    public static final String EARLY = "early";
    public static final String LATE = "late";
    public static final String LEAVE = "leave";
    public static final String TRIP = "trip";
    public static final String OUT = "out";
    public static final String OVERTIME = "overtime";
    public static final String SIGN = "sign";

    //审核状态
    public static final String AUDIT_STATUS_APPROVAL = "0";//审核通过
    /**
     * Audit statuses are the strings "0" to "4", with "0" meaning approved, so a field defaulting
     * to "0" reads as approved rather than pending.
     */
    public static final String AUDIT_STATUS_UNAPPROVAL = "1";//未审核
    public static final String AUDIT_STATUS_REJECT = "2";//驳回
    public static final String AUDIT_STATUS_REVOKE = "3";//撤回
    public static final String AUDIT_STATUS_ABNORMAL_END = "4";//异常结束


}
