/*
 * Builds MQTT command strings that write or clear the door parameters of one device, addressed by
 * its serial number. Each public method first checks whether the device supports the matching
 * function ID, and returns null when it does not, so callers must treat null as nothing to send.
 * The single-parameter overload wraps its argument in a list and hands it to the collection
 * version.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.doorparameters;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DoorParametersDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>标题 ：门参数命令指令</p>
 * <p>功能描述：通过MQTT实现服务平台向设备发送命令指令</p>
 *
 */
public class MqttCmdDoorParametersConstructor {

    public static final String FUNC_ID_UPDATE = "cmd.data.update.doorParam";
    public static final String FUNC_ID_CLEAR = "cmd.data.clear.doorParam";

    /**
     * 设置门参数
     * @param cmdDevice 命令协议的设备对象
     * @param cmdDoorParameters 门参数对象集合
     * @return
     */
    public static String setDoorParameters(CmdProDevice cmdDevice, Collection<DoorParametersDTO> cmdDoorParameters) {
        // 检查参数
        if (cmdDoorParameters == null || cmdDoorParameters.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            // Checked in order: a null or empty collection returns here before the device is
            // touched. So a null device throws only when the collection has elements.
            return null;
        }
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("doorParams");
        int index = 0;
        for (DoorParametersDTO param : cmdDoorParameters) {
            // Each DTO becomes one element of the doorParams array. index++ uses the old value, so
            // two parameters fill slots 0 and 1 in the collection's iteration order.
            cmd.arrayIndex(index++).paramsArrayObj("name", param.getName()).paramsArrayObj("value", param.getValue()).paramsArrayObj("doorNum", param.getDoorNo()).paramsArrayObj("devNum", param.getDevId());
        }
        return cmd.builder();
    }

    /**
     * 设置门参数
     * @param cmdDevice 命令协议的设备对象
     * @param cmdDoorParameter 门参数对象
     * @return
     */
    public static String setDoorParameters(CmdProDevice cmdDevice, DoorParametersDTO cmdDoorParameter) {
        List<DoorParametersDTO> cmdDoorParameterList = new ArrayList<>();
        // The argument must be non-null. It is added as is, and the delegate calls its getters.
        cmdDoorParameterList.add(cmdDoorParameter);
        return setDoorParameters(cmdDevice, cmdDoorParameterList);
    }

    /**
     * 清空设备的门参数
     * @param cmdDevice 命令协议对象
     * @return
     */
    public static String delAllDoorParameters(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            // A clear command carries no payload beyond the target serial number.
            return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
        }
        return null;
    }

}
