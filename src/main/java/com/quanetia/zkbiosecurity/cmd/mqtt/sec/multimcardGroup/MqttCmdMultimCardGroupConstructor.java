/*
 * Builds MQTT command strings that update, delete or clear multi-card opening groups on one
 * device, addressed by its serial number. Each method returns null when the device does not
 * support its function id, or when the input collection is null or empty, so callers must read
 * null as nothing to send.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.multimcardGroup;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.MultimCardDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;

public class MqttCmdMultimCardGroupConstructor {

    public static final String FUNC_ID_UPDATE = "cmd.data.update.multiGroup";
    public static final String FUNC_ID_DELETE = "cmd.data.delete.multiGroup";
    public static final String FUNC_ID_CLEAR = "cmd.data.clear.multiGroup";

    /**
     * 生成设置门对应多卡开门组的命令。
     *
     * @param cmdDevice
     * @param cmdMultimCards
     * @return
     */
    public static String setCmdMultimCard(CmdProDevice cmdDevice, Collection<MultimCardDTO> cmdMultimCards) {
        // The collection is checked before cmdDevice is used, so a null or empty collection
        // returns null without calling the device.
        if (cmdMultimCards != null && cmdMultimCards.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());
            // this function do not support to slice.
            int i = 0;
            for (MultimCardDTO multimCard : cmdMultimCards) {
                // Each group gets its own array slot, numbered from 0 in the collection's
                // iteration order, so three groups fill slots 0, 1 and 2. The array key is passed
                // again together with the index on every pass.
                cmd.arrayKeyAndIndex("multiGroups", i++).
                        paramsArrayObj("multiGroupNum", multimCard.getIndex()).
                        paramsArrayObj("doorNum", multimCard.getDoorNo()).
                        paramsArrayObj("devNum", multimCard.getDevId()).
                        paramsArrayObj("group1", multimCard.getGroup1()).
                        paramsArrayObj("group2", multimCard.getGroup2()).
                        paramsArrayObj("group3", multimCard.getGroup3()).
                        paramsArrayObj("group4", multimCard.getGroup4()).
                        paramsArrayObj("group5", multimCard.getGroup5());
            }
            return cmd.builder();
        }
        return null;
    }

    /**
     * 生成删除门对应多卡开门组的命令。
     *
     * @param cmdDevice
     * @param indexs
     * @return
     */
    public static String delMultimCard(CmdProDevice cmdDevice, Collection<Long> indexs) {
        if (indexs != null && indexs.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            // Only the group indexes are sent, as a flat array under multiGroupNums, in the
            // collection's order.
            return new MqttCmdBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("multiGroupNums").paramArray(indexs).builder();
        }
        return null;
    }

    /**
     * 生成删除全部设备的门对应多卡开门组的命令。
     *
     * @param cmdDevice
     * @return
     */
    public static String delAllMultimCard(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            // Clearing needs no parameters, so the command holds only the function id and the
            // target.
            return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
        }

        return null;
    }
}
