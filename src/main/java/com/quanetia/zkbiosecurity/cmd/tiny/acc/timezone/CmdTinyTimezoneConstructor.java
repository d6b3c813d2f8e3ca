/*
 * Builds the command strings that update, delete or clear timezone lists on a device, each one
 * aimed at the device's serial number through CmdTinyBuilder. setTimezone turns each
 * CmdTinyTimezoneList into one array element holding its number, its name and a JSON array of
 * timezones built by createTimezoneList. delTimezone sends only list numbers, and delAllTimezone
 * sends no data. setTimezone and delTimezone return null when there is nothing to send.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.timezone;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.Collection;
import java.util.List;

public class CmdTinyTimezoneConstructor {

    private static final String FUNC_ID_UPDATE = "service.data.update.tzList";

    private static final String FUNC_ID_DELETE = "service.data.delete.tzList";

    private static final String FUNC_ID_CLEAR = "service.data.clear.tzList";

    public static String setTimezone(CmdDevice cmdDevice, Collection<CmdTinyTimezoneList> times) {
        if (times == null || times.isEmpty()) {
            return null;
        }
        // The per-list fields set in the loop below are grouped under the "tz_lists" key.
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE)
                .target(cmdDevice.getSn())
                .arrayKey("tz_lists");
        // index counts only the lists that produced entries, so array positions stay contiguous:
        // if the second of three lists has no timezones, the third list goes to index 1, not 2.
        int index = 0;
        for (CmdTinyTimezoneList time : times) {
            JSONArray timezoneList = createTimezoneList(time.getTimezones());
            if (timezoneList == null || timezoneList.isEmpty()) {
                continue;
            }
            cmd.arrayIndex(index++)
                    .paramsArrayObj("tz_list_num", time.getTzListNum())
                    .paramsArrayObj("name", time.getName())
                    .paramsArrayObj("timezones", timezoneList);
        }
        // If every list was skipped, no command is built and callers get null, the same as for
        // empty input.
        if (index == 0) {
            return null;
        }
        return cmd.builder("1", "1");
    }

    /**
     * Returns null for a null or empty list, which setTimezone takes as a reason to skip that
     * timezone list; otherwise it returns one object per timezone, in list order.
     */
    private static JSONArray createTimezoneList(List<CmdTinyTimezone> timezones) {
        if (timezones == null || timezones.isEmpty()) {
            return null;
        }
        JSONArray timeArray = new JSONArray(timezones.size() + 1);
        for (CmdTinyTimezone dto : timezones) {
            JSONObject timezone = new JSONObject();
            CmdTinyBuilder.putToJon(timezone, "tz_num", dto.getTzNum());
            CmdTinyBuilder.putToJon(timezone, "type", dto.getType());
            CmdTinyBuilder.putToJon(timezone, "start_time", dto.getStartTime());
            CmdTinyBuilder.putToJon(timezone, "end_time", dto.getEndTime());
            timeArray.add(timezone);
        }
        return timeArray;
    }

    /**
     * The ids are Longs and are passed as they are under "tz_list_nums", whereas setTimezone sends
     * each "tz_list_num" as a string.
     */
    public static String delTimezone(CmdDevice cmdDevice, List<Long> timezoneIds) {
        if (timezoneIds == null || timezoneIds.isEmpty()) {
            return null;
        }
        return new CmdTinyBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn())
                .arrayKey("tz_list_nums")
                .paramArray(timezoneIds)
                .builder("1", "1");
    }

    /**
     * Needs no data, so unlike the other two methods it never returns null.
     */
    public static String delAllTimezone(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_CLEAR)
                .target(cmdDevice.getSn())
                .builder("1", "1");
    }
}
