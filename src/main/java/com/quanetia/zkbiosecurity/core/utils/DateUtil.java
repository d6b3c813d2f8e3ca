package com.quanetia.zkbiosecurity.core.utils;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * Dates to and from text, and day, month and time arithmetic.
 */
public class DateUtil {

    /** patterns of dates as text */
    public enum DateStyle {
        YYYY_MM_DD("yyyy-MM-dd"),
        YYYYMMDD("yyyyMMdd"),
        YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
        YYYY_MM_DD_HH_MM_SS_SSS("yyyy-MM-dd HH:mm:ss.SSS"),
        YYYY_MM_DD_T_HH_MM_SS_XXX("yyyy-MM-dd'T'HH:mm:ssXXX"),
        YYYYMMDDHHMMSS("yyyyMMddHHmmss"),
        HH_MM_SS("HH:mm:ss"),
        HH_MM("HH:mm");

        private final String value;

        DateStyle(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** the date and time formats that the system parameters offer, for Java and the widgets */
    public enum CustomDateStyle {
        YYYY_MM_DD("yyyy-MM-dd", "%Y-%m-%d"),
        HH_MM_SS("HH:mm:ss", "%H:%i:%s");

        private final String javaFmt;
        private final String dhxFmt;

        CustomDateStyle(String javaFmt, String dhxFmt) {
            this.javaFmt = javaFmt;
            this.dhxFmt = dhxFmt;
        }

        public String getJavaFmt() {
            return javaFmt;
        }

        public String getDhxFmt() {
            return dhxFmt;
        }
    }

    /** the text patterns that stringToDate(String) tries, longest first */
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd",
        "yyyyMMddHHmmss", "yyyyMMdd", "HH:mm:ss", "HH:mm"};

    /**
     * @return the date the text gives in any of the usual patterns, or null when it gives none
     */
    public static Date stringToDate(String date) {
        if (StringUtils.isBlank(date)) {
            return null;
        }
        try {
            return DateUtils.parseDateStrictly(date.trim(), PARSE_PATTERNS);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date stringToDate(String date, String pattern) {
        if (StringUtils.isBlank(date)) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            return format.parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date stringToDate(String date, DateStyle style) {
        return stringToDate(date, style.getValue());
    }

    public static Date getDateByString(String date, String pattern) {
        return stringToDate(date, pattern);
    }

    /**
     * @return the date in the pattern, or null for a null date
     */
    public static String dateToString(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static String dateToString(Date date, DateStyle style) {
        return dateToString(date, style.getValue());
    }

    public static String getDate(Date date, DateStyle style) {
        return dateToString(date, style);
    }

    /**
     * @return the date text in the style again, or null when it is not in that style
     */
    public static String stringToString(String date, DateStyle style) {
        return dateToString(stringToDate(date, style), style);
    }

    /**
     * Formats with the pattern in the server's locale; a blank pattern gives the locale's own
     * date and time format.
     */
    public static String dateToLocaleString(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        DateFormat format = StringUtils.isBlank(pattern)
            ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM) : new SimpleDateFormat(pattern);
        return format.format(date);
    }

    public static Timestamp getCurrentTime() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * @return the time of day of the date, as HH:mm:ss
     */
    public static String getTime(Date date) {
        return dateToString(date, DateStyle.HH_MM_SS);
    }

    /**
     * @return the time that a count of milliseconds since 1970 gives, as yyyy-MM-dd HH:mm:ss
     */
    public static String conversionTime(String millis) {
        return dateToString(new Date(Long.parseLong(millis)), DateStyle.YYYY_MM_DD_HH_MM_SS);
    }

    public static Date getTodayBeginTime() {
        return getDayBeginTime(new Date());
    }

    public static Date getTodayEndTime() {
        return getDayEndTime(new Date());
    }

    /**
     * @return 00:00:00.000 of the date's day
     */
    public static Date getDayBeginTime(Date date) {
        return DateUtils.truncate(date, Calendar.DATE);
    }

    /**
     * @return 23:59:59.999 of the date's day
     */
    public static Date getDayEndTime(Date date) {
        return new Date(DateUtils.addDays(getDayBeginTime(date), 1).getTime() - 1);
    }

    public static Timestamp getDayBeginTime(Timestamp date) {
        return new Timestamp(getDayBeginTime((Date) date).getTime());
    }

    public static Timestamp getDayEndTime(Timestamp date) {
        return new Timestamp(getDayEndTime((Date) date).getTime());
    }

    /**
     * @return the first moment of the month (month counted from 1)
     */
    public static Date getStartMonthDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getTime();
    }

    /**
     * @return the last moment of the month (month counted from 1)
     */
    public static Date getEndMonthDate(int year, int month) {
        return new Date(DateUtils.addMonths(getStartMonthDate(year, month), 1).getTime() - 1);
    }

    public static Date getDateBefore(Date date, int days) {
        return DateUtils.addDays(date, -days);
    }

    public static Date getDateAfter(Date date, int days) {
        return DateUtils.addDays(date, days);
    }

    public static Date addDay(Date date, int days) {
        return DateUtils.addDays(date, days);
    }

    public static Date addMonth(Date date, int months) {
        return DateUtils.addMonths(date, months);
    }

    public static Date addHour(Date date, int hours) {
        return DateUtils.addHours(date, hours);
    }

    public static Date addMinute(Date date, int minutes) {
        return DateUtils.addMinutes(date, minutes);
    }

    public static Date addMinutes(Date date, int minutes) {
        return DateUtils.addMinutes(date, minutes);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        return DateUtils.isSameDay(date1, date2);
    }

    public static int getYear(Date date) {
        return get(date, Calendar.YEAR);
    }

    /**
     * @return the month, counted from 0 as Calendar does
     */
    public static int getMonth(Date date) {
        return get(date, Calendar.MONTH);
    }

    public static int getDay(Date date) {
        return get(date, Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        return get(date, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return get(date, Calendar.MINUTE);
    }

    public static int getSecond(Date date) {
        return get(date, Calendar.SECOND);
    }

    private static int get(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
