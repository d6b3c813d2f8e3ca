/*
 * Builds MQTT commands that write reader parameters to one device or clear them. Writing may split
 * the list over several commands so that each stays under the device's package size, and every
 * command restarts its array at slot 0. The write method returns an empty list rather than null
 * when nothing is sent, while clearing returns null when it is unsupported.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.readerparameters;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.ReaderParametersDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.List;

public class MqttCmdReaderParametersConstructor {
    private static final String FUNC_ID_UPDATE = "cmd.data.update.readerParam";
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.readerParam";

    /**
     * 设置读卡器参数
     *
     * @param cmdDevice            c设备
     * @param readerParametersDTOs readerParametersDTOs
     * @return 指令
     */
    public static List<String> setReaderParameters(CmdProDevice cmdDevice, List<ReaderParametersDTO> readerParametersDTOs) {
        List<String> cmds = new ArrayList<>();
        if (readerParametersDTOs == null || readerParametersDTOs.size() <= 0) {
            return cmds;
        }
        if (!cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return cmds;
        }

        // The limit is in bytes. A null package size uses 60000; otherwise one unit is held back
        // and the rest is scaled by 1000, so 64 gives (64 - 1) * 1000 = 63000.
        Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? 60000 : ((cmdDevice.getMaxPackageSize() - 1) * 1000);
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("readerParams");
        ReaderParametersDTO dto;
        int index = 0;
        for (int i = 0; i < readerParametersDTOs.size(); i++) {
            dto = readerParametersDTOs.get(i);
            cmd.arrayIndex(index++).
                    paramsArrayObj("readerNum", dto.getReaderNo()).
                    paramsArrayObj("devNum", dto.getDevId()).
                    paramsArrayObj("name", dto.getName()).
                    paramsArrayObj("value", dto.getValue());
            // The whole command is rebuilt after each element so its byte length can be checked
            // against the limit.
            String builder = cmd.builder();
            if (builder.getBytes().length >= maxPackageSize) {
                // 超出包大小：去掉当前元素后输出，当前元素放入新的指令
                cmd.remove();
                String builder1 = cmd.builder();
                // The index is reset so the carried-over element takes slot 0 of the new command,
                // and later elements follow from slot 1.
                index = 0;
                cmds.add(builder1);
                cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("readerParams");


                cmd.arrayIndex(index++).
                        paramsArrayObj("readerNum", dto.getReaderNo()).
                        paramsArrayObj("devNum", dto.getDevId()).
                        paramsArrayObj("name", dto.getName()).
                        paramsArrayObj("value", dto.getValue());
            }
            // The last element flushes whatever command is open. A list that never reaches the
            // limit therefore yields exactly one command.
            if (i + 1 == readerParametersDTOs.size()) {
                cmds.add(cmd.builder());
            }
        }

        return cmds;
    }

    /**
     * 删除所有读卡器参数
     *
     * @param cmdDevice c设备
     * @return 指令
     */
    public static String delAllReaderParameters(CmdProDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }

}
