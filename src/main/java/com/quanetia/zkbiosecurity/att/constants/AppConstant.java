/*
 * Gathers shared string and integer codes: the module path, feature names, login and token grant
 * types, cache key prefixes, flow and status names, calendar markers and integer result types.
 * Most members are plain literals. The exceptions are the five message-code lists, which start
 * empty and are filled by the static block, together with BUSINESS_CODE_MAP. The JVM runs that
 * block once, on first use of the class, so any read through these names sees the lists and the
 * map already filled. No member depends on any other call order.
 */
package com.quanetia.zkbiosecurity.att.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppConstant {
    /**
     * 模块名(路径)
     */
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

    /**
     * The value "1" is also used by VIS_CLOUD_INVITATION and COMPANY_ADMIN_USER, so a raw "1" only
     * has meaning together with the field it came from; compare it against the constant for that
     * field.
     */
    public static final String DEFAULT_CODE = "1";
    /**
     * 印尼版应用
     */
    public static final String INDONESIA_PERS_APP = "INDONESIA_PERS_APP";
    /**
     * 云人脸考勤内测激活码
     */
    public static final String PERS_CLOUD_APP = "PERS_CLOUD_APP";
    /**
     * 云人脸考勤内测激活码是否激活
     */
    public static final String PERS_CLOUD_ACTIVATED = "ACTIVATED";
    /**
     * 微信人事版
     */
    public static final String WX_PERS = "WX_CHACT_PERS";
    /**
     * 微信小程序
     */
    public static final String WX_MINI_PERS = "WX_MINI_PERS";
    /**
     * 密码登录
     */
    public static final String PSW_LOGIN = "PSW_LOGIN";
    /**
     * 验证码登录
     */
    public static final String PHONE_CODE_LOGIN = "PHONE_CODE_LOGIN";
    /**
     * 默认密码
     */
    public static final String PERS_DEFAULT_PWD = "123456";
    /**
     * APP获取token的类型
     */
    public static final String APP_TOKEN_GRANT_TYPE_CREATE = "client_credential";
    /**
     * APP刷新token的类型
     */
    public static final String APP_TOKEN_GRANT_TYPE_REFRESH = "refresh_token";
    /**
     * Both prefixes end in a colon and differ from each other, so access and refresh entries with
     * the same suffix land under separate keys, e.g. "app:access_token:" plus an id versus
     * "app:refresh_token:" plus the same id.
     */
    public static final String APP_TOKEN_ACCESS_TOKEN_CACHE_KEY = "app:access_token:";
    public static final String APP_TOKEN_REFRESH_TOKEN_CACHE_KEY = "app:refresh_token:";
    /**
     * 访客审核通知
     */
    public static final String VIS_CLOUD_AUDIT = "VIS_CLOUD_AUDIT";
    /**
     * 访客驳回通知
     */
    public static final String VIS_CLOUD_REFUSE = "VIS_CLOUD_REFUSE";
    /**
     * 访客邀请
     */
    public static final String VIS_CLOUD_INVITATION = "1";
    /**
     * 访客预约
     */
    public static final String VIS_CLOUD_RESERVATION = "0";

    /**
     * 云人脸模块
     */
    public static final String VIS_COULD_APP = "VIS_COULD_APP";
    public static final String VIS_COULD_MINIPROGRAM = "VIS_COULD_MINIPROGRAM";
    public static final String VIS_COULD_WECHATMP = "VIS_COULD_WECHATMP";
    public static final String VIS_TENDENCY_PERSON = "VIS_TENDENCY_PERSON";
    public static final String VIS_TENDENCY_VISITOR = "VIS_TENDENCY_VISITOR";


    /**
     * Role codes are strings, so compare them with equals against "1" or "2", not against an
     * integer.
     */
    public static final String COMPANY_ADMIN_USER = "1";
    public static final String COMPANY_EMPLOYEE_USER = "2";

    /**
     * 签到
     */
    public static final String FLOW_TYPE_SIGN = "sign";
    /**
     * 请假
     */
    public static final String FLOW_TYPE_LEAVE = "leave";
    /**
     * 加班
     */
    public static final String FLOW_TYPE_OVERTIME = "overtime";
    /**
     * 出差
     */
    public static final String FLOW_TYPE_TRIP = "trip";
    /**
     * 外出
     */
    public static final String FLOW_TYPE_OUT = "out";

    /**
     * Twelve symbols joined by commas with no spaces; split(",") gives 12 entries, with "[" and
     * "]" as two separate entries, so a symbol containing a comma could not be stored here.
     */
    public static final String ATT_SYMBOLS = "√,L,E,□,[,],∆,+,○,●,T,G";

    /**
     * 正常
     */
    public static final String ATT_STATUS_NORMAL = "arrive";
    /**
     * 漏刷
     */
    public static final String ATT_STATUS_LEAKAGE = "leakage";
    /**
     * 迟到
     */
    public static final String ATT_STATUS_LATE = "late";
    /**
     * 早退
     */
    public static final String ATT_STATUS_EARLY = "early";
    /**
     * 请假
     */
    public static final String ATT_STATUS_LEAVE = "leave";
    /**
     * 出差
     */
    public static final String ATT_STATUS_TRIP = "trip";
    /**
     * 外出
     */
    public static final String ATT_STATUS_OUT = "out";

    /**
     * All five lists are empty at declaration and filled only in the static block below; final
     * fixes the reference, not the contents.
     */
    public static final List<String> TODO_MSG_CODE_LIST = new ArrayList<String>();
    public static final List<String> NOTIFY_MSG_CODE_LIST = new ArrayList<String>();
    public static final List<String> VIS_TENDENCY_CODE_LIST = new ArrayList<String>();
    public static final List<String> WARN_MSG_CODE_LIST = new ArrayList<String>();
    public static final List<String> REMIND_MSG_CODE_LIST = new ArrayList<String>();

    public static final Map<String, List<String>> BUSINESS_CODE_MAP = new HashMap<String, List<String>>();


    /**
     * Placeholder text used in place of a card time.
     */
    public static final String ATT_CALENDAR_DEFAULT_CARD = "--:--";
    // 考勤日历设置
    public static final String ATT_CALENDAR_CARD_STATUS_NORMAL = "0";
    /**
     * Calendar card statuses are the strings "0", "1" and "2", not ints.
     */
    public static final String ATT_CALENDAR_CARD_STATUS_EXCEPTION = "1";
    public static final String ATT_CALENDAR_CARD_STATUS_SIGN = "2";
    // 漏打卡
    public static final String ATT_CALENDAR_LACK_CARD = "L";
    // 等待中
    public static final String ATT_CALENDAR_WAIT_CARD = "W";
    // 跨天规则
    // 以首次识别的记录为基准计算
    public static final String ATT_CROSS_DAY_RULE_FIRST = "0";

    /**
     * The other cross-day rule value; only "0" and "1" are defined.
     */
    public static final String ATT_CROSS_DAY_RULE_SECONDS = "1";

    static {
        // Nine to-do codes: the eight notify codes below plus "VisReservation".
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

        // The visitor-tendency category holds one code and the warning category holds two.
        VIS_TENDENCY_CODE_LIST.add("VisTendencyMsg");
        WARN_MSG_CODE_LIST.add("AccWarn");
        WARN_MSG_CODE_LIST.add("ParkOvertimeWarn");

        // Codes are stored exactly as spelled here, including "OaMettingNotify", so any lookup
        // must use the same spelling.
        REMIND_MSG_CODE_LIST.add("OaMettingNotify");
        REMIND_MSG_CODE_LIST.add("OaDormResultNotify");
        REMIND_MSG_CODE_LIST.add("BirthdayNotify");
        REMIND_MSG_CODE_LIST.add("ParkDelayNotify");

        // Runs after every list is filled; because this is a HashMap, iterating it yields the five
        // categories in hash order, not in the order of these put calls.
        BUSINESS_CODE_MAP.put("TodoMsg", TODO_MSG_CODE_LIST);
        BUSINESS_CODE_MAP.put("NotifyMsg", NOTIFY_MSG_CODE_LIST);
        BUSINESS_CODE_MAP.put("VisTendency", VIS_TENDENCY_CODE_LIST);
        BUSINESS_CODE_MAP.put("WarnMsg", WARN_MSG_CODE_LIST);
        BUSINESS_CODE_MAP.put("RemindMsg", REMIND_MSG_CODE_LIST);
    }

    /**
     * 申请流申请原因或申请详情最大长度
     */
    public static final Integer APPLY_REMARK_MAX_LENGTH = 200;

    /**
     * 正常
     */
    public static final int ATT_RESULT_TYPE_NORMAL = 0;
    /**
     * 异常
     */
    public static final int ATT_RESULT_TYPE_EXCEPTION = 1;
    /**
     * 请假
     */
    public static final int ATT_RESULT_TYPE_LEAVE = 2;
    /**
     * 休息
     */
    public static final int ATT_RESULT_TYPE_REST = 3;
    /**
     * 漏打卡
     */
    public static final int ATT_RESULT_TYPE_LACK_CARD = 4;
    /**
     * 加班
     */
    public static final int ATT_RESULT_TYPE_OVERTIME = 5;
    /**
     * 外出
     */
    public static final int ATT_RESULT_TYPE_OUT = 6;
    /**
     * 出差
     */
    public static final int ATT_RESULT_TYPE_TRIP = 7;
    /**
     * 无排班
     */
    public static final int ATT_RESULT_TYPE_NO_SCHEDULING = 8;

    /**
     * 停调
     */
    public static final int ATT_RESULT_TUNE_OFF = 9;
    /**
     * 补班
     */
    public static final int ATT_RESULT_TAKE_CLASS = 10;

    /**
     * 调班
     */
    public static final int ATT_RESULT_ADJUST_CLASS = 11;
}
