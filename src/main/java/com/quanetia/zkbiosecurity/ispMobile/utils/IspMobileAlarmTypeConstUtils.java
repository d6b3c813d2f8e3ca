package com.quanetia.zkbiosecurity.ispMobile.utils;

/**
 * 告警类型指定常量参数
 */
public class IspMobileAlarmTypeConstUtils {
    //人脸
    public static final String ALERTS_ALARM_TYPE_FACE = "face";
    //车辆
    public static final String ALERTS_ALARM_TYPE_VEHICLE = "vehicle";
    //智能分析
    public static final String ALERTS_ALARM_TYPE_IVS = "ivs";
    //门禁
    public static final String ALERTS_ALARM_TYPE_ACCESS = "access";
    //光纤
    public static final String ALERTS_ALARM_TYPE_BOLID = "bolid";
}
