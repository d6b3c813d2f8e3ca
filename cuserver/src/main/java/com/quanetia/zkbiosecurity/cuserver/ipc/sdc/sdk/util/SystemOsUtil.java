package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util;

/**
 * Tells which operating system the server runs on, to pick the native library's name.
 */
public class SystemOsUtil {

    private SystemOsUtil() {
    }

    public static boolean isWindow() {
        return System.getProperty("os.name", "").toLowerCase().startsWith("win");
    }

    public static boolean isLinux() {
        return System.getProperty("os.name", "").toLowerCase().contains("linux");
    }
}
