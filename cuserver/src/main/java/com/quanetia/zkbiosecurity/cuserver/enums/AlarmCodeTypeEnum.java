/*
 * Alarm categories as enum constants; ordinal() follows declaration order, so reordering changes
 * it.
 */
package com.quanetia.zkbiosecurity.cuserver.enums;

public enum AlarmCodeTypeEnum {
    ALARM_BEHAVIOR,
    ALARM_FACE,
    ALARM_SITUATION_ANALYSIS,
    ALARM_THIRD_ALGORITHM,
    ALARM_VEHICLE,
    ALARM_GENERAL_BUSINESS,
    ALARM_OPERATIONS
}
