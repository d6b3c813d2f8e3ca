/*
 * Expands each holiday date range into one device holiday entry per calendar day and builds the
 * command that sets them, or a command that clears every holiday on a device. Dates are converted
 * in the system default time zone and formatted as year-month-day.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.holiday;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdHoliday;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Date;

public class CmdTinyHolidayConstructor {

    private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * One day in milliseconds, used both to include the end day and to step through a range.
     */
    private final static Integer MILLISECOND_OF_DAY = 24 * 60 * 60 * 1000;

    private final static String FUNC_ID_UPDATE = "service.data.update.holiday";

    private final static String FUNC_ID_DELETE = "service.data.delete.holiday";

    private final static String FUNC_ID_CLEAR = "service.data.clear.holiday";

    /**
     * Entries from all holidays share one running index, so a two-day holiday followed by a
     * one-day holiday gives elements 0, 1 and 2.
     */
    public static String setHoliday(CmdDevice cmdDevice, Collection<CmdHoliday> cmdHolidayList) {
        if (cmdHolidayList == null || cmdHolidayList.isEmpty()) {
            return null;
        }

        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("holidays");

        int index = 0;
        for (CmdHoliday pro : cmdHolidayList) {
            Date startDate = pro.getStartDate();
            Date endDate = pro.getEndDate();
            // Adding one day makes the end date inclusive: a start and end two days apart give
            // offsets of zero, one and two days, so three entries.
            long interval = endDate.getTime() - startDate.getTime() + MILLISECOND_OF_DAY;

            // one entry per day from start to end, inclusive
            LocalDate previousDate = null;
            for (long offset = 0; offset < interval; offset += MILLISECOND_OF_DAY) {
                LocalDate localDate = Instant.ofEpochMilli(startDate.getTime() + offset).atZone(ZoneId.systemDefault()).toLocalDate();
                // A fixed 24-hour step can map two offsets to the same local date, for example
                // across a daylight-saving change in the default zone; this check keeps one entry
                // per date.
                if (localDate.equals(previousDate)) {
                    continue;
                }
                previousDate = localDate;
                // The loop value is "1" for a holiday that repeats yearly and "2" otherwise, and
                // type is the holiday type plus 6 as text, so type 1 is sent as "7".
                cmd.arrayIndex(index++).paramsArrayObj("loop", pro.getLoopByYear() ? "1" : "2")
                        .paramsArrayObj("day", formatter.format(localDate))
                        .paramsArrayObj("name", pro.getName())
                        .paramsArrayObj("type", String.valueOf(pro.getHolidayType() + 6));
            }
        }
        return cmd.builder("1", "1");
    }

    /**
     * Has no input check and removes every holiday on the device.
     */
    public static String delAllHoliday(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder("1", "1");
    }
}
