/*
 * Reads os.name once, lower-cased, and answers both checks by its prefix; a missing property makes
 * both false.
 */
package com.quanetia.zkbiosecurity.base.utils;

/**
 * Which operating system the server runs on.
 */
public class SystemOsUtil {

    private static final String OS_NAME = System.getProperty("os.name", "").toLowerCase();

    public static boolean isWindow() {
        return OS_NAME.startsWith("windows");
    }

    public static boolean isLinux() {
        return OS_NAME.startsWith("linux");
    }
}
