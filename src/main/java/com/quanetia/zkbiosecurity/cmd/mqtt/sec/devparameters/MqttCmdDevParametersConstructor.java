/*
 * Builds device-parameter commands: an update carrying a list of name/value entries, and a clear
 * with no parameters. Both target the device serial number and return null when the device lacks
 * the function ID. The update also returns null for a null or empty collection, so it is never
 * built without entries.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.devparameters;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DevParametersDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;

public class MqttCmdDevParametersConstructor {

    public static final String FUNC_ID_CLEAR = "cmd.data.clear.devParam";
    public static final String FUNC_ID_UPDATE = "cmd.data.update.devParam";

    public static String setDevParameters(CmdProDevice cmdDevice, Collection<DevParametersDTO> cmdDevParameters) {
        if (cmdDevParameters != null && cmdDevParameters.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKey("devParams");

            // Each DTO gets the next index through arrayIndex before its devNum, name and value
            // are added under "devParams". Entries follow the collection's iteration order, so two
            // DTOs take positions 0 and 1.
            int index = 0;

            for (DevParametersDTO param : cmdDevParameters) {
                cmd.arrayIndex(index++)
                        .paramsArrayObj("devNum", param.getDevId())
                        .paramsArrayObj("name", param.getName())
                        .paramsArrayObj("value", param.getValue());
            }
            return cmd.builder();
        }
        return null;
    }

    public static String delAllDevParameters(CmdProDevice cmdDevice) {
        // Clearing needs no device numbers; the command carries only the target serial number.
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }
}
