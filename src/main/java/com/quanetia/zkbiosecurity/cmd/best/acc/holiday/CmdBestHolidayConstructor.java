/*
 * Expands each holiday's date range into one entry per calendar day and packs them all into a
 * single "holidays" update command for a device. It also builds a command that clears all
 * holidays. Both methods return null when the device lacks support for their FUNC_ID.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.holiday;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdHoliday;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Date;

/**
 * 节假日命令构建
 */
public class CmdBestHolidayConstructor {

    /**
     * DateTimeFormatter is immutable, so one shared instance serves all calls, and each day is
     * sent as year-month-day text.
     */
    private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private static final String FUNC_ID_UPDATE = "cmd.data.update.holiday";
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.holiday";

    /**
     * 设置节假日
     *
     * @param cmdDevice CmdDevice
     * @param holidays  节假日列表
     * @return
     */
    public static String setHoliday(CmdDevice cmdDevice, Collection<CmdHoliday> holidays) {

        if (holidays == null || holidays.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }

        CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("holidays");
        // i runs across all holidays, so a three-day holiday followed by a two-day one fills
        // indices 0 to 4.
        int i = 0;

        for (CmdHoliday dto : holidays) {
            //得到假期起始日期,得到假日的所有天数,按天取得日期


            Date start = dto.getStartDate();

            Date end = dto.getEndDate();

            //按日历天数计算,结束日期当天也要包含在内

            // Each step moves one calendar day, so start and end two days apart give three days
            // inclusive. Days are resolved in the server's default time zone.
            LocalDate endDay = Instant.ofEpochMilli(end.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
            // If the end date falls before the start date, the loop body never runs and that
            // holiday adds nothing.
            for (LocalDate localDate = Instant.ofEpochMilli(start.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
                    !localDate.isAfter(endDay); localDate = localDate.plusDays(1)) {

                // loop is 1 for a holiday repeated every year and 2 otherwise. type is offset by
                // 6, so holidayType 1 is sent as 7.
                cmd.arrayIndex(i++)
                        .paramsArrayObj("loop", dto.getLoopByYear() ? 1 : 2)
                        .paramsArrayObj("day", formatter.format(localDate))
                        .paramsArrayObj("type", dto.getHolidayType() + 6);
            }

        }
        return cmd.builder();
    }


    /**
     * 清空所有节假日
     * @param cmdDevice CmdDevice
     * @return
     */
    public static String delAllHoliday(CmdDevice cmdDevice) {

        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        return new CmdBestBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }

}
