/*
 * Builds MQTT commands that set or clear a device's extended parameters. Each method is guarded by
 * the device's supported-function check and returns null when the function is not supported.
 * Setting parameters writes each DTO as one element of a devParams array.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.acc.devparameters;

import com.quanetia.zkbiosecurity.cmd.mqtt.acc.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DevParametersDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;

/**
 * 设备扩展参数构造
 */
public class MqttCmdDevParametersConstructor {

    public static final String FUNC_ID_CLEAR = "cmd.data.clear.devParam";
    public static final String FUNC_ID_UPDATE = "cmd.data.update.devParam";

    /**
     * 设置设备扩展参数
     */
    public static String setDevParameters(CmdProDevice cmdDevice, Collection<DevParametersDTO> cmdDevParameters) {
        // A null or empty collection returns null before the support check runs, so no
        // unsupported-function log line is written in that case.
        if(cmdDevParameters != null && cmdDevParameters.size()>0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {

            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKey("devParams");
            // Indexes run 0, 1, 2 and so on in iteration order, so array order follows the
            // collection's iterator. For example, three parameters fill elements 0 to 2, each with
            // its own devNum, name and value.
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

    /**
     * 清空扩展设备参数
     */
    public static String delAllDevParameters(CmdProDevice cmdDevice){

        // Clearing takes no parameters beyond the target serial number.
        if(cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }

}
