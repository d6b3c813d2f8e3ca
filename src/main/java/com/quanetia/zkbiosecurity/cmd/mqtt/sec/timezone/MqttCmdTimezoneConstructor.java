/*
 * Builds MQTT command strings that push, delete or clear time-zone lists on one device, addressed
 * by the device's serial number. Each public method first checks that its input collection is
 * non-empty. It then checks that the device reports support for the matching function id, and
 * returns null if either check fails. setTimezone turns each time segment's timezone entries into
 * a JSON array through createTimezoneList. It adds each array as an indexed entry of a single
 * builder.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.timezone;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TimeSegDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TimezoneDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;
import java.util.List;

public class MqttCmdTimezoneConstructor {
    private static final String FUNC_ID_DELETE = "cmd.data.delete.tzList";
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.tzList";
    private static final String FUNC_ID_UPDATE = "cmd.data.update.tzList";

    /**
     * Segments whose timezone list is null or empty are skipped, and index only advances for kept
     * segments, so entries are numbered 0, 1, 2 without gaps. For example, segments A (empty), B
     * and C become entries 0 and 1. A command is still built when every segment is skipped.
     */
    public static String setTimezone( CmdProDevice cmdDevice, Collection<TimeSegDTO> times) {
        if (times != null && times.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKey("tzLists");
            int index=0;
            for(TimeSegDTO time:times){
                JSONArray timezoneList = createTimezoneList(time.getTimezones());
                if(timezoneList == null || timezoneList.size() <= 0) continue;
                cmd.arrayIndex(index++)
                        .paramsArrayObj("tzListNum",time.getBussinessId())
                        .paramsArrayObj("timezones",timezoneList);
            }
            return cmd.builder();
        }
        return null;
    }

    /**
     * Returns null rather than an empty array for null or empty input, and setTimezone reads that
     * as a signal to skip the segment. Each entry carries tzNum, type, startTime and endTime.
     */
    private static JSONArray createTimezoneList(List<TimezoneDTO> timezones) {
        if (timezones != null && timezones.size() > 0) {
            JSONArray timeArray = new JSONArray(timezones.size()+1);
            for (TimezoneDTO dto : timezones){
                JSONObject timezone = new JSONObject();
                MqttCmdBuilder.putToJon(timezone, "tzNum", dto.getTzNum());
                MqttCmdBuilder.putToJon(timezone, "type", dto.getTimeType());
                MqttCmdBuilder.putToJon(timezone, "startTime", dto.getTimeStart());
                MqttCmdBuilder.putToJon(timezone, "endTime", dto.getTimeEnd());
                timeArray.add(timezone);
            }
            return timeArray;
        }
        return null;
    }

    public static String delTimezone(CmdProDevice cmdDevice, Collection<Long> timezoneIds) {
        if (timezoneIds != null && timezoneIds.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("tzListNums")
                    .paramArray(timezoneIds)
                    .builder();
        }
        return null;
    }

    public static String delAllTimezone(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }
}
