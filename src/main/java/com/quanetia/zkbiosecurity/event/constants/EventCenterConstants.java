package com.quanetia.zkbiosecurity.event.constants;

/********************************
 * 事件中心公用常量类
 */
public class EventCenterConstants {

    /**人员**/
    public static final String EVENT_OBJ_TYPE_PER = "0";

    /**车辆**/
    public static final String EVENT_OBJ_TYPE_CAR = "1";

    /**物品**/
    public static final String EVENT_OBJ_TYPE_STUFF = "2";

    /**设备**/
    public static final String EVENT_OBJ_TYPE_DEV = "3";

    /**子系统**/
    public static final String EVENT_OBJ_TYPE_SUBSET = "4";

    /**系统**/
    public static final String EVENT_OBJ_TYPE_SYSTEM = "5";

    /********************
     * 事件等级类型
     ********************/
    /**紧急**/
    public static final String EVENT_LEVEL_EMERGENCY = "3";
    /**警告**/
    public static final String EVENT_LEVEL_WARNING = "2";
    /**一般**/
    public static final String EVENT_LEVEL_COMMON = "1";
    /**正常**/
    public static final String EVENT_LEVEL_NORMAL = "0";
}
