/*
 * Holds the fixed codes of the SMS modem feature: mode flags, send states and return codes as
 * shorts, the module-key-to-code map, and the key patterns for the message counters and the queue.
 */
package com.quanetia.zkbiosecurity.sms.modem.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 短信猫配置
 */
public class SmsModemConstants {
    /**
     * The mode flags are String values, so callers must compare them with equals, not as numbers.
     */
    public static final String SMS_MODEL_PDU = "0";
    public static final String SMS_MODEL_TEXT = "1";
    // 短信发送状态
    public static final short SMS_STATE_SUCCESS = 0;// 短信发送成功
    public static final short SMS_STATE_FAILED = -1;// 短信发送失败
    public static final short SMS_STATE_WAIT = -2;// 短信等待发送
    public static final short SMS_STATE_WAITRESEND = -3;// 等待重发
    public static final short SMS_RETURN_GETRESULTERROR = -4;// 获取结果失败
    public static final short SMS_RETURN_SETSMSCERROR = -9;// 设置短信中心号码失败
    public static final short SMS_RETURN_NOSUCHPORT = -5;// 没有找到指定的设备或端口
    public static final short SMS_RETURN_PORTINUSE = -6;// 端口被占用
    public static final short SMS_RETURN_TRYAGAINLATER = -7;// 短信猫繁忙，推送短信失败
    public static final short SMS_RETURN_ISBLANK = -8;// 短信猫没有发现SMS卡
    public static final short SMS_RETURN_ERROR = -1;// 发送短信异常
    public static final short SMS_RETURN_SUCCESS = 0;// 发送短信成功
    public static final short SMS_RETURN_LICLIMIT = -11;// 消息授权限制
    // 数据处理状态
    public static final short DATA_STATE_ORIGIN = -10;// 短信原始待发送

    /**
     * Filled once by the static block below when the class loads; looking up "acc" gives 2, and an
     * unknown key gives null.
     */
    public static final Map<String, Short> SMS_MODULE_MAP = new HashMap();

    static {
        SMS_MODULE_MAP.put("vis", (short) 1);
        SMS_MODULE_MAP.put("acc", (short) 2);
        SMS_MODULE_MAP.put("att", (short) 3);
    }

    public static final int SEND_MAX_COUNT = 3;
    // 短信数量记录
    public static final String SMS_MESSAGE_MODELCOUNT = "smsModem:message:count:%s_count";
    // 短信redis缓存队列
    public static final String REDIS_SMS_QUEUE = "smsModem:message:redis_smsModem_queue";
}
