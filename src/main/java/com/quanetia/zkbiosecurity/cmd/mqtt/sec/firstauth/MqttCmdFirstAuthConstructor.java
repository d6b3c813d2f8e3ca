package com.quanetia.zkbiosecurity.cmd.mqtt.sec.firstauth;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.FirstAuthDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;

/**
 * Builds first-person-open-door command payloads; every method returns null when there is nothing
 * to send or the device does not support the function ID.
 */
public class MqttCmdFirstAuthConstructor {

    public static final String FUNC_ID_UPDATE = "cmd.data.update.firstAuth";

    public static final String FUNC_ID_DELETE = "cmd.data.delete.firstAuth";

    public static final String FUNC_ID_CLEAR = "cmd.data.clear.firstAuth";

    /**
     * Set first-person open door.
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.update.firstAuth" Method
     *
     * @param cmdFirstAuths dto
     * @return cmd payload
     */
    public static String setFirstAuth(CmdProDevice cmdDevice, Collection<FirstAuthDTO> cmdFirstAuths) {
        // An empty collection is treated like null, so an empty "firstAuths" array is never sent.
        if (cmdFirstAuths != null && cmdFirstAuths.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            int i = 0;
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn());

            for (FirstAuthDTO firstAuth : cmdFirstAuths) {
                // Indexes run 0..n-1 in the collection's iteration order; three DTOs give
                // firstAuths[0], [1] and [2]. A list keeps the caller's order, a hash set does
                // not.
                cmd.arrayKeyAndIndex("firstAuths", i++)
                        .paramsArrayObj("pin", firstAuth.getPin())
                        .paramsArrayObj("doorNum", firstAuth.getDoorNo())
                        .paramsArrayObj("devNum", firstAuth.getDevId())
                        .paramsArrayObj("tzListNum", firstAuth.getTimeSegNum());
            }

            return cmd.builder();
        }

        return null;
    }

    /**
     * Clear first-person open doors for the specified gates
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.delete.firstAuth" Method
     *
     * @param cmdDevice dev
     * @param doorNos   door numbers
     * @return cmd payload
     */
    public static String delFirstAuth(CmdProDevice cmdDevice, Collection<Short> doorNos) {
        // Deleting by door and deleting by person share FUNC_ID_DELETE; only the array key differs
        // ("doorNums" vs "pins").
        if (doorNos != null && doorNos.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("doorNums").paramArray(doorNos)
                    .builder();
        }
        return null;
    }

    /**
     * Clear the first open door for the specified person
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.delete.firstAuth" Method
     *
     * @param cmdDevice dev
     * @param pins      person pin
     * @return cmd payload
     */
    public static String delFirstAuthByPerson(CmdProDevice cmdDevice, Collection<String> pins) {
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
     * Clear first-person open doors
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.clear.firstAuth" Method
     *
     * @param cmdDevice dev
     * @return cmd payload
     */
    public static String delAllFirstAuth(CmdProDevice cmdDevice) {
        // Clear is checked against its own function ID; support for delete does not imply support
        // for clear.
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }
}
