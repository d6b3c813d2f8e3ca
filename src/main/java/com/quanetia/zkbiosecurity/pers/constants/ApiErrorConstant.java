/*
 * Declares the numeric and string error codes that the API reports and maps each code to a fixed
 * English message. Integer codes fall into negative bands: -3 to -102 for protocol and platform
 * failures, -201 to -242 for person data, -401 to -463 for attendance, and -1001 to -1199 for
 * departments, areas, company and list limits. A caller picks a constant and reads its text from
 * ERROR_MESSAGE_MAP for the platform band or from BUSINESS_ERROR_MESSAGE_MAP for the others.
 * String sub-codes are read from SUB_ERROR_MESSAGE_MAP. All three maps are shared static state,
 * filled once by static blocks that must come after the fields they use.
 */
package com.quanetia.zkbiosecurity.pers.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members. Because no constructor is declared, Java supplies a public
 * no-argument one, but an instance carries no state of its own. Codes are boxed Integer objects,
 * not int. Values from -128 to 127, such as -27, come from the Integer cache, while values like
 * -201 or -1011 may be distinct objects. Compare codes with equals or intValue, not with ==.
 */
public class ApiErrorConstant {

    /**
     * 缺少业务参数
     */
    public static final Integer ERROR_CODE_ARGUMENTS_MISSING = -40;
    /**
     * 业务参数无效
     */
    public static final Integer ERROR_CODE_ARGUMENTS_INVALID = -41;
    /**
     * 系统错误 platform error -102
     */
    public static final Integer ERROR_CODE_SYSTEM_ERROR = -102;

    /**
     * 授权：上传文件失败
     */
    public static final Integer ERROR_CODE_PLAT_UPLOAD_FAIL = -3;

    //****平台定义的错误码****//

    /**
     * 应用调用被限制
     */
    public static final Integer ERROR_CODE_PLAT_APPCALL_LIMITED = -7;
    /**
     * Http Action不被允许
     */
    public static final Integer ERROR_CODE_PLAT_NOT_ALLOWED_HTTP = -9;
    /**
     * 服务暂时不可用
     */
    public static final Integer ERROR_CODE_PLAT_SERVICE_UNAVAILABLE = -10;
    /**
     * 缺少方法错误
     */
    public static final Integer ERROR_CODE_PLAT_MISSING_METHOD = -21;
    /**
     * 方法不被支持
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_METHOD = -22;
    /**
     * 格式不支持
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_FORMAT = -23;
    /**
     * 缺少签名
     */
    public static final Integer ERROR_CODE_PLAT_MISSING_SIGNATURE = -24;
    /**
     * 签名不被支持
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_SIGNATURE = -25;
    /**
     * 缺少访问码
     */
    public static final Integer ERROR_CODE_PLAT_MISSING_ACCESS_TOKEN = -26;
    /**
     * 访问码错误
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_ACCESS_TOKEN = -27;
    /**
     * 缺少appId
     */
    public static final Integer ERROR_CODE_PLAT_MISSING_APP_ID = -28;
    /**
     * 无效的appId
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_APP_ID = -29;
    /**
     * 缺少时间戳
     */
    public static final Integer ERROR_CODE_PLAT_MISSING_TIMESTAMP = -30;
    /**
     * 时间戳无效
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_TIMESTAMP = -31;
    /**
     * 缺少版本号
     */
    public static final Integer ERROR_CODE_PLAT_MISSING_VERSION = -32;
    /**
     * 版本号非法
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_VERSION = -33;
    /**
     * 版本号不支持
     */
    public static final Integer ERROR_CODE_PLAT_UNSUPPORTED_VERSION = -34;

    /**
     * 无效的参数错误
     */
    public static final Integer ERROR_CODE_PLAT_PARAMETER_ERROR = -43;

    /**
     * 无效的编码
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_ENCODING = -47;
    /**
     * 无效的数据格式
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_DATA_FORMAT = -48;
    /**
     * 缺少appKey
     */
    public static final Integer ERROR_CODE_PLAT_MISSING_APP_KEY = -49;
    /**
     * 无效的appKey
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_APP_KEY = -50;
    /**
     * 缺少authentication code
     */
    public static final Integer ERROR_CODE_PLAT_MISSING_GRANT_TYPE = -51;
    /**
     * 无效的authentication code
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_GRANT_TYPE = -52;
    /**
     * 缺少refresh-token
     */
    public static final Integer ERROR_CODE_PLAT_MISSING_REFRESH_TOKEN = -53;
    /**
     * 无效的refresh-token
     */
    public static final Integer ERROR_CODE_PLAT_INVALID_REFRESH_TOKEN = -54;

