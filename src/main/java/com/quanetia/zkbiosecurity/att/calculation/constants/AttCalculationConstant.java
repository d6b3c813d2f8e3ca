/*
 * Holds the shared constants of attendance calculation, grouped in nested classes. KEY_CONNECTOR
 * joins an id or pin to a formatted date in the schedule map keys built by
 * AttCalBaseDataHelperServiceImpl. A_DAY_TIME_STAMP is 24*60*60*1000 = 86,400,000 ms; the 1000L
 * operand makes the product long. AttBaseDataMapKey and AttExceptionDataMapKey name the entries of
 * the base-data and exception-data maps, which the analysis service reads back with unchecked
 * casts. Exception schedule types exist twice with matching numbers: as int, which keys the
 * DAY_STATUS lookup, and as String, which is stored on AttPersonSchBO. A change to one must be
 * made to the other. IsInterDay gives the flag set on a time slot whose start time does not sort
 * before its end time.
 */
package com.quanetia.zkbiosecurity.att.calculation.constants;

/**
 * <p>
 * 考勤计算模块常量定义类
 * </p>
 *
 */

public abstract class AttCalculationConstant {
    
    /**连接key字符串*/
    public static final String KEY_CONNECTOR = "=";
    
    /**一天日期毫秒时间*/
    public static final Long A_DAY_TIME_STAMP = 24 * 60 * 60 * 1000L;
    
    public static final int NUMBER = 50;
    
    /**
     * <p>
     * 考勤计算模块分组相关常量定义类
     * </p>
     */
    public static final class GroupConstant{
        
        /**默认无分组的分组ID值*/
        public static final String DEFAULT_NO_GROUP_ID = "NOGROUP";
        
    }
    
    /**
     * 考勤计算模块获取考勤基础数据Map集合的Key常量定义类
     */
    public static final class AttBaseDataMapKey {
        
        /**
         * 人员考勤数据
         */
        public static final String ATT_PERSON_DATA = "attPersonData";
        
        /**
         * 考勤规则数据
         */
        public static final String ATT_RULE_DATA = "attRuleData";
        
        /**
         * 考勤假日数据
         */
        public static final String ATT_HOLIDAY_DATA = "attHolidayData";
        
        /**
         * 考勤时段数据
         */
        public static final String ATT_TIMESLOT_DATA = "attTimeSlotData";
        
        /**
         * 考勤班次数据
         */
        public static final String ATT_SHIFT_DATA = "attShiftData";
        
        /**
         * 考勤人员班次数据
         */
        public static final String ATT_SHIFTSCH_DATA = "attShiftSchData";
        
        /**
         * 考勤人员分组排班数据
         */
        public static final String ATT_GROUPSCH_DATA = "attGroupSchData";
        
        /**
         * 考勤人员部门排班数据
         */
        public static final String ATT_DEPTSCH_DATA = "attDeptSchData";
        
        /**
         * 考勤人员临时排班数据
         */
        public static final String ATT_PERSONTEMPSCH_DATA = "attPersonTempSchData";
        
    } 
    
    /**
     * 考勤计算模块获取考勤异常数据Map集合的Key常量定义类
     */
    public static final class AttExceptionDataMapKey {
        
        /**
         * 刷卡数据
         */
        public static final String ATT_SIGN_DATA = "attSignData";

        /**
         * 请假数据
         */
        public static final String ATT_LEAVE_DATA = "attLeaveData";

        /**
         * 出差数据
         */
        public static final String ATT_TRIP_DATA = "attTripData";

        /**
         * 公出数据
         */
        public static final String ATT_OUT_DATA = "attOutData";
        
        /**
         * 加班数据
         */
        public static final String ATT_OVERTIME_DATA = "attOvertimeData";

        /**
         * 补签卡数据
         */
        public static final String ATT_ADJUST_DATA = "attAdjustData";

        /**
         * 人员同日期调班
         */
        public static final String ATT_CLASSSAMEDATE_DATA = "attClassSameDateData";

