/*
 * Gives each door state its own integer code, from 0 for online up to 6 for a close alarm, as
 * public static fields.
 */
package com.quanetia.zkbiosecurity.ispMobile.utils;

/**
 * @description 非门禁模块中门的状态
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
