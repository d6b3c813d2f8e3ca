package com.quanetia.zkbiosecurity.space.constant;

/**
 * <p>Space cache key constants</p>
 *
 */
public class SpaceCacheKeyConstants {
    /**
     * <p>Temporary device key</p>
     */
    public static final String TEMP_DEV = "space:tempDevice:";

    /**
     * <p>Space device information key</p>
     */
    public static final String SPACE_DEVICE_INFO = "space:deviceInfo:";

    /**
     * <p>Space device options information key</p>
     */
    public static final String SPACE_DEVICE_OPTIONS = "space:devOptions:";

    /**
     * <p>Cache pending reservation records</p>
     */
    public static final String SPACE_TODO_RESERVATION_ITEM = "space:cacheToDoReservationItem:";
}
