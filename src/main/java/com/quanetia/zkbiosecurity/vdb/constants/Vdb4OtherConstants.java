/*
 * Fixed values for the module: one manufacturer code string and four short device-type codes, 0,
 * 1, 3 and 4.
 */
package com.quanetia.zkbiosecurity.vdb.constants;

public class Vdb4OtherConstants {
    // 厂商 中控设备
    public static final String VDB_MANUFACTURE_ZK = "ACC";
    // 室内机类型
    public static final short VDB_INDOORSTATION_TYPE = 3;

    public static final short VDB_DOORSTATION_TYPE = 0;

    public static final short VDB_OUTERSTATION_TYPE = 1;

    public static final short VDB_IPPBX_TYPE = 4;
}
