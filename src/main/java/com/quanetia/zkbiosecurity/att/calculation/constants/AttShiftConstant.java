package com.quanetia.zkbiosecurity.att.calculation.constants;

/**
 * <p>
 * 考勤班次常量
 * </p>
 *
 */
public abstract class AttShiftConstant {
    
    /**
     * 考勤班次类型常量定义类
     */
    public static final class ShiftType {
        
        /**
         * 考勤班次类型常量：普通班次
         */
        public static final short REGULAR_SHIFT = 0;
        
        /**
         * 考勤班次类型常量：弹性班次
         */
        public static final short FLEXIBLE_SHIFT = 1;
        
    }
    
    /**
     * 循环周期单位常量定义类
     */
    public static final class CycleUnit {
        
        /**
         * 周期单位：天
         */
        public static final short DAY = 0;
        
        /**
         * 周期单位：周
         */
        public static final short WEEK = 1;
        
        /**
         * 周期单位：月
         */
        public static final short MONTH = 2;
        
    }
    
    /**
     * 考勤模式常量定义类
     */
    public static final class AttendanceMode {
        
        /**
         * 分时段考勤
         */
        public static final short SHIFT_NORMAL = 0;

        /**
         * 一天一次刷卡
         */
        public static final short ONE_DAY_ONE_CARD = 1;

        /**
         * 只考勤上下班时间
         */
        public static final short ONLY_BRUSH_TIME = 2;

        /**
         * 不记录刷卡
         */
        public static final short NOT_BRUSH_CARD = 3;
        
    }
    
    /**
     * 加班模式常量定义类
     */
    public static final class OvertimeMode {
        
        /**
         * 系统自动计算加班
         */
        public static final short AUTO_CALC = 0;

        /**
         * 加班必须有申请加班
         */
        public static final short MUST_APPLY = 1;

        /**
         * 打卡加班
         */
        public static final short MUST_OVERTIME = 2;

        /**
         * 打卡时间小于指定时间识别为加班
         */
        public static final short TIME_SMALLER = 3;

        /**
         * 不计入加班
         */
        public static final short NOT_BRUSH_CARD = 4;
        
    }
    
    /**
     * 加班标识常量定义类
     */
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
         * 节假日
         */
        public static final short HOLIDAY = 2;
        
    }

}
