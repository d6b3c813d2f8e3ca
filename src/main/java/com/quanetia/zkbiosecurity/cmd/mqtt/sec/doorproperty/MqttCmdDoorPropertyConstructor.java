/*
 * Builds MQTT command strings that update, delete or clear door property entries on one device.
 * Update and delete each turn a collection into an indexed doorProps array. Delete sends only
 * device and door numbers, while update also sends the expansion board number, the address and a
 * disabled flag. Every method returns null when the device does not support its function ID. The
 * collection methods also return null for a null or empty collection, before the device is
 * consulted.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.doorproperty;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DoorPropertyDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;

/**
 * <p>标题 ：门属性命令指令</p>
 * <p>功能描述：通过MQTT实现服务平台向设备发送命令指令</p>
 *
 */
public class MqttCmdDoorPropertyConstructor {

    public static final String FUNC_ID_DELETE = "cmd.data.delete.doorProp";
    public static final String FUNC_ID_UPDATE = "cmd.data.update.doorProp";
    public static final String FUNC_ID_CLEAR = "cmd.data.clear.doorProp";

    /**
     * 设置门属性
     * @param cmdDevice 命令协议的设备对象
     * @param cmdDoorProperties 门属性对象集合
     * @return
     */
    public static String setDoorProperty(CmdProDevice cmdDevice, Collection<DoorPropertyDTO> cmdDoorProperties) {
        // 检查参数
        if (cmdDoorProperties == null || cmdDoorProperties.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("doorProps");
        int index = 0;
        for (DoorPropertyDTO property : cmdDoorProperties) {
            // Numbering restarts at 0 on each call, so three properties occupy indexes 0, 1 and 2
            // in iteration order. The disabled flag goes out as an integer: true becomes 1 and
            // false becomes 0.
            cmd.arrayIndex(index++)
                    .paramsArrayObj("doorNum", property.getDoorNo())
                    .paramsArrayObj("devNum", property.getDevId())
                    .paramsArrayObj("exBoardNum", property.getExBoardNo())
                    .paramsArrayObj("address", property.getAddress())
                    .paramsArrayObj("disable", property.getDisable() ? 1 : 0);
        }
        return cmd.builder();
    }

    /**
     * 清空设备的门属性
     * @param cmdDevice 命令协议对象的设备
     * @return
     */
    public static String delALLDoorProperty(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            // Sends only the function ID and target serial number, with no per-door data.
            return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
        }
        return null;
    }

    /**
     * 删除指定门属性
     *
     * @param cmdDevice 命令协议对象的设备
     * @param cmdDoorProperties 要删除的门属性对象集合
     * @return
     */
    public static String delDoorProperty(CmdProDevice cmdDevice, Collection<DoorPropertyDTO> cmdDoorProperties) {
        if (cmdDoorProperties == null || cmdDoorProperties.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        // Uses the same doorProps array key as the update command, but with the delete function
        // ID.
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("doorProps");
        int index = 0;
        for (DoorPropertyDTO prop : cmdDoorProperties) {
            // Only devNum and doorNum are sent for each element. The DTO's board, address and
            // disable fields are ignored here.
            cmd.arrayIndex(index++).paramsArrayObj("devNum", prop.getDevId())
                    .paramsArrayObj("doorNum", prop.getDoorNo());
        }
        return cmd.builder();
    }
}
