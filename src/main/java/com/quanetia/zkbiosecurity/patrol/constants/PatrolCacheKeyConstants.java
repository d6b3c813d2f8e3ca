/*
 * Holds the string keys for patrol caches: one for reported events headed to the database, one per
 * plan type, one for routes, plus two String.format patterns for plan namespaces.
 */
package com.quanetia.zkbiosecurity.patrol.constants;

/**
 * <p>Description: 巡更相关常量池</p>
 */
public class PatrolCacheKeyConstants {


    /**
     * 上报巡更事件入库
     */
    public static final String PATROL_TRANSACTIONS_TO_DB = "patrol:patrol_transactions_to_db";

    /**
     * 巡更计划缓存key
     */
    public static final String PATROL_PLAN_TYPE_DATE = "patrol:plan:PATROL_PLAN_TYPE_DATE";

    public static final String PATROL_PLAN_TYPE_WEEK = "patrol:plan:PATROL_PLAN_TYPE_WEEK";

    public static final String PATROL_PLAN_TYPE_MONTH = "patrol:plan:PATROL_PLAN_TYPE_MONTH";

    public static final String PATROL_PLAN_ROUTE = "patrol:plan:PATROL_PLAN_ROUTE";

    public static String[] PLANTYPE_KEY = {PATROL_PLAN_TYPE_DATE, PATROL_PLAN_TYPE_WEEK, PATROL_PLAN_TYPE_MONTH};

    /**
     * 巡更日计划、周计划命名空间
     */
    public final static String PATROL_PLAN_DATEORWEEK = "PATROL_PLAN_%s_%s_%s_%s";
    /**
     * Needs six arguments where the day and week pattern needs four; String.format throws
     * MissingFormatArgumentException if it is given fewer.
     */
    public static final String PATROL_PLAN_MONTH = "PATROL_PLAN_%s_%s_%s_%s_%s_%s";

}
