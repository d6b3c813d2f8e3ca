/*
 * Builds MQTT commands that write the device's NTP server list or clear it, aimed at the device by
 * serial number. Both methods return null when the device does not support the function id.
 * Setting also returns null for a null or empty collection.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.ntpserver;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.NtpServerDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;

public class MqttCmdNtpServerConstructor {


    private static final String FUNC_ID_UPDATE = "cmd.data.update.ntpServer";
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.ntpServer";


    /**
     * 设置设备NTP服务器地址
     *
     * @param cmdDevice     cmdDevice
     * @param ntpServerDTOs ntpServerDTOs
     * @return 执行结果
     */
    public static String setCmdNtpServer(CmdProDevice cmdDevice, Collection<NtpServerDTO> ntpServerDTOs) {
        if (ntpServerDTOs == null || ntpServerDTOs.size() <= 0) {
            return null;
        }
        if (!cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }
        // The array key is set once here, and each loop pass then only picks the next slot,
        // starting at 0.
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("ntpServers");
        int index = 0;
        for (NtpServerDTO dto : ntpServerDTOs) {
            // 设置每一个元素。
            cmd.arrayIndex(index++).
                    paramsArrayObj("ntpServerNum", dto.getNtpListNum()).
                    paramsArrayObj("ntpAddress", dto.getNtpAddress());
        }
        return cmd.builder();
    }

    /**
     * 删除所有的设备NTP服务器地址
     *
     * @param cmdDevice 设备
     * @return 执行结果
     */
    public static String delAllCmdNtpServer(CmdProDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }
}
