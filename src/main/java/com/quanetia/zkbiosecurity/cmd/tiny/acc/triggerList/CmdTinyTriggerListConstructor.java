/*
 * Builds the JSON command strings that set, delete or clear trigger lists on one device, each
 * addressed to the device's getSn() value through CmdTinyBuilder with priority "1" and ack 1.
 * setTriggerList turns each CmdTinyTrigger into an indexed object in the trigger_lists array, and
 * createTriggerDatas builds the nested array of its entries.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.triggerList;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyTriggerListConstructor {
    /**
     * 设置触发器列表的operationId
     */
    private static final String FUNC_ID_UPDATE = "service.data.update.triggerList";

    /**
     * 删除触发器列表的operationId
     */
    private static final String FUNC_ID_DELETE = "service.data.delete.triggerList";

    /**
     * 删除所有触发器列表的operationId
     */
    private static final String FUNC_ID_CLEAR = "service.data.clear.triggerList";

    public static String setTriggerList(CmdDevice cmdDevice, List<CmdTinyTrigger> triggerList) {
        if (triggerList != null && !triggerList.isEmpty()) {
            CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKey("trigger_lists");
            // i advances only for triggers that are written, so indexes stay contiguous: triggers
            // with 2, 0 and 1 entries land at indexes 0 and 1. If every trigger is skipped,
            // trigger_lists is never created and the data is an empty object.
            int i = 0;
            for (CmdTinyTrigger trigger : triggerList) {
                JSONArray triggerDatas = createTriggerDatas(trigger.getTriggerDatas());
                if (triggerDatas != null && !triggerDatas.isEmpty()) {
                    cmd.arrayIndex(i++)
                            .paramsArrayObj("trigger_list_num", trigger.getTriggerListNum())
                            .paramsArrayObj("trigger_datas", triggerDatas);
                }
            }

            return cmd.builder("1", "1");
        }
        return null;
    }

    private static JSONArray createTriggerDatas(List<CmdTinyTriggerData> triggerDatas) {
        if (triggerDatas != null && !triggerDatas.isEmpty()) {
            // The size + 1 only sets the starting capacity; the array ends up with exactly one
            // object per entry.
            JSONArray triggerDataArr = new JSONArray(triggerDatas.size() + 1);
            for (CmdTinyTriggerData dto : triggerDatas) {
                JSONObject triggerData = new JSONObject();
                // putToJon sends each value as a string, and a null value becomes "".
                CmdTinyBuilder.putToJon(triggerData, "trigger_num", dto.getTriggerNum());
                CmdTinyBuilder.putToJon(triggerData, "type", dto.getType());
                triggerDataArr.add(triggerData);
            }
            return triggerDataArr;
        }
        return null;
    }

    /**
     * Each Long number is sent as its decimal string, so 12 becomes "12"; a null or empty list
     * gives null instead of a command.
     */
    public static String delTriggerList(CmdDevice cmdDevice, List<Long> triggerListNums) {
        if (triggerListNums != null && !triggerListNums.isEmpty()) {
            return new CmdTinyBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("trigger_list_nums")
                    .paramArray(triggerListNums)
                    .builder("1", "1");
        }
        return null;
    }

    public static String delAllTriggerList(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_CLEAR)
                .target(cmdDevice.getSn())
                .builder("1", "1");

    }
}