    /**
     * 人员Pin为空
     */
    public static final Integer ERROR_CODE_PERS_PIN_NULL = -201;
    /**
     * 人员Pin非法
     */
    public static final Integer ERROR_CODE_PERS_PIN_INVALID = -202;
    /**
     * 人员Pin长度过长
     */
    public static final Integer ERROR_CODE_PERS_PIN_TOO_LONG = -203;
    /**
     *人员姓名过长
     */
    public static final Integer ERROR_CODE_PERS_NAME_TOO_LONG=-204;
    /**
     * 人员姓名非法
     */
    public static final Integer ERROR_CODE_PERS_NAME_INVALID=-205;
    /**
     * 人员性别非法
     */
    public static final Integer ERROR_CODE_PERS_GENDER_INVALID=-206;
    /**
     * 人员在职状态非法
     */
    public static final Integer ERROR_CODE_PERS_STATUS_INVALID=-207;
    /**
     * 人员生日日期非法
     */
    public static final Integer ERROR_CODE_PERS_BIRTHDAY_INVALID=-208;
    /**
     * 人员电话号码非法
     */
    public static final Integer ERROR_CODE_PERS_PHONE_INVALID=-209;
    /**
     *证件类型非法
     */
    public static final Integer ERROR_CODE_PERS_CERT_TYPE_INVALID=-210;
    /**
     * 证件号码非法
     */
    public static final Integer ERROR_CODE_PERS_CERT_NUMBER_INVALID=-211;
    /**
     * 证件号码过长
     */
    public static final Integer ERROR_CODE_PERS_CERT_NUMBER_TOO_LONG=-212;
    /**
     * 卡号过长
     */
    public static final Integer ERROR_CODE_PERS_CARD_NUMBER_TOO_LONG=-213;
    /**
     * 国籍/民族非法
     */
    public static final Integer ERROR_CODE_PERS_NATION_INVALID=-214;
    /**
     * 雇佣日期非法
     */
    public static final Integer ERROR_CODE_PERS_HIRE_DATE_INVALID=-215;
    /**
     * 电子邮箱非法
     */
    public static final Integer ERROR_CODE_PERS_EMAIL_INVALID=-216;
    /**
     * 籍贯过长
     */
    public static final Integer ERROR_CODE_PERS_ISFROM_TOO_LONG=-217;
    /**
     * 姓氏过长
     */
    public static final Integer ERROR_CODE_PERS_LAST_NAME_TOO_LONG=-218;
    /**
     * 姓氏非法
     */
    public static final Integer ERROR_CODE_PERS_LAST_NAME_INVALID=-219;
    /**
     * 证件号码为空
     */
    public static final Integer ERROR_CODE_PERS_CERT_NUMBER_NULL=-220;
    /**
     * 证件类型为空
     */
    public static final Integer ERROR_CODE_PERS_CERT_TYPE_NULL=-221;
    /**
     * 证件类型不存在
     */
    public static final Integer ERROR_CODE_PERS_CERT_TYPE_NOT_EXIST=-222;
    /**
     * 身份证号码非法
     */
    public static final Integer ERROR_CODE_PERS_IDENTITY_CARD_INVALID=-223;
    /**
     *人员ID为空
     */
    public static final Integer ERROR_CODE_PERS_ID_NULL=-224;
    /**
     * 人员添加失败
     */
    public static final Integer ERROR_CODE_PERS_ADD_ERROR=-225;
    /**
     * 人员不存在
     */
    public static final Integer ERROR_CODE_PERS_PERSON_NOT_EXIST=-226;
    /**
     * 登陆用户名为空
     */
    public static final Integer ERROR_CODE_PERS_LOGIN_USERNAME_NULL=-227;
    /**
     * 登陆密码为空
     */
    public static final Integer ERROR_CODE_PERS_LOGIN_PASSWORD_NULL=-228;
    /**
     * 登陆用户不存在
     */
    public static final Integer ERROR_CODE_PERS_LOGIN_USER_NOT_EXIST=-229;
    /**
     * 登陆用户名或密码错误
     */
    public static final Integer ERROR_CODE_PERS_LOGIN_USER_PASSWORD_ERROR=-230;
    /**
     * 登陆用户已禁用
     */
    public static final Integer ERROR_CODE_PERS_LOGIN_USER_DISABLED=-231;
    /**
     * 用户手机为空
     */
    public static final Integer ERROR_CODE_PERS_REGIST_PHONE_NULL=-232;
    /**
     * 用户手机已存在
     */
    public static final Integer ERROR_CODE_PERS_REGIST_PHONE_REPEAT=-233;
    /**
     * 用户PIN存在
     */
    public static final Integer ERROR_CODE_PERS_REGIST_PIN_REPEAT=-234;
    /**
     * 用户重置密码验证码错误
     */
    public static final Integer ERROR_CODE_PERS_RESET_VERIFICATIONCODE_ERROR=-235;

    /**
     * 人员身份状态为空
     */
    public static final Integer ERROR_CODE_PERS_PERSON_STATUS_ERROR=-236;

    /**
     * 邮箱为空
     */
    public static final Integer ERROR_CODE_PERS_EMAIL_NULL=-237;
    /**
     * 人员头像数据无效
     */
    public static final Integer ERROR_CODE_PERS_IMAGE_INVALID = -238;

    /**
     * 头像文件过大
     */
    public static final Integer ERROR_CODE_PERS_IMAGE_OVER_SIZE = -239;
    /**
     * 手机号码为空
     */
    public static final Integer ERROR_CODE_PERS_PHONE_NULL=-240;

    /**
     * 人员删除失败
     */
    public static final Integer ERROR_CODE_PERS_DELETE_ERROR=-241;

