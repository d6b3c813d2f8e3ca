/*
 * Builds the option-set command, gated on the device's support for cmd.option.set. The options map
 * is placed under payload.params.option with no null or empty check, so an empty map still yields
 * a command.
 */
package com.quanetia.zkbiosecurity.cmd.best.meeting.set;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.cmd.best.meeting.device.CmdDevice;

import java.util.Map;

/**设置指令构造层
 * */
public class CmdDataSetConstructor {

    private static final String FUNC_ID_SET_OPTIONS = "cmd.option.set";


    /**设置option
     * */
    public static CmdBest setOptions(CmdDevice cmdDevice, Map<String,String> options){
        if(cmdDevice.isSupportFuncId(FUNC_ID_SET_OPTIONS)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_SET_OPTIONS);
            JSONObject params = new JSONObject();
            // For example, a map {"k":"v"} gives the payload {"params":{"option":{"k":"v"}}}. The
            // key is singular even though it may hold many entries.
            params.put("option", options);
            JSONObject payload = new JSONObject();
            payload.put("params", params);
            cmdBest.setPayload(payload);
            return cmdBest;
        }
        return null;
    }


}
