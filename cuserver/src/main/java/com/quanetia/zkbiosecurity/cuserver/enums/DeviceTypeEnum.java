/*
 * Lists device types, each tied to a fixed int code read through val(). The codes skip 3 and 6, so
 * a constant's ordinal differs from its code: for example, CLOUD has ordinal 3 and code 4.
 */
package com.quanetia.zkbiosecurity.cuserver.enums;

public enum DeviceTypeEnum{
    IVS1800(0),
    IVS3800(1),
    NVR800(2) ,
    CLOUD(4),
    SDC(5),
    ZKNVR(7),
    CLOUDSDC(8),
    TIANDY(9),
    HIKVISION(10),
    ONVIFNVR(11),
    ONVIFIPC(12),
    ZKIPC(13),
    DHNVR(14),
    AIBOX(15),
    T2BOX(16),
    CUBE(17),
    HXHZ(18),
    Milesight(19),
    TPLINKNVR(20);

    private int value;

    private DeviceTypeEnum(int value) {
        this.value = value;
    }

    public int val(){
        return this.value;
    }
 }
