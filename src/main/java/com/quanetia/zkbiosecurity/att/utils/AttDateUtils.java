package com.quanetia.zkbiosecurity.att.utils;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.FastDateFormat;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The dates of attendance: days as "yyyy-MM-dd", times of day as "HH:mm:ss", points in time as
 * "yyyy-MM-dd HH:mm:ss". The formats are thread-safe, so the calculation shares them.
 */
public abstract class AttDateUtils {

    public static final FastDateFormat sdfDateyMd = FastDateFormat.getInstance("yyyy-MM-dd");

    public static final FastDateFormat sdfDatetimeyMdHms = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");

    public static final FastDateFormat sdfTimeHms = FastDateFormat.getInstance("HH:mm:ss");

    /** the end date of a schedule that never ends */
    private static final String MAX_END_DATE = "2099-12-31";

    private static final String[] WEEK_NAMES = {"common_abb_sunday", "common_abb_monday", "common_abb_tuesday",
        "common_abb_wednesday", "common_abb_thursday", "common_abb_friday", "common_abb_saturday"};

    public static Date parse(FastDateFormat format, String text) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    /**
     * Minutes from start to end, both "yyyy-MM-dd HH:mm:ss"; negative when end is earlier.
     */
    public static int getDiffTime(String start, String end) {
        long millis = parse(sdfDatetimeyMdHms, end).getTime() - parse(sdfDatetimeyMdHms, start).getTime();
        return (int) (millis / DateUtils.MILLIS_PER_MINUTE);
    }

    /** the day before a day, both "yyyy-MM-dd" */
    public static String getBeforeDay(String day) {
        return sdfDateyMd.format(DateUtils.addDays(parse(sdfDateyMd, day), -1));
    }

    /** the day after a day, both "yyyy-MM-dd" */
    public static String getNextDay(String day) {
        return sdfDateyMd.format(DateUtils.addDays(parse(sdfDateyMd, day), 1));
    }

    /** 00:00:00 of the day ("yyyy-MM-dd", a time after it is ignored) */
    public static Date getMinOfDay(String day) {
        return parse(sdfDateyMd, day.substring(0, 10));
    }

    /** 00:00:00 of the day */
    public static Date getMinOfDay(Date date) {
        return DateUtils.truncate(date, Calendar.DATE);
    }

    /** 23:59:59 of the day ("yyyy-MM-dd", a time after it is ignored) */
    public static Date getMaxOfDay(String day) {
        return new Date(DateUtils.addDays(getMinOfDay(day), 1).getTime() - DateUtils.MILLIS_PER_SECOND);
    }

    /** 00:00:00 of the first day of a month (1 to 12) */
    public static Date getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getTime();
    }

    /** 23:59:59 of the last day of a month (1 to 12) */
    public static Date getLastDayOfMonth(int year, int month) {
        return new Date(DateUtils.addMonths(getFirstDayOfMonth(year, month), 1).getTime() - DateUtils.MILLIS_PER_SECOND);
    }

    /** the days from start to end, both included, as "yyyy-MM-dd" */
    public static List<String> getBetweenDate(String start, String end) {
        List<String> days = new ArrayList<>();
        Date last = getMinOfDay(end);
        for (Date day = getMinOfDay(start); !day.after(last); day = DateUtils.addDays(day, 1)) {
            days.add(sdfDateyMd.format(day));
        }
        return days;
    }

    /** the end day of a report's columns: end, but no later than a month after start */
    public static String getEndDate(String start, String end) {
        Date limit = DateUtils.addMonths(getMinOfDay(start), 1);
        Date endDay = getMinOfDay(end);
        return sdfDateyMd.format(endDay.after(limit) ? limit : endDay);
    }

    public static Date getMaxEndDate() {
        return parse(sdfDateyMd, MAX_END_DATE);
    }

    /** the day of the week as it is stored, "0" (Sunday) to "6" */
    public static String getWeekOfDate(Date date) {
        return String.valueOf(getDayOfWeek(date.getTime()) - 1);
    }

    /** the short name of the day of the week */
    public static String getWeekName(Date date) {
        return I18nUtil.i18nCode(WEEK_NAMES[getDayOfWeek(date.getTime()) - 1]);
    }

    /** 1 to 31 */
    public static int getDayOfMonth(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    /** 1 (Sunday) to 7 */
    public static int getDayOfWeek(long time) {
        return calendar(time).get(Calendar.DAY_OF_WEEK);
    }

    /** the week of the year, the weeks beginning on Sunday */
    public static int getWeekOfYear(long time) {
        return calendar(time).get(Calendar.WEEK_OF_YEAR);
    }

    /** how many months lie from the month of start to the month of time */
    public static int getMonth(long start, long time) {
        Calendar from = calendar(start);
        Calendar to = calendar(time);
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
    }

    /** how many days lie from the day of start to the day of end */
    public static int diffDays(Date start, Date end) {
        long millis = getMinOfDay(end).getTime() - getMinOfDay(start).getTime();
        return (int) Math.round((double) millis / DateUtils.MILLIS_PER_DAY);
    }

    public static String dateToStrAsShort(Date date) {
        return sdfDateyMd.format(date);
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.setTimeInMillis(time);
        return calendar;
    }
}
