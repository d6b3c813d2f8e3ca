package com.quanetia.zkbiosecurity.system.utils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The state of the platform that the device servers ask before they serve a device.
 */
public class HttpUtils {

    /** true while the database is being restored from a backup: the devices are asked to wait */
    public static final AtomicBoolean restoreState = new AtomicBoolean(false);
}
