package com.quanetia.zkbiosecurity.cuserver.ipc.enums;

/**
 * 动作类型
 */
public enum AlarmActionType {
    /**
     * No numeric code is stored; reordering these changes each constant's ordinal().
     */
    MOVE,//移动
    HAPPEN//出现
}
