package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates to and from the text forms that the SDC cameras use, and their calendar fields.
 */
public class DateUtil {

    public enum DateStyle {
        YYYY_MM_DD("yyyy-MM-dd"),
        HH_MM_SS("HH:mm:ss"),
        YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss");

        private final String value;

        DateStyle(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private DateUtil() {
    }

    /**
     * Null when the text does not match the pattern.
     */
    public static Date stringToDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date stringToDate(String date, DateStyle style) {
        return stringToDate(date, style.getValue());
    }

    public static String dateToString(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static String dateToString(Date date, DateStyle style) {
        return dateToString(date, style.getValue());
    }

    public static int getYear(Date date) {
        return field(date, Calendar.YEAR);
    }

    /**
     * Counted from 0 (January), as Calendar counts it.
     */
    public static int getMonth(Date date) {
        return field(date, Calendar.MONTH);
    }

    public static int getDay(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        return field(date, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return field(date, Calendar.MINUTE);
    }

    public static int getSecond(Date date) {
        return field(date, Calendar.SECOND);
    }

    /**
     * The same field of a "yyyy-MM-dd HH:mm:ss" text.
     */
    public static int getYear(String date) {
        return getYear(stringToDate(date, DateStyle.YYYY_MM_DD_HH_MM_SS));
    }

    /**
     * The same field of a "yyyy-MM-dd HH:mm:ss" text.
     */
    public static int getMonth(String date) {
        return getMonth(stringToDate(date, DateStyle.YYYY_MM_DD_HH_MM_SS));
    }

    /**
     * The same field of a "yyyy-MM-dd HH:mm:ss" text.
     */
    public static int getDay(String date) {
        return getDay(stringToDate(date, DateStyle.YYYY_MM_DD_HH_MM_SS));
    }

    /**
     * The same field of a "yyyy-MM-dd HH:mm:ss" text.
     */
    public static int getHour(String date) {
        return getHour(stringToDate(date, DateStyle.YYYY_MM_DD_HH_MM_SS));
    }

    /**
     * The same field of a "yyyy-MM-dd HH:mm:ss" text.
     */
    public static int getMinute(String date) {
        return getMinute(stringToDate(date, DateStyle.YYYY_MM_DD_HH_MM_SS));
    }

    /**
     * The same field of a "yyyy-MM-dd HH:mm:ss" text.
     */
    public static int getSecond(String date) {
        return getSecond(stringToDate(date, DateStyle.YYYY_MM_DD_HH_MM_SS));
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
