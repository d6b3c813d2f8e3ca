/*
 * Holds shift settings as codes: work-type names, a map from overtime-type code to display label,
 * and nested short codes for shift type, cycle unit, attendance mode, overtime mode and overtime
 * sign. The labels are produced by I18nUtil.i18nCode once, when the static block runs on first use
 * of the class, and are stored without being recomputed later. An exception from that call would
 * stop the class from loading.
 */
package com.quanetia.zkbiosecurity.att.constants;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AttShiftConstant {

    /**
     * 工作类型：正常日、周末加班日、节假日加班日
     */
    public static final String SHIFT_WORKTYPE_NORMALWORK = "normalWork";
    public static final String SHIFT_WORKTYPE_WEEKENDOT = "weekendOt";
    public static final String SHIFT_WORKTYPE_HOLIDAYOT = "holidayOt";

    public static final Map<String, String> ATT_OVERTIME_TYPE;
    static {
        Map<String, String> attOverTimeTypeMap = new HashMap<String, String>();
        // Keys are the strings "0", "1" and "2", so a numeric code such as a short 1 must become
        // "1" first, or get returns null.
        attOverTimeTypeMap.put("0", I18nUtil.i18nCode("att_overtime_normal"));
        attOverTimeTypeMap.put("1", I18nUtil.i18nCode("att_overtime_rest"));
        attOverTimeTypeMap.put("2", I18nUtil.i18nCode("att_shift_holidayOt"));

        ATT_OVERTIME_TYPE = Collections.unmodifiableMap(attOverTimeTypeMap);
    }

    public static final class ShiftType {
        /**
         * 固定班次
         */
        public static final short REGULAR_SHIFT = 0;
        /**
         * 弹性班次
         */
        public static final short FLEXIBLE_SHIFT = 1;
    }

    public static final class CycleUnit {
        /**
         * 天
         */
        public static final short DAY = 0;
        /**
         * 周
         */
        public static final short WEEK = 1;
        /**
         * 月
         */
        public static final short MONTH = 2;
    }

    public static final class AttendanceMode {
        /**
         * 正常打卡
         */
        public static final short SHIFT_NORMAL = 0;
        /**
         * 每天一次
         */
        public static final short ONE_DAY_ONE_CARD = 1;
        /**
         * 定时打卡
         */
        public static final short ONLY_BRUSH_TIME = 2;
        /**
         * 不用打卡
         */
        public static final short NOT_BRUSH_CARD = 3;
    }

    /**
     * OvertimeMode.NOT_BRUSH_CARD is 4 while AttendanceMode.NOT_BRUSH_CARD is 3, so always qualify
     * the name with its nested class.
     */
    public static final class OvertimeMode {
        /**
         * 自动计算
         */
        public static final short AUTO_CALC = 0;
        /**
         * 必须申请
         */
        public static final short MUST_APPLY = 1;
        /**
         * 打卡超时就是加班
         */
        public static final short MUST_OVERTIME = 2;
        /**
         * 加班时长
         */
        public static final short TIME_SMALLER = 3;
        /**
         * 不必计算加班时间
         */
        public static final short NOT_BRUSH_CARD = 4;
    }

    public static final class OvertimeSign {
        /**
         * 正常
         */
        public static final short NORMAL = 0;
        /**
         * 休息
         */
        public static final short REST = 1;
        /**
         * 休假
         */
        public static final short HOLIDAY = 2;
    }
}
