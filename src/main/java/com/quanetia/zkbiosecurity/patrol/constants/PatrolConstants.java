/*
 * Shared code values for the patrol module, kept as boxed Short and String constants. They cover
 * plan types, month-plan modes, plan edit codes, route status, node order, route target, patrol
 * mode, event results, report types and result strings.
 */
package com.quanetia.zkbiosecurity.patrol.constants;

/**
 * <p>
 * 巡更相关常量池
 * </p>
 */
public class PatrolConstants {

    /**
     * 巡更计划类别
     */
    public static final Short DATE_PLAN = 0;
    public static final Short WEEKS_PLAN = 1;
    public static final Short MONTH_PLAN = 2;

    public static final Short MONTH_PLAN_DAILY = 0;
    public static final Short MONTH_PLAN_REGULAR = 1;

    /**
     * Codes 00 to 21 start with the digit of their plan type (0 date, 1 week, 2 month as in
     * DATE_PLAN, WEEKS_PLAN, MONTH_PLAN); 30 and 31 carry the route modes.
     */
    public static final String DATE_PLAN_DATE = "00";
    public static final String DATE_PLAN_WEEK = "01";
    public static final String WEEKS_PLAN_WEEK = "10";
    public static final String WEEKS_PLAN_MONTH = "11";
    public static final String MONTH_PLAN_MONTH = "20";
    public static final String MONTH_PLAN_WEEK = "21";
    // 编辑多个巡更计划启用状态用
    public static final String PATROL_PLAN_ENABLE = "22";
    // 巡更路线
    public static final String ROUTE_PLAN_PERSONNEL ="30"; // 按人员
    public static final String ROUTE_PLAN_GROUP = "31"; // 按组


    /**
     * These are boxed Shorts: compare them with equals, since == between two Short objects only
     * matches here because autoboxing caches values from -128 to 127.
     */
    public static final Short ROUTE_STATUS_ONGONING = 0;  //进行中
    public static final Short ROUTE_STATUS_EXPIRED = 1;    // 已过期
    public static final Short ROUTE_STATUS_DISABLE = 2;    //已禁用
    public static final Short ROUTE_STATUS_ENABLE = 3;     //已启用

    /**
     * Node order modes run 0 to 4 with no gaps, from fully ordered to first and last unordered.
     */
    public static final Short ORDER = 0; //顺序
    public static final Short ALL_DISORDER = 1;//全部无序
    public static final Short FIRST_DISORDER = 2;// 首尾有序，中间无序
    public static final Short LAST_DISORDER = 3; // 首有序，其它无序
    public static final Short FIRSTLAST_DISORDERLY = 4; //首尾无序

    public static final Short ROUTE_PERSONNEL = 0;// 按人员
    public static final Short ROUTE_GROUP = 1; // 按组


    public static final Short ISCROSSDAY = 1;

    // 按路线，路线模式 0-任意，1-全部
    public static final  Short  PATROLMODEANY = 0;
    public static final  Short  PATROLMODEALL = 1;


    /**
     * 巡更事件
     */
    public static final Short ALREADY_PATROL = 0;  // 已巡更
    /**
     * Event codes are not contiguous: 0 and 1, then 11 to 16, 27 and 30; look them up by name
     * rather than by range.
     */
    public static final Short NO_PATROL = 11;   // 假，应巡未巡
    public static final Short NORMAL_PATROL = 1;    // 正常
    public static final Short MISS_PATROL = 16;   // 漏巡
    public static final Short WRONG_PATROL_ROUTE = 13;   // 错巡路线
    public static final Short OVERTIME_PATROL = 14;   // 巡更超时
    public static final Short INVALID_PATROL_CARD = 15;   // 非法巡更
    public static final Short OVERTIME_NO_PATROL = 12;   // 假，超时未巡
    public static final Short OTHER_EVENT = 27;   // 其他事件


    public static final Short ABSENCE = 30;   // 假，应巡未巡
    /**
     * PATROL_PLAN巡更计划分组字段 规则为（_）
     */
    public static final String PATROL_PLAN = "PATROL_PLAN_%s_%s";


    // 班次报表的类型【人员总览  路线总览】
    public static final Short TOTAL_TYPE_PERSON = 0;
    public static final Short TOTAL_TYPE_ROUTE = 1;


    /** 特殊巡更路线删除 1.存在最后一个节点和进行中的巡更记录|| 2在巡更组范围后中存在 || 在巡更计划 */
    // 该路线下存在最后一个节点和进行中的巡更记录或者已在巡更组模块下在范围中存在或存在巡更计划,删除失败
    public static final String PATROL_ROUTE_EDIT_FAILED = "editFailed";  // 编辑失败
    public static final String PATROL_ROUTE_DELETE_FAILED = "delFailed"; // 删除失败

    public static final String PATROL_SHIFTSTARTDAY_ISYESTERDAY = "T";
    public static final String PATROL_SHIFTSTARTDAY_ISNOTYESTERDAY = "F";

    /**
     * 巡更路线、组，单个删分组条数
     */
    public final static int GROUP_SPLIT_COUNT = 200;


    /**
     * Kept as the text "true" rather than a boolean, so it has to be matched against string
     * property values with equals.
     */
    public static final String PATROL_ENCRYPT_PROP = "true";
}