        /**
         * 人员不同日期调班
         */
        public static final String ATT_CLASSDIFFDATE_DATA = "attClassDiffDateData";

        /**
         * 两人对调班
         */
        public static final String ATT_CLASSPERSON_DATA = "attClassPersonData";
        
    }
    
    /**
     * 考勤计算模块考勤异常类型（整型）常量定义类
     */
    public static final class AttExceptionSchTypeInteger {
        
        /**
         * 个人正常出勤（正常）
         */
        public static final int ARRIVE = 100;

        /**
         * 早退
         */
        public static final int EARLY = 90;

        /**
         * 个人迟到
         */
        public static final int LATE = 80;

        /**
         * 缺签退
         */
        public static final int NO_SIGN_OFF = 70;

        /**
         * 缺签到
         */
        public static final int NO_SIGN_IN = 60;

        /**
         * 休假
         */
        public static final int LEAVE = 50;

        /**
         * 出差
         */
        public static final int TRIP = 40;

        /**
         * 公出
         */
        public static final int OUT = 30;

        /**
         * 加班
         */
        public static final int OVERTIME = 20;

        /**
         * 旷工
         */
        public static final int ABSENT = 10;

        /**
         * 班次正常或休息
         */
        public static final int SCHEDULING_AND_REST = 0;

        /**
         * 未排班
         */
        public static final int NO_SCHEDULING = -10;

        /**
         * 休息
         */
        public static final int OFF = -20;

        /**
         * 个人正常调班
         */
        public static final int CLASSES = -30;

        /**
         * 个人同日期调班
         */
        public static final int SAME_DATE_CLASS = -40;

        /**
         * 个人不同日期调班
         */
        public static final int DIFFERENCE_DATE_CLASS = -50;

        /**
         * 两人对调班
         */
        public static final int PEOPLE_SWAP_CLASS = -60;

        /**
         * 节假日
         */
        public static final int HOLIDAY = -70;
        
    }
    
    /**
     * 考勤计算模块考勤异常类型（字符串）常量定义类
     */
    public static final class AttExceptionSchType {
        
        /**
         * 个人正常出勤（正常）
         */
        public static final String ARRIVE = "100";

        /**
         * 早退
         */
        public static final String EARLY = "90";

        /**
         * 个人迟到
         */
        public static final String LATE = "80";

        /**
         * 缺签退
         */
        public static final String NO_SIGN_OFF = "70";

        /**
         * 缺签到
         */
        public static final String NO_SIGN_IN = "60";

        /**
         * 休假
         */
        public static final String LEAVE = "50";

        /**
         * 出差
         */
        public static final String TRIP = "40";

        /**
         * 公出
         */
        public static final String OUT = "30";

        /**
         * 加班
         */
        public static final String OVERTIME = "20";

        /**
         * 旷工
         */
        public static final String ABSENT = "10";

        /**
         * 班次正常或休息
         */
        public static final String SCHEDULING_AND_REST = "0";

        /**
         * 未排班
         */
        public static final String NO_SCHEDULING = "-10";

        /**
         * 休息
         */
        public static final String OFF = "-20";

        /**
         * 个人正常调班
         */
        public static final String CLASSES = "-30";

        /**
         * 个人同日期调班
         */
        public static final String SAME_DATE_CLASS = "-40";

        /**
         * 个人不同日期调班
         */
        public static final String DIFFERENCE_DATE_CLASS = "-50";

        /**
         * 两人对调班
         */
        public static final String PEOPLE_SWAP_CLASS = "-60";

        /**
         * 节假日
         */
        public static final String HOLIDAY = "-70";
        
    }
    
    /**
     * 考勤计算模块班次是否跨天常量定义类
     */
    public static final class IsInterDay {
        
        /**
         * 同一天
         */
        public static final String THE_SAME_DAY = "0";

        /**
         * 跨天
         */
        public static final String THE_INTER_DAY = "1";
        
    }

}
