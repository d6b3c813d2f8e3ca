/*
 * Builds door-parameter commands for one device. The batch method sends name, value and
 * door-number entries under "door_params". A single-entry overload wraps its argument in a list
 * and delegates to the batch method, and a third method clears all door parameters with the clear
 * id. A null or empty collection gives null instead of a command.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.door;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDoorParameters;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 门禁参数
 * <p>实现 <i>门禁参数 service.data.update.doorParam</i> 接口</p>
 */
public class CmdTinyDoorParametersConstructor {

    public static final String FUNC_ID_UPDATE = "service.data.update.doorParam";
    public static final String FUNC_ID_CLEAR = "service.data.clear.doorParam";

    /**
     * 设置门参数
     *
     * @param cmdDevice           目标设备
     * @param cmdDoorParameterList 门参数实体列表
     * @return json形式cmd字符串；当cmdDoorParameterList为空时返回null
     */
    public static String setDoorParameters(CmdDevice cmdDevice, Collection<CmdDoorParameters> cmdDoorParameterList) {
        if (cmdDoorParameterList == null || cmdDoorParameterList.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE)
                .target(cmdDevice.getSn())
                .arrayKey("door_params");
        // Indices follow the collection's iteration order from 0, so three parameters get indices
        // 0, 1 and 2.
        int i = 0;
        for (CmdDoorParameters cmdDoorParameters : cmdDoorParameterList) {
            cmd.arrayIndex(i++)
                    .paramsArrayObj("name", cmdDoorParameters.getName())
                    .paramsArrayObj("value", cmdDoorParameters.getValue())
                    .paramsArrayObj("door_num", cmdDoorParameters.getDoorNo());
        }
        return cmd.builder("1","1");
    }

    /**
     * Wrapping the entry in a one-element list lets the single case reuse the batch path, so the
     * result is the same command with one entry at index 0.
     */
    public static String setDoorParameters(CmdDevice cmdDevice, CmdDoorParameters cmdDoorParameter) {
        List<CmdDoorParameters> cmdDoorParameterList = new ArrayList<>();
        cmdDoorParameterList.add(cmdDoorParameter);
        return setDoorParameters(cmdDevice, cmdDoorParameterList);
    }

    /**
     * 删除门参数<p>删除全部参数</p>
     *
     * @param cmdDevice 目标设备
     * @return json形式cmd字符串
     */
    public static String delAllDoorParameters(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_CLEAR)
                .target(cmdDevice.getSn())
                .builder("1","1");
    }
}
