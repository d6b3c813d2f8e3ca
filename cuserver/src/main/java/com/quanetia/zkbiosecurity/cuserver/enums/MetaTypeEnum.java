/*
 * Metadata categories, from face and vehicle detections to channel status.
 */
package com.quanetia.zkbiosecurity.cuserver.enums;

public enum MetaTypeEnum {

    FACE,
    PERSON,
    MOTOR_VEHICLE,
    BEHAVIOR,
    NON_MOTOR_VEHICLE,
    CHANNEL_STATUS,
    NONE; //历史数据的返回
}
