/*
 * Gives each multi-server item kind a fixed integer, read through serialNumber(). The values climb
 * by tens from DEVICE to DEVICE_EVENT, and the last two constants restart at 0 and 1.
 */
package com.quanetia.zkbiosecurity.acc.multi.enums;

public enum AccMultiServerOrder {
    DEVICE(0),
    DEVICE_OPTION(1),
    ADMS_DEVICE_INFO(2),
    DEVICE_STATUS(3),
    DEVICE_VERIFY(4),
    EXT_DEVICE(10),
    EXT_DEVICE_OPTION(11),
    DOOR(20),
    READER(30),
    READER_OPTION(31),
    AUXOUT(40),
    AUXIN(50),
    DEVICE_EVENT(60),
    ALARM_TRANSACTION(0),
    ACCESS_ALARM(1)
    ;

    final int sort;
    AccMultiServerOrder(int order) {
        this.sort = order;
    }

    public final int serialNumber() {
        return this.sort;
    }
}