    /**
     * 邮箱已存在
     */
    public static final Integer ERROR_CODE_PERS_EMAIL_REPEAT=-242;


    /**
     * 考勤设备状态为空
     */
    public static final Integer ERROR_CODE_ATT_STATUS_NULL = -401;
    /**
     * 在线状态为空
     */
    public static final Integer ERROR_CODE_ATT_ONLINESTATUS_NULL = -402;
    /**
     * 在线状态非法
     */
    public static final Integer ERROR_CODE_ATT_ONLINESTATUS_INVALID = -403;
    /**
     * 部门编号非法
     */
    public static final Integer ERROR_CODE_ATT_INVALID_NODEPARTMENT = -404;
    /**
     * 区域编号非法
     */
    public static final Integer ERROR_CODE_ATT_INVALID_NOAREA = -405;
    /**
     * 查询的设备为空
     */
    public static final Integer ERROR_CODE_ATT_DEVICE_NULL = -406;
    /**
     * 设备编号为空
     */
    public static final Integer ERROR_CODE_ATT_DEVSN_NULL = -407;
    /**
     * 设备编号长度过长
     */
    public static final Integer ERROR_CODE_ATT_DEVSN_TOO_LONG = -408;
    /**
     * 设备编号非法
     */
    public static final Integer ERROR_CODE_ATT_DEVSN_INVALID = -409;
    /**
     * 设备名称为空
     */
    public static final Integer ERROR_CODE_ATT_DEVNAME_NULL = -410;
    /**
     * 设备名称过长
     */
    public static final Integer ERROR_CODE_ATT_DEVNAME_TOO_LONG = -411;
    /**
     * 设备Ip为空
     */
    public static final Integer ERROR_CODE_ATT_IP_NULL = -412;
    /**
     * 设备Ip过长
     */
    public static final Integer ERROR_CODE_ATT_IP_TOO_LONG = -413;
    /**
     * 设备Ip非法
     */
    public static final Integer ERROR_CODE_ATT_IP_INVALID = -414;
    /**
     * 设备型号为空
     */
    public static final Integer ERROR_CODE_ATT_DEVMODEL_NULL = -415;
    /**
     * 设备型号过长
     */
    public static final Integer ERROR_CODE_ATT_DEVMODEL_TOO_LONG = -416;
    /**
     * 设备型号非法
     */
    public static final Integer ERROR_CODE_ATT_DEVMODEL_INVALID = -417;
    /**
     * 日期为空
     */
    public static final Integer ERROR_CODE_ATT_DATE_TIME_NULL = -418;
    /**
     * 日期非法
     */
    public static final Integer ERROR_CODE_ATT_DATE_TIME_INVALID = -419;
    /**
     * 假类型编号为空
     */
    public static final Integer ERROR_CODE_LEAVE_NO_NULL = -420;
    /**
     * 假类型编号非法
     */
    public static final Integer ERROR_CODE_LEAVE_NO_INVALID = -421;
    /**
     * 假类型编号过长
     */
    public static final Integer ERROR_CODE_LEAVE_NO_TOO_LONG = -422;
    /**
     * 假类型名称为空
     */
    public static final Integer ERROR_CODE_LEAVE_NAME_NULL = -423;
    /**
     * 假类型名称非法
     */
    public static final Integer ERROR_CODE_LEAVE_NAME_INVALID = -424;
    /**
     * 假类型名称过长
     */
    public static final Integer ERROR_CODE_LEAVE_NAME_TOO_LONG = -425;
    /**
     * 考勤设备添加失败
     */
    public static final Integer ERROR_CODE_ADD_ATT_DEVICE_ERROR = -426;
    /**
     * 考勤交易添加失败
     */
    public static final Integer ERROR_CODE_ADD_ATT_TRANSCATION_ERROR = -427;
    /**
     * 签到数据添加失败
     */
    public static final Integer ERROR_CODE_ADD_ATT_SIGN_ERROR = -428;
    /**
     * 签到数据删除失败
     */
    public static final Integer ERROR_CODE_DELETE_ATT_SIGN_ERROR = -429;
    /**
     * 请假记录添加失败
     */
    public static final Integer ERROR_CODE_ADD_ATT_LEAVE_ERROR = -430;
    /**
     * 请假记录删除失败
     */
    public static final Integer ERROR_CODE_DELETE_ATT_LEAVE_ERROR = -431;
    /**
     * 排班为空
     */
    public static final Integer ERROR_CODE_ATT_SCH_NULL = -432;
    /**
     * 排班非法
     */
    public static final Integer ERROR_CODE_ATT_SCH_INVALID = -433;
    /**
     * 班次名称为空
     */
    public static final Integer ERROR_CODE_ATT_SHIFT_NAME_NULL = -434;
    /**
     * 班次名称过长
     */
    public static final Integer ERROR_CODE_ATT_SHIFT_NAME_TOO_LONG = -435;
    /**
     * 班次名称非法
     */
    public static final Integer ERROR_CODE_ATT_SHIFT_NAME_INVALID = -436;
    /**
     * 排班添加失败
     */
    public static final Integer ERROR_CODE_ADD_ATT_SCH_ERROR = -437;
    /**
     * 排班记录添加失败
     */
    public static final Integer ERROR_CODE_ADD_ATT_RECORD_ERROR = -438;
    /**
     * 签到时间为空
     */
    public static final Integer ERROR_CODE_ATT_SIGN_IN_TIME_NULL = -439;
    /**
     * 签到地点为空
     */
    public static final Integer ERROR_CODE_ATT_SIGN_IN_PLACE_NULL = -440;
    /**
     * 班次编号为空
     */
    public static final Integer ERROR_CODE_ATT_SHIFT_NO_NULL = -441;
    /**
     * 班次编号过长
     */
    public static final Integer ERROR_CODE_ATT_SHIFT_NO_TOO_LONG = -442;
    /**
     * 班次编号非法
     */
    public static final Integer ERROR_CODE_ATT_SHIFT_NO_INVALID = -443;
    /**
     * 异常排班类型为空
     */
    public static final Integer ERROR_CODE_ATT_SCH_EXCEPTION_STATE_NULL = -444;
    /**
     * 异常排班类型过长
     */
    public static final Integer ERROR_CODE_ATT_SCH_EXCEPTION_STATE_TOO_LONG = -445;
    /**
     * 异常排班类型非法
     */
    public static final Integer ERROR_CODE_ATT_SCH_EXCEPTION_STATE_INVALID = -446;
    /**
     * 时段信息为空
     */
    public static final Integer ERROR_CODE_ATT_SCH_TIMESLOT_NULL = -447;
    /**
     * 时段信息非法
     */
    public static final Integer ERROR_CODE_ATT_SCH_TIMESLOT_INVALID = -448;
    /**
     * 是否必须签到为空
     */
    public static final Integer ERROR_CODE_ATT_SCH_ISMUST_SIGN_NULL = -449;
    /**
     * 是否必须签到非法
     */
    public static final Integer ERROR_CODE_ATT_SCH_ISMUST_SIGN_INVALID = -450;
    /**
     * 星期为空
     */
    public static final Integer ERROR_CODE_ATT_RECORD_WEEK_NULL = -451;
    /**
     * 星期非法
     */
    public static final Integer ERROR_CODE_ATT_RECORD_WEEK_INVALID = -452;
    /**
     * 班次时间信息为空
     */
    public static final Integer ERROR_CODE_ATT_SHIFT_TIME_DATA_NULL = -453;
    /**
     * 班次时间信息非法
     */
    public static final Integer ERROR_CODE_ATT_SHIFT_TIME_DATA_INVALID = -454;
    /**
     * cardValid信息为空
     */
    public static final Integer ERROR_CODE_ATT_CARD_VALID_DATA_NULL = -455;
    /**
     * cardvalid非法
     */
    public static final Integer ERROR_CODE_ATT_CARD_VALID_DATA_INVALID = -456;
    /**
     * 审批结果非法
     */
    public static final Integer ERROR_CODE_ATT_SIGN_APPLY_STATUS_INVALID = -457;
    /**
     * 排班数据删除失败
     */
    public static final Integer ERROR_CODE_DELETE_ATT_SCH_ERROR = -458;
    /**
     * 时间段与ismustsign 不匹配
     */
    public static final Integer ERROR_CODE_ATT_TIMESLOT_ISMUST_SIGN_MATCH_ERROR = -459;

