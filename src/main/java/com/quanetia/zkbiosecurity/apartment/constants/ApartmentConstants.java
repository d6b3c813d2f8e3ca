/*
 * Defines the fixed values shared across the apartment module: status and result codes stored as
 * Short, role names and their translation keys, unlock-type codes, names of SMS and email service
 * calls, separators and a picture-name pattern. Every member is a public static final constant, so
 * callers read them directly and nothing changes at run time. Codes are grouped by name prefix,
 * and each group has its own numbering. For example, APARTMENT_DEVICE_STATUS_OFFLINE and
 * APARTMENT_DEVICE_STATUS_DISABLE are both 0, and GENERAL_STATUS_ABLED uses 0 for enabled where
 * APARTMENT_DEVICE_STATUS_ENABLE uses 1. Each alert or verification-code call name appears twice,
 * once with an Sms prefix and once with an Email prefix.
 */
package com.quanetia.zkbiosecurity.apartment.constants;

/**
 * In the command-result group, APARTMENT_DEVICE_CMD_NOT_RESPONSE_URL and
 * APARTMENT_DEVICE_CMD_GIVE_UP share the value 5, so a stored 5 alone cannot tell them apart. The
 * OTA record-detail codes start at 2 and the OTA upgrade codes start at 0, so a value of 2 means
 * waiting in one group and ended in the other. DEFAULT_SERIAL is a Long because 4294967294 is
 * larger than the int maximum of 2147483647. Used as a whole-string match, APARTMENT_PICTURE_TYPE
 * accepts only lowercase endings, so photo.png passes and photo.PNG fails. The Short constants are
 * boxed objects, so compare them with equals rather than ==.
 */
public class ApartmentConstants {

    /**项目名称**/
    public static final String APARTMENT = "apartment";

    /**
     * 逗号
     **/
    public static final String SEPARATOR_CHARS = ",";

    /**
     * 初始化标识 可用
     **/
    public static final Short APARTMENT_INIT_FLAG_ENABLE = 1;


    /**
     * 网关SPEED无网络状态 1-打开
     **/
    public static final Short APARTMENT_NETWORK_STATUS_OPEN = 1;

    /**
     * 网关SPEED无网络状态-2关闭
     **/
    public static final Short APARTMENT_NETWORK_STATUS_CLOSE = 2;

    /**
     * 在线
     **/
    public static final Short APARTMENT_DEVICE_STATUS_ONLINE = 1;

    /**
     * 离线
     **/
    public static final Short APARTMENT_DEVICE_STATUS_OFFLINE = 0;

    /**
     * 0停用
     **/
    public static final Short APARTMENT_DEVICE_STATUS_DISABLE = 0;

    /**
     * 启用
     **/
    public static final Short APARTMENT_DEVICE_STATUS_ENABLE = 1;

    /**
     * 命令反馈0-执行成功
     **/
    public static final Short APARTMENT_DEVICE_CMD_SUCCESS = 0;

    /**
     * 命令反馈1-执行失败
     **/
    public static final Short APARTMENT_DEVICE_CMD_FAIL = 1;

    /**命令进度反馈失败**/
    public static final Short APARTMENT_DEVICE_CMD_PROGRESS_FAIL = 2;

    /**通讯异常  监听不到回调**/
    public static final Short APARTMENT_DEVICE_CMD_NOT_RESPONSE_URL = 5;

    /**
     * 执行
     **/
    public static final Short APARTMENT_DEVICE_CMD_EXEC = 2;

    /**
     * 命令超时3
     **/
    public static final Short APARTMENT_DEVICE_CMD_TIMEOUT = 3;

    /**
     * 未下发 4
     **/
    public static final Short APARTMENT_DEVICE_CMD_NOT_SEND = 4;

    /**
     * 放弃 5
     **/
    public static final Short APARTMENT_DEVICE_CMD_GIVE_UP = 5;


    /**等待执行**/
    public static final Short APARTMENT_OTA_RECORD_DETAIL_STATUS_WAIT = 2;

    /**执行中**/
    public static final Short APARTMENT_OTA_RECORD_DETAIL_STATUS_PENDING = 3;

    /**停止**/
    public static final Short APARTMENT_OTA_RECORD_DETAIL_STATUS_CANCEL = 4;

    /**等待执行**/
    public static final Short APARTMENT_OTA_UPGRADE_WAIT = 0;

    /**执行中**/
    public static final Short APARTMENT_OTA_UPGRADE_PENDING = 1;

    /**结束**/
    public static final Short APARTMENT_OTA_UPGRADE_END = 2;

    /**取消**/
    public static final Short APARTMENT_OTA_UPGRADE_CANCEL = 3;


    /**重复**/
    public static final Short APARTMENT_DEVICE_CMD_SPECIFIC_CAUSE_REPEAT = 2;

    /**
     * 项目管理通用状态0-启用
     **/
    public static final Short GENERAL_STATUS_ABLED = 0;
    /**
     * 项目管理通用状态1-停用
     **/
    public static final Short GENERAL_STATUS_DISABLED = 1;

