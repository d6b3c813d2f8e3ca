/*
 * Channel states, with a distinct state for channels never configured.
 */
package com.quanetia.zkbiosecurity.cuserver.enums;

public enum ChannelStatusEnum {

    NOT_CONFIGURED,
    ONLINE,
    OFFLINE,
    SLEEP
}
