/*
 * Writes log lines to files in the working directory's logs folder and, optionally, to an slf4j
 * logger. Info lines reach info.log only when OPEN_LOG is on, and it is false and never changed in
 * this class. Error lines are always appended to error.log, whose folder is created on first use.
 */
package com.quanetia.patch.utils;

import java.io.IOException;

import org.slf4j.Logger;

public class LogUtil {

    private static String LOG_INFO_FILE = System.getProperty("user.dir") + "/logs/info.log";
    private static String LOG_ERROR_FILE = System.getProperty("user.dir") + "/logs/error.log";
    private static Boolean OPEN_LOG = false;

    static {
        if (OPEN_LOG) {

            FileUtils.mkdirs(LOG_INFO_FILE);
        }
    }

    public static void info(String cont, Logger log) {
        try {
            if (OPEN_LOG) {
                FileUtils.write(LOG_INFO_FILE, "[INFO] " + cont + "\n", true);
            }
            if (log != null) {
                log.info(cont);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void info(String cont) {
        info(cont, null);
    }

    public static void error(String cont, Logger log) {
        try {
            // The folder is created on demand, because the static block creates it only when
            // OPEN_LOG is on.
            if (!FileUtils.exists(LOG_ERROR_FILE)) {
                FileUtils.mkdirs(LOG_ERROR_FILE);
            }
            FileUtils.write(LOG_ERROR_FILE, "[ERROR] " + cont + "\n", true);
            if (log != null) {
                log.error(cont);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void error(String cont, Logger log, Exception e) {
        try {
            if (!FileUtils.exists(LOG_ERROR_FILE)) {
                FileUtils.mkdirs(LOG_ERROR_FILE);
            }
            FileUtils.write(LOG_ERROR_FILE, "[ERROR] " + cont + "\n", true);
            // The exception text and stack trace are written only when a logger is also given;
            // otherwise just cont reaches the file.
            if (log != null && e != null) {
                FileUtils.write(LOG_ERROR_FILE, "[ERROR] " + e.getLocalizedMessage() + "\n", true);
                log.error(cont, e);
                e.printStackTrace();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static void error(String cont) {
        error(cont, null);
    }
}
