/*
 * Shared Integer codes 0 through 6 that name a door's connection state, its open or normal modes,
 * and its open or close alarms; each value is distinct.
 */
package com.quanetia.zkbiosecurity.isp.integration.utils;

/**
 * isp门禁调用第三方工具类
 *
 */
public class Acc4OtherDoorOtherUtil {
    public static Integer NORMAL_ONLINE = 0;
    public static Integer NORMAL_OFFLINE = 1;

    public static Integer NORMAL_OPEN = 2;

    public static Integer NORMAL_NORMALLY_CLOSE = 3;
    public static Integer NORMAL_NORMALLY_OPEN = 4;
    public static Integer NORMAL_OPEN_ALARM = 5;
    public static Integer NORMAL_CLOSE_ALARM = 6;
}