    /**
     * 考勤详情 异常签到排班类型为空
     */
    public static final Integer ERROR_CODE_ATT_EXCEPTION_SCH_TYPE_NULL_ERROR = -460;

    /**
     * 统计图 标题为空
     */
    public static final Integer ERROR_CODE_STATICAL_CHART_NULL_ERROR = -461;

    /**
     * 统计图 数据为空
     */
    public static final Integer ERROR_CODE_STATICAL_CHART_DATA_NULL_ERROR = -462;

    /**
     * 统计图 类型为空
     */
    public static final Integer ERROR_CODE_STATICAL_CHART_TYPE_NULL_ERROR = -463;

    /**
     * 部门编号为空
     */
    public static final Integer ERROR_CODE_DEPT_CODE_NULL = -1001;

    /**
     * 部门编号非法
     */
    public static final Integer ERROR_CODE_DEPT_CODE_INVALID = -1002;

    /**
     * 部门编号过长
     */
    public static final Integer ERROR_CODE_DEPT_CODE_TOO_LONG = -1003;

    /**
     * 部门名称非法
     */
    public static final Integer ERROR_CODE_DEPT_NAME_INVALID = -1004;

    /**
     * 部门名称过长
     */
    public static final Integer ERROR_CODE_DEPT_NAME_TOO_LONG = -1005;

    /**
     * 删除部门失败
     */
    public static final Integer ERROR_CODE_DELETE_DEPT_ERROR = -1006;

    /**
     * 删除初始部门失败
     */
    public static final Integer ERROR_CODE_DELETE_INIT_DEPT = -1007;

    /**
     * 删除部门失败--部门下有权限用户
     */
    public static final Integer ERROR_CODE_DELETE_DEPT_HAS_USER = -1008;

    /**
     * 删除部门失败--部门下有子部门
     */
    public static final Integer ERROR_CODE_DELETE_DEPT_HAS_CHILD = -1009;

