/*
 * Builds the text commands that write holiday rows to a device's holiday table or clear that
 * table. setHoliday expands each holiday's start-to-end range into one row per calendar day and
 * puts a single update header in front of all the rows. delAllHoliday returns a delete command for
 * every row.
 */
package com.quanetia.zkbiosecurity.cmd.sec.holiday;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdHoliday;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

/**
 * @FileName: com.quanetia.zkbiosecurity.cmd.sec.holiday.CmdHolidayConstructor.java
 */
public class CmdHolidayConstructor {
    private static final String TABLE_NAME = "holiday";
    /**
     * The header appears once at the start of the command. The rows follow it directly, each
     * ending in CRLF, with fields separated by tabs.
     */
    private static final String SET_HOLIDAY_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    private static final String SET_HOLIDAY_CONTENT = "Holiday=%s\tHolidayType=%s\tLoop=%s\r\n";
    private static final String DEL_HOLIDAY_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);

    public static String setHoliday(Collection<CmdHoliday> cmdHolidays) {
        // A null or empty collection gives null instead of a header with no rows.
        if (null == cmdHolidays || cmdHolidays.size() <= 0) {
            return null;
        }

        // A single buffer collects the rows of every holiday in iteration order. Overlapping
        // ranges therefore produce duplicate day rows.
        StringBuffer cmdContent = new StringBuffer();
        cmdHolidays.forEach(cmdHoliday -> {
            Date startDate = cmdHoliday.getStartDate();
            Date endDate = cmdHoliday.getEndDate();
            // The extra calendar day makes the end date inclusive: equal start and end give
            // exactly one row. If end is more than a day before start, no rows are added.
            Calendar limit = Calendar.getInstance();
            limit.setTime(endDate);
            limit.add(Calendar.DAY_OF_MONTH, 1);
            long maxTime = limit.getTimeInMillis();
            Calendar holidayDay = Calendar.getInstance();
            holidayDay.setTime(startDate);
            for (; holidayDay.getTimeInMillis() < maxTime; holidayDay.add(Calendar.DAY_OF_MONTH, 1)) {
                Date holidayDate = holidayDay.getTime();
                // Encodes the day as year*10000 + month*100 + day, an eight-digit yyyymmdd number.
                // getYear counts from 1900 and getMonth starts at 0, so both are adjusted first.
                // Both read the default time zone, as Calendar does.
                long holidayCmdTime = (holidayDate.getYear() + 1900) * 10000 + (holidayDate.getMonth() + 1) * 100 + holidayDate.getDate();
                // A holiday that repeats each year is written as Loop=1, and any other holiday as
                // Loop=2.
                cmdContent.append(String.format(SET_HOLIDAY_CONTENT, holidayCmdTime, cmdHoliday.getHolidayType(), cmdHoliday.getLoopByYear() ? 1 : 2));
            }
        });
        return SET_HOLIDAY_HEAD + cmdContent;
    }

    public static String delAllHoliday() {
        // The "*" filter selects every row of the table.
        return DEL_HOLIDAY_HEAD + "*\r\n";
    }
}
