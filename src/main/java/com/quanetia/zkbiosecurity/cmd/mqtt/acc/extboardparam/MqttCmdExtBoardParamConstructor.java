/*
 * Static helpers turn extension-board parameter data into MQTT command strings for one device,
 * addressed by its serial number through MqttCmdBuilder. Both methods check that the device
 * supports the function id before building and return null otherwise. The update method also
 * returns null for a null or empty collection, so callers must test for null before sending.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.acc.extboardparam;

import com.quanetia.zkbiosecurity.cmd.mqtt.acc.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.ExtBoardParametersDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;

/**
 * Create command of extend board params:
 * cmd.data.update.exBoardParam and cmd.data.clear.exBoardParam,
 * each built only when the device supports the function id.
 */
public class MqttCmdExtBoardParamConstructor {
    private static final String FUNC_ID_UPDATE = "cmd.data.update.exBoardParam";
    private static final String FUNC_ID_CLREA = "cmd.data.clear.exBoardParam";

    public MqttCmdExtBoardParamConstructor() {
    }

    public static String setExtBoardParameters(CmdProDevice cmdDevice, Collection<ExtBoardParametersDTO> extBoardParametersDTOS) {
        if (extBoardParametersDTOS != null && extBoardParametersDTOS.size() > 0 && cmdDevice.isSupportFuncId("cmd.data.update.exBoardParam")) {
            MqttCmdBuilder cmd = (new MqttCmdBuilder("cmd.data.update.exBoardParam")).target(cmdDevice.getSn()).arrayKey("exBoardParams");
            // Position counter for the exBoardParams array: entries take indexes in the
            // collection's iteration order, so two DTOs land at 0 and 1.
            int i = 0;
            for (ExtBoardParametersDTO dto : extBoardParametersDTOS) {
                // The DTO's devId is sent under the key devNum.
                cmd.arrayIndex(i++).paramsArrayObj("exBoardNum", dto.getExBoardNum())
                        .paramsArrayObj("devNum", dto.getDevId())
                        .paramsArrayObj("name", dto.getName())
                        .paramsArrayObj("value", dto.getValue());
            }
            return cmd.builder();
        }
        return null;
    }

    public static String delAllExtBoardParam(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId("cmd.data.clear.exBoardParam")) {
            return (new MqttCmdBuilder("cmd.data.clear.exBoardParam")).target(cmdDevice.getSn()).builder();
        }
        return null;
    }
}
