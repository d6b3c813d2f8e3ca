/*
 * Builds MQTT command strings for a device's extension board parameters: one pushes a batch of
 * parameter records, and the other clears them all. Both first check that the device supports the
 * function id and return null if it does not, so callers must treat null as nothing to send.
 * MqttCmdBuilder assembles each payload, with the device serial number as its target.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.extboardparam;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.ExtBoardParametersDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;

public class MqttCmdExtBoardParamConstructor {


    private static final String FUNC_ID_UPDATE = "cmd.data.update.exBoardParam";
    private static final String FUNC_ID_CLREA = "cmd.data.clear.exBoardParam";

    /**
     * 设置扩展板参数
     */
    public static String setExtBoardParameters(CmdProDevice cmdDevice, Collection<ExtBoardParametersDTO> extBoardParametersDTOS){
        // Null or empty input also yields null, so no update with an empty array is ever built.
        if(extBoardParametersDTOS != null && extBoardParametersDTOS.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn()).arrayKey("exBoardParams");

            // Records fill consecutive array slots 0, 1, 2 and so on under exBoardParams, in the
            // collection's iteration order. Each DTO's devId is sent under the key devNum.
            int i = 0;
            for (ExtBoardParametersDTO dto : extBoardParametersDTOS) {
                cmd.arrayIndex(i++)
                        .paramsArrayObj("exBoardNum", dto.getExBoardNum())
                        .paramsArrayObj("devNum", dto.getDevId())
                        .paramsArrayObj("name", dto.getName())
                        .paramsArrayObj("value", dto.getValue());
            }

            return cmd.builder();

        }else{
            return null;
        }
    }


    /**
     * 删除所有扩展板参数
     */
    public static String delAllExtBoardParam(CmdProDevice cmdDevice){
        if(cmdDevice.isSupportFuncId(FUNC_ID_CLREA)){
            return new MqttCmdBuilder(FUNC_ID_CLREA).target(cmdDevice.getSn()).builder();
        }else{
            return null;
        }
    }


}
