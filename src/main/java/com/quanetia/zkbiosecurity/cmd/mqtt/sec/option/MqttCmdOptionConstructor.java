/*
 * Builds MQTT commands that set one device option, or read a list of options by name. Each returns
 * null when its input is missing or the device does not support the function id.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.option;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.OptionDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.List;

public class MqttCmdOptionConstructor {
    private static String FUNC_ID_SET = "cmd.option.set";
    private static String FUNC_ID_GET = "cmd.option.get";


    /**
     * 设置设备参数
     *
     * @param cmdDevice C设备
     * @param optionDTO obj
     * @return 执行结果
     */
    public static String setOption(CmdProDevice cmdDevice, OptionDTO optionDTO) {
        // optionDTO is checked first, so a null DTO returns null without calling the device.
        if (optionDTO == null || !cmdDevice.isSupportFuncId(FUNC_ID_SET)) {
            return null;
        }
        JSONObject val = new JSONObject();
        // The single name/value pair becomes a one-entry JSON object sent under option; for
        // example, name N with value 5 gives {"N":5}.
        val.put(optionDTO.getName(), optionDTO.getValue());
        return new MqttCmdBuilder(FUNC_ID_SET).target(cmdDevice.getSn()).params("option", val).builder();
    }


    /**
     * 获取设备参数
     *
     * @param cmdDevice cmdDevice
     * @param names     names
     * @return 执行结果
     */
    public static String getOption(CmdProDevice cmdDevice, List<String> names) {
        if (names == null || names.size() <= 0) {
            return null;
        }
        if (!cmdDevice.isSupportFuncId(FUNC_ID_GET)) {
            return null;
        }
        // The names are sent unchanged as a flat array under options, in list order.
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_GET).target(cmdDevice.getSn()).arrayKey("options").paramArray(names);
        return cmd.builder();
    }
}
