/*
 * Builds MQTT command strings that write, remove or clear time-zone verification-mode lists (the
 * VS table) on one device. setDiffTimezoneVS turns a DTO and its set of verify rules into a single
 * list entry through createVSList. The delete and clear methods send only IDs or nothing. Every
 * public method returns null when the device lacks the needed function ID.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.difftimezonevs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DiffTimezoneVSDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.VerifyRuleDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;
import java.util.Set;

/**
 * 不同时间段验证方式配置(VS表)
 */
public class MqttCmdDiffTimezoneVSConstructor {

    private final static String FUNC_ID_UPDATE = "cmd.data.update.tzVSList";
    private final static String FUNC_ID_DELETE = "cmd.data.delete.tzVSList";
    private final static String FUNC_ID_CLEAR  = "cmd.data.clear.tzVSList";

    /**
     * 设置不同时间段验证方式配置
     *
     * @param cmdDevice      设备
     * @param diffTimezoneVS verifyTimezoneVSID
     */
    public static String setDiffTimezoneVS(CmdProDevice cmdDevice, DiffTimezoneVSDTO diffTimezoneVS) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKeyAndIndex("tzVSLists", 0)
                    .paramsArrayObj("tzVSListNum", diffTimezoneVS.getDiffTimezoneVSNum())//验证方式时间段组件代码
                    .paramsArrayObj("timezoneVSs", createVSList(diffTimezoneVS.getVerifyRuleDTOS()))
                    .builder();
        }

        return null;
    }

    /**
     * 创建不同时间段验证方式配置(VS表)
     *
     * @param verifyRules 配置规则
     * @return JSONArray
     */
    private static JSONArray createVSList(Set<VerifyRuleDTO> verifyRules) {
        JSONArray tzVSArr = new JSONArray();

        if (null != verifyRules && (!verifyRules.isEmpty())) {
            // Capacity is size + 1, so 3 rules give capacity 4 holding three objects. The empty
            // array created above is replaced.
            tzVSArr = new JSONArray(verifyRules.size() + 1);

            for (VerifyRuleDTO verifyRule : verifyRules) {
                JSONObject tzVS = new JSONObject(8);
                // The rule's business ID becomes tzVSNum. Its per-person and per-reader modes map
                // to userVS and readerVS.
                MqttCmdBuilder.putToJon(tzVS, "tzVSNum", verifyRule.getBussinessId());
                MqttCmdBuilder.putToJon(tzVS, "type", verifyRule.getType());
                MqttCmdBuilder.putToJon(tzVS, "startTime", verifyRule.getStartTime());
                MqttCmdBuilder.putToJon(tzVS, "endTime", verifyRule.getEndTime());
                MqttCmdBuilder.putToJon(tzVS, "userVS", verifyRule.getTimeVSPerson());
                MqttCmdBuilder.putToJon(tzVS, "readerVS", verifyRule.getTimeVSReader());

                tzVSArr.add(tzVS);
            }
        }

        return tzVSArr;
    }

    /**
     * 删除不同时间段验证方式配置(VS表)
     *
     * @param cmdDevice  设备
     * @param verifyTzVSIDS verifyTimezoneVSIDS
     */
    public static String delDiffTimezoneVS(CmdProDevice cmdDevice, Collection<Long> verifyTzVSIDS) {
        // Unlike the authorization-group delete, an empty collection also returns null, so no
        // command with an empty tzVSListNums array is built.
        if (verifyTzVSIDS != null && (!verifyTzVSIDS.isEmpty()) && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("tzVSListNums")
                    .paramArray(verifyTzVSIDS)
                    .builder();
        }

        return null;
    }

    /**
     * 删除所有不同时间段验证方式配置(VS表)
     *
     * @param cmdDevice 设备
     */
    public static String delAllDiffTimezoneVS(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(cmdDevice.getSn())
                    .builder();
        }

        return null;
    }
}
