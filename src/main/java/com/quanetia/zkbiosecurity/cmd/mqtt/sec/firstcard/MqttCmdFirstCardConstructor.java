package com.quanetia.zkbiosecurity.cmd.mqtt.sec.firstcard;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.FirstCardDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;

/**
 * Same shape as the first-person builder, but with the "firstCard" function IDs and the
 * "firstCards" array key.
 */
public class MqttCmdFirstCardConstructor {

    public static final String FUNC_ID_UPDATE = "cmd.data.update.firstCard";

    public static final String FUNC_ID_DELETE = "cmd.data.delete.firstCard";

    public static final String FUNC_ID_CLEAR = "cmd.data.clear.firstCard";

    /**
     * Set first-swiping open door.
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.update.firstCard" Method
     *
     * @param cmdDevice dev
     * @param cmdFirstCards dto
     * @return cmd payload
     */
    public static String setFirstCard(CmdProDevice cmdDevice, Collection<FirstCardDTO> cmdFirstCards) {
        // An empty collection is treated like null, so an empty "firstCards" array is never sent.
        if (cmdFirstCards != null && cmdFirstCards.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn());
            int i = 0;
            for (FirstCardDTO firstCard : cmdFirstCards) {
                // Indexes follow iteration order starting at 0; two DTOs give firstCards[0] and
                // firstCards[1].
                cmd.arrayKeyAndIndex("firstCards", i++)
                        .paramsArrayObj("pin", firstCard.getPin())
                        .paramsArrayObj("doorNum", firstCard.getDoorNo())
                        .paramsArrayObj("devNum", firstCard.getDevId())
                        .paramsArrayObj("tzListNum", firstCard.getTimeSegNum());
            }
            return cmd
                    .builder();
        }
        return null;
    }

    /**
     * Clear the first swipe open door for the specified gate
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.delete.firstCard" Method
     *
     * @param doorNos   door numbers
     * @return cmd payload
     */
    public static String delFirstCard(CmdProDevice cmdDevice, Collection<Short> doorNos) {
        // Door deletes and person deletes share FUNC_ID_DELETE and differ only in the array key.
        if (doorNos != null && doorNos.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("doorNums").paramArray(doorNos)
                    .builder();
        }
        return null;
    }

    /**
     * Clear the first swipe open door for the specified person
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.delete.firstCard" Method
     *
     * @param pins      person pin
     * @return cmd payload
     */
    public static String delFirstCardByPerson(CmdProDevice cmdDevice, Collection<String> pins) {
        // Null or empty pins yield null rather than a delete with no keys.
        if (pins != null && pins.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("pins").paramArray(pins)
                    .builder();
        }
        return null;
    }

    /**
     * Clear swipe first door
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.clear.firstCard" Method
     *
     * @param cmdDevice dev
     * @return cmd payload
     */
    public static String delAllFirstCard(CmdProDevice cmdDevice) {
        // Clear is checked against its own function ID, separate from delete.
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
        }
        return null;
    }


}
