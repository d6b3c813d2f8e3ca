/*
 * Event kinds: alarms, metadata, operation results, heartbeats and realtime data.
 */
package com.quanetia.zkbiosecurity.cuserver.enums;

public enum EventTypeEnum {

    ALARM,
    META_DATA,
    OPERATE_RESULT,
    HEART_BEAT,
    REALTIME_DATA
}
