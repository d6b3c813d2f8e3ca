/*
 * Defines string codes for the kind of data pushed and for the push type. The push type codes
 * equal the pushType values of PushCenter4OtherEnum.
 */
package com.quanetia.zkbiosecurity.push.constants;

public class PushCenter4OtherConstants {
    /**
     * These are the same strings as the enum's dataType values. Text entries use the odd push type
     * codes and image entries the even ones.
     */
    public static final String DATATYPE_TEXT = "text";
    public static final String DATATYPE_IMAGE = "image";
    public static final String PUSHTYPE_INS_TRANSACTION = "1";//智能视频识别-交易
    public static final String PUSHTYPE_INS_TRANSACTION_IMAGE = "2";//智能视频识别-交易照片
    public static final String PUSHTYPE_PID_TRANSACTION = "3";//身份识别-交易
    public static final String PUSHTYPE_PID_TRANSACTION_IMAGE = "4";//身份识别-交易照片
    public static final String PUSHTYPE_ATT_TRANSACTION = "5";//效率考勤-交易
    public static final String PUSHTYPE_ATT_TRANSACTION_IMAGE = "6";//效率考勤-交易照片
    public static final String PUSHTYPE_ACC_TRANSACTION = "7";//门禁控制-交易
    public static final String PUSHTYPE_ACC_TRANSACTION_IMAGE = "8";//门禁控制-交易照片
    /**
     * Codes 9 and 11 have no image counterpart, and no constant uses 10 or 12.
     */
    public static final String PUSHTYPE_ELE_TRANSACTION = "9";
    public static final String PUSHTYPE_PSG_TRANSACTION = "11";
    public static final String PUSHTYPE_IVS_TRANSACTION = "13";//智能视频监控-交易
    public static final String PUSHTYPE_IVS_TRANSACTION_IMAGE = "14";//智能视频监控-交易照片
    public static final String PUSHTYPE_ESDC_TRANSACTION = "15";//消防监控-交易
    public static final String PUSHTYPE_ESDC_TRANSACTION_IMAGE = "16";//消防监控-交易照片
    public static final String PUSHTYPE_PARK_TRANSACTION = "17";//停车管理-交易
    public static final String PUSHTYPE_PARK_TRANSACTION_IMAGE = "18";//停车管理-交易照片
}
