package com.quanetia.zkbiosecurity.cuserver.enums;

/**
 * Ordinals follow declaration order; add new kinds at the end to keep them stable.
 */
public enum RecordTypeEnum{
    MANUAL,//手动
    PLAN,//计划
    ALARM,//报警
    NORMAL_RECORD,//普通录像
    MOTION_RECORD,//动检录像
    VEHICLE,//车辆
    HUMAN;//人员
}
