package com.quanetia.zkbiosecurity.acc.constants;

/**
 * description: 高级功能
 */
public class AccAdvancedCacheKeyConstants {

    //---------------------------------------------------------全局联动-----------------------------------------------

    /**
     * 全局联动id
     */
    public static final String G_LINK_ID = "acc:globallinkage:%s";

    /**
     * 联动输入对象，(手动触发情况下是触发源)
     */
    public static final String G_LINK_IN = "acc:globallinkage:in:%s_%s_%s";
    /**
     * 联动输出对象，（报警/设备 则是联动动作id）
     */
    public static final String G_LINK_OUT = "acc:globallinkage:out:%s_%s_%s";

    /**
     * 联动输出媒介
     */
    public static final String G_LINK_MEDIA = "acc:globallinkage:media:%s_%s";

    /**
     * 联动触发视频
     */
    public static final String G_LINK_VID = "acc:globallinkage:vid:%s_%s";

    /**
     * 是否已加载全局联动到redis
     */
    public static final String IS_LOAD_GLINK_TO_REDIS = "acc:globallinkage:isLoad";


    //---------------------------------------------------------全局互锁-----------------------------------------------

    /**
     * 区域人员入库
     */
    public static final String ACC_ZONE_PERSON_TO_DB = "acc:accZonePersonToDb";

    /**
     * 读卡器+密码
     */
    public static final String READER_ID_DETAIL = "acc:reader_detail:%s";
    /**
     * 计算出最终存在表中需要验证的记录
     */
    public static final String GLOBALINTERLOCK = "acc:globalInterLock:lock";
    /**
     * 分组条件
     */
    public static final String GLOBALINTERLOCK_GROUP = "acc:globalInterLock:group";
    /**
     * 是否已加载全局互斥到数据库
     */
    public static final String IS_GROUPINTERLOCK = "acc:globalInterLock:isGroupInterLock";
    /**
     * 是否已加载全局互斥到redis
     */
    public static final String IS_LOAD_GLOCK_TO_REDIS = "acc:globalInterLock:isLoadToRedis";

    //---------------------------------------------------------可用性规则-----------------------------------------------

    /**
     * 权限组+门
     */
    public static final String AVAILABILITY_PERSON_ZONE_DATE = "acc:availabilityPerson:zoneDate:%s_%s";

    /**
     * 权限组+门-人次
     */
    public static final String AVAILABILITY_PERSON_ZONE_COUNT = "acc:availabilityPerson:zoneCount:%s_%s";

    /**
     * 权限组 - 验证规则
     */
    public static final String AVAILABILITY_ZONE_RULE = "acc:availabilityZone:%s_%s";

    /**
     * 验证规则 - 可用性规则
     */
    public static final String AVAILABILITY_RULE = "acc:availabilityRule:%s";
    /**
     * 按区域类型区分的区域范围
     */
    public static final String ALL_ZONE = "acc:allZone";

    //---------------------------------------------------------缓存通用化模式-----------------------------------------------


    /**
     * 单个读卡器key
     */
    public static final String GAPB_READER = "acc:gapbReader:%s";

    /**
     * 逻辑反潜-门(key)
     */
    public static final String GAPB_LOGIC_ZONE_PERSON = "acc:gapbLogicZone:%s_Person_%s";

    /**
     * ZONE对应的READER
     */
    public static final String GAPB_LOGIC_ZONE = "acc:gapbLogicZone:%s";


    //---------------------------------------------------------顺序反潜-----------------------------------------------

    /**
     * 顺序反潜(key)
     */
    public static final String GAPB_TIMED_ZONE_PERSON = "acc:gapbTimedZone:%s_Person_%s";

    /**
     * ZONE对应的READER
     */
    public static final String GAPB_TIMED_ZONE = "acc:gapbTimedZone:%s";


    //---------------------------------------------------------复合反潜-----------------------------------------------

    /**
     * 复合反潜(key)
     */
    public static final String GAPB_TIMED_LOGIC_LAST_READER_ZONE = "acc:gapbTimedLogicLast:Reader_Zone_%s_Person_%s";

    /**
     * 复合反潜
     */
    public static final String GAPB_TIMED_LOGIC_LAST = "acc:gapbTimedLogicLast:*_Zone_%s";
    //---------------------------------------------------------逻辑反潜-通道-----------------------------------------------

    /**
     * 逻辑反潜通道（key）
     */
    public static final String GAPB_LOGIC_TIME_ZONE_PERSON = "acc:gapbLogicTimeZone:%s_Person_%s";

    /**
     * 逻辑反潜通道 +TIME（key）
     */
    public static final String GAPB_TIMED_LOGIC_LAST_TIME_ZONE_PERSON = "acc:gapbTimedLogicLast:Time_Zone_%s_Person_%s";



    //---------------------------------------------------------实时权限管理----------------------------------------------

    /**
     * 区域内人数信息
     */
    public static final String ACC_OCCUPANCY_ZONE="acc:occupancy:%s";

}
