/*
 * Holds shared string constants for the API layer: module type codes, login and token grant types,
 * cache key prefixes, visitor reservation codes, role codes, approval flow types, attendance
 * statuses and calendar codes. The only runtime work is the static initializer. It fills five
 * message-code lists and registers them in BUSINESS_CODE_MAP under group keys. Several constants
 * in different groups share the same string, so a value only has meaning together with the group
 * it is compared in.
 */
package com.quanetia.zkbiosecurity.pers.constants.wx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static members are declared, so callers reach everything through the class name and no
 * instance state exists.
 */
public class AppConstant {

    /**
     * The path segment has no leading or trailing slash, so code that joins it into a URL must add
     * the separators itself.
     */
    public static final String MODULE_NAME = "api/v1";

    /**
     * 模块类型
     */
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


    /**
     * 缺省code
     */
    public static final String DEFAULT_CODE ="1";

    public static final String PERS_DEFAULT_PWD = "123456";
    public static final String INDONESIA_PERS_APP = "INDONESIA_PERS_APP";
    public static final String PERS_CLOUD_APP ="PERS_CLOUD_APP";
    public static final String PERS_CLOUD_ACTIVATED ="ACTIVATED";

    public static final String WX_PERS = "WX_CHACT_PERS";
    public static final String WX_MINI_PERS = "WX_MINI_PERS";

    /**
     * 云人事登录类型
     */
    public static final String PSW_LOGIN = "PSW_LOGIN";
    public static final String PHONE_CODE_LOGIN = "PHONE_CODE_LOGIN";

    /**
     * get APP token grant type
     */
    public static final String APP_TOKEN_GRANT_TYPE_CREATE = "client_credential";

    public static final String APP_TOKEN_GRANT_TYPE_REFRESH = "refresh_token";

    /**
     * Both cache key prefixes end in a colon, so whatever is appended stays separated from the
     * prefix. The access and refresh prefixes differ, so both tokens for the same suffix can be
     * stored side by side.
     */
    public static final String APP_TOKEN_ACCESS_TOKEN_CACHE_KEY = "app:access_token:";

    public static final String APP_TOKEN_REFRESH_TOKEN_CACHE_KEY = "app:refresh_token:";

    /**
     * 人员访问预约审核状态
     */
    public static final String VIS_CLOUD_AUDIT = "VIS_CLOUD_AUDIT";

    /**
     * 人员访问预约拒绝状态
     */
    public static final String VIS_CLOUD_REFUSE = "VIS_CLOUD_REFUSE";

    /**
     * 人员访问预约类型(邀请)
     */
    public static final String VIS_CLOUD_INVITATION = "1";

    /**
     * 人员访问预约类型(预约)
     */
    public static final String VIS_CLOUD_RESERVATION = "0";

    /**
     * 访客APP类型
     */
    public static final String VIS_COULD_APP = "VIS_COULD_APP";
    /**
     * 访客微信小程序类型
     */
    public static final String VIS_COULD_MINIPROGRAM = "VIS_COULD_MINIPROGRAM";
    /**
     * 访客微信公众号类型
     */
    public static final String VIS_COULD_WECHATMP = "VIS_COULD_WECHATMP";

    /**
     * 人员倾向消息
     */
    public static final String VIS_TENDENCY_PERSON = "VIS_TENDENCY_PERSON";

    /**
     * 拜访者倾向消息
     */
    public static final String VIS_TENDENCY_VISITOR = "VIS_TENDENCY_VISITOR";

    /**
     * 用户角色编码
     */
    public static final String COMPANY_ADMIN_USER = "1";//管理员
    /**
     * Role codes are strings. "1" also equals DEFAULT_CODE and VIS_CLOUD_INVITATION, so it only
     * identifies the administrator role when compared in a role context.
     */
    public static final String COMPANY_EMPLOYEE_USER = "2";//用户

