/*
 * String tags for the video module's alarm categories, each a short lowercase word; String.equals
 * against them is case-sensitive, so "Face" would not match ALERTS_ALARM_TYPE_FACE and "face"
 * would.
 */
package com.quanetia.zkbiosecurity.vid.constans;

public class VidAlarmConstUtil {

    /**
     * 人脸报警
     */
    public static final String ALERTS_ALARM_TYPE_FACE = "face";

    /**
     * 车辆报警
     */
    public static final String ALERTS_ALARM_TYPE_VEHICLE = "vehicle";

    /**
     * 行为报警
     */
    public static final String ALERTS_ALARM_TYPE_IVS = "ivs";

    /**
     * 门禁报警
     */
    public static final String ALERTS_ALARM_TYPE_ACCESS = "access";

    /**
     * 火警系统
     */
    public static final String ALERTS_ALARM_TYPE_BOLID = "bolid";

    /**
     * 防区报警
     */
    public static final String ALERTS_ALARM_TYPE_DEFENCE = "defence";

    /**
     * 入侵报警
     */
    public static final String ALERTS_ALARM_TYPE_INTRUSION = "intrusion";
}
