package com.quanetia.zkbiosecurity.cmd.mqtt.sec.extboardproperty;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.ExtBoardPropertyDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

/**
 * Cmd constructor of add or delete expanded board devices
 */
public class MqttCmdExtBoardPropertyConstructor {

    /**
     * Function IDs serve both as the key for the firmware support check and as the command name; a
     * device lacking one gets null instead of a payload.
     */
    private static final String FUNC_ID_UPDATE = "cmd.data.update.exBoardProp";

    private static final String FUNC_ID_CLEAR = "cmd.data.clear.exBoardProp";

    private static final String FUNC_ID_DELETE = "cmd.data.delete.exBoardProp";

    /**
     * Add expanded board devices.
     * <p>
     * Before the directive sent to the device must firmware support: cmd.data.update.exBoardProp
     *
     * @param cmdDevice dev
     * @param propDTO   details
     * @return cmd payload
     */
    public static String setExtBoardProperty(CmdProDevice cmdDevice, ExtBoardPropertyDTO propDTO) {
        // Null means there is no command to send: either there is nothing to set or the firmware
        // does not advertise the update function. cmdDevice itself must be non-null.
        if (propDTO == null || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }

        // Always a single entry at index 0 of "exBoardProps"; disable is sent as 1 for true and 0
        // for false or unset.
        return new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn())
                .arrayKeyAndIndex("exBoardProps", 0)
                .paramsArrayObj("exBoardNum", propDTO.getId())
                .paramsArrayObj("devNum", propDTO.getDevId())
                .paramsArrayObj("busType", propDTO.getBusType())
                .paramsArrayObj("address", propDTO.getAddress())
                .paramsArrayObj("ip", propDTO.getIp())
                .paramsArrayObj("port", propDTO.getPort())
                .paramsArrayObj("mac", propDTO.getMac())
                .paramsArrayObj("disable", Boolean.TRUE.equals(propDTO.getDisable()) ? 1 : 0)
                .paramsArrayObj("inCount", propDTO.getInCount())
                .paramsArrayObj("outCount", propDTO.getOutCount())
                .paramsArrayObj("serialPort", propDTO.getSerialPort())
                .builder();
    }

    /**
     * Removes the extended board device property from the specified device.
     *
     * @param cmdDevice device
     * @param extId     extention ID
     * @return cmd payload
     */
    public static String delExtBoardProperty(CmdProDevice cmdDevice, Short extId) {
        if (extId == null || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        // devNum is taken from the device itself, not from a DTO, so the delete is scoped to the
        // addressed device.
        return new MqttCmdBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn())
                .arrayKeyAndIndex("exBoardProps", 0)
                .paramsArrayObj("devNum", cmdDevice.getId())
                .paramsArrayObj("exBoardNum", extId)
                .builder();
    }

    /**
     * Clear all extended board device properties
     *
     * @param cmdDevice device
     * @return cmd payload
     */
    public static String delAllExtBoardProperty(CmdProDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }

        // Clear carries no parameters beyond the target serial.
        return new MqttCmdBuilder(FUNC_ID_CLEAR)
                .target(cmdDevice.getSn())
                .builder();
    }
}
