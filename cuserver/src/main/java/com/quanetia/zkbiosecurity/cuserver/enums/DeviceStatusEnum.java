/*
 * Device connectivity as exactly two states: online or offline.
 */
package com.quanetia.zkbiosecurity.cuserver.enums;

public enum DeviceStatusEnum {

    ONLINE,
    OFFLINE
}