    /**
     * 审批流程类型
     */
    public static final String FLOW_TYPE_SIGN = "sign";
    /**
     * The leave, trip and out flow types use the same strings as ATT_STATUS_LEAVE, ATT_STATUS_TRIP
     * and ATT_STATUS_OUT below, so a stored value alone cannot tell a flow type from an attendance
     * status.
     */
    public static final String FLOW_TYPE_LEAVE = "leave";
    public static final String FLOW_TYPE_OVERTIME = "overtime";
    public static final String FLOW_TYPE_TRIP = "trip";
    public static final String FLOW_TYPE_OUT = "out";

    /**
     * 考勤报表符号
     */
    public static final String ATT_SYMBOLS = "√,L,E,□,[,],∆,+,○,●,T,G";

    /**
     * 考勤状态
     */
    public static final String ATT_STATUS_NORMAL = "arrive";//正常
    public static final String ATT_STATUS_LEAKAGE = "leakage";//缺卡
    public static final String ATT_STATUS_LATE = "late";//迟到
    public static final String ATT_STATUS_EARLY = "early";//早退
    public static final String ATT_STATUS_LEAVE = "leave";//请假
    public static final String ATT_STATUS_TRIP = "trip";//出差
    public static final String ATT_STATUS_OUT = "out";//外出

    /**
     * APP待处理消息类型
     */
    public static List<String> TODO_MSG_CODE_LIST = new ArrayList<>();

    /**
     * APP通知消息类型
     */
    public static List<String> NOTIFY_MSG_CODE_LIST = new ArrayList<>();
    /**
     * 人员拜访倾向分析消息类型
     */
    public static List<String> VIS_TENDENCY_CODE_LIST = new ArrayList<>();
    /**
     * APP报警消息类型
     */
    public static List<String> WARN_MSG_CODE_LIST = new ArrayList<>();
    /**
     * APP提醒消息类型
     */
    public static List<String> REMIND_MSG_CODE_LIST = new ArrayList<>();

    /**
     * 消息类型
     */
    public static Map<String, List<String>> BUSINESS_CODE_MAP = new HashMap<>();


    static {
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

        // The map stores the list objects themselves, not copies, so a later add to any of the
        // five lists is also seen through BUSINESS_CODE_MAP. A key not put here makes HashMap.get
        // return null.
        BUSINESS_CODE_MAP.put("TodoMsg", TODO_MSG_CODE_LIST);
        BUSINESS_CODE_MAP.put("NotifyMsg", NOTIFY_MSG_CODE_LIST);
        BUSINESS_CODE_MAP.put("VisTendency", VIS_TENDENCY_CODE_LIST);
        BUSINESS_CODE_MAP.put("WarnMsg", WARN_MSG_CODE_LIST);
        BUSINESS_CODE_MAP.put("RemindMsg", REMIND_MSG_CODE_LIST);
    }

    /**
     * APP考勤日历默认打卡异常
     */
    public static final String ATT_CALENDAR_DEFAULT_CARD = "--:--";

    /**
     * APP考勤日历卡类型
     *   0正常
     *   1异常
     *   2补签
     */
    public static final String ATT_CALENDAR_CARD_STATUS_NORMAL = "0";
    /**
     * Card status codes are the strings "0" to "2". They are compared as text, not as numbers.
     */
    public static final String ATT_CALENDAR_CARD_STATUS_EXCEPTION = "1";
    public static final String ATT_CALENDAR_CARD_STATUS_SIGN = "2";


    /**
     * APP考勤日历打卡类型
     */
    public static final String ATT_CALENDAR_LACK_CARD = "L";
    public static final String ATT_CALENDAR_WAIT_CARD = "W";


    /**
     * APP考勤日报隔天打卡规则
     */
    public static final String ATT_CROSS_DAY_RULE_FIRST = "0";
    /**
     * The two cross-day rules are "0" and "1", the same strings as VIS_CLOUD_RESERVATION and
     * VIS_CLOUD_INVITATION.
     */
    public static final String ATT_CROSS_DAY_RULE_SECONDS = "1";

    /**
     * 申请备注最大长度
     */
    public static final Integer APPLY_REMARK_MAX_LENGTH = 200;

}
