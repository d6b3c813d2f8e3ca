/*
 * Defines string constants for SMS sending in the SIS module: provider type codes, single versus
 * multiple recipient send modes, a failure marker, the Aliyun short-message API product name and
 * endpoint host, and message template names. The class holds no logic, and each value only matters
 * where other code compares against it or passes it on.
 */
package com.quanetia.zkbiosecurity.sis.constants;

/**
 * @desc: sis短信配置相关的常量类
 */
public class SisSmsConstants {
    /******************************************** sis发送短信相关的配置常量开始线 ************************************/
    /**
     * 腾讯云短信
     */
    public static final String TXCLOUD_SMS_TYPE = "TX";

    /**
     * 阿里云短信
     */
    public static final String ALICLOUD_SMS_TYPE = "ALI";
    /**
     * 单人发送短信
     */
    public static final String SMS_SEND_TYPE = "0";
    /**
     * 多人发送短信
     */
    public static final String SMS_SEND_MUTIL_TYPE = "1";
    /**
     * 短信发送失败的返回数据
     */
    public static final String SMS_SEND_FAIL_INFO = "fail";
    /**
     * 阿里云短信服务API产品名称（产品名固定，无需修改）
     */
    public static final String PRODUCT = "Dysmsapi";

    /**
     * 阿里云短信服务API产品域名（接口地址固定，无需修改）
     */
    public static final String DOMAIN = "dysmsapi.aliyuncs.com";
    /**
     * 短信模板
     */
    public static final String SMS_VERIFICATION_CODE_TEMPLATE = "SMS_VERIFICATION_CODE_TEMPLATE";

    /**
     * Each template constant holds its own name as its value, so the string can double as a lookup
     * key, here for the forgot-password template.
     */
    public static final String SMS_FORGET_PWD_TEMPLATE = "SMS_FORGET_PWD_TEMPLATE";

    /**
     * The value again equals the constant name, and this one keys the user-registration template.
     */
    public static final String SMS_USER_REGISTER_TEMPLATE = "SMS_USER_REGISTER_TEMPLATE";
    /******************************************** sis发送短信相关的配置常量结束线 ***************************************/
}
