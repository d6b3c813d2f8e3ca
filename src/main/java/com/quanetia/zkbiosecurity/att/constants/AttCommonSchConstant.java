/*
 * Defines scheduling codes: scheduled or not, the owner kind of a common schedule row, the
 * no-group id, and the schedule kinds.
 */
package com.quanetia.zkbiosecurity.att.constants;

public abstract class AttCommonSchConstant {

    /**
     * 已排班
     */
    public static final String SCH_STATUS_YES = "0";
    /**
     * 未排班
     */
    public static final String SCH_STATUS_NO = "1";
    /**
     * 公共排班信息表的类型 0 组 1 部门 2 个人
     */
    public static final Short SCH_TYPE_GROUP = 0;
    /**
     * SCH_TYPE_* are boxed Short, so SCH_TYPE_DEPT.equals(1) is false because 1 boxes to Integer;
     * compare with shortValue() instead.
     */
    public static final Short SCH_TYPE_DEPT = 1;
    public static final Short SCH_TYPE_PERSON = 2;

    public static final class GroupConstant {
        /**
         * 默认无组id
         */
        public static final String DEFAULT_NO_GROUP_ID = "NOGROUP";
    }

    public static final class ScheduleType {
        /**
         * 公共排班信息表的类型 普通班次
         */
        public static final short NORMAL_SCHEDULE = 0;
        /**
         * 公共排班信息表的类型 智能排班
         */
        public static final short INTELLIGENT_SCHEDULE = 1;
    }
}
