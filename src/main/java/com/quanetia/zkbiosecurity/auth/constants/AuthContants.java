/*
 * An interface used only as a holder of shared constants: resource-type strings, biometric
 * template settings, audit and activation states, cache key prefixes, settings parameter names,
 * two fixed digests, and a map of online sessions. Interface fields are implicitly public, static
 * and final, so the explicit modifiers change nothing. Every field is a class-level constant,
 * except the session map, which is one shared mutable object. ConcurrentHashMap lets many threads
 * update that map without outside locking, but it rejects null keys and values.
 */
package com.quanetia.zkbiosecurity.auth.constants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description 属性设置常量
 */
public interface AuthContants {
    /**
     * 系统资源仅为系统
     */
    public static final String RESOURCE_TYPE_SYSTEM = "system";
    /**
     * 系统资源仅为菜单
     */
    public static final String RESOURCE_TYPE_MENU = "menu";

    /**
     * 按钮资源
     */
    public static final String RESOURCE_TYPE_BUTTON = "button";

    /**
     * 数据资源
     */
    public static final String RESOURCE_TYPE_DATA = "data";

    /**
     * APP系统资源
     */
    public static final String RESOURCE_TYPE_APP_SYSTEM = "app_system";

    /**
     * APP菜单资源
     */
    public static final String RESOURCE_TYPE_APP_MENU = "app_menu";

    /**
     * 首页菜单
     */
    public static final String RESOURCE_TYPE_DASHBOARD_MENU__MENU = "dashboard_menu";

    /**
     * APP按钮权限资源
     */
    public static final String RESOURCE_TYPE_APP_BUTTON = "app_button";

    /**
     * 敏感信息保护,对其下的资源查看权限进行特殊控制
     */
    public static final String RESOURCE_TYPE_SENSITIVE_INFO_PROTECT = "sensitive_info_protect";

    /**
     * BIO生物识别模板版本
     */
    public static final String FP_BIO_VERSION = "10";
    /**
     * 指纹识别模板类型
     */
    public static final Short FP_BIO_TYPE = 1;

    /**
     * 审核状态
     */
    public static final String PENDING_AUDIT = "1";//待审核
    /**
     * Audit states are the strings "1" and "2", while the activation states below are Integer 0
     * and 1. Each must be compared using its own type; "1".equals(1) is false.
     */
    public static final String AUDIT_PASS = "2";//审核通过

    public static final Integer APP_NON_ACTIVATED = 0;
    public static final Integer APP_ACTIVATED = 1;

    public static final String QUANETIA_CLOUD_SECRET = "quanetia:cloud:secret:";

    public static final String SHORT_CUT_MENU_KEY = "auth:shortCutMenu:";
    public static final String SHORT_CUT_QUICK_MENU_KEY = "auth:shortCutQuickMenu:";

    /**
     * 参数设置
     */
    public static final String PARAM_TYPE = "params";
    public static final String PARAM_TYPE_CONTROL = "controlParams";

    /**
     * Like the other colon-terminated keys, this is a prefix: concatenating an identifier yields a
     * key such as auth:errorLoginCount:u1. ERROR_LOGIN_COUNT_CONTROL below has no colon and is a
     * separate name.
     */
    public static final String AUTH_LOGIN_COUNT_CONTROL = "auth:errorLoginCount:";
    public static final String ERROR_LOGIN_COUNT_CONTROL = "errorLoginCount";

    /**
     * VERCODE_NAME has no colon while AUTH_VERCODE_NAME ends in one, so only the second forms a
     * colon-separated prefix, and the two are not interchangeable.
     */
    public static final String VERCODE_NAME = "auth_verifyCode";
    public static final String AUTH_VERCODE_NAME = "auth:verifyCode:";

    /**
     * The option values are the strings "0" and "1", not numbers, so they match only through
     * string comparison.
     */
    public static final String OPEN_VERIFICATION_CODE = "verificationCodeOpen";
    //验证方式
    public static final String VERIFICATION_OPTION = "verificationOption";
    //验证码
    public static final String VERIFICATION_OPTION_CAPTCHA = "0";
    //2FA
    public static final String VERIFICATION_OPTION_2FA = "1";

    public static final String PASSWORD_STRENGTH_LEVEL = "passwordStrengthLevel";

    /**
     * 系统管理-安全设置-登录控制
     */
    //登录错误次数
    public static final String LOGIN_ERROR_COUNT = "loginErrorCont";
    //锁定时间
    public static final String LOCK_TIME = "lockTime";
    /**
     * 系统管理-安全设置-控制设备锁定状态
     */
    //控制设备锁定状态
    public static final String SERVER_DEVICE_LOCK_STATUS = "serverDeviceLockStatus";

    /**
     * 系统管理-安全设置-员工密码验证
     */
    //操作是否需要输入密码
    public static final String PWD_REQUIRED_FOR_OPERATION = "pwdRequiredForOperation";
    //输入密码验证间隔
    public static final String PWD_AUTHENTICATION_INTERVAL = "pwdAuthenticationInterval";

    /**
     * 密码加密结果
     */
    public static final String MD5_admin = "21232f297a57a5a743894a0e4a801fc3";
    /**
     * Both digests are 32-character lowercase hex strings, the length of an MD5 hash. A plain
     * string comparison against them succeeds only for input in the same lowercase hex form.
     */
    public static final String MD5_111111 = "96e79218965eb72c92a549dd5a330112";

    /**
     * 在线用户：会话id对应 用户id_用户名
     */
    public static final Map<String, String> userSessionMap = new ConcurrentHashMap<>();


}
