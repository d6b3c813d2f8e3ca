/*
 * Builds the transaction query command for a list of target devices when the given device supports
 * it, and returns null otherwise. Passing newLog as true sets filter to 1, and false sets it to 0.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.transaction;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.List;

public class MqttCmdTransactionConstructor {
    public static String queryTransacrion(CmdProDevice cmdDevice, List<String> targetDeviceSnList, boolean newLog) {
        if (cmdDevice.isSupportFuncId("cmd.data.query.transaction")) {
            return new MqttCmdBuilder("cmd.data.query.transaction")
                    .target(targetDeviceSnList)
                    .params("filter", newLog?1:0)
                    .builder();
        }
        return null;
    }
}