    /**
     * 当前部门下有人员
     */
    public static final Integer ERROR_CODE_DELETE_DEPT_HAS_PERSON = -1010;

    /**
     * 添加部门失败
     */
    public static final Integer ERROR_CODE_ADD_DEPT_ERROR = -1011;


    /**
     * 区域Code为空
     */
    public static final Integer ERROR_CODE_AREA_CODE_NULL = -1100;

    /**
     * 区域名称为空
     */
    public static final Integer ERROR_CODE_AREA_NAME_NULL = -1101;

    /**
     * 区域为空
     */
    public static final Integer ERROR_CODE_AREA_NULL = -1102;

    /**
     * 区域名称过长
     */
    public static final Integer ERROR_CODE_AREA_NAME_TOO_LONG = -1103;

    /**
     * 区域code过长
     */
    public static final Integer ERROR_CODE_AREA_CODE_TOO_LONG = -1104;

    /**
     * 区域编号非法
     */
    public static final Integer ERROR_CODE_AREA_CODE_INVALID = -1105;

    /**
     * 区域名称非法
     */
    public static final Integer ERROR_CODE_AREA_NAME_INVALID = -1106;

    /**
     * 删除区域失败
     */
    public static final Integer ERROR_CODE_DELETE_AREA_ERROR = -1107;

    /**
     * 添加区域失败
     */
    public static final Integer ERROR_CODE_ADD_AREA_ERROR = -1011;

    /**
     * 公司地址过长
     */
    public static final Integer ERROR_CODE_COMANY_ADDRESS_TOO_LONG = -1120;

    /**
     * 公司为空
     */
    public static final Integer ERROR_CODE_COMANY_NULL = -1121;


    /**
     * 数量超过限制（其他）
     */
    public static final Integer ERROR_QUANTITY_EXCEEDS_LIMIT_OTHER = -1196;

    /**
     * 数量超过限制（人员）
     */
    public static final Integer ERROR_QUANTITY_EXCEEDS_LIMIT_PERS = -1197;

    /**
     * 时间选择非法
     */
    public static final Integer ERROR_CODE_DATE_NULL = -1198;

    /**
     * 页码为空
     */
    public static final Integer ERROR_CODE_PAGE_NULL = -1199;


    ////系统错误提示 开始

    /**
     * 系统通用错误提示
     */
    public static final  String ERROR_MESSAGE_SYSTEM_ERROR_MESSAGE = "System Error";
    /**
     * 系统签名错误
     */
    public static final String SUB_ERROR_CODE_SYSTEM_SIGN_ERROR = "sys.sign-error";
    /**
     * vo解析错误
     */
    public static final String SUB_ERROR_CODE_SYSTEM_VOCLASS_NOTEXIST_ERROR = "sys.vo-class-not-exist-error";
    /**
     * 方法不存在
     */
    public static final String SUB_ERROR_CODE_SYSTEM_METHOD_INVALID = "sys.method-invalid";


    /**
     * Maps platform-band codes to messages. A lookup autoboxes an int argument, so get(-27) finds
     * its entry, but get(-27L) returns null because a Long key never equals an Integer. A code
     * outside this band, for example -201, also returns null here and must be read from
     * BUSINESS_ERROR_MESSAGE_MAP. The map is a public, mutable HashMap, so a put or remove from
     * elsewhere changes the text every caller sees. Static initializers run in textual order, so
     * this declaration must stay above its block or the map would still be null when put is
     * called.
     */
    public static final Map<Integer, String> ERROR_MESSAGE_MAP = new HashMap<>();

