/*
 * Supplies fixed values for the attendance calculation: a key connector, the batch size for
 * att_record queries, the full-progress mark and one day in milliseconds. It also holds nested
 * groups of cache-map key prefixes, status names and an inter-day flag. One day is 24 × 60 × 60 ×
 * 1000 = 86,400,000 ms as an int. Int arithmetic on it overflows past about 24 days (25 ×
 * 86,400,000 exceeds 2,147,483,647), so multiply as long for longer spans. The deprecated
 * AttExceptionSchType keeps its codes as numeric strings whose size its comment ties to order, yet
 * as text "100" sorts before "90", so parse them to numbers before comparing.
 */
package com.quanetia.zkbiosecurity.att.constants;

public abstract class AttCalculationConstant {

    /**
     * key连接符
     */
    public static final String KEY_CONNECTOR = "=";
    /**
     * att_record数据库查询批量
     */
    public static final int NUMBER = 800;
    /**
     * 进度满100
     */
    public static final int FULL_PROGRESS = 100;
    /**
     * 1天的时间戳
     */
    public static final int A_DAY_TIME_STAMP = 86400000;
    /**
     * 表名
     */
    public static final String TABLE = "att_record";

    /**
     * 考勤基础数据缓存map  key前缀
     */
    public static final class AttBaseDataMapKey {
        /**
         * Key prefixes for base data; every value in this group and in AttExceptionDataMapKey is a
         * distinct string.
         */
        public static final String ATT_PERSON_DATA = "attPersonData";
        public static final String ATT_RULE_DATA = "attRuleData";
        public static final String ATT_HOLIDAY_DATA = "attHolidayData";
        public static final String ATT_TIMESLOT_DATA = "attTimeSlotData";
        public static final String ATT_SHIFT_DATA = "attShiftData";
        public static final String ATT_SHIFTSCH_DATA = "attShiftSchData";
        public static final String ATT_GROUPSCH_DATA = "attGroupSchData";
        public static final String ATT_DEPTSCH_DATA = "attDeptSchData";
        public static final String ATT_PERSONTEMPSCH_DATA = "attPersonTempSchData";
    }

    /**
     * 考勤异常数据缓存map  key前缀
     */
    public static final class AttExceptionDataMapKey {
        /**
         * Prefixes for exception data; none repeats a base-data prefix.
         */
        public static final String ATT_SIGN_DATA = "attSignData";
        public static final String ATT_LEAVE_DATA = "attLeaveData";
        public static final String ATT_TRIP_DATA = "attTripData";
        public static final String ATT_OUT_DATA = "attOutData";
        public static final String ATT_OVERTIME_DATA = "attOvertimeData";
        public static final String ATT_ADJUST_DATA = "attAdjustData";
        public static final String ATT_CLASSSAMEDATE_DATA = "attClassSameDateData";
        public static final String ATT_CLASSDIFFDATE_DATA = "attClassDiffDateData";
        public static final String ATT_CLASSPERSON_DATA = "attClassPersonData";
    }

    /**
     * 实时计算 t_att_attend 考勤状态
     */
    public static final class AttAttendStatus {
        /**
         * Status names are stored as strings, and several are short forms such as "noSch" and
         * "schAndRest", so match on the value, not on the constant name.
         */
        public static final String ACTUAL = "actual"; //出勤
        public static final String EARLY = "early"; //早退
        public static final String LATE = "late"; //迟到
        public static final String NO_CHECK_OUT = "noCheckOut";  //漏打卡下班
        /**
         * NO_CHECK_IN ("noCheckIn") is a prefix of NO_CHECK_IN_INCOMPLETE ("noCheckInInc"), and
         * the same holds for the check-out pair, so a startsWith check would catch both; compare
         * whole values with equals.
         */
        public static final String NO_CHECK_IN = "noCheckIn"; //漏打卡上班
        public static final String LEAVE = "leave"; //请假
        public static final String TRIP = "trip"; //出差
        public static final String OUT = "out"; //外出
        public static final String OVERTIME = "overtime"; //加班
        public static final String ABSENT = "absent"; //缺勤
        public static final String SCHEDULING_AND_REST = "schAndRest"; //排班及休息-代表该天是根据人员+班组+部门的优先级给人员安排了班次 因为节假日排班将不再区分班次
        public static final String NO_SCHEDULING = "noSch";  //无排班，排班表上没有数据
        public static final String TUNE_OFF = "tuneOff"; //停调
        @Deprecated
        public static final String SUPPLEMENT_CLASS = "supplementClass"; //旧补班
        public static final String CLASS = "class"; //班次
        public static final String SAME_DATE_CLASS = "sameDateClass"; //同天调班
        public static final String DIFF_DATE_CLASS = "diffDateClass"; //异天调班
        public static final String PERSON_SWAP_CLASS = "personSwapClass"; //人员调班
        public static final String HOLIDAY = "holiday"; //法定节假日
        public static final String NO_CHECK_IN_INCOMPLETE = "noCheckInInc"; //漏打卡上班残缺

        public static final String NO_CHECK_OUT_INCOMPLETE = "noCheckOutInc"; //漏打卡下班残缺
    }

    /**
     * 实时计算 t_att_exception 异常类型
     * --规定：异常类型的数字大小，决定爬取次数
     */
    @Deprecated
    public static final class AttExceptionSchType {
        //出勤
        public static final String ARRIVE = "100";
        //早退
        public static final String EARLY = "90";
        //迟到
        public static final String LATE = "80";
        //漏打卡下班
        public static final String NO_SIGN_OFF = "70";
        //漏打卡上班
        public static final String NO_SIGN_IN = "60";
        //请假
        public static final String LEAVE = "50";
        //出差
        public static final String TRIP = "40";
        //外出
        public static final String OUT = "30";
        //加班
        public static final String OVERTIME = "20";
        //缺勤
        public static final String ABSENT = "10";
        //排班休息
        public static final String SCHEDULING_AND_REST = "0";
        //无排班，排班表上没有数据
        public static final String NO_SCHEDULING = "-10";
        //停调
        public static final String OFF = "-20";
        //补班
        public static final String CLASSES = "-30";
        //同天调班
        public static final String SAME_DATE_CLASS = "-40";
        //异天调班
        public static final String DIFFERENCE_DATE_CLASS = "-50";
        //人员调班
        public static final String PEOPLE_SWAP_CLASS = "-60";
        //法定节假日
        public static final String HOLIDAY = "-70";
        //漏打卡上班残缺
        public static final String NO_CHECK_IN_INCOMPLETE = "110";
        //漏打卡下班残缺
        public static final String NO_CHECK_OUT_INCOMPLETE = "120";
    }

    /**
     * 是否跨天，0否，1是
     */
    public static final class IsInterDay {
        /**
         * Inter-day flag, held as the strings "0" (same day) and "1" (crosses a day).
         */
        public static final String THE_SAME_DAY = "0";
        public static final String THE_INTER_DAY = "1";
    }
}