    /**
     * Apartment status
     * 0-入住
     **/
    public static final Short ROOM_STATUS_CHECK_IN = 0;

    /**
     * 5 空置
     **/
    public static final Short ROOM_STATUS_VACANCY = 5;

    /**
     * 8 停用
     **/
    public static final Short ROOM_STATUS_DISABLE = 8;

    /**
     * -1 手动输入，手录
     **/
    public static final String MANUAL_INPUT_BUILDING_ID = "-1";

    /**
     * -1 手动输入，手录
     **/
    public static final String MANUAL_INPUT_FLOOR_ID = "-1";

    /**
     * default negative string value -1
     **/
    public static final String DEFAULT_NEGATIVE_STR1 = "-1";

    /**
     * default positive short value 4
     **/
    public static final Short DEFAULT_SHORT4 = 4;

    /**
     * default positive short value 8
     **/
    public static final Short DEFAULT_SHORT8 = 8;

    /**
     * code 254
     **/
    public static final Integer CODE_VALUE254 = 254;

    /**
     * code 255
     **/
    public static final Integer CODE_VALUE255 = 255;

    /**
     * 未选中
     **/
    public static final String NOSELECTED = "noSelected";

    /**
     * 默认undefined
     **/
    public static final String APARTMENT_UNDEFINED = "undefined";

    /*
     * 序列号
     * **/
    public static final Long DEFAULT_SERIAL = 4294967294L;

    /**
     * 逗号标识符
     **/
    public static final String APARTMENT_COMMA = ",";

    /**
     * 图片格式
     **/
    public static final String APARTMENT_PICTURE_TYPE = ".*?(jpg|jpeg|png|bmp|gif)$";

    /**
     * 钟点工-多语言
     **/
    public static final String APARTMENT_PERSON_ROLE_HOUSEKEEPER_I18N = "apartment_housekeep";

    /**
     * 用户-多语言
     **/
    public static final String APARTMENT_PERSON_ROLE_TENANT_I18N = "apartment_tenant";

    /**
     * 管理员
     **/
    public static final String APARTMENT_PERSON_ROLE_ADMIN = "admin";

    /**
     * 管理员
     **/
    public static final String APARTMENT_PERSON_ROLE_ADMINISTRATOR = "administrator";

    /**
     * 钟点工
     **/
    public static final String APARTMENT_PERSON_ROLE_HOUSEKEEPER = "housekeeper";

    /**
     * 0密码
     **/
    public static final Short APARTMENT_UNLOCK_TYPE_PWD = 0;

    /**
     * 1动态密码
     **/
    public static final Short APARTMENT_UNLOCK_TYPE_DYNAMICS_PWD = 1;

    /**
     * remote 2
     * **/
    public static final Short APARTMENT_UNLOCK_TYPE_REMOTE = 2;

    /**
     * 卡3
     **/
    public static final Short APARTMENT_UNLOCK_TYPE_CARD = 3;

    /**管理员人员编号**/
    public static final String ADMINISTRATOR_PERSON_PIN = "134679258";

    /**
     * 服务调用类型 SmsSendPwd
     **/
    public static final String SMS_SEND_PWD = "SmsSendPwd";

    /**SmsElectricityWarning**/
    public static final String SMS_ELECTRICITY_WARNING = "SmsElectricityWarning";

    /**
     * 服务调用类-防撬告警 SmsAntiPryingWarning
     **/
    public static final String SMS_APARTMENT_EMAIL_ANTI_PRYING_WARNING = "SmsAntiPryingWarning";

    /**
     * 服务调用类型 - 多次验证失败锁屏告警
     **/
    public static final String SMS_MULTIPLE_VERIFICATION_FAILURES_WARNING = "SmsMultipleVerificationFailuresWarning";

    /**
     * 服务调用类型 - 手机登录验证码
     **/
    public static final String SMS_MOBILE_LOGIN_VERIFY_CODE = "SmsMobileLoginVerifyCode";

    /**
     * 服务调用类型 EmailSendPwd
     **/
    public static final String EMAIL_SEND_PWD = "EmailSendPwd";

    /**EmailElectricityWarning**/
    public static final String EMAIL_ELECTRICITY_WARNING = "EmailElectricityWarning";

    /**
     * 服务调用类-防撬告警 EmailAntiPryingWarning
     **/
    public static final String EMAIL_APARTMENT_EMAIL_ANTI_PRYING_WARNING = "EmailAntiPryingWarning";

    /**
     * 服务调用类型 - 多次验证失败锁屏告警 EmailMultipleVerificationFailuresWarning
     **/
    public static final String EMAIL_MULTIPLE_VERIFICATION_FAILURES_WARNING = "EmailMultipleVerificationFailuresWarning";

    /**
     * 服务调用类型 - 手机登录验证码
     **/
    public static final String EMAIL_MOBILE_LOGIN_VERIFY_CODE = "EmailMobileLoginVerifyCode";
}
