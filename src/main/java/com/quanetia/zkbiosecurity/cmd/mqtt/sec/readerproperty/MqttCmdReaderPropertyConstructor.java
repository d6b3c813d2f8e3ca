/*
 * Builds MQTT commands that write, delete or clear reader properties on one device, addressed by
 * its serial number. Write and delete take a collection of property DTOs and return null when it
 * is null or empty, or when the device does not support the function id. Clearing returns null
 * only when support is missing. Every entry goes into a single command with no size split. Write
 * sends the full property set for each reader, while delete identifies each reader only by device
 * and reader number.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.readerproperty;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.ReaderPropertyDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;

public class MqttCmdReaderPropertyConstructor {
    private static final String FUNC_ID_UPDATE = "cmd.data.update.readerProp";
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.readerProp";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.readerProp";

    /**
     * 设置读卡器属性
     *
     * @param cmdDevice         c设备
     * @param readerProperties  readerProperties
     * @return 执行结果
     */
    public static String setReaderProperty(CmdProDevice cmdDevice, Collection<ReaderPropertyDTO> readerProperties

    ) {
        // The collection is checked before cmdDevice is used, so an empty input never calls the
        // device.
        if (readerProperties == null || readerProperties.size() <= 0) {
            return null;
        }
        if (!cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("readerProps");
        int index = 0;
        for (ReaderPropertyDTO prop : readerProperties) {
            // Slots are numbered from 0 in iteration order. The DTO's inOut value is sent under
            // inOutType and its ipAddress under ip, and disable is turned into 1 or 0 instead of
            // being sent as a boolean.
            cmd.arrayIndex(index++).
                    paramsArrayObj("readerNum", prop.getReaderNo()).
                    paramsArrayObj("devNum", prop.getDevId()).
                    paramsArrayObj("doorNum", prop.getDoorNo()).
                    paramsArrayObj("busType", prop.getBusType()).
                    paramsArrayObj("inOutType", prop.getInOut()).
                    paramsArrayObj("address", prop.getAddress()).
                    paramsArrayObj("serialPort", prop.getSerialPort()).
                    paramsArrayObj("ip", prop.getIpAddress()).
                    paramsArrayObj("port", prop.getPort()).
                    paramsArrayObj("mac", prop.getMac()).
                    paramsArrayObj("disable", prop.getDisable() ? 1 : 0).
                    paramsArrayObj("multicast", prop.getMulticast()).
                    paramsArrayObj("offlineRefuse", prop.getOfflineRefuse());
        }
        return cmd.builder();
    }

    /**
     * 删除所有的读卡器属性
     *
     * @param cmdDevice c设备
     * @return 执行结果
     */
    public static String delALLReaderProperty(CmdProDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        // Clearing carries no parameters, only the function id and the target.
        return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }

    /**
     * 删除读卡器属性
     *
     * @param cmdDevice         c设备
     * @param readerProperties  readerProperties
     * @return 执行结果
     */
    public static String delReaderProperty(CmdProDevice cmdDevice, Collection<ReaderPropertyDTO> readerProperties

    ) {
        if (readerProperties == null || readerProperties.size() <= 0) {
            return null;
        }
        if (!cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("readerProps");
        int index = 0;
        for (ReaderPropertyDTO prop : readerProperties) {
            // Delete reuses the readerProps key, but each slot holds only devNum and readerNum,
            // which is enough to pick out the reader. The other DTO fields are not sent.
            cmd.arrayIndex(index).
                    paramsArrayObj("devNum", prop.getDevId()).
                    paramsArrayObj("readerNum", prop.getReaderNo());
            index++;
        }
        return cmd.builder();
    }

}
