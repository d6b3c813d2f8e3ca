/*
 * Holds a cache key template; String.format with one argument fills its %s placeholder.
 */
package com.quanetia.zkbiosecurity.vdb.constants;

public class VdbCacheKeyConstants {

    //设备区域code
    public static final String VDB_ANKE_CALLINGUNITCODE = "vdb:ankeCallingUnitCode:%s";
}
