/*
 * String and numeric constants shared by the MQTT distributor, covering device status words,
 * command results, login states and reply codes.
 */
package com.quanetia.zkbiosecurity.adms.distributor.mqtt.constants;

public class MqttConstants {

    public static final String DEV_COMMAND_PROCESSING="COMMAND PROCESSING";

    public static final String DEV_BUSY="BUSY";

    public static final int CMD_RESULT_ERROR=-1113;

    public static final String CMD_RESULT_TIMEOUT = "time out";

    /**
     * 设备登录标识
     */
    public static final String DEV_LOGIN_FLAG = "loginState";

    /**
     * 未注册，或未登录
     */
    public final static Short DEV_LOGIN_WAIT_LOGIN = 0;

    /**
     * 已登录,未上报
     */
    public final static Short DEV_LOGIN_ALREADY_LOGIN = 1;

    /**
     * 已登录并已上报
     */
    public final static Short DEV_LOGIN_ALREADY_REPORT = 2;

    /**
     * The HTTP_* codes fill the code field of MqttPushProcessor's JSON replies; codes starting
     * with S00E are the ones devDataHandle passes back unchanged from a ZKBusinessException level.
     */
    public static final String HTTP_SUCCESS_CODE = "00000000";
    public static final String HTTP_NOPERMISS_CODE = "S00E0001";
    public static final String HTTP_JSON_ERROR_CODE = "S00E0005";
    public static final String HTTP_NO_SUPPORT_CODE = "S00E0006";
    public static final String HTTP_HANDLE_ERROR_CODE = "S00E0007";
    public static final String HTTP_REFUSE_CODE = "S00E0008";
}
