/*
 * Builds the clear-all command for a meeting device only when the device lists that function id as
 * supported. Otherwise it returns null, so callers must null-check before sending. No payload is
 * attached.
 */
package com.quanetia.zkbiosecurity.cmd.best.meeting.clear;

import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.cmd.best.meeting.device.CmdDevice;

/**操作指令构造层
 * */
public class CmdDataClearConstructor {

    private static final String FUNC_ID_CLEAR_ALL = "cmd.data.clear.all";


    /**清空所有数据
     */
    public static CmdBest setCmdDataClearAll(CmdDevice cmdDevice) {
        if(cmdDevice.isSupportFuncId(FUNC_ID_CLEAR_ALL)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CLEAR_ALL);
            return cmdBest;
        }
        return null;
    }

}
