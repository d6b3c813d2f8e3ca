/*
 * Converts between strings and Date with a caller-given SimpleDateFormat pattern, returning null
 * instead of throwing.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(DateUtil.class);
    /**
     * A new SimpleDateFormat is built for each call, so no formatter is shared between threads.
     * Null input returns null. Unparseable text or a bad pattern is logged and also gives null.
     */
    public static Date stringToDate(String date, String parttern) {

        Date myDate = null;
        if (date != null) {
            try {
                myDate = new SimpleDateFormat(parttern).parse(date);
            } catch (Exception e) {
                LOGGER.error("date util parse error,date:"+date, e);
            }

        }

        return myDate;

    }

    /**
     * Works like stringToDate: a null date or a pattern failure yields null.
     */
    public static String dateToString(Date date, String parttern) {

        String myDate = null;
        if (date != null) {
            try {
                myDate = new SimpleDateFormat(parttern).format(date);
            } catch (Exception e) {
                LOGGER.error("date util parse error,date:"+date, e);
            }

        }

        return myDate;

    }
}
