package com.quanetia.zkbiosecurity.cmd.mqtt.sec.holiday;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.HolidayDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Date;

public class MqttCmdHolidayConstructor {

    /**
     * Each day is sent as a "yyyy-MM-dd" string.
     */
    private final static DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final static String FUNC_ID_UPDATE = "cmd.data.update.holiday";

    private final static String FUNC_ID_CLEAR = "cmd.data.clear.holiday";

    /**
     * Set up vacation. Each day of a holiday range is sent as its own entry.
     *
     * @param cmdDevice dev
     * @param holidays  holidays
     * @return cmd payload
     */
    public static String setHoliday(CmdProDevice cmdDevice, Collection<HolidayDTO> holidays) {
        if (holidays != null && holidays.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            int i = 0;
            // Days from all DTOs go into one flat "holidays" array; i keeps counting across DTOs.
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKey("holidays");

            for (HolidayDTO dto : holidays) {
                Date start = dto.getStartDate();
                Date end = dto.getEndDate();

                // The end date is inclusive. If end is two calendar days after start, three
                // entries are emitted; equal dates emit one. An end day before the start day
                // emits none. Both dates must be non-null.
                // Uses the default zone of the machine running this, so the day string depends
                // on that zone.
                LocalDate startDay = Instant.ofEpochMilli(start.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
                LocalDate endDay = Instant.ofEpochMilli(end.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
                for (LocalDate localDate = startDay; !localDate.isAfter(endDay); localDate = localDate.plusDays(1)) {

                    // loop is 1 when the holiday repeats yearly, otherwise 2; type is the DTO's
                    // holiday type plus 6.
                    cmd.arrayIndex(i++)
                            .paramsArrayObj("loop", dto.getLoopByYear() ? 1 : 2)
                            .paramsArrayObj("day", formatter.format(localDate))
                            .paramsArrayObj("type", dto.getHolidayType() + 6);
                }
            }
            return cmd.builder();
        }
        return null;
    }

    /**
     * Clear vacations.
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.clear.holiday" Method
     *
     * @param cmdDevice dev
     * @return cmd payload
     */
    public static String delAllHoliday(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
        }
        return null;
    }
}
