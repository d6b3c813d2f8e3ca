package com.quanetia.zkbiosecurity.cuserver.enums;

/**
 * Declared from NOTICE to EMERGENCY; reordering changes ordinal() and compareTo ranking.
 */
public enum AlarmLevelEnum {

    NOTICE,//提示
    NORMAL,//普通
    IMPORTANT,//重要
    EMERGENCY//紧急
}
