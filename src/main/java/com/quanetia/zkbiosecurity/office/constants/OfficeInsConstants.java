/*
 * Integer result codes for office operations: SUCCESS_CODE is zero and every other outcome has its
 * own negative code, grouped by tens, with the room checks running from -30 to -33.
 */
package com.quanetia.zkbiosecurity.office.constants;

public class OfficeInsConstants {

    public static final int SUCCESS_CODE = 0;

    public static final int PHYSICAL_KEY_IS_NULL = -10;

    public static final int ROOM_NAME_IS_NULL = -20;

    public static final int ROOM_IS_NOT_EXIST = -30;

    public static final int ROOM_IS_REPAIRED = -31;

    public static final int CONTENT_NOT_NULL = -32;

    public static final int REPAIR_STATUS_NOT_NULL = -33;
}
