/*
 * Builds reboot and time-sync commands with CmdBest.urgentCmd rather than generalCmd. Each is
 * gated on the device's supported function ids and returns null when its id is absent. Neither
 * command carries a payload.
 */
package com.quanetia.zkbiosecurity.cmd.best.meeting.control;

import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.cmd.best.meeting.device.CmdDevice;

public class CmdControlConstructor {

    private static final String FUNC_ID_CONTROL_REBOOT = "cmd.control.reboot";
    /**
     * This id sits under cmd.system rather than cmd.control, so the device must list exactly this
     * string for a time-sync command to be built.
     */
    private static final String FUNC_ID_CONTROL_SYNCTIME = "cmd.system.sync.time";


    /**设备重启
     */
    public static CmdBest setCmdControlReboot(CmdDevice cmdDevice) {
        if(cmdDevice.isSupportFuncId(FUNC_ID_CONTROL_REBOOT)) {
            CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_REBOOT);
            return cmdBest;
        }
        return null;
    }


    public static CmdBest setCmdControlSyncTime(CmdDevice cmdDevice) {
        if(cmdDevice.isSupportFuncId(FUNC_ID_CONTROL_SYNCTIME)) {
            CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_SYNCTIME);
            return cmdBest;
        }
        return null;
    }


}