    static {
        // Each key here is an Integer field assigned earlier during class initialization. Boxed
        // Integer fields are not compile-time constants, so a code declared below this block would
        // still be null when put runs, and HashMap would store it under its single null key. The
        // "client-error:" prefix is part of the stored text and reaches callers verbatim.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_ARGUMENTS_MISSING, "client-error:Missing required arguments");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_ARGUMENTS_INVALID, "client-error:Invalid arguments");
        // Holds the same text as ERROR_MESSAGE_SYSTEM_ERROR_MESSAGE, but as a separate literal, so
        // editing one leaves the other unchanged.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_SYSTEM_ERROR, "System Error");
        // -3 is placed in this map, not in the business map, even though it is declared apart from
        // the other platform codes.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_UPLOAD_FAIL, "Upload Fail");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_APPCALL_LIMITED, "App Call Limited");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_NOT_ALLOWED_HTTP, "Http Action Not Allowed");
        // The platform codes are not contiguous: -7, -9 and -10 come first, and the next key is
        // -21.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_SERVICE_UNAVAILABLE, "Service Currently Unavailable");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_MISSING_METHOD, "Missing Method");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_METHOD, "Invalid Method");
        // The stored message starts with a tab character, so get(-23) returns the text with a
        // leading tab, and any output that prints it includes that tab.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_FORMAT, "\tInvalid Format");
        // -24 and -25 cover the signature. The string sub-code "sys.sign-error" in
        // SUB_ERROR_MESSAGE_MAP is a separate entry keyed by text, and nothing in this class links
        // it to these numbers.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_MISSING_SIGNATURE, "Missing Signature");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_SIGNATURE, "Invalid Signature");
        // Token pair -26 and -27: -26 keeps this text, while the text for -27 on the next line is
        // replaced later in this block.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_MISSING_ACCESS_TOKEN, "Missing Access Token");
        // A later put in this same block uses the same key, -27. HashMap.put replaces the value,
        // so this text is never what a lookup returns; get(-27) yields "Invalid access token".
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_ACCESS_TOKEN, "Invalid Access Token");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_MISSING_APP_ID, "Missing App Id");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_APP_ID, "Invalid App Id");
        // -30 and -31 pair a missing value with an invalid one. The same missing/invalid pairing
        // repeats for app id, app key, grant type and refresh token.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_MISSING_TIMESTAMP, "Missing Timestamp");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_TIMESTAMP, "Invalid Timestamp");
        // Version has three codes, -32, -33 and -34, so a response can tell a missing version, an
        // invalid one and an unsupported one apart.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_MISSING_VERSION, "Missing Version");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_VERSION, "Invalid Version");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_UNSUPPORTED_VERSION, "Unsupported Version");
        // No constant in this class uses -42 or -44 to -46, so get returns null for those values.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_PARAMETER_ERROR, "Parameter Error");
        // Reuses key -27 from an earlier put. This replaces the value rather than adding an entry,
        // so the map keeps one entry for -27 and this lowercase text is the final one.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_ACCESS_TOKEN, "Invalid access token");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_ENCODING, "Invalid encoding");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_DATA_FORMAT, "Invalid Data Format");
        // The app key pair -49/-50 is separate from the app id pair -28/-29, with its own keys and
        // texts.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_MISSING_APP_KEY, "Missing App Key");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_APP_KEY, "Invalid App Key");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_MISSING_GRANT_TYPE, "Missing Grant Type");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_GRANT_TYPE, "Invalid Grant Type");
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_MISSING_REFRESH_TOKEN, "Missing Refresh Token");
        // This is the last platform entry. There are 31 puts in this block, and -27 is counted
        // once, so the map ends with 30 distinct keys.
        ERROR_MESSAGE_MAP.put(ERROR_CODE_PLAT_INVALID_REFRESH_TOKEN, "Invalid Refresh Token");
    }

    /**
     * Keyed by dotted string sub-codes rather than numbers. Lookup uses String.equals, so any
     * string with the same characters matches, but case counts: "sys.sign-error" finds "Sign
     * Error", while the same text in upper case returns null. ERROR_MESSAGE_SYSTEM_ERROR_MESSAGE
     * is not a key here; it is a message text.
     */
    public static final Map<String, String> SUB_ERROR_MESSAGE_MAP = new HashMap<>();

    static {
        // The String keys are compile-time constants, which Java initializes before any static
        // block. Unlike the Integer keys, they cannot be null here, wherever they are declared in
        // the class.
        SUB_ERROR_MESSAGE_MAP.put(SUB_ERROR_CODE_SYSTEM_SIGN_ERROR, "Sign Error");
        // A numeric code and a string sub-code are looked up in different maps. Nothing here
        // converts one into the other.
        SUB_ERROR_MESSAGE_MAP.put(SUB_ERROR_CODE_SYSTEM_VOCLASS_NOTEXIST_ERROR, "VO Class Not Exist Error");
        // The map holds three entries, so any other sub-code yields null from get.
        SUB_ERROR_MESSAGE_MAP.put(SUB_ERROR_CODE_SYSTEM_METHOD_INVALID, "Method Invalid");
    }

    /**
     * Maps person, attendance, department, area, company and limit codes to messages. Its keys
     * never overlap those of ERROR_MESSAGE_MAP, so each Integer code declared in this class
     * resolves in exactly one of the two maps. Like the other maps, it is declared above its block
     * so it is non-null when the block fills it.
     */
    public static final Map<Integer, String> BUSINESS_ERROR_MESSAGE_MAP = new HashMap<>();

    static {
        // Person band -201 to -242: every value in that range has one entry in this block, though
        // not in numeric order. -218 and -219 follow -205, and -220 follows -217.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_PIN_NULL, "Person Pin Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_PIN_INVALID, "Person Pin Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_PIN_TOO_LONG, "Person Pin Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_NAME_TOO_LONG, "Person Name Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_NAME_INVALID, "Person Name Invalid");
        // HashMap keeps no insertion order, so iterating this map does not follow the order of
        // these lines. Read entries with get by code.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_LAST_NAME_TOO_LONG, "Person LastName Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_LAST_NAME_INVALID, "Person LastName Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_GENDER_INVALID, "Person Gender Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_STATUS_INVALID, "Person Status Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_BIRTHDAY_INVALID, "Person BirthDay Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_PHONE_INVALID, "Person Phone Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_CERT_TYPE_INVALID, "Person Cert Type Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_CERT_NUMBER_INVALID, "Person Cert Number Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_CERT_NUMBER_TOO_LONG, "Person Cert Number Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_CARD_NUMBER_TOO_LONG, "Person Card Number Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_NATION_INVALID, "Person Nation Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_HIRE_DATE_INVALID, "Person HireDate Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_EMAIL_INVALID, "Person Email Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_ISFROM_TOO_LONG, "Person IsFrom Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_CERT_NUMBER_NULL, "Person Cert Number Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_CERT_TYPE_NULL, "Person Cert Type Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_CERT_TYPE_NOT_EXIST, "Person Cert Type Not Exist");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_IDENTITY_CARD_INVALID, "Person Identity Card Invalid");
        // -224 and -226 differ: one text reports a null ID, and the other a person that does not
        // exist.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_ID_NULL, "Person ID Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_ADD_ERROR, "Person Add Error");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_PERSON_NOT_EXIST, "Person Not Exist");
        // Login codes -227 to -231 each have their own text, so a response can separate an empty
        // field from wrong credentials or a disabled user.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_LOGIN_USERNAME_NULL, "Person Login Username Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_LOGIN_PASSWORD_NULL, "Person Login Password Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_LOGIN_USER_NOT_EXIST, "Person Login User Not Exist");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_LOGIN_USER_PASSWORD_ERROR, "Person Login Username Or Password Error");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_LOGIN_USER_DISABLED, "Person Login User Disabled");
        // -232 to -234 cover registration. -233 and -234 report repeated values, as -242 does for
        // email below.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_REGIST_PHONE_NULL, "Person Regist Phone Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_REGIST_PHONE_REPEAT, "Person Regist Phone Repeat");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_REGIST_PIN_REPEAT, "Person Regist Pin Repeat");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_RESET_VERIFICATIONCODE_ERROR, "Verification Code Error");
        // get(-236) returns "Person Status Null", whatever the constant's name suggests.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_PERSON_STATUS_ERROR, "Person Status Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_EMAIL_NULL, "Email Null");
        // -238 and -239 both concern the photo. This class holds no size value for -239, only its
        // message.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_IMAGE_INVALID, "Person Photo Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_IMAGE_OVER_SIZE, "Person Photo Over Size");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_PHONE_NULL, "Person Phone Null");
        // -241 reports a failed delete, and -242 is the last person code.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_DELETE_ERROR, "Person Delete Fail");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PERS_EMAIL_REPEAT, "Person Email Repeat");
        // Department codes -1001 to -1010 are listed in order here. The -1011 entry is added
        // further down.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DEPT_CODE_NULL, "Department Code Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DEPT_CODE_INVALID, "Department Code Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DEPT_CODE_TOO_LONG, "Department Code Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DEPT_NAME_INVALID, "Department Name Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DEPT_NAME_TOO_LONG, "Department Name Too Long");
        // Delete failures span -1006 to -1010, so a response can say why a department was not
        // removed: the delete failed, it is an initial department, or users, child departments or
        // persons remain under it.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DELETE_DEPT_ERROR, "Delete Department Error");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DELETE_INIT_DEPT, "Delete Init Department Error");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DELETE_DEPT_HAS_USER, "Department Has User");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DELETE_DEPT_HAS_CHILD, "Department Has Child");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DELETE_DEPT_HAS_PERSON, "Department Has Person");
        // The numbers 200 and 50 appear only in these two message texts. No field in this class
        // holds them, so these strings change only when they are edited directly.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_QUANTITY_EXCEEDS_LIMIT_OTHER, "Exceeds Limit 200 Slip");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_QUANTITY_EXCEEDS_LIMIT_PERS, "Exceeds Limit 50 Slip");
        // get(-1198) returns "Date Invalid", and -1199 reports a null page. These are the last
        // codes of the -1196 to -1199 limit group.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DATE_NULL, "Date Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_PAGE_NULL, "Page is Null");
        // Attendance band -401 to -463: every value in that range has one entry below, though the
        // order differs in places.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_STATUS_NULL, "Att Device Status Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_ONLINESTATUS_NULL, "Att Device Onlinestatus Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_ONLINESTATUS_INVALID, "Att Device Onlinestatus Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_INVALID_NODEPARTMENT, "Auth  Department Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_INVALID_NOAREA, "Att Area Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_DEVICE_NULL, "Att Device Null");
        // Device serial, IP and model each use a null, too-long and invalid triple. Device name
        // has only null and too-long codes.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_DEVSN_NULL, "Att Device Sn Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_DEVSN_TOO_LONG, "Att Device Sn Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_DEVSN_INVALID, "Att Device Sn  Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_DEVNAME_NULL, "Att Device Name Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_DEVNAME_TOO_LONG, "Att Device Name Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_IP_NULL, "Att Device Ip Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_IP_TOO_LONG, "Att Device Ip Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_IP_INVALID, "Att Device Ip Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_DEVMODEL_NULL, "Att Device Model Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_DEVMODEL_TOO_LONG, "Att Device Model Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_DEVMODEL_INVALID, "Att Device Model Invalid");
        // -419 is put before -418. Order has no effect on lookup because keys are hashed.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_DATE_TIME_INVALID, "Att  Date Time Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_DATE_TIME_NULL, "Att Date Time Null");
        // Leave-type codes -420 to -425 follow the null, invalid and too-long pattern, first for
        // the number and then for the name.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_LEAVE_NO_NULL, "Att Leave No Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_LEAVE_NO_INVALID, "Att Leave No Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_LEAVE_NO_TOO_LONG, "Att Leave No Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_LEAVE_NAME_NULL, "Att Leave Name Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_LEAVE_NAME_INVALID, "Att Leave Name  Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_LEAVE_NAME_TOO_LONG, "Att Leave Name Too Long");
        // -426 to -431 report add and delete failures. The schedule-related codes begin at -432.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ADD_ATT_DEVICE_ERROR, "Att Device Add Fail");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ADD_ATT_TRANSCATION_ERROR, "Att Transcation Add Fail");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ADD_ATT_SIGN_ERROR, "Att Sign Add Fail");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DELETE_ATT_SIGN_ERROR, "Att Sign Delete Fail");
        // -439 and -440 sit among the -428 to -431 entries, which does not affect lookups.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SIGN_IN_TIME_NULL, "Att Sign In Time Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SIGN_IN_PLACE_NULL, "Att Sign In Place Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ADD_ATT_LEAVE_ERROR, "Att Leave Add Fail");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DELETE_ATT_LEAVE_ERROR, "Att Leave Delete Fail");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SCH_NULL, "Att Sch Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SCH_INVALID, "Att Sch Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SHIFT_NAME_NULL, "Att Shift Name Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SHIFT_NAME_TOO_LONG, "Att Shift Name Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SHIFT_NAME_INVALID, "Att Shift Name Invalid");
        // -437 and -438 are both add failures: the first text names the schedule and the second
        // its record.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ADD_ATT_SCH_ERROR, "Att Sch Add Fail");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ADD_ATT_RECORD_ERROR, "Att Record Add Fail");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SHIFT_NO_NULL, "Att Shift No  Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SHIFT_NO_TOO_LONG, "Att Shift No Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SHIFT_NO_INVALID, "Att  Shift No Invalid");
        // The exception-state triple -444 to -446 mirrors the null, too-long and invalid triple
        // used for the shift number just above.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SCH_EXCEPTION_STATE_NULL, "Att  Sch Exception State Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SCH_EXCEPTION_STATE_TOO_LONG, "Att  Sch Exception State Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SCH_EXCEPTION_STATE_INVALID, "Att  Sch Exception State Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SCH_TIMESLOT_NULL, "Att  Sch TimeSlot Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SCH_TIMESLOT_INVALID, "Att  Sch TimeSlot Invalid");
        // -449 and -450 check the is-must-sign field alone. -459 below covers that field together
        // with the timeslot.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SCH_ISMUST_SIGN_NULL, "Att  Sch Is Must Sign Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SCH_ISMUST_SIGN_INVALID, "Att  Sch Is Must Sign Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_RECORD_WEEK_NULL, "Att  Record Week Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_RECORD_WEEK_INVALID, "Att  Record Week Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SHIFT_TIME_DATA_NULL, "Att  Shift Time Data Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SHIFT_TIME_DATA_INVALID, "Att  Shift Time Data Invalid");
        // The card-valid pair -455/-456 follows the same null/invalid pattern as the timeslot and
        // week pairs.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_CARD_VALID_DATA_NULL, "Att  Card Valid Data Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_CARD_VALID_DATA_INVALID, "Att  Card Valid Data Invalid");
        // -457 has only an invalid code; there is no null code for apply status.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_SIGN_APPLY_STATUS_INVALID, "Att  Sign Apply Status Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DELETE_ATT_SCH_ERROR, "Att  Sch Apply Delete Fail");
        // -459 is the only attendance code whose text reports a mismatch between two fields,
        // timeslot and is-must-sign, rather than a problem with one field.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_TIMESLOT_ISMUST_SIGN_MATCH_ERROR, "Att  Sch Timeslot And Ismustsign Match Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ATT_EXCEPTION_SCH_TYPE_NULL_ERROR, "Att  Record ExceptionSchType Null");
        // The chart codes -461 to -463 end the attendance band.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_STATICAL_CHART_NULL_ERROR, "Statical Chart Title Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_STATICAL_CHART_DATA_NULL_ERROR, "Statical Chart Data Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_STATICAL_CHART_TYPE_NULL_ERROR, "Statical Chart Type Null");
        // Area codes start at -1100. The department-add and area-add codes share -1011, so one
        // entry serves both; -1107 reports a failed area delete.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_ADD_DEPT_ERROR, "Add Department Or Area Error");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_DELETE_AREA_ERROR, "Delete Area Error");
        // Area codes -1100 to -1106 each get one entry. -1102 uses the wording "Area Is Empty"
        // rather than "Null".
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_AREA_CODE_NULL, "Area Code Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_AREA_NAME_NULL, "Area Name Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_AREA_NULL, "Area Is Empty");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_AREA_NAME_TOO_LONG, "Area Name Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_AREA_CODE_TOO_LONG, "Area Code Too Long");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_AREA_CODE_INVALID, "Area Code Invalid");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_AREA_NAME_INVALID, "Area Name Invalid");
        // The company codes -1121 and -1120 are the last entries. This block makes 130 puts with
        // no repeated key, so the map holds 130 distinct codes.
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_COMANY_NULL, "Auth Company Null");
        BUSINESS_ERROR_MESSAGE_MAP.put(ERROR_CODE_COMANY_ADDRESS_TOO_LONG, "Auth Comany Address Too Long");
    }

}
