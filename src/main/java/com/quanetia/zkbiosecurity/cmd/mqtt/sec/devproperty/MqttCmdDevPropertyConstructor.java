/*
 * Builds device-property commands: update one or many property records, delete records by device
 * number, or clear them all. Each method targets cmdDevice's serial number and returns null when
 * the device lacks the needed function ID. The list-based methods also return null for a null or
 * empty list. Property records go into a "devProps" array; each carries devNum, bus type, address,
 * MAC, IP, serial port, sn and primary device number taken from its DTO.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.devproperty;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DevPropertyDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.List;

public class MqttCmdDevPropertyConstructor {
    /**
     * These IDs are protected, so subclasses and classes in the same package can reuse them.
     */
    protected static final String FUNC_ID_CLEAR      = "cmd.data.clear.devProp";
    protected static final String FUNC_ID_UPDATE     = "cmd.data.update.devProp";
    protected static final String FUNC_ID_DELETE     = "cmd.data.delete.devProp";

    /**
     * Here the target comes from cmdDevice, while the "sn" field comes from the DTO's sn, the same
     * way as in the list overload.
     */
    public static String setDevProperty(CmdProDevice cmdDevice, DevPropertyDTO cmdDevProperty) {
        // The single-record form always writes index 0, so its "devProps" array has exactly one
        // entry.
        if (cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKeyAndIndex("devProps", 0)
                    .paramsArrayObj("devNum", cmdDevProperty.getId())
                    .paramsArrayObj("busType", cmdDevProperty.getBusType())
                    .paramsArrayObj("address", cmdDevProperty.getAddress())
                    .paramsArrayObj("mac", cmdDevProperty.getMac())
                    .paramsArrayObj("ip", cmdDevProperty.getIpAddress())
                    .paramsArrayObj("serialPort", cmdDevProperty.getSerialPort())
                    .paramsArrayObj("sn", cmdDevProperty.getSn())
                    .paramsArrayObj("primaryDevNum", cmdDevProperty.getPrimaryDevNum())
                    .builder();
        }
        return null;
    }

    /**
     * Applies the same field mapping as the single-record overload to every element of the list.
     */
    public static String setDevProperty(CmdProDevice cmdDevice, List<DevPropertyDTO> cmdDevPropertyList) {
        if (cmdDevPropertyList != null && !cmdDevPropertyList.isEmpty() && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn());
            // The counter gives each DTO its own position, so three DTOs fill "devProps" indices
            // 0, 1 and 2 in list order.
            int i=0;
            for (DevPropertyDTO devPropertyDTO : cmdDevPropertyList) {
                cmd.arrayKeyAndIndex("devProps", i++)
                        .paramsArrayObj("devNum", devPropertyDTO.getId())
                        .paramsArrayObj("busType", devPropertyDTO.getBusType())
                        .paramsArrayObj("address", devPropertyDTO.getAddress())
                        .paramsArrayObj("mac", devPropertyDTO.getMac())
                        .paramsArrayObj("ip", devPropertyDTO.getIpAddress())
                        .paramsArrayObj("serialPort", devPropertyDTO.getSerialPort())
                        .paramsArrayObj("sn", devPropertyDTO.getSn())
                        .paramsArrayObj("primaryDevNum", devPropertyDTO.getPrimaryDevNum())
                        .builder();

            }
            // The string returned is the one built after every list element has been added.
            return cmd.builder();
        }
        return null;
    }

    /**
     * Delete command: the whole ID list goes in as one array under "devNums", for example [5, 9],
     * not as indexed objects the way devProps are.
     */
    public static String delDevProperty(CmdProDevice cmdDevice, List<Long> devIdList) {
        if (devIdList != null && !devIdList.isEmpty() && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn());
            cmd.arrayKey("devNums");
            cmd.paramArray(devIdList);
            return cmd.builder();
        }
        return null;
    }

    /**
     * Unlike delDevProperty, clearing takes no device IDs and sends only the target serial number.
     */
    public static String delALLDevProperty(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }
}
